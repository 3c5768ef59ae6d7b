/*
 * Shows a full-width dialog built from the dialog_valuation_red_package layout. Its price text is
 * set through setPrice, and tapping the background view opens WebActivity with the url given to
 * setUrl. The url is read only when the tap happens, so setUrl can be called after the dialog is
 * built. The close icon only dismisses the dialog, and touching outside does not cancel it.
 */
package cn.zenrinia.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.activity.WebActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 评估领取红包弹窗
 */
public class ValuationRedPackageDialog extends Dialog {

    private final TextView tvPrice;
    private final TextView tvTitle;

    private String url;

    public ValuationRedPackageDialog( Context context) {
        super(context, R.style.MyDialog);
        // Kept in a final local so the anonymous click listener below can start WebActivity from
        // the same context the dialog was built with.
        final Context context1 = context;

        setContentView(R.layout.dialog_valuation_red_package);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置宽
        getWindow().setAttributes(lp);

        lp.gravity = Gravity.CENTER;

        setCanceledOnTouchOutside(false);

        tvPrice = findViewById(R.id.price);
        tvTitle = findViewById(R.id.title);
        View imgBg = findViewById(R.id.imgBg);
        ImageView close = findViewById(R.id.close);

        imgBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // While url is null or empty, a tap on the background does nothing and the dialog
                // stays open.
                if (TextUtils.isEmpty(url)){
                    return;
                }
                Intent intent = new Intent(context1, WebActivity.class);
                // With CLEAR_TOP and SINGLE_TOP together, an existing WebActivity in the task is
                // brought forward instead of a second copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("url", url);
                context1.startActivity(intent);
                dismiss();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
    }

    public void setPrice(String price) {
        this.tvPrice.setText(price);
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
