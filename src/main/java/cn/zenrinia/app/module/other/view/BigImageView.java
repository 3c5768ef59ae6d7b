/*
 * Declares no callbacks of its own; it only extends the IView contract.
 */
package cn.zenrinia.app.module.other.view;

import cn.zenrinia.app.base.IView;

public interface BigImageView extends IView {
}
