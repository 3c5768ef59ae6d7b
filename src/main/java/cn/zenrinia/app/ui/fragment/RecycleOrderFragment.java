/*
 * Shows a paged list of recycle orders whose time filter comes from the "type" argument, and runs
 * a live countdown on the visible rows. getList builds the request map and passes it to the
 * presenter as request 157, along with the load type, so that onSuccess knows whether to replace
 * the list or append to it. onFail and onServiceFail roll the page back after a failed load-more.
 * Row buttons are dispatched by view id and, for the main button, by its visible label; they open
 * other screens or confirm a deal with request 165, which then refreshes the list. A 100 ms ticker
 * started in initView updates the countdown text and is disposed in onDestroy.
 */
package cn.zenrinia.app.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.dialog.RecycleCheckDialog;
import cn.zenrinia.app.model.RecycleModel;
import cn.zenrinia.app.ui.activity.AddressActivity;
import cn.zenrinia.app.ui.activity.ChangeMailActivity;
import cn.zenrinia.app.ui.activity.CommitExpressNoActivity;
import cn.zenrinia.app.ui.activity.RecycleClassificationActivity;
import cn.zenrinia.app.ui.activity.RecycleDetailActivity;
import cn.zenrinia.app.ui.activity.RecycleReturnActivity;
import cn.zenrinia.app.ui.activity.WebActivity;
import cn.zenrinia.app.ui.adapter.RecycleOrderAdapter;
import cn.zenrinia.app.util.EstimateUtil;
import cn.zenrinia.beanlibrary.RecycleOrderBean;
import cn.zenrinia.commonframe.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.dialog.ConfirmDialog;
import cn.zenrinia.view.custom.MySmartLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * {@link #mPage} 页码
 */
public class RecycleOrderFragment extends BaseFragment<RecycleModel> {

    /**
     * Sent as timeType; a value of 0 stops getList from ever sending a request.
     */
    private int type;//查询类型
    /**
     * The page last requested, starting at 1. It is reset to 1 on the first load and on refresh,
     * and raised before each load-more.
     */
    private int mPage = 1;
    @BindView(R.id.smart)
    MySmartLayout smart;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    private RecycleOrderAdapter recycleOrderAdapter;

    /**
     * Becomes true once initView has run.
     */
    public boolean isCreate;
    /**
     * Holds the countdown ticker's subscription so onDestroy can dispose it.
     */
    private Disposable pzRedPackageCountDown;

    /**
     * Stores type in the fragment arguments, which are kept with the fragment; initView reads it
     * back from there.
     */
    public static RecycleOrderFragment getInstance(int type) {
        RecycleOrderFragment fragment = new RecycleOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecycleModel setModel() {
        return new RecycleModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_recycle_order;
    }

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        isCreate = true;
        // Declared final so the ticker below can read the visible child count from it.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rlv.setLayoutManager(layoutManager);
        // Gives each row 15 dp side margins and a 10 dp top gap, plus a 10 dp bottom gap on the
        // last row only, so rows sit 10 dp apart.
        rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = SizeUtils.dp2px(10);
                outRect.left = SizeUtils.dp2px(15);
                outRect.right = SizeUtils.dp2px(15);
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                // The position is compared with the current item count, so the bottom gap moves
                // when rows are appended; onSuccess re-notifies the old last row for this reason.
                if (layoutManager.getPosition(view) == layoutManager.getItemCount() - 1) {
                    outRect.bottom = SizeUtils.dp2px(10);
                }
            }
        });
        // The adapter receives the same type. initListener dereferences this adapter, so initView
        // must run before it.
        recycleOrderAdapter = new RecycleOrderAdapter(type);
        rlv.setAdapter(recycleOrderAdapter);
        //每 100 毫秒刷新一次可见条目的倒计时
        pzRedPackageCountDown = Observable.interval(100, 100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long time) throws Exception {
                        // Only attached children are visited, so rows that are off screen are not
                        // counted down here.
                        int childCount = layoutManager.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = rlv.getChildAt(i);
                            // Skips any child that has no view holder before the cast below.
                            if (rlv.getChildViewHolder(childAt) == null) {
                                continue;
                            }
                            BaseViewHolder baseViewHolder = (BaseViewHolder) rlv.getChildViewHolder(childAt);
                            // The tag of the mailTime view holds the remaining milliseconds as a
                            // Long; a null tag means the row has no running countdown.
                            TextView redPackageTv = baseViewHolder.findView(R.id.mailTime);
                            if (redPackageTv.getTag() == null) {
                                continue;
                            }
                            // Each tick removes exactly 100 ms, so the shown time follows the tick
                            // count rather than the wall clock. For example, a tag of 3723500
                            // becomes 3723400, which gives l1 = 3723, h = 1, m = 2, s = 3, ms = 4
                            // and the text 01:02:03.4.
                            long mail_time = (long) redPackageTv.getTag() - 100L;
                            long l1 = mail_time / 1000L;
                            // Long division truncates toward zero, so l1 turns negative only once
                            // mail_time is at or below -1000. The tag is then cleared, so this
                            // view stops counting, and the adapter is told to rebind every row.
                            if (l1 < 0) {
                                redPackageTv.setTag(null);
                                recycleOrderAdapter.notifyDataSetChanged();
                                continue;
                            }
                            long h = l1 / 3600L;
                            long m = l1 % 3600L / 60L;

                            long s = l1 % 60L;
                            // The tenths-of-a-second digit.
                            long ms = mail_time % 1000L / 100;
                            StringBuilder sb = new StringBuilder();
                            // Hours, minutes and seconds are padded to two digits; hours of 100 or
                            // more print in full.
                            sb.append(h < 10 ? "0" + h : h + "")
                                    .append(":").append(m < 10 ? "0" + m : m + "").append(":")
                                    .append(s < 10 ? "0" + s : s + "")
                                    .append(".").append(ms + "");
                            baseViewHolder.setText(R.id.mailTime, sb.toString());
                            // Stores the reduced value so the next tick continues from it.
                            redPackageTv.setTag(mail_time);
                        }


                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();
        // Load type 0 is the first load and starts at page 1.
        getList(0);
    }

    @Override
    protected void initListener() {
        super.initListener();
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load type 2 appends the next page.
                getList(2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load type 1 reloads from page 1.
                getList(1);
            }
        });
        // Only these ids reach the child click listener; a tap elsewhere on a row goes to the item
        // click listener below.
        recycleOrderAdapter.addChildClickViewIds(R.id.rightBtn, R.id.checkReport, R.id.changeMail, R.id.pzRedPackageLl);
        recycleOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RecycleOrderBean itemData = recycleOrderAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.rightBtn:
                        // The action is chosen by the button's displayed label, so these strings
                        // must match the adapter's text exactly; any other label does nothing.
                        String text = ((TextView) view).getText().toString();
                        if (text == null) {
                            return;
                        }
                        switch (text) {
                            case "提交快递单号":
                            case "修改快递单号":
                                Intent intent = new Intent(getActivity(), CommitExpressNoActivity.class);
                                intent.putExtra("orderId", itemData.getId());
                                intent.putExtra("senderInfo", itemData.getSenderInfo());
                                // isChange is true only for the modify label, so the same screen
                                // serves both first submission and change.
                                intent.putExtra("isChange", "修改快递单号".equals(text));
                                startActivity(intent);
                                break;
                            case "再下一单":
                                intent = new Intent(getActivity(), RecycleClassificationActivity.class);
                                // CLEAR_TOP with SINGLE_TOP brings an existing
                                // RecycleClassificationActivity in the task to the front and
                                // closes the activities above it, instead of stacking a new copy.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                                break;
                            case "重新询价":
                                // Hands the presenter and the order's goods id and name to
                                // EstimateUtil.
                                EstimateUtil.go2Estimate(mPresenter, getActivity(), itemData.getGoodsId(), itemData.getGoodsName());
                                break;
                            case "修改退货地址":
                                // AddressActivity gets a ready-made Intent for
                                // RecycleReturnActivity under the extra "intent", carrying the
                                // order id and type "change", along with isShowDf set to false.
                                intent = new Intent(getActivity(), AddressActivity.class);
                                Intent intent1 = new Intent(getActivity(), RecycleReturnActivity.class);
                                intent1.putExtra("orderId", itemData.getId());
                                intent1.putExtra("type", "change");
                                intent.putExtra("intent", intent1);
                                intent.putExtra("isShowDf", false);
                                startActivity(intent);
                                break;
                            case "成交换钱":
                                // The deal request 165 is sent only after the user confirms; its
                                // success triggers a refresh in onSuccess.
                                new ConfirmDialog.Builder(getActivity())
                                        .setContent("是否确认成交换钱")
                                        .setOnClickConformListener(new ConfirmDialog.OnClickConformListener() {
                                            @Override
                                            public void onClick(Dialog dialog) {
                                                mPresenter.getData(165, 0, itemData.getId());
                                                dialog.dismiss();
                                            }
                                        }).build().show();
                                break;
                        }
                        break;
                    case R.id.checkReport:
