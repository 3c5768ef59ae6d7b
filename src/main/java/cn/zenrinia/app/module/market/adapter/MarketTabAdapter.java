/*
 * Draws a horizontal tab strip from TextViews built in code instead of an inflated layout. The tab
 * at mSelectPosition is larger, black and fake-bold, and the others are smaller and gray. Tab
 * widths depend on how many tabs exist. setSelectPosition repaints the old and new tab and scrolls
 * the strip to the new one, either jumping or animating.
 */
package cn.zenrinia.app.module.market.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.bean.MarketTabBean;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MarketTabAdapter extends BaseQuickAdapter<MarketTabBean, BaseViewHolder> {

    private int mSelectPosition;

    public MarketTabAdapter() {
        // Layout id 0 is never inflated because onCreateDefViewHolder supplies the view.
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(getContext());
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER);
        return new BaseViewHolder(textView);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketTabBean item) {
        TextView itemView = (TextView) helper.itemView;
        itemView.setText(item.getName());

        int position = helper.getLayoutPosition();
        if (mSelectPosition == position) {
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sp_17));
            itemView.setTextColor(getContext().getResources().getColor(R.color.black));
        } else {
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sp_14));
            itemView.setTextColor(getContext().getResources().getColor(R.color.color_666));
        }

        //一屏宽度
        RecyclerView.LayoutParams params;
        // A fresh TextView has no params until its first bind; a recycled one keeps the params set
        // last time, which are then updated in place.
        if (itemView.getLayoutParams() == null) {
            params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        }
        // Up to five tabs share the app screen width evenly with no margins, e.g. four tabs on a
        // 1080 px screen get 270 px each; with six or more, each tab wraps its text with dp_20
        // left and dp_7 right margins.
        if (getData().size() <= 5) {
            params.width = ScreenUtils.getAppScreenWidth() / getData().size();
            params.setMargins(0, 0, 0, 0);
        } else {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.setMargins(getContext().getResources().getDimensionPixelSize(R.dimen.dp_20), 0, getContext().getResources().getDimensionPixelSize(R.dimen.dp_7), 0);
        }
        itemView.setLayoutParams(params);

        // Bold is set to true or false on every bind, so a reused view does not keep bold from an
        // earlier bind.
        itemView.getPaint().setFakeBoldText(position == mSelectPosition);
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * isSort true jumps so the tab sits at the left edge; false animates only as far as needed to
     * make it visible. The cast needs the attached RecyclerView to use a LinearLayoutManager.
     */
    public void setSelectPosition(int selectPosition, boolean isSort) {
        notifyItemChanged(selectPosition);
        notifyItemChanged(mSelectPosition);
        mSelectPosition = selectPosition;
        if (isSort) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
            layoutManager.scrollToPositionWithOffset(selectPosition, 0);
        } else {
            getRecyclerView().smoothScrollToPosition(selectPosition);
        }
    }
}
