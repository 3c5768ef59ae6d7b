/*
 * Shows a paged, refreshable feed of InfoHomeListBean posts for a given source and optional user
 * id. Pages are requested through ActionModel, and the results come back through the ActionView
 * callbacks. Each request carries a state code that setList receives back: -2 appends the next
 * page and advances mPage, and any other value replaces the list and resets mPage to 1. Taps open
 * the detail screen, a profile or the image viewer, while like and vote taps go through the model,
 * whose responses redraw single rows. Main-thread bus events either reload the feed or patch one
 * row after checking that its position and id match.
 */
package cn.zenrinia.app.module.info.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.databinding.FragmentActionBinding;
import cn.zenrinia.app.listener.OnVoteClickListener;
import cn.zenrinia.app.module.info.activity.BuyerShowDetailActivity;
import cn.zenrinia.app.module.info.adapter.HomeShowAdapter;
import cn.zenrinia.app.module.info.bean.InfoHomeListBean;
import cn.zenrinia.app.module.info.model.ActionModel;
import cn.zenrinia.app.module.info.view.ActionView;
import cn.zenrinia.app.module.my.activity.UserHomePageActivity;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.popup.CustomImageViewerPopup;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.LoginUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ActionFragment extends BaseFragment<FragmentActionBinding, ActionModel> implements ActionView, OnRefreshLoadMoreListener, OnItemChildClickListener
        , OnItemClickListener, OnVoteClickListener {

    /**
     * Last page that loaded successfully; it changes only in setList on a good response, so a
     * failed load-more leaves it alone and the next attempt asks for the same page again.
     */
    private int mPage = 1;
    private HomeShowAdapter mAdapter;


    public static final String SOURCE = "source";
    public static final String SOURCE_USER_ID = "sourceUserId";

    private String mSource;
    private String mSourceUserId;


    /**
     * Arguments are read back in initView; a missing or null source becomes "community" there,
     * while a null user id is passed on to the model as is.
     */
    public static ActionFragment getInstance(String source, String sourceUserId) {
        final Bundle bundle = new Bundle();
        bundle.putString(SOURCE, source);
        bundle.putString(SOURCE_USER_ID, sourceUserId);
        final ActionFragment fragment = new ActionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected ActionModel createModel() {
        return new ActionModel(this);
    }


    @Override
    protected void onClickListener(View view) {

    }

    @Override
    protected void initView(View v) {
        // Paired with the unregister in onDestroy so the bus stops delivering to a destroyed
        // fragment.
        BusUtil.register(this);

        mSource = mArgument.getString(SOURCE, "community");
        mSourceUserId = mArgument.getString(SOURCE_USER_ID);

        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mAdapter = new HomeShowAdapter(getClass().getName());
        mViewBinding.rlv.setAdapter(mAdapter);
        // onItemChildClick receives taps only on these ids, and its branches test exactly these
        // ids.
        mAdapter.addChildClickViewIds(R.id.like_num, R.id.img_header, R.id.name, R.id.img_certification_flag, R.id.img_single);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnVoteClickListener(this);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking fires only when the host is MainActivity and its current tab index is 3; under
        // any other host nothing is tracked.
        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).getCurrentTabPosition() == 3) {
            GIOUtil.track("dynamicClick");
        }
    }

    @Override
    protected void initData() {
        // -1: load the first page
        getList(-1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData busData) {
        // Events 1 and 40 reload page 1; events 55 and 65 carry a JSON string in data that patches
        // one row; all other events are ignored.
        switch (busData.event) {
            case 1:
            case 40:
                getList(-1);
                break;
            case 55:
                changeLikeStatus(busData.data);
                break;
            case 65:
                resetItem(busData.data);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces one row with a bean parsed from the payload's "item" object. optInt yields 0 for a
     * missing "position", so such a payload targets row 0 and applies only if that row's id
     * matches. For example, {"position":2,"id":"a","item":{...}} replaces row 2 only when row 2
     * has id "a".
     */
    private void resetItem(String result) {
        JSONObject jsonObject = mModel.getJSONObject(result);
        int position = jsonObject.optInt("position");
        String id = jsonObject.optString("id");
        JSONObject obj = jsonObject.optJSONObject("item");
        if (position < 0 || position >= mAdapter.getData().size() || TextUtils.isEmpty(id) || obj == null) {
            return;
        }
        InfoHomeListBean oldBean = mAdapter.getItem(position);
        if (!id.equals(oldBean.getId())) {
            return;
        }
        InfoHomeListBean bean = mModel.fromJsonObj(obj.toString(), InfoHomeListBean.class);
        if (bean == null) {
            return;
        }
        mAdapter.setData(position, bean);
    }

    /**
     * Copies the like flag and counts into the existing bean in place, then redraws the row with a
     * payload so the adapter can do a partial bind. A missing count becomes 0 and a missing flag
     * becomes an empty string.
     */
    private void changeLikeStatus(String result) {
        JSONObject jsonObject = mModel.getJSONObject(result);
        int position = jsonObject.optInt("position");
        String id = jsonObject.optString("id");
        String likeFlag = jsonObject.optString("likeFlag");
        int likeNum = jsonObject.optInt("likeNum");
        int commentNum = jsonObject.optInt("commentNum");
        if (position < 0 || position >= mAdapter.getData().size() || TextUtils.isEmpty(id)) {
            return;
        }
        InfoHomeListBean bean = mAdapter.getItem(position);
        if (!id.equals(bean.getId())) {
            return;
        }
        bean.setLikeFlag(likeFlag);
        bean.setLikeNum(likeNum);
        bean.setCommentNum(commentNum);
        mAdapter.notifyItemChanged(position, "notify_like_and_comment");
    }

    // state -2 loads the next page, anything else reloads from page 1
    private void getList(int state) {
        // With mPage at 3, state -2 requests page 4, while state -1 requests page 1 whatever mPage
        // is.
        int page = state == -2 ? mPage + 1 : 1;
        mModel.getActionList(state, page, mSource, mSourceUserId);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getList(-2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getList(-1);
    }


    @Override
    public void setList(int state, BaseListBean<InfoHomeListBean> data, boolean result) {
        // Both indicators are finished whichever gesture started the request, so neither spinner
        // is left running; on failure the list and mPage stay unchanged.
        mViewBinding.smart.finishRefresh(result);
        mViewBinding.smart.finishLoadMore(result);
        if (!result) {
            return;
        }
        if (state == -2) {
            mPage++;
            mAdapter.addData(data.getList());
        } else {
            mPage = 1;
            mAdapter.setList(data.getList());
        }
        // Taken from every successful response, so a reload clears the no-more-data mark when the
        // server reports a next page.
        mViewBinding.smart.setNoMoreData(!data.isHasNextPage());
    }


    @Override
    public void likeResponse(InfoHomeListBean bean, int position) {
        // Only redraws the row with the like payload; the bean argument is not read here.
        mAdapter.notifyItemChanged(position, "notify_like_and_comment");
    }

    @Override
    public void voteResp(InfoHomeListBean bean, int position) {
        // Replaces the whole row with the bean returned for the vote.
        mAdapter.setData(position, bean);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        InfoHomeListBean bean = mAdapter.getItem(position);
        if (view.getId() == R.id.like_num) {
            if (!LoginUtil.isLogin()) {
                LoginUtil.login();
            } else {
                mModel.toLike(bean, position);
            }
        } else if (view.getId() == R.id.img_header || view.getId() == R.id.name || view.getId() == R.id.img_certification_flag) {
            UserHomePageActivity.start(requireActivity(), bean.getUserId());
        } else if (view.getId() == R.id.img_single) {
            // Opens the first image in the bean's list, with the tapped ImageView as the viewer's
            // source view.
            CustomImageViewerPopup.start(requireActivity(), bean.getImageList().get(0), (ImageView) view);
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        InfoHomeListBean bean = mAdapter.getItem(position);
        // Passes the row position along with the id; the bus handlers above check position and id
        // together before patching a row.
        BuyerShowDetailActivity.start(requireActivity(), bean.getId(), "dynamic", position);
    }

    @Override
    public void onVoteClick(String voteOptionId, int position) {
        InfoHomeListBean bean = mAdapter.getItem(position);
        String oldVoteOptionId = bean.getUserVoteOptionId();
        // A vote is sent only when an option is given and the user has no recorded vote. For
        // example, option "x" with no previous vote sends a vote, but a previous vote "y" opens
        // the detail screen instead.
        if (!TextUtils.isEmpty(voteOptionId) && TextUtils.isEmpty(oldVoteOptionId)) {
            mModel.vote(voteOptionId, position);
        } else {
            BuyerShowDetailActivity.start(requireActivity(), bean.getId(), "dynamic", position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
    }
}
