package cn.zenrinia.beanlibrary;

import java.util.List;

/** Recycle home: top banners and featured brands. */
public class RecycleBannerAndPhone {

    private List<SwiperListBean> swiperList;
    private List<PhoneBrandBean> featureList;

    public List<SwiperListBean> getSwiperList() {
        return swiperList;
    }

    public List<PhoneBrandBean> getFeatureList() {
        return featureList;
    }

    /** operation OUT web page, IN app path, NO not clickable. */
    public static class SwiperListBean {

        private String img;
        private String title;
        private String operation;
        private String info;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getOperation() {
            return operation;
        }

        public String getInfo() {
            return info;
        }
    }
}
