/*
 * Lays out a horizontal row of text tabs from a list of strings and sizes each tab's container by
 * how many tabs there are. onCreateViewHolder inflates the item layout and records the parent's
 * context. onBindViewHolder picks a width and gravity for the RelativeLayout and sets the tab
 * text. Three or fewer tabs share the available width equally, and four or more get a fixed width
 * each.
 */
package cn.zenrinia.app.ui.adapter;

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

public class PriceTabAdapter extends RecyclerView.Adapter{
    public List<String> list;
    /**
     * Context taken from the parent in onCreateViewHolder, so it is set only once a holder has
     * been created.
     */
    Context cnotext;

    public PriceTabAdapter(List<String> valueAddedList) {
        this.list = valueAddedList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        cnotext = parent.getContext();
        View view = LayoutInflater.from(cnotext).inflate(R.layout.item_market_detail_child_tab, parent, false);
        return new PriceTabAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Available width is the app screen width minus dip2px(80); e.g. if that leaves 840 px,
        // three tabs get 280 px each and two get 420 px.
        int screenWidth = ScreenUtils.getAppScreenWidth() - DisplayUtil.dip2px(80);
        if (list.size() <= 3) {
            LinearLayout.LayoutParams parms;
            // The -1 height is MATCH_PARENT.
            parms = new LinearLayout.LayoutParams(screenWidth / list.size(), -1);
            // A single tab spans the whole width, so its text is pushed right with 20 dp of right
            // padding instead of being centred.
            if (list.size() == 1) {
                viewHolder.rela.setPadding(0, 0, DisplayUtil.dip2px(20), 0);
                viewHolder.rela.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            } else {
                viewHolder.rela.setGravity(Gravity.CENTER);
            }
            viewHolder.rela.setLayoutParams(parms);
        } else {
            LinearLayout.LayoutParams parms;
            // With four or more tabs each one gets a fixed dip2px(80) width, whatever the screen
            // width.
            parms = new LinearLayout.LayoutParams((DisplayUtil.dip2px(80)), -1);
            viewHolder.rela.setLayoutParams(parms);
        }
        viewHolder.tabText.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rela;
        TextView tabText;

        public ViewHolder(View view) {
            super(view);
            rela = view.findViewById(R.id.rela);
            tabText = view.findViewById(R.id.tabText);
        }
    }
}
