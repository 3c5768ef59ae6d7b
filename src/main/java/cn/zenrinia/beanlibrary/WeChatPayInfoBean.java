package cn.zenrinia.beanlibrary;

import cn.zenrinia.app.module.other.bean.WechatPayBean;

/** WeChat pay request parameters under the older screens' name: the same answer as WechatPayBean. */
public class WeChatPayInfoBean extends WechatPayBean {
}
