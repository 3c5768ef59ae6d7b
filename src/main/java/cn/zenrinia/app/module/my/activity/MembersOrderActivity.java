/*
 * Shows the member orders as a paged list with pull-to-refresh and load-more. Type -1 means reload
 * from page 1, which happens on start, on refresh and on bus event 22. Type -2 means fetch the
 * page after mPage. The model answers through setList, which commits the page counter only on
 * success. The activity stays registered on the event bus from initView until onDestroy.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.databinding.ActivityMembersOrderBinding;
import cn.zenrinia.app.module.my.adapter.GoodsOrderListAdapter;
import cn.zenrinia.app.module.my.bean.GoodsOrderListBean;
import cn.zenrinia.app.module.my.model.MembersOrderModel;
import cn.zenrinia.app.module.my.view.MembersOrderView;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.widget.ListDividerDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员订单
 */
public class MembersOrderActivity extends BaseActivity<ActivityMembersOrderBinding, MembersOrderModel> implements MembersOrderView, OnRefreshLoadMoreListener, OnItemClickListener, OnItemChildClickListener {

    private GoodsOrderListAdapter mOrderAdapter;
    /**
     * The last page loaded successfully. It goes up by one on each successful load-more and resets
     * to 1 on each successful reload.
     */
    private int mPage = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MembersOrderActivity.class));
    }

    @Override
    protected MembersOrderModel createModel() {
        return new MembersOrderModel(this);
    }

    @Override
    protected void initView() {
        // Registered here and removed in onDestroy, so events reach the page only while it exists.
        BusUtil.register(this);
        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rlv.addItemDecoration(new ListDividerDecoration(10, true));
        mOrderAdapter = new GoodsOrderListAdapter();
        mOrderAdapter.setMembersOrder(true);
        mViewBinding.rlv.setAdapter(mOrderAdapter);
        mOrderAdapter.setEmptyView(R.layout.empty_common_list);
        mOrderAdapter.setOnItemClickListener(this);
        mOrderAdapter.setOnItemChildClickListener(this);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Delivered on the main thread. Event 22 reloads the list from page 1; other events are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData action) {
        if (action.event == 22) {
            getList(-1);
        }
    }

    @Override
    protected void onClickListener(View view) {

    }

    @Override
    protected void initData() {
        getList(-1);
    }

    @Override
    public void setList(int type, BaseListBean<GoodsOrderListBean> data, boolean success) {
        mViewBinding.smart.finishRefresh(success);
        mViewBinding.smart.finishLoadMore(success);
        if (!success) return;
        if (type == -1) {
            mPage = 1;
            mOrderAdapter.setList(data.getList());
        } else {
            mPage++;
            mOrderAdapter.addData(data.getList());
        }
        // Turns off further load-more once the server reports no next page.
        mViewBinding.smart.setNoMoreData(!data.isHasNextPage());
    }

    /**
     * Any type other than -2 asks for page 1.
     */
    private void getList(int type) {
        int page = 1;
        if (type == -2) {
            page = mPage + 1;
        }
        mModel.getList(type, page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getList(-2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getList(-1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        GoodsOrderListBean item = mOrderAdapter.getItem(position);
        // "type_members" marks the order as a member order for the detail page.
        GoodsOrderDetailActivity.start(this, item.getId(), "type_members");
    }

    /**
     * btn_receiver confirms receipt through the model. btn_query_express opens the delivery
     * details with the status text from the adapter.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GoodsOrderListBean item = mOrderAdapter.getItem(position);
        String orderCode = item.getId();
        switch (view.getId()) {
            case R.id.btn_receiver:
                mModel.receiverMembersOrder(orderCode);
                break;
            case R.id.btn_query_express:
                String orderStatus = mOrderAdapter.getOrderStatus(item);
                // 查看物流详情
                ExpressDetailActivity.start(this, orderCode, orderStatus, "type_members");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView.
        BusUtil.unregister(this);
    }
}
