/*
 * Coupon screen holding two CouponFragment pages in a ViewPager linked to a tab bar, with tab
 * labels set as custom views. The fragments list is the single source for both the pager adapter
 * and the refresh done in onNewIntent. Buttons open the coupon history screen and a web coupon
 * page. The activity issues no presenter requests itself.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.app.ui.fragment.CouponFragment;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.view.custom.MyTabLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */
public class CouponActivity extends BaseActivity<MyModel> {


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.history)
    TextView history;
    @BindView(R.id.tab)
    MyTabLayout mTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.getMoreCoupon)
    TextView getMoreCoupon;
    /**
     * Order matters: index 0 backs the first tab and index 1 the second, and the adapter reads
     * from this same list.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    /**
     * When the activity is reused with a new intent, each page is asked to reload via getData(0)
     * instead of being rebuilt.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // The guard covers the case where no pages were added yet.
        if (CollectionUtils.isNotEmpty(fragments)) {
            // The cast assumes every element is a CouponFragment, which holds because initView
            // adds only CouponFragment instances.
            for (int i = 0; i < fragments.size(); i++) {
                ((CouponFragment) fragments.get(i)).getData(0);
            }
        }

    }

    @Override
    protected void initView() {
        super.initView();
        GIoUtil.setPageName(this, "优惠券页");
        mTitle.setText("我的优惠券");
        // The first page gets first argument 1 and the second gets 0. Both take second argument 0,
        // where the history screen passes 1.
        fragments.add(CouponFragment.getInstance(1, 0));
        fragments.add(CouponFragment.getInstance(0, 0));
        // The adapter hands out the same instances kept in fragments, so the refresh in
        // onNewIntent reaches the pages being shown.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Tabs come from the pager. getTabAt(0) and getTabAt(1) below assume exactly these two
        // pages exist.
        mTab.setupWithViewPager(viewPager);
        mTab.setSelectedTabIndicator(getResources().getDrawable(R.drawable.shape_my_indicator));
        // Only the first tab gets black bold text here, as the initially selected tab. The second
        // keeps createTab's default style.
        TextView tab1 = mTab.createTab("满减券");
        tab1.setTextColor(getResources().getColor(R.color.black));
        tab1.getPaint().setFakeBoldText(true);
        mTab.getTabAt(0).setCustomView(tab1);
        TextView tab2 = mTab.createTab("代采券");
        mTab.getTabAt(1).setCustomView(tab2);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });

        ClickUtil.click(history, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Intent intent = new Intent(CouponActivity.this, CouponHistoryActivity.class);
                startActivity(intent);
            }
        });

        ClickUtil.click(getMoreCoupon, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Intent intent = new Intent(CouponActivity.this, WebActivity.class);
                // With CLEAR_TOP and SINGLE_TOP together, an existing WebActivity in the task is
                // brought forward, with the screens above it removed, and receives the intent
                // through onNewIntent instead of a new instance being created.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The page address is the configured web base URL plus a fixed route with
                // platform=OTHER.
                intent.putExtra("url", UrlConfig.webBaseUrl + "h5/#/pages/couponCenter/index?platform=OTHER");
                startActivity(intent);
            }
        });
    }


    /**
     * Left empty because this activity sends no presenter requests; the pages load their own data.
     */
    @Override
    public void onSuccess(int type, int page, Object bean) {
    }
}
