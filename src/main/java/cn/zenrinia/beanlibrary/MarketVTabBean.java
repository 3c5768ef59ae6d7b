package cn.zenrinia.beanlibrary;

import cn.zenrinia.app.module.market.bean.MarketTabBean;

/** Market category tab under the older screens' name: the same answer as MarketTabBean. */
public class MarketVTabBean extends MarketTabBean {
}
