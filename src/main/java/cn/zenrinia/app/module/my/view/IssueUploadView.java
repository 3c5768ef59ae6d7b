/*
 * Reports a successful submission and passes the response as an untyped Object that the
 * implementer must inspect.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;

public interface IssueUploadView extends IView {
    void submitSuccess(Object data);
}
