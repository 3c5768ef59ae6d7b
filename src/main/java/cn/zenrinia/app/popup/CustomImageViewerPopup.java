/*
 * A full-screen image viewer built on XPopup's ImageViewerPopupView: it turns image paths into
 * URLs, shows them on a black background and offers a save-to-album sheet on long press. The
 * static start methods prefix relative paths with the image base URL, configure the viewer and
 * show it with a transition from the source ImageView. The viewer is its own long-press listener.
 * Each long press records the image position and shows a BottomListPopup, built once and reused,
 * whose single item saves the image at the recorded position from the list kept by setImageUrls.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.config.UrlConfig;
import cn.zenrinia.app.util.ImageUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 自定义ImageViewerPopup
 */
public class CustomImageViewerPopup extends ImageViewerPopupView implements OnImageViewerLongPressListener {
    private List<Object> mUrls;
    private BasePopupView mOptionPopup;
    // 最近一次长按的图片位置
    private int mLongPressPosition;

    /**
     * Wraps the single url in a one-item list and opens it at position 0, with no page indicator
     * and no src-view update listener.
     */
    public static void start(Context context, String url, ImageView srcView) {
        List<String> urls = new ArrayList<>();
        urls.add(url);
        start(context, urls, srcView, 0, null);
    }

    public static void start(Context context, List<String> images, ImageView srcView, int position, OnSrcViewUpdateListener updateListener) {
        // A null list shows nothing. A null entry inside the list becomes an empty string, which
        // then turns into just the base image URL.
        if (images == null) {
            return;
        }
        CustomImageViewerPopup popupView = new CustomImageViewerPopup(context);
        List<Object> urls = new ArrayList<>();
        // 含有gif图片时不替换ImageView
        boolean replaceImageView = true;
        for (String url : images) {
            if (url == null) {
                url = "";
            }
            // Anything not starting with "http" gets UrlConfig.sImgUrl in front, e.g. "a/b.jpg"
            // becomes sImgUrl + "a/b.jpg".
            if (!url.startsWith("http") && !url.startsWith("https")) {
                url = UrlConfig.sImgUrl + url;
            }
            urls.add(url);
            // A single entry ending in "gif" or "GIF" turns off ImageView replacement in the
            // loader for the whole viewer.
            if (url.endsWith("gif") || url.endsWith("GIF")) {
                replaceImageView = false;
            }
        }
        // The page indicator appears only when there is more than one image.
        popupView.isShowIndicator(urls.size() > 1);
        popupView.setImageUrls(urls);
        // 是否显示默认保存按钮
        popupView.isShowSaveButton(false);
        // 设置图片加载器
        popupView.setXPopupImageLoader(new SmartGlideImageLoader(replaceImageView, R.mipmap.img_def_placeholder));
        popupView.setPlaceholderColor(context.getResources().getColor(R.color.white));
        // 设置动画视图更新回调
        popupView.setSrcViewUpdateListener(updateListener);
        // 设置背景
        popupView.setBgColor(Color.BLACK);
        // 设置长按图片回调
        popupView.setLongPressListener(popupView);
        // 设置源视图
        popupView.setSrcView(srcView, position);
        // Each call creates and shows a new popup. isDestroyOnDismiss(true) releases it after it
        // is dismissed, so the instance is not reused.
        new XPopup.Builder(context)
                // 过渡动画时长
                .animationDuration(350)
                // 销毁时释放资源
                .isDestroyOnDismiss(true)
                .isViewMode(false)
                // 设置ImageViewer
                .asCustom(popupView)
                // 展示
                .show();
    }

    public CustomImageViewerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Moves the page indicator to the top center. Its top margin is the status bar height plus
        // dp_15 so it sits below the status bar; the other margins are 0.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) tv_pager_indicator.getLayoutParams();
        int margin = App.sStatusBarHeight + getResources().getDimensionPixelSize(R.dimen.dp_15);
        lp.setMarginStart(0);
        lp.setMargins(0, margin, 0, 0);
        lp.gravity = Gravity.TOP | Gravity.CENTER;
        tv_pager_indicator.setLayoutParams(lp);
    }

    @Override
    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        // Keeps the list so the long-press save action can look up the path by position.
        mUrls = urls;
        return super.setImageUrls(urls);
    }

    @Override
    public void onLongPressed(BasePopupView currentPopup, int imagePosition) {
        // Recorded on every press because the option sheet is built once and reused. Its click
        // handler reads this field, so it always saves the most recently long-pressed image.
        mLongPressPosition = imagePosition;
        if (mOptionPopup != null) {
            mOptionPopup.show();
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(getContext().getResources().getString(R.string.str_save_into_photo));
        mOptionPopup = new BottomListPopup.Builder(getContext())
                .setListData(list)
                .setOnItemClickListener(new BottomListPopup.OnItemClickListener() {
                    @Override
                    public void onItemClick(BottomListPopup.PopupView popupView, String item, int position) {
                        if (CollectionUtils.isEmpty(mUrls)) {
                            return;
                        }
                        // Entries must be Strings for this cast. Entries from start() already
                        // carry the base URL, so the prefix is added here only to relative entries
                        // passed to setImageUrls directly.
                        String path = (String) mUrls.get(mLongPressPosition);
                        if (!path.startsWith("http") && !path.startsWith("https")) {
                            path = UrlConfig.sImgUrl + path;
                        }
                        ImageUtil.saveImage(path);
                        popupView.dismiss();
                    }
                })
                .build()
                .show();
    }
}
