/*
 * Bottom sheet for setting a price alert. onCreate shows the current price, the validity and phone
 * text, and any earlier alert price in the input. Tapping OK checks the entered whole-number price
 * against a floor of a quarter of the current price and passes a value that clears it to
 * OnPopupListener. The popup does not dismiss itself after a successful entry; only the close
 * button calls dismiss here.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;
import cn.zenrinia.app.databinding.PopupPriceRemindBinding;
import cn.zenrinia.app.module.market.bean.PriceRemindBean;
import cn.zenrinia.app.util.CalcUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 描述：行情窗口_到价提醒窗口
 */
public class PriceRemindPopup extends BottomPopupView implements View.OnClickListener {

    private final double mNowPrice;
    private final PriceRemindBean mData;

    private PopupPriceRemindBinding mViewBinding;

    public PriceRemindPopup(@NonNull Context context, double nowPrice, PriceRemindBean data) {
        super(context);
        mData = data;
        mNowPrice = nowPrice;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_price_remind;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mViewBinding = PopupPriceRemindBinding.bind(getPopupImplView());
        mViewBinding.nowPrice.setText(getResources().getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(mNowPrice)));
        mViewBinding.tvNotifyPhone.setText(getResources().getString(R.string.popup_price_remind_tv_notify_phone
                , mData.getValidity(), mData.getPhone()));
        // A price of 0 or less means no alert has been set, so the input stays empty.
        if (mData.getPrice() > 0) {//如果进行过到价提醒的话，则回显用户的提醒价格
            mViewBinding.etPrice.setText(NumberUtil.formatTo0decimal(mData.getPrice()));
        }
        mViewBinding.btnClose.setOnClickListener(this);
        mViewBinding.btnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_ok:
                String priceStr = mViewBinding.etPrice.getText().toString();
                // Empty input only shows a toast and keeps the popup open.
                if (TextUtils.isEmpty(priceStr)) {
                    ToastUtil.showShort(getResources().getString(R.string.popup_price_remind_please_input_price_toast));
                } else {
                    int price = Integer.parseInt(priceStr);
                    // The floor is 25% of the current price: with a current price of 4000 the
                    // floor is 1000, so 999 is rejected and 1000 passes.
                    double minPrice = CalcUtil.multiply(mNowPrice, 0.25);
                    if (price < minPrice) {
                        ToastUtil.showShort(getResources().getString(R.string.popup_price_remind_min_price_toast));
                    } else {
                        if (onPopupListener != null) {
                            onPopupListener.onFinish(price);
                        }
                    }
                }
                break;
        }
    }

    public interface OnPopupListener {
        /**
         * Receives the accepted whole-number alert price.
         */
        void onFinish(int price);
    }

    private OnPopupListener onPopupListener;

    public void setOnPopupListener(OnPopupListener onPopupListener) {
        this.onPopupListener = onPopupListener;
    }
}
