/*
 * Builds a shop page: initView binds the lists, banners and popups, initListener wires clicks,
 * scrolling and refresh, and initData/getData send presenter requests whose answers all return
 * through onSuccess, keyed by request code. The goods list is paged by getListData, which builds
 * its query from the selected tab id, the chosen model id and the filter values held in selBean.
 * mPage moves forward on load-more and moves back in onFail/onServiceFail. Recommendation cards, a
 * flash-sale card with countdown timers and rotating goods, banners and a search-hint marquee are
 * each built from their own response. isCreate holds back getData and setServiceBtnVisible until
 * initView has run, and onDestroy stops the timers and animations.
 */
package cn.zenrinia.app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.banner.BannerImageAdapter;
import cn.zenrinia.app.banner.BannerNewUserAdapter;
import cn.zenrinia.app.banner.BannerServiceSuccessAdapter;
import cn.zenrinia.app.banner.BannerTodayMarketAdapter;
import cn.zenrinia.app.banner.MyBanner;
import cn.zenrinia.app.view.ServiceButton;
import cn.zenrinia.app.dialog.GoodsFilterDialog;
import cn.zenrinia.app.model.ServiceModel;
import cn.zenrinia.app.ui.activity.CommodityClassIfActivity;
import cn.zenrinia.app.ui.activity.CommodityDetailActivity;
import cn.zenrinia.app.ui.activity.MainActivity;
import cn.zenrinia.app.ui.activity.RecycleActivity;
import cn.zenrinia.app.ui.activity.SeekActivity;
import cn.zenrinia.app.ui.activity.TrendActivity;
import cn.zenrinia.app.ui.activity.WebActivity;
import cn.zenrinia.app.ui.adapter.RlvPhoneBrandAdapter;
import cn.zenrinia.app.ui.price_page.SimpleMultiListener;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.beanlibrary.AssuresBuyBean;
import cn.zenrinia.beanlibrary.PhoneBrandBean;
import cn.zenrinia.beanlibrary.ServiceModelBean;
import cn.zenrinia.beanlibrary.ServiceRecommendData;
import cn.zenrinia.beanlibrary.ServiceSelectViewBean;
import cn.zenrinia.beanlibrary.ServiceTabBean;
import cn.zenrinia.app.module.shop.bean.TodayMarketBean;
import cn.zenrinia.commonframe.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.DisplayUtil;
import cn.zenrinia.utils.FontUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.utils.RoundedCornersTransform;
import cn.zenrinia.utils.WeChatUtil;
import cn.zenrinia.view.custom.AutoLoopText;
import cn.zenrinia.view.custom.FqView;
import cn.zenrinia.view.custom.MySmartLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Requests go out through the inherited mPresenter.getData with a numeric request code and an
 * optional reqType. Answers come back in onSuccess, onFail or onServiceFail carrying the same
 * code, so a new request needs a matching case there.
 */
public class ServiceFragment extends BaseFragment<ServiceModel> {
    /**
     * Pull-to-refresh and load-more container for the page; its footer offset is fed to
     * scrollview's sticky offset while the footer moves.
     */
    @BindView(R.id.serviceSmart)
    MySmartLayout serviceSmart;
    @BindView(R.id.scrollview)
    ConsecutiveScrollerLayout scrollview;
    /**
     * Spacer whose height is set to the status bar height in initView; it is also the anchor below
     * which the all-tab popup drops down.
     */
    @BindView(R.id.barView)
    View barView;
    @BindView(R.id.serviceSeek)
    View serviceSeek;
    @BindView(R.id.btnSelModel)
    View btnSelModel;
    @BindView(R.id.btnFilter)
    View btnFilter;
    @BindView(R.id.serviceBanner)
    MyBanner banner;
    @BindView(R.id.phoneRlv)
    RecyclerView phoneRlv;
    @BindView(R.id.tabRlv)
    RecyclerView tabRlv;
    @BindView(R.id.modelRlv)
    RecyclerView modelRlv;
    @BindView(R.id.allTab)
    FrameLayout allTab;
    @BindView(R.id.serviceBtn)
    ServiceButton serviceBtn;
    @BindView(R.id.classIfy)
    TextView classIfy;
    /**
     * Track of the horizontal scroll indicator for the brand list; it is shown only when that list
     * holds more than 10 items.
     */
    @BindView(R.id.rl_indicator)
    RelativeLayout rlIndicator;
    /**
     * Thumb of the brand-list indicator, moved along rlIndicator by translationX in the phoneRlv
     * scroll listener.
     */
    @BindView(R.id.main_line)
    View mainLine;
    @BindView(R.id.newUserFl)
    View newUserFl;
    @BindView(R.id.newUserBanner)
    Banner newUserBanner;
    @BindView(R.id.recommendRl)
    View recommendRl;
    @BindView(R.id.todayMarketMargin1)
    View todayMarketMargin1;
    @BindView(R.id.todayMarketMargin2)
    View todayMarketMargin2;
    @BindView(R.id.llTodayMarket)
    View llTodayMarket;
    @BindView(R.id.todayMarketBanner)
    Banner todayMarketBanner;
    @BindView(R.id.assuredBuyMargin)
    View assuredBuyMargin;
    @BindView(R.id.assuredBuyImg)
    ImageView assuredBuyImg;
    @BindView(R.id.recommendImg)
    ImageView recommendImg;
    @BindView(R.id.couponPrice)
    TextView couponPrice;
    @BindView(R.id.couponLimit)
    TextView couponLimit;
    @BindView(R.id.recommendCard1)
    MaterialCardView recommendCard1;
    @BindView(R.id.recommendCard2)
    MaterialCardView recommendCard2;
    /**
     * Child of scrollview at the tab row; list reloads and tab picks scroll to it, offset by
     * seekLayout's height, so the tab row sits just below the search bar.
     */
    @BindView(R.id.tabLine)
    View tabLine;
    @BindView(R.id.tabMarginView)
    View tabMarginView;
    @BindView(R.id.seekBanner)
    AutoLoopText seekBanner;
    @BindView(R.id.shadowView)
    View shadowView;
    @BindView(R.id.seekLayout)
    LinearLayout seekLayout;
    @BindView(R.id.filterImg)
    ImageView filterImg;
    @BindView(R.id.filterTv)
    TextView filterTv;
    @BindView(R.id.modelImg)
    ImageView modelImg;
    @BindView(R.id.modelTv)
    TextView modelTv;

    private TabAdapter tabAdapter;//顶部tab
    private ModelAdapter modelAdapter;//商品列表
    private BannerTodayMarketAdapter mTodayMarketAdapter;//今日行情
    private BannerNewUserAdapter bannerNewUserAdapter;//新人福利
    /**
     * Brand grid adapter; onSuccess refills its public mList in place instead of handing it a new
     * list.
     */
    private RlvPhoneBrandAdapter rlvServicePhoneBrandAdapter;

