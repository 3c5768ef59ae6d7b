/*
 * Builds and shows a centered confirm dialog on top of the XPopup builder, with a title, body text
 * and cancel and confirm buttons. The Builder setters only record values in fields. build() copies
 * the animation and dismiss flags into the inherited XPopup settings, runs the optional
 * ConfigBuilder hook, then creates a PopupView that keeps a reference to the same Builder. When
 * the popup's onCreate runs, PopupView reads those Builder fields to fill and style its views and
 * wire the buttons, and it calls the optional ConfigView hook last. Builder fields changed after
 * onCreate do not reach views that are already bound.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import cn.zenrinia.app.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Serves only as a namespace for Builder, PopupView and the two listener interfaces; it has no
 * instance members.
 */
public class ConfirmPopup {
    /**
     * Values for textType. onCreate keeps the content as plain text only for TYPE_TEXT and passes
     * any other value, not just TYPE_HTML, through Html.fromHtml.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_HTML = 1;

    /**
     * 配置
     */
    public static class Builder extends XPopup.Builder {
        // 上下文
        private final Context context;

        /**
         * 标题
         */
        private CharSequence title;
        /**
         * 内容
         */
        private CharSequence content;
        /**
         * 内容颜色
         */
        private int contentColor;
        /**
         * 文本类型（0：文本，1：超文本）
         */
        private int textType;
        /**
         * 内容对齐方式
         */
        private int contentGravity;
        /**
         * 内容文字大小
         */
        private int contentSize;
        /**
         * 取消按钮文本
         */
        private CharSequence cancelBtnText;
        /**
         * 确认按钮文本
         */
        private CharSequence confirmBtnText;
        /**
         * 确认监听器
         */
        private OnConfirmListener confirmListener;
        /**
         * 取消监听器
         */
        private OnCancelListener cancelListener;
        /**
         * 是否隐藏取消按钮
         */
        private boolean isHideCancel;
        /**
         * 是否可以通过点击PopupView区域外来关闭弹出视图
         */
        private boolean isDismissOnTouchOutside;
        /**
         * 是否可以通过按下后退键来关闭弹出视图
         */
        private boolean isDismissOnBackPressed;
        /**
         * 加载动画类型
         */
        private PopupAnimation popupAnimation;
        /**
         * 自定义动画执行器
         */
        private PopupAnimator customAnimator;
        /**
         * 配置构建器
         */
        private ConfigBuilder configBuilder;
        /**
         * 配置回调
         */
        private ConfigView<PopupView> configView;

        /**
         * Defaults are plain text, back key dismisses, outside touch does not (the boolean field
         * starts false) and content centered. The content size comes from the sp_16 dimension
         * already converted to whole pixels, which matches the pixel unit that onCreate applies.
         */
        public Builder(@NonNull Context context) {
            super(context);
            this.context = context;
            this.textType = TYPE_TEXT;
            this.isDismissOnBackPressed = true;
            this.contentGravity = Gravity.CENTER;
            this.contentSize = context.getResources().getDimensionPixelSize(R.dimen.sp_16);
        }

        /**
         * 设置标题
         *
         * @param title {@link CharSequence}
         * @return {@link Builder}
         */
        public Builder setTitle(CharSequence title) {
            // null is stored as an empty string. onCreate hides the title in both cases because
            // TextUtils.isEmpty is true for each.
            this.title = title == null ? "" : title;
            return this;
        }

        /**
         * 设置标题
         *
         * @param title {@link StringRes}
         * @return {@link Builder}
         */
        public Builder setTitle(@StringRes int title) {
            // The resource is resolved immediately, so an unknown id throws
            // Resources.NotFoundException here rather than when the popup is shown.
            this.title = context.getString(title);
            return this;
        }

        /**
         * 设置内容
         *
         * @param content {@link CharSequence}
         * @return {@link Builder}
         */
        public Builder setContent(CharSequence content) {
            // null becomes an empty string, so the HTML branch in onCreate can call toString() on
            // it.
            this.content = content == null ? "" : content;
            return this;
        }

        /**
         * 设置内容
         *
         * @param content {@link StringRes}
         * @return {@link Builder}
         */
        public Builder setContent(@StringRes int content) {
            this.content = context.getString(content);
            return this;
        }

