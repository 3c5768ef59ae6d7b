/*
 * Shows the user's sold recycle orders in two tabs, current and history, each a
 * RecycleOrderFragment hosted by a ViewPager2. The page adapter and the tab mediator both index
 * the parallel arrays FRAGMENTS and TITLES by position, so the two arrays must keep the same
 * length and order. start sends logged-out users to login with this screen's Intent instead of
 * opening it.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.MyTabLayoutMediator;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.databinding.ActivityRecycleOrderListBinding;
import cn.zenrinia.app.module.my.fragment.RecycleOrderFragment;
import cn.zenrinia.app.module.my.model.RecycleOrderListModel;
import cn.zenrinia.app.module.my.view.RecycleOrderListView;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.LoginUtil;

/**
 * @description: 回收订单（已售出的订单列表）
 */
public class RecycleOrderListActivity extends BaseActivity<ActivityRecycleOrderListBinding, RecycleOrderListModel>
        implements RecycleOrderListView {

    /**
     * Index 0 is the current-orders page and index 1 is history; TITLES uses the same positions.
     */
    private final Fragment[] FRAGMENTS = new Fragment[]{
            RecycleOrderFragment.getInstance(RecycleOrderFragment.TYPE_CURRENT),
            RecycleOrderFragment.getInstance(RecycleOrderFragment.TYPE_HISTORY),
    };

    private final int[] TITLES = new int[]{
            R.string.recycle_order_tab_current, R.string.recycle_order_tab_history
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, RecycleOrderListActivity.class);
        if (LoginUtil.isLogin()) {
            context.startActivity(intent);
        } else {
            // When not logged in, the Intent is handed to LoginUtil rather than started here.
            LoginUtil.login(intent);
        }
    }

    @Override
    protected RecycleOrderListModel createModel() {
        return new RecycleOrderListModel(this);
    }

    @Override
    protected void initView() {
        mViewBinding.vp.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the fragment built with the activity for this position rather than
                // creating a new one on each call.
                return FRAGMENTS[position];
            }

            @Override
            public int getItemCount() {
                return FRAGMENTS.length;
            }
        });

        // Each tab gets a custom view built from the title resource at the same position as its
        // page.
        new MyTabLayoutMediator(mViewBinding.tab, mViewBinding.vp, true, false, (tab, position) ->
                tab.setCustomView(mViewBinding.tab.createTab(TITLES[position]))).attach();
        // Records a fixed label through GIOUtil each time the view is set up.
        GIOUtil.setEvar("recovery_evar", "我卖出的");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickListener(View view) {

    }
}
