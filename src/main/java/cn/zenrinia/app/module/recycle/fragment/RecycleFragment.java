/*
 * Drives the recycling home screen: initData asks the model for rotating search hints, the top
 * image and brand icons, the user's current device estimate and the home content, and the
 * RecycleView setters receive those results, keep them in fields and fill the layout. Click
 * handlers read the stored fields, so tapping the top image, the recycle button or a progress step
 * does nothing until its data is set. The estimate is requested again on every onStart, so the
 * device card refreshes when the user comes back from another screen. Scrolling fades in the title
 * bar and moves the top background, and the brand row moves its own indicator line. Most taps
 * record analytics events and variables before navigating.
 */
package cn.zenrinia.app.module.recycle.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.ResourceBitAdapter;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.data.HomeBannerAndResourceBitBean;
import cn.zenrinia.app.databinding.FragmentRecycleBinding;
import cn.zenrinia.app.manager.HorizontalLinearLayoutManager;
import cn.zenrinia.app.manager.OpenNotificationManager;
import cn.zenrinia.app.manager.UnicornManager;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.recycle.activity.EvaluatePriceHistoryActivity;
import cn.zenrinia.app.module.recycle.activity.EvaluateResultActivity;
import cn.zenrinia.app.module.recycle.activity.GreenEnergyActivity;
import cn.zenrinia.app.module.recycle.activity.ModelEvaluateActivity;
import cn.zenrinia.app.module.recycle.activity.NoEvaluatePriceActivity;
import cn.zenrinia.app.module.recycle.activity.RecycleClassActivity;
import cn.zenrinia.app.module.recycle.activity.RecycleConsultActivity;
import cn.zenrinia.app.module.recycle.adapter.RecycleProblemAdapter;
import cn.zenrinia.app.module.recycle.adapter.RecycleSuccessDemoAdapter;
import cn.zenrinia.app.module.recycle.bean.EvaluateUserModelBean;
import cn.zenrinia.app.module.recycle.bean.RecoveryGoodCheckReportRespBean;
import cn.zenrinia.app.module.recycle.bean.RecycleHomeBean;
import cn.zenrinia.app.module.recycle.model.RecycleModel;
import cn.zenrinia.app.module.recycle.view.RecycleView;
import cn.zenrinia.app.module.shop.activity.SearchActivity;
import cn.zenrinia.app.popup.OpenNotificationPopup;
import cn.zenrinia.app.util.CalcUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.MapUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.util.WeChatUtil;
import cn.zenrinia.app.widget.ListDividerDecoration;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class RecycleFragment extends BaseFragment<FragmentRecycleBinding, RecycleModel> implements RecycleView, OnItemClickListener, NestedScrollView.OnScrollChangeListener {

    /**
     * One adapter serves all four progress steps; setRecycleProgress swaps its list to match the
     * selected step.
     */
    private RecycleProblemAdapter mProblemAdapter;
    /**
     * Rebuilt on each setBrand call with non-empty data; onItemClick compares adapters against
     * this reference to tell brand taps apart.
     */
    private ResourceBitAdapter mBrandAdapter;
    /**
     * Null until setTopBackground runs; clickTopImage returns early while it is null.
     */
    private HomeBannerAndResourceBitBean mTopImageData;
    /**
     * Null until setCurModel runs, so clickBtnRecycle ignores taps made before the estimate
     * arrives.
     */
    private EvaluateUserModelBean mCueEvaluateModelData;
    /**
     * Null until setHomeData runs; setRecycleProgress and the home sections read their lists from
     * it.
     */
    private RecycleHomeBean mHomeData;
    /**
     * Kept in a field so onDestroy can cancel the looping button animation.
     */
    private Animation mBtnTestAnim;

    /**
     * Returns a new fragment with no arguments on each call.
     */
    public static RecycleFragment getInstance() {
        return new RecycleFragment();
    }

    /**
     * Passes this fragment to the model as its RecycleView, so the model can hand its results back
     * through the setters below.
     */
    @Override
    protected RecycleModel createModel() {
        return new RecycleModel(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so the device card reflects any estimate made
        // on another screen; initData also asks for it.
        mModel.evaluateUserModel();
    }

    @Override
    protected void initView(View view) {
        GIOUtil.setPageName(this, "回收首页");
        // INVISIBLE rather than GONE hides the back arrow but keeps its space, so the title layout
        // does not shift.
        mViewBinding.titleBar.getBackView().setVisibility(View.INVISIBLE);
        mViewBinding.tvSearchLoop.getImgSearch().setVisibility(View.GONE);

        // The search bar's top margin is set from code to the dp_51 dimension, overriding whatever
        // the layout declares.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mViewBinding.flSearch.getLayoutParams();
        layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_51);
        mViewBinding.flSearch.setLayoutParams(layoutParams);

        FontUtil.setLatoBoldTypeface(mViewBinding.tvCurModelPrice);

        mViewBinding.rlvProblem.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds a divider with the value 10 between the question rows.
        mViewBinding.rlvProblem.addItemDecoration(new ListDividerDecoration(10));
        mProblemAdapter = new RecycleProblemAdapter();
        mViewBinding.rlvProblem.setAdapter(mProblemAdapter);

        // Enlarges the touch area of the small price label by 20 on each side without changing its
        // look.
        ClickUtils.expandClickArea(mViewBinding.tvHighestPrice, 20);

        // The scale animation is attached to the valuation button and started here; onDestroy
        // cancels it.
        mBtnTestAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.btn_scale_anim);
        mViewBinding.btnImmediatelyValuation.setAnimation(mBtnTestAnim);
        mBtnTestAnim.start();

        // This fragment handles its own scroll events; see onScrollChange.
        mViewBinding.scroll.setOnScrollChangeListener(this);
    }

    @Override
    protected void initData() {
        mModel.getLoopSearchData("recovery");
        mModel.getBannerAndResourceBit();
        mModel.evaluateUserModel();
        mModel.getRecycleHome();
    }

    @BindClick({2131296676, 2131297517, 2131297445, 2131297401, 2131297478, 2131296471, 2131296804, 2131296670,
            2131297277, 2131297233, 2131297205, 2131297245, 2131296622, 2131296638, 2131296572, 2131297508, 2131298501,
            2131297315})
    @Override
    protected void onClickListener(View view) {
        // Dispatches on the clicked view's id. Paired ids, such as an icon and its row, lead to
        // the same action, and ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.view_top_img_click:
                clickTopImage();
                break;
            case R.id.iv_green_energy:
                GreenEnergyActivity.Companion.start(requireActivity());
                break;
            case R.id.ll_success_demo:
                WebActivity.start(requireActivity(), Constant.H5_REPORT_LIST);
                break;
            case R.id.btn_add_service_wx:
                GIOUtil.track("addWeCahat");
                startActivity(RecycleConsultActivity.class);
                break;
            case R.id.btn_service:
                UnicornManager.openService(getActivity());
                break;
            case R.id.btn_recycle:
                clickBtnRecycle();
                break;
            case R.id.btn_price_history:
            case R.id.img_history_arrow:
                EvaluatePriceHistoryActivity.start(requireActivity());
                break;
            case R.id.btn_sel_model:
                go2RecycleClass();
                break;
            // Opens the same category screen as the select-model button, but also records which
            // entry point the user tapped.
            case R.id.btn_immediately_valuation:
                go2RecycleClass();
                GIOUtil.track("R01_02");
                GIOUtil.setEvar("all_evar", "立即估价");
                GIOUtil.setEvar("recovery_evar", "回收页_立即估价");
                GIOUtil.setEvar("recovery_attribution", "回收首页_立即估价");
                break;
            case R.id.classIfy:
                go2RecycleClass();
                GIOUtil.track("R01_03");
                GIOUtil.setEvar("all_evar", "分类");
                GIOUtil.setEvar("recovery_evar", "回收页_分类");
                GIOUtil.setEvar("recovery_attribution", "回收首页_分类");
                break;
            // The four progress steps each select one tab by index: 0 valuation, 1 mail, 2 check,
            // 3 quick payment.
            case R.id.img_valuation:
            case R.id.ll_valuation:
                setRecycleProgress(0);
                break;
            case R.id.img_mail:
            case R.id.ll_mail:
                setRecycleProgress(1);
                break;
            case R.id.img_check:
            case R.id.ll_check:
                setRecycleProgress(2);
                break;
            case R.id.img_quick:
            case R.id.ll_quick:
                setRecycleProgress(3);
                break;
        }
    }

    /**
     * Handles taps on the top image using the operation returned with it: "OUT" opens info as a
     * web page, "IN" treats info as an in-app page path, and any other value does nothing.
     */
    private void clickTopImage() {
        if (mTopImageData == null) return;
        String operation = mTopImageData.getOperation();
        String info = mTopImageData.getInfo();
        if ("OUT".equals(operation)) {
            WebActivity.start(getActivity(), info);
        } else if ("IN".equals(operation)) {
            PagePathUtil.starPagePath(getActivity(), info);
        }
    }

    /**
     * Chooses where the recycle button leads. With a check report whose status is "Y", it opens
     * the result screen with that report, tagged as coming from price history. With a report of
     * any other status, it opens the no-price screen. Without a report, an estimate status of "Y"
     * opens the model evaluation for the stored goods id and name, and anything else falls back to
     * the category list. Analytics are recorded before the branch, so every path is tracked.
     */
    private void clickBtnRecycle() {
        if (mCueEvaluateModelData == null) return;
        GIOUtil.track("R01_04");
        GIOUtil.setEvar("all_evar", "立即回收");
        GIOUtil.setEvar("recovery_evar", "回收页_立即回收");
        GIOUtil.setEvar("recovery_attribution", "回收首页_立即换钱");
        RecoveryGoodCheckReportRespBean goodsEvaluateResultData = mCueEvaluateModelData.getRecoveryGoodCheckReportResp();
        if (goodsEvaluateResultData != null) {
            if ("Y".equals(goodsEvaluateResultData.getCheckStatus())) {
                Bundle bundle = new Bundle();
                // Marks the report's origin on the bean before it is serialized into the bundle,
                // so the result screen receives the tag.
                goodsEvaluateResultData.setFromMethod("询价历史");
                bundle.putSerializable("goods_evaluate_result_data", goodsEvaluateResultData);
                startActivity(EvaluateResultActivity.class, bundle);
            } else {
                NoEvaluatePriceActivity.start(requireActivity());
            }
        } else {
            if ("Y".equals(mCueEvaluateModelData.getEstimateStatus())) {
                ModelEvaluateActivity.start(requireActivity(), mCueEvaluateModelData.getGoodsId(), mCueEvaluateModelData.getGoodsName());
            } else {
                go2RecycleClass();
            }
        }
    }

    private void go2RecycleClass() {
        startActivity(new Intent(requireActivity(), RecycleClassActivity.class));
    }

    /**
     * Shows the server's rotating hints, or the default hint string alone when the list is null or
     * empty. A click opens search with the tapped hint and type "recycle".
     */
    @Override
    public void setLoopSearch(List<String> searchLoopTitles) {
        if (CollectionUtils.isNotEmpty(searchLoopTitles)) {
            mViewBinding.tvSearchLoop.setData(searchLoopTitles);
        } else {
            mViewBinding.tvSearchLoop.setData(getString(R.string.str_def_search_hint));
        }
        mViewBinding.tvSearchLoop.setLoopClickListener(new OnBannerListener<String>() {
            @Override
            public void OnBannerClick(String data, int position) {
                GIOUtil.track("C01_05");
                GIOUtil.setEvar("recovery_evar", "回收页_搜索栏");
                GIOUtil.setEvar("recovery_attribution", "回收首页_估价历史");
                Intent intent = new Intent(requireActivity(), SearchActivity.class);
                intent.putExtra("search_hint", data);
                intent.putExtra("type", "recycle");
                startActivity(intent);
            }
        });
    }

    @Override
    public void setTopBackground(HomeBannerAndResourceBitBean topImageData) {
        mTopImageData = topImageData;
        GlideUtil.loadNoHolder(requireActivity(), topImageData.getImg(), mViewBinding.imgTopBg);
    }

    /**
     * Fills the horizontal brand row, sized so exactly five icons fit across it; null or empty
     * data leaves the whole section hidden.
     */
    @Override
    public void setBrand(List<HomeBannerAndResourceBitBean> datas) {
        if (CollectionUtils.isEmpty(datas)) return;
        mViewBinding.llResourceBit.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mViewBinding.llResourceBit, View.VISIBLE);
        mViewBinding.rlvBrand.setLayoutManager(new HorizontalLinearLayoutManager(requireActivity()));
        int itemCount = 5;
        mBrandAdapter = new ResourceBitAdapter(itemCount);
        mBrandAdapter.setTextColor(color(R.color.black));
        // The RecyclerView has no width until it is laid out, so the item width is computed in a
        // posted runnable. For example, 1080 px divided by 5 gives 216 px per icon. The adapter is
        // attached only then, so items are never drawn at an unknown width.
        mViewBinding.rlvBrand.post(new Runnable() {
            @Override
            public void run() {
                mBrandAdapter.setItemWidth(mViewBinding.rlvBrand.getWidth() / itemCount);
                mViewBinding.rlvBrand.setAdapter(mBrandAdapter);
            }
        });
        setBrandIndicator();
        mBrandAdapter.setList(datas);
        // The indicator appears only when the icons overflow one screen. For example, 7 icons show
        // it, while 5 or fewer hide it.
        int indicatorVisibility = datas.size() > itemCount ? View.VISIBLE : View.GONE;
        mViewBinding.rlIndicator.setVisibility(indicatorVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.rlIndicator, indicatorVisibility);

        mBrandAdapter.setOnItemClickListener(this);
    }

    @Override
    public void setCurModel(EvaluateUserModelBean cueEvaluateModelData) {
        mCueEvaluateModelData = cueEvaluateModelData;
        mViewBinding.tvCurModelPrice.setText(NumberUtil.formatTo0decimal(Double.valueOf(cueEvaluateModelData.getEstimatePrice())));
        String status = cueEvaluateModelData.getEstimateStatus();
        mViewBinding.tvCurModelName.setText(cueEvaluateModelData.getGoodsName());
        GlideUtil.loadNoHolder(getActivity(), cueEvaluateModelData.getGoodsImg(), mViewBinding.imgModel);
        int nameVisibility = "Y".equals(status) ? View.VISIBLE : View.INVISIBLE;
        mViewBinding.tvCurModelName.setVisibility(nameVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.tvCurModelName, nameVisibility);
        int nativeVisibility = "Y".equals(cueEvaluateModelData.getLocalFlag()) ? View.VISIBLE : View.GONE;
        mViewBinding.tvNative.setVisibility(nativeVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.tvNative, nativeVisibility);
        int selModelVisibility = "N".equals(status) ? View.VISIBLE : View.INVISIBLE;
        mViewBinding.btnSelModel.setVisibility(selModelVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.btnSelModel, selModelVisibility);
        boolean hasCurPrice = "Y".equals(cueEvaluateModelData.getEstimateHistoryFlag()) && "Y".equals(status);
        mViewBinding.tvHighestPrice.setText(getString(hasCurPrice ?
                R.string.recycle_tv_cur_price : R.string.recycle_tv_highest_price));
        // The rate is shown with no decimals and a percent sign appended.
        mViewBinding.addPriceRate.setText(NumberUtil.formatTo0decimal(Double.valueOf(cueEvaluateModelData.getAddPriceRate())) + "%");
        int historyVisibility = "Y".equals(cueEvaluateModelData.getEstimateHistoryFlag()) ? View.VISIBLE : View.INVISIBLE;
        mViewBinding.btnPriceHistory.setVisibility(historyVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.btnPriceHistory, historyVisibility);
        // Unlike the other visibility changes here, this one is not mirrored to VdsAgent.
        mViewBinding.imgHistoryArrow.setVisibility("Y".equals(cueEvaluateModelData.getEstimateHistoryFlag()) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setHomeData(RecycleHomeBean data) {
        mHomeData = data;
        // 设置绿色能源
        setGreenEnergy();
        // 设置回收图标
        setRecycleProgress(0);
        // 设置成功案例
        setSuccessDemo();
    }

    /**
     * Shows the first section image of the charity setting. Any exception, such as a missing
     * setting or an empty section list, is swallowed and leaves the view unchanged.
     */
    private void setGreenEnergy() {
        try {
            List<RecycleHomeBean.CharitySettingBean.SectionListBean> sectionList = mHomeData.getCharitySetting().getSectionList();
            GlideUtil.load(requireActivity(), sectionList.get(0).getSectionImg(), mViewBinding.ivGreenEnergy);
        } catch (Exception e) {
        }
    }

    /**
     * Shows the total order count in units of ten thousand. For example, 123456 orders divided by
     * 10000 gives 12.3456 before the helper rounds to one place and the number is formatted for
     * the string resource.
     */
    private void setSuccessDemo() {
        Double totalOrderNum = CalcUtil.divide(mHomeData.getTotalOrderNum() * 1d, 10000d, 1);
        mViewBinding.totalOrderNum.setText(getString(R.string.recycle_recycle_order_number, NumberUtil.formatTo0decimal(totalOrderNum)));
        // The success banner rotates every 2000 ms vertically, ignores swipes, and follows this
        // fragment's lifecycle through the observer.
        mViewBinding.bannerSuccessDemo.setAdapter(new RecycleSuccessDemoAdapter(mHomeData.getSuccessDemoList()))
                .setLoopTime(2000)
                .setOrientation(Banner.VERTICAL)
                .setUserInputEnabled(false)
                .addBannerLifecycleObserver(RecycleFragment.this);
        // Any banner item opens the same report list page as the success-demo row.
        mViewBinding.bannerSuccessDemo.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                WebActivity.start(requireActivity(), Constant.H5_REPORT_LIST);
            }
        });
    }

    /**
     * Moves the indicator line across its track in step with the brand row's horizontal scroll.
     */
    private void setBrandIndicator() {
        mViewBinding.rlvBrand.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A non-positive range is clamped to 0 before it goes into the ratio.
                int range = mViewBinding.rlvBrand.computeHorizontalScrollRange();
                range = range <= 0 ? 0 : range;
                // The ratio is the share of scrollable distance already covered. For example, a
                // range of 1000, an extent of 600 and an offset of 200 give 200 / 400 = 0.5.
                float percent = (float) (mViewBinding.rlvBrand.computeHorizontalScrollOffset() * 1d / (range - mViewBinding.rlvBrand.computeHorizontalScrollExtent()));
                // The farthest the line can travel is the track width minus the line width. At 0.5
                // with a 100 px track and a 30 px line, it sits 35 px in.
                float moveMaxTransX = mViewBinding.rlIndicator.getWidth() - mViewBinding.viewLine.getWidth();
                mViewBinding.viewLine.setTranslationX(moveMaxTransX * percent);
            }
        });
    }

    /**
     * Selects one of the four steps by index and shows that step's questions. Returns before any
     * view change while the home data is unset. An index outside 0..3 deselects every step and
     * leaves the question list as it was.
     */
    private void setRecycleProgress(int position) {
        if (mHomeData == null) return;
        boolean val = position == 0;
        boolean mail = position == 1;
        boolean check = position == 2;
        boolean quick = position == 3;
        mViewBinding.llValuation.setSelected(val);
        setProgressImg(mViewBinding.imgValuation, val, R.mipmap.btn_recycle_valuation_sel, R.mipmap.btn_recycle_valuation);
        setProgressImg(mViewBinding.imgMail, mail, R.mipmap.btn_recycle_mail_sel, R.mipmap.btn_recycle_mail);
        setProgressImg(mViewBinding.imgCheck, check, R.mipmap.btn_recycle_check_sel, R.mipmap.btn_recycle_check);
        setProgressImg(mViewBinding.imgQuick, quick, R.mipmap.btn_recycle_quick_sel, R.mipmap.btn_recycle_quick);
        int valVisibility = val ? View.VISIBLE : View.INVISIBLE;
        mViewBinding.indicatorValuation.setVisibility(valVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.indicatorValuation, valVisibility);
        int mailVisibility = mail ? View.VISIBLE : View.INVISIBLE;
        mViewBinding.indicatorMail.setVisibility(mailVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.indicatorMail, mailVisibility);
        int checkVisibility = check ? View.VISIBLE : View.INVISIBLE;
        mViewBinding.indicatorCheck.setVisibility(checkVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.indicatorCheck, checkVisibility);
        int quickVisibility = quick ? View.VISIBLE : View.INVISIBLE;
        mViewBinding.indicatorQuick.setVisibility(quickVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.indicatorQuick, quickVisibility);
        // 估价
        if (val) {
            // Only the selected step replaces the adapter's list, so exactly one setList call runs
            // for indices 0 to 3.
            mProblemAdapter.setList(mHomeData.getProblemValuationList());
        }
        mViewBinding.llMail.setSelected(mail);
        if (mail) {
            mProblemAdapter.setList(mHomeData.getProblemSfList());
        }
        mViewBinding.llCheck.setSelected(check);
        if (check) {
            mProblemAdapter.setList(mHomeData.getProblemCheckList());
        }
        mViewBinding.llQuick.setSelected(quick);
        if (quick) {
            mProblemAdapter.setList(mHomeData.getProblemRemitList());
        }
    }

    /**
     * The selected icon gets zero padding and the other icons get dp_4 padding on all sides, so
     * the selected icon draws larger within the same bounds.
     */
    private void setProgressImg(ImageView img, boolean selected, int res, int resNot) {
        int padding = getResources().getDimensionPixelOffset(R.dimen.dp_4);
        img.setPadding(selected ? 0 : padding, selected ? 0 : padding, selected ? 0 : padding, selected ? 0 : padding);
        img.setImageResource(selected ? res : resNot);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == mBrandAdapter) {
            HomeBannerAndResourceBitBean item = mBrandAdapter.getItem(position);
            // Records the tapped position and title before navigating, so the event is logged even
            // if a popup delays navigation.
            GIOUtil.track("clickRecoveryIcon",
                    MapUtil.getInstance().put("location", position)
                            .put("c_content", item.getTitle())
                            .getMap());
            GIOUtil.setEvar("all_evar", "金刚区");
            GIOUtil.setEvar("recovery_evar", "回收页_金刚区");
            GIOUtil.setEvar("clickIcon_evar", item.getTitle());
            GIOUtil.setEvar("recovery_attribution", "回收首页_金刚区");
            // When the notification manager returns true, navigation waits for the popup's
            // onToPage callback. When it returns false, the brand opens at once, so each tap leads
            // to at most one brandClick on these paths.
            if (!OpenNotificationManager.getInstance().clickResourceBit(requireActivity(), new OpenNotificationPopup.OnToPageListener() {
                @Override
                public void onToPage(OpenNotificationPopup popup) {
                    brandClick(item);
                }
            })) {
                brandClick(item);
            }
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Moves the top background up by exactly the scroll distance, so it scrolls with the
        // content.
        mViewBinding.imgTopBg.setTranslationY(-scrollY);
        // Title-bar opacity grows linearly with scroll. For example, scrollY 75 gives 75 * 0.1 /
        // 15 = 0.5. The bar is fully opaque from 150 px on, where the value is clamped to 1.
        float v1 = scrollY * 0.1f / 15;
        if (v1 > 1) {
            v1 = 1;
        }
        mViewBinding.titleBar.setAlpha(v1);
    }

    /**
     * Works like clickTopImage but also handles "MINI", which opens info as a WeChat mini program;
     * unknown operations do nothing.
     */
    private void brandClick(HomeBannerAndResourceBitBean data) {
        String operation = data.getOperation();
        String info = data.getInfo();
        if ("OUT".equals(operation)) {
            WebActivity.start(requireActivity(), info);
        } else if ("IN".equals(operation)) {
            PagePathUtil.starPagePath(requireActivity(), info);
        } else if ("MINI".equals(operation)) {
            WeChatUtil.getInstance().startMini(info);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the scale animation started in initView when the fragment is destroyed.
        if (mBtnTestAnim != null) {
            mBtnTestAnim.cancel();
        }
    }
}
