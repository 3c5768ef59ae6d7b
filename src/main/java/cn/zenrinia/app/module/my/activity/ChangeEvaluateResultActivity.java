/*
 * Shows a trade-in comparison screen: a device to buy, an old device to trade in, and the price
 * difference between them. initView reads both devices from the launching intent, and onNewIntent
 * can later replace only the old device. setBuyData and setOldModelData each end in setSubPrice,
 * which fills the difference only once both devices are present with nonzero prices. To pick
 * another buy device, the brand list is requested from the model and shown in a popup, and the
 * chosen model opens a spec-selection screen whose result replaces the buy data.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityChangeEvaluateResultBinding;
import cn.zenrinia.app.manager.UnicornManager;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.my.adapter.ChangeEvaluateBrandAdapter;
import cn.zenrinia.app.module.my.adapter.ChangeEvaluateModelAdapter;
import cn.zenrinia.app.module.my.bean.ChangeEvaluateBrandBean;
import cn.zenrinia.app.module.my.bean.ChangeEvaluateModelBean;
import cn.zenrinia.app.module.my.bean.ChangeEvaluateSelSpecBean;
import cn.zenrinia.app.module.my.model.ChangeEvaluateResultModel;
import cn.zenrinia.app.module.my.view.ChangeEvaluateResultView;
import cn.zenrinia.app.module.other.activity.CommitOrderActivity;
import cn.zenrinia.app.module.recycle.activity.EvaluatePriceHistoryActivity;
import cn.zenrinia.app.module.recycle.activity.EvaluateResultActivity;
import cn.zenrinia.app.module.recycle.activity.NoEvaluatePriceActivity;
import cn.zenrinia.app.module.recycle.activity.RecycleClassActivity;
import cn.zenrinia.app.module.recycle.bean.RecoveryGoodCheckReportRespBean;
import cn.zenrinia.app.popup.ChangeEvaluateSelModelPopup;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.util.WeChatUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.List;

/**
 * Implements ChangeEvaluateResultView so the model can hand brand and model lists back through
 * showReselectModelPopup and setModelList.
 */
public class ChangeEvaluateResultActivity extends BaseActivity<ActivityChangeEvaluateResultBinding, ChangeEvaluateResultModel> implements ChangeEvaluateResultView {
    /**
     * Extra keys shared by the launching intent, onNewIntent and the spec-selection result intent.
     */
    public static final String BUY_MODEL_DATA = "buy_model_data";
    public static final String OLD_MODEL_DATA = "old_model_data";
    public static final String MODEL_INFO = "model_info";
    /**
     * Buy device currently shown. While it is null, setBuyData, setSubPrice, sharing and ordering
     * all return without doing anything.
     */
    private ChangeEvaluateSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean.ColorsBean mBuyModelData;
    /**
     * Trade-in device report. While it is null, the screen keeps its "add old model" state.
     */
    private RecoveryGoodCheckReportRespBean mOldModelData;
    /**
     * Kept so that setModelList can fill the model list of the open popup. It stays null until
     * showReselectModelPopup first runs.
     */
    private ChangeEvaluateSelModelPopup mReselectBuyModelPopup;
    private String mModelInfo;
    private ActivityResultLauncher<Intent> mSelBuyModelResultLauncher;

    @Override
    protected ChangeEvaluateResultModel createModel() {
        return new ChangeEvaluateResultModel(this);
    }

