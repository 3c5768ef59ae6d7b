/*
 * Shows channel names as tab cells, one per string in list. Width follows the rule below: up to
 * three tabs split the screen width minus 80dp evenly, and more tabs are each fixed at 80dp. A
 * single tab is aligned right with 20dp of right padding. The list has no constructor and is
 * assigned directly by callers.
 */
package cn.zenrinia.app.ui.price_page;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.utils.DisplayUtil;

import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class RlvChannelAdapter extends RecyclerView.Adapter {
    /**
     * Assigned by callers, and a null value yields zero items. After changing it, callers must
     * notify the adapter themselves.
     */
    public List<String> list;
    Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 渠道
        View inflate = LayoutInflater.from(context = parent.getContext()).inflate(R.layout.item_market_detail_child_tab, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        int with =  ScreenUtils.getAppScreenWidth() - DisplayUtil.dip2px(80);

        // For example, with two tabs and 840px available, each tab is 420px wide and as tall as
        // its parent.
        if (list.size() <= 3) {
            //小于三个 自适应layout的宽
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(with / list.size(), ViewGroup.LayoutParams.MATCH_PARENT);
            if (list.size() == 1){
                viewHolder.rela.setPadding(0,0,DisplayUtil.dip2px(20),0);
                viewHolder.rela.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            }else {
                viewHolder.rela.setPadding(0,0,0,0);
                viewHolder.rela.setGravity(Gravity.CENTER);
            }
            viewHolder.rela.setLayoutParams(textParams);
        } else {
            //多余三个 固定layout的宽为80dp
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(DisplayUtil.dip2px(80), ViewGroup.LayoutParams.MATCH_PARENT);
            // These reset values clear any styling left from a single-tab binding on a reused
            // holder.
            viewHolder.rela.setPadding(0,0,0,0);
            viewHolder.rela.setGravity(Gravity.CENTER);
            viewHolder.rela.setLayoutParams(textParams);
        }

        // The string at this position is shown unchanged as the tab label.
        viewHolder.tabText.setText(list.get(position));

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tabText;
        RelativeLayout rela;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rela = itemView.findViewById(R.id.rela);
            tabText = itemView.findViewById(R.id.tabText);
        }
    }
}
