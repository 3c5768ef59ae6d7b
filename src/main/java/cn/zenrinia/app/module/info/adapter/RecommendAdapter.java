/*
 * Binds a mixed recommend feed to a RecyclerView, with one layout per item type: types 0 and 3
 * share an article row, types 1 and 2 share a post row, and type 4 uses an ad row. The full
 * convert picks a branch by view type, while the payload convert refreshes only the comment count
 * and like state. Post rows go through setBuyerShowData, which fills the header and text and then
 * shows either a vote list or an image area. A single image is sized after its file downloads, and
 * that size is stored on the bean for later binds. Vote taps go to an outer OnVoteClickListener
 * with the option id and the row's index without headers. mImgRlvWidth is set only in
 * onAttachedToRecyclerView, so image sizing needs the adapter to be attached first.
 */
package cn.zenrinia.app.module.info.adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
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
import cn.zenrinia.app.module.info.CommunityUtil;
import cn.zenrinia.app.module.info.bean.InfoHomeListBean;
import cn.zenrinia.app.module.info.bean.RecommendListBean;
import cn.zenrinia.app.module.info.bean.VoteOptionBean;
import cn.zenrinia.app.popup.CustomImageViewerPopup;
import cn.zenrinia.app.util.CertificationLabelUtil;
import cn.zenrinia.app.util.CommunityTimeUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.widget.ListDividerDecoration;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 推荐
 */
public class RecommendAdapter extends BaseMultiItemQuickAdapter<RecommendListBean, BaseViewHolder> {

    /**
     * Kept only so the constructor can read dimension resources.
     */
    private Activity mActivity;
    /**
     * Widest area images may use: the screen width less two 15dp margins. It stays 0 until the
     * adapter is attached to a RecyclerView.
     */
    private int mImgRlvWidth;
    /**
     * Screen width less 30dp, computed once in the constructor.
     */
    private int mAdWidth;
    /**
     * Only stored and returned through the getter and setter below; nothing else in this adapter
     * reads it.
     */
    private int mLastAdPosition;

    // 投票相关
    private OnVoteClickListener onVoteClickListener;
    /**
     * One divider shared by every text-vote list, created lazily. It is removed before each vote
     * bind, so a recycled list never carries it twice.
     */
    private ListDividerDecoration mTextVoteDecoration;

    /**
     * Each view-type number must match the item type that RecommendListBean reports, or rows fail
     * to get a layout.
     */
    public RecommendAdapter(Activity activity) {
        mActivity = activity;
        mAdWidth = ScreenUtils.getScreenWidth() - mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_30);

