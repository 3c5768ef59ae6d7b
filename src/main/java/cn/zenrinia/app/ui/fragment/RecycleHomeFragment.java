/*
 * Shows the recycle home screen. initData and onStart send numbered requests through the
 * RecycleModel presenter, and onSuccess routes each response by its flag to a setter that fills
 * the search ticker, the brand strip, the success-case banner with the test count, or the
 * current-device card. The device response is kept in nowModelBean, which the recycle button's
 * click handler reads to choose which activity to open, so that button does nothing until flag 213
 * has answered. initView creates the brand adapter that setPhone fills, and initListener wires the
 * scroll indicator and all click navigation.
 */
package cn.zenrinia.app.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.banner.BannerRecycleSuccessDemoAdapter;
import cn.zenrinia.app.model.RecycleModel;
import cn.zenrinia.app.ui.activity.EstimatePriceResultActivity;
import cn.zenrinia.app.ui.activity.ModelEvaluateActivity;
import cn.zenrinia.app.ui.activity.NoRecyclePriceActivity;
import cn.zenrinia.app.ui.activity.RecycleClassificationActivity;
import cn.zenrinia.app.ui.activity.RecyclePriceHistoryActivity;
import cn.zenrinia.app.ui.activity.SeekActivity;
import cn.zenrinia.app.ui.adapter.RlvPhoneBrandAdapter;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.beanlibrary.CommitEstimateOptionBean;
import cn.zenrinia.beanlibrary.GoodsLimitBean;
import cn.zenrinia.beanlibrary.PhoneBrandBean;
import cn.zenrinia.beanlibrary.RecoveryGoodCheckReportRespBean;
import cn.zenrinia.beanlibrary.RecycleBannerAndPhone;
import cn.zenrinia.beanlibrary.RecycleHomeBean;
import cn.zenrinia.beanlibrary.UserNowModelBean;
import cn.zenrinia.commonframe.BaseFragment;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.utils.BitmapUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.DisplayUtil;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.utils.RoundedCornersTransform;
import cn.zenrinia.utils.WeChatUtil;
import cn.zenrinia.view.custom.AutoLoopText;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：回收首页
 */
public class RecycleHomeFragment extends BaseFragment<RecycleModel> {
    @BindView(R.id.seekBanner)
    AutoLoopText seekBanner;
    @BindView(R.id.classIfy)
    TextView classIfy;
    @BindView(R.id.phoneRlv)
    RecyclerView phoneRlv;
    @BindView(R.id.rl_indicator)
    RelativeLayout rlIndicator;
    @BindView(R.id.main_line)
    View mainLine;
    @BindView(R.id.totalOrderNum)
    TextView totalOrderNum;
    @BindView(R.id.recycleSuccessBanner)
    Banner recycleSuccessBanner;
    @BindView(R.id.highestPrice)
    TextView highestPrice;
    @BindView(R.id.modelName)
    TextView modelName;
    @BindView(R.id.btnSelModel)
    TextView btnSelModel;
    @BindView(R.id.modelImage)
    ImageView modelImage;
    @BindView(R.id.tagNative)
    View tagNative;
    @BindView(R.id.llModelName)
    View llModelName;
    @BindView(R.id.llHistory)
    View llHistory;
    @BindView(R.id.btnRecycle)
    TextView btnRecycle;
    @BindView(R.id.tvHighestPrice)
    TextView tvHighestPrice;
    @BindView(R.id.btnShare)
    View btnShare;
    @BindView(R.id.rlRoot)
    View rlRoot;
    @BindView(R.id.btnTest)
    TextView btnTest;
    @BindView(R.id.clTest)
    View clTest;
    /**
     * Created in initView; setPhone replaces its mList in place, so the same instance serves every
     * flag-212 response.
     */
    private RlvPhoneBrandAdapter rlvServicePhoneBrandAdapter;
    /**
     * Last flag-211 response; it is read only inside onSuccess.
     */
    private RecycleHomeBean homeBean;
    /**
     * Button animation started in initView and cancelled in onDestroy.
     */
    private Animation btnTestAnim;

