/*
 * Shows one page-by-page list of recycle orders, either current or history according to the
 * fragment argument, and routes taps on each order to detail, web and editing screens. initView
 * registers the fragment with the event bus, builds the list and, for current orders only, starts
 * the model's red packet countdown; initData then loads page 1. Refresh, load-more and bus event
 * 21 all go through getOrderList to the model, which answers through setOrderList, where mPage is
 * advanced or reset. Registration in initView is paired with unregistration in onDestroy.
 */
package cn.zenrinia.app.module.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.databinding.FragmentRecycleOrderBinding;
import cn.zenrinia.app.module.my.activity.AddressListActivity;
import cn.zenrinia.app.module.my.activity.ChangeSendMethodActivity;
import cn.zenrinia.app.module.my.activity.ExpressNumberActivity;
import cn.zenrinia.app.module.my.activity.RecycleOrderDetailActivity;
import cn.zenrinia.app.module.my.activity.RecycleReturnActivity;
import cn.zenrinia.app.module.my.adapter.RecycleOrderListAdapter;
import cn.zenrinia.app.module.my.bean.CheckReportBean;
import cn.zenrinia.app.module.my.bean.RecycleOrderListBean;
import cn.zenrinia.app.module.my.bean.RecycleOrderSenderInfoBean;
import cn.zenrinia.app.module.my.model.RecycleOrderModel;
import cn.zenrinia.app.module.my.view.RecycleOrderView;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.recycle.activity.EvaluateOptionActivity;
import cn.zenrinia.app.module.recycle.activity.EvaluateResultActivity;
import cn.zenrinia.app.module.recycle.activity.NoEvaluatePriceActivity;
import cn.zenrinia.app.module.recycle.activity.RecycleClassActivity;
import cn.zenrinia.app.module.recycle.bean.RecoveryGoodCheckReportRespBean;
import cn.zenrinia.app.popup.CheckReportPopup;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.widget.ListDividerDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecycleOrderFragment extends BaseFragment<FragmentRecycleOrderBinding, RecycleOrderModel> implements RecycleOrderView, OnRefreshLoadMoreListener, OnItemClickListener, OnItemChildClickListener {
    /**
     * Values for the TYPE argument; the type is also handed to the adapter, and only TYPE_CURRENT
     * starts the countdown.
     */
    public static final int TYPE_CURRENT = 1;
    public static final int TYPE_HISTORY = 2;
    public static final String TYPE = "type";

    /**
     * Read once in initView and sent with every list request, so a fragment instance never
     * switches between current and history.
     */
    private int mType;
    private LinearLayoutManager mOrderRlvLayoutManager;
    private RecycleOrderListAdapter mOrderAdapter;
    /**
     * Last page loaded successfully; changed only in setOrderList, never when a request is sent.
     */
    private int mPage = 1;
    /**
     * Created on first use and reused afterwards, so later reports refill the same popup.
     */
    private CheckReportPopup mCheckReportPopup;

    /**
     * Use this factory rather than the constructor, since initView reads the type from the
     * arguments and falls back to TYPE_CURRENT when it is missing.
     */
    public static RecycleOrderFragment getInstance(int type) {
        RecycleOrderFragment fragment = new RecycleOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecycleOrderModel createModel() {
        return new RecycleOrderModel(this);
    }

    @Override
    protected void initView(View view) {
        // Must come before any bus event can arrive; onDestroy undoes it.
        BusUtil.register(this);

        mType = mArgument.getInt(TYPE, TYPE_CURRENT);

        //  设置order rlv
        mOrderRlvLayoutManager = new LinearLayoutManager(requireActivity());
        mViewBinding.rlv.setLayoutManager(mOrderRlvLayoutManager);
        mViewBinding.rlv.addItemDecoration(new ListDividerDecoration(10, true));
        mOrderAdapter = new RecycleOrderListAdapter(mType);
        mViewBinding.rlv.setAdapter(mOrderAdapter);

        if (mType == TYPE_CURRENT) {
            // The model is expected to call setRedPkgInfo back repeatedly to tick the countdowns
            // of visible rows.
            mModel.redPkgCountDown();
        }

        mOrderAdapter.setOnItemChildClickListener(this);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
        mOrderAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onClickListener(View v) {

    }

    @Override
    protected void initData() {
        // -1: refresh
        getOrderList(-1);
    }

    /**
     * Delivered on the main thread, so reloading the list and touching views here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData busData) {
        // 21: recycle order changed
        if (busData.event == 21) {
            getOrderList(-1);
        }
    }

    /**
     * -1 always asks for page 1; any other value asks for mPage + 1. Because mPage only grows
     * after a successful load, a failed load-more simply retries the same page next time.
     */
    private void getOrderList(int loadModel) {
        int page = 1;
        if (loadModel != -1) {
            page = mPage + 1;
        }
        mModel.getOrderList(loadModel, mType, page);
    }

    @Override
    public void setOrderList(int loadModel, BaseListBean<RecycleOrderListBean> data, boolean status) {
        // Both indicators are closed whatever triggered the request, since only one of them is
        // active at a time.
        mViewBinding.smart.finishRefresh(status);
        mViewBinding.smart.finishLoadMore(status);

        // On failure the current rows and mPage stay as they were.
        if (!status) return;

        // -2: load more
        if (loadModel == -2) {
            mPage++;
            mOrderAdapter.addData(data.getList());
        } else {
            // Any non-load-more result replaces the whole list, so the page counter and scroll
            // position go back to the start.
            mPage = 1;
            mOrderAdapter.setList(data.getList());
            mViewBinding.rlv.scrollToPosition(0);
        }
        // Stops the footer from offering load-more once the server reports no next page.
        mViewBinding.smart.setNoMoreData(!data.isHasNextPage());
    }

    @Override
    public void setRedPkgInfo() {
        // Walks only the rows currently attached to the RecyclerView, so off-screen rows are not
        // ticked.
        int childCount = mOrderRlvLayoutManager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = mViewBinding.rlv.getChildAt(i);
            RecyclerView.ViewHolder childViewHolder = mViewBinding.rlv.getChildViewHolder(view);
            if (childViewHolder != null) {
                BaseViewHolder baseViewHolder = (BaseViewHolder) childViewHolder;
                View rl = baseViewHolder.findView(R.id.ll_red_pkg);
                if (rl.getVisibility() == View.VISIBLE) {
                    TextView textView = (TextView) baseViewHolder.findView(R.id.mail_time);
                    if (textView.getTag() != null) {
                        // Each call counts the remaining milliseconds stored in the tag down by
                        // 100, so the shown time matches real time only if this runs every 100 ms.
                        Long l = (Long) textView.getTag() - 100;
                        // At zero the tag is cleared and the row is rebound, leaving its new look
                        // to the adapter; rows without a tag are skipped on later ticks.
                        if (l <= 0) {
                            textView.setTag(null);
                            mOrderAdapter.notifyItemChanged(mOrderRlvLayoutManager.getPosition(view));
                        } else {
                            // Example: a tag of 3,723,500 gives l = 3,723,400, hour 1, minute
                            // 123,400 / 60,000 = 2, second 3,400 / 1000 = 3, tenth 4, shown as
                            // "01:02:03.4". Hours are not capped, so 100 hours or more show three
                            // digits.
                            long hour = l / 1000 / 60 / 60;
                            long minute = l % (1000 * 60 * 60) / 1000 / 60;
                            long second = l % (1000 * 60) / 1000;
                            long duan = l % 1000 / 100;
                            textView.setText((hour < 10 ? "0" + hour : String.valueOf(hour)) + ":" +
                                    (minute < 10 ? "0" + minute : String.valueOf(minute)) + ":" +
                                    (second < 10 ? "0" + second : String.valueOf(second)) + "." +
                                    String.valueOf(duan)
                            );
                            // Storing the decreased value keeps the next tick counting from here.
                            textView.setTag(l);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showCheckReportPopup(List<CheckReportBean> data) {
        if (mCheckReportPopup != null) {
            mCheckReportPopup.setList(data);
            mCheckReportPopup.show();
        } else {
            mCheckReportPopup = (CheckReportPopup) new XPopup.Builder(requireActivity())
                    .enableDrag(false)
                    .asCustom(new CheckReportPopup(requireActivity(), data))
                    .show();
        }
    }

    @Override
    public void changeMoneySuccess() {
        // Event 21 is the one receiver handles by reloading page 1, so the changed price shows in
        // the list.
        BusUtil.post(21);
    }

    @Override
    public void go2EvaluateOption(RecycleOrderListBean goodsData) {
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", goodsData.getGoodsId());
        bundle.putString("goods_name", goodsData.getGoodsName());
        bundle.putString("type", "common");
        startActivity(EvaluateOptionActivity.class, bundle);
    }

    @Override
    public void go2EvaluateResult(RecoveryGoodCheckReportRespBean data) {
        // Only a check status of exactly "Y" opens the result screen with the report data; any
        // other value, null included, opens the no-price screen.
        if ("Y".equals(data.getCheckStatus())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("goods_evaluate_result_data", data);
            startActivity(EvaluateResultActivity.class, bundle);
        } else {
            NoEvaluatePriceActivity.start(requireActivity());
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // -2 is the load-more marker that setOrderList checks to append rows instead of replacing
        // them.
        getOrderList(-2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getOrderList(-1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecycleOrderListBean goodsData = mOrderAdapter.getItem(position);
        RecycleOrderDetailActivity.start(requireActivity(), goodsData.getId());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Buttons are told apart by view id; ids not listed here are ignored.
        RecycleOrderListBean goodsData = mOrderAdapter.getItem(position);
        String id = goodsData.getId();
        int viewId = view.getId();
        if (viewId == R.id.btn_check_report) {
            go2CheckReport(goodsData);
        } else if (viewId == R.id.btn_again_order) {
            againOrder();
        } else if (viewId == R.id.btn_change_money) {
            showChangeMoneyPopup(goodsData);
        } else if (viewId == R.id.btn_change_send_method) {
            ChangeSendMethodActivity.start(requireActivity(), id);
        } else if (viewId == R.id.btn_change_return_address) {
            changeRefundAddress(id);
        } else if (viewId == R.id.btn_express_number) {
            TextView textView = (TextView) view;
            // Whether this is a change is decided by comparing the button's text with the change
            // label, so the adapter's wording controls which mode the express number screen opens
            // in.
            go2ExpressNumber(getString(R.string.recycle_order_btn_express_number_change).equals(textView.getText().toString()), id, goodsData.getSenderInfo());
        } else if (viewId == R.id.btn_reevaluate) {
            // The model decides what follows, reporting back through go2EvaluateOption or
            // go2EvaluateResult.
            mModel.checkGoodsLimit(goodsData);
        } else if (viewId == R.id.ll_red_pkg) {
            WebActivity.start(requireActivity(), Constant.H5_SWELL_RED_PKG + "?platform=OTHER&orderId=" + id);
        }
    }

    private void go2CheckReport(RecycleOrderListBean goodsData) {
        String url = Constant.H5_REPORT_DETAIL + "?orderId=" + goodsData.getId();
        RecycleOrderSenderInfoBean senderInfo = goodsData.getSenderInfo();
        // Door delivery adds reportType=door; a missing sender info or any other delivery type
        // keeps the plain report link.
        if (senderInfo != null && "door".equals(senderInfo.getDeliveryType())) {
            url += "&reportType=door";
        }
        WebActivity.start(requireActivity(), url);
    }

    private void againOrder() {
        Intent intent = new Intent(requireActivity(), RecycleClassActivity.class);
        // With these flags, an existing RecycleClassActivity in the task is brought forward and
        // the screens above it are closed, instead of a new copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void showChangeMoneyPopup(RecycleOrderListBean goodsData) {
        new ConfirmPopup.Builder(requireActivity())
                .setContent(R.string.recycle_order_change_money_title)
                .setConfirmListener(new ConfirmPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmPopup.PopupView popupView) {
                        // The order's coupons go along with its id; success comes back through
                        // changeMoneySuccess, which refreshes the list.
                        mModel.changeMoney(goodsData.getId(), goodsData.getAddCouponResp(), goodsData.getDeductionCouponList());
                        popupView.dismiss();
                    }
                })
                .build()
                .show();
    }

    private void changeRefundAddress(String orderId) {
        Intent addressIntent = new Intent(requireActivity(), AddressListActivity.class);
        // The return screen's intent travels inside the address list intent under params_intent
        // rather than being started here.
        Intent intent = new Intent(requireActivity(), RecycleReturnActivity.class);
        addressIntent.putExtra("params_intent", intent);
        // The nested intent is only marshalled when startActivity runs, so these extras, added
        // after putExtra, still go along with it.
        intent.putExtra("order_id", orderId);
        intent.putExtra("is_change", true);
        startActivity(addressIntent);
    }

    private void go2ExpressNumber(boolean isChange, String orderId, RecycleOrderSenderInfoBean senderInfo) {
        Intent intent = new Intent(requireActivity(), ExpressNumberActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("is_change", isChange);
        // Sender info is sent only when changing an existing number; a first entry gets the order
        // id and the flag alone.
        if (isChange) {
            intent.putExtra("sender_info", senderInfo);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus no longer delivers to a destroyed
        // fragment.
        BusUtil.unregister(this);
    }
}
