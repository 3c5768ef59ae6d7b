/*
 * Builds the goods search landing screen: recent search history as chips that fold down when tall,
 * tabbed hot items, and a ranked hot-search list, each opening a destination when tapped. initView
 * reads the factory arguments and wires the views. initData asks the model for data unless
 * contrast mode is on, and the model hands the result back through setData, which rebuilds the
 * tabs and the ranked list. onTabSelect then fills the hot chips from the list tied to the chosen
 * tab's tag. History is reloaded from SearchHistoryUtil on every onStart, so entries added
 * elsewhere show up when the screen returns.
 */
package cn.zenrinia.app.module.shop.fragment;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.HotSearchListBean;
import cn.zenrinia.app.databinding.FragmentMarketAndShopSearchBinding;
import cn.zenrinia.app.module.market.activity.PriceActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.shop.activity.GoodsDetailActivity;
import cn.zenrinia.app.module.shop.activity.NewGoodsDetailActivity;
import cn.zenrinia.app.module.shop.activity.SearchActivity;
import cn.zenrinia.app.module.shop.adapter.HotSearchAdapter;
import cn.zenrinia.app.module.shop.bean.MarketAndShopSearchBean;
import cn.zenrinia.app.module.shop.model.MarketAndShopSearchModel;
import cn.zenrinia.app.module.shop.view.MarketAndShopSearchView;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.util.SearchHistoryUtil;
import cn.zenrinia.app.util.WeChatUtil;
import cn.zenrinia.app.view.MyTabLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Acts as the model's view, as the listener for the hot tabs and as the click listener for the
 * ranked list's adapter.
 */
public class MarketAndShopSearchFragment extends BaseFragment<FragmentMarketAndShopSearchBinding, MarketAndShopSearchModel> implements MarketAndShopSearchView, MyTabLayout.OnTabListener, OnItemClickListener {

    private static final String TYPE = "type";
    private static final String IS_CONTRAST = "is_contrast";


