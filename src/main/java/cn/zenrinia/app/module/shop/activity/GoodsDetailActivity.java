/*
 * Shows the detail screen for either a normal product or a seckill product, picked by the
 * DETAIL_TYPE extra that the static start methods put into the Intent. initView reads the extras
 * and fixes the layout for that mode. initData asks GoodsDetailModel for the detail, the recommend
 * image and the user data. The model answers through the GoodsDetailView callbacks such as
 * setDetailData, setCouponData and the timer callbacks. setDetailData stores the bean in
 * mDetailData, which most click handlers and render helpers check for null first, and it starts
 * the coupon request whose answer can later replace the shown price. An EventBus subscription lets
 * other screens trigger a refetch; event 6 is first matched against this instance's hashCode.
 */
package cn.zenrinia.app.module.shop.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.BannerImageAdapter;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.data.NewGoodsCheckReportBean;
import cn.zenrinia.app.databinding.ActivityGoodsDetailBinding;
import cn.zenrinia.app.listener.OnLoginListener;
import cn.zenrinia.app.manager.HorizontalLinearLayoutManager;
import cn.zenrinia.app.manager.OpenNotificationManager;
import cn.zenrinia.app.manager.UnicornManager;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.market.bean.ParamsDetailBean;
import cn.zenrinia.app.module.other.activity.CommitOrderActivity;
import cn.zenrinia.app.module.other.activity.ContrastListActivity;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.other.fragment.NewCheckReportFragment;
import cn.zenrinia.app.module.shop.adapter.GoodsBannerUserAdapter;
import cn.zenrinia.app.module.shop.adapter.GoodsDetailCouponAdapter;
import cn.zenrinia.app.module.shop.adapter.GoodsDetailHeaderAdapter;
import cn.zenrinia.app.module.shop.adapter.GoodsDetailRmdAdapter;
import cn.zenrinia.app.module.shop.adapter.GoodsDetailShowAdapter;
import cn.zenrinia.app.module.shop.bean.GoodsDetailBean;
import cn.zenrinia.app.module.shop.bean.GoodsDetailCouponBean;
import cn.zenrinia.app.module.shop.bean.GoodsDetailRmdBean;
import cn.zenrinia.app.module.shop.bean.GoodsSelSpecBean;
import cn.zenrinia.app.module.shop.bean.MarketImageBean;
import cn.zenrinia.app.module.shop.bean.NewGoodsDetailUserBean;
import cn.zenrinia.app.module.shop.model.GoodsDetailModel;
import cn.zenrinia.app.module.shop.view.GoodsDetailView;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.popup.CustomImageViewerPopup;
import cn.zenrinia.app.popup.GoodsDetailCouponPopup;
import cn.zenrinia.app.popup.GoodsSelSpecPopup;
import cn.zenrinia.app.popup.ParamsDetailPopup;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.CalcUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.util.MapUtil;
import cn.zenrinia.app.util.NotificationUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.util.WeChatUtil;
import cn.zenrinia.app.widget.CustomNumberIndicator;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.noober.background.drawable.DrawableCreator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Serves as the view for GoodsDetailModel and listens to the outer NestedScrollView to fade the
 * title bar. It is also the item click listener for both the buyer-show adapter and mRmdAdapter,
 * and onItemClick tells the two apart by reference.
 */
