/*
 * Shows past coupons in the same three tabs, titles and order as MyCouponActivity. Each
 * CouponFragment is built with 1 as its second argument, and nothing on this screen handles
 * clicks.
 */
package cn.zenrinia.app.module.my.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.MyTabLayoutMediator;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.databinding.ActivityMyCouponHistoryBinding;
import cn.zenrinia.app.module.my.fragment.CouponFragment;
import cn.zenrinia.app.module.my.model.MyCouponHistoryModel;
import cn.zenrinia.app.module.my.view.MyCouponHistoryView;

public class MyCouponHistoryActivity extends BaseActivity<ActivityMyCouponHistoryBinding, MyCouponHistoryModel>
        implements MyCouponHistoryView {

    /**
     * Index i must match TITLES[i], because the mediator labels tab i with that title.
     */
    private final Fragment[] FRAGMENTS = new Fragment[]{
            CouponFragment.getInstance(1, 1),
            CouponFragment.getInstance(0, 1),
            CouponFragment.getInstance(2, 1),
    };
    private final int[] TITLES = new int[]{
            R.string.my_coupon_tab_reduce,
            R.string.my_coupon_tab_buy,
            R.string.my_coupon_tab_add_price,
    };

    @Override
    protected MyCouponHistoryModel createModel() {
        return new MyCouponHistoryModel(this);
    }

    @Override
    protected void initView() {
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
        // Each tab gets a custom view made from its title resource by the tab layout's createTab.
        new MyTabLayoutMediator(mViewBinding.tab, mViewBinding.vp, true, false, ((tab, position)
                -> tab.setCustomView(mViewBinding.tab.createTab(TITLES[position])))).attach();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickListener(View view) {

    }

}
