/*
 * Maps a label code to its badge drawable, with one method for the large badges and one for the
 * smaller list badges, both loaded through App.sContext. Codes Y, T and E select an image. Any
 * other code, or an is_certification value other than Y, yields null.
 */
package cn.zenrinia.app.util;

import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import cn.zenrinia.app.R;
import cn.zenrinia.app.config.App;

public class CertificationLabelUtil {
    public static Drawable getLabelImgRes(String labelCode, String is_certification) {
        Drawable labelImgRes = null;
        if ("Y".equals(labelCode)) {
            labelImgRes = ResourcesCompat.getDrawable(App.sContext.getResources(), R.mipmap.img_official_certification, null);
        } else if ("T".equals(labelCode)) {
            labelImgRes = ResourcesCompat.getDrawable(App.sContext.getResources(), R.mipmap.img_talent, null);
        } else if ("E".equals(labelCode)) {
            labelImgRes = ResourcesCompat.getDrawable(App.sContext.getResources(), R.mipmap.img_environmenta, null);
        }
        // The badge is returned only for certified items; the drawable is loaded before this check
        // even when it is then discarded.
        if ("Y".equals(is_certification)) {
            return labelImgRes;
        } else {
            return null;
        }
    }

    /**
     * Same rules as getLabelImgRes, using the small list images.
     */
    public static Drawable getSmallLabelImgRes(String labelCode, String is_certification) {
        Drawable labelImgRes = null;
        if ("Y".equals(labelCode)) {
            labelImgRes = ResourcesCompat.getDrawable(App.sContext.getResources(), R.mipmap.ic_list_official_certification, null);
        } else if ("T".equals(labelCode)) {
            labelImgRes = ResourcesCompat.getDrawable(App.sContext.getResources(), R.mipmap.ic_list_talent, null);
        } else if ("E".equals(labelCode)) {
            labelImgRes = ResourcesCompat.getDrawable(App.sContext.getResources(), R.mipmap.img_list_environmenta, null);
        }
        if ("Y".equals(is_certification)) {
            return labelImgRes;
        } else {
            return null;
        }
    }
}
