/*
 * Binds followed models: the name with its tag, icon, lowest offer, follower count, price change
 * and an optional spec line. As in the goods list, each row shows a checkbox only in select mode.
 * Selection comes from a caller-owned list checked with contains. setSelectStatus rebinds every
 * row, so the checkboxes appear or disappear together.
 */
package cn.zenrinia.app.module.market.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.bean.FocusModelBean;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.view.TagTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FocusModelAdapter extends BaseQuickAdapter<FocusModelBean, BaseViewHolder> {

    private boolean mSelectStatus;
    /**
     * Owned by the caller; this adapter only reads it.
     */
    private final List<FocusModelBean> mSelectList;

    public FocusModelAdapter(List<FocusModelBean> selectList) {
        super(R.layout.item_focus_model);
        mSelectList = selectList;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        FontUtil.setLatoBoldTypeface((TextView) holder.findView(R.id.model_price));
    }

    @Override
    protected void convert(BaseViewHolder holder, FocusModelBean bean) {
        ((TagTextView) holder.findView(R.id.model_name))
                .setContentAndTag(bean.getModelName(), bean.getLabel());
        GlideUtil.load(getContext(), GlideUtil.addSize(bean.getIcon(),R.dimen.dp_100),
                (ImageView) holder.findView(R.id.img_model));

        holder.setText(R.id.model_price, NumberUtil.formatTo0decimal(bean.getMinOffer()));
        holder.setText(R.id.focus_count, getContext().getString(
                R.string.market_focus_model_focus_count, bean.getAllFollowCount()));
        holder.setGone(R.id.btn_sel, !mSelectStatus);
        holder.findView(R.id.btn_sel).setSelected(mSelectList.contains(bean));
        // The red dot shows only when the flag is exactly 1.
        holder.setVisible(R.id.red_dot, bean.getRedDotFlag() == 1);
        // The sign of subOffer picks the rise or drop label, and its absolute value follows. So
        // -200 shows the drop label with 200, and 0 falls into the drop branch.
        holder.setText(R.id.rose_drop_price, (bean.getSubOffer() > 0 ?
                getContext().getString(R.string.market_focus_model_rose) :
                getContext().getString(R.string.market_focus_model_drop)) +
                NumberUtil.formatTo0decimal(Math.abs(bean.getSubOffer())));

        // Comma-separated sub names are rejoined with a spaced bar, so A,B,C becomes A  |  B  |
        // C. split drops trailing empty pieces, so A,B, gives A  |  B.
        String subName = bean.getSubName();
        if (!TextUtils.isEmpty(subName)) {
            StringBuilder builder = new StringBuilder();
            String[] split = subName.split(",");
            for (int i = 0; i < split.length; i++) {
                builder.append(split[i]);
                if (i != split.length - 1) {
                    builder.append("  |  ");
                }
            }
            holder.setText(R.id.model_info, builder.toString());
            holder.setVisible(R.id.model_info, true);
        } else {
            // With no sub name, the line is hidden through setVisible rather than setGone.
            holder.setVisible(R.id.model_info, false);
        }
    }

    public boolean isSelectStatus() {
        return mSelectStatus;
    }

    /**
     * Rebinds all rows, because checkbox visibility depends on the mode.
     */
    public void setSelectStatus(boolean selectStatus) {
        mSelectStatus = selectStatus;
        notifyDataSetChanged();
    }

}
