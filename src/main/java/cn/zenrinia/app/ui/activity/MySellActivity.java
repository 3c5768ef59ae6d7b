/*
 * Shows the user's consignment orders as two SellOrderFragment pages, created with arguments 1 and
 * 2, in a ViewPager linked to the TabLayout mTab. initView builds the pages and replaces each
 * tab's display with a custom view carrying the same title, and initListener bolds the label of
 * whichever tab is selected. Nothing is requested in this class, and onSuccess ignores every
 * result.
 */
package cn.zenrinia.app.ui.activity;

import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.app.ui.adapter.VpMainAdapter;
import cn.zenrinia.app.ui.fragment.SellOrderFragment;
import cn.zenrinia.commonframe.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;

public class MySellActivity extends BaseActivity<MyModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;
    /**
     * Kept as a field, though only initView uses it here.
     */
    private VpMainAdapter vpAdapter;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_sell;
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("我的代卖");
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        fragments.add(SellOrderFragment.getInstance(1));
        fragments.add(SellOrderFragment.getInstance(2));
        titles.add("当前订单");
        titles.add("历史订单");
        // Titles are passed to the adapter as well, but the custom views set below take over what
        // the tabs display, so both use the same text.
        vpAdapter = new VpMainAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(vpAdapter);
        mTab.setupWithViewPager(viewPager);
        // This has to come after setupWithViewPager, which rebuilds the tabs from the adapter and
        // would drop custom views set earlier.
        mTab.getTabAt(0).setCustomView(getTabLayout("当前订单"));
        mTab.getTabAt(1).setCustomView(getTabLayout("历史订单"));
        // Tab 0 is selected at start, before the listener exists, so its label is made bold by
        // hand.
        TextView textView = mTab.getTabAt(0).getCustomView().findViewById(R.id.tabTv);
        TextPaint tabTvPaint = textView.getPaint();
        tabTvPaint.setFakeBoldText(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            finish();
        });
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabTv);
                TextPaint tabTvPaint = textView.getPaint();
                tabTvPaint.setFakeBoldText(true);
                // The paint flag change alone does not trigger a redraw, hence the invalidate in
                // both callbacks.
                textView.postInvalidate();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabTv);
                TextPaint tabTvPaint = textView.getPaint();
                tabTvPaint.setFakeBoldText(false);
                textView.postInvalidate();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Every result is ignored, so any request made on this activity's presenter has no visible
     * effect here.
     */
    @Override
    public void onSuccess(int apiConfig, int arg, Object result) {

    }

    /**
     * Unlike the order screen's version, this one leaves the hint view's visibility as the layout
     * sets it and only sets the label.
     */
    public View getTabLayout(String name) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.tab_order_layout, null);
        TextView textView = inflate.findViewById(R.id.tabTv);
        textView.setText(name);
        return inflate;
    }

}
