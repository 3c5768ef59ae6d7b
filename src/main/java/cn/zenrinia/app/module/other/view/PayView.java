/*
 * Callbacks for the payment screen. Detail and channel data and the instalment counts arrive
 * first. One of three channel-specific launch calls then follows, and status replies come last.
 * alipayResp receives the raw result map. payStatusResp takes a boxed Boolean, which may be null,
 * while unionPayStatusResp takes two primitive flags.
 */
package cn.zenrinia.app.module.other.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.other.bean.HbFqNumberBean;
import cn.zenrinia.app.module.other.bean.PayChannelBean;
import cn.zenrinia.app.module.other.bean.PayDetailBean;
import cn.zenrinia.app.module.other.bean.UnionPayPayBean;
import cn.zenrinia.app.module.other.bean.WechatPayBean;

import java.util.Map;

public interface PayView extends IView {

    void setDetailData(PayDetailBean detailBean, PayChannelBean payChanel);

    void setHbFqNumber(HbFqNumberBean hbFqNumberBean);

    void wechatPay(WechatPayBean data);

    void alipayPay(String orderInfo);

    void unionPay(int payType, UnionPayPayBean data);

    void alipayResp(Map<String, String> result);

    void payStatusResp(Boolean success);

    void unionPayStatusResp(boolean payType, boolean success);
}
