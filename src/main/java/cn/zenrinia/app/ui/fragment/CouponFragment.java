/*
 * Shows a paged list of coupons for one coupon type and category, loaded through the presenter as
 * request 118 and drawn by RlvCouponAdapter inside a refresh layout. initView reads the arguments
 * set by getInstance and builds the list. initListener wires the item buttons, pull-to-refresh,
 * load-more and the three status tabs, and initData starts the first load. Every load goes through
 * getData, which keeps the page counter; onSuccess replaces or appends rows and switches the empty
 * view, while both failure callbacks roll the page back. The status filter is shared by the tabs,
 * the adapter and the request, and is sent only when flag is 1.
 */
package cn.zenrinia.app.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.app.ui.activity.WebActivity;
import cn.zenrinia.app.ui.adapter.RlvCouponAdapter;
import cn.zenrinia.beanlibrary.CouponListBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.commonframe.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.view.custom.MySmartLayout;
import cn.zenrinia.view.roundview.RoundTextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponFragment extends BaseFragment<MyModel> {
    @BindView(R.id.all)
    RoundTextView all;
    @BindView(R.id.used)
    RoundTextView used;
    @BindView(R.id.overdue)
    RoundTextView overdue;
    @BindView(R.id.historyTab)
    LinearLayout historyTab;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.smart)
    MySmartLayout smart;
    @BindView(R.id.noCoupon)
    TextView noCoupon;
    /**
     * Page last requested: getData raises it for load-more and resets it to 1 otherwise, and the
     * failure callbacks lower it again.
     */
    private int mPage = 1;
    private RlvCouponAdapter rlvCouponAdapter;
    private int type;//优惠券类型
    private int flag;//优惠券分类
    /**
     * Selected tab, set by the click handlers to 0 for all, 1 for used and 2 for overdue; it
     * reaches the request only when flag is 1.
     */
    private int status = 0;

    /**
     * type and flag travel in the arguments bundle so they survive the fragment being re-created;
     * initView reads them back.
     */
    public static CouponFragment getInstance(int type, int flag) {
        CouponFragment couponFragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("flag", flag);
        couponFragment.setArguments(bundle);
        return couponFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        // Without arguments, type and flag stay 0, so the history tab is hidden and the plain item
        // layout is used.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            flag = getArguments().getInt("flag");
        }

        all.getPaint().setFakeBoldText(true);
        // The status tabs are shown only for flag 1, the same case in which getData sends status.
        int historyVisibility = flag == 1 ? View.VISIBLE : View.GONE;
        historyTab.setVisibility(historyVisibility);
        VdsAgent.onSetViewVisibility(historyTab, historyVisibility);


        rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                int layoutPosition = lp.getViewLayoutPosition();
                int itemCount = parent.getLayoutManager().getItemCount();
                outRect.bottom = SizeUtils.dp2px(15);

                outRect.left = SizeUtils.dp2px(15);
                outRect.right = SizeUtils.dp2px(15);
            }
        });
        // flag 1 selects the overdue item layout; the adapter also receives flag and the starting
        // status, and setText updates the status later.
        rlvCouponAdapter = new RlvCouponAdapter(flag == 1 ? R.layout.item_coupon_overdue : R.layout.item_coupon);
        rlvCouponAdapter.setFlag(flag);
        rlvCouponAdapter.setStatus(status);
        rlv.setAdapter(rlvCouponAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Taps on these ids reach the child-click listener below only because they are registered
        // here.
        rlvCouponAdapter.addChildClickViewIds(R.id.unfold, R.id.arrow, R.id.use);
        rlvCouponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                CouponListBean item = rlvCouponAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.unfold:
                    case R.id.arrow:
                        // The unfold text and the arrow both toggle the same per-item flag; only
                        // that row is redrawn and then scrolled into view.
                        item.isUnfold = !item.isUnfold;
                        rlvCouponAdapter.notifyItemChanged(position);
                        rlv.scrollToPosition(position);
                        break;
                    case R.id.use:
                        //使用优惠券
                        String appJump = item.getAppJump();
                        // appJump holds JSON such as {"type":1,"value":"<url>"} for a web page or
                        // {"type":2,"value":"SHOP"} for an in-app target; an empty value makes the
                        // button do nothing.
                        if (TextUtils.isEmpty(appJump)) {
                            break;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(appJump);
                            // This local type hides the coupon-type field; optInt returns 0 for a
                            // missing key, which matches neither branch.
                            int type = jsonObject.optInt("type");
                            String value = jsonObject.optString("value");
                            if (type == 1) {//h5
                                Intent web = new Intent(getActivity(), WebActivity.class);
                                web.putExtra("url", value);
                                startActivity(web);
                            } else if (type == 2) {//value： MARKET  SHOP
                                // Each known target posts its own number on the bus and then
                                // closes the host activity, which has to be a BaseActivity for the
                                // cast; any other value is ignored.
                                switch (value) {
                                    case "MARKET":
                                        BusUtil.post(5);
                                        ((BaseActivity) getActivity()).finishActivity();
                                        break;
                                    case "SHOP":
                                        BusUtil.post(4);
                                        ((BaseActivity) getActivity()).finishActivity();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is printed and the tap is otherwise ignored.
                            e.printStackTrace();
                        }
                        break;
                }

            }
        });

        // Pull-to-refresh maps to getWay 1 and load-more to getWay 2, so only load-more advances
        // the page.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(2);
            }
        });

        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Each tab only sets status; setText then restyles all three tabs and reloads from
                // page 1.
                status = 0;
                setText();
            }
        });
        used.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                status = 1;
                setText();
            }
        });
        overdue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                status = 2;
                setText();
            }
        });
    }

    @Override
    protected void initData() {
        getData(0);
    }

    // getWay: 0 first load, 1 refresh, 2 load more
    public void getData(int getWay) {
        // Example: after two load-mores mPage is 3, and a refresh or tab change asks for page 1
        // again, always ten rows per page.
        if (getWay == 2) {
            mPage++;
        } else {
            mPage = 1;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("flag", flag);
        params.put("type", type);
        params.put("page", mPage);
        params.put("pageSize", 10);
        // The status filter applies only to the tabbed category, so other categories get
        // unfiltered results.
        if (flag == 1) {
            params.put("status", status);
        }
        mPresenter.getData(118, getWay, params);
    }

    @Override
    public void onSuccess(int code, int getWay, Object o) {
        if (code == 118) {
            // The result for request 118 is cast to a page of coupons without a type check.
            BaseListBean<CouponListBean> couponListBean = (BaseListBean<CouponListBean>) o;
            if (getWay == 2) {
                rlvCouponAdapter.addData(couponListBean.getList());
                smart.finishLoadMore();
            } else {
                // First load, refresh and tab changes replace the rows and end the refresh; only
                // these choose between the list and the no-coupon text, so an empty appended page
                // leaves the view as it is.
                rlvCouponAdapter.setNewInstance(couponListBean.getList());
                smart.finishRefresh();
                if (couponListBean.getList() == null || couponListBean.getList().size() == 0) {
                    noCoupon.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(noCoupon, View.VISIBLE);
                    smart.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility(smart, View.INVISIBLE);
                } else {
                    noCoupon.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility(noCoupon, View.INVISIBLE);
                    smart.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(smart, View.VISIBLE);
                }
            }
            // Runs for every getWay, so load-more stops being offered once the server reports no
            // next page.
            smart.setNoMoreData(!couponListBean.isHasNextPage());
            //没有更多了
        }
    }

    @Override
    public void onServiceFail(int requestCode, String message) {
        // Only load-more can leave mPage above 1, so only it is rolled back: a failed request for
        // page 3 sets mPage to 2, and the next load-more asks for page 3 again.
        if (requestCode == 118 && mPage > 1) {
            mPage--;
        }
        smart.failFinish();
    }

    @Override
    public void onFail(int requestCode, String message) {
        // Same rollback as onServiceFail, after the base class has handled the failure.
        super.onFail(requestCode, message);
        if (requestCode == 118 && mPage > 1) {
            mPage--;
        }
        smart.failFinish();
    }

    /**
     * Makes the tab that matches status bold, with the highlight text colour and tinted
     * background, and the other two plain; then passes status to the adapter and restarts from
     * page 1.
     */
    public void setText() {
        all.getPaint().setFakeBoldText(status == 0);
        used.getPaint().setFakeBoldText(status == 1);
        overdue.getPaint().setFakeBoldText(status == 2);

        int blue = Color.parseColor("#00C3CE");
        int black = Color.parseColor("#666666");

        int tran_blue = Color.parseColor("#2538D7D5");
        int tran_grey = Color.parseColor("#25CCCCCC");

        all.setTextColor(status == 0 ? blue : black);
        used.setTextColor(status == 1 ? blue : black);
        overdue.setTextColor(status == 2 ? blue : black);

        // The background is set through the round view's delegate, and postInvalidate below
        // redraws each tab with the new colours.
        all.getDelegate().setBackgroundColor(status == 0 ? tran_blue : tran_grey);
        used.getDelegate().setBackgroundColor(status == 1 ? tran_blue : tran_grey);
        overdue.getDelegate().setBackgroundColor(status == 2 ? tran_blue : tran_grey);

        all.postInvalidate();
        used.postInvalidate();
        overdue.postInvalidate();


        rlvCouponAdapter.setStatus(status);
        getData(0);
    }
}
