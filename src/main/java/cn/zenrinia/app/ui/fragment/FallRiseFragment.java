/*
 * Shows a list of items for one classification id, loaded through the presenter as request 11 ten
 * rows at a time, with two header columns that sort up or down. The list does not scroll or page
 * by itself: a parent MarketBdFragment found in onActivityCreated owns the refresh layout, and
 * this fragment reports the refresh time, the end of paging and failures back to it. getData keeps
 * the classification id, page and sort state in fields, so later sort taps and load-more calls
 * reuse them. Tapping a row opens the trend screen for that item.
 */
package cn.zenrinia.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MarketBdModel;
import cn.zenrinia.app.ui.activity.MainActivity;
import cn.zenrinia.app.ui.activity.TrendActivity;
import cn.zenrinia.app.ui.adapter.OnItemClickListener;
import cn.zenrinia.app.ui.adapter.RlvFallRiseAdapter;
import cn.zenrinia.beanlibrary.FallRiseBean;
import cn.zenrinia.commonframe.BaseFragment;
import cn.zenrinia.utils.ClickUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class FallRiseFragment extends BaseFragment<MarketBdModel> {
    @BindView(R.id.fallRiseRlv)
    RecyclerView fallRiseRlv;
    @BindView(R.id.priceOrder)
    TextView priceOrder;
    @BindView(R.id.priceOrderImage)
    ImageView priceOrderImage;
    @BindView(R.id.subOrder)
    TextView subOrder;
    @BindView(R.id.subOrderImage)
    ImageView subOrderImage;
    private RlvFallRiseAdapter rlvFallRiseAdapter;
    private String mId;
    private int mPage = 1;
    /**
     * Set in onActivityCreated and used by onSuccess and onFail, so responses must arrive after
     * that point.
     */
    private MarketBdFragment bdFragment;
    /**
     * Sort direction and column; while either is empty, no sort is sent.
     */
    String order = "";
    String column = "";
    /**
     * Updated from the server's page info on each successful load.
     */
    public boolean isHasNextPage;

    public static FallRiseFragment getInstance() {
        return new FallRiseFragment();
    }

    @Override
    protected MarketBdModel setModel() {
        return new MarketBdModel();
    }

    @Override
    protected void initView() {
        super.initView();
        // Vertical scrolling is switched off, and there is no load-more listener here; a next page
        // comes only from a call to getData with getWay 2.
        fallRiseRlv.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlvFallRiseAdapter = new RlvFallRiseAdapter(new ArrayList<>(), getActivity());
        fallRiseRlv.setAdapter(rlvFallRiseAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Expects MainActivity to hold a MarketFragment at index 1, whose own index 1 is a
        // MarketBdFragment; any other arrangement fails on the casts.
        MarketFragment marketFragment = (MarketFragment) ((MainActivity) getActivity()).mFragments.get(1);
        bdFragment = (MarketBdFragment) marketFragment.mFragments.get(1);
    }

    @Override
    protected void initData() {
        super.initData();
        // getInstance sets no arguments, so this first load runs only when an id has been put into
        // the arguments elsewhere.
        if (getArguments() != null) {
            mId = getArguments().getString("id");
            getData(mId, 0);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        rlvFallRiseAdapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void clickListener(int position) {
                //跳转到趋势图
                FallRiseBean.DataBean.RespPageInfoBean.ListBean listBean = rlvFallRiseAdapter.mList.get(position);
                // Rows come from the adapter's own list, which onSuccess fills; when logoutToLogin
                // returns true, the trend screen is not started.
                Intent intent = new Intent(getActivity(), TrendActivity.class);
                intent.putExtra("showId", listBean.getId());
                if (BaseApplication.logoutToLogin(intent)) return;
                startActivity(intent);
            }
        };
        ClickUtil.click(priceOrder, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Sorting needs a classification id, so taps before the first getData do nothing.
                if (TextUtils.isEmpty(mId)) return;
                // The other column's arrow is reset, then this one alternates: unselected goes to
                // asc with the up arrow, selected goes to desc with the down arrow, so taps give
                // asc, desc, asc.
                subOrderImage.setImageResource(R.mipmap.ic_sort_default);
                subOrderImage.setSelected(false);
                if (priceOrderImage.isSelected()) {
                    order = "desc";
                    priceOrderImage.setImageResource(R.mipmap.ic_sort_down);
                    priceOrderImage.setSelected(false);
                } else {
                    order = "asc";
                    priceOrderImage.setImageResource(R.mipmap.ic_sort_top);
                    priceOrderImage.setSelected(true);
                }
                // The price header sorts by sub_value and reloads from page 1.
                column = "sub_value";
                getData(mId, 0);
            }
        });
        ClickUtil.click(subOrder, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (TextUtils.isEmpty(mId)) return;
                // Mirror of the price handler, sorting by sub_range instead.
                priceOrderImage.setImageResource(R.mipmap.ic_sort_default);
                priceOrderImage.setSelected(false);
                if (subOrderImage.isSelected()) {
                    order = "desc";
                    subOrderImage.setImageResource(R.mipmap.ic_sort_down);
                    subOrderImage.setSelected(false);
                } else {
                    order = "asc";
                    subOrderImage.setImageResource(R.mipmap.ic_sort_top);
                    subOrderImage.setSelected(true);
                }
                column = "sub_range";
                getData(mId, 0);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_fall_rise;
    }

    // getWay 2 loads the next page, anything else restarts from page 1
    public void getData(String calssifyId, int getWay) {
        this.mId = calssifyId;
        HashMap<String, Object> map = new HashMap<>();
        if (getWay != 2) {
            mPage = 1;
        } else {
            mPage++;
        }
        map.put("classifyId", calssifyId);
        map.put("page", mPage);
        map.put("pageSize", 10);
        // Both fields are set by the first header tap and then stay for every later page and
        // reload.
        if (!TextUtils.isEmpty(order) && !TextUtils.isEmpty(column)) {
            map.put("column", column);
            map.put("order", order);
        }
        mPresenter.getData(11, getWay, map);
    }

    @Override
    public void onSuccess(int code, int getWay, Object o) {
        if (code == 11) {
            FallRiseBean fallRiseBean = (FallRiseBean) o;
            FallRiseBean.DataBean data = fallRiseBean.getData();
            // The parent shows only the part of finalUpdateTime before the first space.
            bdFragment.setRefreshTime(data.getFinalUpdateTime().split(" ")[0]);
            isHasNextPage = data.getRespPageInfo().isHasNextPage();
            // The parent's refresh layout is finished and given the no-more state only while its
            // selected tab is 1.
            if (bdFragment.getSelectedTab() == 1) {
                bdFragment.getSmartLayout().finisRefreshAndLoad();
                bdFragment.getSmartLayout().setNoMoreData(!isHasNextPage);
            }
            // Any load other than getWay 2 clears the rows first, so a sort change starts the list
            // over instead of appending.
            if (getWay != 2) {
                rlvFallRiseAdapter.mList.clear();
            }
            rlvFallRiseAdapter.mList.addAll(data.getRespPageInfo().getList());
            rlvFallRiseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(int requestCode, String message) {
        super.onFail(requestCode, message);
        // A failed load-more gives its page back so the next attempt requests it again.
        if (requestCode == 11 && mPage > 1) {
            mPage--;
        }
        // The parent is told of every failure here, not only failures of request 11.
        bdFragment.loadFailed();
    }
}
