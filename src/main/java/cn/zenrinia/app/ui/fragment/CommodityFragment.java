/*
 * Shows the user's commodity items in a paged, load-more list and lets them set a price-drop alert
 * on one. Requests go through mPresenter.getData with a request code, a mode and an argument, and
 * results come back to onSuccess or onFail under the same code: 44 loads a page, 32 fetches the
 * alert popup data, and 33 submits the chosen price. mPage tracks the last requested page and is
 * rolled back when a load-more fails. listBean holds the item being edited, so the handling for 32
 * and 33 depends on a row click having set it first.
 */
package cn.zenrinia.app.ui.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.dialog.AttentionServiceUtil;
import cn.zenrinia.app.dialog.DownPriceHintPop;
import cn.zenrinia.app.dialog.OpenNotifyDialog;
import cn.zenrinia.app.model.MarketModel;
import cn.zenrinia.app.ui.activity.MainActivity;
import cn.zenrinia.app.ui.adapter.RlvCommodityAdapter;
import cn.zenrinia.beanlibrary.CommodityBean;
import cn.zenrinia.beanlibrary.DownPriceHintBean;
import cn.zenrinia.beanlibrary.OpenNotifyDialogBean;
import cn.zenrinia.beanlibrary.TrendShowPopBean;
import cn.zenrinia.commonframe.BaseFragment;
import cn.zenrinia.app.util.NotificationUtil;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CommodityFragment extends BaseFragment<MarketModel> {

    @BindView(R.id.commodityRlv)
    RecyclerView commodityRlv;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.nullCommodityLayout)
    LinearLayout nullCommodityLayout;
    @BindView(R.id.toMarket)
    TextView toMarket;

    public RlvCommodityAdapter rlvCommodityAdapter;

    /**
     * Page numbers start at 1; refreshData resets to 1, and load-more increments before it
     * requests.
     */
    private int mPage = 1;

    /**
     * Set only once the adapter exists, so refreshData cannot touch a null adapter.
     */
    private boolean isCreate;

    public static CommodityFragment getInstance() {
        return new CommodityFragment();
    }

    @Override
    protected MarketModel setModel() {
        return new MarketModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_commodity;
    }

    @Override
    protected void initView() {
        super.initView();

        commodityRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With a pool size of 0, no holders of view type 0 are kept for reuse, so each such row
        // gets a new holder.
        commodityRlv.getRecycledViewPool().setMaxRecycledViews(0, 0);
        rlvCommodityAdapter = new RlvCommodityAdapter(new ArrayList<>());
        commodityRlv.setAdapter(rlvCommodityAdapter);

        isCreate = true;
    }

    @Override
    protected void initData() {
        super.initData();
        BaseApplication.isLogout();
    }

    @Override
    protected void initListener() {
        super.initListener();

        smart.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; a failed page is undone in onSuccess or onFail, so
            // with 2 failing mPage returns to 1 and the next pull asks for 2 again.
            mPage++;
            mPresenter.getData(44, 2, mPage);
        });

        // Remembers the tapped item for the later 32 and 33 results, then requests its popup data
        // by offerShowId.
        rlvCommodityAdapter.onDownPriceClick = position -> {
            listBean = rlvCommodityAdapter.mList.get(position);
            mPresenter.getData(32, 0, listBean.getOfferShowId());
        };

        toMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts the host to MainActivity and its fragment at index 1 to MarketFragment,
                // then moves that fragment's pager to page 0.
                VdsAgent.onClick(this, v);
                ((MarketFragment) ((MainActivity) getActivity()).mFragments.get(1)).setVpCurPage(0);
            }
        });
    }

    private DownPriceHintPop downPriceHintPop;
    private CommodityBean.DataBean.ListBean listBean;

    @Override
    public void onSuccess(int code, int mode, Object object) {
        switch (code) {
            case 44:
                CommodityBean commodityBean = (CommodityBean) object;
                // On a non-200 load-more (mode 2) the page is rolled back and loading ends as
                // failed; for other modes the list is left as it was.
                if (commodityBean.getCode() != 200) {
                    if (mode == 2) {
                        mPage--;
                        smart.finishLoadMore(false);
                    }
                    return;
                }

                // Mode 0 from refreshData replaces the list, while mode 2 appends the new page.
                if (mode != 2) {
                    rlvCommodityAdapter.mList.clear();
                }

                rlvCommodityAdapter.mList.addAll(commodityBean.getData().getList());
                rlvCommodityAdapter.notifyDataSetChanged();

                smart.finishLoadMore(0);
                // When hasNextPage is false, load-more is marked as having no more data.
                smart.setNoMoreData(!commodityBean.getData().isHasNextPage());

                // An empty result shows the placeholder and turns load-more off; any rows turn it
                // back on.
                if (rlvCommodityAdapter.mList.size() == 0) {
                    nullCommodityLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(nullCommodityLayout, View.VISIBLE);
                    smart.setEnableLoadMore(false);
                } else {
                    nullCommodityLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(nullCommodityLayout, View.GONE);
                    smart.setEnableLoadMore(true);
                }

                break;
            case 32:
                TrendShowPopBean trendShowPopBean = (TrendShowPopBean) object;
                if (trendShowPopBean.getCode() == 200) {
                    // The popup is created once and reused for later items.
                    if (downPriceHintPop == null) {
                        downPriceHintPop = new DownPriceHintPop();
                    }
                    downPriceHintPop.showPop(getActivity(), "" + listBean.getCurrPrice(), trendShowPopBean.getData());

                    // The listener is a static field, so each 32 result replaces it; it reads
                    // listBean when the price is submitted, not when it is set.
                    DownPriceHintPop.onSetClickListener = price -> {
                        Map<String, Object> map = new HashMap<>();
                        map.put("offerShowId", listBean.getOfferShowId());
                        map.put("offerValue", "" + listBean.getPrice());
                        map.put("price", Integer.parseInt(price));
                        // The id is sent only when the popup data carries a non-empty one.
                        if (!TextUtils.isEmpty(trendShowPopBean.getData().getId())) {
                            map.put("id", trendShowPopBean.getData().getId());
                        }
                        mPresenter.getData(33, 0, map);
                    };
                }else{
                    showToast(trendShowPopBean.getMessage());
                }
                break;
            case 33:
                DownPriceHintBean downPriceHintBean = (DownPriceHintBean) object;
                showToast("设置成功");
                if (downPriceHintPop != null) {
                    downPriceHintPop.hidePop();
                }

                // With wxServiceFlag set, the service dialog is shown; otherwise the code may ask
                // the user to turn on notifications.
                if (downPriceHintBean.isWxServiceFlag()) {
                    AttentionServiceUtil.getInstance(getActivity()).show(downPriceHintBean.getPopupResp(), "订阅成功");
                } else {
                    if (MainActivity.sOpenNotifyMap != null && MainActivity.sOpenNotifyMap.get("6") != null) {
                        if (getActivity() != null) {
                            OpenNotifyDialogBean notifyDialogBean = MainActivity.sOpenNotifyMap.get("6");
                            String lastDate = SPUtils.getInstance().getString("NotifyPopupLastDate");
                            String date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
                            // The notification prompt appears at most once per calendar day: the
                            // saved yyyy-MM-dd date must differ from today, and it is saved only
                            // when the dialog is shown, which happens only if
                            // NotificationUtil.checkNotification returns false.
                            if (!date.equals(lastDate)) {
                                if (!NotificationUtil.checkNotification(getActivity())) {
                                    OpenNotifyDialog openNotifyDialog = new OpenNotifyDialog(getActivity(), notifyDialogBean);
                                    openNotifyDialog.show();
                                    VdsAgent.showDialog((Dialog) openNotifyDialog);
                                    SPUtils.getInstance().put("NotifyPopupLastDate", date);
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        if (!isCreate) return;

        // Logged out, the list is emptied; otherwise page 1 is requested in mode 0, which replaces
        // the list.
        if (BaseApplication.isLogout()) {
            rlvCommodityAdapter.mList.clear();
            rlvCommodityAdapter.notifyDataSetChanged();
        } else {
            mPage = 1;
            mPresenter.getData(44, 0, mPage);
        }
    }

    public void showDelete() {
        // Flips the adapter's delete flag and redraws every row; hideDelete reverses it.
        rlvCommodityAdapter.isShowDelete = true;
        rlvCommodityAdapter.notifyDataSetChanged();
    }

    public void hideDelete() {
        rlvCommodityAdapter.isShowDelete = false;
        rlvCommodityAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
        // The page is rolled back only for list loads above page 1, but load-more is ended as
        // failed for any request code.
        if (code == 44 && mPage > 1) {
            mPage--;
        }
        smart.finishLoadMore(false);
    }
}
