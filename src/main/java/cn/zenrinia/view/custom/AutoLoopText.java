/*
 * Shows a vertically scrolling hint line built on a Banner: it moves to the next string every 3
 * seconds, and the user cannot swipe it. The view and its adapter share one list, so setData
 * changes that list in place and then notifies the adapter. The list starts with a single default
 * hint. The adapter creates plain TextViews in code and shows the text after a marker phrase in a
 * highlight colour.
 */
package cn.zenrinia.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.weiweimiaolai.commonframe.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AutoLoopText extends Banner {
    /**
     * This same instance is handed to the adapter, which is why setData never replaces it.
     */
    private ArrayList<String> mData;
    private Adapter mAdapter;

    public AutoLoopText(Context context) {
        this(context, null);
    }

    public AutoLoopText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setLoopTime(3000);
        setOrientation(VERTICAL);
        setUserInputEnabled(false);
        mData = new ArrayList<>();
        mData.add("搜索您感兴趣的商品");
        mAdapter = new Adapter(mData);
        setAdapter(mAdapter);
    }

    public void setData(List<String> list) {
        // A null or empty list is ignored, so the current items, such as the default hint, stay on
        // screen.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        mData.clear();
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces every item with this one string, with no emptiness check.
     */
    public void setData(String data) {
        mData.clear();
        mData.add(data);
        mAdapter.notifyDataSetChanged();
    }

    public static class Adapter extends BannerAdapter<String, Adapter.ViewHolder> {

        public Adapter(List<String> list) {
            super(list);
        }

        @Override
        public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            // The dimension resource is already converted to pixels, so the size is set in px to
            // avoid scaling it twice.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.getResources().getDimension(R.dimen.sp_13));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // Black with alpha 0x4C, so the text is translucent.
            textView.setTextColor(Color.parseColor("#4C000000"));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(layoutParams);
            return new ViewHolder(textView);
        }

        @Override
        public void onBindView(ViewHolder holder, String data, int position, int size) {
            final TextView view = ((TextView) holder.itemView);
            // For "A最高回收价B", split gives ["A","B"]: "A" and the marker keep the default colour and
            // "B" is shown in #FF7E7E. If the marker appears twice, any text after the second
            // occurrence is not shown.
            if (data.contains("最高回收价")) {
                // keep trailing empty part so split[1] always exists
                String[] split = data.split("最高回收价", -1);
                data = "<font>" + split[0] + "最高回收价</font>";
                data += "<font color='#FF7E7E'>" + split[1] + "</font>";
                view.setText(Html.fromHtml(data));
            } else {
                view.setText(data);
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
