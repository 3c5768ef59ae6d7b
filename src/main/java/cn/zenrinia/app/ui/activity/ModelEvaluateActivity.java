/*
 * Shows a model's evaluation screen: a banner of past recycle cases, the model's price, its
 * per-memory prices and order count, and buttons that lead into pricing flows. initView binds the
 * views and reads goodsId and name from the intent, then initData fires two presenter requests
 * whose results come back to onSuccess under the same from number and fill the banner and the
 * price panel. Both evaluate buttons go through keyEvaluate, which runs a limit check and, when
 * the check returns status Y, a direct estimate before choosing the next screen. Any other status
 * stores the limit bean in goodsBean, which the 207 branch of onSuccess attaches to its intent and
 * then clears. The activity registers on the event bus in initView and unregisters in onDestroy.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.banner.BannerRecycleSuccessDemoAdapter;
import cn.zenrinia.app.model.RecycleModel;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.beanlibrary.CommitEstimateOptionBean;
import cn.zenrinia.beanlibrary.GoodsLimitBean;
import cn.zenrinia.beanlibrary.ModelEvaluateBean;
import cn.zenrinia.beanlibrary.RecycleHomeBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.commonframe.NetManger;
import cn.zenrinia.dialog.TextDialog;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.utils.CalcUtils;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.MapUtil;
import cn.zenrinia.utils.NumUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.Banner;

import io.reactivex.Observable;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ModelEvaluateActivity extends BaseActivity<RecycleModel> {

    private ImageView back;
    private Banner recycleSuccessBanner;
    private TextView detailDesc;
    private ImageView imgModel;
    private TextView modelName;
    private TextView evaluatePrice;
    private RecyclerView memoryRlv;
    private TextView addPriceScale;
    private TextView btnSelectModel;
    private TextView btnQuickEvaluate;
    private TextView btnKeyEvaluate;
    private String name;
    private String goodsId;
    private TextView totalOrderNum;
    /**
     * Limit-check result kept from keyEvaluate's non-Y branch; the 207 branch of onSuccess puts it
     * into the result intent and then resets it to null.
     */
    private GoodsLimitBean goodsBean;
    private MemoryAdapter memoryAdapter;

    @Override
    protected RecycleModel setModel() {
        return new RecycleModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_model_evaluate;
    }

    @Override
    protected void initView() {
        super.initView();
        back = findViewById(R.id.back);
        TextView title = findViewById(R.id.title);
        recycleSuccessBanner = findViewById(R.id.recycleSuccessBanner);
        detailDesc = findViewById(R.id.detailDesc);
        imgModel = findViewById(R.id.imgModel);
        modelName = findViewById(R.id.modelName);
        evaluatePrice = findViewById(R.id.evaluatePrice);
        memoryRlv = findViewById(R.id.memoryRlv);
        addPriceScale = findViewById(R.id.addPriceScale);
        btnSelectModel = findViewById(R.id.btnSelectModel);
        btnQuickEvaluate = findViewById(R.id.btnQuickEvaluate);
        btnKeyEvaluate = findViewById(R.id.btnKeyEvaluate);
        totalOrderNum = findViewById(R.id.totalOrderNum);
        title.setText("机型评估");
        // Paired with BusUtil.unregister in onDestroy; receiver is the subscribed method.
        BusUtil.register(this);
        // Either extra may be absent and read as null; goodsId is sent with the 206 request and
        // with the evaluate requests.
        goodsId = getIntent().getStringExtra("goodsId");
        name = getIntent().getStringExtra("name");
        btnKeyEvaluate.getPaint().setFakeBoldText(true);
        btnQuickEvaluate.getPaint().setFakeBoldText(true);

        memoryRlv.setLayoutManager(new LinearLayoutManager(this));
        memoryAdapter = new MemoryAdapter();
        memoryRlv.setAdapter(memoryAdapter);
        // Widens the touch area of the small select button by dp_5 without changing its layout.
        ClickUtils.expandClickArea(btnSelectModel, getResources().getDimensionPixelSize(R.dimen.dp_5));
    }

    /**
     * One row per memory option, showing the memory name and its estimated price after a yuan
     * sign.
     */
    public static class MemoryAdapter extends BaseQuickAdapter<ModelEvaluateBean.MemoryPriceListBean, BaseViewHolder> {

        public MemoryAdapter() {
            super(R.layout.item_model_evaluate_memory);
        }

        @Override
        protected void convert(BaseViewHolder holder, ModelEvaluateBean.MemoryPriceListBean bean) {
            holder.setText(R.id.memory, bean.getMemoryName());
            holder.setText(R.id.price, "¥" + NumUtil.doubleTrans(bean.getEstimatePrice()));
            // The divider is hidden on the first row, so lines appear only between rows.
            holder.setVisible(R.id.viewLine, holder.getLayoutPosition() != 0);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Request 204 returns the case list for the banner and 206 returns the model details for
        // goodsId; both arrive in onSuccess keyed by these numbers.
        mPresenter.getData(204, 0);
        mPresenter.getData(206, 0, goodsId);
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(v -> finish());

        ClickUtil.click(detailDesc, v -> {
            // The 156 response is parsed in onSuccess and shown in a description dialog.
            mPresenter.getData(156, 0, 14);
        });

        ClickUtil.click(btnSelectModel, v -> {
            Intent intent = new Intent(this, RecycleClassificationActivity.class);
            intent.putExtra("isSelectModel", true);
            startActivity(intent);
        });

        ClickUtil.click(btnQuickEvaluate, v -> {
            GIoUtil.track("R06_02");
            keyEvaluate("common");
        });

        ClickUtil.click(btnKeyEvaluate, v -> {
            // Unlike the quick button, this path does nothing when the intent carried no goodsId.
            if (TextUtils.isEmpty(goodsId)) {
                return;
            }
            GIoUtil.track("R06_01");
            keyEvaluate("direct");
        });
    }

    /**
     * type is forwarded only when the limit check is not Y; the loading indicator shown here is
     * hidden in both inner estimate callbacks and in the non-Y branch.
     */
    private void keyEvaluate(String type) {
        showLoading();
        NetManger netManger = NetManger.getInstance();
        Observable<BaseBean<GoodsLimitBean>> observable = netManger.getService().checkGoodsLimitValue(goodsId);
        netManger.doNetWork(mPresenter, observable, new NetManger.OnResponse() {
            @Override
            public void success(Object result) {
                GoodsLimitBean goodsBean = (GoodsLimitBean) result;
                // Only status Y goes on to directEstimate; any other status, null included, opens
                // PhoneEstimatePriceActivity with name, id, type and the limit bean.
                if ("Y".equals(goodsBean.getStatus())) {
                    netManger.doNetWork(mPresenter, netManger.getService().directEstimate(goodsId), new NetManger.OnResponse() {

                        @Override
                        public void success(Object estimateResult) {
                            mPresenter.hideLoading();
                            CommitEstimateOptionBean commitEstimateOptionBean = (CommitEstimateOptionBean) estimateResult;
                            Intent intent;
                            // checkStatus Y opens the result screen with both the estimate and the
                            // limit bean; anything else opens NoRecyclePriceActivity with no
                            // extras.
                            if ("Y".equals(commitEstimateOptionBean.getCheckStatus())) {
                                intent = new Intent(ModelEvaluateActivity.this, EstimatePriceResultActivity.class);
                                intent.putExtra("estimateData", commitEstimateOptionBean);
                                intent.putExtra("goodsData", goodsBean);
                            }else{
                                intent = new Intent(ModelEvaluateActivity.this, NoRecyclePriceActivity.class);
                            }
                            // When logoutToLogin returns true, the prepared intent is not started
                            // here.
                            if (BaseApplication.logoutToLogin(intent)) {
                                return;
                            }
                            startActivity(intent);
                        }

                        @Override
                        public void error(String result) {
                            mPresenter.hideLoading();
                        }
                    });
                } else {
                    mPresenter.hideLoading();
                    if (BaseApplication.logoutToLogin(null)) {
                        return;
                    }
                    // The local goodsBean shadows the field, so the field is written explicitly
                    // for the later 207 response.
                    ModelEvaluateActivity.this.goodsBean = goodsBean;
                    Intent intent = new Intent(ModelEvaluateActivity.this, PhoneEstimatePriceActivity.class);
                    intent.putExtra("name", name);
                    intent.putExtra("id", goodsId);
                    intent.putExtra("type", type);
                    intent.putExtra("goodsData", goodsBean);
                    startActivity(intent);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusUtil.BusData data) {
        switch (data.event) {
            default:
                break;
        }
    }

    /**
     * 前往一键报价
     */
    private void toKeyEvaluatePrice() {
        // Builds the parameters for request 207, whose result is handled in onSuccess.
        HashMap<String, String> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("platformType", "android");
        String fromPage = null;
        // 只检查第一个网页页面
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity instanceof WebActivity) {
                String curUrl = ((WebActivity) activity).getCurUrl();
                // fromPage is added only when that first WebActivity's current URL contains this
                // path; otherwise the key is left out of params.
                if (curUrl != null && curUrl.contains("h5/#/pages/evaluateRedPacket/index")) {
                    fromPage = "recoveryEstimateHome";
                }
                break;
            }
        }
        if (!TextUtils.isEmpty(fromPage)) {
            params.put("fromPage", fromPage);
        }
        mPresenter.getData(207, 0, params);
    }

    @Override
    public void onSuccess(int from, int to, Object response) {
        switch (from) {
            case 156:
                try {
                    // The raw response is read as text; its data object supplies the info text and
                    // infoType for the dialog.
                    JSONObject jsonObject = new JSONObject(response.toString());
                    JSONObject json = jsonObject.optJSONObject("data");
                    showDescDialog("回收流程说明", json.optString("info"), json.optInt("infoType"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 204:
                RecycleHomeBean recycleHomeBean = (RecycleHomeBean) response;
                setSuccessDemoBanner(recycleHomeBean.getCaseList());
                break;

            case 206:
                ModelEvaluateBean modelEvaluateBean = (ModelEvaluateBean) response;
                // Tracks the page view with the goods name and two recycle fields before rendering
                // the data.
                GIoUtil.track("R06_00", MapUtil.getInstance().put("accessMachine", modelEvaluateBean.getGoodsName())
                        .put("brandRecycle", modelEvaluateBean.getBrandRecycle())
                        .put("categoryRecycle", modelEvaluateBean.getCategoryRecycle())
                        .getMap());
                setData(modelEvaluateBean);
                break;

            case 207:
                // 当前页面不在前台时不再跳转
                if (ActivityUtils.getTopActivity() != this) {
                    return;
                }
                CommitEstimateOptionBean commitEstimateOptionBean = (CommitEstimateOptionBean) response;
                Intent intent;
                if ("Y".equals(commitEstimateOptionBean.getCheckStatus())) {
                    intent = new Intent(ModelEvaluateActivity.this, EstimatePriceResultActivity.class);
                    intent.putExtra("estimateData", commitEstimateOptionBean);
                    intent.putExtra("goodsData", goodsBean);
                    intent.putExtra("EstimateMethod", "一键估价");
                    intent.putExtra("isKeyEvaluate", true);
                }else{
                    intent = new Intent(ModelEvaluateActivity.this, NoRecyclePriceActivity.class);
                }
                startActivity(intent);
                // Clearing goodsBean keeps a later 207 response from attaching a bean left over
                // from an earlier limit check.
                goodsBean = null;
                break;
            default:
                break;
        }
    }

    private void setData(ModelEvaluateBean bean) {

        GlideUtil.loadImage(this, bean.getGoodsImg(), imgModel);
        modelName.setText(bean.getGoodsName());
        evaluatePrice.setText(NumUtil.doubleTrans(bean.getEstimatePrice()));
        addPriceScale.setText("含加价" + NumUtil.doubleTrans(bean.getAddPriceRate()) + "%");
        // The rate text is always set but shown only when the rate is positive; INVISIBLE keeps
        // its space in the layout, while the memory list below uses GONE and collapses.
        addPriceScale.setVisibility(bean.getAddPriceRate() > 0 ? View.VISIBLE : View.INVISIBLE);
        if (CollectionUtils.isNotEmpty(bean.getMemoryPriceList())) {
            memoryRlv.setVisibility(View.VISIBLE);
            memoryAdapter.setList(bean.getMemoryPriceList());
        } else {
            memoryRlv.setVisibility(View.GONE);
        }
        // Converts the order count into units of ten thousand with scale 1 and half-up rounding,
        // so 123456 orders become 12.3456 and then 12.3.
        Double totalOrders = CalcUtils.divide(bean.getTotalOrderNum() * 1.0, 10000.0, 1, RoundingMode.HALF_UP);
        totalOrderNum.setText("累计" + NumUtil.doubleTrans(totalOrders.doubleValue()) + "万人下单");
    }

    private void showDescDialog(String title, String info, int infoType) {
        TextDialog.Builder builder = new TextDialog.Builder(this)
                .setInfoType(infoType)
                .setContent(info);
        // A title is set only when non-empty; the only caller passes a fixed title.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        Dialog dialog = builder.build();
        dialog.show();
    }

    /**
     * Groups the cases into two-item pages for a vertical banner: five cases give [0,1], [2,3] and
     * [4,0]. An empty or null list leaves the banner untouched.
     */
    public void setSuccessDemoBanner(List<RecycleHomeBean.CaseListBean> dateListBeans) {
        if (CollectionUtils.isNotEmpty(dateListBeans)) {
            List<List<RecycleHomeBean.CaseListBean>> banners = new ArrayList<>();
            for (int i = 0; i < dateListBeans.size(); i++) {
                List<RecycleHomeBean.CaseListBean> banner = new ArrayList<>();
                banner.add(dateListBeans.get(i));
                // This extra increment, together with the loop's own step, moves two items per
                // page.
                i++;
                if (i < dateListBeans.size()) {
                    banner.add(dateListBeans.get(i));
                }
                // 最后一页只有一条时，补上第一条
                if (banner.size() == 1 && dateListBeans.size() >= 3) {
                    // The size check keeps a single-item list from pairing the item with itself; a
                    // two-item list never leaves a lone page.
                    banner.add(dateListBeans.get(0));
                }
                banners.add(banner);
            }

            // Pages change every 2000 ms and user swiping is disabled, so the banner moves only on
            // its own.
            recycleSuccessBanner.setLoopTime(2000)
                    .setOrientation(Banner.VERTICAL)
                    .setUserInputEnabled(false)
                    .setAdapter(new BannerRecycleSuccessDemoAdapter(banners));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
    }

}
