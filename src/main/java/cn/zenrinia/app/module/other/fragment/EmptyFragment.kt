/*
 * A placeholder fragment with no behaviour of its own; each of its four overrides calls the
 * superclass first and then reports the same lifecycle or visibility change to VdsAgent.
 */
package cn.zenrinia.app.module.other.fragment

import androidx.fragment.app.Fragment

import com.growingio.android.sdk.autoburry.VdsAgent

class EmptyFragment:Fragment() {
    companion object{
        /**
         * Returns a new instance on each call, with no arguments bundle.
         */
        fun getInstance() = EmptyFragment()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        VdsAgent.onFragmentHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        VdsAgent.onFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        VdsAgent.onFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser)
    }
}
