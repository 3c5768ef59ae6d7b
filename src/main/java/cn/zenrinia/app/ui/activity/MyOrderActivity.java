/*
 * Shows the user's orders as six MyOrderFragment pages, one per order status key, in a ViewPager
 * linked to a TabLayout whose tabs use a custom view with a label and a hint dot. initView builds
 * the pages and tabs and tags each tab with the same status key its fragment gets. initListener
 * restyles tab labels when the selection changes. initData sends request 103, and onSuccess turns
 * the result into JSON and shows the dot on every tab whose status isShow finds with a positive
 * count. The listener and onSuccess read the custom views and tags that initView sets, so they
 * rely on it having run first.
 */
package cn.zenrinia.app.ui.activity;

import android.graphics.Color;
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
import cn.zenrinia.app.ui.fragment.MyOrderFragment;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.commonframe.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderActivity extends BaseActivity<MyModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Page order here fixes the tab order, so index i in this list must line up with getTabAt(i)
     * below.
     */
    private ArrayList<Fragment> fragments;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView() {
        super.initView();
        GIoUtil.setPageName(this, "\"我的订单\"页");
        title.setText("我的订单");
        GIoUtil.track("P07_01");
        GIoUtil.setEvar("all_evar", "订单列表");
        fragments = new ArrayList<>();
        // Each fragment gets a status key and an image resource. The key must equal the tag set on
        // the matching tab and the "status" values in the 103 response, or that tab's dot never
        // shows.
        fragments.add(MyOrderFragment.getInstance("all", R.mipmap.ic_not_all_order));
        fragments.add(MyOrderFragment.getInstance("wait_pay", R.mipmap.ic_not_pay_order));
        fragments.add(MyOrderFragment.getInstance("wait_buy", R.mipmap.ic_not_buy_order));
        fragments.add(MyOrderFragment.getInstance("finish_buy", R.mipmap.ic_not_check_order));
        fragments.add(MyOrderFragment.getInstance("wait_receive", R.mipmap.ic_not_receiver_order));
        fragments.add(MyOrderFragment.getInstance("wait_comment", R.mipmap.ic_not_message_order));
        VpMainAdapter adapter = new VpMainAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // With six pages, a limit of 5 keeps every other page within reach of any current page, so
        // no page is destroyed and rebuilt while switching tabs.
        viewPager.setOffscreenPageLimit(5);
        // setupWithViewPager creates one tab per adapter page, which is why getTabAt(0) through
        // getTabAt(5) exist below. Custom views and tags are applied after this call because it
        // rebuilds the tabs.
        tab.setupWithViewPager(viewPager);
        // The tag holds the status key that onSuccess reads back with getTag to match tabs against
        // the response.
        tab.getTabAt(0).setCustomView(getTabLayout("全部")).setTag("all");
        tab.getTabAt(1).setCustomView(getTabLayout("待付款")).setTag("wait_pay");
        tab.getTabAt(2).setCustomView(getTabLayout("待采购")).setTag("wait_buy");
        tab.getTabAt(3).setCustomView(getTabLayout("已采购")).setTag("finish_buy");
        tab.getTabAt(4).setCustomView(getTabLayout("待收货")).setTag("wait_receive");
        tab.getTabAt(5).setCustomView(getTabLayout("待评价")).setTag("wait_comment");
        // Tab 0 starts selected, and the selection listener is only added later in initListener,
        // so its label gets the selected colour and bold by hand here.
        TextView textView = tab.getTabAt(0).getCustomView().findViewById(R.id.tabTv);
        textView.setTextColor(Color.parseColor("#00C3CE"));
        textView.getPaint().setFakeBoldText(true);
        tab.setSelectedTabIndicator(getResources().getDrawable(R.drawable.shape_my_indicator));
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            finish();
        });
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected label gets the colour #00C3CE and fake bold, and onTabUnselected
                // reverts it to gr_66 and normal weight, so exactly the selected tab looks
                // highlighted.
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabTv);
                textView.setTextColor(Color.parseColor("#00C3CE"));
                textView.getPaint().setFakeBoldText(true);
                // Changing the paint's bold flag does not itself mark the view dirty, so a redraw
                // is requested.
                textView.postInvalidate();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabTv);
                textView.setTextColor(getResources().getColor(R.color.gr_66));
                textView.getPaint().setFakeBoldText(false);
                textView.postInvalidate();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Request code 103 with arg 0; the reply comes back through onSuccess with apiConfig 103.
        mPresenter.getData(103, 0);
    }

    @Override
    public void onSuccess(int apiConfig, int arg, Object result) {
        if (apiConfig == 103) {
            // The result arrives as a plain Object, so Gson serializes it back to JSON text for
            // org.json to read. Example: a result holding a data list becomes {"data":[...]}.
            String s = new Gson().toJson(result);
            try {
                JSONObject json = new JSONObject(s);
                // Dots are only switched on here. A tab whose status has no positive count keeps
                // the INVISIBLE state set in getTabLayout.
                for (int i = 0; i < tab.getTabCount(); i++) {
                    TabLayout.Tab tabAt = tab.getTabAt(i);
                    // Example: with {"data":[{"status":"wait_pay","count":2}]}, only tab 1, tagged
                    // "wait_pay", shows its dot.
                    boolean isShow = isShow(json, (String) tabAt.getTag());
                    if (isShow) {
                        View hintView = tabAt.getCustomView().findViewById(R.id.hintView);
                        hintView.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(hintView, View.VISIBLE);
                    }
                }
            } catch (JSONException e) {
                // Text that is not valid JSON is only logged, and no dot changes.
                e.printStackTrace();
            }
        }
    }

    // True when the "data" list has a positive count for the given order status
    public boolean isShow(JSONObject json, String name) {
        // Expects {"data":[{"status":..., "count":...}]}. If "data" is absent, dataArray is null
        // and the method returns false.
        // A missing count reads as 0, which gives false.
        JSONArray dataArray = json.optJSONArray("data");
        if (dataArray == null) {
            return false;
        }
        // Items are scanned in order and the first item that matches the status with a positive
        // count wins. If a status appears twice with counts 0 and 3, the result is still true.
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject item = dataArray.optJSONObject(i);
            String status = item.optString("status");
            int count = item.optInt("count");
            if (name.equals(status) && count > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds one tab's custom view from tab_order_layout with the given label. The hint dot starts
     * INVISIBLE rather than GONE, so it keeps its space and the label does not shift when
     * onSuccess shows it.
     */
    public View getTabLayout(String name) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.tab_order_layout, null);
        TextView textView = inflate.findViewById(R.id.tabTv);
        View viewById = inflate.findViewById(R.id.hintView);
        viewById.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(viewById, View.INVISIBLE);
        textView.setText(name);
        return inflate;
    }

}
