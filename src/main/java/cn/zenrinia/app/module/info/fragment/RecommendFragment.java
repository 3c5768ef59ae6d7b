/*
 * Shows a paged list of recommended items, or search results when created with TYPE_SEARCH, with
 * pull-to-refresh and load-more. initView builds the adapter and, in recommend mode, an optional
 * banner header from CommunityConfig. initData and refresh call getListData(-1), load-more calls
 * getListData(-2), and the model answers through setList, which replaces or appends rows and keeps
 * mPage in step. Item, child and vote clicks are routed by item type to detail screens or to model
 * calls whose results come back through likeResponse, voteResp and go2InfoDetail. Event bus
 * messages either reload the list or patch one row after checking both its position and its id.
 */
package cn.zenrinia.app.module.info.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.config.CommunityConfig;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.databinding.FragmentRecommendBinding;
import cn.zenrinia.app.databinding.HeaderRmdUserModelBinding;
import cn.zenrinia.app.listener.OnVoteClickListener;
import cn.zenrinia.app.manager.OpenNotificationManager;
import cn.zenrinia.app.module.info.activity.ArticleDetailActivity;
import cn.zenrinia.app.module.info.activity.BuyerShowDetailActivity;
import cn.zenrinia.app.module.info.activity.InfoDetailActivity;
import cn.zenrinia.app.module.info.adapter.RecommendAdapter;
import cn.zenrinia.app.module.info.adapter.RmdHeaderAdapter;
import cn.zenrinia.app.module.info.bean.CommunityConfigBean;
import cn.zenrinia.app.module.info.bean.InfoHomeDetailBean;
import cn.zenrinia.app.module.info.bean.InfoHomeListBean;
import cn.zenrinia.app.module.info.bean.RecommendListBean;
import cn.zenrinia.app.module.info.model.RecommendModel;
import cn.zenrinia.app.module.info.view.RecommendView;
import cn.zenrinia.app.module.my.activity.UserHomePageActivity;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.recycle.activity.RecycleActivity;
import cn.zenrinia.app.popup.CustomImageViewerPopup;
import cn.zenrinia.app.popup.OpenNotificationPopup;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.util.MapUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.util.WeChatUtil;
import cn.zenrinia.app.widget.BannerIndicator;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 推荐页
 */
