/*
 * Binds user addresses into rows that show name, phone and detail address, with a default tag
 * added to the address whose status is 1.
 */
package cn.zenrinia.app.module.my.adapter;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;
import cn.zenrinia.app.data.UserAddressData;
import cn.zenrinia.app.view.TagTextView;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AddressListAdapter extends BaseQuickAdapter<UserAddressData, BaseViewHolder> {

    public AddressListAdapter() {
        super(R.layout.item_address_list);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // The edit button's touch area is widened by the dp_5 size once per created holder, not on
        // every bind.
        ClickUtils.expandClickArea(viewHolder.findView(R.id.btn_edit), getContext().getResources().getDimensionPixelSize(R.dimen.dp_5));
    }

    @Override
    protected void convert(BaseViewHolder holder, UserAddressData item) {
        holder.setText(R.id.name, item.getUsername());
        holder.setText(R.id.phone, item.getPhone());
        String detailAddress = item.getDetailAddress();
        TagTextView view = holder.findView(R.id.address_detail);
        // Status 1 gets the address plus the default tag, and other statuses get plain text. Both
        // branches write the text, so a recycled row never keeps the previous address.
        if (item.getStatus() == 1) {
            view.setContentAndTag(detailAddress, getContext().getString(R.string.address_list_tag_default));
        } else {
            view.setText(detailAddress);
        }
    }
}
