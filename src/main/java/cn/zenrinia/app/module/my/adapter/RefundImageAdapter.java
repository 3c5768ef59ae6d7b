/*
 * Shows up to five refund images. An item whose custom data is "add_pictures" becomes the
 * add-image slot, "net_pictures" items load their path through GlideUtil, and the rest load their
 * available path with Glide. Clicks on the delete and add views are passed to the host.
 */
package cn.zenrinia.app.module.my.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;
import cn.zenrinia.app.util.GlideUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

public class RefundImageAdapter extends BaseQuickAdapter<LocalMedia,BaseViewHolder> {

    public RefundImageAdapter() {
        super(R.layout.item_refund_image);
        addChildClickViewIds(R.id.btn_del,R.id.ll_add_img);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // The delete icon's touch area is enlarged by the dp_10 dimension on every side.
        ClickUtils.expandClickArea(viewHolder.findView(R.id.btn_del), getContext().getResources().getDimensionPixelSize(R.dimen.dp_10));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LocalMedia bean) {

        ImageView img = (ImageView) holder.findView(R.id.img);
        if ("add_pictures".equals(bean.getCustomData())) {
            // INVISIBLE keeps the image's space in the layout, so the add slot has the same size
            // as an image cell.
            img.setVisibility(View.INVISIBLE);
            holder.setVisible(R.id.ll_add_img, true);
            holder.setVisible(R.id.btn_del, false);
        } else {
            img.setVisibility(View.VISIBLE);
            if ("net_pictures".equals(bean.getCustomData())) {
                GlideUtil.load(getContext(), bean.getPath(), img);
            } else {
                Glide.with(getContext()).load(bean.getAvailablePath()).into(img);
            }
            holder.setVisible(R.id.ll_add_img, false);
            holder.setVisible(R.id.btn_del, true);
        }
    }

    @Override
    protected int getDefItemCount() {
        // The count is capped at 5. For example, with six items only the first five rows are
        // created, so a sixth entry, even the add placeholder, is never shown.
        return Math.min(super.getDefItemCount(), 5);
    }
}
