/*
 * Shows a trade-in estimate result: the device to buy, passed in by intent extras or picked again
 * through a bottom dialog, and, once an old-device estimate arrives on the event bus, that
 * device's price and the gap between the two prices. The buy side lives in modelData and the
 * old-device side in optionBean, and setSubPrice fills the gap only when both are present.
 * Presenter requests go out with numeric codes and come back through onSuccess, where the brand
 * list reply chains straight into a model list request. The activity is registered on the bus in
 * initView and unregistered in onDestroy.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MarketModel;
import cn.zenrinia.app.ui.adapter.ChangeModelBrandAdapter;
import cn.zenrinia.app.ui.adapter.ChangeModelModelAdapter;
import cn.zenrinia.beanlibrary.ChangeModelBrandBean;
import cn.zenrinia.beanlibrary.ChangeModelModelBean;
import cn.zenrinia.beanlibrary.ChangeModelSelSpecBean;
import cn.zenrinia.beanlibrary.CommitEstimateOptionBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.dialog.CustomizeDialog;
import cn.zenrinia.utils.BitmapUtil;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.utils.WeChatUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class ChangeModelAssessResultActivity extends BaseActivity<MarketModel> {

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.btnBuyChangeModel)
    TextView btnBuyChangeModel;

    @BindView(R.id.buyImage)
    ImageView buyImage;
    @BindView(R.id.buyModelInfo)
    TextView buyModelInfo;

    @BindView(R.id.btnNowBuy)
    TextView btnNowBuy;

    @BindView(R.id.buyPrice)
    TextView buyPrice;

    @BindView(R.id.btnAddOldModel)
    TextView btnAddOldModel;

    @BindView(R.id.btnOldChangeModel)
    TextView btnOldChangeModel;
    @BindView(R.id.oldImage)
    ImageView oldImage;
    @BindView(R.id.oldModelName)
    TextView oldModelName;

    @BindView(R.id.btnChangeMoney)
    TextView btnChangeMoney;

    @BindView(R.id.oldPrice)
    TextView oldPrice;

    @BindView(R.id.subPrice)
    TextView subPrice;

    @BindView(R.id.tvSub)
    TextView tvSub;

    @BindView(R.id.btnService)
    TextView btnService;

    @BindView(R.id.btnHistory)
    View btnHistory;

    @BindView(R.id.priceTag)
    TextView priceTag;

    @BindView(R.id.btnShare)
    View btnShare;

    @BindView(R.id.rlBg)
    View rlBg;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_model_assess_result;
    }

    @Override
    protected MarketModel setModel() {
        return new MarketModel();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Device the user means to buy; stays null until it comes from the launching intent or from
     * onActivityResult. Every buy-side action, and receiver, returns early while it is null.
     */
    private ChangeModelSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean.ColorsBean modelData;
    /**
     * Text shown beside the buy image; always replaced together with modelData from the same
     * intent.
     */
    private String modelInfo;

    @Override
    protected void initView() {
        super.initView();
        title.setText("评估结果");

        // Must happen before any estimate is posted, or receiver never sees it; paired with the
        // unregister in onDestroy.
        BusUtil.register(this);

        // If the extra is absent, modelData stays null and setBuyData leaves the buy card
        // untouched.
        modelData = (ChangeModelSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean.ColorsBean) getIntent().getSerializableExtra("modelData");
        modelInfo = getIntent().getStringExtra("modelInfo");
        setBuyData();

        // Closes any open spec-selection screen, so back from here does not return to it.
        ActivityUtils.finishActivity(ChangeModelSelSpecActivity.class, true);
    }

    private void setBuyData() {
        if (modelData == null) {
            return;
        }

        GlideUtil.loadImage(ChangeModelAssessResultActivity.this, modelData.getImage(), buyImage);
        buyModelInfo.setText(modelInfo);

        buyPrice.setText("¥" + NumUtil.doubleTrans(modelData.getPrice()));
    }

    @Override
    protected void initListener() {
        super.initListener();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ClickUtil.click(btnOldChangeModel, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                go2SelectOldModel();
            }
        });

        ClickUtil.click(btnAddOldModel, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                go2SelectOldModel();
            }
        });

        ClickUtil.click(btnService, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                MainActivity.consultService(ChangeModelAssessResultActivity.this, "", "", null);
            }
        });

        ClickUtil.click(btnNowBuy, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if (modelData == null) return;
                Intent intent = new Intent(ChangeModelAssessResultActivity.this, CommitOrderActivity.class);
                intent.putExtra("id", modelData.getSkuId());
                intent.putExtra("type", 1);
                startActivity(intent);
                // Finishing after starting the order screen keeps this result page off the back
                // stack.
                finish();
            }
        });

        ClickUtil.click(btnChangeMoney, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // optionBean is set only in receiver, so the button does nothing until an
                // old-device estimate has arrived.
                if (optionBean == null) return;

                Intent intent;
                // A check status of exactly "Y" opens the detailed result with the estimate
                // attached, after closing any open instance of that screen; any other status,
                // including null, opens the no-recycle screen without extras.
                if ("Y".equals(optionBean.getCheckStatus())) {
                    intent = new Intent(ChangeModelAssessResultActivity.this, EstimatePriceResultActivity.class);
                    intent.putExtra("estimateData", optionBean);

                    ActivityUtils.finishActivity(EstimatePriceResultActivity.class);
                } else {
                    intent = new Intent(ChangeModelAssessResultActivity.this, NoRecyclePriceActivity.class);
                }

                startActivity(intent);
                finish();
            }
        });

        ClickUtil.click(btnHistory, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChangeModelAssessResultActivity.this, RecyclePriceHistoryActivity.class);
                intent.putExtra("isChangeModel", true);
                startActivity(intent);
            }
        });

        ClickUtil.click(btnBuyChangeModel, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // The dialog is shown first because it creates brandAdapter; onSuccess drops the
                // 217 reply while brandAdapter is null.
                showSelectBuyModelDialog();

                mPresenter.getData(217, 0);
            }
        });

        ClickUtil.click(btnShare, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                shareToWeChat();
            }
        });
    }

    private void shareToWeChat() {
        if (modelData == null) {
            return;
        }

        String userId = BaseApplication.getUserId_2();
        // Captures the whole window, keeps the top-left square as wide as the app screen (a 1080
        // px wide screen gives 1080 x 1080), and compresses it at quality 60 as the thumbnail of a
        // mini-program card whose path carries the user id.
        Bitmap rlAllBitmap = BitmapUtil.view2Bitmap(getWindow().getDecorView());
        int appScreenWidth = ScreenUtils.getAppScreenWidth();
        Bitmap bitmap = ImageUtils.clip(rlAllBitmap, 0, 0, appScreenWidth, appScreenWidth);
        WeChatUtil.getInstance().shareMini("MINI_PROGRAM_ID_PLACEHOLDER", "/pages/_dispatcher/index/index?id=" + userId + "&gotoPage=/pages/packageA/toolEvaluate/result/index", "测一测，批发价换机多少钱", "", ImageUtils.compressByQuality(bitmap, 60));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100, sent from the model dialog, with result code 200 and a non-null intent
        // replaces the buy device; any other result is ignored.
        if (requestCode == 100 && resultCode == 200) {
            if (data != null) {
                modelData = (ChangeModelSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean.ColorsBean) data.getSerializableExtra("modelData");
                modelInfo = data.getStringExtra("modelInfo");
                setBuyData();
                // The buy price may have changed, so the price gap is worked out again.
                setSubPrice();
            }
        }
    }

    /**
     * Estimate for the user's old device; null until receiver runs, and never cleared after that.
     */
    private CommitEstimateOptionBean optionBean;

    @Subscribe
    public void receiver(CommitEstimateOptionBean bean) {
        if (modelData == null) {
            return;
        }

        this.optionBean = bean;

        // Swaps the single add button for the full old-device block and the history button.
        btnAddOldModel.setVisibility(View.GONE);

        btnOldChangeModel.setVisibility(View.VISIBLE);
        oldImage.setVisibility(View.VISIBLE);
        oldModelName.setVisibility(View.VISIBLE);
        btnChangeMoney.setVisibility(View.VISIBLE);
        oldPrice.setVisibility(View.VISIBLE);

        btnHistory.setVisibility(View.VISIBLE);

        oldModelName.setText(bean.getGoodsName());
        oldPrice.setText("- ¥" + NumUtil.doubleTrans(bean.getPrice()));

        setSubPrice();
        GlideUtil.loadImage(this, bean.getImage(), oldImage);

        if (modelData != null) {
            Map<String, Object> map = new HashMap<>();
            // Pairs the estimate id with the buy device's sku id in one request sent under code
            // 223.
            map.put("evaluateInfoId", bean.getEstimateResultId());
            map.put("offerShowId", modelData.getSkuId());

            mPresenter.getData(223, 0, map);
        }
    }

    private void setSubPrice() {
        // Both prices must be known and non-zero; otherwise the gap fields keep their earlier
        // text.
        if (modelData == null || optionBean == null) return;
        if (modelData.getPrice() == 0 || optionBean.getPrice() == 0) return;

        // For example, buy 3000 and old 1200 give 1800 with the first label; buy 1000 and old 1500
        // give -500, shown as 500 with the second label. A gap of exactly 0 also takes the second
        // label.
        double sub = modelData.getPrice() - optionBean.getPrice();
        subPrice.setText(NumUtil.doubleTrans(Math.abs(sub)));
        tvSub.setText(sub > 0 ? "预计补差:" : "预计再得:");

        // getDimension returns pixels, so the size is set in pixel units to avoid scaling it a
        // second time.
        priceTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_12));
    }

    private void go2SelectOldModel() {
        Intent intent = new Intent(this, RecycleClassificationActivity.class);
        intent.putExtra("isChangeModel", true);
        // Started without a request code, so nothing comes back through onActivityResult; the
        // old-device side is filled only by receiver.
        startActivity(intent);
    }

    @Override
    public void onSuccess(int requestCode, int state, Object response) {
        // The replies are cast without checks to the list type each code expects; after brands
        // load, models for the selected brand are requested at once so both lists agree.
        if (requestCode == 217) {
            //换机机型品牌列表
            if (brandAdapter != null) {
                brandAdapter.setList((List<ChangeModelBrandBean>) response);
                getModelData();
            }
        } else if (requestCode == 218) {
            //换机机型列表
            if (modelAdapter != null) {
                modelAdapter.setList((List<ChangeModelModelBean>) response);
            }
        }
    }

    /**
     * Requests models for the brand at the adapter's selected position; an empty brand list sends
     * no request.
     */
    private void getModelData() {
        if (brandAdapter != null) {
            if (!CollectionUtils.isEmpty(brandAdapter.getData())) {
                ChangeModelBrandBean brandBean = brandAdapter.getData().get(brandAdapter.getSelectPosition());
                mPresenter.getData(218, 0, brandBean.getClassifyId());
            }
        }
    }

    /**
     * Dialog and adapters are rebuilt on every show, so onSuccess always writes into the lists of
     * the dialog currently shown.
     */
    private Dialog selBuyModelDialog;
    private ChangeModelBrandAdapter brandAdapter;
    private ChangeModelModelAdapter modelAdapter;

    private void showSelectBuyModelDialog() {
        // Only blocks a second dialog while one is still visible; a dismissed dialog is replaced.
        if (selBuyModelDialog != null) {
            if (selBuyModelDialog.isShowing()) {
                return;
            }
        }

        selBuyModelDialog = CustomizeDialog.getInstance(this)
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.PopBottomAnim)
                .show(R.layout.dialog_change_model_buy_sel, new CustomizeDialog.OnBind() {
                    @Override
                    public void onBindView(Dialog dialog) {
                        // The sheet takes 80% of the screen height, e.g. 2400 px gives 1920 px.
                        double screenHeight = ScreenUtils.getScreenHeight();
                        screenHeight *= 0.8;

                        Window window = dialog.getWindow();
                        WindowManager.LayoutParams layoutParams = window.getAttributes();
                        layoutParams.height = (int) screenHeight;
                        window.setAttributes(layoutParams);

                        View btnClose = dialog.findViewById(R.id.btnClose);
                        RecyclerView brandRlv = dialog.findViewById(R.id.brandRlv);
                        RecyclerView modelRlv = dialog.findViewById(R.id.modelRlv);

                        brandRlv.setLayoutManager(new LinearLayoutManager(ChangeModelAssessResultActivity.this));
                        brandAdapter = new ChangeModelBrandAdapter();
                        brandRlv.setAdapter(brandAdapter);

                        modelRlv.setLayoutManager(new LinearLayoutManager(ChangeModelAssessResultActivity.this));
                        modelAdapter = new ChangeModelModelAdapter();
                        modelRlv.setAdapter(modelAdapter);
                        // Shown while the model list is empty, such as before the first 218 reply.
                        modelAdapter.setEmptyView(R.layout.empty_change_model_sel);

                        btnClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        brandAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                // Each brand tap sends a new model request, and its reply replaces
                                // the model list.
                                brandAdapter.setSelectPosition(position);
                                getModelData();
                            }
                        });

                        modelAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                ChangeModelModelBean item = modelAdapter.getItem(position);

                                Intent intent = new Intent(ChangeModelAssessResultActivity.this, ChangeModelSelSpecActivity.class);
                                intent.putExtra("modelId", item.getModelId());
                                intent.putExtra("isSelectModel", true);
                                // Request code 100 is the one onActivityResult accepts; the dialog
                                // closes once the spec screen has started.
                                startActivityForResult(intent, 100);

                                if (selBuyModelDialog != null) {
                                    selBuyModelDialog.dismiss();
                                }
                            }
                        });
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the bus from delivering to, and holding, this destroyed activity.
        BusUtil.unregister(this);
    }
}
