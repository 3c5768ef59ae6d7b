/*
 * Shows a product's buyer comments in a paged list with four filter tabs, a "shop order only"
 * toggle, likes, and a bottom buy bar. initView reads the intent extras, shows the praise rate,
 * builds the list with a header of tabs and starts listening on the event bus. initData then asks
 * the model for the first page. The model answers through setCommentList, likeResponse,
 * showSelectSpecPopup and secKillNotifyResp. Paging state (mPage, mSelectedTab) and the product
 * state (mDetailData and its ids) are shared between the click handlers and these callbacks, and
 * event 7 on the bus can replace the product state while the screen is open.
 */
package cn.zenrinia.app.module.shop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.BuyerShowAdapter;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.data.BuyerShowListBean;
import cn.zenrinia.app.databinding.ActivityGoodsCommentBinding;
import cn.zenrinia.app.databinding.HeaderGoodsCommentBinding;
import cn.zenrinia.app.manager.UnicornManager;
import cn.zenrinia.app.module.info.activity.BuyerShowDetailActivity;
import cn.zenrinia.app.module.other.activity.CommitOrderActivity;
import cn.zenrinia.app.module.shop.bean.GoodsDetailBean;
import cn.zenrinia.app.module.shop.bean.GoodsSelSpecBean;
import cn.zenrinia.app.module.shop.model.GoodsCommentModel;
import cn.zenrinia.app.module.shop.view.GoodsCommentView;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.popup.GoodsSelSpecPopup;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.util.NotificationUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.gson.factory.GsonFactory;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.noober.background.drawable.DrawableCreator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 商品评论
 */
