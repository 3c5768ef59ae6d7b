package cn.zenrinia.beanlibrary;

import java.util.List;

/** Warranty cards page. */
public class WarrantyCardBean {

    private String link;
    private RespPageInfoBean respPageInfo;

    public String getLink() {
        return link;
    }

    public RespPageInfoBean getRespPageInfo() {
        return respPageInfo;
    }

    public static class RespPageInfoBean {

        private List<ListBean> list;
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {

            private String title;
            private String imei;
            private String warrantyService;
            private String validity;
            private int remainingDays;

            public String getTitle() {
                return title;
            }

            public String getImei() {
                return imei;
            }

            public String getWarrantyService() {
                return warrantyService;
            }

            public String getValidity() {
                return validity;
            }

            public int getRemainingDays() {
                return remainingDays;
            }
        }
    }
}
