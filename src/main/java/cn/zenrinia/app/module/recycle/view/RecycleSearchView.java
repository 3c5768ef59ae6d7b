/*
 * Marker view for the recycle search screen; it declares nothing beyond IView.
 */
package cn.zenrinia.app.module.recycle.view;

import cn.zenrinia.app.base.IView;

public interface RecycleSearchView extends IView {

}
