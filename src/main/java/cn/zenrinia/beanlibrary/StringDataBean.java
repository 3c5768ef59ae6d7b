/*
 * Generic answer whose payload is a single string, carried with the response code and server
 * message.
 */
package cn.zenrinia.beanlibrary;

/** Response with text data. */
public class StringDataBean {

    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
