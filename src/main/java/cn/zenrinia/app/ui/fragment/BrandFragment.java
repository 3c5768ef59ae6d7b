/*
 * Shows a paged list of focused brands, loaded with request code 43 through the presenter.
 * refreshData loads page 1, load-more asks for later pages, and onSuccess replaces or appends the
 * adapter's rows and switches between the list and an empty-state layout. The empty-state button
 * moves the host's MarketFragment to its first page. showDelete and hideDelete switch the
 * adapter's delete mode on and off.
 */
package cn.zenrinia.app.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MarketModel;
import cn.zenrinia.app.ui.activity.MainActivity;
import cn.zenrinia.app.ui.adapter.RlvFocusBrandAdapter;
import cn.zenrinia.beanlibrary.FocusBrandBean;
import cn.zenrinia.commonframe.BaseFragment;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

public class BrandFragment extends BaseFragment<MarketModel> {
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.brandRlv)
    RecyclerView brandRlv;
    public RlvFocusBrandAdapter rlvFocusBrandAdapter;
    /**
     * Page most recently requested: refreshData sets it to 1 and load-more raises it before
     * asking.
     */
    private int mPage = 1;
    @BindView(R.id.nullCommodityLayout)
    LinearLayout nullCommodityLayout;
    @BindView(R.id.toMarket)
    TextView toMarket;

    public static BrandFragment getInstance() {
        return new BrandFragment();
    }

    @Override
    protected MarketModel setModel() {
        return new MarketModel();
    }

    @Override
    protected void initView() {
        super.initView();
        brandRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlvFocusBrandAdapter = new RlvFocusBrandAdapter(new ArrayList<>());
        brandRlv.setAdapter(rlvFocusBrandAdapter);
        isCreate = true;
    }

    @Override
    protected void initListener() {
        super.initListener();
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, so that after page 1 the first load-more asks for
                // page 2.
                mPage++;
                mPresenter.getData(43, 2, mPage);
            }
        });

        toMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Assumes the host is MainActivity and that its second fragment slot holds a
                // MarketFragment; otherwise these casts throw.
                MarketFragment marketFragment = (MarketFragment) ((MainActivity) getActivity()).mFragments.get(1);
                marketFragment.setVpCurPage(0);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        BaseApplication.isLogout();
    }

    @Override
    public void onSuccess(int what, int loadType, Object data) {
        if (what == 43) {
            FocusBrandBean focusBrandBean = (FocusBrandBean) data;
            if (focusBrandBean.getCode() == 200) {
                // Only loadType 2 (load-more) keeps the existing rows; refreshData sends type 0,
                // so its result replaces them.
                if (loadType != 2)
                    rlvFocusBrandAdapter.mList.clear();
                rlvFocusBrandAdapter.mList.addAll(focusBrandBean.getData().getList());
                rlvFocusBrandAdapter.notifyDataSetChanged();
                smart.finishLoadMore(0);
                // When the server reports no next page, the layout is marked as having no more
                // data and stops offering load-more.
                smart.setNoMoreData(!focusBrandBean.getData().isHasNextPage());

                // An empty result shows the placeholder and turns load-more off; a non-empty
                // result hides the placeholder and turns load-more back on.
                if (rlvFocusBrandAdapter.mList.size() == 0){
                    nullCommodityLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(nullCommodityLayout, View.VISIBLE);
                    smart.setEnableLoadMore(false);
                }else {
                    nullCommodityLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(nullCommodityLayout, View.GONE);
                    smart.setEnableLoadMore(true);
                }
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_brand;
    }

    /**
     * Set at the end of initView, so refreshData does nothing until the adapter and views exist.
     */
    private boolean isCreate;

    public void refreshData(){
        if (!isCreate) return;
        boolean logout = BaseApplication.isLogout();
        // When logged out, the rows are cleared locally and no request is sent.
        if (logout){
            rlvFocusBrandAdapter.mList.clear();
            rlvFocusBrandAdapter.notifyDataSetChanged();
        }else {
            mPage = 1;
            mPresenter.getData(43, 0, mPage);
        }
    }

    public void showDelete(){
        if (rlvFocusBrandAdapter != null){
            // The flag applies to every row at the next rebind; the null check covers calls made
            // before initView.
            rlvFocusBrandAdapter.isShowDelete = true;
            rlvFocusBrandAdapter.notifyDataSetChanged();
        }
    }

    public void hideDelete(){
        if (rlvFocusBrandAdapter != null){
            rlvFocusBrandAdapter.isShowDelete = false;
            rlvFocusBrandAdapter.notifyDataSetChanged();
        }
    }
}
