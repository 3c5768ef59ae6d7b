package cn.zenrinia.beanlibrary;

import cn.zenrinia.app.module.my.bean.WalletTradeDetailBean;

/** Wallet transaction under the older screens' name: the same answer as WalletTradeDetailBean. */
public class TransactionDetail extends WalletTradeDetailBean {
}
