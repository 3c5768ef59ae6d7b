/*
 * Wraps any layout resource in an XPopup popup, either a bottom sheet or a centered dialog,
 * without needing a dedicated subclass. The setters only store values. build() copies the stored
 * animation and dismiss flags into the inherited XPopup settings and always turns dragging off. It
 * then picks BottomPopupView when gravity is exactly Gravity.BOTTOM and CenterPopupView otherwise,
 * and attaches the view through asCustom. The anonymous views read layoutId and width back from
 * this builder, and the optional OnBindView receives the popup once its layout exists, so the
 * caller can find and fill child views.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;

/**
 * 自定义弹出框构建
 */
public class CustomPopupBuilder extends XPopup.Builder {
    private final Context context;
    private final int layoutId;

    private int gravity;
    /**
     * 弹窗视图宽度
     */
    private int width;
    /**
     * 是否可以通过点击PopupView区域外来关闭弹出视图
     */
    private boolean isDismissOnTouchOutside;
    /**
     * 是否可以通过按下后退键来关闭弹出视图
     */
    private boolean isDismissOnBackPressed;
    /**
     * 是否在执行Dismiss动画之后销毁弹窗
     */
    private boolean isDestroyOnDismiss;

    /**
     * 加载动画类型
     */
    private PopupAnimation popupAnimation;
    /**
     * 自定义动画执行器
     */
    private PopupAnimator customAnimator;

    /**
     * Defaults are a centered popup, back key dismisses, outside touch does not, not destroyed on
     * dismiss, and width 0, which means full screen width.
     */
    public CustomPopupBuilder(@NonNull Context context, @LayoutRes int layoutId) {
        super(context);
        this.context = context;
        this.layoutId = layoutId;
        this.gravity = Gravity.CENTER;
        this.isDismissOnBackPressed = true;
    }

    /**
     * 通过按下后退键来关闭弹出视图
     *
     * @param enable 是否启用
     * @return {@link CustomPopupBuilder}
     */
    public CustomPopupBuilder setDismissOnBackPressed(Boolean enable) {
        this.isDismissOnBackPressed = enable;
        return this;
    }

    /**
     * 通过点击PopupView区域外来关闭弹出视图
     *
     * @param enable 是否启用
     * @return {@link CustomPopupBuilder}
     */
    public CustomPopupBuilder setDismissOnTouchOutside(Boolean enable) {
        this.isDismissOnTouchOutside = enable;
        return this;
    }

    /**
     * 设置加载动画类型
     *
     * @param popupAnimation {@link PopupAnimation}
     * @return {@link CustomPopupBuilder}
     */
    public CustomPopupBuilder setPopupAnimation(PopupAnimation popupAnimation) {
        this.popupAnimation = popupAnimation;
        return this;
    }

    /**
     * 设置弹窗位置（{@link Gravity#BOTTOM} 为底部弹窗，其余为居中弹窗）
     *
     * @param gravity {@link Gravity}
     * @return {@link CustomPopupBuilder}
     */
    public CustomPopupBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * 设置弹窗最大宽度
     *
     * @param width 最大宽度
     * @return {@link CustomPopupBuilder}
     */
    public CustomPopupBuilder setMaxWidth(int width) {
        // A value of 0 or below keeps the full screen width. getMaxWidth reads this field when the
        // library asks for it; build() does not copy it.
        this.width = width;
        return this;
    }

    /**
     * 在执行Dismiss动画之后，是否销毁弹窗
     *
     * @param isDestroyOnDismiss 是否销毁弹窗
     * @return {@link CustomPopupBuilder}
     */
    public CustomPopupBuilder setIsDestroyOnDismiss(boolean isDestroyOnDismiss) {
        this.isDestroyOnDismiss = isDestroyOnDismiss;
        return this;
    }

    /**
     * 设置自定义动画执行器
     *
     * @param customAnimator {@link PopupAnimator}
     * @return {@link CustomPopupBuilder}
     */
    public CustomPopupBuilder setCustomAnimator(PopupAnimator customAnimator) {
        this.customAnimator = customAnimator;
        return this;
    }

    /**
     * 构建
     *
     * @return {@link BasePopupView}
     */
    public BasePopupView build(@Nullable OnBindView onBindView) {
        // Returns the popup without showing it.
        BasePopupView basePopupView = getPopupView(onBindView);
        return asCustom(basePopupView);
    }

    /**
     * 构建
     *
     * @return {@link BasePopupView}
     */
    public BasePopupView build() {
        BasePopupView basePopupView = getPopupView(null);
        return asCustom(basePopupView);
    }

    private BasePopupView getPopupView(@Nullable OnBindView onBindView) {
        // Copies the stored fields over the inherited settings, so inherited setters called
        // directly before build() are overwritten. Dragging is disabled in every case, bottom
        // popups included.
        popupAnimation(popupAnimation);
        customAnimator(customAnimator);
        dismissOnBackPressed(isDismissOnBackPressed);
        dismissOnTouchOutside(isDismissOnTouchOutside);
        isDestroyOnDismiss(isDestroyOnDismiss);
        enableDrag(false);
        // Only the exact value Gravity.BOTTOM selects the bottom sheet. A combined value such as
        // BOTTOM | CENTER_HORIZONTAL gets the centered popup.
        if (gravity == Gravity.BOTTOM) {
            return new BottomPopupView(context) {
                @Override
                protected int getImplLayoutId() {
                    return CustomPopupBuilder.this.layoutId;
                }

                @Override
                protected void onCreate() {
                    // The callback runs after super.onCreate, when the layout is inflated and
                    // findViewById can reach its children.
                    super.onCreate();
                    if (onBindView != null) {
                        onBindView.onBind(this);
                    }
                }

                @Override
                protected int getMaxWidth() {
                    // For example, width 600 gives 600 and width 0 gives the screen width.
                    return CustomPopupBuilder.this.width > 0 ? CustomPopupBuilder.this.width : ScreenUtils.getScreenWidth();
                }
            };
        } else {
            return new CenterPopupView(context) {
                @Override
                protected int getImplLayoutId() {
                    return CustomPopupBuilder.this.layoutId;
                }

                @Override
                protected void onCreate() {
                    // Same binding order as the bottom variant: layout first, then the callback.
                    super.onCreate();
                    if (onBindView != null) {
                        onBindView.onBind(this);
                    }
                }

                @Override
                protected int getMaxWidth() {
                    return CustomPopupBuilder.this.width > 0 ? CustomPopupBuilder.this.width : ScreenUtils.getScreenWidth();
                }
            };
        }
    }

    /**
     * An abstract class rather than an interface, so callers pass an anonymous subclass, not a
     * lambda.
     */
    public static abstract class OnBindView {
        public abstract void onBind(BasePopupView popupView);
    }
}
