/*
 * Shows MyOrderBean orders as rows of a RecyclerView and routes each row's buttons to a
 * caller-supplied listener or to other screens. onCreateViewHolder inflates item_my_order and
 * keeps the parent's Context, which onBindViewHolder later uses to load images and start
 * activities. onBindViewHolder fills in prices and the creation time. It then switches on the
 * order status to choose the status text, which of the cancel and action buttons appear, and
 * whether the extra info block shows. The action button's click handler decides what to do from
 * the text the switch put on it, so the labels in the switch and in the handler must stay
 * identical.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.TagTextView;
import cn.zenrinia.app.ui.activity.OrderDetailActivity;
import cn.zenrinia.app.ui.activity.OrderEvaluateActivity;
import cn.zenrinia.beanlibrary.MyOrderBean;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;

import java.util.List;

/**
 * Rows are read straight from mList by position, so whoever changes the list must notify the
 * adapter.
 */
@Deprecated
public class RlvMyOrderAdapter extends RecyclerView.Adapter {

    /**
     * Set on every onCreateViewHolder and null before the first one. Binding relies on
     * RecyclerView creating a holder before binding it.
     */
    Context context;
    public List<MyOrderBean> mList;

    /**
     * Optional. When it is null, the pay, sign, cancel and evaluate taps do nothing, while tapping
     * the row still opens the detail screen.
     */
    public OnClickBtnListener onClickBtnListener;

