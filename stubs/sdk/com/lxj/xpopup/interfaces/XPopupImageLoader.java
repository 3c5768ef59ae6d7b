// Small working replacement for the XPopup library, written from this app's calls: loads one image of the viewer.
package com.lxj.xpopup.interfaces;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface XPopupImageLoader {
    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView, @Nullable Drawable placeholder);
}
