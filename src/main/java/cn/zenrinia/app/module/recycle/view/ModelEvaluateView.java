/*
 * View contract for evaluating one model: it shows home and model data, then moves to option
 * evaluation or, with a check report, to the result, passing the grade price either way.
 */
package cn.zenrinia.app.module.recycle.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.recycle.bean.ModelEvaluateModelBean;
import cn.zenrinia.app.module.recycle.bean.RecoveryGoodCheckReportRespBean;
import cn.zenrinia.app.module.recycle.bean.RecycleHomeBean;

public interface ModelEvaluateView extends IView {

    void setHomeData(RecycleHomeBean data);

    void setModelData(ModelEvaluateModelBean infoBean);

    void go2EvaluateOption(String gradePrice);

    void go2EvaluateResult(String gradePrice, RecoveryGoodCheckReportRespBean bean);

}