    /**
     * Latest flag-213 response describing the user's device; it is null until that response
     * arrives, and the recycle button ignores clicks while it is null.
     */
    private UserNowModelBean nowModelBean;

    public static RecycleHomeFragment getInstance() {
        return new RecycleHomeFragment();
    }

    @Override
    protected RecycleModel setModel() {
        return new RecycleModel();
    }

    @Override
    protected void initView() {
        super.initView();
        GIoUtil.setPageName(this, "估价首页");
        seekBanner.addBannerLifecycleObserver(this);

        btnRecycle.getPaint().setFakeBoldText(true);

        phoneRlv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rlvServicePhoneBrandAdapter = new RlvPhoneBrandAdapter(new ArrayList<>(), getActivity(),"recycle");
        // Size 5 pairs with the width / 5 split below and with setPhone showing the indicator only
        // beyond five brands.
        rlvServicePhoneBrandAdapter.size = 5;
        // Posted so getWidth() is read after phoneRlv has been laid out, when it is no longer 0.
        // Example: a 1080 px strip gives 216 px per item. The adapter is attached only here, so
        // brands that setPhone stores earlier wait in mList until then.
        phoneRlv.post(new Runnable() {
            @Override
            public void run() {
                int width = phoneRlv.getWidth();
                rlvServicePhoneBrandAdapter.itemWidth = width / 5;
                phoneRlv.setAdapter(rlvServicePhoneBrandAdapter);
            }
        });
        // The animation is attached to btnTest and started right away.
        btnTestAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.now_recycle_btn);
        btnTest.setAnimation(btnTestAnim);
        btnTestAnim.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the device card is fetched again with the build model each time
        // the fragment starts.
        mPresenter.getData(213, 0, Build.MODEL);
    }

    @Override
    protected void initData() {
        super.initData();
        // Each response comes back through onSuccess under the same flag: 190 feeds the search
        // ticker, 212 the brand strip and 211 the case banner and test count.
        mPresenter.getData(190, 0, "recovery");
        mPresenter.getData(212, 0);
        mPresenter.getData(211, 0);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Tapping a ticker entry opens search in recycle mode, with the tapped text as the
        // keyword.
        seekBanner.setOnBannerListener(new OnBannerListener<String>() {
            @Override
            public void OnBannerClick(String data, int position) {
                GIoUtil.track("C01_05");
                Intent intent = new Intent(getActivity(), SeekActivity.class);
                intent.putExtra("type", "recycle");
                intent.putExtra("keyword", data);
                startActivity(intent);
            }
        });
        phoneRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // Moves mainLine along rlIndicator in proportion to the list's horizontal scroll.
            // Example: range 2000, extent 1000 and offset 500 give scrollW 0.5; with a 200 px
            // track and a 40 px line, maxW is 160 and the line shifts 80 px.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //可滚动的范围
                int range = phoneRlv.computeHorizontalScrollRange();
                // A negative range is clamped to 0 before the ratio is taken.
                if (range <= 0) range = 0;
                //当前的偏移量
                int offset = phoneRlv.computeHorizontalScrollOffset();
                //可见的宽度（屏幕宽）
                int extent = phoneRlv.computeHorizontalScrollExtent();
                //(range - extent)可滚动的最大宽度（- 屏幕宽）
                double scrollW = (double) offset * 1.0 / ((double) range - (double) extent);//偏移量与可划动的偏移量的宽比（暂时叫比下）
                float maxW = rlIndicator.getWidth() - mainLine.getWidth();//指示器可滚动的宽度
                float transW = maxW * (float) scrollW;//指示器要偏移的宽度
                mainLine.setTranslationX(transW);
            }
        });

        ClickUtil.click(btnShare, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                shareToWeChat();
            }
        });

        // btnTest, btnSelModel and classIfy all open the classification page; only btnTest and
        // classIfy also log an event.
        ClickUtil.click(btnTest, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                go2Classification();
                GIoUtil.track("R01_T");
            }
        });
        ClickUtil.click(btnSelModel, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                go2Classification();
            }
        });
        ClickUtil.click(classIfy, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                GIoUtil.track("R01_F");
                go2Classification();

            }
        });

        ClickUtil.click(llHistory, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), RecyclePriceHistoryActivity.class);
                startActivity(intent);
            }
        });
        // With a check report, the report is copied into a CommitEstimateOptionBean and the result
        // page opens when checkStatus is "Y", the no-price page otherwise. Without a report, the
        // model evaluation page opens when estimateStatus is "Y", and the classification page
        // opens in every other case.
        ClickUtil.click(btnRecycle, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if(nowModelBean == null){
                    return;
                }
                GIoUtil.track("R01_H");
                RecoveryGoodCheckReportRespBean recoveryGoodCheckReportResp = nowModelBean
                        .getRecoveryGoodCheckReportResp();
                if (recoveryGoodCheckReportResp != null){
                    CommitEstimateOptionBean estimateOptionBean = new CommitEstimateOptionBean();
                    estimateOptionBean.setCheckStatus(recoveryGoodCheckReportResp.getCheckStatus());
                    estimateOptionBean.setEstimateResultId(recoveryGoodCheckReportResp.getEstimateResultId());
                    estimateOptionBean.setGoodsId(recoveryGoodCheckReportResp.getGoodsId());
                    estimateOptionBean.setGoodsName(recoveryGoodCheckReportResp.getGoodsName());
                    estimateOptionBean.setPrice(recoveryGoodCheckReportResp.getPrice());
                    estimateOptionBean.setRecoveryValuationDay(recoveryGoodCheckReportResp.getRecoveryValuationDay());
                    estimateOptionBean.setRecoveryValuationSetting(recoveryGoodCheckReportResp.getRecoveryValuationSetting());
                    estimateOptionBean.setAddPrice(recoveryGoodCheckReportResp.getAddPrice());
                    estimateOptionBean.setCashMoney(recoveryGoodCheckReportResp.getCashMoney());
                    estimateOptionBean.setNextWeekDecrPrice(recoveryGoodCheckReportResp.getNextWeekDecrPrice());
                    estimateOptionBean.setGoodsEstimatePrice(recoveryGoodCheckReportResp.getGoodsEstimatePrice());
                    estimateOptionBean.setTotalPrice(recoveryGoodCheckReportResp.getTotalPrice());
                    estimateOptionBean.setOfficalPrice(recoveryGoodCheckReportResp.getOfficalPrice());
                    estimateOptionBean.setOfficalPriceStatus(recoveryGoodCheckReportResp.getOfficalPriceStatus());


                    // Passed to the result page with no fields set.
                    GoodsLimitBean goodsLimitBean = new GoodsLimitBean();

                    Intent intent;
                    if ("Y".equals(estimateOptionBean.getCheckStatus())){
                        intent = new Intent(getActivity(), EstimatePriceResultActivity.class);
                        intent.putExtra("estimateData",estimateOptionBean);
                        intent.putExtra("goodsData",goodsLimitBean);
                    }else {
                        intent = new Intent(getActivity(), NoRecyclePriceActivity.class);
                    }
                    startActivity(intent);
                    // Returning here keeps the estimate-status branch below from also starting an
                    // activity.
                    return;
                }
                if ("Y".equals(nowModelBean.getEstimateStatus())){
                    Intent evaluate = new Intent(getActivity(), ModelEvaluateActivity.class);
                    evaluate.putExtra("goodsId", nowModelBean.getGoodsId());
                    evaluate.putExtra("name", nowModelBean.getGoodsName());
                    startActivity(evaluate);
                }else {
                    go2Classification();
                }
            }
        });
    }

    public void go2Classification() {
        Intent intent = new Intent(getActivity(), RecycleClassificationActivity.class);
        startActivity(intent);
    }

    /**
     * 分享到微信小程序
     */
    private void shareToWeChat(){
        // Renders rlRoot to a bitmap and keeps its top-left square, whose side is the app screen
        // width. That square is recompressed at quality 60 and shared as the mini program card.
        // The page path carries the user id and a gotoPage target for the recycle page.
        String userId = BaseApplication.getUserId_2();
        Bitmap bitmap = BitmapUtil.view2Bitmap(rlRoot);
        int minWidth = ScreenUtils.getAppScreenWidth();
        Bitmap clipMiniImg = ImageUtils.clip(bitmap, 0, 0, minWidth, minWidth);
        WeChatUtil.getInstance().shareMini("YOUR_MINI_PROGRAM_ID",
                "/pages/_dispatcher/index/index?id=" + userId + "&gotoPage=/pages/recycle/index/index",
                "测一测，你的手机还能卖多少钱", "",
                ImageUtils.compressByQuality(clipMiniImg, 60));
    }

    @Override
    public void onSuccess(int flag, int code, Object body) {
        // Each cast relies on the response type of its flag; flags without a case are ignored.
        switch (flag) {
            case 190:
                List<String> list = (List<String>) body;
                setSeekData(list);
                break;
            case 212:
                RecycleBannerAndPhone phoneBrand = (RecycleBannerAndPhone) body;
                // A null or empty feature list leaves the brand strip as it was.
                if (CollectionUtils.isNotEmpty(phoneBrand.getFeatureList())) {
                    setPhone(phoneBrand.getFeatureList());
                }
                break;
            case 211:
                homeBean = (RecycleHomeBean) body;
                setSuccessDemoBanner(homeBean.getCaseList());
                // Splits off the value divided by 10000 and inserts one comma after it. Example:
                // 123456 gives first "12" and last "3456", shown as "12,3456". Counts below 10000
                // are shown as they are.
                String totalEvaluateNum = String.valueOf(homeBean.getTotalEvaluateNum());
                if (homeBean.getTotalEvaluateNum()>=10000){
                    String first = String.valueOf(homeBean.getTotalEvaluateNum() / 10000);
                    String last = totalEvaluateNum.substring(String.valueOf(first).length());
                    totalEvaluateNum = first+","+last;
                }
                totalOrderNum.setText("已有"+ totalEvaluateNum +"人测过");
                break;
            case 213:
                nowModelBean = (UserNowModelBean) body;
                setUserPhone();
                break;
        }
    }

    private void setUserPhone() {
        // Returns early when no activity is attached, since the Glide load and the resource lookup
        // below need one.
        if(getActivity() == null){
            return;
        }
        RecoveryGoodCheckReportRespBean recoveryGoodCheckReportResp = nowModelBean.getRecoveryGoodCheckReportResp();
        // Without a check report, the second character of the price string is replaced by "?".
        // Example: "5999" becomes "5?99". A string of one character, or an empty one, becomes just
        // "?". With a report, the string is shown unchanged.
        String highestPriceStr = NumUtil.doubleTrans(nowModelBean.getEstimatePrice());
        if(recoveryGoodCheckReportResp != null){
            highestPrice.setText(highestPriceStr);
        }else {
            if (highestPriceStr.length() > 1) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < highestPriceStr.length(); i++) {
                    if (i == 1) {
                        stringBuilder.append("?");
                    } else {
                        stringBuilder.append(highestPriceStr.charAt(i));
                    }
                }
                highestPriceStr = stringBuilder.toString();
            }else {
                highestPriceStr = "?";
            }
            highestPrice.setText(highestPriceStr);
        }

        modelName.setText(nowModelBean.getGoodsName());
        // Rounds all four corners by 2 dp. The image URL is UrlConfig.imageUrl plus the goods
        // image path, and a default mipmap is shown on error.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(getActivity(), DisplayUtil.dip2px(getActivity(), 2));
        roundedCornersTransform.setNeedCorner(true, true, true, true);
        Glide.with(getActivity())
                .load(UrlConfig.imageUrl + nowModelBean.getGoodsImg()).dontAnimate()
                .error(R.mipmap.ic_recycle_default_image)
                .apply(RequestOptions.bitmapTransform(roundedCornersTransform))
                .into(modelImage);
        String estimateStatus = nowModelBean.getEstimateStatus();

        // Whether a check report exists switches both the button text and the price label between
        // the cash-out wording and the test wording.
        btnRecycle.setText(recoveryGoodCheckReportResp != null ? "换钱" : "测一测");
        tvHighestPrice.setText(recoveryGoodCheckReportResp != null ? "当前估价": "最高可卖");

        // INVISIBLE keeps the space of these views, so the card does not shift; tagNative uses
        // GONE instead. An estimateStatus that is neither "Y" nor "N" hides both llModelName and
        // btnSelModel.
        llModelName.setVisibility("Y".equals(estimateStatus) ? View.VISIBLE : View.INVISIBLE);
        btnSelModel.setVisibility("N".equals(estimateStatus) ? View.VISIBLE : View.INVISIBLE);
        tagNative.setVisibility("Y".equals(nowModelBean.getLocalFlag()) ? View.VISIBLE : View.GONE);
        llHistory.setVisibility("Y".equals(nowModelBean.getEstimateHistoryFlag()) ? View.VISIBLE : View.INVISIBLE);

        // The cast assumes clTest's parent is a FrameLayout. The height takes one of two dimension
        // resources, depending on whether the history link is shown.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) clTest.getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelOffset("Y".equals(nowModelBean.getEstimateHistoryFlag()) ? R.dimen.dp_113 :R.dimen.dp_108);
        clTest.setLayoutParams(layoutParams);
    }

    /**
     * Groups the cases two per banner page, then loops them vertically every 2 s with swiping
     * turned off. An odd last case is paired with the first case when there are at least 3.
     * Example: 5 cases give pages [0,1], [2,3], [4,0]; 1 case gives [0]. A null or empty list
     * leaves the banner untouched.
     */
    public void setSuccessDemoBanner(List<RecycleHomeBean.CaseListBean> mList) {
        if (CollectionUtils.isNotEmpty(mList)) {
            List<List<RecycleHomeBean.CaseListBean>> sList = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                List<RecycleHomeBean.CaseListBean> linkedList = new ArrayList<>();
                linkedList.add(mList.get(i));
                // The index advances twice per page: once here and once in the loop header.
                i++;
                if (i < mList.size()) {
                    linkedList.add(mList.get(i));
                }
                if (linkedList.size() == 1 && mList.size() >= 3) {
                    linkedList.add(mList.get(0));
                }
                sList.add(linkedList);
            }

            recycleSuccessBanner.setAdapter(new BannerRecycleSuccessDemoAdapter(sList, 1))
                    .setLoopTime(2000)
                    .setOrientation(1)
                    .setUserInputEnabled(false);
        }
    }

    private void setPhone(List<PhoneBrandBean> list) {
        // Filling the list in place keeps the adapter instance that phoneRlv holds, or will hold
        // once the post in initView runs.
        rlvServicePhoneBrandAdapter.mList.clear();
        rlvServicePhoneBrandAdapter.mList.addAll(list);
        rlvServicePhoneBrandAdapter.notifyDataSetChanged();
        // The indicator shows only when there are more than the five visible slots; the strip
        // itself hides when the list is empty.
        rlIndicator.setVisibility(rlvServicePhoneBrandAdapter.mList.size() > 5 ? View.VISIBLE : View.GONE);
        phoneRlv.setVisibility(CollectionUtils.isEmpty(rlvServicePhoneBrandAdapter.mList) ? View.GONE : View.VISIBLE);
    }

    /**
     * Null entries are skipped. Each comma becomes non-breaking-space entities around a
     * highest-recycle-price label with a yen sign, so "name,999" reads as the name, the label and
     * ¥999. A null or empty list shows a default search hint instead.
     */
    private void setSeekData(List<String> list) {
        if (CollectionUtils.isNotEmpty(list)) {
            List<String> nList = new ArrayList<>();
            for (String str : list) {
                if(str==null){
                    continue;
                }
                nList.add(str.replace(",", "&#160;&#160;最高回收价&#160;¥"));
            }
            seekBanner.setData(nList);
        } else {
            seekBanner.setData("搜索您感兴趣的商品");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_recycle_home;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the button animation when the fragment is destroyed.
        if (btnTestAnim != null) {
            btnTestAnim.cancel();
        }
    }
}
