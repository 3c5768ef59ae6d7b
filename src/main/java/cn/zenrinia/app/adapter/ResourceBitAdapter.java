/*
 * Shows resource entries as fixed-width cells, each with a title and an image loaded through
 * GlideUtil. The cell width and title colour are applied when a view holder is created, not when
 * it is bound, so they must be set before the list first lays out its cells. convert only fills in
 * the text and the image.
 */
package cn.zenrinia.app.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.zenrinia.app.R;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.data.HomeBannerAndResourceBitBean;
import cn.zenrinia.app.util.GlideUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ResourceBitAdapter extends BaseQuickAdapter<HomeBannerAndResourceBitBean, BaseViewHolder> {

    private int itemWidth;
    private int textColor;

    public ResourceBitAdapter(int span) {
        super(R.layout.item_resource_bit);
        // The default width is the screen width divided by span; for example, 1080 / 4 gives 270
        // px. A span of 0 throws ArithmeticException.
        itemWidth = ScreenUtils.getScreenWidth() / span;
        textColor = App.sContext.getResources().getColor(R.color.color_666);
    }

    /**
     * Only holders created after this call pick up the new width; existing cells keep the old one.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        // Each cell gets LinearLayout params with the stored width, content height and a 20dp top
        // margin, and the title colour is set here once per holder rather than on every bind.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, getContext().getResources().getDimensionPixelOffset(R.dimen.dp_20), 0, 0);
        holder.itemView.setLayoutParams(params);
        holder.setTextColor(R.id.tv_brand, textColor);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBannerAndResourceBitBean item) {
        helper.setText(R.id.tv_brand, item.getTitle());
        GlideUtil.load(getContext(), item.getImg(), (ImageView) helper.findView(R.id.img_brand));
    }
}
