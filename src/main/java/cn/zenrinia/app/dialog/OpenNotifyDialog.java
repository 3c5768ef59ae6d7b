/*
 * Prompt asking the user to enable notifications. It is filled from an OpenNotifyDialogBean with a
 * title, content and a remote image. Neither the back key nor an outside touch cancels it, so only
 * its two buttons act on it. With an OnListener set, both buttons report onToPage, and the open
 * button also reports onToNotify. Without a listener, the open button calls
 * NotificationUtil.go2cNotificationManager and dismisses.
 */
package cn.zenrinia.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.OpenNotifyDialogBean;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.app.util.NotificationUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class OpenNotifyDialog extends Dialog {

    private OnListener onListener;

    public OpenNotifyDialog(@NonNull Context context, OpenNotifyDialogBean bean) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_open_notify);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
        attributes.gravity = Gravity.CENTER;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // A null bean is replaced with a fresh OpenNotifyDialogBean, so the getter calls below
        // have an object to read from.
        if (bean == null) {
            bean = new OpenNotifyDialogBean();
        }
        View close = findViewById(R.id.close);
        View btnOpen = findViewById(R.id.btnOpen);
        ImageView image = findViewById(R.id.image);
        TextView title = findViewById(R.id.title);
        TextView content = findViewById(R.id.content);
        title.setText(bean.getTitle());
        content.setText(bean.getContent());
        // The image URL is UrlConfig.imageUrl followed by the bean's image path. The loaded
        // drawable is set as the view's background, not its image content.
        Glide.with(context).load(UrlConfig.imageUrl + bean.getImage()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                image.setBackground(resource);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Close dismisses first, then reports onToPage when a listener is set.
                dismiss();
                if (onListener != null) {
                    onListener.onToPage();
                }
            }
        });
        btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // On this branch the dialog is not dismissed here, and both callbacks fire in
                // order: onToPage, then onToNotify.
                if (onListener != null) {
                    onListener.onToPage();
                    onListener.onToNotify();
                } else {
                    NotificationUtil.go2cNotificationManager(context);
                    dismiss();
                }
            }
        });


    }

    /**
     * Must be set before a button is tapped, because each click reads the listener at that moment.
     */
    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    public interface OnListener {
        void onToPage();

        void onToNotify();
    }
}
