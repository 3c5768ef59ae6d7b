/*
 * Shows the price page for one model, identified by the intent's "modelId" extra. initData sends
 * several requests through the presenter, and onSuccess handles each answer by its flag. The
 * detail answer (flag 35) supplies the title, the follow count, the version text and its type
 * tabs, the channel header, and the color and price rows, which share one list so they stay in
 * step. The same answer builds the pager fragments once. Version picks and tab selections change
 * versionStr and infoStr and call getData again; isClickTab tells onSuccess whether to rebuild the
 * tabs. Follow, buy, price-remind, ad and screenshot-share flows each send their own flag and
 * finish in onSuccess.
 */
package cn.zenrinia.app.ui.price_page;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.BottomMenuDialog;
import cn.zenrinia.app.view.ServiceButton;
import cn.zenrinia.app.view.SyncHorizontalScrollView;
import cn.zenrinia.app.dialog.AttentionServiceUtil;
import cn.zenrinia.app.dialog.BuySelectModelDialog;
import cn.zenrinia.app.dialog.ObtainFbDialog;
import cn.zenrinia.app.dialog.OpenNotifyDialog;
import cn.zenrinia.app.dialog.PriceRemindSelDialog;
import cn.zenrinia.app.model.PriceModel;
import cn.zenrinia.app.ui.activity.CommitOrderActivity;
import cn.zenrinia.app.ui.activity.MainActivity;
import cn.zenrinia.app.ui.activity.RecycleActivity;
import cn.zenrinia.app.ui.activity.WebActivity;
import cn.zenrinia.app.ui.fragment.ParamsFragment;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.app.util.GetColorImageUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.manager.ScreenShotListenManager;
import cn.zenrinia.beanlibrary.BuyDialogBean;
import cn.zenrinia.beanlibrary.ColorImagesBean;
import cn.zenrinia.beanlibrary.DownPriceHintBean;
import cn.zenrinia.beanlibrary.IsFocusBean;
import cn.zenrinia.beanlibrary.MarketAddFocusBean;
import cn.zenrinia.beanlibrary.MarketDetailBean;
import cn.zenrinia.beanlibrary.OpenNotifyDialogBean;
import cn.zenrinia.beanlibrary.PriceRemindSelPopupBean;
import cn.zenrinia.beanlibrary.SelectBuyData;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.BitmapUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.MapUtil;
import cn.zenrinia.app.util.NotificationUtil;
import cn.zenrinia.utils.WeChatUtil;
import cn.zenrinia.view.roundview.RoundTextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 型号价格页
 */
