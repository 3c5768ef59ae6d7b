/*
 * Shows paged iron fan commission records split across two tabs. The tab selection is itself the
 * filter: getList checks which button is selected and sends "wait" or "success". Switching tabs
 * reselects, gives the adapter type 0 or 1, and reloads page 1. Refresh and load-more share
 * getList, using load types -1 and -2.
 */
package cn.zenrinia.app.module.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.FragmentIronFansCommissionBinding;
import cn.zenrinia.app.module.my.adapter.IronFansCommissionAdapter;
import cn.zenrinia.app.module.my.bean.IronFansCommissionBean;
import cn.zenrinia.app.module.my.model.IronFansCommissionModel;
import cn.zenrinia.app.module.my.view.IronFansCommissionView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 铁粉佣金
 */
public class IronFansCommissionFragment extends BaseFragment<FragmentIronFansCommissionBinding, IronFansCommissionModel>
      implements IronFansCommissionView, OnRefreshLoadMoreListener {

    /**
     * Advanced only after a successful load-more, and reset to 1 after any other successful load.
     */
    private int mPage = 1;
    private IronFansCommissionAdapter mAdapter;

    public static IronFansCommissionFragment getInstance() {
        return new IronFansCommissionFragment();
    }

    @Override
    protected IronFansCommissionModel createModel() {
        return new IronFansCommissionModel(this);
    }

    @Override
    protected void initView(View view) {
        // The wait tab starts selected, so initData's first request uses "wait". setType is not
        // called for this first tab.
        setSelTan(mViewBinding.btnWait);
        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mAdapter = new IronFansCommissionAdapter();
        mViewBinding.rlv.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.empty_common_list);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        getList(-1);
    }

    private void getList(int loadType) {
        int page = 1;
        // Only -2 asks for the next page. For example, mPage 2 gives page 3.
        if (loadType == -2) {
            page = mPage + 1;
        }
        String status;
        // The selected button is the only source of the filter. Any state in which the wait button
        // is not selected sends "success".
        if (mViewBinding.btnWait.isSelected()) {
            status = "wait";
        } else {
            status = "success";
        }
        mModel.getList(loadType, page, status);
    }

    @BindClick({R.id.btn_wait, R.id.btn_already})
    @Override
    protected void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_wait:
            case R.id.btn_already:
                setSelTan(view);
                // 0 for the wait tab and 1 for the already tab. It is set before the reload, so
                // the adapter has the new type by the time the rows arrive.
                int type = 0;
                if (view == mViewBinding.btnAlready) {
                    type = 1;
                }
                mAdapter.setType(type);
                getList(-1);
                break;
        }
    }

    /**
     * Keeps the selection and bold text of both buttons in step with each other. getList relies on
     * this selection state.
     */
    private void setSelTan(View view) {
        mViewBinding.btnWait.setSelected(view == mViewBinding.btnWait);
        mViewBinding.btnAlready.setSelected(view == mViewBinding.btnAlready);
        mViewBinding.btnWait.getPaint().setFakeBoldText(view == mViewBinding.btnWait);
        mViewBinding.btnAlready.getPaint().setFakeBoldText(view == mViewBinding.btnAlready);
    }

    @Override
    public void setList(int loadType, BaseListBean<IronFansCommissionBean> bean, boolean success) {
        mViewBinding.smart.finishRefresh(success);
        mViewBinding.smart.finishLoadMore(success);
        if (!success) {
            return;
        }
        // -2 appends rows and advances mPage. Any other successful load, such as after a tab
        // switch, replaces the rows and resets mPage to 1.
        if (loadType == -2) {
            mAdapter.addData(bean.getList());
            mPage++;
        } else {
            mAdapter.setList(bean.getList());
            mPage = 1;
        }
        mViewBinding.smart.setNoMoreData(!bean.isHasNextPage());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getList(-2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getList(-1);
    }
}
