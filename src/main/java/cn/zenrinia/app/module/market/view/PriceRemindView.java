/*
 * Single callback that receives the result of saving a price reminder.
 */
package cn.zenrinia.app.module.market.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.market.bean.PriceRemindBean;

public interface PriceRemindView extends IView {

    void onPriceRemindResp(PriceRemindBean priceRemind);
}
