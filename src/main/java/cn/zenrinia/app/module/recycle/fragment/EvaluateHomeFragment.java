/*
 * Shows the recycle valuation home: a horizontally scrolling brand strip with a moving indicator,
 * a vertical banner of success cases, and a card for the user's current device with its price and
 * a main action button. The model is built with this fragment as its view. Brand and home data are
 * requested in initData, and the current-device data is requested on every onResume. The results
 * come back through setBrandData, setHomeData and setCurModel. The action button reads the device
 * data stored by setCurModel, so it does nothing until that data has arrived.
 */
package cn.zenrinia.app.module.recycle.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.ResourceBitAdapter;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.data.HomeBannerAndResourceBitBean;
import cn.zenrinia.app.databinding.FragmentEvaluateHomeBinding;
import cn.zenrinia.app.manager.HorizontalLinearLayoutManager;
import cn.zenrinia.app.manager.OpenNotificationManager;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.recycle.activity.EvaluatePriceHistoryActivity;
import cn.zenrinia.app.module.recycle.activity.EvaluateResultActivity;
import cn.zenrinia.app.module.recycle.activity.ModelEvaluateActivity;
import cn.zenrinia.app.module.recycle.activity.NoEvaluatePriceActivity;
import cn.zenrinia.app.module.recycle.activity.RecycleClassActivity;
import cn.zenrinia.app.module.recycle.adapter.RecycleSuccessDemoAdapter;
import cn.zenrinia.app.module.recycle.bean.EvaluateUserModelBean;
import cn.zenrinia.app.module.recycle.bean.RecoveryGoodCheckReportRespBean;
import cn.zenrinia.app.module.recycle.bean.RecycleHomeBean;
import cn.zenrinia.app.module.recycle.model.EvaluateHomeModel;
import cn.zenrinia.app.module.recycle.view.EvaluateHomeView;
import cn.zenrinia.app.popup.OpenNotificationPopup;
import cn.zenrinia.app.util.CalcUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.MapUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.util.WeChatUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class EvaluateHomeFragment extends BaseFragment<FragmentEvaluateHomeBinding, EvaluateHomeModel>
        implements EvaluateHomeView, OnItemClickListener {

    /**
     * Adapter for the brand strip, sized to show five items across; it is also used in onItemClick
     * to tell its clicks apart from other adapters.
     */
    private ResourceBitAdapter mBrandAdapter;
    /**
     * Scale animation on the test button, kept so onDestroy can cancel it.
     */
    private Animation mBtnTestAnim;
    /**
     * Last device data from setCurModel; clickBtnRecycle returns early while this is still null.
     */
    private EvaluateUserModelBean mCueEvaluateModelData;

    public static EvaluateHomeFragment getInstance() {
        return new EvaluateHomeFragment();
    }

    @Override
    protected EvaluateHomeModel createModel() {
        return new EvaluateHomeModel(this);
    }

    @Override
    protected void initView(View view) {
        GIOUtil.setPageName(this,"估价首页");
        FontUtil.setLatoBoldTypeface(mViewBinding.highestPrice);
        mViewBinding.rlvBrand.setLayoutManager(new HorizontalLinearLayoutManager(requireActivity()));
        mBrandAdapter = new ResourceBitAdapter(5);
        // The width is read inside post because the list has not been measured when initView runs
        // and would report zero. For example, a list 1000 px wide gives items 200 px wide, so
        // exactly five fill the row.
        mViewBinding.rlvBrand.post(new Runnable() {
            @Override
            public void run() {
                mBrandAdapter.setItemWidth(mViewBinding.rlvBrand.getWidth() / 5);
                mViewBinding.rlvBrand.setAdapter(mBrandAdapter);
            }
        });
        mBrandAdapter.setTextColor(color(R.color.black));

        // Adds the scroll listener that moves the indicator line as the strip scrolls.
        setBrandIndicator();

        mBtnTestAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.btn_scale_anim);
        mViewBinding.btnTest.setAnimation(mBtnTestAnim);
        mBtnTestAnim.start();

        mBrandAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the device card is refreshed after the user comes back from a
        // valuation or recycle screen.
        mModel.evaluateUserModel();
    }

    @Override
    protected void initData() {
        mModel.getBrandData();
        mModel.getHomeData();
    }

    @BindClick({R.id.btn_recycle, R.id.btn_sel_model, R.id.btn_test, R.id.ll_success_demo, R.id.ll_history, R.id.classIfy})
    @Override
    protected void onClickListener(View v) {
        switch (v.getId()) {
            // Several buttons lead to the same classification screen; they differ only in the
            // tracking events and variables they record.
            case R.id.btn_recycle:
                clickBtnRecycle();
                break;
            case R.id.btn_sel_model:
                go2RecycleClass();
                break;
            case R.id.classIfy:
                go2RecycleClass();
                GIOUtil.track("R01_F");
                GIOUtil.setEvar("all_evar", "分类");
                GIOUtil.setEvar("recovery_evar", "回收页_分类");
                break;
            case R.id.btn_test:
                go2RecycleClass();
                GIOUtil.track("R01_T");
                GIOUtil.setEvar("recovery_attribution", "估价首页_测一测");

                break;
            case R.id.ll_history:
                GIOUtil.setEvar("recovery_attribution", "估价首页_估价历史");

                EvaluatePriceHistoryActivity.start(requireActivity());
                break;
            case R.id.ll_success_demo:
                WebActivity.start(requireActivity(), Constant.H5_REPORT_LIST);
                break;
            default:
                break;
        }
    }

    /**
     * Picks where the main button leads. With a check report whose status is "Y", it opens the
     * result screen and passes the report in the bundle. With a report of any other status, it
     * opens the no-price screen. Without a report, an estimate status of "Y" opens valuation for
     * the stored goods id and name, and anything else opens classification.
     */
    private void clickBtnRecycle() {
        if (mCueEvaluateModelData == null) {
            return;
        }
        GIOUtil.setEvar("recovery_attribution", "估价首页_换钱");
        GIOUtil.track("R01_H");
        RecoveryGoodCheckReportRespBean recoveryGoodCheckReportResp =
                mCueEvaluateModelData.getRecoveryGoodCheckReportResp();
        if (recoveryGoodCheckReportResp != null) {
            if ("Y".equals(recoveryGoodCheckReportResp.getCheckStatus())) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("goods_evaluate_result_data", recoveryGoodCheckReportResp);
                startActivity(EvaluateResultActivity.class, bundle);
            } else {
                NoEvaluatePriceActivity.start(requireActivity());
            }
        } else {
            if ("Y".equals(mCueEvaluateModelData.getEstimateStatus())) {
                ModelEvaluateActivity.start(requireActivity(),
                        mCueEvaluateModelData.getGoodsId(), mCueEvaluateModelData.getGoodsName());
            } else {
                go2RecycleClass();
            }
        }
    }

    private void go2RecycleClass() {
        startActivity(new Intent(requireActivity(), RecycleClassActivity.class));
    }

    private void setBrandIndicator() {
        mViewBinding.rlvBrand.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A negative range is clamped to zero before the visible extent is subtracted from
                // it.
                int xScrollRange = mViewBinding.rlvBrand.computeHorizontalScrollRange();
                if (xScrollRange <= 0) {
                    xScrollRange = 0;
                }
                int xOffset = mViewBinding.rlvBrand.computeHorizontalScrollOffset(); // 移动的位置
                int xPixLength = xScrollRange - mViewBinding.rlvBrand.computeHorizontalScrollExtent();
                // The fraction of the scrollable distance already covered. For example, a range of
                // 1000, an extent of 400 and an offset of 300 give 300 / 600 = 0.5.
                float percent = (float) (xOffset * 1.0 / xPixLength);

                // Despite its name, this is the distance in pixels the line can travel: track
                // width minus line width. A 100 px track and a 40 px line give 60, and with the
                // 0.5 above the line shifts 30 px.
                float indicatorPercent = mViewBinding.rlIndicator.getWidth() - mViewBinding.viewLine.getWidth();
                mViewBinding.viewLine.setTranslationX(indicatorPercent * percent);
            }
        });
    }

    @Override
    public void setBrandData(List<HomeBannerAndResourceBitBean> resourceBitBeanList) {
        mBrandAdapter.setList(resourceBitBeanList);
        // The indicator appears only when there are more than five brands, since up to five fit
        // without scrolling. It is hidden for a null or empty list.
        mViewBinding.rlIndicator.setVisibility(CollectionUtils.isNotEmpty(resourceBitBeanList) && resourceBitBeanList.size() > 5 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void setHomeData(RecycleHomeBean homeBean) {
        // Divides the total order count by 10000 at scale 1, so the number is shown in units of
        // ten thousand before it is formatted into the string resource.
        Double num = CalcUtil.divide(homeBean.getTotalOrderNum() * 1d, 10000.0, 1);
        mViewBinding.totalOrderNum.setText(getString(R.string.evaluate_home_evaluate_number, NumberUtil.formatTo0decimal(num)));
        // The banner loops every 2000 ms vertically, ignores swipes, and is tied to this
        // fragment's lifecycle through the observer.
        mViewBinding.bannerSuccessDemo.setAdapter(new RecycleSuccessDemoAdapter(homeBean.getSuccessDemoList()))
                .setLoopTime(2000L)
                .setOrientation(Banner.VERTICAL)
                .setUserInputEnabled(false)
                .addBannerLifecycleObserver(this);
        // Tapping any banner item opens the same report-list page, whatever its data or position.
        mViewBinding.bannerSuccessDemo.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                WebActivity.start(requireActivity(), Constant.H5_REPORT_LIST);
            }
        });
    }

    @Override
    public void setLoopSearch(List<String> words) {

    }

    @Override
    public void setCurModel(EvaluateUserModelBean evaluateModelData) {
        // Returns without touching views when the fragment is no longer attached to an activity.
        // This also leaves mCueEvaluateModelData unchanged.
        if (getActivity() == null) {
            return;
        }
        mCueEvaluateModelData = evaluateModelData;
        RecoveryGoodCheckReportRespBean recoveryGoodCheckReportResp =
                evaluateModelData.getRecoveryGoodCheckReportResp();
        String priceText = NumberUtil.formatTo0decimal(evaluateModelData.getEstimatePrice());
        // With a check report the full price is shown. Without one, the second character is
        // masked. "4599" gives "4?99", while a one-character price such as "5" gives just "?".
        if (recoveryGoodCheckReportResp != null) {
            mViewBinding.highestPrice.setText(priceText);
        } else {
            String strText = priceText.length() > 1 ? "" : "?";
            if (priceText.length() > 1) {
                for (int i = 0; i < priceText.length(); i++) {
                    if (i == 1) {
                        strText = strText + "?";
                    } else {
                        strText = strText + priceText.charAt(i);
                    }
                }
            }
            mViewBinding.highestPrice.setText(strText);
        }
        mViewBinding.modelName.setText(evaluateModelData.getGoodsName());
        GlideUtil.loadRound(requireActivity(), evaluateModelData.getGoodsImg(),
                mViewBinding.curModel, R.dimen.dp_5);
        String estimateStatus = evaluateModelData.getEstimateStatus();
        // The button label and the price caption both depend only on whether a check report
        // exists.
        mViewBinding.btnRecycle.setText(recoveryGoodCheckReportResp != null ?
                R.string.evaluate_home_btn_change_money : R.string.evaluate_home_btn_cur_model_test);
        mViewBinding.tvHighestPrice.setText(recoveryGoodCheckReportResp != null ?
                R.string.evaluate_home_tv_cur_evaluate_price : R.string.evaluate_home_tv_highest);
        // 是否显示机型信息
        mViewBinding.llModelName.setVisibility("Y".equals(estimateStatus) ? View.VISIBLE : View.INVISIBLE);
        // The model-name row and the select-model button use INVISIBLE rather than GONE, so the
        // card layout keeps its space. Only "Y" or "N" shows one of them; any other status hides
        // both.
        mViewBinding.btnSelModel.setVisibility("N".equals(estimateStatus) ? View.VISIBLE : View.INVISIBLE);
        // 是否本地机
        mViewBinding.tvNative.setVisibility("Y".equals(evaluateModelData.getLocalFlag()) ? View.VISIBLE : View.GONE);
        // 是否显示估价历史
        mViewBinding.llHistory.setVisibility("Y".equals(evaluateModelData.getEstimateHistoryFlag()) ? View.VISIBLE : View.INVISIBLE);
        // 以上结果处理后 再取高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewBinding.clUserModel.getLayoutParams();
        // The card height is set after the visibility changes above and depends only on the
        // history flag: dp_113 when history is shown, dp_108 otherwise.
        layoutParams.height = getResources().getDimensionPixelOffset("Y".equals(evaluateModelData.getEstimateHistoryFlag()) ? R.dimen.dp_113 : R.dimen.dp_108);
        mViewBinding.clUserModel.setLayoutParams(layoutParams);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only clicks from the brand adapter are handled; clicks from other adapters are ignored.
        if (adapter == mBrandAdapter) {
            final HomeBannerAndResourceBitBean itemData = mBrandAdapter.getItem(position);
            GIOUtil.track("clickRecoveryIcon",MapUtil.getInstance().put("location",position).put("c_content",itemData.getTitle()).getMap());
            GIOUtil.setEvar("all_evar","金刚区");
            GIOUtil.setEvar("recovery_evar","回收页_金刚区");
            GIOUtil.setEvar("clickIcon_evar",itemData.getTitle());
            GIOUtil.setEvar("recovery_attribution", "估价首页_金刚区");

            // If the notification manager returns false, the brand opens right away. Otherwise,
            // opening it is left to the popup listener's onToPage callback, which calls the same
            // brandClick.
            if (!OpenNotificationManager.getInstance().clickResourceBit(requireActivity(),
                    new OpenNotificationPopup.OnToPageListener() {
                        @Override
                        public void onToPage(OpenNotificationPopup popupView) {
                            brandClick(itemData);
                        }
                    })) {
                brandClick(itemData);
            }
        }
    }

    /**
     * Sends the item's info to a handler chosen by operation: "OUT" to the web page, "IN" to an
     * in-app page path, and "MINI" to a WeChat mini program. Any other value, including null, does
     * nothing.
     */
    private void brandClick(HomeBannerAndResourceBitBean bean) {
        final String operation = bean.getOperation();
        final String info = bean.getInfo();
        if ("OUT".equals(operation)) { // 应用外
            WebActivity.start(requireActivity(), info);
        } else if ("IN".equals(operation)) {// 应用内
            PagePathUtil.starPagePath(requireActivity(), info);
        } else if ("MINI".equals(operation)) {//小程序
            WeChatUtil.getInstance().startMini(info);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initView has assigned the animation.
        if (mBtnTestAnim != null) {
            mBtnTestAnim.cancel();
        }
    }
}
