/*
 * Callback receiving one picked LocalMedia from the picture selector.
 */
package cn.zenrinia.app.listener;

import com.luck.picture.lib.entity.LocalMedia;

public interface OnCollectEventListener {

    /**
     * 选择结果回调
     */
    void onImageSelResp(LocalMedia localMedia);
}
