/*
 * Shows the price trend of one offer, keyed by the showId passed in the intent. initData sends two
 * requests: request 29 returns the trend summary and chart data, and request 30 returns a paged
 * list. Both results arrive in onSuccess, which fills the header, the chart and the list adapter.
 * The tabs, the color menu and load-more send these requests again through shared state: timeStr,
 * colorStr, mPage and showId. Other requests drive the follow toggle, the price-drop alert, the ad
 * banner and screenshot sharing, and each has its own onSuccess case. Most click handlers do
 * nothing until the first trend result has set trendDataBean.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.BottomMenuDialog;
import cn.zenrinia.app.view.ServiceButton;
import cn.zenrinia.app.dialog.AttentionServiceUtil;
import cn.zenrinia.app.dialog.DownPriceHintPop;
import cn.zenrinia.app.dialog.ObtainFbDialog;
import cn.zenrinia.app.dialog.OpenNotifyDialog;
import cn.zenrinia.app.model.MarketModel;
import cn.zenrinia.app.ui.adapter.RlvTrendAdapter;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.manager.ScreenShotListenManager;
import cn.zenrinia.beanlibrary.AttentionDialogBean;
import cn.zenrinia.beanlibrary.DownPriceHintBean;
import cn.zenrinia.beanlibrary.OpenNotifyDialogBean;
import cn.zenrinia.beanlibrary.TrendDataBean;
import cn.zenrinia.beanlibrary.TrendRlvBean;
import cn.zenrinia.beanlibrary.TrendShowPopBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.BitmapUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.MapUtil;
import cn.zenrinia.app.util.NotificationUtil;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.utils.WeChatUtil;
import cn.zenrinia.view.roundview.RoundTextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrendActivity extends BaseActivity<MarketModel> {

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.helpSell)
    RoundTextView helpSell;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.hintTrendLayout)
    View hintTrendLayout;
    @BindView(R.id.btnCloseTips)
    ImageView btnCloseTips;
    @BindView(R.id.closeAd)
    ImageView closeAd;
    @BindView(R.id.adImage)
    ImageView adImage;
    @BindView(R.id.adLayout)
    FrameLayout adLayout;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.twoDayPrice)
    TextView twoDayPrice;
    @BindView(R.id.maxMainPrice)
    TextView maxMainPrice;
    @BindView(R.id.rangePrice)
    TextView rangePrice;
    @BindView(R.id.rangePriceRatio)
    TextView rangePriceRatio;
    @BindView(R.id.priceAndRange)
    TextView priceAndRange;
    @BindView(R.id.color)
    TextView color;
    @BindView(R.id.modelInfo)
    TextView modelInfo;
    @BindView(R.id.upDataTime)
    TextView upDataTime;
    @BindView(R.id.paramsDetail)
    TextView paramsDetail;
    @BindView(R.id.downPriceHint)
    TextView downPriceHint;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.trendTab)
    TabLayout trendTab;
    @BindView(R.id.daicaiBtn)
    TextView daicaiBtn;
    @BindView(R.id.service)
    ServiceButton service;
    @BindView(R.id.trendRlv)
    RecyclerView trendRlv;
    @BindView(R.id.focus)
    TextView focus;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.trendSmart)
    SmartRefreshLayout trendSmart;
    /**
     * Set to true when request 113 returns. Case 29 checks it so that reloading the trend does not
     * request the ad and request 167 again.
     */
    private boolean isLoadAd;
    /**
     * Set when the user closes the ad banner. It is read only inside the scroll listener.
     */
    private boolean isCloseAd;
    private YAxis leftAxis;
    private XAxis xAxis;
    /**
     * Created on the first successful request 32 and then reused, so case 33 can hide the popup
     * that is open.
     */
    private DownPriceHintPop downPriceHintPop;
    private ScreenShotListenManager screenShotListenManager;
    /**
     * Once the user dismisses the tips, this keeps them hidden across later trend reloads,
     * whatever the switch count in case 29 says.
     */
    private boolean isHideTips;
    /**
     * Starts as the intent extra, then each trend result overwrites it with that result's
     * offerShowId. Every request for this page is keyed by it.
     */
    private String showId;
    /**
     * One-based page index for request 30. Picking a color resets it to 1, and each load-more adds
     * 1.
     */
    int mPage = 1;
    /**
     * Null until the user picks a color. Both request builders leave out the color parameter while
     * it is empty.
     */
    String colorStr;
    private TrendRlvBean rlvBean;
    private String goodsId;
    private String goodsName;
    /**
     * The default matches the "3月" tab, which is added already selected at index 2.
     */
    private String timeStr = "threeMonth";
    /**
     * Null until the first result of request 29. Most click handlers return early while it is
     * null.
     */
    TrendDataBean trendDataBean;
    private RlvTrendAdapter rlvTrendAdapter;

    @Override
    protected MarketModel setModel() {
        return new MarketModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_trend;
    }

    @Override
    protected void initView() {
        super.initView();
        GIoUtil.setPageName(this, "价格趋势页");
        showId = getIntent().getStringExtra("showId");
        String title = getIntent().getStringExtra("title");
        // Fake-bold text makes the current price stand out without needing a bold typeface.
        price.getPaint().setFakeBoldText(true);
        if (TextUtils.isEmpty(title)) {
            mTitle.setText("趋势");
        } else {
            mTitle.setText(title);
        }

        trendTab.addTab(trendTab.newTab().setText("1周"));
        trendTab.addTab(trendTab.newTab().setText("1月"));
        // The tab is selected as it is added, so the visible tab matches the default timeStr from
        // the start.
        trendTab.addTab(trendTab.newTab().setText("3月"), true);
        trendTab.addTab(trendTab.newTab().setText("6月"));
        trendTab.addTab(trendTab.newTab().setText("1年"));
        trendTab.addTab(trendTab.newTab().setText("2年"));

        // Vertical scrolling is turned off so the list lays out inside the outer NestedScrollView.
        // More rows come from the trendSmart load-more callback, not from the list's own
        // scrolling.
        trendRlv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlvTrendAdapter = new RlvTrendAdapter(new ArrayList<>(), this);
        trendRlv.setAdapter(rlvTrendAdapter);
        initChart();

        // Listening starts in onStart and stops in onStop. The callback is attached in
        // initListener.
        screenShotListenManager = ScreenShotListenManager.newInstance(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        screenShotListenManager.startListen();
    }

    @Override
    protected void onStop() {
        super.onStop();
        screenShotListenManager.stopListen();
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(v -> finish());
        // The selected state means the user already follows the offer. So a selected button sends
        // flag 0 (unfollow) and an unselected one sends 1 (follow). Case 31 flips the selection
        // when the call succeeds.
        ClickUtil.click(focus, v -> {
            if (trendDataBean != null) {
                int skuFollowFlag;
                if (focus.isSelected()) {
                    skuFollowFlag = 0;
                } else {
                    skuFollowFlag = 1;
                }
                mPresenter.getData(31, 0, trendDataBean.getOfferShowId(), skuFollowFlag);
            }
        });
        ClickUtil.click(color, v -> {
            if (trendDataBean == null) {
                return;
            }
            // Builds one menu item for each entry of colorArr, plus a cancel item with no action.
            BottomMenuDialog.BottomMenuBuilder builder = new BottomMenuDialog.BottomMenuBuilder();
            for (int i = 0; i < trendDataBean.getColorArr().size(); i++) {
                // The index is copied into a final local so that each item's click reads its own
                // color.
                final int colorPosition = i;
                builder.addItem(trendDataBean.getColorArr().get(i), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Load-more is switched back on because a previous color may have reached
                        // its last page. The page is then reset before the first page is fetched
                        // with loadType 0, which clears the list in case 30.
                        trendSmart.setNoMoreData(false);
                        mPage = 1;
                        colorStr = trendDataBean.getColorArr().get(colorPosition);
                        getTrendData(colorStr);
                        getListData(0, colorStr);
                        // Records the color or date switch through request 210. The tab listener
                        // sends the same request.
                        mPresenter.getData(210, 0, "trend", "switch_color_or_date");
                    }
                });
            }
            builder.addItem("取消", null).build().show(getSupportFragmentManager());
        });
        // loadType 2 appends, because case 30 clears the adapter only for loadType 0 or 1.
        trendSmart.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getListData(2, colorStr);
        });
        trendTab.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps tab positions 0 to 5 to the period keys sent as timeStr. For example,
                // position 4 gives "oneYear". Only the trend is reloaded, because the list request
                // carries no period.
                switch (tab.getPosition()) {
                    case 0:
                        timeStr = "oneWeek";
                        break;
                    case 1:
                        timeStr = "oneMonth";
                        break;
                    case 2:
                        timeStr = "threeMonth";
                        break;
                    case 3:
                        timeStr = "sixMonth";
                        break;
                    case 4:
                        timeStr = "oneYear";
                        break;
                    case 5:
                        timeStr = "twoYear";
                        break;
                }
                showLoading();
                getTrendData(colorStr);
                mPresenter.getData(210, 0, "trend", "switch_color_or_date");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Starts the price-alert flow: request 32 opens the popup in case 32, the popup callback
        // sends request 33, and case 33 applies the result.
        ClickUtil.click(downPriceHint, v -> {
            if (trendDataBean != null) {
                GIoUtil.track("P02_04", MapUtil.getInstance().put("price", trendDataBean.getNowPrice()).getMap());
                mPresenter.getData(32, 0, trendDataBean.getOfferShowId());
            }
        });
        // Passes the whole trend bean along with the change text that case 30 wrote into
        // priceAndRange.
        ClickUtil.click(paramsDetail, v -> {
           if (trendDataBean == null) {
               return;
           }
            Intent intent = new Intent(this, ParamsDetailActivity.class);
            intent.putExtra("dataBean", trendDataBean);
            intent.putExtra("priceAndRange", priceAndRange.getText().toString());
            startActivity(intent);
        });
        // Uses the current showId. Case 29 enables this button only when buyFlag is 1.
        ClickUtil.click(daicaiBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                GIoUtil.track("P02_06", MapUtil.getInstance().put("offer_show_id", showId).put("type", "按钮").put("from", "button").getMap());
                Intent intent = new Intent(TrendActivity.this, CommitOrderActivity.class);
                intent.putExtra("id", showId);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        ClickUtil.click(service, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                GIoUtil.track("P02_05");
                MainActivity.consultService(TrendActivity.this, "","",null);
            }
        });
        ClickUtil.click(helpSell, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if (trendDataBean == null) {
                    return;
                }
                // Records the entry source before the tracking event, then opens the recycle page
                // without any extras.
                GIoUtil.setEvar("recovery_evar", "趋势页_高价回收");
                GIoUtil.track("P02_R",
                        MapUtil.getInstance()
                                .put("categoryRecycle", trendDataBean.getClassify())
                                .put("brandRecycle", trendDataBean.getBrandName())
                                .put("accessMachine", trendDataBean.getModelName())
                                .getMap());
                Intent intent = new Intent(TrendActivity.this, RecycleActivity.class);
                startActivity(intent);
            }
        });
        closeAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the banner with INVISIBLE, so it keeps its space in the layout.
                isCloseAd = true;
                adLayout.setVisibility(View.INVISIBLE);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (isCloseAd) {
                    }
                }
            });
        }
        // Turns the whole root layout into a bitmap and clips a square from the top-left corner,
        // one screen-width on each side. For example, a 1080-pixel-wide screen gives a 1080×1080
        // image. It is compressed at quality 60 and used as the share image. The target path
        // carries the user id and the current offerShowId.
        ClickUtil.click(share, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if (trendDataBean == null) {
                    return;
                }
                String uId = BaseApplication.getUserId_2();
                String offerShowId = showId;
                Bitmap bitmap = BitmapUtil.view2Bitmap(rootLayout);
                int width = ScreenUtils.getAppScreenWidth();
                Bitmap bitmap1 = ImageUtils.clip(bitmap, 0, 0, width, width);
                WeChatUtil.getInstance().shareMini("MINI_PROGRAM_ID_PLACEHOLDER", "/pages/_dispatcher/index/index?id=" + uId + "&gotoPage=/pages/packageB/model/trend/index&gotoParam='offerShowId:" + offerShowId,
                        "华强北 " + trendDataBean.getModelName() + " 批发报价每日更新",
                        "",
                        ImageUtils.compressByQuality(bitmap1, 60));
            }
        });
        // On a screenshot, the path of the system image is ignored. The page's own root layout is
        // rendered instead, compressed at quality 60, Base64-encoded and sent as a data URI
        // through request 128. Case 128 gets back a URL and opens the share dialog with it.
        screenShotListenManager.setListener(new ScreenShotListenManager.OnScreenShotListener() {
            @Override
            public void onShot(String imagePath) {
                byte[] bytes = ImageUtils.compressByQuality(BitmapUtil.view2Bitmap(rootLayout), 60);
                String s1 = EncodeUtils.base64Encode2String(bytes);
                showLoading();
                mPresenter.getData(128, 0, "data:image/png;base64," + s1, "TREND_PAGE", showId);
            }
        });
        ClickUtil.click(btnCloseTips, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // Records the dismissal so that later trend results do not show the tips again.
                isHideTips = true;
                hintTrendLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load always sends an empty color. colorStr is still null here, so the list
        // request also leaves the color out.
        getTrendData("");
        getListData(0, colorStr);
    }

    /**
     * Sends request 30 for one page of 20 rows at mPage, filtered by color when one is set.
     * loadType is 0 for a fresh load and 2 for load-more. Case 30 uses it to decide whether to
     * clear the adapter first.
     */
    public void getListData(int loadType, String color) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("offerShowId", showId);
        params.put("page", mPage);
        params.put("pageSize", 20);
        if (!TextUtils.isEmpty(color)) {
            params.put("color", color);
        }
        mPresenter.getData(30, loadType, params, mPage);
    }

    /**
     * Sends request 29 for the current showId and timeStr, with the color only when it is
     * non-empty. Case 29 receives the result as a TrendDataBean.
     */
    public void getTrendData(String color) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("offerShowId", showId);
        params.put("timeStr", timeStr);
        if (!TextUtils.isEmpty(color)) {
            params.put("color", color);
        }
        mPresenter.getData(29, 0, params);
    }

    /**
     * Handles results by request code. The type of result depends on the code: raw JSON text for
     * 167, 113 and 31, a URL string for 128, and typed beans for the others.
     */
    @Override
    public void onSuccess(int what, int loadType, Object result) {
        switch (what) {
            case 167:
                try {
                    // If the JSON fails to parse, the exception is only logged and goodsId and
                    // goodsName keep their earlier values.
                    JSONObject object = new JSONObject(result.toString());
                    goodsId = object.optString("id");
                    goodsName = object.optString("name");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 128:
                String url = (String) result;
                // The upload may finish after the page has closed. Showing a Dialog on a finished
                // activity would throw, so the share dialog only opens while the activity is
                // alive.
                if (ActivityUtils.isActivityAlive(this)) {
                    showShareDialog(url);
                }
                break;
            case 113:
                // Set before parsing, so even a failed parse stops case 29 from asking for the ad
                // again.
                isLoadAd = true;
                try {
                    JSONObject object = new JSONObject(result.toString()).optJSONObject("data");
                    String img = object.optString("img");
                    final int type = object.optInt("type");
                    final String info = object.optString("info");
                    final String title = object.optString("title");
                    GlideUtil.loadImage(this, img, adImage);
                    // An empty data object means there is no ad, so the banner stays hidden. The
                    // image load above runs either way.
                    if ("{}".equals(object.toString())) {
                        adLayout.setVisibility(View.INVISIBLE);
                    } else {
                        adLayout.setVisibility(View.VISIBLE);
                    }
                    ClickUtil.click(adImage, new ClickUtil.OnClick() {
                        @Override
                        public void onClick(View v) {
                            // A tap on type 1 opens info as a web URL with the title. Type 2
                            // treats info as an in-app page path. Any other type does nothing.
                            if (type == 1) {
                                Intent intent = new Intent(TrendActivity.this, WebActivity.class);
                                intent.putExtra("url", info);
                                intent.putExtra("title", title);
                                startActivity(intent);
                            } else if (type == 2) {
                                PagePathUtil.starPagePath(TrendActivity.this, info);
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 29:
                trendDataBean = (TrendDataBean) result;
                String productTitle = trendDataBean.getBrandName() + " " + trendDataBean.getModelName() + " " + trendDataBean.getInfo() + " " + trendDataBean.getVersion() + " " + trendDataBean.getVersion() + " " + trendDataBean.getColor() + " " + trendDataBean.getInfoItem();
                GIoUtil.track("P02_01", MapUtil.getInstance()
                        .put("memory", trendDataBean.getMemory())
                        .put("brand", trendDataBean.getBrandName())
                        .put("classify", trendDataBean.getClassify())
                        .put("model_name", trendDataBean.getModelName())
                        .put("product_title", productTitle)
                        .put("color", trendDataBean.getColor())
                        .put("info_item", trendDataBean.getInfoItem())
                        .put("info", trendDataBean.getInfo())
                        .put("versions", trendDataBean.getVersion())
                        .getMap());
                // Later requests use the offer id returned by the server instead of the id from
                // the intent.
                showId = trendDataBean.getOfferShowId();
                mTitle.setText(trendDataBean.getModelName());
                price.setText("¥" + NumUtil.doubleTrans(trendDataBean.getNowPrice()));
                // Each of these views shows two values on separate lines, for example the current
                // price over the last price. setPriceColor relies on that two-line shape.
                twoDayPrice.setText(NumUtil.doubleTrans(trendDataBean.getNowPrice()) + "\n" + NumUtil.doubleTrans(trendDataBean.getLastPrice()));
                maxMainPrice.setText(NumUtil.doubleTrans(trendDataBean.getMaxPrice()) + "\n" + NumUtil.doubleTrans(trendDataBean.getMiniPrice()));
                rangePrice.setText(trendDataBean.getWeekPrice() + "\n" + trendDataBean.getMonthPrice());
                rangePriceRatio.setText(trendDataBean.getWeekPercent() + "%\n" + trendDataBean.getMonthPercent() + "%");
                // Colors each line by its own sign. For example, week -50 and month 120 give
                // "-50\n120": the first line gets the negative color and the second the positive
                // one.
                setPriceColor(rangePrice);
                setPriceColor(rangePriceRatio);
                color.setText(trendDataBean.getColor());
                modelInfo.setText(trendDataBean.getVersion() + "·" + trendDataBean.getInfo() + "·" + trendDataBean.getInfoItem() + "·" + trendDataBean.getMemory());
                upDataTime.setText(trendDataBean.getTimeDesc());
                // A skuCount of 0 is shown as "not followed". Any other count is shown as
                // followed, and the selected state then drives the next follow click.
                if (trendDataBean.getSkuCount() == 0) {
                    focus.setSelected(false);
                    focus.setText("+关注");
                    focus.setTextColor(Color.parseColor("#00C3CE"));
                } else {
                    focus.setSelected(true);
                    focus.setTextColor(Color.parseColor("#BBC0CB"));
                    focus.setText("已关注");
                }
                // The tips stay visible only while the switch count is below 2 and the user has
                // not closed them. For example, counts 0 and 1 show the tips and 2 hides them.
                hintTrendLayout.setVisibility(trendDataBean.getColorOrDateSwtichNum() < 2 && !isHideTips ? View.VISIBLE : View.GONE);
                // Ordering is allowed only when buyFlag equals 1.
                daicaiBtn.setEnabled(trendDataBean.getBuyFlag() == 1);
                setSingleDatas();
                // The ad and the goods info depend on modelId, so they are asked for once per
                // page. That happens after the first trend result, until an ad result arrives.
                if (!isLoadAd) {
                    mPresenter.getData(113, 0, trendDataBean.getModelId(), "trend");
                    mPresenter.getData(167, 0, trendDataBean.getModelId());
                }
                break;
            case 30:
                rlvBean = (TrendRlvBean) result;
                // Non-200 responses are ignored here and do not end the load-more state.
                if (rlvBean.getCode() == 200) {
                    if (loadType == 0 || loadType == 1) {
                        rlvTrendAdapter.mList.clear();
                    }
                    // On a fresh load, the first row supplies the change text. Only values above
                    // zero get a "+". For example, subRange 1.5 gives "+1.5%", -1.5 gives "-1.5%"
                    // and 0.0 stays "0.0%".
                    if ((loadType == 0 || loadType == 1) && !rlvBean.getData().getList().isEmpty()) {
                        TrendRlvBean.DataBean.ListBean bean = rlvBean.getData().getList().get(0);
                        double doubleValue = bean.getSubValue();
                        double doubleRange = bean.getSubRange();
                        String subValue = doubleValue > 0 ? "+" + NumUtil.doubleTrans(doubleValue) : "" + NumUtil.doubleTrans(doubleValue);
                        String subRange = doubleRange > 0 ? "+" + doubleRange : "" + doubleRange;
                        priceAndRange.setText(subValue + "\n" + subRange + "%");
                        setPriceColor(priceAndRange);
                    }
                    rlvTrendAdapter.mList.addAll(rlvBean.getData().getList());
                    rlvTrendAdapter.notifyDataSetChanged();
                    // Ends load-more with no delay and marks success. It sets "no more data" when
                    // the server reports no next page, which stops further load-more callbacks.
                    trendSmart.finishLoadMore(0, true, !rlvBean.getData().isHasNextPage());
                }
                break;
            case 31:
                // The follow state is flipped locally instead of being read from the response. So
                // it depends on the button still showing the state that was sent from the focus
                // click.
                focus.setSelected(!focus.isSelected());
                if (focus.isSelected()) {
                    focus.setText("已关注");
                    focus.setTextColor(Color.parseColor("#BBC0CB"));
                    trendDataBean.setSkuCount(1);
                    showToast("关注成功");
                    GIoUtil.track("P02_02", MapUtil.getInstance()
                            .put("color", trendDataBean.getColor())
                            .put("memory", trendDataBean.getMemory())
                            .put("info_item", trendDataBean.getInfoItem())
                            .put("info", trendDataBean.getInfo())
                            .put("version", trendDataBean.getVersion())
                            .put("model_name", trendDataBean.getBrandName())
                            .put("status", "1")
                            .getMap());
                    try {
                        JSONObject jsonObject = new JSONObject(result.toString()).getJSONObject("data");
                        // After a follow, the server may ask for the service-account popup, which
                        // is parsed from popupResp. Otherwise the notification prompt may appear.
                        if (jsonObject.optBoolean("wxServiceFlag")) {
                            String optString = jsonObject.optString("popupResp");
                            AttentionDialogBean bean = new Gson().fromJson(optString, AttentionDialogBean.class);
                            AttentionServiceUtil.getInstance(this).show(bean, "关注成功");
                        } else {
                            // The prompt uses config entry "5". It appears at most once per
                            // calendar day, and only while notifications are off. The date is
                            // stored as "yyyy-MM-dd" under NotifyPopupLastDate, a key case 33 also
                            // uses. If today's date is already stored, nothing is shown.
                            if (MainActivity.sOpenNotifyMap != null && MainActivity.sOpenNotifyMap.get("5") != null) {
                                OpenNotifyDialogBean bean = MainActivity.sOpenNotifyMap.get("5");
                                String notifyPopupLastDate = SPUtils.getInstance().getString("NotifyPopupLastDate");
                                String dateStr = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
                                if (!dateStr.equals(notifyPopupLastDate)) {
                                    if (!NotificationUtil.checkNotification(this)) {
                                        OpenNotifyDialog openNotifyDialog = new OpenNotifyDialog(this, bean);
                                        openNotifyDialog.show();
                                        SPUtils.getInstance().put("NotifyPopupLastDate", dateStr);
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    focus.setText("+关注");
                    focus.setTextColor(Color.parseColor("#00C3CE"));
                    trendDataBean.setSkuCount(0);
                    showToast("取消关注");
                    GIoUtil.track("P02_03", MapUtil.getInstance().put("status", 0).getMap());
                }
                break;
            case 32:
                TrendShowPopBean bean = (TrendShowPopBean) result;
                if (bean.getCode() == 200) {
                    // The popup gets the current price and the server's alert data. Its confirm
                    // callback is a static field on DownPriceHintPop, so each open replaces the
                    // callback from the last one.
                    if (downPriceHintPop == null) {
                        downPriceHintPop = new DownPriceHintPop();
                    }
                    downPriceHintPop.showPop(this, "" + trendDataBean.getNowPrice(), bean.getData());
                    DownPriceHintPop.onSetClickListener = new DownPriceHintPop.OnSetClickListener() {
                        @Override
                        public void setListener(String price) {
                            HashMap<String, Object> paramsMap = new HashMap<>();
                            paramsMap.put("offerShowId", showId);
                            paramsMap.put("offerValue", trendDataBean.getNowPrice());
                            // The price entered in the popup must be an integer string, because it
                            // is parsed with Integer.parseInt. When the server already has an
                            // alert, its non-empty id is sent along with it.
                            paramsMap.put("price", Integer.parseInt(price));
                            if (!TextUtils.isEmpty(bean.getData().getId())) {
                                paramsMap.put("id", bean.getData().getId());
                            }
                            mPresenter.getData(33, 0, paramsMap);
                        }
                    };
                } else {
                    showToast(bean.getMessage());
                }
                break;
            case 33:
                DownPriceHintBean downPriceHintBean = (DownPriceHintBean) result;
                showToast("设置成功");
                if (downPriceHintPop != null) {
                    downPriceHintPop.hidePop();
                }
                // Unlike case 31, the follow state here comes from the server's flag, since
                // setting an alert can also follow the offer.
                focus.setSelected(downPriceHintBean.isSkuFollowFlag());
                if (focus.isSelected()) {
                    focus.setText("已关注");
                    focus.setTextColor(Color.parseColor("#BBC0CB"));
                    trendDataBean.setSkuCount(1);
                    showToast("关注成功");
                } else {
                    focus.setText("+关注");
                    focus.setTextColor(Color.parseColor("#00C3CE"));
                    trendDataBean.setSkuCount(0);
                }
                // Only one popup follows, in this order: the service-account popup first, then the
                // reward dialog showing the returned value, and otherwise the daily-limited
                // notification prompt for config entry "6".
                if (downPriceHintBean.isWxServiceFlag()) {
                    AttentionServiceUtil.getInstance(this).show(downPriceHintBean.getPopupResp(), "订阅成功");
                } else if (downPriceHintBean.isFlag()) {
                    ObtainFbDialog instance = ObtainFbDialog.getInstance(this);
                    ((TextView)instance.findViewById(R.id.getValue)).setText(TextUtils.concat("获得","" + downPriceHintBean.getValue(),"个分贝"));
                    instance.show();
                } else {
                    if (MainActivity.sOpenNotifyMap != null && MainActivity.sOpenNotifyMap.get("6") != null) {
                        OpenNotifyDialogBean bean2 = MainActivity.sOpenNotifyMap.get("6");
                        String notifyPopupLastDate = SPUtils.getInstance().getString("NotifyPopupLastDate");
                        String dateStr = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
                        if (!dateStr.equals(notifyPopupLastDate)) {
                            if (!NotificationUtil.checkNotification(this)) {
                                OpenNotifyDialog openNotifyDialog = new OpenNotifyDialog(this, bean2);
                                openNotifyDialog.show();
                                SPUtils.getInstance().put("NotifyPopupLastDate", dateStr);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Opens a dialog at full screen width, centered, that does not close on an outside touch. It
     * loads the image from the URL, and its share button sends the URL to a friend and then closes
     * the dialog.
     */
    public void showShareDialog(String url) {
        Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_screenshot_share);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = ScreenUtils.getAppScreenWidth();
        attributes.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(attributes);
        ImageView imageView = dialog.findViewById(R.id.image);
        LinearLayout share = dialog.findViewById(R.id.share);
        Glide.with(this).load(url).into(imageView);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeChatUtil.getInstance().shareFriend(url);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Expects text with two lines, each a number that may end with "%". Each line is colored by
     * its sign: one color above zero, another below zero and a third at zero. The text is then
     * rebuilt as HTML joined by a line break. For example, "+12\n-3%" parses to 12 and -3. If a
     * line is missing or a number does not parse, the exception is caught and the text stays as it
     * was.
     */
    public void setPriceColor(TextView tv) {
        try {
            String[] split = tv.getText().toString().split("\n");
            String top = split[0];
            String bottom = split[1];
            top = top.replace("%", "");
            bottom = bottom.replace("%", "");
            double topD = Double.parseDouble(top);
            double bottomD = Double.parseDouble(bottom);

            String topColor = topD > 0 ? "#DF3827" : topD < 0 ? "#009900" : "#000000";
            String bottomColor = bottomD > 0 ? "#DF3827" : bottomD < 0 ? "#009900" : "#000000";

            String text = "<font color='" + topColor + "'>" + split[0] + "</font>";
            String text1 = "<font color='" + bottomColor + "'>" + split[1] + "</font>";
            tv.setText(Html.fromHtml(text + "<br/>" + text1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(int what, String msg) {
        super.onFail(what, msg);
        // Every failed request ends load-more as failed, not only the list request, so the footer
        // never stays in loading.
        trendSmart.finishLoadMore(false);
    }

    /**
     * Sets up a static chart: touch, drag, scaling and highlight are off. The x axis sits at the
     * bottom with granularity 1, so labels fall on whole indices into xData. The right axis and
     * the legend are hidden.
     */
    private void initChart() {
        lineChart.getDescription().setEnabled(true);
        lineChart.setTouchEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(false);
        lineChart.setBackgroundColor(Color.WHITE);
        // Clearing the description after enabling it removes the description text from the chart.
        lineChart.setDescription(null);

        xAxis = lineChart.getXAxis();
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setTextColor(getResources().getColor(R.color.gr_99));

        leftAxis = lineChart.getAxisLeft();
        leftAxis.setAxisLineWidth(1);
        leftAxis.setGridLineWidth(1);
        leftAxis.setAxisLineColor(Color.parseColor("#EDEDED"));
        leftAxis.setGridColor(Color.parseColor("#EDEDED"));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(false);
        leftAxis.setTextColor(getResources().getColor(R.color.gr_99));

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Rebuilds the whole chart from trendDataBean. It is called from case 29 after every trend
     * result, and it makes the chart visible even before the null check.
     */
    private void setSingleDatas() {
        lineChart.setVisibility(View.VISIBLE);
        if (trendDataBean == null) {
            return;
        }
        List<Entry> values = new ArrayList<>();
        // One week forces one label per x value, so every day is named. Other periods force just
        // two labels, at the ends of the axis.
        if(timeStr.equals("oneWeek")){
            xAxis.setLabelCount(trendDataBean.getXData().size(), true);
        }else{
            xAxis.setLabelCount(2, true);
        }
        // The y range is padded by 100 on each side of the period's extremes. For example, max
        // 5200 and min 4800 give an axis from 4700 to 5300, and five forced labels fall at 4700,
        // 4850, 5000, 5150 and 5300.
        leftAxis.setAxisMaximum(Float.parseFloat(trendDataBean.getMaxPrice() + "") + 100);
        leftAxis.setAxisMinimum(Float.parseFloat(trendDataBean.getMiniPrice() + "") - 100);
        leftAxis.setLabelCount(5, true);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Show only the integer part of the formatted price
                String formatPrice = NumUtil.formatPrice(value + "").replace('.', '-');
                // Replacing the dot with a dash and then splitting on the dash keeps the text
                // before the decimal point. For example, "4850.5" becomes "4850".
                return formatPrice.split("-")[0];
            }
        });
        // Each x value is the index of its point, the same index the x formatter uses to look up
        // its label in xData.
        for (int i = 0; i < trendDataBean.getSeriesData().size(); i++) {
            values.add(new Entry(i, 1f * trendDataBean.getSeriesData().get(i)));
        }
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String xName = "";
                try {
                    // An x value outside xData logs the exception and leaves that label empty.
                    xName = trendDataBean.getXData().get((int) value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return xName;
            }
        });
        LineDataSet set1 = new LineDataSet(values, "");
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setValueTextColor(ColorTemplate.getHoloBlue());
        set1.setDrawCircles(true);
        set1.setDrawValues(false);
        set1.setHighlightEnabled(false);
        set1.setColor(Color.parseColor("#2E7BFD"));
        set1.setCircleColor(Color.parseColor("#2E7BFD"));
        set1.setLineWidth(1.3f);
        set1.setCircleRadius(1.8f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        // The area under the line is filled with the drawable resource. Values and highlights stay
        // off, so only the line and its small dots are drawn.
        set1.setDrawFilled(true);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_line_chart_bg);
        set1.setFillDrawable(drawable);
        set1.setFormLineWidth(0.5f);
        set1.setFormSize(15.f);
        dataSets.add(set1);
        LineData data = new LineData(dataSets);
        // Replaces any earlier data set, so switching period or color never stacks lines.
        lineChart.setData(data);
        lineChart.postInvalidate();
    }
}
