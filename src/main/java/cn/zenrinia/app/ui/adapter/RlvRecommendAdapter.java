/*
 * Drives a mixed feed list whose first row is a caller-supplied header view. The remaining rows
 * come from mList, each row's layout chosen by the bean's type (article rows and buyer-show rows).
 * Every list index is therefore the adapter position minus one, both in getItemViewType and in
 * onBindViewHolder. Article rows report a tracking event and then call omItemListener with type 0.
 * Show rows render the author, text, like and reply counts and up to five image slots, open a
 * full-screen preview on image taps, and route like, phone-info and row taps to three optional
 * listeners.
 */
package cn.zenrinia.app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.activity.ShowImageActivity;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.beanlibrary.InfoRecommendBean;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.MapUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class RlvRecommendAdapter extends RecyclerView.Adapter {

    /**
     * These view type values must match the type field of InfoRecommendBean; TYPE_HEAD is only
     * returned for position 0.
     */
    public final int TYPE_INFO = 0;
    public final int TYPE_SHOW = 1;
    public final int TYPE_HEAD = 3;
    public List<InfoRecommendBean> mList;

    public RlvRecommendAdapter(List<InfoRecommendBean> list, Context mContext, View header) {
        this.mList = list;
        this.mContext = mContext;
        this.header = header;
        imageWidth2 = ScreenUtils.getScreenWidth() - mContext.getResources().getDimensionPixelOffset(R.dimen.dp_52) / 2;
    }


    public Context mContext;
    public View header;
    private final int imageWidth2;

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case TYPE_HEAD:
                // The header reuses the single view passed to the constructor, wrapped in an
                // anonymous holder with no bindings.
                holder = new RecyclerView.ViewHolder(header) {
                };
                break;
            case TYPE_INFO:
                view = inflater.inflate(R.layout.item_info_layout, parent, false);
                holder = new InfoHolder(view);
                break;
            case TYPE_SHOW:
                view = inflater.inflate(R.layout.item_new_show_layout, parent, false);
                holder = new ShowHolder(view);
                break;
            default:
                holder = null;
                break;
        }
        return holder;
    }

    public OnLikeListener onLikeListener;
    public OnPhoneClickListener onPhoneClickListener;
    public OmItemListener omItemListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the header, so list entries are offset by one: adapter position 3 reads
        // mList.get(2). The header row has no case here and is left as supplied.
        int p = position - 1;
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_INFO:
                InfoRecommendBean bean = mList.get(p);
                InfoHolder holder1 = (InfoHolder) holder;
                GlideUtil.loadRoundImage(mContext, bean.getImg(), holder1.image, 5f);
                holder1.title.setText(bean.getTitle());
                holder1.auth.setText("" + bean.getAuth());
                holder1.tag.setText("" + bean.getTag());
                // The read count goes through a string to a double and is truncated to an int, so
                // a value of 12.7 shows as 12.
                holder1.browseNum.setText("" + (int) Double.parseDouble("" + bean.getReadNum()));
                // GIO埋点
                ClickUtil.click(holder1.itemView, view -> {
                    // Reports a tracking event carrying the article's id, author and title before
                    // the click is forwarded; user_id is set to "无" when logged out.
                    GIoUtil.track("A01_03", MapUtil.getInstance()
                            .put("articleType", "文章")
                            .put("articleId", bean.getArticleId())
                            .put("articleAuth", bean.getAuth())
                            .put("articleTitle", bean.getTitle())
                            .put("id", bean.getId())
                            .put("article_id", bean.getArticleId())
                            .put("user_id", BaseApplication.isLogout() ? "无" : BaseApplication.logonInfo.getUserInfo().getId())
                            .put("type", "文章")
                            .put("browse_time", "")
                            .put("end_time", "")
                            .put("create_time", "")
                            .put("title", bean.getTitle())
                            .getMap());
                    // The listener is optional; type 0 marks an article row, and p is the list
                    // index.
                    if (omItemListener == null) return;
                    omItemListener.itemClick(0, p);
                });
                break;

            case TYPE_SHOW:
                InfoRecommendBean bean1 = mList.get(p);
                ShowHolder holder2 = (ShowHolder) holder;
                InfoRecommendBean.AppBuyShowListRespBean b = bean1.getAppBuyShowListResp();
                // An avatar containing "http" is used as-is; otherwise it is appended to
                // UrlConfig.imageUrl.
                String avatar = b.getAvatar() != null && b.getAvatar().contains("http") ? b.getAvatar() : UrlConfig.imageUrl + b.getAvatar();
                GlideUtil.loadHeadImage(mContext, avatar, holder2.headImage);
                // Type 1 posts are shown under a fixed anonymous label instead of the nickname.
                if (b.getType() == 1) {
                    holder2.name.setText("匿名");
                } else {
                    holder2.name.setText(b.getNickname());
                }
                holder2.content.setText(b.getContent());
                holder2.phoneInfo.setText(b.getTitle());
                holder2.createTime.setText(b.getCreateTime());
                holder2.likeNum.setText(b.getLikeNum() + "");
                holder2.replyNum.setText(b.getReplyNum() + "");
                // An isLike of 1 puts the filled like icon to the left of the like count; any
                // other value shows the plain icon.
                @DrawableRes int id = b.getIsLike() == 1 ? R.mipmap.ic_liked : R.mipmap.ic_like;
                holder2.likeNum.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(id), null
                        , null, null);
                List<String> images = b.getImagesArr();

                //是否显示图片
                if (CollectionUtils.isNotEmpty(images)) {
                    holder2.rlImage.setVisibility(View.VISIBLE);
                    // One image fills all three slots of the first row with that same image. Two
                    // images use the second row's two slots. Three or more use the first row with
                    // the first three images.
                    if (images.size() == 1) {
                        holder2.llImg1.setVisibility(View.VISIBLE);
                        holder2.llImg2.setVisibility(View.GONE);
                        loadImage(images.get(0), holder2.img1);
                        loadImage(images.get(0), holder2.img2);
                        loadImage(images.get(0), holder2.img3);
                    } else if (images.size() == 2) {
                        holder2.llImg1.setVisibility(View.GONE);
                        holder2.llImg2.setVisibility(View.VISIBLE);
                        loadImage(images.get(0), holder2.img4);
                        loadImage(images.get(1), holder2.img5);
                    } else {
                        holder2.llImg1.setVisibility(View.VISIBLE);
                        holder2.llImg2.setVisibility(View.GONE);
                        loadImage(images.get(0), holder2.img1);
                        loadImage(images.get(1), holder2.img2);
                        loadImage(images.get(2), holder2.img3);
                    }
                    // The overflow badge counts images beyond three, so 5 images show "+2". With 1
                    // to 3 images the count is zero or less, and the badge is hidden but keeps its
                    // space.
                    int count = images.size() - 3;
                    holder2.imageNum.setText("+" + count);
                    holder2.imageNum.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
                    //图片点击事件
                    ClickUtils.applySingleDebouncing(new View[]{holder2.img1, holder2.img2, holder2.img3,
                            holder2.img4, holder2.img5}, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            go2Image(view, images);
                        }
                    });
                } else {
                    holder2.rlImage.setVisibility(View.GONE);
                }


                //点赞点击事件
                ClickUtil.click(holder2.likeNum, new ClickUtil.OnClick() {
                    @Override
                    public void onClick(View view) {
                        // The click returns early when BaseApplication.logoutToLogin reports true,
                        // so the like listener only runs past that check.
                        if (BaseApplication.logoutToLogin(null)) return;
                        if (onLikeListener == null) return;
                        // Passes the post id, its like state at bind time and the list index.
                        onLikeListener.likeClick(b.getId(), b.getIsLike(), p);
                    }
                });
                ClickUtil.click(holder2.phoneInfo, view -> {
                    if (onPhoneClickListener == null) return;
                    onPhoneClickListener.onListener(p);
                });
                ClickUtil.click(holder2.itemView, view -> {
                    if (omItemListener == null) return;
                    // Type 1 marks a show row, matching the 0 used for article rows.
                    omItemListener.itemClick(1, p);
                });
                break;
        }
    }

    /**
     * 加载图片
     *
     * @param url 链接
     * @param img 控件
     */
    private void loadImage(String url, ImageView img) {
        // A null URL becomes empty, and any URL not starting with "http" is prefixed with
        // UrlConfig.imageUrl. Glide then applies a center crop and dp_3 rounded corners.
        if (url == null) {
            url = "";
        }
        if (!url.startsWith("http") && !url.startsWith("https")) {
            url = UrlConfig.imageUrl + url;
        }
        Glide.with(mContext).load(url).transform(new CenterCrop(),
                new RoundedCorners(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_3))).into(img);
    }

    /**
     * 预览图片
     *
     * @param v      控件
     * @param images 图片集
     */
    private void go2Image(View v, List<String> images) {
        // Maps the tapped view to an index into images. img1 to img3 map to 0 to 2 for the
        // three-image row, and img4 and img5 map to 0 and 1 for the two-image row.
        int position = 0;
        switch (v.getId()) {
            case R.id.img1:
                position = 0;
                break;
            case R.id.img2:
                position = 1;
                break;
            case R.id.img3:
                position = 2;
                break;
            case R.id.img4:
                position = 0;
                break;
            case R.id.img5:
                position = 1;
                break;
        }
        // With a single image all three first-row slots show it, so any of them opens index 0.
        if (images.size() == 1) {
            position = 0;
        }
        // The context given to the constructor must be an Activity for this cast to succeed.
        ShowImageActivity.start((Activity) mContext, images, position);
    }


    //判断有几个条目
    @Override
    public int getItemCount() {
        // The header row is always counted, so a null or empty list still yields one item.
        if (mList != null) {
            return mList.size() + 1;
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;//header
        }
        // Non-header rows take their view type straight from the bean, shifted by one for the
        // header.
        return mList.get(position - 1).getType();
    }

    /**
     * Holds the views of a show row. onBindViewHolder toggles llImg1 and llImg2 as the three-image
     * and two-image rows and hides rlImage when there are no images.
     */
    class ShowHolder extends RecyclerView.ViewHolder {

        ImageView headImage, img1, img2, img3, img4, img5;
        TextView name, phoneInfo, content, createTime, likeNum, replyNum, imageNum;
        View llImg1, llImg2, topLine, rlImage;

        public ShowHolder(View view) {
            super(view);
            headImage = view.findViewById(R.id.headImage);
            img1 = view.findViewById(R.id.img1);
            img2 = view.findViewById(R.id.img2);
            img3 = view.findViewById(R.id.img3);
            img4 = view.findViewById(R.id.img4);
            img5 = view.findViewById(R.id.img5);
            name = view.findViewById(R.id.name);
            phoneInfo = view.findViewById(R.id.phoneInfo);
            content = view.findViewById(R.id.content);
            rlImage = view.findViewById(R.id.rlImage);
            llImg1 = view.findViewById(R.id.llImg1);
            llImg2 = view.findViewById(R.id.llImg2);
            createTime = view.findViewById(R.id.createTime);
            likeNum = view.findViewById(R.id.likeNum);
            replyNum = view.findViewById(R.id.replyNum);
            topLine = view.findViewById(R.id.topLine);
            imageNum = view.findViewById(R.id.imageNum);
        }
    }

    class InfoHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title, auth, tag, browseNum;
        View topLine;

        public InfoHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            tag = view.findViewById(R.id.tag);
            auth = view.findViewById(R.id.auth);
            title = view.findViewById(R.id.title);
            browseNum = view.findViewById(R.id.browseNum);
            topLine = view.findViewById(R.id.topLine);
        }
    }

    /**
     * Receives the post id, its isLike value at bind time and the list index when the like count
     * is tapped.
     */
    public interface OnLikeListener {
        void likeClick(String id, int isLike, int pos);
    }

    /**
     * Receives the list index when a show row's phone info text is tapped.
     */
    public interface OnPhoneClickListener {
        void onListener(int pos);
    }

    /**
     * Receives 0 for article rows or 1 for show rows, plus the list index.
     */
    public interface OmItemListener {
        void itemClick(int type, int pos);
    }
}
