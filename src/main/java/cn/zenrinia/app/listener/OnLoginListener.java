/*
 * Single no-argument callback, onLogin, which can be written as a lambda.
 */
package cn.zenrinia.app.listener;

public interface OnLoginListener {

    void onLogin();
}
