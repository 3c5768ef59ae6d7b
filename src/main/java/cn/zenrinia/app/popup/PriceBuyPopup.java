/*
 * Bottom sheet for choosing how to buy a product model: a payment type (deposit or full), then a
 * channel, then a goods item, before the choice goes to a listener. onCreate binds the views and
 * picks the starting type. setBuyType loads that type's channel list and, through setGoodsData,
 * the first channel's goods. onItemClick moves the channel or goods selection and refreshes the
 * header image and prices. The selected state of the deposit and full buttons is shared state that
 * later steps read to choose texts, prices and the purchase type.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.databinding.PopupPriceBuyBinding;
import cn.zenrinia.app.manager.HorizontalLinearLayoutManager;
import cn.zenrinia.app.module.market.adapter.BuyPopupChannelAdapter;
import cn.zenrinia.app.module.market.adapter.BuyPopupGoodsAdapter;
import cn.zenrinia.app.module.market.bean.PriceBuyPopupBean;
import cn.zenrinia.app.module.other.activity.CountdownProtocolActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.util.CalcUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.util.ToastUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;
import java.util.Map;

/**
 * 描述：行情——买商品弹窗
 */
public class PriceBuyPopup extends BottomPopupView implements View.OnClickListener, OnItemClickListener {

    /**
     * Values passed to setBuyType; onClick passes the literals 0 and 1, so those must stay equal
     * to these constants.
     */
    private final int TYPE_DEPOSIT = 0;
    private final int TYPE_FULL = 1;

    private final Context mContext;
    private final PriceBuyPopupBean mBuyData;
    /**
     * When true the popup serves comparison: setBuyType always reads the full-payment list, shown
     * prices include the service charge, and the contrast button replaces the buy button.
     */
    private final boolean isContrast;

    private PopupPriceBuyBinding mViewBinding;

    private BuyPopupChannelAdapter mChannelAdapter;
    private BuyPopupGoodsAdapter mGoodsAdapter;

    //颜色对应的商品图片
    private Map<String,String> mColorMap;

