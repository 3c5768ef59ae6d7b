/*
 * Binds each model row with its image, its name, a follower count with the suffix meaning "people
 * following", and its offer value as a yuan price.
 */
package cn.zenrinia.app.ui.adapter;

import android.widget.ImageView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.ChangeModelModelBean;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.NumUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ChangeModelModelAdapter extends BaseQuickAdapter<ChangeModelModelBean, BaseViewHolder> {

    public ChangeModelModelAdapter() {
        super(R.layout.item_change_model_model);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChangeModelModelBean item) {
        GlideUtil.loadImage(getContext(),item.getImage(),(ImageView)holder.findView(R.id.image));
        holder.setText(R.id.name,item.getModelName());
        holder.setText(R.id.follow,item.getFollowNum()+"人关注");
        holder.setText(R.id.price,"¥"+ NumUtil.doubleTrans(item.getOfferValue()));
    }
}