public class RecommendFragment extends BaseFragment<FragmentRecommendBinding, RecommendModel>
        implements RecommendView, OnRefreshLoadMoreListener, OnItemChildClickListener, OnItemClickListener,
        OnVoteClickListener {

    /**
     * Argument key under which getInstance stores the mode; storing TYPE_SEARCH there switches the
     * page to search mode.
     */
    private static final String TYPE = "type";
    public static final String TYPE_SEARCH = "type_search";

    private RecommendAdapter mAdapter;
    /**
     * Number of the last page shown: set to 1 by a replacing load and raised by one only after a
     * successful append, so a failed load-more asks for the same page again.
     */
    private int mPage = 1;
    private String mType;
    /**
     * Keyword used only in search mode; it stays null until setSearchWorld is called, and that
     * null is passed to the model as is.
     */
    private String mSearchWord;

    public static RecommendFragment getInstance() {
        // A null type means recommend mode, so the banner header may be shown.
        return getInstance(null);
    }

    public static RecommendFragment getInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        RecommendFragment instance = new RecommendFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @NonNull
    @Override
    protected RecommendModel createModel() {
        return new RecommendModel(this);
    }

    @Override
    protected void initView(@NonNull View container) {
        BusUtil.register(this);
        GIOUtil.setPageName(this, "分毫-推荐页");

        // Mode saved by getInstance; any value other than TYPE_SEARCH, null included, gives the
        // recommend list.
        mType = mArgument.getString(TYPE);

        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A zero change duration stops notifyItemChanged updates, such as new like counts, from
        // cross-fading the whole row.
        mViewBinding.rlv.getItemAnimator().setChangeDuration(0);
        mAdapter = new RecommendAdapter(requireActivity());
        mViewBinding.rlv.setAdapter(mAdapter);
        // Must run after the adapter is created, because the banner is added to mAdapter as a
        // header view.
        initHeader();
        mAdapter.addChildClickViewIds(R.id.like_num, R.id.title, R.id.img_header, R.id.name, R.id.img_certification_flag, R.id.img_single);

        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnVoteClickListener(this);

    }

    /**
     * Adds the banner only in recommend mode and only when the config holds a non-empty slideshow
     * list; otherwise there is no header and getHeaderLayoutCount is 0.
     */
    private void initHeader() {
        if (TYPE_SEARCH.equals(mType)) {
            // 搜索结果列表
            return;
        }
        CommunityConfigBean communityConfig = CommunityConfig.getInstance().getConfig();
        if (communityConfig == null) {
            return;
        }
        List<CommunityConfigBean.RecommendSlideshowListBean> list = communityConfig.getRecommendSlideshowList();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        HeaderRmdUserModelBinding viewBinding = HeaderRmdUserModelBinding.inflate(LayoutInflater.from(requireActivity()));
        viewBinding.banner.setAdapter(new RmdHeaderAdapter(list))
                .setIndicator(new BannerIndicator(requireActivity()))
                .addBannerLifecycleObserver(this)
                .setOnBannerListener(new OnBannerListener<CommunityConfigBean.RecommendSlideshowListBean>() {
                    @Override
                    public void OnBannerClick(CommunityConfigBean.RecommendSlideshowListBean bean, int position) {
                        String operation = bean.getOperation();
                        String info = bean.getInfo();
                        // The operation picks the target: OUT opens info as a web page, IN opens
                        // it as an in-app page path, APPID starts a WeChat mini program, and any
                        // other value does nothing.
                        if ("OUT".equals(operation)) {
                            WebActivity.start(requireActivity(), info);
                        } else if ("IN".equals(operation)) {
                            PagePathUtil.starPagePath(requireActivity(), info);
                        } else if ("APPID".equals(operation)) {
                            WeChatUtil.getInstance().startMini(info);
                        }
                    }
                });
        mAdapter.addHeaderView(viewBinding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check keeps this from failing if onResume runs while initView has not yet assigned
        // the adapter.
        if (mAdapter != null) {
            mAdapter.adResume();
        }
        if (getActivity() instanceof MainActivity) {
            // Tracking is sent only when the host is MainActivity and its current tab index is 3.
            if (((MainActivity) getActivity()).getCurrentTabPosition() == 3) {
                GIOUtil.track("A01_01");
                GIOUtil.track("popClick");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData busData) {
        // Codes 1 and 39 reload the first page, 55 updates like and comment data of one row, 65
        // replaces one row's post; other codes are ignored.
        switch (busData.event) {
            case 1:
            case 39:
                getListData(-1);
                break;
            case 55:
                changeLikeStatus(busData.data);
                break;
            case 65:
                resetItem(busData.data);
                break;
        }
    }

    @Override
    protected void initData() {
        getListData(-1);
    }

    @Override
    protected void onClickListener(@NonNull View v) {
        switch (v.getId()) {
            case R.id.btn_sel_model:
            case R.id.btn_recycle:
                RecycleActivity.start(requireActivity());
                // Both buttons open the recycle screen, but only btn_recycle also sends the
                // tracking events and attribution.
                if (v.getId() == R.id.btn_recycle) {
                    GIOUtil.track("R07_02");
                    GIOUtil.track("exchangeMoney");
                    GIOUtil.setEvar("recovery_attribution", "首页_换钱");
                }
                break;
            case R.id.img_header:
                headerLayoutClick();
                break;
        }
    }

    @Override
    public void setList(@NonNull BaseListBean<RecommendListBean> data, int type, boolean isSuccess) {
        // Both are finished whatever kind of load ran, so the spinner stops even on failure; a
        // failed load leaves the list and mPage unchanged.
        mViewBinding.smart.finishRefresh(isSuccess);
        mViewBinding.smart.finishLoadMore(isSuccess);
        if (!isSuccess) {
            return;
        }
        // Type -2 appends the page and advances mPage; any other type replaces the list and resets
        // mPage and the last ad position. Example: after a refresh mPage is 1, load-more requests
        // page 2, and on success mPage becomes 2.
        if (type == -2) {
            mPage++;
            mAdapter.addData(data.getList());
        } else {
            mPage = 1;
            mAdapter.setList(data.getList());
            mAdapter.setLastAdPosition(0);
        }
        // When the response says there is no next page, the refresh layout is told not to offer
        // further load-more.
        mViewBinding.smart.setNoMoreData(!data.isHasNextPage());
    }

    @Override
    public void likeResponse(InfoHomeListBean bean, int position) {
        // position is a data index, while the adapter counts header views, so the header count is
        // added; the payload lets the adapter rebind only the like and comment part.
        mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount(), "notify_like_and_comment");
    }

    @Override
    public void go2InfoDetail(InfoHomeDetailBean bean) {
        // An article with a URL opens as a web page; otherwise the native detail screen gets the
        // bean.
        if (!TextUtils.isEmpty(bean.getArticleUrl())) {
            WebActivity.start(getActivity(), bean.getArticleUrl());
        } else {
            InfoDetailActivity.start(getActivity(), bean);
        }
        GIOUtil.track("A01_03", MapUtil.getInstance().put("articleTitle", bean.getTitle())
                .put("title", bean.getTitle()).getMap());
    }

    @Override
    public void voteResp(InfoHomeListBean bean, int position) {
        // The vote result replaces the row's dynamic detail, and the row is fully rebound at its
        // adapter position, which is the data index plus the header count.
        mAdapter.getItem(position).setDynamicDetail(bean);
        mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // position is a data index here, which is why likeResponse and voteResp add the header
        // count back.
        RecommendListBean data = mAdapter.getItem(position);
        if (view.getId() == R.id.like_num) {
            // Liking needs a logged-in user; otherwise the login flow starts and no like is sent.
            if (LoginUtil.isLogin()) {
                mModel.toLike(data, position);
            } else {
                LoginUtil.login();
            }
        } else if (view.getId() == R.id.img_header || view.getId() == R.id.name || view.getId() == R.id.img_certification_flag) {
            InfoHomeListBean bean = null;
            // Type 1 rows take the dynamic detail and type 2 rows the buyer-show detail; other
            // types leave bean null, so nothing opens. A bean whose type is 1 also opens no
            // profile.
            if (data.getItemType() == 1) {
                bean = data.getDynamicDetail();
            } else if (data.getItemType() == 2) {
                bean = data.getBuyerShowDetail();
            }
            if (bean != null && bean.getType() != 1) {
                UserHomePageActivity.start(requireActivity(), bean.getUserId());
            }
        } else if (view.getId() == R.id.img_single) {
            // Opens the viewer on the first image of the row's dynamic detail, using the tapped
            // view.
            CustomImageViewerPopup.start(requireActivity(), data.getDynamicDetail().getImageList().get(0), (ImageView) view);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getListData(-2);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getListData(-1);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        RecommendListBean itemData = mAdapter.getItem(position);
        InfoHomeListBean dynamicDetail = null;
        // Case 0 falls through into case 3 on purpose: type 0 takes the article detail, type 3
        // swaps in the game detail, and both share the null check, the notification gate and
        // articleOrGameClick.
        switch (itemData.getItemType()) {
            case 0:
                dynamicDetail = itemData.getArticleDetail();
            case 3:
                if (itemData.getItemType() == 3) {
                    dynamicDetail = itemData.getGameDetail();
                }
                if (dynamicDetail == null) {
                    return;
                }
                // The anonymous listener needs an effectively final copy, since dynamicDetail is
                // reassigned above.
                InfoHomeListBean finalDynamicDetail = dynamicDetail;
                // When lookArticle returns true, opening is left to the popup's onToPage callback;
                // when it returns false, the item opens right away below.
                if (OpenNotificationManager.getInstance().lookArticle(requireActivity(), new OpenNotificationPopup.OnToPageListener() {
                    @Override
                    public void onToPage(OpenNotificationPopup popup) {
                        articleOrGameClick(itemData, finalDynamicDetail);
                    }
                })) {
                    break;
                }
                articleOrGameClick(itemData, dynamicDetail);
                break;
            case 1:
                dynamicDetail = itemData.getDynamicDetail();
                // Dynamic and buyer-show rows open the same detail screen with a different kind
                // string; only the dynamic one also passes the list position.
                BuyerShowDetailActivity.start(getActivity(), dynamicDetail.getId(), "dynamic", position);
                break;
            case 2:
                dynamicDetail = itemData.getBuyerShowDetail();
                BuyerShowDetailActivity.start(getActivity(), dynamicDetail.getId(), "buyer_show");
                break;
        }
    }

    @Override
    public void onVoteClick(String optionId, int position) {
        RecommendListBean item = mAdapter.getItem(position);
        InfoHomeListBean dynamicDetail = item.getDynamicDetail();
        String userVoteOptionId = dynamicDetail.getUserVoteOptionId();
        // A vote is sent only when an option is given and the user has no recorded vote; otherwise
        // the post's detail screen opens instead.
        if (!TextUtils.isEmpty(optionId) && TextUtils.isEmpty(userVoteOptionId)) {
            mModel.vote(optionId, position);
        } else {
            BuyerShowDetailActivity.start(requireActivity(), dynamicDetail.getId(), "dynamic", position);
        }
    }


    /**
     * 获取推荐或搜索列表
     */
    public void getListData(int type) {
        // Load-more asks for the page after mPage, and every other type asks for page 1. Example:
        // with mPage at 3, type -2 requests page 4.
        int page = 1;
        if (type == -2) {
            page += mPage;
        }
        if (TYPE_SEARCH.equals(mType)) {
            mModel.getSearchList(type, page, mSearchWord);
        } else {
            // The recommend request also passes the adapter's last ad position, which setList
            // resets to 0 on every replacing load.
            mModel.getRecommendList(type, page, mAdapter.getLastAdPosition());
        }
    }

    private void articleOrGameClick(RecommendListBean data, InfoHomeListBean item) {
        // Game rows open the game article screen; other rows open the article screen when newFlag
        // is Y, or else ask the model for the detail, which comes back through go2InfoDetail.
        if ("game".equals(data.getBusinessType())) {
            ArticleDetailActivity.start(requireActivity(), "game", item.getId());
        } else if ("Y".equals(item.getNewFlag())) {
            ArticleDetailActivity.start(requireActivity(), item.getId());
        } else {
            mModel.getDetailData(item.getId());
        }
    }

    /**
     * 推荐页面
     * 改变点赞/评论状态，评论数量
     */
    private void changeLikeStatus(String data) {
        JSONObject likeInfo = mModel.getJSONObject(data);
        int position = likeInfo.optInt("position");
        String id = likeInfo.optString("id");
        String likeFlag = likeInfo.optString("likeFlag");
        int likeNum = likeInfo.optInt("likeNum");
        int commentNum = likeInfo.optInt("commentNum");
        // Rejects negative positions and positions that, with the header count added, reach the
        // data size.
        if (position < 0 || position + mAdapter.getHeaderLayoutCount() >= mAdapter.getData().size()) {
            return;
        }
        if (TextUtils.isEmpty(id)) {
            return;
        }
        InfoHomeListBean oldData = mAdapter.getItem(position).getDynamicDetail();
        if (oldData == null) {
            return;
        }
        // The id must match the post now at that position, so a message about a row that has moved
        // or been replaced by a refresh is ignored.
        if (!id.equals(oldData.getId())) {
            return;
        }
        // The existing bean is changed in place, and the payload rebinds only the like and comment
        // views.
        oldData.setLikeFlag(likeFlag);
        oldData.setLikeNum(likeNum);
        oldData.setCommentNum(commentNum);
        mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount(), "notify_like_and_comment");
    }

    /**
     * 推荐页面-重置某一条帖子
     */
    private void resetItem(String data) {
        JSONObject obj = mModel.getJSONObject(data);
        int position = obj.optInt("position");
        String id = obj.optString("id");
        JSONObject item = obj.optJSONObject("item");
        if (position < 0 || position + mAdapter.getHeaderLayoutCount() >= mAdapter.getData().size()) {
            return;
        }
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (item == null) {
            return;
        }
        InfoHomeListBean oldData = mAdapter.getItem(position).getDynamicDetail();
        if (oldData == null) {
            return;
        }
        if (!id.equals(oldData.getId())) {
            return;
        }
        // The item object is turned back into text and parsed into a new bean; a null result
        // leaves the row untouched.
        InfoHomeListBean newData = mModel.fromJsonObj(item.toString(), InfoHomeListBean.class);
        if (newData == null) {
            return;
        }
        // The whole dynamic detail is swapped, so the row is rebound without a payload.
        mAdapter.getItem(position).setDynamicDetail(newData);
        mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
    }

    /**
     * Follows the hot head item from the community config; unlike the banner, only OUT and IN are
     * handled.
     */
    private void headerLayoutClick() {
        CommunityConfigBean communityConfig = CommunityConfig.getInstance().getConfig();
        if (communityConfig == null) {
            return;
        }
        if (communityConfig.getHotHeadItem() == null) {
            return;
        }
        CommunityConfigBean.hotHeadItemBean hotHeadItem = communityConfig.getHotHeadItem();
        String operation = hotHeadItem.getHotHeadOperation();
        String info = hotHeadItem.getHotHeadInfo();
        if ("OUT".equals(operation)) {
            WebActivity.start(requireActivity(), info);
        } else if ("IN".equals(operation)) {
            PagePathUtil.starPagePath(requireActivity(), info);
        }
    }

    public void setSearchWorld(String searchWorld) {
        // Only stores the keyword; the caller must call getListData to run the search.
        mSearchWord = searchWorld;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so bus events stop reaching this fragment after
        // it is destroyed.
        BusUtil.unregister(this);
    }
}
