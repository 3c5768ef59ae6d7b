/*
 * Reads only the code and message of an answer that carries no data; code is 0 when absent.
 */
package cn.zenrinia.beanlibrary;

/** Response without data. */
public class NullDataBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
