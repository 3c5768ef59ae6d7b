package cn.zenrinia.beanlibrary;

/** Offer show id of a model choice: whole response. */
public class OfferShowIdBean {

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
