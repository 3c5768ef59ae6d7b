/*
 * Shows recommended optional services as fixed-width cards, each with an image, a title, a
 * formatted price and a check icon that follows the entry's selected flag. The card width is
 * computed when the holder is created, not on each bind, so every card in the list has the same
 * size.
 */
package cn.zenrinia.app.module.other.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.other.bean.CommitOrderInfo;
import cn.zenrinia.app.util.CalcUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RmdServiceAdapter extends BaseQuickAdapter<CommitOrderInfo.OptionServiceListBean, BaseViewHolder> {

    public RmdServiceAdapter() {
        super(R.layout.item_commit_order_rmd_service);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        View view = viewHolder.itemView;
        // three items share the screen width minus the horizontal margins
        int maxWidth = (int) (CalcUtil.divide(ScreenUtils.getScreenWidth() - getContext().getResources()
                .getDimensionPixelOffset(R.dimen.dp_30), 3.0) + .5f);
        // These layout params replace the ones from the inflated layout and fix the width, while
        // the card fills the height of the list.
        view.setLayoutParams(new ViewGroup.LayoutParams(maxWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        FontUtil.setLatoBoldTypeface((TextView) viewHolder.findView(R.id.service_price));
    }

    @Override
    protected void convert(BaseViewHolder helper, CommitOrderInfo.OptionServiceListBean item) {
        GlideUtil.load(getContext(), item.getImgUrl(), (ImageView) helper.findView(R.id.image_service));
        helper.setText(R.id.service_title, item.getTitle());
        helper.setText(R.id.service_price, getContext().getResources().getString(R.string.price_tag_hol_str,
                NumberUtil.formatTo0decimal(item.getPrice())));
        ImageView imgCheckBox = helper.findView(R.id.img_check_box);
        imgCheckBox.setSelected(item.isSelected());
        imgCheckBox.setImageResource(imgCheckBox.isSelected() ? R.mipmap.btn_check_selected : R.mipmap.btn_check_unselected);
    }
}
