/*
 * Wraps the sell order snapshot: a code plus a DataBean with the other-fault text and its image,
 * both as strings.
 */
package cn.zenrinia.beanlibrary;

/** Sell order snapshot: whole response. */
public class ReviewInfoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String otherFault;
        /**
         * A single string; no parsing happens here.
         */
        private String otherImg;

        public String getOtherFault() {
            return otherFault;
        }

        public String getOtherImg() {
            return otherImg;
        }
    }
}
