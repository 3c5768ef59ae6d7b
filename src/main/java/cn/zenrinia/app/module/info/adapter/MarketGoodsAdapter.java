/*
 * Binds market goods rows: an image, a name with tag, joined sub-names, the lowest offer, the
 * price change and follow state. The constructor flag isContrast is fixed for the adapter's
 * lifetime; when true, it hides the price-change text and the whole follow area.
 */
package cn.zenrinia.app.module.info.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.bean.MarketGoodsBean;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.view.TagTextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class MarketGoodsAdapter extends BaseQuickAdapter<MarketGoodsBean, BaseViewHolder> {

    private final boolean isContrast;

    public MarketGoodsAdapter(boolean isContrast) {
        super(R.layout.item_market_goods);
        this.isContrast = isContrast;
    }

    @Override
    protected void onItemViewHolderCreated(@NotNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Set once per holder, since the typeface does not depend on the item.
        FontUtil.setLatoBoldTypeface((TextView) viewHolder.findView(R.id.goods_price));
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MarketGoodsBean item) {
        ImageView imgGoods = holder.findView(R.id.img_goods);
        TagTextView tvGoodsName = holder.findView(R.id.goods_name);
        GlideUtil.load(getContext(), GlideUtil.addSize(item.getIcon(), R.dimen.dp_100), imgGoods);
        tvGoodsName.setContentAndTag(item.getModelName(), item.getLabel());

        if (CollectionUtils.isNotEmpty(item.getSubNameArr())) {
            // Joins the entries with "  |  " and no trailing separator, e.g. ["A", "B", "C"] → "A
            // |  B  |  C".
            StringBuilder sbInfo = new StringBuilder();
            for (int i = 0; i < item.getSubNameArr().size(); i++) {
                sbInfo.append(item.getSubNameArr().get(i));
                if (i != item.getSubNameArr().size() - 1) {
                    sbInfo.append("  |  ");
                }
            }
            holder.setText(R.id.tv_info, sbInfo.toString());
            holder.setVisible(R.id.tv_info, true);
        } else {
            holder.setVisible(R.id.tv_info, false);
        }

        holder.setText(R.id.goods_price, NumberUtil.formatTo0decimal(item.getMinOfferValue()));
        // A positive change takes the "rose" prefix and zero or negative the "drop" prefix. The
        // number is shown as an absolute value, e.g. −30 → drop prefix + "30".
        holder.setText(R.id.sub_price, (item.getSubOffer() > 0 ? getContext().getString(R.string.market_child_rose) : getContext().getString(R.string.market_child_drop))
                + NumberUtil.formatTo0decimal(Math.abs(item.getSubOffer())));
        // A zero change shows nothing, whatever the prefix chosen above.
        holder.setVisible(R.id.sub_price, item.getSubOffer() != 0 && !isContrast);
        holder.setText(R.id.follow_count, getContext().getString(R.string.market_child_follow_count, item.getAllFollowCount()));
        // A follow count of 0 shows the follow icon and 1 shows the followed button. Any other
        // count shows neither.
        holder.setVisible(R.id.img_focus, item.getMyFollowCount() == 0);
        holder.setVisible(R.id.btn_focused, item.getMyFollowCount() == 1);
        holder.setGone(R.id.fl_focus, isContrast);
    }

}
