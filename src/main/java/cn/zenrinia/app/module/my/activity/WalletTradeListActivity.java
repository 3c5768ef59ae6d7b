/*
 * Shows a paged list of wallet trades of one kind, waiting or available, chosen by an int extra,
 * and opens a detail screen when a row is tapped. The first load and pull-to-refresh call
 * getList(-1), and load more calls getList(-2). getList asks the model for a page and passes the
 * type along. The reply comes back through setList, which stops the indicators, then replaces or
 * appends rows. mPage advances only on success, so a failed load more leaves it unchanged and the
 * next attempt asks for the same page again.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityWalletTradeListBinding;
import cn.zenrinia.app.module.my.adapter.WalletTradeListAdapter;
import cn.zenrinia.app.module.my.bean.WalletTradeListBean;
import cn.zenrinia.app.module.my.model.WalletTradeListModel;
import cn.zenrinia.app.module.my.view.WalletTradeListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class WalletTradeListActivity extends BaseActivity<ActivityWalletTradeListBinding, WalletTradeListModel>
        implements WalletTradeListView, OnRefreshLoadMoreListener, OnItemClickListener {

    /**
     * Intent extra key that holds the list kind; TYPE_WAIT and TYPE_AVAILABLE are its values.
     */
    public static final String TYPE = "type";
    public static final int TYPE_WAIT = 0,
            TYPE_AVAILABLE = 1;

    private WalletTradeListAdapter mAdapter;
    private int mType;
    /**
     * Last page shown successfully; only setList changes it, and a load-more request asks for
     * mPage + 1.
     */
    private int mPage = 1;

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, WalletTradeListActivity.class);
        starter.putExtra(TYPE, type);
        context.startActivity(starter);
    }

    @Override
    protected WalletTradeListModel createModel() {
        return new WalletTradeListModel(this);
    }

    @Override
    protected void initView() {
        // A missing extra falls back to TYPE_WAIT, and any value other than TYPE_WAIT gets the
        // available title.
        mType = getIntent().getIntExtra(TYPE, TYPE_WAIT);
        mViewBinding.titleBar.setTitle(mType == TYPE_WAIT ? R.string.wallet_trade_list_title_wait : R.string.wallet_trade_list_title_available).init();

        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WalletTradeListAdapter(mType);
        mViewBinding.rlv.setAdapter(mAdapter);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);

        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // The first load takes the refresh path, so it asks for page 1 and replaces the list.
        getList(-1);
    }

    @Override
    @BindClick
    protected void onClickListener(View v) {

    }

    // type: -1 refresh, -2 load more
    private void getList(int type) {
        // Refresh always asks for page 1, and load more asks for the page after the last one
        // shown, e.g. mPage 3 requests page 4.
        int page = 1;
        if (type != -1) {
            page = mPage + 1;
        }
        mModel.getList(type, mType, page);
    }

    @Override
    public void setList(int type, BaseListBean<WalletTradeListBean> res, boolean isSuccess) {
        // Both indicators are finished whichever action ran, so the active one stops even on
        // failure.
        mViewBinding.smart.finishRefresh(isSuccess);
        mViewBinding.smart.finishLoadMore(isSuccess);
        if (!isSuccess) {
            return;
        }
        // Only -1 replaces the rows and resets the counter; any other type appends and moves to
        // the next page.
        if (type == -1) {
            mPage = 1;
            mAdapter.setList(res.getList());
        } else {
            mPage++;
            mAdapter.addData(res.getList());
        }
        // When the reply reports no next page, the layout marks no more data and stops offering
        // load more.
        mViewBinding.smart.setNoMoreData(!res.isHasNextPage());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getList(-2);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getList(-1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position indexes the adapter's data, and the detail screen gets the same list kind
        // plus the item id.
        WalletTradeListBean item = mAdapter.getItem(position);
        WalletTradeDetailActivity.start(this, mType, item.getId());
    }
}
