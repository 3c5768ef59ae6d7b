/*
 * Receives all of the members center data in a single bean for display.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.MembersCenterBean;

public interface MembersCenterView extends IView {
    void setData(MembersCenterBean data);
}
