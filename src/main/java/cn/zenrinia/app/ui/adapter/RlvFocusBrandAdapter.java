/*
 * Lists the models the user follows, with icon, name and optional tag, lowest offer, follower
 * count, largest price move, a spec line and a red dot. Two modes are switched by isShowDelete: in
 * normal mode a row tap opens PriceActivity for that model and clears its red dot. In delete mode
 * row taps are ignored and the delete image toggles the bean's isSelect flag. After each toggle
 * the selected beans are counted and reported through the static onDeleteImageChange.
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
import cn.zenrinia.app.ui.price_page.PriceActivity;
import cn.zenrinia.app.util.MessageNumberManager;
import cn.zenrinia.beanlibrary.FocusBrandBean;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.NumUtil;

import java.util.List;

public class RlvFocusBrandAdapter extends RecyclerView.Adapter {

    public List<FocusBrandBean.DataBean.ListBean> mList;
    /**
     * Delete-mode flag; the owner sets it and must rebind rows so the delete image appears or
     * hides.
     */
    public boolean isShowDelete;
    Context context;
    public OnDownPriceClick onDownPriceClick;

    public RlvFocusBrandAdapter(List<FocusBrandBean.DataBean.ListBean> mList) {
        this.mList = mList;
    }

    public interface OnDownPriceClick {
        void listener(int position);
    }

    public interface OnDeleteImageChange {
        void isShowCancelFocus(boolean isShow, int number);
    }

    /**
     * Static, so one listener is shared by every instance of this adapter and receives counts from
     * whichever instance's images are tapped.
     */
    public static OnDeleteImageChange onDeleteImageChange;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_focus_brand,parent,false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FocusBrandBean.DataBean.ListBean listBean = mList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.modelPrice.getPaint().setFakeBoldText(true);
        GlideUtil.loadRoundImage(context, listBean.getIcon(), viewHolder.modelImage,2.5f);
        viewHolder.modelName.setText(listBean.getModelName());
        viewHolder.modelPrice.setText(NumUtil.doubleTrans(listBean.getMinOffer()));
        viewHolder.focusNum.setText(listBean.getAllFollowCount() + "关注");
        // A flag of 1 shows the dot; any other value hides it with INVISIBLE, which keeps its
        // space in the row.
        viewHolder.redDot.setVisibility(listBean.getRedDotFlag() == 1 ? View.VISIBLE : View.INVISIBLE);
        // A positive move reads "highest rise" plus the value; zero or a negative reads "highest
        // drop" with every minus removed, so a formatted "-120" shows as "120".
        if (listBean.getSubOffer() > 0) {
            viewHolder.downPrice.setText("最高涨 " + NumUtil.doubleTrans(listBean.getSubOffer()));
        } else {
            viewHolder.downPrice.setText("最高降 " + (NumUtil.doubleTrans(listBean.getSubOffer()) + "").replace("-",""));
        }
        // The plain name set above is replaced by name plus tag whenever a label exists.
        if (TextUtils.isEmpty(listBean.getLabel())) {
            viewHolder.modelName.setText(listBean.getModelName());
        } else {
            viewHolder.modelName.setContentAndTag(listBean.getModelName(), listBean.getLabel());
        }
        String subName = listBean.getSubName();
        if (!TextUtils.isEmpty(subName)) {
            // Comma-separated sub names are rejoined with "  |  " between them, so "a,b,c" becomes
            // "a  |  b  |  c", and a single name shows with no separator.
            String[] split = subName.split(",");
            String text = "";
            for (int i = 0; i < split.length; i++) {
                text += split[i];
                if (i != split.length - 1) {
                    text += "  |  ";
                }
            }
            viewHolder.modelInfo.setText(text);
            viewHolder.modelInfo.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the row height the same with or without a spec
            // line.
            viewHolder.modelInfo.setVisibility(View.INVISIBLE);
        }
        if (isShowDelete) {
            viewHolder.deleteImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.deleteImage.setVisibility(View.GONE);
        }
        // Selection lives in the bean, so a recycled holder shows the right state after scrolling.
        viewHolder.deleteImage.setSelected(mList.get(position).isSelect);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // In delete mode a row tap does nothing, leaving the delete image as the only
                    // way to change selection.
                    if (isShowDelete) {
                        return;
                    }
                    Intent intent = new Intent(context, PriceActivity.class);
                    intent.putExtra("modelId", mList.get(position).getModelId());
                    context.startActivity(intent);
                    // Clearing the flag and rebinding only this row hides its dot at once; the
                    // read is then reported through MessageNumberManager.uploadRedDot with the
                    // bean id.
                    mList.get(position).setRedDotFlag(0);
                    notifyItemChanged(position);
                    MessageNumberManager.getInstance().uploadRedDot(6, mList.get(position).getId());
            }
        });
        viewHolder.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The image and the bean flag are flipped together, so the view matches the
                    // data without a rebind.
                    viewHolder.deleteImage.setSelected(!viewHolder.deleteImage.isSelected());
                    mList.get(position).isSelect = !mList.get(position).isSelect;
                    boolean isCancelAble = false;
                    int selectNumber = 0;
                    // The whole list is recounted on every toggle; with three rows of which two
                    // are selected the listener gets (true, 2), and after all are cleared it gets
                    // (false, 0).
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isSelect) {
                            selectNumber++;
                            isCancelAble = true;
                        }
                    }
                    if (onDeleteImageChange != null) {
                        onDeleteImageChange.isShowCancelFocus(isCancelAble, selectNumber);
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
        TextView modelPrice;
        TextView focusNum;
        TextView modelInfo;
        ImageView deleteImage;
        View redDot;
        TextView downPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            modelImage = itemView.findViewById(R.id.modelImage);
            modelName = itemView.findViewById(R.id.modelName);
            modelPrice = itemView.findViewById(R.id.modelPrice);
            downPrice = itemView.findViewById(R.id.downPrice);
            focusNum = itemView.findViewById(R.id.focusNum);
            modelInfo = itemView.findViewById(R.id.modelInfo);
            deleteImage = itemView.findViewById(R.id.deleteImage);
            redDot = itemView.findViewById(R.id.redDot);
        }
    }
}
