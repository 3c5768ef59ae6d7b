// Small working replacement for the XPopup library, written from this app's calls: viewer image loader on Glide.
package com.lxj.xpopup.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class SmartGlideImageLoader implements XPopupImageLoader {
    private final boolean mReplaceImageView;
    private final int mErrImg;

    /**
     * @param replaceImageView false loads the image as it comes (animated gif kept), true as a still bitmap
     * @param errImg           drawable shown when loading fails
     */
    public SmartGlideImageLoader(boolean replaceImageView, int errImg) {
        mReplaceImageView = replaceImageView;
        mErrImg = errImg;
    }

    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView, @Nullable Drawable placeholder) {
        RequestBuilder<?> request = mReplaceImageView
                ? Glide.with(imageView).asBitmap().load(uri)
                : Glide.with(imageView).load(uri);
        request.placeholder(placeholder).error(mErrImg).into(imageView);
    }
}