        /**
         * 设置内容颜色
         *
         * @param contentColor {@link ColorInt}
         * @return {@link Builder}
         */
        public Builder setContentColor(@ColorInt int contentColor) {
            // 0 means unset. onCreate applies the color only when it is non-zero, so a value of 0
            // (fully transparent) leaves the layout's own color in place.
            this.contentColor = contentColor;
            return this;
        }

        /**
         * 设置文本类型（默认为文本）
         *
         * @param textType {@link IntRange}
         * @return {@link Builder}
         */
        public Builder setTextType(@IntRange(from = TYPE_TEXT, to = TYPE_HTML) int textType) {
            // The range annotation is only a lint hint and nothing checks the value at runtime.
            // Any value other than TYPE_TEXT renders as HTML.
            this.textType = textType;
            return this;
        }

        /**
         * 设置内容对齐方式
         *
         * @param contentGravity {@link Gravity}
         * @return {@link Builder}
         */
        public Builder setContentGravity(int contentGravity) {
            // Passed unchanged to TextView.setGravity, so flags can be combined, e.g.
            // Gravity.START | Gravity.CENTER_VERTICAL.
            this.contentGravity = contentGravity;
            return this;
        }

        /**
         * 设置内容文字大小
         *
         * @param contentSize 文字大小（像素）
         * @return {@link Builder}
         */
        public Builder setContentSize(int contentSize) {
            // Interpreted as pixels because onCreate applies it with COMPLEX_UNIT_PX. Pass a
            // resolved pixel size, not an sp number.
            this.contentSize = contentSize;
            return this;
        }

        /**
         * 设置取消按钮文本
         *
         * @param text {@link CharSequence}
         * @return {@link Builder}
         */
        public Builder setCancelBtnText(CharSequence text) {
            // null or empty is allowed; onCreate then uses the popup_tv_cancel string instead.
            this.cancelBtnText = text;
            return this;
        }

        /**
         * 设置取消按钮文本
         *
         * @param text {@link StringRes}
         * @return {@link Builder}
         */
        public Builder setCancelBtnText(@StringRes int text) {
            this.cancelBtnText = context.getString(text);
            return this;
        }

        /**
         * 设置确认按钮文本
         *
         * @param text {@link CharSequence}
         * @return {@link Builder}
         */
        public Builder setConfirmBtnText(CharSequence text) {
            // null or empty is allowed; onCreate then uses the popup_tv_confirm string instead.
            this.confirmBtnText = text;
            return this;
        }

        /**
         * 设置确认按钮文本
         *
         * @param text {@link StringRes}
         * @return {@link Builder}
         */
        public Builder setConfirmBtnText(@StringRes int text) {
            this.confirmBtnText = context.getString(text);
            return this;
        }

        /**
         * 设置确认点击监听器
         *
         * @param listener {@link OnConfirmListener}
         * @return {@link Builder}
         */
        public Builder setConfirmListener(OnConfirmListener listener) {
            // Once a listener is set, the confirm button no longer dismisses the popup by itself.
            // The listener receives the PopupView and must call dismiss() if the dialog should
            // close.
            this.confirmListener = listener;
            return this;
        }

        /**
         * 设置取消点击监听器
         *
         * @param listener {@link OnCancelListener}
         * @return {@link Builder}
         */
        public Builder setCancelListener(OnCancelListener listener) {
            // Once a listener is set, the cancel button no longer dismisses the popup by itself.
            // The listener must call dismiss() on the view it receives.
            this.cancelListener = listener;
            return this;
        }

        /**
         * 设置是否隐藏取消按钮
         *
         * @param isHideCancel 是否隐藏取消按钮
         * @return {@link Builder}
         */
        public Builder setIsHideCancel(boolean isHideCancel) {
            // onCreate gives the vertical line the same visibility as the cancel button, so hiding
            // the button hides that line too.
            this.isHideCancel = isHideCancel;
            return this;
        }

        /**
         * 通过按下后退键来关闭弹出视图
         *
         * @param enable 是否启用
         * @return {@link Builder}
         */
        public Builder setDismissOnBackPressed(Boolean enable) {
            this.isDismissOnBackPressed = enable;
            return this;
        }

