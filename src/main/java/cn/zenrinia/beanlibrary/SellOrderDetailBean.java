/*
 * Response code plus one sell order's details: number, creation time, model, icon, sale price,
 * status, tracking number, order type, and extra fault notes with images. Every field has only a
 * getter, so an instance cannot be changed through this class once filled.
 */
package cn.zenrinia.beanlibrary;

/** Sell order detail: whole response. */
public class SellOrderDetailBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /** otherJson and otherImg are JSON arrays in text. */
    public static class DataBean {

        private String orderNo;
        private String createTime;
        private String modelName;
        private String icon;
        /**
         * salesPrice and saleStatus are text, so any arithmetic or comparison needs the caller to
         * parse them first.
         */
        private String salesPrice;
        private String saleStatus;
        /**
         * expressNum stays null until a value is filled in, so display code must handle its
         * absence.
         */
        private String expressNum;
        private int orderType;
        private String otherFault;
        private String otherImg;
        private String otherJson;

        public String getOrderNo() {
            return orderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getModelName() {
            return modelName;
        }

        public String getIcon() {
            return icon;
        }

        public String getSalesPrice() {
            return salesPrice;
        }

        public String getSaleStatus() {
            return saleStatus;
        }

        public String getExpressNum() {
            return expressNum;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getOtherFault() {
            return otherFault;
        }

        public String getOtherImg() {
            return otherImg;
        }

        public String getOtherJson() {
            return otherJson;
        }
    }
}
