/*
 * Contract for a model-code detail screen: it receives the detail bean and opens either a
 * parameter list popup or a selection popup built from ModelCodeSelPopupBean.
 */
package cn.zenrinia.app.module.shop.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.market.bean.ParamsDetailBean;
import cn.zenrinia.app.module.shop.bean.ModelCodeDetailBean;
import cn.zenrinia.app.module.shop.bean.ModelCodeSelPopupBean;

import java.util.List;

public interface ModelCodeDetailView extends IView {

    void setDetailData(ModelCodeDetailBean data);

    void showParamsPopup(List<ParamsDetailBean.ItemBean> itemBeans);

    void showSelPopup(ModelCodeSelPopupBean data);
}
