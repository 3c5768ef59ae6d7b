/*
 * Binds sign-in days. The first six layout positions show their points as "+N" with one icon, and
 * later positions show a fixed surprise-reward label with another icon.
 */
package cn.zenrinia.app.module.my.adapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.SignInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SignInfoAdapter extends BaseQuickAdapter<SignInfoBean.SignDayListBean, BaseViewHolder> {

    public SignInfoAdapter() {
        super(R.layout.item_sign_info);
    }

    @Override
    protected void convert(BaseViewHolder holder, SignInfoBean.SignDayListBean item) {
        if (holder.getLayoutPosition() < 6) {
            holder.setText(R.id.fb_number, "+" + item.getIntegral());
            holder.setImageResource(R.id.image, R.mipmap.ic_sign_rlv_info);
        } else {
            holder.setText(R.id.fb_number, "惊喜奖励");
            holder.setImageResource(R.id.image, R.mipmap.ic_sign_rlv_info2);
        }
        // The selected state mirrors whether that day is signed, so the item layout can style
        // signed days.
        holder.itemView.setSelected(item.isSignFlag());
    }
}
