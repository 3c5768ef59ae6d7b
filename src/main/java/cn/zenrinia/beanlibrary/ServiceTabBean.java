package cn.zenrinia.beanlibrary;

import cn.zenrinia.app.module.shop.bean.ShopTabBean;

/** Shop category tab under the older screens' name: the same answer as ShopTabBean. */
public class ServiceTabBean extends ShopTabBean {
}
