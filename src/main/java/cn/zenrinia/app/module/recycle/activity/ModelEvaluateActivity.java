/*
 * Shows the evaluation data for one goods model, with a memory price list and a banner of success
 * examples, and offers two kinds of evaluation. initData asks the model for the model data and the
 * home data, which come back through setModelData and setHomeData. Each evaluation button calls
 * checkGoodsLimit with "key" or "option". The model then calls back either go2EvaluateOption to
 * open the option screen or go2EvaluateResult with a report. The static start method does not open
 * this activity directly; it goes through CheckGoodsLimitActivity.
 */
package cn.zenrinia.app.module.recycle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.databinding.ActivityModelEvaluateBinding;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.recycle.adapter.ModelEvaluateMoneyAdapter;
import cn.zenrinia.app.module.recycle.adapter.RecycleSuccessDemoAdapter;
import cn.zenrinia.app.module.recycle.bean.ModelEvaluateModelBean;
import cn.zenrinia.app.module.recycle.bean.RecoveryGoodCheckReportRespBean;
import cn.zenrinia.app.module.recycle.bean.RecycleHomeBean;
import cn.zenrinia.app.module.recycle.model.ModelEvaluateModel;
import cn.zenrinia.app.module.recycle.view.ModelEvaluateView;
import cn.zenrinia.app.util.CalcUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.MapUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.youth.banner.listener.OnBannerListener;

public class ModelEvaluateActivity extends BaseActivity<ActivityModelEvaluateBinding, ModelEvaluateModel> implements ModelEvaluateView {

    /**
     * Intent extra keys, read both in initView and in onNewIntent.
     */
    public static final String GOODS_ID = "goodsId";
    public static final String GOODS_NAME = "goodsName";

    private ModelEvaluateMoneyAdapter mMoneyAdapter;
    private String mGoodsId;
    private String mGoodsName;
    /**
     * Stored by setHomeData for setSuccessDemo to read.
     */
    private RecycleHomeBean mHomeData;

    /**
     * Forwards the goods id and name to CheckGoodsLimitActivity rather than starting this screen.
     */
    public static void start(Context context, String goodsId, String goodsName) {
        CheckGoodsLimitActivity.start(context, goodsId, goodsName);
    }

    @Override
    protected ModelEvaluateModel createModel() {
        return new ModelEvaluateModel(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mGoodsId = intent.getStringExtra(GOODS_ID);
        mGoodsName = intent.getStringExtra(GOODS_NAME);
        mModel.getModelEvaluateData(mGoodsId);
    }

    @Override
    protected void initView() {
        mGoodsId = getIntent().getStringExtra(GOODS_ID);
        mGoodsName = getIntent().getStringExtra(GOODS_NAME);
        FontUtil.setLatoBoldTypeface(mViewBinding.evaluatePrice);
        mViewBinding.rlvMemory.setLayoutManager(new LinearLayoutManager(this));
        mMoneyAdapter = new ModelEvaluateMoneyAdapter();
        mViewBinding.rlvMemory.setAdapter(mMoneyAdapter);
    }

    @Override
    protected void initData() {
        mModel.getModelEvaluateData(mGoodsId);
        mModel.getRecycleHome();
    }

    @Override
    @BindClick({R.id.btn_option_evaluate, R.id.btn_key_evaluate, R.id.btn_sel_model, R.id.ll_success_demo})
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_key_evaluate://一键估价
                // The type string sent here comes back in go2EvaluateOption or go2EvaluateResult
                // and decides their branch.
                mModel.checkGoodsLimit("key", mGoodsId);
                GIOUtil.track("R06_01");
                break;
            case R.id.btn_option_evaluate://极速估价
                mModel.checkGoodsLimit("option", mGoodsId);
                GIOUtil.track("R06_02");
                break;
            case R.id.btn_sel_model://重选机型
                startActivity(RecycleClassActivity.class);
                break;
            case R.id.ll_success_demo://查看全部 同一个个点击事件
                WebActivity.start(this, Constant.H5_REPORT_LIST);
                break;
        }
    }

    @Override
    public void setModelData(ModelEvaluateModelBean data) {
        GIOUtil.track("R06_00", MapUtil.getInstance().put("accessMachine", data.getGoodsName())
                .put("brandRecycle", data.getBrandRecycle())
                .put("categoryRecycle", data.getCategoryRecycle()).getMap());
        GlideUtil.load(this, data.getGoodsImg(), mViewBinding.imgModel);
        mViewBinding.modelName.setText(data.getGoodsName());
        mViewBinding.evaluatePrice.setText(NumberUtil.formatTo0decimal(data.getEstimatePrice()));
        mViewBinding.addPriceScale.setText(getString(R.string.model_evaluate_add_price_Rate, NumberUtil.formatTo0decimal(data.getAddPriceRate()) + "%"));
        // Shown only when the rate is above 0. INVISIBLE keeps the layout space, unlike GONE.
        mViewBinding.addPriceScale.setVisibility(data.getAddPriceRate() > 0 ? View.VISIBLE : View.INVISIBLE);
        if (CollectionUtils.isNotEmpty(data.getMemoryPriceList())) {
            mViewBinding.rlvMemory.setVisibility(View.VISIBLE);
            mMoneyAdapter.setList(data.getMemoryPriceList());
        } else {
            mViewBinding.rlvMemory.setVisibility(View.GONE);
        }
        // Converts the order count into units of ten thousand; for example, 123456 divided by
        // 10000.0 is 12.3456, passed with scale 1, before formatTo0decimal builds the text.
        Double totalOrderNumWan = CalcUtil.divide((double) data.getTotalOrderNum(), 10000.0, 1);
        mViewBinding.totalOrderNum.setText(getString(R.string.model_evaluate_total_order_number, NumberUtil.formatTo0decimal(totalOrderNumWan)));
    }

    @Override
    public void setHomeData(RecycleHomeBean data) {
        mHomeData = data;
        setSuccessDemo();
    }

    @Override
    public void go2EvaluateOption(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", mGoodsId);
        bundle.putString("goods_name", mGoodsName);
        // "key" maps to "direct"; any other type, including "option", maps to "common".
        if ("key".equals(type)){
            bundle.putString("type", "direct");
        } else {
            bundle.putString("type", "common");
        }
        startActivity(EvaluateOptionActivity.class, bundle);
    }

    @Override
    public void go2EvaluateResult(String type, RecoveryGoodCheckReportRespBean data) {
        // The one-key flag is true only for "key". It is set before the report is passed on, so
        // the result screen receives it.
        data.setOneKey("key".equals(type));
        if ("Y".equals(data.getCheckStatus())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("goods_evaluate_result_data", data);
            startActivity(EvaluateResultActivity.class, bundle);
        } else {
            //报价单失效了，跳转失效详情
            NoEvaluatePriceActivity.start(this);
        }
    }

    /**
     * Reads mHomeData, so it must run after setHomeData stores it. The banner loops every 2000 ms
     * with user swiping turned off and is tied to this activity's lifecycle.
     */
    private void setSuccessDemo() {
        // orientation 1: vertical scrolling
        mViewBinding.bannerSuccessDemo
                .setAdapter(new RecycleSuccessDemoAdapter(mHomeData.getSuccessDemoList()))
                .setLoopTime(2000L)
                .setOrientation(1)
                .setUserInputEnabled(false)
                .addBannerLifecycleObserver(this);
        // A tap on any banner item opens the same report list page as the "view all" row.
        mViewBinding.bannerSuccessDemo.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                WebActivity.start(ModelEvaluateActivity.this, Constant.H5_REPORT_LIST);
            }
        });
    }
}
