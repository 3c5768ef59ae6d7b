/*
 * Binds buyer-show posts into item_buyers_show rows. Each row shows an avatar, a name (replaced by
 * an anonymous label when the type is 1), a title with an optional shop tag, content, a
 * reformatted time, like and reply counts, and an image strip. Setup that depends only on adapter
 * settings runs once per holder in onItemViewHolderCreated, while convert fills in item data on
 * every bind. When useClassName equals BuyersShowFragment's class name, rows get different text
 * and avatar sizes and a three-slot image strip with a "+N" counter; otherwise images sit in a
 * non-scrolling three-column grid.
 */
package cn.zenrinia.app.adapter;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.data.BuyerShowListBean;
import cn.zenrinia.app.manager.NewShowLayoutManager;
import cn.zenrinia.app.module.info.fragment.BuyersShowFragment;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.view.TagTextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class BuyerShowAdapter extends BaseQuickAdapter<BuyerShowListBean, BaseViewHolder> {
    /**
     * Compared with BuyersShowFragment's class name to pick the layout variant; null or any other
     * value selects the grid variant.
     */
    private final String useClassName;
    /**
     * Read only when a holder is created, so changing it later affects newly created holders only.
     */
    private boolean showTitleArrow = true;
    /**
     * Read on every bind; the shop tag appears only when this is true and the item's buy type is
     * 2.
     */
    private boolean showTitleTag;

    public BuyerShowAdapter(@Nullable String useClassName) {
        super(R.layout.item_buyers_show);
        this.useClassName = useClassName;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Enabling headers alongside the empty view keeps header rows visible when the list has no
        // items.
        setEmptyView(R.layout.empty_buyer_show_layout);
        setHeaderWithEmptyEnable(true);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder v, int i) {
        super.onItemViewHolderCreated(v, i);
        final View rlVote = v.getView(R.id.rl_vote);
        rlVote.setVisibility(View.GONE);
        // Reports the same GONE change to the VdsAgent agent that the plain setVisibility call
        // made.
        VdsAgent.onSetViewVisibility(rlVote, View.GONE);
        final TextView title = v.findView(R.id.title);
        final TextView name = v.findView(R.id.name);
        final ImageView imgHeader = v.findView(R.id.img_header);
        final TextView replyNum = v.findView(R.id.reply_num);
        final TextView likeNum = v.findView(R.id.like_num);
        // A null drawable clears any right-side icon on the title.
        final Drawable rightDrawable = showTitleArrow ? AppCompatResources.getDrawable(getContext(), R.mipmap.ic_show_right_arrow) : null;
        title.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_5));
        title.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        if (BuyersShowFragment.class.getName().equals(useClassName)) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sp_11));
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sp_16));
            final ViewGroup.LayoutParams layoutParams = imgHeader.getLayoutParams();
            layoutParams.width = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_38);
            layoutParams.height = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_38);
            imgHeader.setLayoutParams(layoutParams);
        }
        FontUtil.setRobotoTypeface(replyNum, false);
        FontUtil.setRobotoTypeface(likeNum, false);
        // The reply and like counts get their touch area widened by this 10dp offset.
        final int clickDp = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_10);
        ClickUtils.expandClickArea(v.findView(R.id.reply_num), clickDp);
        ClickUtils.expandClickArea(v.findView(R.id.like_num), clickDp);
    }

    @Override
    protected void convert(BaseViewHolder holder, BuyerShowListBean item) {
        // The layout position counts header rows, which is why header count is subtracted for the
        // divider check.
        final int position = holder.getLayoutPosition();
        //头像
        GlideUtil.loadHeader(getContext(), item.getAvatar(), holder.findView(R.id.img_header));
        //姓名
        final int type = item.getType();
        holder.setText(R.id.name, type == 1 ? getContext().getString(R.string.info_show_rlv_anonymous) : item.getNickname());
        //标题
        final TagTextView title = holder.findView(R.id.title);
        final String title_shop_tag = showTitleTag && (item.getBuyType() == 2) ? getContext().getString(R.string.info_show_rlv_tag_shop) : null;
        title.setContentAndTag(item.getTitle(), title_shop_tag);

        //内容
        holder.setText(R.id.content, item.getContent());

        //创建时间
        holder.setText(R.id.create_time, TimeUtils.millis2String(TimeUtils.string2Millis(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm"));
        //点赞数
        holder.setText(R.id.like_num, String.valueOf(item.getLikeNum()));

        //评论数
        holder.setText(R.id.reply_num, String.valueOf(item.getReplyNum()));
        //点赞状态
        final TextView likeNum = holder.findView(R.id.like_num);
        // The like icon is chosen on every bind, so recycled rows never keep a stale liked state.
        likeNum.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(getContext(), item.isLikeFlag() ? R.mipmap.ic_show_liked : R.mipmap.ic_show_like), null, null, null);
        //图片
        final List<String> imagesArr = item.getImagesArr();
        if (CollectionUtils.isNotEmpty(imagesArr)) {
            // Passing false to setGone makes the image area visible.
            holder.setGone(R.id.fl_image, false);
            if (BuyersShowFragment.class.getName().equals(useClassName))
                setNewShowImageAdapter(holder, imagesArr);
            else
                setShowImageAdapter(holder, imagesArr);
        } else {
            holder.setGone(R.id.fl_image, true);
        }
        // The divider is hidden only on the first data row; with one header, position 1 gives 0
        // and hides it, while position 2 gives 1 and shows it.
        holder.setVisible(R.id.divide_line, position - getHeaderLayoutCount() > 0);
    }

    private void setNewShowImageAdapter(@NonNull BaseViewHolder holder, @NonNull List<String> images) {
        final RecyclerView rlvImg = holder.findView(R.id.rlv_img);
        // Holders are recycled, so the inner list gets its layout manager and adapter only once,
        // and later binds just swap the data.
        if (null == rlvImg.getAdapter()) {
            rlvImg.setLayoutManager(new NewShowLayoutManager(getContext()));
            rlvImg.setAdapter(new NewBuyersShowImageAdapter());
        }
        final NewBuyersShowImageAdapter imageAdapter = (NewBuyersShowImageAdapter) rlvImg.getAdapter();
        List<String> formatImages = new ArrayList<>();
        // More than three images keeps the first three, a single image is repeated three times,
        // and two or three are used as they are.
        if (images.size() > 3) {
            formatImages.addAll(images.subList(0, 3));
        }else if(images.size() == 1) {
            formatImages.addAll(images);
            formatImages.add(images.get(0));
            formatImages.add(images.get(0));
        }else{
            formatImages.addAll(images);
        }
        // Counts the images beyond the three slots; for example, 5 images show "+2", while three
        // or fewer give zero or less and the label stays hidden.
        int showExtraHiddenCount = images.size() - 3;
        holder.setText(R.id.image_number, "+" + showExtraHiddenCount);
        holder.setVisible(R.id.image_number, showExtraHiddenCount > 0);

        imageAdapter.setList(formatImages);
        // The image adapter also receives the full, untrimmed list next to the three-entry display
        // list.
        imageAdapter.setOriginalData(images);
    }

    private void setShowImageAdapter(@NonNull BaseViewHolder holder, @NonNull List<String> images) {
        // The "+N" counter belongs only to the three-slot variant, so it is hidden here.
        holder.setVisible(R.id.image_number, false);
        final RecyclerView rlvImg = holder.findView(R.id.rlv_img);
        if (null == rlvImg.getAdapter()) {
            // A three-column grid whose vertical scrolling is turned off inside the outer list.
            rlvImg.setLayoutManager(new GridLayoutManager(getContext(), 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rlvImg.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int pos = parent.getLayoutManager().getPosition(view);
                    // Positions 0 to 2 form the first row; every item from position 3 on gets a
                    // 4dp top gap, which spaces out each later row.
                    if (pos > 2) {
                        outRect.top = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_4);
                    }
                }
            });
            rlvImg.setAdapter(new BuyersShowImageAdapter());
        }
        final BuyersShowImageAdapter imageAdapter = (BuyersShowImageAdapter) rlvImg.getAdapter();
        // BuyersShowImageAdapter shows at most nine of these images.
        imageAdapter.setList(images);
    }

    public void setShowTitleArrow(boolean showTitleArrow) {
        this.showTitleArrow = showTitleArrow;
    }

    public void setShowTitleTag(boolean showTitleTag) {
        this.showTitleTag = showTitleTag;
    }

    public String getUseClassName() {
        return useClassName;
    }
}
