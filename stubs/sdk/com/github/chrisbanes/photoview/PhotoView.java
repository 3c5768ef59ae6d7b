// Small working replacement for the PhotoView library, written from this app's calls: hands on to the
// pinch-zoom PhotoView served inside PictureSelector (com.luck.picture.lib.photoview).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends com.luck.picture.lib.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
