/*
 * Shows one product's detail page in one of two modes chosen by the intent's detailType: 0 for an
 * ordinary item and 1 for a flash-sale item. The page asks the MainActivity-style presenter for
 * data by request number. Every reply comes back through onSuccess, which switches on that number
 * and redraws the matching part of the page. Bus events from other screens can change the selected
 * offer or sale product, and each change triggers a fresh detail request. Two countdown timers, a
 * start timer and a background thread keep the sale state, the coupon deadline and the rotating
 * activity banner up to date; onDestroy stops all of them. Most click handlers do nothing until
 * the first detail reply has filled detailBeanData.
 */
package cn.zenrinia.app.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.banner.BannerImageAdapter;
import cn.zenrinia.app.banner.NumIndicator;
import cn.zenrinia.app.banner.TopLineAdapter;
import cn.zenrinia.app.desing.DividerGridItemDecoration;
import cn.zenrinia.app.dialog.OpenNotifyDialog;
import cn.zenrinia.app.dialog.SpeedSelectModelDialog;
import cn.zenrinia.app.model.MarketModel;
import cn.zenrinia.app.ui.adapter.CommodityDetailShowAdapter;
import cn.zenrinia.app.ui.adapter.HeaderAdapter;
import cn.zenrinia.app.ui.adapter.RlvParamsItemAdapter;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.app.util.GetColorImageUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.beanlibrary.ColorImagesBean;
import cn.zenrinia.beanlibrary.CommodityDetailBean;
import cn.zenrinia.beanlibrary.CommodityDetailCouponBean;
import cn.zenrinia.beanlibrary.CommodityDetailSelectBean;
import cn.zenrinia.beanlibrary.CommodityDetailUserData;
import cn.zenrinia.beanlibrary.OpenNotifyDialogBean;
import cn.zenrinia.beanlibrary.ParamsItemBean;
import cn.zenrinia.beanlibrary.SelectBuyData;
import cn.zenrinia.beanlibrary.TrendDetailBean;
import cn.zenrinia.beanlibrary.UserBannerBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.dialog.ConfirmDialog;
import cn.zenrinia.dialog.CustomizeDialog;
import cn.zenrinia.utils.BitmapUtil;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.utils.CalcUtils;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.DisplayUtil;
import cn.zenrinia.utils.FontUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.MapUtil;
import cn.zenrinia.app.util.NotificationUtil;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.utils.WeChatUtil;
import cn.zenrinia.utils.WebUtil;
import cn.zenrinia.app.view.FlowLayout;
import cn.zenrinia.view.roundview.RoundLinearLayout;
import cn.zenrinia.view.roundview.RoundTextView;
import cn.zenrinia.view.roundview.RoundViewDelegate;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.youth.banner.Banner;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Results of mPresenter.getData calls arrive in onSuccess, and failures in onServiceFail. Both are
 * keyed by the same request numbers: 111 detail, 112 spec data, 34 parameters, 170 coupons, 171
 * coupon claim, 185 recommend image, 123 user banner and 200 sale reminder.
 */
