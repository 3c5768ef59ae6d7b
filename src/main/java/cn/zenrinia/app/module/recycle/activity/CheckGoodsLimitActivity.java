/*
 * Screen that runs one goods-limit check for a single goods id and then moves on, closing itself
 * on either route. start() packs the id and the name into the intent, initView reads them back,
 * and initData passes the id to CheckGoodsLimitModel. Two view callbacks then decide where to go.
 * go2EvaluateOption opens the common questionnaire. go2EvaluateResult opens either the result page
 * or the no-price page, depending on the check status.
 */
package cn.zenrinia.app.module.recycle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.databinding.ActivityCheckGoodsLimitBinding;
import cn.zenrinia.app.module.recycle.bean.RecoveryGoodCheckReportRespBean;
import cn.zenrinia.app.module.recycle.model.CheckGoodsLimitModel;
import cn.zenrinia.app.module.recycle.view.CheckGoodsLimitView;

import com.blankj.utilcode.util.BarUtils;

public class CheckGoodsLimitActivity extends BaseActivity<ActivityCheckGoodsLimitBinding, CheckGoodsLimitModel> implements CheckGoodsLimitView {
    /**
     * Extra keys read back in initView. The GOODS_NAME value here differs from
     * EvaluateOptionActivity.GOODS_NAME, so the two keys are not interchangeable.
     */
    public static final String GOODS_ID = "goods_id";
    public static final String GOODS_NAME = "goodsName";

    private String mGoodsId;
    private String mGoodsName;

    public static void start(Context context, String goodsId, String goodsName) {
        Intent intent = new Intent(context, CheckGoodsLimitActivity.class);
        intent.putExtra(GOODS_ID, goodsId);
        intent.putExtra(GOODS_NAME, goodsName);
        context.startActivity(intent);
    }

    @Override
    protected CheckGoodsLimitModel createModel() {
        return new CheckGoodsLimitModel(this);
    }

    @Override
    protected void initView() {
        BarUtils.transparentStatusBar(this);
        // Both extras are null if the activity is started without start(), and they are passed on
        // unchecked.
        mGoodsId = getIntent().getStringExtra(GOODS_ID);
        mGoodsName = getIntent().getStringExtra(GOODS_NAME);
    }

    @Override
    protected void initData() {
        mModel.checkGoodsLimit(mGoodsId);
    }

    @Override
    protected void onClickListener(View view) {

    }

    @Override
    public void go2EvaluateOption() {
        Bundle bundle = new Bundle();
        bundle.putString(EvaluateOptionActivity.GOODS_ID, mGoodsId);
        bundle.putString(EvaluateOptionActivity.GOODS_NAME, mGoodsName);
        // TYPE_COMMON keeps the evaluate-mode buttons visible in EvaluateOptionActivity, and there
        // its result is labelled as a precise evaluation rather than a one-key one.
        bundle.putString(EvaluateOptionActivity.TYPE, EvaluateOptionActivity.TYPE_COMMON);
        startActivity(EvaluateOptionActivity.class, bundle);
        // finish() removes this screen, so Back from the questionnaire skips the check page.
        finish();
    }

    @Override
    public void go2EvaluateResult(RecoveryGoodCheckReportRespBean respBean) {
        // The result is marked as not one-key before it is put into the bundle.
        respBean.setOneKey(false);
        //如果有估价 进入估价结果页 否则进入无估价结果页
        if ("Y".equals(respBean.getCheckStatus())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("goods_evaluate_result_data", respBean);
            startActivity(EvaluateResultActivity.class, bundle);
        } else {
            NoEvaluatePriceActivity.start(this);
        }
        finish();
    }
}
