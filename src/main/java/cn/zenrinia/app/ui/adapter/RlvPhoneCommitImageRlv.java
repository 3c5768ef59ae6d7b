/*
 * Backs an image-upload grid where each string in mList is shown as a thumbnail and one extra slot
 * after the last image acts as the add button. getItemCount caps the total at nine slots, so once
 * nine images exist the add slot is no longer displayed. Tapping the add slot forwards its
 * position to onItemClickListener. Tapping a thumbnail's delete icon removes that string from the
 * shared list and redraws everything.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;

import org.jetbrains.annotations.NotNull;

import java.util.List;

//! 圖片上傳Rlv適配器
public class RlvPhoneCommitImageRlv extends RecyclerView.Adapter {
    //! 資料源
    public List<String> mList;
    /**
     * Captured from the parent in onCreateViewHolder and used later for resources and image
     * loading, so binding relies on a holder having been created first.
     */
    Context context;
    //! 點擊介面
    public OnItemClickListener onItemClickListener;

    /*!
     * @brief 建構函式
     *
     * @param list 資料源
     */
    public RlvPhoneCommitImageRlv(List<String> list) {
        this.mList = list;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_phone_commit_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        //顯示添加圖片按鈕
        if(position == mList.size()){
            viewHolder.addImage.setVisibility(View.VISIBLE);
            viewHolder.deleteImage.setVisibility(View.INVISIBLE);
            viewHolder.image.setVisibility(View.GONE);
            viewHolder.backLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_dashes_lline));
        }else{
            viewHolder.deleteImage.setVisibility(View.VISIBLE);
            viewHolder.backLayout.setBackground(null);
            viewHolder.addImage.setVisibility(View.GONE);
            viewHolder.image.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(context,mList.get(position),viewHolder.image);
        }

        ClickUtil.click(viewHolder.itemView, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                // Only the add slot reacts to a whole-item tap; thumbnails ignore it.
                if(position == mList.size()){
                    onItemClickListener.clickListener(position);
                }
            }
        });

        //移除
        ClickUtil.click(viewHolder.deleteImage, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                mList.remove(position);
                // A full refresh is used so every slot is rebound with its new position after the
                // entries shift.
                notifyDataSetChanged();
            }
        });
    }


    //判断有几个条目
    @Override
    public int getItemCount() {
        // Slots are the images plus one add slot, capped at nine: 3 images give 4 slots, while 8
        // or more give 9.
        if(mList.size()+1>9){
            return 9;
        }
        return mList.size()+1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView addImage;
        ImageView image;
        ImageView deleteImage;
        RelativeLayout backLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            deleteImage = itemView.findViewById(R.id.deleteImage);
            addImage = itemView.findViewById(R.id.addImage);
            backLayout = itemView.findViewById(R.id.backLayout);
        }

    }

}
