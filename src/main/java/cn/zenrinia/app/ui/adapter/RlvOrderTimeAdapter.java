/*
 * Binds order timeline entries into a vertical timeline using BaseQuickAdapter. Each row shows a
 * time, a duration prefixed with a fixed label, and a status label chosen by the entry's numeric
 * type. The connector views above the first entry and below the last entry are hidden.
 */
package cn.zenrinia.app.ui.adapter;

import android.text.TextUtils;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.MyOrderDetailBean;
import cn.zenrinia.utils.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RlvOrderTimeAdapter extends BaseQuickAdapter<MyOrderDetailBean.TimesListBean, BaseViewHolder> {

    public RlvOrderTimeAdapter() {
        super(R.layout.item_order_detail_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderDetailBean.TimesListBean item) {
        helper.setText(R.id.time, item.getTime());
        helper.setText(R.id.consumeTime, TextUtils.concat("耗时", TimeUtils.secondToDate(String.valueOf(item.getConsumeTime()))));

        String string = "";
        // Types 1 to 5 map to fixed status labels; any other type leaves the label empty.
        switch (item.getType()) {
            case 1:
                string = "已支付";
                break;
            case 2:
                string = "已采购";
                break;
            case 3:
                string = "已质检";
                break;
            case 4:
                string = "已发货";
                break;
            case 5:
                string = "已评价";
                break;
        }
        helper.setText(R.id.type, string);

        int layoutPosition = helper.getLayoutPosition();
        // A zero duration hides its text.
        helper.setVisible(R.id.consumeTime, item.getConsumeTime() != 0);
        // The first row gets no line above it and the last row none below it; a list with one item
        // hides both lines.
        helper.setVisible(R.id.topView, layoutPosition != 0);
        helper.setVisible(R.id.bottomView, layoutPosition != getData().size() - 1);
    }

}
