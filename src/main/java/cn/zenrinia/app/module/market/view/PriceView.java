/*
 * Callbacks for the price detail screen. They deliver the detail data, follow state, floating ad,
 * location prices and behavior-report response, and open the buy, reminder-selection,
 * follow-success and share popups.
 */
package cn.zenrinia.app.module.market.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.market.bean.ChangeFocusBean;
import cn.zenrinia.app.module.market.bean.FloatingAdBean;
import cn.zenrinia.app.module.market.bean.LocationPriceBean;
import cn.zenrinia.app.module.market.bean.PriceBuyPopupBean;
import cn.zenrinia.app.module.market.bean.PriceDetailBean;
import cn.zenrinia.app.module.market.bean.PriceRemindSelPopupBean;
import cn.zenrinia.app.module.market.bean.UserBehaviorBean;

import java.util.Map;

public interface PriceView extends IView {

    void setPriceData(PriceDetailBean priceDetail);

    /**
     * paramsSkuMap carries string key-value pairs for the SKU selection, and isBuy tells the popup
     * which action opened it.
     */
    void showBuyPopup(PriceBuyPopupBean buyPopup, Map<String, String> paramsSkuMap, boolean isBuy);

    void setFocusStatus(boolean isFocus);

    void setFloatingAd(FloatingAdBean floatingAd);

    void userBehaviorResp(UserBehaviorBean priceDetail);

    void setLocationData(LocationPriceBean locationData);

    void showPriceRemindSelPopup(PriceRemindSelPopupBean priceRemindSelPopup, String offerShowId, String offerValue);

    void showFocusSuccessPopup(ChangeFocusBean changeFocusBean);

    void showSharePopup(String imageUrl);
}
