/*
 * Shows optional add-on services for an order as fixed-size cards, each with an image, title,
 * price and selection checkbox image. Each card's width is derived from the screen width in
 * onCreateViewHolder. Tapping a card's checkbox flips the bean's isSelect flag in place and
 * rebinds all items. It then hands the whole list to onSelectClick when one is set.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.CommitOrderBean;
import cn.zenrinia.utils.GlideUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 加购服务适配器
 */
public class RlvRecoServiceAdapter extends RecyclerView.Adapter {
    public List<CommitOrderBean.OptionalListBean> mList;
    /**
     * Taken from the parent during onCreateViewHolder; onBindViewHolder uses it for image loading.
     */
    Context context;

    public RlvRecoServiceAdapter(List<CommitOrderBean.OptionalListBean> list) {
        this.mList = list;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_commit_order_add_service, parent, false);
        // Screen width minus a dp_30 margin is split into thirds, and the remainder is added to
        // the card width. For example, 1000 px of usable width gives 333 + 1 = 334 px per card,
        // with the height fixed at dp_185.
        int width = ScreenUtils.getAppScreenWidth() - (int) context.getResources().getDimension(R.dimen.dp_30);
        int aw = width / 3;
        int bw = width % 3;
        width = aw + bw;
        view.setLayoutParams(new ViewGroup.LayoutParams(width, (int) context.getResources().getDimension(R.dimen.dp_185)));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CommitOrderBean.OptionalListBean orderBean = mList.get(position);
        GlideUtil.loadImage(context, orderBean.getImgUrl(), viewHolder.image);
        viewHolder.title.setText(orderBean.getTitle());
        viewHolder.price.setText("¥" + orderBean.getPriceStr());
        // The checkbox image reflects the bean's current isSelect flag, which lives on the shared
        // list entries rather than in the adapter.
        if (orderBean.isSelect) {
            Glide.with(context).load(R.mipmap.ck_selected).into(viewHolder.selectImage);
        } else {
            Glide.with(context).load(R.mipmap.ck_unselected).into(viewHolder.selectImage);
        }

        viewHolder.selectImage.setOnClickListener(v -> {
            orderBean.isSelect = !orderBean.isSelect;
            notifyDataSetChanged();
            // The callback is optional; when set, it receives the whole list, not just the toggled
            // entry.
            if (onSelectClick != null) {
                onSelectClick.selectListener(mList);
            }
        });
    }


    //判断有几个条目
    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        ImageView image;
        TextView title;
        TextView price;
        ImageView selectImage;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.price);
            selectImage = itemView.findViewById(R.id.selectImage);
            itemLayout = itemView.findViewById(R.id.itemLayout);
        }

    }

    public OnSelectClick onSelectClick;

    /**
     * Receives the full list after each toggle; the chosen entries are those whose isSelect is
     * true.
     */
    public interface OnSelectClick {
        void selectListener(List<CommitOrderBean.OptionalListBean> list);
    }
}
