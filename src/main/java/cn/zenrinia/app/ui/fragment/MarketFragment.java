/*
 * Shows a three-page market screen: two ChildMarketFragment pages built with index 0 and 1, then a
 * FocusFragment at index 2, under three tab labels and a status-bar spacer. setTitleText is the
 * one routine that styles the labels and moves the pager. Label clicks, page swipes and initView
 * all pass through it. A red dot on the focus tab comes from MessageNumberManager's follow flag
 * and from bus events, and it is hidden whenever page 2 is shown. initData fetches a keyword list
 * for the search screen and a floating ad whose click opens a web page or a page path.
 */
package cn.zenrinia.app.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.NoScrollViewPager;
import cn.zenrinia.app.model.MarketModel;
import cn.zenrinia.app.ui.activity.MainActivity;
import cn.zenrinia.app.ui.activity.OptionActivity;
import cn.zenrinia.app.ui.activity.SeekActivity;
import cn.zenrinia.app.ui.activity.WebActivity;
import cn.zenrinia.app.ui.adapter.VpMainAdapter;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.app.util.MessageNumberManager;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.commonframe.BaseFragment;
import cn.zenrinia.commonframe.NetManger;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketFragment extends BaseFragment<MarketModel> {

    @BindView(R.id.remarkReco)
    TextView remarkReco;
    @BindView(R.id.remark)
    public TextView remark;
    @BindView(R.id.focus)
    TextView focus;
    @BindView(R.id.marketVp)
    public NoScrollViewPager marketVp;
    @BindView(R.id.marketSeek)
    ImageView marketSeek;
    @BindView(R.id.manager)
    TextView manager;
    @BindView(R.id.barView)
    View barView;
    @BindView(R.id.adLayout)
    View adLayout;
    @BindView(R.id.adImage)
    ImageView adImage;
    @BindView(R.id.closeAd)
    ImageView closeAd;

    public static MarketFragment getInstance() {
        return new MarketFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_market;
    }

    @Override
    protected MarketModel setModel() {
        return new MarketModel();
    }

    /**
     * Page order fixes the indices that the rest of the class tests: 0 and 1 are the child market
     * pages and 2 is the focus page.
     */
    public ArrayList<Fragment> mFragments;
    private VpMainAdapter vpAdapter;
    private FocusFragment focusFragment;
    @BindView(R.id.focusRedDot)
    View focusRedDot;

    /**
     * Set once in initView and never cleared, so getCurrent can tell whether the pager has been
     * set up yet.
     */
    private boolean isCreate;

    @Override
    protected void initView() {
        super.initView();
        isCreate = true;
        // Sizes the spacer view to the status bar height so the header starts below the status
        // bar; the cast assumes barView sits in a LinearLayout.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) barView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        barView.setLayoutParams(layoutParams);

        // Must run before any event can reach receiver; onDestroy unregisters it.
        BusUtil.register(this);

        setTitleText(0);

        mFragments = new ArrayList<>();
        mFragments.add(ChildMarketFragment.getInstance(0));
        mFragments.add(ChildMarketFragment.getInstance(1));
        focusFragment = FocusFragment.getInstance();
        mFragments.add(focusFragment);
        vpAdapter = new VpMainAdapter(getChildFragmentManager(), mFragments, new ArrayList<>());
        marketVp.setAdapter(vpAdapter);
        // With three pages this keeps every page attached, so focusFragment stays the live
        // instance that onPageSelected refreshes.
        marketVp.setOffscreenPageLimit(mFragments.size());
        marketVp.noScroll = false;
        setRedDot();
    }

    private void setRedDot() {
        // Leaves the dot untouched while the focus page is showing; setTitleText(2) has already
        // hidden it.
        if (marketVp.getCurrentItem() == 2) {
            return;
        }
        if (MessageNumberManager.getInstance().getRedNumData().getFollowFlag() == 1) {
            focusRedDot.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(focusRedDot, View.VISIBLE);
        } else {
            focusRedDot.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(focusRedDot, View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusUtil.BusData data) {
        // Events 16 and 17 light the dot when the focus page is not current; if it is current,
        // event 21 is posted instead, as on a focus click. Event 20 recomputes the dot from the
        // follow flag.
        switch (data.event) {
            case 16:
            case 17:
                if (marketVp.getCurrentItem() != 2) {
                    focusRedDot.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(focusRedDot, View.VISIBLE);
                } else {
                    BusUtil.post(21);
                }
                break;
            case 20:
                setRedDot();
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Request 190; the list it returns is stored by onSuccess into keywordList.
        mPresenter.getData(190, 0, "buy");
        NetManger instance = NetManger.getInstance();
        Observable<BaseBean<JsonObject>> observable = instance.getService().marketFloatingAd("offer");
        // The ad request runs alongside request 190; its result is handled here, not in onSuccess.
        instance.doNetWork(mPresenter, observable, new NetManger.OnResponse() {

            @Override
            public void success(Object data) {
                try {
                    // Missing keys give "" from optString and 0 from optInt, so a response without
                    // "type" makes the click below only send tracking.
                    JSONObject jsonObject = new JSONObject(data.toString());
                    String img = jsonObject.optString("img");
                    int type = jsonObject.optInt("type");
                    String info = jsonObject.optString("info");
                    String title = jsonObject.optString("title");
                    // The image load is attempted even for an empty object; only the check below
                    // decides whether the ad layout shows.
                    GlideUtil.loadImage(getActivity(), img, adImage);
                    // An empty object such as {} hides the ad; any other content shows it. A
                    // JSONException skips both branches and leaves visibility unchanged.
                    if ("{}".equals(jsonObject.toString())) {
                        adLayout.setVisibility(View.INVISIBLE);
                        VdsAgent.onSetViewVisibility(adLayout, View.INVISIBLE);
                    } else {
                        adLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(adLayout, View.VISIBLE);
                    }
                    ClickUtil.click(adImage, new ClickUtil.OnClick() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            GIoUtil.track("R07_01");
                            // Type 1 opens WebActivity with info as the url and the title; type 2
                            // treats info as a page path; other types open nothing.
                            if (type == 1) {
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("url", info);
                                intent.putExtra("title", title);
                                startActivity(intent);
                            } else if (type == 2) {
                                PagePathUtil.starPagePath(getActivity(), info);
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns -1 before initView has run, so callers must not use the result as a page index in
     * that case.
     */
    public int getCurrent() {
        if (isCreate) {
            return marketVp.getCurrentItem();
        }
        return -1;
    }

    public boolean isCreate() {
        return isCreate;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The three labels map to pages 0, 1 and 2. Tapping focus also posts event 21, as
        // selecting page 2 does.
        remark.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            setTitleText(0);
        });
        remarkReco.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            setTitleText(1);
        });
        focus.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            setTitleText(2);
            BusUtil.post(21);
        });
        marketVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // setTitleText calls setCurrentItem again, but the pager already shows page i, so
                // no second page change is dispatched.
                setTitleText(i);
                ((MainActivity) getActivity()).setOrderTipsVisible(i == 0);

                // The manager button appears only on the focus page.
                manager.setVisibility(i == 2 ? View.VISIBLE : View.INVISIBLE);
                VdsAgent.onSetViewVisibility(manager, i == 2 ? View.VISIBLE : View.INVISIBLE);
                if (i == 2) {
                    // Reloads the focus list each time page 2 is selected, not only on first
                    // display.
                    focusFragment.refreshList();
                    BusUtil.post(21);
                }
                upLoadTrack();
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        ClickUtil.click(marketSeek, v -> {
            Intent intent = new Intent(getActivity(), SeekActivity.class);
            intent.putExtra("type", "market");
            // keywordList stays null until request 190 succeeds; isNotEmpty covers null and empty,
            // so no keyword is sent then.
            if (CollectionUtils.isNotEmpty(keywordList)) {
                intent.putExtra("keyword", keywordList.get(0));
            }
            // When logoutToLogin returns true, the search screen is not started and no tracking is
            // sent.
            if (BaseApplication.logoutToLogin(intent)) return;
            startActivity(intent);
            GIoUtil.track("B01_02");
        });
        manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(getActivity(), OptionActivity.class);
                if (BaseApplication.logoutToLogin(intent)) return;
                GIoUtil.track("B02_06");
                startActivity(intent);
            }
        });
        closeAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                adLayout.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(adLayout, View.INVISIBLE);
            }
        });
    }

    /**
     * Example: itemIdx 1 makes remarkReco 23 sp and bold, and the other two labels 17 sp and
     * regular.
     */
    public void setTitleText(int itemIdx) {
        remark.setTextSize(itemIdx == 0 ? 23 : 17);
        remarkReco.setTextSize(itemIdx == 1 ? 23 : 17);
        focus.setTextSize(itemIdx == 2 ? 23 : 17);

        remark.getPaint().setFakeBoldText(itemIdx == 0);
        remarkReco.getPaint().setFakeBoldText(itemIdx == 1);
        focus.getPaint().setFakeBoldText(itemIdx == 2);

        // Changing the Paint's fake-bold flag does not redraw on its own, so each label is
        // invalidated.
        remark.postInvalidate();
        remarkReco.postInvalidate();
        focus.postInvalidate();
        // Moving the pager here triggers onPageSelected, which calls back into this method with
        // the same index.
        marketVp.setCurrentItem(itemIdx);

        if (itemIdx == 2) {
            focusRedDot.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(focusRedDot, View.INVISIBLE);
        }
    }

    public TextView getManagerBtn() {
        return manager;
    }

    public void setVpCurPage(int currentItem) {
        marketVp.setCurrentItem(currentItem);
    }

    /**
     * Filled only by a successful request 190; the search click reads just its first entry.
     */
    private List<String> keywordList;

    @Override
    public void onSuccess(int id, int code, Object data) {
        switch (id) {
            case 190:
                // Unchecked cast: the data for id 190 is taken to be a list of strings. Other ids
                // are ignored.
                keywordList = (List<String>) data;
                break;
        }
    }

    public void upLoadTrack() {
        // Guards calls made after the view binding has cleared marketVp. Page 1 sends no event.
        if (marketVp == null) {
            return;
        }
        int i = marketVp.getCurrentItem();
        if (i == 0) {
            //点击进入市场；
            GIoUtil.track("B02_01");
        } else if (i == 2) {
            //收藏
            GIoUtil.track("Z01_01");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so the bus stops delivering to a destroyed
        // fragment.
        BusUtil.unregister(this);
    }
}
