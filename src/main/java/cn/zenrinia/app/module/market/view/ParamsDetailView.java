/*
 * Single callback that receives the response to a SKU follow change.
 */
package cn.zenrinia.app.module.market.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.market.bean.TrendSkuFocusBean;

public interface ParamsDetailView extends IView {

    void skuFocusResp(TrendSkuFocusBean data);
}
