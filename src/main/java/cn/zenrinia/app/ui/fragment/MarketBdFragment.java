/*
 * Runs the ranking page: a rounded banner, a horizontal row of phone models and two child list
 * fragments stacked in one frame, where two text tabs choose which child is shown. Loading starts
 * the first time the page becomes visible after initView: presenter request 1 fills the banner and
 * request 2 fills the model row, and both results arrive in onSuccess keyed by that number. A
 * model-row result, or a tap on a model, makes both children load that model's id. Pull-to-refresh
 * repeats both requests, while load-more goes only to the visible child. Public methods let other
 * code end the refresh and load-more states and set the update time.
 */
package cn.zenrinia.app.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.banner.BannerMarketAdapter;
import cn.zenrinia.app.banner.MyBanner;
import cn.zenrinia.app.model.MarketBdModel;
import cn.zenrinia.app.ui.activity.MainActivity;
import cn.zenrinia.app.ui.activity.TrendActivity;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.beanlibrary.MarketBannerBean;
import cn.zenrinia.beanlibrary.MarketHRlvBean;
import cn.zenrinia.commonframe.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.view.custom.MySmartLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.util.BannerUtils;

import java.util.List;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class MarketBdFragment extends BaseFragment<MarketBdModel> {

    @BindView(R.id.marketBanner)
    MyBanner banner;
    @BindView(R.id.marketHRlv)
    RecyclerView marketHRlv;
    @BindView(R.id.lookPrice)
    TextView lookPrice;
    @BindView(R.id.ups)
    TextView ups;
    @BindView(R.id.smartLayout)
    MySmartLayout smartLayout;
    @BindView(R.id.refreshTime)
    TextView refreshTime;
    @BindView(R.id.morePrice)
    TextView morePrice;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    // Holds the highlighted index into phoneBrandList, which getListData and onSuccess use to pick
    // the model id.
    private PhoneBrandAdapter phoneBrandAdapter;
    private List<MarketHRlvBean> phoneBrandList;
    private LookPriceFragment lookPriceFragment;
    private FallRiseFragment fallRiseFragment;
    private FragmentManager fragmentManager;
    // Set in initView so that setUserVisibleHint, which can run before the views and presenter
    // exist, does not load too early.
    private boolean isCreate;
    // Set only when the model-row request succeeds, so after a failure the next time the page
    // becomes visible it tries again.
    private boolean isLoadData;//是否已经加载过顶部Tab栏的数据

    public static MarketBdFragment getInstance() {
        return new MarketBdFragment();
    }

    @Override
    protected MarketBdModel setModel() {
        return new MarketBdModel();
    }

    @Override
    protected void initView() {
        super.initView();
        GIoUtil.setPageName(this, "榜单页");
        isCreate = true;
        lookPrice.getPaint().setFakeBoldText(true);
        lookPrice.setSelected(true);
        banner.setBannerRound(BannerUtils.dp2px(2.5f));
        marketHRlv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        phoneBrandAdapter = new PhoneBrandAdapter();
        marketHRlv.setAdapter(phoneBrandAdapter);

        // Both children are added to the same frame once here; setTabSelect then only shows one
        // and hides the other, and it needs fragmentManager assigned before it runs.
        lookPriceFragment = LookPriceFragment.getInstance();
        fallRiseFragment = FallRiseFragment.getInstance();
        fragmentManager = getChildFragmentManager();
        fragmentManager.beginTransaction()
                .add(R.id.frame, lookPriceFragment)
                .add(R.id.frame, fallRiseFragment)
                .commit();
        setTabSelect();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads with page 0 only once the page is visible, the views exist and the model row has
        // not loaded yet.
        if (isVisibleToUser && isCreate && !isLoadData) {//没有刷新过数据，吧数据刷新出来
            getData(0);
        }

    }

    // The first argument tells onSuccess which result came back: 1 for the banner, 2 for the model
    // row. The initial load passes 0 and pull-to-refresh passes 1.
    public void getData(int page) {
        //获取榜单 Banner
        mPresenter.getData(1, page, "market", 1);
        //Tab栏
        mPresenter.getData(2, page, "market");
    }
    @Override
    protected void initListener() {
        super.initListener();
        phoneBrandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                // The index is stored before notifyDataSetChanged so that every visible row
                // redraws with the new highlight.
                phoneBrandAdapter.setSelectPosition(position);
                phoneBrandAdapter.notifyDataSetChanged();
                String id = phoneBrandAdapter.getItem(position).getId();
                lookPriceFragment.getData(id, 0);
                fallRiseFragment.getData(id, 0);
                GIoUtil.track("B01_03");
            }
        });

        lookPrice.setOnClickListener(v -> {
            lookPrice.setSelected(true);
            ups.setSelected(false);
            // Syncs the footer with the paging state of the child being shown, so switching tabs
            // does not carry over the other tab's "no more data" flag.
            smartLayout.setNoMoreData(!lookPriceFragment.isHasNextPage);
            setTabSelect();
            GIoUtil.track("B01_04");
        });
        ups.setOnClickListener(v -> {
            ups.setSelected(true);
            lookPrice.setSelected(false);
            smartLayout.setNoMoreData(!fallRiseFragment.isHasNextPage);
            setTabSelect();
            GIoUtil.track("B01_05");
        });
        // Refresh reloads the banner and model row, which then reload both children; load-more
        // asks only the visible child for type 2.
        smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getListData(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(1);
            }
        });
        ClickUtil.click(morePrice, v -> {
            GIoUtil.track("B01_07");
            ((MarketFragment) ((MainActivity) getActivity()).mFragments.get(1)).remark.performClick();
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Fades morePrice in over the first 1000 px of scroll, for example scrollY 250
                    // gives 0.25 and scrollY 1200 is held at 1. At scrollY 0 the alpha is 0 and
                    // the view is made invisible.
                    float alpha = scrollY * 0.1f / 100F;
                    if (alpha>1){
                        morePrice.setAlpha(1);
                    }else{
                        morePrice.setAlpha(alpha);
                    }
                    if (morePrice.getAlpha() == 0){
                        morePrice.setVisibility(View.INVISIBLE);
                    }else{
                        morePrice.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    public void getListData(int loadType) {
        // With no models loaded there is no id to request, so both spinners stop as failed.
        if (CollectionUtils.isEmpty(phoneBrandList)) {
            smartLayout.finishRefresh(false);
            smartLayout.finishLoadMore(false);
            return;
        }
        String id = phoneBrandList.get(phoneBrandAdapter.getSelectPosition()).getId();
        if (lookPrice.isSelected()) {
            lookPriceFragment.getData(id, loadType);
        } else {
            fallRiseFragment.getData(id, loadType);
        }
    }

    @Override
    public void onSuccess(int model, int loadType, Object data) {
        switch (model) {
            case 1:
                final List<MarketBannerBean> list = (List<MarketBannerBean>) data;
                banner.setAdapter(new BannerMarketAdapter(list));
                // The click index selects from the same list the adapter was built with; when
                // logoutToLogin returns true the trend page is not started here.
                banner.setOnBannerListener((it, i) -> {
                    Intent intent = new Intent(getActivity(), TrendActivity.class);
                    intent.putExtra("title", list.get(i).getModelName());
                    intent.putExtra("showId", list.get(i).getOfferShowId());
                    if (BaseApplication.logoutToLogin(intent))
                        return;
                    startActivity(intent);
                });
                banner.setBannerIndicatorSize(list.size());
                break;
            case 2://榜单 顶部 Tab栏机型
                isLoadData = true;
                phoneBrandList = ((BaseListBean<MarketHRlvBean>) data).getList();
                phoneBrandAdapter.setList(phoneBrandList);
                if (CollectionUtils.isNotEmpty(phoneBrandList)) {
                    // Resets a selection that the new list no longer reaches, for example index 5
                    // with a new list of 3 models goes back to 0.
                    if (phoneBrandAdapter.getSelectPosition() >= phoneBrandList.size()) {
                        phoneBrandAdapter.setSelectPosition(0);
                    }
                    // The selected index is kept across reloads while still in range, so the same
                    // position is requested again from the new list.
                    String id = phoneBrandList.get(phoneBrandAdapter.getSelectPosition()).getId();
                    lookPriceFragment.getData(id, 0);
                    fallRiseFragment.getData(id, 0);
                }
                break;
        }
    }

    @Override
    public void onFail(int model, String msg) {
        super.onFail(model, msg);
        // Stops the refresh layout on any failed request, banner or model row alike.
        smartLayout.failFinish();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_market_reco;
    }


    public void loadFailed() {
        smartLayout.failFinish();
    }

    // Draws each model as a name and image, highlighting the row whose layout position equals
    // selectPosition.
    public class PhoneBrandAdapter extends BaseQuickAdapter<MarketHRlvBean, BaseViewHolder> {

        /**
         * Starts at 0, so the first model is highlighted until a row is tapped.
         */
        private int selectPosition;

        public PhoneBrandAdapter() {
            super(R.layout.item_market_phone_brand);
        }

        @Override
        protected void convert(BaseViewHolder helper, MarketHRlvBean item) {
            helper.setText(R.id.brand, item.getTitle());
            ImageView iconImage = (ImageView) helper.findView(R.id.iconImage);

            // The image is loaded on every bind, so recycled rows show the new item's picture.
            GlideUtil.loadImage(getActivity(), item.getImg(), iconImage);

            TextView brand = (TextView) helper.findView(R.id.brand);
            if (selectPosition == helper.getLayoutPosition()) {
                selectPosition = helper.getLayoutPosition();
                brand.setBackgroundResource(R.drawable.shape_market_phone_item_select_bg);
                brand.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                brand.setBackgroundResource(R.drawable.shape_market_phone_item_bg);
                brand.setTextColor(Color.parseColor("#ff666666"));
            }
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        public void setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
        }
    }

    public void setRefreshTime(String date) {
        refreshTime.setText("更新于" + date);
    }

    // Ends load-more at once with no delay, then sets whether the footer should stop offering more
    // pages.
    public void finishLoadMore(boolean isNoMoreData) {
        smartLayout.finishLoadMore(0);
        smartLayout.setNoMoreData(isNoMoreData);
    }
    public MySmartLayout getSmartLayout(){
        return smartLayout;
    }
    // Ends the refresh at once and also updates the no-more-data flag, because a refresh resets
    // paging.
    public void finishRefresh(boolean isNoMoreData) {
        smartLayout.finishRefresh(0);
        smartLayout.setNoMoreData(isNoMoreData);
    }

    public int getSelectedTab(){
        // Gives 0 for the price tab and 1 for the rise/fall tab; it also gives 0 when the views
        // are not bound.
        return lookPrice!=null ? (lookPrice.isSelected() ? 0 : 1) : 0;
    }
    // Styles both tabs from their selected state, which the click listeners set before calling
    // this. The selected tab gets bold 16sp black text and the other gets 15sp grey.
    public void setTabSelect(){
        boolean b = lookPrice.isSelected();
        boolean isSelect = ups.isSelected();
        lookPrice.getPaint().setFakeBoldText(b);
        ups.getPaint().setFakeBoldText(isSelect);
        lookPrice.setTextSize(b ? 16f : 15f);
        ups.setTextSize(isSelect ? 16f : 15f);
        lookPrice.setTextColor(getResources().getColor(b ? R.color.black : R.color.gr_66));
        ups.setTextColor(getResources().getColor(isSelect ? R.color.black : R.color.gr_66));
        lookPrice.postInvalidate();
        ups.postInvalidate();
        // The update time shows only on the rise/fall tab, and INVISIBLE keeps its space in the
        // layout.
        refreshTime.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
        fragmentManager.beginTransaction()
                .show(b ? lookPriceFragment : fallRiseFragment)
                .hide(b ? fallRiseFragment : lookPriceFragment)
                .commit();
    }
}
