/*
 * Shows a server-configured popup chosen by the response's popup type. Type 0 opens a text confirm
 * dialog with the given title. Type 1 first loads the image through Glide and opens the image
 * popup only once that load succeeds. Any other popup type shows nothing. Both popups handle a
 * click the same way: a response type of 1 opens the info value in WebActivity, type 3 launches a
 * WeChat mini program page with the info passed Base64-encoded, and any other type just dismisses
 * the popup.
 */
package cn.zenrinia.app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zenrinia.app.config.UrlConfig;
import cn.zenrinia.app.data.PopupRespBean;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.popup.CommonImagePopup;
import cn.zenrinia.app.popup.ConfirmPopup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.XPopup;

public class AttentionServiceUtil {
    public static void show(Context context, PopupRespBean respBean, String title) {
        if (respBean.getPopupType() == 0) {
            showTextPopup(context, respBean, title);
        } else if (respBean.getPopupType() == 1) {
            // The loaded drawable is not used; the load acts as a gate, so the popup appears only
            // after the image at UrlConfig.sImgUrl plus the content path is available, and a
            // failed load shows no popup.
            Glide.with(context)
                    .load(UrlConfig.sImgUrl + respBean.getContent())
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            showImagePopup(context, respBean);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // The drawable is not kept, so nothing is released when the target is cleared.
                        }
                    });
        }
    }

    private static void showImagePopup(Context context, PopupRespBean respBean) {
        // The content field is passed on as the image path without the UrlConfig.sImgUrl prefix
        // used for the preload above.
        CommonImagePopup popup = new CommonImagePopup(context, respBean.getContent(), true);
        popup.setOnImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                popup.delayDismiss(300);
                int type = respBean.getType();
                String info = respBean.getInfo();
                if (type == 1) {
                    WebActivity.start(context, info);
                } else if (type == 3) {
                    // NO_WRAP keeps the Base64 output on one line so it can sit in the query
                    // string; getBytes() encodes the info with the platform default charset.
                    WeChatUtil.getInstance().startMini("pages/outPage/serviceNum/index?serviceNumUrl=" + Base64.encodeToString(info.getBytes(), Base64.NO_WRAP));
                }
            }
        });
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(popup)
                .show();
    }

    private static void showTextPopup(Context context, PopupRespBean respBean, String title) {
        new ConfirmPopup.Builder(context)
                .setTitle(title)
                .setContent(respBean.getContent())
                .setConfirmBtnText("前往领取")
                .setIsHideCancel(true)
                .setContentGravity(Gravity.START)
                .setDismissOnTouchOutside(false)
                .setConfirmListener(new ConfirmPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmPopup.PopupView popup) {
                        popup.delayDismiss(300);
                        int type = respBean.getType();
                        String info = respBean.getInfo();
                        if (type == 1) {
                            WebActivity.start(context, info);
                        } else if (type == 3) {
                            WeChatUtil.getInstance().startMini("pages/outPage/serviceNum/index?serviceNumUrl=" + Base64.encodeToString(info.getBytes(), Base64.NO_WRAP));
                        }
                    }
                })
                .build()
                .show();
    }
}
