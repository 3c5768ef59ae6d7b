/*
 * Shows one product's price history: a line chart over a chosen period, a price summary, and a
 * paged list of price records, with actions for buying, following, price alerts, sharing and an
 * ad. initView sets up the views, chart and listeners. initData asks TrendModel for the trend data
 * and the first list page, and the model answers through the TrendView callbacks such as setData,
 * setPriceList and setFloatingAd. The callbacks share several pieces of state: mData (the latest
 * trend response, null until the first one arrives, which is why most actions check it), mTimeStr,
 * the color shown on btnColor (also sent as a request filter) and mPage. Chart taps position a
 * custom marker overlay, and detected screenshots lead to an image upload.
 */
package cn.zenrinia.app.module.market.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.config.InviteFriendConfig;
import cn.zenrinia.app.data.InviteFriendConfigData;
import cn.zenrinia.app.databinding.ActivityTrendBinding;
import cn.zenrinia.app.manager.OpenNotificationManager;
import cn.zenrinia.app.manager.ScreenShotListenManager;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.market.adapter.TrendPriceAdapter;
import cn.zenrinia.app.module.market.bean.FloatingAdBean;
import cn.zenrinia.app.module.market.bean.PriceRemindBean;
import cn.zenrinia.app.module.market.bean.TrendDataBean;
import cn.zenrinia.app.module.market.bean.TrendPriceListBean;
import cn.zenrinia.app.module.market.bean.TrendSkuFocusBean;
import cn.zenrinia.app.module.market.model.TrendModel;
import cn.zenrinia.app.module.market.view.TrendView;
import cn.zenrinia.app.module.other.activity.CommitOrderActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.recycle.activity.RecycleActivity;
import cn.zenrinia.app.popup.BottomListPopup;
import cn.zenrinia.app.popup.CustomPopupBuilder;
import cn.zenrinia.app.popup.PriceRemindPopup;
import cn.zenrinia.app.util.AttentionServiceUtil;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.ImageUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.util.MapUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.util.WeChatUtil;
import cn.zenrinia.app.view.MarkerArrowView;
import cn.zenrinia.app.view.MyTabLayout;
import cn.zenrinia.app.widget.CustomMarkView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.noober.background.drawable.DrawableCreator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the TrendView that TrendModel reports back to. It also listens for period tab changes,
 * list load-more, screenshots and chart value selection.
 */
