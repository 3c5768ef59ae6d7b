/*
 * Shows a paged list of rise/fall entries from request 37, sorted by column in order, with
 * pull-to-refresh and load-more. A logged-out user sees an empty layout with a login button
 * instead, and bus events 0 and 2 switch between the two states. The status passed to getData
 * comes back as code in onSuccess and decides whether a page replaces the list or is appended.
 * mPage is rolled back when a load-more fails. Tapping an item sends request 39 for a show id and
 * then opens TrendActivity with it.
 */
package cn.zenrinia.app.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MarketModel;
import cn.zenrinia.app.ui.activity.TrendActivity;
import cn.zenrinia.app.ui.adapter.OnItemClickListener;
import cn.zenrinia.app.ui.adapter.RlvUpDownAdapter;
import cn.zenrinia.beanlibrary.OfferShowIdBean;
import cn.zenrinia.beanlibrary.UpDownBean;
import cn.zenrinia.commonframe.BaseFragment;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.view.custom.MySmartLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketRiseFallFragment extends BaseFragment<MarketModel> {

    public static MarketRiseFallFragment getInstance() {
        return new MarketRiseFallFragment();
    }

    private RlvUpDownAdapter mAdapter;
    private MySmartLayout smart;
    /**
     * Page number of the last request; reset to 1 for status 0 and 1, advanced for status 2.
     */
    public int mPage = 1;
    /**
     * Sent with every list request; the sort button switches it between "asc" and "desc".
     */
    public String order = "asc";//排序  asc  desc
    public String column = "sub_value";//排序字段

    @Override
    protected int getLayout() {
        return R.layout.fragment_market_rise_fall;
    }

    @Override
    protected MarketModel setModel() {
        return new MarketModel();
    }

    private View llHeader;
    private View line;
    private View llEmpty;
    private View btnLogin;
    private TextView updateTime;
    private ImageView sortImage;
    private View btnRiseFall;

    @Override
    protected void initView() {
        super.initView();
        BusUtil.register(this);

        RecyclerView rlv = mView.findViewById(R.id.rlv);
        smart = mView.findViewById(R.id.smart);
        llHeader = mView.findViewById(R.id.llHeader);
        line = mView.findViewById(R.id.line);
        llEmpty = mView.findViewById(R.id.llEmpty);
        btnLogin = mView.findViewById(R.id.btnLogin);
        updateTime = mView.findViewById(R.id.updateTime);
        sortImage = mView.findViewById(R.id.sortImage);
        btnRiseFall = mView.findViewById(R.id.btnRiseFall);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        rlv.setLayoutManager(linearLayoutManager);
        mAdapter = new RlvUpDownAdapter(new ArrayList<>());
        rlv.setAdapter(mAdapter);

        // INVISIBLE rather than GONE, so the hidden views keep their layout space.
        if (BaseApplication.isLogout()) {
            llEmpty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llEmpty, View.VISIBLE);
            llHeader.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(llHeader, View.INVISIBLE);
            smart.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(smart, View.INVISIBLE);
            line.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(line, View.INVISIBLE);
        } else {
            llEmpty.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(llEmpty, View.INVISIBLE);
            llHeader.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llHeader, View.VISIBLE);
            smart.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(smart, View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(line, View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusUtil.BusData data) {
        // Event 0 shows the list and reloads it as a refresh; event 2 shows the logged-out layout
        // but keeps the current list contents.
        switch (data.event) {
            case 0:
                llEmpty.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(llEmpty, View.INVISIBLE);
                llHeader.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llHeader, View.VISIBLE);
                smart.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(smart, View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(line, View.VISIBLE);
                getData(1);
                break;
            case 2:
                llEmpty.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llEmpty, View.VISIBLE);
                llHeader.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(llHeader, View.INVISIBLE);
                smart.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(smart, View.INVISIBLE);
                line.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(line, View.INVISIBLE);
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        getData(0);
    }

    /**
     * Status 0 is a first load or re-sort, 1 a refresh, and 2 a load-more. Example: after two
     * load-mores mPage is 3, and any refresh starts again at 1.
     */
    public void getData(int status) {
        // Returns before touching mPage, so a logged-out call changes no state.
        if(BaseApplication.isLogout())return;
        if (status != 2) {
            mPage = 1;
        } else {
            mPage++;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("pageSize", 10);
        map.put("order", order);
        map.put("column", column);
        // Passing status as the second argument is what returns it as code in onSuccess.
        mPresenter.getData(37, status, map);
    }

    @Override
    protected void initListener() {
        super.initListener();
        ClickUtil.click(btnRiseFall, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The selected state carries the sort direction: selected shows ic_sort_top and
                // sends "desc". Each tap reloads from page 1.
                sortImage.setSelected(!sortImage.isSelected());
                if (sortImage.isSelected()) {
                    sortImage.setImageResource(R.mipmap.ic_sort_top);
                    order = "desc";
                } else {
                    sortImage.setImageResource(R.mipmap.ic_sort_down);
                    order = "asc";
                }
                getData(0);
            }
        });
        ClickUtil.click(btnLogin, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Passes no intent, so only the login flow is started.
                BaseApplication.logoutToLogin(null);
            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(1);
            }
        });
        mAdapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void clickListener(int position) {
                // Reads the tapped entry straight from the adapter's list; the six fields become
                // the parameters of request 39.
                UpDownBean.DataBean.RespPageInfoBean.ListBean listBean = mAdapter.mList.get(position);
                Map<String, Object> map = new HashMap<>();
                map.put("color", listBean.getColor());
                map.put("info", listBean.getInfo());
                map.put("infoItem", listBean.getInfoItem());
                map.put("memory", listBean.getMemory());
                map.put("modelId", listBean.getModelId());
                map.put("versions", listBean.getVersions());
                // The loading indicator is shown before request 39; its reply is handled in
                // onSuccess case 39.
                showLoading();
                mPresenter.getData(39, 0, map);
            }
        };
    }

    @Override
    public void onSuccess(int id, int code, Object data) {
        switch (id) {
            case 37:
                UpDownBean upDownBean = (UpDownBean) data;
                if (upDownBean.getCode() == 200) {
                    // The update time is refreshed by every successful page, including load-more
                    // pages.
                    updateTime.setText(upDownBean.getData().getFinalUpdateTime() + " 更新");
                    UpDownBean.DataBean.RespPageInfoBean respPageInfo = upDownBean.getData().getRespPageInfo();
                    // Status 0 and 1 replace the list. Status 2 appends the page and notifies only
                    // the new range.
                    if (code != 2) {
                        smart.finishRefresh();
                        mAdapter.mList.clear();
                        mAdapter.mList.addAll(respPageInfo.getList());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        smart.finishLoadMore();
                        mAdapter.mList.addAll(respPageInfo.getList());
                        int size = respPageInfo.getList().size();
                        // Example: 10 rows, then 10 more added, gives size 20 and an insert of 10
                        // rows starting at 10.
                        mAdapter.notifyItemRangeInserted(mAdapter.mList.size() - size, size);
                    }
                    // hasNextPage false disables further load-more until a refresh resets it.
                    smart.setNoMoreData(!respPageInfo.isHasNextPage());
                } else {
                    smart.failFinish();
                    // A failed load-more undoes the increment from getData; mPage is at least 2
                    // here because status 2 always increments it.
                    if (code == 2) mPage--;
                }
                break;
            case 39:
                OfferShowIdBean offerShowIdBean = (OfferShowIdBean) data;
                if (offerShowIdBean.getCode() == 200) {
                    Intent intent = new Intent(getActivity(), TrendActivity.class);
                    // The show id from the response is the only extra TrendActivity receives.
                    intent.putExtra("showId", offerShowIdBean.getData());
                    startActivity(intent);
                } else {
                    showToast(offerShowIdBean.getMessage());
                }
                break;
        }
    }

    @Override
    public void onServiceFail(int id, String msg) {
        // Only list requests move mPage, and it never drops below 1. failFinish runs for request
        // 39 failures as well.
        if (id == 37 && mPage > 1) mPage--;
        smart.failFinish();
    }

    @Override
    public void onFail(int id, String msg) {
        super.onFail(id, msg);
        // Same rollback as onServiceFail, after the base class handles the failure.
        if (id == 37 && mPage > 1) mPage--;
        smart.failFinish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView.
        BusUtil.unregister(this);
    }
}
