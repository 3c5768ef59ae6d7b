/*
 * Bottom sheet that lists a product's coupons in two sections, unclaimed and usable, each row with
 * its own button. onCreate builds both adapters with the purchase flag and fills them from the
 * constructor data. setCouponData can later replace the lists, and it hides each list and its
 * heading when that list is empty. Row button taps are routed by the adapter that raised them:
 * pending rows ask the listener to claim the coupon, and usable rows ask it to commit an order.
 * Close and confirm only dismiss.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.databinding.PopupGoodsDetailCouponBinding;
import cn.zenrinia.app.module.shop.adapter.GoodsDetailCouponPopupAdapter;
import cn.zenrinia.app.module.shop.bean.GoodsDetailCouponBean;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.BottomPopupView;

public class GoodsDetailCouponPopup extends BottomPopupView implements View.OnClickListener, OnItemChildClickListener {

    private PopupGoodsDetailCouponBinding mViewBinding;
    //是否购买
    private final boolean isPurchase;
    private OnListener onListener;

    private GoodsDetailCouponPopupAdapter mAvailableAdapter, mPendingAdapter;
    /**
     * Holds the constructor data until onCreate, and is replaced by each later non-null
     * setCouponData call.
     */
    private GoodsDetailCouponBean mCouponData;

    public GoodsDetailCouponPopup(@NonNull Context context, GoodsDetailCouponBean couponData, boolean isPurchase) {
        super(context);
        mCouponData = couponData;
        this.isPurchase = isPurchase;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 80% of screen height; for example, a 2400 px screen gives 1920 px.
        return (int) (ScreenUtils.getScreenHeight() * 0.8);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_goods_detail_coupon;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the view the popup has already inflated instead of inflating a second copy.
        mViewBinding = PopupGoodsDetailCouponBinding.bind(getPopupImplView());
        mViewBinding.rlvPending.setLayoutManager(new LinearLayoutManager(getContext()));
        mPendingAdapter = new GoodsDetailCouponPopupAdapter(GoodsDetailCouponPopupAdapter.TYPE_PENDING, getContext(), isPurchase);
        mViewBinding.rlvPending.setAdapter(mPendingAdapter);
        mViewBinding.rlvAvailable.setLayoutManager(new LinearLayoutManager(getContext()));
        mAvailableAdapter = new GoodsDetailCouponPopupAdapter(GoodsDetailCouponPopupAdapter.TYPE_AVAILABLE, getContext(), isPurchase);
        mViewBinding.rlvAvailable.setAdapter(mAvailableAdapter);
        // This must run after both adapters exist, since setCouponData uses them; a call from
        // outside before onCreate would hit null adapters.
        setCouponData(mCouponData);
        mViewBinding.btnConfirm.setOnClickListener(this);
        mViewBinding.btnClose.setOnClickListener(this);
        // Only views with this id inside a row raise onItemChildClick.
        mAvailableAdapter.addChildClickViewIds(R.id.btn);
        mPendingAdapter.addChildClickViewIds(R.id.btn);
        mAvailableAdapter.setOnItemChildClickListener(this);
        mPendingAdapter.setOnItemChildClickListener(this);
    }

    public void setCouponData(GoodsDetailCouponBean couponData) {
        // A null argument keeps the current lists and visibility unchanged.
        if (couponData == null) {
            return;
        }
        mCouponData = couponData;
        mPendingAdapter.setList(mCouponData.getUnclaimedList());
        mAvailableAdapter.setList(mCouponData.getUsableList());
        // Visibility is read from the adapters after setList, so an empty section drops both its
        // list and its heading and takes no space.
        int rlvAvailableVisibility = CollectionUtils.isEmpty(mAvailableAdapter.getData()) ? View.GONE : View.VISIBLE;
        mViewBinding.rlvAvailable.setVisibility(rlvAvailableVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.rlvAvailable, rlvAvailableVisibility);
        int tvAvailableVisibility = CollectionUtils.isEmpty(mAvailableAdapter.getData()) ? View.GONE : View.VISIBLE;
        mViewBinding.tvAvailable.setVisibility(tvAvailableVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.tvAvailable, tvAvailableVisibility);
        int rlvPendingVisibility = CollectionUtils.isEmpty(mPendingAdapter.getData()) ? View.GONE : View.VISIBLE;
        mViewBinding.rlvPending.setVisibility(rlvPendingVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.rlvPending, rlvPendingVisibility);
        int tvPendingVisibility = CollectionUtils.isEmpty(mPendingAdapter.getData()) ? View.GONE : View.VISIBLE;
        mViewBinding.tvPending.setVisibility(tvPendingVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.tvPending, tvPendingVisibility);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // Falls through, so close and confirm both just dismiss.
            case R.id.btn_close:
            case R.id.btn_confirm://完成
                dismiss();
                break;
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        GoodsDetailCouponPopupAdapter goodsDetailCouponPopupAdapter = (GoodsDetailCouponPopupAdapter) adapter;
        if (onListener == null) {
            return;
        }
        // Reference comparison tells the two adapters apart, since both are the same class.
        if (goodsDetailCouponPopupAdapter == mPendingAdapter) {//代领取
            onListener.onReceiveCoupon(goodsDetailCouponPopupAdapter.getItem(position));
        } else {
            // Any adapter other than the pending one is treated as the usable list.
            onListener.onCommitOrder(goodsDetailCouponPopupAdapter.getItem(position));
        }
    }

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    public interface OnListener {
        void onReceiveCoupon(GoodsDetailCouponBean.CouponBean couponBean);//领取优惠券

        void onCommitOrder(GoodsDetailCouponBean.CouponBean couponBean);//提交订单
    }
}
