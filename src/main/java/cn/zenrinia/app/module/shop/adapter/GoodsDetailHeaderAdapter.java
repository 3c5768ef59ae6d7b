/*
 * Shows a row of avatar images that overlap one another. The item view is a plain ImageView
 * created in onCreateDefViewHolder, so the layout id 0 passed to the constructor is never
 * inflated.
 */
package cn.zenrinia.app.module.shop.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.zenrinia.app.R;
import cn.zenrinia.app.util.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodsDetailHeaderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GoodsDetailHeaderAdapter(){
       super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(getContext());
        return new BaseViewHolder(imageView);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView itemView = (ImageView) helper.itemView;
        GlideUtil.loadHeader(getContext(),item,itemView);
        int size =getContext().getResources().getDimensionPixelOffset(R.dimen.dp_20);
        int px =getContext().getResources().getDimensionPixelOffset(R.dimen.dp_5);
        // Each bind creates fresh square params of the dp_20 size, so margins from a previous
        // position never carry over.
        RelativeLayout.LayoutParams layoutParams =new RelativeLayout.LayoutParams(size,size);
        // avatars after the first overlap the previous one
        if (helper.getLayoutPosition()!=0){
            // The negative left margin pulls the image back by the dp_5 amount, so each avatar
            // starts size minus px after the start of the previous one.
            layoutParams.setMargins(-px,0,0,0);
        }else {
            layoutParams.setMargins(0,0,0,0);
        }
        itemView.setLayoutParams(layoutParams);


    }
}