//                        查看质检报告
                        startActivity(new Intent(requireActivity(), WebActivity.class).putExtra("url", UrlConfig.webBaseUrl + "h5/#/pages/qualityReport/detail?orderId=" + itemData.getId()));
                        break;
                    case R.id.pzRedPackageLl:
                        itemData.getEnvelopeStatus();
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        // Opens the red packet page in WebActivity with platform=OTHER and the
                        // order id.
                        intent.putExtra("url", UrlConfig.webBaseUrl + "h5/#/pages/expandRedPacket/index?platform=OTHER&orderId=" + itemData.getId());
                        startActivity(intent);
                        break;
                    case R.id.changeMail:
//                        修改快递单号
                        intent = new Intent(getActivity(), ChangeMailActivity.class);
                        intent.putExtra("orderId", itemData.getId());
                        startActivity(intent);
                        break;
                }
            }
        });
        recycleOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tap on the row body opens the detail screen for that order id.
                RecycleOrderBean itemData = recycleOrderAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), RecycleDetailActivity.class);
                intent.putExtra("orderId", itemData.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 是否加载更多(0:默认加载；1：下拉刷新; 2：上拉加载)
     */
    public void getList(int loadType) {
        // With type 0 no request is sent, so that list stays empty and the refresh layout is not
        // finished here.
        if (type == 0) {
            return;
        }
        // Load-more moves to the next page first; any other load type starts over at page 1.
        if (loadType == 2) {
            mPage++;
        } else {
            mPage = 1;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        // Ten orders per page.
        map.put("pageSize", 10);
        map.put("timeType", type);
        // loadType travels with request 157 and comes back in onSuccess to choose between
        // appending and replacing.
        mPresenter.getData(157, loadType, map);
    }

    @Override
    public void onSuccess(int what, int loadType, Object t) {
        switch (what) {
            case 157:
                BaseListBean<RecycleOrderBean> nearByRecycleBean = (BaseListBean<RecycleOrderBean>) t;
                // Load-more appends; the first load and refresh replace the whole list.
                if (loadType == 2) {
                    //刷新加载前的最后一项
                    int addLastIndex = recycleOrderAdapter.getData().size() - 1;
                    recycleOrderAdapter.addData(nearByRecycleBean.getList());
                    // Re-notifying the previous last row lets its decoration drop the 10 dp bottom
                    // gap now that it is no longer last. The check skips this when the list was
                    // empty.
                    if (addLastIndex >= 0) {
                        recycleOrderAdapter.notifyItemChanged(addLastIndex);
                    }
                    // A zero delay ends the load-more animation at once.
                    smart.finishLoadMore(0);
                } else {
                    recycleOrderAdapter.setList(nearByRecycleBean.getList());
                    smart.finishRefresh();
                }
                // Disables further load-more when the server reports no next page.
                smart.setNoMoreData(!nearByRecycleBean.isHasNextPage());
                break;
            case 160:
                List list = (List) t;
                //                查看质检报告
                RecycleCheckDialog.show(getActivity(), list);
                break;
            // After a confirmed deal, reloads the list from page 1.
            case 165:
                getList(1);
                break;
        }
    }

    /**
     * 失败返回
     *
     * @param what   请求码
     * @param errMsg 错误消息
     */
    @Override
    public void onFail(int what, String errMsg) {
        super.onFail(what, errMsg);
        // Undoes the page increment of a failed load-more, so page 3 goes back to 2 and the next
        // attempt asks for the same page; page 1 is never lowered.
        if (what == 157 && mPage > 1) {
            mPage--;
        }
        // Ends whichever refresh or load-more animation is running.
        smart.failFinish();
    }

    /**
     * 错误返回
     *
     * @param what 请求码
     * @param msg  错误消息
     */
    @Override
    public void onServiceFail(int what, String msg) {
        // Applies the same page rollback as onFail.
        if (what == 157 && mPage > 1) {
            mPage--;
        }
        smart.failFinish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticker so it no longer touches the list's views after the fragment is
        // destroyed.
        if (pzRedPackageCountDown != null && !pzRedPackageCountDown.isDisposed()) {
            pzRedPackageCountDown.dispose();
        }
    }
}
