/*
 * Marker view for the no-evaluation-price screen; it declares nothing beyond IView.
 */
package cn.zenrinia.app.module.recycle.view;

import cn.zenrinia.app.base.IView;

public interface NoEvaluatePriceView extends IView {
}
