/*
 * Builds and shows a two-button confirmation dialog from values collected by the nested Builder.
 * build() passes the Builder to the constructor, which copies every field and immediately calls
 * createDialog, so the window, texts, colors and click handlers are all fixed before show() is
 * called. Changing the Builder after build() has no effect on a dialog that already exists. Cancel
 * closes the dialog before calling its listener, but confirm only calls its listener and leaves
 * the dialog open. The dismiss listener is chained through the dialog's own dismiss callback, so
 * it fires however the dialog closes.
 */
package cn.zenrinia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.weiweimiaolai.commonframe.R;

/**
 * description : 操作确认框
 */
public class ConfirmDialog {

    private OnClickConformListener onClickConformListener;
    private OnClickCancelListener onClickCancelListener;
    private DialogInterface.OnDismissListener onDismissListener;
    private Dialog dialog;

    private CharSequence title;
    private CharSequence contentStr;
    private CharSequence cancelBtnStr;
    private CharSequence confirmBtnStr;
    private Context context;
    private int contentGravity = Gravity.CENTER;
    /**
     * -1 means no icon, and createDialog hides the icon view for it; any other value is used as a
     * drawable resource id.
     */
    private int icon = -1;
    /**
     * A value of 0 for these colors and for the size means unset, and the layout's own value is
     * kept.
     */
    private int contentColor;
    private int cancelColor;
    private int confirmColor;
    private int contentSize;

    /**
     * Receives the underlying Dialog, which is still showing, so the handler decides whether to
     * dismiss it.
     */
    public interface OnClickConformListener {
        void onClick(Dialog dialog);
    }

    /**
     * By the time this runs, the cancel button has already dismissed the dialog passed in.
     */
    public interface OnClickCancelListener {
        void onClick(Dialog dialog);
    }


    /**
     * Construction has a side effect: the Android Dialog and its views are created here, so
     * context must already be usable for a Dialog.
     */
    public ConfirmDialog(Builder builder) {
        this.title = builder.title;
        this.contentStr = builder.content;
        this.cancelBtnStr = builder.cancelBtnStr;
        this.confirmBtnStr = builder.confirmBtnStr;
        this.context = builder.context;
        this.contentGravity = builder.contentGravity;
        this.icon = builder.icon;
        this.contentColor = builder.contentColor;
        this.cancelColor = builder.cancelColor;
        this.confirmColor = builder.confirmColor;
        this.contentSize = builder.contentSize;
        this.onClickConformListener = builder.onClickConformListener;
        this.onClickCancelListener = builder.onClickCancelListener;
        this.onDismissListener = builder.onDismissListener;
        createDialog();
    }

    /**
     * Inflates the layout, sizes the window, binds the stored values to the views, and installs
     * the click and dismiss handlers; it runs once per instance.
     */
    private void createDialog() {
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_confirm);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        // The width leaves 56dp in total across the screen, 28dp on each side when centered. For
        // example, a 1080px-wide screen at density 3 gives 1080 - 168 = 912px.
        attr.width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(56);
        attr.gravity = Gravity.CENTER;
        window.setAttributes(attr);

        TextView titleTv = dialog.findViewById(R.id.title);
        TextView content = dialog.findViewById(R.id.content);
        TextView cancel = dialog.findViewById(R.id.cancel);
        TextView confirm = dialog.findViewById(R.id.confirm);
        ImageView icon = dialog.findViewById(R.id.icon);

        // This is applied before the text and defaults to Gravity.CENTER from the Builder.
        content.setGravity(contentGravity);
        titleTv.setText(title);
        content.setText(contentStr);

        // Uses the field, not the local ImageView of the same name, to check for the -1 sentinel.
        if (this.icon != -1) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(this.icon);
        } else {
            icon.setVisibility(View.GONE);
        }

        // With a null or empty label, the button keeps the text from the layout.
        if (!TextUtils.isEmpty(cancelBtnStr)) {
            cancel.setText(cancelBtnStr);
        }
        if (!TextUtils.isEmpty(confirmBtnStr)) {
            confirm.setText(confirmBtnStr);
        }
        if (contentColor != 0) {
            content.setTextColor(contentColor);
        }
        if (cancelColor != 0) {
            cancel.setTextColor(cancelColor);
        }
        if (confirmColor != 0) {
            confirm.setTextColor(confirmColor);
        }
        // setTextSize(int) widens to float and is interpreted in sp units.
        if (contentSize != 0) {
            content.setTextSize(contentSize);
        }
        // The title row is removed entirely (GONE) when the title is null or empty, so it takes no
        // space.
        int titleVisibility = TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE;
        titleTv.setVisibility(titleVisibility);
        VdsAgent.onSetViewVisibility(titleTv, titleVisibility);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The dialog is dismissed before the callback, so the listener cannot keep it
                // open.
                dialog.dismiss();
                if (onClickCancelListener != null) {
                    onClickCancelListener.onClick(dialog);
                }

            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // This does not dismiss; the listener must call dialog.dismiss() itself, or the
                // dialog stays visible after confirm is tapped.
                if (onClickConformListener != null) {
                    onClickConformListener.onClick(dialog);
                }

            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Only the caller's listener is called here, and it is read when the dialog
                // closes, so it also runs after a cancel-button dismissal.
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(dialog);
                }
            }
        });
    }

    /**
     * Collects the options for the dialog; setters return this for chaining, and any value left
     * unset keeps the defaults declared below.
     */
    public static class Builder {

        private CharSequence title;
        private CharSequence content;
        private CharSequence cancelBtnStr;
        private CharSequence confirmBtnStr;
        /**
         * Unlike TextDialog's Builder, content here defaults to centered.
         */
        private int contentGravity = Gravity.CENTER;
        private int icon = -1;
        private int contentColor;
        private int cancelColor;
        private int confirmColor;
        private int contentSize;
        private OnClickConformListener onClickConformListener;
        private OnClickCancelListener onClickCancelListener;
        private DialogInterface.OnDismissListener onDismissListener;

        private Context context;

        public Builder(Context context) {
            this.context = context;

        }

        public Builder setOnClickCancelListener(OnClickCancelListener onClickCancelListener) {
            this.onClickCancelListener = onClickCancelListener;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setCancelBtnStr(CharSequence cancelBtnStr) {
            this.cancelBtnStr = cancelBtnStr;
            return this;
        }

        public Builder setConfirmBtnStr(CharSequence confirmBtnStr) {
            this.confirmBtnStr = confirmBtnStr;
            return this;
        }

        public Builder setContentGravity(int contentGravity) {
            this.contentGravity = contentGravity;
            return this;
        }

        public Builder setContentColor(int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setConfirmColor(int confirmColor) {
            this.confirmColor = confirmColor;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setOnClickConformListener(OnClickConformListener onClickConformListener) {
            this.onClickConformListener = onClickConformListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Each call creates a new ConfirmDialog with its own Dialog.
         */
        public ConfirmDialog build() {
            return new ConfirmDialog(this);
        }

    }

    public void show() {
        dialog.show();
        // This notifies VdsAgent only after the dialog has actually been shown.
        VdsAgent.showDialog(dialog);
    }

    public void dismiss() {
        dialog.dismiss();
    }


}
