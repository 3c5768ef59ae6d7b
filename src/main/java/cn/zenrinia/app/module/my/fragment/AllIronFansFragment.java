/*
 * Shows a paged list of iron fans with a total count, and lets the user follow or unfollow a fan
 * or open a fan's home page. The first load and pull-to-refresh request page 1 with load type -1.
 * Load-more requests mPage + 1 with load type -2. setList receives the same load type back and
 * uses it to choose between replacing the rows and appending to them. Follow changes go through
 * the model, and focusUserSuccess then updates the matching row in place.
 */
package cn.zenrinia.app.module.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.databinding.FragmentAllIronFansBinding;
import cn.zenrinia.app.module.my.activity.UserHomePageActivity;
import cn.zenrinia.app.module.my.adapter.AllIronFansAdapter;
import cn.zenrinia.app.module.my.bean.AllIronFansBean;
import cn.zenrinia.app.module.my.model.AllIronFansModel;
import cn.zenrinia.app.module.my.view.AllIronFansView;
import cn.zenrinia.app.popup.ConfirmPopup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class AllIronFansFragment extends BaseFragment<FragmentAllIronFansBinding, AllIronFansModel>
      implements AllIronFansView, OnRefreshLoadMoreListener, OnItemChildClickListener {
    /**
     * This is the last page shown successfully, and it changes only in setList. A failed load-more
     * therefore leaves it as it is, and the next attempt asks for the same page again.
     */
    private int mPage = 1;
    private AllIronFansAdapter mAdapter;

    public static AllIronFansFragment getInstance() {
        return new AllIronFansFragment();
    }

    @Override
    protected AllIronFansModel createModel() {
        return new AllIronFansModel(this);
    }

    @Override
    protected void initView(View view) {
        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mAdapter = new AllIronFansAdapter();
        mViewBinding.rlv.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.empty_common_list);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void onClickListener(View view) {

    }

    @Override
    protected void initData() {
        getList(-1);
    }

    /**
     * Every load type except -2 asks for page 1. With mPage at 3, a load-more asks for page 4.
     */
    private void getList(int loadType) {
        int page = 1;
        if (loadType == -2) {
            page = mPage + 1;
        }
        mModel.getList(loadType, page);
    }

    @Override
    public void setList(int loadType, BaseListBean<AllIronFansBean> bean, boolean success) {
        // Both the refresh and load-more indicators are finished, whichever one started the
        // request, so neither keeps spinning. On failure the early return keeps the current rows
        // and mPage.
        mViewBinding.smart.finishRefresh(success);
        mViewBinding.smart.finishLoadMore(success);
        if (!success) {
            return;
        }
        // The label prefix is followed by the total from the response, not by the number of rows
        // loaded so far.
        mViewBinding.fansNumber.setText("全部铁粉：" + bean.getTotalCount());
        if (loadType == -2) {
            mAdapter.addData(bean.getList());
            mPage++;
        } else {
            mAdapter.setList(bean.getList());
            mPage = 1;
        }
        // The footer is marked as having no more data when the response reports no next page.
        mViewBinding.smart.setNoMoreData(!bean.isHasNextPage());
    }

    @Override
    public void focusUserSuccess(String followFlag, int position) {
        AllIronFansBean item = mAdapter.getItem(position);
        item.setFollowFlag("Y".equals(followFlag));
        mAdapter.notifyItemChanged(position);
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
        AllIronFansBean item = mAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.btn_focus:
                // Unfollowing a fan the user already follows needs confirmation first. Following a
                // fan is sent at once with "Y".
                if (item.isFollowFlag()) {
                    showCancelFocusPopup(item.getId(), position);
                } else {
                    mModel.focusUser(item.getId(), "Y", position);
                }
                break;
            case R.id.img_header:
                UserHomePageActivity.start(requireActivity(), item.getId());
                break;
        }
    }

    private void showCancelFocusPopup(String id, int position) {
        // id and position are captured by the confirm listener. Confirming dismisses the popup and
        // then sends "N" for that same row.
        new ConfirmPopup.Builder(requireActivity())
              .setContent("是否取消关注")
              .setContentColor(color(R.color.black))
              .setConfirmListener(new ConfirmPopup.OnConfirmListener() {
                  @Override
                  public void onConfirm(ConfirmPopup.PopupView popupView) {
                      popupView.dismiss();
                      mModel.focusUser(id, "N", position);
                  }
              })
              .build()
              .show();
    }
}
