/*
 * Callbacks for paying an extra amount. They deliver the price data, start an Alipay or WeChat
 * payment, and return results separately for Alipay, a general status check and UnionPay.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.other.bean.ReplenishPriceBean;

import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

public interface PayReplenishView extends IView {
    void setReplenishData(ReplenishPriceBean replenishPriceBean);
    void alipayPay(String orderInfo);
    void alipayResp(Map<String, String> result);
    void wechatPay(PayReq payReq);
    /**
     * Takes a boxed Boolean, so the value may be null as well as true or false.
     */
    void payStatusResp(Boolean data);
    /**
     * Two flags let the implementer tell a cancelled UnionPay payment apart from one that failed.
     */
    void unionPayStatusResp(boolean success, boolean cancel);
}