    @Override
    protected void initView() {
        // A missing extra yields null here, which the later null checks handle.
        mBuyModelData = (ChangeEvaluateSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean.ColorsBean) getIntent().getSerializableExtra(BUY_MODEL_DATA);
        mOldModelData = (RecoveryGoodCheckReportRespBean) getIntent().getSerializableExtra(OLD_MODEL_DATA);
        mModelInfo = getIntent().getStringExtra(MODEL_INFO);
        FontUtil.setLatoBoldTypeface(mViewBinding.buyPrice);
        FontUtil.setLatoBoldTypeface(mViewBinding.oldPrice);
        FontUtil.setLatoBoldTypeface(mViewBinding.subPrice);
        // setBuyData runs before setOldModelData so that, when both extras are present, the buy
        // SKU is already known when the old device triggers the evaluation upload.
        setBuyData();
        setOldModelData();

        // Enlarges the touch area of both small "change" buttons by dp_10.
        ClickUtils.expandClickArea(mViewBinding.btnBuyChangeModel, getResources().getDimensionPixelSize(R.dimen.dp_10));
        ClickUtils.expandClickArea(mViewBinding.btnOldChangeModel, getResources().getDimensionPixelSize(R.dimen.dp_10));

        // The result contract must be registered before the activity is started. The launcher is
        // released in onDestroy.
        mSelBuyModelResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                int resultCode = result.getResultCode();
                // Only a result with code 200 and data is accepted. Cancelling or returning
                // another code keeps the current buy device.
                if (data != null && resultCode == 200) {
                    mBuyModelData = (ChangeEvaluateSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean.ColorsBean) data.getSerializableExtra(BUY_MODEL_DATA);
                    mModelInfo = data.getStringExtra(MODEL_INFO);
                    // This only redraws the buy side and the difference. Unlike a change of old
                    // device, it does not upload a new evaluation.
                    setBuyData();
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * When this activity receives a new intent, only the old device is replaced and the buy device
     * is kept. An intent without the extra sets the field to null, and setOldModelData then
     * returns early, so the previous old-device views stay on screen.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mOldModelData = (RecoveryGoodCheckReportRespBean) intent.getSerializableExtra(OLD_MODEL_DATA);
        setOldModelData();
    }

    private void setBuyData() {
        if (mBuyModelData == null) {
            return;
        }
        GlideUtil.load(this, mBuyModelData.getImage(), mViewBinding.buyImage);

        mViewBinding.buyModelInfo.setText(mModelInfo);
        mViewBinding.buyPrice.setText(getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(mBuyModelData.getPrice())));
        setSubPrice();
    }

    private void setOldModelData() {
        if (mOldModelData == null) {
            return;
        }
        // Swaps the empty "add old model" button for the full old-device views.
        mViewBinding.btnAddOldModel.setVisibility(View.GONE);
        mViewBinding.btnOldChangeModel.setVisibility(View.VISIBLE);
        mViewBinding.oldImage.setVisibility(View.VISIBLE);
        mViewBinding.oldModelName.setVisibility(View.VISIBLE);
        mViewBinding.btnChangeMoney.setVisibility(View.VISIBLE);
        mViewBinding.oldPrice.setVisibility(View.VISIBLE);
        mViewBinding.btnHistory.setVisibility(View.VISIBLE);

        mViewBinding.oldModelName.setText(mOldModelData.getGoodsName());
        // The minus sign marks this price as being subtracted from the buy price.
        mViewBinding.oldPrice.setText("- ¥" + NumberUtil.formatTo0decimal(mOldModelData.getPrice()));
        setSubPrice();
        GlideUtil.load(this, mOldModelData.getImage(), mViewBinding.oldImage);

        // The evaluation for the old and new pair is uploaded only when both devices are known.
        if (mBuyModelData != null) {
            mModel.uploadChangeModelEvaluate(mOldModelData.getEstimateResultId(), mBuyModelData.getSkuId());
        }
    }