public class CommodityDetailActivity extends BaseActivity<MarketModel> {
    @BindView(R.id.titleTopBanner)
    Banner titleTopBanner;
    @BindView(R.id.userHeaders)
    RecyclerView userHeaders;
    @BindView(R.id.userBannerFl)
    RoundLinearLayout userBannerFl;
    @BindView(R.id.scrollTopImage)
    ImageView scrollTopImage;
    @BindView(R.id.titleBg)
    View titleBg;
    @BindView(R.id.titleMarginView)
    View titleMarginView;
    @BindView(R.id.topBack)
    View topBack;
    @BindView(R.id.backFl)
    View backFl;
    @BindView(R.id.backGrBg)
    View backGrBg;
    @BindView(R.id.shareFl)
    View shareFl;
    @BindView(R.id.topShare)
    View topShare;
    @BindView(R.id.shareGrBg)
    View shareGrBg;
    @BindView(R.id.service)
    TextView service;
    @BindView(R.id.buyBtn)
    RoundTextView buyBtn;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.userBannerTv)
    TextView userBannerTv;
    @BindView(R.id.secondsKillCl)
    View secondsKillCl;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.indicator)
    NumIndicator indicator;
    @BindView(R.id.titleItem)
    TextView titleItem;
    @BindView(R.id.lookParams)
    LinearLayout lookParams;
    @BindView(R.id.showRlv)
    RecyclerView showRlv;
    @BindView(R.id.detailWeb)
    WebView detailWeb;
    @BindView(R.id.couponRlv)
    RecyclerView couponRlv;
    @BindView(R.id.titleLayout)
    View titleLayout;
    @BindView(R.id.showLayout)
    LinearLayout showLayout;
    @BindView(R.id.allComment)
    RoundLinearLayout allComment;
    @BindView(R.id.couponLayout)
    LinearLayout couponLayout;
    @BindView(R.id.praiseRate)
    TextView praiseRate;
    @BindView(R.id.couponCloseTime)
    TextView couponCloseTime;
    @BindView(R.id.couponPriceRll)
    View couponPriceRll;
    @BindView(R.id.useCouponPrice)
    TextView useCouponPrice;
    @BindView(R.id.selectModel)
    LinearLayout selectModel;
    @BindView(R.id.selectedFlow)
    FlowLayout selectedFlow;
    @BindView(R.id.barView)
    View barView;
    @BindView(R.id.serverDesc)
    FlowLayout serverDesc;
    @BindView(R.id.recommendImg)
    ImageView recommendImg;
    @BindView(R.id.secondsKillPrice)
    TextView secondsKillPrice;
    @BindView(R.id.originalPrice)
    TextView originalPrice;
    @BindView(R.id.assuredBuyImg)
    ImageView assuredBuyImg;
    @BindView(R.id.secKillStatusTv)
    TextView secKillStatusTv;
    @BindView(R.id.outOfStockTv)
    TextView outOfStockTv;
    @BindView(R.id.secKillCloseTimerLl)
    View secKillCloseTimerLl;
    @BindView(R.id.secKillCloseH)
    TextView secKillCloseH;
    @BindView(R.id.secKillCloseM)
    TextView secKillCloseM;
    @BindView(R.id.secKillCloseS)
    TextView secKillCloseS;
    @BindView(R.id.priceLl)
    View priceLl;
    @BindView(R.id.fqLayout)
    LinearLayout fqLayout;
    @BindView(R.id.fqTv)
    RoundTextView fqTv;
    @BindView(R.id.fqPrice)
    TextView fqPrice;
    @BindView(R.id.imgOldChangeNew)
    View imgOldChangeNew;

    /**
     * Sent as businessType by getDetailData for detailType 0 when no sale product is selected.
     */
    public static final String TYPE_COMMAND = "command";
    /**
     * Sent as businessType by getDetailData for detailType 1.
     */
    public static final String TYPE_SECKILL = "seckill";

    /**
     * 用户数据
     */
    private ArrayList<CommodityDetailUserData> userDataList;
    /**
     * 用户数据当前位置
     */
    private int userDataPosition;
    /**
     * 用户数据出现动画
     */
    private ObjectAnimator userAnimShow;
    /**
     * 用户数据消失动画
     */
    private ObjectAnimator userAnimGong;
    /**
     * Fed the avatar list of the current userDataList entry by setUserVisibility.
     */
    private HeaderAdapter headerAdapter;
    private CommodityDetailShowAdapter showAdapter;
    /**
     * Built lazily by the first parameter click, which fetches request 34 and calls showParamsPop.
     * Later clicks reuse it. Each detail reply sets it back to null, so the next click fetches
     * parameters for the newly loaded model.
     */
    private PopupWindow paramsPopwindow;
    /**
     * Last coupon reply. The coupon row click and receiveCoupon need it, and setUseCouponPrice
     * reads its first entrance coupon.
     */
    private CommodityDetailCouponBean couponData;
    /**
     * Read once from the intent, defaulting to 0. The value 0 selects the ordinary layout and
     * request parameters, and 1 selects the flash-sale ones.
     */
    private int detailType;
    /**
     * Starts as the intent extra and is replaced when bus event 1 selects another spec. It is sent
     * with the detail, coupon, claim, share and order requests.
     */
    private String offerShowId;
    /**
     * Both coupon adapters and couponDialog are created together on the first receiveCoupon call.
     * Later calls and coupon replies only refill them.
     */
    private RlvReceiveCouponAdapter pendingAdapter;
    private RlvReceiveCouponAdapter availableAdapter;
    private Dialog couponDialog;
    /**
     * Null until GetColorImageUtil returns after the first detail reply. Each later result
     * replaces its contents in place.
     */
    private ArrayList<ColorImagesBean> colorList;
    private CommodityDetailBean.MarketImageBean marketImage;
    /**
     * When non-empty, the detail request, the coupon request, the shown price and the
     * coupon-adjusted price all use the sale-product variant instead of the model-wide one.
     */
    private String saleProductId;
    private String sessionProductId;
    /**
     * Static, so it is shared by every instance of this activity and by any other code that reads
     * it. Detail replies in mode 0 fill it, and setSelectInfo reads its five spec keys in a fixed
     * order.
     */
    public static HashMap<String, String> selectMap = new HashMap<>();
    /**
     * Null until the first request-111 reply arrives, then replaced by each later reply. Click
     * handlers return early while it is null.
     */
    private CommodityDetailBean detailBeanData;
    private CommodityDetailSelectBean selectModelData;
    /**
     * These timers and userDataThread are cancelled or interrupted in onDestroy, so none of their
     * callbacks run against the destroyed views.
     */
    private Timer seckillStartTimer;
    private CountDownTimer seckillCloseTimer,
            couponCloseTimer;
    private Thread userDataThread;

    @Override
    protected int getLayout() {
        // Making the status bar transparent lets content draw beneath it. initView then sizes
        // barView and titleMarginView to the bar height so the header clears it.
        BarUtils.transparentStatusBar(this);
        return R.layout.activity_commodity_detail;
    }

    @Override
    protected MarketModel setModel() {
        return new MarketModel();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void initView() {
        super.initView();
        // Registering with the bus here is what lets receiver get events 0 and 1. onDestroy
        // unregisters it.
        GIoUtil.setPageName(this, "商城详情页");
        WebUtil.setWeb(detailWeb);
        FontUtil.replaceFont(this, couponCloseTime, "fonts/Roboto-Regular.ttf");
        FontUtil.replaceFont(this, secKillCloseH, "fonts/Roboto-Regular.ttf");
        FontUtil.replaceFont(this, secKillCloseM, "fonts/Roboto-Regular.ttf");
        FontUtil.replaceFont(this, secKillCloseS, "fonts/Roboto-Regular.ttf");
        FontUtil.replaceFont(this, praiseRate, "fonts/Roboto-Bold.ttf");
        couponCloseTime.getPaint().setFakeBoldText(true);
        BusUtil.register(this);

        // Both spacer views get the same LayoutParams object, with its height set to the
        // status-bar height. titleMarginView also fades with the title background while scrolling.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        LinearLayout.LayoutParams frameParams = (LinearLayout.LayoutParams) barView.getLayoutParams();
        frameParams.height = statusBarHeight;
        barView.setLayoutParams(frameParams);
        titleMarginView.setLayoutParams(frameParams);
        // These four ids drive getDetailData, getCouponData, go2CommitOrder and the share link.
        // initData builds its first requests from them, so they must be read before those requests
        // go out.
        offerShowId = getIntent().getStringExtra("offerShowId");
        detailType = getIntent().getIntExtra("detailType", 0);
        sessionProductId = getIntent().getStringExtra("sessionProductId");
        saleProductId = getIntent().getStringExtra("saleProductId");

        // Mode 0 shows the regular price row, the spec selector and the assured-buy image. Any
        // other value shows the flash-sale panel instead. The detail reply may later hide the
        // assured-buy image again.
        secondsKillCl.setVisibility(detailType == 0 ? View.GONE : View.VISIBLE);
        priceLl.setVisibility(detailType == 0 ? View.VISIBLE : View.GONE);
        selectModel.setVisibility(detailType == 0 ? View.VISIBLE : View.GONE);
        assuredBuyImg.setVisibility(detailType == 0 ? View.VISIBLE : View.GONE);
        // Mode 1 gives the title more top padding (sp_16) than the other modes (dp_6).
        int paddingTop = detailType == 1 ? getResources().getDimensionPixelOffset(R.dimen.sp_16) :
                getResources().getDimensionPixelOffset(R.dimen.dp_6);
        titleItem.setPadding(0, paddingTop, 0, 0);
        banner.setIndicator(indicator, false);

        userHeaders.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        headerAdapter = new HeaderAdapter(new ArrayList<>());
        userHeaders.setAdapter(headerAdapter);
        // Vertical scrolling is turned off so the buyer-show list lays out inside the
        // NestedScrollView and scrolls with the page instead of on its own.
        showRlv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        showAdapter = new CommodityDetailShowAdapter(this);
        showRlv.setAdapter(showAdapter);
        couponRlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Coupon entrance chips. Each item view is a single TextView whose text joins the two
        // fixed labels with the limit and price strings. onSuccess for request 170 fetches this
        // adapter back and casts it to set its list.
        couponRlv.setAdapter(new BaseQuickAdapter<CommodityDetailCouponBean.CouponEntranceListBean,
                BaseViewHolder>(R.layout.item_commodity_detail_coupon) {
            @Override
            protected void convert(BaseViewHolder holder, CommodityDetailCouponBean.CouponEntranceListBean item) {
                TextView tvTag = (TextView) holder.itemView;
                String price = item.getPriceStr();
                tvTag.setText(TextUtils.concat("满", item.getPriceLimitStr(), "减", price));
            }
        });
        // Both animators work on the user banner's alpha and take 250 ms each. setUserVisibility
        // starts them to fade the current entry out and the next one in.
        userAnimGong = ObjectAnimator.ofFloat(userBannerFl, "alpha", 1f, 0f);
        userAnimShow = ObjectAnimator.ofFloat(userBannerFl, "alpha", 0f, 1f);
        userAnimGong.setDuration(250);
        userAnimShow.setDuration(250);

        openNotifyDialog();
    }

    /**
     * 开启通知框
     */
    private void openNotifyDialog() {
        // Uses the entry stored under key "4" in MainActivity's static map. Without it, no prompt
        // is shown and the stored counter is left untouched.
        if (MainActivity.sOpenNotifyMap != null && MainActivity.sOpenNotifyMap.get("4") != null) {
            OpenNotifyDialogBean bean = MainActivity.sOpenNotifyMap.get("4");
            SPUtils spUtils = SPUtils.getInstance();
            String lastDate = spUtils.getString("NotifyPopupLastDate");
            String currentDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
            int openGoodsPageCount = spUtils.getInt("OpenGoodsPageCount", 0);
            // The counter only grows on a day without an earlier prompt and while notifications
            // are off. For example, with notifications off and no prompt yet today, the first and
            // second opens store 1 and 2. The third open reaches 3, shows the dialog, resets the
            // counter to 0 and stores today's date. For the rest of that day the else branch keeps
            // the counter at 0. Turning notifications on also resets it.
            if (!currentDate.equals(lastDate) && !NotificationUtil.checkNotification(this)) {
                openGoodsPageCount++;
                if (openGoodsPageCount >= 3) {
                    new OpenNotifyDialog(this, bean).show();
                    openGoodsPageCount = 0;
                    spUtils.put("NotifyPopupLastDate", currentDate);
                }
            } else {
                openGoodsPageCount = 0;
            }
            // The counter is written back after every qualifying open, including the resets.
            spUtils.put("OpenGoodsPageCount", openGoodsPageCount);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        backFl.setOnClickListener(v -> finish());

        ClickUtil.click(lookParams, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // On the first click, request 34 fetches the parameters for the current model, and
                // showParamsPop builds and shows the popup. Later clicks reshow the cached popup.
                // The setShadow(0.4f) here is undone by setShadow(1f) in its dismiss listener.
                if (null == detailBeanData) {
                    return;
                }
                if (null == paramsPopwindow) {
                    mPresenter.getData(34, 0, detailBeanData.getModelId());
                } else {
                    setShadow(0.4f);
                    paramsPopwindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                }
            }
        });
        ClickUtil.click(service, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                MainActivity.consultService(CommodityDetailActivity.this, "", "", null);
            }
        });
        ClickUtil.click(buyBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // Branches are checked in order. A flash sale still waiting registers a start
                // reminder instead of buying. Mode 1 goes straight to order confirmation. In mode
                // 0, option type 2 first fetches spec data (request 112) so the spec dialog opens,
                // and option type 1 orders directly. Any other option type does nothing.
                if (detailBeanData == null) {
                    return;
                }
                CommodityDetailBean.SeckillDetailBean seckillDetail = detailBeanData.getSeckillDetail();
                if (seckillDetail != null && "wait".equals(seckillDetail.getProductSeckillStatus())) {
                    setSecKillNotify(1);
                    return;
                }
                if (detailType == 1) {
                    go2CommitOrder();
                } else if (detailBeanData.getProductOptionType() == 2) {
                    showLoading();
                    HashMap<String, Object> param = new HashMap<>();
                    param.put("offerShowId", offerShowId);
                    if (!TextUtils.isEmpty(saleProductId)) {
                        param.put("productId", saleProductId);
                    }
                    mPresenter.getData(112, 0, param);
                } else if (detailBeanData.getProductOptionType() == 1) {
                    go2CommitOrder();
                }
            }
        });
        // The spec selector always fetches request 112 again rather than reusing selectModelData,
        // so the dialog gets current stock and prices.
        ClickUtil.click(selectModel, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if (detailBeanData == null) {
                    return;
                }
                showLoading();
                HashMap<String, Object> param = new HashMap<>();
                param.put("offerShowId", offerShowId);
                if (!TextUtils.isEmpty(saleProductId)) {
                    param.put("productId", saleProductId);
                }
                mPresenter.getData(112, 0, param);
            }
        });
        scrollTopImage.setOnClickListener(v -> scrollView.fullScroll(View.FOCUS_UP));

        // View.setOnScrollChangeListener exists only from API 23. On older devices the header
        // keeps its initial alpha values and banner visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The ratio is scrollY / 500, capped at 1. For example, scrollY 250 gives 0.5,
                    // so the title background is half opaque and the back and share icons are half
                    // faded. At 500 pixels or more, the title is fully opaque and the icons are
                    // fully hidden.
                    float alRatio = ((float) scrollY) * 0.1f / 50f;
                    if (alRatio > 1.0) alRatio = 1.0f;

                    titleBg.setAlpha(alRatio);
                    titleMarginView.setAlpha(alRatio);

                    topBack.setAlpha(1 - alRatio);
                    backGrBg.setAlpha(1 - alRatio);

                    topShare.setAlpha(1 - alRatio);
                    shareGrBg.setAlpha(1 - alRatio);

                    scrollTopImage.setVisibility(scrollY == 0 ? View.INVISIBLE : View.VISIBLE);

                    // Only when user data exists: the title-bar ticker shows only once the header
                    // is fully opaque, and the floating user banner only at the very top. Between
                    // the two, both are invisible.
                    if (CollectionUtils.isNotEmpty(userDataList)) {
                        titleTopBanner.setVisibility(alRatio == 1 ? View.VISIBLE : View.INVISIBLE);
                        userBannerFl.setVisibility(alRatio == 0 ? View.VISIBLE : View.INVISIBLE);
                    }
                }
            });
        }
        // The comment summary, the buyer-show block and any single buyer-show item all open the
        // same full comment page.
        ClickUtil.click(allComment, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                go2allComment();
            }
        });
        ClickUtil.click(showLayout, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                go2allComment();
            }
        });
        showAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                go2allComment();
            }
        });
        // Does nothing until the first coupon reply (request 170) has set couponData.
        ClickUtil.click(couponLayout, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if (couponData == null) {
                    return;
                }
                receiveCoupon();
            }
        });

        ClickUtil.click(shareFl, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if (detailBeanData == null) {
                    return;
                }
                // The mini-program path carries the user id and the current offerShowId. The
                // thumbnail is a snapshot of the current banner view, recompressed at quality 60.
                String mUserId = BaseApplication.getUserId_2();
                String mOfferShowId = offerShowId;
                String shareTitle = "好友推荐：" + titleItem.getText().toString();
                Bitmap bitmap = BitmapUtil.view2Bitmap(banner);
                WeChatUtil.getInstance().shareMini("gh_placeholder",
                        "/pages/_dispatcher/index/index?id=" + mUserId
                                + "&gotoPage=/pages/packageA/store/detail/index&gotoParam='offerShowId:" + mOfferShowId,
                        shareTitle, "", ImageUtils.compressByQuality(bitmap, 60));
            }
        });

        ClickUtil.click(assuredBuyImg, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // marketImage is only assigned by a detail reply that shows this image, so a click
                // before that returns.
                if (null == marketImage) {
                    return;
                }
                Intent intent = new Intent(CommodityDetailActivity.this, WebActivity.class);
                intent.putExtra("url", marketImage.getJumpUrl());
                startActivity(intent);
            }
        });

        ClickUtil.click(imgOldChangeNew, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommodityDetailActivity.this, WebActivity.class);
                // Opens a fixed H5 route under UrlConfig.webBaseUrl in WebActivity.
                intent.putExtra("url", UrlConfig.webBaseUrl + "h5/#/pages/oldChangeNew/index");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The detail and user-banner requests are always sent. The recommend image (request 185)
        // is skipped for flash-sale pages, so recommendImg stays in its initial state there.
        getDetailData();
        mPresenter.getData(123, 0);
        if (detailType != 1) {
            mPresenter.getData(185, 0, offerShowId);
        }
    }

    /**
     * @param type 1-开抢前通知
     */
    public void setSecKillNotify(int type) {
        // Stops early when the login check reports true, when there is no session product id, or
        // when the detail has no flash-sale block. If notifications are off, a confirm dialog
        // offers to open the notification settings, and cancelling only shows a toast. Otherwise
        // request 200 sends the type, the session product id and the sale's own offerShowId. Its
        // reply re-fetches the detail, so the button switches to its reminder-set state.
        if (BaseApplication.logoutToLogin(null)) return;
        if (TextUtils.isEmpty(sessionProductId)) return;
        if (detailBeanData == null || detailBeanData.getSeckillDetail() == null) return;

        if (!NotificationUtil.checkNotification(this)) {
            new ConfirmDialog.Builder(this)
                    .setTitle("提示")
                    .setContentColor(Color.parseColor("#7F7F7F"))
                    .setContent("你还没有打开通知提醒哦")
                    .setCancelBtnStr("知道了")
                    .setConfirmBtnStr("去打开")
                    .setOnClickCancelListener(new ConfirmDialog.OnClickCancelListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            showToast("未设置成功");
                        }
                    })
                    .setOnClickConformListener(new ConfirmDialog.OnClickConformListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            NotificationUtil.go2cNotificationManager(CommodityDetailActivity.this);
                            dialog.dismiss();
                        }
                    })
                    .build().show();
            return;
        }

        CommodityDetailBean.SeckillDetailBean seckillDetail = detailBeanData.getSeckillDetail();
        mPresenter.getData(200, 0, type, sessionProductId, seckillDetail.getOfferShowId());
    }

    /**
     * 获取详情
     */
    public void getDetailData() {
        // offerShowId is only included when non-empty. In mode 0 with a sale product selected, the
        // businessType first set to "command" is overwritten with "sale", and saleProductId is
        // added. Mode 1 sends "seckill" and the session product id. Any other detailType sends
        // only the offer id.
        HashMap<String, Object> param = new HashMap<>();
        if (!TextUtils.isEmpty(offerShowId)) {
            param.put("offerShowId", offerShowId);
        }
        if (detailType == 0) {
            //普通商品
            param.put("businessType", TYPE_COMMAND);
            if (!TextUtils.isEmpty(saleProductId)) {
                //基于销售规格查询销售商品详情
                param.put("businessType", "sale");
                param.put("saleProductId", saleProductId);
            }
        } else if (detailType == 1) {
            //秒杀商品
            param.put("businessType", TYPE_SECKILL);
            param.put("seckillSessionProductId", sessionProductId);
        }
        mPresenter.getData(111, 0, param);
    }

    private void getCouponData() {
        // buyType is 2 for a model-wide query in mode 0, 4 with productId when a sale product is
        // selected, and 3 for every other detailType. offerShowId is always put, even when empty.
        HashMap<String, Object> param = new HashMap<>();
        if (detailType == 0) {
            if (TextUtils.isEmpty(saleProductId)) {
                param.put("buyType", 2);
            } else {
                //基于销售商品查询优惠券，和以机型查询不一样
                param.put("buyType", 4);
                param.put("productId", saleProductId);
            }
        } else {
            param.put("buyType", 3);
        }
        param.put("offerShowId", offerShowId);
        mPresenter.getData(170, 0, param);
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusUtil.BusData busData) {
        switch (busData.event) {
            case 0:
                // Event 0 re-fetches the detail only while a flash sale is still waiting, which
                // refreshes the reminder button state. It then reloads coupons in mode 0, or hides
                // the coupon row and coupon-adjusted price otherwise.
                if (null != detailBeanData &&
                        detailBeanData.getSeckillDetail() != null &&
                        "wait".equals(detailBeanData.getSeckillDetail().getProductSeckillStatus())) {
                    getDetailData();
                }
                if (detailType == 0) {
                    getCouponData();
                } else {
                    couponLayout.setVisibility(View.GONE);
                    couponPriceRll.setVisibility(View.INVISIBLE);
                }
                break;
            case 1:
                //改变选中的规格
                try {
                    // optString returns an empty string for a missing key, which TextUtils.isEmpty
                    // later treats as no sale product. A malformed payload keeps the old ids, but
                    // the detail is still re-fetched.
                    JSONObject jsonObject = new JSONObject(busData.data);
                    offerShowId = jsonObject.optString("offerShowId");
                    saleProductId = jsonObject.optString("saleProductId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                getDetailData();
                // Chips are drawn from whatever selectMap holds now. The 111 reply refills
                // selectMap and redraws them once the new detail arrives.
                setSelectInfo();
                break;
        }
    }

    @Override
    public void onSuccess(int requestType, int code, Object result) {
        switch (requestType) {
            case 111:
                //获取详情
                boolean isFirstLoad = detailBeanData == null;
                detailBeanData = (CommodityDetailBean) result;
                // The current ids are stamped onto the reply before it is posted as JSON on bus
                // event 10. The timer callbacks post the same event after changing the sale status
                // locally.
                detailBeanData.setOfferShowId(offerShowId);
                detailBeanData.setSaleProductId(saleProductId);
                BusUtil.post(10, new Gson().toJson(detailBeanData));
                if (detailType == 0) {
                    selectMap.put("color", detailBeanData.getColor());
                    selectMap.put("memory", detailBeanData.getMemory());
                    selectMap.put("info", detailBeanData.getInfo());
                    selectMap.put("version", detailBeanData.getVersion());
                    selectMap.put("infoItem", detailBeanData.getInfoItem());
                    selectMap.put("offerValue", detailBeanData.getOfferValueStr());
                    // The model-wide offer value is shown with no sale product, and the sale price
                    // with one. DecimalFormat "0.00" turns 5999 into "¥5999.00".
                    String priceStr = TextUtils.isEmpty(saleProductId) ? "¥" + new DecimalFormat("0.00").format(detailBeanData.getOfferValue())
                            : "¥" + new DecimalFormat("0.00").format(detailBeanData.getSalePrice());
                    price.setText(priceStr);
                }
                // Mode 0 loads coupons, and their reply sets the coupon row and timer. Other modes
                // cancel any running coupon countdown and hide all coupon UI.
                if (detailType == 0) {
                    couponCloseTime.setVisibility(View.VISIBLE);
                    getCouponData();
                } else {
                    if (couponCloseTimer != null) {
                        couponCloseTimer.cancel();
                        couponCloseTimer = null;
                    }
                    couponCloseTime.setVisibility(View.GONE);
                    couponLayout.setVisibility(View.GONE);
                    couponPriceRll.setVisibility(View.INVISIBLE);
                }
                // Must run before setBuyBtn, which reads the same sale status to style the button.
                if (detailType == 1 && detailBeanData.getSeckillDetail() != null) {
                    setDecKillData();
                }

                StringBuilder title = new StringBuilder();
                String brandName = detailBeanData.getBrandName();
                // The brand prefix is left out for one brand matched by name in either of two
                // spellings, ignoring case. All other brands are followed by a space. The
                // remaining parts are joined with single spaces in a fixed order: model, color,
                // memory, info, version, info item.
                if (!"Apple".equalsIgnoreCase(brandName) && !"苹果".equalsIgnoreCase(brandName)) {
                    title.append(detailBeanData.getBrandName()).append(" ");
                }

                title.append(detailBeanData.getModelName())
                        .append(" ").append(detailBeanData.getColor())
                        .append(" ").append(detailBeanData.getMemory())
                        .append(" ").append(detailBeanData.getInfo())
                        .append(" ").append(detailBeanData.getVersion())
                        .append(" ").append(detailBeanData.getInfoItem());
                titleItem.setText(title.toString());

                if (isFirstLoad) {
                    MapUtil mapUtil = MapUtil.getInstance()
                            .put("brand", detailBeanData.getBrandName())
                            .put("classify", detailBeanData.getClassifyName())
                            .put("model_name", detailBeanData.getModelName())
                            .put("product_title", title.toString());
                    GIoUtil.track("Q01_01", mapUtil.getMap());
                }

                // A new banner adapter is set on every reply, so the images follow the currently
                // selected spec.
                BannerImageAdapter bannerImageAdapter = new BannerImageAdapter(detailBeanData.getImagesArray());
                banner.setAdapter(bannerImageAdapter);

                // MainActivity.fqNum is read at reply time. A value of zero or less hides the
                // installment row.
                if (MainActivity.fqNum > 0) {
                    fqTv.setText(MainActivity.fqNum + "期免息");
                    // The shown price (the sale price when a sale product is selected) is split per
                    // period and rounded to whole units with HALF_UP. For example, 5999 / 12 =
                    // 499.92, which shows as 500.
                    Double aDouble = CalcUtils.divide(TextUtils.isEmpty(saleProductId) ? detailBeanData.getOfferValue()
                            : detailBeanData.getSalePrice(), MainActivity.fqNum * 1.0, 0, RoundingMode.HALF_UP);
                    String priceStr = "¥" + NumUtil.doubleTrans(aDouble) + "每期，0手续费！";
                    fqPrice.setText(priceStr);
                    fqLayout.setVisibility(View.VISIBLE);
                } else {
                    fqLayout.setVisibility(View.GONE);
                }

                // Shown only when the reply carries a market image and openBuyStatus is "Y". This
                // overrides the mode-based visibility set in initView.
                if (detailBeanData.getMarketImage() != null && "Y".equals(detailBeanData.getOpenBuyStatus())) {
                    marketImage = detailBeanData.getMarketImage();
                    assuredBuyImg.setVisibility(View.VISIBLE);
                    GlideUtil.loadImageNoHolder(this, marketImage.getImageUrl(), assuredBuyImg);
                } else {
                    assuredBuyImg.setVisibility(View.GONE);
                }

                setBuyBtn();
                setServiceDesc();
                setSelectInfo();

                selectModel.setVisibility(detailType == 1 ? View.GONE : View.VISIBLE);

                // praiseRateStr is shown as-is with a percent sign.
                praiseRate.setText(detailBeanData.getPraiseRateStr() + "%");
                // A null list hides the whole buyer-show block. An empty but non-null list shows
                // the block with no items.
                if (detailBeanData.getBuyShowList() != null) {
                    showAdapter.setList(detailBeanData.getBuyShowList());
                    showLayout.setVisibility(View.VISIBLE);
                } else {
                    showLayout.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(detailBeanData.getDetail())) {
                    detailWeb.setVisibility(View.VISIBLE);
                    // The HTML is loaded with a null base URL, so relative links in the detail
                    // markup have no base to resolve against.
                    detailWeb.loadDataWithBaseURL(null,
                            WebUtil.getHtmlRemoveMarginData(detailBeanData.getDetail()),
                            "text/html", "utf-8", null);
                } else {
                    detailWeb.setVisibility(View.GONE);
                }
                paramsPopwindow = null;

                // The color list arrives asynchronously and is copied into colorList. The spec
                // dialog, getSelectModelImage and the comment page use whatever list is present
                // when they run.
                GetColorImageUtil.getInstance().getColorList(detailBeanData.getModelId(), 1,
                        new GetColorImageUtil.OnResult() {
                            @Override
                            public void success(List<ColorImagesBean> list) {
                                if (colorList == null) colorList = new ArrayList<>();
                                colorList.clear();
                                colorList.addAll(list);
                            }
                        });
                break;
            case 112:
                //规格数据
                selectModelData = (CommodityDetailSelectBean) result;
                showSelectModel();
                break;
            case 200:
                //设置开抢提醒
                showToast("设置成功，将在开抢前进行提醒");
                getDetailData();
                break;
            case 34:
                //参数详情数据
                showParamsPop(((TrendDetailBean) result).getData());
                break;
            case 170:
                //优惠券数据
                couponData = (CommodityDetailCouponBean) result;
                // An open coupon dialog is refreshed in place. This is how a claim (request 171,
                // then this reply) moves a coupon from the claimable list to the usable list while
                // the dialog is still open.
                if (couponDialog != null && couponDialog.isShowing()) {
                    pendingAdapter.setList(couponData.getUnclaimedList());
                    availableAdapter.setList(couponData.getUsableList());
                    setCouponRlvVisible(couponDialog);
                }
                // The entrance row is hidden for flash-sale pages and when there are no entrance
                // coupons. Otherwise the chips adapter created in initView gets the new list.
                if (couponData == null ||
                        CollectionUtils.isEmpty(couponData.getCouponEntranceList()) ||
                        detailType == 1) {
                    couponLayout.setVisibility(View.GONE);
                } else {
                    couponLayout.setVisibility(View.VISIBLE);
                    ((BaseQuickAdapter<CommodityDetailCouponBean.CouponEntranceListBean, BaseViewHolder>)
                            (couponRlv.getAdapter())).setList(couponData.getCouponEntranceList());
                }
                setUseCouponPrice();
                break;
            case 171:
                //领取成功
                showToast("领取成功");
                //重新请求
                getCouponData();
                break;
            case 185:
                //推荐图
                try {
                    // The reply is parsed from its string form. type 1 opens info as a web URL, 2
                    // as an in-app page path and 3 as a mini-program target. Any other type leaves
                    // the click doing nothing. An empty img hides the view.
                    JSONObject jsonObject = new JSONObject(result.toString());
                    int type = jsonObject.optInt("type");
                    String img = jsonObject.optString("img");
                    String info = jsonObject.optString("info");
                    GlideUtil.loadImageNoHolder(this, img, recommendImg);
                    recommendImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (type == 1) {
                                Intent intent = new Intent(CommodityDetailActivity.this, WebActivity.class);
                                intent.putExtra("url", info);
                                startActivity(intent);
                            } else if (type == 2) {
                                PagePathUtil.starPagePath(CommodityDetailActivity.this, info);
                            } else if (type == 3) {
                                WeChatUtil.getInstance().startMini(info);
                            }
                        }
                    });
                    recommendImg.setVisibility(TextUtils.isEmpty(img) ? View.GONE : View.VISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 123:
                UserBannerBean data = (UserBannerBean) result;
                // Three rows are always added: current viewers, minutes since an order and minutes
                // since a review, each with its avatar list. A fourth row with no avatars is added
                // only when a stock tip exists. userDataList therefore always has three or four
                // entries here.
                userDataList = new ArrayList<>();

                int visitNum = data.getVisitNum();
                List<String> visitAvatar = data.getVisitAvatar();
                userDataList.add(new CommodityDetailUserData(visitNum + "人正在浏览商品", visitAvatar));

                int commitOrderMinute = data.getCommitOrderMinute();
                List<String> commitOrderAvatar = data.getCommitOrderAvatar();
                userDataList.add(new CommodityDetailUserData(commitOrderMinute + "分钟前将此商品提交了订单", commitOrderAvatar));

                int praiseMinute = data.getPraiseMinute();
                List<String> praiseAvatar = data.getPraiseAvatar();
                userDataList.add(new CommodityDetailUserData(praiseMinute + "分钟前晒出了好评", praiseAvatar));

                if (!TextUtils.isEmpty(data.getStockTips())) {
                    userDataList.add(new CommodityDetailUserData(data.getStockTips(), null));
                }

                // The title-bar ticker advances vertically every 3000 ms and ignores swipes.
                titleTopBanner.setAdapter(new TopLineAdapter(userDataList))
                        .setUserInputEnabled(false)
                        .setLoopTime(3000)
                        .setOrientation(ViewPager2.ORIENTATION_VERTICAL);
                userBannerFl.setVisibility(CollectionUtils.isEmpty(userDataList) ?
                        View.INVISIBLE : View.VISIBLE);
                // The floating user banner has its own cycle on a background thread, separate from
                // the ticker.
                showUserData();
                break;
        }
    }

    /**
     * 设置购买按钮
     */
    private void setBuyBtn() {
        // In mode 0, buyStatus 1 shows the buy label and 2 shows the choose-another-spec label,
        // both enabled with the red style. Status 0 is greyed out and disabled. The out-of-stock
        // note appears for 0 and 2. Other values keep the previous text but stay enabled. Mode 1
        // styles the button from the flash-sale status instead.
        RoundViewDelegate delegate = buyBtn.getDelegate();
        if (detailType == 0) {
            if (detailBeanData.getBuyStatus() == 1) {
                buyBtn.setText("立即购买");
                buyBtn.setTextColor(getResources().getColor(R.color.white));
                delegate.setBackgroundColor(getResources().getColor(R.color.red_btn));
            } else if (detailBeanData.getBuyStatus() == 2) {
                buyBtn.setText("选择其他规格");
                buyBtn.setTextColor(getResources().getColor(R.color.white));
                delegate.setBackgroundColor(getResources().getColor(R.color.red_btn));
            } else if (detailBeanData.getBuyStatus() == 0) {
                buyBtn.setText("暂时缺货");
                buyBtn.setTextColor(Color.parseColor("#BBC0CB"));
                delegate.setBackgroundColor(Color.parseColor("#F0F1F2"));
            }
            outOfStockTv.setVisibility(detailBeanData.getBuyStatus() == 2 ||
                    detailBeanData.getBuyStatus() == 0 ? View.VISIBLE : View.GONE);
            buyBtn.setEnabled(detailBeanData.getBuyStatus() != 0);
        } else if (detailType == 1) {
            CommodityDetailBean.SeckillDetailBean seckillDetailBean = detailBeanData.getSeckillDetail();
            String secKillStatus = seckillDetailBean.getProductSeckillStatus();
            // The out-of-stock note in mode 1 appears only while the sale is running and the stock
            // flag is false.
            outOfStockTv.setVisibility(!seckillDetailBean.isStockFlag() &&
                    "ing".equals(secKillStatus) ? View.VISIBLE : View.GONE);
            if ("wait".equals(secKillStatus)) {
                // Before the sale starts, the button offers a start reminder. Once the reminder is
                // set, it is greyed out and disabled, so setSecKillNotify cannot be sent twice
                // from here.
                boolean pushNotifyFlag = seckillDetailBean.isPushNotifyFlag();
                buyBtn.setText(pushNotifyFlag ? "已设置提醒" : "开抢提醒");
                buyBtn.setTextColor(Color.parseColor(pushNotifyFlag ? "#BBC0CB" : "#FFFFFF"));
                delegate.setBackgroundColor(Color.parseColor(pushNotifyFlag ? "#F0F1F2" : "#38D7D5"));
                buyBtn.setEnabled(!pushNotifyFlag);
            } else if ("ing".equals(secKillStatus)) {
                buyBtn.setText("立即购买");
                if (seckillDetailBean.isStockFlag()) {
                    buyBtn.setTextColor(getResources().getColor(R.color.white));
                    delegate.setBackgroundColor(getResources().getColor(R.color.red_btn));
                } else {
                    buyBtn.setTextColor(Color.parseColor("#BBC0CB"));
                    delegate.setBackgroundColor(Color.parseColor("#F0F1F2"));
                }
                buyBtn.setEnabled(seckillDetailBean.isStockFlag());
            } else if ("end".equals(secKillStatus)) {
                buyBtn.setText("立即购买");
                buyBtn.setTextColor(Color.parseColor("#BBC0CB"));
                delegate.setBackgroundColor(Color.parseColor("#F0F1F2"));
                buyBtn.setEnabled(false);
            }
        }
    }

    private void setDecKillData() {
        CommodityDetailBean.SeckillDetailBean seckillDetail = detailBeanData.getSeckillDetail();

        /*
            ing = 进行中
            wait = 即将开始
            end =  已结束
        */
        String productSeckillStatus = seckillDetail.getProductSeckillStatus();
        // The end countdown shows only while the sale runs. The status text shows for the waiting
        // and ended states.
        secKillCloseTimerLl.setVisibility("ing".equals(productSeckillStatus) ? View.VISIBLE : View.GONE);
        secKillStatusTv.setVisibility("wait".equals(productSeckillStatus) ||
                "end".equals(productSeckillStatus) ? View.VISIBLE : View.GONE);
        if ("wait".equals(productSeckillStatus)) {
            String startTime = seckillDetail.getStartTime();
            // The start time is re-parsed and reformatted. Its space is replaced by a newline, so
            // the date and the time appear on separate lines above the start label.
            long startTimeLong = TimeUtils.string2Millis(startTime, "yyyy-MM-dd HH:mm:ss");
            String startTimeFormat = TimeUtils.millis2String(startTimeLong, "yyyy年MM月dd日 HH:mm");
            String showTime = startTimeFormat.replace(" ", "\n") + "开抢";
            secKillStatusTv.setText(showTime);
            setSeckillStartTimer(seckillDetail.getStartTime());
        } else if ("ing".equals(productSeckillStatus)) {
            setSeckillCloseTimer(seckillDetail.getEndTime());
        } else if ("end".equals(productSeckillStatus)) {
            secKillStatusTv.setText("秒杀已结束");
        }
        // Both prices are formatted to two decimals. The original price is struck through by
        // adding STRIKE_THRU_TEXT_FLAG to the paint flags it already has.
        secondsKillPrice.setText(NumUtil.formatTo2decimal(seckillDetail.getPrice()));
        originalPrice.setText("¥" + NumUtil.formatTo2decimal(seckillDetail.getOfferValue()));
        originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void setSeckillStartTimer(String time) {
        // Any earlier start timer is cancelled, so repeated detail replies leave at most one
        // pending. An empty or already passed start time schedules nothing.
        if (seckillStartTimer != null) {
            seckillStartTimer.cancel();
            seckillStartTimer = null;
        }

        if (TextUtils.isEmpty(time)) {
            return;
        }
        long startTimeLong = TimeUtils.string2Millis(time, "yyyy-MM-dd HH:mm:ss");
        long surplusTime = startTimeLong - System.currentTimeMillis();
        if (surplusTime <= 0) {
            return;
        }

        seckillStartTimer = new Timer();
        // java.util.Timer runs its task on its own background thread, so the view work is posted
        // to the UI thread. At the start time the status is switched to "ing" locally without a
        // new request. The panel then redraws, which starts the end countdown, and the change is
        // broadcast on event 10.
        seckillStartTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        detailBeanData.getSeckillDetail().setProductSeckillStatus("ing");
                        setDecKillData();
                        setBuyBtn();
                        BusUtil.post(10, new Gson().toJson(detailBeanData));
                    }
                });
            }
        }, surplusTime);
    }

    private void setSeckillCloseTimer(String time) {
        // Replaces any running end countdown. An empty or past end time leaves the previous digits
        // as they are.
        if (seckillCloseTimer != null) {
            seckillCloseTimer.cancel();
            seckillCloseTimer = null;
        }

        if (TextUtils.isEmpty(time)) {
            return;
        }
        long endTimeLong = TimeUtils.string2Millis(time, "yyyy-MM-dd HH:mm:ss");
        long surplusTime = endTimeLong - System.currentTimeMillis();
        if (surplusTime <= 0) {
            return;
        }
        seckillCloseTimer = new CountDownTimer(surplusTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String h, m, s;
                // Hours are not wrapped at 24. For example, 3,725,000 ms gives 3725 s, shown as
                // "01", "02", "05". Two full days left would show "48" hours.
                long end = millisUntilFinished / 1000;
                if (end < 0) end = 0;
                long h_1 = end / 3600;
                h = h_1 < 10 ? "0" + h_1 : h_1 + "";
                long m_1 = end % 3600 / 60;
                m = m_1 < 10 ? "0" + m_1 : m_1 + "";
                long ss = end % 60;
                s = ss < 10 ? "0" + ss : ss + "";
                secKillCloseH.setText(h);
                secKillCloseM.setText(m);
                secKillCloseS.setText(s);
            }

            @Override
            public void onFinish() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        detailBeanData.getSeckillDetail().setProductSeckillStatus("end");
                        setDecKillData();
                        setBuyBtn();
                        BusUtil.post(10, new Gson().toJson(detailBeanData));
                    }
                });
            }
        }.start();
    }

    /**
     * 设置到手价
     */
    private void setUseCouponPrice() {
        // Only the first entrance coupon counts. For example, a price of 5999 with a 200 coupon
        // gives 5799. A coupon larger than the price is clamped to 0, and then the row is hidden.
        // The sale price is used only in mode 0 with a sale product selected.
        if (null == detailBeanData || null == couponData) return;
        List<CommodityDetailCouponBean.CouponEntranceListBean> couponEntranceList = couponData.getCouponEntranceList();
        double couponPriceDouble = 0;
        String couponEndTime = null;
        if (CollectionUtils.isNotEmpty(couponEntranceList)) {
            CommodityDetailCouponBean.CouponEntranceListBean couponTemp = couponEntranceList.get(0);
            couponPriceDouble = couponTemp.getPrice();
            couponEndTime = couponTemp.getUseEndTime();
        }

        double actualPrice, totalPrice;
        if (detailType == 0 && !TextUtils.isEmpty(saleProductId)) {
            actualPrice = detailBeanData.getSalePrice();
        } else {
            actualPrice = detailBeanData.getOfferValue();
        }
        totalPrice = CalcUtils.sub(actualPrice, couponPriceDouble);
        if (totalPrice < 0) {
            totalPrice = 0;
        }

        useCouponPrice.setText(TextUtils.concat("¥", NumUtil.doubleTrans(totalPrice)));
        // The coupon-adjusted price row needs a positive coupon and a positive result. The
        // countdown label also needs a coupon end time.
        couponPriceRll.setVisibility(couponPriceDouble > 0 && totalPrice > 0 ? View.VISIBLE : View.INVISIBLE);
        couponCloseTime.setVisibility(couponPriceDouble > 0 && !TextUtils.isEmpty(couponEndTime) && totalPrice > 0 ? View.VISIBLE : View.INVISIBLE);

        // Every call replaces the running coupon countdown, because coupon replies can arrive
        // again after claims or spec changes.
        if (couponCloseTimer != null) {
            couponCloseTimer.cancel();
            couponCloseTimer = null;
        }
        if (!TextUtils.isEmpty(couponEndTime) && couponPriceDouble > 0 && totalPrice > 0) {
            long endTimeLong = TimeUtils.string2Millis(couponEndTime, "yyyy-MM-dd HH:mm:ss");
            long surplusTime = endTimeLong - System.currentTimeMillis();
            if (surplusTime <= 0) {
                return;
            }
            couponCloseTimer = new CountDownTimer(surplusTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String day, h, m, s;
                    long end = millisUntilFinished / 1000;
                    if (end < 0) end = 0;
                    // Whole days are split off first. For example, 90061 s gives "1天01:01:01".
                    // Under a day, the day part is empty, giving hh:mm:ss.
                    long d = end / (3600 * 24);
                    long h_1 = (end - d * 3600 * 24) / 3600;
                    long m_1 = end % 3600 / 60;
                    long ss = end % 60;
                    day = d > 0 ? d + "天" : "";
                    h = h_1 < 10 ? "0" + h_1 : h_1 + "";
                    m = m_1 < 10 ? "0" + m_1 : m_1 + "";
                    s = ss < 10 ? "0" + ss : ss + "";
                    couponCloseTime.setText(TextUtils.concat("距结束 ", day, h, ":", m, ":", s));
                }

                @Override
                public void onFinish() {
                    //结束重新获取
                    getDetailData();
                }
            }.start();
        }

    }

    /**
     * 去确认订单
     */
    public void go2CommitOrder() {
        // Mode 1 needs the flash-sale block. It sends the sale's own offerShowId, the session
        // product id and type 3. Other modes send the page's offerShowId and type 2. Both carry
        // detailType as businessType and the sale product id. When the login check reports true,
        // the intent is handed to it and nothing is started here.
        if (detailBeanData == null) return;
        CommodityDetailBean.SeckillDetailBean seckillDetailBean = detailBeanData.getSeckillDetail();
        if (detailType == 1 && seckillDetailBean == null) return;

        Intent intent = new Intent(CommodityDetailActivity.this, CommitOrderActivity.class);
        if (detailType == 1) {
            intent.putExtra("id", seckillDetailBean.getOfferShowId());
            intent.putExtra("sessionProductId", sessionProductId);
            intent.putExtra("type", 3);
        } else {
            intent.putExtra("id", offerShowId);
            intent.putExtra("type", 2);
        }

        intent.putExtra("businessType", detailType);
        intent.putExtra("saleProductId", saleProductId);
        if (BaseApplication.logoutToLogin(intent)) return;
        startActivity(intent);
    }

    /**
     * 领取优惠券
     */
    public void receiveCoupon() {
        // The dialog is built only once. Later calls re-show it if hidden, after updating the
        // usable list's purchase flag from the current buyStatus. They then refill both lists from
        // the latest couponData.
        if (null == detailBeanData) return;

        if (couponDialog != null) {
            if (!couponDialog.isShowing()) {
                availableAdapter.setPurchaseFlag(detailBeanData.getBuyStatus() == 1);
                availableAdapter.notifyDataSetChanged();
                couponDialog.show();
            }
            if (null != pendingAdapter && null != availableAdapter) {
                pendingAdapter.setList(couponData.getUnclaimedList());
                availableAdapter.setList(couponData.getUsableList());
                setCouponRlvVisible(couponDialog);
            }
            return;
        }
        couponDialog = CustomizeDialog.getInstance(CommodityDetailActivity.this)
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.PopBottomAnim)
                .show(R.layout.dialog_receive_coupon, new CustomizeDialog.OnBind() {
                    @Override
                    public void onBindView(Dialog dialog) {
                        ImageView close = dialog.findViewById(R.id.close);
                        RecyclerView pendingRlv = dialog.findViewById(R.id.pendingRlv);
                        RecyclerView availableRlv = dialog.findViewById(R.id.availableRlv);
                        TextView confirmBtn = dialog.findViewById(R.id.confirmBtn);
                        pendingRlv.setLayoutManager(new LinearLayoutManager(CommodityDetailActivity.this));
                        availableRlv.setLayoutManager(new LinearLayoutManager(CommodityDetailActivity.this));
                        // The second argument separates the claimable list (0) from the usable
                        // list (1). The third tells both whether the item can be bought now
                        // (buyStatus 1).
                        pendingAdapter = new RlvReceiveCouponAdapter(couponData.getUnclaimedList(), 0,
                                detailBeanData.getBuyStatus() == 1);
                        availableAdapter = new RlvReceiveCouponAdapter(couponData.getUsableList(), 1,
                                detailBeanData.getBuyStatus() == 1);
                        pendingRlv.setAdapter(pendingAdapter);
                        availableRlv.setAdapter(availableAdapter);
                        setCouponRlvVisible(dialog);
                        pendingAdapter.addChildClickViewIds(R.id.btn);
                        availableAdapter.addChildClickViewIds(R.id.btn);
                        // Claiming sends request 171 with source 1, the coupon's template id and
                        // the current offerShowId. Its reply reloads coupons, which refreshes this
                        // dialog.
                        pendingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                CommodityDetailCouponBean.CouponListBean bean = pendingAdapter.getItem(position);
                                if (view.getId() == R.id.btn) {
                                    if (BaseApplication.logoutToLogin(null)) return;
                                    HashMap<String, Object> param = new HashMap<>();
                                    param.put("source", 1);
                                    param.put("id", bean.getCouponSourceTemplateId());
                                    param.put("offerShowId", offerShowId);
                                    mPresenter.getData(171, 0, param);
                                }
                            }
                        });
                        // Using a coupon always opens order confirmation with type 2 and the
                        // chosen coupon id, whatever detailType is.
                        availableAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                CommodityDetailCouponBean.CouponListBean couponListBean = availableAdapter.getItem(position);
                                if (view.getId() == R.id.btn) {
                                    Intent intent = new Intent(CommodityDetailActivity.this, CommitOrderActivity.class);
                                    intent.putExtra("id", offerShowId);
                                    intent.putExtra("type", 2);
                                    intent.putExtra("couponId", couponListBean.getCouponId());
                                    intent.putExtra("saleProductId", saleProductId);
                                    startActivity(intent);
                                }
                            }
                        });
                        // The confirm button and the close icon both just dismiss the dialog. The
                        // shared debounce ignores rapid repeat taps.
                        ClickUtils.applySingleDebouncing(new View[]{confirmBtn, close}, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                });
    }

    public void setCouponRlvVisible(Dialog dialog) {
        // Hides the heading and list of whichever section is empty. Both adapters must already
        // exist, which receiveCoupon ensures before any caller reaches this.
        if (dialog == null) return;
        RecyclerView pendingRlv = dialog.findViewById(R.id.pendingRlv);
        RecyclerView availableRlv = dialog.findViewById(R.id.availableRlv);
        TextView pendingTv = dialog.findViewById(R.id.pendingTv);
        TextView availableTv = dialog.findViewById(R.id.availableTv);
        boolean pendingIsEmpty = CollectionUtils.isEmpty(pendingAdapter.getData());
        boolean availableIsEmpty = CollectionUtils.isEmpty(availableAdapter.getData());
        pendingTv.setVisibility(pendingIsEmpty ? View.GONE : View.VISIBLE);
        pendingRlv.setVisibility(pendingIsEmpty ? View.GONE : View.VISIBLE);
        availableTv.setVisibility(availableIsEmpty ? View.GONE : View.VISIBLE);
        availableRlv.setVisibility(availableIsEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置服务说明
     */
    private void setServiceDesc() {
        // A null list hides the block. An empty list shows it with no chips. The chips are rebuilt
        // from scratch on every detail reply.
        List<String> serverDescArray = detailBeanData.getServerDescArray();
        if (serverDescArray == null) {
            serverDesc.setVisibility(View.GONE);
            return;
        }
        serverDesc.setVisibility(View.VISIBLE);
        serverDesc.removeAllViews();
        for (int i = 0; i < serverDescArray.size(); i++) {
            String info = serverDescArray.get(i);
            TextView flowTv = (TextView) View.inflate(this, R.layout.item_commodity_service_flow, null);
            flowTv.setText(info);
            serverDesc.addView(flowTv);
        }
    }

    /**
     * 设置选中机型
     */
    private void setSelectInfo() {
        // Flash-sale pages have no spec selector. Otherwise five chips are drawn in color, memory,
        // info, version, info-item order. A key missing from selectMap still gets a chip, with no
        // text.
        if (detailType == 1) return;
        ArrayList<String> modelList = new ArrayList<>();
        modelList.add(selectMap.get("color"));
        modelList.add(selectMap.get("memory"));
        modelList.add(selectMap.get("info"));
        modelList.add(selectMap.get("version"));
        modelList.add(selectMap.get("infoItem"));
        selectedFlow.removeAllViews();
        for (int i = 0; i < modelList.size(); i++) {
            String info = modelList.get(i);
            TextView flowTv = (TextView) View.inflate(this, R.layout.item_commodity_select_flow, null);
            flowTv.setText(info);
            selectedFlow.addView(flowTv);
        }
    }

    private void showSelectModel() {
        // A new dialog is built on each call with the current offerShowId and colorList. colorList
        // is null if the color lookup has not returned yet.
        SpeedSelectModelDialog selectModelDialog = new SpeedSelectModelDialog.Builder(this)
                .setOfferShowId(offerShowId)
                .setColorList(colorList)
                .build();
        selectModelDialog.setData(selectModelData, saleProductId);
        selectModelDialog.show();
    }

    public void setSelectPriceRange(TextView priceTv, List<SelectBuyData> buyData) {
        // Scans for the lowest and highest price. Equal bounds show one price. For example, prices
        // 100, 150 and 120 give a min of 100 and a max of 150, shown as a range.
        double min = CollectionUtils.isNotEmpty(buyData) ? buyData.get(0).getPrice() : 0;
        double max = CollectionUtils.isNotEmpty(buyData) ? buyData.get(0).getPrice() : 0;
        for (int i = 0; i < buyData.size(); i++) {
            if (buyData.get(i).getPrice() > max) {
                max = buyData.get(i).getPrice();
            }
            if (buyData.get(i).getPrice() < min) {
                min = buyData.get(i).getPrice();
            }
        }

        if (max == min) {
            priceTv.setText("¥" + NumUtil.doubleTrans(min));
        } else {
            priceTv.setText("¥" + NumUtil.doubleTrans(min) + "-¥" + NumUtil.doubleTrans(max));
        }
    }

    /**
     * 展示参数详情弹窗
     *
     * @param data TrendDetailBean.DataBean
     */
    private void showParamsPop(TrendDetailBean.DataBean data) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_parame_detail, null);
        // A focusable popup that fills the width and is 600 dp tall. Setting a background drawable
        // together with outside touch lets a tap outside dismiss it, which fires the listener that
        // restores setShadow(1f).
        paramsPopwindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(600), true);
        paramsPopwindow.setAnimationStyle(R.style.PopBottomAnim);
        paramsPopwindow.setBackgroundDrawable(new BitmapDrawable());
        paramsPopwindow.setOutsideTouchable(true);
        RecyclerView paramsDetailRlv = inflate.findViewById(R.id.paramsDetailRlv);
        ImageView close = inflate.findViewById(R.id.close);
        paramsDetailRlv.setLayoutManager(new LinearLayoutManager(this));
        // A pool size of 0 for view type 0 means rows of that type are never recycled, so each row
        // binds a fresh view.
        paramsDetailRlv.getRecycledViewPool().setMaxRecycledViews(0, 0);
        paramsDetailRlv.addItemDecoration(new DividerGridItemDecoration(this, R.drawable.shape_params_line));
        RlvParamsItemAdapter paramsItemAdapter = new RlvParamsItemAdapter(new ArrayList<>(), this);
        paramsDetailRlv.setAdapter(paramsItemAdapter);
        ArrayList<ParamsItemBean> itemList = new ArrayList<>();

        // Each non-empty section adds a title row (empty first argument) followed by its parsed
        // items. Sections with empty JSON strings are left out entirely.
        if (!TextUtils.isEmpty(data.getBaseInfo())) {
            itemList.add(new ParamsItemBean("", "基础参数"));
            itemList.addAll(getItemList(data.getBaseInfo()));
        }
        if (!TextUtils.isEmpty(data.getFacadeInfo())) {
            itemList.add(new ParamsItemBean("", "外观信息"));
            itemList.addAll(getItemList(data.getFacadeInfo()));
        }
        if (!TextUtils.isEmpty(data.getCameraInfo())) {
            itemList.add(new ParamsItemBean("", "摄像信息"));
            itemList.addAll(getItemList(data.getCameraInfo()));
        }
        if (!TextUtils.isEmpty(data.getHardwareInfo())) {
            itemList.add(new ParamsItemBean("", "硬件信息"));
            itemList.addAll(getItemList(data.getHardwareInfo()));
        }
        if (!TextUtils.isEmpty(data.getOtherInfo())) {
            itemList.add(new ParamsItemBean("", "其他信息"));
            itemList.addAll(getItemList(data.getOtherInfo()));
        }
        // The list is assigned to the adapter's field directly, so notifyDataSetChanged is what
        // makes it appear.
        paramsItemAdapter.mList = itemList;
        paramsItemAdapter.notifyDataSetChanged();

        // A freshly built popup is not yet showing, so this branch shows it on the first parameter
        // click.
        if (!paramsPopwindow.isShowing()) {
            setShadow(0.4f);
            paramsPopwindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (paramsPopwindow != null) {
                    paramsPopwindow.dismiss();
                }
            }
        });
        paramsPopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setShadow(1f);
            }
        });
    }

    /**
     * 解析参数数据
     *
     * @param json 数据
     * @return list
     */
    public List<ParamsItemBean> getItemList(String json) {
        // Expects a JSON array of objects with "name" and "desc". Each becomes a bean with desc
        // first and name second, matching the title rows' argument order. For example,
        // [{"name":"CPU","desc":"X"}] gives one bean. If parsing fails partway, the items read
        // before the failure are returned.
        ArrayList<ParamsItemBean> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String name = jsonObject.optString("name");
                String desc = jsonObject.optString("desc");
                list.add(new ParamsItemBean(desc, name));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 选择的商品的机型图
     *
     * @param modelName 颜色名称
     * @return 图片地址
     */
    public String getSelectModelImage(String modelName) {
        // With no color list, returns the spec data's base image. A color whose name matches
        // returns its own image URL, or the base image when that URL is empty. No match returns an
        // empty string.
        if (colorList == null) return selectModelData.getBaseImage();
        for (int i = 0; i < colorList.size(); i++) {
            if (modelName.equals(colorList.get(i).getName())) {
                return TextUtils.isEmpty(colorList.get(i).getValue()) ?
                        selectModelData.getBaseImage() : colorList.get(i).getValue();
            }
        }
        return "";
    }

    @Override
    public void onServiceFail(int requestType, String msg) {
        // Only a failed detail request closes the page, after 1.5 s so any failure message can be
        // seen. Other failures are ignored here.
        switch (requestType) {
            case 111:
                backFl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1500);
                break;
        }
    }

    /**
     * 显示用户动画
     */
    public void showUserData() {
        // The first entry is shown right away. Any earlier loop is interrupted, and its sleep then
        // throws and ends its run. Each new cycle keeps an entry visible for 3 s, fades it out,
        // waits 1 s, then fades in the next entry.
        setUserVisibility(true);
        if (userDataThread != null) {
            userDataThread.interrupt();
        }
        userDataThread = new Thread() {
            @Override
            public void run() {
                while (true) {
                    try {
                        sleep(3000);
                        setUserVisibility(false);
                        sleep(1000);
                        setUserVisibility(true);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        };
        userDataThread.start();
    }

    /**
     * 更新用户数据
     *
     * @param isVisible 是否可见，
     *                  true = 可见并准备更新数据；
     *                  false = 先隐藏
     */
    public void setUserVisibility(boolean isVisible) {
        // Posted to the UI thread because the banner loop calls it from its background thread. The
        // index only advances on show. Reading past the end throws, and the catch wraps back to 0:
        // with four entries, positions 0 to 3 show and then 4 wraps to 0.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommodityDetailUserData data = null;
                try {
                    data = userDataList.get(userDataPosition);
                } catch (Exception e) {
                    userDataPosition = 0;
                    data = userDataList.get(userDataPosition);
                }
                if (isVisible) {
                    userBannerTv.setText(data.title);
                    headerAdapter.setList(data.images);
                    userHeaders.setVisibility(CollectionUtils.isEmpty(data.images) ?
                            View.GONE : View.VISIBLE);
                    userAnimShow.start();
                    userDataPosition++;
                } else {
                    userAnimGong.start();
                }
            }
        });
    }

    /**
     * 跳往全部评论页面
     */
    public void go2allComment() {
        // Passes the full detail bean, the color list and all current ids so the comment page can
        // offer the same buy paths.
        if (detailBeanData == null) return;
        Intent intent = new Intent(this, CommodityCommentActivity.class);
        intent.putExtra("offerShowId", offerShowId);
        intent.putExtra("colorList", colorList);
        intent.putExtra("detailData", detailBeanData);
        intent.putExtra("detailType", detailType);
        intent.putExtra("sessionProductId", sessionProductId);
        intent.putExtra("saleProductId", saleProductId);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus, stops the banner loop and cancels all three timers, so no
        // queued callback redraws or re-requests for the closed page.
        BusUtil.unregister(this);
        if (userDataThread != null) {
            userDataThread.interrupt();
            userDataThread = null;
        }
        if (couponCloseTimer != null) {
            couponCloseTimer.cancel();
            couponCloseTimer = null;
        }
        if (seckillCloseTimer != null) {
            seckillCloseTimer.cancel();
            seckillCloseTimer = null;
        }

        if (seckillStartTimer != null) {
            seckillStartTimer.cancel();
            seckillStartTimer = null;
        }
    }

}
