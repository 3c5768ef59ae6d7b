/*
 * Delivers the model list to the screen and, separately, a brand list that opens the popup for
 * choosing a model again.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.ChangeEvaluateBrandBean;
import cn.zenrinia.app.module.my.bean.ChangeEvaluateModelBean;

import java.util.List;

public interface ChangeEvaluateResultView extends IView {
    void setModelList(List<ChangeEvaluateModelBean> data);
    void showReselectModelPopup(List<ChangeEvaluateBrandBean> brandList);
}
