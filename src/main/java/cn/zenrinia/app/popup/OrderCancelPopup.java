/*
 * Bottom-sheet popup that lists order cancel reasons as a single choice and passes the chosen one
 * to an OnConfirmCancelListener. onCreate must run before setReasonList, because the adapter is
 * only made there. Item taps move the adapter's selected position, and the confirm button reads
 * the item at that position. Close and not-cancel dismiss the popup, while confirm leaves
 * dismissing to the listener.
 */
package cn.zenrinia.app.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.OrderCancelReasonAdapter;
import cn.zenrinia.app.data.OrderCancelReasonBean;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 订单取消
 */
public class OrderCancelPopup extends BottomPopupView implements View.OnClickListener {

    private List<OrderCancelReasonBean> reasonList;
    private OrderCancelReasonAdapter mReasonAdapter;
    private OnConfirmCancelListener onConfirmCancelListener;

    public OrderCancelPopup(Context context) {
        super(context);
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at 60% of the screen, so a screen 2000 pixels high gives 1200.
        return (int) (ScreenUtils.getScreenHeight() * .6);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_order_cancel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rlv = findViewById(R.id.rlv);
        View btnClose = findViewById(R.id.btn_close);
        View btnNotCancel = findViewById(R.id.btn_not_cancel);
        View btnConfirmCancel = findViewById(R.id.btn_confirm_cancel);
        rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        mReasonAdapter = new OrderCancelReasonAdapter();
        rlv.setAdapter(mReasonAdapter);
        mReasonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only records the selection in the adapter. Nothing is reported until confirm is
                // tapped.
                mReasonAdapter.setSelectPosition(position);
            }
        });
        btnClose.setOnClickListener(this);
        btnNotCancel.setOnClickListener(this);
        btnConfirmCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_not_cancel:
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_confirm_cancel:
                // Does nothing when no listener is set or the list is empty, so getItem is never
                // asked for a row of an empty list. The popup stays open after onCancel.
                if (onConfirmCancelListener != null && !mReasonAdapter.getData().isEmpty()) {
                    OrderCancelReasonBean itemBean = mReasonAdapter.getItem(mReasonAdapter.getSelectPosition());
                    onConfirmCancelListener.onCancel(itemBean);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Ignored while mReasonAdapter is null, that is before onCreate, and the list is not kept for
     * later. Otherwise the selection resets to the first row, so a new list starts with reason 0
     * chosen.
     */
    public void setReasonList(List<OrderCancelReasonBean> reasonList) {
        if (mReasonAdapter != null) {
            mReasonAdapter.setSelectPosition(0);
            mReasonAdapter.setList(reasonList);
        }
    }

    public void setOnConfirmCancelListener(OnConfirmCancelListener onConfirmCancelListener) {
        this.onConfirmCancelListener = onConfirmCancelListener;
    }

    /**
     * Gets the reason at the selected position when confirm is tapped.
     */
    public interface OnConfirmCancelListener {
        void onCancel(OrderCancelReasonBean reason);
    }
}
