/*
 * Renders a list of alternative goods, each row with a title, the offer value rounded to whole
 * units, and a check icon.
 */
package cn.zenrinia.app.module.other.adapter;

import android.widget.ImageView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.other.bean.AlternativeGoodsBean;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AlternativeGoodsAdapter extends BaseQuickAdapter<AlternativeGoodsBean, BaseViewHolder> {
    public AlternativeGoodsAdapter() {
        super(R.layout.item_alternative_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlternativeGoodsBean item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.price, NumberUtil.formatTo0decimal(item.getOfferValue()));
        ImageView imgCheckBox = helper.findView(R.id.img_check_box);
        // The icon follows the entry's user-selected flag and the adapter holds no selection
        // itself, so a caller must change the flag and rebind the row to update it.
        imgCheckBox.setImageResource(item.isUserSelectedFlag()?R.mipmap.btn_check_selected: R.mipmap.btn_check_unselected);
    }
}
