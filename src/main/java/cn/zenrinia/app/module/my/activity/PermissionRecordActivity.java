/*
 * Lists the records for one permission id passed at launch. The title depends only on whether the
 * id equals "8", and the adapter also receives the id. initData asks the model for the list, and
 * the model's setData callback fills the adapter and shows the empty layout when no rows remain.
 * The screen handles no clicks.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.databinding.ActivityPermissionRecordBinding;
import cn.zenrinia.app.module.my.adapter.PermissionRecordAdapter;
import cn.zenrinia.app.module.my.bean.PermissionRecordBean;
import cn.zenrinia.app.module.my.model.PermissionRecordModel;
import cn.zenrinia.app.module.my.view.PermissionRecordView;

import com.blankj.utilcode.util.CollectionUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class PermissionRecordActivity extends BaseActivity<ActivityPermissionRecordBinding, PermissionRecordModel>
        implements PermissionRecordView {

    public static final String PERMISSION_ID = "permission_id";

    private PermissionRecordAdapter mAdapter;
    private String mPermissionId;

    public static void start(Context context, String permissionId) {
        Intent intent = new Intent(context, PermissionRecordActivity.class);
        intent.putExtra(PERMISSION_ID, permissionId);
        context.startActivity(intent);
    }

    @Override
    protected PermissionRecordModel createModel() {
        return new PermissionRecordModel(this);
    }

    @Override
    protected void initView() {
        mPermissionId = getIntent().getStringExtra(PERMISSION_ID);
        // Only the exact string "8" selects the receiver title; any other value, including null,
        // uses the other title.
        if ("8".equals(mPermissionId)) {
            mViewBinding.titleBar.setTitle(R.string.permission_history_title_receiver).init();
        } else {
            mViewBinding.titleBar.setTitle(R.string.permission_history_title_use).init();
        }
        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PermissionRecordAdapter(mPermissionId);
        mViewBinding.rlv.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mModel.getData(mPermissionId);
    }

    @Override
    protected void onClickListener(View view) {

    }

    @Override
    public void setData(List<PermissionRecordBean> list) {
        // After the list is replaced, emptiness is judged from the adapter's data rather than from
        // the argument.
        mAdapter.setList(list);
        FrameLayout root = mViewBinding.layoutEmpty.getRoot();
        // The empty layout is made INVISIBLE rather than GONE when there is data, so it keeps its
        // space.
        int visibility = CollectionUtils.isEmpty(mAdapter.getData())
                ? View.VISIBLE : View.INVISIBLE;
        root.setVisibility(visibility);
        // Reports the same visibility change to VdsAgent.
        VdsAgent.onSetViewVisibility((View) root, visibility);
    }
}
