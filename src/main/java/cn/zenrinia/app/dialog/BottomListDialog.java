/*
 * A full-width dialog anchored to the bottom of the screen that lists the given strings, with a
 * cancel button underneath. Tapping a row passes its text and position to the OnListener, if one
 * is set, and leaves the dialog open. The cancel button calls the OnCancelListener if one is set,
 * and otherwise dismisses the dialog itself.
 */
package cn.zenrinia.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class BottomListDialog extends Dialog {

    /**
     * This is the nested interface below, not DialogInterface.OnCancelListener, so the back key
     * and an outside touch never reach it.
     */
    private OnCancelListener onCancelListener;
    private OnListener onListener;
    private final TextView btnCancel;

    public BottomListDialog(Context context, List<String> data) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_bottom_list);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getAppScreenWidth();
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.PopBottomAnim);

        RecyclerView rlv = findViewById(R.id.rlv);
        btnCancel = findViewById(R.id.btnCancel);

        rlv.setLayoutManager(new LinearLayoutManager(context));
        // The list is bound once at construction; there is no way to change the data afterwards.
        rlv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_bottom_list, data) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                holder.setText(R.id.content, item);
                int position = holder.getLayoutPosition();
                // The divider is hidden on row 0, so lines appear only between rows: with 3 items,
                // rows 1 and 2 show one.
                holder.setVisible(R.id.viewLine, position != 0);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The listener is read at click time, so setOnListener works even when
                        // called after the rows are bound.
                        if (onListener != null) {
                            onListener.itemClickListener(item, position);
                        }
                    }
                });
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onCancelListener != null) {
                    onCancelListener.onCancel();
                } else {
                    dismiss();
                }
            }
        });

    }

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    public void setBtnCancel(String str) {
        btnCancel.setText(str);
    }

    /**
     * An overload of Dialog.setOnCancelListener, because the parameter type is the nested
     * interface.
     */
    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public interface OnListener {
        void itemClickListener(String content, int position);
    }

    public interface OnCancelListener {
        void onCancel();
    }

}
