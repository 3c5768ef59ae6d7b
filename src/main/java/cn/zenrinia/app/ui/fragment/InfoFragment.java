/*
 * Hosts a three-page ViewPager of recommend, info and show child fragments under a header of three
 * tab labels and a message-center badge. initView builds the pages and sizes the status-bar
 * spacer, and initListener wires tab clicks, page changes and the message button. setText restyles
 * the labels whenever the page changes by click, swipe or bus event. The badge count is read from
 * MessageNumberManager at start and again on bus event 14. BusUtil registration in initView pairs
 * with unregistration in onDestroy.
 */
package cn.zenrinia.app.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.model.InfoModel;
import cn.zenrinia.app.module.info.activity.MessageCenterActivity;
import cn.zenrinia.app.ui.adapter.VpMainAdapter;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.app.util.MessageNumberManager;
import cn.zenrinia.beanlibrary.UserRedNumberBean;
import cn.zenrinia.commonframe.BaseFragment;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.utils.ClickUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InfoFragment extends BaseFragment<InfoModel> {

    @BindView(R.id.recommend)
    TextView recommend;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.show)
    TextView show;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Page to show when views are built; it starts at the int default 0, and bus events 11 and 12
     * set it to 0 or 1 so any later initView opens on that page.
     */
    private int defPosition;

    private ChildInfoFragment childInfoFragment;
    private RecommendFragment recommendFragment;
    private ShowFragment showFragment;
    private ArrayList<Fragment> mFragment;
    private VpMainAdapter vpAdapter;
    @BindView(R.id.barView)
    View barView;

    public static InfoFragment getInstance() {
        return new InfoFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_info;
    }

    @Override
    protected InfoModel setModel() {
        return new InfoModel();
    }

    @Override
    public void onSuccess(int requestCode, int result, Object obj) {
    }


    @BindView(R.id.btnMessageCenter)
    View btnMessageCenter;
    @BindView(R.id.countMessageNum)
    TextView countMessageNum;

    @Override
    protected void initView() {
        super.initView();
        BusUtil.register(this);
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Makes the spacer as tall as the status bar; the cast needs barView's parent to be a
        // LinearLayout, or it throws ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) barView.getLayoutParams();
        lp.height = statusBarHeight;
        barView.setLayoutParams(lp);
        recommendFragment = RecommendFragment.getInstance();
        childInfoFragment = ChildInfoFragment.getInstance();
        showFragment = ShowFragment.getInstance();
        mFragment = new ArrayList<>();
        mFragment.add(recommendFragment);
        mFragment.add(childInfoFragment);
        mFragment.add(showFragment);
        // List order fixes the page index: 0 recommend, 1 info, 2 show, matching the cases in
        // setText and the track ids in upLoadTrack.
        vpAdapter = new VpMainAdapter(getChildFragmentManager(), mFragment, new ArrayList<>());
        viewPager.setAdapter(vpAdapter);
        // With three pages, a limit of 2 keeps every page alive from any position, so swiping does
        // not destroy a child.
        viewPager.setOffscreenPageLimit(2);
        // Labels are styled directly because the page-change listener is only added in
        // initListener, and selecting the already current item does not fire onPageSelected.
        setText(defPosition);
        viewPager.setCurrentItem(defPosition);
        // Enlarges the message button's touch area by dp_15 beyond its bounds.
        ClickUtils.expandClickArea(btnMessageCenter, getResources().getDimensionPixelSize(R.dimen.dp_15));

        UserRedNumberBean redNumData = MessageNumberManager.getInstance().getRedNumData();
        // The badge shows interaction plus notification counts, e.g. 3 + 4 gives "7".
        setRedNumText(countMessageNum, redNumData.getMcInteractionNum() + redNumData.getMcNotificationNum());
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each tab restyles the labels and moves the pager; onPageSelected then runs setText again
        // and records the track event, except when the tab is already current, since no page
        // change fires then.
        recommend.setOnClickListener(v -> {
            setText(0);
            viewPager.setCurrentItem(0);
        });
        info.setOnClickListener(v -> {
            setText(1);
            viewPager.setCurrentItem(1);
        });
        show.setOnClickListener(v -> {
            setText(2);
            viewPager.setCurrentItem(2);
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setText(position);
                upLoadTrack();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        ClickUtil.click(btnMessageCenter, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireActivity(), MessageCenterActivity.class);
                // If logoutToLogin returns true, the message center is not opened and the badge
                // keeps its state.
                if (BaseApplication.logoutToLogin(intent)) {
                    return;
                }
                startActivity(intent);
                // The badge is hidden once the center opens; bus event 14 recomputes it later.
                countMessageNum.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Runs on the main thread because it touches views; events other than 11, 12 and 14 are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusUtil.BusData busData) {
        switch (busData.event) {
            case 11:
                defPosition = 0;
                setText(defPosition);
                viewPager.setCurrentItem(defPosition);
                break;
            case 12:
                defPosition = 1;
                setText(defPosition);
                viewPager.setCurrentItem(defPosition);
                break;
            case 14:
                UserRedNumberBean redNumData = MessageNumberManager.getInstance().getRedNumData();
                setRedNumText(countMessageNum, redNumData.getMcInteractionNum() + redNumData.getMcNotificationNum());
                // While the message center is in the back stack, the badge stays hidden even with
                // a non-zero count, matching the hide done when it was opened.
                if (ActivityUtils.isActivityExistsInStack(MessageCenterActivity.class)) {
                    countMessageNum.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                break;
        }
    }

    //设置选中状态下的样式
    public void setText(int i) {
        // The selected label gets 23 sp bold text and the other two get 17 sp regular text; values
        // outside 0 to 2 leave all styles unchanged.
        switch (i) {
            case 0:
                recommend.setTextSize(23);
                info.setTextSize(17);
                show.setTextSize(17);
                recommend.getPaint().setFakeBoldText(true);
                info.getPaint().setFakeBoldText(false);
                show.getPaint().setFakeBoldText(false);
                break;
            case 1:
                recommend.setTextSize(17);
                info.setTextSize(23);
                show.setTextSize(17);
                recommend.getPaint().setFakeBoldText(false);
                info.getPaint().setFakeBoldText(true);
                show.getPaint().setFakeBoldText(false);
                break;
            case 2:
                recommend.setTextSize(17);
                info.setTextSize(17);
                show.setTextSize(23);
                recommend.getPaint().setFakeBoldText(false);
                info.getPaint().setFakeBoldText(false);
                show.getPaint().setFakeBoldText(true);
                break;
            default:
                break;
        }
    }

    public void setRedNumText(TextView textView, int redNumber) {
        // Counts of 0 or less hide the badge but keep its space (INVISIBLE); 1 to 99 show the
        // number at width dp_15, e.g. 42 shows "42"; 100 and up show "99+" at the wider dp_20.
        if (redNumber <= 0) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            // The cast needs the badge to sit directly in a ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textView.getLayoutParams();
            String text;
            if (redNumber < 100) {
                text = redNumber + "";
                layoutParams.width = getResources().getDimensionPixelSize(R.dimen.dp_15);
            } else {
                text = "99+";
                layoutParams.width = getResources().getDimensionPixelSize(R.dimen.dp_20);
            }
            textView.setLayoutParams(layoutParams);
            textView.setText(text);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops delivering events to this
        // fragment after destruction.
        BusUtil.unregister(this);
    }

    public void upLoadTrack() {
        // viewPager is null once the view bindings are cleared, so tracking is skipped then.
        if (viewPager == null) return;
        int curPos = viewPager.getCurrentItem();
        if (curPos == 0) {
            GIoUtil.track("A01_01");
        } else if (curPos == 1) {
            GIoUtil.track("A02_01");
        } else {
            GIoUtil.track("A03_01");
        }
    }
}
