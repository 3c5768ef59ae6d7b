/*
 * Shows a post's image strings as rounded thumbnails, at most nine, and opens a full-screen viewer
 * when one is tapped. The adapter is both its own click listener and the viewer's source-view
 * callback. When the viewer moves to another image, the matching thumbnail is looked up in the
 * RecyclerView recorded on attach and given to the viewer as its source view.
 */
package cn.zenrinia.app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.popup.CustomImageViewerPopup;
import cn.zenrinia.app.util.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.util.List;

/**
 * 图片适配器，最多显示9张
 */
public class BuyersShowImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements OnItemClickListener, OnSrcViewUpdateListener {
    /**
     * Recorded on attach and used only by onSrcViewUpdate to find thumbnails.
     */
    private RecyclerView mRecycleView;

    public BuyersShowImageAdapter() {
        this(null);
    }

    public BuyersShowImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_buyers_show_image, data);
        // Registers the adapter itself, so every tap goes through onItemClick below.
        setOnItemClickListener(this);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecycleView = recyclerView;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        GlideUtil.loadRound(getContext(),item, holder.findView(R.id.image), R.dimen.dp_2_5);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Passes the whole data list, the tapped thumbnail and its position, so the viewer opens
        // on that image and calls back here as it moves.
        CustomImageViewerPopup.start(getContext(),
                (List) getData(), view.findViewById(R.id.image), position, this);
    }

    @Override
    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
        // getChildAt indexes the currently laid-out children; a null result skips the source-view
        // update.
        View childAt = mRecycleView.getChildAt(position);
        if(childAt == null) return;
        ImageView imageView = childAt.findViewById(R.id.image);
        popupView.updateSrcView(imageView);
    }

    @Override
    protected int getDefItemCount() {
        // Extra items stay in the data but are never shown; for example, 12 strings show 9 rows.
        return Math.min(super.getDefItemCount(), 9);
    }
}
