/*
 * Describes the refund screen data for one order: thumbnail, title, status and appliedFlag at the
 * top, plus two optional nested blocks. AppliedRefundDetailBean holds what was submitted: type,
 * phone, reason, extra description, images and receive status. ApplyRefundDetailBean holds a phone
 * number and the refund and exchange reason lists offered for a new request. Nothing here checks
 * which block is present; both block getters return null when their block is absent, and only
 * getStatus has a fallback, giving "" for null.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

public class RefundDetailBean {

    /**
     * title : Apple iPhone XS 银色 全网通
     * status : 1
     * appliedFlag : true
     */

    private String picThumbPath;
    private String title;
    private String status;
    /**
     * A primitive, so a missing flag reads as false.
     */
    private boolean appliedFlag;
    /**
     * Null unless the payload includes it, so check it before reading its fields.
     */
    private AppliedRefundDetailBean appliedRefundDetail;
    private ApplyRefundDetailBean applyRefundDetail;

    public String getPicThumbPath() {
        return picThumbPath;
    }

    public void setPicThumbPath(String picThumbPath) {
        this.picThumbPath = picThumbPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isAppliedFlag() {
        return appliedFlag;
    }

    public void setAppliedFlag(boolean appliedFlag) {
        this.appliedFlag = appliedFlag;
    }

    public AppliedRefundDetailBean getAppliedRefundDetail() {
        return appliedRefundDetail;
    }

    public void setAppliedRefundDetail(AppliedRefundDetailBean appliedRefundDetail) {
        this.appliedRefundDetail = appliedRefundDetail;
    }

    public ApplyRefundDetailBean getApplyRefundDetail() {
        return applyRefundDetail;
    }

    public void setApplyRefundDetail(ApplyRefundDetailBean applyRefundDetail) {
        this.applyRefundDetail = applyRefundDetail;
    }

    public static class AppliedRefundDetailBean {
        /**
         * type : 1
         * reason : 人性化的
         * supplementDesc : 的更好
         * images : ,
         * receiveStatus : 1
         */

        private String type;
        private String phone;
        private String reason;
        private String supplementDesc;
        /**
         * One string, shown as a bare comma in the sample; nothing here splits it into separate
         * images. Note that ",".split(",") in Java returns an empty array, not two empty strings.
         */
        private String images;
        /**
         * Held as an int, so a missing value reads as 0.
         */
        private int receiveStatus;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getReceiveStatus() {
            return receiveStatus;
        }

        public void setReceiveStatus(int receiveStatus) {
            this.receiveStatus = receiveStatus;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getSupplementDesc() {
            return supplementDesc;
        }

        public void setSupplementDesc(String supplementDesc) {
            this.supplementDesc = supplementDesc;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    public static class ApplyRefundDetailBean {
        /**
         * refundReasonList : [{"id":"4","name":"拍错/多拍"},{"id":"5","name":"已协商同意"},{"id":"6","name":"货比三家"}]
         * changeReasonList : []
         */

        private String phone;
        /**
         * Both reason lists hold RefundSelectBean items and are returned as stored. Callers must
         * handle both an empty list, like changeReasonList in the sample, and a missing one
         * (null).
         */
        private List<RefundSelectBean> refundReasonList;
        private List<RefundSelectBean> changeReasonList;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public List<RefundSelectBean> getRefundReasonList() {
            return refundReasonList;
        }

        public void setRefundReasonList(List<RefundSelectBean> refundReasonList) {
            this.refundReasonList = refundReasonList;
        }

        public List<RefundSelectBean> getChangeReasonList() {
            return changeReasonList;
        }

        public void setChangeReasonList(List<RefundSelectBean> changeReasonList) {
            this.changeReasonList = changeReasonList;
        }
    }

}
