/*
 * Callbacks for a web page screen: the WeChat authorisation result, a label to load, and an
 * extracted evaluation as raw JSON.
 */
package cn.zenrinia.app.module.other.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.WeChatInfoBean;

import org.json.JSONObject;

public interface IWebView extends IView {

    void wechatAuthSuccess(WeChatInfoBean wechatInfo);

    void loadLabel(String label);

    void evaluateExtractResp(JSONObject jsonObject);
}
