/*
 * Runs the shop home screen: initView builds the lists, banners and listeners, initData and
 * getHomeData send ShopModel requests, and the model answers through the ShopView callbacks
 * (setTab, setGoods, setCardRmd and the rest), which fill the views. The goods list depends on
 * shared state: the selected tab, the chosen model (mFilterModelData), the spec filter
 * (mFilterSelBean) and mPage. All of these feed getGoods, and tab changes, pull-to-refresh and the
 * model picker reset them. The static sThemeColor, when set, switches the header to theme colours
 * and turns off sticky-driven recolouring. The flash-sale card shares timers with the model
 * through mSeckBinding, the goods cursor and the animation callbacks.
 */
package cn.zenrinia.app.module.shop.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.AllTabAdapter;
import cn.zenrinia.app.adapter.BannerShopTopAdapter;
import cn.zenrinia.app.adapter.ResourceBitAdapter;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.data.AssuredImageBean;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.data.HomeBannerAndResourceBitBean;
import cn.zenrinia.app.data.ShopThemeColorBean;
import cn.zenrinia.app.databinding.FragmentShopBinding;
import cn.zenrinia.app.databinding.ShopCardRmdSecKillBinding;
import cn.zenrinia.app.listener.BaseOnMultiListener;
import cn.zenrinia.app.listener.OnLoginListener;
import cn.zenrinia.app.manager.HorizontalLinearLayoutManager;
import cn.zenrinia.app.manager.OpenNotificationManager;
import cn.zenrinia.app.manager.UnicornManager;
import cn.zenrinia.app.module.market.activity.TrendActivity;
import cn.zenrinia.app.module.market.adapter.ShopGoodsAdapter;
import cn.zenrinia.app.module.market.bean.ShopGoodsBean;
import cn.zenrinia.app.module.my.activity.FbStoreActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.recycle.activity.RecycleActivity;
import cn.zenrinia.app.module.shop.activity.GoodsClassActivity;
import cn.zenrinia.app.module.shop.activity.NewGoodsDetailActivity;
import cn.zenrinia.app.module.shop.activity.SearchActivity;
import cn.zenrinia.app.module.shop.adapter.BannerRecyclerDemoAdapter;
import cn.zenrinia.app.module.shop.adapter.NewbieAdapter;
import cn.zenrinia.app.module.shop.adapter.ShopTabAdapter;
import cn.zenrinia.app.module.shop.adapter.TodayMarketAdapter;
import cn.zenrinia.app.module.shop.bean.AssuredAndRmdBean;
import cn.zenrinia.app.module.shop.bean.GoodsClassBean;
import cn.zenrinia.app.module.shop.bean.GoodsFilterViewBean;
import cn.zenrinia.app.module.shop.bean.RecommendBean;
import cn.zenrinia.app.module.shop.bean.ShopTabBean;
import cn.zenrinia.app.module.shop.bean.TodayMarketBean;
import cn.zenrinia.app.module.shop.model.ShopModel;
import cn.zenrinia.app.module.shop.view.ShopView;
import cn.zenrinia.app.popup.AllTabPopup;
import cn.zenrinia.app.popup.GoodsFilterPopup;
import cn.zenrinia.app.popup.OpenNotificationPopup;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.util.MapUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.util.WeChatUtil;
import cn.zenrinia.app.widget.BannerIndicator;
import cn.zenrinia.app.widget.SpaceItemDecoration;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城
 */
public class ShopFragment extends BaseFragment<FragmentShopBinding, ShopModel> implements ShopView, OnRefreshLoadMoreListener, BaseOnMultiListener, OnItemClickListener, ConsecutiveScrollerLayout.OnScrollChangeListener, ConsecutiveScrollerLayout.OnPermanentStickyChangeListener {

    /**
     * Optional theme shared by every instance. When non-null, setThemeColor recolours the header
     * and filter bar, brand items are sized to an even fifth of the screen, onStickyChange does
     * nothing, and the status bar never uses light mode.
     */
    public static ShopThemeColorBean sThemeColor;
    /**
     * Bound to the main looper, so the delayed sign-icon reset runs on the UI thread. onDestroy
     * and setSignImage remove its pending task.
     */
    private final Handler HANDLER = new Handler(Looper.getMainLooper());
    private ResourceBitAdapter mBrandAdapter;
    private ShopTabAdapter mTabAdapter;
    private ShopGoodsAdapter mGoodsAdapter;// 所有商品
    private AllTabAdapter mAllTabAdapter;// 全部分类
    private AllTabPopup mAllTabPopup;
    private AssuredImageBean mMarketImage;
    private RecommendBean.NormalRecommendRespBean mRmdResp;
    private RecommendBean.NewbieRecommendRespBean mNewbieResp;
    private Animation mGoodsShowAnim, mGoodsHideAnim;
    private ShopCardRmdSecKillBinding mSeckBinding;
    /**
     * Cursor into the current flash-sale goods list. setGoodsData reads the item at this index,
     * advances it, and wraps it to 0 when it passes the end.
     */
    private int mSeckGoodsPos;
    /**
     * Spec filter picked in GoodsFilterPopup, or null for none. It is sent with every goods
     * request, and tab changes, refresh and a new model choice clear it.
     */
    private GoodsFilterPopup.SelBean mFilterSelBean;
    /**
     * Model chosen in the picker, or null. When set, the filter popup loads spec options for this
     * model first, and it is passed along with every goods request.
     */
    private GoodsClassBean.ModelListBean mFilterModelData;
    /**
     * Last goods page that loaded successfully. getGoods asks for mPage + 1 when loading more, and
     * setGoods moves it forward only after a success.
     */
    private int mPage = 1;
    /**
     * Pending task that swaps the animated sign GIF back to the static image. It is kept so that a
     * newer call or onDestroy can cancel it.
     */
    private Runnable mSignRunnable;
    /**
     * Set at the start of initView so that setStatusBarColor, which can be called from outside,
     * does not touch bindings before they exist.
     */
    private boolean isCreated;// 页面是否初始化完成
    /**
     * Opens the model picker. The result handler registered in onCreate reads the chosen model
     * back.
     */
    private ActivityResultLauncher<Intent> mSelectModelResultLauncher;// 去型号选择

    /**
     * Returns a new fragment each time, with no arguments.
     */
    public static ShopFragment getInstance() {
        return new ShopFragment();
    }

    @Override
    protected ShopModel createModel() {
        // The model receives this fragment as its ShopView and delivers all results through the
        // override methods below.
        return new ShopModel(this);
    }