    /**
     * Arguments go into a Bundle rather than fields so they are still there when the fragment is
     * recreated; initView reads them back.
     */
    public static MarketAndShopSearchFragment getInstance(String type, boolean isContrast) {
        MarketAndShopSearchFragment fragment = new MarketAndShopSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putBoolean(IS_CONTRAST, isContrast);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * "shop" puts the shop tab before the buy tab; any other value, null included, puts the buy
     * tab first.
     */
    private String mType;
    /**
     * When true, initData sends no request, so setData is not reached from here and the hot
     * sections stay unfilled.
     */
    private boolean isContrast;
    private HotSearchAdapter mHotAdapter;
    /**
     * Null until setData runs; addTab and setHotRlv return early while it is null.
     */
    private MarketAndShopSearchBean mData;

    @Override
    protected MarketAndShopSearchModel createModel() {
        return new MarketAndShopSearchModel(this);
    }

    @Override
    protected void initView(View view) {
        mType = mArgument.getString(TYPE);
        isContrast = mArgument.getBoolean(IS_CONTRAST, false);
        mViewBinding.hotTab.setOnTabListener(this);
        mViewBinding.rlvHotSearch.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mViewBinding.rlvHotSearch.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only rows after the first get a 20dp top gap, so the list starts flush with its
                // header.
                if (parent.getChildLayoutPosition(view) != 0) {
                    outRect.top = getResources().getDimensionPixelOffset(R.dimen.dp_20);
                }
            }
        });
        mHotAdapter = new HotSearchAdapter();
        mViewBinding.rlvHotSearch.setAdapter(mHotAdapter);
        mHotAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        List<String> historyList = SearchHistoryUtil.getGoodsHistory();
        if (historyList.size() > 0) {
            // If an earlier pass left the flow taller than 86dp, it keeps the four-line layout.
            // Otherwise the collapse check runs, as on the first start when the flow has no height
            // yet.
            if (mViewBinding.flowHistory.getHeight() > getResources().getDimensionPixelSize(
                    R.dimen.dp_86)) {
                addHistoryData(4);
            } else {
                checkHistoryHeight();
            }
            mViewBinding.flHistory.setVisibility(View.VISIBLE);
            mViewBinding.flowHistory.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.flHistory.setVisibility(View.GONE);
            mViewBinding.flowHistory.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Contrast mode shows history only, so the hot data request is skipped.
        if (!isContrast) mModel.getData();
    }

    @BindClick({R.id.clear_history})
    @Override
    protected void onClickListener(View view) {
        if (view.getId() == R.id.clear_history) {
            showClearHistoryPopup();
        }
    }

    private void showClearHistoryPopup() {
        new ConfirmPopup.Builder(requireActivity())
                .setContent(R.string.search_clear_history_popup_content)
                .setConfirmListener(new ConfirmPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmPopup.PopupView popupView) {
                        // Clears the stored history and hides both containers; the old chips stay
                        // in the flow until the next addHistoryData call rebuilds it.
                        SearchHistoryUtil.clearGoodsHistory();
                        mViewBinding.flHistory.setVisibility(View.GONE);
                        mViewBinding.flowHistory.setVisibility(View.GONE);
                        popupView.dismiss();
                    }
                })
                .build().show();
    }

    /**
     * Draws the history at three lines first, then measures it after layout. If it is taller than
     * 86dp, it redraws at two lines and adds an expand button as the last child. Tapping that
     * button redraws at four lines without it.
     */
    public void checkHistoryHeight() {
        addHistoryData(3);
        mViewBinding.flowHistory.post(new Runnable() {
            @Override
            public void run() {
                // The posted runnable runs after layout, by which time the view may be destroyed
                // and the binding cleared.
                if (mViewBinding == null) return;
                if (mViewBinding.flowHistory.getHeight() > getResources().getDimensionPixelSize(
                        R.dimen.dp_86)) {
                    addHistoryData(2);
                    ImageView imageView = (ImageView) LayoutInflater.from(
                            requireActivity()).inflate(R.layout.item_search_history_more,
                            mViewBinding.flowHistory, false);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addHistoryData(4);
                        }
                    });
                    mViewBinding.flowHistory.addView(imageView);
                }
            }
        });
    }

    /**
     * Removes every chip and rebuilds from storage, so each call shows the current history.
     * maxLine goes straight to the flow's line limit.
     */
    public void addHistoryData(int maxLine) {
        mViewBinding.flowHistory.removeAllViews();
        mViewBinding.flowHistory.setMaxLines(maxLine);
        List<String> strings = SearchHistoryUtil.getGoodsHistory();
        // Relies on the three-line layout drawn just before. If, for example, seven chips fit in
        // its first two lines, six are kept and the expand button takes the seventh slot.
        if (maxLine == 2) {
            // leave room for the expand button
            strings = strings.subList(0, mViewBinding.flowHistory.getFirstTwoLinesViewCount() - 1);
        }
        for (int i = 0; i < strings.size(); i++) {
            String keyword = strings.get(i);
            TextView textView = (TextView) LayoutInflater.from(requireActivity()).inflate(R.layout.item_search_history, mViewBinding.flowHistory, false);
            textView.setText(keyword);
            // The host activity is cast to SearchActivity, so this fragment must be placed in that
            // activity. A tap fills the search box and runs the search, tagged as coming from
            // history.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GIOUtil.setEvar("Search_evar", "搜索历史");
                    SearchActivity activity = (SearchActivity) requireActivity();
                    activity.setSearchKeyword(keyword);
                    activity.checkSearchWord(keyword, "历史搜索");
                }
            });
            mViewBinding.flowHistory.addView(textView);
        }
    }

    @Override
    public void setData(MarketAndShopSearchBean data) {
        this.mData = data;
        addTab();
        setHotRlv();
    }

    @Override
    public void onTabSelect(TabLayout.Tab tab, int position) {
        setHotData(position);
    }

    /**
     * Each tab carries a tag: 1 for the shop list and 0 for the buy list. setHotData reads this
     * tag to pick the data. A list that is empty gets no tab.
     */
    private void addTab() {
        if (mData == null) return;
        mViewBinding.hotTab.removeAllTabs();
        if ("shop".equals(mType)) {
            if (CollectionUtils.isNotEmpty(mData.getHotShopList())) {
                mViewBinding.hotTab.addTab(R.string.search_hot_tab_shop, 1);
            }
            if (CollectionUtils.isNotEmpty(mData.getHotBuyList())) {
                mViewBinding.hotTab.addTab(R.string.search_hot_tab_buy, 0);
            }
        } else {
            if (CollectionUtils.isNotEmpty(mData.getHotBuyList())) {
                mViewBinding.hotTab.addTab(R.string.search_hot_tab_buy, 0);
            }
            if (CollectionUtils.isNotEmpty(mData.getHotShopList())) {
                mViewBinding.hotTab.addTab(R.string.search_hot_tab_shop, 1);
            }
        }
        // The tab strip is hidden when it reports no children, for example when both hot lists are
        // empty.
        mViewBinding.hotTab.setVisibility(mViewBinding.hotTab.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private void setHotRlv() {
        if (mData == null) return;
        // The adapter gets the list even when it is empty, so old entries are cleared. The title,
        // list and description appear only when there are entries.
        mHotAdapter.setList(mData.getHotSearchList());
        boolean show = CollectionUtils.isNotEmpty(mData.getHotSearchList());
        mViewBinding.imgHotTitle.setVisibility(show ? View.VISIBLE : View.GONE);
        mViewBinding.rlvHotSearch.setVisibility(show ? View.VISIBLE : View.GONE);
        mViewBinding.tvDesc.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void setHotData(int position) {
        // Old chips are removed first, so switching tabs replaces the chips instead of stacking
        // them.
        mViewBinding.flowHot.removeAllViews();
        if (mViewBinding.hotTab.getTabCount() == 0) return;
        // The tag is the Integer that addTab set. A tag of 1 selects the shop list; any other
        // value selects the buy list.
        int tabTag = (int) mViewBinding.hotTab.getTabAt(position).getTag();
        List<MarketAndShopSearchBean.HotListBean> data;
        if (tabTag == 1) {
            data = mData.getHotShopList();
        } else {
            data = mData.getHotBuyList();
        }
        if (CollectionUtils.isEmpty(data)) {
            mViewBinding.flowHot.setVisibility(View.GONE);
            return;
        }
        mViewBinding.flowHot.setVisibility(View.VISIBLE);
        for (MarketAndShopSearchBean.HotListBean item : data) {
            String name = item.getShowName();
            // Items with no display name get no chip.
            if (TextUtils.isEmpty(name)) continue;
            TextView textView = (TextView) View.inflate(requireActivity(), R.layout.item_flow_search_hot, null);
            textView.setText(name);
            String tag = item.getTag();
            Drawable drawable = null;
            // Only the "recommend" and "promotion" tags get a left icon. Any other tag passes a
            // null drawable, which leaves the chip without an icon.
            if ("recommend".equals(tag)) {
                drawable = AppCompatResources.getDrawable(requireActivity(), R.mipmap.ic_tag_search_rmd);
            } else if ("promotion".equals(tag)) {
                drawable = AppCompatResources.getDrawable(requireActivity(), R.mipmap.ic_tag_search_cu);
            }
            textView.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_6));
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is recorded as the analytics source. Shop chips open goods detail by
                    // offer show id; buy chips open the price page by model id.
                    GIOUtil.setEvar("Search_evar", tabTag == 1 ? "商城现货" : "热门代采");
                    if (tabTag == 1) {
                        GoodsDetailActivity.startGoodsDetail(requireActivity(), item.getOfferShowId());
                    } else {
                        PriceActivity.start(requireActivity(), item.getModelId());
                    }
                }
            });
            mViewBinding.flowHot.addView(textView);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        GIOUtil.setEvar("Search_evar", "“热搜榜”");
        HotSearchListBean item = mHotAdapter.getItem(position);
        String actionType = item.getOperationType();
        String url = item.getOperationInfo();
        if ("price_page".equals(actionType)) {
            PriceActivity.start(requireActivity(), url);
        } else if ("out_url".equals(actionType)) {
            WebActivity.start(requireActivity(), url);
        } else if ("page_path".equals(actionType)) {
            PagePathUtil.starPagePath(requireActivity(), url);
        } else if ("mini_program".equals(actionType)) {
            WeChatUtil.getInstance().startMini(url);
        } else if ("product_detail".equals(actionType)) {
            NewGoodsDetailActivity.Companion.start(requireActivity(), url);
        }
    }
}
