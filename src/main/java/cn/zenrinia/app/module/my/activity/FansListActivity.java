/*
 * Shows a paged list of fans, followed users or loyal fans, chosen by the "type" extra, with
 * pull-to-refresh, load-more, follow and unfollow actions and links to profiles. Each request
 * carries a mode code, -1 to reload from page 1 or -2 for the next page, and setList receives that
 * code back to decide between replacing and appending. mPage holds the last page loaded and
 * advances only after a successful load-more. Results of follow actions arrive in
 * focusUserSuccess, which patches, removes or reloads rows.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.databinding.ActivityFansListBinding;
import cn.zenrinia.app.module.my.adapter.FansListAdapter;
import cn.zenrinia.app.module.my.bean.FansListBean;
import cn.zenrinia.app.module.my.model.FansListModel;
import cn.zenrinia.app.module.my.view.FansListView;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.util.LoginUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class FansListActivity extends BaseActivity<ActivityFansListBinding, FansListModel> implements FansListView, OnRefreshLoadMoreListener, OnItemChildClickListener {

    public static final String TYPE = "type";//FANS：粉丝列表 FOLLOW：关注列表 LOYAL_FANS：钢铁粉丝
    public static final String TYPE_FANS = "fans";
    public static final String TYPE_FOLLOW = "follow";
    public static final String TYPE_LOYAL_FANS = "loyal_fans";

    private FansListAdapter mAdapter;
    private int mPage = 1;
    private String mType;

    /**
     * If the user isn't logged in, the intent is passed to LoginUtil.login instead of being
     * started.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, FansListActivity.class);
        intent.putExtra(TYPE, type);
        if (LoginUtil.isLogin()) {
            context.startActivity(intent);
        } else {
            LoginUtil.login(intent);
        }
    }

    @Override
    protected FansListModel createModel() {
        return new FansListModel(this);
    }

    @Override
    protected void initView() {
        mType = getIntent().getStringExtra(TYPE);
        // An unknown type leaves the title bar untouched.
        if (TYPE_FANS.equals(mType)) {
            mViewBinding.titleBar.setTitle(R.string.fans_list_title_fans).init();
        } else if (TYPE_LOYAL_FANS.equals(mType)) {
            mViewBinding.titleBar.setTitle(R.string.fans_list_title_iron).init();
        } else if (TYPE_FOLLOW.equals(mType)) {
            mViewBinding.titleBar.setTitle(R.string.fans_list_title_focus).init();
        }
        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FansListAdapter(mType, this);
        // Only the follow button and the avatar report child clicks.
        mAdapter.addChildClickViewIds(R.id.btn_focus, R.id.img_header);
        mViewBinding.rlv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        getList(-1);
    }

    @Override
    protected void onClickListener(View v) {

    }

    // -1: refresh from the first page, -2: load the next page
    private void getList(int type) {
        // With mPage at 3, a load-more asks for page 4; a refresh always asks for page 1.
        int page = 1;
        if (type == -2) {
            page = mPage + 1;
        }
        mModel.getList(type, mType, page);
    }

    @Override
    public void setList(int type, BaseListBean<FansListBean> resp, boolean success) {
        // Both indicators are finished because either one may be running; on failure the list and
        // mPage stay as they were.
        mViewBinding.smart.finishRefresh(success);
        mViewBinding.smart.finishLoadMore(success);
        if (!success) {
            return;
        }
        if (type == -2) {
            mPage++;
            mAdapter.addData(resp.getList());
        } else {
            mPage = 1;
            mAdapter.setList(resp.getList());
            mViewBinding.rlv.scrollToPosition(0);
        }
        // Turns off further load-more when the server reports no next page.
        mViewBinding.smart.setNoMoreData(!resp.isHasNextPage());
    }

    @Override
    public void focusUserSuccess(String status, int position) {
        FansListBean listBean = mAdapter.getItem(position);
        // In the fans list a follow change only flips the mutual flag on that row.
        if (TYPE_FANS.equals(mType)) {
            listBean.setMutuallyFlag(status);
            mAdapter.notifyItemChanged(position);
        } else {
            // In the other lists a loyal-fan row causes a full reload, and any other row is
            // removed in place.
            if ("Y".equals(listBean.getLoyalFansFlag())) {
                getList(-1);
            } else {
                mAdapter.removeAt(position);
            }
        }
    }

    @Override
    public void addLoyalFansSuccess() {
        getList(-1);
    }

    @Override
    public void showErrPopup(String str) {
        // The error popup has only a confirm button.
        new ConfirmPopup.Builder(this)
                .setContent(str)
                .setTitle("温馨提示")
                .setIsHideCancel(true)
                .build()
                .show();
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FansListBean listBean = mAdapter.getItem(position);
        int id = view.getId();
        if (id == R.id.btn_focus) {
            if (TYPE_FANS.equals(mType)) {
                // A mutual follow asks for confirmation before unfollowing, while a plain fan is
                // followed at once with "Y".
                if ("Y".equals(listBean.getMutuallyFlag())) {//取消关注
                    showCancelFocusPopup(listBean, position);
                } else {//关注
                    mModel.focusUser(listBean.getId(), "Y", position);
                }
            } else if (TYPE_FOLLOW.equals(mType)) {//取消关注
                showCancelFocusPopup(listBean, position);
            }
        } else if (id == R.id.img_header) {
            UserHomePageActivity.start(this, listBean.getId());
        }
    }

    private void showCancelFocusPopup(FansListBean listBean, int pos) {
        new ConfirmPopup.Builder(this)
                .setContent(R.string.fans_list_popup_cancel_focus_content)
                .setConfirmListener(new ConfirmPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmPopup.PopupView view) {
                        // The popup closes as soon as the request is sent, and the row is updated
                        // later in focusUserSuccess.
                        mModel.focusUser(listBean.getId(), "N", pos);
                        view.dismiss();
                    }
                })
                .build()
                .show();
    }

}
