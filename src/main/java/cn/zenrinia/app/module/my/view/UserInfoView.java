/*
 * Delivers user info as a bean, while the submit result arrives as a raw Gson JsonObject read by
 * field name.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.UserInfoBean;

import com.google.gson.JsonObject;

public interface UserInfoView extends IView {
    void setUserInfo(UserInfoBean userInfoBean);
    void SubmitResp(JsonObject jsonObject);
}
