/*
 * Centered popup that loads one image from a URL through GlideUtil. The three-argument constructor
 * can hide the close button and its divider. Clicking the close button or the image runs the
 * caller's listener if one was set, and otherwise dismisses the popup. Both listeners are read in
 * onCreate, so a listener set after the popup is created is never attached.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.util.GlideUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.CenterPopupView;

public class CommonImagePopup extends CenterPopupView {

    private final String mImageUrl;
    private final boolean isHideClose;
    private View.OnClickListener onCloseClickListener;
    private View.OnClickListener onImageClickListener;

    public CommonImagePopup(Context context, String imageUrl) {
        super(context);
        this.mImageUrl = imageUrl;
        this.isHideClose = false;
    }

    public CommonImagePopup(Context context, String imageUrl, boolean isHideClose) {
        super(context);
        this.mImageUrl = imageUrl;
        this.isHideClose = isHideClose;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View btnClose = findViewById(R.id.btn_close);
        View viewLine = findViewById(R.id.view_line);
        ImageView image = findViewById(R.id.image);
        GlideUtil.load(getContext(), mImageUrl, image);
        // Hides both the close button and its divider, reporting each change to VdsAgent. A close
        // listener is still attached to the hidden button.
        if(isHideClose){
            btnClose.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(btnClose, View.GONE);
            viewLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewLine, View.GONE);
        }
        // A custom listener replaces the default dismiss rather than adding to it, so it has to
        // call dismiss() itself if the popup should close.
        btnClose.setOnClickListener(onCloseClickListener != null ? onCloseClickListener : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        // By default, tapping the image also dismisses the popup.
        image.setOnClickListener(onImageClickListener != null ? onImageClickListener : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_common_image;
    }

    public void setOnCloseClickListener(View.OnClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }

    public void setOnImageClickListener(View.OnClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

}