public class PriceActivity extends BaseActivity<PriceModel> {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.channelRlv)
    RecyclerView channelRlv;
    @BindView(R.id.colorRlv)
    RecyclerView colorRlv;
    @BindView(R.id.priceRlv)
    RecyclerView priceRlv;
    @BindView(R.id.helpSell)
    RoundTextView helpSell;
    @BindView(R.id.daicai)
    TextView daicai;
    /**
     * Paired with priceScroll in initView, where each is given the other through setScrollView, so
     * the channel header and the price grid below it are linked horizontally.
     */
    @BindView(R.id.channelScroll)
    SyncHorizontalScrollView channelScroll;
    @BindView(R.id.priceScroll)
    SyncHorizontalScrollView priceScroll;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.paramsTv)
    TextView paramsTv;
    @BindView(R.id.paramsIndicator)
    View paramsIndicator;
    @BindView(R.id.showTv)
    TextView showTv;
    @BindView(R.id.showIndicator)
    View showIndicator;
    @BindView(R.id.dzTv)
    TextView dzTv;
    @BindView(R.id.dzIndicator)
    View dzIndicator;
    @BindView(R.id.viewPager)
    ConsecutiveViewPager2 viewPager;
    @BindView(R.id.refreshTime)
    TextView refreshTime;
    @BindView(R.id.sortImage)
    ImageView sortImage;
    @BindView(R.id.scrollerLayout)
    ConsecutiveScrollerLayout scrollerLayout;
    @BindView(R.id.flShow)
    View flShow;
    @BindView(R.id.flDz)
    View flDz;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.roomLayout)
    LinearLayout rootLayout;
    @BindView(R.id.versionTv)
    TextView versionTv;

    @BindView(R.id.tabLine)
    LinearLayout tabLine;

    @BindView(R.id.hintTrendLayout)
    LinearLayout hintTrendLayout;
    @BindView(R.id.btnCloseTips)
    ImageView btnCloseTips;
    @BindView(R.id.btnPriceRemind)
    TextView btnPriceRemind;

    @BindView(R.id.adLayout)
    FrameLayout adLayout;
    @BindView(R.id.closeAd)
    ImageView closeAd;
    @BindView(R.id.adImage)
    ImageView adImage;
    @BindView(R.id.btnFocus)
    TextView btnFocus;
    @BindView(R.id.service)
    ServiceButton service;

    @BindView(R.id.channelLine)
    View channelLine;
    /**
     * Color name to image pairs, filled asynchronously by getPopData; until that callback runs it
     * stays null and getSelectModelImage returns an empty string.
     */
    private List<ColorImagesBean> colorImageList;
    private RlvChannelAdapter rlvChannelAdapter;
    private PriceColorAdapter rlvColorAdapter;
    private PriceAdapter rlvPriceAdapter;
    /**
     * Read from the launching intent in initView and sent with most requests: detail, follow
     * state, ad, price remind, buy popup and screenshot share.
     */
    String modelId;
    /**
     * Name of the selected type tab. It is empty until the first detail answer fills it from the
     * selected tab, and afterwards it is set by a tab selection or by a version pick. getData
     * sends it as "info" only when it is non-empty.
     */
    String infoStr;
    /**
     * Current version text. The first detail answer defaults it to the first version's text, and
     * after that only the version menu changes it.
     */
    String versionStr;

    /**
     * Pager pages, built once on the first detail answer. When the classify type is 1 there is
     * only the params page; otherwise the params, show and dz pages sit at positions 0, 1 and 2.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ParamsFragment parmasFragment;
    private PriceShowFragment priceShowFragment;
    private PriceDzFragment priceDzFragment;
    private PricePagerAdapter pagerAdapter;
    private String productImg;
    /**
     * The buy dialog from the latest flag 38 answer; its own listener reads the selected item back
     * from this field.
     */
    private BuySelectModelDialog selectModelDialog;

    /**
     * Created in initView, listens only between onStart and onStop, and its callback is set in
     * initListener.
     */
    private ScreenShotListenManager screenShotListenManager;

    /**
     * Set once the user closes the trend hint, so later detail answers keep the hint hidden even
     * when the version switch count is below 2.
     */
    private boolean isHideTips;

    @Override
    protected PriceModel setModel() {
        return new PriceModel();
    }

    @Override
    protected void initView() {
        super.initView();
        GIoUtil.setPageName(this, "型号价格页");
        paramsTv.getPaint().setFakeBoldText(true);
        paramsTv.setTextSize(14);

        // Entrance defaults to 0 when the extra is absent; it goes into the detail map and the
        // price-remind request.
        modelId = getIntent().getStringExtra("modelId");
        entrance = getIntent().getIntExtra("entrance", 0);
        // The channel header cannot scroll horizontally by itself; horizontal movement comes from
        // the enclosing channelScroll.
        channelRlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        rlvChannelAdapter = new RlvChannelAdapter();
        channelRlv.setAdapter(rlvChannelAdapter);
        // Vertical scrolling is turned off so the outer scroller layout moves the color rows,
        // keeping them level with the price rows.
        colorRlv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlvColorAdapter = new PriceColorAdapter(new ArrayList<>());
        colorRlv.setAdapter(rlvColorAdapter);
        // Both axes are off, so the price grid moves only with its parent scroll containers.
        priceRlv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Both adapters start empty; the flag 35 branch of onSuccess replaces their lists and
        // notifies them.
        rlvPriceAdapter = new PriceAdapter(null);
        priceRlv.setAdapter(rlvPriceAdapter);
        priceScroll.setScrollView(channelScroll);
        channelScroll.setScrollView(priceScroll);
        screenShotListenManager = ScreenShotListenManager.newInstance(this);
        // Runs on every creation, so each page open counts toward the notification prompt.
        openNotifyDialog();
    }

    /**
     * Counts qualifying page opens in shared preferences and shows the notification prompt on the
     * third. Trace: stored count 0, notifications off, prompt not shown today. The first open
     * stores 1 and the second stores 2. The third reaches 3, shows the dialog, records today's
     * date and stores 0. Any open where the prompt was already shown today, or notifications are
     * on, also stores 0.
     */
    private void openNotifyDialog() {
        // The prompt config comes from MainActivity's static map under key "1". Without the map or
        // the entry, the method returns before touching the counter.
        if (MainActivity.sOpenNotifyMap == null) {
            return;
        }
        OpenNotifyDialogBean data = MainActivity.sOpenNotifyMap.get("1");
        if (data == null) {
            return;
        }
        SPUtils spUtils = SPUtils.getInstance();
        String lastDate = spUtils.getString("NotifyPopupLastDate");
        String nowDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        int count = spUtils.getInt("OpenPricePageCount", 0);
        // 不满足弹窗条件时计数清零
        int newCount = 0;
        if (!nowDate.equals(lastDate) && !NotificationUtil.checkNotification(this)) {
            count++;
            if (count >= 3) {
                OpenNotifyDialog dialog = new OpenNotifyDialog(this, data);
                dialog.show();
                // Writing today's date makes later opens on the same day ineligible.
                // onActivityResult checks the same key, so whichever prompt shows first blocks the
                // other for the rest of that day.
                spUtils.put("NotifyPopupLastDate", nowDate);
            } else {
                newCount = count;
            }
        }
        spUtils.put("OpenPricePageCount", newCount);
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

    /**
     * The detail request goes out first through getData(false); flags 40, 113 and 167 follow
     * without waiting, and each answer is handled by its own case in onSuccess.
     */
    @Override
    protected void initData() {
        super.initData();
        getData(false);
        mPresenter.getData(40, 0, modelId);
        mPresenter.getData(113, 0, modelId, "price");
        mPresenter.getData(167, 0, modelId);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        viewPager.registerOnPageChangeCallback(onPageChangeCallback);
        // While the load-more footer is pulled, its offset is passed to the scroller layout as the
        // sticky offset.
        smart.setOnMultiPurposeListener(new SimpleMultiListener() {
            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
                scrollerLayout.setStickyOffset(offset);
            }
        });
        scrollerLayout.setOnVerticalScrollChangeListener(new ConsecutiveScrollerLayout.OnScrollChangeListener() {

            @Override
            public void onScrollChange(View child, int deltaX, int deltaY, int newScrollY) {
            }
        });
        // Page 0 never reaches here because onPageSelected disables load-more there. Pages 1 and 2
        // ask their own fragment for more data, passing 2.
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                int currentItem = viewPager.getCurrentItem();
                if (currentItem == 1) {
                    priceShowFragment.getData(2);
                } else if (currentItem == 2) {
                    priceDzFragment.getData(2);
                }
            }
        });
        ClickUtil.click(paramsTv, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(0, false);
            }
        });
        ClickUtil.click(showTv, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(1, false);
            }
        });
        // A first tap only switches to the dz page. A tap while already on it flips the sort:
        // selected shows the top icon and orders "desc", unselected shows the down icon and orders
        // "asc", and the fragment then reloads with 0.
        ClickUtil.click(dzTv, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                GIoUtil.track("P01_08");
                if (viewPager.getCurrentItem() != 2) {
                    viewPager.setCurrentItem(2, false);
                } else {
                    sortImage.setSelected(!sortImage.isSelected());
                    sortImage.setImageResource(sortImage.isSelected() ? R.mipmap.ic_sort_top : R.mipmap.ic_sort_down);
                    priceDzFragment.order = sortImage.isSelected() ? "desc" : "asc";
                    priceDzFragment.getData(0);
                }
            }
        });
        ClickUtil.click(versionTv, view -> {
            // Ignored until the first detail answer. The menu gets one entry per version in list
            // order, then a cancel entry with no action.
            if (detailData == null) {
                return;
            }
            BottomMenuDialog.BottomMenuBuilder builder = new BottomMenuDialog.BottomMenuBuilder();
            ArrayList<String> versionList = getVersionList(detailData.getList());
            for (int i = 0; i < versionList.size(); i++) {
                int finalI = i;
                builder.addItem(versionList.get(i), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing isClickTab makes the next detail answer rebuild the tabs for
                        // the new version. The first type name of that version becomes infoStr,
                        // and getData(true) also sends the version-switch request.
                        isClickTab = false;
                        versionStr = versionList.get(finalI);
                        versionTv.setText(versionStr);
                        infoStr = getTabList(detailData.getList(), versionStr).get(0);
                        getData(true);
                        GIoUtil.track("P01_07",
                                MapUtil.getInstance()
                                        .put("version", versionStr)
                                        .put("model_id", modelId)
                                        .getMap());
                    }
                });
            }
            builder.addItem("取消", null)
                    .build()
                    .show(getSupportFragmentManager());
        });

        //获取底部弹窗
        ClickUtil.click(daicai, view -> {
            if (detailData == null) {
                return;
            }
            // The button is enabled only when the detail's buy flag is 1. The flag 38 answer to
            // this request opens the buy dialog.
            getPopData("");
            GIoUtil.track("P01_02",
                    MapUtil.getInstance()
                            .put("offer_Id", detailData.getOfferId())
                            .put("model_name", detailData.getModel())
                            .put("model_id", modelId)
                            .put("offer_show_id", detailData.getOfferId())
                            .getMap());
        });
        ClickUtil.click(helpSell, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                if (detailData == null) {
                    return;
                }
                GIoUtil.setEvar("recovery_evar", "价格页_高价回收");
                GIoUtil.track("P01_R",
                        MapUtil.getInstance()
                                .put("categoryRecycle", detailData.getClassify())
                                .put("brandRecycle", detailData.getBrandName())
                                .put("accessMachine", detailData.getModel())
                                .getMap());
                Intent intent = new Intent(PriceActivity.this, RecycleActivity.class);
                startActivity(intent);
            }
        });

        // The selected state mirrors the followed state, so a tap sends 0 to unfollow or 1 to
        // follow, along with the offer id. The flag 41 answer updates the button and the count.
        ClickUtil.click(btnFocus, view -> {
            if (detailData != null) {
                showLoading();
                int focus = btnFocus.isSelected() ? 0 : 1;
                mPresenter.getData(41, 0, detailData.getOfferId(), focus);
            }
        });
        ClickUtil.click(service, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                GIoUtil.track("P01_05");
                MainActivity.consultService(PriceActivity.this, "", "", null);
            }
        });
        closeAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE hides the ad but keeps its space in the layout.
                adLayout.setVisibility(View.INVISIBLE);
            }
        });
        ClickUtil.click(share, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                if (detailData == null) {
                    return;
                }
                String alias = BaseApplication.getUserId_2();
                // The path carries the user alias and the model id as query values for the shared
                // page.
                String path = "/pages/_dispatcher/index/index?id=" + alias
                        + "&gotoPage=/pages/packageA/model/detail/index&gotoParam='versionsStatus:true,modelId:" + modelId + ",versionIndex:0'";

                // Crops a square from the top-left of the rendered root layout. For example, a
                // screen width of 1080 gives a 1080 by 1080 region, which is compressed at quality
                // 60 for the share thumbnail.
                Bitmap viewBitmap = BitmapUtil.view2Bitmap(rootLayout);
                //截取屏幕宽度大小的正方形区域
                int width = ScreenUtils.getAppScreenWidth();
                int height = width;

                Bitmap newBitmap = ImageUtils.clip(viewBitmap, 0, 0, width, height);
                WeChatUtil.getInstance().shareMini("MINI_PROGRAM_ORIGINAL_ID", path,
                        "华强北 " + detailData.getModel() + " 批发报价每日更新",
                        "", ImageUtils.compressByQuality(newBitmap, 60));
            }
        });

        screenShotListenManager.setListener(new ScreenShotListenManager.OnScreenShotListener() {
            @Override
            public void onShot(String filePath) {
                // The page renders its own root layout rather than reading the screenshot file. It
                // compresses the image at quality 60, Base64-encodes it into a data URI and sends
                // it with flag 128; the returned URL opens showShareDialog.
                Bitmap screenBitmap = BitmapUtil.view2Bitmap(rootLayout);
                byte[] screenBytes = ImageUtils.compressByQuality(screenBitmap, 60);
                String imgBase64 = EncodeUtils.base64Encode2String(screenBytes);
                showLoading();
                mPresenter.getData(128, 0, "data:image/png;base64," + imgBase64, "PRICE_PAGE", modelId);
            }
        });

        ClickUtil.click(btnCloseTips, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                // Setting isHideTips keeps the hint hidden on later detail answers as well as now.
                isHideTips = true;
                hintTrendLayout.setVisibility(View.GONE);
            }
        });
        ClickUtil.click(btnPriceRemind, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                showLoading();
                // The flag 214 answer is passed to showPriceRemindSel, which shows the dialog only
                // if the current version and tab match one of its options.
                mPresenter.getData(214, 0, modelId, entrance);
            }
        });
    }

    /**
     * Builds the detail request, adding "info" and "version" only when they are non-empty, so the
     * first call sends only modelId, entrance and versionsStatus. Example: after picking version
     * V, whose first type is T, the map holds modelId, entrance, versionsStatus=true, info=T and
     * version=V, and flag 210 is also sent with "price" and "switch_version".
     */
    final void getData(boolean versionsStatus) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("modelId", modelId);
        map.put("entrance", entrance);
        map.put("versionsStatus", versionsStatus);
        if (!TextUtils.isEmpty(infoStr)) {
            map.put("info", infoStr);
        }
        if (!TextUtils.isEmpty(versionStr)) {
            map.put("version", versionStr);
        }
        mPresenter.getData(35, 0, map);
        if (versionsStatus) {
            mPresenter.getData(210, 0, "price", "switch_version");
        }
    }

    @Override
    public void onSuccess(int flag, int what, Object obj) {
        switch (flag) {
            case 35:
                // Captured before detailData is overwritten, so P01_01 is tracked only for the
                // first detail answer of this activity.
                boolean isFirst = detailData == null;
                detailData = ((MarketDetailBean) obj).getData();
                mTitle.setText(detailData.getModel());
                setFocusCount(detailData.getAllFollowCount());
                daicai.setEnabled(detailData.getBuyFlag() == 1);
                // The trend hint shows only when the version switch count is below 2 and the user
                // has not closed it.
                hintTrendLayout.setVisibility(detailData.getVersionsSwitchNum() < 2 && !isHideTips ? View.VISIBLE : View.GONE);
                // Fragments and the pager adapter are created on the first answer only. With
                // classify type 1 the show and dz fragments stay null and their labels are
                // INVISIBLE, so pages 1 and 2 never exist.
                if (fragments.size() == 0) {
                    parmasFragment = ParamsFragment.getInstance(modelId);
                    if (detailData.getClassifyType() != 1) {
                        priceShowFragment = PriceShowFragment.getInstance(modelId);
                        priceDzFragment = PriceDzFragment.getInstance();
                    }
                    fragments.add(parmasFragment);
                    if (detailData.getClassifyType() != 1) {
                        fragments.add(priceShowFragment);
                        fragments.add(priceDzFragment);
                    }
                    pagerAdapter = new PricePagerAdapter(this, fragments);
                    viewPager.setAdapter(pagerAdapter);
                    flDz.setVisibility(detailData.getClassifyType() != 1 ? View.VISIBLE : View.INVISIBLE);
                    flShow.setVisibility(detailData.getClassifyType() != 1 ? View.VISIBLE : View.INVISIBLE);
                    // Posting waits until tabLine is laid out, so the height it reads is measured.
                    tabLine.post(new Runnable() {
                        @Override
                        public void run() {
                            viewPager.setAdjustHeight(tabLine.getHeight());
                        }
                    });
                }
                List<MarketDetailBean.DataBean.ListBean> list = detailData.getList();
                if (TextUtils.isEmpty(versionStr)) {
                    versionStr = list.get(0).getVersionText();
                }
                if (isFirst) {
                    GIoUtil.track("P01_01",
                            MapUtil.getInstance()
                                    .put("brand", detailData.getBrandName())
                                    .put("classify", detailData.getClassify())
                                    .put("model_name", detailData.getModel())
                                    .getMap());
                }
                ArrayList<String> tabList = getTabList(list, versionStr);
                // Tabs are rebuilt unless the answer came from a tab selection, since rebuilding
                // would move the selection back to the first tab. Listeners are detached first
                // because the first added tab becomes selected, and onTabSelected would otherwise
                // send another detail request.
                if (!isClickTab) {
                    mTab.removeAllTabs();
                    mTab.clearOnTabSelectedListeners();
                    versionTv.setText(versionStr);
                    for (int i = 0; i < tabList.size(); i++) {
                        mTab.addTab(mTab.newTab().setText(tabList.get(i)));
                    }
                    mTab.addOnTabSelectedListener(onTabSelectedListener);
                }
                if (TextUtils.isEmpty(infoStr)) {
                    // After a rebuild the selected tab is the first one, so a fresh version starts
                    // on its first type.
                    infoStr = (String) mTab.getTabAt(mTab.getSelectedTabPosition()).getText();
                }
                // Channels need an exact match on version and type, while the row data uses
                // contains matching. The same dataList object goes to both the color and the price
                // adapter, so their rows stay in step.
                rlvChannelAdapter.list = getChannelList(list, versionStr, infoStr);
                rlvChannelAdapter.notifyDataSetChanged();
                ArrayList<MarketDetailBean.DataBean.ListBean.TypeListBean.SourceListBean.DatasBean> dataList = getDataList(list, versionStr, infoStr);
                rlvColorAdapter.memoryList = dataList;
                rlvColorAdapter.notifyDataSetChanged();
                rlvPriceAdapter.datas = dataList;
                rlvPriceAdapter.notifyDataSetChanged();
                // When the detail flag is set, a reward dialog shows the returned value.
                if (detailData.isFlag()) {
                    ObtainFbDialog dialog = ObtainFbDialog.getInstance(PriceActivity.this, detailData.getFbValue());
                    dialog.show();
                }
                break;
            case 167:
                // Stores the id and name from the flag 167 answer; on a parse failure both fields
                // keep their previous values.
                try {
                    JSONObject object = new JSONObject(obj.toString());
                    goodsId = object.optString("id");
                    goodsName = object.optString("name");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 113:
                try {
                    JSONObject object = new JSONObject(obj.toString());
                    JSONObject data = object.optJSONObject("data");
                    String img = data.optString("img");
                    int type = data.optInt("type");
                    String info = data.optString("info");
                    String title = data.optString("title");
                    GlideUtil.loadImage(this, img, adImage);
                    // An empty data object hides the ad frame; anything else shows it. The click
                    // handler branches on type: 1 opens the info URL in WebActivity with the
                    // title, 2 opens info as an in-app page path, and any other type does nothing.
                    if ("{}".equals(data.toString())) {
                        adLayout.setVisibility(View.INVISIBLE);
                    } else {
                        adLayout.setVisibility(View.VISIBLE);
                    }
                    ClickUtil.click(adImage, new ClickUtil.OnClick() {
                        @Override
                        public void onClick(View view) {
                            if (type == 1) {
                                GIoUtil.setEvar("invite_evar", "型号价格页");
                                Intent intent = new Intent(PriceActivity.this, WebActivity.class);
                                intent.putExtra("url", info);
                                intent.putExtra("title", title);
                                startActivity(intent);
                            } else if (type == 2) {
                                PagePathUtil.starPagePath(PriceActivity.this, info);
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 40:
                IsFocusBean focusBean = (IsFocusBean) obj;
                // Only a 200 code is applied. A follow count above 0 marks the button followed,
                // with no toast.
                if (focusBean.getCode() == 200) {
                    setFocus(focusBean.getData().getMyFollowCount(), false);
                }
                break;
            case 41:
                MarketAddFocusBean focusData = (MarketAddFocusBean) obj;
                // Applies the new follow status with a toast and refreshes the total. For a first
                // follow, a service-flag answer shows the attention popup and any other shows the
                // reward dialog. For later follows, only a service-flag answer shows the popup.
                setFocus(focusData.getStatus(), true);
                setFocusCount(focusData.getAllFollowCount());
                if ("firstFav:yes".equals(focusData.getFlag())) {
                    if (focusData.isWxServiceFlag()) {
                        AttentionServiceUtil.getInstance(this)
                                .show(focusData.getPopupResp(), "关注成功");
                    } else {
                        ObtainFbDialog.getInstance(this).show();
                    }
                } else {
                    if (focusData.isWxServiceFlag()) {
                        AttentionServiceUtil.getInstance(this)
                                .show(focusData.getPopupResp(), "关注成功");
                    }
                }
                break;
            case 128:
                String shareUrl = (String) obj;
                // The share URL can arrive after the activity has finished, so the dialog is shown
                // only while it is alive.
                if (ActivityUtils.isActivityAlive(this)) {
                    showShareDialog(shareUrl);
                }
                break;
            case 38:
                showBuyDialog((BuyDialogBean) obj);
                break;
            case 214:
                showPriceRemindSel((PriceRemindSelPopupBean) obj);
                break;
        }
    }

    /**
     * Formats the follow count with integer division. Examples: 999 gives "999关注", 1000 gives
     * "1k+关注", 9999 gives "9k+关注", 10000 gives "1w+关注", and 25300 gives "2w+关注". Zero and negative
     * values take the first branch.
     */
    private void setFocusCount(int count) {
        String s;
        if (count <= 999) {
            s = count + "关注";
        } else if (count > 9999) {
            s = count / 10000 + "w+关注";
        } else {
            s = count / 1000 + "k+关注";
        }
        btnFocus.setText(s);
    }

    /**
     * Shows the remind dialog only when the returned options contain the current version and,
     * under it, the selected tab's text. The labelled break stops both loops at the first match.
     * Example: version V with tab T opens only if some version entry V lists info T. A null bean,
     * null options, a null version or no selected tab shows nothing.
     */
    private void showPriceRemindSel(PriceRemindSelPopupBean data) {
        boolean canShowDialog = false;
        TabLayout.Tab selectedTab = mTab.getTabAt(mTab.getSelectedTabPosition());
        String info = selectedTab == null ? null : (String) selectedTab.getText();
        if (data != null
                && data.getAttributeOption() != null
                && versionStr != null
                && info != null) {
            List<PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean> versionBeans = data.getAttributeOption().getVersions();
            l1:
            for (PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean versionBean : versionBeans) {
                if (!versionStr.equals(versionBean.getVersion())) {
                    continue;
                }
                for (PriceRemindSelPopupBean.AttributeOptionBean.VersionsBean.InfosBean infoBean : versionBean.getInfos()) {
                    if (info.equals(infoBean.getInfo())) {
                        canShowDialog = true;
                        break l1;
                    }
                }
            }
            if (!canShowDialog) return;
            String defVersion = versionStr;
            PriceRemindSelDialog dialog = new PriceRemindSelDialog(this, data)
                    .setDefVersion(defVersion)
                    .setDefInfo(info)
                    .init();
            dialog.show();
        }
    }

    /**
     * Applies only to request code 100 with result code 200. Order of checks: a service popup
     * first, then the reward dialog, then the notification prompt under key "6". The prompt uses
     * the same daily date limit as openNotifyDialog but no open counter. Each earlier popup
     * returns before the later ones.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {
            //刷新订阅成功提醒
            if (data != null && data.getSerializableExtra("popupData") != null) {
                DownPriceHintBean popupData = (DownPriceHintBean) data.getSerializableExtra("popupData");
                //关注成功服务号弹窗
                if (popupData.isWxServiceFlag() && popupData.getPopupResp() != null) {
                    AttentionServiceUtil.getInstance(this)
                            .show(popupData.getPopupResp(), "订阅成功");
                    return;
                }
                if (popupData.isFlag()) {
                    ObtainFbDialog dialog = ObtainFbDialog.getInstance(this);
                    // Replaces the dialog text with 获得, then the returned value, then 个分贝.
                    TextView getValue = dialog.findViewById(R.id.getValue);
                    String value1 = "获得";
                    String value2 = popupData.getValue() + "";
                    String value3 = "个分贝";
                    CharSequence content = TextUtils.concat(value1, value2, value3);
                    getValue.setText(content);
                    dialog.show();
                    return;
                }
            }
            if (MainActivity.sOpenNotifyMap == null) {
                return;
            }
            OpenNotifyDialogBean data6 = MainActivity.sOpenNotifyMap.get("6");
            if (data6 == null) {
                return;
            }
            final SPUtils spUtils = SPUtils.getInstance();
            String lastDate6 = spUtils.getString("NotifyPopupLastDate");
            String nowDate6 = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
            if (nowDate6.equals(lastDate6) || NotificationUtil.checkNotification(this)) {
                return;
            }
            //开启通知提醒弹窗
            OpenNotifyDialog dialog = new OpenNotifyDialog(this, data6);
            dialog.show();
            spUtils.put("NotifyPopupLastDate", nowDate6);
        }
    }

    /**
     * 获取自定义弹框
     *
     * @param bean
     */
    public void showBuyDialog(BuyDialogBean bean) {
        selectModelDialog = new BuySelectModelDialog(this, bean);
        productImg = bean.getProductImg();
        selectModelDialog.setOnBuySelectModelListener(new BuySelectModelDialog.OnBuySelectModelListener() {
            @Override
            public void clickModelRlv(SelectBuyData data) {
                // Shows the picture for the chosen color; when none is found, or color images have
                // not loaded, the product image is used.
                String url = getSelectModelImage(data.getColor());
                selectModelDialog.setModelImage(TextUtils.isEmpty(url) ? productImg : url);
            }

            @Override
            public void clickBuyBtn(int payType) {
                SelectBuyData itemBean = selectModelDialog.itemBean;
                // With nothing selected, a toast and event T01_02 are shown and the dialog stays
                // open.
                if (itemBean == null) {
                    showToast("请选择规格");
                    GIoUtil.track("T01_02");
                    return;
                }
                GIoUtil.track("T01_03");
                if (selectModelDialog != null) {
                    selectModelDialog.dismiss();
                }
                Intent intent = new Intent(PriceActivity.this, CommitOrderActivity.class);
                intent.putExtra("id", itemBean.getOfferShowId());
                intent.putExtra("type", 1);//1表示代采
                intent.putExtra("payType", payType);
                startActivity(intent);
            }
        });
        if (!selectModelDialog.isShowing()) {
            selectModelDialog.show();
        }
    }

    /**
     * Opens a full-width, centered dialog that cannot be closed by tapping outside, and loads the
     * image from the given URL with Glide. Tapping the share row (gCancel) passes the same URL to
     * the share helper and dismisses the dialog.
     */
    public void showShareDialog(final String imagePath) {
        Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_screenshot_share);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ScreenUtils.getAppScreenWidth();//设定宽度
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
        ImageView gLogo = dialog.findViewById(R.id.image);
        LinearLayout gCancel = dialog.findViewById(R.id.share);
        Glide.with(this)
                .load(imagePath)
                .into(gLogo);
        gCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeChatUtil.getInstance().shareFriend(imagePath);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Collects type names from every version whose text contains versionStr, in list order,
     * keeping duplicates. Example: "A" collects the types of both "A" and "AB". When nothing
     * matches, it returns an empty list.
     */
    public ArrayList<String> getTabList(List<MarketDetailBean.DataBean.ListBean> dataList, String versionStr) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            MarketDetailBean.DataBean.ListBean versionBean = dataList.get(i);
            if (versionBean.getVersionText().contains(versionStr)) {
                for (int j = 0; j < versionBean.getTypeList().size(); j++) {
                    MarketDetailBean.DataBean.ListBean.TypeListBean typeListBean = versionBean.getTypeList().get(j);
                    list.add(typeListBean.getName());
                }
            }
        }
        return list;
    }

    /**
     * Requires an exact match on both version text and type name, and returns the source list
     * object from the bean rather than a new list. When several versions match, the last one wins;
     * with no match, the result is an empty list.
     */
    public List<String> getChannelList(List<MarketDetailBean.DataBean.ListBean> dataList, String versionStr, String infoName) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            MarketDetailBean.DataBean.ListBean versionBean = dataList.get(i);
            if (versionBean.getVersionText().equals(versionStr)) {
                List<MarketDetailBean.DataBean.ListBean.TypeListBean> typeListBeans = versionBean.getTypeList();
                for (int j = 0; j < typeListBeans.size(); j++) {
                    if (typeListBeans.get(j).getName().equals(infoName)) {
                        MarketDetailBean.DataBean.ListBean.TypeListBean typeListBean = typeListBeans.get(j);
                        list = typeListBean.getSourceList().getSource();
                        break;
                    }
                }
            }
        }
        return list;
    }

    /**
     * Uses contains matching on both version text and type name, taking only the first matching
     * type in each version. It copies that type's items into a new list and keeps going through
     * later matching versions, so rows from several versions can be combined.
     */
    public ArrayList<MarketDetailBean.DataBean.ListBean.TypeListBean.SourceListBean.DatasBean> getDataList(List<MarketDetailBean.DataBean.ListBean> dataList, String versionStr, String infoName) {
        ArrayList<MarketDetailBean.DataBean.ListBean.TypeListBean.SourceListBean.DatasBean> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            MarketDetailBean.DataBean.ListBean versionBean = dataList.get(i);
            if (versionBean.getVersionText().contains(versionStr)) {
                for (int j = 0; j < versionBean.getTypeList().size(); j++) {
                    MarketDetailBean.DataBean.ListBean.TypeListBean typeListBean = versionBean.getTypeList().get(j);
                    if (typeListBean.getName().contains(infoName)) {
                        for (int k = 0; k < versionBean.getTypeList().get(j).getSourceList().getDatas().size(); k++) {
                            list.add(versionBean.getTypeList().get(j).getSourceList().getDatas().get(k));
                        }
                        break;
                    }
                }
            }
        }
        return list;
    }

    /**
     * Version texts in the same order as the detail list; the version menu uses this order.
     */
    public ArrayList<String> getVersionList(List<MarketDetailBean.DataBean.ListBean> dataList) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            MarketDetailBean.DataBean.ListBean versionBean = dataList.get(i);
            list.add(versionBean.getVersionText());
        }
        return list;
    }

    /**
     * 获取批发弹窗展示的信息
     *
     * @param storeId
     */
    public void getPopData(String storeId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("modelId", modelId);
        map.put("version", versionStr);
        map.put("info", infoStr);
        mPresenter.getData(38, 0, map, isClickTab);
        //获取型号颜色图片数据
        GetColorImageUtil.getInstance().getColorList(modelId, 2, new GetColorImageUtil.OnResult() {
            @Override
            public void success(List<ColorImagesBean> colorImagesBeans) {
                colorImageList = colorImagesBeans;
            }
        });
    }

    /**
     * Returns the image of the first entry whose name equals the color, or an empty string when
     * the list is missing or nothing matches.
     */
    public String getSelectModelImage(String color) {
        if (colorImageList == null) {
            return "";
        }
        String url = "";
        for (int i = 0; i < colorImageList.size(); i++) {
            if (color.equals(colorImageList.get(i).getName())) {
                url = colorImageList.get(i).getValue();
                break;
            }
        }
        return url;
    }

    /**
     * A status above 0 means followed. Tracking P01_03 or P01_04 runs on every call, including the
     * initial flag 40 answer, but only once detail data has loaded.
     */
    public void setFocus(int status, boolean isToast) {
        String event;
        if (status > 0) {
            //已关注
            btnFocus.setSelected(true);
            btnFocus.setTextColor(getResources().getColor(R.color.gr_cc));
            btnFocus.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_market_focused, getTheme()), null, null);
            if (isToast) {
                showToast("关注成功");
            }
            event = "P01_03";
        } else {
            btnFocus.setSelected(false);
            btnFocus.setTextColor(getResources().getColor(R.color.gr_66));
            btnFocus.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_market_focus, getTheme()), null, null);
            if (isToast) {
                showToast("取消关注");
            }
            event = "P01_04";
        }
        if (detailData != null) {
            GIoUtil.track(event,
                    MapUtil.getInstance()
                            .put("offer_Id", detailData.getOfferId())
                            .put("model_name", detailData.getBrandName())
                            .getMap());
        }
    }

    /**
     * Ends the footer at once (delay 0) and applies the no-more state given by the caller.
     */
    public void finishLoadMore(boolean isNoMoreData) {
        smart.finishLoadMore(0);
        smart.setNoMoreData(isNoMoreData);
    }

    /**
     * Empty values are ignored, so the previous time stays shown.
     */
    public void setRefreshTime(String time) {
        if (!TextUtils.isEmpty(time)) {
            refreshTime.setText(time);
        }
    }

    /**
     * Highlights one of the three labels. Example: position 1 makes showTv 14 and bold with its
     * indicator visible, and makes the other two labels 11, not bold, with their indicators
     * invisible.
     */
    public void setTextStyle(int position) {
        paramsTv.setTextSize(position == 0 ? 14 : 11);
        showTv.setTextSize(position == 1 ? 14 : 11);
        dzTv.setTextSize(position == 2 ? 14 : 11);
        paramsTv.getPaint().setFakeBoldText(position == 0);
        showTv.getPaint().setFakeBoldText(position == 1);
        dzTv.getPaint().setFakeBoldText(position == 2);
        paramsTv.postInvalidate();
        showTv.postInvalidate();
        dzTv.postInvalidate();
        paramsIndicator.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        showIndicator.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        dzIndicator.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * From the intent extra, 0 by default.
     */
    private int entrance;
    /**
     * Null until the first flag 35 answer; most click handlers return early while it is null.
     */
    MarketDetailBean.DataBean detailData;
    /**
     * Filled from the id and name of the flag 167 answer.
     */
    private String goodsId;
    private String goodsName;

    /**
     * True after a tab selection and false after a version pick; onSuccess rebuilds the tabs only
     * when it is false.
     */
    boolean isClickTab;
    /**
     * Registered in initListener and unregistered in onDestroy. Page 0 turns off load-more. Pages
     * 1 and 2 restore the no-more state that their fragment keeps, then the labels are restyled.
     */
    ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            smart.setEnableLoadMore(position != 0);
            if (position == 1) {
                smart.setNoMoreData(priceShowFragment.isNoMore);
            } else if (position == 2) {
                smart.setNoMoreData(priceDzFragment.isNoMore);
            }
            setTextStyle(position);
        }
    };


    /**
     * Attached only after the tabs are rebuilt in onSuccess. A selection sets isClickTab so the
     * next detail answer keeps the current tabs, stores the tab text as infoStr and reloads
     * without switching versions. Unselect and reselect do nothing.
     */
    private final TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            isClickTab = true;
            infoStr = (String) tab.getText();
            getData(false);
            GIoUtil.track("P01_06",
                    MapUtil.getInstance()
                            .put("version", versionStr)
                            .put("model_id", modelId)
                            .put("type", infoStr)
                            .getMap());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_price;
    }
}
