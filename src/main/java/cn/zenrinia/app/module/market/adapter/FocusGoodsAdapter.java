/*
 * Binds followed goods with image, title, current price, an optional price-drop label and a
 * price-reminder button. Each row also has a selection checkbox, shown only in select mode. The
 * selected set is a list owned by the caller, and convert checks it with contains, so membership
 * follows FocusGoodsBean equality. setSelectStatus rebinds every row when the mode changes.
 */
package cn.zenrinia.app.module.market.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.bean.FocusGoodsBean;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FocusGoodsAdapter extends BaseQuickAdapter<FocusGoodsBean, BaseViewHolder> {

    private boolean mSelectStatus;
    /**
     * Shared with the caller, who adds and removes entries; this adapter only reads it.
     */
    private final List<FocusGoodsBean> mSelectList;

    public FocusGoodsAdapter(List<FocusGoodsBean> selectList) {
        super(R.layout.item_focus_goods);
        mSelectList = selectList;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        FontUtil.setLatoBoldTypeface((TextView) holder.findView(R.id.price));
    }

    @Override
    protected void convert(BaseViewHolder holder, FocusGoodsBean bean) {
        GlideUtil.load(getContext(), GlideUtil.addSize(bean.getImage(),R.dimen.dp_100),
                (ImageView) holder.findView(R.id.img_goods));
        holder.setText(R.id.goods_title, bean.getTitle());
        holder.setText(R.id.price, NumberUtil.formatTo0decimal(bean.getCurrPrice()));
        // The red dot shows only when the flag is exactly 1.
        holder.setVisible(R.id.red_dot, bean.getRedDotFlag() == 1);
        // The drop is the list price minus the current price. For example, 5999 and 5499 give 500,
        // shown with the drop label, while zero or a rise removes the label.
        double diff = bean.getPrice() - bean.getCurrPrice();
        if (diff > 0) {
            holder.setText(R.id.drop_price,
                    getContext().getString(R.string.market_focus_goods_drop,
                            NumberUtil.formatTo0decimal(diff)));
            holder.setGone(R.id.drop_price,false);
        } else {
            holder.setGone(R.id.drop_price, true);
        }
        // The checkbox is removed from layout outside select mode.
        holder.setGone(R.id.btn_sel, !mSelectStatus);
        holder.findView(R.id.btn_sel).setSelected(mSelectList.contains(bean));

        //如果设置了降价回复
        if(bean.getSubscribePrice() > 0){
            // A positive subscribe price is shown as the reminder target; zero or less falls back
            // to the generic reminder text.
            holder.setText(R.id.btn_price_remind,getContext().getString(R.string.market_focus_subscribe_price,
                    NumberUtil.formatTo0decimal(bean.getSubscribePrice())));
        }else{
            holder.setText(R.id.btn_price_remind,getContext().getString(R.string.market_focus_drop_remind));
        }
    }

    public boolean isSelectStatus() {
        return mSelectStatus;
    }

    /**
     * Rebinds all rows, because every row's checkbox visibility depends on the mode.
     */
    public void setSelectStatus(boolean selectStatus) {
        mSelectStatus = selectStatus;
        notifyDataSetChanged();
    }
}
