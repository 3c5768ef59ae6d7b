package cn.zenrinia.beanlibrary;

import cn.zenrinia.app.module.my.bean.ChangeEvaluateSelSpecBean;

/** Trade-in spec tree under the older screens' name: the same answer as ChangeEvaluateSelSpecBean. */
public class ChangeModelSelSpecBean extends ChangeEvaluateSelSpecBean {
}
