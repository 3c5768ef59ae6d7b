/*
 * Shows a paged list of past price estimates, with a header for the selected entry and an action
 * button that works on it. getList sends the request to the presenter under code 201 with a load
 * type (0 first load, 1 refresh, 2 load more). The presenter hands that type back as loadType, so
 * onSuccess knows whether to replace or append rows and how to move the page counter. The adapter
 * holds the selected row index. Row taps change that index and redraw the header through
 * setCurData, and the button reads the same index to decide what to open.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.RecycleModel;
import cn.zenrinia.app.util.EstimateUtil;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.beanlibrary.CommitEstimateOptionBean;
import cn.zenrinia.beanlibrary.GoodsLimitBean;
import cn.zenrinia.beanlibrary.RecoveryGoodCheckReportRespBean;
import cn.zenrinia.beanlibrary.RecyclePriceHistoryBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.view.custom.MySmartLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 估价历史
 */
public class RecyclePriceHistoryActivity extends BaseActivity<RecycleModel> {


    /**
     * Last page that loaded successfully. It only advances in onSuccess, so a failed load-more
     * asks for the same next page again; first loads and refreshes reset it to 1.
     */
    private int page = 1;
    private TextView title;
    private ImageView back;
    private RecyclerView goodsRlv;
    private HistoryAdapter historyAdapter;
    private TextView goodsName;
    private ImageView goodsImg;
    private TextView goodsPrice;
    private TextView btnRecycle;
    private TextView tvCurPrice;
    private View tagNative;
    private MySmartLayout smart;
    /**
     * Read once from the launching intent and false by default. When true, the button is
     * relabelled, and for entries with a report the button posts the estimate over EventBus and
     * closes this screen instead of opening another.
     */
    private boolean isChangeModel;

    @Override
    protected RecycleModel setModel() {
        return new RecycleModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recycle_price_history;
    }