        //条目类型，文章
        addItemType(0, R.layout.item_info);
        //攻略
        addItemType(3, R.layout.item_info);
        //动态
        addItemType(1, R.layout.item_buyers_show);
        //买家秀
        addItemType(2, R.layout.item_buyers_show);
        //广告
        addItemType(4, R.layout.item_rmd_ad);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Example: a 1080px screen with a 15dp margin of 45px gives 1080 - 90 = 990px for the
        // image area.
        mImgRlvWidth = ScreenUtils.getScreenWidth() - getContext().getResources().getDimensionPixelOffset(R.dimen.dp_15) * 2;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Runs once per new holder rather than per bind, so only styling that does not depend on
        // row data belongs here.
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Post rows reuse a shared layout and restyle it here: a grey, smaller title, a larger
        // name, and a 38dp square avatar.
        if (viewType == 1 || viewType == 2) {
            TextView title = viewHolder.getView(R.id.title);
            TextView name = viewHolder.getView(R.id.name);
            ImageView imgHeader = viewHolder.getView(R.id.img_header);
            TextView replyNum = viewHolder.getView(R.id.reply_num);
            TextView likeNum = viewHolder.getView(R.id.like_num);

            int color = Color.parseColor("#999999");
            title.setTextColor(color);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sp_11));
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sp_16));

            ViewGroup.LayoutParams layoutParams = imgHeader.getLayoutParams();
            layoutParams.width = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_38);
            layoutParams.height = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_38);
            imgHeader.setLayoutParams(layoutParams);

            FontUtil.setRobotoTypeface(replyNum, false);
            FontUtil.setRobotoTypeface(likeNum, false);
            // The reply and like counters get 10dp of extra touch area so the small numbers are
            // easier to tap.
            int area = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_10);
            ClickUtils.expandClickArea(viewHolder.getView(R.id.reply_num), area);
            ClickUtils.expandClickArea(viewHolder.getView(R.id.like_num), area);
        } else if (viewType == 0 || viewType == 3) {
            // 图片宽度取列表宽度的三分之一
            ImageView img = viewHolder.getView(R.id.img);
            // Example: a measured list width of 1080 with an 8dp space of 24px gives (1080 - 24) /
            // 3 - 24 = 328px. This reads the RecyclerView width at the time the holder is created.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) img.getLayoutParams();
            int space = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_8);
            layoutParams.width = (getRecyclerView().getMeasuredWidth() - space) / 3 - space;
            img.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, RecommendListBean item, @NotNull List<?> payloads) {
        // With no payload this overload does nothing. Only the first payload is compared, so a
        // like or comment refresh must be sent as that exact string.
        if (CollectionUtils.isEmpty(payloads)) return;
        if ("notify_like_and_comment".equals(payloads.get(0))) {
            InfoHomeListBean bean = null;
            // Only dynamic and buyer_show items carry like and comment data; any other business
            // type leaves bean null, and the row is left unchanged.
            String businessType = item.getBusinessType();
            if ("dynamic".equals(businessType)) {
                bean = item.getDynamicDetail();
            } else if ("buyer_show".equals(businessType)) {
                bean = item.getBuyerShowDetail();
            }
            if (bean != null) {
                baseViewHolder.setText(R.id.reply_num, String.valueOf(bean.getCommentNum()));
                TextView likeNum = baseViewHolder.getView(R.id.like_num);
                setLike(likeNum, bean.getLikeFlag(), bean.getLikeNum());
            }
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RecommendListBean item) {
        // The layout position counts header views, so the code below subtracts
        // getHeaderLayoutCount to get the index in the data list.
        int layoutPosition = helper.getLayoutPosition();
        switch (helper.getItemViewType()) {
            case 0:
            case 3:
                InfoHomeListBean bean;

                // Types 0 and 3 share one layout but read different detail objects from the same
                // list bean.
                if (helper.getItemViewType() == 3) {
                    //游戏攻略
                    bean = item.getGameDetail();
                } else {
                    //文章
                    bean = item.getArticleDetail();
                }

                // When the detail is null nothing is set, so a recycled holder keeps the previous
                // row's text and image.
                if (bean != null) {
                    GlideUtil.loadRound(getContext(), bean.getImage(), helper.getView(R.id.img), R.dimen.dp_2_5);
                    helper.setText(R.id.info_title, getLabelTiele(bean));
                    helper.setText(R.id.create_time, CommunityTimeUtil.timeFormat(bean.getCreateTime()));
                    helper.setText(R.id.read_num, readNumFormat(bean.getReadNum()));
                    helper.setText(R.id.name, bean.getNickname());
                    helper.setGone(R.id.name, TextUtils.isEmpty(bean.getNickname()));
                    String authenticationFlag = bean.getCommunityAuthenticationFlag();
                    helper.setImageDrawable(R.id.img_certification_flag, CertificationLabelUtil.getSmallLabelImgRes(authenticationFlag, bean.getAuthenticationShowFlag()));
                    // The small badge is hidden when the flag is N, when there is no nickname, or
                    // when the new flag is N.
                    helper.setGone(R.id.img_certification_flag, "N".equals(authenticationFlag) || TextUtils.isEmpty(bean.getNickname()) || "N".equals(bean.getNewFlag()));
                    // The divider is shown on every data row except the first one (data index 0).
                    helper.setVisible(R.id.divide_line, layoutPosition - getHeaderLayoutCount() > 0);
                }
                break;
            case 2:
                // Both post types share one binder. The business type passed in decides which
                // image adapter it uses.
                setBuyerShowData(item.getBuyerShowDetail(), helper, layoutPosition, item.getBusinessType());
                break;
            case 1:
                setBuyerShowData(item.getDynamicDetail(), helper, layoutPosition, item.getBusinessType());
                break;
            case 4:
                loadAdData(helper, layoutPosition, item);
                break;
            default:
                break;

        }
    }

    private void setBuyerShowData(InfoHomeListBean item, BaseViewHolder helper, int layoutPosition, String businessType) {
        int type = item.getType();
        ImageView imgHeader = helper.getView(R.id.img_header);

        // Type 1 marks an anonymous author, so the avatar URL is blanked and the name becomes the
        // anonymous string.
        String avatar = type == 1 ? "" : item.getAvatar();
        GlideUtil.loadHeader(getContext(), avatar, imgHeader);

        List<String> highlightWordList = item.getHighlightWordList();
        // The top label appears only when the top flag is Y and the post also has highlight words.
        helper.setVisible(R.id.label_top, "Y".equals(item.getTopFlag()) && CollectionUtils.isNotEmpty(highlightWordList));

        String name;
        if (type == 1) {
            //匿名用户
            name = getContext().getString(R.string.str_anonymous);
        } else {
            name = item.getNickname();
        }
        helper.setText(R.id.name, name);

        // The device line is prefixed with "来自 " and is hidden when the device name is empty.
        helper.setText(R.id.title, "来自 " + item.getDeviceName());
        helper.setGone(R.id.title, TextUtils.isEmpty(item.getDeviceName()));

        setContent(item, helper);
        helper.setText(R.id.create_time, CommunityTimeUtil.timeFormat(item.getCreateTime()));
        // This text is set again by setLike below together with the icon.
        helper.setText(R.id.like_num, String.valueOf(item.getLikeNum()));
        helper.setText(R.id.reply_num, String.valueOf(item.getCommentNum()));

        String authenticationFlag = item.getCommunityAuthenticationFlag();
        helper.setImageDrawable(R.id.img_certification_flag, CertificationLabelUtil.getLabelImgRes(authenticationFlag, item.getAuthenticationShowFlag()));
        helper.setVisible(R.id.img_certification_flag, !"N".equals(authenticationFlag));

        TextView likeNum = helper.getView(R.id.like_num);
        setLike(likeNum, item.getLikeFlag(), item.getLikeNum());

        // 默认隐藏
        String dynamicType = item.getDynamicType();
        // Both areas are hidden first so a recycled holder never shows the previous row's votes or
        // images.
        helper.setGone(R.id.rl_vote, true);
        helper.setGone(R.id.fl_image, true);
        // Vote posts show only the vote block, and their image list is not read.
        if ("image_vote".equals(dynamicType) || "text_vote".equals(dynamicType)) {
            helper.setGone(R.id.rl_vote, false);
            setImageVoteData(helper, item, layoutPosition);
        } else {
            List<String> imageList = item.getImageList();
            if (CollectionUtils.isNotEmpty(imageList)) {
                helper.setGone(R.id.fl_image, false);
                if ("dynamic".equals(businessType)) {
                    setDynamicImageAdapter(helper, imageList, item);
                } else if ("buyer_show".equals(businessType)) {
                    setNewShowImageAdapter(helper, imageList);
                }
            }
        }
        // The divider follows the same rule as article rows: hidden only for data index 0.
        helper.setVisible(R.id.divide_line, layoutPosition - getHeaderLayoutCount() > 0);
    }

    /**
     * 内容：存在高亮内容时显示高亮内容
     */
    private void setContent(InfoHomeListBean item, BaseViewHolder helper) {
        TextView tvContent = helper.getView(R.id.content);
        String content = item.getContent();
        // With empty content the text is cleared. Stored highlighted content takes precedence
        // over computing it again.
        if (TextUtils.isEmpty(content)) {
            tvContent.setText("");
            return;
        }
        CharSequence highlightContent = item.getHighlightWordContent();
        if (!TextUtils.isEmpty(highlightContent)) {
            tvContent.setText(highlightContent);
            return;
        }
        // The highlighted text is built once and stored on the item, so later binds take the
        // stored branch above.
        List<String> searchWordList = item.getHighlightWordList();
        if (CollectionUtils.isNotEmpty(searchWordList)) {
            CharSequence result = CommunityUtil.INSTANCE.replaceSearchWord(content, searchWordList);
            tvContent.setText(result);
            item.setHighlightWordContent(result);
            return;
        }
        tvContent.setText(content);
    }

    private void setLike(TextView likeNum, String flag, int value) {
        // Y selects the liked icon; any other value, including null, selects the plain icon. The
        // icon goes on the left at its intrinsic size.
        int likeDrawable = "Y".equals(flag) ? R.mipmap.ic_show_liked : R.mipmap.ic_show_like;
        Drawable likeDraw = AppCompatResources.getDrawable(getContext(), likeDrawable);
        likeNum.setCompoundDrawablesWithIntrinsicBounds(likeDraw, null, null, null);
        likeNum.setText(String.valueOf(value));
    }

    private void setNewShowImageAdapter(BaseViewHolder helper, List<String> imageList) {
        RecyclerView rlvImg = helper.getView(R.id.rlv_img);
        // The layout manager and adapter are created only the first time, then reused when the
        // holder is recycled.
        if (rlvImg.getAdapter() == null) {
            rlvImg.setLayoutManager(new NewShowLayoutManager(getContext()));
            rlvImg.setAdapter(new NewBuyersShowImageAdapter());
        }
        NewBuyersShowImageAdapter adapter = (NewBuyersShowImageAdapter) rlvImg.getAdapter();

        // The display list is built as follows: more than three images keeps the first three,
        // exactly one is repeated three times, and two or three are kept as they are. Example: 5
        // images show 3 with a "+2" badge, and 1 image gives three copies with the badge hidden
        // (number -2).
        List<String> list = new ArrayList<>();
        if (imageList.size() > 3) {
            list.addAll(imageList.subList(0, 3));
        } else {
            if (imageList.size() == 1) {
                list.addAll(imageList);
                list.add(imageList.get(0));
                list.add(imageList.get(0));
            } else {
                list.addAll(imageList);
            }
        }
        int number = imageList.size() - 3;
        helper.setText(R.id.image_number, "+" + number);
        helper.setVisible(R.id.image_number, number > 0);
        adapter.setList(list);
        // The adapter receives both the trimmed display list and the full list.
        adapter.setOriginalData(imageList);
    }

    private void setDynamicImageAdapter(BaseViewHolder helper, List<String> imgList, InfoHomeListBean item) {
        RecyclerView rlvImg = helper.getView(R.id.rlv_img);

        // The badge counts images beyond nine. Example: 12 images show "+3", while 9 or fewer hide
        // it.
        int number = imgList.size() - 9;
        helper.setText(R.id.image_number, "+" + number);
        helper.setVisible(R.id.image_number, number > 0);

        // One image is shown in its own view, sized to the picture; any other count uses the grid.
        if (imgList.size() == 1) {
            helper.setGone(R.id.img_single, false);
            rlvImg.setVisibility(View.GONE);
            // The same visibility change is also passed to VdsAgent.
            VdsAgent.onSetViewVisibility((View) rlvImg, View.GONE);
            ImageView imgSingle = helper.getView(R.id.img_single);
            String finalUrl = imgList.get(0);
            // A null URL returns here, before the view is cleared or tagged.
            if (finalUrl == null) return;
            // Paths not starting with http are treated as relative and get UrlConfig.sImgUrl in
            // front.
            if (!finalUrl.startsWith("http") && !finalUrl.startsWith("https")) {
                finalUrl = UrlConfig.sImgUrl + finalUrl;
            }
            // The view is cleared and tagged with its URL so the async callback can tell whether
            // the holder was rebound meanwhile.
            imgSingle.setImageBitmap(null);
            imgSingle.setTag(finalUrl);

            // Without a stored size, the file is downloaded first so its real dimensions can be
            // read before the view is laid out.
            if (item.getWhArr() == null) {
                String finalUrl1 = finalUrl;
                Glide.with(getContext())
                        .downloadOnly()
                        .load(finalUrl)
                        .into(new CustomTarget<File>() {
                            @Override
                            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                // The holder now shows a different row, so this stale result is
                                // dropped.
                                if (!finalUrl1.equals(imgSingle.getTag())) return;

                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // Only the image bounds are decoded, not its pixels.
                                options.inJustDecodeBounds = true;
                                String imageFilePath = resource.getAbsolutePath();
                                BitmapFactory.decodeFile(imageFilePath, options);
                                int width;
                                int height;
                                // For EXIF rotations of 90 or 270 degrees, width and height are
                                // swapped so the box matches the picture as displayed.
                                switch (getImageOrientation(imageFilePath)) {
                                    case ExifInterface.ORIENTATION_ROTATE_90:
                                    case ExifInterface.ORIENTATION_ROTATE_270:
                                        width = options.outHeight;
                                        height = options.outWidth;
                                        break;
                                    default:
                                        width = options.outWidth;
                                        height = options.outHeight;
                                        break;
                                }

                                // Height is capped at 222dp, then width at mImgRlvWidth, each
                                // keeping the aspect ratio. Example with a 666px cap: a 1000x2000
                                // image becomes 333x666. With a 990px width limit, no second step
                                // is needed.
                                int rlvHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_222);
                                if (height > rlvHeight) {
                                    width = (int) (1D * rlvHeight / height * width);
                                    height = rlvHeight;
                                }
                                if (width > mImgRlvWidth) {
                                    height = (int) (1D * mImgRlvWidth / width * height);
                                    width = mImgRlvWidth;
                                }
                                // Each side is raised to at least 111dp on its own, so very narrow
                                // or flat images lose their ratio at that minimum.
                                int minWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_111);
                                ViewGroup.LayoutParams layoutParams = imgSingle.getLayoutParams();
                                layoutParams.width = Math.max(minWidth, width);
                                layoutParams.height = Math.max(minWidth, height);
                                imgSingle.setLayoutParams(layoutParams);
                                // The final size is stored on the bean so the next bind takes the
                                // branch below and skips the download.
                                item.setWhArr(new int[]{layoutParams.width, layoutParams.height});
                                GlideUtil.loadRound(getContext(), finalUrl1, imgSingle, R.dimen.dp_2_5);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            } else {
                int[] whArr = item.getWhArr();
                ViewGroup.LayoutParams layoutParams = imgSingle.getLayoutParams();
                layoutParams.width = whArr[0];
                layoutParams.height = whArr[1];
                imgSingle.setLayoutParams(layoutParams);
                GlideUtil.loadRound(getContext(), finalUrl, imgSingle, R.dimen.dp_2_5);
            }
        } else {
            helper.setGone(R.id.img_single, true);
            rlvImg.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) rlvImg, View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = rlvImg.getLayoutParams();
            // Four images form a 2x2 grid at two thirds of the width; any other count uses three
            // columns across the full width.
            if (imgList.size() == 4) {
                layoutParams.width = mImgRlvWidth / 3 * 2;
            } else {
                layoutParams.width = mImgRlvWidth;
            }
            rlvImg.setLayoutParams(layoutParams);

            // The grid manager is created once and only its span count changes on reuse. Vertical
            // scrolling is turned off so the grid never scrolls inside the feed.
            if (rlvImg.getLayoutManager() == null) {
                rlvImg.setLayoutManager(new GridLayoutManager(getContext(), imgList.size() == 4 ? 2 : 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
            } else {
                ((GridLayoutManager) rlvImg.getLayoutManager()).setSpanCount(imgList.size() == 4 ? 2 : 3);
            }

            // Only one decoration is expected, so the old one at index 0 is removed before a new
            // one is added. This keeps gaps from building up when the row is recycled.
            if (rlvImg.getItemDecorationCount() > 0) {
                rlvImg.removeItemDecoration(rlvImg.getItemDecorationAt(0));
            }
            // The argument is the last position of the first row (2 for three columns, 1 for two),
            // so only later rows get the top gap.
            rlvImg.addItemDecoration(new ItemDecoration(imgList.size() != 4 ? 2 : 1));

            if (rlvImg.getAdapter() == null) rlvImg.setAdapter(new BuyersShowImageAdapter());
            ((BuyersShowImageAdapter) rlvImg.getAdapter()).setList(imgList);
        }
    }

    /**
     * @description 读取图片 Exif 中的方向值
     * @param path
     *        图片绝对路径
     * @return 方向值，读取失败时为 ORIENTATION_NORMAL
     */
    private int getImageOrientation(String path) {
        try {
            // Any failure, including an unreadable file, falls back to ORIENTATION_NORMAL through
            // the catch below.
            return new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
            return ExifInterface.ORIENTATION_NORMAL;
        }
    }

    private void setImageVoteData(BaseViewHolder helper, InfoHomeListBean item, int position) {
        // 标题
        helper.setText(R.id.vote_title, item.getVoteTitle());
        // 结束时间
        String endDay;
        // The remaining time is in milliseconds; zero or less counts as ended.
        long endTime = item.getVoteEndTimeMillis() - System.currentTimeMillis();
        if (endTime <= 0) {
            endDay = getContext().getString(R.string.action_vote_end);
        } else {
            // Whole days are counted down and one is added. Example: 1.5 days left (129600000 ms)
            // shows 2, and a few hours left shows 1.
            long viewDay = endTime / 86400000 + 1;
            endDay = getContext().getString(R.string.action_vote_end_day, viewDay);
        }
        helper.setText(R.id.vote_end_time, getContext().getString(R.string.action_vote_user_and_end, item.getVoteTotalUserNum(), endDay));

        // 投票项目
        RecyclerView rlvVote = helper.getView(R.id.rlv_vote);
        // The shared text divider is taken off first, because this list may now show image votes.
        if (mTextVoteDecoration != null) {
            rlvVote.removeItemDecoration(mTextVoteDecoration);
        }
        if ("image_vote".equals(item.getDynamicType())) {
            // A new layout manager and adapter are created on every bind, unlike the image grid,
            // so no state from the previous row carries over.
            rlvVote.setLayoutManager(new GridLayoutManager(getContext(), 2));
            ImageVoteOptionAdapter adapter = new ImageVoteOptionAdapter();
            adapter.addChildClickViewIds(R.id.btn_vote_img, R.id.img);
            rlvVote.setAdapter(adapter);
            adapter.setUserVoteOptionId(item.getUserVoteOptionId());
            adapter.setEnd(endTime <= 0);
            // 动态在列表中的的位置
            adapter.setDynamicPosition(position - getHeaderLayoutCount());
            adapter.setList(item.getVoteOptionList());
            // The click listener later reads the stored position back to find this row.
            adapter.setOnItemChildClickListener(onVoteItemChildClickListener);
        } else {
            rlvVote.setLayoutManager(new LinearLayoutManager(getContext()));
            if (mTextVoteDecoration == null) {
                mTextVoteDecoration = new ListDividerDecoration(8, false);
            }
            rlvVote.addItemDecoration(mTextVoteDecoration);
            TextVoteOptionAdapter adapter = new TextVoteOptionAdapter();
            adapter.addChildClickViewIds(R.id.btn_vote_text);
            rlvVote.setAdapter(adapter);
            adapter.setUserVoteOptionId(item.getUserVoteOptionId());
            adapter.setEnd(endTime <= 0);
            List<VoteOptionBean> list = item.getVoteOptionList();
            if (list.size() > 3) {
                // 复制前三项，避免改动原始选项列表
                list = new ArrayList<>(list.subList(0, 3));
                // Example: 5 options show the first three plus a "more" entry; that entry has only
                // its content set.
                VoteOptionBean moreBean = new VoteOptionBean();
                moreBean.setContent(getContext().getString(R.string.action_vote_btn_more_option));
                list.add(moreBean);
            }
            // 动态在列表中的的位置
            adapter.setDynamicPosition(position - getHeaderLayoutCount());
            adapter.setList(list);
            adapter.setOnItemChildClickListener(onVoteItemChildClickListener);
        }
    }

    /**
     * 浏览量格式化
     */
    private String readNumFormat(int num) {
        StringBuilder result = new StringBuilder();
        // Example results: 999 gives "999". 1250 gives low = 2 and "1.2k". 1050 gives low = 0 and
        // "1k". 23456 shows in units of ten thousand as "2.3w". 100000 and above give "10w+".
        // Digits are cut off, not rounded.
        if (num <= 999) {
            result.append(num);
        } else if (num <= 9999) {
            int low = num % 1000 / 100;
            result.append(num / 1000).append(low > 0 ? "." + low : "").append("k");
        } else if (num <= 99999) {
            int low = num % 10000 / 1000;
            result.append(num / 10000).append(low > 0 ? "." + low : "").append("w");
        } else {
            result.append("10w+");
        }
        return result.toString();
    }

    /**
     * @description 如果存在高亮内容则显示高亮内容
     * @param bean 资讯实体
     */
    private CharSequence getLabelTiele(InfoHomeListBean bean) {
        // An empty title returns an empty string, before any highlight logic runs.
        String title = bean.getTitle();
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        // This reads the same stored highlight field that setContent uses for post content.
        CharSequence result = bean.getHighlightWordContent();
        if (!TextUtils.isEmpty(result)) {
            return result;
        }
        List<String> searchWordList = bean.getHighlightWordList();
        if (CollectionUtils.isNotEmpty(searchWordList)) {
            CommunityUtil utils = CommunityUtil.INSTANCE;
            result = utils.replaceSearchWord(title, searchWordList);
            bean.setHighlightWordContent(result);
            return result;
        }
        // The top label is added only when no highlighting applies and the top flag is Y.
        if (!"Y".equals(bean.getTopFlag())) return title;

        // A single space is a placeholder that the label image replaces. The label view is drawn
        // to a bitmap and sized to its measured width and height.
        SpannableStringBuilder topSpan = new SpannableStringBuilder(" ");
        View labelView = LayoutInflater.from(getContext()).inflate(R.layout.view_label_top, null, false);
        Drawable drawable = ImageUtils.bitmap2Drawable(ImageUtils.view2Bitmap(labelView));
        drawable.setBounds(0, 0, labelView.getMeasuredWidth(), labelView.getMeasuredHeight());
        ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER);
        // The span covers only the placeholder character, and the title follows after one more
        // space.
        topSpan.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        topSpan.append(" " + title);
        return topSpan;
    }

    /**
     * 投票项目点击事件
     */
    private final OnItemChildClickListener onVoteItemChildClickListener = new OnItemChildClickListener() {
        // One listener is shared by every nested vote adapter. If no outer listener is set, taps
        // are ignored.
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            if (onVoteClickListener == null) return;
            // A vote button reports the option id and the row's data index that was stored on the
            // nested adapter.
            if (view.getId() == R.id.btn_vote_img || view.getId() == R.id.btn_vote_text) {
                if (adapter instanceof ImageVoteOptionAdapter) {
                    ImageVoteOptionAdapter optionAdapter = (ImageVoteOptionAdapter) adapter;
                    VoteOptionBean voteOptionBean = optionAdapter.getItem(position);
                    onVoteClickListener.onVoteClick(voteOptionBean.getId(), optionAdapter.getDynamicPosition());
                } else if (adapter instanceof TextVoteOptionAdapter) {
                    TextVoteOptionAdapter optionAdapter = (TextVoteOptionAdapter) adapter;
                    VoteOptionBean voteOptionBean = optionAdapter.getItem(position);
                    onVoteClickListener.onVoteClick(voteOptionBean.getId(), optionAdapter.getDynamicPosition());
                }
            } else if (view.getId() == R.id.img) {
                ImageVoteOptionAdapter optionAdapter = (ImageVoteOptionAdapter) adapter;
                List<String> list = new ArrayList<>();
                RecommendListBean listBean = getItem(optionAdapter.getDynamicPosition());
                for (VoteOptionBean bean : listBean.getDynamicDetail().getVoteOptionList()) {
                    list.add(bean.getImage());
                }
                CustomImageViewerPopup.start(
                        getContext(),
                        list,
                        (ImageView) view,
                        position,
                        new OnSrcViewUpdateListener() {
                            // As the viewer pages, its source view is switched to the img view in
                            // the nested list's child at that index.
                            @Override
                            public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {
                                //原始View：position位置的view
                                popupView.updateSrcView((ImageView)
                                        optionAdapter
                                                .getRecyclerView()
                                                .getChildAt(position)
                                                .findViewById(R.id.img));
                            }
                        });
            }
        }
    };

    /**
     * Used by the vote click handler; it may be left unset, and then vote taps do nothing.
     */
    public void setOnVoteClickListener(OnVoteClickListener onVoteClickListener) {
        this.onVoteClickListener = onVoteClickListener;
    }

    /**
     * Adds a 4dp top gap to every grid cell whose position is greater than topPosition.
     */
    private class ItemDecoration extends RecyclerView.ItemDecoration {
        private final int topPosition;

        public ItemDecoration(int topPosition) {
            this.topPosition = topPosition;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Example with three columns and topPosition 2: cells 0 to 2 get no gap, and cell 3
            // onward do.
            if (parent.getLayoutManager().getPosition(view) > topPosition) {
                outRect.top = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_4);
            }
        }
    }

    /**
     * Returns the value last passed to the setter, or 0 if the setter was never called.
     */
    public int getLastAdPosition() {
        return mLastAdPosition;
    }

    public void setLastAdPosition(int mLastAdPosition) {
        this.mLastAdPosition = mLastAdPosition;
    }


    public void adDestory() {

    }

    public void adResume() {

    }

    private void loadAdData(final BaseViewHolder helper, int layoutPosition, RecommendListBean item) {

    }

}
