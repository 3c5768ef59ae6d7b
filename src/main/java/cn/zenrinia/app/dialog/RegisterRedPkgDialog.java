/*
 * Shows a full-width dialog displaying a money amount. A close control dismisses it, and a button
 * opens MyWalletActivity and then dismisses. Outside taps do not close it.
 */
package cn.zenrinia.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.activity.MyWalletActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class RegisterRedPkgDialog extends Dialog {
    public RegisterRedPkgDialog(Context context,String money) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_register_red_pkg);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        params.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        View button = findViewById(R.id.btn);
        View close = findViewById(R.id.close);
        TextView moneyTV = findViewById(R.id.money);
        // The amount string is shown verbatim, with no formatting applied.
        moneyTV.setText(money);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The activity is launched from the constructor's context before dismissing, so
                // the wallet screen opens over the current one.
                Intent intent = new Intent(context, MyWalletActivity.class);
                context.startActivity(intent);
                dismiss();
            }
        });
    }
}