    @Override
    protected void initView() {
        super.initView();
        title = (TextView) findViewById(R.id.title);
        back = (ImageView) findViewById(R.id.back);
        goodsRlv = (RecyclerView) findViewById(R.id.goodsRlv);
        goodsName = (TextView) findViewById(R.id.goodsName);
        goodsImg = (ImageView) findViewById(R.id.goodsImg);
        goodsPrice = (TextView) findViewById(R.id.goodsPrice);
        btnRecycle = (TextView) findViewById(R.id.btnRecycle);
        tvCurPrice = (TextView) findViewById(R.id.tvCurPrice);
        tagNative = findViewById(R.id.tagNative);
        smart = (MySmartLayout) findViewById(R.id.smart);

        isChangeModel = getIntent().getBooleanExtra("isChangeModel", false);

        title.setText("估价历史");
        if (isChangeModel) {
            btnRecycle.setText("查看评估结果");
        }
        goodsRlv.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new HistoryAdapter();
        goodsRlv.setAdapter(historyAdapter);
        GIoUtil.track("R08_01");

    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the row that is already selected does nothing; any other row moves the
                // selection and refills the header from that entry.
                if (historyAdapter.getSelectPosition() != position) {
                    historyAdapter.setSelectPosition(position);
                    RecyclePriceHistoryBean recyclePriceHistoryBean = historyAdapter.getItem(position);
                    setCurData(recyclePriceHistoryBean);
                }
            }
        });
        ClickUtil.click(btnRecycle, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // With an empty list there is no selected entry to read, so the button does
                // nothing until data arrives.
                if (historyAdapter.getData().size() == 0) {
                    return;
                }
                GIoUtil.track("R08_02");
                // The stored index stays inside the list because onSuccess resets it to 0 when a
                // refresh returns fewer rows.
                RecyclePriceHistoryBean recyclePriceHistoryBean = historyAdapter.getItem(historyAdapter.getSelectPosition());
                RecoveryGoodCheckReportRespBean recoveryGoodCheckReportRespBean = recyclePriceHistoryBean.getRecoveryGoodCheckReportResp();
                // An entry with a check report carries a full estimate, copied field by field into
                // the bean the result screens take. An entry without one starts a new estimate
                // from its goods id and name.
                if (recoveryGoodCheckReportRespBean != null) {
                    CommitEstimateOptionBean commitEstimateOptionBean = new CommitEstimateOptionBean();
                    commitEstimateOptionBean.setCheckStatus(recoveryGoodCheckReportRespBean.getCheckStatus());
                    commitEstimateOptionBean.setEstimateResultId(recoveryGoodCheckReportRespBean.getEstimateResultId());
                    commitEstimateOptionBean.setGoodsId(recoveryGoodCheckReportRespBean.getGoodsId());
                    commitEstimateOptionBean.setGoodsName(recoveryGoodCheckReportRespBean.getGoodsName());
                    commitEstimateOptionBean.setPrice(recoveryGoodCheckReportRespBean.getPrice());
                    commitEstimateOptionBean.setRecoveryValuationDay(recoveryGoodCheckReportRespBean.getRecoveryValuationDay());
                    commitEstimateOptionBean.setRecoveryValuationSetting(recoveryGoodCheckReportRespBean.getRecoveryValuationSetting());
                    commitEstimateOptionBean.setAddPrice(recoveryGoodCheckReportRespBean.getAddPrice());
                    commitEstimateOptionBean.setCashMoney(recoveryGoodCheckReportRespBean.getCashMoney());
                    commitEstimateOptionBean.setNextWeekDecrPrice(recoveryGoodCheckReportRespBean.getNextWeekDecrPrice());
                    commitEstimateOptionBean.setGoodsEstimatePrice(recoveryGoodCheckReportRespBean.getGoodsEstimatePrice());
                    commitEstimateOptionBean.setTotalPrice(recoveryGoodCheckReportRespBean.getTotalPrice());
                    commitEstimateOptionBean.setOfficalPriceStatus(recoveryGoodCheckReportRespBean.getOfficalPriceStatus());
                    commitEstimateOptionBean.setOfficalPrice(recoveryGoodCheckReportRespBean.getOfficalPrice());
                    commitEstimateOptionBean.setImage(recoveryGoodCheckReportRespBean.getImage());
                    GoodsLimitBean goodsLimitBean = new GoodsLimitBean();
                    if (isChangeModel) {
                        EventBus.getDefault().post(commitEstimateOptionBean);
                        finish();
                        return;
                    }
                    Intent intent;
                    // Only a check status of exactly "Y" opens the price result with the estimate,
                    // an empty goods bean and a source label. Any other status, null included,
                    // opens the no-price screen with no extras.
                    if ("Y".equals(commitEstimateOptionBean.getCheckStatus())) {
                        intent = new Intent(RecyclePriceHistoryActivity.this, EstimatePriceResultActivity.class);
                        intent.putExtra("estimateData", commitEstimateOptionBean);
                        intent.putExtra("goodsData", goodsLimitBean);
                        intent.putExtra("EstimateMethod", "询价历史");
                    } else {
                        intent = new Intent(RecyclePriceHistoryActivity.this, NoRecyclePriceActivity.class);
                    }
                    startActivity(intent);
                } else {
                    // 重新估价
                    EstimateUtil.go2Estimate(mPresenter, RecyclePriceHistoryActivity.this, recyclePriceHistoryBean.getGoodsId(),
                            recyclePriceHistoryBean.getGoodsName());
                }
            }
        });
        // Refresh reloads page 1 and load-more asks for the page after the last loaded one. Each
        // indicator is stopped in onSuccess or in a failure callback.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getList(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList(1);
            }
        });
    }

    /**
     * Fills the header from one entry. The label reads current price when a check report exists
     * and highest recycle price otherwise, and the local tag shows only when localFlag is "Y".
     * Called on row taps and whenever onSuccess picks entry 0.
     */
    public void setCurData(RecyclePriceHistoryBean data) {
        goodsPrice.setText(NumUtil.doubleTrans(data.getPrice()));
        goodsName.setText(data.getGoodsName());
        tvCurPrice.setText(data.getRecoveryGoodCheckReportResp() != null ? "当前价格" : "最高回收价");
        int visibility = "Y".equals(data.getLocalFlag()) ? View.VISIBLE : View.GONE;
        tagNative.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(tagNative, visibility);
        GlideUtil.loadImage(this, data.getGoodsImg(), goodsImg, R.mipmap.ic_recycle_default_image);
    }

    @Override
    protected void initData() {
        super.initData();
        getList(0);
    }

    /**
     * 2 requests page + 1, while 0 and 1 request page 1; with page 3, a load-more asks for page 4.
     * Every request asks for 10 rows and sends the device model, and type is passed on unchanged
     * so it returns as loadType.
     */
    private void getList(int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", type == 2 ? page + 1 : 1);
        map.put("pageSize", 10);
        map.put("phoneName", Build.MODEL);
        showLoading();
        mPresenter.getData(201, type, map);
    }

    @Override
    public void onSuccess(int type, int loadType, Object data) {
        if (type == 201) {
            BaseListBean<RecyclePriceHistoryBean> dataBean = (BaseListBean<RecyclePriceHistoryBean>) data;
            if (loadType == 2) {
                // The counter advances only once the page has arrived, and the new rows go after
                // the existing ones.
                page ++;
                smart.finishLoadMore();
                historyAdapter.addData(dataBean.getList());
            } else {
                page = 1;
                smart.finishRefresh();
                historyAdapter.setList(dataBean.getList());
                // If a refresh returns fewer rows than the old index, for example selection 7 with
                // 5 new rows, the selection falls back to 0 and, when rows exist, the header shows
                // row 0.
                if (historyAdapter.getSelectPosition() >= historyAdapter.getData().size()) {
                    historyAdapter.selectPosition = 0;
                    if (!historyAdapter.getData().isEmpty()) {
                        setCurData(historyAdapter.getItem(0));
                    }
                }
            }
            // Load-more is switched on after every successful page, and marked finished once the
            // response reports no next page.
            smart.setEnableLoadMore(true);
            smart.setNoMoreData(!dataBean.isHasNextPage());
            // A refresh keeps the current header and selection while that row still exists. Only
            // the first load picks entry 0, and only when the list is not empty.
            if (loadType == 0 && CollectionUtils.isNotEmpty(dataBean.getList())) {
                setCurData(dataBean.getList().get(0));
            }
        }
    }

    @Override
    public void onFail(int type, String data) {
        super.onFail(type, data);
        // Stops both refresh and load-more indicators so neither keeps spinning after a failure.
        // page is untouched, so the next load-more retries the same page.
        smart.finisRefreshAndLoad();
    }

    @Override
    public void onServiceFail(int type, String data) {
        smart.finisRefreshAndLoad();
    }

    /**
     * selectPosition starts at 0, so the first row is drawn selected before any tap. Each row
     * compares its layout position with it, and only row 0 hides its divider.
     */
    public static class HistoryAdapter extends BaseQuickAdapter<RecyclePriceHistoryBean, BaseViewHolder> {
        private int selectPosition;

        public HistoryAdapter() {
            super(R.layout.item_recycle_price_history);
        }

        @Override
        protected void convert(BaseViewHolder holder, RecyclePriceHistoryBean item) {
            GlideUtil.loadImageNoHolder(getContext(), item.getGoodsImg(), (ImageView) holder.findView(R.id.goodsImg));
            holder.setText(R.id.goodsName, item.getGoodsName());
            int position = holder.getLayoutPosition();
            holder.findView(R.id.btnSwitch).setSelected(position == selectPosition);
            holder.setVisible(R.id.lineView, position != 0);
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        public void setSelectPosition(int selectPosition) {
            // Both the new and the previous row are rebound so the old switch clears. The old
            // index is read before it is overwritten.
            notifyItemChanged(selectPosition);
            notifyItemChanged(this.selectPosition);
            this.selectPosition = selectPosition;
        }
    }
}
