/*
 * Reports a submit result as the returned header URL string.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;

public interface EditHeaderView extends IView {
    void submitResp(String headerUrl);
}
