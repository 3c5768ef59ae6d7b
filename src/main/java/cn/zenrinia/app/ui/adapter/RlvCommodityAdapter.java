/*
 * Renders followed products in item_commodity rows with image, title, current price, red dot,
 * price-drop line and a purchase button. isShowDelete switches the list into a selection mode: it
 * reveals a deleteImage marker per row and makes the button, row and price-hint taps return early.
 * Selection lives on each bean's isSelect flag, and every toggle recounts the whole list and
 * reports the result through the static onDeleteImageChange callback. A row tap opens
 * TrendActivity, clears the bean's red dot and reports it through MessageNumberManager.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.TagTextView;
import cn.zenrinia.app.ui.activity.CommitOrderActivity;
import cn.zenrinia.app.ui.activity.TrendActivity;
import cn.zenrinia.app.util.MessageNumberManager;
import cn.zenrinia.beanlibrary.CommodityBean;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.NumUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class RlvCommodityAdapter extends RecyclerView.Adapter {
    public List<CommodityBean.DataBean.ListBean> mList;
    /**
     * Setting it does not trigger a rebind; the owner must refresh the adapter afterwards for rows
     * to show or hide the marker.
     */
    public boolean isShowDelete;
    Context context;

    public RlvCommodityAdapter(List<CommodityBean.DataBean.ListBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_commodity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Set on every bind because the Paint belongs to a reused view.
        viewHolder.price.getPaint().setFakeBoldText(true);
        CommodityBean.DataBean.ListBean listBean = mList.get(position);
        GlideUtil.loadImage(context, listBean.getImage(), viewHolder.modelImage);
        viewHolder.modelName.setText(listBean.getTitle());
        viewHolder.price.setText(NumUtil.doubleTrans(listBean.getCurrPrice()));
        // Flag 1 shows the dot; INVISIBLE rather than GONE keeps its space in the layout.
        int redDotVisibility = listBean.getRedDotFlag() == 1 ? View.VISIBLE : View.INVISIBLE;
        viewHolder.redDot.setVisibility(redDotVisibility);
        VdsAgent.onSetViewVisibility(viewHolder.redDot, redDotVisibility);
        //降价提醒 红点提醒

        //当前价格比关注时的价格低则显示比关注时降价
        double v = listBean.getPrice() - listBean.getCurrPrice();
        // e.g. followed at 99.0 and now 89.0 gives v = 10.0, and the line reads "比关注时降价 " followed
        // by NumUtil.doubleTrans(10.0). An equal or higher current price hides the line with GONE.
        if (v > 0) {
            viewHolder.downPrice.setText("比关注时降价 " + NumUtil.doubleTrans(v));
            viewHolder.downPrice.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.downPrice, View.VISIBLE);
        } else {
            viewHolder.downPrice.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewHolder.downPrice, View.GONE);
        }
        if (!TextUtils.isEmpty(listBean.getSubscribePrice())) {
            // replace removes every ".00" occurrence, so "120.00" shows as "订阅价¥120" while
            // "120.50" stays as is. Without a subscribe price the hint falls back to "降价提醒".
            viewHolder.priceHint.setText("订阅价¥" + listBean.getSubscribePrice().replace(".00", ""));
        } else {
            viewHolder.priceHint.setText("降价提醒");
        }
        // Only buyFlag 1 rewrites the label and background. For other nonzero values the button
        // keeps the text and background it already had, and that text is what the "闪电直发" check in
        // the click handler reads.
        if (listBean.getBuyFlag() == 1) {
            viewHolder.daicai.setText("立即代采");
            viewHolder.daicai.setBackgroundResource(R.drawable.shape_commdity_daicai);
        }
        // buyFlag 0 hides the button with INVISIBLE, keeping its space; any other value shows it.
        if (listBean.getBuyFlag() == 0) {
            viewHolder.daicai.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.daicai, View.INVISIBLE);
        } else {
            viewHolder.daicai.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.daicai, View.VISIBLE);
        }

        if (isShowDelete) {
            viewHolder.deleteImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.deleteImage.setVisibility(View.GONE);
        }
        // The mark comes from the bean rather than from the view, so a recycled row shows its own
        // item's state.
        viewHolder.deleteImage.setSelected(mList.get(position).isSelect);

        ClickUtil.click(viewHolder.daicai, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // In selection mode the purchase button does nothing.
                if (isShowDelete) {
                    return;
                }
                String s = viewHolder.daicai.getText().toString();
                Intent intent;
                intent = new Intent(context, CommitOrderActivity.class);
                intent.putExtra("id", listBean.getOfferShowId());
                // The order type sent to CommitOrderActivity follows the button's current label:
                // "闪电直发" gives type 2 and any other label gives type 1.
                if ("闪电直发".equals(s)) {
                    intent.putExtra("type", 2);
                } else {
                    intent.putExtra("type", 1);
                }
                context.startActivity(intent);
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (isShowDelete) {
                    return;
                }
                Intent intent;
                intent = new Intent(context, TrendActivity.class);
                intent.putExtra("showId", mList.get(position).getOfferShowId());
                context.startActivity(intent);
                //更改对应Item的红点显示
                listBean.setRedDotFlag(0);
                // The flag is cleared before notifyItemChanged, so the rebind reads 0 and the dot
                // disappears at once.
                notifyItemChanged(position);
                MessageNumberManager.getInstance().uploadRedDot(7, listBean.getId());
            }
        });
        viewHolder.priceHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (isShowDelete) {
                    return;
                }
                // Price-hint taps go to onDownPriceClick with the row index; nothing happens when
                // no listener is set.
                if (onDownPriceClick != null) {
                    onDownPriceClick.listener(position);
                }
            }
        });
        viewHolder.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The view and the bean are flipped separately; they stay in step because bind
                // copies isSelect into the view.
                viewHolder.deleteImage.setSelected(!viewHolder.deleteImage.isSelected());
                mList.get(position).isSelect = !mList.get(position).isSelect;
                int count = 0;
                boolean isShow = false;
                // Recounts from scratch on every toggle, e.g. five rows with two selected give
                // isShow true and count 2, and clearing both gives false and 0.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isSelect) {
                        isShow = true;
                        count++;
                    }
                }
                if (onDeleteImageChange != null) {
                    onDeleteImageChange.isShowCancelFocus(isShow, count);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView modelImage;
        TagTextView modelName;
        TextView price;
        TextView downPrice;
        TextView priceHint;
        TextView daicai;
        ImageView deleteImage;
        View redDot;

        public ViewHolder(View itemView) {
            super(itemView);
            modelImage = itemView.findViewById(R.id.modelImage);
            modelName = itemView.findViewById(R.id.modelName);
            price = itemView.findViewById(R.id.price);
            downPrice = itemView.findViewById(R.id.downPrice);
            priceHint = itemView.findViewById(R.id.priceHint);
            daicai = itemView.findViewById(R.id.daicai);
            deleteImage = itemView.findViewById(R.id.deleteImage);
            redDot = itemView.findViewById(R.id.redDot);
        }
    }

    public OnDownPriceClick onDownPriceClick;

    public interface OnDownPriceClick {
        void listener(int position);
    }

    /**
     * Static, so one listener is shared by every instance of this adapter and stays set until it
     * is replaced.
     */
    public static OnDeleteImageChange onDeleteImageChange;

    public interface OnDeleteImageChange {
        void isShowCancelFocus(boolean isShow, int count);
    }

}
