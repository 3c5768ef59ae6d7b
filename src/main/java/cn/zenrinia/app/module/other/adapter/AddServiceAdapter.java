/*
 * Binds the optional add-on services of an order into list rows, each with a title, a description,
 * a price and a check icon. When an entry has a non-empty info value, the description gets a
 * tappable tag that opens WebActivity with that value; otherwise it is plain text. The adapter
 * keeps no selection of its own: the icon follows each entry's selected flag, so a caller changes
 * that flag and rebinds the row to update it.
 */
package cn.zenrinia.app.module.other.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.other.bean.CommitOrderInfo;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.view.EndTagTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AddServiceAdapter extends BaseQuickAdapter<CommitOrderInfo.OptionServiceListBean, BaseViewHolder> {

    public AddServiceAdapter() {
        super(R.layout.item_commit_order_add_service);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // The bold typeface is set once per created holder rather than on every bind, because
        // recycled holders keep it.
        FontUtil.setLatoBoldTypeface((TextView) viewHolder.findView(R.id.service_price));
    }

    @Override
    protected void convert(BaseViewHolder helper, CommitOrderInfo.OptionServiceListBean item) {
        helper.setText(R.id.service_title, item.getTitle());
        EndTagTextView serviceContent = helper.findView(R.id.service_content);
        if (!TextUtils.isEmpty(item.getInfo())) {
            // The trailing space keeps the tag apart from the end of the content text.
            serviceContent.setContentAndTag(item.getContent() + " ", "查看详情", new EndTagTextView.OnTagClickListener() {
                @Override
                public void onTagClick(String tag) {
                    WebActivity.start(getContext(), item.getInfo());
                }
            });
        } else {
            serviceContent.setText(item.getContent());
        }
        helper.setText(R.id.service_price, getContext().getResources().getString(R.string.price_tag_hol_str,
                NumberUtil.formatTo0decimal(item.getPrice())));
        ImageView imgCheckBox = helper.findView(R.id.img_check_box);
        imgCheckBox.setSelected(item.isSelected());
        imgCheckBox.setImageResource(imgCheckBox.isSelected() ? R.mipmap.btn_check_selected : R.mipmap.btn_check_unselected);
    }
}
