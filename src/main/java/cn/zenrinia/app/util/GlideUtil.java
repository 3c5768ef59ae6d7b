/*
 * Turns an image URL or path into a Glide request for an ImageView. Each public variant builds its
 * own RequestOptions (placeholder, circle or rounded crop, error image) and hands it to the
 * four-argument load. That load resolves relative paths against UrlConfig.sImgUrl, adds the
 * default placeholder when none is set, and drops the placeholder for wrap_content views.
 */
package cn.zenrinia.app.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DimenRes;

import cn.zenrinia.app.R;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.config.UrlConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {

    /**
     * Used whenever a caller passes null options. Every such call changes it, so load clears its
     * placeholder first.
     */
    private static final RequestOptions DEF_OPTIONS = new RequestOptions();
    public static final int DEF_PLACEHOLDER = R.mipmap.img_def_placeholder;
    public static final int DEF_HEADER = R.mipmap.def_header;
    public static final int NO_PLACEHOLDER = -1;

    /**
     * Returns "" for a null or empty url. Example: a dimen of 96 px gives url +
     * "?x-oss-process=image/resize,m_fill,h_96,w_96/format,jpg".
     */
    public static String addSize(String url, @DimenRes int dimenId) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int size = App.sContext.getResources().getDimensionPixelSize(dimenId);
        return url + "?x-oss-process=image/resize,m_fill,h_" + size + ",w_" + size + "/format,jpg";
    }

    public static void load(Context context, String url, ImageView imageView) {
        load(context, url, imageView, (RequestOptions) null);
    }

    public static void loadNoHolder(Context context, String url, ImageView imageView) {
        // NO_PLACEHOLDER is -1. That id is non-zero, so load does not put DEF_PLACEHOLDER in its
        // place.
        load(context, url, imageView, NO_PLACEHOLDER);
    }

    public static void load(Context context, String url, ImageView imageView, int placeholder) {
        load(context, url, imageView, new RequestOptions().placeholder(placeholder));
    }

    public static void loadRound(Context context, String url, ImageView imageView, @DimenRes int corner) {
        int cor = context.getResources().getDimensionPixelOffset(corner);
        // Transforms run in order: the image is center-cropped first, then its corners are rounded
        // with radius cor.
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(cor));
        load(context, url, imageView, options);
    }

    public static void loadCircle(Context context, String url, ImageView imageView) {
        load(context, url, imageView, new RequestOptions().transform(new CircleCrop()));
    }

    public static void loadHeader(Context context, String url, ImageView imageView) {
        loadHeader(context, url, imageView, DEF_HEADER);
    }

    public static void loadHeader(Context context, String url, ImageView imageView, int defId) {
        // defId is both the placeholder and the error image, so loading and failure show the same
        // default avatar.
        RequestOptions options = new RequestOptions()
                .transform(new CircleCrop())
                .error(defId).placeholder(defId);
        load(context, url, imageView, options);
    }

    public static void load(Context context, String url, ImageView imageView, RequestOptions options) {
        // Null becomes "". Anything not starting with "http" gets the base image URL in front, so
        // an empty url loads the base URL itself.
        url = url == null ? "" : url;
        if (!url.startsWith("http") && !url.startsWith("https")) {
            url = UrlConfig.sImgUrl + url;
        }
        DEF_OPTIONS.placeholder(0);
        DEF_OPTIONS.placeholder(null);
        options = options == null ? DEF_OPTIONS : options;
        // This writes into the caller's own options object, not a copy.
        if (options.getPlaceholderId() == 0 && options.getPlaceholderDrawable() == null) {
            options.placeholder(DEF_PLACEHOLDER);
        }
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // If the width or height is wrap_content, the placeholder is removed, even the default
        // just set above.
        if (layoutParams != null
                && (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT
                || layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT)) {
            options.placeholder(0);
            options.placeholder(null);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
