/*
 * Shows a list of cooperation options and opens a registration form for the one tapped. initView
 * attaches the adapter, initData asks the model for the list, and setList fills the adapter. A tap
 * packs the tapped bean into an intent for CooperationRegisterActivity and starts it directly when
 * logged in; otherwise the intent goes to LoginUtil.login.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.databinding.ActivityCooperationBinding;
import cn.zenrinia.app.module.my.adapter.CooperationAdapter;
import cn.zenrinia.app.module.my.bean.CooperationBean;
import cn.zenrinia.app.module.my.model.CooperationModel;
import cn.zenrinia.app.module.my.view.CooperationView;
import cn.zenrinia.app.util.LoginUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class CooperationActivity extends BaseActivity<ActivityCooperationBinding, CooperationModel>
        implements CooperationView, OnItemClickListener {

    private CooperationAdapter mAdapter;

    @Override
    protected CooperationModel createModel() {
        return new CooperationModel(this);
    }

    @Override
    protected void initView() {
        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CooperationAdapter();
        mViewBinding.rlv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        mModel.getList();
    }

    @Override
    protected void onClickListener(View v) {

    }

    @Override
    public void setList(BaseListBean<CooperationBean> bean) {
        // Replaces the adapter's contents with the list held in the response bean.
        mAdapter.setList(bean.getList());
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        CooperationBean item = mAdapter.getItem(position);
        Intent intent = new Intent(this, CooperationRegisterActivity.class);
        intent.putExtra(CooperationRegisterActivity.COOPERATION_DATA, item);
        // When not logged in, the prepared intent is handed to LoginUtil.login instead of being
        // started here.
        if (LoginUtil.isLogin()) {
            startActivity(intent);
        } else {
            LoginUtil.login(intent);
        }
    }
}
