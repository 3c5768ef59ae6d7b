/*
 * Response code, message and the model's current price alert: its id, the alert price as text, the
 * contact phone and a validity count.
 */
package cn.zenrinia.beanlibrary;

/** Current price alert of a model: whole response. */
public class TrendShowPopBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String price;
        private String phone;
        /**
         * validity is an int, so it reads 0 both when the answer says 0 and when the field is
         * absent.
         */
        private int validity;

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getPhone() {
            return phone;
        }

        public int getValidity() {
            return validity;
        }
    }
}
