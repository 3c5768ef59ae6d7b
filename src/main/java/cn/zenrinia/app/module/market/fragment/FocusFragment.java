/*
 * Hosts two child pages in a ViewPager2 under a tab bar, keeps a red dot on each tab, and sends
 * clicks of a manager button owned by the market fragment to whichever page is current. initView
 * reuses or builds the child pages, builds the tabs through MyTabLayoutMediator, which fills
 * RED_DOT_ARR, and then calls setRedDot. Dot updates therefore rely on the tab views already
 * existing. Event bus messages and page changes show or hide the dots. The bus subscription lasts
 * until onDestroy, while the page callback is removed in onDestroyView.
 */
package cn.zenrinia.app.module.market.fragment;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.MyTabLayoutMediator;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.data.RedDotInfoBean;
import cn.zenrinia.app.databinding.FragmentFocusBinding;
import cn.zenrinia.app.manager.RedDotInfoManager;
import cn.zenrinia.app.module.market.model.FocusModel;
import cn.zenrinia.app.module.market.view.FocusView;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.LoginUtil;

import com.noober.background.drawable.DrawableCreator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FocusFragment extends BaseFragment<FragmentFocusBinding, FocusModel> implements FocusView {

    /**
     * Index 0 is the model page and index 1 the goods page, and TITLES and RED_DOT_ARR use the
     * same indexes.
     */
    private final Fragment[] FRAGMENTS = new Fragment[2];
    private final int[] TITLES = new int[]{
            R.string.market_focus_tab_model,
            R.string.market_focus_tab_goods,
    };
    private final View[] RED_DOT_ARR = new View[2];

    private MainActivity mMainActivity;
    private FocusModelFragment mModelFragment; // 关注的机型
    private FocusGoodsFragment mGoodsFragment; // 关注的货源
    private MarketFragment mMarketFragment;

    public static FocusFragment getInstance() {
        return new FocusFragment();
    }

    @Override
    protected FocusModel createModel() {
        return new FocusModel(this);
    }

    @Override
    protected void initView(View root) {
        mMainActivity = (MainActivity) getActivity();

        BusUtil.register(this);
        mModelFragment = FocusModelFragment.getInstance();
        mGoodsFragment = FocusGoodsFragment.getInstance();
        // When the fragment is recreated, the child manager may already hold restored pages, and
        // reusing them keeps the two fields pointing at the instances on screen rather than the
        // unattached ones made just above.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof FocusModelFragment) {
                mModelFragment = (FocusModelFragment) child;
            } else if (child instanceof FocusGoodsFragment) {
                mGoodsFragment = (FocusGoodsFragment) child;
            }
        }
        FRAGMENTS[0] = mModelFragment;
        FRAGMENTS[1] = mGoodsFragment;

        initTab();
        setRedDot();

        // Requires the host to be MainActivity and its market fragment to exist already, and
        // clicks on that fragment's manager button come back through onClickListener here.
        mMarketFragment = ((MainActivity) getActivity()).getMarketFragment();
        mMarketFragment.getBtnManager().setOnClickListener(this);

        mViewBinding.vp.registerOnPageChangeCallback(mVpCallback);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // INVISIBLE rather than GONE keeps the login layout's space reserved.
        mViewBinding.rlLogin.setVisibility(LoginUtil.isLogin() ? View.INVISIBLE : View.VISIBLE);
        // Analytics are sent only while the main activity's current tab position is 1.
        if (mMainActivity.getCurrentTabPosition() == 1) {
            GIOUtil.track("Z01_01");
            GIOUtil.setEvar("all_evar", "关注页");
            GIOUtil.setEvar("agent_attribution", "行情页_关注");
        }
    }

    /**
     * 初始化TAB
     */
    private void initTab() {
        mViewBinding.vp.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Hands out the pre-built instances instead of creating new ones, so the page
                // references held in this class match what the pager shows.
                return FRAGMENTS[position];
            }

            @Override
            public int getItemCount() {
                return FRAGMENTS.length;
            }
        });

        // A single drawable instance is set as the background of both dots.
        Drawable redDot = new DrawableCreator.Builder()
                .setSolidColor(color(R.color.red))
                .setCornersRadius(getResources().getDimension(R.dimen.dp_4))
                .build();
        // Runs once per tab position and stores that tab's dot view at the same index, which is
        // where receiver, setRedDot and the page callback look for it.
        MyTabLayoutMediator mediator = new MyTabLayoutMediator(mViewBinding.tab, mViewBinding.vp, true, false, (tab, position) -> {
            View view = mViewBinding.tab.createTab(TITLES[position]);

            View dotRed = view.findViewById(R.id.red_dot);
            dotRed.setBackground(redDot);
            // The cast assumes the dot's parent in the tab layout is a ConstraintLayout, and the
            // 8dp size takes effect at the next layout pass.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dotRed.getLayoutParams();
            layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.dp_8);
            layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dp_8);
            RED_DOT_ARR[position] = dotRed;

            tab.setCustomView(view);
        });
        mediator.attach();

        // Pages therefore change only through tab taps, which the touch listeners below can block.
        mViewBinding.vp.setUserInputEnabled(false); // 禁止滑动

        // 管理按钮选中时拦截 Tab 的点击
        LinearLayout tabStrip = (LinearLayout) mViewBinding.tab.getChildAt(0);
        // Assumes the tab bar's first child is the LinearLayout that holds one view per tab.
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            int finalI = i;
            tabStrip.getChildAt(finalI).setOnTouchListener(
                    new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Returning true consumes the touch, so the tab cannot be switched
                            // while the manager button is selected, and false lets the tap
                            // through.
                            return mMarketFragment.getBtnManager().isSelected();
                        }
                    });
        }
    }

    /**
     * Events 25 and 32 show the dot of tab 0 or tab 1 unless that page is current, and event 23
     * recomputes both dots. For example, event 25 arriving while page 1 is shown makes dot 0
     * visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData data) {
        switch (data.event) {
            case 25:
                RED_DOT_ARR[0].setVisibility(mViewBinding.vp.getCurrentItem() != 0 ? View.VISIBLE : View.INVISIBLE);
                break;
            case 32:
                RED_DOT_ARR[1].setVisibility(mViewBinding.vp.getCurrentItem() != 1 ? View.VISIBLE : View.INVISIBLE);
                break;
            case 23:
                setRedDot();
                break;
        }
    }

    @Override
    @BindClick(R.id.btn_login)
    protected void onClickListener(View view) {
        // Only btn_login is bound by the annotation here, and btn_manager arrives because initView
        // set this fragment as the listener of the market fragment's button.
        switch (view.getId()) {
            case R.id.btn_manager:
                onFocusManagerClick(mMarketFragment.getBtnManager());
                break;
            case R.id.btn_login:
                LoginUtil.login();
                break;
        }
    }

    public void onFocusManagerClick(TextView tvManage) {
        // Does nothing while the user is logged out.
        if (LoginUtil.isLogout()) {
            return;
        }
        // Page 0 passes the click to the model page, and any other page passes it to the goods
        // page.
        if (mViewBinding.vp.getCurrentItem() == 0) {
            mModelFragment.onBtnManagerClick(tvManage);
        } else {
            mGoodsFragment.onBtnManagerClick(tvManage);
        }
    }

    private void setRedDot() {
        int currentItem = mViewBinding.vp.getCurrentItem();
        RedDotInfoBean redDotInfo = RedDotInfoManager.getInstance().getRedDotInfo();
        // A dot shows only when its tab is not current and its flag equals 1. For example, on page
        // 0 with both flags set to 1, dot 0 stays hidden and dot 1 shows.
        RED_DOT_ARR[0].setVisibility(currentItem != 0 && redDotInfo.getFollowSpuFlag() == 1 ? View.VISIBLE : View.INVISIBLE);
        RED_DOT_ARR[1].setVisibility(currentItem != 1 && redDotInfo.getFollowSkuFlag() == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    private final ViewPager2.OnPageChangeCallback mVpCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Hides the dot of the page just selected without clearing the flag in
            // RedDotInfoManager.
            RED_DOT_ARR[position].setVisibility(View.INVISIBLE);
            GIOUtil.track(position == 0 ? "Z01_03" : "Z01_04");
        }
    };

    @Override
    public void onDestroyView() {
        // Removed together with the view because the callback touches dot views that belong to it.
        mViewBinding.vp.unregisterOnPageChangeCallback(mVpCallback);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the BusUtil.register call in initView.
        BusUtil.unregister(this);
    }
}
