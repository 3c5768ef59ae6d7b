/*
 * Shows a bottom sheet listing cancellation reasons and passes the chosen reason to a listener
 * when the user confirms. The constructor lays out the window and builds the list view. setData
 * fills the list the adapter was created over, and the confirm button reads the adapter's current
 * position. Both setters return the dialog so calls can be chained.
 */
package cn.zenrinia.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.adapter.RlvCancelPopAdapter;
import cn.zenrinia.beanlibrary.CancelOrderBean;
import cn.zenrinia.utils.ClickUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class CancelOrderDialog extends Dialog {

    private ImageView close;
    private TextView noCancel, okCancel;

    private List<CancelOrderBean> list;
    private OnConfirmListener onConfirmListener;
    private RlvCancelPopAdapter rlvCancelPopAdapter;
    private RecyclerView cancelOrderRlv;
    private Context context;

    /**
     * Pins the window to the bottom at full app width and runs init here, so setData can be called
     * right after construction.
     */
    public CancelOrderDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        setContentView(R.layout.dialog_cancel_order);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ScreenUtils.getAppScreenWidth();
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.PopBottomAnim);
        init();
    }

    public CancelOrderDialog setConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }

    /**
     * Replaces every reason with the given ones and refreshes. The adapter was built over this
     * same list object, so no new adapter is needed.
     */
    public CancelOrderDialog setData(List<CancelOrderBean> list) {
        this.list.clear();
        this.list.addAll(list);
        rlvCancelPopAdapter.notifyDataSetChanged();

        return this;
    }

    private void init() {
        cancelOrderRlv = findViewById(R.id.cancelOrderRlv);
        close = findViewById(R.id.close);
        noCancel = findViewById(R.id.noCancel);
        okCancel = findViewById(R.id.okCancel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        cancelOrderRlv.setLayoutManager(layoutManager);
        // Adds a 15dp gap above every row, including the first.
        cancelOrderRlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = SizeUtils.dp2px(15);
            }
        });
        list = new ArrayList<>();
        rlvCancelPopAdapter = new RlvCancelPopAdapter(list);
        cancelOrderRlv.setAdapter(rlvCancelPopAdapter);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        noCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        ClickUtil.click(okCancel, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Nothing happens when no listener is set or there are no reasons. Otherwise the
                // dialog closes first and then reports the reason at the adapter's mPosition,
                // which must be a valid index into its list.
                if (onConfirmListener != null && CollectionUtils.isNotEmpty(rlvCancelPopAdapter.mList)) {
                    dismiss();
                    onConfirmListener.onConfirm(rlvCancelPopAdapter.mList.get(rlvCancelPopAdapter.mPosition));
                }
            }
        });
    }

    /**
     * Receives the single reason that was selected when the user confirmed.
     */
    public interface OnConfirmListener {
        void onConfirm(CancelOrderBean cancelOrderBean);
    }

}
