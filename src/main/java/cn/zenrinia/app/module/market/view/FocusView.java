/*
 * Marker view contract that adds nothing beyond IView.
 */
package cn.zenrinia.app.module.market.view;

import cn.zenrinia.app.base.IView;

public interface FocusView extends IView {
}
