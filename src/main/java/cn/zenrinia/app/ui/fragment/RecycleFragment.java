/*
 * Drives the recycling home screen: it asks its RecycleModel presenter for four kinds of data and
 * fills the views as each result arrives in onSuccess, keyed by the same status number that was
 * passed to getData. Status 204 fills homeBean (success cases, problem lists, the promo image, the
 * order count). Status 149 fills the top banner and the phone brand row, and 190 fills the search
 * hints. Status 166 is requested again on every onStart with the device model and fills
 * nowModelBean, which the "recycle now" button reads to choose its target screen. The four process
 * tabs and the problem list share homeBean: a tab only works after status 204 has arrived.
 */
package cn.zenrinia.app.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.banner.BannerImageAdapter;
import cn.zenrinia.app.banner.BannerRecycleSuccessDemoNewAdapter;
import cn.zenrinia.app.banner.MyBanner;
import cn.zenrinia.app.view.ServiceButton;
import cn.zenrinia.app.model.RecycleModel;
import cn.zenrinia.app.ui.activity.EstimatePriceResultActivity;
import cn.zenrinia.app.ui.activity.MainActivity;
import cn.zenrinia.app.ui.activity.ModelEvaluateActivity;
import cn.zenrinia.app.ui.activity.NoRecyclePriceActivity;
import cn.zenrinia.app.ui.activity.RecycleClassificationActivity;
import cn.zenrinia.app.ui.activity.RecyclePriceHistoryActivity;
import cn.zenrinia.app.ui.activity.SeekActivity;
import cn.zenrinia.app.ui.activity.WebActivity;
import cn.zenrinia.app.ui.adapter.RecycleProblemAdapter;
import cn.zenrinia.app.ui.adapter.RlvPhoneBrandAdapter;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.beanlibrary.CommitEstimateOptionBean;
import cn.zenrinia.beanlibrary.GoodsLimitBean;
import cn.zenrinia.beanlibrary.PhoneBrandBean;
import cn.zenrinia.app.data.ProblemListBean;
import cn.zenrinia.beanlibrary.RecoveryGoodCheckReportRespBean;
import cn.zenrinia.beanlibrary.RecycleBannerAndPhone;
import cn.zenrinia.beanlibrary.RecycleHomeBean;
import cn.zenrinia.beanlibrary.UserNowModelBean;
import cn.zenrinia.commonframe.BaseFragment;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.utils.CalcUtils;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.utils.WeChatUtil;
import cn.zenrinia.view.custom.AutoLoopText;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * @描述 回收首页
 */
