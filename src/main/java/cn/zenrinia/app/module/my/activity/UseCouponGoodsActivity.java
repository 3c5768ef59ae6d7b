/*
 * Shows one coupon in a list header and the goods it can be used on, paged below it. initView
 * reads the coupon id and popup flag from the launching intent and hooks up pull-to-refresh.
 * initData asks the model for the coupon detail. setCouponData is the callback that receives that
 * detail: it stores it, builds the adapter and header, and starts the first goods request. Refresh
 * and load-more go through getGoodsList, and setGoodsList handles each reply. mCouponDetail holds
 * back every goods request until it is set.
 */
package cn.zenrinia.app.module.my.activity;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.databinding.ActivityUseCouponGoodsBinding;
import cn.zenrinia.app.databinding.HeaderUseCouponGoodsBinding;
import cn.zenrinia.app.module.market.activity.PriceActivity;
import cn.zenrinia.app.module.my.adapter.UseCouponGoodsAdapter;
import cn.zenrinia.app.module.my.bean.CouponDetailBean;
import cn.zenrinia.app.module.my.bean.UseCouponGoodsBean;
import cn.zenrinia.app.module.my.model.UseCouponGoodsModel;
import cn.zenrinia.app.module.my.view.UseCouponGoodsView;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.shop.activity.GoodsDetailActivity;
import cn.zenrinia.app.popup.CustomPopupBuilder;
import cn.zenrinia.app.util.FontUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class UseCouponGoodsActivity extends BaseActivity<ActivityUseCouponGoodsBinding, UseCouponGoodsModel>
        implements UseCouponGoodsView, OnRefreshLoadMoreListener, OnItemClickListener {

    /**
     * Intent extra key for the coupon id, read in initView and passed to the model.
     */
    public static final String COUPON_ID = "coupon_id";
    /**
     * Intent extra key for a boolean flag; when true, the "received successfully" popup appears
     * once the coupon detail arrives.
     */
    public static final String SHOW_RECEIVER_POPUP = "show_receiver_popup";

    private String mCouponId;
    private boolean isShowReceiverPopup;
    private HeaderUseCouponGoodsBinding mHeaderBinding;
    private CouponDetailBean mCouponDetail;
    /**
     * Number of the last page added to the list. It is reset to 1 on a successful refresh and goes
     * up only after a successful load-more.
     */
    private int mPage = 1;

    private UseCouponGoodsAdapter mGoodsAdapter;

    @Override
    protected UseCouponGoodsModel createModel() {
        return new UseCouponGoodsModel(this);
    }

    @Override
    protected void initView() {
        mCouponId = getIntent().getStringExtra(COUPON_ID);
        isShowReceiverPopup = getIntent().getBooleanExtra(SHOW_RECEIVER_POPUP, false);

        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        mModel.getCouponDetail(mCouponId);
    }

    /**
     * Action -1 means refresh and asks for page 1. Any other action asks for mPage + 1, so after
     * two successful load-mores (mPage 3) the next request is page 4. The action is passed to the
     * model so that setGoodsList can tell a replace from an append.
     */
    private void getGoodsList(int action) {
        // Nothing is requested until the coupon detail has arrived, because the template id comes
        // from it.
        if (mCouponDetail == null) return;
        int pageNo = 1;
        if (action != -1) {
            pageNo = mPage + 1;
        }
        mModel.getGoodsList(action, mCouponDetail.getCouponSourceTemplateId(), pageNo);
    }

    @Override
    @BindClick(R.id.btn_more)
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_more:
                // Opens the coupon centre web page with a platform query parameter.
                WebActivity.start(this, Constant.H5_COUPON_CENTER
                        + "?platform=OTHER");
                break;
        }
    }

    @Override
    public void setCouponData(CouponDetailBean model) {
        // This is stored first because setHeaderCoupon, getGoodsList and the popup all read it.
        mCouponDetail = model;

        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built here, not in initView, because it needs the coupon type and price.
        // It is also built before the first goods request, so setGoodsList's null check passes.
        mGoodsAdapter = new UseCouponGoodsAdapter(model.getType(), model.getPrice());

        // The header is inflated against the RecyclerView without attaching it, so it gets that
        // parent's layout params while the adapter adds it as a header.
        View headerView = LayoutInflater.from(this).inflate(
                R.layout.header_use_coupon_goods, mViewBinding.rlv, false);
        mHeaderBinding = HeaderUseCouponGoodsBinding.bind(headerView);
        FontUtil.setLatoBoldTypeface(mHeaderBinding.couponPrice);
        mGoodsAdapter.addHeaderView(headerView);
        mGoodsAdapter.setOnItemClickListener(this);

        setHeaderCoupon();

        mViewBinding.rlv.setAdapter(mGoodsAdapter);

        getGoodsList(-1);

        showReceiverSuccessPopup();
    }

    @Override
    public void setGoodsList(int action, BaseListBean<UseCouponGoodsBean> bean, boolean success) {
        // Both indicators are finished whatever the action, so the one that is running stops.
        mViewBinding.smart.finishRefresh(success);
        mViewBinding.smart.finishLoadMore(success);
        // After a failure the list and mPage stay as they were, so the next load-more asks for the
        // same page again.
        if (mGoodsAdapter != null && success){
            if (action == -1) {
                mPage = 1;
                mGoodsAdapter.setList(bean.getList());
            } else {
                mPage++;
                mGoodsAdapter.addData(bean.getList());
            }
            // Load-more is turned off once the server reports no next page, and turned back on
            // after a refresh that has one.
            mViewBinding.smart.setNoMoreData(!bean.isHasNextPage());
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getGoodsList(-2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getGoodsList(-1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        UseCouponGoodsBean bean = mGoodsAdapter.getItem(position);
        // A type 0 coupon opens the price screen by model id. Any other type opens goods detail by
        // offer show id.
        if (mCouponDetail.getType() == 0) {
            // 购
            PriceActivity.start(this, bean.getModelId());
        } else {
            // 减
            GoodsDetailActivity.startGoodsDetail(this, bean.getOfferShowId());
        }
    }

    private void showReceiverSuccessPopup() {
        // Runs once per coupon-detail callback, and only when the launching intent set the flag.
        if (!isShowReceiverPopup) return;
        CustomPopupBuilder popupBuilder = new CustomPopupBuilder(this, R.layout.popup_coupon_receive_success)
                .setDismissOnTouchOutside(true)
                .setGravity(Gravity.CENTER)
                .setMaxWidth(ScreenUtils.getScreenWidth() - (getResources()
                        .getDimensionPixelOffset(R.dimen.dp_26) * 2));
        popupBuilder.build(new CustomPopupBuilder.OnBindView() {
            @Override
            public void onBind(final BasePopupView popupView) {
                TextView  couponPrice = popupView.findViewById(R.id.coupon_price);
                TextView btnKnow = popupView.findViewById(R.id.btn_know);
                View btnClose = popupView.findViewById(R.id.btn_close);

                // The type label follows the same type 0 rule as the header and item clicks, and
                // is then formatted into the message together with the price.
                String couponTypeName = getString(mCouponDetail.getType() == 0
                        ? R.string.use_coupon_goods_type_buy
                        : R.string.use_coupon_goods_type_reduce);

                couponPrice.setText(getString(R.string.use_coupon_goods_receiver_success_price
                        , mCouponDetail.getPrice()
                        , couponTypeName));

                btnKnow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the click to the GrowingIO tracking SDK, then closes the popup.
                        // The close button below does the same.
                        VdsAgent.onClick(this, v);
                        popupView.dismiss();
                    }
                });
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        popupView.dismiss();
                    }
                });
            }
        }).show();
    }

    // 设置头部优惠券信息
    private void setHeaderCoupon() {
        // A type 0 coupon shows only the buy badge. Other types show the reduce badge plus a
        // usage-threshold line filled from priceLimit.
        if (mCouponDetail.getType() == 0) {
            mHeaderBinding.typeBuy.setVisibility(View.VISIBLE);
            // Each visibility change is also reported to the tracking SDK.
            VdsAgent.onSetViewVisibility(mHeaderBinding.typeBuy, View.VISIBLE);
        } else {
            mHeaderBinding.typeReduce.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mHeaderBinding.typeReduce, View.VISIBLE);
            mHeaderBinding.priceLimit.setText(getString(R.string.use_coupon_goods_use_limit
                    , mCouponDetail.getPriceLimit()));
            mHeaderBinding.priceLimit.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mHeaderBinding.priceLimit, View.VISIBLE);
        }
        mHeaderBinding.couponPrice.setText(getString(R.string.price_tag_hol_str
                , mCouponDetail.getPrice()));
        mHeaderBinding.name.setText(mCouponDetail.getName());

        // useProductType 0 selects the "all goods" text. Any other value selects the "some goods"
        // text.
        mHeaderBinding.desc.setText(mCouponDetail.getUseProductType() == 0
                ? R.string.use_coupon_goods_all_goods_use
                : R.string.use_coupon_goods_part_goods_use);

        // Start and end times arrive as "yyyy-MM-dd HH:mm:ss". They are parsed to millis and
        // written back as "yyyy.MM.dd", so the time of day is dropped.
        long startTime = TimeUtils.string2Millis(mCouponDetail.getUseStartTime(),"yyyy-MM-dd HH:mm:ss");
        long endTime = TimeUtils.string2Millis(mCouponDetail.getUseEndTime(),"yyyy-MM-dd HH:mm:ss");
        String stringStartTime = TimeUtils.millis2String(startTime, "yyyy.MM.dd");
        String stringEndTime = TimeUtils.millis2String(endTime, "yyyy.MM.dd");
        mHeaderBinding.useTime.setText(getString(R.string.use_coupon_goods_use_time
                , stringStartTime, stringEndTime));

        // The header is inflated outside mViewBinding, so its button is wired here directly to the
        // activity's onClickListener.
        mHeaderBinding.btnMore.setOnClickListener(this);
    }
}
