/*
 * Shows a paged list of the user's followed goods and lets them unfollow several at once, set a
 * price reminder, or open an order screen for one item. Requests go out through FocusGoodsModel
 * and results come back through the FocusGoodsView callbacks, which update FocusGoodsAdapter and
 * the load-more footer. SELECTED_LIST is handed to the adapter and holds the rows picked while
 * manage mode, toggled by onBtnManagerClick, is on; selAll, onItemClick and cancelFocus read or
 * change it. mPage records the last page loaded so load-more can ask for the next one, and event
 * bus messages trigger a reload or clear the list.
 */
package cn.zenrinia.app.module.market.fragment;

import android.content.Intent;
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
import cn.zenrinia.app.databinding.FragmentFocusGoodsBinding;
import cn.zenrinia.app.manager.OpenNotificationManager;
import cn.zenrinia.app.manager.RedDotInfoManager;
import cn.zenrinia.app.module.market.activity.TrendActivity;
import cn.zenrinia.app.module.market.adapter.FocusGoodsAdapter;
import cn.zenrinia.app.module.market.bean.FocusGoodsBean;
import cn.zenrinia.app.module.market.bean.PriceRemindBean;
import cn.zenrinia.app.module.market.model.FocusGoodsModel;
import cn.zenrinia.app.module.market.view.FocusGoodsView;
import cn.zenrinia.app.module.other.activity.CommitOrderActivity;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.popup.PriceRemindPopup;
import cn.zenrinia.app.util.AttentionServiceUtil;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.widget.ListDividerDecoration;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FocusGoodsFragment extends BaseFragment<FragmentFocusGoodsBinding, FocusGoodsModel> implements FocusGoodsView, OnLoadMoreListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Last page successfully shown; reset to 1 on a full reload and raised by one only after a
     * load-more succeeds.
     */
    private int mPage = 1;
    /**
     * The same list instance is passed to the adapter in initView, so it must be changed in place
     * (clear/add/remove) and never reassigned.
     */
    private final List<FocusGoodsBean> SELECTED_LIST = new ArrayList<>();
    private FocusGoodsAdapter mGoodsAdapter;
    private MarketFragment mMarketFragment;

    public static FocusGoodsFragment getInstance() {
        return new FocusGoodsFragment();
    }

    @Override
    protected FocusGoodsModel createModel() {
        return new FocusGoodsModel(this);
    }

    @Override
    protected void initView(View view) {

        BusUtil.register(this);

        // Assumes the host activity is MainActivity; any other host fails this cast.
        mMarketFragment = ((MainActivity) getActivity()).getMarketFragment();

        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Zero change duration stops the crossfade on every notifyItemChanged fired by selection
        // toggles and red-dot updates.
        mViewBinding.rlv.getItemAnimator().setChangeDuration(0);
        mViewBinding.rlv.addItemDecoration(new ListDividerDecoration(10, true));
        mGoodsAdapter = new FocusGoodsAdapter(SELECTED_LIST);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_focus, mViewBinding.rlv, false);
        // btn_add is not covered by @BindClick because it lives in the inflated empty view, so it
        // is wired to this fragment here by hand.
        emptyView.findViewById(R.id.btn_add).setOnClickListener(this);
        mGoodsAdapter.setEmptyView(emptyView);
        mViewBinding.rlv.setAdapter(mGoodsAdapter);
        // Child views must be registered before onItemChildClick is called for them.
        mGoodsAdapter.addChildClickViewIds(R.id.btn_price_remind, R.id.btn_buy);
        mGoodsAdapter.setOnItemClickListener(this);
        mGoodsAdapter.setOnItemChildClickListener(this);

        mViewBinding.smart.setOnLoadMoreListener(this);

        ClickUtils.expandClickArea(mViewBinding.btnSelAll, getResources().getDimensionPixelSize(R.dimen.dp_20));
    }

    @Override
    protected void initData() {
        getList(-1);
    }

    /**
     * loadType -1 reloads page 1 and -2 asks for the next page; e.g. with mPage 3, load-more
     * requests page 4, and mPage becomes 4 only when setFocusGoodsList reports success. Does
     * nothing while logged out.
     */
    public void getList(int loadType) {
        if (LoginUtil.isLogout()) {
            return;
        }
        mModel.getFocusGoodsList(loadType, loadType == -2 ? mPage + 1 : 1);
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
     * Acts as a toggle: if the button is already selected the selection is emptied, otherwise
     * every row is added. E.g. with 5 rows and the button unselected, the list grows to 5, 5 >= 5
     * selects the button and enables cancel; a second tap clears it and 0 >= 5 deselects it.
     */
    private void selAll() {
        SELECTED_LIST.clear();
        if (!mViewBinding.btnSelAll.isSelected()) {
            SELECTED_LIST.addAll(mGoodsAdapter.getData());
        }
        mViewBinding.btnSelAll.setSelected(SELECTED_LIST.size() >= mGoodsAdapter.getData().size());
        mViewBinding.btnCancelFocus.setEnabled(SELECTED_LIST.size() > 0);
        mGoodsAdapter.notifyDataSetChanged();
    }

    /**
     * Ignored when the list is empty, so manage mode can only be entered with rows present. Each
     * toggle drops any earlier selection and resets the select-all and cancel buttons before
     * showing or hiding the bottom bar.
     */
    public void onBtnManagerClick(TextView btnManager) {
        if (CollectionUtils.isEmpty(mGoodsAdapter.getData())) {
            return;
        }
        btnManager.setSelected(!btnManager.isSelected());
        boolean boo = btnManager.isSelected();
        btnManager.setText(getString(boo ? R.string.market_btn_finish : R.string.market_btn_manager));
        mGoodsAdapter.setSelectStatus(boo);
        SELECTED_LIST.clear();
        mViewBinding.btnSelAll.setSelected(false);
        mViewBinding.btnCancelFocus.setEnabled(false);
        RelativeLayout rlSel = mViewBinding.rlSel;
        int visibility = boo ? View.VISIBLE : View.GONE;
        rlSel.setVisibility(visibility);
        // Passes the same visibility change on to VdsAgent.
        VdsAgent.onSetViewVisibility(rlSel, visibility);
    }

    @Override
    public void setFocusGoodsList(int loadType, BaseListBean<FocusGoodsBean> listBean, boolean boo) {
        // Called before the success check so the load-more footer stops spinning even when the
        // request failed; on failure mPage and the rows stay as they were.
        mViewBinding.smart.finishLoadMore(boo);
        if (!boo) {
            return;
        }
        // Any loadType other than -2 is treated as a full reload that replaces the rows.
        if (loadType == -2) {
            mPage++;
            mGoodsAdapter.addData(listBean.getList());
        } else {
            mPage = 1;
            mGoodsAdapter.setList(listBean.getList());
        }
        mViewBinding.smart.setEnableLoadMore(true);
        mViewBinding.smart.setNoMoreData(!listBean.isHasNextPage());
    }

    @Override
    public void cancelFocusResp(boolean boo) {
        SELECTED_LIST.clear();
        mMarketFragment.getBtnManager().performClick();
        getList(-1);
    }

    /**
     * Kept so onPriceRemindResp can dismiss the popup once the reminder has been saved.
     */
    private BasePopupView mPriceRemindPopup;

    @Override
    public void showPriceRemindPopup(PriceRemindBean resp, FocusGoodsBean goodsBean) {
        // Guards against a response arriving after the fragment has left its activity.
        if (getActivity() == null) {
            return;
        }
        PriceRemindPopup popup = new PriceRemindPopup(getActivity(), goodsBean.getCurrPrice(), resp);
        popup.setOnPopupListener(new PriceRemindPopup.OnPopupListener() {
            @Override
            public void onFinish(int type) {
                // The chosen type and the reminder id from resp are sent back with the same bean,
                // which onPriceRemindResp later uses to find the row.
                mModel.setPriceRemind(goodsBean, type, resp.getId());
            }
        });

        mPriceRemindPopup = new XPopup.Builder(getActivity()).autoFocusEditText(false).autoOpenSoftInput(false).isDestroyOnDismiss(true).enableDrag(false).asCustom(popup).show();
    }

    @Override
    public void onPriceRemindResp(PriceRemindBean resp, FocusGoodsBean goodsBean) {
        goodsBean.setSubscribePrice(resp.getPrice());
        // The row is found by indexOf on the bean that came from the click, so it must still be in
        // the adapter's data for the right row to refresh.
        mGoodsAdapter.notifyItemChanged(mGoodsAdapter.getData().indexOf(goodsBean));
        if (mPriceRemindPopup != null) {
            mPriceRemindPopup.dismiss();
        }

        // Either shows the service-attention prompt from resp or asks to enable notifications,
        // never both.
        if (resp.isWxServiceFlag()) {
            AttentionServiceUtil.show(requireActivity(), resp.getPopupResp(), getString(R.string.popup_attention_service_title_price));
        } else {
            OpenNotificationManager.getInstance().setPriceRemind(requireActivity());
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getList(-2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        BusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData data) {
        switch (data.event) {
            // Events 1 and 5 reload page 1, event 2 empties the rows; other events are ignored.
            case 1:
            case 5:
                getList(-1);
                break;
            case 2:
                mGoodsAdapter.setList(null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        FocusGoodsBean goodsBean = mGoodsAdapter.getItem(position);
        // In manage mode a tap only toggles the row's membership in SELECTED_LIST; select-all
        // turns on once every row is picked and cancel is enabled while at least one is.
        if (mGoodsAdapter.isSelectStatus()) {
            if (SELECTED_LIST.contains(goodsBean)) {
                SELECTED_LIST.remove(goodsBean);
            } else {
                SELECTED_LIST.add(goodsBean);
            }
            mViewBinding.btnSelAll.setSelected(SELECTED_LIST.size() >= mGoodsAdapter.getData().size());
            mViewBinding.btnCancelFocus.setEnabled(SELECTED_LIST.size() > 0);
            mGoodsAdapter.notifyItemChanged(position);
        } else {
            // 上传红点已读信息
            RedDotInfoManager.getInstance().uploadRedDot(7,goodsBean.getId());
            // Clears the flag locally so the dot disappears at once without waiting for a reload.
            goodsBean.setRedDotFlag(0);
            mGoodsAdapter.notifyItemChanged(position);

            TrendActivity.start(getActivity(), goodsBean.getOfferShowId());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Buttons inside a row do nothing while manage mode is on.
        if (mGoodsAdapter.isSelectStatus()) {
            return;
        }

        FocusGoodsBean goodsBean = mGoodsAdapter.getItem(position);
        if (view.getId() == R.id.btn_price_remind) {
            mModel.getPriceRemindData(goodsBean.getOfferShowId(), goodsBean);
        } else if (view.getId() == R.id.btn_buy) {
            Intent intent = new Intent(requireActivity(), CommitOrderActivity.class);
            intent.putExtra("offer_show_id", goodsBean.getOfferShowId());
            intent.putExtra("order_type", 1);

            // While logged out the prepared intent is handed to LoginUtil.login instead of being
            // started directly.
            if (LoginUtil.isLogout()) {
                LoginUtil.login(intent);
            } else {
                startActivity(intent);
            }
        }
    }

}
