package cn.zenrinia.beanlibrary;

import cn.zenrinia.app.module.my.bean.MyDeviceBean;

/** A device of the user under the older screens' name: the same answer as MyDeviceBean. */
public class MyDeviceListBean extends MyDeviceBean {
}
