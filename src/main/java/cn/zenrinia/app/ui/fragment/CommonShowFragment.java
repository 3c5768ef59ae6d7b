/*
 * Shows a refreshable, pageable list of show posts with avatar, title, text, like and reply counts
 * and images, and lets a host screen control it. The host supplies rows through setData or addData
 * and plugs in refresh, load-more and creation callbacks. It may also add header views, and their
 * count, headerCount, offsets item positions and spacing. Taps on the like button or the title go
 * to the presenter with request codes 25 and 28, and onSuccess completes them using itemData, the
 * row saved at tap time. Images show either in fixed slots or in a nested three-column grid,
 * depending on isShowNewType.
 */
package cn.zenrinia.app.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.GridSpacingItemDecoration;
import cn.zenrinia.app.view.TagTextView;
import cn.zenrinia.app.model.ShowModel;
import cn.zenrinia.app.ui.activity.ShowDetailActivity;
import cn.zenrinia.app.ui.activity.ShowImageActivity;
import cn.zenrinia.app.ui.activity.TrendActivity;
import cn.zenrinia.beanlibrary.ShowListBean;
import cn.zenrinia.commonframe.BaseFragment;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.view.custom.MySmartLayout;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommonShowFragment extends BaseFragment<ShowModel> {
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.smart)
    MySmartLayout smart;
    @BindView(R.id.scrollTopImage)
    ImageView scrollTopImage;
    @BindView(R.id.nullData)
    TextView nullData;
    private ShowAdapter showAdapter;
    private OnSmartLoadMoreListener onSmartLoadMoreListener;
    private OnRefreshLoadMoreListener onRefreshListener;
    /**
     * When true, tapping a title queries the presenter and then opens TrendActivity; when false it
     * opens the detail screen instead. It also shows or hides each row's arrow and is passed on to
     * the detail screen.
     */
    private boolean isEnableTitle = true;
    private String titleStr;
    /**
     * One decoration shared by every nested image grid: 3 columns with 5dp spacing.
     */
    private GridSpacingItemDecoration showImageItemDecoration;
    private OnCreateListener onCreateListener;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Row saved when a like button or title is tapped; onSuccess reads it later, so a second tap
     * before the reply arrives replaces it.
     */
    private ShowListBean itemData;
    /**
     * Chooses between the fixed image slots (true) and the nested grid (false) at bind time; the
     * setter does not rebind rows already shown.
     */
    private boolean isShowNewType;
    /**
     * Only the value "home" changes row styling, in ShowAdapter.convert.
     */
    private String source;
    /**
     * Number of header views added through addHeader; adapter positions 0 to headerCount - 1 are
     * headers, so item counts and positions are shifted by it.
     */
    private int headerCount;

    public CommonShowFragment() {
    }

    /**
     * Passes isShowSpeedTag through the fragment arguments, so it is kept when the system
     * recreates the fragment; initView reads it back and hands it to the adapter.
     */
    public static CommonShowFragment getInstance(boolean isShowSpeedTag) {
        CommonShowFragment fragment = new CommonShowFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowSpeedTag", isShowSpeedTag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ShowModel setModel() {
        return new ShowModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_common_show;
    }

    @Override
    protected void initView() {
        super.initView();
        // Defaults to false when the fragment was created without arguments, for example through
        // the empty constructor.
        boolean isShowSpeedTag = false;
        if (getArguments() != null) {
            isShowSpeedTag = getArguments().getBoolean("isShowSpeedTag");
        }
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rlv.setLayoutManager(linearLayoutManager);
        showAdapter = new ShowAdapter(isShowSpeedTag);
        // Every row gets 15dp side margins and only non-header rows get a 10dp bottom gap; with
        // headerCount 1, position 0 gets no gap and positions 1 onward do.
        rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getLayoutManager().getPosition(view);
                if (position > headerCount - 1) {
                    outRect.bottom = SizeUtils.dp2px(10);
                }
                outRect.left = SizeUtils.dp2px(15);
                outRect.right = SizeUtils.dp2px(15);
            }
        });
        rlv.setAdapter(showAdapter);
        showImageItemDecoration = new GridSpacingItemDecoration(3, SizeUtils.dp2px(5), false);
        // Runs last, so a host reacting to onCreate can call addHeader, setData and similar
        // methods on views and an adapter that now exist.
        if (onCreateListener != null) {
            onCreateListener.onCreate();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Refresh and load-more only forward to the host callbacks; the host ends the spinner
        // through finishRefresh, finishLoadMore or setData.
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (onSmartLoadMoreListener != null) {
                    onSmartLoadMoreListener.loadMore(refreshLayout);
                }
            }
        });
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (onRefreshListener != null) {
                    onRefreshListener.refresh(refreshLayout);
                }
            }
        });
        // Only the title and like views raise child clicks; taps elsewhere on a row reach the item
        // click listener, which opens the detail screen.
        showAdapter.addChildClickViewIds(R.id.title, R.id.clickLike);
        showAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before the request, so onSuccess can apply the result to the same row.
                itemData = showAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.clickLike:
                        // A true result from logoutToLogin stops the like request.
                        if (BaseApplication.logoutToLogin(null)) {
                            return;
                        }
                        // Sends 1 to like a row whose isLike is 0, and 0 for any other state;
                        // onSuccess then flips the local state to match.
                        if (itemData.getIsLike() == 0) {
                            mPresenter.getData(25, 0, itemData.getId(), 1);
                        } else {
                            mPresenter.getData(25, 0, itemData.getId(), 0);
                        }
                        break;
                    case R.id.title:
                        // With titles enabled, the presenter is queried with the row's offerShowId
                        // and TrendActivity opens in onSuccess; otherwise the title acts like a
                        // row tap.
                        if (isEnableTitle) {
                            if (BaseApplication.logoutToLogin(null)) return;
                            mPresenter.getData(28, 0, itemData.getOfferShowId());
                        } else {
                            go2ShowDetail(itemData.getId());
                        }
                        break;
                }
            }
        });
        showAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ShowListBean item = showAdapter.getItem(position);
                go2ShowDetail(item.getId());
            }
        });
        // The scroll-to-top button follows scrolling only on API 23 and above, where
        // View.setOnScrollChangeListener exists. It shows when the first visible row is past
        // position 0 and hides at position 0 or when no row is visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rlv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    int i = linearLayoutManager.findFirstVisibleItemPosition();
                    scrollTopImage.setVisibility(i != 0 && i != RecyclerView.NO_POSITION ? View.VISIBLE : View.INVISIBLE);
                }
            });
        }
        scrollTopImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlv.scrollToPosition(0);
            }
        });
    }

    /**
     * Completes the requests started by the child click listener, acting on itemData rather than
     * on the returned object.
     */
    @Override
    public void onSuccess(int api, int page, Object object) {
        switch (api) {
            case 25:
                // Flips the like state locally instead of reloading: a liked row with 12 likes
                // becomes unliked with 11, and an unliked row with 12 becomes liked with 13.
                if (itemData.getIsLike() == 1) {
                    itemData.setIsLike(0);
                    itemData.setLikeFlag(false);
                    itemData.setLikeNum(itemData.getLikeNum() - 1);
                } else {
                    itemData.setIsLike(1);
                    itemData.setLikeFlag(true);
                    itemData.setLikeNum(itemData.getLikeNum() + 1);
                }
                // getItemPosition gives the index in the data list, so headerCount is added to
                // reach the adapter position; with 2 headers, data index 3 refreshes adapter row
                // 5.
                showAdapter.notifyItemChanged(showAdapter.getItemPosition(itemData) + headerCount);
                break;
            case 28: {
                Intent intent = new Intent(getActivity(), TrendActivity.class);
                intent.putExtra("title", itemData.getTitle());
                intent.putExtra("showId", itemData.getOfferShowId());
                // The intent is handed to logoutToLogin first; a true result means nothing is
                // started here.
                if (BaseApplication.logoutToLogin(intent)) {
                    return;
                }
                startActivity(intent);
                break;
            }
        }
    }

    public void setOnSmartLoadMoreListener(OnSmartLoadMoreListener onSmartLoadMoreListener) {
        this.onSmartLoadMoreListener = onSmartLoadMoreListener;
    }

    public void setOnRefreshListener(OnRefreshLoadMoreListener onRefreshLoadMoreListener) {
        this.onRefreshListener = onRefreshLoadMoreListener;
    }

    public void setOnCreateListener(OnCreateListener onCreateListener) {
        this.onCreateListener = onCreateListener;
    }

    public void finishLoadMore() {
        smart.finishLoadMore();
    }

    public void finishRefresh() {
        smart.finishRefresh();
    }

    public MySmartLayout getSmart() {
        return smart;
    }

    public void setNoMoreData(boolean noMoreData) {
        smart.setNoMoreData(noMoreData);
    }

    public void setEnableSmart(boolean enableRefresh, boolean enableLoadMore) {
        smart.setEnableRefresh(enableRefresh);
        smart.setEnableLoadMore(enableLoadMore);
    }

    public void setEnableTitle(boolean isEnableTitle) {
        this.isEnableTitle = isEnableTitle;
    }

    public void setShowDetailTitle(String titleStr) {
        this.titleStr = titleStr;
    }

    /**
     * The detail screen receives the row id plus the current isEnableTitle and titleStr; titleStr
     * stays null if setShowDetailTitle was never called.
     */
    public void go2ShowDetail(String id) {
        Intent intent = new Intent(getActivity(), ShowDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isEnableTitle", isEnableTitle);
        intent.putExtra("title", titleStr);
        startActivity(intent);
    }

    /**
     * Headers are counted only when added here, and spacing, the empty-state check and the like
     * refresh position all rely on that count.
     */
    public void addHeader(View view) {
        showAdapter.addHeaderView(view);
        headerCount++;
    }

    public void setData(List<ShowListBean> data, int queryType) {
        // query type 2 appends a further page, anything else replaces the list
        if (queryType != 2) {
            showAdapter.setList(data);
            smart.finishRefresh();
        } else {
            showAdapter.addData(data);
            smart.finishLoadMore();
        }
        // Counts data rows only. For example, 4 adapter items with 1 header gives 3, so the
        // refresh layout stays enabled and the empty label is hidden; 0 rows disables the layout
        // and shows the label.
        int i = showAdapter.getItemCount() - headerCount;
        smart.setEnabled(i > 0);
        nullData.setVisibility(i > 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Appends without ending load-more or updating the empty label, unlike setData with query type
     * 2.
     */
    public void addData(List<ShowListBean> data) {
        showAdapter.addData(data);
    }

    public void setShowNewType(boolean showNewType) {
        isShowNewType = showNewType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public interface OnSmartLoadMoreListener {
        void loadMore(@NonNull RefreshLayout refreshLayout);
    }

    public interface OnRefreshLoadMoreListener {
        void refresh(@NonNull RefreshLayout refreshLayout);
    }

    public interface OnCreateListener {
        void onCreate();
    }

    /**
     * Binds each post to item_common_show. isShowSpeedTag is fixed at construction, while source,
     * isShowNewType and isEnableTitle are read from the fragment each time a row is bound.
     */
    public class ShowAdapter extends BaseQuickAdapter<ShowListBean, BaseViewHolder> {
        private boolean isShowSpeedTag;

        public ShowAdapter(boolean isShowSpeedTag) {
            super(R.layout.item_common_show);
            this.isShowSpeedTag = isShowSpeedTag;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ShowListBean item) {
            CircleImageView headImage = baseViewHolder.findView(R.id.headImage);
            GlideUtil.loadHeadImage(getContext(), item.getAvatar(), headImage);
            // Type 1 posts show a fixed label in place of the nickname.
            baseViewHolder.setText(R.id.nickname, item.getType() == 1 ? "匿名" : item.getNickname());
            TagTextView tvTitle = baseViewHolder.findView(R.id.title);
            TextView tvNickName = baseViewHolder.findView(R.id.nickname);
            // The tag is added only when the fragment was created with isShowSpeedTag and the
            // item's buyType is 2.
            if (isShowSpeedTag && item.getBuyType() == 2) {
                tvTitle.setContentAndTag(item.getTitle(), "商城");
            } else {
                tvTitle.setText(item.getTitle());
            }
            // The "home" source changes the title size and colour, makes the nickname bold and
            // sets the avatar to 35dp square; other sources keep the layout's values.
            if ("home".equals(source)) {
                tvTitle.setTextColor(Color.parseColor("#7C7C8B"));
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_10));
                tvNickName.setTextColor(Color.parseColor("#000000"));
                tvNickName.getPaint().setFakeBoldText(true);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headImage.getLayoutParams();
                layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.dp_35);
                layoutParams.height = layoutParams.width;
                headImage.setLayoutParams(layoutParams);
            }
            baseViewHolder.setGone(R.id.arrow, !isEnableTitle);
            baseViewHolder.setText(R.id.content, item.getContent());
            baseViewHolder.setText(R.id.createTime, item.getCreateTime());
            baseViewHolder.setText(R.id.likeNum, item.getLikeNum() + "");
            baseViewHolder.setText(R.id.replyNum, item.getReplyNum() + "");
            baseViewHolder.setImageResource(R.id.likeImg, item.getIsLike() == 1 ? R.mipmap.ic_liked : R.mipmap.ic_like);
            List<String> imagesArr = item.getImagesArr();
            // The whole image block is hidden when the list is null or empty.
            if (CollectionUtils.isNotEmpty(imagesArr)) {
                baseViewHolder.setGone(R.id.flImage, false);
                if (isShowNewType) {
                    View llImg1 = baseViewHolder.findView(R.id.llImg1);
                    View llImg2 = baseViewHolder.findView(R.id.llImg2);
                    // A single image is loaded into all three slots of the first row, two images
                    // use the two-slot row, and three or more show the first three in the
                    // three-slot row.
                    if (imagesArr.size() == 1) {
                        llImg1.setVisibility(View.VISIBLE);
                        llImg2.setVisibility(View.GONE);
                        loadImage(imagesArr.get(0), (ImageView) baseViewHolder.findView(R.id.img1));
                        loadImage(imagesArr.get(0), (ImageView) baseViewHolder.findView(R.id.img2));
                        loadImage(imagesArr.get(0), (ImageView) baseViewHolder.findView(R.id.img3));
                    } else if (imagesArr.size() == 2) {
                        llImg1.setVisibility(View.GONE);
                        llImg2.setVisibility(View.VISIBLE);
                        loadImage(imagesArr.get(0), (ImageView) baseViewHolder.findView(R.id.img4));
                        loadImage(imagesArr.get(1), (ImageView) baseViewHolder.findView(R.id.img5));
                    } else {
                        llImg1.setVisibility(View.VISIBLE);
                        llImg2.setVisibility(View.GONE);
                        loadImage(imagesArr.get(0), (ImageView) baseViewHolder.findView(R.id.img1));
                        loadImage(imagesArr.get(1), (ImageView) baseViewHolder.findView(R.id.img2));
                        loadImage(imagesArr.get(2), (ImageView) baseViewHolder.findView(R.id.img3));
                    }
                    // Overflow badge: 5 images give "+2" and it shows; 3 or fewer give zero or
                    // less and it is hidden.
                    int n = imagesArr.size() - 3;
                    baseViewHolder.setText(R.id.imageNum, "+" + n);
                    baseViewHolder.setVisible(R.id.imageNum, n > 0);

                    // All five slots share one debounced listener; go2Image maps the tapped slot
                    // to an image index.
                    ClickUtils.applySingleDebouncing(new View[]{baseViewHolder.findView(R.id.img1), baseViewHolder.findView(R.id.img2), baseViewHolder.findView(R.id.img3), baseViewHolder.findView(R.id.img4), baseViewHolder.findView(R.id.img5)}, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            go2Image(view, imagesArr);
                        }
                    });
                } else {
                    RecyclerView showImageRlv = baseViewHolder.findView(R.id.showImageRlv);
                    // Recycled holders keep their grid, so the shared decoration is removed before
                    // it is added again; otherwise spacing would stack on each bind.
                    showImageRlv.removeItemDecoration(showImageItemDecoration);
                    // Vertical scrolling is turned off so the grid does not scroll inside the
                    // outer list.
                    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    showImageRlv.setLayoutManager(layoutManager);
                    showImageRlv.addItemDecoration(showImageItemDecoration);
                    showImageRlv.setAdapter(new ShowImageAdapter(imagesArr));
                }
            } else {
                baseViewHolder.setGone(R.id.flImage, true);
            }
        }

        /**
         * Paths not starting with "http" get UrlConfig.imageUrl prefixed, and a null url becomes
         * that prefix alone. Images are centre-cropped, then given 3dp rounded corners.
         */
        private void loadImage(String url, ImageView imageView) {
            if (url == null) url = "";
            if (!(url.startsWith("http") || url.startsWith("https"))) {
                url = UrlConfig.imageUrl + url;
            }
            Glide.with(getContext()).load(url).transform(new CenterCrop(), new RoundedCorners(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_3))).into(imageView);
        }

        /**
         * img2 and img5 map to index 1, img3 to index 2, and any other slot to 0; with a single
         * image every slot opens index 0, since all three slots show it.
         */
        private void go2Image(View view, List<String> imagesArr) {
            int position = 0;
            switch (view.getId()) {
                case R.id.img2:
                case R.id.img5:
                    position = 1;
                    break;
                case R.id.img3:
                    position = 2;
                    break;
            }
            if (imagesArr.size() == 1) position = 0;
            ShowImageActivity.start(((Activity) getContext()), imagesArr, position);
        }
    }

    /**
     * Backs the nested image grid used when isShowNewType is false.
     */
    public class ShowImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ShowImageAdapter(List<String> data) {
            super(R.layout.item_show_image, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String s) {
            ImageView showImage = baseViewHolder.findView(R.id.showImage);
            String url = "";
            if (!TextUtils.isEmpty(s)) {
                // Empty paths load an empty url. Other paths get a resize query asking for a
                // square fill at the dp_104 pixel size; a size of 312 gives h_312,w_312.
                int dimensionPixelOffset = getResources().getDimensionPixelSize(R.dimen.dp_104);
                url = s + "?x-oss-process=image/resize,m_fill,h_" + dimensionPixelOffset + ",w_" + dimensionPixelOffset;
            }
            GlideUtil.loadRoundImage(getContext(), url, showImage, 5);
            ClickUtil.click(showImage, new ClickUtil.OnClick() {
                @Override
                public void onClick(View v) {
                    // Opens the viewer on the full image list at this cell's position within the
                    // grid.
                    ShowImageActivity.start(getActivity(), showImage, getData(), baseViewHolder.getLayoutPosition(), false);
                }
            });
        }
    }
}
