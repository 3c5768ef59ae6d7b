/*
 * Holds one check report in three lists. allPhotoBaseList and priorityBaseOptionList are flat
 * InfoListBean lists, while allOptionBaseList nests groups, each with ContentListBean sections
 * holding InfoListBean items. Apart from a group's expand flag, every field is read-only here.
 * Every nested class is Serializable because serialising the report also serialises each element
 * of its lists.
 */
package cn.zenrinia.app.data;

import java.io.Serializable;
import java.util.List;

/**
 * Description New check report: photos, key items and all checked items
 */
public class NewGoodsCheckReportBean implements Serializable {
    private String modelName;
    private String imei;
    private String checkTimeStr;
    private String commQuality;
    private String commQualityImg;
    private String avatar;
    private String checkUser;
    /**
     * checkNum and checkSatisfaction are plain ints and default to 0 when absent.
     */
    private int checkNum;
    private int checkSatisfaction;
    private String checkComment;
    private List<InfoListBean> allPhotoBaseList;
    private List<InfoListBean> priorityBaseOptionList;
    private List<AllOptionBaseListBean> allOptionBaseList;

    public String getModelName() {
        return modelName;
    }

    public String getImei() {
        return imei;
    }

    public String getCheckTimeStr() {
        return checkTimeStr;
    }

    public String getCommQuality() {
        return commQuality;
    }

    public String getCommQualityImg() {
        return commQualityImg;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCheckUser() {
        return checkUser;
    }

    public int getCheckNum() {
        return checkNum;
    }

    public int getCheckSatisfaction() {
        return checkSatisfaction;
    }

    public String getCheckComment() {
        return checkComment;
    }

    public List<InfoListBean> getAllPhotoBaseList() {
        return allPhotoBaseList;
    }

    public List<InfoListBean> getPriorityBaseOptionList() {
        return priorityBaseOptionList;
    }

    public List<AllOptionBaseListBean> getAllOptionBaseList() {
        return allOptionBaseList;
    }

    /** baseOptionType "error" marks an abnormal item */
    public static class InfoListBean implements Serializable {
        private String name;
        private String value;
        private String baseOptionType;
        private String abnormalImg;
        private String explanation;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getBaseOptionType() {
            return baseOptionType;
        }

        public String getAbnormalImg() {
            return abnormalImg;
        }

        public String getExplanation() {
            return explanation;
        }
    }

    public static class AllOptionBaseListBean implements Serializable {
        private String modelOptionName;
        /**
         * Stored counts, not derived from contentList, so they need not match the number of items
         * whose baseOptionType is "error".
         */
        private int rightNum;
        private int errorNum;
        private List<ContentListBean> contentList;
        /**
         * Defaults to false, so every group starts not expanded. This is the only setter in the
         * report, and flipping it changes the shared object, not a copy.
         */
        private boolean expand;

        public String getModelOptionName() {
            return modelOptionName;
        }

        public int getRightNum() {
            return rightNum;
        }

        public int getErrorNum() {
            return errorNum;
        }

        public List<ContentListBean> getContentList() {
            return contentList;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public static class ContentListBean implements Serializable {
            private String name;
            /**
             * Section items use the same InfoListBean as the flat lists, so the "error" rule on
             * baseOptionType applies here too.
             */
            private List<InfoListBean> baseList;

            public String getName() {
                return name;
            }

            public List<InfoListBean> getBaseList() {
                return baseList;
            }
        }
    }
}
