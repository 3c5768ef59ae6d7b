/*
 * Contract for the shop home screen. It is fed tabs, search hints, sign-in state, banner and brand
 * slots, today's market list, card recommendations, the assured-buy and newbie-welfare blocks, and
 * a flash-sale time label. Goods arrive paged, and a separate call ends the pull-to-refresh with a
 * success flag. It can also open the filter popup and start a goods animation.
 */
package cn.zenrinia.app.module.shop.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.data.AssuredImageBean;
import cn.zenrinia.app.data.HomeBannerAndResourceBitBean;
import cn.zenrinia.app.module.market.bean.ShopGoodsBean;
import cn.zenrinia.app.module.shop.bean.AssuredAndRmdBean;
import cn.zenrinia.app.module.shop.bean.GoodsFilterViewBean;
import cn.zenrinia.app.module.shop.bean.RecommendBean;
import cn.zenrinia.app.module.shop.bean.ShopTabBean;
import cn.zenrinia.app.module.shop.bean.TodayMarketBean;

import java.util.List;

public interface ShopView extends IView {

    void setTab(List<ShopTabBean> tabBeanList);

    void setLoopSearch(List<String> list);

    void setSignImage(boolean data);

    void setTopBannerData(List<HomeBannerAndResourceBitBean> data);

    void setBrandData(List<HomeBannerAndResourceBitBean> data);

    /**
     * 显示今日行情
     *
     * @param data 这是行情列表
     */
    void showTodayMarket(List<TodayMarketBean> data);

    void setCardRmd(List<AssuredAndRmdBean.RecommendPositionListBean> data, String siteCode);

    /**
     * page identifies which page the list belongs to, and refresh tells the implementer whether
     * this data replaces the list or is appended to it.
     */
    void setGoods(int page, BaseListBean<ShopGoodsBean> data, boolean refresh);

    void showGoodsFilterPopup(GoodsFilterViewBean data);

    void startGoodsAnim();

    void finishRefresh(boolean success);

    void setAssuredBuy(AssuredImageBean data, String cardNo);

    void setNewbieWelfare(RecommendBean.NewbieRecommendRespBean data);

    void setSeckillTimeTv(String time);

    void setRecommend(RecommendBean.NormalRecommendRespBean data);

}