        /**
         * 通过点击PopupView区域外来关闭弹出视图
         *
         * @param enable 是否启用
         * @return {@link Builder}
         */
        public Builder setDismissOnTouchOutside(Boolean enable) {
            this.isDismissOnTouchOutside = enable;
            return this;
        }

        /**
         * 设置加载动画类型
         *
         * @param popupAnimation {@link PopupAnimation}
         * @return {@link Builder}
         */
        public Builder setPopupAnimation(PopupAnimation popupAnimation) {
            this.popupAnimation = popupAnimation;
            return this;
        }

        /**
         * 设置自定义动画执行器
         *
         * @param customAnimator {@link PopupAnimator}
         * @return {@link Builder}
         */
        public Builder setCustomAnimator(PopupAnimator customAnimator) {
            this.customAnimator = customAnimator;
            return this;
        }

        /**
         * 设置配置构建器
         *
         * @param configBuilder {@link ConfigBuilder}
         * @return {@link Builder}
         */
        public Builder configBuilder(ConfigBuilder configBuilder) {
            // Only one hook is kept; a later call replaces the earlier one.
            this.configBuilder = configBuilder;
            return this;
        }

        /**
         * 设置配置回调
         *
         * @param configView {@link ConfigView}
         * @return {@link Builder}
         */
        public Builder configView(ConfigView<PopupView> configView) {
            // Typed to PopupView so the hook can reach the getters for each child view.
            this.configView = configView;
            return this;
        }

        /**
         * 构建成视图
         *
         * @return {@link PopupView}
         */
        public PopupView build() {
            // These four calls copy the Builder's own fields over the inherited XPopup settings.
            // For example, an inherited dismissOnTouchOutside(true) called directly before build()
            // is overwritten with false unless setDismissOnTouchOutside(true) was used.
            popupAnimation(popupAnimation);
            customAnimator(customAnimator);
            dismissOnBackPressed(isDismissOnBackPressed);
            dismissOnTouchOutside(isDismissOnTouchOutside);
            // Runs after the copy above, so anything the hook sets on this builder takes
            // precedence over the stored fields.
            if (configBuilder != null) {
                configBuilder.onBuilder(this);
            }
            // PopupView only keeps this Builder here; it reads the fields later, in onCreate.
            PopupView view = new PopupView(context, this);
            // asCustom attaches the view to the inherited builder settings. build() does not show
            // the popup itself.
            asCustom(view);
            return view;
        }
    }

    /**
     * 弹窗视图
     */
    public static class PopupView extends CenterPopupView {
        // 配置
        private final Builder mBuilder;
        // 标题
        private TextView tvTitle;
        // 内容
        private TextView tvContent;
        // 取消按钮
        private TextView btnCancel;
        // 确认按钮
        private TextView btnConfirm;
        // 水平线
        private View horizontalLine;
        // 垂直线
        private View verticalLine;

        /**
         * Private, so instances come only from Builder.build().
         */
        private PopupView(@NonNull Context context, @NonNull Builder builder) {
            super(context);
            this.mBuilder = builder;
        }

        @Override
        protected int getImplLayoutId() {
            // The layout must contain every id that onCreate looks up, or the calls on those views
            // fail.
            return R.layout.popup_confirm;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvTitle = findViewById(R.id.tv_title);
            tvContent = findViewById(R.id.tv_content);
            btnCancel = findViewById(R.id.tv_cancel);
            btnConfirm = findViewById(R.id.tv_confirm);
            horizontalLine = findViewById(R.id.horizontal_line);
            verticalLine = findViewById(R.id.vertical_line);

            tvTitle.setText(mBuilder.title);
            // The HTML branch converts content to a String first, so any spans already on the
            // CharSequence are dropped before parsing.
            if (mBuilder.textType == TYPE_TEXT) {
                tvContent.setText(mBuilder.content);
            } else {
                tvContent.setText(Html.fromHtml(mBuilder.content.toString()));
            }
            // An unset or empty button text falls back to the default string resource.
            if (!TextUtils.isEmpty(mBuilder.cancelBtnText)) {
                btnCancel.setText(mBuilder.cancelBtnText);
            } else {
                btnCancel.setText(R.string.popup_tv_cancel);
            }
            if (!TextUtils.isEmpty(mBuilder.confirmBtnText)) {
                btnConfirm.setText(mBuilder.confirmBtnText);
            } else {
                btnConfirm.setText(R.string.popup_tv_confirm);
            }

            // 0 is the unset value, so the layout's color stays unless a non-zero color was given.
            if (mBuilder.contentColor != 0) {
                tvContent.setTextColor(mBuilder.contentColor);
            }
            tvContent.setGravity(mBuilder.contentGravity);
            // contentSize is already in pixels, so COMPLEX_UNIT_PX stops it from being scaled a
            // second time.
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mBuilder.contentSize);

