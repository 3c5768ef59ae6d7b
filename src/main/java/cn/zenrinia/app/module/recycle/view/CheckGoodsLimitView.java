/*
 * View callbacks that move the goods-limit check on to option evaluation, or, with a check report,
 * to the evaluation result.
 */
package cn.zenrinia.app.module.recycle.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.recycle.bean.RecoveryGoodCheckReportRespBean;

public interface CheckGoodsLimitView extends IView {

    void go2EvaluateOption();

    void go2EvaluateResult(RecoveryGoodCheckReportRespBean bean);

}
