/*
 * Binds phone models for the trade-in evaluation. Each row shows image, name, follower count and
 * the offer value, formatted with no decimals inside the price string. The price uses a bold Lato
 * typeface.
 */
package cn.zenrinia.app.module.my.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.ChangeEvaluateModelBean;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ChangeEvaluateModelAdapter extends BaseQuickAdapter<ChangeEvaluateModelBean, BaseViewHolder> {

    public ChangeEvaluateModelAdapter() {
        super(R.layout.item_change_model_evaluate_model);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The empty view is set when the adapter is attached to a RecyclerView.
        // empty_change_model_sel shows whenever the list has no data.
        setEmptyView(R.layout.empty_change_model_sel);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // The typeface is applied once per created holder rather than on every bind.
        FontUtil.setLatoBoldTypeface(((TextView) viewHolder.findView(R.id.price)));
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeEvaluateModelBean item) {
        GlideUtil.load(getContext(), item.getImage(), (ImageView) helper.findView(R.id.image));
        helper.setText(R.id.name, item.getModelName());
        // The follower count and the formatted offer value are inserted into string resources, not
        // shown as bare numbers.
        helper.setText(R.id.follow, getContext().getString(R.string.change_model_evaluate_rlv_focus_number, item.getFollowNum()));
        helper.setText(R.id.price, getContext().getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(item.getOfferValue())));
    }
}
