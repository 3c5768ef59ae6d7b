/*
 * Screen callbacks that supply WeChat info and extract-money info, and report success with a
 * message string.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.ExtractMoneyInfoBean;
import cn.zenrinia.app.module.my.bean.WeChatInfoBean;

public interface ExtractMoneyView extends IView {
    void setWechatInfo(WeChatInfoBean data);
    void setExtractMoneyInfo(ExtractMoneyInfoBean data);
    void extractMoneySuccess(String msg);
}
