/*
 * Holds a membership-center page: a list of levels, each with growth numbers and a list of
 * permissions, plus recommendation positions, swiper items, banner strings, a maximum growth value
 * and a rule text. The outer class and every nested class implement Serializable, so the whole
 * tree can go through Java serialization if the List objects put in are serializable too. No class
 * declares serialVersionUID, so the runtime derives one from each class's shape, and adding or
 * removing a field makes older serialized copies unreadable. Apart from getPermissionId, accessors
 * store and return values unchanged.
 */
package cn.zenrinia.app.module.my.bean;

import java.io.Serializable;
import java.util.List;

public class MembersCenterBean implements Serializable {

    /**
     * Each list may be null when unset, and getters return the same list object, so a caller that
     * edits a returned list changes this bean.
     */
    private List<LevelDetailListBean> levelDetailList;
    private List<RecommendPositionListBean> recommendPositionList;
    private List<SwiperListBean> swiperList;
    /**
     * Plain strings only; nothing here says what each string holds.
     */
    private List<String> bannerRmdList;
    /**
     * maxGrowth is an int that reads 0 when unset; nothing here ties it to the growth values in
     * levelDetailList.
     */
    private int maxGrowth;
    /**
     * This ruleInfo belongs to the page; each LevelDetailListBean has its own separate ruleInfo
     * field.
     */
    private String ruleInfo;

    public List<LevelDetailListBean> getLevelDetailList() {
        return levelDetailList;
    }

    public void setLevelDetailList(List<LevelDetailListBean> levelDetailList) {
        this.levelDetailList = levelDetailList;
    }

    public List<RecommendPositionListBean> getRecommendPositionList() {
        return recommendPositionList;
    }

    public void setRecommendPositionList(List<RecommendPositionListBean> recommendPositionList) {
        this.recommendPositionList = recommendPositionList;
    }

    public List<SwiperListBean> getSwiperList() {
        return swiperList;
    }

    public void setSwiperList(List<SwiperListBean> swiperList) {
        this.swiperList = swiperList;
    }

    public List<String> getBannerRmdList() {
        return bannerRmdList;
    }

    public void setBannerRmdList(List<String> bannerRmdList) {
        this.bannerRmdList = bannerRmdList;
    }

    public int getMaxGrowth() {
        return maxGrowth;
    }

    public void setMaxGrowth(int maxGrowth) {
        this.maxGrowth = maxGrowth;
    }

    public String getRuleInfo() {
        return ruleInfo;
    }

    public void setRuleInfo(String ruleInfo) {
        this.ruleInfo = ruleInfo;
    }

    /**
     * One swiper item. Its operation is a String, unlike the int operation in PermissionListBean,
     * so the two cannot be compared directly.
     */
    public static class SwiperListBean implements Serializable {
        private String id;
        private String img;
        private String info;
        private String operation;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One recommendation position. type is a String even though the sample shows 4, so a check
     * must compare it with the text "4" rather than the number 4.
     */
    public static class RecommendPositionListBean implements Serializable {
        /**
         * appImgUrl :
         * appOperationInfo :
         * appOperationType :
         * type : 4
         */
        private String appImgUrl;
        private String appOperationInfo;
        private String appOperationType;
        private String type;

        public String getAppImgUrl() {
            return appImgUrl;
        }

        public void setAppImgUrl(String appImgUrl) {
            this.appImgUrl = appImgUrl;
        }

        public String getAppOperationInfo() {
            return appOperationInfo;
        }

        public void setAppOperationInfo(String appOperationInfo) {
            this.appOperationInfo = appOperationInfo;
        }

        public String getAppOperationType() {
            return appOperationType;
        }

