/*
 * Holds three lists of HomeBannerAndResourceBitBean (feature, recommend and swiper), each with a
 * plain getter and setter.
 */
package cn.zenrinia.app.module.recycle.bean;

import cn.zenrinia.app.data.HomeBannerAndResourceBitBean;

import java.util.List;

public class RecycleBannerAndBrandBean {
    /**
     * The three lists share one element type, so only the field chosen tells them apart. Each is
     * null until set and is kept as the caller's own list, not copied.
     */
    private List<HomeBannerAndResourceBitBean> featureList;
    private List<HomeBannerAndResourceBitBean> recommendList;
    private List<HomeBannerAndResourceBitBean> swiperList;

    public List<HomeBannerAndResourceBitBean> getFeatureList() {
        return featureList;
    }

    public void setFeatureList(List<HomeBannerAndResourceBitBean> featureList) {
        this.featureList = featureList;
    }

    public List<HomeBannerAndResourceBitBean> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<HomeBannerAndResourceBitBean> recommendList) {
        this.recommendList = recommendList;
    }

    public List<HomeBannerAndResourceBitBean> getSwiperList() {
        return swiperList;
    }

    public void setSwiperList(List<HomeBannerAndResourceBitBean> swiperList) {
        this.swiperList = swiperList;
    }
}
