/*
 * Shows a paged feed of info items for one type, optionally filtered by a horizontal tab row, and
 * opens an item's detail on tap. Unless the source is "personal", initData first loads the tabs
 * and setTabData then requests the first page for the selected tab; the personal source has no
 * tabs and requests the list at once. Refresh, load more, tab changes and two event-bus events all
 * pass through getListData, and setListData appends or replaces rows while keeping mPage. Page
 * names and click events are reported through GIOUtil along the way.
 */
package cn.zenrinia.app.module.info.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.databinding.FragmentInfoChildBinding;
import cn.zenrinia.app.manager.OpenNotificationManager;
import cn.zenrinia.app.module.info.activity.ArticleDetailActivity;
import cn.zenrinia.app.module.info.activity.InfoDetailActivity;
import cn.zenrinia.app.module.info.adapter.InfoAdapter;
import cn.zenrinia.app.module.info.adapter.InfoTabAdapter;
import cn.zenrinia.app.module.info.bean.InfoHomeDetailBean;
import cn.zenrinia.app.module.info.bean.InfoHomeListBean;
import cn.zenrinia.beanlibrary.InfoTabBean;
import cn.zenrinia.app.module.info.model.InfoChildModel;
import cn.zenrinia.app.module.info.view.InfoChildView;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.popup.OpenNotificationPopup;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.MapUtil;
import cn.zenrinia.app.widget.SpaceItemDecoration;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InfoChildFragment extends BaseFragment<FragmentInfoChildBinding, InfoChildModel>
        implements InfoChildView, OnRefreshLoadMoreListener, OnItemClickListener {

    public static final String TYPE = "type";
    public static final String TYPE_ARTICLE = "article";
    public static final String TYPE_GAME = "game";
    public static final String SOURCE = "source";
    public static final String SOURCE_USER_ID = "sourceUserId";

    /**
     * mSourceUserId is passed unchanged to every list request.
     */
    private String mType, mSource, mSourceUserId;
    /**
     * Stays null for the personal source, which is why getListData and onItemClick check it.
     */
    private InfoTabAdapter mInfoTabAdapter;
    private InfoAdapter mInfoAdapter;
    /**
     * Last page loaded successfully; only setListData changes it.
     */
    private int mPage = 1;
    private List<InfoTabBean> mTabData;

    public static InfoChildFragment getInstance(String type, String source, String sourceUserId) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(SOURCE, source);
        InfoChildFragment infoChildFragment = new InfoChildFragment();
        bundle.putString(SOURCE_USER_ID, sourceUserId);
        infoChildFragment.setArguments(bundle);
        return infoChildFragment;
    }

    @Override
    protected InfoChildModel createModel() {
        return new InfoChildModel(this);
    }

    @Override
    protected void onClickListener(View view) {

    }

    @Override
    protected void initView(View view) {
        // Registered here and unregistered in onDestroy, so bus events arrive only between the
        // two.
        BusUtil.register(this);
        mType = mArgument.getString(TYPE);
        // Bundle.getString falls back to "community" both when the key is absent and when a null
        // source was stored.
        mSource = mArgument.getString(SOURCE, "community");
        mSourceUserId = mArgument.getString(SOURCE_USER_ID);

        String pageName;
        // The article type gets one page name; every other type, game included, gets the other.
        if (TYPE_ARTICLE.equals(mType)) {
            pageName = "分毫-资讯页";
        } else {
            pageName = "分毫-游戏圈";
        }
        GIOUtil.setPageName(this, pageName);

        //个人中心无tab
        if (!"personal".equals(mSource)) {
            // The tab row and its top view are only shown outside the personal source.
            mViewBinding.viewTop.setVisibility(View.VISIBLE);
            mViewBinding.rlvTab.setVisibility(View.VISIBLE);
            mViewBinding.rlvTab.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            mViewBinding.rlvTab.addItemDecoration(new SpaceItemDecoration(10.0F));
            mInfoTabAdapter = new InfoTabAdapter();
            mViewBinding.rlvTab.setAdapter(mInfoTabAdapter);
            mInfoTabAdapter.setOnItemClickListener(this);
        }

        mViewBinding.rlvInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        mInfoAdapter = new InfoAdapter();
        mViewBinding.rlvInfo.setAdapter(mInfoAdapter);

        // One listener handles both pull-to-refresh and load more.
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
        // The same item listener serves the tab and info adapters; onItemClick tells them apart by
        // identity.
        mInfoAdapter.setOnItemClickListener(this);
    }

    /**
     * 页面显示的时候上报埋点
     */
    @Override
    public void onResume() {
        super.onResume();
        // Tracks only when hosted by MainActivity with tab position 3 current; article and game
        // types send different events, and other types send none.
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity.getCurrentTabPosition() == 3) {
                if (TYPE_ARTICLE.equals(mType)) {
                    GIOUtil.track("A02_01");
                    GIOUtil.track("articleClick");
                } else if (TYPE_GAME.equals(mType)) {
                    GIOUtil.track("clickGameCircle");
                }
            }
        }
    }

    @Override
    protected void initData() {
        // The personal source has no tabs, so the list is requested directly; otherwise the tabs
        // come first.
        if ("personal".equals(mSource)) {
            getListData(-1);
        } else {
            mModel.getTabData(mType);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData busData) {
        // Events 1 and 41 reload the first page; any other event is ignored.
        switch (busData.event) {
            case 1:
            case 41:
                getListData(-1);
                break;
        }
    }

    @Override
    public void setTabData(List<InfoTabBean> data) {
        mTabData = data;
        // Tabs are shown even when empty, but the list is requested only when at least one tab
        // exists, since getListData takes the id of the selected tab.
        mInfoTabAdapter.setList(mTabData);
        if (CollectionUtils.isNotEmpty(mTabData)) {
            getListData(-1);
        }

    }

    @Override
    public void setListData(BaseListBean<InfoHomeListBean> data, int type, boolean success) {
        // Both finish calls run because this one callback answers refresh and load more alike.
        mViewBinding.smart.finishLoadMore(success);
        mViewBinding.smart.finishRefresh(success);
        if (!success) {
            return;
        }
        // Example: with mPage at 3, load more asks for page 4 and on success mPage becomes 4 with
        // rows appended; any other type resets mPage to 1 and replaces the rows.
        if (type == -2) {
            mPage++;
            mInfoAdapter.addData(data.getList());
        } else {
            mPage = 1;
            mInfoAdapter.setList(data.getList());
        }
        mViewBinding.smart.setNoMoreData(!data.isHasNextPage());
    }

    @Override
    public void go2InfoDetail(InfoHomeDetailBean detailBean) {
        //打开文章详情
        if (!TextUtils.isEmpty(detailBean.getArticleUrl())) {
            // A non-empty article URL takes priority and opens in a web page; without one the
            // native detail screen receives the whole bean.
            WebActivity.start(getActivity(), detailBean.getArticleUrl());
        } else {
            InfoDetailActivity.start(getActivity(), detailBean);
        }

        // The title is sent under two keys, articleTitle and title.
        GIOUtil.track(
                "A01_03",
                MapUtil.getInstance()
                        .put("articleTitle", detailBean.getTitle())
                        .put("title", detailBean.getTitle())
                        .getMap()
        );
    }

    /**
     * Type -2 asks for mPage + 1 and anything else asks for page 1; example: with mPage at 3, load
     * more asks for page 4 and refresh asks for page 1.
     */
    public void getListData(int type) {
        int page = 1;
        if (type == -2) {
            page = mPage + 1;
        }
        String tabId = null;
        // Without tabs the tab id stays null; otherwise it comes from the selected tab.
        if (mInfoTabAdapter != null && CollectionUtils.isNotEmpty(mTabData)) {
            tabId = mTabData.get(mInfoTabAdapter.getSelectPosition()).getId();
        }
        mModel.getListData(mType, type, tabId, page, mSource, mSourceUserId);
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
        if (adapter == mInfoTabAdapter) {
            // Tapping the already selected tab does nothing.
            if (position == mInfoTabAdapter.getSelectPosition()) {
                return;
            }
            InfoTabBean data = mInfoTabAdapter.getItem(position);
            if (TYPE_ARTICLE.equals(mType)) {
                GIOUtil.track(
                        "articlePlate",
                        MapUtil.getInstance()
                                .put("article_type", data.getName())
                                .getMap()
                );
            } else {
                GIOUtil.track(
                        "gameCircle",
                        MapUtil.getInstance()
                                .put("game_type", data.getName())
                                .getMap()
                );
            }
            // Selection is updated before getListData so the request uses the new tab's id.
            mInfoTabAdapter.setSelectPosition(position);
            getListData(-1);
        } else if (adapter == mInfoAdapter) {
            InfoHomeListBean data = mInfoAdapter.getItem(position);
            // Items flagged "Y" open ArticleDetailActivity by id; others fetch their detail
            // through the model instead.
            String newFlag = data.getNewFlag();
            // The same navigation is handed to lookArticle as a listener; when lookArticle returns
            // false the fragment navigates here at once.
            if (!OpenNotificationManager.getInstance().lookArticle(requireActivity(), new OpenNotificationPopup.OnToPageListener() {
                @Override
                public void onToPage(OpenNotificationPopup popup) {
                    if ("Y".equals(newFlag)) {
                        ArticleDetailActivity.start(requireActivity(), mType, data.getId());
                    } else {
                        mModel.getDetailData(mType, data.getId());
                    }
                }
            })) {
                if ("Y".equals(newFlag)) {
                    ArticleDetailActivity.start(requireActivity(), mType, data.getId());
                } else {
                    mModel.getDetailData(mType, data.getId());
                }
            }
            // readArticle is sent only for articles while tabs are loaded, because it reads the
            // selected tab's name.
            if (TYPE_ARTICLE.equals(mType) && mInfoTabAdapter != null && CollectionUtils.isNotEmpty(mInfoTabAdapter.getData())) {
                GIOUtil.track(
                        "readArticle",
                        MapUtil.getInstance()
                                .put("article_title", data.getTitle())
                                .put("article_id", data.getId())
                                .put("article_type", mInfoTabAdapter.getItem(mInfoTabAdapter.getSelectPosition()).getName())
                                .getMap()
                );
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        BusUtil.unregister(this);
    }
}
