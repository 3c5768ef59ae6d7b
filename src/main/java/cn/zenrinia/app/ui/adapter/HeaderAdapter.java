/*
 * Draws a row of 20dp round avatars that overlap: every avatar after the first gets a -5dp left
 * margin. For example, three avatars span 20 + 15 + 15 = 50dp.
 */
package cn.zenrinia.app.ui.adapter;

import android.widget.RelativeLayout;

import cn.zenrinia.app.R;
import cn.zenrinia.utils.GlideUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HeaderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HeaderAdapter(List<String> list) {
        super(R.layout.item_top_user_head, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        CircleImageView itemView = (CircleImageView) helper.itemView;
        GlideUtil.loadHeadImage(getContext(), item, itemView);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(SizeUtils.dp2px(20), SizeUtils.dp2px(20));
        int i = helper.getLayoutPosition();
        // The first avatar gets no margin so the row starts flush; each later one slides 5dp under
        // its left neighbour.
        if (i != 0) {
            layoutParams.setMargins(0 - SizeUtils.dp2px(5), 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        itemView.setLayoutParams(layoutParams);
    }
}
