package cn.zenrinia.beanlibrary;

import cn.zenrinia.app.module.my.bean.ChangeEvaluateModelBean;

/** Trade-in model under the older screens' name: the same answer as ChangeEvaluateModelBean. */
public class ChangeModelModelBean extends ChangeEvaluateModelBean {
}
