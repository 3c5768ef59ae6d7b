/*
 * Hosts the market screen: a ViewPager2 of four fixed child pages with a custom tab strip, plus a
 * search button and a floating ad. The page fragments and their title ids are built once as
 * parallel arrays, and the tab mediator stores each tab's red dot view in RED_DOT_ARR by position.
 * Only the dot at index 3, the focus page, is driven: it follows the red dot info manager at
 * startup and on bus events, and it is hidden when that page is selected. initData loads the
 * search hint and the ad, whose results arrive in setLoopSearch and setFloatingAd.
 */
package cn.zenrinia.app.module.market.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.MyTabLayoutMediator;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.databinding.FragmentMarketBinding;
import cn.zenrinia.app.manager.RedDotInfoManager;
import cn.zenrinia.app.module.market.bean.FloatingAdBean;
import cn.zenrinia.app.module.market.model.MarketModel;
import cn.zenrinia.app.module.market.view.MarketView;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.shop.activity.SearchActivity;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.util.PagePathUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketFragment extends BaseFragment<FragmentMarketBinding, MarketModel> implements MarketView {
    /**
     * Created once along with this fragment and returned as they are by the pager adapter. The
     * three market pages use types 0, 2 and 1 in tab order, and index 3 is the focus page that
     * other methods refer to by number.
     */
    private final Fragment[] FRAGMENTS = new Fragment[]{
            MarketChildFragment.getInstance(0),
            MarketChildFragment.getInstance(2),
            MarketChildFragment.getInstance(1),
            FocusFragment.getInstance()
    };
    /**
     * Parallel to FRAGMENTS: TITLES[i] labels page i, so both arrays must keep the same length and
     * order.
     */
    private final int[] TITLES = new int[]{
            R.string.market_tab_market, R.string.market_tab_accessoriesy, R.string.market_tab_luxury,
            R.string.market_tab_focus
    };
    /**
     * Filled by the tab mediator in initTab; index 3 is read by setFocusRedDot and onPageSelected.
     */
    private final View[] RED_DOT_ARR = new View[TITLES.length];
    private FloatingAdBean mAdData;
    private List<String> mLoopSearchData;

    public static MarketFragment getInstance() {
        return new MarketFragment();
    }

    @Override
    protected MarketModel createModel() {
        return new MarketModel(this);
    }

    @Override
    protected void initView(View view) {
        BusUtil.register(this);
        setBarViewHeight();
        initTab();
        // Called after initTab because it reads the dot views that the tab setup stores.
        setFocusRedDot();
        mViewBinding.vp.registerOnPageChangeCallback(mVpCallback);
    }

    private void initTab() {
        mViewBinding.vp.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return FRAGMENTS[position];
            }

            @Override
            public int getItemCount() {
                return FRAGMENTS.length;
            }
        });
        // One rounded red drawable is shared by every tab's dot.
        final Drawable drawable = new DrawableCreator.Builder().setSolidColor(color(R.color.red)).setCornersRadius(getResources().getDimension(R.dimen.dp_4)).build();
        new MyTabLayoutMediator(mViewBinding.tab, mViewBinding.vp, true, false, (tab, position) -> {
            View tabView = mViewBinding.tab.createTab(TITLES[position]);
            View red_dot = tabView.findViewById(R.id.red_dot);
            red_dot.setBackground(drawable);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) red_dot.getLayoutParams();
            layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.dp_8);
            layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dp_8);
            RED_DOT_ARR[position] = red_dot;
            tab.setCustomView(tabView);
        }).attach();
        // Keeps one page on each side of the visible page alive.
        mViewBinding.vp.setOffscreenPageLimit(1);
    }

    /**
     * Events 23, 25 and 32 recheck the focus red dot; other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData data) {
        switch (data.event) {
            case 23:
            case 25:
            case 32:
                setFocusRedDot();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // The loop search hints are requested with the argument "buy".
        mModel.getLoopSearchData("buy");
        mModel.getFloatingAd();
    }

    @BindClick({R.id.btn_search, R.id.img_ad})
    @Override
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                go2Search();
                GIOUtil.track("B01_02");
                break;
            case R.id.img_ad:
                go2AdDetail();
                break;
            default:
                break;
        }

    }

    /**
     * Does nothing unless an ad with an image has loaded. Type 1 opens the ad's info as a web page
     * and type 2 as a page path; other types are tracked but open nothing.
     */
    private void go2AdDetail() {
        if (mAdData != null && !TextUtils.isEmpty(mAdData.getImg())) {
            GIOUtil.track("R07_01");
            int type = mAdData.getType();
            String adPath = mAdData.getInfo();
            if (type == 1){
                WebActivity.start(requireActivity(), adPath);
            }else if (type == 2){
                PagePathUtil.starPagePath(requireActivity(),adPath);
            }
        }
    }

    /**
     * The hint is the first loop search entry, or the default string when none has loaded. For
     * logged-out users the intent is handed to the login flow instead of being started directly.
     */
    private void go2Search() {
        Intent intent = new Intent(requireActivity(), SearchActivity.class);
        intent.putExtra("search_hint", CollectionUtils.isNotEmpty(mLoopSearchData) ? mLoopSearchData.get(0) : getString(R.string.str_def_search_hint));
        intent.putExtra("type", "market");
        if (LoginUtil.isLogout()) {
            LoginUtil.login(intent);
        } else {
            startActivity(intent);
        }
    }

    public ListFragment getListFragment() {
        return (ListFragment) FRAGMENTS[1];
    }

    /**
     * Sizes the bar placeholder to the status bar height stored in App.
     */
    private void setBarViewHeight() {
        ViewGroup.LayoutParams layoutParams = mViewBinding.barView.getLayoutParams();
        layoutParams.height = App.sStatusBarHeight;
        mViewBinding.barView.setLayoutParams(layoutParams);
    }

    /**
     * Returns null before the view binding exists.
     */
    public TextView getBtnManager() {
        return mViewBinding == null ? null : mViewBinding.btnManager;
    }

    /**
     * Switches without animation and skips the call when the pager is already on that page.
     */
    public void setVpCurPage(int curPage) {
        if (mViewBinding.vp.getCurrentItem() == curPage) {
            return;
        }
        mViewBinding.vp.setCurrentItem(curPage, false);
    }

    /**
     * Reports page 0 before the view binding exists.
     */
    public int getVpCurPage() {
        return mViewBinding == null ? 0 : mViewBinding.vp.getCurrentItem();
    }

    /**
     * Skips while the focus page is showing, since selecting it hides the dot; otherwise the dot
     * shows only when the follow flag equals 1.
     */
    private void setFocusRedDot() {
        if (mViewBinding.vp.getCurrentItem() == 3) {
            return;
        }
        if (RedDotInfoManager.getInstance().getRedDotInfo().getFollowFlag() == 1) {
            RED_DOT_ARR[3].setVisibility(View.VISIBLE);
        } else {
            RED_DOT_ARR[3].setVisibility(View.INVISIBLE);
        }
    }

    private final ViewPager2.OnPageChangeCallback mVpCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            boolean isFocusPage = FRAGMENTS[position] instanceof FocusFragment;
            //非"我的关注"界面，切换成非编辑模式
            if(!isFocusPage && mViewBinding.btnManager.isSelected()) {
                mViewBinding.btnManager.performClick();
            }
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            mViewBinding.btnManager.setVisibility(isFocusPage?View.VISIBLE:View.INVISIBLE);
            MainActivity activity = (MainActivity) getActivity();
            if (activity != null) {
                FrameLayout tipsView = activity.getOrderTipsView();
                //只有在行情页和配件页，订单消息数显示，其它页都隐藏
                boolean isVisible = position == 0 || position == 1;
                // Shown only on pages 0 and 1, and only when the tips container has children, so
                // page 1 with an empty container stays invisible.
                tipsView.setVisibility(isVisible && tipsView.getChildCount() > 0?View.VISIBLE:View.INVISIBLE);
            }
            // Opening the focus page clears its dot and posts bus event 34.
            if (isFocusPage) {
                RED_DOT_ARR[3].setVisibility(View.INVISIBLE);
                BusUtil.post(34);
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Removed here to match the registration on the pager in initView.
        mViewBinding.vp.unregisterOnPageChangeCallback(mVpCallback);
        super.onDestroyView();
    }

    @Override
    public void setLoopSearch(List<String> list) {
        mLoopSearchData = list;
    }

    @Override
    public void setFloatingAd(FloatingAdBean bean) {
        mAdData = bean;
        // An ad without an image hides the container but is still stored, so go2AdDetail ignores
        // clicks on it.
        if (TextUtils.isEmpty(bean.getImg())) {
            mViewBinding.flAd.setVisibility(View.INVISIBLE);
        } else {
            mViewBinding.flAd.setVisibility(View.VISIBLE);
            GlideUtil.load(requireContext(), bean.getImg(), mViewBinding.imgAd);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
    }
}
