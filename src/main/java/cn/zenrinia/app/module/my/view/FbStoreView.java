/*
 * Screen callbacks for the Fb store: the Fb number, sign-in info, new tasks, a sign success
 * carrying a Long fprice, a description popup from JSON text, and three navigation calls that each
 * take a URL.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.NewTaskBean;
import cn.zenrinia.app.module.my.bean.SignInfoBean;

import java.util.List;

public interface FbStoreView extends IView {
    void setFbNumber(int fbNumber);
    void setSignInfo(SignInfoBean data);
    void setNewTask(List<NewTaskBean> data);
    void signSuccess(Long fprice);
    void showFbDescPopup(String urlJson);
    void go2Price(String url);
    void go2Trend(String url);
    void go2ExchangeGoods(String url);
}
