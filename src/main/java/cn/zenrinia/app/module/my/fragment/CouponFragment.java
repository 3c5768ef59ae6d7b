/*
 * Lists the user's coupons for a given type and flag, with pull-to-refresh and load-more paging.
 * When flag is 1, three status tabs are shown. The selected tab sets a status code of 0, 1 or 2,
 * which is sent with every request and also given to the adapter. A row can expand its usage
 * description. Its use button parses the coupon's jump data and either opens a web page or posts a
 * bus event and closes the page.
 */
package cn.zenrinia.app.module.my.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.FragmentCouponBinding;
import cn.zenrinia.app.module.my.adapter.MyCouponAdapter;
import cn.zenrinia.app.module.my.bean.MyCouponBean;
import cn.zenrinia.app.module.my.model.CouponModel;
import cn.zenrinia.app.module.my.view.CouponView;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.util.BusUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.json.JSONObject;

public class CouponFragment extends BaseFragment<FragmentCouponBinding, CouponModel>
      implements CouponView, OnRefreshLoadMoreListener, OnItemChildClickListener {

    /**
     * These argument keys are read back in initView. getInstance is what stores both of them.
     */
    public static final String TYPE = "type";
    public static final String FLAG = "flag";

    private MyCouponAdapter mAdapter;
    private int mPage = 1;
    private int mType;
    /**
     * Taken from the arguments. A value of 1 shows the status tabs, and the value is passed to the
     * adapter and sent with every request.
     */
    private int mFlag;
    /**
     * Holds 0, 1 or 2 from the selected tab. When flag is not 1, no tab is ever selected, so it
     * stays at its default of 0.
     */
    private int mStatus;

    public static CouponFragment getInstance(int type, int flag) {
        CouponFragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putInt(FLAG, flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CouponModel createModel() {
        return new CouponModel(this);
    }

    @Override
    protected void initView(View view) {
        mType = mArgument.getInt(TYPE);
        mFlag = mArgument.getInt(FLAG);
        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mAdapter = new MyCouponAdapter(mFlag);
        // The adapter receives the status before the first load, which is 0 at this point.
        mAdapter.setStatus(mStatus);
        mViewBinding.rlv.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.empty_my_coupon);
        if (mFlag == 1) {
            mViewBinding.llHistory.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.llHistory, View.VISIBLE);
            // Selecting the first tab here sets mStatus to 0 before initData sends the first
            // request.
            setSelStatusTab(mViewBinding.btnAll);
        }
        mAdapter.addChildClickViewIds(R.id.btn_use_desc, R.id.arrow, R.id.btn_to_use);
        mAdapter.setOnItemChildClickListener(this);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        getList(-1);
    }

    private void getList(int loadType) {
        int page = 1;
        // Every load type except -1 asks for the next page. For example, mPage 2 gives page 3.
        if (loadType != -1) {
            page = mPage + 1;
        }
        mModel.getCouponList(loadType, page, mType, mFlag, mStatus);
    }

    /**
     * All three tab buttons take the same path. The tab is selected, which updates mStatus, and
     * then page 1 is reloaded so rows from the previous status are replaced.
     */
    @BindClick({R.id.btn_all, R.id.btn_used, R.id.btn_overdue})
    @Override
    protected void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_all:
            case R.id.btn_used:
            case R.id.btn_overdue:
                setSelStatusTab(view);
                getList(-1);
                break;
        }
    }

    private void setSelStatusTab(View selView) {
        boolean selAll = selView == mViewBinding.btnAll;
        boolean selUsed = selView == mViewBinding.btnUsed;
        boolean selOverdue = selView == mViewBinding.btnOverdue;
        mViewBinding.btnAll.setSelected(selAll);
        mViewBinding.btnUsed.setSelected(selUsed);
        mViewBinding.btnOverdue.setSelected(selOverdue);
        mViewBinding.btnAll.getPaint().setFakeBoldText(selAll);
        mViewBinding.btnUsed.getPaint().setFakeBoldText(selUsed);
        mViewBinding.btnOverdue.getPaint().setFakeBoldText(selOverdue);
        // The chain maps the one selected tab to a status code. If selView is none of the three
        // buttons, all tabs end up deselected and mStatus keeps its previous value.
        if (mViewBinding.btnAll.isSelected()) {
            mStatus = 0;
        } else if (mViewBinding.btnUsed.isSelected()) {
            mStatus = 1;
        } else if (mViewBinding.btnOverdue.isSelected()) {
            mStatus = 2;
        }
        mAdapter.setStatus(mStatus);
    }

    @Override
    public void setCouponList(int loadType, BaseListBean<MyCouponBean> bean, boolean success) {
        mViewBinding.smart.finishRefresh(success);
        mViewBinding.smart.finishLoadMore(success);
        if (!success) {
            return;
        }
        // Only -2 appends rows and advances mPage. Any other load type replaces the list and
        // resets mPage to 1.
        if (loadType == -2) {
            mPage++;
            mAdapter.addData(bean.getList());
        } else {
            mPage = 1;
            mAdapter.setList(bean.getList());
        }
        mViewBinding.smart.setNoMoreData(!bean.isHasNextPage());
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        MyCouponBean item = mAdapter.getItem(position);
        switch (id) {
            case R.id.btn_use_desc:
            case R.id.arrow:
                // Toggling unfold and rebinding the row expands or collapses its description.
                // Scrolling to the row keeps the changed row on screen.
                item.setUnfold(!item.isUnfold());
                mAdapter.notifyItemChanged(position);
                mViewBinding.rlv.smoothScrollToPosition(position);
                break;
            case R.id.btn_to_use:
                go2Use(item.getAppJump());
                break;
        }
    }

    /**
     * 跳转到优惠券使用页
     */
    private void go2Use(String appJump) {
        if (TextUtils.isEmpty(appJump)) {
            return;
        }
        JSONObject jsonObject = mModel.getJSONObject(appJump);
        // If a key is missing, optInt returns 0 and optString returns an empty string. Neither
        // value matches a case below, so nothing happens.
        int type = jsonObject.optInt("type");
        String value = jsonObject.optString("value");
        switch (type) {
            case 1:// h5页面
                WebActivity.start(requireActivity(), value);
                break;
            case 2:// 跳转到其他页面
                // Only MARKET and SHOP do anything here. Each one posts its own bus code and then
                // closes the current page, and any other value is ignored.
                switch (value) {
                    case "MARKET":
                        BusUtil.post(9);
                        finishCurrentPage();
                        break;
                    case "SHOP":
                        BusUtil.post(16);
                        finishCurrentPage();
                        break;
                    default:
                        break;
                }
                break;
        }
    }
}
