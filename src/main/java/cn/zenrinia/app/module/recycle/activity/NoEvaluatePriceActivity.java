/*
 * Static screen shown when a quote is no longer valid; it loads nothing and shows no data. The
 * re-evaluate button only finishes it, so the user returns to whichever screen started it, such as
 * the history list or the model evaluation screen, and can evaluate again from there.
 */
package cn.zenrinia.app.module.recycle.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityNoEvaluatePriceBinding;
import cn.zenrinia.app.module.recycle.model.NoEvaluatePriceModel;
import cn.zenrinia.app.module.recycle.view.NoEvaluatePriceView;

public class NoEvaluatePriceActivity extends BaseActivity<ActivityNoEvaluatePriceBinding, NoEvaluatePriceModel> implements NoEvaluatePriceView {

    public static void start(Context context) {
        context.startActivity(new Intent(context, NoEvaluatePriceActivity.class));
    }

    @Override
    protected NoEvaluatePriceModel createModel() {
        return new NoEvaluatePriceModel(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    @BindClick(R.id.btn_reevaluate)
    protected void onClickListener(View v) {
        if (v.getId() == R.id.btn_reevaluate) {
            finish();
        }
    }
}
