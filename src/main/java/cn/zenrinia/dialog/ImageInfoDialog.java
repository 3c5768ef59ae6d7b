/*
 * Shows a full-width dialog with an image loaded from a URL and an optional close control. The URL
 * and close visibility are read only in onCreate, which Android runs when the dialog is first
 * shown, so setImageUrl and setCloseVisibility must be called before that. The image click
 * listener is read at click time, so it may be set at any point. In onCreate, the views are looked
 * up first, then the image is loaded, then the image click handler is attached, since the later
 * steps need the views found by initView.
 */
package cn.zenrinia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.zenrinia.utils.GlideUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.weiweimiaolai.commonframe.R;

public class ImageInfoDialog extends Dialog {

    private Context context;
    private ImageView close;
    private ImageView image;
    private String imageUrl;
    private onImageClickListener onImageClickListener;
    private LinearLayout closeLayout;
    /**
     * Defaults to true, so the close control shows unless it is turned off before the first show.
     */
    private boolean visibilityClose = true;

    public ImageInfoDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_info_dialog);
        initView();
        initData();
        initEvent();
    }

    /**
     * Fires on every tap on the image; the dialog is not dismissed by that tap.
     */
    public interface onImageClickListener {
        void onImageClick();
    }

    private void initEvent() {
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onImageClickListener != null) {
                    onImageClickListener.onImageClick();
                }
            }
        });
    }

    /**
     * Also sets the window to full width and wires the close button, which dismisses the dialog.
     */
    private void initView() {
        close = findViewById(R.id.close);
        image = findViewById(R.id.image);
        closeLayout = findViewById(R.id.closeLayout);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        // GONE removes the close container from the layout, not just its visibility.
        int closeVisibility = visibilityClose ? View.VISIBLE : View.GONE;
        closeLayout.setVisibility(closeVisibility);
        VdsAgent.onSetViewVisibility(closeLayout, closeVisibility);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
    }

    private void initData() {
        // Loading is handed to GlideUtil with the URL as it stands when onCreate runs.
        GlideUtil.loadImage(context, imageUrl, image);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCloseVisibility(boolean isVisible) {
        this.visibilityClose = isVisible;
    }

    public void setOnImageClickListener(onImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }
}