public class TrendActivity extends BaseActivity<ActivityTrendBinding, TrendModel> implements
        TrendView, MyTabLayout.OnTabListener,
        OnLoadMoreListener, ScreenShotListenManager.OnScreenShotListener,
        OnChartValueSelectedListener {

    /**
     * Intent extra keys. The start methods write them and initView reads them back.
     */
    public static final String OFFER_SHOW_ID = "offerShowId";
    public static final String PROVINCE_CODE = "provinceCode";
    /**
     * Number of the last list page shown. It is reset to 1 on a first-page result and raised only
     * after a successful load-more, so a failed load never skips a page.
     */
    private int mPage = 1;
    private String mOfferShowId;
    private String mProvinceCode;
    private TrendPriceAdapter mPriceAdapter;
    private TrendDataBean mData;
    private BasePopupView mColorPopup;
    private BasePopupView mPriceRemindPopup;
    private FloatingAdBean mAdData;
    /**
     * Period key sent with every trend request. The default matches tab index 2, which initView
     * selects, and onTabSelect replaces it.
     */
    private String mTimeStr = "threeMonth";
    private int mScreenWidth;
    private ScreenShotListenManager mScreenShotListenManager;
    private Drawable mBtnBuyDrawable, mBtnWantDrawable;
    /**
     * Registered in initView and unregistered in onDestroy. It carries the updated trend bean back
     * from ParamsDetailActivity.
     */
    private ActivityResultLauncher<Intent> mParamsResultLauncher;
    private LineChart mLineChart;
    private XAxis mXAxis;
    private YAxis mLeftAxis;
    private LineDataSet mLineDataSet;

    public static void start(Context context, String offerShowId) {
        start(context, offerShowId, null);
    }

    /**
     * When the user is logged out, the intent goes to LoginUtil.login instead of being started
     * directly. A null provinceCode means no region, which initView treats as the online case.
     */
    public static void start(Context context, String offerShowId, String provinceCode) {
        Intent intent = new Intent(context, TrendActivity.class);
        intent.putExtra(OFFER_SHOW_ID, offerShowId);
        intent.putExtra(PROVINCE_CODE, provinceCode);
        if (LoginUtil.isLogout()) {
            LoginUtil.login(intent);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected TrendModel createModel() {
        return new TrendModel(this);
    }

    @Override
    protected void initView() {
        GIOUtil.setPageName(this, "价格趋势页");
        mOfferShowId = getIntent().getStringExtra(OFFER_SHOW_ID);
        mProvinceCode = getIntent().getStringExtra(PROVINCE_CODE);
        FontUtil.setLatoBoldTypeface(mViewBinding.includePrice.goodsPrice);
        mViewBinding.rlvTrend.setLayoutManager(new LinearLayoutManager(this));
        mPriceAdapter = new TrendPriceAdapter();
        mViewBinding.rlvTrend.setAdapter(mPriceAdapter);
        mScreenWidth = ScreenUtils.getScreenWidth();
        // An empty province code counts as online. Only then is the price remind button enabled
        // and given its enabled icon; a regional page shows the disabled icon.
        boolean isOnline = TextUtils.isEmpty(mProvinceCode);
        mViewBinding.btnPriceRemind.setCompoundDrawablesWithIntrinsicBounds(0,
                isOnline ? R.mipmap.btn_price_remind :
                        R.mipmap.btn_price_remind_unenable, 0, 0);
        mViewBinding.btnPriceRemind.setEnabled(isOnline);

        mLineChart = mViewBinding.lineChart;
        mViewBinding.tabTime.addTab(R.string.trend_time_tab_one_week);
        mViewBinding.tabTime.addTab(R.string.trend_time_tab_one_month);
        mViewBinding.tabTime.addTab(R.string.trend_time_tab_three_month);
        mViewBinding.tabTime.addTab(R.string.trend_time_tab_six_month);
        mViewBinding.tabTime.addTab(R.string.trend_time_tab_one_year);
        mViewBinding.tabTime.addTab(R.string.trend_time_tab_two_year);
        // Selects the three-month tab to match the default mTimeStr. This happens before
        // setOnTabListener further down.
        mViewBinding.tabTime.getTabAt(2).select();
        initChart();

        InviteFriendConfigData data = InviteFriendConfig.INSTANCE.getData();
        // The invite image is shown only when the config holds a non-empty URL. Otherwise the view
        // keeps its layout default.
        if (data != null && !TextUtils.isEmpty(data.getTendPageImageUrl())) {
            mViewBinding.imgInviteFriend.setVisibility(View.VISIBLE);
            GlideUtil.loadNoHolder(this, data.getTendPageImageUrl(), mViewBinding.imgInviteFriend);
        }

        mScreenShotListenManager = ScreenShotListenManager.newInstance(this);
        mScreenShotListenManager.setListener(this);
        mViewBinding.tabTime.setOnTabListener(this);
        mViewBinding.smart.setOnLoadMoreListener(this);

        ClickUtils.expandClickArea(mViewBinding.btnCloseAd,
                getResources().getDimensionPixelSize(R.dimen.dp_10));
        ClickUtils.expandClickArea(mViewBinding.btnShare,
                getResources().getDimensionPixelSize(R.dimen.dp_15));
        ClickUtils.expandClickArea(mViewBinding.includePrice.btnParamsDetail,
                getResources().getDimensionPixelSize(R.dimen.dp_15));
        mParamsResultLauncher = registerForActivityResult(
                new ActivityResultContracts.
                        StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent resultIntent = result.getData();
                int resultCode = result.getResultCode();
                // Accepts a result only with RESULT_PARAMS_DETAIL_CODE and a non-null intent. The
                // returned bean replaces mData as a whole, but only the focus button is redrawn,
                // so the other views keep their earlier values until the next setData.
                if (resultIntent != null && resultCode == ParamsDetailActivity.RESULT_PARAMS_DETAIL_CODE) {
                    mData = (TrendDataBean) resultIntent.getSerializableExtra("data");
                    setFocusBtn();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Listening is tied to onStart and onStop, so screenshots are detected only while this
        // screen is visible.
        mScreenShotListenManager.startListen();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mScreenShotListenManager.stopListen();
    }

    @Override
    protected void initData() {
        // Passes a null color for the first request. The color in the reply is then written to
        // btnColor by setData, and later requests reuse that text.
        mModel.getData(mOfferShowId, mTimeStr, null, mProvinceCode);
        getPriceList(-1);
    }

    // type -1: first page, otherwise next page
    private void getPriceList(int type) {
        // The page number comes from mPage: with mPage at 3, any type other than -1 asks for page
        // 4. mPage itself changes only in setPriceList. The color filter is read from btnColor's
        // text, so callers must set that text before calling this.
        HashMap<String, Object> map = new HashMap<>();
        map.put("offerShowId", mOfferShowId);
        map.put("page", type != -1 ? mPage + 1 : 1);
        map.put("pageSize", 25);
        String color = mViewBinding.btnColor.getText().toString();
        if (!TextUtils.isEmpty(color)) {
            map.put("color", color);
        }
        if (!TextUtils.isEmpty(mProvinceCode)) {
            map.put("provinceCode", mProvinceCode);
        }
        mModel.getPriceList(map, type);
    }

    @BindClick({R.id.btn_buy, R.id.btn_share, R.id.btn_color, R.id.btn_params_detail,
            R.id.btn_price_remind, R.id.btn_close_ad, R.id.btn_focus,
            R.id.btn_recycle, R.id.btn_close_tips, R.id.img_ad, R.id.img_invite_friend})
    @Override
    protected void onClickListener(View v) {
        // Handles the view ids listed in BindClick.
        switch (v.getId()) {
            case R.id.btn_buy:
                go2CommitOrder();
                GIOUtil.track("P02_06");
                GIOUtil.setEvar("agent_attribution", "价格趋势页_立即代采");
                break;
            case R.id.btn_share:
                sharePage2Wechat();
                break;
            case R.id.btn_color:
                showColorPopup();
                break;
            case R.id.btn_params_detail:
                go2ParamsDetail();
                break;
            case R.id.btn_price_remind:
                mModel.getPriceRemindData(mOfferShowId);
                GIOUtil.track("P02_04");
                break;
            case R.id.btn_close_ad:
                // INVISIBLE rather than GONE, so the ad's space stays in the layout.
                mViewBinding.flAd.setVisibility(View.INVISIBLE);
                break;
            case R.id.btn_focus:
                // Sends the current mData with the follow request; the reply comes back through
                // skuFocusResp. focusTrack reads skuCount from mData as it stands at the moment of
                // the tap.
                mModel.skuFocus(mOfferShowId, mData);
                focusTrack();
                break;
            case R.id.btn_recycle:
                RecycleActivity.start(this);
                recycleTrack();
                break;
            case R.id.btn_close_tips:
                mViewBinding.llTips.setVisibility(View.GONE);
                break;
            case R.id.img_ad:
                go2AdDetail();
                break;
            case R.id.img_invite_friend:
                go2InviteFriend();
                break;
            default:
        }
    }

    private void go2InviteFriend() {
        // The tracking event is sent only when trend data is present, but the invite web page
        // always opens.
        if (mData != null) {
            GIOUtil.track("trendPriceCommission", MapUtil.getInstance()
                    .put("classify", mData.getClassify())
                    .put("brand", mData.getBrandName())
                    .put("model_name", mData.getModelName())
                    .getMap());
        }
        WebActivity.start(this, Constant.H5_INVITE_FRIEND + "?platform=OTHER");
    }

    private void recycleTrack() {
        if (mData == null) {
            return;
        }
        GIOUtil.track("P02_R", MapUtil.getInstance()
                .put("categoryRecycle", mData.getClassify())
                .put("brandRecycle", mData.getBrandName())
                .put("accessMachine", mData.getModelName())
                .getMap());
        GIOUtil.setEvar("recovery_evar", "趋势页_高价回收");
        GIOUtil.setEvar("recovery_attribution", "价格趋势页_高价回收");
    }

    private void focusTrack() {
        if (mData == null) {
            return;
        }
        // A skuCount of 0 is the not-followed state, the same test setFocusBtn uses. In that case
        // the detailed event with the sku attributes is sent; otherwise the short event is sent.
        if (mData.getSkuCount() == 0) {
            GIOUtil.track("P02_02", MapUtil.getInstance()
                    .put("color", mData.getColor())
                    .put("memory", mData.getMemory())
                    .put("info_item", mData.getInfoItem())
                    .put("info", mData.getInfo())
                    .put("version", mData.getVersion())
                    .put("model_name", mData.getBrandName())
                    .getMap());
        } else {
            GIOUtil.track("P02_03");
        }
    }

    private void go2CommitOrder() {
        if (mData == null) {
            return;
        }
        Intent intent = new Intent(this, CommitOrderActivity.class);
        intent.putExtra("offer_show_id", mOfferShowId);
        intent.putExtra("order_type", 1);
        intent.putExtra("areaOfferId", mData.getAreaOfferId());
        // pay_type is 1 when begFlag is "Y" and 0 otherwise. This is the same flag that gives the
        // button its alternate text and background in setBtnBuyStyle.
        intent.putExtra("pay_type", "Y".equals(mData.getBegFlag()) ? 1 : 0);
        startActivity(intent);
    }

    private void go2AdDetail() {
        // Nothing happens without an ad image. Type 1 opens the info string in WebActivity and
        // type 2 routes it through PagePathUtil; any other type does nothing.
        if (mAdData == null || TextUtils.isEmpty(mAdData.getImg())) {
            return;
        }
        int type = mAdData.getType();
        String info = mAdData.getInfo();
        if (type == 1) {
            WebActivity.start(this, info);
        } else if (type == 2) {
            PagePathUtil.starPagePath(this, info);
        }
    }

    private void go2ParamsDetail() {
        if (mData == null) {
            return;
        }
        Intent intent = new Intent(this, ParamsDetailActivity.class);
        intent.putExtra("data", mData);
        // Passes the price/range text already shown at the top along with mData. Launching through
        // mParamsResultLauncher lets a returned bean update mData.
        intent.putExtra("priceAndRange",
                mViewBinding.includePrice.priceAndRange.getText().toString());
        mParamsResultLauncher.launch(intent);
    }

    private void sharePage2Wechat() {
        if (mData == null) {
            return;
        }
        // Captures the whole root view, then clips a square from the top-left corner. For example,
        // an app width of 1080 gives a 1080×1080 region, which is compressed at quality 60. Both
        // calls are told to recycle their input bitmap.
        Bitmap bitmap = ImageUtils.view2Bitmap(mViewBinding.getRoot());
        int width = ScreenUtils.getAppScreenWidth();
        //noinspection SuspiciousNameCombination
        int height = width;
        byte[] bytes = ImageUtils.compressByQuality(ImageUtils.clip(bitmap, 0, 0, width, height,
                true), 60, true);
        // The mini-program path carries the current user id and mOfferShowId as parameters.
        String path = "/pages/_dispatcher/index/index?id=" + UserManager.getInstance().getUserId()
                + "&gotoPage=/pages/packageB/model/trend/index"
                + "&gotoParam='offerShowId:" + mOfferShowId;
        WeChatUtil.getInstance().shareMini(path,
                getString(R.string.price_share_page_title, mData.getModelName()), bytes);
    }

    private void showColorPopup() {
        if (mData == null || CollectionUtils.isEmpty(mData.getColorArr())) {
            return;
        }
        // The popup is built once, with the color list that mData holds on the first open. Later
        // opens reuse it and show it only if it is not already showing.
        if (mColorPopup == null) {
            mColorPopup = new BottomListPopup.Builder(this)
                    .setIsDismissOnTouchOutside(true)
                    .setListData(mData.getColorArr())
                    .setOnItemClickListener(
                            new BottomListPopup.OnItemClickListener() {
                                @Override
                                public void onItemClick(BottomListPopup.PopupView popupView,
                                                        String content, int position) {
                                    // Choosing the color already shown skips both requests but
                                    // still uploads behavior and dismisses. setText must come
                                    // before getPriceList(-1), because that method reads the color
                                    // filter from btnColor.
                                    if (!mViewBinding.btnColor.getText().equals(content)) {//选中的不是当前颜色
                                        mModel.getData(mOfferShowId, mTimeStr, content, mProvinceCode);
                                        mViewBinding.btnColor.setText(content);
                                        getPriceList(-1);
                                    }
                                    mModel.uploadUserBehavior();
                                    popupView.dismiss();
                                }
                            }).build();
        }
        if (mColorPopup.isDismiss()) {
            mColorPopup.show();
        }
    }

    @Override
    public void setData(TrendDataBean data) {
        // isInit is true only for the first response, since mData is assigned right after. The
        // floating ad request and the P02_01 event therefore run once per screen.
        boolean isInit = mData == null;
        mData = data;
        // The offer id from the response replaces the one from the intent, so every later request
        // uses the server's id.
        mOfferShowId = data.getOfferShowId();
        mViewBinding.titleBar.setTitle(data.getModelName()).init();
        if (isInit) {
            mModel.getFloatingAd(data.getModelId());
            String productTitle = data.getBrandName() + " " + data.getModelName() + " "
                    + data.getInfo() + " " + data.getVersion() + " " + data.getVersion() + " " +
                    data.getColor() + " " + data.getInfoItem();
            GIOUtil.track("P02_01", MapUtil.getInstance()
                    .put("memory", data.getMemory())
                    .put("brand", data.getBrandName())
                    .put("classify", data.getClassify())
                    .put("model_name", data.getModelName())
                    .put("product_title", productTitle)
                    .put("color", data.getColor())
                    .put("info_item", data.getInfoItem())
                    .put("info", data.getInfo())
                    .put("versions", data.getVersion())
                    .getMap());
        }
        // The tips bar is hidden once getColorOrDateSwtichNum reaches 2, and shown below that.
        mViewBinding.llTips
                .setVisibility(data.getColorOrDateSwtichNum() >= 2 ?
                        View.GONE : View.VISIBLE);
        setBtnBuyStyle();

        String priceStr = getString(R.string.price_tag_hol_str,
                NumberUtil.formatTo0decimal(data.getNowPrice()));
        mViewBinding.includePrice.goodsPrice.setText(priceStr);

        // Each price pair is written as two lines joined by "\n". setPriceColor splits on exactly
        // that newline, so these texts must keep the two-value shape.
        priceStr = NumberUtil.formatTo0decimal(data.getNowPrice()) + "\n" + NumberUtil.formatTo0decimal(data.getLastPrice());
        mViewBinding.includePrice.dayPrice.setText(priceStr);

        priceStr = NumberUtil.formatTo0decimal(data.getMaxPrice()) + "\n" + NumberUtil.formatTo0decimal(data.getMiniPrice());
        mViewBinding.includePrice.maxMinPrice.setText(priceStr);

        priceStr = data.getWeekPrice() + "\n" + data.getMonthPrice();
        mViewBinding.includePrice.rangePrice.setText(priceStr);
        // For example, a week percent of 3.5 and a month percent of -1.2 give "3.5%\n-1.2%".
        // setPriceColor strips the % signs before parsing.
        priceStr = data.getWeekPercent() + "%\n" + data.getMonthPercent() + "%";
        mViewBinding.includePrice.rangePriceRatio.setText(priceStr);
        setPriceColor(mViewBinding.includePrice.rangePrice);
        setPriceColor(mViewBinding.includePrice.rangePriceRatio);
        setFocusBtn();
        priceStr = data.getVersion() + "·" + data.getInfo() + "·"
                + data.getInfoItem() + "·" + data.getMemory();
        mViewBinding.modelInfo.setText(priceStr);
        mViewBinding.btnColor.setText(data.getColor());
        mViewBinding.refreshTime.setText(data.getTimeDesc());
        setChartData();
    }

    private void setBtnBuyStyle() {
        if (mData == null) {
            return;
        }
        // The two drawables are built lazily once and then reused on each setData. Each has an
        // enabled color and a shared disabled color. The button is enabled only when buyFlag is 1.
        float radius = getResources().getDimension(R.dimen.dp_2_5);
        if (mBtnBuyDrawable == null) {
            mBtnBuyDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(radius)
                    .setEnabledSolidColor(getResources().getColor(R.color.color_ef4444),
                            getResources().getColor(R.color.color_f0f1f2))
                    .build();
        }
        if (mBtnWantDrawable == null) {
            mBtnWantDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(radius)
                    .setEnabledSolidColor(getResources().getColor(R.color.color_fe7700),
                            getResources().getColor(R.color.color_f0f1f2))
                    .build();
        }
        mViewBinding.btnBuy.setBackground(
                "Y".equals(mData.getBegFlag()) ? mBtnWantDrawable : mBtnBuyDrawable);
        mViewBinding.btnBuy.setText("Y".equals(mData.getBegFlag()) ?
                R.string.price_btn_want : R.string.price_btn_buy);
        mViewBinding.btnBuy.setEnabled(mData.getBuyFlag() == 1);
    }

    private void setFocusBtn() {
        if (mData == null) {
            return;
        }
        // A skuCount of 0 shows the add-focus text unselected. Any other count shows the followed
        // text in the selected state.
        if (mData.getSkuCount() == 0) {
            mViewBinding.includePrice.btnFocus.setText(R.string.trend_btn_add_focus);
            mViewBinding.includePrice.btnFocus.setSelected(false);
        } else {
            mViewBinding.includePrice.btnFocus.setText(R.string.trend_btn_focused);
            mViewBinding.includePrice.btnFocus.setSelected(true);
        }
    }

    @Override
    public void setPriceList(BaseListBean<TrendPriceListBean> data, int type, boolean isSuccess) {
        // Load-more is re-enabled and finished before the success check, so the loading indicator
        // stops even when the request failed. In that case the list and mPage stay unchanged.
        mViewBinding.smart.setEnableLoadMore(true);
        mViewBinding.smart.finishLoadMore(isSuccess);
        if (!isSuccess) {//请求失败
            return;
        }
        // A type of -1 replaces the list and refreshes the top price range from its first item.
        // Any other type appends and moves mPage forward by one.
        if (type == -1) {//第一页 刷新
            mPage = 1;
            mPriceAdapter.setList(data.getList());
            setTopPriceRange(data.getList());
        } else {//加载更多
            mPage++;
            mPriceAdapter.addData(data.getList());
        }
        // Further load-more is blocked once the response reports no next page.
        mViewBinding.smart.setNoMoreData(!data.isHasNextPage());
    }

    @Override
    public void skuFocusResp(TrendSkuFocusBean data) {
        setFocusBtn();
        BusUtil.post(5);
        // isWxServiceFlag decides between the attention-service popup and the notification prompt
        // from OpenNotificationManager. The same choice appears in onPriceRemindResp.
        if (data.isWxServiceFlag()) {
            AttentionServiceUtil.show(this, data.getPopupResp(),
                    getString(R.string.popup_attention_service_title_focus));
        } else {
            OpenNotificationManager.getInstance().focusSku(this);
        }
    }

    @Override
    public void showSharePopup(String url) {
        // The popup cannot be closed by touching outside and is destroyed on dismiss. Its share
        // button shares the same URL it displays, then closes the popup.
        new CustomPopupBuilder(this, R.layout.popup_screenshot_share)
                .setDismissOnTouchOutside(false)
                .setGravity(Gravity.CENTER)
                .setIsDestroyOnDismiss(true)
                .build(new CustomPopupBuilder.OnBindView() {
                    @Override
                    public void onBind(BasePopupView popupView) {
                        View btnShare = popupView.findViewById(R.id.btn_share);
                        ImageView imgScreenshot = (ImageView) popupView.findViewById(R.id.img_screenshot);
                        GlideUtil.load(TrendActivity.this, url, imgScreenshot);
                        btnShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WeChatUtil.getInstance().shareImageToFriend(url);
                                popupView.dismiss();
                            }
                        });
                    }
                }).show();
    }

    @Override
    public void showPriceRemindPopup(PriceRemindBean data) {
        if (mData == null) {
            return;
        }
        // The popup starts from the current price. onFinish sends the chosen price together with
        // data.getId() from the remind record fetched by getPriceRemindData.
        PriceRemindPopup popup = new PriceRemindPopup(this, mData.getNowPrice(), data);
        popup.setOnPopupListener(new PriceRemindPopup.OnPopupListener() {
            @Override
            public void onFinish(int remindPrice) {
                mModel.setPriceRemind(mOfferShowId, mData.getNowPrice(), remindPrice, data.getId());
            }
        });
        // Kept in a field so that onPriceRemindResp can dismiss it once the server answers.
        mPriceRemindPopup = new XPopup.Builder(this)
                .autoFocusEditText(false)
                .autoOpenSoftInput(false)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(popup)
                .show();
    }

    @Override
    public void onPriceRemindResp(PriceRemindBean data) {
        if (mPriceRemindPopup != null) {
            mPriceRemindPopup.dismiss();
        }
        if (data.isWxServiceFlag()) {
            AttentionServiceUtil.show(this, data.getPopupResp(),
                    getString(R.string.popup_attention_service_title_price));
        } else {
            OpenNotificationManager.getInstance().setPriceRemind(this);
        }
    }

    @Override
    public void setFloatingAd(FloatingAdBean data) {
        mAdData = data;
        // An empty image hides the ad container. go2AdDetail also ignores taps in that case,
        // because it checks the same field.
        if (TextUtils.isEmpty(mAdData.getImg())) {
            mViewBinding.flAd.setVisibility(View.INVISIBLE);
        } else {
            mViewBinding.flAd.setVisibility(View.VISIBLE);
            GlideUtil.load(this, mAdData.getImg(), mViewBinding.imgAd);
        }
    }

    private void setTopPriceRange(List<TrendPriceListBean> list) {
        // Only the list's first item is used. A positive number gets an explicit "+" and a
        // negative one keeps its own "-": for example, 12 becomes "+12" and -50 stays "-50". Zero
        // gets no sign.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        TrendPriceListBean data = list.get(0);
        double value = data.getSubValue();
        double range = data.getSubRange();
        String valueStr = value > 0 ? "+" + NumberUtil.formatTo0decimal(value)
                : String.valueOf(NumberUtil.formatTo0decimal(value));
        String rangeStr = range > 0 ? "+" + NumberUtil.formatTo0decimal(range)
                : String.valueOf(NumberUtil.formatTo0decimal(range));
        mViewBinding.includePrice.priceAndRange.setText(valueStr + "\n" + rangeStr + "%");
        setPriceColor(mViewBinding.includePrice.priceAndRange);
    }


    @Override
    public void onTabSelect(TabLayout.Tab tab, int position) {
        // Positions follow the order in which initView added the tabs. Only the trend data is
        // refetched, keeping the current btnColor filter; the price list is not reloaded.
        switch (position) {
            case 0:
                mTimeStr = "oneWeek";
                break;
            case 1:
                mTimeStr = "oneMonth";
                break;
            case 2:
                mTimeStr = "threeMonth";
                break;
            case 3:
                mTimeStr = "sixMonth";
                break;
            case 4:
                mTimeStr = "oneYear";
                break;
            case 5:
                mTimeStr = "twoYear";
                break;
            default:
        }
        mModel.getData(mOfferShowId, mTimeStr,
                mViewBinding.btnColor.getText().toString(), mProvinceCode);
        mModel.uploadUserBehavior();
    }


    private void initChart() {
        mLineChart.getDescription().setEnabled(true);
        mLineChart.setTouchEnabled(true);
        mLineChart.setDragEnabled(true);
        // Scaling is off while dragging is on, and with highlight-per-drag a finger slide moves
        // the selection and keeps onValueSelected firing.
        mLineChart.setScaleXEnabled(false);
        mLineChart.setScaleYEnabled(false);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setHighlightPerDragEnabled(true);
        mLineChart.setBackgroundColor(Color.WHITE);
        mLineChart.setDescription(null);
        mLineChart.setNoDataText("");

        CustomMarkView mv = new CustomMarkView(this);
        mv.setChartView(mLineChart);
        mLineChart.setMarker(mv);

        mXAxis = mLineChart.getXAxis();
        mXAxis.setAvoidFirstLastClipping(false);
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mXAxis.setTextSize(10f);
        mXAxis.setDrawAxisLine(true);
        mXAxis.setDrawGridLines(false);
        // Granularity 1 keeps the labels on whole indexes, which match the entry x values set in
        // setChartData.
        mXAxis.setGranularity(1f);
        mXAxis.setTextColor(getResources().getColor(R.color.color_999));

        mLeftAxis = mLineChart.getAxisLeft();
        mLeftAxis.setAxisLineWidth(1);
        mLeftAxis.setGridLineWidth(1);
        mLeftAxis.setAxisLineColor(Color.parseColor("#EDEDED"));
        mLeftAxis.setGridColor(Color.parseColor("#EDEDED"));
        mLeftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        mLeftAxis.setDrawGridLines(true);
        mLeftAxis.setGranularityEnabled(false);
        mLeftAxis.setTextColor(getResources().getColor(R.color.color_999));
        mLeftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return NumberUtil.formatTo0decimal(value);
            }
        });
        // Axis values are indexes into getTrendDataList, and the date is split on "-" to keep its
        // second and third parts, so "yyyy-MM-dd" is shown as "MM-dd". Any failure, such as a null
        // mData, an index outside the list or a shorter date, gives an empty label.
        mXAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    String[] split = mData.getTrendDataList().get((int) value).getDate().split("-");
                    return split[1] + "-" + split[2];
                } catch (Exception e) {
                    return "";
                }
            }
        });

        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = mLineChart.getLegend();
        l.setEnabled(false);

        // This single data set is created once and reused. setChartData swaps in its values on
        // each refresh.
        mLineDataSet = new LineDataSet(new ArrayList<>(), "");
        mLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        mLineDataSet.setValueTextColor(ColorTemplate.getHoloBlue());
        mLineDataSet.setDrawCircles(false);
        mLineDataSet.setDrawValues(false);
        mLineDataSet.setHighlightEnabled(true);
        // The library's highlight line is transparent, so the selection is shown by the marker
        // overlay views placed in onValueSelected.
        mLineDataSet.setHighLightColor(color(R.color.transparent));
        mLineDataSet.setColor(Color.parseColor("#2E7BFD"));
        mLineDataSet.setCircleColor(Color.parseColor("#2E7BFD"));
        mLineDataSet.setLineWidth(2f);
        mLineDataSet.setCircleRadius(1.7f);
        mLineDataSet.setDrawCircleHole(false);
        mLineDataSet.setValueTextSize(9f);
        mLineDataSet.setDrawFilled(true);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.bg_trend_line_chart, getTheme());
        mLineDataSet.setFillDrawable(drawable);
        mLineDataSet.setFormLineWidth(0.5f);
        mLineDataSet.setFormSize(15.f);

        mLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        mLineChart.setOnChartValueSelectedListener(this);
    }

    private void setChartData() {
        if (mData == null) {
            return;
        }
        List<TrendDataBean.ChartDataBean> list = mData.getTrendDataList();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // Up to 7 points, every point gets a label. Beyond that, exactly 2 forced labels are
        // drawn; for example, 30 points give only the two ends.
        int labelCount = list.size() <= 7 ? list.size() : 2;
        mXAxis.setLabelCount(labelCount, true);
        // The axis is padded by 100 on each side, and its minimum is floored at 0. For example, a
        // max of 3299 gives 3399, and a min of 60 gives max(-40, 0) = 0. Going through
        // String.valueOf and parseFloat turns the price value into a float.
        mLeftAxis.setAxisMaximum(Float.parseFloat(String.valueOf(mData.getMaxPrice())) + 100);
        mLeftAxis.setAxisMinimum(Math.max(
                Float.parseFloat(String.valueOf(mData.getMiniPrice())) - 100, 0));
        mLeftAxis.setLabelCount(5, true);
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            TrendDataBean.ChartDataBean bean = list.get(i);
            Entry entry = new Entry();
            // Using the index as x lets the x-axis formatter map a value back to its list item.
            // The attached bean is cast back in onValueSelected.
            entry.setX(i);
            entry.setY(bean.getPrice());
            entry.setData(bean);
            values.add(entry);
        }
        mLineDataSet.setValues(values);
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(mLineDataSet);
        LineData data = new LineData(dataSets);
        mLineChart.setData(data);
        mLineChart.postInvalidate();
        // Clears any highlight with the listener call enabled, which triggers onNothingSelected
        // and hides the marker overlay. Without this, an old marker would stay at a point that no
        // longer matches the new data.
        mLineChart.highlightValue(null, true);
    }

    private void setPriceColor(TextView textView) {
        try {
            // Expects two lines, each an optional sign and number with an optional %. Each line is
            // colored by its own sign, with one color each for positive, negative and zero. For
            // example, "+12\n-3%" gets the positive color on the first line and the negative color
            // on the second. Text without a newline or with a non-number is logged and left as it
            // was.
            String[] split = textView.getText().toString().split("\n");
            String value = split[0];
            String range = split[1];
            value = value.replace("%", "");
            range = range.replace("%", "");
            double valueD = Double.parseDouble(value);
            double rangeD = Double.parseDouble(range);
            String rangeColor = (rangeD > 0) ? "#DF3827" : (rangeD < 0 ? "#009900" : "#000000");
            value = valueD > 0 ? "<font color='#DF3827'>" + split[0] + "</font>"
                    : valueD < 0 ? "<font color='#009900'>" + split[0] + "</font>" : "<font color='#000000'>" + split[0] + "</font>";
            range = "<font color='" + rangeColor + "'>" + split[1] + "</font>";
            textView.setText(Html.fromHtml(value + "<br/>" + range));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Any type other than -1 asks for the page after mPage.
        getPriceList(-2);
    }

    @Override
    public void onShot(String imagePath) {
        // Encodes a fresh capture of the root view at quality 100 rather than reading the file at
        // imagePath. It then adds the PNG data-URI prefix and sends the result with the offer id.
        String base64 = ImageUtil.image2String(
                ImageUtils.view2Bitmap(mViewBinding.getRoot()), 100);
        base64 = "data:image/png;base64," + base64;
        mModel.getShareImage(base64, mOfferShowId);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        MarkerArrowView markerArrowView = mViewBinding.viewMarkerArrow;
        LinearLayout marketValueView = mViewBinding.llMarketValue;
        markerArrowView.setVisibility(View.VISIBLE);
        marketValueView.setVisibility(View.VISIBLE);
        // Reads the price and date from the bean that setChartData attached to the entry.
        TrendDataBean.ChartDataBean bean = (TrendDataBean.ChartDataBean) e.getData();
        mViewBinding.markerPrice.setText(getString(R.string.trend_market_price,
                NumberUtil.formatTo0decimal(bean.getPrice())));
        mViewBinding.markerTime.setText(getString(R.string.trend_market_time, bean.getDate()));
        float markViewTopMargin = getResources().getDimension(R.dimen.dp_8);
        float lineChartHeight = mViewBinding.lineChart.getHeight();
        float markValueHeight = mViewBinding.llMarketValue.getHeight();
        float markArrowHeight = mViewBinding.viewMarkerArrow.getHeight();

        // The arrow sits dp_8 below the point, with the value box under it. If the box would pass
        // the chart's bottom, both flip above the point. For example, with a chart height of 600,
        // point y 500, margin 20, arrow 20 and box 100, valueY is 540 and 640 > 600, so arrowY
        // becomes 460 and valueY becomes 360.
        float x = h.getXPx();
        float arrowY = h.getYPx() + markViewTopMargin;
        float valueY = arrowY + markArrowHeight;
        // 超出图表底部时显示在选中点上方
        if (valueY + markValueHeight > lineChartHeight) {
            arrowY = h.getYPx() - markViewTopMargin - markArrowHeight;
            valueY = arrowY - markValueHeight;
            mViewBinding.viewMarkerArrow.setType(MarkerArrowView.Type.TOP);
        } else {
            mViewBinding.viewMarkerArrow.setType(MarkerArrowView.Type.BOTTOM);
        }
        x = x + getResources().getDimension(R.dimen.dp_10);
        mViewBinding.viewMarkerArrow.setX(x);
        mViewBinding.viewMarkerArrow.setY(arrowY);
        float markValueX;
        float markValueWidth = mViewBinding.llMarketValue.getWidth();
        // The box is centered on x and pinned to the screen edges, then kept at least dp_20 (m)
        // from either side. For example, with screen 1080 and box 300: x = 100 gives 0, raised to
        // m; x = 1000 gives 780, which becomes 780 - m; x = 600 gives 450 and stays.
        if (x < markValueWidth / 2.0f) {
            markValueX = 0;
        } else if (x + (markValueWidth / 2.0f) > mScreenWidth) {
            markValueX = mScreenWidth - markValueWidth;
        } else {
            markValueX = x - (markValueWidth / 2.0f);
        }
        float minMargin = getResources().getDimension(R.dimen.dp_20);
        if (markValueX < minMargin) {
            markValueX = minMargin;
        } else if (mScreenWidth - markValueWidth - markValueX < minMargin) {
            markValueX = mScreenWidth - markValueWidth - minMargin;
        }
        mViewBinding.llMarketValue.setX(markValueX);
        mViewBinding.llMarketValue.setY(valueY);
    }

    @Override
    public void onNothingSelected() {
        // Hides both overlay views when the selection clears, including after setChartData clears
        // the highlight.
        MarkerArrowView markerArrowView = mViewBinding.viewMarkerArrow;
        markerArrowView.setVisibility(View.INVISIBLE);
        LinearLayout marketValueView = mViewBinding.llMarketValue;
        marketValueView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the launcher registered in initView.
        mParamsResultLauncher.unregister();
    }
}