            // With a cancel listener the click goes to that listener and the popup stays open.
            // Without one, the click just dismisses the popup.
            btnCancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mBuilder.cancelListener != null) {
                        mBuilder.cancelListener.onCancel(PopupView.this);
                    } else {
                        dismiss();
                    }
                }
            });

            // Same rule as cancel: a confirm listener replaces the default dismiss.
            btnConfirm.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mBuilder.confirmListener != null) {
                        mBuilder.confirmListener.onConfirm(PopupView.this);
                    } else {
                        dismiss();
                    }
                }
            });

            // A null or empty title removes the title view from layout (GONE) rather than leaving
            // a blank gap.
            int titleVisibility = TextUtils.isEmpty(mBuilder.title) ? View.GONE : View.VISIBLE;
            tvTitle.setVisibility(titleVisibility);
            VdsAgent.onSetViewVisibility(tvTitle, titleVisibility);
            // verticalLine takes the cancel button's visibility, while the horizontal line is left
            // untouched here.
            int cancelVisibility = mBuilder.isHideCancel ? View.GONE : View.VISIBLE;
            btnCancel.setVisibility(cancelVisibility);
            VdsAgent.onSetViewVisibility(btnCancel, cancelVisibility);
            verticalLine.setVisibility(cancelVisibility);
            VdsAgent.onSetViewVisibility(verticalLine, cancelVisibility);

            // Runs last, so any change the hook makes to the bound views overrides the defaults
            // set above.
            if (mBuilder.configView != null) {
                mBuilder.configView.onBindView(this);
            }
        }

        @Override
        protected int getMaxWidth() {
            // Screen width minus the dp_28 dimension on each side. For example, if dp_28 resolves
            // to 84 px, a 1080 px screen gives 1080 - 168 = 912 px.
            return ScreenUtils.getScreenWidth() - getContext().getResources().getDimensionPixelOffset(R.dimen.dp_28) * 2;
        }

        /**
         * 设置标题
         *
         * @param title 标题
         */
        public void setTitle(String title) {
            // The view fields are assigned in onCreate, so these setters and the getters below
            // work only after the popup has been created.
            tvTitle.setText(title);
        }

        /**
         * 设置标题
         *
         * @param title {@link StringRes}
         */
        public void setTitle(@StringRes int title) {
            tvTitle.setText(title);
        }

        /**
         * 设置内容
         *
         * @param content 内容
         */
        public void setContent(String content) {
            // Sets plain text only; the HTML handling in onCreate does not apply here.
            tvContent.setText(content);
        }

        /**
         * 设置内容
         *
         * @param content {@link StringRes}
         */
        public void setContent(@StringRes int content) {
            tvContent.setText(content);
        }

        /**
         * The getters expose the views found in onCreate, so listeners and the ConfigView hook can
         * restyle them.
         */
        @NonNull
        public TextView getTvTitle() {
            return tvTitle;
        }

        @NonNull
        public TextView getTvContent() {
            return tvContent;
        }

        @NonNull
        public TextView getBtnCancel() {
            return btnCancel;
        }

        @NonNull
        public TextView getBtnConfirm() {
            return btnConfirm;
        }

        @NonNull
        public View getHorizontalLine() {
            return horizontalLine;
        }

        @NonNull
        public View getVerticalLine() {
            return verticalLine;
        }
    }

    /**
     * 确认点击监听器
     */
    public interface OnConfirmListener {
        /**
         * 点击回调
         *
         * @param view 当前PopupView提供操作
         */
        void onConfirm(PopupView view);
    }

    /**
     * 取消点击监听器
     */
    public interface OnCancelListener {
        /**
         * 点击回调
         *
         * @param view 当前PopupView提供操作
         */
        void onCancel(PopupView view);
    }
}
