/*
 * Pairs a reason id with its display text, exposed through getters only.
 */
package cn.zenrinia.beanlibrary;

/** Cancellation reason. */
public class CancelOrderBean {

    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
