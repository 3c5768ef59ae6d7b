/*
 * Shows goods-detail photos as a horizontal row of square rounded thumbnails whose image views are
 * built in code rather than inflated. Tapping a thumbnail opens a full-screen viewer over the
 * whole image list. The adapter also serves as that viewer's source-view listener. When the viewer
 * changes page, it scrolls the row to the matching thumbnail so the viewer can animate back to it.
 * The attached RecyclerView is kept for that step.
 */
package cn.zenrinia.app.module.shop.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.popup.CustomImageViewerPopup;
import cn.zenrinia.app.util.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

public class GoodsDetailShowImageAdapter extends BaseQuickAdapter<String, BaseViewHolder>
        implements OnItemClickListener, OnSrcViewUpdateListener {

    /**
     * Set in onAttachedToRecyclerView and read in onSrcViewUpdate, so the viewer must only be
     * opened once the adapter is attached.
     */
    private RecyclerView mRecycleView;

    public GoodsDetailShowImageAdapter() {
        // Layout id 0 is passed because onCreateDefViewHolder builds each item view directly
        // instead of inflating a layout.
        super(0);
        setOnItemClickListener(this);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecycleView = recyclerView;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(getContext());
        return new BaseViewHolder(imageView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String data) {
        ImageView imageView = (ImageView) holder.itemView;
        GlideUtil.loadRound(getContext(), GlideUtil.addSize(data, R.dimen.dp_94), imageView, R.dimen.dp_2_5);
        // Each item is a dp_94 square, and the image is requested at that same size.
        int itemWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_94);
        int border = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_15);
        int margin = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_5);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(itemWidth, itemWidth);
        // The first item gets a dp_15 left border, the last gets dp_5 left and dp_15 right, and
        // the rest get dp_5 left. A single-item list hits the first branch, so it gets only the
        // left border.
        if (holder.getLayoutPosition() == 0) {
            layoutParams.setMargins(border, 0, 0, 0);
        } else if (holder.getLayoutPosition() == getItemCount() - 1) {
            layoutParams.setMargins(margin, 0, border, 0);
        } else {
            layoutParams.setMargins(margin, 0, 0, 0);
        }
        imageView.setLayoutParams(layoutParams);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Passes the whole data list, the tapped view and its position, with this adapter as the
        // listener that keeps the source view in step.
        CustomImageViewerPopup.start(getContext(), getData(), (ImageView) view, position, this);
    }

    @Override
    public void onSrcViewUpdate(@NonNull ImageViewerPopupView imageViewerPopupView, int position) {
        // Scrolls first so the target child has been laid out. The lookup is posted so it runs
        // after that layout pass, and the viewer then gets the view it should animate back to.
        mRecycleView.scrollToPosition(position);
        mRecycleView.post(new Runnable() {
            @Override
            public void run() {
                imageViewerPopupView.updateSrcView((ImageView) mRecycleView.getChildAt(position));
            }
        });
    }
}
