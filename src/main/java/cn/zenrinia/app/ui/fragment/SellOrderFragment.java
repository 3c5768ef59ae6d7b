/*
 * Lists sell orders for one order status, ten per page, and lets the user cancel an order. getData
 * sends the status and the current page as request 57; onSuccess replaces the list on the first
 * load or refresh and appends on load-more. Cancelling is a chain of requests. The adapter's
 * listener records the order id and row position and asks for cancel reasons (58); the dialog
 * built from them sends the chosen reason as request 59; success of 59 removes the recorded row.
 * onStart reloads page 1 when the fragment is marked visible and initData has already run.
 */
package cn.zenrinia.app.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.dialog.CancelOrderDialog;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.app.ui.adapter.RlvSellOrderAdapter;
import cn.zenrinia.beanlibrary.CancelOrderBean;
import cn.zenrinia.beanlibrary.MySellOrderBean;
import cn.zenrinia.beanlibrary.NullDataBean;
import cn.zenrinia.commonframe.BaseFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SellOrderFragment extends BaseFragment<MyModel> {


    private int mPage = 1;
    private RlvSellOrderAdapter rlvSellOrderAdapter;
    /**
     * The order id and row position are recorded when cancel is tapped and used later by request
     * 59 and its success handler.
     */
    private String mId;
    private int cancelOrderPosition;
    private int orderStatus;
    @BindView(R.id.orderRlv)
    RecyclerView orderRlv;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    public static SellOrderFragment getInstance(int orderStatus){
        SellOrderFragment sellOrderFragment = new SellOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("orderStatus",orderStatus);
        sellOrderFragment.setArguments(bundle);
        return sellOrderFragment;
    }

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_sell_order;
    }

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null){
            orderStatus = getArguments().getInt("orderStatus");
        }
        orderRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A pool size of 0 for view type 0 keeps no rows of that type for reuse, so each new row
        // gets a freshly created view holder.
        orderRlv.getRecycledViewPool().setMaxRecycledViews(0, 0);
        rlvSellOrderAdapter =
                new RlvSellOrderAdapter(new ArrayList());

        orderRlv.setAdapter(rlvSellOrderAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The first start is skipped because initData loads at that point; later starts reload
        // page 1 if the fragment was last marked visible.
        if (mIsVisibleToUser && !isFirstLoad) {
            mPage = 1;
            getData(1);
        }
    }

    /**
     * Mirrors the last setUserVisibleHint call; isFirstLoad stays true until initData runs.
     */
    private boolean mIsVisibleToUser;
    private boolean isFirstLoad = true;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
    }

    @Override
    protected void initListener() {
        super.initListener();
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; onSuccess and onFail undo this if the
                // load fails.
                mPage++;
                getData(2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(1);
            }
        });
        rlvSellOrderAdapter.onCancelOrderListener = new RlvSellOrderAdapter.OnCancelOrderListener() {
            @Override
            public void listener(String id, int position) {
                mId = id;
                cancelOrderPosition = position;
                // Request 58, sent with 2 as its argument, fetches the cancel reasons shown in the
                // dialog.
                mPresenter.getData(58, 0, 2);
            }
        };
    }

    @Override
    protected void initData() {
        super.initData();
        isFirstLoad = false;
        getData(0);
    }

    /**
     * Sends the current mPage, so callers must set the page before calling.
     */
    public void getData(int loadType){
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderStatus", orderStatus);
        map.put("page", mPage);
        map.put("pageSize", 10);
        mPresenter.getData(57,loadType, map);
    }

    @Override
    public void onSuccess(int what, int loadType, Object t) {
        switch (what){
            case 57:
                MySellOrderBean orderBean = (MySellOrderBean)t;
                // Any code other than 200 counts as a failure: the page increment of a load-more
                // is undone and both animations end as failed.
                if (orderBean.getCode() == 200){
                    // Load types 0 and 1 replace the list; type 2 appends.
                    if (loadType != 2){
                        rlvSellOrderAdapter.mList.clear();
                    }
                    rlvSellOrderAdapter.mList.addAll(orderBean.getData().getList());
                    rlvSellOrderAdapter.notifyDataSetChanged();
                    // The no-more-data state set here is immediately overridden by the hasNextPage
                    // flag below.
                    smart.finishRefreshWithNoMoreData();
                    smart.finishLoadMore();
                    smart.setNoMoreData(!orderBean.getData().isHasNextPage());
                } else {
                    if (loadType == 2){
                        mPage--;
                    }
                    smart.finishRefresh(false);
                    smart.finishLoadMore(false);
                }
                break;
            case 58:
                List<CancelOrderBean> cancelOrderBeans = (List<CancelOrderBean>) t;
                CancelOrderDialog cancelOrderDialog =
                        new CancelOrderDialog(getActivity()).setData(cancelOrderBeans).setConfirmListener(new CancelOrderDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(CancelOrderBean cancelOrderBean) {
                                HashMap<String,Object> map = new HashMap<>();
                                map.put("orderId",mId);
                                map.put("cancelId",cancelOrderBean.getId());
                                map.put("status","finish_cancel");
                                mPresenter.getData(59,0,map);
                            }
                        });
                cancelOrderDialog.show();
                break;
            case 59:
                NullDataBean nullDataBean = (NullDataBean) t;
                showToast("订单已取消");
                // Removes the row at the position recorded when cancel was tapped.
                rlvSellOrderAdapter.mList.remove(cancelOrderPosition);
                rlvSellOrderAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 失败返回
     * @param what 请求码
     * @param errMsg 错误消息
     */
    @Override
    public void onFail(int what, String errMsg) {
        super.onFail(what, errMsg);
        // Undoes the page increment of a failed load-more, never going below page 1.
        if (what == 57 && mPage > 1){
            mPage--;
        }
        smart.finishRefresh(false);
        smart.finishLoadMore(false);
    }

}
