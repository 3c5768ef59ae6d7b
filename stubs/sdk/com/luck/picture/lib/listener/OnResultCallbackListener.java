/*
 * Small working replacement for the PictureSelector v2 API the older screens use, written from this
 * app's calls: the v2 result callback, fed from the served v3 library's callback.
 */
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
