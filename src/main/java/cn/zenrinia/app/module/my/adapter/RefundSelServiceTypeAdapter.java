/*
 * A single-choice list of service-type strings. setSelectedType stores the choice and rebinds
 * every row, and the row whose text equals the choice is marked.
 */
package cn.zenrinia.app.module.my.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RefundSelServiceTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String selectedType;

    public RefundSelServiceTypeAdapter() {
        super(R.layout.item_request_refund_sel);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String type) {

        holder.setText(R.id.name, type);
        View view = holder.findView(R.id.ck);
        // With selectedType null, equals is false for every row, so nothing is marked.
        view.setSelected(type.equals(selectedType));
    }

    public String getSelectedType() {
        return selectedType;
    }

    public void setSelectedType(String selectedType) {
        this.selectedType = selectedType;
        // A full refresh clears the previous row's mark.
        notifyDataSetChanged();
    }
}
