/*
 * Lays out a row of image URLs so that three images form one large square beside two stacked
 * smaller tiles, two images split the width evenly, and any other count keeps the cell's existing
 * size. Tapping a cell opens a full-screen viewer over the list given to setOriginalData, not over
 * the adapter's own data. While the viewer pages, it calls back for the source view so that its
 * open and close animation lines up with a visible cell. convert reads the RecyclerView captured
 * in onAttachedToRecyclerView, so binding depends on the adapter being attached first.
 */
package cn.zenrinia.app.adapter;

import android.view.View;
import android.view.ViewGroup;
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

public class NewBuyersShowImageAdapter extends BaseQuickAdapter<String, BaseViewHolder>
        implements OnItemClickListener, OnSrcViewUpdateListener {

    /**
     * Set on attach and read by convert for the available width and by onSrcViewUpdate to find a
     * cell by child index.
     */
    private RecyclerView mRecyclerView;

    /**
     * The list the viewer pages through, kept apart from the displayed data; clicks do nothing
     * until it is set.
     */
    private List<String> originalData;

    public NewBuyersShowImageAdapter() {
        this(null);
    }

    public NewBuyersShowImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_new_buyers_show_image, data);
        setOnItemClickListener(this);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivImage = helper.findView(R.id.image);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ivImage.getLayoutParams();
        int position = helper.getLayoutPosition();
        int margin = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_4);
        int smallMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_2);
        // One margin is subtracted because the layouts below leave exactly one horizontal gap
        // between columns.
        int contentWidth = mRecyclerView.getMeasuredWidth() - margin;
        List<String> data = getData();
        if (data.size() == 3) {
            if (position == 0) {
                // Integer division comes first: with a measured width of 1000 and a margin of 8,
                // contentWidth is 992, 992 / 3 is 330, so the large square is 660 wide and 660
                // tall, and each small tile is 330 wide.
                layoutParams.width = contentWidth / 3 * 2;
                layoutParams.height = layoutParams.width;
            } else if (position == 1) {
                layoutParams.width = contentWidth / 3;
                // Each small tile is smallMargin shorter than it is wide, and the lower one gets a
                // top margin of twice smallMargin, so the two stacked tiles together match the
                // large square's height: 2 × (330 − s) + 2s = 660.
                layoutParams.height = layoutParams.width - smallMargin;
                layoutParams.setMargins(margin, 0, 0, 0);
            } else {
                layoutParams.width = contentWidth / 3;
                layoutParams.height = layoutParams.width - smallMargin;
                layoutParams.setMargins(margin, smallMargin * 2, 0, 0);
            }
        } else if (data.size() == 2) {
            // Both cells are square halves, and only the second gets a left margin, which forms
            // the gap between them.
            layoutParams.width = contentWidth / 2;
            layoutParams.height = layoutParams.width;
            if (position == 1) {
                layoutParams.setMargins(margin, 0, 0, 0);
            }
        }
        ivImage.setLayoutParams(layoutParams);
        GlideUtil.loadRound(getContext(), item, ivImage, R.dimen.dp_2_5);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (originalData == null) {
            return;
        }
        int startPosition;
        // With a one-image list the viewer always opens at index 0, whichever cell was tapped.
        if (originalData.size() == 1) {
            startPosition = 0;
        } else {
            startPosition = position;
        }
        ImageView imageView = view.findViewById(R.id.image);
        CustomImageViewerPopup.start(getContext(), originalData, imageView, startPosition, this);
    }

    @Override
    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
        // Only three cells are laid out, so viewer pages past index 2 map back to the third cell;
        // getChildAt uses the child index among the attached views, not the adapter position.
        if (position > 2) {
            position = 2;
        }
        ImageView imageView = ((ImageView) mRecyclerView.getChildAt(position).findViewById(R.id.image));
        popupView.updateSrcView(imageView);
    }

    public void setOriginalData(List<String> originalData) {
        this.originalData = originalData;
    }
}
