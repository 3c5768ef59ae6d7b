/*
 * Supplies single-line, vertically centred text views for a banner that cycles through strings.
 * When a string contains the highest-recycle-price text, it is rebuilt as HTML with the price tag
 * inserted before the part that follows. The text colour is fixed when the adapter is built. The
 * context captured in onCreateHolder is reused in onBindView to read string resources.
 */
package cn.zenrinia.app.adapter;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 自动轮播文字的适配器
 */
public class AutoLoopTextAdapter extends BannerAdapter<String, AutoLoopTextAdapter.ViewHolder> {
    private Context mContext;

    private int mTextColor;
    public AutoLoopTextAdapter(List<String> dataList, int textColor) {
        super(dataList);
        this.mTextColor = textColor;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Stored here because onBindView reads string resources through it; binding therefore
        // depends on a holder having been created first.
        mContext = parent.getContext();
        TextView v = new TextView(mContext);
        // The dimension resource is already in pixels, so the unit is PX to avoid scaling it a
        // second time.
        v.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.getResources().getDimension(R.dimen.sp_13));
        v.setSingleLine();
        v.setGravity(Gravity.CENTER_VERTICAL);
        v.setTextColor(mTextColor);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(v);
    }

    @Override
    public void onBindView(ViewHolder holder, String data, int position, int size) {
        TextView v = (TextView) holder.itemView;
        // Only strings containing this resource text get the HTML treatment; any other string is
        // shown unchanged.
        String array = mContext.getString(R.string.str_highest_recycle_price);
        if(data.contains(array)){
            //前半部分，价格
            String[] temp = data.split(array, -1);

            //处理前半部分
            String str1 = "<font>"+ temp[0] + array + "</font>";
            //处理价格
            String str2 = "<font>" + mContext.getString(R.string.price_tag) + temp[1] + "</font>";
            // 拼接两个内容并显示
            v.setText(Html.fromHtml(str1 + str2));
        }else{
            // Plain strings bypass HTML parsing entirely.
            v.setText(data);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
