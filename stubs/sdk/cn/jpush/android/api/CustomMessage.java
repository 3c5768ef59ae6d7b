/* Plain stand-in for the push SDK, which is not served here: a custom (pass-through) message. */
package cn.jpush.android.api;

public class CustomMessage {
}
