/*
 * Shows one market section as three linked lists: a vertical class list, a horizontal tab row and
 * a paged goods list. Loading cascades: initData asks the model for classes, setClassData requests
 * tabs for the first class, setTabData selects the first tab and requests its goods, and
 * setGoodsData fills the list. Clicking a class or a tab restarts the cascade from that level,
 * while pull-to-refresh and load-more request goods again for the selected tab. The goods request
 * passes -1 for a fresh first page and -2 for the next page, and mPage holds the last page loaded.
 * The type and is_contrast arguments choose the section and whether a goods click opens the
 * contrast price screen.
 */
package cn.zenrinia.app.module.market.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.AllTabAdapter;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.config.InviteFriendConfig;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.data.InviteFriendConfigData;
import cn.zenrinia.app.databinding.FragmentMarketChildBinding;
import cn.zenrinia.app.manager.HorizontalLinearLayoutManager;
import cn.zenrinia.app.module.info.adapter.MarketGoodsAdapter;
import cn.zenrinia.app.module.market.activity.PriceActivity;
import cn.zenrinia.app.module.market.adapter.MarketClassAdapter;
import cn.zenrinia.app.module.market.adapter.MarketTabAdapter;
import cn.zenrinia.app.module.market.bean.MarketClassBean;
import cn.zenrinia.app.module.market.bean.MarketGoodsBean;
import cn.zenrinia.app.module.market.bean.MarketTabBean;
import cn.zenrinia.app.module.market.model.MarketChildModel;
import cn.zenrinia.app.module.market.view.MarketChildView;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.popup.AllTabPopup;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.LoginUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This fragment is the listener for all three list adapters and for the popup adapter, so
 * onItemClick tells them apart by comparing adapter references.
 */
public class MarketChildFragment extends BaseFragment<FragmentMarketChildBinding, MarketChildModel> implements MarketChildView, OnItemClickListener, OnRefreshLoadMoreListener, OnItemChildClickListener {
    private static final String TYPE = "type";
    private static final String IS_CONTRAST = "is_contrast";
    private MarketTabAdapter mTabAdapter;
    private MarketClassAdapter mClassAdapter;
    private MarketGoodsAdapter mGoodsAdapter;
    private AllTabAdapter mAllTabAdapter;
    /**
     * Built lazily on the first showAllTab call and reused after that; it stays null until then,
     * which tabAdapterClick checks before dismissing it.
     */
    private AllTabPopup mAllTabPopup;
    private int mType;
    private boolean isContrast;
    /**
     * Last goods page loaded successfully for the selected tab; every first-page load resets it to
     * 1 and each successful load-more adds one.
     */
    private int mPage = 1;

    /**
     * Defaults to the non-contrast goods mode.
     */
    public static MarketChildFragment getInstance(int type) {
        return getInstance(type, false);
    }

