/*
 * Shows a paged, refreshable list of InfoHomeListBean posts filtered by one of four tab codes,
 * loading through BuyersShowModel and receiving results through the BuyersShowView callbacks.
 * mSelectedTab holds the active code, so refresh, load-more and bus reloads reuse the same filter.
 * Tab buttons change that code and reload page 1. setShowList uses the state code it receives
 * back: -2 appends a page and advances mPage, and any other value replaces the list, resets mPage
 * and scrolls to the top. A scroll listener shows a back-to-top button, and bus events reload the
 * list or patch one row's like data after a position and id check.
 */
package cn.zenrinia.app.module.info.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.databinding.FragmentBuyersShowBinding;
import cn.zenrinia.app.module.info.activity.BuyerShowDetailActivity;
import cn.zenrinia.app.module.info.adapter.HomeShowAdapter;
import cn.zenrinia.app.module.info.bean.InfoHomeListBean;
import cn.zenrinia.app.module.info.model.BuyersShowModel;
import cn.zenrinia.app.module.info.view.BuyersShowView;
import cn.zenrinia.app.module.my.activity.UserHomePageActivity;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.LoginUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class BuyersShowFragment extends BaseFragment<FragmentBuyersShowBinding, BuyersShowModel> implements BuyersShowView, OnRefreshLoadMoreListener, OnItemChildClickListener
        , OnItemClickListener {

    /**
     * Tab codes sent to the model as communityType; after initView, mSelectedTab always holds one
     * of these four.
     */
    private final String ALL = "COMMALL";
    private final String IMG = "COMMIMG";
    private final String GOOD = "COMMGOOD";
    private final String BAD = "COMMBAD";
    /**
     * Last page that loaded successfully; it changes only in setShowList on a good response, so a
     * failed load-more retries the same page.
     */
    private int mPage = 1;
    private HomeShowAdapter mBuyerShowAdapter;
    private LinearLayoutManager mLayoutManager;
    private String mSelectedTab;
    private String mSource;
    private String mSourceUserId;

    public static final String SOURCE = "source";
    public static final String SOURCE_USER_ID = "sourceUserId";


    public static BuyersShowFragment getInstance(String source, String sourceUserId) {
        final Bundle bundle = new Bundle();
        bundle.putString(SOURCE, source);
        bundle.putString(SOURCE_USER_ID, sourceUserId);
        BuyersShowFragment fragment = new BuyersShowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BuyersShowModel createModel() {
        return new BuyersShowModel(this);
    }

    @Override
    protected void initView(View v) {
        BusUtil.register(this);

        // Defaults to "community" when missing; the value "personal" hides the tab row further
        // down.
        mSource = mArgument.getString(SOURCE, "community");
        mSourceUserId = mArgument.getString(SOURCE_USER_ID);

        GIOUtil.setPageName(this, "优选-买家秀页");
        mLayoutManager = new LinearLayoutManager(requireActivity());
        mViewBinding.rlv.setLayoutManager(mLayoutManager);
        // A zero change duration makes notifyItemChanged on like rows swap content in place
        // instead of cross-fading.
        mViewBinding.rlv.getItemAnimator().setChangeDuration(0);
        mBuyerShowAdapter = new HomeShowAdapter(getClass().getName());
        mViewBinding.rlv.setAdapter(mBuyerShowAdapter);
        // Only like and header taps are delivered to onItemChildClick; this adapter gets no vote
        // listener.
        mBuyerShowAdapter.addChildClickViewIds(R.id.like_num, R.id.img_header);
        mBuyerShowAdapter.setOnItemChildClickListener(this);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
        mViewBinding.rlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns -1 when no row is laid out, so the button
                // stays hidden then and at row 0. INVISIBLE keeps the button's layout space.
                mViewBinding.imgScrollTop.setVisibility(firstVisiblePosition == 0 || firstVisiblePosition == -1 ? View.INVISIBLE : View.VISIBLE);
            }
        });
        // Set before any load so mSelectedTab is non-null when a refresh or bus reload reads it;
        // initData passes ALL explicitly.
        setTab(ALL);

        LinearLayout llTab = mViewBinding.llTab;
        // Only "personal" hides the tab row; any other source, including the default, shows it.
        // The same visibility is also passed to the VdsAgent analytics hook.
        int visibility = "personal".equals(mSource) ? View.GONE : View.VISIBLE;
        llTab.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(llTab, visibility);
        mBuyerShowAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // These calls run only when the host is MainActivity and its current tab index is 3.
        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).getCurrentTabPosition() == 3) {
            GIOUtil.track("A03_01");
            GIOUtil.setEvar("recovery_attribution", "首页_买家秀");
            GIOUtil.setEvar("agent_attribution", "首页_买家秀");
            GIOUtil.setEvar("shopping_attribution", "首页_卖家秀");
        }
    }

    @Override
    protected void initData() {
        // -1: load the first page
        getShowList(-1, ALL);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData busData) {
        // Events 1 and 48 reload page 1 of the current tab, event 56 patches one row from a JSON
        // payload, and all other events are ignored.
        switch (busData.event) {
            case 1:
            case 48:
                getShowList(-1, mSelectedTab);
                break;
            case 56:
                changeLikeStatus(busData.data);
                break;
            default:
                break;
        }
    }

    /**
     * Copies the like flag and counts into the matching bean in place and redraws the row with a
     * payload. The update is skipped when the position is out of range, the id is empty, or the
     * row's id differs. A missing count becomes 0.
     */
    private void changeLikeStatus(String result) {
        JSONObject jsonObject = mModel.getJSONObject(result);
        int position = jsonObject.optInt("position");
        String id = jsonObject.optString("id");
        String likeFlag = jsonObject.optString("likeFlag");
        int commentNum = jsonObject.optInt("commentNum");
        int likeNum = jsonObject.optInt("likeNum");
        if (position < 0 || position >= mBuyerShowAdapter.getData().size() || TextUtils.isEmpty(id)) {
            return;
        }
        InfoHomeListBean bean = mBuyerShowAdapter.getItem(position);
        if (!id.equals(bean.getId())) {
            return;
        }
        bean.setLikeFlag(likeFlag);
        bean.setLikeNum(likeNum);
        bean.setCommentNum(commentNum);
        mBuyerShowAdapter.notifyItemChanged(position, "notify_like_and_comment");
    }


    /**
     * Views listed in BindClick are routed here. Each tab button selects its code and reloads page
     * 1 for it. The scroll-top button jumps straight to row 0 without a smooth scroll.
     */
    @BindClick({R.id.all, R.id.good, R.id.bad, R.id.img, R.id.img_scroll_top})
    @Override
    protected void onClickListener(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.all:
                setTab(ALL);
                getShowList(-1, ALL);
                break;
            case R.id.good:
                setTab(GOOD);
                getShowList(-1, GOOD);
                break;
            case R.id.bad:
                setTab(BAD);
                getShowList(-1, BAD);
                break;
            case R.id.img:
                setTab(IMG);
                getShowList(-1, IMG);
                break;
            case R.id.img_scroll_top:
                mViewBinding.rlv.scrollToPosition(0);
                break;
        }
    }

    /**
     * Records the active code that later refresh, load-more and bus reloads reuse, and updates the
     * selected state of the four tab buttons from it.
     */
    private void setTab(String tabName) {
        mSelectedTab = tabName;
        mViewBinding.all.setSelected(ALL.equals(tabName));
        mViewBinding.img.setSelected(IMG.equals(tabName));
        mViewBinding.good.setSelected(GOOD.endsWith(tabName));
        mViewBinding.bad.setSelected(BAD.equals(tabName));
    }


    @Override
    public void setShowList(BaseListBean<InfoHomeListBean> data, int state, boolean result) {
        // Both indicators are finished whichever gesture started the request; on failure the list,
        // mPage and scroll position stay as they were.
        mViewBinding.smart.finishLoadMore(result);
        mViewBinding.smart.finishRefresh(result);
        if (!result) {
            return;
        }
        if (state == -2) {
            mPage++;
            mBuyerShowAdapter.addData(data.getList());
        } else {
            mPage = 1;
            mBuyerShowAdapter.setList(data.getList());
            // Jumping to row 0 after a replacement means a tab switch or refresh starts at the top
            // rather than at the old scroll offset.
            mViewBinding.rlv.scrollToPosition(0);
        }
        mViewBinding.smart.setNoMoreData(!data.isHasNextPage());
    }

    @Override
    public void likeResponse(InfoHomeListBean bean, int position) {
        // Only redraws the row with the like payload; the bean argument is not read here.
        mBuyerShowAdapter.notifyItemChanged(position, "notify_like_and_comment");
    }

    // state -2 loads the next page, anything else reloads from page 1
    public void getShowList(int state, String communityType) {
        // With mPage at 2, state -2 asks for page 3 of communityType; any other state asks for
        // page 1.
        int page = state == -2 ? mPage + 1 : 1;
        mModel.getShowList(state, communityType, page, mSource, mSourceUserId);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getShowList(-2, mSelectedTab);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getShowList(-1, mSelectedTab);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        InfoHomeListBean bean = mBuyerShowAdapter.getItem(position);
        if (view.getId() == R.id.like_num) {
            if (!LoginUtil.isLogin()) {
                LoginUtil.login();
            } else {
                mModel.toLike(bean, position);
            }
        } else if (view.getId() == R.id.img_header && bean.getType() != 1) {
            UserHomePageActivity.start(requireActivity(), bean.getUserId());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        InfoHomeListBean bean = mBuyerShowAdapter.getItem(position);
        // Opens the detail screen with the "buyer_show" tag and the row position, which the bus
        // handler's position and id check relies on.
        BuyerShowDetailActivity.start(requireActivity(), bean.getId(), "buyer_show", position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
    }
}
