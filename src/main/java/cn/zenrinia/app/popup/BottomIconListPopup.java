/*
 * Bottom sheet with an optional title, rows of icon, title and content, and an optional cancel
 * button, all configured through the nested Builder. The Builder's setters only store values.
 * build() pushes the XPopup options into the parent XPopup.Builder, lets configBuilder adjust
 * them, creates the PopupView and registers it with asCustom. PopupView keeps a reference to the
 * Builder and reads its fields in onCreate, so values are read when the view is created and are
 * not copied at build(). A tap on a row or on cancel goes to its listener if one is set and
 * otherwise just dismisses.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.data.BottomIconListData;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹窗（带图标列表）
 *
 * <pre>
 *     new BottomIconListPopup.Builder(context)
 *     .setTitle(title)
 *     .setCancelBtnText(cancelText)
 *     .setListData(list)
 *     .setOnItemClickListener(listener)
 *     .build()
 *     .show()
 * </pre>
 */
public class BottomIconListPopup {

    /**
     * Every value shown comes from mBuilder during onCreate; the view getters below return null
     * until onCreate has run.
     */
    public static class PopupView extends BottomPopupView {
        private final Builder mBuilder;
        private TextView tvTitle;
        private RecyclerView rlvList;
        private TextView btnCancel;
        private View titleLine;
        private View cancelLine;

        /**
         * Private, so instances come only from Builder.build().
         */
        private PopupView(@NonNull Context context, Builder builder) {
            super(context);
            mBuilder = builder;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvTitle = findViewById(R.id.tv_title);
            rlvList = findViewById(R.id.rlv_list);
            btnCancel = findViewById(R.id.tv_cancel);
            titleLine = findViewById(R.id.title_line);
            cancelLine = findViewById(R.id.cancel_line);
            // Bold comes from the Paint's fake-bold flag, not from a typeface.
            tvTitle.getPaint().setFakeBoldText(true);
            tvTitle.setText(mBuilder.title);
            // Null or empty cancel text falls back to the popup_tv_cancel string resource.
            if (!TextUtils.isEmpty(mBuilder.cancelBtnText)) {
                btnCancel.setText(mBuilder.cancelBtnText);
            } else {
                btnCancel.setText(R.string.popup_tv_cancel);
            }
            rlvList.setLayoutManager(new LinearLayoutManager(mBuilder.context));
            // listData is null unless setListData was called; setListData stores an empty list
            // when given null.
            rlvList.setAdapter(new BaseQuickAdapter<BottomIconListData, BaseViewHolder>(R.layout.item_bottom_icon_list, mBuilder.listData) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, BottomIconListData item) {
                    // Position is captured at bind time, and the click listener below reports this
                    // value.
                    int position = holder.getLayoutPosition();
                    holder.setImageResource(R.id.icon, item.getIcon());
                    holder.setText(R.id.content, item.getContent());
                    holder.setText(R.id.title, item.getTitle());
                    // The divider is hidden only on the first row; setVisible uses INVISIBLE, so
                    // the hidden divider keeps its space.
                    holder.setVisible(R.id.view_line, position != 0);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            // With an item listener, dismissing is up to the listener, which
                            // receives the PopupView; without one, a tap only closes the sheet.
                            if (mBuilder.onItemClickListener != null) {
                                mBuilder.onItemClickListener.onItemClick(PopupView.this, item, position);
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
                    // Same rule as rows: a cancel listener must dismiss the sheet itself if it
                    // wants the sheet closed.
                    if (mBuilder.cancelListener != null) {
                        mBuilder.cancelListener.onCancel(PopupView.this);
                    } else {
                        dismiss();
                    }
                }
            });
            // A null or empty title hides both the title and its divider line.
            int titleVisibility = TextUtils.isEmpty(mBuilder.title) ? GONE : VISIBLE;
            tvTitle.setVisibility(titleVisibility);
            VdsAgent.onSetViewVisibility(tvTitle, titleVisibility);
            titleLine.setVisibility(titleVisibility);
            VdsAgent.onSetViewVisibility(titleLine, titleVisibility);
            // isHideCancel defaults to false, so the cancel button and its line show unless the
            // caller hides them.
            int cancelVisibility = mBuilder.isHideCancel ? GONE : VISIBLE;
            btnCancel.setVisibility(cancelVisibility);
            VdsAgent.onSetViewVisibility(btnCancel, cancelVisibility);
            cancelLine.setVisibility(cancelVisibility);
            VdsAgent.onSetViewVisibility(cancelLine, cancelVisibility);
            // Runs last, so anything changed through the getters overrides the setup above.
            if (mBuilder.configView != null) {
                mBuilder.configView.onBindView(this);
            }
        }

        @Override
        protected int getMaxHeight() {
            // Zero means unset; for example, on a 2400 px screen the default gives 1680 px.
            if (mBuilder.maxHeight != 0) {
                return mBuilder.maxHeight;
            }
            // 未设置最大高度时默认为屏幕高度的 70%
            return (int) (ScreenUtils.getScreenHeight() * 0.7);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_bottom_icon_list;
        }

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
     * Replaces the default dismiss on cancel; it receives the popup so it can dismiss it.
     */
    public interface OnCancelListener {
        void onCancel(PopupView popupView);
    }

    /**
     * position is the row's layout position at bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(PopupView popupView, BottomIconListData bottomIconListData, int position);
    }

    /**
     * Keeps its own copies of four XPopup options. build() always writes them into the parent, so
     * earlier calls to the parent's popupAnimation, customAnimator, dismissOnBackPressed or
     * dismissOnTouchOutside are replaced.
     */
    public static class Builder extends XPopup.Builder {

        // PopupView 内容
        private final Context context;
        private CharSequence title;
        private List<BottomIconListData> listData;
        private CharSequence cancelBtnText;
        private OnCancelListener cancelListener;
        private OnItemClickListener onItemClickListener;
        private boolean isHideCancel;
        /**
         * 0 means use the default of 70% of screen height.
         */
        private int maxHeight;
    
        // XPopup 基础配置
        private boolean isDismissOnBackPressed;
        private boolean isDismissOnTouchOutside;
        private PopupAnimation popupAnimation;
        private PopupAnimator customAnimator;

        // 其他配置
        private ConfigBuilder configBuilder;
        private ConfigView<PopupView> configView;

        public Builder(@NonNull Context context) {
            super(context);
            this.context = context;
            // Back press dismisses by default, while touch-outside stays false until it is set.
            isDismissOnBackPressed = true;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setListData(List<BottomIconListData> listData) {
            // A null list is stored as an empty ArrayList; a non-null list is kept by reference.
            this.listData = listData == null ? new ArrayList<>() : listData;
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

        public PopupView build() {
            popupAnimation(popupAnimation);
            customAnimator(customAnimator);
            dismissOnBackPressed(isDismissOnBackPressed);
            dismissOnTouchOutside(isDismissOnTouchOutside);
            // Dragging is disabled on every build. configBuilder runs after these defaults, so it
            // can override any of them, including enableDrag.
            enableDrag(false);
            if (configBuilder != null) {
                configBuilder.onBuilder(this);
            }
            PopupView popupView = new PopupView(context, this);
            // asCustom applies this builder's options to the view; the typed PopupView is returned
            // so callers keep access to its getters and still call show() themselves.
            asCustom(popupView);
            return popupView;
        }
    }

}
