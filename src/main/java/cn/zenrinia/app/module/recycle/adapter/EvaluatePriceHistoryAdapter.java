/*
 * Shows past evaluated goods with an image, a name and a single-choice checkbox. selectPosition
 * starts at 0, so the first row is checked until setSelectPosition changes it.
 */
package cn.zenrinia.app.module.recycle.adapter;

import android.widget.ImageView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.recycle.bean.EvaluatePriceHistoryBean;
import cn.zenrinia.app.util.GlideUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class EvaluatePriceHistoryAdapter extends BaseQuickAdapter<EvaluatePriceHistoryBean, BaseViewHolder> {
    private int selectPosition;

    public EvaluatePriceHistoryAdapter() {
        super(R.layout.item_evaluate_price_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluatePriceHistoryBean item) {
        // Images are center-cropped, then rounded with a dp_2_5 corner radius, and show a default
        // recycle image until loaded.
        int roundingRadius = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_2_5);
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(roundingRadius))
                .placeholder(R.mipmap.ic_recycle_def_img);
        GlideUtil.load(getContext(), item.getGoodsImg(), (ImageView) helper.findView(R.id.img_goods), requestOptions);
        helper.setText(R.id.goods_name, item.getGoodsName());
        int position = helper.getLayoutPosition();
        // The check state is read from selectPosition at bind time, so a rebind reflects the
        // latest selection.
        helper.findView(R.id.cb).setSelected(position == selectPosition);
        // 除第一项外显示分割线
        helper.setVisible(R.id.line_view, position != 0);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Both the new row and the old row are marked changed before the field is updated. They rebind
     * later and read the new value: going from 0 to 2 redraws rows 0 and 2, and only row 2 ends up
     * checked.
     */
    public void setSelectPosition(int selectPosition) {
        notifyItemChanged(selectPosition);
        notifyItemChanged(this.selectPosition);
        this.selectPosition = selectPosition;
    }
}
