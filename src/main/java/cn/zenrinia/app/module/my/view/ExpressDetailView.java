/*
 * Single callback that delivers express detail data to the screen.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.ExpressDetailBean;

public interface ExpressDetailView extends IView {
    void setData(ExpressDetailBean data);
}
