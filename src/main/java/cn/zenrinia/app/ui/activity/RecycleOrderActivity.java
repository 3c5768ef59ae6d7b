/*
 * Shows the user's sold recycle orders in two swipeable tabs, each a RecycleOrderFragment created
 * with a different type number. initView fills the shared fragments list, hands it to the pager
 * adapter and styles the tabs; reLoad walks the same list to refresh the fragment lists whenever
 * the activity comes back through onRestart or receives a new intent.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.RecycleModel;
import cn.zenrinia.app.ui.fragment.RecycleOrderFragment;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.view.custom.MyTabLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class RecycleOrderActivity extends BaseActivity<RecycleModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tab)
    MyTabLayout mTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Shared by the pager adapter and reLoad; it holds only RecycleOrderFragment instances, which
     * the cast in reLoad relies on.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onSuccess(int type, int responseCode, Object object) {

    }

    @Override
    protected RecycleModel setModel() {
        return new RecycleModel();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Refreshes the lists when the running activity is reused with a new intent instead of
        // being recreated.
        reLoad();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("我卖出的");
        GIoUtil.setEvar("recovery_evar", "我卖出的");
        // The order of adding sets the tab order: position 0 gets type 1 and position 1 gets type
        // 2.
        fragments.add(RecycleOrderFragment.getInstance(1));
        fragments.add(RecycleOrderFragment.getInstance(2));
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
        // Runs after the adapter is set so both pages are known; getTabAt(0) and getTabAt(1) below
        // are used without null checks and rely on those tabs existing.
        mTab.setupWithViewPager(viewPager);
        mTab.setSelectedTabIndicator(getResources().getDrawable(R.drawable.shape_my_indicator));
        TextView on = mTab.createTab("当前订单");

        // Only the first tab's view gets the highlight colour and fake bold text; it is the page
        // shown when the screen opens.
        on.setTextColor(Color.parseColor("#00C3CE"));
        on.getPaint().setFakeBoldText(true);
        mTab.getTabAt(0).setCustomView(on);
        mTab.getTabAt(1).setCustomView(mTab.createTab("历史订单"));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recycle_order;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        reLoad();
    }

    /**
     * 刷新fragment列表页面
     */
    public void reLoad() {
        for (Fragment fragment : fragments) {
            RecycleOrderFragment orderFragment = (RecycleOrderFragment) fragment;
            // Fragments whose isCreate flag is false are skipped, so a page that has not been
            // created yet is not asked to load; the others reload through getList(0).
            if (orderFragment.isCreate)
                orderFragment.getList(0);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });
    }


}
