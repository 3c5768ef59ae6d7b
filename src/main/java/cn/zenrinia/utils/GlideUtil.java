/*
 * Loads images into ImageViews through Glide, turning relative paths into full URLs by putting
 * UrlConfig.imageUrl in front of them. Every public variant except loadImageNoHolder builds its
 * RequestOptions and passes them to load. The options are a placeholder, the default head image
 * used for both placeholder and error, or a rounded-corner transform. load completes the URL and
 * uses empty options when none are given. loadImageNoHolder completes the URL the same way but
 * applies no options at all.
 */
package cn.zenrinia.utils;

import android.content.Context;
import android.widget.ImageView;

import cn.zenrinia.config.UrlConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.weiweimiaolai.commonframe.R;

/**
 * 类描述：glide加载图片的工具类
 */
public class GlideUtil {

    public static void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView, null);
    }

    public static void loadImageNoHolder(Context context, String url, ImageView imageView) {
        // A null URL becomes empty, so it ends up as the bare UrlConfig.imageUrl after the prefix
        // step.
        if (url == null) {
            url = "";
        }
        // Any URL starting with "http" (which includes "https") is used as is; otherwise "a/b.png"
        // becomes UrlConfig.imageUrl + "a/b.png".
        if (!url.startsWith("http") && !url.startsWith("https")) {
            url = UrlConfig.imageUrl + url;
        }
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        RequestOptions requestOptions = (new RequestOptions()).placeholder(placeholder);
        load(context, url, imageView, requestOptions);
    }

    public static void loadHeadImage(Context context, String url, ImageView imageView) {
        // The same default head drawable serves as placeholder and error image, so a failed load
        // still shows the default avatar.
        RequestOptions requestOptions = (new RequestOptions())
                .placeholder(context.getResources().getDrawable(R.mipmap.my_default_head))
                .error(context.getResources().getDrawable(R.mipmap.my_default_head));
        load(context, url, imageView, requestOptions);
    }

    public static void loadRoundImage(Context context, String url, ImageView imageView, float dpRadius) {
        // The radius is given in dp and converted to pixels here before the transform gets it.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, DisplayUtil.dip2px(context, dpRadius));
        // All four corners are rounded.
        roundedCornersTransform.setNeedCorner(true, true, true, true);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCornersTransform);
        load(context, url, imageView, options);
    }

    public static void load(Context context, String url, ImageView imageView, RequestOptions requestOptions) {

        //补全url
        if (url == null) {
            url = "";
        }
        if (!url.startsWith("http") && !url.startsWith("https")) {
            url = UrlConfig.imageUrl + url;
        }

        // Callers such as loadImage(context, url, view) pass null, so default options are used
        // instead.
        if (requestOptions==null) {
            requestOptions = new RequestOptions();
        }

        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

}