    /**
     * The list is stored by reference, so later changes the caller makes to it are seen here.
     */
    public RlvMyOrderAdapter(List<MyOrderBean> mList) {
        super();
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's layout params be resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final MyOrderBean listBean = mList.get(position);
        //加黑显示
        TextPaint textPaint1 = viewHolder.nowPrice.getPaint();
        textPaint1.setFakeBoldText(true);
        GlideUtil.loadImage(context, listBean.getPicThumbPath(), viewHolder.modelImage);//型号图片

        if (listBean.getBuyType() == 2) {
            viewHolder.modelTitle.setText(listBean.getTitle());
        } else {
            viewHolder.modelTitle.setText(listBean.getTitle());
        }
        viewHolder.nowPrice.setText(listBean.getOfferValueStr());//现价
        viewHolder.officialPrice.setText(NumUtil.doubleTrans(listBean.getWebsitePrice()));
        viewHolder.savePrice.setText("最高省" + NumUtil.doubleTrans(listBean.getSubPrice()));
        viewHolder.createTime.setText(listBean.getCreateTime());//创建时间
        //设置中划线
        viewHolder.officialPrice.setPaintFlags(viewHolder.officialPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //官网价为0时隐藏官网价和节省金额
        if (listBean.getWebsitePrice() == 0) {
            // INVISIBLE rather than GONE keeps the space these three views take, so rows with and
            // without an official price keep the same layout.
            viewHolder.officialPrice.setVisibility(View.INVISIBLE);
            viewHolder.savePrice.setVisibility(View.INVISIBLE);
            viewHolder.officialTv.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.officialPrice.setVisibility(View.VISIBLE);
            viewHolder.savePrice.setVisibility(View.VISIBLE);
            viewHolder.officialTv.setVisibility(View.VISIBLE);
        }

        // May be null. Both finishing cases that read it check for null first.
        MyOrderBean.OtherInfoBean otherInfo = listBean.getOtherInfo();
        //根据订单状态显示状态文字和按钮
        switch (listBean.getStatus()) {
            case "cancel_order":
                viewHolder.statusStr.setText("订单已经取消");
                viewHolder.statusStr.setVisibility(View.VISIBLE);
                viewHolder.cancelOrder.setVisibility(View.GONE);
                viewHolder.toPay.setVisibility(View.GONE);
                viewHolder.otherLayout.setVisibility(View.GONE);
                break;
            case "wait_pay":
                // The action labels set in this switch are the exact strings the toPay click
                // handler compares against.
                viewHolder.toPay.setText("立即支付");
                viewHolder.otherLayout.setVisibility(View.GONE);
                viewHolder.cancelOrder.setVisibility(View.VISIBLE);
                viewHolder.toPay.setVisibility(View.VISIBLE);
                viewHolder.statusStr.setVisibility(View.GONE);
                break;
            case "wait_post":
                viewHolder.statusStr.setText("待发货");
                // For an order of type "change" the generic label is replaced. For example, a
                // wait_post change order shows 更换中 instead of 待发货.
                if ("change".equals(listBean.getType())) {
                    viewHolder.statusStr.setText("更换中");
                }
                viewHolder.statusStr.setVisibility(View.VISIBLE);
                viewHolder.cancelOrder.setVisibility(View.GONE);
                viewHolder.toPay.setVisibility(View.GONE);
                viewHolder.otherLayout.setVisibility(View.GONE);
                break;
            case "wait_refund":
                viewHolder.statusStr.setText("退款中");
                viewHolder.statusStr.setVisibility(View.VISIBLE);
                viewHolder.cancelOrder.setVisibility(View.GONE);
                viewHolder.toPay.setVisibility(View.GONE);
                viewHolder.otherLayout.setVisibility(View.GONE);
                break;
            case "wait_receive":
                viewHolder.toPay.setText("立即签收");
                viewHolder.toPay.setVisibility(View.VISIBLE);
                viewHolder.cancelOrder.setVisibility(View.GONE);
                viewHolder.statusStr.setVisibility(View.GONE);
                viewHolder.otherLayout.setVisibility(View.GONE);
                break;
            case "wait_check":
                viewHolder.statusStr.setText("质检中");
                if ("change".equals(listBean.getType())) {
                    viewHolder.statusStr.setText("更换中");
                }
                viewHolder.statusStr.setVisibility(View.VISIBLE);
                viewHolder.cancelOrder.setVisibility(View.GONE);
                viewHolder.toPay.setVisibility(View.GONE);
                viewHolder.otherLayout.setVisibility(View.GONE);
                break;
            case "wait_buy":
                viewHolder.statusStr.setText("采购中");
                if ("change".equals(listBean.getType())) {
                    viewHolder.statusStr.setText("更换中");
                }
                viewHolder.statusStr.setVisibility(View.VISIBLE);
                viewHolder.cancelOrder.setVisibility(View.GONE);
                viewHolder.toPay.setVisibility(View.GONE);
                viewHolder.otherLayout.setVisibility(View.GONE);
                break;
            case "wait_change":
                viewHolder.statusStr.setText("更换中");
                viewHolder.statusStr.setVisibility(View.VISIBLE);
                viewHolder.cancelOrder.setVisibility(View.GONE);
                viewHolder.toPay.setVisibility(View.GONE);
                viewHolder.otherLayout.setVisibility(View.GONE);
                break;
            case "wait_comment":
                viewHolder.toPay.setText("立即评价");
                if ("change".equals(listBean.getType())) {
                    viewHolder.statusStr.setText("更换中");
                }
                viewHolder.toPay.setVisibility(View.VISIBLE);
                viewHolder.cancelOrder.setVisibility(View.GONE);
                viewHolder.statusStr.setVisibility(View.GONE);
                viewHolder.otherLayout.setVisibility(View.GONE);
                break;
            case "finish_order":
                // Only finished exchange orders show otherLayout. Its contents below are filled
                // whenever otherInfo is present, even when the block is hidden.
                if ("change".equals(listBean.getType())) {
                    viewHolder.statusStr.setText("更换完成");
                    viewHolder.cancelOrder.setVisibility(View.GONE);
                    viewHolder.toPay.setVisibility(View.GONE);
                    viewHolder.otherLayout.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.statusStr.setText("订单完成");
                    viewHolder.cancelOrder.setVisibility(View.GONE);
                    viewHolder.toPay.setVisibility(View.GONE);
                    viewHolder.otherLayout.setVisibility(View.GONE);
                }
                viewHolder.statusStr.setVisibility(View.VISIBLE);

                if (otherInfo != null) {
                    viewHolder.titleTv.setText("换新IMEI：");
                    viewHolder.title.setText(otherInfo.getNewImei());
                    viewHolder.time.setText("操作时间：" + otherInfo.getUpdateTime());
                    viewHolder.remark.setText(otherInfo.getRemark());
                    // Only the text before the first space is shown, so "A B" gives "A". A value
                    // made only of spaces splits to an empty array and index 0 throws. The catch
                    // then logs it and leaves warrantyTime's visibility as it was.
                    try {
                        if (!TextUtils.isEmpty(otherInfo.getWarrantyTime())) {
                            viewHolder.warrantyTime.setText("质保时间：" + "截止至" + otherInfo.getWarrantyTime().split(" ")[0]);
                            viewHolder.warrantyTime.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.warrantyTime.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Unlike finish_order, a finished refund always shows the info block, titled with the
            // refund amount.
            case "finish_refund":
                viewHolder.statusStr.setText("退款成功");
                viewHolder.statusStr.setVisibility(View.VISIBLE);
                viewHolder.cancelOrder.setVisibility(View.GONE);
                viewHolder.toPay.setVisibility(View.GONE);
                viewHolder.otherLayout.setVisibility(View.VISIBLE);
                if (otherInfo != null) {
                    viewHolder.titleTv.setText("退款金额：");
                    // replace removes every ".00", so "120.00" shows as 120 while "120.50" stays
                    // as it is. The paid amount and fee are appended unchanged.
                    viewHolder.title.setText("¥" + otherInfo.getRefundPayment().replace(".00", "")
                            + "（实付金额" + otherInfo.getPayment()
                            + "，含手续费" + otherInfo.getFee()
                            + "）");
                    viewHolder.time.setText("操作时间：" + otherInfo.getUpdateTime());
                    viewHolder.remark.setText(otherInfo.getRemark());
                }
                break;
        }

        // Listeners are set again on each bind so that they capture this position's listBean
        // rather than that of an earlier order shown in the same holder.
        ClickUtil.click(viewHolder.toPay, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                if (onClickBtnListener == null) {
                    return;
                }
                // The action is chosen from the button's current text, which the status switch
                // set. For example, a wait_pay row reads 立即支付 and calls pay, and a wait_receive
                // row reads 立即签收 and calls sign.
                String toPayStr = viewHolder.toPay.getText().toString();
                if (toPayStr.equals("立即支付")) {//待付款-支付
                    onClickBtnListener.pay(listBean);
                } else if (toPayStr.equals("立即评价")) {//待评价
                    // Evaluation opens OrderEvaluateActivity directly with the image, title and
                    // order id, but it still runs only after the listener-null check above.
                    Intent intent = new Intent(context, OrderEvaluateActivity.class);
                    intent.putExtra("modelImage", listBean.getPicThumbPath());
                    intent.putExtra("modelTitle", listBean.getTitle());
                    intent.putExtra("orderId", listBean.getId());
                    context.startActivity(intent);
                } else if (toPayStr.equals("立即签收")) {//待签收
                    onClickBtnListener.sign(listBean.getId());
                }
            }
        });
        ClickUtil.click(viewHolder.cancelOrder, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                if (onClickBtnListener != null) {
                    onClickBtnListener.cancelOrder(listBean.getId(), listBean);
                }
            }
        });

        // Tapping the row opens the order detail whether or not a listener is set.
        ClickUtil.click(viewHolder.itemView, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("orderId", listBean.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // mList must not be null, since its size is read directly.
        return mList.size();
    }

    /**
     * The binding class writes these package-private fields directly, so field names, types and
     * ids must match it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.modelImage)
        ImageView modelImage;
        @BindView(R.id.modelTitle)
        TagTextView modelTitle;
        @BindView(R.id.nowPrice)
        TextView nowPrice;
        @BindView(R.id.officialPrice)
        TextView officialPrice;
        @BindView(R.id.savePrice)
        TextView savePrice;
        @BindView(R.id.createTime)
        TextView createTime;
        @BindView(R.id.cancelOrder)
        TextView cancelOrder;
        @BindView(R.id.toPay)
        TextView toPay;
        @BindView(R.id.officialTv)
        TextView officialTv;
        @BindView(R.id.statusStr)
        TextView statusStr;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.remark)
        TextView remark;
        @BindView(R.id.otherLayout)
        LinearLayout otherLayout;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.warrantyTime)
        TextView warrantyTime;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from view. They stay null until this returns.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks that the owner supplies for the cancel, pay and sign actions. Evaluation and
     * detail navigation are handled inside the adapter instead.
     */
    public interface OnClickBtnListener {
        /**
         * Receives both the order id and the whole bean.
         */
        void cancelOrder(String orderId, MyOrderBean myOrderBean);

        void pay(MyOrderBean myOrderBean);

        void sign(String orderId);
    }
}
