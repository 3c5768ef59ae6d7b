/*
 * Single callback that reports a return request was submitted successfully.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;

public interface RecycleReturnView extends IView {
    void submitReturnRequestSuccess();
}
