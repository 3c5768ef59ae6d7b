/*
 * Pages of warranty cards arrive with a page number and a more flag, and a separate callback
 * reports a successful warranty extension.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.WarrantyCardBean;

public interface WarrantyCardView extends IView {
    void setWarrantyCardList(int page, WarrantyCardBean bean, boolean more);
    void extendWarrantySuccess();
}