@Deprecated
public class GoodsCommentActivity extends BaseActivity<ActivityGoodsCommentBinding, GoodsCommentModel>
        implements GoodsCommentView, OnRefreshLoadMoreListener, OnItemChildClickListener, OnItemClickListener {
    public static final String DETAIL_DATA = "detail_data";
    public static final String DETAIL_TYPE = "detail_type";
    public static final String SESSION_PRODUCT_ID = "sessionProductId";
    public static final String MODEL_ID = "model_id";
    public static final String IS_MODEL_CODE = "is_model_code";
    public static final String PRAISE_RATE = "praise_rate";
    /**
     * Tab codes sent to the model as the list filter; mSelectedTab always holds one of them once
     * the header is built.
     */
    private final String ALL = "COMMALL";
    private final String IMG = "COMMIMG";
    private final String GOOD = "COMMGOOD";
    private final String BAD = "COMMBAD";
    private HeaderGoodsCommentBinding mHeaderBinding;
    /**
     * Last page that loaded successfully. A load more asks for mPage + 1, and any non-append
     * result resets it to 1.
     */
    private int mPage = 1;
    /**
     * Read from the intent and handed to the spec popup; not used for anything else here.
     */
    private int mHashCode;
    private BuyerShowAdapter mAdapter;
    private GoodsDetailBean mDetailData;
    /**
     * 1 selects the seckill branches (seckill detail, reminder, order_type 3); 0 selects the
     * regular buyStatus styling and order flow.
     */
    private int mDetailType;
    private LinearLayoutManager mLayoutManager;
    private String mSessionProductId;
    private String mModelId;
    private String mOfferShowId;
    private String mSaleProductId;
    private String mSelectedTab;
    /**
     * True when the screen was opened with a model id and praise rate instead of full detail data;
     * it hides the buy bar and the goods section of the detail page.
     */
    private boolean isModelCode;

    @Override
    protected GoodsCommentModel createModel() {
        return new GoodsCommentModel(this);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy so receiver can take event 7 updates.
        BusUtil.register(this);
        mHashCode = getIntent().getIntExtra("hashCode", 0);
        mDetailData = (GoodsDetailBean) getIntent().getSerializableExtra(DETAIL_DATA);
        mDetailType = getIntent().getIntExtra(DETAIL_TYPE, 0);
        mSessionProductId = getIntent().getStringExtra(SESSION_PRODUCT_ID);
        isModelCode = getIntent().getBooleanExtra(IS_MODEL_CODE, false);

        FontUtil.setRobotoTypeface(mViewBinding.praiseRate, true);

        // Detail data takes precedence over the model-code extras. If neither is present, mModelId
        // stays null, getCommentList returns at once and the list stays empty.
        if (mDetailData != null) {
            mModelId = mDetailData.getModelId();
            mOfferShowId = mDetailData.getOfferShowId();
            mSaleProductId = mDetailData.getSaleProductId();
            // Double.valueOf throws if the praise rate is null or not numeric. For example "96.4"
            // is shown as a whole-number percentage by NumberUtil.
            mViewBinding.praiseRate.setText(NumberUtil.formatTo0decimal(Double.valueOf(mDetailData.getPraiseRate())) + "%");
            setBottomStyle();
        } else if (isModelCode) {
            mModelId = getIntent().getStringExtra(MODEL_ID);
            String praiseRate = getIntent().getStringExtra(PRAISE_RATE);
            mViewBinding.praiseRate.setText(praiseRate + "%");
            // No detail data exists in this mode, so there is nothing to buy and the whole bottom
            // bar is removed.
            mViewBinding.llBottom.setVisibility(View.GONE);
        }

        mLayoutManager = new LinearLayoutManager(this);
        mViewBinding.rlv.setLayoutManager(mLayoutManager);
        // A zero change duration makes notifyItemChanged after a like redraw the row in place
        // instead of cross-fading it.
        mViewBinding.rlv.getItemAnimator().setChangeDuration(0);
        mAdapter = new BuyerShowAdapter(getClass().getName());
        mAdapter.setShowTitleArrow(false);
        mAdapter.setShowTitleTag(true);
        // The header is counted in adapter positions, which is why likeResponse adds
        // getHeaderLayoutCount.
        mAdapter.addHeaderView(getHeader());
        mViewBinding.rlv.setAdapter(mAdapter);
        // Only the like count raises child clicks; onItemChildClick still checks the id.
        mAdapter.addChildClickViewIds(R.id.like_num);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
        mViewBinding.rlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findFirstVisibleItemPosition returns -1 when nothing is laid out. Both that and
                // position 0 (the header) hide the scroll-to-top button.
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                mViewBinding.imgScrollTop.setVisibility(firstVisibleItemPosition == 0 || firstVisibleItemPosition == -1 ? View.INVISIBLE : View.VISIBLE);
            }
        });
    }

    private View getHeader() {
        mHeaderBinding = HeaderGoodsCommentBinding.inflate(LayoutInflater.from(this));
        // The header is inflated on its own, so its tab views are wired to this activity here,
        // where the same onClickListener switch handles their ids.
        mHeaderBinding.all.setOnClickListener(this);
        mHeaderBinding.img.setOnClickListener(this);
        mHeaderBinding.good.setOnClickListener(this);
        mHeaderBinding.bad.setOnClickListener(this);
        // Must run after inflate, because setTab writes to mHeaderBinding.
        setTab(ALL);
        return mHeaderBinding.getRoot();
    }

    @Override
    protected void initData() {
        // The first load uses type -1 so the result replaces the list and sets mPage to 1.
        getCommentList(-1, ALL);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData data) {
        if (data.event == 7) {
            // Only the product state is refreshed. mModelId is left as it was, so the comment list
            // keeps its source.
            mDetailData = mModel.getGson().fromJson(data.data, GoodsDetailBean.class);
            mOfferShowId = mDetailData.getOfferShowId();
            mSaleProductId = mDetailData.getSaleProductId();
            mViewBinding.praiseRate.setText(NumberUtil.formatTo0decimal(Double.valueOf(mDetailData.getPraiseRate())) + "%");
            setBottomStyle();
        }
    }

    /**
     * type -1 reloads from page 1 and replaces the list; type -2 fetches the next page and
     * appends. The same type comes back in setCommentList to choose replace or append.
     */
    private void getCommentList(int type, String tabType) {
        if (TextUtils.isEmpty(mModelId)) {
            return;
        }
        int page = 1;
        if (type == -2) {
            page = mPage + 1;
        }
        // The shop-order filter is the toggle's selected state at request time.
        mModel.getCommentList(type, page, mModelId, tabType, mViewBinding.checkShopOrder.isSelected());
    }

    @BindClick({R.id.all, R.id.img, R.id.good, R.id.bad, R.id.check_shop_order, R.id.img_scroll_top
            , R.id.btn_buy, R.id.btn_service, R.id.tv_shop_order})
    @Override
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.all:
                setTab(ALL);
                getCommentList(-1, ALL);
                break;
            case R.id.img:
                setTab(IMG);
                getCommentList(-1, IMG);
                break;
            case R.id.good:
                setTab(GOOD);
                getCommentList(-1, GOOD);
                break;
            case R.id.bad:
                setTab(BAD);
                getCommentList(-1, BAD);
                break;
            case R.id.check_shop_order:
            case R.id.tv_shop_order:
                // The toggle flips first, so the reload of the current tab already uses the new
                // filter value.
                mViewBinding.checkShopOrder.setSelected(!mViewBinding.checkShopOrder.isSelected());
                getCommentList(-1, mSelectedTab);
                break;
            case R.id.img_scroll_top:
                mViewBinding.rlv.scrollToPosition(0);
                break;
            case R.id.btn_buy:
                btnBuyClick();
                break;
            case R.id.btn_service:
                UnicornManager.openService(this);
                break;
        }
    }

    @Override
    public void setCommentList(int type, BaseListBean<BuyerShowListBean> baseListBean, boolean isSuccess) {
        // Both are finished because one callback serves both refresh and load more, and only one
        // of them is in progress.
        mViewBinding.smart.finishLoadMore(isSuccess);
        mViewBinding.smart.finishRefresh(isSuccess);
        if (!isSuccess) {
            return;
        }
        if (type == -2) {
            // mPage grows only on success. If a load from page 3 to page 4 fails, the next load
            // more asks for page 4 again.
            mPage++;
            mAdapter.addData(baseListBean.getList());
        } else {
            mPage = 1;
            mAdapter.setList(baseListBean.getList());
            // A replaced list starts at the top so a new tab or filter is not shown scrolled
            // partway down.
            mViewBinding.rlv.scrollToPosition(0);
        }
        // Turns off load more when the server reports no further page.
        mViewBinding.smart.setNoMoreData(!baseListBean.isHasNextPage());
    }

    @Override
    public void likeResponse(BuyerShowListBean bean, int position) {
        // position is the item's data index. With one header, item 3 is redrawn at adapter
        // position 4.
        mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
    }

    @Override
    public void showSelectSpecPopup(GoodsSelSpecBean bean) {
        GoodsSelSpecPopup goodsSelSpecPopup = new GoodsSelSpecPopup(this, bean);
        goodsSelSpecPopup.setHashCode(mHashCode);
        goodsSelSpecPopup.setOfferShowId(mOfferShowId);
        goodsSelSpecPopup.setSaleProductId(mSaleProductId);

        new XPopup.Builder(this)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                        // Runs before the popup is dismissed, while it still holds its state.
                        goodsSelSpecPopup.refreshGoodsDetailData();
                    }
                })
                .asCustom(goodsSelSpecPopup)
                .show();
    }

    @Override
    public void secKillNotifyResp() {
        // After the model registers a reminder, bus event 6 is posted with the offer and sale ids
        // as JSON for other subscribers.
        showToast(getString(R.string.goods_detail_toast_set_remind_success));
        Map<String, String> map = new HashMap<>();
        map.put("offerShowId", mOfferShowId);
        map.put("saleProductId", mSaleProductId);
        BusUtil.post(6, GsonFactory.getSingletonGson().toJson(map));
    }

    private void setTab(String tabType) {
        mSelectedTab = tabType;
        mHeaderBinding.all.setSelected(ALL.equals(mSelectedTab));
        mHeaderBinding.img.setSelected(IMG.equals(mSelectedTab));
        mHeaderBinding.good.setSelected(GOOD.endsWith(mSelectedTab));
        mHeaderBinding.bad.setSelected(BAD.equals(mSelectedTab));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getCommentList(-2, mSelectedTab);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getCommentList(-1, mSelectedTab);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        BuyerShowListBean item = mAdapter.getItem(position);
        if (view.getId() == R.id.like_num) {
            if (LoginUtil.isLogin()) {
                mModel.toLike(item, position);
            } else {
                // When not logged in, the like is queued as a callback and retried after login
                // with the same item and position.
                LoginUtil.login(() -> mModel.toLike(item, position));
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BuyerShowListBean item = mAdapter.getItem(position);
        Intent intent = new Intent(this, BuyerShowDetailActivity.class);
        intent.putExtra("id", item.getId());
        intent.putExtra("type", "buyer_show");
        // In model-code mode the detail screen is told not to show goods.
        intent.putExtra("is_show_goods", !isModelCode);
        intent.putExtra("title", getString(R.string.show_detail_title_detail));
        startActivity(intent);
    }

    /**
     * Requires detail data, so it does nothing in model-code mode.
     */
    private void btnBuyClick() {
        if (mDetailData == null)
            return;
        // Seckill products never reach the regular branches below. A "wait" status sets a
        // reminder; every other status, including a missing seckill detail, goes to
        // go2CommitOrder.
        if (mDetailType == 1) {
            GoodsDetailBean.SeckillDetailBean seckillDetail = mDetailData.getSeckillDetail();
            if (seckillDetail != null && "wait".equals(seckillDetail.getProductSeckillStatus())) {
                setSecKillNotify(1);
            } else {
                go2CommitOrder();
            }
            return;
        }
        // A machine product with buyStatus 1 orders directly. Option type 2 fetches spec data,
        // which comes back in showSelectSpecPopup. Option type 1 orders directly, and any other
        // value does nothing.
        if ("machine".equals(mDetailData.getProductType()) && mDetailData.getBuyStatus() == 1) {
            go2CommitOrder();
        } else if (mDetailData.getProductOptionType() == 2) {
            mModel.getSelSpecPopupData(mOfferShowId, mSaleProductId);
        } else if (mDetailData.getProductOptionType() == 1){
            go2CommitOrder();
        }
    }

    /**
     * notify is passed to the model unchanged; the only call here passes 1.
     */
    private void setSecKillNotify(int notify){
        if (LoginUtil.isLogout() == true) {
            // Login is started without a continuation, so after logging in the user has to tap the
            // button again.
            LoginUtil.login();
            return;
        }
        if (TextUtils.isEmpty(mSessionProductId))
            return;

        if (mDetailData == null || mDetailData.getSeckillDetail() == null)
            return;

        // When notifications are off, a dialog offers the system settings and no reminder is
        // registered in either branch. The user must tap again after enabling them.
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
                            NotificationUtil.go2cNotificationManager(GoodsCommentActivity.this);
                            view.dismiss();
                        }
                    })
                    .setCancelListener(new ConfirmPopup.OnCancelListener() {
                        @Override
                        public void onCancel(ConfirmPopup.PopupView view) {
                            showToast(getString(R.string.goods_detail_popup_not_set_success));
                            view.dismiss();
                        }
                    })
                    .build()
                    .show();
        } else {
            // On success the model calls back secKillNotifyResp.
            mModel.setSecKillNotify(notify, mSessionProductId, mDetailData.getSeckillDetail().getOfferShowId());
        }
    }

    private void go2CommitOrder() {
        // Assumes mDetailData is non-null; the only caller, btnBuyClick, checks this first.
        GoodsDetailBean.SeckillDetailBean seckillDetail = mDetailData.getSeckillDetail();
        if (mDetailType == 1 && seckillDetail == null)
            return;

        Intent intent = new Intent(this, CommitOrderActivity.class);
        // Seckill orders use order_type 3 with the session and seckill offer ids; regular orders
        // use order_type 2 with the sale product id, type and offer id.
        if (mDetailType == 1) {
            intent.putExtra("session_product_id", mSessionProductId);
            intent.putExtra("order_type", 3);
            intent.putExtra("offer_show_id", seckillDetail.getOfferShowId());
        } else{
            intent.putExtra("order_type", 2);
            intent.putExtra("sale_product_id", mSaleProductId);
            intent.putExtra("saleProductType", mDetailData.getProductType());
            intent.putExtra("offer_show_id", mOfferShowId);
        }

        if (LoginUtil.isLogout()) {
            // The prepared intent is handed to the login flow instead of being started while
            // logged out.
            LoginUtil.login(intent);
        } else {
            startActivity(intent);
        }
    }

    /**
     * Derives the buy button's text, colours, enabled state and background from mDetailType and
     * the current detail data. It runs again whenever receiver gets new data.
     */
    private void setBottomStyle() {
        if (mDetailData == null)
            return;

        DrawableCreator.Builder builder = new DrawableCreator.Builder();
        // Every background gets this corner radius; the colour is added only by the branches
        // below.
        builder.setCornersRadius(getResources().getDimension(R.dimen.dp_1_5));
        if (mDetailType == 0) {
            if (mDetailData.getBuyStatus() == 1) {
                // For buyStatus 1 the text is cleared, and imgFontBuy is shown instead further
                // down.
                mViewBinding.btnBuy.setText(null);
                mViewBinding.btnBuy.setTextColor(getResources().getColor(R.color.color_0bfdff));
                builder.setSolidColor(color(R.color.color_0a183b));
            } else if (mDetailData.getBuyStatus() == 2) {
                mViewBinding.btnBuy.setText(R.string.goods_detail_btn_sel_other);
                mViewBinding.btnBuy.setTextColor(getResources().getColor(R.color.color_0bfdff));
                builder.setSolidColor(color(R.color.color_0a183b));
            } else if (mDetailData.getBuyStatus() == 0) {
                mViewBinding.btnBuy.setText(R.string.goods_detail_btn_out_of_stock);
                mViewBinding.btnBuy.setTextColor( color(R.color.color_bbc0cb));
                builder.setSolidColor(color(R.color.color_f0f1f2));
            }
            // The out-of-stock label shows for buyStatus 2 (choose another) and 0 (out of stock),
            // and the button is disabled only for 0.
            mViewBinding.tvOutOfStock.setVisibility(mDetailData.getBuyStatus() == 2 || mDetailData.getBuyStatus() == 0 ? View.VISIBLE : View.GONE);
            mViewBinding.btnBuy.setEnabled(mDetailData.getBuyStatus() != 0);
        } else if (mDetailType == 1) {
            GoodsDetailBean.SeckillDetailBean seckillDetail = mDetailData.getSeckillDetail();
            // Returning here leaves the button's previous look and the imgFontBuy visibility
            // unchanged.
            if (seckillDetail == null)
                return;
            String seckillStatus = seckillDetail.getProductSeckillStatus();
            // The label shows only while the seckill is running ("ing") and stock is gone.
            mViewBinding.tvOutOfStock.setVisibility(seckillDetail.isStockFlag() == false && "ing".equals(seckillStatus) ? View.VISIBLE : View.GONE);

            if ("wait".equals(seckillStatus)) {
                boolean pushNotifyFlag = seckillDetail.isPushNotifyFlag();
                mViewBinding.btnBuy.setText(getString(pushNotifyFlag
                        ? R.string.goods_detail_btn_been_set_remind : R.string.goods_detail_btn_set_remind));
                mViewBinding.btnBuy.setTextColor(color(pushNotifyFlag
                        ? R.color.color_bbc0cb : R.color.white));
                builder.setSolidColor(color(pushNotifyFlag
                        ? R.color.color_f0f1f2 : R.color.color_38d7d5));
                // Once a reminder is set, the button is greyed out and disabled so it cannot be
                // set twice.
                mViewBinding.btnBuy.setEnabled(pushNotifyFlag == false);
            } else if ("ing".equals(seckillStatus)) { // 进行中
                mViewBinding.btnBuy.setText(R.string.goods_detail_btn_buy);
                if (seckillDetail.isStockFlag() == true) {
                    mViewBinding.btnBuy.setTextColor(getResources().getColor(R.color.white));
                    builder.setSolidColor(color(R.color.color_ef4444));
                } else {
                    mViewBinding.btnBuy.setTextColor(color(R.color.color_bbc0cb));
                    builder.setSolidColor(color(R.color.color_f0f1f2));
                }
                mViewBinding.btnBuy.setEnabled(seckillDetail.isStockFlag());
            } else if ("end".equals(seckillStatus)) { // 已结束
                mViewBinding.btnBuy.setText(R.string.goods_detail_btn_buy);
                mViewBinding.btnBuy.setTextColor(color(R.color.color_bbc0cb));
                builder.setSolidColor(color(R.color.color_f0f1f2));
                mViewBinding.btnBuy.setEnabled(false);
            }
        }
        // The image label is visible only for the regular buyStatus 1 case, which is the case
        // whose text was cleared.
        mViewBinding.imgFontBuy.setVisibility(mDetailType == 0 && mDetailData.getBuyStatus() == 1
                ? View.VISIBLE : View.INVISIBLE);
        // For a status that matches no branch, the background gets only the corner radius with no
        // fill colour.
        mViewBinding.btnBuy.setBackground(builder.build());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the destroyed activity stops receiving bus
        // events.
        BusUtil.unregister(this);
    }
}
