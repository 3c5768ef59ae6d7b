/*
 * Binds community feed posts into list rows showing avatar, name, certification badge, device
 * source, text, time, comment and like counts, then either a vote block or an image block. A full
 * bind runs through convert(holder, item); a partial notify whose first payload is
 * NOTIFY_LIKE_AND_COMMENT refreshes only the two counts. Vote options are shown by a nested
 * ImageVoteOptionAdapter or TextVoteOptionAdapter that is given the row's feed position, so the
 * one shared child-click listener can route votes to onVoteClickListener or open an image viewer.
 * The image layout depends on the class name passed to the constructor. mImgRlvWidth is computed
 * on attach and read while sizing images during binding.
 */
package cn.zenrinia.app.module.info.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.BuyersShowImageAdapter;
import cn.zenrinia.app.adapter.NewBuyersShowImageAdapter;
import cn.zenrinia.app.config.UrlConfig;
import cn.zenrinia.app.listener.OnVoteClickListener;
import cn.zenrinia.app.manager.NewShowLayoutManager;
import cn.zenrinia.app.module.info.bean.InfoHomeListBean;
import cn.zenrinia.app.module.info.bean.VoteOptionBean;
import cn.zenrinia.app.module.info.fragment.ActionFragment;
import cn.zenrinia.app.module.info.fragment.BuyersShowFragment;
import cn.zenrinia.app.popup.CustomImageViewerPopup;
import cn.zenrinia.app.util.CertificationLabelUtil;
import cn.zenrinia.app.util.CommunityTimeUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.widget.ListDividerDecoration;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every row uses item_buyers_show; the vote area (rl_vote) and the image area (fl_image) inside it
 * are switched on per post.
 */
