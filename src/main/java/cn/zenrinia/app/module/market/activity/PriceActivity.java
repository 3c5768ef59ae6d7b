/*
 * Shows the price page for one device model. It reads a model id, an entrance code and a contrast
 * flag from the launching intent, asks PriceModel for location, price and floating-ad data, and
 * gets the results back through the PriceView callbacks. setPriceData stores the response and
 * picks a version and a tab. The channel, memory and price lists are then rebuilt from
 * mPriceDetail each time the version, tab or province changes. The buy, remind, contrast and trend
 * actions read the version text, the selected tab and, while the location button is selected, the
 * province code; a ViewPager2 of one or three fragments shares one load-more footer.
 */
package cn.zenrinia.app.module.market.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.config.InviteFriendConfig;
import cn.zenrinia.app.data.InviteFriendConfigData;
import cn.zenrinia.app.databinding.ActivityPriceBinding;
import cn.zenrinia.app.listener.BaseOnMultiListener;
import cn.zenrinia.app.manager.HorizontalLinearLayoutManager;
import cn.zenrinia.app.manager.OpenNotificationManager;
import cn.zenrinia.app.manager.ScreenShotListenManager;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.market.adapter.PriceChannelAdapter;
import cn.zenrinia.app.module.market.adapter.PriceMemoryAdapter;
import cn.zenrinia.app.module.market.adapter.PricePriceAdapter;
import cn.zenrinia.app.module.market.adapter.PricePriceItemAdapter;
import cn.zenrinia.app.module.market.adapter.PriceTabAdapter;
import cn.zenrinia.app.module.market.bean.ChangeFocusBean;
import cn.zenrinia.app.module.market.bean.FloatingAdBean;
import cn.zenrinia.app.module.market.bean.LocationPriceBean;
import cn.zenrinia.app.module.market.bean.PriceBuyPopupBean;
import cn.zenrinia.app.module.market.bean.PriceDetailBean;
import cn.zenrinia.app.module.market.bean.PriceRemindMemoryBean;
import cn.zenrinia.app.module.market.bean.PriceRemindSelPopupBean;
import cn.zenrinia.app.module.market.bean.UserBehaviorBean;
import cn.zenrinia.app.module.market.fragment.ParamsFragment;
import cn.zenrinia.app.module.market.fragment.PriceShowFragment;
import cn.zenrinia.app.module.market.fragment.PriceSortFragment;
import cn.zenrinia.app.module.market.model.PriceModel;
import cn.zenrinia.app.module.market.view.PriceView;
import cn.zenrinia.app.module.other.activity.CommitOrderActivity;
import cn.zenrinia.app.module.other.activity.ContrastListActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.recycle.activity.RecycleActivity;
import cn.zenrinia.app.popup.BottomListPopup;
import cn.zenrinia.app.popup.CustomPopupBuilder;
import cn.zenrinia.app.popup.ObtainFbPopup;
import cn.zenrinia.app.popup.PopupTextProvider;
import cn.zenrinia.app.popup.PriceBuyPopup;
import cn.zenrinia.app.popup.PriceRemindSelPopup;
import cn.zenrinia.app.util.AttentionServiceUtil;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.ImageUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.util.MapUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.util.WeChatUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.noober.background.drawable.DrawableCreator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 型号页
 */
