package cn.zenrinia.beanlibrary;

import cn.zenrinia.app.module.my.bean.FbDetailBean;

/** Points log row under the older screens' name: the same answer as FbDetailBean. */
public class IntegralDetailBean extends FbDetailBean {
}