    /**
     * The sign of the difference chooses the label. For example, buy 3999 and old 1500 gives v =
     * 2499, so 2499 is shown with result1. Buy 1000 and old 1500 gives v = -500, so 500 is shown
     * with result2. A zero price on either side leaves the previous text in place.
     */
    private void setSubPrice() {
        if (mBuyModelData == null || mOldModelData == null) {
            return;
        }
        if (mBuyModelData.getPrice() == 0 || mOldModelData.getPrice() == 0) {
            return;
        }
        double v = mBuyModelData.getPrice() - mOldModelData.getPrice();

        mViewBinding.subPrice.setText(NumberUtil.formatTo0decimal(Math.abs(v)));
        mViewBinding.tvSub.setText(v > 0 ? R.string.change_evaluate_result_tv_result1 : R.string.change_evaluate_result_tv_result2);
        // getDimension returns pixels, so the size is applied in COMPLEX_UNIT_PX.
        mViewBinding.priceTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_12));
    }

    @BindClick({R.id.btn_add_old_model, R.id.btn_old_change_model, R.id.btn_buy_change_model, R.id.btn_history, R.id.btn_share, R.id.btn_service,
            R.id.btn_change_money, R.id.btn_now_buy})
    @Override
    protected void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_add_old_model:
            case R.id.btn_old_change_model:
                //选择旧机型
                go2selOldModel();
                break;
            // Starts the reselect flow: fetching the brand list leads to showReselectModelPopup.
            case R.id.btn_buy_change_model:
                //选择样机
                mModel.getBrandList();
                break;
            case R.id.btn_history:
                go2History();
                break;
            case R.id.btn_share:
                shareToWeChat();
                break;
            case R.id.btn_service:
                UnicornManager.openService(this);
                break;
            case R.id.btn_change_money:
                go2RecycleResult();
                break;
            case R.id.btn_now_buy:
                go2BuyCommitOrder();
                break;
        }
    }

    private void go2History() {
        Intent i = new Intent(this, EvaluatePriceHistoryActivity.class);
        // Opens the history screen with the change_model_evaluate flag set to true.
        i.putExtra("change_model_evaluate", true);
        startActivity(i);
    }

    private void go2RecycleResult() {
        if (mOldModelData == null) {
            return;
        }
        // Only a check status of "Y" opens the full result screen with the whole report bean. Any
        // other status, including null, goes to NoEvaluatePriceActivity.
        if ("Y".equals(mOldModelData.getCheckStatus())) {
            //回收结果
            Bundle bundle = new Bundle();
            bundle.putSerializable("goods_evaluate_result_data", mOldModelData);
            startActivity(EvaluateResultActivity.class, bundle);
            return;
        }
        NoEvaluatePriceActivity.start(this);
    }

    private void go2BuyCommitOrder() {
        if (mBuyModelData == null) {
            return;
        }
        Intent i = new Intent(this, CommitOrderActivity.class);
        // The order screen receives the buy SKU id as offer_show_id, with order_type 1.
        i.putExtra("offer_show_id", mBuyModelData.getSkuId());
        i.putExtra("order_type", 1);
        startActivity(i);

    }

    private void shareToWeChat() {
        if (mBuyModelData == null) {
            return;
        }
        // Captures the whole window, keeps the top square (screen width by screen width) as the
        // share thumbnail, and compresses it at JPEG-style quality 60.
        Bitmap decorViewBitmap = ImageUtils.view2Bitmap(getWindow().getDecorView());
        int width = ScreenUtils.getAppScreenWidth();
        Bitmap clip = ImageUtils.clip(decorViewBitmap, 0, 0, width, width);
        // The mini-program path carries the current user id as its id parameter.
        String path = "/pages/_dispatcher/index/index?id=" + UserManager.getInstance().getUserId() + "&gotoPage=/pages/_dispatcher/index/index";

        WeChatUtil.getInstance().shareMini(path, "测一测，批发价换机多少钱", ImageUtils.compressByQuality(clip, 60));
    }

    private void go2selOldModel() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("change_model_evaluate", true);
        startActivity(RecycleClassActivity.class, bundle);
    }

    @Override
    public void showReselectModelPopup(List<ChangeEvaluateBrandBean> data) {
        // The popup is built again on each call, and isDestroyOnDismiss discards it on dismiss.
        // Dragging and outside taps are disabled, so the popup closes only through its own
        // controls or after a model is picked.
        ChangeEvaluateSelModelPopup popup = new ChangeEvaluateSelModelPopup(this);
        mReselectBuyModelPopup = (ChangeEvaluateSelModelPopup) new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        super.onCreated(popupView);
                        popup.setBrandData(data);
                        // Loads the first brand's models straight away so the model list is not
                        // empty when the popup opens. An empty brand list loads nothing.
                        if (CollectionUtils.isNotEmpty(data)) {
                            mModel.getModelList(data.get(0).getClassifyId());
                        }
                        popup.setOnBrandItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                ChangeEvaluateBrandAdapter brandAdapter = (ChangeEvaluateBrandAdapter) adapter;
                                // Highlights the tapped brand, then requests its models. The list
                                // arrives later through setModelList.
                                brandAdapter.setSelectPosition(position);
                                ChangeEvaluateBrandBean bean = brandAdapter.getItem(position);
                                mModel.getModelList(bean.getClassifyId());
                            }
                        });
                        popup.setOnModelItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                ChangeEvaluateModelAdapter modelAdapter = (ChangeEvaluateModelAdapter) adapter;
                                ChangeEvaluateModelBean modelBean = modelAdapter.getItem(position);
                                Intent i = new Intent(ChangeEvaluateResultActivity.this, ChangeEvaluateSelSpecActivity.class);

                                i.putExtra("model_Id", modelBean.getModelId());
                                // The reselect_model flag is passed to the spec screen. Its answer
                                // comes back to the callback registered in initView.
                                i.putExtra("reselect_model", true);
                                mSelBuyModelResultLauncher.launch(i);
                                // The popup is dismissed 500 ms after launching the spec screen,
                                // not at once.
                                popupView.delayDismiss(500);
                            }
                        });
                    }
                })
                .asCustom(popup).show();
    }

    @Override
    public void setModelList(List<ChangeEvaluateModelBean> data) {
        // Ignores a model list that arrives before any popup has been created.
        if (mReselectBuyModelPopup != null) {
            mReselectBuyModelPopup.setModelData(data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the launcher registered in initView.
        mSelBuyModelResultLauncher.unregister();
    }
}