@Deprecated
public class GoodsDetailActivity extends BaseActivity<ActivityGoodsDetailBinding, GoodsDetailModel>
        implements GoodsDetailView, NestedScrollView.OnScrollChangeListener, OnItemClickListener {
    /**
     * Intent extra keys. HASH_CODE is also the JSON key read from event 6 and the extra handed to
     * GoodsCommentActivity, so a reply can be tied back to this instance.
     */
    public static final String DETAIL_TYPE = "detail_type";
    public static final String IS_CONTRAST = "is_contrast";
    public static final String OFFER_SHOW_ID = "offerShowId";
    public static final String SALE_PRODUCT_ID = "saleProductId";
    public static final String SESSION_PRODUCT_ID = "sessionProductId";
    public static final String HASH_CODE = "hashCode";
    // 0:普通商品详情页 1：秒杀详情页
    public static final int TYPE_GOODS = 0;
    public static final int TYPE_SECKILL = 1;
    // 手机(其他商品) 机器
    public static final String GOODS_TYPE_MACHINE = "machine";
    public static final String GOODS_TYPE_STANDARD = "standard";

    // 待开始
    public static final String SEC_KILL_WAIT = "wait";
    // 进行中
    public static final String SEC_KILL_ING = "ing";
    // 已结束
    public static final String SEC_KILL_END = "end";
    /**
     * Buyer-show list; its item clicks are forwarded to llShow, so they open the comment page.
     */
    private GoodsDetailShowAdapter mShowAdapter;
    /**
     * Null until the first setDetailData. Click handlers return early while it is null, and its
     * null state at setDetailData decides whether the first-load tracking event fires.
     */
    private GoodsDetailBean mDetailData;

    /**
     * Fixed for the activity's lifetime. mOfferShowId and mSaleProductId, by contrast, can be
     * replaced by an event 6 that carries this instance's hashCode.
     */
    private int mDetailType;
    private String mOfferShowId;
    private String mSessionProductId;
    /**
     * In contrast mode the buy bar, share, spec selection and buyer show are hidden, and initData
     * skips the recommend image and user data requests.
     */
    private boolean isContrast;
    private String mSaleProductId;

    /**
     * Alpha fades of llUser (1 to 0 and 0 to 1, 250 ms each), started by the model through
     * userHide and userShow.
     */
    private ObjectAnimator mUserAnimHide;
    private ObjectAnimator mUserAnimShow;

    private GoodsDetailCouponAdapter mCouponAdapter;
    /**
     * Last coupon response. While it is null, tapping ll_coupon does nothing.
     */
    private GoodsDetailCouponBean mCouponData;
    private GoodsDetailRmdAdapter mRmdAdapter;

    // 更多推荐跳转到
    private int mRmdType;
    // 跳转信息
    private String mRmdInfo;
    /**
     * Cached parameter rows. setDetailData clears it, so the params popup fetches again for the
     * model now shown.
     */
    private List<ParamsDetailBean.ItemBean> mParamsData;
    private GoodsDetailHeaderAdapter mHeaderAdapter;

    /**
     * Kept so a later coupon response or repeated tap can reach a popup that is still on screen.
     */
    private GoodsDetailCouponPopup mCouponPopup;

    /**
     * Non-empty only after setUserData. It turns on the scroll-driven swap between bannerUserTitle
     * and llUser in onScrollChange.
     */
    private List<NewGoodsDetailUserBean> mUserList;
    /**
     * Created once and added to fl_check_report, then refreshed in place while it is attached.
     */
    private NewCheckReportFragment mNewCheckReportFragment;

    /**
     * 跳转普通商品商详
     *
     * @param context
     * @param offerShowId
     */
    public static void startGoodsDetail(Context context, String offerShowId) {
        // Passes a null saleProductId, so the page shows the offer value and the contrast page
        // opens as TYPE_SPEED.
        startGoodsDetail(context, offerShowId, null);
    }

    /**
     * 跳转普通商品商详
     *
     * @param context
     * @param offerShowId
     * @param saleProductId
     */
    public static void startGoodsDetail(Context context, String offerShowId, String saleProductId) {
        // A non-empty saleProductId makes later code use the sale price, the TYPE_SALE contrast
        // branch and the "sale" share parameters. IS_CONTRAST is not set, so it reads as false.
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra(OFFER_SHOW_ID, offerShowId);
        intent.putExtra(SALE_PRODUCT_ID, saleProductId);
        intent.putExtra(DETAIL_TYPE, TYPE_GOODS);
        context.startActivity(intent);
    }

    /**
     * 跳转普通商品商详
     *
     * @param context
     * @param offerShowId
     * @param saleProductId
     * @param isContrast
     */
    public static void startGoodsDetail(Context context, String offerShowId, String saleProductId, boolean isContrast) {
        // Same as the three-argument version, but also sets the contrast flag that hides the buy
        // bar and share button.
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra(OFFER_SHOW_ID, offerShowId);
        intent.putExtra(SALE_PRODUCT_ID, saleProductId);
        intent.putExtra(IS_CONTRAST, isContrast);
        intent.putExtra(DETAIL_TYPE, TYPE_GOODS);
        context.startActivity(intent);
    }

    /**
     * 跳转秒杀商详
     *
     * @param context
     * @param sessionProductId
     */
    public static void startSecKillDetail(Context context, String sessionProductId) {
        // Only the session id is set, with no OFFER_SHOW_ID. Order and reminder calls therefore
        // take the offerShowId from the seckill detail in the response.
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra(DETAIL_TYPE, TYPE_SECKILL);
        intent.putExtra(SESSION_PRODUCT_ID, sessionProductId);
        context.startActivity(intent);
    }

    @Override
    protected GoodsDetailModel createModel() {
        // The model gets this activity as its view, and every response comes back through the
        // GoodsDetailView methods below.
        return new GoodsDetailModel(this);
    }

    /**
     * Runs on the main thread. Event 6 carries JSON with hashCode, offerShowId and saleProductId,
     * and only the instance whose hashCode matches adopts the new ids. Event 1 refetches with the
     * current ids in every registered instance. Other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData data) {
        switch (data.event) {
            case 6:
                JSONObject jsonObject = mModel.getJSONObject(data.data);
                // Several detail pages can be open at once. The hashCode is what this activity
                // hands to GoodsSelSpecPopup and GoodsCommentActivity, so a matching value ties
                // the event to this page.
                if (jsonObject.optInt(HASH_CODE) != hashCode()) {
                    return;
                }
                mOfferShowId = jsonObject.optString(OFFER_SHOW_ID);
                mSaleProductId = jsonObject.optString(SALE_PRODUCT_ID);
            // Case 6 has no break on purpose: after taking the new ids it falls into case 1 and
            // refetches the detail with them.
            case 1:
                mModel.getDetailData(mOfferShowId, mSessionProductId, mSaleProductId, mDetailType);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        GIOUtil.setPageName(this, "商城详情页");
        // The status bar is made transparent, so barView and titleMargin are given its height to
        // keep content from drawing under it. The same LayoutParams object is set on both views.
        BarUtils.transparentStatusBar(this);
        BusUtil.register(this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewBinding.barView.getLayoutParams();
        layoutParams.height = App.sStatusBarHeight;
        mViewBinding.barView.setLayoutParams(layoutParams);
        mViewBinding.titleMargin.setLayoutParams(layoutParams);
        // Missing string extras read as null. The detail type defaults to TYPE_GOODS and the
        // contrast flag to false.
        mOfferShowId = getIntent().getStringExtra(OFFER_SHOW_ID);
        mSessionProductId = getIntent().getStringExtra(SESSION_PRODUCT_ID);
        mSaleProductId = getIntent().getStringExtra(SALE_PRODUCT_ID);
        mDetailType = getIntent().getIntExtra(DETAIL_TYPE, TYPE_GOODS);
        isContrast = getIntent().getBooleanExtra(IS_CONTRAST, false);

        FontUtil.setLatoBoldTypeface(mViewBinding.goodsPrice);
        FontUtil.setLatoBoldTypeface(mViewBinding.useCouponPrice);
        FontUtil.setRobotoTypeface(mViewBinding.couponCloseTime, true);
        FontUtil.setRobotoTypeface(mViewBinding.praiseRate, true);
        mViewBinding.webDetail.setEnabled(false);

        // These visibilities are set once from the mode. setDetailData later decides imgAssuredBuy
        // again from server data, and setCouponData can change the price rows.
        mViewBinding.imgAssuredBuy.setVisibility(mDetailType == TYPE_GOODS ? View.VISIBLE : View.GONE);
        mViewBinding.llSelectInfo.setVisibility(mDetailType == TYPE_SECKILL || isContrast ? View.GONE : View.VISIBLE);
        mViewBinding.llPrice.setVisibility(mDetailType == TYPE_GOODS ? View.VISIBLE : View.GONE);
        mViewBinding.imgRecommend.setVisibility(mDetailType == TYPE_GOODS ? View.VISIBLE : View.GONE);
        mViewBinding.clSecKill.setVisibility(mDetailType == TYPE_GOODS ? View.GONE : View.VISIBLE);
        // The title gets a smaller top padding on normal pages, where the price row sits above it,
        // than on seckill pages.
        mViewBinding.goodsTitle.setPadding(0, getResources().getDimensionPixelOffset(mDetailType == TYPE_GOODS ? R.dimen.sp_6 : R.dimen.dp_16), 0, 0);
        mViewBinding.clBtnNormal.setVisibility(isContrast ? View.GONE : View.VISIBLE);
        mViewBinding.flBtnContrast.setVisibility(isContrast ? View.VISIBLE : View.GONE);
        mViewBinding.btnShare.setVisibility(isContrast ? View.INVISIBLE : View.VISIBLE);
        mViewBinding.btnOldChangeNew.setVisibility(isContrast ? View.GONE : View.VISIBLE);
        mViewBinding.btnContrastPrice.setVisibility(mDetailType == TYPE_SECKILL ? View.GONE : View.VISIBLE);
        // Swiping is turned off, so the user title banner only changes through its data and the
        // scroll handler.
        mViewBinding.bannerUserTitle.setAdapter(new GoodsBannerUserAdapter())
                .setUserInputEnabled(false);
        // Starts with an empty list, which setDetailData fills. A click opens the full-screen
        // viewer at the tapped position, with srcView as the source view, and does nothing until
        // images are loaded.
        mViewBinding.bannerImg.setAdapter(new BannerImageAdapter(new ArrayList<>(), ImageView.ScaleType.FIT_CENTER))
                .setIndicator(new CustomNumberIndicator(this))
                .setOnBannerListener(new OnBannerListener<String>() {
                    @Override
                    public void OnBannerClick(String data, int position) {
                        if (mDetailData == null || CollectionUtils.isEmpty(mDetailData.getImagesArray())) {
                            return;
                        }
                        CustomImageViewerPopup.start(GoodsDetailActivity.this, mDetailData.getImagesArray(),
                                mViewBinding.srcView, position, null);
                    }
                })
                .addBannerLifecycleObserver(this);
        mViewBinding.rlvUser.setLayoutManager(new HorizontalLinearLayoutManager(this));
        mHeaderAdapter = new GoodsDetailHeaderAdapter();
        mViewBinding.rlvUser.setAdapter(mHeaderAdapter);

        // The layout manager refuses vertical scrolling, so the list lays out at full height
        // inside the NestedScrollView and scrolls with the page.
        mViewBinding.rlvShow.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mShowAdapter = new GoodsDetailShowAdapter();
        mViewBinding.rlvShow.setAdapter(mShowAdapter);

        // Both animators belong to llUser and are reused. Calling start again replays them from
        // their first value.
        mUserAnimHide = ObjectAnimator.ofFloat(mViewBinding.llUser, "alpha", 1f, 0f);
        mUserAnimShow = ObjectAnimator.ofFloat(mViewBinding.llUser, "alpha", 0f, 1f);
        mUserAnimHide.setDuration(250);
        mUserAnimShow.setDuration(250);
        // The indicator scroll listener is attached before any data arrives, so it is in place
        // when setMoreRmd first fills the list.
        setMoreRmdIndicator();

        mViewBinding.scrollView.setOnScrollChangeListener(this);
        mShowAdapter.setOnItemClickListener(this);
        OpenNotificationManager.getInstance().openGoodsDetail(this);
    }

    @Override
    protected void initData() {
        // The detail is always requested. In contrast mode the recommend image and user data are
        // not, so mRmdInfo stays null and go2Recommend returns at once.
        mModel.getDetailData(mOfferShowId, mSessionProductId, mSaleProductId, mDetailType);
        if (!isContrast) {
            mModel.getRecommendImage(mOfferShowId, mDetailType);
            mModel.getUserData();
        }
    }

    /**
     * Every id in BindClick is routed here. Ids without a case do nothing.
     */
    @Override
    @BindClick({R.id.btn_back, R.id.btn_share, R.id.img_assured_buy, R.id.img_recommend, R.id.btn_service,
            R.id.ll_coupon, R.id.ll_select_info, R.id.ll_show, R.id.ll_all_comment, R.id.btn_buy,
            R.id.btn_old_change_new, R.id.ll_more_rmd, R.id.btn_scroll_top, R.id.ll_params,
            R.id.btn_contrast_price, R.id.btn_add_contrast})
    protected void onClickListener(View view) {
        switch (view.getId()) {
            // Both contrast buttons send the tracking event first. go2ContrastPrice then returns
            // on seckill pages or before the detail has loaded.
            case R.id.btn_add_contrast:
            case R.id.btn_contrast_price: {
                // 大数据埋点
                GIOUtil.track("priceRelations", MapUtil.getInstance()
                        .put("buy_type", "闪发")
                        .getMap());
                go2ContrastPrice();
                break;
            }
            case R.id.btn_back: {
                onBackPressed();
                break;
            }
            case R.id.btn_share: {
                shareToWeChat();
                break;
            }
            case R.id.img_assured_buy: {
                go2AssuredBuy();
                break;
            }
            case R.id.img_recommend: {
                go2Recommend();
                break;
            }
            case R.id.btn_service: {
                UnicornManager.openService(this);
                break;
            }
            // A buyer-show item click calls llShow.performClick, so it also ends up in go2Comment.
            case R.id.ll_show:
            case R.id.ll_all_comment: {
                go2Comment();
                break;
            }
            case R.id.ll_coupon: {
                showCouponPopup();
                break;
            }
            case R.id.ll_select_info: {
                // Only asks for the spec data. The popup itself is built in showSelectSpecPopup
                // when the model answers.
                mModel.getSelSpecPopupData(mOfferShowId, mSaleProductId);
                break;
            }
            case R.id.btn_buy: {
                btnBuyClick();
                break;
            }
            case R.id.btn_old_change_new: {
                WebActivity.start(this, Constant.H5_OLD_CHANGE_NEW);
                break;
            }
            case R.id.ll_more_rmd: {
                go2RmdClass();
                break;
            }
            case R.id.btn_scroll_top: {
                // Jumping to the top makes onScrollChange run with small offsets, which hides this
                // button again and fades the title background.
                mViewBinding.scrollView.fullScroll(NestedScrollView.FOCUS_UP);
                break;
            }
            case R.id.ll_params: {
                // Passes the cached rows. When they are null, showParamsPopup starts a request
                // instead of opening a popup.
                showParamsPopup(mParamsData);
                break;
            }
        }
    }

    /**
     * 跳转更多推荐页
     */
    private void go2RmdClass() {
        // Passes the current offerShowId under the extra key "skuId".
        if (mDetailData == null) {
            return;
        }
        Intent intent = new Intent(this, GoodsFilterActivity.class);
        intent.putExtra("skuId", mOfferShowId);
        startActivity(intent);
    }

    /**
     * 跳转对比价格
     */
    private void go2ContrastPrice() {
        // Returns before the detail loads and on seckill pages. Without a saleProductId the list
        // opens as TYPE_SPEED; otherwise it opens as TYPE_SALE with the product id. A logged-out
        // user's intent goes to LoginUtil.login instead of being started.
        if (mDetailData == null) {
            return;
        }
        if (mDetailType == TYPE_SECKILL) {
            return;
        }
        Intent intent = new Intent(this, ContrastListActivity.class);
        // 闪发
        if (TextUtils.isEmpty(mSaleProductId)) {
            intent.putExtra("type", ContrastListActivity.TYPE_SPEED);
        } else {
            intent.putExtra("type", ContrastListActivity.TYPE_SALE);
            intent.putExtra("product_id", mSaleProductId);
        }
        intent.putExtra("offer_show_id", mOfferShowId);

        if (LoginUtil.isLogin()) {
            startActivity(intent);
        } else {
            LoginUtil.login(intent);
        }
    }

    /**
     * 跳转商品点评页
     */
    private void go2Comment() {
        // Hands the whole bean over as an extra, together with this page's hashCode, the detail
        // type and the session id, so the comment page can tag an event 6 for this instance.
        if (mDetailData == null) {
            return;
        }
        Intent intent = new Intent(this, GoodsCommentActivity.class);
        intent.putExtra(HASH_CODE, hashCode());
        intent.putExtra("detail_data", mDetailData);
        intent.putExtra(DETAIL_TYPE, mDetailType);
        intent.putExtra(SESSION_PRODUCT_ID, mSessionProductId);
        startActivity(intent);
    }

    /**
     * Seckill pages set a reminder while the status is "wait" and go to order for "ing" and "end".
     * For normal products, a "machine" product with buyStatus 1 orders at once. Otherwise
     * productOptionType 2 opens the spec popup and 1 orders directly; any other combination does
     * nothing.
     */
    private void btnBuyClick() {
        if (mDetailData == null) {
            return;
        }
        // 秒杀类型
        if (mDetailType == TYPE_SECKILL) {
            GoodsDetailBean.SeckillDetailBean seckillDetail = mDetailData.getSeckillDetail();
            // 待开始
            if (seckillDetail != null && SEC_KILL_WAIT.equals(seckillDetail.getProductSeckillStatus())) {
                this.setSecKillNotify(1);
            } else {
                // 进行中和已结束
                go2CommitOrder();
            }
            return;
        }

        // 回收
        if (GOODS_TYPE_MACHINE.equals(mDetailData.getProductType()) && mDetailData.getBuyStatus() == 1) {
            go2CommitOrder();
        } else if (mDetailData.getProductOptionType() == 2) {
            // 购物车 选择型号弹框 --> 提交订单
            mModel.getSelSpecPopupData(mOfferShowId, mSaleProductId);
        } else if (mDetailData.getProductOptionType() == 1) {
            // 直接提交订单
            go2CommitOrder();
        }
    }

    /**
     * Checks run in order: login, then session id, then seckill detail, then notification
     * permission. Until notifications are on, only the prompt popup shows and no request is made.
     * On success, secKillNotifyResp refetches, so the button re-renders as already set.
     */
    private void setSecKillNotify(int type) {
        if (LoginUtil.isLogout()) {
            LoginUtil.login();
            return;
        }
        if (TextUtils.isEmpty(mSessionProductId)) {
            return;
        }
        if (mDetailData == null || mDetailData.getSeckillDetail() == null) {
            return;
        }
        if (!NotificationUtil.checkNotification(this)) {
            new ConfirmPopup.Builder(this)
                    .setTitle(R.string.goods_detail_popup_title_tip)
                    .setCancelBtnText(R.string.goods_detail_popup_btn_know)
                    .setConfirmBtnText(R.string.goods_detail_popup_btn_open)
                    .setContent(R.string.goods_detail_popup_notify_content)
                    .setContentColor(color(R.color.color_7f7f7f))
                    .setConfirmListener(new ConfirmPopup.OnConfirmListener() {
                        @Override
                        public void onConfirm(ConfirmPopup.PopupView view) {
                            NotificationUtil.go2cNotificationManager(GoodsDetailActivity.this);
                            view.dismiss();
                        }
                    })
                    .setCancelListener(new ConfirmPopup.OnCancelListener() {
                        @Override
                        public void onCancel(ConfirmPopup.PopupView view) {
                            GoodsDetailActivity.this.showToast(GoodsDetailActivity.this.getString(R.string.goods_detail_popup_not_set_success));
                            view.dismiss();
                        }
                    })
                    .build().show();
            return;
        }
        // Uses the offerShowId from the seckill detail, because startSecKillDetail never passes
        // OFFER_SHOW_ID.
        mModel.setSecKillNotify(type, mSessionProductId, mDetailData.getSeckillDetail().getOfferShowId());
    }

    /**
     * Callers check mDetailData first; this method reads it without a null check. Seckill orders
     * need the seckill detail and carry order_type 3 plus the session id. Normal orders carry
     * order_type 2, the sale product id and the product type.
     */
    private void go2CommitOrder() {
        GoodsDetailBean.SeckillDetailBean seckillDetail = mDetailData.getSeckillDetail();
        if (mDetailType == TYPE_SECKILL && seckillDetail == null) {
            return;
        }
        Intent intent = new Intent(this, CommitOrderActivity.class);
        if (mDetailType == TYPE_SECKILL) {
            intent.putExtra("session_product_id", mSessionProductId);
            intent.putExtra("order_type", 3);
            intent.putExtra("offer_show_id", seckillDetail.getOfferShowId());
        } else {
            intent.putExtra("order_type", 2);
            intent.putExtra("sale_product_id", mSaleProductId);
            intent.putExtra("saleProductType", mDetailData.getProductType());
            intent.putExtra("offer_show_id", mOfferShowId);
        }
        // The intent is built before the login check, so a logged-out user's intent is handed to
        // LoginUtil.login.
        if (LoginUtil.isLogout()) {
            LoginUtil.login(intent);
        } else {
            startActivity(intent);
        }
    }

    /**
     * mCouponData only arrives from coupon requests made after mDetailData is set, so the bean
     * read below is present. Any popup still on screen is dismissed and a new one is built.
     * Whether buying is allowed is passed in as buyStatus == 1.
     */
    private void showCouponPopup() {
        if (mCouponData == null) {
            return;
        }
        if (mCouponPopup != null && mCouponPopup.isShow()) {
            mCouponPopup.dismiss();
        }
        mCouponPopup = new GoodsDetailCouponPopup(this, mCouponData, mDetailData.getBuyStatus() == 1);
        mCouponPopup.setOnListener(new GoodsDetailCouponPopup.OnListener() {

            @Override
            public void onReceiveCoupon(GoodsDetailCouponBean.CouponBean value) {
                // A logged-out user is sent to login, and the listener only refetches coupons
                // after login; claiming needs a second tap. Logged-in users claim by template id,
                // with 1 passed as the second argument.
                if (LoginUtil.isLogout()) {
                    LoginUtil.login(new OnLoginListener() {
                        @Override
                        public void onLogin() {
                            mModel.getCouponData(mOfferShowId, mDetailType, mSaleProductId);
                        }
                    });
                    return;
                }
                String couponSourceTemplateId = value.getCouponSourceTemplateId();
                mModel.receiverCoupon(couponSourceTemplateId, 1, mOfferShowId);
            }

            @Override
            public void onCommitOrder(GoodsDetailCouponBean.CouponBean value) {
                // Builds the same normal order intent as go2CommitOrder, adding the chosen
                // coupon_id. It goes to login first when the user is logged out.
                Intent intent = new Intent(GoodsDetailActivity.this, CommitOrderActivity.class);
                intent.putExtra("offer_show_id", mOfferShowId);
                intent.putExtra("order_type", 2);
                intent.putExtra("sale_product_id", mSaleProductId);
                intent.putExtra("saleProductType", mDetailData.getProductType());
                intent.putExtra("coupon_id", value.getCouponId());
                if (LoginUtil.isLogout()) {
                    LoginUtil.login(intent);
                    return;
                }
                startActivity(intent);
            }
        });
        // The popup is destroyed on dismiss, so a new instance is made on each tap, and
        // mCouponPopup may still point to a dismissed one; isShow checks guard against that.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(mCouponPopup)
                .show();
    }

    /**
     * 分享到微信
     */
    private void shareToWeChat() {
        // Needs images, because the thumbnail is a snapshot of the banner view compressed at
        // quality 40. The mini-program path joins its parameters with "、" inside single quotes.
        // For example, a seckill page adds "、businessType:seckill、sessionProductId:" plus the
        // session id before the closing quote.
        if (mDetailData == null) {
            return;
        }
        if (CollectionUtils.isEmpty(mDetailData.getImagesArray())) {
            return;
        }
        String shareTitle = "好友推荐：" + mViewBinding.goodsTitle.getText().toString();

        Bitmap bitmap = ImageUtils.view2Bitmap(mViewBinding.bannerImg);
        byte[] thumbnail = ImageUtils.compressByQuality(bitmap, 40);
        String path = "/pages/_dispatcher/index/index?id=" + UserManager.getInstance().getUserId()
                + "&gotoPage=/pages/packageA/store/detailV2/index&gotoParam='offerShowId:"
                + mOfferShowId;
        // 秒杀
        if (mDetailType == TYPE_SECKILL) {
            path += "、businessType:seckill、sessionProductId:" + mSessionProductId;
        } else if (!TextUtils.isEmpty(mSaleProductId)) {
            path += "、businessType:sale、saleProductId:" + mSaleProductId;
        }
        path += "'";
        WeChatUtil.getInstance().shareMini(path, shareTitle, thumbnail);
    }

    /**
     * 利多推荐
     */
    private void go2Recommend() {
        // Does nothing until setRecommendImage has supplied a non-empty target.
        if (TextUtils.isEmpty(mRmdInfo)) {
            return;
        }
        if (mRmdType == 1) {
            WebActivity.start(this, mRmdInfo);
        } else if (mRmdType == 2) {
            PagePathUtil.starPagePath(this, mRmdInfo);
        } else if (mRmdType == 3) {
            WeChatUtil.getInstance().startMini(mRmdInfo);
        }
    }

    /**
     * 放心购
     */
    private void go2AssuredBuy() {
        // "machine" products open the machine jump URL, and all others open the general jump URL
        // from the same MarketImageBean.
        if (mDetailData == null || mDetailData.getMarketImage() == null) {
            return;
        }
        MarketImageBean marketImageBean = mDetailData.getMarketImage();
        String url;
        if (GOODS_TYPE_MACHINE.equals(mDetailData.getProductType())) {
            url = marketImageBean.getMachineJumpUrl();
        } else {
            url = marketImageBean.getJumpUrl();
        }
        WebActivity.start(this, url);
    }

    /**
     * Writes the page's current ids into the bean, then stores it. Only the first load sends the
     * tracking event; refetches from events, reminders or spec changes do not. Without a
     * saleProductId the price shown is getOfferValue, otherwise getSalePrice. That same value is
     * divided by MainActivity.sFqNumber for the fqPrice row; for example, 1200 and 12 give 100,
     * shown with no decimals.
     */
    @Override
    public void setDetailData(GoodsDetailBean data) {
        data.setOfferShowId(mOfferShowId);
        data.setSaleProductId(mSaleProductId);
        boolean isFirst = this.mDetailData == null;
        this.mDetailData = data;
        if (isFirst) {
            // 大数据埋点
            GIOUtil.track("Q01_01", MapUtil.getInstance()
                    .put("brand", data.getBrandName())
                    .put("classify", data.getClassifyName())
                    .put("model_name", data.getModelName())
                    .put("product_title", mModel.getTitle(data))
                    .getMap());
        }

        // Sends the whole bean as JSON under event 7, using the model's Gson.
        BusUtil.post(7, mModel.getGson().toJson(data));
        mViewBinding.bannerImg.setDatas(data.getImagesArray());
        // 无saleProductId展示原价 否则展示售价
        String goodsPrice;
        double offerValue;
        if (TextUtils.isEmpty(mSaleProductId)) {
            offerValue = data.getOfferValue();
        } else {
            offerValue = data.getSalePrice();
        }
        goodsPrice = NumberUtil.formatTo2decimal(offerValue);
        mViewBinding.goodsPrice.setText(getString(R.string.price_tag_hol_str, goodsPrice));
        mViewBinding.goodsTitle.setText(mModel.getTitle(data));
        // llFq is only ever made visible here, when sFqNumber is above zero; this method never
        // hides it again.
        if (MainActivity.sFqNumber > 0) {
            mViewBinding.llFq.setVisibility(View.VISIBLE);
            mViewBinding.fqNumber.setText(getString(R.string.str_fq_tv_number, MainActivity.sFqNumber));
            mViewBinding.fqPrice.setText(getString(R.string.goods_detail_tv_fq_price, NumberUtil.formatTo0decimal(CalcUtil.divide(offerValue, MainActivity.sFqNumber))));
        }
        mViewBinding.praiseRate.setText(NumberUtil.formatTo0decimal(data.getPraiseRate()) + "%");
        // Cleared because a refetch after a spec change can describe another model, whose
        // parameters must be fetched again.
        mParamsData = null;

        // 秒杀信息
        setSeckillData();
        // 优惠券
        mModel.getCouponData(mOfferShowId, mDetailType, mSaleProductId);
        // 服务标签
        setServiceDesc();
        // 放心购
        if (data.getMarketImage() == null || !"Y".equals(data.getOpenBuyStatus())) {
            mViewBinding.imgAssuredBuy.setVisibility(View.GONE);
        } else {
            mViewBinding.imgAssuredBuy.setVisibility(View.VISIBLE);
            GlideUtil.load(this, GOODS_TYPE_MACHINE.equals(data.getProductType()) ? data.getMarketImage().getMachineImageUrl() : data.getMarketImage().getImageUrl(),
                    mViewBinding.imgAssuredBuy);
        }
        // 机型配置
        setSelectedInfo();
        // 其他好物推荐
        setMoreRmd();
        // 检测报告
        setCheckReport();
        // 买家秀
        mShowAdapter.setList(data.getBuyShowList());
        mViewBinding.llShow.setVisibility(CollectionUtils.isEmpty(data.getBuyShowList()) || isContrast
                ? View.GONE : View.VISIBLE);
        // The HTML fragment is wrapped by getHtmlRemoveMarginData and loaded with no base URL. An
        // empty detail hides the web view.
        if (!TextUtils.isEmpty(data.getDetail())) {
            mViewBinding.webDetail.setVisibility(View.VISIBLE);
            mViewBinding.webDetail.loadDataWithBaseURL(null, getHtmlRemoveMarginData(data.getDetail()), "text/html", "utf-8", null);
        } else {
            mViewBinding.webDetail.setVisibility(View.GONE);
        }
        // Runs last, after the seckill status and buy status of the new bean are in place.
        setBottomStyle();
    }

    // 检测报告 目前回收商品才有
    private void setCheckReport() {
        // Only "machine" products that have a report show the section. The first call adds the
        // fragment into fl_check_report; later calls push the new report into the attached
        // fragment.
        if (mDetailData == null || mDetailData.getNewCheckReport() == null
                || !"machine".equals(mDetailData.getProductType())) {
            mViewBinding.flCheckReport.setVisibility(View.GONE);
            return;
        }
        NewGoodsCheckReportBean reportBean = mDetailData.getNewCheckReport();
        if (reportBean == null) {
            mViewBinding.flCheckReport.setVisibility(View.GONE);
        } else {
            mViewBinding.flCheckReport.setVisibility(View.VISIBLE);
            if (mNewCheckReportFragment != null && mNewCheckReportFragment.isAdded()) {
                mNewCheckReportFragment.setCheckReport(reportBean);
            } else {
                mNewCheckReportFragment =
                        NewCheckReportFragment.Companion.getInstance(reportBean);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fl_check_report, mNewCheckReportFragment)
                        .commit();
            }
        }
    }

    /**
     * Normal goods, and seckill pages without seckill detail, skip this.
     */
    private void setSeckillData() {
        // Shows the countdown only while the status is "ing", and the status text for "wait" and
        // "end". For "wait", the start time is parsed as "yyyy-MM-dd HH:mm:ss" and reformatted,
        // and its space is replaced by a newline so date and time sit on two lines. The model is
        // then asked to count down to the start. For "ing" it is asked to count down to the end.
        if (mDetailData == null || mDetailType == TYPE_GOODS || mDetailData.getSeckillDetail() == null) {
            return;
        }
        GoodsDetailBean.SeckillDetailBean seckillDetail = mDetailData.getSeckillDetail();
        String productSeckillStatus = seckillDetail.getProductSeckillStatus();
        mViewBinding.llSecKillTimer.setVisibility(SEC_KILL_ING.equals(productSeckillStatus) ? View.VISIBLE : View.GONE);
        mViewBinding.secKillStatus.setVisibility(SEC_KILL_WAIT.equals(productSeckillStatus)
                || SEC_KILL_END.equals(productSeckillStatus) ? View.VISIBLE : View.GONE);
        if (SEC_KILL_WAIT.equals(productSeckillStatus)) {
            String formatDate = TimeUtils.millis2String(TimeUtils.string2Millis(seckillDetail.getStartTime(),
                    "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月dd日 HH:mm").replace(" ", "\n");
            String statusText = formatDate + getString(R.string.goods_detail_sec_kill_status_wait);
            mViewBinding.secKillStatus.setText(statusText);
            mModel.setSeckillStartTimer(seckillDetail.getStartTime());
        } else if (SEC_KILL_ING.equals(productSeckillStatus)) {
            mModel.setSeckillEndTimer(seckillDetail.getEndTime());
        } else if (SEC_KILL_END.equals(productSeckillStatus)) {
            mViewBinding.secKillStatus.setText(R.string.goods_detail_sek_kill_status_end);
        }
        // Both prices are formatted with formatTo2decimal; the original price is also wrapped in
        // price_tag_hol_str.
        mViewBinding.secKillPrice.setText(NumberUtil.formatTo2decimal(seckillDetail.getPrice()));
        mViewBinding.originalPrice.setText(getString(R.string.price_tag_hol_str,
                NumberUtil.formatTo2decimal(seckillDetail.getOfferValue())));
    }

    /**
     * A null response hides the coupon rows. Otherwise the first coupon entrance gives the
     * discount. The base is the sale price for normal products with a saleProductId, else the
     * offer value. The difference is clamped at zero; for example, a 3000 base and a 200 coupon
     * show 2800, while a 3500 coupon gives 0 and keeps the row hidden.
     */
    @Override
    public void setCouponData(GoodsDetailCouponBean data) {
        mCouponData = data;
        // 有使用中优惠券数据才展示使用中优惠券的价格
        if (data == null) {
            mViewBinding.llCouponPrice.setVisibility(View.INVISIBLE);
            mViewBinding.couponCloseTime.setVisibility(View.INVISIBLE);
            mViewBinding.llCoupon.setVisibility(View.GONE);
            return;
        }
        // Refreshes a coupon popup that is still showing, so a claim done inside it shows up
        // without reopening.
        if (mCouponPopup != null && mCouponPopup.isShow()) {
            mCouponPopup.setCouponData(data);
        }
        double offerValue = 0;
        String useEndTime = null;
        List<GoodsDetailCouponBean.CouponEntranceListBean> couponEntranceList = data.getCouponEntranceList();
        if (CollectionUtils.isNotEmpty(couponEntranceList)) {
            mViewBinding.llCoupon.setVisibility(View.VISIBLE);
            GoodsDetailCouponBean.CouponEntranceListBean usingCoupon = couponEntranceList.get(0);
            offerValue = usingCoupon.getPrice();
            useEndTime = usingCoupon.getUseEndTime();
            // Built lazily on the first non-empty coupon list and reused after that.
            if (mCouponAdapter == null) {
                mViewBinding.rlvCoupon.setLayoutManager(new HorizontalLinearLayoutManager(this));
                mCouponAdapter = new GoodsDetailCouponAdapter();
                mViewBinding.rlvCoupon.setAdapter(mCouponAdapter);
            }
            mCouponAdapter.setList(couponEntranceList);
        } else {
            mViewBinding.llCoupon.setVisibility(View.GONE);
        }

        double originalPrice;

        // 普通商品有saleProductId时取售价 否则取原价
        if (mDetailType == TYPE_GOODS && !TextUtils.isEmpty(mSaleProductId)) {
            originalPrice = mDetailData.getSalePrice();
        } else {
            originalPrice = mDetailData.getOfferValue();
        }
        double result = CalcUtil.subtract(originalPrice, offerValue);
        if (result < 0) {
            result = 0;
        }
        String useCouponPrice = getString(R.string.price_tag_hol_str,
                NumberUtil.formatTo0decimal(result));
        mViewBinding.useCouponPrice.setText(useCouponPrice);
        // 使用优惠券后价格
        mViewBinding.llCouponPrice.setVisibility(offerValue > 0 && result > 0 ? View.VISIBLE : View.INVISIBLE);
        // 倒计时
        mViewBinding.couponCloseTime.setVisibility(offerValue > 0 && result > 0 && !TextUtils.isEmpty(useEndTime) ? View.VISIBLE : View.INVISIBLE);
        // Called even with a null end time or zero discount, so the model can act on those cases
        // too.
        mModel.couponCloseTimer(useEndTime, offerValue);

        // For "machine" products the main price is replaced by the price after the coupon,
        // formatted with no decimals, and the separate coupon row is hidden again. ivMachinePrice
        // marks that a coupon was applied.
        if (GOODS_TYPE_MACHINE.equals(mDetailData.getProductType())) {
            // 更新商品价格
            mViewBinding.goodsPrice.setText(useCouponPrice);
            // 使用优惠券之后价格区分
            mViewBinding.ivMachinePrice.setVisibility(offerValue > 0 && result > 0 ? View.VISIBLE : View.GONE);
            // 隐藏临时价格
            mViewBinding.llCouponPrice.setVisibility(View.INVISIBLE);
        } else {
            mViewBinding.ivMachinePrice.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCouponCloseTime(String day, String hour, String minute, String second) {
        String couponCloseTime = TextUtils.concat(getString(R.string.goods_detail_sec_kill_status_ing),
                day, hour, ":", minute, ":", second).toString();
        mViewBinding.couponCloseTime.setText(couponCloseTime);
    }

    /**
     * Reads the seckill detail without a null check. The status is written into the bean at once,
     * and the two re-render steps are posted to the UI thread so they run there whatever thread
     * called.
     */
    @Override
    public void secKillStatusChangeResp(String type) {
        mDetailData.getSeckillDetail().setProductSeckillStatus(type);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setSeckillData();
                setBottomStyle();
            }
        });
    }

    @Override
    public void setSeckillEndTv(String h, String m, String s) {
        mViewBinding.secKillH.setText(h);
        mViewBinding.secKillM.setText(m);
        mViewBinding.secKillS.setText(s);
    }

    /**
     * Stores the jump type and target used by go2Recommend and loads the banner image into
     * imgRecommend.
     */
    @Override
    public void setRecommendImage(int type, String url, String path) {
        mRmdType = type;
        mRmdInfo = path;
        GlideUtil.load(this, url, mViewBinding.imgRecommend);
    }

    /**
     * Also stores the list, which lets onScrollChange swap llUser and bannerUserTitle as the title
     * bar fades.
     */
    @Override
    public void setUserData(List<NewGoodsDetailUserBean> data) {
        this.mUserList = data;
        mViewBinding.llUser.setVisibility(View.VISIBLE);
        mViewBinding.bannerUserTitle.setDatas(data);
    }

    @Override
    public void userHide() {
        mUserAnimHide.start();
    }

    /**
     * Fills the avatar row and text before fading in, and hides the avatar row when the user has
     * no images.
     */
    @Override
    public void userShow(NewGoodsDetailUserBean data) {
        mHeaderAdapter.setList(data.getImages());
        mViewBinding.tvUser.setText(data.getTitle());
        mViewBinding.rlvUser.setVisibility(CollectionUtils.isEmpty(data.getImages()) ? View.GONE : View.VISIBLE);
        mUserAnimShow.start();
    }

    /**
     * Has two roles. Clicks pass the cache, and the model's reply passes the fetched rows. The
     * data is stored before the detail check; with no detail nothing else happens, and null data
     * starts a fetch by model id.
     */
    @Override
    public void showParamsPopup(List<ParamsDetailBean.ItemBean> data) {
        mParamsData = data;
        if (mDetailData == null) {
            return;
        }
        // 没有数据去网络请求，有数据就弹框
        if (mParamsData == null) {
            mModel.getGoodsParams(mDetailData.getModelId());
            return;
        }
        new XPopup.Builder(this)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(new ParamsDetailPopup(this, mParamsData))
                .show();
    }

    /**
     * Refetching coupons sends the updated list through setCouponData to the prices and to any
     * open popup.
     */
    @Override
    public void receiverCouponResp() {
        showToast(R.string.str_receiver_success);
        mModel.getCouponData(mOfferShowId, mDetailType, mSaleProductId);
    }

    /**
     * The popup gets this page's hashCode and ids, matching the hashCode check for event 6 in
     * receiver. Its beforeDismiss hook calls refreshGoodsDetailData on every dismissal, whatever
     * the user chose.
     */
    @Override
    public void showSelectSpecPopup(GoodsSelSpecBean data) {
        GoodsSelSpecPopup selSpecPopup = new GoodsSelSpecPopup(this, data);
        selSpecPopup.setHashCode(hashCode());
        selSpecPopup.setOfferShowId(mOfferShowId);
        selSpecPopup.setSaleProductId(mSaleProductId);
        new XPopup.Builder(this)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                        selSpecPopup.refreshGoodsDetailData();
                    }
                })
                .asCustom(selSpecPopup)
                .show();
    }

    /**
     * Refetches the detail so pushNotifyFlag comes back set and setBottomStyle disables the
     * reminder button.
     */
    @Override
    public void secKillNotifyResp() {
        showToast(getString(R.string.goods_detail_toast_set_remind_success));
        mModel.getDetailData(mOfferShowId, mSessionProductId, mSaleProductId, mDetailType);
    }

    /**
     * Buyer-show items forward to llShow and so to the comment page. Recommend items open another
     * detail page for the item's sku id, used as its offerShowId.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == mShowAdapter) {
            mViewBinding.llShow.performClick();
        } else if (adapter == mRmdAdapter) {
            startGoodsDetail(this, mRmdAdapter.getItem(position).getSkuId());
        }
    }

    /**
     * 设置机型配置信息
     */
    private void setSelectedInfo() {
        // Skipped on seckill pages. Old views are removed first so a refetch does not duplicate
        // them. One row is inflated for each of the five fields in a fixed order, including fields
        // that are empty or null.
        if (mDetailData == null || mDetailType == TYPE_SECKILL) {
            return;
        }
        ArrayList<String> infoItems = new ArrayList<>();
        infoItems.add(mDetailData.getColor());
        infoItems.add(mDetailData.getMemory());
        infoItems.add(mDetailData.getInfo());
        infoItems.add(mDetailData.getVersion());
        infoItems.add(mDetailData.getInfoItem());
        mViewBinding.selectedInfo.removeAllViews();
        for (String infoItem : infoItems) {
            TextView infoItemView = (TextView) View.inflate(this, R.layout.item_goods_detail_selected, null);
            infoItemView.setText(infoItem);
            mViewBinding.selectedInfo.addView(infoItemView);
        }
    }

    /**
     * 其他好物推荐设置
     */
    private void setMoreRmd() {
        // The adapter is created once, with this activity as its item listener. The scroll
        // indicator is shown only with more than three items.
        List<GoodsDetailRmdBean> data = mDetailData.getRecommendSkuList();
        if (CollectionUtils.isEmpty(data)) {
            mViewBinding.llMoreRmd.setVisibility(View.GONE);
            return;
        }
        mViewBinding.llMoreRmd.setVisibility(View.VISIBLE);
        mViewBinding.titleMoreRmd.setText(mDetailData.getRecommendSkuTitle());
        if (mRmdAdapter == null) {
            mRmdAdapter = new GoodsDetailRmdAdapter();
            mViewBinding.rlvMoreRmd.setLayoutManager(new HorizontalLinearLayoutManager(this));
            mViewBinding.rlvMoreRmd.setAdapter(mRmdAdapter);
            mRmdAdapter.setOnItemClickListener(this);
        }
        mRmdAdapter.setList(data);
        mViewBinding.rlIndicator.setVisibility(data.size() > 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * 服务标签
     */
    private void setServiceDesc() {
        // Hidden and cleared first, so tags from an earlier load never stay on screen when the new
        // list is empty.
        if (mDetailData == null) {
            return;
        }
        mViewBinding.serviceDesc.setVisibility(View.GONE);
        mViewBinding.serviceDesc.removeAllViews();
        List<String> serverDescArray = mDetailData.getServerDescArray();
        if (CollectionUtils.isEmpty(serverDescArray)) {
            return;
        }
        mViewBinding.serviceDesc.setVisibility(View.VISIBLE);
        for (String desc : serverDescArray) {
            TextView infoItemView = (TextView) View.inflate(this, R.layout.item_goods_detail_service_desc, null);
            infoItemView.setText(desc);
            mViewBinding.serviceDesc.addView(infoItemView);
        }
    }

    /**
     * 设置底部样式
     */
    private void setBottomStyle() {
        // Normal products: buyStatus 1 clears the text (imgFontBuy is shown instead) on a dark
        // fill, 2 shows the choose-other text with the out-of-stock label, and 0 disables the
        // button in grey. Seckill: "wait" offers a reminder, disabled once set; "ing" is enabled
        // only with stock; "end" is always disabled.
        if (mDetailData == null) {
            return;
        }
        DrawableCreator.Builder builder = new DrawableCreator.Builder();
        builder.setCornersRadius(getResources().getDimension(R.dimen.dp_2_5));
        if (mDetailType == TYPE_GOODS) {
            if (mDetailData.getBuyStatus() == 1) {
                mViewBinding.btnBuy.setText(null);
                mViewBinding.btnBuy.setTextColor(getResources().getColor(R.color.color_0bfdff));
                builder.setSolidColor(color(R.color.color_0a183b));
            } else if (mDetailData.getBuyStatus() == 2) {
                mViewBinding.btnBuy.setText(R.string.goods_detail_btn_sel_other);
                mViewBinding.btnBuy.setTextColor(getResources().getColor(R.color.color_0bfdff));
                builder.setSolidColor(color(R.color.color_0a183b));
            } else if (mDetailData.getBuyStatus() == 0) {
                mViewBinding.btnBuy.setText(R.string.goods_detail_btn_out_of_stock);
                mViewBinding.btnBuy.setTextColor(color(R.color.color_bbc0cb));
                builder.setSolidColor(color(R.color.color_f0f1f2));
            }
            mViewBinding.tvOutOfStock.setVisibility(mDetailData.getBuyStatus() == 2
                    || mDetailData.getBuyStatus() == 0 ? View.VISIBLE : View.GONE);
            mViewBinding.btnBuy.setEnabled(mDetailData.getBuyStatus() != 0);

        } else if (mDetailType == TYPE_SECKILL) {
            GoodsDetailBean.SeckillDetailBean seckillDetail = mDetailData.getSeckillDetail();
            // Returning here also skips the imgFontBuy update and the new background.
            if (seckillDetail == null)
                return;
            String productSeckillStatus = seckillDetail.getProductSeckillStatus();
            // 秒杀售罄
            mViewBinding.tvOutOfStock.setVisibility(!seckillDetail.isStockFlag() && SEC_KILL_ING.equals(productSeckillStatus)
                    ? View.VISIBLE : View.GONE);
            if (SEC_KILL_WAIT.equals(productSeckillStatus)) {
                boolean isSetNotify = seckillDetail.isPushNotifyFlag();
                String btnText;
                if (isSetNotify) {
                    btnText = getString(R.string.goods_detail_btn_been_set_remind);
                } else {
                    btnText = getString(R.string.goods_detail_btn_set_remind);
                }
                mViewBinding.btnBuy.setText(btnText);
                mViewBinding.btnBuy.setTextColor(color(isSetNotify ? R.color.color_bbc0cb : R.color.white));
                builder.setSolidColor(color(isSetNotify ? R.color.color_f0f1f2 : R.color.color_38d7d5));
                mViewBinding.btnBuy.setEnabled(!isSetNotify);
            } else if (SEC_KILL_ING.equals(productSeckillStatus)) {
                mViewBinding.btnBuy.setText(R.string.goods_detail_btn_buy);
                // 有库存
                if (seckillDetail.isStockFlag()) {
                    mViewBinding.btnBuy.setTextColor(getResources().getColor(R.color.white));
                    builder.setSolidColor(color(R.color.color_ef4444));
                } else {
                    mViewBinding.btnBuy.setTextColor(color(R.color.color_bbc0cb));
                    builder.setSolidColor(color(R.color.color_f0f1f2));
                }
                mViewBinding.btnBuy.setEnabled(seckillDetail.isStockFlag());

            } else if (SEC_KILL_END.equals(productSeckillStatus)) {
                mViewBinding.btnBuy.setText(R.string.goods_detail_btn_buy);
                mViewBinding.btnBuy.setTextColor(color(R.color.color_bbc0cb));
                builder.setSolidColor(color(R.color.color_f0f1f2));
                mViewBinding.btnBuy.setEnabled(false);
            }
        }
        // The image stands in for the empty button text, so it is visible only in the normal
        // buyStatus 1 case.
        mViewBinding.imgFontBuy.setVisibility(mDetailType == TYPE_GOODS && mDetailData.getBuyStatus() == 1
                ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.btnBuy.setBackground(builder.build());
    }

    /**
     * The alpha works out to scrollY / 500, capped at 1. For example, a scrollY of 250 gives 0.5,
     * and 500 or more gives full opacity. With user data present, bannerUserTitle shows only at
     * full opacity and llUser only at zero; in between both are invisible.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float alpha = 0.1f * scrollY;
        alpha = alpha / 50.0f;
        if (alpha > 1) {
            alpha = 1;
        }
        mViewBinding.bgTitle.setAlpha(alpha);
        mViewBinding.titleMargin.setAlpha(alpha);
        mViewBinding.btnScrollTop.setVisibility(scrollY == 0 ? View.INVISIBLE : View.VISIBLE);
        if (CollectionUtils.isNotEmpty(mUserList)) {
            mViewBinding.bannerUserTitle.setVisibility(alpha == 1.0f ? View.VISIBLE : View.INVISIBLE);
            mViewBinding.llUser.setVisibility(alpha == 0.0f ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Wraps the detail fragment in a page with a device-width viewport and zero body margin and
     * padding. Images are capped at the view's width.
     */
    private String getHtmlRemoveMarginData(String html) {
        // 去除页面边距并限制图片宽度
        return "<html>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto%; height:auto!important;}</style>" +
                "</head>" +
                "<body style='margin:0;padding:0'>" +
                html +
                "</body></html>";
    }

    private void setMoreRmdIndicator() {
        mViewBinding.rlvMoreRmd.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int computeHorizontalScrollRange = mViewBinding.rlvMoreRmd.computeHorizontalScrollRange();
                if (computeHorizontalScrollRange <= 0) {
                    computeHorizontalScrollRange = 0;
                }
                float scrollX = (float) (mViewBinding.rlvMoreRmd.computeHorizontalScrollOffset() * 1.0 /
                        (computeHorizontalScrollRange - mViewBinding.rlvMoreRmd.computeHorizontalScrollExtent()));
                float transX = (mViewBinding.rlIndicator.getWidth() - mViewBinding.viewLine.getWidth()) * scrollX;
                mViewBinding.viewLine.setTranslationX(transX);
            }
        });
    }

    /**
     * Unregisters from the bus that initView registered with, so events stop reaching a destroyed
     * page.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
    }
}
