/*
 * Builds a bottom-sheet list popup on top of XPopup. Callers fill a Builder with a title, either
 * plain strings or PopupTextProvider items, listeners and display options. build() applies the
 * popup options to the XPopup builder and runs the optional ConfigBuilder hook. It then creates a
 * PopupView that keeps that same Builder and reads its fields only when onCreate and getMaxHeight
 * run. Row and cancel clicks go to the Builder's listeners and fall back to dismiss() when none is
 * set, and the optional ConfigView hook gets the finished view last.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.widget.SpaceItemDecoration;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomListPopup {

    /**
     * 未设置最大高度时，最大高度为屏幕高度的70%
     */
    public static class PopupView extends BottomPopupView {

        /**
         * Read lazily, so Builder changes made after build() still reach the title, rows and
         * listeners, though not the XPopup options that build() already applied.
         */
        private final Builder mBuilder;

        private TextView tvTitle;
        private RecyclerView rlvList;
        private TextView btnCancel;
        private View titleLine;
        private View cancelLine;

        private PopupView(Context context, Builder builder) {
            super(context);
            this.mBuilder = builder;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvTitle = findViewById(R.id.tv_title);
            rlvList = findViewById(R.id.rlv_list);
            btnCancel = findViewById(R.id.tv_cancel);
            titleLine = findViewById(R.id.title_line);
            cancelLine = findViewById(R.id.cancel_line);
            // Bolds the title through its Paint, so no bold font resource is needed.
            tvTitle.getPaint().setFakeBoldText(true);

            tvTitle.setText(mBuilder.title);
            // A null or empty cancel text falls back to the popup_tv_cancel string resource.
            if (!TextUtils.isEmpty(mBuilder.cancelBtnText)) {
                btnCancel.setText(mBuilder.cancelBtnText);
            } else {
                btnCancel.setText(R.string.popup_tv_cancel);
            }
            rlvList.setLayoutManager(new LinearLayoutManager(mBuilder.context));
            SpaceItemDecoration decoration = new SpaceItemDecoration(0.5F, getResources().getColor(R.color.color_eee));
            rlvList.addItemDecoration(decoration);
            ArrayList<Object> list;
            // listData wins whenever it is non-null, even if it is empty, and providerData is used
            // only when listData is null. Either list is copied into a new ArrayList<Object> so
            // one adapter can hold both kinds, and later changes to the caller's list do not show
            // in the popup.
            if (mBuilder.listData != null) {
                list = new ArrayList<>(Arrays.asList(mBuilder.listData.toArray()));
            } else if (mBuilder.providerData != null) {
                list = new ArrayList<>(Arrays.asList(mBuilder.providerData.toArray()));
            } else {
                // With neither list set the popup shows no rows, only the title and cancel parts.
                list = new ArrayList<>();
            }
            rlvList.setAdapter(new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_popup_bottom_list, list) {
                @Override
                protected void convert(BaseViewHolder baseViewHolder, Object o) {
                    TextView textView = (TextView) baseViewHolder.itemView;
                    // Provider items display getText(), and any other object displays toString().
                    boolean isProvider = o instanceof PopupTextProvider;
                    if (isProvider) {
                        textView.setText(((PopupTextProvider) o).getText());
                    } else {
                        textView.setText(o.toString());
                    }
                    // The position is captured when the row is bound, and that value is passed to
                    // whichever listener handles the click.
                    int position = baseViewHolder.getLayoutPosition();
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            // A provider item goes to the provider listener if one is set.
                            // Otherwise the string listener gets the item's toString() text, which
                            // also covers provider items when no provider listener is set. With
                            // neither listener, the popup just dismisses. When a listener runs,
                            // closing the popup is left to it.
                            if (isProvider && mBuilder.onOnProviderClickListener != null) {
                                mBuilder.onOnProviderClickListener.onItemClick(PopupView.this, (PopupTextProvider) o, position);
                            } else if (mBuilder.onItemClickListener != null) {
                                mBuilder.onItemClickListener.onItemClick(PopupView.this, o.toString(), position);
                            } else {
                                dismiss();
                            }
                        }
                    });
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // A cancel listener replaces the default dismiss, so it has to dismiss the
                    // popup itself if it should close.
                    if (mBuilder.cancelListener != null) {
                        mBuilder.cancelListener.onCancel(PopupView.this);
                    } else {
                        dismiss();
                    }
                }
            });

            // A null or empty title hides both the title and its divider line, and each visibility
            // change is also reported to VdsAgent.
            int titleVisibility = TextUtils.isEmpty(mBuilder.title) ? View.GONE : View.VISIBLE;
            tvTitle.setVisibility(titleVisibility);
            VdsAgent.onSetViewVisibility(tvTitle, titleVisibility);
            int titleLineVisibility = TextUtils.isEmpty(mBuilder.title) ? View.GONE : View.VISIBLE;
            titleLine.setVisibility(titleLineVisibility);
            VdsAgent.onSetViewVisibility(titleLine, titleLineVisibility);
            // isHideCancel hides the cancel button and its divider together.
            int cancelVisibility = mBuilder.isHideCancel ? View.GONE : View.VISIBLE;
            btnCancel.setVisibility(cancelVisibility);
            VdsAgent.onSetViewVisibility(btnCancel, cancelVisibility);
            int cancelLineVisibility = mBuilder.isHideCancel ? View.GONE : View.VISIBLE;
            cancelLine.setVisibility(cancelLineVisibility);
            VdsAgent.onSetViewVisibility(cancelLine, cancelLineVisibility);

            // Runs after every default setting, so the hook can override any of them through the
            // view getters below.
            if (mBuilder.configView != null) {
                mBuilder.configView.onBindView(this);
            }
        }

        @Override
        protected int getMaxHeight() {
            // For example, with maxHeight left at 0 on a 2000 px screen the result is (int)(2000 *
            // 0.7) = 1400. Any nonzero maxHeight is returned as given.
            return mBuilder.maxHeight != 0 ? mBuilder.maxHeight : (int) (ScreenUtils.getScreenHeight() * 0.7);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_bottom_list;
        }

        /**
         * These getters return the views looked up in onCreate and are null before it runs. The
         * ConfigView hook runs at the end of onCreate, so it can use them.
         */
        public TextView getTvTitle() {
            return tvTitle;
        }

        public RecyclerView getRlvList() {
            return rlvList;
        }

        public TextView getBtnCancel() {
            return btnCancel;
        }

        public View getTitleLine() {
            return titleLine;
        }

        public View getCancelLine() {
            return cancelLine;
        }
    }

    /**
     * Collects the popup's content and options. It extends XPopup.Builder so that build() can
     * configure and register the popup through the same instance.
     */
    public static class Builder extends XPopup.Builder {
        private final Context context;
        private CharSequence title;
        private List<String> listData;
        private List<? extends PopupTextProvider> providerData;
        private int maxHeight;
        private CharSequence cancelBtnText;
        private boolean isHideCancel;
        /**
         * Back press dismisses by default, since the constructor sets this to true. Touching
         * outside does not dismiss unless enabled, because that flag defaults to false.
         */
        private boolean isDismissOnBackPressed;
        private boolean isDismissOnTouchOutside;

        private OnCancelListener cancelListener;
        private OnItemClickListener onItemClickListener;
        private OnProviderClickListener onOnProviderClickListener;

        private PopupAnimation popupAnimation;
        private PopupAnimator customAnimator;

        private ConfigBuilder configBuilder;
        private ConfigView<PopupView> configView;

        public Builder(Context context) {
            super(context);
            this.context = context;
            this.isDismissOnBackPressed = true;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * Only one of the two lists is shown, and this one takes precedence when both are
         * non-null.
         */
        public Builder setListData(List<String> listData) {
            this.listData = listData;
            return this;
        }

        public Builder setProviderData(List<? extends PopupTextProvider> providerData) {
            this.providerData = providerData;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setCancelBtnText(CharSequence cancelBtnText) {
            this.cancelBtnText = cancelBtnText;
            return this;
        }

        public Builder setCancelListener(OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        public Builder setOnProviderClickListener(OnProviderClickListener onOnProviderClickListener) {
            this.onOnProviderClickListener = onOnProviderClickListener;
            return this;
        }

        public Builder setIsHideCancel(boolean isHideCancel) {
            this.isHideCancel = isHideCancel;
            return this;
        }

        public Builder setIsDismissOnBackPressed(boolean isDismissOnBackPressed) {
            this.isDismissOnBackPressed = isDismissOnBackPressed;
            return this;
        }

        public Builder setIsDismissOnTouchOutside(boolean isDismissOnTouchOutside) {
            this.isDismissOnTouchOutside = isDismissOnTouchOutside;
            return this;
        }

        public Builder setPopupAnimation(PopupAnimation popupAnimation) {
            this.popupAnimation = popupAnimation;
            return this;
        }

        public Builder setCustomAnimator(PopupAnimator customAnimator) {
            this.customAnimator = customAnimator;
            return this;
        }

        public Builder configBuilder(ConfigBuilder configBuilder) {
            this.configBuilder = configBuilder;
            return this;
        }

        public Builder configView(ConfigView<PopupView> configView) {
            this.configView = configView;
            return this;
        }

        /**
         * Applies the stored animation and dismiss options and disables dragging before the
         * ConfigBuilder hook runs, so the hook can override any of them. The new PopupView gets
         * this Builder and is registered through asCustom. build() does not show the popup.
         */
        public PopupView build() {
            popupAnimation(popupAnimation);
            customAnimator(customAnimator);
            dismissOnBackPressed(isDismissOnBackPressed);
            dismissOnTouchOutside(isDismissOnTouchOutside);
            enableDrag(false);
            if (configBuilder != null) {
                configBuilder.onBuilder(this);
            }
            PopupView popupView = new PopupView(context, this);
            asCustom(popupView);
            return popupView;
        }
    }

    public interface OnCancelListener {
        void onCancel(PopupView popupView);
    }

    /**
     * item is the row's toString() text, and this listener also receives provider items when no
     * OnProviderClickListener is set.
     */
    public interface OnItemClickListener {
        void onItemClick(PopupView popupView, String item, int position);
    }

    /**
     * Called only for PopupTextProvider rows, and only when it is set; it gets the item object
     * itself.
     */
    public interface OnProviderClickListener {
        void onItemClick(PopupView popupView, PopupTextProvider item, int position);
    }
}
