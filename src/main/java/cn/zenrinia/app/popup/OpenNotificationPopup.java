/*
 * Shows a centered popup whose title, body text and picture come from an OpenNotificationData,
 * with a close button and an open button. The static showPopup helpers build it through XPopup and
 * ignore taps outside, so only the two buttons can close it. onCreate binds the views and starts
 * the image load. onClick tells the optional OnToPageListener, and for the open button also calls
 * NotificationUtil.go2cNotificationManager, before it dismisses the popup.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.config.UrlConfig;
import cn.zenrinia.app.data.OpenNotificationData;
import cn.zenrinia.app.util.NotificationUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 开启通知提示
 */
public class OpenNotificationPopup extends CenterPopupView implements View.OnClickListener {

    private final OpenNotificationData mNotificationData;
    private final OnToPageListener mOnToPageListener;

    /**
     * Builds the popup with no listener, so a tap on either button only does its action and
     * dismisses.
     */
    public static OpenNotificationPopup showPopup(Context context, OpenNotificationData notificationData) {
        return showPopup(context, notificationData, null);
    }

    public static OpenNotificationPopup showPopup(Context context, OpenNotificationData notificationData, OnToPageListener onToPageListener) {
        // The cast holds because asCustom gets the OpenNotificationPopup made on this line.
        // Touches outside are ignored, so the user has to pick a button.
        return (OpenNotificationPopup) new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(new OpenNotificationPopup(context, notificationData, onToPageListener))
                .show();
    }

    public OpenNotificationPopup(Context context, OpenNotificationData notificationData, OnToPageListener onToPageListener) {
        super(context);
        mNotificationData = notificationData;
        mOnToPageListener = onToPageListener;
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at the full screen width, for example 1080 on a screen 1080 pixels wide.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_open_notification;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View btnClose = findViewById(R.id.btn_close);
        View btnOpen = findViewById(R.id.btn_open);
        final ImageView img = findViewById(R.id.img);
        TextView title = findViewById(R.id.title);
        TextView content = findViewById(R.id.content);
        // With null data the text views keep their layout defaults and no image load starts, but
        // both buttons are still wired below.
        if (mNotificationData != null) {
            title.setText(mNotificationData.getTitle());
            content.setText(mNotificationData.getContent());
            // The image path from the data is added to the end of UrlConfig.sImgUrl. The loaded
            // drawable becomes the ImageView background, not its image source.
            Glide.with(getContext())
                    .load(UrlConfig.sImgUrl + mNotificationData.getImage())
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            img.setBackground(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        }
        btnClose.setOnClickListener(this);
        btnOpen.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_close:
                if (mOnToPageListener != null) {
                    // The listener runs for the close button as well as the open button, and
                    // always before dismiss.
                    mOnToPageListener.onToPage(this);
                }
                dismiss();
                break;
            case R.id.btn_open:
                if (mOnToPageListener != null) {
                    mOnToPageListener.onToPage(this);
                }
                // Runs after the listener and before dismiss, with the popup's own context.
                NotificationUtil.go2cNotificationManager(getContext());
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Callback that runs when either button is tapped, given the popup that is about to be
     * dismissed.
     */
    public interface OnToPageListener {
        void onToPage(OpenNotificationPopup popup);
    }
}
