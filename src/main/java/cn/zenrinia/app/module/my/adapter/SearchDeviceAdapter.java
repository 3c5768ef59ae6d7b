/*
 * Binds recycle goods into a search result list, showing each item's name with the current search
 * term colored where it first appears. The term is a field set from outside and read on every
 * bind.
 */
package cn.zenrinia.app.module.my.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.recycle.bean.RecycleClassGoodsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchDeviceAdapter extends BaseQuickAdapter<RecycleClassGoodsBean, BaseViewHolder> {

    private String searchContent;

    public SearchDeviceAdapter() {
        super(R.layout.item_search_device_result);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecycleClassGoodsBean item) {
        String name = item.getName();
        CharSequence nameStr = name;
        if (!TextUtils.isEmpty(searchContent) && name.contains(searchContent)) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder(nameStr);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#00C3CE"));
            // Only the first match is colored: for name "Phone 13 Pro" and term "13", indexOf
            // gives 6 and the span covers 6 to 8.
            int index = name.indexOf(searchContent);
            spannableString.setSpan(colorSpan, index, index + searchContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            nameStr = spannableString;
        }
        holder.setText(R.id.name, nameStr);
    }

    /**
     * Rows already bound keep their old highlight, because nothing here rebinds them.
     */
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
