/*
 * Contract for a goods detail screen. It receives the detail, coupon and user data and opens the
 * parameter and spec popups. It shows or hides a single user entry, gets countdown text split into
 * separate fields, and is told about recommendation images, flash-sale reminders and flash-sale
 * status changes.
 */
package cn.zenrinia.app.module.shop.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.market.bean.ParamsDetailBean;
import cn.zenrinia.app.module.shop.bean.GoodsDetailBean;
import cn.zenrinia.app.module.shop.bean.GoodsDetailCouponBean;
import cn.zenrinia.app.module.shop.bean.GoodsSelSpecBean;
import cn.zenrinia.app.module.shop.bean.NewGoodsDetailUserBean;

import java.util.List;

public interface GoodsDetailView extends IView {
    /**
     * 设置商品详情信息
     *
     * @param data 这是商品详情信息
     */
    void setDetailData(GoodsDetailBean data);

    void setCouponData(GoodsDetailCouponBean data);

    void receiverCouponResp();

    void showParamsPopup(List<ParamsDetailBean.ItemBean> resultList);

    void showSelectSpecPopup(GoodsSelSpecBean data);

    void setUserData(List<NewGoodsDetailUserBean> data);

    void userShow(NewGoodsDetailUserBean Bean);

    void userHide();

    /**
     * Each part of the coupon countdown arrives as its own string, so the implementer places the
     * parts without doing any time arithmetic.
     */
    void setCouponCloseTime(String day, String hour, String minute, String ms);

    void setSeckillEndTv(String day, String hour, String minute);

    void setRecommendImage(int position, String image, String shopId);

    void secKillNotifyResp();

    void secKillStatusChangeResp(String status);
}
