/*
 * Lets a logged-in user report an item, identified by the type and id extras, by picking one or
 * more reasons. The reason list is loaded by ReportModel in initData and delivered back through
 * setList, and taps toggle each reason's selected flag in place. Submitting joins the selected
 * reason ids and passes them with the id and type to the model. The model's ReportSuccess callback
 * then moves on to ReportDetailActivity.
 */
package cn.zenrinia.app.module.info.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityReportBinding;
import cn.zenrinia.app.module.info.adapter.ReportReasonAdapter;
import cn.zenrinia.app.module.info.bean.ReportReasonListBean;
import cn.zenrinia.app.module.info.model.ReportModel;
import cn.zenrinia.app.module.info.view.ReportView;
import cn.zenrinia.app.util.LoginUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class ReportActivity extends BaseActivity<ActivityReportBinding, ReportModel>
        implements ReportView, OnItemClickListener {

    public static final String TYPE = "type";
    public static final String ID = "id";

    private String mType;
    private String mId;
    private ReportReasonAdapter mAdapter;

    /**
     * Login gate: without a login, the intent, extras included, is handed to LoginUtil.login.
     */
    public static void start(Context context, String type, String id) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(ID, id);
        if(LoginUtil.isLogin()) {
            context.startActivity(intent);
        } else {
            LoginUtil.login(intent);
        }
    }

    @Override
    protected ReportModel createModel() {
        return new ReportModel(this);
    }

    @Override
    protected void initView() {
        // Extras are read here and passed unchecked to submitReport; a missing one is null.
        mId = getIntent().getStringExtra(ID);
        mType = getIntent().getStringExtra(TYPE);
        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ReportReasonAdapter();
        mViewBinding.rlv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        mModel.getReportReasonList();
    }

    @Override
    @BindClick(R.id.btn_submit)
    protected void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submitReport();
                break;
        }
    }

    @Override
    public void setList(List<ReportReasonListBean> list) {
        mAdapter.setList(list);
    }

    @Override
    public void ReportSuccess() {
        // finish removes this form, so going back from the detail screen does not return to it.
        startActivity(ReportDetailActivity.class);
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ReportReasonListBean reportReasonListBean = mAdapter.getItem(position);
        // Toggles the flag on the adapter's own item and rebinds only that row, so selection lives
        // in the data list.
        reportReasonListBean.setSelected(!reportReasonListBean.isSelected());
        mAdapter.notifyItemChanged(position);
    }

    private void submitReport() {
        // Builds a comma-joined id list in adapter order: selected ids 3 and 7 give 3,7, which
        // becomes 3,7 after trimming. With nothing selected, the method returns without a request
        // or message.
        String reasonIds = "";
        for(int i = 0; i < mAdapter.getData().size(); i++) {
            ReportReasonListBean listBean = mAdapter.getData().get(i);
            if(listBean.isSelected()) {
                reasonIds = reasonIds + listBean.getId() + ",";
            }
        }
        if(TextUtils.isEmpty(reasonIds)) {
            return;
        }
        // drop the trailing comma
        reasonIds = reasonIds.substring(0, reasonIds.length() - 1);
        mModel.submitReport(mId, mType, reasonIds);
    }
}
