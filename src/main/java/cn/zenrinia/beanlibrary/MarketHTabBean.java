package cn.zenrinia.beanlibrary;

import cn.zenrinia.app.module.market.bean.MarketTabBean;

/** Market brand tab under the older screens' name: the same answer as MarketTabBean. */
public class MarketHTabBean extends MarketTabBean {
}
