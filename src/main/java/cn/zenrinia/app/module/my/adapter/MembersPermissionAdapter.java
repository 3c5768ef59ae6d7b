/*
 * Shows a membership level's permissions as icon-and-title rows. The first takeEffectPermissionNum
 * rows are drawn lit and the rest are drawn dimmed.
 */
package cn.zenrinia.app.module.my.adapter;

import android.widget.ImageView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.MembersCenterBean;
import cn.zenrinia.app.util.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MembersPermissionAdapter extends BaseQuickAdapter<MembersCenterBean.LevelDetailListBean.PermissionListBean, BaseViewHolder> {

    /**
     * Count of leading rows drawn as active. It defaults to 0, which dims every row.
     */
    private int takeEffectPermissionNum;

    public MembersPermissionAdapter() {
        super(R.layout.item_members_permission);
    }

    @Override
    protected void convert(BaseViewHolder holder, MembersCenterBean.LevelDetailListBean.PermissionListBean item) {
        // With a count of 3, positions 0 to 2 get the light image and a selected title, and
        // position 3 onward get the dark image.
        boolean selected = holder.getLayoutPosition() < takeEffectPermissionNum;
        GlideUtil.load(getContext(), selected ? item.getLightImg() : item.getDarkImg(), (ImageView) holder.findView(R.id.icon));
        holder.setText(R.id.name, item.getTitle());
        holder.findView(R.id.name).setSelected(selected);
    }

    /**
     * Does not refresh rows by itself, so set it before the data or follow it with a notify call.
     */
    public void setTakeEffectPermissionNum(int takeEffectPermissionNum) {
        this.takeEffectPermissionNum = takeEffectPermissionNum;
    }
}
