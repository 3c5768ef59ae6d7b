/*
 * Shows paged goods orders for one status string. The list has an empty view whose image can be
 * replaced and whose button posts a bus event and closes the page. The first load is deferred to
 * onResume, and initData does nothing. The fragment registers on the event bus in initView and
 * unregisters in onDestroy, and some events trigger a reload. Tapping a row opens the order
 * detail. Row buttons open express tracking, confirm receipt, open commenting, or route to
 * payment.
 */
package cn.zenrinia.app.module.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.databinding.FragmentGoodsOrderBinding;
import cn.zenrinia.app.module.my.activity.ExpressDetailActivity;
import cn.zenrinia.app.module.my.activity.GoodsOrderDetailActivity;
import cn.zenrinia.app.module.my.activity.OrderCommentActivity;
import cn.zenrinia.app.module.my.adapter.GoodsOrderListAdapter;
import cn.zenrinia.app.module.my.bean.GoodsOrderListBean;
import cn.zenrinia.app.module.my.model.GoodsOrderModel;
import cn.zenrinia.app.module.my.view.GoodsOrderView;
import cn.zenrinia.app.module.other.activity.PayActivity;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.widget.ListDividerDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsOrderFragment extends BaseFragment<FragmentGoodsOrderBinding, GoodsOrderModel> implements
        GoodsOrderView, OnRefreshLoadMoreListener, OnItemClickListener, OnItemChildClickListener {

    public static final String STATUS = "status";
    public static final String EMPTY_RES_ID = "empty_res_id";

    private GoodsOrderListAdapter mOrderAdapter;
    private int mPage = 1;
    /**
     * Set by the first setOrderList call, whether or not it succeeded. After that, onResume no
     * longer loads, and later reloads come from refresh and bus events.
     */
    private boolean isLoadedData;
    /**
     * The status string is sent with every request. "all" and "finish_buy" also enable reloads on
     * events 51 and 52.
     */
    private String mStatus;

    public static GoodsOrderFragment getInstance(String status, int emptyResId) {
        GoodsOrderFragment fragment = new GoodsOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString(STATUS, status);
        bundle.putInt(EMPTY_RES_ID, emptyResId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected GoodsOrderModel createModel() {
        return new GoodsOrderModel(this);
    }

    @Override
    protected void initView(View view) {
        BusUtil.register(this);
        mStatus = mArgument.getString(STATUS);
        // -1 means no image was given, so the layout's own image stays in place.
        int emptyResId = mArgument.getInt(EMPTY_RES_ID, -1);
        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mViewBinding.rlv.addItemDecoration(
                new ListDividerDecoration(10, true));
        mOrderAdapter = new GoodsOrderListAdapter();

        mViewBinding.rlv.setAdapter(mOrderAdapter);
        // Inflated with the list as parent but not attached to it, so its layout params suit the
        // RecyclerView. The adapter then shows it as the empty view.
        View emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.empty_goods_order_list, mViewBinding.rlv, false);
        ImageView imgEmpty = emptyView.findViewById(R.id.img_empty);
        if (emptyResId != -1) {
            imgEmpty.setImageResource(emptyResId);
        }
        TextView btnToMarket = emptyView.findViewById(R.id.btn_to_market);
        // The fragment itself is registered as this button's click listener.
        btnToMarket.setOnClickListener(this);
        mOrderAdapter.setEmptyView(emptyView);
        mOrderAdapter.setOnItemClickListener(this);
        mOrderAdapter.setOnItemChildClickListener(this);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Until a response has been handled, every resume requests page 1.
        if (!isLoadedData) {
            getOrderList(-1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData event) {
        // Event 22 always reloads page 1. Events 51 and 52 reload only the "all" and "finish_buy"
        // lists, and all other codes are ignored. MAIN delivery lets the handler touch views
        // directly.
        switch (event.event) {
            case 22:
                getOrderList(-1);
                break;
            case 51:
            case 52:
                if ("all".equals(mStatus) || "finish_buy".equals(mStatus)) {
                    getOrderList(-1);
                }
                break;
        }
    }

    @BindClick({R.id.btn_to_market})
    @Override
    protected void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_to_market:
                BusUtil.post(9);
                finishCurrentPage();
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setOrderList(int loadType, BaseListBean<GoodsOrderListBean> bean, boolean success) {
        // This is set before the success check, so even a failed first load stops onResume from
        // requesting again.
        isLoadedData = true;
        mViewBinding.smart.finishRefresh(success);
        mViewBinding.smart.finishLoadMore(success);
        if (!success) {
            return;
        }
        // Here -1 replaces the rows and any other load type appends. This matches getOrderList,
        // where every type except -1 asks for the next page.
        if (loadType == -1) {
            mPage = 1;
            mOrderAdapter.setList(bean.getList());
            // Returns to the top after replacing the rows, so a reload started by an event does
            // not leave the list scrolled partway down.
            mViewBinding.rlv.scrollToPosition(0);
        } else {
            mPage++;
            mOrderAdapter.addData(bean.getList());
        }
        mViewBinding.smart.setNoMoreData(!bean.isHasNextPage());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getOrderList(-2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getOrderList(-1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        GoodsOrderListBean goodsOrderListBean = mOrderAdapter.getItem(position);
        GoodsOrderDetailActivity.start(requireActivity(), goodsOrderListBean.getId());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GoodsOrderListBean item = mOrderAdapter.getItem(position);
        String id = item.getId();
        switch (view.getId()) {
            case R.id.btn_query_express:
                // The status passed to express detail is worked out from the item by the adapter.
                ExpressDetailActivity.start(requireActivity(), id, mOrderAdapter.getOrderStatus(item));
                break;
            case R.id.btn_receiver:
                mModel.receiverOrder(id);
                break;
            case R.id.btn_comment:
                OrderCommentActivity.start(requireActivity(), id, item.getPicThumbPath(), item.getTitle());
                break;
            case R.id.btn_pay:
                // Orders in "wait_balance_due" open the detail page rather than the pay page.
                // Every other status goes straight to PayActivity with the order id.
                String status = item.getStatus();
                if ("wait_balance_due".equals(status)) {
                    GoodsOrderDetailActivity.start(requireActivity(), id);
                } else {
                    PayActivity.start(requireActivity(), id);
                }
                break;
        }
    }

    private void getOrderList(int loadType) {
        int page = 1;
        // For example, mPage 2 with a load-more request asks for page 3.
        if (loadType != -1) {
            page = mPage + 1;
        }
        mModel.getOrderList(loadType, mStatus, page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initView, so the bus stops delivering events to a
        // destroyed fragment.
        BusUtil.unregister(this);
    }
}
