/*
 * Adds no methods; the screen uses only what it inherits from IView.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;

public interface AccountSecurityView extends IView {
}
