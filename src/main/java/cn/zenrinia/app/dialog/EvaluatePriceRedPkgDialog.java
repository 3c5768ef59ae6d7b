/*
 * A full-width red-packet dialog that shows a price and a WeChat action; touches outside it do not
 * close it. The views are bound once in the constructor and exposed through getters, so the caller
 * fills in the price, avatar, name and failure state. The WeChat button forwards to a listener
 * that the caller sets.
 */
package cn.zenrinia.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenrinia.app.R;

public class EvaluatePriceRedPkgDialog extends Dialog {
    private final TextView price;
    private final ImageView btnWechat;
    private final View llWechatInfo;
    private final ImageView imgHeader;
    private final TextView name;
    private final View tvFail;
    private OnWechatListener onWechatListener;

    public EvaluatePriceRedPkgDialog(Context context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_evaluate_price_red_pkg);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        params.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        price = findViewById(R.id.price);
        btnWechat = findViewById(R.id.btnWechat);
        llWechatInfo = findViewById(R.id.llWechatInfo);
        imgHeader = findViewById(R.id.imgHeader);
        name = findViewById(R.id.name);
        tvFail = findViewById(R.id.tvFail);
        // Pressing WeChat before setOnWechatListener has been called does nothing.
        btnWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onWechatListener != null) {
                    onWechatListener.onWechat();
                }
            }
        });
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The getters return the live views, so changes made through them appear in the dialog
     * directly.
     */
    public TextView getPrice() {
        return price;
    }

    public ImageView getBtnWechat() {
        return btnWechat;
    }

    public View getLlWechatInfo() {
        return llWechatInfo;
    }

    public ImageView getImgHeader() {
        return imgHeader;
    }

    public TextView getName() {
        return name;
    }

    public View getTvFail() {
        return tvFail;
    }

    public void setOnWechatListener(OnWechatListener onWechatListener) {
        this.onWechatListener = onWechatListener;
    }

    /**
     * Implemented by the caller to handle the WeChat button; it is the only callback this dialog
     * exposes.
     */
    public interface OnWechatListener {
        void onWechat();
    }
}
