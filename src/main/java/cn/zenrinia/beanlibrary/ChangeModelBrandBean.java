package cn.zenrinia.beanlibrary;

import cn.zenrinia.app.module.my.bean.ChangeEvaluateBrandBean;

/** Trade-in brand group under the older screens' name: the same answer as ChangeEvaluateBrandBean. */
public class ChangeModelBrandBean extends ChangeEvaluateBrandBean {
}
