/*
 * Callbacks for a price-comparison list: the full list data, a successful delete, a newly added
 * model, and navigation to a detail page by goods model.
 */
package cn.zenrinia.app.module.other.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.other.bean.ContrastPriceBean;

public interface ContrastListView extends IView {

    void setListData(ContrastPriceBean data);

    void deleteSuccess();

    void addGoodsSuccess(ContrastPriceBean.ModelBean newGoods);

    void go2ContrastDetail(String goodsModel);
}
