/*
 * Renders an order's timeline: each node shows its name, time, optional remark, connector lines
 * and a horizontal strip of images. The nested ImageAdapter builds its image views in code.
 * Tapping an image opens a viewer popup, and the adapter tells the popup which thumbnail to
 * animate back to as the user pages.
 */
package cn.zenrinia.app.module.my.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.manager.HorizontalLinearLayoutManager;
import cn.zenrinia.app.module.my.bean.GoodsOrderDetailBean;
import cn.zenrinia.app.popup.CustomImageViewerPopup;
import cn.zenrinia.app.util.GlideUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.util.List;

public class GoodsOrderTimeNodeAdapter extends BaseQuickAdapter<GoodsOrderDetailBean.OrderNodeListBean, BaseViewHolder> {
    public GoodsOrderTimeNodeAdapter() {
        super(R.layout.item_goods_order_time_node);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrderDetailBean.OrderNodeListBean item) {
        helper.setText(R.id.name, item.getName());
        // The full date-time string is re-rendered with a two-digit year, keeping the time.
        String createTime = TimeUtils.millis2String(TimeUtils.string2Millis(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"),
                "yy-MM-dd HH:mm:ss");
        helper.setText(R.id.time, createTime);
        helper.setText(R.id.remark, item.getRemark());
        helper.setGone(R.id.remark, TextUtils.isEmpty(item.getRemark()));
        // Hiding the top line on the first node and the bottom line on the last leaves one
        // continuous line between the two ends.
        int pos = helper.getLayoutPosition();
        helper.setVisible(R.id.top_line, pos != 0);
        helper.setVisible(R.id.bottom_line, pos != getItemCount() - 1);

        List<String> imgList = item.getImgList();
        RecyclerView imgRecyclerView =  helper.findView(R.id.rlv_img);
        if (CollectionUtils.isNotEmpty(imgList)) {
            imgRecyclerView.setVisibility(View.VISIBLE);
            // The nested adapter and layout manager are created only on the first bind of this row
            // view; later binds just swap the list.
            if (imgRecyclerView.getAdapter() == null) {
                imgRecyclerView.setLayoutManager(new HorizontalLinearLayoutManager(getContext()));
                imgRecyclerView.setAdapter(new ImageAdapter());
            }
            ((ImageAdapter) imgRecyclerView.getAdapter()).setList(imgList);
        } else {
            imgRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * An image-strip adapter that is its own item-click listener and the popup's source-view
     * updater.
     */
    public static class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder>
            implements OnItemClickListener, OnSrcViewUpdateListener {
        private RecyclerView mRecyclerView;

        public ImageAdapter() {
            // Layout id 0 is never inflated, because onCreateDefViewHolder below builds the
            // ImageView directly.
            super(0);
            setOnItemClickListener(this);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Kept for onSrcViewUpdate, which is only called from a popup opened after this
            // adapter is attached.
            mRecyclerView = recyclerView;
        }

        @NonNull
        @Override
        protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(getContext());
            int size = getContext().getResources().getDimensionPixelSize(R.dimen.dp_94);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            // Each thumbnail is a dp_94 square with a dp_3 right margin as spacing.
            params.setMargins(0, 0, getContext().getResources().getDimensionPixelSize(R.dimen.dp_3), 0);
            imageView.setLayoutParams(params);
            return new BaseViewHolder(imageView);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView imageView = (ImageView) helper.itemView;
            GlideUtil.load(getContext(), GlideUtil.addSize(item, R.dimen.dp_94), imageView);
        }

        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // Passes the whole URL list and the tapped index, so the viewer can page through every
            // image of this node.
            CustomImageViewerPopup.start(getContext(), getData(), (ImageView) view, position, this);
        }

        @Override
        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
            // Scrolls the strip to the viewed index and hands that child to the popup as its
            // source view.
            mRecyclerView.scrollToPosition(position);
            popupView.updateSrcView((ImageView) mRecyclerView.getChildAt(position));
        }
    }
}
