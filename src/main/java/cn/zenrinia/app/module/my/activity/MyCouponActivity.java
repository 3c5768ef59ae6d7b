/*
 * Lists the user's coupons in three tabs, one CouponFragment each, and links to a coupon-centre
 * web page and to the coupon history screen. initView records the page name, pairs FRAGMENTS with
 * TITLES by index through the pager adapter and tab mediator, and clears the coupon red-dot flag
 * each time the screen opens.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.MyTabLayoutMediator;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.databinding.ActivityMyCouponBinding;
import cn.zenrinia.app.manager.RedDotInfoManager;
import cn.zenrinia.app.module.my.fragment.CouponFragment;
import cn.zenrinia.app.module.my.model.MyCouponModel;
import cn.zenrinia.app.module.my.view.MyCouponView;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.util.GIOUtil;

public class MyCouponActivity extends BaseActivity<ActivityMyCouponBinding, MyCouponModel>
        implements MyCouponView {

    /**
     * Kept in the same order as TITLES, since the mediator looks up tab i's title by the page
     * index. MyCouponHistoryActivity builds the same three tabs with 1 as the second argument
     * instead of 0.
     */
    private final Fragment[] FRAGMENTS = new Fragment[]{
            CouponFragment.getInstance(1, 0),
            CouponFragment.getInstance(0, 0),
            CouponFragment.getInstance(2, 0),
    };
    private final int[] TITLES = new int[]{
            R.string.my_coupon_tab_reduce,
            R.string.my_coupon_tab_buy,
            R.string.my_coupon_tab_add_price,
    };

    @Override
    protected MyCouponModel createModel() {
        return new MyCouponModel(this);
    }

    @Override
    protected void initView() {
        GIOUtil.setPageName(this, "优惠券页");
        // createFragment returns the instances built at construction rather than new ones.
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
        new MyTabLayoutMediator(mViewBinding.tab, mViewBinding.vp, true, false, ((tab, position)
                -> tab.setCustomView(mViewBinding.tab.createTab(TITLES[position])))).attach();
        // Resets the shared coupon red-dot flag to 0 when this screen opens.
        RedDotInfoManager.getInstance().getRedDotInfo().setCouponFlag(0);
    }

    @Override
    protected void initData() {

    }

    @BindClick({R.id.btn_more_coupon, R.id.btn_history})
    @Override
    protected void onClickListener(View view) {
        int id = view.getId();
        if (id == R.id.btn_more_coupon) {
            // 领取更多优惠券
            go2MoreCoupon();
        } else if (id == R.id.btn_history) {
            // 查看历史优惠券记录
            startActivity(MyCouponHistoryActivity.class);
        }
    }

    /**
     * Opens WebActivity with a "data" extra set to the coupon-centre URL plus the query
     * "?platform=OTHER", and "type" set to 0. CLEAR_TOP with SINGLE_TOP reuses a WebActivity
     * already in the task, clearing the screens above it, instead of stacking another copy.
     */
    private void go2MoreCoupon() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("data", Constant.H5_COUPON_CENTER + "?platform=OTHER");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", 0);
        startActivity(intent);
    }
}
