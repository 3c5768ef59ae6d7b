/*
 * Shows a paged list of the user's followed models and lets them unfollow several at once or open
 * a model's price screen. It follows the same flow as the goods list beside it: FocusModelModel
 * sends requests, and the FocusModelView callbacks fill FocusModelAdapter and drive the load-more
 * footer. SELECTED_LIST is shared with the adapter and holds the rows picked in manage mode, and
 * mPage tracks the last page loaded. Rows have no child buttons, so a tap either toggles selection
 * or opens the price screen.
 */
package cn.zenrinia.app.module.market.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.databinding.FragmentFocusModelBinding;
import cn.zenrinia.app.manager.RedDotInfoManager;
import cn.zenrinia.app.module.market.activity.PriceActivity;
import cn.zenrinia.app.module.market.adapter.FocusModelAdapter;
import cn.zenrinia.app.module.market.bean.FocusModelBean;
import cn.zenrinia.app.module.market.model.FocusModelModel;
import cn.zenrinia.app.module.market.view.FocusModelView;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.widget.ListDividerDecoration;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FocusModelFragment extends BaseFragment<FragmentFocusModelBinding, FocusModelModel> implements FocusModelView, OnLoadMoreListener, OnItemClickListener {

    private int mPage = 1;
    /**
     * Handed to the adapter in initView, so it is only ever changed in place.
     */
    private final List<FocusModelBean> SELECTED_LIST = new ArrayList<>();
    private FocusModelAdapter mModelAdapter;
    private MarketFragment mMarketFragment;

    public static FocusModelFragment getInstance() {
        return new FocusModelFragment();
    }

    @Override
    protected FocusModelModel createModel() {
        return new FocusModelModel(this);
    }

    @Override
    protected void initView(View view) {

        BusUtil.register(this);

        // Requires MainActivity as the host; the cast fails otherwise.
        mMarketFragment = ((MainActivity) getActivity()).getMarketFragment();

        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Zero change duration keeps selection and red-dot updates from crossfading.
        mViewBinding.rlv.getItemAnimator().setChangeDuration(0);
        mViewBinding.rlv.addItemDecoration(new ListDividerDecoration(10, true));
        mModelAdapter = new FocusModelAdapter(SELECTED_LIST);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_focus, mViewBinding.rlv, false);
        // btn_add sits in the empty view, outside @BindClick, so it is pointed at this fragment by
        // hand.
        emptyView.findViewById(R.id.btn_add).setOnClickListener(this);
        mModelAdapter.setEmptyView(emptyView);
        mViewBinding.rlv.setAdapter(mModelAdapter);
        mModelAdapter.setOnItemClickListener(this);

        mViewBinding.smart.setOnLoadMoreListener(this);

        ClickUtils.expandClickArea(mViewBinding.btnSelAll, getResources().getDimensionPixelSize(R.dimen.dp_20));
    }

    @Override
    protected void initData() {
        getList(-1);
    }

    /**
     * loadType -2 asks for page mPage + 1, anything else for page 1; nothing is requested while
     * logged out.
     */
    public void getList(int loadType) {
        if (LoginUtil.isLogout()) {
            return;
        }

        mModel.getFocusModelList(loadType, loadType == -2 ? mPage + 1 : 1);
    }

    @BindClick({R.id.btn_sel_all, R.id.tv_sel_all, R.id.btn_cancel_focus})
    @Override
    protected void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                go2Market();
                break;
            case R.id.btn_cancel_focus:
                cancelFocus();
                break;
            case R.id.btn_sel_all:
            case R.id.tv_sel_all:
                selAll();
                break;
            default:
                break;
        }
    }

    private void go2Market() {
        mMarketFragment.setVpCurPage(0);
    }

    /**
     * Joins the selected ids with commas, e.g. ids 12, 34 and 56 become "12,34,56".
     */
    private void cancelFocus() {
        StringBuilder goodsIds = new StringBuilder();
        for (int i = 0; i < SELECTED_LIST.size(); i++) {
            goodsIds.append(SELECTED_LIST.get(i).getId());
            if (i != SELECTED_LIST.size() - 1) {
                goodsIds.append(",");
            }
        }
        mModel.cancelFocus(goodsIds.toString());
    }

    /**
     * Toggles between selecting every row and selecting none, based on the select-all button's
     * current state.
     */
    private void selAll() {
        SELECTED_LIST.clear();
        if (!mViewBinding.btnSelAll.isSelected()) {
            SELECTED_LIST.addAll(mModelAdapter.getData());
        }
        mViewBinding.btnSelAll.setSelected(SELECTED_LIST.size() >= mModelAdapter.getData().size());
        mViewBinding.btnCancelFocus.setEnabled(SELECTED_LIST.size() > 0);
        mModelAdapter.notifyDataSetChanged();
    }

    /**
     * Has no effect on an empty list; every toggle also resets the selection and the bottom bar's
     * buttons.
     */
    public void onBtnManagerClick(TextView btnManager) {
        if (CollectionUtils.isEmpty(mModelAdapter.getData())) {
            return;
        }
        btnManager.setSelected(!btnManager.isSelected());
        boolean boo = btnManager.isSelected();
        btnManager.setText(getString(boo ? R.string.market_btn_finish : R.string.market_btn_manager));
        mModelAdapter.setSelectStatus(boo);
        SELECTED_LIST.clear();
        mViewBinding.btnSelAll.setSelected(false);
        mViewBinding.btnCancelFocus.setEnabled(false);
        RelativeLayout rlSel = mViewBinding.rlSel;
        int visibility = boo ? View.VISIBLE : View.GONE;
        rlSel.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(rlSel, visibility);
    }

    @Override
    public void setFocusModelList(int loadType, BaseListBean<FocusModelBean> listBean, boolean boo) {
        // Runs before the success check so the footer stops loading on failure too, leaving mPage
        // and the rows unchanged.
        mViewBinding.smart.finishLoadMore(boo);
        if (!boo) {
            return;
        }
        // Only -2 appends and raises mPage; every other type replaces the rows and sets mPage back
        // to 1.
        if (loadType == -2) {
            mPage++;
            mModelAdapter.addData(listBean.getList());
        } else {
            mPage = 1;
            mModelAdapter.setList(listBean.getList());
        }
        mViewBinding.smart.setEnableLoadMore(true);
        mViewBinding.smart.setNoMoreData(!listBean.isHasNextPage());
    }

    /**
     * The result flag is ignored; selection is cleared, manage mode is toggled by a simulated tap
     * on the manage button, and page 1 is reloaded.
     */
    @Override
    public void cancelFocusResp(boolean boo) {
        SELECTED_LIST.clear();
        mMarketFragment.getBtnManager().performClick();
        getList(-1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getList(-2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call made in initView.
        BusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData data) {
        switch (data.event) {
            // Events 1 and 4 reload page 1, event 2 clears the rows; this differs from the goods
            // list, which reloads on 5 instead of 4.
            case 1:
            case 4:
                getList(-1);
                break;
            case 2:
                mModelAdapter.setList(null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        FocusModelBean modelBean = mModelAdapter.getItem(position);
        // In manage mode a tap toggles the row in SELECTED_LIST; select-all turns on once all rows
        // are picked, and cancel is enabled while any are.
        if (mModelAdapter.isSelectStatus()) {
            if (SELECTED_LIST.contains(modelBean)) {
                SELECTED_LIST.remove(modelBean);
            } else {
                SELECTED_LIST.add(modelBean);
            }
            mViewBinding.btnSelAll.setSelected(SELECTED_LIST.size() >= mModelAdapter.getData().size());
            mViewBinding.btnCancelFocus.setEnabled(SELECTED_LIST.size() > 0);
            mModelAdapter.notifyItemChanged(position);
        } else {
            // 上传红点已读信息
            RedDotInfoManager.getInstance().uploadRedDot(6,modelBean.getId());
            // Cleared locally right away so the dot vanishes before any reload.
            modelBean.setRedDotFlag(0);
            mModelAdapter.notifyItemChanged(position);

            PriceActivity.start(getActivity(), modelBean.getModelId());
        }
    }

}
