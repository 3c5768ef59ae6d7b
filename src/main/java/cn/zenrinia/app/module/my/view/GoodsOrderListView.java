/*
 * Callback for a goods order list screen that receives red-dot markers as a list of strings.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;

import java.util.List;

public interface GoodsOrderListView extends IView {
    void setRedDot(List<String> list);
}
