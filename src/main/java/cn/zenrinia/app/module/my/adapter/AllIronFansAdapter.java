/*
 * Binds fan entries into rows showing avatar, nickname, introduction and time. A follow button's
 * label and selected state follow the follow flag. A certification badge appears only for
 * authenticated users.
 */
package cn.zenrinia.app.module.my.adapter;

import android.widget.ImageView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.AllIronFansBean;
import cn.zenrinia.app.util.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AllIronFansAdapter extends BaseQuickAdapter<AllIronFansBean,BaseViewHolder> {
    public AllIronFansAdapter() {
        super(R.layout.item_all_iron_fans);
        // Taps on the avatar and the follow button are reported through the adapter's item child
        // click listener.
        addChildClickViewIds(R.id.img_header,R.id.btn_focus);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllIronFansBean item) {
        GlideUtil.loadHeader(getContext(),item.getAvatar(),(ImageView) helper.findView(R.id.img_header));
        helper.setText(R.id.name,item.getNickname());
        helper.setText(R.id.introduction,item.getIntroduction());
        helper.setText(R.id.time,item.getCreateTime());
        // Label and selected state both come from isFollowFlag, so they always agree.
        helper.setText(R.id.btn_focus,item.isFollowFlag() ? "已关注" : "+关注");
        helper.findView(R.id.btn_focus).setSelected(item.isFollowFlag());
        // Both branches set the badge's visibility, so a recycled row never shows another user's
        // badge.
        if (item.isAuthenticationFlag()){
            GlideUtil.load(getContext(),item.getAuthenticationImage(),(ImageView) helper.findView(R.id.img_certification_flag));
            helper.setGone(R.id.img_certification_flag,false);
        }else {
            helper.setGone(R.id.img_certification_flag,true);
        }
    }
}
