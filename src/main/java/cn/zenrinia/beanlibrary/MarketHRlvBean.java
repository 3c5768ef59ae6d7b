package cn.zenrinia.beanlibrary;

import cn.zenrinia.app.module.market.bean.PhoneBrandBean;

/** Market brand entry under the older screens' name: the same answer as module.market.bean.PhoneBrandBean. */
public class MarketHRlvBean extends PhoneBrandBean {
}
