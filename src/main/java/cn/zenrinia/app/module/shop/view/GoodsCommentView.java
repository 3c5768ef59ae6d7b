/*
 * Contract for a screen that shows a paged list of buyer posts, updates one entry after a like by
 * its list position, opens a spec-selection popup and receives the secKillNotifyResp
 * acknowledgement.
 */
package cn.zenrinia.app.module.shop.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.data.BuyerShowListBean;
import cn.zenrinia.app.module.shop.bean.GoodsSelSpecBean;

public interface GoodsCommentView extends IView {
    void setCommentList(int page, BaseListBean<BuyerShowListBean> data, boolean backToTop);

    void likeResponse(BuyerShowListBean data, int position);

    void showSelectSpecPopup(GoodsSelSpecBean data);

    void secKillNotifyResp();

}
