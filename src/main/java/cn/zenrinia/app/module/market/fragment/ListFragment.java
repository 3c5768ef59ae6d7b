/*
 * Builds the market list screen: a banner, a horizontal row of phone brands, and a two-page
 * ViewPager2 with a quotation list and a sort ranking under a tab strip, all inside a
 * SmartRefreshLayout. initData asks ListModel for banner and brand data, and the model answers
 * through setBannerData and setPhoneBrand. Picking a brand, or the first brand by default, makes
 * both child pages reload their first page with loadType -1. Pulling up for more asks only the
 * page on the selected tab for its next page with loadType -2. The children report back through
 * getSmartRefresh, setNoMoreData and setUpdateTime, which do nothing once the binding is gone.
 */
package cn.zenrinia.app.module.market.fragment;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.MyTabLayoutMediator;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.databinding.FragmentListBinding;
import cn.zenrinia.app.listener.BaseOnMultiListener;
import cn.zenrinia.app.manager.HorizontalLinearLayoutManager;
import cn.zenrinia.app.module.market.activity.TrendActivity;
import cn.zenrinia.app.module.market.adapter.ListBannerAdapter;
import cn.zenrinia.app.module.market.adapter.PhoneBrandAdapter;
import cn.zenrinia.app.module.market.bean.MarketListBannerBean;
import cn.zenrinia.app.module.market.bean.PhoneBrandBean;
import cn.zenrinia.app.module.market.model.ListModel;
import cn.zenrinia.app.module.market.view.IListView;
import cn.zenrinia.app.view.MyTabLayout;
import cn.zenrinia.app.widget.RoundLinesIndicator;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class ListFragment extends BaseFragment<FragmentListBinding, ListModel> implements IListView,
        OnItemClickListener, OnRefreshLoadMoreListener, MyTabLayout.OnTabListener {

    /**
     * Both children are built once with this fragment and used unless initView finds children
     * already restored in the child fragment manager; createFragment hands back the cached
     * references, so mQuotationFragment and mSortFragment are the pages actually shown. The order
     * must match TITLES and the tab indices.
     */
    private final Fragment[] FRAGMENTS = {
            ListQuotationFragment.getInstance(),
            ListSortFragment.getInstance()
    };
    /**
     * Title string ids, indexed by the same tab position as FRAGMENTS.
     */
    private final int[] TITLES = {
            R.string.market_list_tab_quotation,
            R.string.market_list_tab_sort
    };
    /**
     * Holds the brand list; its selected position is what onLoadMore uses to find the current
     * brand.
     */
    private PhoneBrandAdapter mBrandAdapter;
    /**
     * The page children actually handed to the ViewPager2, either restored from the child fragment
     * manager or taken from FRAGMENTS.
     */
    private ListQuotationFragment mQuotationFragment;
    private ListSortFragment mSortFragment;

    public static ListFragment getInstance() {
        return new ListFragment();
    }

    @Override
    protected ListModel createModel() {
        return new ListModel(this);
    }

    @Override
    protected void onClickListener(View v) {

    }

    @Override
    protected void initView(View view) {
        // 创建Banner
        mViewBinding.banner.setAdapter(new ListBannerAdapter())
                .setIndicator(new RoundLinesIndicator(getActivity()))
                .addBannerLifecycleObserver(this);
        // 设置手机品牌横向LinearLayout
        mViewBinding.rlvBrand.setLayoutManager(
                new HorizontalLinearLayoutManager(getActivity()));
        // Adds a dp_10 inset on the left of the first brand and on the right of the last, e.g.
        // with 5 brands only position 4 gets the right inset. mBrandAdapter is read only when
        // items are laid out, which happens after it is assigned below.
        mViewBinding.rlvBrand.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, View view,
                                       RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getLayoutManager().getPosition(view);
                if (position == 0) {
                    outRect.left = getResources().getDimensionPixelOffset(R.dimen.dp_10);
                }
                if (position == mBrandAdapter.getData().size() - 1) {
                    outRect.right = getResources().getDimensionPixelOffset(R.dimen.dp_10);
                }
            }
        });
        mBrandAdapter = new PhoneBrandAdapter();
        mViewBinding.rlvBrand.setAdapter(mBrandAdapter);
        // findChild prefers a child of the same class already in the child fragment manager, so
        // calls from this fragment reach the instances the pager shows rather than unattached
        // copies.
        mQuotationFragment = findChild(ListQuotationFragment.class, (ListQuotationFragment) FRAGMENTS[0]);
        mSortFragment = findChild(ListSortFragment.class, (ListSortFragment) FRAGMENTS[1]);
        mViewBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is the quotation page; any other position gets the sort page.
                return position == 0 ? mQuotationFragment : mSortFragment;
            }

            @Override
            public int getItemCount() {
                return FRAGMENTS.length;
            }
        });
        // Swiping is turned off, so pages change only through the tab strip.
        mViewBinding.viewPager.getViewPager2().setUserInputEnabled(false);
        // With only two pages, a limit of 1 keeps the page that is not shown created as well.
        mViewBinding.viewPager.setOffscreenPageLimit(1);
        // Each tab gets a custom view built from the title at the same index.
        new MyTabLayoutMediator(mViewBinding.tab, mViewBinding.viewPager.getViewPager2(),
                true, false,
                (tab, position) -> tab.setCustomView(mViewBinding.tab.createTab(TITLES[position]))
        ).attach();
        // While the load-more footer is dragged, its offset is passed to csl so the sticky area
        // follows the footer.
        mViewBinding.smart.setOnMultiListener(new BaseOnMultiListener(){

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging,
                                       float percent, int offset, int footerHeight,
                                       int maxDragHeight) {
                mViewBinding.csl.setStickyOffset(offset);
            }
        });
        // 事件监听
        mBrandAdapter.setOnItemClickListener(this);
        mViewBinding.tab.setOnTabListener(this);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Returns the first child fragment that is an instance of cls, or fallback when none is found.
     */
    private <T extends Fragment> T findChild(Class<T> cls, T fallback) {
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f))
                return cls.cast(f);
        }
        return fallback;
    }

    @Override
    protected void initData() {
        // The two requests are independent; each result arrives in its own callback.
        mModel.getBannerData();
        mModel.getPhoneBrand();
    }

    @Override
    public void setBannerData(List<MarketListBannerBean> result) {
        // The click listener is set again on every data update; a tap opens the trend page for
        // that banner's offerShowId.
        mViewBinding.banner.setDatas(result);
        // 添加事件监听
        mViewBinding.banner.setOnBannerListener(new OnBannerListener<MarketListBannerBean>() {

            @Override
            public void OnBannerClick(MarketListBannerBean data, int position) {
                // 报价趋势页面
                TrendActivity.start(getActivity(), data.getOfferShowId());
            }
        });
    }

    /**
     * For a null or empty list the children get no request and stay empty.
     */
    @Override
    public void setPhoneBrand(List<PhoneBrandBean> result) {
        // 设置手机品牌
        mBrandAdapter.setList(result);
        // 默认请求第一个手机品牌下的列表数据
        if(CollectionUtils.isNotEmpty(result)) {
            PhoneBrandBean brandBean = result.get(0);
            mQuotationFragment.getListData(brandBean.getId(), -1);
            mSortFragment.getListData(brandBean.getId(), -1);
        }
    }

    /**
     * Returns null once the view is destroyed, so callers must check before finishing a load.
     */
    public SmartRefreshLayout getSmartRefresh(){
        return mViewBinding != null ? mViewBinding.smart : null;
    }

    /**
     * position is the tab index of the calling page. A report from the page that is not selected
     * is ignored, e.g. the sort page reporting 1 while tab 0 is shown, so it cannot change the
     * footer of the visible list. onTabSelect applies that page's flag later.
     */
    public void setNoMoreData(boolean hasNextPage, int position) {
        if(mViewBinding == null)
            return;
        if(mViewBinding.tab.getSelectedTabPosition() != position)
            return;
        mViewBinding.smart.setNoMoreData(!hasNextPage);
    }

    /**
     * Empty times are skipped. The text is always updated, but the view is only made visible here
     * when the sort tab (index 1) is selected.
     */
    public void setUpdateTime(String updateTime){
        if(mViewBinding == null)
            return;
        if(TextUtils.isEmpty(updateTime))
            return;
        // 设置更新时间
        mViewBinding.refreshTime.setText(getString(R.string.market_list_tv_refresh, updateTime));
        if(mViewBinding.tab.getSelectedTabPosition() == 1) {
            TextView refreshTime = mViewBinding.refreshTime;
            refreshTime.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(refreshTime, View.VISIBLE);
        }
    }

    /**
     * Marks the tapped brand as selected and reloads page 1 of both children for that brand.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // 品牌
        if(adapter == mBrandAdapter) {
            mBrandAdapter.setSelectPosition(position);
            PhoneBrandBean brandBean = mBrandAdapter.getItem(position);
            // 请求列表数据
            mQuotationFragment.getListData(brandBean.getId(), -1);
            mSortFragment.getListData(brandBean.getId(), -1);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    /**
     * -2 asks the page on the selected tab for the page after the one it last loaded, for the
     * brand at the adapter's selected position.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        PhoneBrandBean brandBean = mBrandAdapter.getItem(mBrandAdapter.getSelectPosition());
        int position = mViewBinding.tab.getSelectedTabPosition();
        if(position == 0) {
            mQuotationFragment.getListData(brandBean.getId(), -2);
        }else if(position == 1) {
            mSortFragment.getListData(brandBean.getId(), -2);
        }
    }

    /**
     * The refresh time shows only on the sort tab; INVISIBLE keeps its space so the layout does
     * not shift. The footer's no-more-data state is then re-synced from the newly selected page's
     * own flag.
     */
    @Override
    public void onTabSelect(TabLayout.Tab tab, int position) {
        TextView refreshTime = mViewBinding.refreshTime;
        int visibility = position == 1 ? View.VISIBLE : View.INVISIBLE;
        refreshTime.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(refreshTime, visibility);
        if(position == 0)
            mViewBinding.smart.setNoMoreData(!mQuotationFragment.isHasNextPage());
        else if(position == 1)
            mViewBinding.smart.setNoMoreData(!mSortFragment.isHasNextPage());
    }
}