    /**
     * initView reads both values back from the arguments, so instances need to be created here for
     * mType and isContrast to be set.
     */
    public static MarketChildFragment getInstance(int type, boolean isContrast) {
        MarketChildFragment fragment = new MarketChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putBoolean(IS_CONTRAST, isContrast);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MarketChildModel createModel() {
        return new MarketChildModel(this);
    }

    @Override
    protected void initView(View view) {
        // Paired with the unregister call in onDestroy; receiver handles bus events 1 and 2.
        BusUtil.register(this);
        mType = mArgument.getInt(TYPE);
        isContrast = mArgument.getBoolean(IS_CONTRAST, false);
        mViewBinding.rlvTab.setLayoutManager(new HorizontalLinearLayoutManager(getActivity()));
        mTabAdapter = new MarketTabAdapter();
        mViewBinding.rlvTab.setAdapter(mTabAdapter);

        mViewBinding.rlvClass.setLayoutManager(new LinearLayoutManager(getActivity()));
        mClassAdapter = new MarketClassAdapter();
        mViewBinding.rlvClass.setAdapter(mClassAdapter);
        // Keeps the footer shown even when the class list is empty, so a footer added below still
        // appears next to an empty view.
        mClassAdapter.setFooterWithEmptyEnable(true);
        //将邀请有礼图片动态添加到mClassAdapter的最后一个item
        addOrHideInviteFriend();

        mViewBinding.rlvGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        //修复某些情况下item刷新会闪动
        mViewBinding.rlvGoods.getItemAnimator().setChangeDuration(0);
        mGoodsAdapter = new MarketGoodsAdapter(isContrast);
        mViewBinding.rlvGoods.setAdapter(mGoodsAdapter);
        // Only these two child views are forwarded to onItemChildClick, and each maps to a
        // different focus type.
        mGoodsAdapter.addChildClickViewIds(R.id.btn_focused, R.id.img_focus);

        mTabAdapter.setOnItemClickListener(this);
        mClassAdapter.setOnItemClickListener(this);
        mGoodsAdapter.setOnItemChildClickListener(this);
        mGoodsAdapter.setOnItemClickListener(this);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
        // Only the type 0 section gets an analytics page name; onResume also tracks only that
        // section.
        if (mType == 0) {
            GIOUtil.setPageName(this, "行情页");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            // Tracks only when this is the type 0 section and the host activity's current tab
            // position is 1.
            if (mType == 0 && activity.getCurrentTabPosition() == 1) {
                //统计行情页面
                GIOUtil.track("B02_01");
            }
        }
    }

    @Override
    protected void initData() {
        // Starts the class, tab and goods loading cascade.
        mModel.getClassData(mType);
    }

    /**
     * Only img_all is bound here; the invite footer image reaches this method because
     * addOrHideInviteFriend sets this fragment as its click listener.
     */
    @BindClick({R.id.img_all})
    @Override
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.img_all:
                showAllTab();
                break;
            case R.id.img_class_footer:
                //统计推广配置按钮点击次数
                GIOUtil.track("priceCommission");
                WebActivity.start(requireActivity(), Constant.H5_INVITE_FRIEND+"?platform=OTHER");
                break;
            default:
                break;
        }

    }

    /**
     * Copies the tab names into the popup list each time it opens, so it matches the latest
     * setTabData result, and highlights the tab row's current selection. Does nothing while there
     * are no tabs.
     */
    private void showAllTab() {
        if (CollectionUtils.isEmpty(mTabAdapter.getData())) {
            return;
        }
        List<String> showData = new ArrayList<>();
        for (MarketTabBean tabBean : mTabAdapter.getData()) {
            showData.add(tabBean.getName());
        }
        if (mAllTabPopup == null) {
            mAllTabAdapter = new AllTabAdapter();
            mAllTabAdapter.setOnItemClickListener(this);
            // Anchored below viewShowPopup; clicks in the popup's adapter reach onItemClick with
            // adapter equal to mAllTabAdapter.
            mAllTabPopup = (AllTabPopup) new XPopup.Builder(getActivity())
                    .atView(mViewBinding.viewShowPopup)
                    .animationDuration(200)
                    .isLightStatusBar(true)
                    .asCustom(new AllTabPopup(getActivity(), mAllTabAdapter));
        }
        mAllTabAdapter.setList(showData);
        mAllTabAdapter.setSelectPosition(mTabAdapter.getSelectPosition());
        mAllTabPopup.show();
    }

    @Override
    public void setClassData(List<MarketClassBean> data) {
        mClassAdapter.setList(data);
        // Only a non-empty class list continues the cascade, which loads tabs for the first class.
        if (CollectionUtils.isNotEmpty(data)) {
            getTabData(data.get(0));
        }
    }

    @Override
    public void setTabData(List<MarketTabBean> data) {
        mTabAdapter.setList(data);
        // Selection resets to the first tab before its goods are requested; with no tabs the goods
        // list is cleared here because getGoodsData returns early in that case.
        mTabAdapter.setSelectPosition(0, true);
        if (CollectionUtils.isEmpty(data)) {
            mGoodsAdapter.setList(new ArrayList<>());
        }
        getGoodsData(-1);
        mViewBinding.smart.setEnableRefresh(true);
        // The expand button and its shadow appear only when there are more than five tabs: six
        // tabs show them, five hide them.
        mViewBinding.imgAll.setVisibility(data.size()>5?View.VISIBLE:View.GONE);
        mViewBinding.imgShadow.setVisibility(data.size()>5?View.VISIBLE:View.GONE);
    }

    @Override
    public void setGoodsData(BaseListBean<MarketGoodsBean> data, int curPage, boolean success) {
        // Both the refresh and the load-more indicators are finished whichever request this
        // answers; on failure the list and mPage stay unchanged.
        mViewBinding.smart.finishRefresh(success);
        mViewBinding.smart.finishLoadMore(success);
        if (!success) {
            return;
        }
        // curPage echoes the value given to getGoodsData. -2 appends the next page and advances
        // mPage; any other value replaces the list, resets mPage to 1 and scrolls to the top.
        if (curPage == -2) {
            mPage++;
            mGoodsAdapter.addData(data.getList());
        } else {
            mPage = 1;
            mGoodsAdapter.setList(data.getList());
            mViewBinding.rlvGoods.scrollToPosition(0);
        }
        // Load-more is enabled after the first successful load and marked as exhausted when the
        // response reports no next page.
        mViewBinding.smart.setEnableLoadMore(true);
        mViewBinding.smart.setNoMoreData(!data.isHasNextPage());
    }

    @Override
    public void changeFocusResp(MarketGoodsBean bean, int position) {
        // Redraws only the changed row, then posts bus event 4.
        mGoodsAdapter.notifyItemChanged(position);
        BusUtil.post(4);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The source adapter decides the branch. Tab row clicks and popup clicks share one
        // handler, with a flag that says the click came from the popup.
        if (adapter == mClassAdapter) {
            classAdapterClick(position);
        } else if (adapter == mTabAdapter || adapter == mAllTabAdapter) {
            tabAdapterClick(position, adapter == mAllTabAdapter);
        } else if (adapter == mGoodsAdapter) {
            GIOUtil.setEvar("all_evar","商品列表");
            MarketGoodsBean bean = mGoodsAdapter.getItem(position);
            if (isContrast) {
                PriceActivity.startContrast(getActivity(), bean.getModelId());
            } else {
                PriceActivity.start(getActivity(), bean.getModelId());
            }
        }
    }

    /**
     * The flag is true for popup clicks and is passed straight to the tab adapter's
     * setSelectPosition. Clicking the tab that is already selected does nothing; otherwise the
     * popup closes, both adapters move to the new position and goods reload from page 1.
     */
    private void tabAdapterClick(int position, boolean isAdapterClick) {
        if (position == mTabAdapter.getSelectPosition()) {
            return;
        }
        if (mAllTabPopup != null && mAllTabPopup.isShow()) {
            mAllTabPopup.dismiss();
        }
        mTabAdapter.setSelectPosition(position, isAdapterClick);
        if (mAllTabAdapter != null) {
            mAllTabAdapter.setSelectPosition(position);
        }
        getGoodsData(-1);
    }

    /**
     * Clicking the selected class again is ignored; otherwise the new class's tabs are requested,
     * and setTabData then reloads goods.
     */
    private void classAdapterClick(int position) {
        if (position == mClassAdapter.getSelectPosition()) {
            return;
        }
        mClassAdapter.setSelectPosition(position);
        getTabData(mClassAdapter.getItem(position));
    }

    private void getTabData(MarketClassBean bean) {
        mModel.getTabData(bean.getId());
    }

    /**
     * Requests goods for the selected tab. For load-more (-2) the page is 1 + mPage: after pages 1
     * and 2 have loaded, mPage is 2, so page 3 is requested. Any other value requests page 1.
     * curPage is passed through so setGoodsData knows whether to append.
     */
    private void getGoodsData(int curPage) {
        if (CollectionUtils.isEmpty(mTabAdapter.getData())) {
            return;
        }
        MarketTabBean tabBean = mTabAdapter.getItem(mTabAdapter.getSelectPosition());
        mModel.getGoodsData(curPage, tabBean.getId(), curPage == -2 ? 1 + mPage:1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getGoodsData(-2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getGoodsData(-1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // btn_focused maps to focus type 0 and img_focus to type 1; changeFocus picks its tracking
        // event from the same type.
        if (view.getId() == R.id.btn_focused) {
            changeFocus(0, position);
        } else if (view.getId() == R.id.img_focus) {
            changeFocus(1, position);
        }
    }

    /**
     * Events 1 and 2 reload the first goods page of the selected tab; other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData data) {
        switch (data.event) {
            case 1:
            case 2:
                getGoodsData(-1);
                break;
            default:
                break;
        }
    }

    /**
     * 根据InviteFriendConfig的data是否为空，
     * 动态配置行情页左侧分类尾部邀请有礼图片是否显示
     * 如果data为空，则隐藏邀请有礼图片
     * 如果data不为空，则将data中的图片配置到界面中
     */
    private void addOrHideInviteFriend() {
        InviteFriendConfigData data = InviteFriendConfig.INSTANCE.getData();
        if (data != null && !TextUtils.isEmpty(data.getMarketPageImageUrl())) {
            View footerView = LayoutInflater.from(requireActivity()).inflate(R.layout.footer_market_child_class, null, false);
            ImageView imgFooter = footerView.findViewById(R.id.img_class_footer);
            GlideUtil.loadNoHolder(requireActivity(), data.getMarketPageImageUrl(), imgFooter);
            imgFooter.setOnClickListener(this);
            mClassAdapter.addFooterView(footerView);
        }
    }

    /**
     * Logged-out users are sent to login and no request is made; otherwise the model gets the item
     * and its row position, and the event tracked depends on the type.
     */
    private void changeFocus(int type, int position) {
        if (LoginUtil.isLogout()) {
            LoginUtil.login();
            return;
        }
        mModel.changeFocus(type, mGoodsAdapter.getItem(position), position);
        GIOUtil.track(type == 1 ? "B02_02" : "B02_03");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
    }
}
