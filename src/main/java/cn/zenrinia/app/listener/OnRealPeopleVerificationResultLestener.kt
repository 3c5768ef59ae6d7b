/*
 * Receives the ticket and random string from a real-person verification.
 */
package cn.zenrinia.app.listener

interface OnRealPeopleVerificationResultLestener {
    fun onRealPeopleVerificationResult(ticket: String?, randstr: String?)
}
