/*
 * Shows a bottom popup where the user enters a target price for a price-drop alert, checks it
 * against the current price and passes accepted input to a static listener. The popup window and
 * its view are inflated once per instance and reused on later showPop calls. Texts and click
 * handlers are refreshed on every call. The activity is dimmed while the popup is open and
 * restored when it is dismissed. A valid submission does not close the popup, so the caller uses
 * hidePop for that.
 */
package cn.zenrinia.app.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.TrendShowPopBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.DisplayUtil;
import cn.zenrinia.utils.NumUtil;

public class DownPriceHintPop {
    private PopupWindow popupWindow;
    private View popView;

    /**
     * content must be a BaseActivity, because it is cast for setShadow. price must parse as a
     * number, or Double.parseDouble throws.
     */
    public void showPop(Activity content, String price, TrendShowPopBean.DataBean dataBean) {
        if (popupWindow == null) {
            popView = LayoutInflater.from(content).inflate(R.layout.pop_down_price_layout, null, false);
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(content, 317));
            TextView popTitle = (TextView) popView.findViewById(R.id.popTitle);
            popTitle.getPaint().setFakeBoldText(true);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setAnimationStyle(R.style.PopBottomAnim);
        }
        TextView hintPhone = (TextView) popView.findViewById(R.id.hintPhone);
        TextView nowPrice = (TextView) popView.findViewById(R.id.nowPrice);
        EditText editPrice = (EditText) popView.findViewById(R.id.editPrice);
        TextView downPriceTv = (TextView) popView.findViewById(R.id.downPriceTv);
        downPriceTv.getPaint().setFakeBoldText(true);
        if (!TextUtils.isEmpty(dataBean.getPrice())) {
            // Strips a ".00" suffix for display, so a stored price of "88.00" prefills the field
            // as "88".
            editPrice.setText(("" + dataBean.getPrice()).replace(".00", ""));
        }
        nowPrice.setText("¥" + NumUtil.doubleTrans(Double.parseDouble(price)));
        hintPhone.setText("在" + dataBean.getValidity() + "个月内降价您期望的价格，以手机短信通知你 " + dataBean.getPhone());
        TextView ok = (TextView) popView.findViewById(R.id.ok);
        ImageView closeImage = (ImageView) popView.findViewById(R.id.closeImage);
        // Shows and dims only when the popup is not already visible, so calling showPop again just
        // refreshes its content.
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(content.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            ((BaseActivity) content).setShadow(0.4f);
        }
        ok.setOnClickListener(v -> {
            if (TextUtils.isEmpty(editPrice.getText().toString().trim())) {
                Toast.makeText(content, "请输入价格", Toast.LENGTH_SHORT).show();
            } else {
                String editString = editPrice.getText().toString().trim();
                boolean isSmallThanMinPrice;
                try {
                    // Rejects targets under a quarter of the current price. With price "100" the
                    // floor is 25, so "20" shows the 25% toast and "30" is passed on. Input that
                    // cannot be parsed shows the enter-price toast instead.
                    isSmallThanMinPrice = Float.parseFloat(editString) < (Float.parseFloat(price) * 0.25f);
                } catch (NumberFormatException e) {
                    Toast.makeText(content, "请输入价格", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isSmallThanMinPrice) {
                    Toast.makeText(content, "设置的价格不能低于当前价格的 25%", Toast.LENGTH_SHORT).show();
                } else {
                    if (onSetClickListener != null) {
                        onSetClickListener.setListener(editString);
                    }
                }
            }
        });
        closeImage.setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.setOnDismissListener(() -> ((BaseActivity) content).setShadow(1));
    }

    public void hidePop() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Static, so one listener is shared by every instance and stays set until it is replaced.
     */
    public static OnSetClickListener onSetClickListener;

    public interface OnSetClickListener {
        void setListener(String editPrice);
    }
}