public class PriceActivity extends BaseActivity<ActivityPriceBinding, PriceModel> implements PriceView,
        OnItemClickListener, OnItemChildClickListener, ConsecutiveScrollerLayout.OnScrollChangeListener,
        OnLoadMoreListener, ScreenShotListenManager.OnScreenShotListener {

    /**
     * Intent extra keys. start and startContrast write them and initView reads them back.
     */
    public static final String MODEL_ID = "modelId";
    public static final String ENTRANCE = "entrance";
    public static final String IS_CONTRAST = "is_contrast";

    /**
     * Model id from the intent. It is sent with every price, ad, focus, remind and share-image
     * request.
     */
    private String mModelTd;
    private int mEntrance;
    /**
     * When true, initView hides the normal bottom buttons and the share button, initData skips the
     * ad, addBottomFragment keeps only the params fragment, and go2Thread does nothing.
     */
    private boolean isContrast;//对比页面

    private PriceDetailBean mData;
    /**
     * Points to mData's detail. Version and tab choices write its version and info fields in
     * place, and every list adapter is rebuilt from it. It is null until setPriceData receives a
     * detail.
     */
    private PriceDetailBean.DetailBean mPriceDetail;//随着选择而变更
    private FloatingAdBean mAdData;
    /**
     * Stays null until setLocationData delivers data. While it is null, the location row is hidden
     * and every province-code lookup yields null.
     */
    private LocationPriceBean mLocationData;//是否启用定位，定位省份数据
    /**
     * Built lazily from the current version list on first show. setPriceData resets it to null so
     * that the next show rebuilds it from the new detail's versions.
     */
    private BasePopupView mVersionPopup;
    /**
     * Built once and reused after that, so its province list is the one present at the first
     * build.
     */
    private BottomListPopup.PopupView mSelLocationPopup;

    private PriceTabAdapter mTabAdapter;
    private PriceChannelAdapter mChannelAdapter;
    private PriceMemoryAdapter mMemoryAdapter;
    private PricePriceAdapter mPriceAdapter;
    /**
     * Background drawables for btnBuy. They are created on the first setBtnBuyStyle call and
     * reused afterwards.
     */
    private Drawable mBtnBuyDrawable;
    private Drawable mBtnWantDrawable;
    private ScreenShotListenManager mScreenShotListenManager;//截屏监听

    public static void start(Context context, String modelId) {
        // Delegates with entrance 0, the same value initView falls back to when the extra is
        // absent.
        start(context, modelId, 0);
    }

    public static void start(Context context, String modelId, int entrance) {
        Intent intent = new Intent(context, PriceActivity.class);
        intent.putExtra(MODEL_ID, modelId);
        intent.putExtra(ENTRANCE, entrance);
        // When logged out, the intent is handed to LoginUtil.login and not started here, so the
        // page is not opened directly in that case.
        if (LoginUtil.isLogout()) {
            LoginUtil.login(intent);
            return;
        }
        context.startActivity(intent);
    }

    /**
     * 带对比的型号页
     */
    public static void startContrast(Context context, String modelId) {
        // Same flow as start, but it sets IS_CONTRAST and never writes ENTRANCE, so initView reads
        // entrance 0.
        Intent intent = new Intent(context, PriceActivity.class);
        intent.putExtra(MODEL_ID, modelId);
        intent.putExtra(IS_CONTRAST, true);
        if (LoginUtil.isLogout()) {
            LoginUtil.login(intent);
            return;
        }
        context.startActivity(intent);
    }

    @Override
    protected PriceModel createModel() {
        return new PriceModel(this);
    }

    @Override
    protected void initView() {
        GIOUtil.setPageName(this, "型号价格页");
        mModelTd = getIntent().getStringExtra(MODEL_ID);
        mEntrance = getIntent().getIntExtra(ENTRANCE, 0);
        isContrast = getIntent().getBooleanExtra(IS_CONTRAST, false);
        // Contrast mode swaps the two bottom button bars. The share button becomes INVISIBLE, not
        // GONE, so the title bar keeps its layout.
        mViewBinding.flBtnNormal.setVisibility(isContrast ? View.GONE : View.VISIBLE);
        mViewBinding.flBtnContrast.setVisibility(isContrast ? View.VISIBLE : View.GONE);
        mViewBinding.btnShare.setVisibility(isContrast ? View.INVISIBLE : View.VISIBLE);
        // Default pricing is the initial choice. setPriceData and getLocationPriceData read the
        // selected state of btnDefault and btnLocation to decide which pricing is active.
        mViewBinding.btnDefault.setSelected(true);
        mViewBinding.btnDefault.getPaint().setFakeBoldText(true);

        //底部TAB
        mViewBinding.rlvTab.setLayoutManager(new HorizontalLinearLayoutManager(this));
        mTabAdapter = new PriceTabAdapter();
        mViewBinding.rlvTab.setAdapter(mTabAdapter);

        //渠道
        mViewBinding.rlvChannel.setLayoutManager(new HorizontalLinearLayoutManager(this));
        mChannelAdapter = new PriceChannelAdapter();
        mViewBinding.rlvChannel.setAdapter(mChannelAdapter);

        //内存
        mViewBinding.rlvMemory.setLayoutManager(new LinearLayoutManager(this));
        mMemoryAdapter = new PriceMemoryAdapter();
        mViewBinding.rlvMemory.setAdapter(mMemoryAdapter);

        //价格
        mViewBinding.rlvPrice.setLayoutManager(new HorizontalLinearLayoutManager(this));
        mPriceAdapter = new PricePriceAdapter();
        mViewBinding.rlvPrice.setAdapter(mPriceAdapter);

        //双向同步两个水平滚动布局
        mViewBinding.scrollChannel.setScrollView(mViewBinding.scrollPrice);
        mViewBinding.scrollPrice.setScrollView(mViewBinding.scrollChannel);

        // The imgSort tag holds the current sort order string. getSortOrder returns it and
        // clickTab toggles it between TAG_SORT_DESC and TAG_SORT_ASC. Field initializers have
        // already run by the time initView is called, so TAG_SORT_DESC is set here.
        mViewBinding.imgSort.setTag(TAG_SORT_DESC);
        // The params tab starts selected so that setTabStyle styles it as active before any page
        // callback fires.
        mViewBinding.btnParams.setSelected(true);
        setTabStyle();

        InviteFriendConfigData configData = InviteFriendConfig.INSTANCE.getData();
        // The invite image stays hidden unless the invite config holds a non-empty price-page
        // image URL.
        if (configData != null && !TextUtils.isEmpty(configData.getPricePageImageUrl())) {
            mViewBinding.imgInviteFriend.setVisibility(View.VISIBLE);
            GlideUtil.loadNoHolder(this, configData.getPricePageImageUrl(), mViewBinding.imgInviteFriend);
        }
        //截屏
        mScreenShotListenManager = ScreenShotListenManager.newInstance(this);
        mScreenShotListenManager.setListener(this);

        mTabAdapter.setOnItemClickListener(this);
        mPriceAdapter.setItemChildClickListener(this);
        //监听垂直滑动的距离
        mViewBinding.csl.setOnVerticalScrollChangeListener(this);
        mViewBinding.viewPager.registerOnPageChangeCallback(mOnPageChangeCallback);
        mViewBinding.smart.setOnLoadMoreListener(this);
        // The footer's drag offset is passed to the scroller as its sticky offset. Sticky headers
        // then move together with the load-more footer instead of being covered by it.
        mViewBinding.smart.setOnMultiListener(new BaseOnMultiListener() {
            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
                //吸顶效果
                mViewBinding.csl.setStickyOffset(offset);
            }
        });
        //广告关闭按钮适当扩大点击范围
        ClickUtils.expandClickArea(mViewBinding.btnCloseAd, getResources().getDimensionPixelSize(R.dimen.dp_10));
        ClickUtils.expandClickArea(mViewBinding.btnShare, getResources().getDimensionPixelSize(R.dimen.dp_15));

        //启动通知
        OpenNotificationManager.getInstance().openPrice(this);
    }

    @Override
    protected void initData() {
        // Three independent requests are sent. The price request passes a null province, so
        // default prices load first. The ad request is skipped in contrast mode, so flAd keeps its
        // layout state.
        mModel.getLocationData();
        mModel.getPriceData(mModelTd, mEntrance, null);
        if (!isContrast) {
            mModel.getFloatingAd(mModelTd);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mScreenShotListenManager.startListen();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mScreenShotListenManager.stopListen();
    }

    @SuppressLint("NonConstantResourceId")
    @BindClick({R.id.btn_contrast_price, R.id.btn_buy, R.id.btn_remind, R.id.btn_focus, R.id.img_ad, R.id.btn_share, R.id.btn_close_ad, R.id.btn_recycle, R.id.btn_params, R.id.btn_buyer_show,
            R.id.btn_sort, R.id.btn_sel_location, R.id.btn_default, R.id.btn_sel_contrast, R.id.btn_close_tips, R.id.img_invite_friend, R.id.btn_location, R.id.btn_version})
    @Override
    protected void onClickListener(View view) {
        // Each view id routes to one helper. Most helpers return early while mData or the selected
        // tab and version are not yet available.
        switch (view.getId()) {
            case R.id.btn_contrast_price://对比
            case R.id.btn_sel_contrast://选择对比
                // Both contrast buttons record the same attribution and event before starting the
                // contrast flow.
                GIOUtil.setEvar("agent_attribution", "型号价格页_比价");
                GIOUtil.track("priceRelations", MapUtil.getInstance().put("buy_type", "代采").getMap());
                go2ContrastPrice();
                break;
            case R.id.img_invite_friend://邀请好友
                go2InviteFriend();
                break;
            case R.id.btn_close_tips://关闭提示
                // The tips row and its spacer are hidden together, so no empty margin is left
                // behind.
                mViewBinding.llTips.setVisibility(View.GONE);
                mViewBinding.viewTipsMargin.setVisibility(View.GONE);
                break;
            case R.id.btn_sel_location://选择省份
                showSelLocationPopup();
                break;
            case R.id.btn_default://默认价格
            case R.id.btn_location://位置定位价格
                getLocationPriceData(view);
                break;
            case R.id.btn_recycle://回收
                RecycleActivity.start(this);
                recycleTrack();
                break;
            case R.id.btn_buy:
                getBuyPopupData();
                break;
            case R.id.btn_share:
                sharePage2Wechat();
                break;
            case R.id.btn_remind://提醒
                getPriceRemindSelPopupData();
                break;
            case R.id.btn_version:
                showSelectVersionPopup();
                break;
            case R.id.btn_params:
                clickTab(0);
                break;
            case R.id.btn_buyer_show:
                clickTab(1);
                break;
            case R.id.btn_sort:
                clickTab(2);
                break;
            case R.id.img_ad://广告
                go2AdDetail();
                break;
            case R.id.btn_close_ad://关闭广告
                // INVISIBLE, not GONE, so closing the ad does not shift the surrounding layout.
                mViewBinding.flAd.setVisibility(View.INVISIBLE);
                break;
            case R.id.btn_focus:
                clickFocus();
                break;
            default:
                break;
        }
    }

    /**
     * Switches between default and regional pricing. Exactly one of the two buttons ends up
     * selected and bold. The price reload passes the current version and info, so the user's
     * version and tab choices survive it. For example, tapping btnLocation sends mLocationData's
     * province code, while tapping btnDefault sends null.
     */
    private void getLocationPriceData(View view) {
        //价格数据未加载时不处理
        if (mPriceDetail == null) {
            return;
        }
        boolean isDefault = view == mViewBinding.btnDefault;
        boolean isLocation = view == mViewBinding.btnLocation;
        mViewBinding.btnDefault.setSelected(isDefault);
        mViewBinding.btnLocation.setSelected(isLocation);
        mViewBinding.btnDefault.getPaint().setFakeBoldText(isDefault);
        mViewBinding.btnLocation.getPaint().setFakeBoldText(isLocation);
        // A province code is sent only when the location button is the one tapped and location
        // data has arrived.
        String provinceCode = isLocation && mLocationData != null ? mLocationData.getProvinceCode() : null;
        mModel.getPriceData(mModelTd, mEntrance, provinceCode, mPriceDetail.getVersion(), mPriceDetail.getInfo());
    }

    /**
     * 选择省份
     */
    private void showSelLocationPopup() {
        // Does nothing until setLocationData has supplied a province list.
        if (mLocationData == null) {
            return;
        }
        // An already built popup is shown again, keeping its earlier list.
        if (mSelLocationPopup != null) {
            mSelLocationPopup.show();
            return;
        }
        mSelLocationPopup = new BottomListPopup.Builder(this)
                .setIsDismissOnTouchOutside(true)
                .setProviderData(mLocationData.getProvincesList())
                .setOnProviderClickListener(new BottomListPopup.OnProviderClickListener() {
                    @Override
                    public void onItemClick(BottomListPopup.PopupView popup, PopupTextProvider item, int position) {
                        LocationPriceBean.ProvincesListBean bean = (LocationPriceBean.ProvincesListBean) item;
                        // Choosing the province already shown on the button only closes the popup,
                        // with no reload.
                        if (mViewBinding.btnLocation.getText().toString().equals(bean.getName())) {
                            popup.dismiss();
                            return;
                        }
                        mViewBinding.btnLocation.setText(bean.getName());
                        // The choice is written into mLocationData so that later buy, contrast and
                        // trend lookups use the new province code.
                        mLocationData.setProvince(bean.getName());
                        mLocationData.setProvinceCode(bean.getCode());
                        // The reload runs in the dismiss callback, after the popup has closed.
                        // Passing btnLocation also switches the page to regional pricing if
                        // default was selected.
                        popup.dismissWith(new Runnable() {
                            @Override
                            public void run() {
                                getLocationPriceData(mViewBinding.btnLocation);
                            }
                        });
                    }
                }).build();
        mSelLocationPopup.show();
    }

    /**
     * 佣金邀请好友
     */
    private void go2InviteFriend() {
        // The tracking event needs loaded model data. The web page opens even when mData is still
        // null.
        if (mData != null) {
            GIOUtil.track("modelPriceCommission", MapUtil.getInstance()
                    .put("classify", mData.getClassify())
                    .put("brand", mData.getBrand())
                    .put("model_name", mData.getModelName())
                    .getMap());
        }
        WebActivity.start(this, Constant.H5_INVITE_FRIEND + "?platform=OTHER");
    }

    /**
     * 回收埋点
     */
    private void recycleTrack() {
        if (mData == null) {
            return;
        }
        GIOUtil.track("P01_R", MapUtil.getInstance()
                .put("categoryRecycle", mData.getClassify())
                .put("brandRecycle", mData.getBrand())
                .put("accessMachine", mData.getModelName())
                .getMap());
        GIOUtil.setEvar("recovery_evar", "价格页_高价回收");
        GIOUtil.setEvar("recovery_attribution", "型号价格页_高价回收");
    }

    private void clickFocus() {
        // The tag is the Boolean set by setFocusStatus. It is null until the first focus status
        // arrives, so earlier taps are ignored.
        Object tag = mViewBinding.btnFocus.getTag();
        if (mData == null || tag == null) {
            return;
        }
        boolean isFocus = (boolean) tag;
        // Sends 0 to unfollow when currently followed and 1 to follow. The result arrives later
        // through setFocusStatus.
        mModel.changeFocus(mData.getOfferId(), mData, isFocus ? 0 : 1);
        GIOUtil.track(isFocus ? "P01_04" : "P01_03", MapUtil.getInstance()
                .put("model_name", mData.getBrand())
                .getMap());
    }

    /**
     * Returns the refresh layout that holds the shared load-more footer configured by onLoadMore
     * and the page callback.
     */
    public SmartRefreshLayout getSmartRefresh() {
        return mViewBinding.smart;
    }

    /**
     * Returns "asc" or "desc", as stored on imgSort by initView and clickTab.
     */
    public String getSortOrder() {
        return (String) mViewBinding.imgSort.getTag();
    }

    /**
     * 设置最后刷新时间
     *
     * @param lastRefreshTime 时间
     */
    public void setUpdateTime(String lastRefreshTime) {
        mViewBinding.refreshTime.setText(getString(R.string.price_sort_refresh_time, lastRefreshTime));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more is routed to the fragment on the current page. The params fragment gets
        // nothing, and onPageSelected disables load-more on that page.
        int position = mViewBinding.viewPager.getCurrentItem();
        Fragment fragment = FRAGMENTS.get(position);
        // The buyer-show fragment fetches its next list page. The sort fragment receives -2 for
        // its next page, while clickTab passes -1 to reload from the top.
        if (fragment instanceof PriceShowFragment) {
            ((PriceShowFragment) fragment).getListData();
        } else if (fragment instanceof PriceSortFragment) {
            //加载下一页
            ((PriceSortFragment) fragment).getSortList(-2);
        }
    }

    @Override
    public void onShot(String path) {
        // Ignores the screenshot file path and renders the page's own root view instead. The
        // bitmap is encoded with ImageUtil.image2String and given a PNG data-URI prefix before
        // being sent with the model id.
        String shareImage = "data:image/png;base64," + ImageUtil.image2String(ImageUtils.view2Bitmap(mViewBinding.getRoot()), 100);
        mModel.getShareImage(shareImage, mModelTd);
    }

    /**
     * Contrast needs loaded data, a selected tab and non-empty version text. It differs from
     * getBuyPopupData only by the trailing true passed to getColorList.
     */
    private void go2ContrastPrice() {
        if (mData == null) {
            return;
        }
        String selectTab = mTabAdapter.getSelectTab();
        String version = mViewBinding.btnVersion.getText().toString();
        if (TextUtils.isEmpty(selectTab) || TextUtils.isEmpty(version)) {
            return;
        }
        // The province code applies only while regional pricing is selected and location data
        // exists; otherwise null selects default prices.
        String provinceCode = mViewBinding.btnLocation.isSelected() && mLocationData != null ? mLocationData.getProvinceCode() : null;
        mModel.getColorList(selectTab, version, mModelTd, provinceCode, true);
    }

    /**
     * Exposes the contrast flag read from the intent in initView.
     */
    public boolean isContrast() {
        return isContrast;
    }

    /**
     * 获取购买弹筐数据
     */
    private void getBuyPopupData() {
        // The same preconditions as the contrast flow. Tracking runs only after the color-list
        // request has been sent.
        if (mData == null) {
            return;
        }
        String selectTab = mTabAdapter.getSelectTab();
        String version = mViewBinding.btnVersion.getText().toString();
        if (TextUtils.isEmpty(selectTab) || TextUtils.isEmpty(version)) {
            return;
        }
        String provinceCode = mViewBinding.btnLocation.isSelected() && mLocationData != null ? mLocationData.getProvinceCode() : null;
        mModel.getColorList(selectTab, version, mModelTd, provinceCode);
        GIOUtil.track("P01_02", MapUtil.getInstance().put("model_name", mData.getModelName()).getMap());
        GIOUtil.setEvar("agent_attribution", "型号价格页_立即代采");
    }

    /**
     * 分享截图
     */
    private void sharePage2Wechat() {
        if (mData == null) {
            return;
        }
        // Renders the root view, clips the top-left square of screen-width size and compresses it
        // to JPEG-quality 60. For a 1080 px wide screen, the crop is 1080 x 1080. The true flags
        // recycle each intermediate bitmap after use.
        Bitmap bitmap = ImageUtils.view2Bitmap(mViewBinding.getRoot());
        int screenWidth = ScreenUtils.getAppScreenWidth();
        Bitmap newBitmap = ImageUtils.clip(bitmap, 0, 0, screenWidth, screenWidth, true);
        byte[] bytes = ImageUtils.compressByQuality(newBitmap, 60, true);
        String userId = UserManager.getInstance().getUserId();
        // The mini-program path carries the current user id and this model id, with the version
        // index fixed at 0.
        String detailPath = "/pages/_dispatcher/index/index?id=" + userId + "&gotoPage=/pages/packageA/model/detail/index&gotoParam='versionsStatus:true、modelId:" + mModelTd + "、versionIndex:0'";
        WeChatUtil.getInstance().shareMini(detailPath, getString(R.string.price_share_page_title, mData.getModelName()), bytes);
    }

    /**
     * 广告跳转
     */
    private void go2AdDetail() {
        // A click is ignored when no ad has loaded or its image is empty, which is the case where
        // setFloatingAd keeps the ad hidden.
        if (mAdData == null || TextUtils.isEmpty(mAdData.getImg())) {
            return;
        }
        // Type 1 opens the info value as a web URL and type 2 opens it as an in-app page path. Any
        // other type does nothing.
        int type = mAdData.getType();
        String jumpUrl = mAdData.getInfo();
        if (type == 1) {//跳web
            WebActivity.start(this, jumpUrl);
            GIOUtil.setEvar("invite_evar", "型号价格页");
        } else if (type == 2) {//跳原生页面
            PagePathUtil.starPagePath(this, jumpUrl);
        }
    }

    /**
     * TAB点击事件
     *
     * @param position position
     */
    private void clickTab(int position) {
        // Tapping the sort tab while it is already selected toggles the order tag and icon, then
        // reloads the sort list with -1. Button selection and styling are not changed here;
        // onPageSelected does that when the page changes.
        if (position == 2 && mViewBinding.btnSort.isSelected()) {
            //点击销售列表，当前也在销售列表，改变排序
            if (TAG_SORT_DESC.equals((String) mViewBinding.imgSort.getTag())) {
                mViewBinding.imgSort.setTag(TAG_SORT_ASC);
                mViewBinding.imgSort.setImageResource(R.mipmap.ic_sort_asc);
            } else {
                mViewBinding.imgSort.setTag(TAG_SORT_DESC);
                mViewBinding.imgSort.setImageResource(R.mipmap.ic_sort_desc);
            }
            //刷新销售列表
            ((PriceSortFragment) FRAGMENTS.get(2)).getSortList(-1);
        }
        // false switches the page immediately, without smooth scrolling.
        mViewBinding.viewPager.setCurrentItem(position, false);
    }

    /**
     * 设置Tab样式
     */
    private void setTabStyle() {
        // Reads the selected states that onPageSelected sets. The active tab gets 16sp bold text
        // and a visible indicator. The others get 14sp regular text, and their indicators are
        // INVISIBLE so the row keeps its height.
        boolean isParams = mViewBinding.btnParams.isSelected();
        boolean isShow = mViewBinding.btnBuyerShow.isSelected();
        boolean isSale = mViewBinding.btnSort.isSelected();

        // getDimension returns pixels, so the text sizes are applied with COMPLEX_UNIT_PX to avoid
        // scaling them a second time.
        float sp14 = getResources().getDimension(R.dimen.sp_14);
        float sp16 = getResources().getDimension(R.dimen.sp_16);
        mViewBinding.btnParams.setTextSize(TypedValue.COMPLEX_UNIT_PX, isParams ? sp16 : sp14);
        mViewBinding.btnBuyerShow.setTextSize(TypedValue.COMPLEX_UNIT_PX, isShow ? sp16 : sp14);
        mViewBinding.btnSort.setTextSize(TypedValue.COMPLEX_UNIT_PX, isSale ? sp16 : sp14);
        mViewBinding.btnParams.getPaint().setFakeBoldText(isParams);
        mViewBinding.btnBuyerShow.getPaint().setFakeBoldText(isShow);
        mViewBinding.btnSort.getPaint().setFakeBoldText(isSale);
        mViewBinding.paramsIndicator.setVisibility(isParams ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.buyerShowIndicator.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.sortIndicator.setVisibility(isSale ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 显示型号版本选择筐
     */
    private void showSelectVersionPopup() {
        if (mData == null) {
            return;
        }
        // The popup's list is taken from mPriceDetail when it is built. It is rebuilt only after
        // setPriceData has cleared it.
        if (mVersionPopup == null) {
            mVersionPopup = new BottomListPopup.Builder(this)
                    .setIsDismissOnTouchOutside(true)
                    .setListData(mModel.getVersionList(mPriceDetail))
                    .setOnItemClickListener(new BottomListPopup.OnItemClickListener() {
                        @Override
                        public void onItemClick(BottomListPopup.PopupView popup, String item, int position) {
                            // Picking the version already shown only closes the popup.
                            if (item.equals(mViewBinding.btnVersion.getText().toString())) {
                                popup.dismiss();
                                return;
                            }
                            mViewBinding.btnVersion.setText(item);
                            // A new version resets the tab list to that version's tabs and selects
                            // the first one. The lists are then rebuilt in dependency order: tabs
                            // first, then channels, memory and colors, then prices.
                            mPriceDetail.setVersion(item);
                            mPriceDetail.setVersionsStatus(true);
                            //更新小渠道
                            List<String> tabList = mModel.getTabList(mPriceDetail);
                            mTabAdapter.setList(tabList);
                            mTabAdapter.setSelectPosition(0);
                            mPriceDetail.setInfo(tabList.get(0));
                            mChannelAdapter.setList(mModel.getChannelList(mPriceDetail));
                            mMemoryAdapter.setList(mModel.getMemoryAndColorList(mPriceDetail));
                            mPriceAdapter.setList(mModel.getPriceList(mPriceDetail));
                            setBtnBuyStyle();

                            // Reports the version switch as a user behavior to the model before
                            // the popup is dismissed.
                            mModel.uploadUserBehavior();
                            GIOUtil.track("P01_07", MapUtil.getInstance().put("version", item).getMap());
                            popup.dismiss();
                        }
                    }).build();
        }
        // The popup is shown only when it is dismissed, so a visible popup is not shown twice.
        if (mVersionPopup.isDismiss()) {
            mVersionPopup.show();
        }
    }

    @Override
    public void setPriceData(PriceDetailBean data) {
        // isFirst is true only for the first response. The initial page-view event is therefore
        // not repeated when a default or regional reload calls this method again.
        boolean isFirst = mData == null;
        this.mData = data;
        if (isFirst) {
            GIOUtil.track("P01_01", MapUtil.getInstance()
                    .put("classify", data.getClassify())
                    .put("brand", data.getBrand())
                    .put("model_name", data.getModelName())
                    .getMap());
        }
        // A regional-quote event is recorded whenever the data arrived while the location button
        // was selected, together with the province shown on it.
        if (mViewBinding.btnLocation.isSelected()) {
            GIOUtil.track("regionQuote", MapUtil.getInstance()
                    .put("classify", data.getClassify())
                    .put("brand", data.getBrand())
                    .put("model_name", data.getModelName())
                    .put("region", mViewBinding.btnLocation.getText().toString())
                    .getMap());
        }

        // The follow status is requested again on every load. setFocusStatus then formats the
        // follower count from the new mData.
        mModel.checkFocusStatus(mModelTd);
        mViewBinding.titleBar.setTitle(data.getModelName()).init();
        //设置提醒选中态
        setBtnRemindEnable(mViewBinding.btnDefault.isSelected());
        setBtnContrastEnable(mViewBinding.btnDefault.isSelected());
        //加载Fragment
        addBottomFragment();

        // The bottom fragments are rebuilt before this check, so the pager follows classifyType
        // even when the response has no detail or no versions.
        mPriceDetail = data.getDetail();
        if (mPriceDetail == null) {
            return;
        }
        List<PriceDetailBean.DetailBean.VersionsBean> versions = mPriceDetail.getVersions();
        if (CollectionUtils.isEmpty(versions)) {
            return;
        }
        // The tips row is shown when the version switch count is below 2, that is, 0 or 1.
        mViewBinding.llTips.setVisibility(data.getVersionsSwitchNum() < 2 ? View.VISIBLE : View.GONE);
        mViewBinding.viewTipsMargin.setVisibility(data.getVersionsSwitchNum() < 2 ? View.VISIBLE : View.GONE);

        // The version is chosen from the server value if present, otherwise from the first entry
        // of versions. If the choice is not in getVersionList, the list's first item is used. For
        // example, an empty server version with "A" first in versions, missing from the list, ends
        // as list.get(0).
        String defVersion = mPriceDetail.getVersion();
        if (TextUtils.isEmpty(defVersion)) {//默认版本显示第一组版本
            defVersion = versions.get(0).getVersion();
        }
        List<String> list = mModel.getVersionList(mPriceDetail);
        if (!list.contains(defVersion)) {
            defVersion = list.get(0);
        }
        mPriceDetail.setVersion(defVersion);
        mViewBinding.btnVersion.setText(defVersion);
        // The popup is cleared so that its next show uses this detail's versions.
        mVersionPopup = null;

        List<String> tabList = mModel.getTabList(mPriceDetail);
        mTabAdapter.setList(tabList);
        // The server's tab is kept when present; otherwise the first tab is selected and saved
        // back into info. indexOf returns -1 for a tab not in the list, which is clamped to 0
        // while info keeps the server value.
        String tab = mPriceDetail.getInfo();
        if (TextUtils.isEmpty(tab)) {
            tab = tabList.get(0);
            mPriceDetail.setInfo(tab);
        }
        int position = tabList.indexOf(tab);
        position = Math.max(position, 0);
        mTabAdapter.setSelectPosition(position);

        mChannelAdapter.setList(mModel.getChannelList(mPriceDetail));
        mMemoryAdapter.setList(mModel.getMemoryAndColorList(mPriceDetail));
        mPriceAdapter.setList(mModel.getPriceList(mPriceDetail));
        setBtnBuyStyle();
    }

    /**
     * The two sort-order values stored on imgSort's tag.
     */
    private final String TAG_SORT_ASC = "asc";
    private final String TAG_SORT_DESC = "desc";
    /**
     * The pager's fragment list, rebuilt on each setPriceData. Position 0 is params, 1 is buyer
     * show and 2 is sort when present. onLoadMore, clickTab and the page callback index into it by
     * position.
     */
    private final List<Fragment> FRAGMENTS = new ArrayList<>();

    /**
     * 加载下面的Fragment
     */
    private void addBottomFragment() {
        // Accessory-type models (classifyType 1) and contrast mode get only the params fragment;
        // other models get all three.
        int classifyType = mData.getClassifyType();
        FRAGMENTS.clear();
        FRAGMENTS.add(ParamsFragment.getInstance(mModelTd));
        if (classifyType != 1 && !isContrast) {
            FRAGMENTS.add(PriceShowFragment.getInstance(mModelTd));
            FRAGMENTS.add(PriceSortFragment.getInstance());
        }
        // A fresh adapter is set on each call so that the pager creates fragments from the new
        // list instead of reusing old pages.
        mViewBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return FRAGMENTS.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return FRAGMENTS.get(position);
            }
        });
        // The buyer-show and sort tab headers are made INVISIBLE, not GONE, so the tab row keeps
        // its positions.
        mViewBinding.flShow.setVisibility(classifyType == 1 || isContrast ? View.INVISIBLE : View.VISIBLE);
        mViewBinding.clSort.setVisibility(classifyType == 1 || isContrast ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setFloatingAd(FloatingAdBean data) {
        // The data is stored even when the image is empty. go2AdDetail re-checks the image before
        // acting.
        this.mAdData = data;
        if (TextUtils.isEmpty(data.getImg())) {
            mViewBinding.flAd.setVisibility(View.INVISIBLE);
            return;
        }
        mViewBinding.flAd.setVisibility(View.VISIBLE);
        GlideUtil.load(this, data.getImg(), mViewBinding.imgAd);
    }

    @Override
    public void showSharePopup(String url) {
        //截屏分享
        new CustomPopupBuilder(this, R.layout.popup_screenshot_share)
                .setDismissOnTouchOutside(false)
                .setGravity(Gravity.CENTER)
                .setIsDestroyOnDismiss(true)
                .build(new CustomPopupBuilder.OnBindView() {
                    @Override
                    public void onBind(BasePopupView popupView) {
                        View btnShare = popupView.findViewById(R.id.btn_share);
                        ImageView imgScreenshot = popupView.findViewById(R.id.img_screenshot);
                        GlideUtil.load(PriceActivity.this, url, imgScreenshot);
                        btnShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WeChatUtil.getInstance().shareImageToFriend(url);
                                popupView.dismiss();
                            }
                        });
                    }
                })
                .show();
    }

    @Override
    public void showBuyPopup(PriceBuyPopupBean priceBuyPopupBean, Map<String, String> colorMap, boolean buyType) {
        // Shows the buy sheet with the color map. Its callback goes either to the contrast list or
        // to order creation, depending on showContrastBtn.
        PriceBuyPopup priceBuyPopup = new PriceBuyPopup(this, priceBuyPopupBean, buyType);
        priceBuyPopup.setColorMap(colorMap);
        priceBuyPopup.setOnPopupListener(new PriceBuyPopup.OnPopupListener() {
            @Override
            public void onBtnBuyClick(PriceBuyPopupBean.ItemData.DetailBean detailBean, String payType, boolean showContrastBtn) {
                if (showContrastBtn) {
                    //去比价
                    Intent intent = new Intent(PriceActivity.this, ContrastListActivity.class);
                    intent.putExtra("type", ContrastListActivity.TYPE_BUY);
                    intent.putExtra("offer_show_id", detailBean.getOfferShowId());
                    startActivity(intent);
                    priceBuyPopup.dismiss();
                } else {
                    Intent intent = new Intent(PriceActivity.this, CommitOrderActivity.class);
                    intent.putExtra("offer_show_id", detailBean.getOfferShowId());
                    intent.putExtra("order_type", 1);
                    intent.putExtra("areaOfferId", detailBean.getAreaOfferId());
                    // pay_type is 1 only when the popup reports "deposit"; every other value sends
                    // 0.
                    intent.putExtra("pay_type", "deposit".equals(payType) ? 1 : 0);
                    // Login is checked again at order time. A logged-out user goes to the login
                    // flow carrying the order intent, and the order event is not tracked.
                    if (LoginUtil.isLogout()) {
                        LoginUtil.login(intent);
                    } else {
                        startActivity(intent);
                        GIOUtil.track("T01_03");
                    }
                }
            }
        });
        new XPopup.Builder(this)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(priceBuyPopup)
                .show();
    }

    @Override
    public void setFocusStatus(boolean status) {
        // Ignored until price data exists, because the follower count comes from mData.
        if (mData == null) {
            return;
        }
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), status ? R.mipmap.btn_price_focused : R.mipmap.btn_price_unfocus, getTheme());
        mViewBinding.btnFocus.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        mViewBinding.btnFocus.setTextColor(getResources().getColor(status ? R.color.color_ccc : R.color.color_666));

        // The follower count is abbreviated with integer division. Up to 999 it is shown as-is:
        // 999 gives "999". From 1000 to 9999 thousands are counted: 1500 gives "1k+". Above 9999
        // ten-thousands are counted: 25000 gives "2w+".
        int followNum = mData.getFollowNum();
        String followText;
        if (followNum <= 999) {
            followText = String.valueOf(followNum);
        } else if (followNum > 9999) {
            followText = followNum / 10000 + "w+";
        } else {
            followText = followNum / 1000 + "k+";
        }
        mViewBinding.btnFocus.setText(getString(R.string.price_btn_focus, followText));

        // The tag stores the status that clickFocus reads to choose between follow and unfollow.
        mViewBinding.btnFocus.setTag(status);
        BusUtil.post(4);
    }

    @Override
    public void showFocusSuccessPopup(ChangeFocusBean focusBean) {
        // On a first follow, the service popup is shown if the WeChat flag is set, otherwise a
        // coin-reward popup with a fixed amount. Later follows show the service popup only when
        // flagged.
        if ("firstFav:yes".equals(focusBean.getFlag())) {
            if (focusBean.isWxServiceFlag()) {
                AttentionServiceUtil.show(this, focusBean.getPopupResp(), getString(R.string.popup_attention_service_title_focus));
            } else {
                String fb = "1000";//1000富币
                ObtainFbPopup.showPopup(this, fb);
            }
        } else {
            if (focusBean.isWxServiceFlag()) {
                AttentionServiceUtil.show(this, focusBean.getPopupResp(), getString(R.string.popup_attention_service_title_focus));
            }
        }
    }

    private void getPriceRemindSelPopupData() {
        // Unlike buy and contrast, this path does not check mData and needs only a selected tab
        // and version text.
        String info = mTabAdapter.getSelectTab();
        String version = mViewBinding.btnVersion.getText().toString();
        if (TextUtils.isEmpty(info) || TextUtils.isEmpty(version)) {
            return;
        }
        mModel.getPriceRemindSelPopupData(version, info, mModelTd, mEntrance);
    }

    @Override
    public void showPriceRemindSelPopup(PriceRemindSelPopupBean priceRemindSelPopupBean, String defVersion, String defInfo) {
        // The popup ignores outside touches and the back key. onNext passes the chosen model,
        // version, tab, channel and memory data to PriceRemindActivity.
        PriceRemindSelPopup popup = new PriceRemindSelPopup(this)
                .setPopupData(priceRemindSelPopupBean)
                .setDefVersion(defVersion)
                .setDefInfo(defInfo)
                .setOnListener(new PriceRemindSelPopup.OnListener() {
                    @Override
                    public void onNext(String modelName, String version, String info, String channel, PriceRemindMemoryBean priceRemindMemoryBean) {
                        Intent intent = new Intent(PriceActivity.this, PriceRemindActivity.class);
                        intent.putExtra("memory_data", priceRemindMemoryBean);
                        intent.putExtra("model_name", modelName);
                        intent.putExtra("version", version);
                        intent.putExtra("info", info);
                        intent.putExtra("channel", channel);
                        startActivity(intent);
                    }
                });
        new XPopup.Builder(this)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(popup)
                .show();
    }

    @Override
    public void setLocationData(LocationPriceBean data) {
        // Null data hides the whole location row; otherwise the button shows the located province.
        this.mLocationData = data;
        if (mLocationData != null) {
            mViewBinding.llLocation.setVisibility(View.VISIBLE);
            mViewBinding.btnLocation.setText(mLocationData.getProvince());
        } else {
            mViewBinding.llLocation.setVisibility(View.GONE);
        }
    }

    @Override
    public void userBehaviorResp(UserBehaviorBean bean) {
        // The reward popup appears only when the task is reported finished, with the integral
        // formatted to zero decimals.
        if (bean.isTaskFinishFlag()) {
            ObtainFbPopup.showPopup(this, NumberUtil.formatTo0decimal(bean.getIntegral()));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only the tab adapter is handled. Re-tapping the selected tab does nothing. Otherwise
        // info is updated and the channel, memory and price lists are rebuilt while the version
        // stays unchanged.
        if (adapter == mTabAdapter) {
            //点击了底部的Tab
            if (mTabAdapter.getSelectPosition() == position) {
                return;
            }
            String item = mTabAdapter.getItem(position);
            mTabAdapter.setSelectPosition(position);
            mPriceDetail.setInfo(item);
            mChannelAdapter.setList(mModel.getChannelList(mPriceDetail));
            mMemoryAdapter.setList(mModel.getMemoryAndColorList(mPriceDetail));
            mPriceAdapter.setList(mModel.getPriceList(mPriceDetail));
            setBtnBuyStyle();
            GIOUtil.track("P01_06", MapUtil.getInstance().put("version", mViewBinding.btnVersion.getText().toString()).getMap());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Child clicks come from the per-row price item adapters. Only the price background opens
        // the trend page, with that item's sku id and price.
        if (adapter instanceof PricePriceItemAdapter) {
            PricePriceItemAdapter priceAdapter = (PricePriceItemAdapter) adapter;
            String skuId = priceAdapter.getItem(position).getSkuId();
            double price = priceAdapter.getItem(position).getPrice();
            if (id == R.id.ll_item_price_bg) {
                //点击价格跳到行情
                go2Thread(skuId, price);
            }
        }
    }

    @Override
    public void onScrollChange(View view, int h, int oldX, int oldY) {
        // The first int is compared with 16dp. At or below it the channel divider is painted
        // white, and further down it turns the gray divider color.
        if (h <= getResources().getDimension(R.dimen.dp_16)) {
            mViewBinding.viewChannelLine.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            mViewBinding.viewChannelLine.setBackgroundColor(getResources().getColor(R.color.color_eee));
        }
    }

    /**
     * 设置提醒按钮是否可用
     *
     * @param isBind 是否可用
     */
    private void setBtnRemindEnable(boolean isBind) {
        // The icon and the enabled state change together, so a disabled remind button also looks
        // disabled.
        int imgRes = isBind ? R.mipmap.btn_price_remind : R.mipmap.btn_price_remind_unenable;
        mViewBinding.btnRemind.setCompoundDrawablesWithIntrinsicBounds(0, imgRes, 0, 0);
        mViewBinding.btnRemind.setEnabled(isBind);
    }

    private void setBtnContrastEnable(boolean isBind) {
        // Same pattern for the contrast button; setPriceData enables both buttons only under
        // default pricing.
        int imgRes = isBind ? R.mipmap.btn_contrast_price : R.mipmap.btn_contrast_price_unenable;
        mViewBinding.btnContrastPrice.setCompoundDrawablesWithIntrinsicBounds(0, imgRes, 0, 0);
        mViewBinding.btnContrastPrice.setEnabled(isBind);
    }

    /**
     * 价格点击跳转行情
     *
     * @param skuId skuId
     * @param price 价格
     */
    private void go2Thread(String skuId, double price) {
        // The trend page opens only with loaded data, outside contrast mode and for a positive
        // price. A zero price, for example, is ignored.
        if (mData == null || isContrast || price <= 0) {
            return;
        }
        // Uses the same province rule as buy and contrast, so the trend matches the pricing
        // currently shown.
        String provinceCode = mViewBinding.btnLocation.isSelected() && mLocationData != null ? mLocationData.getProvinceCode() : null;
        TrendActivity.start(this, skuId, provinceCode);
    }

    /**
     * 更新立即购买和我要求购样式
     */
    private void setBtnBuyStyle() {
        // Both drawables use the enabled color when enabled and a shared gray otherwise. A begFlag
        // of "Y" switches to the orange "want" style and text; any other value keeps the red buy
        // style. infoBuyFlag alone sets the enabled state.
        float radius = getResources().getDimension(R.dimen.dp_2_5);
        if (mBtnBuyDrawable == null) {
            mBtnBuyDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(0, radius, 0, radius)
                    .setEnabledSolidColor(getResources().getColor(R.color.color_ef4444), getResources().getColor(R.color.color_f0f1f2))
                    .build();
        }
        if (mBtnWantDrawable == null) {
            mBtnWantDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(0, radius, 0, radius)
                    .setEnabledSolidColor(getResources().getColor(R.color.color_fe7700), getResources().getColor(R.color.color_f0f1f2))
                    .build();
        }
        mViewBinding.btnBuy.setBackground("Y".equals(mPriceDetail.getBegFlag()) ? mBtnWantDrawable : mBtnBuyDrawable);
        mViewBinding.btnBuy.setText("Y".equals(mPriceDetail.getBegFlag()) ? R.string.price_btn_want : R.string.price_btn_buy);
        mViewBinding.btnBuy.setEnabled(mPriceDetail.isInfoBuyFlag());
    }

    /**
     * Tab页滑动回调
     */
    private final ViewPager2.OnPageChangeCallback mOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Selection follows the page position and drives setTabStyle. Load-more is turned off
            // on the params page. The no-more-data state is restored from the target fragment's
            // own next-page flag, and the refresh time shows only on the sort page.
            mViewBinding.btnParams.setSelected(position == 0);
            mViewBinding.btnBuyerShow.setSelected(position == 1);
            mViewBinding.btnSort.setSelected(position == 2);
            Fragment fragment = FRAGMENTS.get(position);
            mViewBinding.smart.setEnableLoadMore(!(fragment instanceof ParamsFragment));//关闭参配加载更多功能
            if (fragment instanceof PriceShowFragment) {
                PriceShowFragment showFragment = (PriceShowFragment) fragment;
                mViewBinding.smart.setNoMoreData(!showFragment.isHasNextPage());//是否还有下一页
            } else if (fragment instanceof PriceSortFragment) {
                PriceSortFragment sortFragment = (PriceSortFragment) fragment;
                mViewBinding.smart.setNoMoreData(!sortFragment.isHasNextPage());//是否还有下一页
            }
            mViewBinding.refreshTime.setVisibility(fragment instanceof PriceSortFragment ? View.VISIBLE : View.INVISIBLE);
            setTabStyle();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the page callback that was registered in initView.
        mViewBinding.viewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback);
    }
}
