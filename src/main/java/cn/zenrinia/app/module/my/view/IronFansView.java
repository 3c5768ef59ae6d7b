/*
 * Extends IView without declaring any further callbacks of its own.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;

public interface IronFansView extends IView {
}
