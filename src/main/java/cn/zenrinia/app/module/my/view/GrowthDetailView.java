/*
 * Delivers one page of growth details, with its page number and a flag for further pages.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.GrowthDetailBean;

public interface GrowthDetailView extends IView {
    void setList(int page, GrowthDetailBean bean, boolean more);
}
