/*
 * Shows a list of evaluation questions, each a title row with its current answer and a nested,
 * non-scrolling list of answer strings drawn by RlvEvaluateChildAdapter. Each bind builds a fresh
 * child adapter over a copy of the bean's values and empties that copy unless the row is
 * showingItem. Tapping a title then refills or empties the copy to expand or collapse the row.
 * Picking an answer writes it into the bean, rebinds every row and forwards position and value
 * through onSelectClick.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.EvaluateListBean;

import java.util.ArrayList;
import java.util.List;

public class RlvEvaluateAdapter extends RecyclerView.Adapter {

    /**
     * Backing beans; each bean's selectContent holds the chosen answer and is the only selection
     * state that survives a rebind.
     */
    public List<EvaluateListBean> mList;
    /**
     * Taken from the parent in onCreateViewHolder and used to build each child layout manager, so
     * it is set only once a holder has been created.
     */
    Context context;
    /**
     * Position whose options stay expanded when rebound; nothing here changes it, so the owner
     * sets it before notifying.
     */
    public int showingItem;
    public RlvEvaluateAdapter(List<EvaluateListBean> mList) {
        this.mList = mList;
    }

    public OnSelectClick onSelectClick;

    public interface OnSelectClick {
        void listener(int position, String valueString);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluate, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final EvaluateListBean dataBean = mList.get(position);
        viewHolder.title.setText(dataBean.getName());
        if (!TextUtils.isEmpty(dataBean.getSelectContent())) {
            viewHolder.selectContent.setText(dataBean.getSelectContent());
        } else {
            viewHolder.selectContent.setText("");
        }
        viewHolder.childRlv.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A limit of zero for view type 0 keeps no spare option views in the child's pool, so each
        // option row is inflated fresh.
        viewHolder.childRlv.getRecycledViewPool().setMaxRecycledViews(0, 0);
        // Copying the values means clearing or refilling the child list leaves the bean's own list
        // intact; with showingItem 2 and three values, row 2 shows three options and every other
        // row shows none.
        List<String> list = new ArrayList<>();
        list.addAll(dataBean.getValue());
        RlvEvaluateChildAdapter rlvEvaluateChildAdapter = new RlvEvaluateChildAdapter(list,dataBean.getSelectContent());
        viewHolder.childRlv.setAdapter(rlvEvaluateChildAdapter);
        if (dataBean.isVisible) {
            viewHolder.itemLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.itemLayout.setVisibility(View.GONE);
        }
        // Only the item being shown keeps its options expanded
        if (showingItem != position) {
            rlvEvaluateChildAdapter.mList.clear();
        }
        rlvEvaluateChildAdapter.onSelectClick = new RlvEvaluateChildAdapter.OnSelectClick() {
            @Override
            public void listener(String value) {
                // The answer is stored in the bean before the full rebind, because the rebind
                // rebuilds the child adapters and rereads selectContent for both the summary text
                // and the selected mark.
                dataBean.setSelectContent(value);
                notifyDataSetChanged();
                if (onSelectClick != null) {
                    onSelectClick.listener(position, value);
                }
            }
        };
        // Toggle the option list: collapse if expanded, otherwise refill it
        viewHolder.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (rlvEvaluateChildAdapter.mList.size() != 0) {
                        rlvEvaluateChildAdapter.mList.clear();
                        viewHolder.image.setRotation(0);
                    } else {
                        rlvEvaluateChildAdapter.mList.addAll(mList.get(position).getValue());
                        // Refreshing content before the redraw makes the mark follow an answer
                        // picked after this row was bound.
                        rlvEvaluateChildAdapter.content = dataBean.getSelectContent();
                        viewHolder.image.setRotation(180);
                    }
                    rlvEvaluateChildAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches the title, summary, arrow, option list and the two layouts that the bind code fills,
     * shows, hides and wires.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView selectContent;
        ImageView image;
        RecyclerView childRlv;
        LinearLayout titleLayout;
        LinearLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            selectContent = itemView.findViewById(R.id.selectContent);
            image = itemView.findViewById(R.id.image);
            childRlv = itemView.findViewById(R.id.childRlv);
            titleLayout = itemView.findViewById(R.id.titleLayout);
            itemLayout = itemView.findViewById(R.id.itemLayout);
        }
    }
}
