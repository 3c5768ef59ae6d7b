/*
 * Reward popup that shows the number of points gained, with one button that opens
 * IntegralShopActivity and one that just closes. getInstance without a value uses 1000. Touching
 * outside the popup does not close it.
 */
package cn.zenrinia.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.activity.IntegralShopActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ObtainFbDialog extends Dialog {

    public static ObtainFbDialog getInstance(Context context) {
        return getInstance(context, 1000);
    }

    public static ObtainFbDialog getInstance(Context context, int value) {
        return new ObtainFbDialog(context, value);
    }

    private ImageView close;
    private TextView more;
    private final TextView getValue;

    public ObtainFbDialog(Context context, int value) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_obtain_fb);
        more = findViewById(R.id.more);
        close = findViewById(R.id.close);
        getValue = findViewById(R.id.getValue);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The width matches the app's usable screen width.
        attributes.width = ScreenUtils.getAppScreenWidth();
        getWindow().setAttributes(attributes);
        setCanceledOnTouchOutside(false);

        // The text is built from the value. For example, 500 gives "获得500分贝".
        getValue.setText("获得" + value + "分贝");

        more.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Starts the activity from the context passed to the constructor, then closes the
                // popup.
                Intent intent = new Intent(context, IntegralShopActivity.class);
                context.startActivity(intent);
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

}
