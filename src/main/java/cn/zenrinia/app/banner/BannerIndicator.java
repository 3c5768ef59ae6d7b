/*
 * RecyclerView adapter that draws size indicator dots from one drawable shape. The dot at
 * mPosition is drawn as a wider, opaque bar and the rest as smaller translucent squares. Callers
 * set size and mPosition directly and must refresh the adapter for a change to appear.
 */
package cn.zenrinia.app.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.utils.DisplayUtil;

public class BannerIndicator extends RecyclerView.Adapter {

    Context context;
    public int size;
    public int mPosition;

    public BannerIndicator(int size) {
        this.size = size;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = new View(context);
        view.setBackground(context.getResources().getDrawable(R.drawable.shape_banner_indicator));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // The selected dot is 9 by 3.5 dp at full opacity. The others are 3.5 dp squares at 60%
        // opacity, and both kinds get a 6 dp right margin.
        if (position == mPosition) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    DisplayUtil.dip2px(9f), DisplayUtil.dip2px(3.5f));
            param.setMargins(0, 0, DisplayUtil.dip2px(6f), 0);
            vh.view.setLayoutParams(param);
            vh.view.setAlpha(1f);
        } else {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    DisplayUtil.dip2px(3.5f), DisplayUtil.dip2px(3.5f));
            param.setMargins(0, 0, DisplayUtil.dip2px(6f), 0);
            vh.view.setLayoutParams(param);
            vh.view.setAlpha(0.6f);
        }
    }

    @Override
    public int getItemCount() {
        // The item count comes only from size, not from any banner data.
        return size;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }
    }

}