        public void setAppOperationType(String appOperationType) {
            this.appOperationType = appOperationType;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * One membership level. Its five int fields read 0 when unset and are stored as given, so no
     * ordering between arriveGrowth, subGrowth, endGrowth and upperLevelSubGrowth is enforced
     * here.
     */
    public static class LevelDetailListBean implements Serializable {
        private String background;
        private int arriveGrowth;
        /**
         * currentLevelFlag is a String, not a boolean, so finding the current level is a text
         * comparison, and a null value means unset.
         */
        private String currentLevelFlag;
        private int endGrowth;
        private String levelName;
        private int lightNum;
        private int subGrowth;
        private String ruleInfo;
        private int upperLevelSubGrowth;
        /**
         * Null when the level has no permissions set; the getter returns the same list object.
         */
        private List<PermissionListBean> permissionList;

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public int getArriveGrowth() {
            return arriveGrowth;
        }

        public void setArriveGrowth(int arriveGrowth) {
            this.arriveGrowth = arriveGrowth;
        }

        public String getCurrentLevelFlag() {
            return currentLevelFlag;
        }

        public void setCurrentLevelFlag(String currentLevelFlag) {
            this.currentLevelFlag = currentLevelFlag;
        }

        public int getEndGrowth() {
            return endGrowth;
        }

        public void setEndGrowth(int endGrowth) {
            this.endGrowth = endGrowth;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public int getLightNum() {
            return lightNum;
        }

        public void setLightNum(int lightNum) {
            this.lightNum = lightNum;
        }

        public int getSubGrowth() {
            return subGrowth;
        }

        public void setSubGrowth(int subGrowth) {
            this.subGrowth = subGrowth;
        }

        public String getRuleInfo() {
            return ruleInfo;
        }

        public void setRuleInfo(String ruleInfo) {
            this.ruleInfo = ruleInfo;
        }

        public int getUpperLevelSubGrowth() {
            return upperLevelSubGrowth;
        }

        public void setUpperLevelSubGrowth(int upperLevelSubGrowth) {
            this.upperLevelSubGrowth = upperLevelSubGrowth;
        }

        public List<PermissionListBean> getPermissionList() {
            return permissionList;
        }

        public void setPermissionList(List<PermissionListBean> permissionList) {
            this.permissionList = permissionList;
        }

        /**
         * One permission of a level. Images come as darkImg and lightImg strings, operation is an
         * int code, and clickFlag and receiveFlag are strings. None of these are checked or
         * related to each other here.
         */
        public static class PermissionListBean implements Serializable{

            /**
             * buttonName : 点亮等级可获得
             * info :
             * lightImg :
             * operation : 2
             * permissionId : 1
             * permissionImg :
             * permissionInfo : 级勋章
             * subTitle : 该项权益可在“飞凡专享：升值-权益中心”领取。
             * title : 升值经理
             */
            private String buttonName;
            private String darkImg;
            private String info;
            private String lightImg;
            private int operation;
            /**
             * permissionId is a String though the sample shows 1, so compare it as text.
             */
            private String permissionId;
            private String permissionImg;
            private String permissionInfo;
            private String subTitle;
            private String title;
            /**
             * num is an int that reads 0 when unset.
             */
            private int num;
            /**
             * clickFlag and receiveFlag stay null until set, so text comparisons on them should
             * put the literal first or check for null.
             */
            private String clickFlag;
            private String receiveFlag;

            public String getButtonName() {
                return buttonName;
            }

            public void setButtonName(String buttonName) {
                this.buttonName = buttonName;
            }

            public String getDarkImg() {
                return darkImg;
            }

            public void setDarkImg(String darkImg) {
                this.darkImg = darkImg;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getLightImg() {
                return lightImg;
            }

            public void setLightImg(String lightImg) {
                this.lightImg = lightImg;
            }

            public int getOperation() {
                return operation;
            }

            public void setOperation(int operation) {
                this.operation = operation;
            }

            public String getPermissionId() {
                // This is the one null-guarded getter in the file. A null permissionId comes back
                // as an empty string, so callers can call equals or isEmpty on it without a null
                // check, but an unset id and an id set to empty look the same. For example, null
                // is returned as the empty string while "1" is returned as "1".
                return permissionId == null ? "" : permissionId;
            }

            public void setPermissionId(String permissionId) {
                this.permissionId = permissionId;
            }

            public String getPermissionImg() {
                return permissionImg;
            }

            public void setPermissionImg(String permissionImg) {
                this.permissionImg = permissionImg;
            }

            public String getPermissionInfo() {
                return permissionInfo;
            }

            public void setPermissionInfo(String permissionInfo) {
                this.permissionInfo = permissionInfo;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getClickFlag() {
                return clickFlag;
            }

            public void setClickFlag(String clickFlag) {
                this.clickFlag = clickFlag;
            }

            public String getReceiveFlag() {
                return receiveFlag;
            }

            public void setReceiveFlag(String receiveFlag) {
                this.receiveFlag = receiveFlag;
            }
        }
    }
}
