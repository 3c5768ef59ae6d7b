/*
 * Shows a paged list of growth-value records with pull-to-refresh and load-more, plus a rules
 * popup. The first load and each refresh request page 1 with loadType -1, and load-more requests
 * mPage + 1 with loadType -2. The model passes loadType back to setList, which appends or replaces
 * the data and only then updates mPage. The rule text is saved from each successful response and
 * parsed when the rule button is tapped.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityGrowthDetailBinding;
import cn.zenrinia.app.module.info.bean.ArticleDetailBean;
import cn.zenrinia.app.module.my.adapter.GrowthDetailAdapter;
import cn.zenrinia.app.module.my.bean.GrowthDetailBean;
import cn.zenrinia.app.module.my.model.GrowthDetailModel;
import cn.zenrinia.app.module.my.view.GrowthDetailView;
import cn.zenrinia.app.popup.MembersRulePopup;

import com.blankj.utilcode.util.CollectionUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class GrowthDetailActivity extends BaseActivity<ActivityGrowthDetailBinding, GrowthDetailModel> implements GrowthDetailView, OnRefreshLoadMoreListener {

    /**
     * Last page that loaded successfully; it only advances in setList, so a failed load-more
     * retries the same page.
     */
    private int mPage = 1;
    private GrowthDetailAdapter mAdapter;
    /**
     * Raw rule JSON from the latest successful response.
     */
    private String mRuleInfo;

    public static void start(Context context) {
        Intent intent = new Intent(context, GrowthDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected GrowthDetailModel createModel() {
        return new GrowthDetailModel(this);
    }

    @Override
    protected void initView() {
        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GrowthDetailAdapter();
        mViewBinding.rlv.setAdapter(mAdapter);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        getList(-1);
    }

    private void getList(int loadType) {
        // For example, when mPage is 3, load-more asks for page 4; any other loadType asks for
        // page 1.
        int page = (loadType == -2) ? mPage + 1 : 1;
        mModel.getList(loadType, page);
    }

    @BindClick(R.id.btn_rule)
    @Override
    protected void onClickListener(View view) {
        if (view.getId() == R.id.btn_rule) {
            showRulePopup();
        }
    }

    @Override
    public void setList(int loadType, GrowthDetailBean bean, boolean success) {
        // Both finish calls run whichever action started the request, so the indicator always
        // stops. On failure, the list and mPage are left unchanged.
        mViewBinding.smart.finishRefresh(success);
        mViewBinding.smart.finishLoadMore(success);
        if (!success) {
            return;
        }
        mRuleInfo = bean.getRuleInfo();
        BaseListBean<GrowthDetailBean.ListBean> base = bean.getUserGrowthDetailList();
        if (loadType == -2) {
            mPage++;
            mAdapter.addData(base.getList());
        } else {
            mPage = 1;
            mAdapter.setList(base.getList());
        }
        // Turns off load-more once the server reports no next page.
        mViewBinding.smart.setNoMoreData(!base.isHasNextPage());

        FrameLayout emptyRoot = mViewBinding.layoutEmpty.getRoot();
        // The empty view shows only when the adapter holds no items after the merge.
        int visibility = CollectionUtils.isEmpty(mAdapter.getData()) ? View.VISIBLE : View.INVISIBLE;
        emptyRoot.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(emptyRoot, visibility);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getList(-2);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getList(-1);
    }

    private void showRulePopup() {
        // The popup is destroyed on dismiss and does not close on an outside touch. The rule JSON
        // is parsed into ArticleDetailBean items each time the popup is shown.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(new MembersRulePopup(this, "成长值规则", mModel.fromJsonList(mRuleInfo, ArticleDetailBean[].class)))
                .show();
    }
}
