/*
 * Lists models with their price change. Each row shows a thumbnail, the model name, a "·"-joined
 * info line, the follow count, the offer value and the size of the change without its sign. The
 * sign of getSubValue picks the text color, the round background color and an up or down arrow.
 * The context field is filled from the parent in onCreateViewHolder, which RecyclerView calls
 * before any bind of that holder. Row taps report the bound position to onItemClickListener when
 * it is set.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.UpDownBean;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.view.roundview.RoundTextView;
import cn.zenrinia.view.roundview.RoundViewDelegate;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class RlvUpDownAdapter extends RecyclerView.Adapter {

    public List<UpDownBean.DataBean.RespPageInfoBean.ListBean> mList;
    public OnItemClickListener onItemClickListener;

    /**
     * This field stays null until the first holder is created; onBindViewHolder relies on it for
     * resources and image loading.
     */
    public Context context;

    public RlvUpDownAdapter(List<UpDownBean.DataBean.RespPageInfoBean.ListBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_up_down, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        UpDownBean.DataBean.RespPageInfoBean.ListBean bean = mList.get(position);

        String image = bean.getImage();
        if (!TextUtils.isEmpty(image)) {
            int size = context.getResources().getDimensionPixelSize(R.dimen.dp_60);
            // If dp_60 resolves to 180 px, the URL ends with "h_180,w_180", asking the server for
            // a square fill crop at that size.
            image = image + "?x-oss-process=image/resize,m_fill,h_" + size + ",w_" + size;
        } else {
            // A null image becomes the empty string, so Glide always receives a non-null value.
            image = "";
        }

        GlideUtil.loadImage(context, image, viewHolder.image);

        viewHolder.modelName.setText(bean.getModelName());
        // String concatenation turns any null part into the text "null" inside the info line.
        String info = bean.getBrandName() + "·" + bean.getInfo() + "·" + bean.getVersions()
                + "·" + bean.getInfoItem();
        viewHolder.modelInfo.setText(info);

        viewHolder.numAndTime.setText(bean.getFollowNum() + "关注");
        viewHolder.offerValue.setText(NumUtil.doubleTrans(bean.getOfferValue()));
        // Math.abs drops the sign, so a change of -12.5 shows the digits of 12.5; the direction is
        // conveyed by the color and arrow instead.
        viewHolder.subValue.setText(NumUtil.doubleTrans(Math.abs(bean.getSubValue())));
        RoundViewDelegate delegate = viewHolder.subValue.getDelegate();
        Drawable drawable;
        // Zero falls into the else branch, so an unchanged value gets the down styling.
        if (bean.getSubValue() > 0) {
            viewHolder.subValue.setTextColor(Color.parseColor("#EF4444"));
            drawable = AppCompatResources.getDrawable(context, R.mipmap.ic_up_down_top);
            delegate.setBackgroundColor(Color.parseColor("#FFF6F6"));
        } else {
            viewHolder.subValue.setTextColor(Color.parseColor("#14BB71"));
            drawable = AppCompatResources.getDrawable(context, R.mipmap.ic_up_down_botom);
            delegate.setBackgroundColor(Color.parseColor("#EAFFF0"));
        }
        // AppCompatResources.getDrawable can return null; the arrow is set only when the drawable
        // resolved.
        if (drawable != null) {
            viewHolder.subValue.setCompoundDrawablesWithIntrinsicBounds(drawable, null
                    , null, null);
        }

        // ClickUtil.click wraps the listener, and the tap reports the position captured at this
        // bind.
        ClickUtil.click(viewHolder.itemView, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onItemClickListener != null){
                    onItemClickListener.clickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // mList must be non-null, since its size is read without a check.
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView modelName;
        TextView modelInfo;
        TextView numAndTime;
        TextView offerValue;
        RoundTextView subValue;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            modelName = itemView.findViewById(R.id.modelName);
            modelInfo = itemView.findViewById(R.id.modelInfo);
            numAndTime = itemView.findViewById(R.id.numAndTime);
            offerValue = itemView.findViewById(R.id.offerValue);
            subValue = itemView.findViewById(R.id.subValue);
        }
    }
}