    /**
     * Page number of the goods list: reset to 1 for any non-load-more request and raised by one
     * for load-more (type 2). If a request-code-5 call fails past page 1 it is lowered again, so
     * the next load-more asks for the same page.
     */
    private int mPage = 1;
    /**
     * reqType sent with request code 3 for the top banner; onSuccess compares against it to tell
     * the banner answer from the brand answer, since both share code 3.
     */
    private int banner_type = 1;
    /**
     * reqType sent with request code 3 for the brand grid; it must differ from banner_type or
     * onSuccess could not route the two answers.
     */
    private int phone_type = 2;

    private Animation goodsShowAnim;//秒杀 商品显示
    private Animation goodsShowGong;//秒杀 商品显示
    /**
     * Only one interval is kept; setSecKillGoods disposes the previous one before it starts a new
     * one.
     */
    private Disposable goodsAnimTimer;//秒杀 动画
    /**
     * Fires a re-request of code 195 shortly after a same-day flash sale starts; setSeckStartTimer
     * cancels any earlier one first.
     */
    private Timer seckStartTimer;//秒杀 开始时间
    /**
     * Counts down to the end of a running flash sale; secKillEndDown cancels any earlier one
     * before it creates another.
     */
    private CountDownTimer seckillEndTimer;//秒杀 结束时间

    /**
     * Set to true as the last step of initView, so code that touches bound views can check it
     * before initView has run.
     */
    public boolean isCreate;//是否初始化完成

    /**
     * Same list instance handed to tabAdapter; tabAdapter.getSelectPosition() is used as an index
     * into it wherever the current tab id is needed.
     */
    private List<ServiceTabBean> tabDataList; //tab
    /**
     * Classification id returned by the model-picker screen together with the model; it is sent
     * back to that screen on the next pick and cleared whenever the model selection is cleared.
     */
    private String classIfId;

    private PopupWindow allTabPopWindow;//全部tab
    private View allTabLayout;
    /**
     * Name of the chosen model, shown in the filter dialog; null when no model is picked.
     */
    private String filterModelName;//机型筛选
    /**
     * When non-empty it is added to list queries as modelId and makes the filter button fetch
     * model-specific options (code 66) before it opens the dialog.
     */
    private String filterModelId;//机型筛选
    /**
     * True between onStart and onStop; interval ticks skip the goods animation while it is false.
     */
    private boolean isVisible;//可见

    public static ServiceFragment getInstance() {
        return new ServiceFragment();
    }

    @Override
    protected ServiceModel setModel() {
        return new ServiceModel();
    }

    /**
     * Rounded-corner Glide options built on the first setGoodsData call and reused for every later
     * flash-sale image.
     */
    private RequestOptions options;

    @Override
    protected void initView() {
        super.initView();
        GIoUtil.setPageName(this,"商城页");
        FontUtil.replaceFont(getActivity(), couponPrice, "fonts/Roboto-Bold.ttf");
        FontUtil.replaceFont(getActivity(), couponLimit, "fonts/Roboto-Regular.ttf");
        // The spacer takes the real status bar height so the content below starts beneath it on
        // any device.
        int barHeight = BarUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) barView.getLayoutParams();
        params.height = barHeight;
        barView.setLayoutParams(params);

