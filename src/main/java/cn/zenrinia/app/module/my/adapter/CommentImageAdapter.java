/*
 * Shows the photos picked for a comment as a grid of thumbnails, with a placeholder entry acting
 * as the "add picture" tile. The placeholder is recognised by its custom data and drawn as the add
 * button without a delete button. Real entries load their image through Glide and show a delete
 * button.
 */
package cn.zenrinia.app.module.my.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.zenrinia.app.R;

import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

public class CommentImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public CommentImageAdapter() {
        super(R.layout.item_comment_image);
        // Registering both ids makes clicks on the delete button and the add tile reach the
        // adapter's child-click listener, where the caller tells them apart by view id.
        addChildClickViewIds(R.id.btn_del, R.id.ll_add_img);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Enlarges the touch target of the small delete button by the dp_10 dimension without
        // changing its drawn size.
        ClickUtils.expandClickArea(viewHolder.findView(R.id.btn_del),
            getContext().getResources().getDimensionPixelSize(R.dimen.dp_10));
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalMedia item) {
        ImageView img = holder.findView(R.id.img);
        if ("add_pictures".equals(item.getCustomData())) {
            //添加图片按钮
            img.setVisibility(View.INVISIBLE);
            holder.setVisible(R.id.ll_add_img, true);
            holder.setVisible(R.id.btn_del, false);
        } else {
            img.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(item.getAvailablePath()).into(img);
            holder.setVisible(R.id.ll_add_img, false);
            holder.setVisible(R.id.btn_del, true);
        }
    }

    @Override
    protected int getDefItemCount() {
        // Caps the rows shown at nine. With ten entries, only the first nine are drawn.
        return Math.min(super.getDefItemCount(), 9);
    }
}
