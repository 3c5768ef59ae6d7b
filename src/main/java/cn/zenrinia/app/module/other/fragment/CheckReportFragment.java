/*
 * Shows one goods inspection report. getInstance puts the report in the fragment arguments, and
 * initView reads it back, hands it to the model's handlerCheckResult and then fills the views. The
 * public setCheckReport repeats the last two steps for a later report. The view fill hides the
 * battery row for one value and builds the list adapter once, then reuses it.
 */
package cn.zenrinia.app.module.other.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.data.GoodsCheckReportBean;
import cn.zenrinia.app.databinding.FragmentCheckReportBinding;
import cn.zenrinia.app.module.my.adapter.CheckReportAdapter;
import cn.zenrinia.app.module.other.model.CheckReportModel;
import cn.zenrinia.app.module.other.view.CheckReportView;
import cn.zenrinia.app.util.GlideUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class CheckReportFragment extends BaseFragment<FragmentCheckReportBinding, CheckReportModel> implements CheckReportView {
    /**
     * getInstance writes the report under this Bundle key and initView reads it, so both must use
     * the same key.
     */
    public static final String CHECK_REPORT = "check_report";

    private GoodsCheckReportBean mCheckReport;

    /**
     * Storing the report as a Serializable argument keeps it with the fragment's arguments rather
     * than only in a field.
     */
    public static CheckReportFragment getInstance(GoodsCheckReportBean goodsCheckReportBean) {
        CheckReportFragment fragment = new CheckReportFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(CHECK_REPORT, goodsCheckReportBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CheckReportModel createModel() {
        return new CheckReportModel(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View rootView) {
        // The model handles the report before the views are filled; if the report is null, the
        // fill returns at once.
        mCheckReport = (GoodsCheckReportBean) mArgument.getSerializable(CHECK_REPORT);
        mModel.handlerCheckResult(mCheckReport);
        setCheckReport();
    }

    @Override
    protected void onClickListener(View view) {
    }

    /**
     * Replaces the field but not the arguments Bundle, so initView would read the report from
     * getInstance again.
     */
    public void setCheckReport(GoodsCheckReportBean goodsCheckReportBean) {
        this.mCheckReport = goodsCheckReportBean;
        mModel.handlerCheckResult(mCheckReport);
        setCheckReport();
    }

    private void setCheckReport() {
        if (mCheckReport == null) return;

        mViewBinding.quality.setText(mCheckReport.getCommQuality());
        String battery = mCheckReport.getBatteryStr();
        mViewBinding.battery.setText(battery);
        TextView tvBatteryView = mViewBinding.tvBattery;
        TextView batteryView = mViewBinding.battery;
        // Both battery views are hidden only when the text equals this literal. Any other value,
        // null included, shows them, because equals is called on the literal.
        if ("不承诺".equals(battery)) {
            tvBatteryView.setVisibility(View.GONE);
            // Each visibility change is passed to VdsAgent right after the view call.
            VdsAgent.onSetViewVisibility(tvBatteryView, View.GONE);
            batteryView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(batteryView, View.GONE);
        } else {
            tvBatteryView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvBatteryView, View.VISIBLE);
            batteryView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(batteryView, View.VISIBLE);
        }
        mViewBinding.version.setText(mCheckReport.getVersions());
        mViewBinding.imei.setText(mCheckReport.getImei());
        GlideUtil.loadHeader(requireActivity(), mCheckReport.getAvatar(), mViewBinding.checkHeader);
        List<String> facadeList = mCheckReport.getFacadeList();
        // Only the first facade image is loaded, sized through addSize with dp_96. A null or empty
        // list leaves checkImg unchanged.
        if (CollectionUtils.isNotEmpty(facadeList)) {
            GlideUtil.load(requireActivity(), GlideUtil.addSize(facadeList.get(0), R.dimen.dp_96), mViewBinding.checkImg);
        }
        mViewBinding.checkName.setText(mCheckReport.getCheckUser());
        // For example, checkNum 12 and satisfaction 98 give 已质检12件  满意度98%.
        mViewBinding.checkNumber.setText("已质检" + mCheckReport.getCheckNum() + "件  满意度" + mCheckReport.getCheckSatisfaction() + "%");
        mViewBinding.checkResult.setText(mCheckReport.getCheckResult());
        // The adapter and a layout manager with vertical scrolling turned off are created only on
        // the first fill. Later calls just replace the adapter's list.
        if (mViewBinding.rlvReport.getAdapter() == null) {
            mViewBinding.rlvReport.setLayoutManager(new LinearLayoutManager(requireActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            CheckReportAdapter adapter = new CheckReportAdapter();
            mViewBinding.rlvReport.setAdapter(adapter);
        }
        ((CheckReportAdapter) mViewBinding.rlvReport.getAdapter()).setList(mCheckReport.getReportList());
    }
}
