/*
 * Lays out the channel header cells of a price table, sizing each cell by how many channels there
 * are, using the same width rule as the price columns in PricePriceAdapter.
 */
package cn.zenrinia.app.module.market.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.zenrinia.app.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PriceChannelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PriceChannelAdapter() {
        super(R.layout.item_price_channel);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RelativeLayout rlItem = helper.findView(R.id.rl_item);
        //一屏宽度
        int width = ScreenUtils.getScreenWidth() - getContext().getResources().getDimensionPixelOffset(R.dimen.dp_75);
        int dataSize = getData().size();
        LinearLayout.LayoutParams params;
        // With up to three channels the width left after dp_75 is split evenly; if dp_75 resolves
        // to 75 px on a 1080 px screen, 1005 px remain and three cells get 335 px each. One
        // channel takes the whole width, right-aligned with dp_20 end padding. Four or more get
        // fixed dp_80 cells.
        if (dataSize <= 3) {
            params = new LinearLayout.LayoutParams(width / dataSize, ViewGroup.LayoutParams.MATCH_PARENT);
            if (dataSize == 1) {
                rlItem.setPadding(0, 0, getContext().getResources().getDimensionPixelOffset(R.dimen.dp_20), 0);
                rlItem.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            } else {
                // Padding and gravity are reset in each branch because recycled cells may carry
                // the single-channel settings.
                rlItem.setPadding(0, 0, 0, 0);
                rlItem.setGravity(Gravity.CENTER);
            }
        } else {
            int rvItemWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_80);
            params = new LinearLayout.LayoutParams(rvItemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            rlItem.setPadding(0, 0, 0, 0);
            rlItem.setGravity(Gravity.CENTER);
        }
        rlItem.setLayoutParams(params);

        helper.setText(R.id.tv_channel, item);
    }
}
