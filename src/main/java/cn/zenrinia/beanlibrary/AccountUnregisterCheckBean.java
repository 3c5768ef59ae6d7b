package cn.zenrinia.beanlibrary;

import cn.zenrinia.app.module.my.bean.UnregisterAccountCheckBean;

/** Account cancellation pre-check under the older screens' name: the same answer as UnregisterAccountCheckBean. */
public class AccountUnregisterCheckBean extends UnregisterAccountCheckBean {
}
