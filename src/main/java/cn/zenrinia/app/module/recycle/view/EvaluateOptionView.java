/*
 * View contract for choosing evaluation options: it receives the option data and goods info to
 * show, and the check report returned after an evaluation.
 */
package cn.zenrinia.app.module.recycle.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.data.RecycleGoodsInfo;
import cn.zenrinia.app.module.recycle.bean.EvaluateOptionBean;
import cn.zenrinia.app.module.recycle.bean.RecoveryGoodCheckReportRespBean;

public interface EvaluateOptionView extends IView {

    void setOptionData(EvaluateOptionBean data);

    void evaluateResp(RecoveryGoodCheckReportRespBean respBean);

    void setGoodsInfo(RecycleGoodsInfo goodsInfo);

}
