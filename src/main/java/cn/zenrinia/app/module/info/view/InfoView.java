/*
 * Single callback asking the view to show a send-action popup with a bitmap.
 */
package cn.zenrinia.app.module.info.view;

import android.graphics.Bitmap;

import cn.zenrinia.app.base.IView;

/**
 * @Description 早讯晚报
 */
public interface InfoView extends IView {
    void showSendActionPopup(Bitmap bitmap);
}
