/*
 * Shows a full-width dialog with one image and a close button, wiring both to click listeners
 * supplied by the caller. The views are built in onCreate, which reads the stored URL and
 * listeners. The setters must therefore be called before the dialog is first created or shown,
 * since later calls do not reach the views.
 */
package cn.zenrinia.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.zenrinia.app.R;
import cn.zenrinia.utils.GlideUtil;

public class CommonPopupDialog extends Dialog {

    private Context context;
    private View.OnClickListener onCloseListener;
    private View.OnClickListener onContentListener;
    private String imageUrl;

    public CommonPopupDialog(Context context, String imageUrl) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.imageUrl = imageUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_info_dialog);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);

        ImageView close = findViewById(R.id.close);
        ImageView image = findViewById(R.id.image);
        // A null or empty URL leaves the image view without a loaded image.
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideUtil.loadImage(context, imageUrl,image);
        }
        // A listener that was never set is passed as null, leaving that view with no click action
        // of its own.
        close.setOnClickListener(onCloseListener);
        image.setOnClickListener(onContentListener);
    }

    public void setOnCloseListener(View.OnClickListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public void setOnContentListener(View.OnClickListener onContentListener) {
        this.onContentListener = onContentListener;
    }
}
