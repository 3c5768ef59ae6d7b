package cn.zenrinia.beanlibrary;

import cn.zenrinia.app.module.recycle.bean.RecycleClassBean;

/** Recycle category with its brands under the older screens' name: the same answer as RecycleClassBean. */
public class RecycleClassificationBean extends RecycleClassBean {
}
