/*
 * Builds a single-button dialog that shows a title, an optional icon and either plain or
 * HTML-parsed text. The Builder collects the options, and build() runs the private constructor,
 * which copies them and creates the Dialog at once. build() returns that Android Dialog itself
 * rather than the wrapper, so callers show and dismiss it directly. The button closes the dialog
 * before calling its listener. A separate dismiss listener is chained through the dialog's dismiss
 * callback.
 */
package cn.zenrinia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.weiweimiaolai.commonframe.R;

/**
 * description : 带有详细文本内容的弹窗
 */
public class TextDialog {

    private Dialog dialog;
    private OnClickBtnListener onClickBtnListener;
    private DialogInterface.OnDismissListener onDismissListener;


    private CharSequence title;
    private CharSequence content;
    private CharSequence btnStr;
    private Context context;
    /**
     * 0 shows the content as plain text; any other value parses it as HTML.
     */
    private int infoType;
    /**
     * Defaults to 0 (no gravity), which TextView completes as top-start, unlike ConfirmDialog's
     * centered default.
     */
    private int contentGravity;
    private int icon;
    private boolean canceledOnTouchOutside;
    private boolean cancelable;


    public interface OnClickBtnListener {
        void onClick(Dialog dialog);
    }


    /**
     * Constructing a TextDialog builds the Dialog immediately, so every option is fixed from this
     * point on.
     */
    private TextDialog(Builder builder) {
        this.context = builder.context;
        this.title = builder.title;
        this.content = builder.content;
        this.infoType = builder.infoType;
        this.contentGravity = builder.contentGravity;
        this.icon = builder.icon;
        this.btnStr = builder.btnStr;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.cancelable = builder.cancelable;
        this.onClickBtnListener = builder.onClickBtnListener;
        this.onDismissListener = builder.onDismissListener;
        createDialog();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {

        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    public void dismiss() {

        dialog.dismiss();
    }

    public boolean isShowing() {

        return dialog.isShowing();
    }

    /**
     * 创建dialog
     */
    private void createDialog() {
        // The window spans the full width and is centered; it has no side inset, unlike
        // ConfirmDialog.
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_text);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.gravity = Gravity.CENTER;
        window.setAttributes(attr);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        TextView titleTv = dialog.findViewById(R.id.title);
        TextView contentTv = dialog.findViewById(R.id.content);
        TextView btn = dialog.findViewById(R.id.btn);
        ImageView iconIv = dialog.findViewById(R.id.icon);

        titleTv.setText(title);
        // When infoType is nonzero, content must be non-null, because toString() is called on it
        // before Html.fromHtml parses the markup into styled text.
        if (this.infoType == 0) {
            contentTv.setText(content);
        } else {
            contentTv.setText(Html.fromHtml(content.toString()));
        }

        contentTv.setGravity(contentGravity);

        // The Builder defaults icon to -1, which hides the icon view; any other value is treated
        // as a drawable resource id.
        if (this.icon != -1) {
            iconIv.setVisibility(View.VISIBLE);
            iconIv.setImageResource(this.icon);
        } else {
            iconIv.setVisibility(View.GONE);
        }

        // A null or empty label keeps the button text defined in the layout.
        if (!TextUtils.isEmpty(btnStr)) {
            btn.setText(btnStr);
        }
        // A null or empty title hides the title view completely.
        int titleVisibility = TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE;
        titleTv.setVisibility(titleVisibility);
        VdsAgent.onSetViewVisibility(titleTv, titleVisibility);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Dismissing first means the dismiss listener and this click listener both run,
                // and the click listener cannot keep the dialog open.
                dialog.dismiss();
                if (onClickBtnListener != null) {
                    onClickBtnListener.onClick(dialog);
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // The field is read at dismissal, so this covers closing by button, by back key,
                // and by touching outside.
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(dialogInterface);
                }
            }
        });
    }

    /**
     * Setters return this for chaining. Cancelable and canceledOnTouchOutside start as true, and
     * icon starts as -1 (hidden).
     */
    public static class Builder {

        private CharSequence title;
        private CharSequence content;
        private CharSequence btnStr;
        private Context context;
        private int contentGravity;
        private int infoType;
        private int icon = -1;
        private boolean canceledOnTouchOutside = true;
        private boolean cancelable = true;
        private OnClickBtnListener onClickBtnListener;
        private DialogInterface.OnDismissListener onDismissListener;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        /**
         * Any nonzero value switches the content to HTML parsing.
         */
        public Builder setInfoType(int infoType) {
            this.infoType = infoType;
            return this;
        }

        public Builder setBtnStr(CharSequence btnStr) {
            this.btnStr = btnStr;
            return this;
        }

        public Builder setContentGravity(int contentGravity) {
            this.contentGravity = contentGravity;
            return this;
        }

        public Builder setOnClickBtnListener(OnClickBtnListener onClickBtnListener) {
            this.onClickBtnListener = onClickBtnListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Returns the underlying Dialog, already configured but not shown; the caller must call
         * show() on it.
         */
        public Dialog build() {
            return new TextDialog(this).getDialog();
        }
    }


}