        // Two rows in a horizontal grid: brand items fill each column top to bottom and the grid
        // scrolls sideways, which is why the indicator uses horizontal scroll values.
        phoneRlv.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false));
        phoneRlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getLayoutManager().getPosition(view);
                // Every brand cell gets a 15dp top gap, including the first row.
                outRect.top = SizeUtils.dp2px(15);
            }
        });
        // Starts empty; the brand answer in onSuccess fills it.
        rlvServicePhoneBrandAdapter = new RlvPhoneBrandAdapter(new ArrayList<>(), getActivity(), "SPEED");
        rlvServicePhoneBrandAdapter.size = 5;
        phoneRlv.setAdapter(rlvServicePhoneBrandAdapter);

        tabRlv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new TabAdapter();
        tabRlv.setAdapter(tabAdapter);

        //商品列表
        modelRlv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The goods list is at least as tall as the screen below the status bar, even when it
        // holds few items.
        modelRlv.setMinimumHeight(ScreenUtils.getAppScreenHeight() - barHeight);
        modelAdapter = new ModelAdapter();
        modelRlv.setAdapter(modelAdapter);


        // While the load-more footer moves, its offset becomes the sticky offset, so the stuck tab
        // row shifts together with the footer.
        serviceSmart.setOnMultiPurposeListener(new SimpleMultiListener() {
            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset,
                                       int footerHeight, int extendHeight) {
                scrollview.setStickyOffset(offset);
            }
        });

        //新人福利
        bannerNewUserAdapter = new BannerNewUserAdapter(new ArrayList<>());
        // Vertical banner that loops every 4000 ms, ignores swipes and follows this fragment's
        // lifecycle; setRecommend fills its data.
        newUserBanner.setAdapter(bannerNewUserAdapter)
                .setLoopTime(4000)
                .setOrientation(Banner.VERTICAL)
                .addBannerLifecycleObserver(this)
                .setUserInputEnabled(false);

        mTodayMarketAdapter = new BannerTodayMarketAdapter();
        // Today-market banner ignores swipes; its data and the visibility of its section are set
        // in the code-215 branch of onSuccess.
        todayMarketBanner.setAdapter(mTodayMarketAdapter)
                .setUserInputEnabled(false);

        seekBanner.addBannerLifecycleObserver(this);
        isCreate = true;
    }

    /**
     * Does nothing before initView has run, because serviceBtn is not bound yet; hiding uses
     * INVISIBLE, so the button keeps its layout space.
     */
    public void setServiceBtnVisible(boolean visable) {
        if (isCreate)
            serviceBtn.setVisibility(visable ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        getRecommendData();
        isVisible = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isVisible = false;
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Tapping a search hint opens the search screen with that hint text as the keyword.
        seekBanner.setOnBannerListener(new OnBannerListener<String>() {
            @Override
            public void OnBannerClick(String data, int position) {
                GIoUtil.track("C01_05");
                Intent intent = new Intent(getActivity(), SeekActivity.class);
                intent.putExtra("type", "SPEED");
                intent.putExtra("keyword", data);
                startActivity(intent);
            }
        });

        // When BaseApplication.logoutToLogin returns true for the intent, the trend screen is not
        // started and no bus event is posted.
        mTodayMarketAdapter.setOnBannerListener(new OnBannerListener<TodayMarketBean>() {
            @Override
            public void OnBannerClick(TodayMarketBean model, int position) {
                Intent intent = new Intent(requireActivity(), TrendActivity.class);
                intent.putExtra("showId", model.getId());
                if (BaseApplication.logoutToLogin(intent)) return;
                startActivity(intent);
                BusUtil.post(5);
            }
        });

        // Load-more asks for the next page of the selected tab. Refresh calls getData, whose tab
        // answer selects the first tab again and clears the model and filter choice before it
        // reloads page 1.
        serviceSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (CollectionUtils.isNotEmpty(tabDataList))
                    getListData(2, tabDataList.get(tabAdapter.getSelectPosition()).getId());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });

        // Opens the classification screen for browsing (isSelectModel false), so no result comes
        // back here.
        ClickUtil.click(classIfy, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                GIoUtil.track("C01_04");
                GIoUtil.setEvar("all_evar", "分类");
                Intent intent = new Intent(requireActivity(), CommodityClassIfActivity.class);
                intent.putExtra("isSelectModel", false);
                intent.putExtra("filterType", "all");
                startActivity(intent);
            }
        });

        ClickUtil.click(serviceBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                GIoUtil.track("C01_06");
                MainActivity.consultService(getActivity(), "", "", null);
            }
        });

        // Keeps the indicator thumb in line with the brand grid's horizontal scroll position.
        phoneRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: range 2000, extent 1000, offset 500 gives scrollValue 0.5; with a 60 px
                // track and a 20 px thumb, dis is 40 and the thumb moves 20 px.
                int range = phoneRlv.computeHorizontalScrollRange();
                if (range <= 0) range = 0;
                int offset = phoneRlv.computeHorizontalScrollOffset();
                int extent = phoneRlv.computeHorizontalScrollExtent();
                double scrollValue = 1.0 * offset / (range - extent);
                float dis = rlIndicator.getWidth() - mainLine.getWidth();
                float moveValue = dis * (float) scrollValue;
                mainLine.setTranslationX(moveValue);
            }
        });

        // The tab row is scrolled under the search bar first, so the popup, dropped below barView,
        // opens right over it.
        ClickUtil.click(allTab, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                scrollview.scrollToChildWithOffset(tabLine, seekLayout.getHeight());
                showAllTab();
            }
        });

        // Tapping the tab already selected does nothing. Any other tab clears the end-of-list
        // flag, the model and the filter selection, then loads page 1 of that tab.
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (position == tabAdapter.getSelectPosition()) return;
                tabAdapter.setSelectPosition(position);
                serviceSmart.setNoMoreData(false);
                setBtnModelSelStatus(false);
                ServiceTabBean dataBean = tabAdapter.getItem(position);
                getListData(0, dataBean.getId());
            }
        });
        // Opens the detail screen for the tapped goods item, passing its id and sale product id.
        modelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                GIoUtil.setEvar("all_evar", "商品列表");
                ServiceModelBean item = modelAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), CommodityDetailActivity.class);
                intent.putExtra("offerShowId", item.getId());
                intent.putExtra("saleProductId", item.getSaleProductId());
                startActivity(intent);
            }
        });

        // Opens the new-user page in the web screen, built on UrlConfig.webBaseUrl.
        ClickUtil.click(newUserFl, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                GIoUtil.setEvar("invite_evar", "新人福利页");
                Intent intent = new Intent(getActivity(), WebActivity.class);
                String url = UrlConfig.webBaseUrl + "h5/#/pages/newUserWelfare/index?platform=OTHER";
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });

        // marketImage stays null until a code-195 answer arrives, and the tap is ignored until
        // then.
        ClickUtil.click(assuredBuyImg, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                if (marketImage == null) return;
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", marketImage.getJumpUrl());
                startActivity(intent);
            }
        });

        // Without a chosen model the dialog opens with no option lists. With one, code 66 is
        // requested for that model and the dialog opens from onSuccess with the returned options.
        ClickUtil.click(btnFilter, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                if (CollectionUtils.isEmpty(tabDataList)) return;
                if (TextUtils.isEmpty(filterModelId)) {//未选机型
                    showFilterDialog(null);
                } else {
                    showLoading();
                    mPresenter.getData(66, 0, filterModelId);
                }
            }
        });

        // Model picker for the current tab, started with request code 300; onActivityResult takes
        // the answer only when the result code is also 300.
        ClickUtil.click(btnSelModel, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                if (CollectionUtils.isEmpty(tabDataList)) return;
                String currentTabId = tabDataList.get(tabAdapter.getSelectPosition()).getId();
                Intent intent = new Intent(requireActivity(), CommodityClassIfActivity.class);
                intent.putExtra("isSelectModel", true);
                intent.putExtra("filterType", "rmdClassify");
                intent.putExtra("rmdClassifyId", currentTabId);
                intent.putExtra("classIfId", classIfId);
                startActivityForResult(intent, 300);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getData();
        mPresenter.getData(190, 0, "shop");
    }

    /**
     * Code 184 is answered in onSuccess by setRecommend; this runs from onStart and getData, and
     * it is public, so other callers can use it too.
     */
    public void getRecommendData() {
        mPresenter.getData(184, 0);
    }

    /**
     * Sends nothing until initView has set isCreate. The goods list is not requested here: the tab
     * answer (code 4) starts the first list load, so tabs must arrive before any goods.
     */
    public void getData() {
        if (!isCreate) return;
        mPresenter.getData(3, banner_type, "SPEED", 1);   // 商城 banner
        mPresenter.getData(3, phone_type, "SPEED", 2);  // 商城 手机
        mPresenter.getData(4, 0, "SPEED"); // 获取tab
        getRecommendData();
        mPresenter.getData(195, 0);
        mPresenter.getData(215, 0);
    }

    /**
     * type 2 means load-more and becomes page mPage + 1; any other type resets to page 1. The type
     * is passed on as reqType, so onSuccess appends for 2 and replaces otherwise. Example: on page
     * 3, load-more asks for page 4, and a tab switch asks for page 1.
     */
    public void getListData(int type, String classifyId) {
        if (type == 2) mPage += 1;
        else mPage = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("classifyId", classifyId);
        map.put("page", mPage);
        map.put("pageSize", 10);
        // Only a picked model and non-empty filter values go into the query, so with no filter the
        // server sees only classifyId, page and pageSize.
        if (!TextUtils.isEmpty(filterModelId)) {
            map.put("modelId", filterModelId);
        }
        if (selBean != null) {
            if (!TextUtils.isEmpty(selBean.getMinPrice())) map.put("minPrice", selBean.getMinPrice());
            if (!TextUtils.isEmpty(selBean.getMaxPrice())) map.put("maxPrice", selBean.getMaxPrice());
            if (!TextUtils.isEmpty(selBean.getChannel())) map.put("infoItem", selBean.getChannel());
            if (!TextUtils.isEmpty(selBean.getMemory())) map.put("memory", selBean.getMemory());
            if (!TextUtils.isEmpty(selBean.getColor())) map.put("color", selBean.getColor());
            if (!TextUtils.isEmpty(selBean.getVersion())) map.put("versions", selBean.getVersion());
        }
        mPresenter.getData(5, type, map);
    }

    @Override
    public void onSuccess(int requestCode, int reqType, Object result) {
        serviceSmart.finishRefresh(true);
        switch (requestCode) {
            case 5://商品列表
                BaseListBean listBean = (BaseListBean) result;
                // A replacing load (any reqType except 2) swaps the whole list, shows a toast when
                // it comes back empty, and scrolls back to the tab row if it is stuck, so the new
                // list is seen from its top.
                if (reqType != 2) {
                    modelAdapter.setList(listBean.getList());
                    if (CollectionUtils.isEmpty(modelAdapter.getData()))
                        showToast("暂无匹配商品，更换选项试试");
                    if (scrollview.theChildIsStick(tabLine)) {
                        scrollview.scrollToChildWithOffset(tabLine, seekLayout.getHeight());
                    }
                } else {
                    serviceSmart.finishLoadMore();
                    modelAdapter.addData(listBean.getList());
                }
                // The end-of-list flag follows the server's hasNextPage for both replacing and
                // appending loads.
                serviceSmart.setNoMoreData(!listBean.isHasNextPage());
                break;
            case 4: // 获取tab
                // The tab list is replaced and the first tab selected. With a non-empty list, the
                // model choice is cleared and page 1 of that tab is loaded; with an empty one the
                // goods list keeps its old content.
                tabDataList = (List<ServiceTabBean>) result;
                tabAdapter.setList(tabDataList);
                tabAdapter.setSelectPosition(0);
                if (CollectionUtils.isNotEmpty(tabDataList)) {
                    setBtnModelSelStatus(false);
                    getListData(0, tabDataList.get(0).getId());
                }
                break;
            case 3:// 商城 banner
                List<PhoneBrandBean> bannerList = (List<PhoneBrandBean>) result;
                if (reqType == banner_type) {
                    setBannerData(bannerList);
                } else if (reqType == phone_type) {
                    // An empty brand answer leaves the previous items in place; the grid is hidden
                    // only when the adapter list ends up empty.
                    if (CollectionUtils.isNotEmpty(bannerList)) {
                        rlvServicePhoneBrandAdapter.mList.clear();
                        rlvServicePhoneBrandAdapter.mList.addAll(bannerList);
                        rlvServicePhoneBrandAdapter.notifyDataSetChanged();
                        rlIndicator.setVisibility(rlvServicePhoneBrandAdapter.mList.size() > 10 ? View.VISIBLE : View.GONE);
                    }
                    phoneRlv.setVisibility(!CollectionUtils.isEmpty(rlvServicePhoneBrandAdapter.mList) ? View.VISIBLE : View.GONE);
                }
                break;
            case 184:
                setRecommend((ServiceRecommendData) result);
                break;
            case 195:
                // One code-195 answer drives both the assured-buy image and the recommendation
                // cards; the flash-sale timers ask for it again when a sale starts or ends.
                AssuresBuyBean dataBean = (AssuresBuyBean) result;
                setAssures(dataBean);
                setRecommendCard(dataBean);
                break;
            case 190:
                setSeekData((List<String>) result);
                break;
            case 66:
                showFilterDialog((ServiceSelectViewBean) result);
                break;
            case 215:
                List<TodayMarketBean> todayMarketBeans = (List<TodayMarketBean>) result;
                mTodayMarketAdapter.setDatas(todayMarketBeans);
                // The section and both of its margins are hidden together when the list is null or
                // empty.
                todayMarketMargin1.setVisibility(CollectionUtils.isEmpty(todayMarketBeans) ? View.GONE : View.VISIBLE);
                todayMarketMargin2.setVisibility(CollectionUtils.isEmpty(todayMarketBeans) ? View.GONE : View.VISIBLE);
                llTodayMarket.setVisibility(CollectionUtils.isEmpty(todayMarketBeans) ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * Last values from the filter dialog; it is cleared in setBtnModelSelStatus, so a tab switch
     * or a new model drops it.
     */
    private GoodsFilterDialog.SelBean selBean;//筛选保存

    /**
     * Returns at once when the fragment is detached. Option lists are set only when datas is
     * non-null; the current model name and the saved selection are always passed, so the dialog
     * reopens with earlier choices.
     */
    private void showFilterDialog(ServiceSelectViewBean datas) {
        if (this.getActivity() == null) return;
        GoodsFilterDialog dialog = new GoodsFilterDialog(requireActivity());
        if (datas != null) {
            dialog.setChannel(datas.getInfoItemList()).setColor(datas.getColorList())
                    .setMemory(datas.getMemoryList()).setVersion(datas.getVersionsList());
        }
        dialog.setModel(filterModelName).setSelBean(selBean).setOnListener(new GoodsFilterDialog.OnListener() {
            @Override
            public void onRefresh(GoodsFilterDialog.SelBean data) {
                selBean = data;
                setBtnFilterSelStatus(data != null);
                if (CollectionUtils.isNotEmpty(tabDataList))
                    getListData(1, tabDataList.get(tabAdapter.getSelectPosition()).getId());
            }

            @Override
            public void onSelectModel() {
                if (CollectionUtils.isEmpty(tabDataList)) return;
                String currentTabId = tabDataList.get(tabAdapter.getSelectPosition()).getId();
                Intent intent = new Intent(requireActivity(), CommodityClassIfActivity.class);
                intent.putExtra("isSelectModel", true);
                intent.putExtra("filterType", "rmdClassify");
                intent.putExtra("rmdClassifyId", currentTabId);
                intent.putExtra("classIfId", classIfId);
                startActivityForResult(intent, 300);
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 300 && resultCode == 300 && data != null) {
            filterModelName = data.getStringExtra("modelName");
            filterModelId = data.getStringExtra("modelId");
            classIfId = data.getStringExtra("classIfId");
            setBtnModelSelStatus(true);
            if (CollectionUtils.isNotEmpty(tabDataList))
                getListData(1, tabDataList.get(tabAdapter.getSelectPosition()).getId());
        }
    }

    /**
     * With isSel false the model id, name and classification id are cleared. In both cases the
     * filter selection is dropped and the filter button is reset, so filter values never outlive a
     * model change.
     */
    private void setBtnModelSelStatus(boolean isSel) {
        if (!isSel) {
            filterModelName = null;
            filterModelId = null;
            classIfId = null;
        }
        selBean = null;
        modelTv.getPaint().setFakeBoldText(isSel);
        modelTv.setTextColor(Color.parseColor(isSel ? "#38D7D5" : "#333333"));
        modelImg.setImageResource(isSel ? R.mipmap.ic_goods_order_model_sel : R.mipmap.ic_goods_order_model);
        setBtnFilterSelStatus(false);
    }

    /**
     * Changes only the look of the filter button (bold text, colour, icon); it does not touch
     * selBean.
     */
    private void setBtnFilterSelStatus(boolean isSel) {
        filterTv.getPaint().setFakeBoldText(isSel);
        filterTv.setTextColor(Color.parseColor(isSel ? "#38D7D5" : "#333333"));
        filterImg.setImageResource(isSel ? R.mipmap.ic_goods_order_filter_sel : R.mipmap.ic_goods_order_filter);
    }

    /**
     * Status "Y" shows the card row and hides the spacer in place of it; other values do the
     * reverse. With "Y" and an empty list the row is shown but the cards are not rebuilt.
     */
    public void setRecommendCard(AssuresBuyBean dataBean) {
        if ("Y".equals(dataBean.getOpenRecommendStatus())) {
            recommendRl.setVisibility(View.VISIBLE);
            tabMarginView.setVisibility(View.GONE);
            List<AssuresBuyBean.RecommendPositionListBean> list = dataBean.getRecommendPositionList();
            if (CollectionUtils.isEmpty(list)) return;
            for (int i = 0; i < list.size(); i++) {
                AssuresBuyBean.RecommendPositionListBean bean = list.get(i);
                setCardData(bean, i);
            }
        } else {
            recommendRl.setVisibility(View.GONE);
            tabMarginView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Only indexes 0 and 1 are drawn. The card is emptied first and then gets one layout chosen by
     * type; an unknown type, or a flash sale whose status is not "Y", leaves it empty. position is
     * the tracking event sent on click.
     */
    public void setCardData(AssuresBuyBean.RecommendPositionListBean bean, int index) {
        if (index > 1) return;
        String position;
        if (index == 0) {
            recommendCard1.removeAllViews();
            position = "clickStoreFirstWindow";
        } else {
            if (index == 1) recommendCard2.removeAllViews();
            position = "clickStoreSecondWindow";
        }
        String type = bean.getType();
        String appOperationType = bean.getAppOperationType();
        String appOperationInfo = bean.getAppOperationInfo();
        View view = null;
        // Plain image card whose tap goes by appOperationType: out_url opens the web screen,
        // page_path goes through PagePathUtil, mini_program through WeChatUtil; any other value
        // does nothing apart from tracking.
        if ("no".equals(type)) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.card_service_image, null);
            ImageView img = view.findViewById(R.id.img);
            GlideUtil.loadImageNoHolder(getActivity(), bean.getAppImgUrl(), img);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GIoUtil.setEvar("all_evar", "资源位");
                    GIoUtil.track(position);
                    if ("out_url".equals(appOperationType)) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("url", appOperationInfo);
                        startActivity(intent);
                    } else if ("page_path".equals(appOperationType)) {
                        PagePathUtil.starPagePath(getActivity(), appOperationInfo);
                    } else if ("mini_program".equals(appOperationType)) {
                        WeChatUtil.getInstance().startMini(appOperationInfo);
                    }
                }
            });
        } else if (("recovery").equals(type)) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.card_service_recycle, null);
            ImageView modelImg = view.findViewById(R.id.modelImg);
            TextView modelName = view.findViewById(R.id.modelName);
            TextView modelPrice = view.findViewById(R.id.modelPrice);
            Banner userBanner = view.findViewById(R.id.userBanner);
            FontUtil.replaceFont(getActivity(), modelPrice, "fonts/Roboto-Regular.ttf");
            modelPrice.getPaint().setFakeBoldText(true);
            // The case banner is set up only when there are cases; with none, the banner view gets
            // no adapter.
            if (CollectionUtils.isNotEmpty(bean.getCaseList())) {
                userBanner.setAdapter(new BannerServiceSuccessAdapter(bean.getCaseList()))
                        .setLoopTime(2000)
                        .setUserInputEnabled(false)
                        .setOrientation(Banner.VERTICAL)
                        .addBannerLifecycleObserver(this);
            }
            GlideUtil.loadRoundImage(getActivity(), bean.getDeviceImage(), modelImg, 2);
            modelName.setText(bean.getMobileName());
            modelPrice.setText(NumUtil.doubleTrans(bean.getEstimatePrice()));
            ClickUtil.click(view, new ClickUtil.OnClick() {
                @Override
                public void onClick(View view) {
                    GIoUtil.track(position);
                    GIoUtil.setEvar("all_evar", "高价卖手机");
                    GIoUtil.setEvar("recovery_evar", "高价卖手机");
                    Intent intent = new Intent(getActivity(), RecycleActivity.class);
                    startActivity(intent);
                }
            });
        } else if ("seck".equals(type)) {
            // A flash-sale card is built only when its status is "Y"; otherwise view stays null
            // and the card is left empty.
            if ("Y".equals(bean.getSecKStatus())) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.card_service_sec_kill, null);
                TextView secKTitle = view.findViewById(R.id.secKTitle);
                TextView timeTitle = view.findViewById(R.id.timeTitle);
                TextView seckillTime = view.findViewById(R.id.seckillTime);
                ImageView modelImg1 = view.findViewById(R.id.modelImg1);
                ImageView modelImg2 = view.findViewById(R.id.modelImg2);
                TextView secKillPrice1 = view.findViewById(R.id.secKillPrice1);
                TextView secKillPrice2 = view.findViewById(R.id.secKillPrice2);
                TextView originalPrice1 = view.findViewById(R.id.originalPrice1);
                TextView originalPrice2 = view.findViewById(R.id.originalPrice2);
                View ll1 = view.findViewById(R.id.ll1);
                View ll2 = view.findViewById(R.id.ll2);

                FontUtil.replaceFont(getActivity(), secKillPrice1, "fonts/Roboto-Regular.ttf");
                FontUtil.replaceFont(getActivity(), secKillPrice2, "fonts/Roboto-Regular.ttf");
                // The strike-through flag is OR-ed into the existing flags, so other paint flags
                // stay set.
                originalPrice1.setPaintFlags(originalPrice1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                originalPrice2.setPaintFlags(originalPrice2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                timeTitle.getPaint().setFakeBoldText(true);
                seckillTime.getPaint().setFakeBoldText(true);
                secKillPrice1.getPaint().setFakeBoldText(true);
                secKillPrice2.getPaint().setFakeBoldText(true);

                secKTitle.setText(bean.getSecKTitle());
                timeTitle.setText(bean.getTimeTitle());
                // Fills the time label and may start one of the two timers, which later ask for
                // code 195 again.
                setSecKillTime(bean, seckillTime);
                List<AssuresBuyBean.RecommendPositionListBean.SeckillGoodsListBean> seckillGoodsList = bean.getSeckillGoodsList();
                if (CollectionUtils.isNotEmpty(seckillGoodsList)) {
                    setSecKillGoods(seckillGoodsList, modelImg1, modelImg2, secKillPrice1, secKillPrice2, originalPrice1, originalPrice2, ll1, ll2);
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GIoUtil.track(position);
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        String url = UrlConfig.webBaseUrl + "h5/#/pages/seckill/index?platform=OTHER";
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }
                });
            }
        }
        // Cards are added only after the whole layout is filled, so a skipped type adds nothing.
        if (view == null) return;
        if (index == 0) {
            recommendCard1.addView(view);
        } else if (index == 1) {
            recommendCard2.addView(view);
        }
    }


    /**
     * "ing" counts down to the end time. "wait" labels by the start day: today shows a fixed text
     * and starts a timer to refresh at the start; tomorrow is detected by checking whether the
     * start minus 24 hours falls today; any later day shows the day of month. Example: a start at
     * 10:00 tomorrow minus 24 hours is 10:00 today, so the tomorrow label is used. Other statuses
     * leave the label unchanged.
     */
    public void setSecKillTime(AssuresBuyBean.RecommendPositionListBean bean, TextView seckillTime) {
        String activityStatus = bean.getActivityStatus();
        if ("ing".equals(activityStatus)) {
            String seckillEndTime = bean.getSeckillEndTime();
            if (TextUtils.isEmpty(seckillEndTime)) return;
            secKillEndDown(seckillTime, seckillEndTime);
        } else if ("wait".equals(activityStatus)) {
            String seckillStartTime = bean.getSeckillStartTime();
            if (TextUtils.isEmpty(seckillStartTime)) return;
            long milles = TimeUtils.string2Millis(seckillStartTime, "yyyy-MM-dd HH:mm:ss");
            boolean today = TimeUtils.isToday(milles);
            boolean tomorrow = TimeUtils.isToday(milles - 24 * 60 * 60 * 1000);
            if (today) {
                seckillTime.setText("即将开抢");
                setSeckStartTimer(milles);
            } else if (tomorrow) {
                seckillTime.setText("明日开抢");
            } else {
                seckillTime.setText(TimeUtils.millis2String(milles, "dd") + "日开抢");
            }
        }
    }

    /**
     * Any previous timer is cancelled first. A time already past gives a delay of 0, so the
     * refresh fires 1.5 s after now; the task runs on the Timer's own thread.
     */
    private void setSeckStartTimer(long milles) {
        if (seckStartTimer != null) {
            seckStartTimer.cancel();
            seckStartTimer = null;
        }
        if (milles <= 0) return;
        long delay = milles - System.currentTimeMillis();
        if (delay < 0) delay = 0;
        seckStartTimer = new Timer();
        seckStartTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mPresenter.getData(195, 0);
            }
        }, delay + 1500L); // 开抢1.5秒后刷新
    }

    /**
     * Cancels the previous countdown. When the end is already past it shows zeros and starts no
     * timer; otherwise it counts down the remaining time plus 1.5 s, ticking each second, and asks
     * for code 195 when it finishes.
     */
    private void secKillEndDown(TextView tv, String seckillEndTime) {
        if (seckillEndTimer != null) {
            seckillEndTimer.cancel();
            seckillEndTimer = null;
        }
        if (TextUtils.isEmpty(seckillEndTime)) return;
        long milles = TimeUtils.string2Millis(seckillEndTime, "yyyy-MM-dd HH:mm:ss");
        long reduce = milles - System.currentTimeMillis();
        if (reduce <= 0) {
            tv.setText("00:00:00");
            return;
        }
        seckillEndTimer = new CountDownTimer(reduce + 1500L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 3725000 ms left is 3725 s, giving h=1, m=2, s=5 and "01:02:05". Hours
                // are not wrapped at 24, so 90000 s shows "25:00:00".
                long totalSeconds = millisUntilFinished / 1000;
                if (totalSeconds < 0) totalSeconds = 0;
                long h = totalSeconds / 3600;
                long m = (totalSeconds % (3600)) / 60;
                long s = totalSeconds % 60;
                String text = (h < 10 ? "0" + h : String.valueOf(h)) + ":" +
                        (m < 10 ? "0" + m : String.valueOf(m)) + ":" +
                        (s < 10 ? "0" + s : String.valueOf(s));
                tv.setText(text);
            }

            @Override
            public void onFinish() {
                mPresenter.getData(195, 0);
            }
        };
        seckillEndTimer.start();
    }

    /**
     * Index of the next goods item to show; it is shared between setSecKillGoods and the animation
     * listener, which keeps advancing it.
     */
    private int seckGoodsPos = 0;

    /**
     * The first slot shows item 0 and the second slot item 1, which leaves the index at 2. With
     * exactly two items no interval starts, so they never rotate. With more than two, every 4 s
     * while visible both images run goodsShowGong, and when it ends the next two items are loaded
     * with wrap-around. Example with three items: [0,1], then [2,0], then [1,2], then [0,1].
     */
    private void setSecKillGoods(List<AssuresBuyBean.RecommendPositionListBean.SeckillGoodsListBean> list,
                                 ImageView giv1, ImageView giv2, TextView tv1, TextView tv2, TextView ortv1, TextView ortv2,
                                 View ll1, View ll2) {
        seckGoodsPos = 0;
        setGoodsData(list.get(0), giv1, tv1, ortv1, ll1);
        if (list.size() > 1) {
            giv2.setVisibility(View.VISIBLE);
            seckGoodsPos++;
            if (seckGoodsPos >= list.size()) seckGoodsPos = 0;
            setGoodsData(list.get(seckGoodsPos), giv2, tv2, ortv2, ll2);
            seckGoodsPos++;
            goodsShowAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.service_sec_kill_goods_show);
            goodsShowGong = AnimationUtils.loadAnimation(getActivity(), R.anim.service_sec_kill_goods_gong);
            goodsShowGong.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (seckGoodsPos >= list.size()) seckGoodsPos = 0;
                    setGoodsData(list.get(seckGoodsPos), giv1, tv1, ortv1, ll1);
                    seckGoodsPos++;
                    if (seckGoodsPos >= list.size()) seckGoodsPos = 0;
                    setGoodsData(list.get(seckGoodsPos), giv2, tv2, ortv2, ll2);
                    seckGoodsPos++;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // The old interval is disposed even when no new one starts (two items or fewer), so a
            // rebuilt card never keeps a stale rotation.
            if (goodsAnimTimer != null) {
                goodsAnimTimer.dispose();
                goodsAnimTimer = null;
            }
            if (list.size() > 2) {
                goodsAnimTimer = Observable.interval(4, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if (isVisible) {
                                    giv1.startAnimation(goodsShowGong);
                                    giv2.startAnimation(goodsShowGong);
                                }
                            }
                        });
            }
        } else {
            // With a single item the second image becomes INVISIBLE, so it keeps its space.
            giv2.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Loads one flash-sale item into a slot: image, sale price, offer price and text sizes, then
     * plays the show animation once it is loaded.
     */
    public void setGoodsData(AssuresBuyBean.RecommendPositionListBean.SeckillGoodsListBean bean, ImageView giv, TextView tv1, TextView tv2, View anim) {
        String imgUrl = "";
        // The image gets a fill-resize query sized to dp_75 in pixels; with no image only
        // UrlConfig.imageUrl is loaded.
        if (!TextUtils.isEmpty(bean.getImage())) {
            int size = getResources().getDimensionPixelSize(R.dimen.dp_75);
            imgUrl = bean.getImage() + "?x-oss-process=image/resize,m_fill,h_" + size + ",w_" + size;
        }
        if (options == null) {
            RoundedCornersTransform transform = new RoundedCornersTransform(getActivity(), DisplayUtil.dip2px(getActivity(), 2));
            transform.setNeedCorner(true, true, true, true);
            options = RequestOptions.bitmapTransform(transform);
        }
        Glide.with(getActivity())
                .load(UrlConfig.imageUrl + imgUrl)
                .dontAnimate()
                .apply(options)
                .into(giv);
        tv1.setText("¥" + NumUtil.doubleTrans(bean.getPrice()));
        tv2.setText("¥" + NumUtil.doubleTrans(bean.getOfferValue()));

        // Both prices shrink together when either text is longer than 5 characters. Example:
        // "¥12999" has 6, so the pair uses sp_10-1.5 and sp_9-1.5 px; "¥999" next to a short offer
        // price uses sp_12-1.5 and sp_10-1.5.
        int tv1Length = tv1.getText().length();
        int tv2Length = tv2.getText().length();
        float tv1MoreBigFont = getResources().getDimension(R.dimen.sp_12) - 1.5f;
        float moreBigFont3 = getResources().getDimension(R.dimen.sp_9) - 1.5f;
        float moreBigFont1 = getResources().getDimension(R.dimen.sp_10) - 1.5f;
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (tv1Length > 5 || tv2Length > 5) ? moreBigFont1 : tv1MoreBigFont);
        tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (tv1Length > 5 || tv2Length > 5) ? moreBigFont3 : moreBigFont1);
        if (goodsShowAnim != null) giv.startAnimation(goodsShowAnim);
    }

    /**
     * Kept even when the image is hidden; the image click handler only checks that it is non-null.
     */
    private AssuresBuyBean.MarketImageBean marketImage;//安享买

    /**
     * The image and its margin show only when the open flag is "Y" and an image bean exists;
     * anything else hides both.
     */
    public void setAssures(AssuresBuyBean dataBean) {
        marketImage = dataBean.getMarketImage();
        if ("Y".equals(dataBean.getOpenBuyStatus()) && marketImage != null) {
            assuredBuyMargin.setVisibility(View.VISIBLE);
            assuredBuyImg.setVisibility(View.VISIBLE);
            GlideUtil.loadImageNoHolder(getActivity(), marketImage.getImageUrl(), assuredBuyImg);
        } else {
            assuredBuyMargin.setVisibility(View.GONE);
            assuredBuyImg.setVisibility(View.GONE);
        }
    }

    /**
     * An empty or null list puts one fixed hint text in the marquee instead.
     */
    private void setSeekData(List<String> seekDataList) {
        if (CollectionUtils.isNotEmpty(seekDataList)) {
            seekBanner.setData(seekDataList);
        } else {
            seekBanner.setData("搜索您感兴趣的商品");
        }
    }

    /**
     * Each of the two parts is handled only when present, and recommendImg and newUserFl are then
     * shown or hidden by whether their part is null.
     */
    private void setRecommend(ServiceRecommendData data) {
        ServiceRecommendData.NewbieRecommendRespBean newbieRecommendResp = data.getNewbieRecommendResp();
        ServiceRecommendData.NormalRecommendRespBean normalRecommendResp = data.getNormalRecommendResp();
        if (normalRecommendResp != null) {
            GlideUtil.loadImageNoHolder(getActivity(), normalRecommendResp.getImg(), recommendImg);
            String operation = normalRecommendResp.getOperation();
            // OUT opens the info value in the web screen and IN hands it to PagePathUtil; any
            // other operation does nothing.
            ClickUtil.click(recommendImg, new ClickUtil.OnClick() {
                @Override
                public void onClick(View view) {
                    if ("OUT".equals(operation)) {
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        intent.putExtra("url", normalRecommendResp.getInfo());
                        startActivity(intent);
                    } else if ("IN".equals(operation)) {
                        PagePathUtil.starPagePath(getActivity(), normalRecommendResp.getInfo());
                    }
                }
            });
        }
        if (newbieRecommendResp != null) {
            ServiceRecommendData.NewbieRecommendRespBean.CouponBean coupon = newbieRecommendResp.getCoupon();
            couponPrice.setText(TextUtils.concat("¥", coupon.getPrice()));
            couponLimit.setText(TextUtils.concat("满", coupon.getPriceLimit(), "可用"));

            // Products are grouped in pairs, but the loop stops once the first pair is added, so
            // the banner gets one page of up to two products. Example: five products give [[p0,
            // p1]]. An empty list leaves the earlier banner data in place.
            List<ServiceRecommendData.NewbieRecommendRespBean.ProductListBean> productList = newbieRecommendResp.getProductList();
            if (CollectionUtils.isNotEmpty(productList)) {
                List<List<ServiceRecommendData.NewbieRecommendRespBean.ProductListBean>> lists = new ArrayList<>();
                for (int i = 0; i < productList.size(); i++) {
                    if (lists.size() == 1) break;
                    List<ServiceRecommendData.NewbieRecommendRespBean.ProductListBean> subList = new ArrayList<>();
                    subList.add(productList.get(i));
                    i++;
                    if (i < productList.size()) {
                        subList.add(productList.get(i));
                    }
                    lists.add(subList);
                }
                bannerNewUserAdapter.setDatas(lists);
                bannerNewUserAdapter.notifyDataSetChanged();
            }
        }
        recommendImg.setVisibility(normalRecommendResp == null ? View.GONE : View.VISIBLE);
        newUserFl.setVisibility(newbieRecommendResp == null ? View.GONE : View.VISIBLE);

    }

    /**
     * An empty list keeps the current banner. The indicator count follows the list size, and each
     * tap reads the item at its position from the list captured here.
     */
    public void setBannerData(List<PhoneBrandBean> bannerList) {
        if (CollectionUtils.isEmpty(bannerList)) return;
        banner.setBannerIndicatorSize(bannerList.size());
        List<String> imgUrlList = new ArrayList<>();
        for (PhoneBrandBean bean : bannerList) imgUrlList.add(bean.getImg());
        banner.setAdapter(new BannerImageAdapter(imgUrlList))
                .setBannerRound(BannerUtils.dp2px(2.5f))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        PhoneBrandBean dataBean = bannerList.get(position);
                        String type = dataBean.getOperation();//NO:无操作    IN:站内    OUT:站外
                        String info = dataBean.getInfo();
                        String title = dataBean.getTitle();
                        // NO taps are ignored with no tracking. OUT opens the web screen with the
                        // title, IN goes through PagePathUtil, MINI through WeChatUtil; any other
                        // value is tracked but opens nothing.
                        if ("NO".equals(type)) return;
                        GIoUtil.setEvar("all_evar", "轮播图");
                        GIoUtil.setEvar("clickPicture_evar", "商城页_" + (position + 1));
                        if (("OUT").equals(type)) {
                            //跳转H5
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            intent.putExtra("title", title);
                            intent.putExtra("url", info);
                            startActivity(intent);
                        } else if (("IN").equals(type)) {
                            PagePathUtil.starPagePath(getActivity(), info);
                        } else if ("MINI".equals(type)) {
                            WeChatUtil.getInstance().startMini(info);
                        }
                    }
                });
    }

    /**
     * Gives callers outside the fragment the refresh layout.
     */
    public MySmartLayout getSmart() {
        return serviceSmart;
    }

    /**
     * The popup is inflated once and reused, but its grid adapter is built anew on each call, so
     * it shows the current tabDataList and selection. It drops below barView by dp_52 only when it
     * is not already showing.
     */
    private void showAllTab() {
        if (CollectionUtils.isEmpty(tabDataList)) return;
        if (allTabPopWindow == null) {
            allTabLayout = LayoutInflater.from(getActivity()).inflate(R.layout.pop_market_all_tab, null);
            allTabPopWindow = new PopupWindow(allTabLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            allTabPopWindow.setBackgroundDrawable(new BitmapDrawable());
            allTabPopWindow.setOutsideTouchable(false);
        }

        View closeAllTab = allTabLayout.findViewById(R.id.closeAllTab);
        View closeAllTabView = allTabLayout.findViewById(R.id.closeAllTabView);
        RecyclerView allTabRlv = allTabLayout.findViewById(R.id.allTabRlv);
        allTabRlv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        allTabRlv.setAdapter(new RecyclerView.Adapter() {
            Context context;

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                context = parent.getContext();
                TextView tv = new TextView(context);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DisplayUtil.dip2px(31F));
                layoutParams.gravity = Gravity.CENTER;
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(14f);
                tv.setSingleLine();
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setTextColor(getResources().getColor(R.color.gr_66));
                tv.setBackground(getResources().getDrawable(R.drawable.shape_all_tab_item));
                layoutParams.setMargins(DisplayUtil.dip2px(5F), 0, DisplayUtil.dip2px(5F), DisplayUtil.dip2px(10F));
                tv.setLayoutParams(layoutParams);
                return new ViewHolder(tv);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ServiceTabBean dataBean = tabDataList.get(position);
                ViewHolder holder1 = (ViewHolder) holder;
                holder1.title.setText(dataBean.getTitle());
                // The selected tab gets the selected background, a fixed teal colour and bold
                // text; the others get the plain style.
                if (tabAdapter.getSelectPosition() == position) {
                    holder1.title.setBackground(getResources().getDrawable(R.drawable.shape_all_tab_select_item));
                    holder1.title.setTextColor(Color.parseColor("#00C3CE"));
                } else {
                    holder1.title.setBackground(getResources().getDrawable(R.drawable.shape_all_tab_item));
                    holder1.title.setTextColor(getResources().getColor(R.color.gr_66));
                }
                holder1.title.getPaint().setFakeBoldText(tabAdapter.getSelectPosition() == position);
                holder1.title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position != tabAdapter.getSelectPosition()) {
                            setBtnModelSelStatus(false);
                            getListData(0, dataBean.getId());
                        }
                        tabAdapter.setSelectPosition(position);
                        scrollview.scrollToChildWithOffset(tabLine, seekLayout.getHeight());
                        allTabPopWindow.dismiss();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return tabDataList.size();
            }

            class ViewHolder extends RecyclerView.ViewHolder {
                TextView title;

                public ViewHolder(@NonNull View itemView) {
                    super(itemView);
                    title = (TextView) itemView;
                }
            }
        });

        if (!allTabPopWindow.isShowing()) {
            int yOff = getResources().getDimensionPixelOffset(R.dimen.dp_52);
            allTabPopWindow.showAsDropDown(barView, 0, yOff);
        }

        closeAllTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allTabPopWindow.dismiss();
            }
        });
        closeAllTabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allTabPopWindow.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (goodsAnimTimer != null) {
            goodsAnimTimer.dispose();
        }
        if (seckStartTimer != null) {
            seckStartTimer.cancel();
            seckStartTimer = null;
        }
        if (seckillEndTimer != null) {
            seckillEndTimer.cancel();
            seckillEndTimer = null;
        }
        if (goodsShowAnim != null) {
            goodsShowAnim.cancel();
            goodsShowAnim = null;
        }
        if (goodsShowGong != null) {
            goodsShowGong.cancel();
            goodsShowGong = null;
        }
    }

    @Override
    public void onFail(int requestCode, String error) {
        super.onFail(requestCode, error);
        if (requestCode == 5 && mPage > 1) mPage -= 1;
        serviceSmart.failFinish();
    }

    @Override
    public void onServiceFail(int requestCode, String error) {
        if (requestCode == 5 && mPage > 1) mPage -= 1;
        serviceSmart.failFinish();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_service;
    }

    /**
     * Each cell shows the image, name, price text, a coupon tag when isCoupon is 1, and an fqTv
     * view filled from MainActivity.fqNum and the price only when fqNum is positive; otherwise
     * that view is gone.
     */
    public class ModelAdapter extends BaseQuickAdapter<ServiceModelBean, BaseViewHolder> {
        public ModelAdapter() {
            super(R.layout.item_service_gird_rlv);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ServiceModelBean item) {
            ImageView giv = (ImageView) helper.findView(R.id.iconImage);
            GlideUtil.loadImage(getActivity(), item.getImage(), giv);
            helper.setText(R.id.title, item.getName());
            helper.setText(R.id.price, item.getPriceStr());
            helper.setVisible(R.id.tagCouponPrice, item.getIsCoupon() == 1);
            FqView fqtv = (FqView) helper.findView(R.id.fqTv);
            if (MainActivity.fqNum > 0) {
                fqtv.setData(MainActivity.fqNum, item.getPrice());
            }
            helper.setGone(R.id.fqTv, MainActivity.fqNum <= 0);
        }
    }


    /**
     * selectPosition starts at 0, so the first tab looks selected before any click.
     */
    public class TabAdapter extends BaseQuickAdapter<ServiceTabBean, BaseViewHolder> {
        private int selectPosition;

        public TabAdapter() {
            super(R.layout.item_service_tab);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ServiceTabBean dataBean) {
            TextView tv = helper.findView(R.id.name);
            tv.setText(dataBean.getTitle());
            // The selected tab is 17sp, black and bold with its bottom marker visible; every other
            // tab is 14sp in grey with the marker hidden.
            int position = helper.getLayoutPosition();
            if (selectPosition == position) {
                tv.setTextSize(17);
                tv.setTextColor(getResources().getColor(R.color.black));
            } else {
                tv.setTextSize(14);
                tv.setTextColor(getResources().getColor(R.color.gr_66));
            }
            tv.getPaint().setFakeBoldText(position == selectPosition);
            helper.setVisible(R.id.viewBottom, position == selectPosition);
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        /**
         * Rebinds only the old and the new row, then smooth-scrolls the tab strip to the new one.
         * The old position must be saved first, or the previous tab would keep its selected look.
         */
        public void setSelectPosition(int selectPosition) {
            int oldSelect = this.selectPosition;
            this.selectPosition = selectPosition;
            notifyItemChanged(oldSelect);
            notifyItemChanged(selectPosition);
            tabRlv.smoothScrollToPosition(selectPosition);
        }
    }
}