    public PriceBuyPopup(@NonNull Context context, PriceBuyPopupBean data, boolean isContrast) {
        super(context);
        mContext = context;
        mBuyData = data;
        this.isContrast = isContrast;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_price_buy;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 80% of the screen height, e.g. 1600 px on a 2000 px screen.
        return (int) (ScreenUtils.getScreenHeight() * 0.8);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Reports the popup opening to the analytics helper before any view is bound.
        GIOUtil.track("T01_01");
        mViewBinding = PopupPriceBuyBinding.bind(getPopupImplView());
        FontUtil.setLatoBoldTypeface(mViewBinding.selPrice);
        FontUtil.setLatoBoldTypeface(mViewBinding.price);
        FontUtil.setLatoRegularTypeface(mViewBinding.servicePrice);
        mViewBinding.tvSelInfo.setText(getResources().getString(R.string.price_buy_popup_tv_sel_info, mBuyData.getVersions(), mBuyData.getInfo()));
        mViewBinding.modelName.setText(mBuyData.getModelName());
        // The header starts with the product image sized for dp_80; goods clicks may swap it for a
        // colour-specific image.
        GlideUtil.load(mContext, GlideUtil.addSize(mBuyData.getProductImg(), R.dimen.dp_80), mViewBinding.imgModel);
        mViewBinding.rlvChannel.setLayoutManager(new HorizontalLinearLayoutManager(mContext));
        mChannelAdapter = new BuyPopupChannelAdapter();
        mViewBinding.rlvChannel.setAdapter(mChannelAdapter);
        // Fills the channel list with full-payment channels first; setBuyType below replaces it
        // with the list for the chosen type.
        mChannelAdapter.setList(mBuyData.getFullBuy());

        mViewBinding.rlvGoods.setLayoutManager(new GridLayoutManager(mContext, 3));
        mViewBinding.rlvGoods.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Positions 0 to 2 form the first row of the three-column grid, so only that row
                // gets extra top spacing; every item gets bottom spacing.
                if (parent.getLayoutManager().getPosition(view) <= 2) {
                    outRect.top = getResources().getDimensionPixelOffset(R.dimen.dp_11);
                }
                outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.dp_8);
            }
        });
        mGoodsAdapter = new BuyPopupGoodsAdapter();
        mGoodsAdapter.setContrast(isContrast);
        mViewBinding.rlvGoods.setAdapter(mGoodsAdapter);

        // Deposit is preferred when both lists have data, except in contrast mode, which uses full
        // payment. If both are empty, no type button is selected, the goods list stays empty and
        // buying only shows the selection toast.
        if (!isContrast && CollectionUtils.isNotEmpty(mBuyData.getDepositBuy())) {
            setBuyType(TYPE_DEPOSIT);
        } else if (CollectionUtils.isNotEmpty(mBuyData.getFullBuy())) {
            setBuyType(TYPE_FULL);
        }
        // The deposit/full switch row shows only when both lists have data and contrast mode is
        // off, since otherwise there is nothing to switch between.
        int payMethodVisibility = CollectionUtils.isEmpty(mBuyData.getDepositBuy()) ||
                CollectionUtils.isEmpty(mBuyData.getFullBuy()) || isContrast ? View.GONE : View.VISIBLE;
        mViewBinding.llPayMethod.setVisibility(payMethodVisibility);
        // Each visibility change is also reported to the GrowingIO VdsAgent.
        VdsAgent.onSetViewVisibility(mViewBinding.llPayMethod, payMethodVisibility);
        int btnBuyVisibility = isContrast ? View.GONE : View.VISIBLE;
        mViewBinding.flBtnBuy.setVisibility(btnBuyVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.flBtnBuy, btnBuyVisibility);
        int btnContrastVisibility = isContrast ? View.VISIBLE : View.GONE;
        mViewBinding.flBtnContras.setVisibility(btnContrastVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.flBtnContras, btnContrastVisibility);

        //扩大点击区域
        ClickUtils.expandClickArea(mViewBinding.btnClose, getResources().getDimensionPixelSize(R.dimen.dp_10));
        ClickUtils.expandClickArea(mViewBinding.btnDesc, getResources().getDimensionPixelSize(R.dimen.dp_5));
        mViewBinding.btnClose.setOnClickListener(this);
        mViewBinding.btnDesc.setOnClickListener(this);
        mViewBinding.btnDepositBuy.setOnClickListener(this);
        mViewBinding.btnFullBuy.setOnClickListener(this);
        mViewBinding.btnBuy.setOnClickListener(this);
        mViewBinding.btnContrast.setOnClickListener(this);

        // Both adapters share this popup as listener; onItemClick tells them apart by identity.
        mChannelAdapter.setOnItemClickListener(this);
        mGoodsAdapter.setOnItemClickListener(this);
    }

    /**
     * Marks exactly one type button selected, loads the matching channel list with its first
     * channel highlighted, and shows that channel's goods with none selected. The code below reads
     * the buttons' selected state rather than the argument, so the buttons must be updated first.
     */
    private void setBuyType(int type) {
        //重置头部的商品图片
        GlideUtil.load(mContext, GlideUtil.addSize(mBuyData.getProductImg(), R.dimen.dp_80), mViewBinding.imgModel);
        mViewBinding.btnDepositBuy.setSelected(type == TYPE_DEPOSIT);
        mViewBinding.btnFullBuy.setSelected(type == TYPE_FULL);
        boolean isDeposit = mViewBinding.btnDepositBuy.isSelected();
        boolean isFull = mViewBinding.btnFullBuy.isSelected();
        // Contrast mode always reads the full-payment list, whatever button is selected.
        List<PriceBuyPopupBean.ItemData> list = (isFull||isContrast) ? mBuyData.getFullBuy() : mBuyData.getDepositBuy();
        // Set before setList so the first channel is drawn as selected when the new list binds.
        mChannelAdapter.setSelectPosition(0);
        mChannelAdapter.setList(list);//默认选中第一个
        int depositCircleVisibility = isDeposit ? View.VISIBLE : View.INVISIBLE;
        mViewBinding.depositCircle.setVisibility(depositCircleVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.depositCircle, depositCircleVisibility);
        int fullCircleVisibility = isFull ? View.VISIBLE : View.INVISIBLE;
        mViewBinding.fullCircle.setVisibility(fullCircleVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.fullCircle, fullCircleVisibility);
        mViewBinding.btnDepositBuy.getPaint().setFakeBoldText(isDeposit);
        mViewBinding.btnFullBuy.getPaint().setFakeBoldText(isFull);
        // With an empty list the goods grid keeps whatever it showed before.
        if (CollectionUtils.isNotEmpty(list)) {
            setGoodsData(list.get(0).getDetail());//默认选中第一个
        }

        // Texts follow the full button: any state other than full uses the deposit wording.
        int descId = isFull ? R.string.price_buy_popup_btn_buy_desc : R.string.price_buy_popup_btn_want_desc;
        int stringId = isFull ? R.string.price_buy_popup_tv_buy_full : R.string.price_buy_popup_tv_buy_deposit;
        mViewBinding.btnDesc.setText(descId);
        mViewBinding.tvBuy.setText(stringId);
    }

    /**
     * Replaces the goods grid for a channel and clears its selection to -1, so buyClick refuses
     * until an item is picked again. The header shows the price range, and the per-item price row
     * stays hidden until onItemClick fills it.
     */
    public void setGoodsData(List<PriceBuyPopupBean.ItemData.DetailBean> list) {
        mGoodsAdapter.setSelectPosition(-1);
        mGoodsAdapter.setList(list);
        mViewBinding.selPrice.setText(getPriceRange(list));
        mViewBinding.llPrice.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mViewBinding.llPrice, View.GONE);
    }

    /**
     * 获取价格范围
     */
    public String getPriceRange(List<PriceBuyPopupBean.ItemData.DetailBean> list) {
        // Both bounds are seeded with the first item's price so the minimum is not stuck at 0; in
        // contrast mode each price includes its service charge. Example: prices 999, 1200 and 1500
        // give "¥999-¥1500", each bound formatted by NumberUtil.formatTo0decimal. One price, or
        // all equal prices, give a single "¥" value. An exception while parsing ends the scan, and
        // the bounds reached so far are used.
        double maxPrice = 0;
        double minPrice = 0;
        try {
            if (CollectionUtils.isNotEmpty(list)) {
                double first = Double.parseDouble(list.get(0).getPrice());
                if (isContrast) {
                    first = CalcUtil.add(first, list.get(0).getBuyServiceCharge());
                }
                maxPrice = first;
                minPrice = first;
            }
            for (int i = 0; i < list.size(); i++) {
                double origin = Double.parseDouble(list.get(i).getPrice());
                if (isContrast) {
                    origin = CalcUtil.add(origin, list.get(i).getBuyServiceCharge());
                }
                if (origin > maxPrice) {
                    maxPrice = origin;
                }
                if (origin < minPrice) {
                    minPrice = origin;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maxPrice == minPrice ? "¥" + NumberUtil.formatTo0decimal(minPrice) : "¥" + NumberUtil.formatTo0decimal(minPrice) + "-¥" + NumberUtil.formatTo0decimal(maxPrice);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Only the buttons wired in onCreate reach here; btn_buy and btn_contrast both go through
        // buyClick, which passes isContrast on to the listener.
        switch (view.getId()) {
            case R.id.btn_close://关闭
                dismiss();
                break;
            case R.id.btn_desc://买卖说明
                go2Desc();
                break;
            case R.id.btn_deposit_buy://定金支付
                setBuyType(0);
                break;
            case R.id.btn_full_buy://全款购
                setBuyType(1);
                break;
            case R.id.btn_buy: //购买
                buyClick();
                break;
            case R.id.btn_contrast: //对比提交
                buyClick();
                break;
        }
    }

    private void go2Desc() {
        // The description depends on the selected type: deposit opens the in-app protocol screen
        // with countdown and button turned off; otherwise the buy description page opens in
        // WebActivity with status=2.
        if (mViewBinding.btnDepositBuy.isSelected()) {//定金支付
            Intent intent = new Intent(mContext, CountdownProtocolActivity.class);
            intent.putExtra("title", "求购服务");
            intent.putExtra("code", "FP_BEG_BUY_DESC");
            intent.putExtra("is_countdown",false);
            intent.putExtra("is_show_btn",false);
            mContext.startActivity(intent);
        } else {
            WebActivity.start(mContext, Constant.H5_BUY_DESC + "?status=2");
        }
    }

    /**
     * Called when buy or contrast is tapped while a goods item is selected.
     */
    public interface OnPopupListener {
        /**
         * @param goodsDetail 商品信息
         * @param purchaseT   求购类型 deposit定金、full全款
         * @param isContrast   是否是对比用的
         */
        void onBtnBuyClick(PriceBuyPopupBean.ItemData.DetailBean goodsDetail, String purchaseT, boolean isContrast);
    }

    private OnPopupListener onPopupListener;

    public void setOnPopupListener(OnPopupListener onPopupListener) {
        this.onPopupListener = onPopupListener;
    }

    /**
     * 求购
     */
    private void buyClick() {
        // A negative position means no goods item is chosen, which is the state after every
        // setGoodsData call.
        if (mGoodsAdapter.getSelectPosition() < 0) {
            ToastUtil.showShort(getResources().getString(R.string.price_buy_popup_sel_toast));
            return;
        }
        // Without a listener the click does nothing beyond the check above.
        if (onPopupListener != null) {
            PriceBuyPopupBean.ItemData.DetailBean data = mGoodsAdapter.getItem(mGoodsAdapter.getSelectPosition());
            // The purchase type comes from the deposit button's selected state: "deposit" if
            // selected, otherwise "full".
            String purchaseT = mViewBinding.btnDepositBuy.isSelected() ? "deposit" : "full";
            onPopupListener.onBtnBuyClick(data, purchaseT,isContrast);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == mChannelAdapter) {//选择渠道（mChannelAdapter）重置商品
            // Tapping the channel that is already selected is ignored, so the goods selection and
            // header are not reset.
            if (mChannelAdapter.getSelectPosition() == position) {
                return;
            }
            PriceBuyPopupBean.ItemData data = mChannelAdapter.getItem(position);
            mChannelAdapter.setSelectPosition(position);
            // The new channel's goods replace the grid and clear the goods selection.
            setGoodsData(data.getDetail());
            //恢复头部的默认图片
            GlideUtil.load(mContext, GlideUtil.addSize(mBuyData.getProductImg(), R.dimen.dp_80), mViewBinding.imgModel);
        } else if (adapter == mGoodsAdapter) {//商品（mGoodsAdapter）切换头部颜色，价格
            // Reselecting the same goods item is ignored.
            if (mGoodsAdapter.getSelectPosition() == position) {
                return;
            }
            PriceBuyPopupBean.ItemData.DetailBean data = mGoodsAdapter.getItem(position);
            // The colour lookup falls back to the product image; the header reloads only when a
            // non-empty URL comes back.
            String imgUrl = getSelGoodsImage(data.getColor());
            if (!TextUtils.isEmpty(imgUrl)) {
                GlideUtil.load(mContext, GlideUtil.addSize(imgUrl, R.dimen.dp_80), mViewBinding.imgModel);
            }
            // Contrast mode shows price plus service charge, e.g. 1000 plus 50 shows 1050 after
            // formatting; otherwise the raw price string is shown.
            if (isContrast) {
                //对比模式
                mViewBinding.selPrice.setText(getResources().getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(CalcUtil.add(data.getPriceDouble(), data.getBuyServiceCharge()))));
            } else {
                //普通购买模式
                mViewBinding.selPrice.setText(getResources().getString(R.string.price_tag_hol_str, data.getPrice()));
            }
            mGoodsAdapter.setSelectPosition(position);
            // Full payment shows price plus service charge, with the charge on its own line;
            // deposit shows the item's deposit amount instead.
            if (mViewBinding.btnFullBuy.isSelected()) {//全款购模式
                double price = CalcUtil.add(data.getPriceDouble(), data.getBuyServiceCharge());
                mViewBinding.price.setText(getResources().getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(price)));
                mViewBinding.servicePrice.setText(getResources().getString(R.string.price_buy_popup_service_fee, NumberUtil.formatTo0decimal(data.getBuyServiceCharge())));
            } else {//定金支付模式
                mViewBinding.price.setText(getResources().getString(R.string.price_tag_hol_str, data.getDeposit()));
            }
            // The service-fee line shows only for full payment and the deposit label only for
            // deposit; then the price row hidden by setGoodsData is shown.
            int servicePriceVisibility = mViewBinding.btnFullBuy.isSelected() ? View.VISIBLE : View.GONE;
            mViewBinding.servicePrice.setVisibility(servicePriceVisibility);
            VdsAgent.onSetViewVisibility(mViewBinding.servicePrice, servicePriceVisibility);
            int depositVisibility = mViewBinding.btnDepositBuy.isSelected() ? View.VISIBLE : View.GONE;
            mViewBinding.tvDeposit.setVisibility(depositVisibility);
            VdsAgent.onSetViewVisibility(mViewBinding.tvDeposit, depositVisibility);
            mViewBinding.llPrice.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.llPrice, View.VISIBLE);
        }
    }

    /**
     * Returns the product image when the map is null or empty or the colour is empty. Also returns
     * it when the map has no non-empty URL for that colour.
     */
    public String getSelGoodsImage(String selColor) {
        if (mColorMap == null || mColorMap.size() == 0 || TextUtils.isEmpty(selColor)) {
            return mBuyData.getProductImg();
        }
        String resultUrl = mColorMap.get(selColor);
        if (TextUtils.isEmpty(resultUrl)) {
            resultUrl = mBuyData.getProductImg();
        }
        return resultUrl;
    }

    public Map<String, String> getColorMap() {
        return mColorMap;
    }

    /**
     * Must be set before goods are clicked for colour images to appear; until then every lookup
     * returns the product image.
     */
    public void setColorMap(Map<String, String> colorMap) {
        mColorMap = colorMap;
    }
}