public class HomeShowAdapter extends BaseQuickAdapter<InfoHomeListBean, BaseViewHolder> {
    /**
     * Payload key for partial updates; only the first payload is checked against it.
     */
    public static final String NOTIFY_LIKE_AND_COMMENT = "notify_like_and_comment";
    /**
     * Usable content width in pixels: screen width minus dp_15 on each side, e.g. 1080 - 45*2 =
     * 990 on a 3x screen. It stays 0 until the adapter is attached.
     */
    private int mImgRlvWidth;
    /**
     * Fully qualified class name of the hosting fragment. When it matches neither
     * BuyersShowFragment nor ActionFragment, no image helper runs for image posts.
     */
    private final String mUseClassName;
    /**
     * One divider instance shared by every text-vote list; it is removed before being re-added so
     * a recycled list never stacks it twice.
     */
    private ListDividerDecoration mTextVoteDecoration;
    private OnVoteClickListener onVoteClickListener;
    /**
     * Single listener shared by every nested vote adapter; each adapter carries its feed position
     * so a click can be mapped back to the post.
     */
    private final OnItemChildClickListener onVoteItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            // With no vote listener set, every click is ignored, image preview included.
            if (onVoteClickListener == null) {
                return;
            }
            if (view.getId() == R.id.btn_vote_img || view.getId() == R.id.btn_vote_text) {
                if (adapter instanceof ImageVoteOptionAdapter) {
                    ImageVoteOptionAdapter optionAdapter = (ImageVoteOptionAdapter) adapter;
                    VoteOptionBean voteOptionBean = optionAdapter.getItem(position);
                    // Reports the clicked option's id together with the post's position in this
                    // feed.
                    onVoteClickListener.onVoteClick(voteOptionBean.getId(), optionAdapter.getDynamicPosition());
                } else if (adapter instanceof TextVoteOptionAdapter) {
                    TextVoteOptionAdapter optionAdapter = (TextVoteOptionAdapter) adapter;
                    VoteOptionBean voteOptionBean = optionAdapter.getItem(position);
                    onVoteClickListener.onVoteClick(voteOptionBean.getId(), optionAdapter.getDynamicPosition());
                }
            } else if (view.getId() == R.id.img) {
                // Only the image-vote adapter registers R.id.img as a click id, so this cast
                // matches the registered ids.
                ImageVoteOptionAdapter optionAdapter = (ImageVoteOptionAdapter) adapter;
                int dynamicPosition = optionAdapter.getDynamicPosition();
                InfoHomeListBean bean = getItem(dynamicPosition);
                List<String> list = new ArrayList<>();
                // Builds the viewer list in option order, so the clicked position is also the
                // starting index in the viewer.
                for (VoteOptionBean v : bean.getVoteOptionList()) {
                    list.add(v.getImage());
                }
                CustomImageViewerPopup.start(getContext(), list, (ImageView) view, position,
                        (popupView, index) -> {
                            RecyclerView recyclerView = optionAdapter.getRecyclerView();
                            View child = recyclerView.getChildAt(index);
                            ImageView imageView = child.findViewById(R.id.img);
                            popupView.updateSrcView(imageView);
                        });
            }
        }
    };

    public HomeShowAdapter(String useClassName) {
        super(R.layout.item_buyers_show);
        mUseClassName = useClassName;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The empty-view layout is set on each attach and is shown when the data list is empty.
        setEmptyView(R.layout.empty_buyer_show_layout);
        // Computed here because binding reads it; image sizing needs a valid width before the
        // first row is bound.
        mImgRlvWidth = ScreenUtils.getScreenWidth() - getContext().getResources().getDimensionPixelOffset(R.dimen.dp_15) * 2;
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        TextView title = viewHolder.getView(R.id.title);
        TextView name = viewHolder.getView(R.id.name);
        ImageView imgHeader = viewHolder.getView(R.id.img_header);
        TextView replyNum = viewHolder.getView(R.id.reply_num);
        TextView likeNum = viewHolder.getView(R.id.like_num);
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sp_11));
        name.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sp_16));
        ViewGroup.LayoutParams layoutParams = imgHeader.getLayoutParams();
        layoutParams.width = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_38);
        layoutParams.height = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_38);
        imgHeader.setLayoutParams(layoutParams);
        FontUtil.setRobotoTypeface(replyNum, false);
        FontUtil.setRobotoTypeface(likeNum, false);
        int expandClickAreaSize = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_10);
        ClickUtils.expandClickArea(replyNum, expandClickAreaSize);
        ClickUtils.expandClickArea(likeNum, expandClickAreaSize);
    }

    @Override
    protected void convert(BaseViewHolder holder, InfoHomeListBean item, List<?> payloads) {
        if (CollectionUtils.isEmpty(payloads)) {
            return;
        }
        Object object = payloads.get(0);
        if (NOTIFY_LIKE_AND_COMMENT.equals(object)) {
            holder.setText(R.id.reply_num, String.valueOf(item.getCommentNum()));
            setLike(holder.getView(R.id.like_num), item.getLikeFlag(), item.getLikeNum());
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, InfoHomeListBean itemData) {
        // The layout position doubles as the feed position handed to the vote adapters and drives
        // the divider.
        int position = baseViewHolder.getLayoutPosition();
        int type = itemData.getType();
        // Type 1 marks an anonymous post, which gets an empty avatar URL and the anonymous label
        // instead of the nickname.
        String imgUrl = type == 1 ? "" : itemData.getAvatar();
        GlideUtil.loadHeader(getContext(), imgUrl, baseViewHolder.getView(R.id.img_header));
        boolean topFlag = "Y".equals(itemData.getTopFlag());
        baseViewHolder.setVisible(R.id.label_top, topFlag);
        baseViewHolder.setText(R.id.name, type == 1 ? getContext().getString(R.string.str_anonymous) : itemData.getNickname());
        String flag = itemData.getCommunityAuthenticationFlag();
        String showFlag = itemData.getAuthenticationShowFlag();
        baseViewHolder.setImageDrawable(R.id.img_certification_flag, CertificationLabelUtil.getLabelImgRes(flag, showFlag));
        // The badge is hidden only for the exact value "N"; a null or any other flag keeps it
        // visible.
        baseViewHolder.setVisible(R.id.img_certification_flag, !"N".equals(flag));
        baseViewHolder.setText(R.id.title, "来自 " + itemData.getDeviceName());
        // The "来自 " prefix means "from"; the whole line is removed when the device name is empty.
        baseViewHolder.setGone(R.id.title, TextUtils.isEmpty(itemData.getDeviceName()));
        baseViewHolder.setText(R.id.content, itemData.getContent());
        baseViewHolder.setText(R.id.create_time, CommunityTimeUtil.timeFormat(itemData.getCreateTime()));
        baseViewHolder.setText(R.id.reply_num, String.valueOf(itemData.getCommentNum()));
        setLike(baseViewHolder.getView(R.id.like_num), itemData.getLikeFlag(), itemData.getLikeNum());
        String dynamicType = itemData.getDynamicType();
        // 投票数据设置
        baseViewHolder.setGone(R.id.rl_vote, true);
        // 图片数据设置
        baseViewHolder.setGone(R.id.fl_image, true);
        boolean vote = "image_vote".equals(dynamicType) || "text_vote".equals(dynamicType);
        if (vote) {
            baseViewHolder.setGone(R.id.rl_vote, false);
            // 图片或文字投票
            setImageVoteData(baseViewHolder, itemData, position);
        } else {
            List<String> imageList = itemData.getImageList();
            if (CollectionUtils.isNotEmpty(imageList)) {
                baseViewHolder.setGone(R.id.fl_image, false);
                if (BuyersShowFragment.class.getName().equals(mUseClassName)) {
                    setNewShowImageAdapter(baseViewHolder, imageList);
                } else if (ActionFragment.class.getName().equals(mUseClassName)) {
                    setDynamicImageAdapter(baseViewHolder, imageList, itemData);
                }
            }
        }
        // Hides the divider on the first data row only. With one header, position 1 gives 1 - 1 =
        // 0, so no divider; position 2 shows one.
        baseViewHolder.setVisible(R.id.divide_line, (position - getHeaderLayoutCount()) > 0);
    }

    /**
     * Fills the vote title, the participant and deadline line, and a freshly built option list for
     * either image or text votes.
     */
    private void setImageVoteData(BaseViewHolder baseViewHolder, InfoHomeListBean itemData, int position) {
        baseViewHolder.setText(R.id.vote_title, itemData.getVoteTitle());
        // Remaining days are rounded up by adding one to the whole-day count. For example, 36h
        // left gives 1 + 1 = 2, and 1ms left gives 1. A deadline that is now or past shows the
        // ended text and locks the options.
        long diffTime = itemData.getVoteEndTimeMillis() - System.currentTimeMillis();
        String endTimeHint;
        if (diffTime <= 0) {
            endTimeHint = getContext().getString(R.string.action_vote_end);
        } else {
            long day = diffTime / (24 * 60 * 60 * 1000) + 1;
            endTimeHint = getContext().getString(R.string.action_vote_end_day, day);
        }
        baseViewHolder.setText(R.id.vote_end_time, getContext().getString(R.string.action_vote_user_and_end, itemData.getVoteTotalUserNum(), endTimeHint));
        RecyclerView rlvVote = baseViewHolder.getView(R.id.rlv_vote);
        // Cleared on every bind because this RecyclerView may have held a text vote before, and an
        // image grid must not get the divider.
        if (mTextVoteDecoration != null) {
            rlvVote.removeItemDecoration(mTextVoteDecoration);
        }
        if ("image_vote".equals(itemData.getDynamicType())) {
            // A new two-column grid and a new adapter are created on every bind, so option state
            // never leaks between posts.
            rlvVote.setLayoutManager(new GridLayoutManager(getContext(), 2));
            ImageVoteOptionAdapter imageVoteOptionAdapter = new ImageVoteOptionAdapter();
            imageVoteOptionAdapter.addChildClickViewIds(R.id.btn_vote_img, R.id.img);
            rlvVote.setAdapter(imageVoteOptionAdapter);
            imageVoteOptionAdapter.setUserVoteOptionId(itemData.getUserVoteOptionId());
            imageVoteOptionAdapter.setEnd(diffTime <= 0);
            imageVoteOptionAdapter.setDynamicPosition(position);
            imageVoteOptionAdapter.setList(itemData.getVoteOptionList());
            imageVoteOptionAdapter.setOnItemChildClickListener(onVoteItemChildClickListener);
        } else {
            rlvVote.setLayoutManager(new LinearLayoutManager(getContext()));
            // Created lazily once and reused by all text-vote rows.
            if (mTextVoteDecoration == null) {
                mTextVoteDecoration = new ListDividerDecoration(8, false);
            }
            rlvVote.addItemDecoration(mTextVoteDecoration);
            TextVoteOptionAdapter textVoteOptionAdapter = new TextVoteOptionAdapter();
            textVoteOptionAdapter.addChildClickViewIds(R.id.btn_vote_text);
            rlvVote.setAdapter(textVoteOptionAdapter);
            textVoteOptionAdapter.setUserVoteOptionId(itemData.getUserVoteOptionId());
            textVoteOptionAdapter.setEnd(diffTime <= 0);
            List<VoteOptionBean> voteOptionList = itemData.getVoteOptionList();
            // 只显示三条投票选项
            if (voteOptionList.size() > 3) {
                voteOptionList = new ArrayList<>(voteOptionList.subList(0, 3));
                VoteOptionBean lastVOB = new VoteOptionBean();
                lastVOB.setContent(getContext().getString(R.string.action_vote_btn_more_option));
                voteOptionList.add(lastVOB);
            }
            textVoteOptionAdapter.setDynamicPosition(position);
            textVoteOptionAdapter.setList(voteOptionList);
            textVoteOptionAdapter.setOnItemChildClickListener(onVoteItemChildClickListener);
        }
    }

    private void setLike(TextView likeNumView, String likeFlag, int likeNum) {
        // "Y" shows the filled like icon; any other value, null included, shows the outline icon.
        int likeIconResId = "Y".equals(likeFlag) ? R.mipmap.ic_show_liked : R.mipmap.ic_show_like;
        likeNumView.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(getContext(), likeIconResId), null, null, null);
        likeNumView.setText(String.valueOf(likeNum));
    }

    /**
     * The adapter and custom layout manager are created once per recycled RecyclerView and only
     * their data is replaced afterwards.
     */
    private void setNewShowImageAdapter(BaseViewHolder baseViewHolder, List<String> imageList) {
        RecyclerView ri = baseViewHolder.getView(R.id.rlv_img);
        if (ri.getAdapter() == null) {
            ri.setLayoutManager(new NewShowLayoutManager(getContext()));
            ri.setAdapter(new NewBuyersShowImageAdapter());
        }
        NewBuyersShowImageAdapter adapter = (NewBuyersShowImageAdapter) ri.getAdapter();
        List<String> list = new ArrayList<>();
        // More than three images show the first three. A single image is repeated three times to
        // fill the layout. Two or three images are shown as they are.
        if (imageList.size() > 3) {
            list.addAll(imageList.subList(0, 3));
        } else if (imageList.size() == 1) {
            list.addAll(imageList);
            list.add(imageList.get(0));
            list.add(imageList.get(0));
        } else {
            list.addAll(imageList);
        }
        // Count of hidden images. For example, 5 images shows "+2"; with three or fewer the value
        // is 0 or negative, so the label stays invisible.
        int extra = imageList.size() - 3;
        baseViewHolder.setText(R.id.image_number, "+" + extra);
        baseViewHolder.setVisible(R.id.image_number, extra > 0);
        adapter.setList(list);
        // The full list is also passed to the adapter, beside the trimmed display list.
        adapter.setOriginalData(imageList);
    }

    /**
     * One image is shown alone, scaled to its own aspect ratio. Two or more images go into a
     * non-scrolling grid whose column count depends on the image count.
     */
    private void setDynamicImageAdapter(BaseViewHolder baseViewHolder, List<String> imageList, InfoHomeListBean itemData) {
        RecyclerView rlvImg = baseViewHolder.getView(R.id.rlv_img);
        // The "+N" label counts images beyond nine, e.g. 12 images shows "+3".
        int maxSize = 9;
        int extra = imageList.size() - maxSize;
        baseViewHolder.setText(R.id.image_number, "+" + extra);
        baseViewHolder.setVisible(R.id.image_number, extra > 0);
        if (imageList.size() == 1) {
            // 一张图无需加载其他
            baseViewHolder.setGone(R.id.img_single, false);
            rlvImg.setVisibility(View.GONE);
            // Reports the visibility change to the GrowingIO SDK alongside the real change.
            VdsAgent.onSetViewVisibility((View) rlvImg, View.GONE);
            ImageView imageView = baseViewHolder.getView(R.id.img_single);
            String url = imageList.get(0);
            if (url == null) {
                return;
            }
            // Relative paths get the image host prefix; the "http" check already covers "https".
            if (!url.startsWith("http") && !url.startsWith("https")) {
                url = UrlConfig.sImgUrl + url;
            }
            // The old bitmap is cleared and the view is tagged with the URL, so a download
            // finishing after the view was recycled for another post is dropped by the tag check.
            imageView.setImageBitmap(null);
            imageView.setTag(url);
            // whArr caches the computed size on the bean. Only the first bind downloads the file
            // to measure it; later binds reuse the cached size.
            if (itemData.getWhArr() == null) {
                // 需要重新计算尺寸
                String finalUrl = url;
                Glide.with(getContext())
                        .downloadOnly()
                        .load(url)
                        .into(new CustomTarget<File>() {
                            @Override
                            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                if (!finalUrl.equals(imageView.getTag())) {
                                    return;
                                }
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // Reads only the pixel dimensions without decoding the bitmap.
                                options.inJustDecodeBounds = true;
                                String imagePath = resource.getAbsolutePath();
                                BitmapFactory.decodeFile(imagePath, options);
                                int oWidth;
                                int oHeight;
                                // EXIF 90/270 rotation swaps width and height so the box matches
                                // how the photo is displayed.
                                int eo = getImageOrientation(imagePath);
                                if (eo == ExifInterface.ORIENTATION_ROTATE_90
                                        || eo == ExifInterface.ORIENTATION_ROTATE_270) { // 图片旋转了90或270度
                                    oWidth = options.outHeight;
                                    oHeight = options.outWidth;
                                } else {// 图片没有旋转
                                    oWidth = options.outWidth;
                                    oHeight = options.outHeight;
                                }
                                // 控制尺寸
                                int maxH = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_222);
                                // Height is first capped at dp_222 and width is then capped at the
                                // content width, each keeping the aspect ratio. Both sides are
                                // then raised to at least dp_111. For example, with 666px max
                                // height, a 1000x2000 image becomes 333x666, and 333 meets a 333px
                                // minimum.
                                if (oHeight > maxH) {
                                    oWidth = (int) (oWidth * (maxH * 1.0 / oHeight));
                                    oHeight = maxH;
                                }
                                if (oWidth > mImgRlvWidth) {
                                    oHeight = (int) (oHeight * (mImgRlvWidth * 1.0 / oWidth));
                                    oWidth = mImgRlvWidth;
                                }
                                int minDimen = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_111);
                                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                layoutParams.width = Math.max(minDimen, oWidth);
                                layoutParams.height = Math.max(minDimen, oHeight);
                                imageView.setLayoutParams(layoutParams);
                                // 设置尺寸
                                itemData.setWhArr(new int[]{layoutParams.width, layoutParams.height});
                                GlideUtil.loadRound(getContext(), finalUrl, imageView, R.dimen.dp_2_5);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            } else {
                // 按照尺寸设置
                int[] whArr = itemData.getWhArr();
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = whArr[0];
                layoutParams.height = whArr[1];
                imageView.setLayoutParams(layoutParams);
                GlideUtil.loadRound(getContext(), url, imageView, R.dimen.dp_2_5);
            }
        } else {
            baseViewHolder.setGone(R.id.img_single, true);
            rlvImg.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) rlvImg, View.VISIBLE);
            ViewGroup.LayoutParams params = rlvImg.getLayoutParams();
            // Four images form a 2x2 grid at two-thirds width, e.g. 990 / 3 * 2 = 660. Any other
            // count uses three columns at full width.
            if (imageList.size() == 4) {
                // 四张图片时设置为三分之二列表宽度
                params.width = mImgRlvWidth / 3 * 2;
            } else {
                params.width = mImgRlvWidth;
            }
            rlvImg.setLayoutParams(params);
            // The layout manager is reused once set and only its span count is changed. Vertical
            // scrolling is disabled so the grid does not scroll inside the feed.
            if (rlvImg.getLayoutManager() == null) {
                rlvImg.setLayoutManager(new GridLayoutManager(getContext(), imageList.size() == 4 ? 2 : 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
            } else {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) rlvImg.getLayoutManager();
                gridLayoutManager.setSpanCount(imageList.size() == 4 ? 2 : 3);
            }
            // Removes only the decoration at index 0 before adding a new one, so this list is
            // expected to hold at most one.
            if (rlvImg.getItemDecorationCount() > 0) {
                rlvImg.removeItemDecoration(rlvImg.getItemDecorationAt(0));
            }
            // The threshold is the last index of the first row: 1 for two columns and 2 for three
            // columns. Every later item gets a dp_4 top gap.
            rlvImg.addItemDecoration(new ItemDecoration(imageList.size() == 4 ? 1 : 2));
            if (rlvImg.getAdapter() == null) {
                rlvImg.setAdapter(new BuyersShowImageAdapter());
            }
            BuyersShowImageAdapter imageAdapter = (BuyersShowImageAdapter) rlvImg.getAdapter();
            imageAdapter.setList(imageList);
        }
    }

    /**
     * Returns the EXIF orientation of the file, or ORIENTATION_NORMAL if it has no tag or cannot
     * be read.
     */
    private int getImageOrientation(String path) {
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return orientation;
    }

    /**
     * Must be set for vote clicks and vote image previews to do anything.
     */
    public void setOnVoteClickListener(OnVoteClickListener onVoteClickListener) {
        this.onVoteClickListener = onVoteClickListener;
    }

    /**
     * Adds a dp_4 top gap to every grid item whose position is past topPosition, leaving the first
     * row flush.
     */
    private class ItemDecoration extends RecyclerView.ItemDecoration {

        private final int topPosition;

        public ItemDecoration(int topPosition) {
            this.topPosition = topPosition;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Uses the layout manager's adapter position of the child, not its index among the
            // visible views.
            int childLayoutPosition = parent.getLayoutManager().getPosition(view);
            if (childLayoutPosition > topPosition) {
                outRect.top = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_4);
            }
        }
    }
}
