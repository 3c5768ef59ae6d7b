/*
 * Renders a permission's description as a mixed list of text paragraphs and images, picking each
 * row's layout from the bean's item type.
 */
package cn.zenrinia.app.module.my.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.MembersPermissionInfoBean;
import cn.zenrinia.app.util.GlideUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MembersPermissionInfoAdapter extends BaseMultiItemQuickAdapter<MembersPermissionInfoBean, BaseViewHolder> {

    public MembersPermissionInfoAdapter() {
        // Type 0 is text and type 1 is an image. convert casts itemView directly, so each layout's
        // root must be a TextView or an ImageView respectively.
        addItemType(0, R.layout.item_members_permission_info_content);
        addItemType(1, R.layout.item_members_permission_info_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, MembersPermissionInfoBean item) {
        switch (holder.getItemViewType()) {
            case 0: {
                TextView textView = (TextView) holder.itemView;
                textView.setText(item.getContent());
                break;
            }
            // For image rows, content holds the image source handed to Glide rather than display
            // text.
            case 1: {
                ImageView imageView = (ImageView) holder.itemView;
                GlideUtil.load(getContext(), item.getContent(), imageView);
                break;
            }
        }
    }
}
