/*
 * Lists the user's sell orders, each row showing creation time, model, icon, sale price, delivery
 * method and a Chinese status label chosen from the order's saleStatus code. The status also
 * decides which action views appear: only the audit and send states show the action bar, and the
 * send state alone sets the order-number entry visible. Taps open review info, the order-number
 * form or the order detail screen directly. Cancelling is handed to an OnCancelOrderListener set
 * by the owner, so the list itself never removes or changes an order.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.activity.CommitOrderNumActivity;
import cn.zenrinia.app.ui.activity.PhoneCommitSuccessActivity;
import cn.zenrinia.app.ui.activity.SellOrderDetailActivity;
import cn.zenrinia.beanlibrary.MySellOrderBean;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class RlvSellOrderAdapter extends RecyclerView.Adapter {

    public List<MySellOrderBean.DataBean.ListBean> mList;
    /**
     * Set from the parent in onCreateViewHolder, which RecyclerView runs before any bind, and
     * reused by every click handler to start activities.
     */
    Context context;
    /**
     * Public field that the owning screen assigns. If it is left null, a tap on the cancel button
     * does nothing.
     */
    public OnCancelOrderListener onCancelOrderListener;

    public RlvSellOrderAdapter(List<MySellOrderBean.DataBean.ListBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_sell_order, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        final MySellOrderBean.DataBean.ListBean listBean = mList.get(position);

        viewHolder.createTime.setText(listBean.getCreateTime());
        viewHolder.modelName.setText(listBean.getModelName());

        // getSaleStatus must not be null, because switching on a null String throws
        // NullPointerException. A code that matches no case leaves the status text and
        // visibilities from the row's previous binding.
        switch (listBean.getSaleStatus()) {
            case "wait_audit":
                viewHolder.saleStatus.setText("待审核");
                viewHolder.btnLayout.setVisibility(View.VISIBLE);
                // Every setVisibility in this method is followed by a VdsAgent.onSetViewVisibility
                // call with the same view and value, so keep the two in step when changing either.
                VdsAgent.onSetViewVisibility(viewHolder.btnLayout, View.VISIBLE);
                viewHolder.cancelOrder.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewHolder.cancelOrder, View.VISIBLE);
                viewHolder.reviewInfo.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewHolder.reviewInfo, View.VISIBLE);
                // Awaiting audit hides the order-number entry, which wait_send below shows. Cancel
                // and review info stay visible in both states.
                viewHolder.orderNumber.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewHolder.orderNumber, View.GONE);
                viewHolder.lineView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewHolder.lineView, View.VISIBLE);
                break;
            case "wait_send":
                viewHolder.saleStatus.setText("待寄出");
                viewHolder.btnLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewHolder.btnLayout, View.VISIBLE);
                viewHolder.cancelOrder.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewHolder.cancelOrder, View.VISIBLE);
                viewHolder.reviewInfo.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewHolder.reviewInfo, View.VISIBLE);
                viewHolder.orderNumber.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewHolder.orderNumber, View.VISIBLE);
                viewHolder.lineView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewHolder.lineView, View.VISIBLE);
                break;
            case "wait_receive":
                viewHolder.saleStatus.setText("待平台收货");
                viewHolder.btnLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewHolder.btnLayout, View.GONE);
                // From this case on, the action bar is GONE and frees its space, while the divider
                // is INVISIBLE and still keeps its height.
                viewHolder.lineView.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(viewHolder.lineView, View.INVISIBLE);
                break;
            case "wait_check":
                viewHolder.saleStatus.setText("待质检");
                viewHolder.btnLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewHolder.btnLayout, View.GONE);
                viewHolder.lineView.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(viewHolder.lineView, View.INVISIBLE);
                break;
            case "wait_sale":
                viewHolder.saleStatus.setText("待售出");
                viewHolder.btnLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewHolder.btnLayout, View.GONE);
                viewHolder.lineView.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(viewHolder.lineView, View.INVISIBLE);
                break;
            case "finish_sale":
                viewHolder.saleStatus.setText("已售出");
                viewHolder.btnLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewHolder.btnLayout, View.GONE);
                viewHolder.lineView.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(viewHolder.lineView, View.INVISIBLE);
                break;
            case "finish_cancel":
                viewHolder.saleStatus.setText("已取消");
                viewHolder.btnLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewHolder.btnLayout, View.GONE);
                viewHolder.lineView.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(viewHolder.lineView, View.INVISIBLE);
                break;
        }

        GlideUtil.loadImage(context, listBean.getIcon(), viewHolder.image);
        viewHolder.price.setText(listBean.getSalesPrice());


        // Only orderType 0 reads 邮寄; any other value falls back to 其他.
        viewHolder.orderType.setText(listBean.getOrderType() == 0 ? "邮寄" : "其他");

        // The comparison is on the exact string: a price of "0.00" hides the block, but "0" or
        // "0.0" keeps it visible. INVISIBLE rather than GONE keeps this row the same height as
        // priced rows.
        if ("0.00".equals(listBean.getSalesPrice())){
            viewHolder.priceLayout.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.priceLayout, View.INVISIBLE);
        }else {
            viewHolder.priceLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.priceLayout, View.VISIBLE);
        }

        ClickUtil.click(viewHolder.reviewInfo, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //审核信息
                Intent intent = new Intent(context, PhoneCommitSuccessActivity.class);
                // The order id goes under key "id" with isOrderCome set to true, the same id key
                // that the row tap below uses.
                intent.putExtra("id", listBean.getId());
                intent.putExtra("isOrderCome", true);
                context.startActivity(intent);
            }
        });

        ClickUtil.click(viewHolder.cancelOrder, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //取消订单
                if (onCancelOrderListener != null) {
                    // The position is the one captured at bind time. The listener receives it with
                    // the order id and must do any removal or refresh itself.
                    onCancelOrderListener.listener(listBean.getId(), position);
                }
            }
        });

        ClickUtil.click(viewHolder.orderNumber, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context, CommitOrderNumActivity.class);
                // The order-number screen gets the id under the key orderId, not id as the other
                // two screens do.
                intent.putExtra("orderId", listBean.getId());
                context.startActivity(intent);
            }
        });

        // Tapping anywhere else on the row opens the order's detail screen with its id.
        ClickUtil.click(viewHolder.itemView, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context, SellOrderDetailActivity.class);
                intent.putExtra("id", listBean.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the row's views, looked up once per inflated row so that each bind only sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView createTime;
        TextView saleStatus;
        ImageView image;
        TextView modelName;
        TextView price;
        TextView orderType;
        LinearLayout priceLayout;
        TextView reviewInfo;
        LinearLayout btnLayout;
        TextView cancelOrder;
        TextView orderNumber;
        View lineView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            createTime = itemView.findViewById(R.id.createTime);
            saleStatus = itemView.findViewById(R.id.saleStatus);
            image = itemView.findViewById(R.id.image);
            modelName = itemView.findViewById(R.id.modelName);
            price = itemView.findViewById(R.id.price);
            orderType = itemView.findViewById(R.id.orderType);
            priceLayout = itemView.findViewById(R.id.priceLayout);
            reviewInfo = itemView.findViewById(R.id.reviewInfo);
            btnLayout = itemView.findViewById(R.id.btnLayout);
            cancelOrder = itemView.findViewById(R.id.cancelOrder);
            orderNumber = itemView.findViewById(R.id.orderNumber);
            // The divider is looked up under the id view, not lineView.
            lineView = itemView.findViewById(R.id.view);
        }
    }

    /**
     * Called when a row's cancel button is tapped, with the order id and that row's adapter
     * position.
     */
    public interface OnCancelOrderListener {
        void listener(String id, int position);
    }
}
