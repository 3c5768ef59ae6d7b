/*
 * Marker view for the recycle order success screen, with no methods beyond IView.
 */
package cn.zenrinia.app.module.recycle.view;

import cn.zenrinia.app.base.IView;

public interface RecycleOrderSuccessView extends IView {

}
