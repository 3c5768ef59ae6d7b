/*
 * Screen shown after a report succeeds; it wires ReportDetailModel through BaseActivity and adds
 * no views, data loading or click handling of its own.
 */
package cn.zenrinia.app.module.info.activity;

import android.view.View;

import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.databinding.ActivityReportDetailBinding;
import cn.zenrinia.app.module.info.model.ReportDetailModel;
import cn.zenrinia.app.module.info.view.ReportDetailView;

public class ReportDetailActivity extends BaseActivity<ActivityReportDetailBinding, ReportDetailModel> implements ReportDetailView {

    @Override
    protected ReportDetailModel createModel() {
        return new ReportDetailModel(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickListener(View view) {

    }
}
