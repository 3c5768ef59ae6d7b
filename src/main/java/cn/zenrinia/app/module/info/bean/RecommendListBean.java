/*
 * Wraps one recommended list entry for a multi-type BaseQuickAdapter list. businessType names the
 * entry's kind, and getItemType turns it into one of the five TYPE_ constants, which the adapter
 * uses to pick a row layout. Each kind has its own detail field, and all of them are typed
 * InfoHomeListBean.
 */
package cn.zenrinia.app.module.info.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RecommendListBean implements MultiItemEntity {
    /**
     * These values are what getItemType returns, so they must stay distinct from each other and
     * from -1.
     */
    public static final int TYPE_ARTICLE = 0;//文章
    public static final int TYPE_DYNAMIC = 1;//动态
    public static final int TYPE_BUYER_SHOW = 2;//晒单
    public static final int TYPE_GAME = 3;//游戏
    public static final int TYPE_AD = 4;//广告
    public static final String AD = "ad";//广告

    private InfoHomeListBean articleDetail;//文章详情
    private InfoHomeListBean gameDetail;//游戏详情
    private String businessType;//推荐类型 article、dynamic、buyer_show、game、ad
    private InfoHomeListBean buyerShowDetail;//晒单详情
    private InfoHomeListBean dynamicDetail;//动态

    public InfoHomeListBean getArticleDetail() {
        return articleDetail;
    }

    public void setArticleDetail(InfoHomeListBean articleDetail) {
        this.articleDetail = articleDetail;
    }

    public InfoHomeListBean getGameDetail() {
        return gameDetail;
    }

    public void setGameDetail(InfoHomeListBean gameDetail) {
        this.gameDetail = gameDetail;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public InfoHomeListBean getBuyerShowDetail() {
        return buyerShowDetail;
    }

    public void setBuyerShowDetail(InfoHomeListBean buyerShowDetail) {
        this.buyerShowDetail = buyerShowDetail;
    }

    public InfoHomeListBean getDynamicDetail() {
        return dynamicDetail;
    }

    public void setDynamicDetail(InfoHomeListBean dynamicDetail) {
        this.dynamicDetail = dynamicDetail;
    }

    @Override
    public int getItemType() {
        // -1 marks a null or unrecognised businessType.
        int result = -1;
        // Matching is exact and case-sensitive. The literal sits on the left, so a null
        // businessType falls through without an exception; for example "buyer_show" gives 2, while
        // "Buyer_Show" gives -1.
        if ("article".equals(businessType)) {
            result = TYPE_ARTICLE;
        }else if ("dynamic".equals(businessType)) {
            result = TYPE_DYNAMIC;
        }else if ("buyer_show".equals(businessType)) {
            result = TYPE_BUYER_SHOW;
        }else if ("game".equals(businessType)) {
            result = TYPE_GAME;
        }else if (AD.equals(businessType)) {
            result = TYPE_AD;
        }
        return result;
    }
}
