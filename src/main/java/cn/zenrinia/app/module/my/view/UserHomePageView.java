/*
 * Fills a user home page and reports follow and label changes, passing back the new follow state
 * or label as a string.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.UserHomePageBean;

public interface UserHomePageView extends IView {
    void setPageData(UserHomePageBean pageData);
    void focusUserSuccess(String followState);
    void changeUserLabelResp(String userLabel);
}
