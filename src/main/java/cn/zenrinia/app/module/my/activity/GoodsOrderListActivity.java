/*
 * Shows the user's goods orders in six status tabs over a ViewPager2, one GoodsOrderFragment per
 * status, and puts a red dot on tabs that need attention. FRAGMENTS, TITLES and STATUS are
 * parallel arrays indexed by tab position, so their entries must keep the same order and length.
 * After the views are built, initData asks the model for red-dot data. The model answers through
 * setRedDot with a list of status keys, and each tab whose tag is in that list shows its dot. A
 * bus event with code 22 repeats the request while the activity is registered, between initView
 * and onDestroy.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.MyTabLayoutMediator;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.databinding.ActivityGoodsOrderListBinding;
import cn.zenrinia.app.module.my.fragment.GoodsOrderFragment;
import cn.zenrinia.app.module.my.model.GoodsOrderListModel;
import cn.zenrinia.app.module.my.view.GoodsOrderListView;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.LoginUtil;

import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsOrderListActivity extends BaseActivity<ActivityGoodsOrderListBinding, GoodsOrderListModel> implements GoodsOrderListView {

    public static final String ALL = "all";                  //全部
    public static final String WAIT_PAY = "wait_pay";        //待付款
    public static final String WAIT_BUY = "wait_buy";        //待抢购
    public static final String FINISH_BUY = "finish_buy";    //已抢购
    public static final String WAIT_RECEIVE = "wait_receive";//待收货
    public static final String WAIT_COMMENT = "wait_comment";//待评价
    /**
     * Built once with the activity and handed out by position, each fragment with its status key
     * and its empty-state image.
     */
    private final Fragment[] FRAGMENTS = {
            GoodsOrderFragment.getInstance(ALL, R.mipmap.img_empty_goods_order_all),
            GoodsOrderFragment.getInstance(WAIT_PAY, R.mipmap.img_empty_goods_order_wait_pay),
            GoodsOrderFragment.getInstance(WAIT_BUY, R.mipmap.img_empty_goods_order_wait_buy),
            GoodsOrderFragment.getInstance(FINISH_BUY, R.mipmap.img_empty_goods_order_finish_buy),
            GoodsOrderFragment.getInstance(WAIT_RECEIVE, R.mipmap.img_empty_goods_order_wait_receiver),
            GoodsOrderFragment.getInstance(WAIT_COMMENT, R.mipmap.img_empty_goods_order_wait_comment),
    };
    private final int[] TITLES = {
            R.string.goods_order_tab_all,
            R.string.goods_order_tab_wait_pay,
            R.string.goods_order_tab_wait_buy,
            R.string.goods_order_tab_finish_buy,
            R.string.goods_order_tab_wait_receive,
            R.string.goods_order_tab_wait_comment,
    };
    /**
     * Status keys stored as tab tags, so setRedDot can match tabs against the key strings the
     * model returns.
     */
    private final String[] STATUS = {ALL, WAIT_PAY, WAIT_BUY, FINISH_BUY, WAIT_RECEIVE, WAIT_COMMENT};

    /**
     * Opens the list only when logged in; otherwise the same intent goes to LoginUtil.login.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GoodsOrderListActivity.class);
        if (LoginUtil.isLogin()) {
            context.startActivity(intent);
        } else {
            LoginUtil.login(intent);
        }
    }

    @Override
    protected GoodsOrderListModel createModel() {
        return new GoodsOrderListModel(this);
    }

    @Override
    protected void initView() {
        GIOUtil.setPageName(this, "\"我的订单\"页");
        BusUtil.register(this);
        // With six pages the limit is 6 - 1 = 5, so every page is kept alive when the user
        // switches tabs.
        mViewBinding.vp.setOffscreenPageLimit(FRAGMENTS.length - 1);
        mViewBinding.vp.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance for this position rather than creating a new
                // fragment.
                return FRAGMENTS[position];
            }

            @Override
            public int getItemCount() {
                return FRAGMENTS.length;
            }
        });
        // One rounded red drawable, shared by every tab's dot.
        Drawable drawable = new DrawableCreator.Builder()
                .setSolidColor(color(R.color.red))
                .setCornersRadius(getResources().getDimension(R.dimen.dp_3))
                .build();
        new MyTabLayoutMediator(mViewBinding.tab, mViewBinding.vp, true, false, (tab, position) -> {
            // Each custom tab view must contain a red_dot view, because setRedDot looks it up
            // again later.
            View view = mViewBinding.tab.createTab(TITLES[position]);
            View dotView = view.findViewById(R.id.red_dot);
            dotView.setBackground(drawable);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dotView.getLayoutParams();
            // Makes the dot a 6dp square.
            params.width = params.height = getResources().getDimensionPixelOffset(R.dimen.dp_6);
            tab.setCustomView(view);
            // The tag is the link between a tab and its status key that setRedDot relies on.
            tab.setTag(STATUS[position]);
        }).attach();
        GIOUtil.setEvar("all_evar", "订单列表");
    }

    @Override
    protected void initData() {
        mModel.getRedDot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData busData) {
        // Only event 22 triggers a reload; other events are ignored.
        if (busData.event == 22) {
            mModel.getRedDot();
        }
    }

    @Override
    public void setRedDot(List<String> list) {
        // For example, a list of ["wait_pay"] shows only the second tab's dot. Other dots become
        // INVISIBLE, so they still keep their layout space.
        for (int i = 0; i < mViewBinding.tab.getTabCount(); i++) {
            TabLayout.Tab tab = mViewBinding.tab.getTabAt(i);
            View redDot = tab.getCustomView().findViewById(R.id.red_dot);
            int visibility = list.contains(tab.getTag()) ? View.VISIBLE : View.INVISIBLE;
            redDot.setVisibility(visibility);
            // Reports the visibility change to the GrowingIO agent.
            VdsAgent.onSetViewVisibility(redDot, visibility);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to a destroyed activity.
        BusUtil.unregister(this);
    }

    @Override
    protected void onClickListener(View view) {

    }
}
