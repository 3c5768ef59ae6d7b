/*
 * Delivers the model list and the brand list through separate callbacks, so each one can arrive
 * and be shown on its own.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.ChangeEvaluateBrandBean;
import cn.zenrinia.app.module.my.bean.ChangeEvaluateModelBean;

import java.util.List;

public interface ChangeModelEvaluateView extends IView {
    void setModelList(List<ChangeEvaluateModelBean> data);
    void setBrandList(List<ChangeEvaluateBrandBean> brandList);
}
