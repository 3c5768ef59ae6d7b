/*
 * Shows a paged list of past price evaluations, with a header area that mirrors the selected
 * record and a button that acts on that record. initData asks the model for page 1, and the model
 * answers through setHistoryList. On a refresh, setHistoryList replaces the list and selects the
 * first record. On a load-more, it appends rows and advances mPage. Tapping a row moves the
 * adapter's selection and redraws the header through setCurData. The button reads the selected
 * record and routes to one of four screens: the change-result screen, the stored evaluation
 * result, the expired-quote screen, or a fresh model evaluation, depending on the entry flag and
 * the record's report.
 */
package cn.zenrinia.app.module.recycle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityEvaluatePriceHistoryBinding;
import cn.zenrinia.app.module.my.activity.ChangeEvaluateResultActivity;
import cn.zenrinia.app.module.recycle.adapter.EvaluatePriceHistoryAdapter;
import cn.zenrinia.app.module.recycle.bean.EvaluatePriceHistoryBean;
import cn.zenrinia.app.module.recycle.bean.RecoveryGoodCheckReportRespBean;
import cn.zenrinia.app.module.recycle.model.EvaluatePriceHistoryModel;
import cn.zenrinia.app.module.recycle.view.EvaluatePriceHistoryView;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.GlideUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class EvaluatePriceHistoryActivity extends BaseActivity<ActivityEvaluatePriceHistoryBinding, EvaluatePriceHistoryModel> implements EvaluatePriceHistoryView, OnRefreshLoadMoreListener, OnItemClickListener {

    /**
     * Name of a boolean intent extra. When it is true, the button gets different text and hands
     * the selected report to ChangeEvaluateResultActivity instead of using the normal routing.
     */
    public static final String CHANGE_MODEL_EVALUATE = "change_model_evaluate";//从修改机型估价入口进入
    private EvaluatePriceHistoryAdapter mHistoryAdapter;
    /**
     * Last page loaded successfully. Only setHistoryList changes it, so a failed load-more leaves
     * it as it was and the same page is requested again next time.
     */
    private int mPage = 1;
    private boolean mIsChangeModelEvaluate;

    /**
     * Starts the screen without the CHANGE_MODEL_EVALUATE extra, so it opens in normal mode.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, EvaluatePriceHistoryActivity.class));
    }

    @Override
    protected EvaluatePriceHistoryModel createModel() {
        return new EvaluatePriceHistoryModel(this);
    }

    @Override
    protected void initView() {
        // Read once here; it defaults to false when the extra is absent.
        mIsChangeModelEvaluate = getIntent().getBooleanExtra(CHANGE_MODEL_EVALUATE, false);
        if (mIsChangeModelEvaluate) {
            mViewBinding.btnRecycle.setText(R.string.evaluate_price_history_btn_recycle2);
        }

        FontUtil.setLatoBoldTypeface(mViewBinding.goodsPrice);
        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        mHistoryAdapter = new EvaluatePriceHistoryAdapter();
        mViewBinding.rlv.setAdapter(mHistoryAdapter);
        mHistoryAdapter.setOnItemClickListener(this);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
        GIOUtil.track("R08_01");
    }

    @Override
    protected void initData() {
        getHistoryList(-1);
    }

    // -1 refreshes from the first page, -2 loads the next page
    private void getHistoryList(int loadType) {
        // Refresh asks for page 1 and load-more asks for mPage + 1; for example, after two
        // successful pages mPage is 2 and page 3 is requested. mPage is not changed here; loadType
        // is passed through so setHistoryList knows how to apply the result.
        int page;
        if (loadType == -1) {
            page = 1;
        } else {
            page = mPage + 1;
        }
        mModel.getHistoryList(loadType, page);
    }

    @Override
    @BindClick(R.id.btn_recycle)
    protected void onClickListener(View v) {
        if (v.getId() == R.id.btn_recycle) {
            GIOUtil.track("R08_02");
            clickBtnRecycle();
        }
    }

    private void clickBtnRecycle() {
        List<EvaluatePriceHistoryBean> data = mHistoryAdapter.getData();
        // Guards the lookup below, because indexing the empty list with the selection position
        // would fail.
        if (data.size() == 0) {
            return;//没有记录就点击按钮了，直接返回
        }
        // The selection is 0 after a refresh and the tapped row after a click.
        EvaluatePriceHistoryBean bean = data.get(mHistoryAdapter.getSelectPosition());
        RecoveryGoodCheckReportRespBean recoveryGoodCheckReportResp = bean.getRecoveryGoodCheckReportResp();
        // In change mode the report is forwarded as is, without the status check used below.
        if (mIsChangeModelEvaluate){
            Bundle bundle = new Bundle();
            bundle.putSerializable("old_model_data", recoveryGoodCheckReportResp);
            startActivity(ChangeEvaluateResultActivity.class, bundle);
            return;
        }
        // With a report, status "Y" opens the stored result and any other status opens the expired
        // screen. Without a report, only the goods id and name are known, so a new model
        // evaluation starts.
        if (recoveryGoodCheckReportResp != null) {//直接跳至上次估价结果页
            recoveryGoodCheckReportResp.setFromMethod("询价历史");
            if ("Y".equals(recoveryGoodCheckReportResp.getCheckStatus())) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("goods_evaluate_result_data", recoveryGoodCheckReportResp);
                startActivity(EvaluateResultActivity.class, bundle);
            } else {
                //报价单失效了，跳转失效详情
                NoEvaluatePriceActivity.start(this);
            }
        } else {//去机型估价
            // ModelEvaluateActivity.start first opens CheckGoodsLimitActivity with these values.
            ModelEvaluateActivity.start(this, bean.getGoodsId(), bean.getGoodsName());
        }
    }

    @Override
    public void setHistoryList(int loadType, BaseListBean<EvaluatePriceHistoryBean> data, boolean success) {
        // Both indicators are finished whichever request came back, so the spinner stops on
        // success and on failure alike.
        mViewBinding.smart.finishLoadMore(success);
        mViewBinding.smart.finishRefresh(success);
        // On failure the list, page and selection stay unchanged.
        if (!success) {
            return;
        }
        mViewBinding.smart.setEnableLoadMore(true);
        // Only -2 appends and advances the page. Any other value is treated as a refresh: the page
        // resets to 1, the selection goes to 0 and the list is replaced. If the refreshed list is
        // empty, the header keeps its previous values.
        if (loadType == -2) {
            mPage++;
            mHistoryAdapter.addData(data.getList());
        } else {
            mPage = 1;
            mHistoryAdapter.setSelectPosition(0);
            mHistoryAdapter.setList(data.getList());
            //刷新模块更换信息
            if (CollectionUtils.isNotEmpty(data.getList())){
                setCurData(data.getList().get(0));
            }
        }
        // Disables load-more once the server reports no next page; the next successful response
        // turns it back on at the setEnableLoadMore call above.
        mViewBinding.smart.setNoMoreData(!data.isHasNextPage());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getHistoryList(-2);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getHistoryList(-1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The selection stored here is what clickBtnRecycle later reads.
        mHistoryAdapter.setSelectPosition(position);
        //刷新模块更换信息
        setCurData(mHistoryAdapter.getItem(position));
    }

    /**
     * The label reads "current price" when the record has a report and "highest price" otherwise.
     * The native tag shows only when the local flag is "Y".
     */
    public void setCurData(EvaluatePriceHistoryBean data){
        mViewBinding.goodsPrice.setText(data.getPrice());
        mViewBinding.goodsName.setText(data.getGoodsName());
        mViewBinding.tvCurPrice.setText(data.getRecoveryGoodCheckReportResp() != null ? R.string.evaluate_price_history_cur_price : R.string.evaluate_price_history_highest_price);
        mViewBinding.tvNative.setVisibility("Y".equals(data.getLocalFlag()) ? View.VISIBLE : View.GONE);
        GlideUtil.load(this, data.getGoodsImg(), mViewBinding.imgGoods);
    }
}