public class RecycleFragment extends BaseFragment<RecycleModel> {
    private final int RECYCLE_CIRCUIT = 0x0e;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.recycleSeek)
    View recycleSeek;
    @BindView(R.id.seekBanner)
    AutoLoopText seekBanner;
    @BindView(R.id.selectModel)
    TextView selectModel;
    @BindView(R.id.classIfy)
    TextView classIfy;
    @BindView(R.id.modelName)
    TextView modelName;
    @BindView(R.id.modelPrice)
    TextView modelPrice;
    @BindView(R.id.priceHistory)
    TextView priceHistory;
    @BindView(R.id.recycleNow)
    TextView recycleNow;
    @BindView(R.id.recycleSuccessBanner)
    Banner recycleSuccessBanner;
    @BindView(R.id.problemRlv)
    RecyclerView problemRlv;
    @BindView(R.id.llValuation)
    View llValuation;
    @BindView(R.id.indicatorValuation)
    View indicatorValuation;
    @BindView(R.id.imgValuation)
    ImageView imgValuation;
    @BindView(R.id.tvValuation)
    TextView tvValuation;
    @BindView(R.id.llMail)
    View llMail;
    @BindView(R.id.indicatorMail)
    View indicatorMail;
    @BindView(R.id.imgMail)
    ImageView imgMail;
    @BindView(R.id.tvMail)
    TextView tvMail;
    @BindView(R.id.llCheck)
    View llCheck;
    @BindView(R.id.indicatorCheck)
    View indicatorCheck;
    @BindView(R.id.imgCheck)
    ImageView imgCheck;
    @BindView(R.id.tvCheck)
    TextView tvCheck;
    @BindView(R.id.llQuick)
    View llQuick;
    @BindView(R.id.indicatorQuick)
    View indicatorQuick;
    @BindView(R.id.imgQuick)
    ImageView imgQuick;
    @BindView(R.id.tvQuick)
    TextView tvQuick;
    @BindView(R.id.serviceBtn)
    ServiceButton serviceBtn;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.banner)
    MyBanner banner;
    @BindView(R.id.phoneRlv)
    RecyclerView phoneRlv;
    @BindView(R.id.imgAssuredSell)
    ImageView imgAssuredSell;
    @BindView(R.id.modelImage)
    ImageView modelImage;
    @BindView(R.id.recycleAddPrice)
    TextView recycleAddPrice;
    @BindView(R.id.totalOrderNum)
    TextView totalOrderNum;

    /**
     * Returns a new fragment on every call; there is no shared instance.
     */
    public static RecycleFragment getInstance() {
        return new RecycleFragment();
    }

    @BindView(R.id.rl_indicator)
    RelativeLayout rlIndicator;

    @Override
    protected RecycleModel setModel() {
        return new RecycleModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_recycler;
    }

    /**
     * 用户当前型号
     */
    private UserNowModelBean nowModelBean;
    /**
     * Horizontal brand list adapter; setPhone replaces its mList contents directly.
     */
    private RlvPhoneBrandAdapter rlvServicePhoneBrandAdapter;
    /**
     * Null until the status 204 result arrives; all four tab clicks and the promo image click
     * check it first.
     */
    private RecycleHomeBean homeBean;

    @Override
    protected void initView() {
        super.initView();
        GIoUtil.setPageName(this, "回收首页");
        // Brands scroll sideways; the indicator under the row follows this scroll in initListener.
        phoneRlv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        phoneRlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getLayoutManager().getPosition(view);
                // Every brand item gets a 15dp top margin, the first one included.
                outRect.top = SizeUtils.dp2px(15);

            }
        });
        rlvServicePhoneBrandAdapter = new RlvPhoneBrandAdapter(new ArrayList<>(), getActivity(), "recycle");
        // The adapter is told to size for 5 items, the same count setPhone uses to decide whether
        // the scroll indicator is needed.
        rlvServicePhoneBrandAdapter.size = 5;
        phoneRlv.setAdapter(rlvServicePhoneBrandAdapter);
        problemRlv.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        problemRlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getLayoutManager().getPosition(view);
                // Adds a 10dp gap above each problem item except the first, so only gaps between
                // items are added.
                if (position != 0) {
                    outRect.top = SizeUtils.dp2px(10);
                }

            }
        });
        recycleProblemAdapter = new RecycleProblemAdapter();
        problemRlv.setAdapter(recycleProblemAdapter);
        // Binds the search hint banner to this fragment's lifecycle.
        seekBanner.addBannerLifecycleObserver(this);
        // Starts on the first tab (valuation), which matches the list that the status 204 result
        // loads.
        setRecycleProgress(0);
        // Enlarges the touch area of the small price history link by 20 on each side.
        ClickUtils.expandClickArea(priceHistory, 20);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only on creation, so the user's current model and price are
        // fetched again each time the screen comes back into view; Build.MODEL is the device's
        // model string.
        mPresenter.getData(166, 0, Build.MODEL);
    }

    @Override
    protected void initData() {
        super.initData();
        // Fetched in initData and not again on start: the home content, the banner and brands, and
        // the search hints requested with "recovery".
        mPresenter.getData(204, 0);
        //banner,机型
        mPresenter.getData(149, 0);
        mPresenter.getData(190, 0, "recovery");
    }

    @Override
    protected void initListener() {
        super.initListener();
        phoneRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int range = phoneRlv.computeHorizontalScrollRange();
                range = range <= 0 ? 0 : range;
                int offset = phoneRlv.computeHorizontalScrollOffset();
                int extent = phoneRlv.computeHorizontalScrollExtent();
                float distance = rlIndicator.getWidth() - mainLine.getWidth();
                mainLine.setTranslationX(distance * (float) (offset * 1.0 / (range - extent)));
            }
        });
        // Opens the customer service chat through MainActivity with empty strings and no extra
        // data.
        ClickUtil.click(serviceBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                MainActivity.consultService(getActivity(), "", "", null);
            }
        });

        // Both the classification link and the estimate button open the classification screen;
        // applySingleDebouncing drops repeat taps made within the debounce window, and the id
        // check only chooses which tracking event to send.
        ClickUtils.applySingleDebouncing(new View[]{classIfy, estimateNow}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go2Classification();
                if (v.getId() == R.id.estimateNow) {
                    GIoUtil.track("R01_02");
                    GIoUtil.setEvar("all_evar", "立即估价");
                    GIoUtil.setEvar("recovery_evar", "回收页_立即估价");
                } else if (v.getId() == R.id.classIfy) {
                    GIoUtil.track("R01_03");
                    GIoUtil.setEvar("all_evar", "分类");
                    GIoUtil.setEvar("recovery_evar", "回收页_分类");
                }
            }
        });
        ClickUtil.click(recycleSeek, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
            }
        });
        seekBanner.setOnBannerListener(new OnBannerListener<String>() {
            @Override
            public void OnBannerClick(String data, int position) {
                GIoUtil.setEvar("recovery_evar", "回收页_搜索栏");
                GIoUtil.track("C01_05");
                Intent intent = new Intent(getActivity(), SeekActivity.class);
                intent.putExtra("type", "recycle");
                intent.putExtra("keyword", data);
                startActivity(intent);
            }
        });
        ClickUtil.click(selectModel, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                go2Classification();
            }
        });
        ClickUtils.applySingleDebouncing(new View[]{recycleNow}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps until the status 166 result has filled nowModelBean.
                if (nowModelBean == null) {
                    return;
                }
                GIoUtil.track("R01_04");
                GIoUtil.setEvar("all_evar", "立即回收");
                GIoUtil.setEvar("recovery_evar", "回收页_立即回收");
                // With a check report, the report fields are copied one by one into a
                // CommitEstimateOptionBean, the object the estimate result screen receives.
                RecoveryGoodCheckReportRespBean goodCheckReportRespBean = nowModelBean.getRecoveryGoodCheckReportResp();
                if (goodCheckReportRespBean != null) {
                    CommitEstimateOptionBean dataBean = new CommitEstimateOptionBean();
                    dataBean.setCheckStatus(goodCheckReportRespBean.getCheckStatus());
                    dataBean.setEstimateResultId(goodCheckReportRespBean.getEstimateResultId());
                    dataBean.setGoodsId(goodCheckReportRespBean.getGoodsId());
                    dataBean.setGoodsName(goodCheckReportRespBean.getGoodsName());
                    dataBean.setPrice(goodCheckReportRespBean.getPrice());
                    dataBean.setRecoveryValuationDay(goodCheckReportRespBean.getRecoveryValuationDay());
                    dataBean.setRecoveryValuationSetting(goodCheckReportRespBean.getRecoveryValuationSetting());
                    dataBean.setAddPrice(goodCheckReportRespBean.getAddPrice());
                    dataBean.setCashMoney(goodCheckReportRespBean.getCashMoney());
                    dataBean.setNextWeekDecrPrice(goodCheckReportRespBean.getNextWeekDecrPrice());
                    dataBean.setGoodsEstimatePrice(goodCheckReportRespBean.getGoodsEstimatePrice());
                    dataBean.setTotalPrice(goodCheckReportRespBean.getTotalPrice());
                    dataBean.setOfficalPrice(goodCheckReportRespBean.getOfficalPrice());
                    dataBean.setOfficalPriceStatus(goodCheckReportRespBean.getOfficalPriceStatus());

                    // An empty GoodsLimitBean is sent along with the estimate data.
                    GoodsLimitBean goodsData = new GoodsLimitBean();
                    Intent intent;
                    // Check status "Y" opens the estimate result with both extras; any other
                    // value, null included, opens the no-price screen with no extras.
                    if ("Y".equals(dataBean.getCheckStatus())) {
                        intent = new Intent(getActivity(), EstimatePriceResultActivity.class);
                        intent.putExtra("estimateData", dataBean);
                        intent.putExtra("goodsData", goodsData);
                    } else {
                        intent = new Intent(getActivity(), NoRecyclePriceActivity.class);
                    }
                    startActivity(intent);
                } else {
                    // Without a check report, a model whose estimate status is "Y" goes straight
                    // to its evaluation by goods id and name; otherwise the user must first pick a
                    // model in the classification screen.
                    if ("Y".equals(nowModelBean.getEstimateStatus())) {
                        Intent intent = new Intent(getActivity(), ModelEvaluateActivity.class);
                        intent.putExtra("goodsId", nowModelBean.getGoodsId());
                        intent.putExtra("name", nowModelBean.getGoodsName());
                        startActivity(intent);
                    } else {
                        go2Classification();
                    }

                }
            }
        });
        recycleProblemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ProblemListBean bean = recycleProblemAdapter.getItem(position);
                // Flips the tapped problem's selected flag and redraws only that row, so each row
                // opens and closes on its own.
                bean.setSelected(!bean.isSelected());
                recycleProblemAdapter.notifyItemChanged(position);
            }
        });
        // The arrow and the text both open the price history screen, with the same debouncing.
        ClickUtils.applySingleDebouncing(new View[]{imgHistoryArrow, priceHistory}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RecyclePriceHistoryActivity.class);
                startActivity(intent);
            }
        });

        // The four tabs share one pattern: highlight tab n (0 valuation, 1 mail, 2 check, 3 quick
        // payout) and swap the problem list for the matching list from homeBean.
        llValuation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeBean == null) {
                    return;
                }
                setRecycleProgress(0);
                recycleProblemAdapter.setList(homeBean.getProblemValuationList());

            }
        });

        llMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeBean == null) {
                    return;
                }
                setRecycleProgress(1);
                recycleProblemAdapter.setList(homeBean.getProblemSfList());

            }
        });

        llCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeBean == null) {
                    return;
                }
                setRecycleProgress(2);
                recycleProblemAdapter.setList(homeBean.getProblemCheckList());

            }
        });

        llQuick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeBean == null) {
                    return;
                }
                setRecycleProgress(3);
                recycleProblemAdapter.setList(homeBean.getProblemRemitList());
            }
        });
        ClickUtil.click(imgAssuredSell, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // Opens the promo image's jump URL in the web screen, only when home data and its
                // image detail are both present.
                if (homeBean != null && homeBean.getMarketImageDetail() != null) {
                    RecycleHomeBean.MarketImageDetailBean marketImageDetail = homeBean.getMarketImageDetail();
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("url", marketImageDetail.getJumpUrl());
                    startActivity(intent);
                }
            }
        });
        ClickUtil.click(back, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // Closes the whole host activity, not just this fragment.
                requireActivity().finish();
            }
        });
    }

    @Override
    public void onSuccess(int status, int code, Object result) {
        // Each case casts result to the type that status returns; the casts depend on the model
        // sending that type for that status.
        switch (status) {
            case 149:
                RecycleBannerAndPhone bannerAndPhone = (RecycleBannerAndPhone) result;
                // An empty or absent list is skipped, so the banner and the brand row keep
                // whatever they showed before.
                if (CollectionUtils.isNotEmpty(bannerAndPhone.getSwiperList())) {
                    setTopBanner(bannerAndPhone.getSwiperList());
                }
                if (CollectionUtils.isNotEmpty(bannerAndPhone.getFeatureList())) {
                    setPhone(bannerAndPhone.getFeatureList());
                }
                break;

            case 166:
                nowModelBean = (UserNowModelBean) result;

                // The price is shown whatever the estimate status; the name appears only for
                // status "Y" and the select-model prompt only for "N", so any other value hides
                // both.
                modelPrice.setText(NumUtil.doubleTrans(nowModelBean.getEstimatePrice()));
                String estimateStatus = nowModelBean.getEstimateStatus();
                modelName.setText(nowModelBean.getGoodsName());
                GlideUtil.loadImage(getActivity(), nowModelBean.getGoodsImg(), modelImage, R.mipmap.ic_recycle_default_image);
                modelName.setVisibility("Y".equals(estimateStatus) ? View.VISIBLE : View.GONE);
                tagNative.setVisibility("Y".equals(nowModelBean.getLocalFlag()) ? View.VISIBLE : View.GONE);
                selectModel.setVisibility("N".equals(estimateStatus) ? View.VISIBLE : View.GONE);
                // INVISIBLE instead of GONE keeps the space of the history link and its arrow, so
                // the layout does not move when the flag changes.
                priceHistory.setVisibility("Y".equals(nowModelBean.getEstimateHistoryFlag()) ? View.VISIBLE : View.INVISIBLE);
                imgHistoryArrow.setVisibility("Y".equals(nowModelBean.getEstimateHistoryFlag()) ? View.VISIBLE : View.INVISIBLE);

                // Reads "当前估价" (current estimate) only when there is a check report and the
                // estimate status is "Y"; otherwise it reads "最高回收价" (highest recycle price).
                tvCurPrice.setText((nowModelBean.getRecoveryGoodCheckReportResp() != null && "Y".equals(estimateStatus)) ? "当前估价" : "最高回收价");
                recycleAddPrice.setText(NumUtil.doubleTrans(nowModelBean.getAddPrice()));
                // Shows the timed extra rate, for example 5 shown as "限时加价5%".
                recycleAddPriceRate.setText("限时加价" + NumUtil.doubleTrans(nowModelBean.getAddPriceRate()) + "%");

                break;
            case 190:
                // The unchecked cast relies on status 190 returning a list of strings.
                List<String> recommends = (List<String>) result;
                setSeekData(recommends);
                break;
            case 204:
                homeBean = (RecycleHomeBean) result;
                setSuccessDemoBanner(homeBean.getCaseList());
                // The problem list is reset to the valuation list, the one shown by tab 0.
                recycleProblemAdapter.setList(homeBean.getProblemValuationList());
                RecycleHomeBean.MarketImageDetailBean marketImageDetail = homeBean.getMarketImageDetail();
                if (marketImageDetail != null) {
                    GlideUtil.loadImageNoHolder(getActivity(), marketImageDetail.getImageUrl(), imgAssuredSell);
                }
                // The promo image shows only when the detail exists and its image URL is
                // non-empty; otherwise it is removed from the layout.
                imgAssuredSell.setVisibility(!(marketImageDetail == null || TextUtils.isEmpty(marketImageDetail.getImageUrl())) ? View.VISIBLE : View.GONE);
                // Turns the order count into units of ten thousand, rounded half up to one
                // decimal. Example: 123456 / 10000 = 12.3456, giving 12.3 and so "累计12.3万人下单".
                Double totalOrderNumWan = CalcUtils.divide(homeBean.getTotalOrderNum() * 1.0, 10000.0, 1, RoundingMode.HALF_UP);
                totalOrderNum.setText("累计" + NumUtil.doubleTrans(totalOrderNumWan) + "万人下单");
                break;
        }
    }

    /**
     * Shared target of the classification link, the estimate button, the select-model prompt and
     * the recycle button fallback.
     */
    public void go2Classification() {
        Intent intent = new Intent(getActivity(), RecycleClassificationActivity.class);
        startActivity(intent);
    }

    /**
     * Only cancelled in onDestroy when it is not null.
     */
    private Animation recycleNowAnim;
    private RecycleProblemAdapter recycleProblemAdapter;
    @BindView(R.id.estimateNow)
    TextView estimateNow;
    @BindView(R.id.tagNative)
    View tagNative;
    @BindView(R.id.recycleAddPriceRate)
    TextView recycleAddPriceRate;
    @BindView(R.id.imgHistoryArrow)
    ImageView imgHistoryArrow;
    @BindView(R.id.tvCurPrice)
    TextView tvCurPrice;
    @BindView(R.id.main_line)
    View mainLine;

    /**
     * Highlights the tab at position (0 to 3) with its selected icon, red #EF4444 text and a
     * visible indicator; the others get their normal icon, black text and an INVISIBLE indicator.
     * Example: 2 highlights only the check tab. A value outside 0 to 3 leaves every tab
     * unselected.
     */
    public void setRecycleProgress(int position) {
        imgValuation.setImageResource(position == 0 ? R.mipmap.btn_recycle_valuation_sel : R.mipmap.btn_recycle_valuation);
        tvValuation.setTextColor(Color.parseColor(position == 0 ? "#EF4444" : "#000000"));
        indicatorValuation.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);

        imgMail.setImageResource(position == 1 ? R.mipmap.btn_recycle_mail_sel : R.mipmap.btn_recycle_mail);
        tvMail.setTextColor(Color.parseColor(position == 1 ? "#EF4444" : "#000000"));
        indicatorMail.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);

        imgCheck.setImageResource(position == 2 ? R.mipmap.btn_recycle_check_sel : R.mipmap.btn_recycle_check);
        tvCheck.setTextColor(Color.parseColor(position == 2 ? "#EF4444" : "#000000"));
        indicatorCheck.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);

        imgQuick.setImageResource(position == 3 ? R.mipmap.btn_recycle_quick_sel : R.mipmap.btn_recycle_quick);
        tvQuick.setTextColor(Color.parseColor(position == 3 ? "#EF4444" : "#000000"));
        indicatorQuick.setVisibility(position == 3 ? View.VISIBLE : View.INVISIBLE);
    }


    private void setSeekData(List<String> recommendSeekList) {
        // A null or empty list shows one placeholder hint instead.
        if (!CollectionUtils.isNotEmpty(recommendSeekList)) {
            seekBanner.setData("搜索您感兴趣的商品");
        } else {
            ArrayList<String> urls = new ArrayList<>();
            for (String str : recommendSeekList) {
                // Null entries are dropped, so the banner may hold fewer hints than the list.
                if (str == null) {
                    continue;
                }
                // Each comma is replaced by the "highest recycle price ¥" label with HTML
                // non-breaking space entities. Example: "Phone X,1999" becomes "Phone
                // X&#160;&#160;最高回收价&#160;¥1999".
                urls.add(str.replace(",", "&#160;&#160;最高回收价&#160;¥"));
            }
            seekBanner.setData(urls);

        }
    }

    private void setPhone(List<PhoneBrandBean> phoneBrandBeanList) {
        // Replaces the adapter's list in place and redraws it all.
        rlvServicePhoneBrandAdapter.mList.clear();
        rlvServicePhoneBrandAdapter.mList.addAll(phoneBrandBeanList);
        rlvServicePhoneBrandAdapter.notifyDataSetChanged();
        // The scroll indicator appears only with more than 5 brands, more than the adapter is
        // sized to show.
        rlIndicator.setVisibility(rlvServicePhoneBrandAdapter.mList.size() > 5 ? View.VISIBLE : View.GONE);
        // Hides the row when the list is empty.
        phoneRlv.setVisibility(CollectionUtils.isEmpty(rlvServicePhoneBrandAdapter.mList) ? View.GONE : View.VISIBLE);
    }

    private void setTopBanner(List<RecycleBannerAndPhone.SwiperListBean> banners) {
        if (CollectionUtils.isEmpty(banners)) {
            return;
        }
        // Sets the indicator count of the custom banner to the number of slides.
        banner.setBannerIndicatorSize(banners.size());
        ArrayList<String> images = new ArrayList<>();
        for (RecycleBannerAndPhone.SwiperListBean bean : banners) {
            // Only image URLs go to the adapter; the click handler uses position to get the full
            // bean back from the same banners list.
            images.add(bean.getImg());

        }
        banner.setAdapter(new BannerImageAdapter(images)).setBannerRound(BannerUtils.dp2px(2.5f)).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                RecycleBannerAndPhone.SwiperListBean bean = banners.get(position);
                String operation = bean.getOperation();
                String info = bean.getInfo();
                String title = bean.getTitle();
                // "NO" slides do nothing, not even tracking. All others are tracked with their
                // 1-based position, then "OUT" opens info as a web URL with the title, "IN" hands
                // info to PagePathUtil as an in-app page path, and "MINI" starts a WeChat mini
                // program with info; any other value is only tracked.
                if ("NO".equals(operation)) {

                } else {
                    GIoUtil.setEvar("all_evar", "轮播图");
                    GIoUtil.setEvar("clickPicture_evar", "回收页_" + (position + 1));
                    if ("OUT".equals(operation)) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("url", info);
                        startActivity(intent);
                    } else if ("IN".equals(operation)) {
                        PagePathUtil.starPagePath(getActivity(), info);
                    } else if ("MINI".equals(operation)) {
                        WeChatUtil.getInstance().startMini(info);

                    }
                }
            }
        });

    }

    public void setSuccessDemoBanner(List<RecycleHomeBean.CaseListBean> caseList) {
        if (CollectionUtils.isNotEmpty(caseList)) {
            List<List<RecycleHomeBean.CaseListBean>> newList = new ArrayList<>();
            // Groups the cases in pairs, one vertical slide per pair; i is advanced a second time
            // inside the loop to take the partner. An odd last case is paired with the first case,
            // but only when there are at least 3 cases. Example: A to E gives [A,B], [C,D], [E,A];
            // three cases give [A,B], [C,A]; a single case gives [A].
            for (int i = 0; i < caseList.size(); i++) {
                List<RecycleHomeBean.CaseListBean> newBeanList = new ArrayList<>();
                newBeanList.add(caseList.get(i));
                i++;
                if (i<caseList.size()){
                    newBeanList.add(caseList.get(i));
                }
                if (newBeanList.size() == 1 && caseList.size() >= 3) {
                    newBeanList.add(caseList.get(0));
                }
                newList.add(newBeanList);
            }
            // The slides move on their own every 2000 ms, vertically, and do not respond to
            // swipes; a tap on any slide opens the same quality report list page under webBaseUrl.
            recycleSuccessBanner.setAdapter(new BannerRecycleSuccessDemoNewAdapter(newList)).setLoopTime(2000).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    Intent intent = new Intent(requireActivity(), WebActivity.class);
                    intent.putExtra("url", UrlConfig.webBaseUrl + "h5/#/pages/qualityReport/list");
                    startActivity(intent);
                }
            }).setOrientation(RecyclerView.VERTICAL).setUserInputEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field may never have been set, so the null check comes before cancel.
        if (recycleNowAnim != null) {
            recycleNowAnim.cancel();
        }
    }
}
