/*
 * Wraps a response code and one DataBean with the receiving name, phone and detailed address for
 * sold phones; getData returns null when no data was filled in.
 */
package cn.zenrinia.beanlibrary;

/** Where sold phones are sent: whole response. */
public class SellOrderAddressBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String tel;
        private String detailAdd;

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getDetailAdd() {
            return detailAdd;
        }
    }
}
