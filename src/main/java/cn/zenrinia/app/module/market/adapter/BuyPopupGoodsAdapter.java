/*
 * Shows memory, colour and price cells for a purchase popup's goods, sized to fit three per row
 * under a width cap, with at most one cell selected. onItemViewHolderCreated sizes each cell once
 * per holder. convert fills in the texts and the selection highlight. setSelectPosition and
 * setContrast change the state that convert reads.
 */
package cn.zenrinia.app.module.market.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.bean.PriceBuyPopupBean;
import cn.zenrinia.app.util.CalcUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BuyPopupGoodsAdapter extends BaseQuickAdapter<PriceBuyPopupBean.ItemData.DetailBean,
        BaseViewHolder> {

    /**
     * -1 means no cell is selected yet.
     */
    private int mSelectPosition = -1;
    /**
     * When true, prices are shown with the buy service charge added.
     */
    private boolean isContrast;

    public BuyPopupGoodsAdapter() {
        super(R.layout.item_price_buy_popup_goods);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        // Cell width is the screen width minus two list paddings and six item margins, split three
        // ways, then capped at maxWidth. For example, a 1080 px screen with 60 px of padding and
        // 60 px of margins gives (1080-60-60)/3 = 320 px before the cap.
        int maxWidth =
                getContext().getResources().getDimensionPixelOffset(R.dimen.dp_110);
        int listPadding = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_11) * 2;
        int margin = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_4_5) * 6;
        // 平分item的宽度
        int width = (ScreenUtils.getScreenWidth() - margin - listPadding) / 3;
        // If the width comes out negative, the width from the XML layout is left as it is.
        if (width < 0) {
            return;
        }
        View itemView = holder.findView(R.id.ll_item);
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) itemView.getLayoutParams();
        layoutParams.width = Math.min(maxWidth, width);
        itemView.setLayoutParams(layoutParams);
    }

    @Override
    protected void convert(BaseViewHolder holder,
                           PriceBuyPopupBean.ItemData.DetailBean bean) {
        holder.setText(R.id.memory, bean.getMemory());
        holder.setText(R.id.color, bean.getColor());
        // The price and the service charge are summed through CalcUtil and rounded to whole units.
        // Otherwise the price string is shown as given.
        if (isContrast) {
            holder.setText(R.id.price, getContext().getString(R.string.price_tag_hol_str,
                    NumberUtil.formatTo0decimal(
                            CalcUtil.add(bean.getPriceDouble(),bean.getBuyServiceCharge()))));
        } else {
            holder.setText(R.id.price, getContext().getString(R.string.price_tag_hol_str,
                    bean.getPrice()));
        }
        int position = holder.getLayoutPosition();
        holder.findView(R.id.ll_item).setSelected(mSelectPosition == position);
        holder.setVisible(R.id.img_sel_triangle, mSelectPosition == position);
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * The old and new cells are flagged before the field updates. Rebinds happen on a later layout
     * pass, so they read the new value.
     */
    public void setSelectPosition(int position) {
        notifyItemChanged(position);
        notifyItemChanged(mSelectPosition);
        mSelectPosition = position;
    }

    /**
     * Does not notify the list, so it only affects cells bound after the call.
     */
    public void setContrast(boolean contrast) {
        isContrast = contrast;
    }
}