    @Override
    protected void initView(View view) {
        // Marked first so that any status bar update made during the rest of setup already sees
        // the views as ready.
        isCreated = true;
        // 注册EventBus
        BusUtil.register(this);
        GIOUtil.setPageName(this, "商城页");
        GIOUtil.track("C01_01");

        // 设置主题
        setThemeColor();

        // Sizes the placeholder above the search bar to the status bar height, so the content
        // starts below the system bar.
        ViewGroup.LayoutParams layoutParams = mViewBinding.barView.getLayoutParams();
        layoutParams.height = App.sStatusBarHeight;
        mViewBinding.barView.setLayoutParams(layoutParams);

        // 筛选标签状态
        setFilterDefStatus(true);

        // 品牌
        mViewBinding.rlvBrand.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.HORIZONTAL, false));
        mBrandAdapter = new ResourceBitAdapter(5);
        // The brand labels use black text whether or not a theme is active.
        mBrandAdapter.setTextColor(color(R.color.black));

        // 换肤时，资源位按屏幕宽度平分
        if (sThemeColor != null) {
            // The 30dp removed here matches the 15dp start and end margins that setThemeColor
            // gives the brand area. For example, a 1080px screen with dp_30 = 90px gives (1080 -
            // 90) / 5 = 198px per item.
            int availableWidth = ScreenUtils.getScreenWidth() - getResources().getDimensionPixelOffset(R.dimen.dp_30);
            mBrandAdapter.setItemWidth(availableWidth / 5);
        }

        mViewBinding.rlvBrand.setAdapter(mBrandAdapter);
        // Must run after the adapter is set. It attaches the scroll listener that moves the
        // indicator line.
        setBrandIndicator();

        // 分类
        mViewBinding.rlvTab.setLayoutManager(new HorizontalLinearLayoutManager(getActivity()));
        mTabAdapter = new ShopTabAdapter();
        mViewBinding.rlvTab.setAdapter(mTabAdapter);

        // 商品
        GridLayoutManager glm = new GridLayoutManager(requireActivity(), 2);
        // Two-column grid for the goods list.
        mViewBinding.rlvGoods.setLayoutManager(glm);
        mGoodsAdapter = new ShopGoodsAdapter();
        mViewBinding.rlvGoods.setAdapter(mGoodsAdapter);

        // 监听
        mViewBinding.smart.setOnMultiListener(this);
        // The brand, tab and goods adapters all report clicks to the same onItemClick, which tells
        // them apart by adapter identity.
        mBrandAdapter.setOnItemClickListener(this);
        mTabAdapter.setOnItemClickListener(this);
        mGoodsAdapter.setOnItemClickListener(this);
        // The vertical scroll position drives the header fade in onScrollChange, and sticky
        // changes drive the search bar colour in onStickyChange.
        mViewBinding.scrollView.setOnVerticalScrollChangeListener(this);
        mViewBinding.scrollView.setOnPermanentStickyChangeListener(this);
    }

    /**
     * 设置换肤
     */
    private void setThemeColor() {
        // Without a theme the layout keeps its default colours and brand area sizing.
        if (sThemeColor == null) {
            return;
        }
        Resources resources = getResources();

        // 隐藏黑色分类图标
        mViewBinding.imgClassBlack.setVisibility(View.INVISIBLE);

        // 顶部背景色
        int bgColor = Color.parseColor(sThemeColor.getThemeColor());
        mViewBinding.barView.setBackgroundColor(bgColor);
        mViewBinding.llSearch.setBackgroundColor(bgColor);
        mViewBinding.llTab.setBackgroundColor(bgColor);
        mViewBinding.smart.setBackgroundColor(bgColor);

        // 全部
        int allTextColor = resources.getColor(R.color.white);
        Drawable allDrawable = ResourcesCompat.getDrawable(resources, R.mipmap.btn_tab_all, null);
        // The "all" icon and the filter icons are tinted white to stand out on the theme
        // background, and the tab shadow takes the theme shadow colour.
        allDrawable.setTint(allTextColor);
        mViewBinding.imgAll.setImageDrawable(allDrawable);
        Drawable shadowDrawable = ResourcesCompat.getDrawable(resources, R.mipmap.ic_tab_shop_new_year_shadow, null);
        shadowDrawable.setTint(Color.parseColor(sThemeColor.getShadowColor()));
        mViewBinding.ivTabShadow.setImageDrawable(shadowDrawable);

        // 商品分类分割线
        mViewBinding.viewGoodsTabLine.setBackgroundColor(Color.parseColor(sThemeColor.getLineColor()));

        // 筛选
        mViewBinding.tvOrderDef.setTextColor(allTextColor);
        mViewBinding.tvFilterModel.setTextColor(allTextColor);
        mViewBinding.tvFilter.setTextColor(allTextColor);
        Drawable drawableDe = ResourcesCompat.getDrawable(resources, R.mipmap.ic_goods_filter_def_and_model, null);
        drawableDe.setTint(allTextColor);
        mViewBinding.imgDef.setImageDrawable(drawableDe);
        // The same tinted drawable instance is shown by both the default-order and model icons.
        mViewBinding.imgModel.setImageDrawable(drawableDe);
        Drawable drawableFi = ResourcesCompat.getDrawable(resources, R.mipmap.ic_goods_filter_filter, null);
        drawableFi.setTint(allTextColor);
        mViewBinding.imgFilter.setImageDrawable(drawableFi);

        // 重新配置品牌区大小
        ViewGroup.MarginLayoutParams blp = (ViewGroup.MarginLayoutParams) mViewBinding.llBrand.getLayoutParams();
        blp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        blp.setMarginStart(resources.getDimensionPixelOffset(R.dimen.dp_15));
        blp.setMarginEnd(resources.getDimensionPixelOffset(R.dimen.dp_15));
        mViewBinding.llBrand.setLayoutParams(blp);
        mViewBinding.llBrand.setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.dp_9));
    }

    /**
     * Delivered on the main thread because it triggers a reload that ends in view updates. Only
     * event 1 is handled, and it refreshes the sign state. All other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData busData) {
        if (busData.event == 1) {
            mModel.getSignInfo();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because the Activity Result API needs the launcher before the
        // fragment is started. The picker's result is accepted only when the result code is 200
        // and data is present, so cancelling leaves the current model and filter unchanged.
        mSelectModelResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                int resultCode = result.getResultCode();
                if (data == null || resultCode != 200) {
                    return;
                }
                mFilterModelData = (GoodsClassBean.ModelListBean) data.getSerializableExtra("filterModelData");
                // 更新型号
                setFilterModelStatus();
                // 清空筛选，重新获取商品数据
                mFilterSelBean = null;
                setFilterFilterStatus();
                // Loads page 1 with the new model and no spec filter.
                getGoods(-1);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not just on creation, so the recommend image and the newbie block
        // are re-requested each time the fragment comes back.
        mModel.getRecommend();
    }

    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
        // Passes the footer's drag offset to the scroll layout as its sticky offset, so the stuck
        // headers move with the footer while it is pulled.
        mViewBinding.scrollView.setStickyOffset(offset);
    }

    /**
     * Moves viewLine across rlIndicator in proportion to how far the brand grid has scrolled. For
     * example, a range of 2000, an extent of 1000 and an offset of 500 give scale 0.5. With a
     * 100px track and a 40px line, the line moves 60 * 0.5 = 30px.
     */
    private void setBrandIndicator() {
        mViewBinding.rlvBrand.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int range = mViewBinding.rlvBrand.computeHorizontalScrollRange();
                if (range <= 0) {
                    range = 0;
                }
                double a = mViewBinding.rlvBrand.computeHorizontalScrollOffset() * 1.0;
                double b = range - mViewBinding.rlvBrand.computeHorizontalScrollExtent();
                float scale = (float) (a / b);
                int total = mViewBinding.rlIndicator.getWidth() - mViewBinding.viewLine.getWidth();
                mViewBinding.viewLine.setTranslationX(total * scale);
            }
        });
    }

    /**
     * Loads the home sections, then the sign state, then the bottom ad, which the model places
     * into adFl.
     */
    @Override
    protected void initData() {
        // 获取数据
        getHomeData();
        // 签到是否已读
        mModel.getSignInfo();
        // 下方广告数据
        mModel.getBannerAdData(requireActivity(), mViewBinding.adFl);
    }

    /**
     * Sends independent requests whose results arrive through the ShopView callbacks in no order
     * fixed here. getShopBannerAndResourceBit(1) feeds the top banner and (2) feeds the brand
     * grid. The tab request leads to setTab, which loads the first goods page.
     */
    private void getHomeData() {
        // 放心买、推荐位
        mModel.getAssuredAndRmd();
        // 轮播搜索词
        mModel.getLoopSearchData("shop");
        // 顶部轮播
        mModel.getShopBannerAndResourceBit(1);
        // 品牌
        mModel.getShopBannerAndResourceBit(2);
        // 分类
        mModel.getTabData();
        // 今日报价
        mModel.getTodayMarket();
    }

    /**
     * BindClick wires these view ids to this method. Ids with no case in the switch do nothing.
     */
    @BindClick({R.id.btn_sel_model, R.id.classIfy, R.id.img_sign, R.id.btn_filter, R.id.img_rmd, R.id.img_all, R.id.btn_service, R.id.img_assured_buy, R.id.rl_newbie})
    @Override
    protected void onClickListener(View v) {
        switch (v.getId()) {
            // 选择型号
            case R.id.btn_sel_model:
                go2SelectModel();
                break;
            // 签到
            case R.id.img_sign:
                go2FbStore();
                break;
            // 筛选
            case R.id.btn_filter:
                showGoodsFilterPopup(null);
                break;
            // 推荐图
            case R.id.img_rmd:
                imgRmdClick();
                break;
            // 全部
            case R.id.img_all:
                showAllPop();
                break;
            // 服务
            case R.id.btn_service:
                openService();
                break;
            // 放心买
            case R.id.img_assured_buy:
                go2AssuredBuy();
                break;
            // 新人福利
            case R.id.rl_newbie:
                go2NewbieWeb();
                GIOUtil.track("newUserWelfare");
                GIOUtil.setEvar("invite_evar", "新人福利页");
                GIOUtil.setEvar("shopping_attribution", "商城页_新人福利");
                break;
            // 商品分类
            case R.id.classIfy:
                go2GoodsClass();
                GIOUtil.setEvar("all_evar", "分类");
                GIOUtil.setEvar("shopping_attribution", "商城页_分类");
                break;
        }
    }

    /**
     * 打开客服
     */
    private void openService() {
        GIOUtil.track("customerService");
        UnicornManager.openService(requireActivity());
    }

    /**
     * 放心买
     */
    private void go2AssuredBuy() {
        if (mMarketImage == null) {
            return;
        }
        WebActivity.start(getActivity(), mMarketImage.getJumpUrl());
    }

    /**
     * 商品分类
     */
    private void go2GoodsClass() {
        Intent intent = new Intent(requireActivity(), GoodsClassActivity.class);
        intent.putExtra("type", "all");
        startActivity(intent);
    }

    /**
     * A logged-in user opens the store directly. Otherwise the intent is handed to LoginUtil.login
     * instead of being started.
     */
    private void go2FbStore() {
        Intent intent = new Intent(requireActivity(), FbStoreActivity.class);
        if (LoginUtil.isLogin()) {
            startActivity(intent);
        } else {
            LoginUtil.login(intent);
        }
    }

    /**
     * 去选择型号
     */
    private void go2SelectModel() {
        // Needs tab data, because the picker is scoped to the selected tab's classify id. The
        // current model is passed in, and the answer comes back through the launcher registered in
        // onCreate.
        if (CollectionUtils.isEmpty(mTabAdapter.getData())) {
            return;
        }
        String classifyId = mTabAdapter.getData().get(mTabAdapter.getSelectPosition()).getId();
        Intent intent = new Intent(requireActivity(), GoodsClassActivity.class);
        intent.putExtra("rmdClassifyId", classifyId);
        intent.putExtra("type", "rmdClassify");
        intent.putExtra("isSelect", true);
        intent.putExtra("filterModelData", mFilterModelData);
        mSelectModelResultLauncher.launch(intent);
    }

    /**
     * 显示全部分类弹窗
     */
    private void showAllPop() {
        // Does nothing before tabs have loaded.
        if (CollectionUtils.isEmpty(mTabAdapter.getData())) {
            return;
        }
        // If the tab row is not stuck yet, the page scrolls until it sits just below the search
        // bar, so the popup anchored to llSearch opens over the tab row.
        if (!mViewBinding.scrollView.theChildIsStick(mViewBinding.llTab)) {
            int offset = mViewBinding.llSearch.getHeight();
            mViewBinding.scrollView.scrollToChildWithOffset(mViewBinding.llTab, offset);
        }
        // 处理数据
        List<String> tabNameList = new ArrayList<>();
        for (ShopTabBean tabBean : mTabAdapter.getData()) {
            tabNameList.add(tabBean.getTitle());
        }
        // 显示
        if (mAllTabPopup == null) {
            mAllTabAdapter = new AllTabAdapter();
            mAllTabAdapter.setOnItemClickListener(this);
            mAllTabPopup = (AllTabPopup) new XPopup.Builder(getActivity())
                    .atView(mViewBinding.llSearch)
                    .animationDuration(200)
                    .isViewMode(true)
                    .asCustom(new AllTabPopup(getActivity(), mAllTabAdapter));
        }
        mAllTabAdapter.setList(tabNameList);
        mAllTabAdapter.setSelectPosition(mTabAdapter.getSelectPosition());
        mAllTabPopup.show();
    }

    /**
     * 去拉新
     */
    private void go2NewbieWeb() {
        // The newbie page opens only once the newbie data has arrived. The URL itself does not use
        // that data.
        if (mNewbieResp == null) {
            return;
        }
        WebActivity.start(getActivity(), Constant.H5_URL_NEWBIE + "?platform=OTHER");
    }

    /**
     * 推荐图点击
     */
    private void imgRmdClick() {
        // Only "OUT" (web URL) and "IN" (in-app page path) are handled. Any other operation makes
        // the click do nothing.
        if (mRmdResp == null) {
            return;
        }
        String operation = mRmdResp.getOperation();//H5跳转：OUT   页面跳转：IN
        String info = mRmdResp.getInfo();
        if ("OUT".equals(operation)) {
            WebActivity.start(getActivity(), info);
        } else if ("IN".equals(operation)) {
            PagePathUtil.starPagePath(getActivity(), info);
        }
    }

    /**
     * 设置放心买
     */
    @Override
    public void setAssuredBuy(AssuredImageBean data, String status) {
        // The image is stored even when the block is hidden, and go2AssuredBuy reads its jump URL
        // on click.
        this.mMarketImage = data;
        if ("Y".equals(status) && data != null) {// Y 展示
            mViewBinding.flAssuredBuy.setVisibility(View.VISIBLE);
            GlideUtil.loadNoHolder(getActivity(), data.getImageUrl(), mViewBinding.imgAssuredBuy);
        } else {
            mViewBinding.flAssuredBuy.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCardRmd(List<AssuredAndRmdBean.RecommendPositionListBean> datas, String status) {
        // When status is "Y", the card row replaces viewTabMargin, and each item is built into the
        // slot for its index. Any other status hides the cards and shows the margin. An empty list
        // under "Y" returns before touching the card containers.
        if ("Y".equals(status)) {// Y 展示
            mViewBinding.rlRmd.setVisibility(View.VISIBLE);
            mViewBinding.viewTabMargin.setVisibility(View.GONE);
            if (CollectionUtils.isEmpty(datas)) {
                return;
            }
            for (int i = 0; i < datas.size(); i++) {
                AssuredAndRmdBean.RecommendPositionListBean bean = datas.get(i);
                setCardData(bean, i);
            }
        } else {
            mViewBinding.rlRmd.setVisibility(View.GONE);
            mViewBinding.viewTabMargin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置卡片数据
     *
     * @param bean 推荐位数据
     * @param pos  推荐位排序
     */
    private void setCardData(AssuredAndRmdBean.RecommendPositionListBean bean, int pos) {
        // Each slot is cleared before it is rebuilt, so data delivered again replaces the old card
        // instead of adding to it. Only indices 0 and 1 have slots.
        if (pos == 0) {
            mViewBinding.cardRmd1.removeAllViews();
        }
        if (pos == 1) {
            mViewBinding.cardRmd2.removeAllViews();
        }
        String type = bean.getType();
        String operationType = bean.getAppOperationType();//操作类型
        String operationInfo = bean.getAppOperationInfo();//操作载体
        View child = null;
        // Type "no" is a plain image ad, "recovery" is a trade-in card with a scrolling list of
        // recent sellers, and "seck" is a flash-sale card. Any other type leaves child null, so
        // the cleared slot stays empty.
        if ("no".equals(type)) {// -:普通广告
            ImageView imageView = new ImageView(getActivity());
            child = imageView;
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            GlideUtil.load(getActivity(), bean.getAppImgUrl(), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Slot 0 reports the first-window event and every other index reports the
                    // second. The attribution label counts from 1.
                    GIOUtil.track(pos == 0 ? "clickStoreFirstWindow" : "clickStoreSecondWindow");
                    GIOUtil.setEvar("all_evar", "资源位");
                    GIOUtil.setEvar("shopping_attribution", "黄金推荐位" + (pos + 1));
                    // "out_url" opens a web page, "page_path" opens an in-app route and
                    // "mini_program" launches a WeChat mini program. Other values do nothing.
                    if ("out_url".equals(operationType)) {
                        WebActivity.start(getActivity(), operationInfo);
                    } else if ("page_path".equals(operationType)) {
                        PagePathUtil.starPagePath(getActivity(), operationInfo);
                    } else if ("mini_program".equals(operationType)) {
                        WeChatUtil.getInstance().startMini(operationInfo);
                    }
                }
            });
        } else if ("recovery".equals(type)) {// -:回收广告
            child = LayoutInflater.from(getActivity()).inflate(R.layout.shop_card_rmd_recycle, null);
            ImageView img = child.findViewById(R.id.img_goods);// 商品图片
            TextView name = child.findViewById(R.id.goods_name);// 商品名称
            TextView price = child.findViewById(R.id.goods_price);// 商品价格
            Banner banner = child.findViewById(R.id.banner_user);// 回收的用户
            FontUtil.setLatoBoldTypeface(price);// 设置字体
            // 回收的用户
            if (CollectionUtils.isNotEmpty(bean.getCaseList())) {
                // The banner is set up only when there are cases. It scrolls vertically
                // (orientation 1) every 2000 ms, ignores swipes, and stops and starts with this
                // fragment's lifecycle.
                banner.setAdapter(new BannerRecyclerDemoAdapter(bean.getCaseList()))
                        .setLoopTime(2000)
                        .setUserInputEnabled(false)
                        .setOrientation(1)// 垂直滑动
                        .addBannerLifecycleObserver(this);
            }
            // 设置数据
            GlideUtil.loadRound(requireActivity(), bean.getDeviceImage(), img, R.dimen.dp_2_5);
            name.setText(bean.getMobileName());
            // Double.valueOf throws on a null or non-numeric estimate, so the price must be a
            // numeric string.
            price.setText(NumberUtil.formatTo0decimal(Double.valueOf(bean.getEstimatePrice())));

            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GIOUtil.setEvar("all_evar", "高价卖手机");
                    GIOUtil.setEvar("recovery_evar", "高价卖手机");
                    GIOUtil.setEvar("shopping_attribution", "黄金推荐位" + (pos + 1));
                    GIOUtil.track(pos == 0 ? "clickStoreFirstWindow" : "clickStoreSecondWindow");
                    RecycleActivity.start(requireActivity());
                }
            });
        } else if ("seck".equals(type)) {// -:秒杀广告
            String secKStatus = bean.getSecKStatus();// Y:展示该卡片
            // A flash-sale card whose own status is not "Y" returns before being attached, so its
            // slot stays empty after the clear above.
            if (!"Y".equals(secKStatus)) {
                return;
            }
            // Replaced each time a flash-sale card is built. setSeckillTimeTv, startGoodsAnim and
            // the goods rotation all act on this latest binding.
            mSeckBinding = ShopCardRmdSecKillBinding.inflate(LayoutInflater.from(getActivity()));
            child = mSeckBinding.getRoot();
            // 设置字体
            FontUtil.setLatoBoldTypeface(mSeckBinding.seckillPrice1);
            FontUtil.setLatoBoldTypeface(mSeckBinding.secKillPrice2);
            FontUtil.setLatoRegularTypeface(mSeckBinding.originalPrice1);
            FontUtil.setLatoRegularTypeface(mSeckBinding.originalPrice2);
            // 秒杀标题
            mSeckBinding.tvSeckTitle.setText(bean.getSecKTitle());
            // 倒计时标题
            mSeckBinding.tvTimeTitle.setText(bean.getTimeTitle());

            // 设置
            String activityStatus = bean.getActivityStatus();// "ing":进行中，"wait":未开始
            // "ing" shows a countdown to the end time, which the model updates through
            // setSeckillTimeTv. "wait" shows a start label. Any other status leaves the time text
            // as inflated.
            if ("ing".equals(activityStatus)) {
                String timerStr = bean.getSeckillEndTime();
                // With no end time the text is cleared and the method returns before the goods are
                // filled and before the card is attached.
                if (TextUtils.isEmpty(timerStr)) {
                    mSeckBinding.tvSeckillTime.setText("");
                    return;
                }
                // 秒杀进行中，倒计时展示距离结束时间，由setSeckillTimeTv(String time)刷新
                mModel.secKillEndTimer(timerStr);
            } else if ("wait".equals(activityStatus)) {
                String timerStr = bean.getSeckillStartTime();
                if (TextUtils.isEmpty(timerStr)) {
                    mSeckBinding.tvSeckillTime.setText("");
                    return;
                }
                // Parses the start time in the pattern below. If the start is tomorrow,
                // subtracting 24 hours moves it into today, so isTomorrow is true. A later start
                // shows its day of the month.
                long millis = TimeUtils.string2Millis(timerStr, "yyyy-MM-dd HH:mm:ss");
                boolean isToDay = TimeUtils.isToday(millis);
                boolean isTomorrow = TimeUtils.isToday(millis - 1000 * 60 * 60 * 24);
                if (isToDay) {
                    mSeckBinding.tvSeckillTime.setText(R.string.shop_seckill_to_day_start);
                    // 秒杀未开始状态，到达开始时间，刷新页面
                    mModel.setSeckStartTimer(millis);
                } else if (isTomorrow) {
                    mSeckBinding.tvSeckillTime.setText(R.string.shop_seckill_tomorrow_start);
                } else {
                    String day = TimeUtils.millis2String(millis, "dd");
                    String mStr = getString(R.string.shop_seckill_day_start, day);
                    mSeckBinding.tvSeckillTime.setText(mStr);
                }
            }
            // 设置秒杀商品
            setSeckillGoods(bean);
            // 我要秒杀
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GIOUtil.track(pos == 0 ? "clickStoreFirstWindow" : "clickStoreSecondWindow");
                    GIOUtil.setEvar("shopping_attribution", "黄金推荐位" + (pos + 1));
                    WebActivity.start(getActivity(), Constant.H5_URL_SECKILL + "?platform=OTHER");
                }
            });
        }
        if (child == null) {
            return;
        }
        if (pos == 0) {
            mViewBinding.cardRmd1.addView(child);
        } else if (pos == 1) {
            mViewBinding.cardRmd2.addView(child);
        }
    }

    /**
     * 设置秒杀商品
     */
    private void setSeckillGoods(AssuredAndRmdBean.RecommendPositionListBean bean) {
        // Without goods the card shows no products, and no rotation is set up.
        List<AssuredAndRmdBean.RecommendPositionListBean.SeckillGoodsListBean> seckillGoodsList = bean.getSeckillGoodsList();
        if (CollectionUtils.isEmpty(seckillGoodsList)) {
            return;
        }
        // 初始化
        mSeckGoodsPos = 0;
        // 第1个商品
        setGoodsData(seckillGoodsList, mSeckBinding.seckillPrice1, mSeckBinding.originalPrice1, mSeckBinding.imgGoods1);
        // 第2个商品
        if (seckillGoodsList.size() <= 1) {
            mSeckBinding.imgGoods2.setVisibility(View.INVISIBLE);
            mModel.cancelAnimTimer();
            return;
        }
        mSeckBinding.imgGoods2.setVisibility(View.VISIBLE);
        setGoodsData(seckillGoodsList, mSeckBinding.secKillPrice2, mSeckBinding.originalPrice2, mSeckBinding.imgGoods2);
        // 动画
        mGoodsShowAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.shop_sec_kill_goods_show);
        mGoodsHideAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.shop_sec_kill_goods_gong);

        // 监听动画
        mGoodsHideAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 第1个商品
                setGoodsData(seckillGoodsList, mSeckBinding.seckillPrice1, mSeckBinding.originalPrice1, mSeckBinding.imgGoods1);
                // 第2个商品
                setGoodsData(seckillGoodsList, mSeckBinding.secKillPrice2, mSeckBinding.originalPrice2, mSeckBinding.imgGoods2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Starts the model's rotation timer with the product count. startGoodsAnim is the view
        // callback that plays the hide animation.
        mModel.goodsAnimTimer(seckillGoodsList.size());
    }

    /**
     * 设置秒杀商品
     */
    public void setGoodsData(List<AssuredAndRmdBean.RecommendPositionListBean.SeckillGoodsListBean> seckillGoodsList,
                             TextView currentPriceTv, TextView originPriceTv, ImageView goodsImage) {
        // 初始化seckillGoodsList的index
        if (mSeckGoodsPos >= seckillGoodsList.size()) {
            mSeckGoodsPos = 0;
        }
        AssuredAndRmdBean.RecommendPositionListBean.SeckillGoodsListBean goodsBean = seckillGoodsList.get(mSeckGoodsPos);
        // 商品图片
        GlideUtil.load(requireActivity(), goodsBean.getImage(), goodsImage);
        // 现价
        currentPriceTv.setText(getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(Double.valueOf(goodsBean.getPrice()))));
        // 原价
        originPriceTv.setText(getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(Double.valueOf(goodsBean.getOfferValue()))));
        // +1
        mSeckGoodsPos++;
        // 设置动画
        if (mGoodsShowAnim != null) {
            goodsImage.startAnimation(mGoodsShowAnim);
        }
    }

    /**
     * 设置秒杀倒计时
     */
    @Override
    public void setSeckillTimeTv(String time) {
        // Assumes a flash-sale card has been built. mSeckBinding is null until one is, so the
        // model must call this only for an active countdown.
        mSeckBinding.tvSeckillTime.setText(time);
    }

    /**
     * 开始执行商品动画
     */
    @Override
    public void startGoodsAnim() {
        // One hide animation object is started on both images, and its listener (set in
        // setSeckillGoods) refills the two slots.
        mSeckBinding.imgGoods1.startAnimation(mGoodsHideAnim);
        mSeckBinding.imgGoods2.startAnimation(mGoodsHideAnim);
    }

    @Override
    public void showGoodsFilterPopup(GoodsFilterViewBean data) {
        // Opening the popup happens in two steps when a model is chosen. A call with no data asks
        // the model for that model's spec options, and the model calls back here with data to open
        // the popup. Without a model, the popup opens at once with no spec list.
        if (mFilterModelData != null && data == null) {
            mModel.getGoodsFilterView(mFilterModelData.getModelId());
            return;
        }
        if (getActivity() == null) {
            return;
        }

        // A new popup is built for each opening and destroyed on dismiss. The previous spec
        // selection is passed in so it appears pre-checked.
        GoodsFilterPopup popup = new GoodsFilterPopup(getActivity());
        popup.setModel(mFilterModelData != null ? mFilterModelData.getModelName() : null);
        if (data != null) {
            popup.setSpecList(data.getSpecificationSelectList());
        }
        popup.setSelBean(mFilterSelBean)
                .setOnListener(new GoodsFilterPopup.OnListener() {
                    @Override
                    public void onRefresh(GoodsFilterPopup.SelBean selBean) {
                        // Applying the filter stores the selection, updates the filter label, and
                        // reloads goods from page 1.
                        mFilterSelBean = selBean;
                        setFilterFilterStatus();
                        getGoods(-1);
                    }

                    @Override
                    public void onSelectModel() {
                        go2SelectModel();
                    }
                });
        new XPopup.Builder(getActivity())
                .autoFocusEditText(false)
                .autoOpenSoftInput(false)
                .isDestroyOnDismiss(true)
                .popupPosition(PopupPosition.Right)
                .isLightStatusBar(true)
                .asCustom(popup)
                .show();
    }

    /**
     * 设置今日报价
     *
     * @param datas 数据
     */
    @Override
    public void showTodayMarket(List<TodayMarketBean> datas) {
        // The adapter, click handler and lifecycle observer are set once. Later calls only replace
        // the data.
        if (mViewBinding.bannerTodayMarket.getAdapter() == null) {
            mViewBinding.bannerTodayMarket.setUserInputEnabled(false);
            mViewBinding.bannerTodayMarket.setAdapter(new TodayMarketAdapter())
                    .setOnBannerListener(new OnBannerListener<TodayMarketBean>() {
                        @Override
                        public void OnBannerClick(TodayMarketBean data, int position) {
                            // 判断是否登录
                            if (LoginUtil.isLogout()) {
                                LoginUtil.login(new OnLoginListener() {
                                    @Override
                                    public void onLogin() {
                                        TrendActivity.start(requireActivity(), data.getId());
                                        BusUtil.post(9);
                                    }
                                });
                                return;
                            }
                            // 统计归因
                            GIOUtil.setEvar("recovery_attribution", "商城页_今日报价");
                            GIOUtil.setEvar("agent_attribution", "商城页_今日报价");
                            TrendActivity.start(requireActivity(), data.getId());
                            mViewBinding.bannerTodayMarket.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // 延时发送事件
                                    BusUtil.post(9);
                                }
                            }, 500);
                        }
                    });
            mViewBinding.bannerTodayMarket.addBannerLifecycleObserver(this);
        }
        mViewBinding.bannerTodayMarket.setDatas(datas);

        // The section collapses when there are no quotes.
        mViewBinding.flTodayMarket.setVisibility(CollectionUtils.isEmpty(datas) ? View.GONE : View.VISIBLE);

        // The margin stays visible only when there are no quotes and setCardRmd last left it
        // visible. Quotes being present always hide it.
        boolean isShowSix = CollectionUtils.isEmpty(datas) && mViewBinding.viewTabMargin.getVisibility() == View.VISIBLE;
        mViewBinding.viewTabMargin.setVisibility(isShowSix ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSignImage(boolean isRead) {
        if (getActivity() == null) {
            return;
        }
        // A read state shows the static icon. An unread state plays the GIF, and a posted task
        // swaps back to the static icon after 10 seconds.
        if (isRead) {
            mViewBinding.imgSign.setImageResource(R.mipmap.img_shop_home_sign);
        } else {
            Glide.with(requireActivity())
                    .asGif()
                    .load(R.mipmap.img_shop_home_sign_dynamic)
                    .into(mViewBinding.imgSign);
            // 移除之前的任务
            if (mSignRunnable != null) {
                HANDLER.removeCallbacks(mSignRunnable);
            }
            mSignRunnable = new Runnable() {
                @Override
                public void run() {
                    mViewBinding.imgSign.setImageResource(R.mipmap.img_shop_home_sign);
                }
            };
            // 十秒后停止动画
            HANDLER.postDelayed(mSignRunnable, 1000 * 10);
        }
    }

    @Override
    public void setLoopSearch(List<String> list) {
        // With no loop words, the default hint is shown as the only entry.
        if (CollectionUtils.isNotEmpty(list)) {
            mViewBinding.tvSearchLoop.setData(list);
        } else {
            mViewBinding.tvSearchLoop.setData(getString(R.string.str_def_search_hint));
        }
        // A tap opens search with the shown word as its hint, scoped to "shop".
        mViewBinding.tvSearchLoop.setLoopClickListener(new OnBannerListener<String>() {
            @Override
            public void OnBannerClick(String keyword, int position) {
                GIOUtil.track("C01_05");
                Intent intent = new Intent(requireActivity(), SearchActivity.class);
                intent.putExtra("search_hint", keyword);
                intent.putExtra("type", "shop");
                startActivity(intent);
            }
        });
    }

    @Override
    public void setTopBannerData(List<HomeBannerAndResourceBitBean> mBeanList) {
        // 设置广告
        if (mViewBinding.bannerTop.getAdapter() == null) {
            BannerShopTopAdapter adapter = new BannerShopTopAdapter(requireActivity());
            mViewBinding.bannerTop.setAdapter(adapter)
                    .setIndicator(new BannerIndicator(getActivity()))
                    .setOnBannerListener(new OnBannerListener<HomeBannerAndResourceBitBean>() {
                        @Override
                        public void OnBannerClick(HomeBannerAndResourceBitBean data, int position) {
                            GIOUtil.setEvar("all_evar", "轮播图");
                            GIOUtil.setEvar("clickPicture_evar", "商城页_" + (position + 1));
                            GIOUtil.setEvar("agent_attribution", "商城页_轮播图");
                            GIOUtil.setEvar("shopping_attribution", "商城页_轮播图");
                            GIOUtil.track("slideShow", MapUtil.getInstance().put("map_type", data.getTitle()).getMap());
                            //H5跳转：OUT   页面跳转：IN
                            String operation = data.getOperation();
                            String info = data.getInfo();
                            if ("OUT".equals(operation)) {
                                WebActivity.start(getActivity(), info);
                            } else if ("IN".equals(operation)) {
                                PagePathUtil.starPagePath(getActivity(), info);
                            }
                        }
                    })
                    .addBannerLifecycleObserver(this);
        }
        mViewBinding.bannerTop.setDatas(mBeanList);
    }

    @Override
    public void setBrandData(List<HomeBannerAndResourceBitBean> list) {
        // The scroll indicator appears only when the grid holds more than 10 items. For example,
        // 10 items keep it hidden and 11 show it.
        mBrandAdapter.setList(list);
        mViewBinding.rlIndicator.setVisibility(CollectionUtils.isNotEmpty(list) && list.size() > 10 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNewbieWelfare(RecommendBean.NewbieRecommendRespBean bean) {
        // Stored even when null, so go2NewbieWeb does nothing until valid data arrives. The block
        // is hidden when there is no bean or no coupon.
        mNewbieResp = bean;
        if (bean == null || bean.getCoupon() == null) {
            mViewBinding.rlNewbie.setVisibility(View.GONE);
            return;
        }
        mViewBinding.rlNewbie.setVisibility(View.VISIBLE);
        RecommendBean.NewbieRecommendRespBean.CouponBean couponBean = bean.getCoupon();
        mViewBinding.couponPrice.setText(couponBean.getPrice());
        mViewBinding.couponLimit.setText(getString(R.string.shop_tv_coupon_limit, couponBean.getPriceLimit()));

        // 设置字体
        FontUtil.setStrokeWidth(mViewBinding.tvCouponPrice, getResources().getDimensionPixelOffset(R.dimen.dp_0_5));
        FontUtil.setLatoBlackTypeface(mViewBinding.couponPrice);
        // 商品
        if (mViewBinding.rlvNewbieGoods.getAdapter() == null) {
            mViewBinding.rlvNewbieGoods.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            mViewBinding.rlvNewbieGoods.addItemDecoration(new SpaceItemDecoration(8f));
            mViewBinding.rlvNewbieGoods.setAdapter(new NewbieAdapter());
        }
        ((NewbieAdapter) mViewBinding.rlvNewbieGoods.getAdapter()).setList(bean.getProductList());
    }

    @Override
    public void setRecommend(RecommendBean.NormalRecommendRespBean data) {
        // Stored before the null check, so a null result also disables imgRmdClick.
        this.mRmdResp = data;
        if (data == null) {
            mViewBinding.imgRmd.setVisibility(View.GONE);
            return;
        }
        mViewBinding.imgRmd.setVisibility(View.VISIBLE);
        GlideUtil.load(requireActivity(), data.getImg(), mViewBinding.imgRmd);
    }

    @Override
    public void setTab(List<ShopTabBean> list) {
        // Every new tab list selects the first tab and reloads goods from page 1. This is how the
        // first goods page is requested after getTabData returns.
        mTabAdapter.setList(list);
        mTabAdapter.setSelectPosition(0);
        getGoods(-1);
    }

    @Override
    public void setGoods(int loadType, BaseListBean<ShopGoodsBean> data, boolean requestSuccess) {
        // Both the refresh and load-more indicators are closed whichever request finished. On
        // failure the list and mPage stay unchanged.
        mViewBinding.smart.finishRefresh(requestSuccess);
        mViewBinding.smart.finishLoadMore(requestSuccess);
        if (!requestSuccess) {
            return;
        }
        // -2：加载更多
        if (loadType == -2) {
            mPage++;
            mGoodsAdapter.addData(data.getList());
        } else {
            // Any other load type replaces the list, resets to page 1, and scrolls back to the top
            // if the list was scrolled.
            mPage = 1;
            mGoodsAdapter.setList(data.getList());
            if (mViewBinding.rlvGoods.computeVerticalScrollOffset() > 0) {
                mViewBinding.rlvGoods.scrollToPosition(0);
            }
        }
        // Load-more is re-enabled after each success, and the no-more-data flag follows
        // hasNextPage.
        mViewBinding.smart.setEnableLoadMore(true);
        mViewBinding.smart.setNoMoreData(!data.isHasNextPage());
    }

    @Override
    public void finishRefresh(boolean success) {
        mViewBinding.smart.finishRefresh(success);
    }

    /**
     * 获取商品
     *
     * @param loadType -1：刷新，-2：加载更多
     */
    private void getGoods(int loadType) {
        // Goods always belong to a tab, so nothing is requested before tabs exist.
        if (CollectionUtils.isEmpty(mTabAdapter.getData())) {
            return;
        }
        ShopTabBean tab = mTabAdapter.getItem(mTabAdapter.getSelectPosition());
        // A refresh always asks for page 1, and load more asks for the page after the last one
        // that loaded.
        int page = loadType == -2 ? mPage + 1 : 1;
        mModel.getGoodsData(loadType, page, tab.getId(), mFilterModelData, mFilterSelBean);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getGoods(-2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh clears the model and spec filters and resets their labels, then reloads
        // every section. Goods are not requested here. They reload in setTab, which calls
        // getGoods(-1) when the tab data returns.
        mFilterModelData = null;
        mFilterSelBean = null;
        setFilterModelStatus();
        setFilterFilterStatus();
        // 获取数据
        getHomeData();
        // 推荐
        mModel.getRecommend();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The strip and the "all" popup list are built from the same tab data in the same order,
        // so a position from either one means the same tab.
        if (adapter == mTabAdapter || adapter == mAllTabAdapter) {
            tabClick(position);
        } else if (adapter == mBrandAdapter) {
            HomeBannerAndResourceBitBean data = mBrandAdapter.getItem(position);
            GIOUtil.track("clickStoreIcon", MapUtil.getInstance().put("location", position).put("c_content", data.getTitle()).getMap());
            GIOUtil.setEvar("all_evar", "金刚区");
            GIOUtil.setEvar("clickIcon_evar", data.getTitle());
            GIOUtil.setEvar("shopping_attribution", "商城页_" + (position + 1) + "_" + data.getTitle());
            // Positions 10 and above replace the per-slot attribution with a shared "other" label.
            if (position >= 10) {
                GIOUtil.setEvar("shopping_attribution", "商城页_其他推荐位");
            }
            // 通知栏弹窗
            boolean isShow = OpenNotificationManager.getInstance().clickResourceBit(requireActivity(), new OpenNotificationPopup.OnToPageListener() {
                @Override
                public void onToPage(OpenNotificationPopup openPopup) {
                    brandClick(data);
                }
            });
            if (!isShow) {
                brandClick(data);
            }
        } else if (adapter == mGoodsAdapter) {
            GIOUtil.setEvar("all_evar", "商品列表");
            GIOUtil.setEvar("shopping_attribution", "商城页_商品列表");

            ShopGoodsBean goodsBean = mGoodsAdapter.getItem(position);
            NewGoodsDetailActivity.Companion.start(requireActivity(), goodsBean.getErpProductShelveId());
        }
    }

    /**
     * The two top backgrounds move up with the scroll and fade out as the search bar is
     * approached, while the black class icon fades in. For example, with llSearch at top 300 and
     * scrollY 150, percent is 0.5 and both alphas are 0.5. Past 300 the value is capped at 1.
     */
    @Override
    public void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState) {
        mViewBinding.viewTopBg1.setTranslationY(-scrollY);
        mViewBinding.viewTopBg2.setTranslationY(-scrollY);
        float percent = scrollY * 1f / (mViewBinding.llSearch.getTop());
        percent = Math.min(percent, 1f);
        mViewBinding.viewTopBg1.setAlpha(1 - percent);
        mViewBinding.viewTopBg2.setAlpha(1 - percent);
        mViewBinding.imgClassBlack.setAlpha(percent);
    }

    @Override
    public void onStickyChange(List<View> currentStickyViews) {
        // Themed headers keep their theme colour, so sticky changes are ignored.
        if (sThemeColor != null) {
            return;
        }
        setStatusBarColor();
        // 获取颜色
        boolean isStickySearch = currentStickyViews.contains(mViewBinding.llSearch);

        // A stuck search bar gets a white background behind it and the status bar. Otherwise both
        // are transparent.
        int bgColor = color(isStickySearch ? R.color.white : R.color.transparent);
        mViewBinding.barView.setBackgroundColor(bgColor);
        mViewBinding.llSearch.setBackgroundColor(bgColor);

    }

    /**
     * "OUT" opens a web URL, "IN" opens an in-app page path and "MINI" launches a WeChat mini
     * program. Any other value does nothing.
     */
    private void brandClick(HomeBannerAndResourceBitBean data) {
        String operation = data.getOperation();//H5跳转：OUT   页面跳转：IN   小程序：MINI
        String info = data.getInfo();
        if ("OUT".equals(operation)) {
            WebActivity.start(getActivity(), info);
        } else if ("IN".equals(operation)) {
            PagePathUtil.starPagePath(getActivity(), info);
        } else if ("MINI".equals(operation)) {
            WeChatUtil.getInstance().startMini(info);
        }
    }

    private void tabClick(int pos) {
        // Tapping the tab that is already selected is ignored, so filters are not reset and no
        // reload happens.
        if (pos == mTabAdapter.getSelectPosition()) {
            return;
        }
        // Picking from the "all" popup closes it. Both adapters are then synced so the strip and
        // the popup highlight the same tab.
        if (mAllTabPopup != null && mAllTabPopup.isShow()) {
            mAllTabPopup.dismiss();
        }
        mTabAdapter.setSelectPosition(pos);
        if (mAllTabAdapter != null) {
            mAllTabAdapter.setSelectPosition(pos);
        }
        // The model and spec filters belong to the old tab, so they are cleared before the new
        // tab's first page loads.
        mFilterModelData = null;
        mFilterSelBean = null;
        setFilterModelStatus();
        setFilterFilterStatus();
        getGoods(-1);
    }

    /**
     * Marks the default-order label and icon as selected and bold. In this code it is only called
     * with true.
     */
    private void setFilterDefStatus(boolean status) {
        mViewBinding.tvOrderDef.setSelected(status);
        mViewBinding.imgDef.setSelected(status);
        mViewBinding.tvOrderDef.getPaint().setFakeBoldText(status);
    }

    /**
     * Selection and bold reflect whether a model is chosen, so this must be called after each
     * change to mFilterModelData.
     */
    private void setFilterModelStatus() {
        mViewBinding.tvFilterModel.setSelected(mFilterModelData != null);
        mViewBinding.imgModel.setSelected(mFilterModelData != null);
        mViewBinding.tvFilterModel.getPaint().setFakeBoldText(mFilterModelData != null);
    }

    /**
     * Selection and bold reflect whether a spec filter is set, so this must be called after each
     * change to mFilterSelBean.
     */
    private void setFilterFilterStatus() {
        mViewBinding.tvFilter.setSelected(mFilterSelBean != null);
        mViewBinding.imgFilter.setSelected(mFilterSelBean != null);
        mViewBinding.tvFilter.getPaint().setFakeBoldText(mFilterSelBean != null);
    }

    /**
     * 设置状态栏颜色
     */
    public void setStatusBarColor() {
        // Can be called before initView, and does nothing until the bindings exist.
        if (!isCreated) {
            return;
        }
        boolean isStickySearch = mViewBinding.scrollView.getCurrentStickyViews().contains(mViewBinding.llSearch);
        // With a theme, light mode is always off. Otherwise light mode is on only while the search
        // bar is stuck on its white background.
        BarUtils.setStatusBarLightMode(requireActivity(), sThemeColor != null ? false : isStickySearch);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the launcher and the EventBus subscriber, and cancels the pending sign reset
        // so that it cannot touch the views after destruction.
        mSelectModelResultLauncher.unregister();
        BusUtil.unregister(this);
        if (mSignRunnable != null) {
            HANDLER.removeCallbacks(mSignRunnable);
        }
    }

    public void setBtnServiceVisibility(int visibility) {
    }
}
