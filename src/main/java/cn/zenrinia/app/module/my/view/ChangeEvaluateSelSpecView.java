/*
 * Single callback that delivers the spec-selection data to the screen.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.ChangeEvaluateSelSpecBean;

public interface ChangeEvaluateSelSpecView extends IView {
    void setData(ChangeEvaluateSelSpecBean data);
}
