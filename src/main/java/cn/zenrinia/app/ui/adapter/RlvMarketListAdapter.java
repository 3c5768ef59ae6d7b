/*
 * Renders market model rows with an image, a name with an optional tag, joined sub-names, the
 * lowest price, a price change text, a follower count and the follow state. Row taps are passed to
 * onItemClickListener by position. The follow and unfollow controls record a tracking event and
 * pass the item id and position to onFocusClick, which is left to update the data. Both listeners
 * are public fields that are checked for null only when a click happens. Which follow control is
 * visible depends on whether getMyFollowCount equals "1".
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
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
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.beanlibrary.MarketListBean;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.MapUtil;

import java.util.List;

public class RlvMarketListAdapter extends RecyclerView.Adapter {
    public List<MarketListBean.DataBean.ListBean> mList;
    public Context mContext;
    public OnItemClickListener onItemClickListener;
    public OnFocusClick onFocusClick;

    public RlvMarketListAdapter(List<MarketListBean.DataBean.ListBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_market_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MarketListBean.DataBean.ListBean listBean = mList.get(position);
        GlideUtil.loadImage(mContext,listBean.getIcon(),viewHolder.modelImage);
        // The follower count is followed by " 关注".
        viewHolder.allFollowCount.setText(listBean.getAllFollowCount() + " 关注");
        // NumUtil.doubleTrans turns the lowest offer value into the displayed price text.
        viewHolder.modelPrice.setText(NumUtil.doubleTrans(listBean.getMinOfferValue()));
        if (!TextUtils.isEmpty(listBean.getSubOffer())) {
            // A minus sign in subOffer selects the "最高降" prefix, otherwise "最高涨". Then ".00" and
            // "-" are removed, so "-120.00" shows as "最高降120".
            String text = listBean.getSubOffer().contains("-") ? "最高降" : "最高涨";
            viewHolder.downPrice.setText(text + listBean.getSubOffer().replace(".00", "").replace("-", ""));
         } else {
            // The text is cleared so a recycled row does not keep the previous row's change text.
            viewHolder.downPrice.setText("");
        }
        // "1" means the model is already followed, so the add icon is hidden and the cancel
        // control is shown. Any other value shows the reverse. INVISIBLE keeps both controls'
        // space in the layout.
        if (listBean.getMyFollowCount().equals("1")) {
            viewHolder.followImage.setVisibility(View.INVISIBLE);
            viewHolder.follow.setVisibility(View.VISIBLE);
        } else {
            viewHolder.followImage.setVisibility(View.VISIBLE);
            viewHolder.follow.setVisibility(View.INVISIBLE);
        }
        // Sub-names are joined with "  |  " between them and nothing after the last. For example,
        // ["A","B","C"] becomes "A  |  B  |  C". An empty list gives an empty but visible text.
        String subNameText = "";
        if(listBean.getSubNameArr() != null){
            for (int i = 0; i < listBean.getSubNameArr().size(); i++) {
                subNameText += listBean.getSubNameArr().get(i);
                if (i != listBean.getSubNameArr().size() - 1) {
                    subNameText += "  |  ";
                }
            }
            viewHolder.modelInfo.setText(subNameText);
            viewHolder.modelInfo.setVisibility(View.VISIBLE);
         }else {
            viewHolder.modelInfo.setVisibility(View.INVISIBLE);
        }
        // Only a subOffer of exactly "0.00" hides the change text. An empty subOffer leaves it
        // visible but blank from the step above.
        if ("0.00".equals(listBean.getSubOffer())) {
            viewHolder.downPrice.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.downPrice.setVisibility(View.VISIBLE);
        }
        // Without a label the name is set as plain text. Otherwise TagTextView shows the label
        // together with the name.
        if (TextUtils.isEmpty(listBean.getLabel())) viewHolder.modelName.setText(listBean.getModelName());
        else viewHolder.modelName.setContentAndTag(listBean.getModelName(),listBean.getLabel());
        // The position passed on is the one captured when this row was bound.
        ClickUtil.click(viewHolder.itemView, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.clickListener(position);
                }
            }
        });

        ClickUtil.click(viewHolder.followImage, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                if (onFocusClick == null) {
                    return;
                }
                // The tracking event carries the brand, class and model names. It is sent only
                // when onFocusClick is set, because the null check returns first.
                GIoUtil.track("B02_02", MapUtil.getInstance()
                        .put("product_mark_snd", listBean.getBrandName())
                        .put("product_mark",listBean.getClassifyName())
                        .put("model_name",listBean.getModelName())
                        .getMap());
                // The adapter does not change the follow state itself. The listener must update
                // the bean and refresh this position.
                onFocusClick.addFocus(listBean.getId(), position);
            }
        });
        ClickUtil.click(viewHolder.follow, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                if (onFocusClick == null) {
                    return;
                }
                GIoUtil.track("B02_03");
                onFocusClick.cancelFocus(listBean.getId(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView modelImage, followImage;
        TagTextView modelName;
        TextView modelInfo, modelPrice, downPrice, allFollowCount, follow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            modelImage = itemView.findViewById(R.id.modelImage);
            modelName = itemView.findViewById(R.id.modelName);
            modelInfo = itemView.findViewById(R.id.modelInfo);
            modelPrice = itemView.findViewById(R.id.modelPrice);
            downPrice = itemView.findViewById(R.id.downPrice);
            allFollowCount = itemView.findViewById(R.id.allFollowCount);
            follow = itemView.findViewById(R.id.follow);
            followImage = itemView.findViewById(R.id.followImage);
        }
    }

    /**
     * Follow callbacks that receive the model id for the request and the position for refreshing
     * the row.
     */
    public interface OnFocusClick {
        void addFocus(String id, int position);

        void cancelFocus(String id, int position);
    }
}
