/*
 * Coupon history screen with the same two-page tab layout as the main coupon screen, using
 * CouponFragment pages created with second argument 1 instead of 0. The tab labels and styling are
 * set the same way. There is no refresh on new intents and no presenter request here, so onSuccess
 * stays empty.
 */
package cn.zenrinia.app.ui.activity;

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
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.view.custom.MyTabLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class CouponHistoryActivity extends BaseActivity<MyModel> {


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.tab)
    MyTabLayout mTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Backs the pager adapter; index order matches tab order.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_coupon_history;
    }

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }


    @Override
    protected void initView() {
        super.initView();
        mTitle.setText("历史记录");
        // Same first arguments as the coupon screen (1, then 0), but with second argument 1.
        fragments.add(CouponFragment.getInstance(1, 1));
        fragments.add(CouponFragment.getInstance(0, 1));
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
        // The getTabAt(0) and getTabAt(1) calls below rely on the two pages added above.
        mTab.setupWithViewPager(viewPager);
        mTab.setSelectedTabIndicator(getResources().getDrawable(R.drawable.shape_my_indicator));
        // The first tab is styled black and bold as the initially selected tab.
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

    }


    /**
     * No requests are sent from this activity, so results are ignored.
     */
    @Override
    public void onSuccess(int type, int page, Object bean) {
    }
}
