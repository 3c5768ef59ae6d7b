/*
 * Shows a two-page pager of followed brands and followed commodities, with tab labels that restyle
 * to mark the active page and a button that switches into a manage mode for bulk unfollowing. In
 * manage mode, swiping is locked, tab clicks are ignored, and the active fragment shows its delete
 * checkboxes. Select-all and per-row selection both write the isSelect flag on the visible
 * adapter's list. Tapping cancel collects the selected items into trendList or commodityList,
 * joins their ids and sends one presenter request. onSuccess then removes those same objects from
 * the adapter and refreshes the fragment; every branch picks its list by brand.isSelected().
 */
package cn.zenrinia.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.NoScrollViewPager;
import cn.zenrinia.app.model.MarketModel;
import cn.zenrinia.app.ui.adapter.RlvCommodityAdapter;
import cn.zenrinia.app.ui.adapter.RlvFocusBrandAdapter;
import cn.zenrinia.app.ui.adapter.VpMainAdapter;
import cn.zenrinia.app.ui.fragment.BrandFragment;
import cn.zenrinia.app.ui.fragment.CommodityFragment;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.beanlibrary.CommodityBean;
import cn.zenrinia.beanlibrary.FocusBrandBean;
import cn.zenrinia.beanlibrary.NullDataBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.MapUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen controller built on a MarketModel; requests go out through mPresenter and their results
 * come back in onSuccess.
 */
public class OptionActivity extends BaseActivity<MarketModel> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.brand)
    TextView brand;
    @BindView(R.id.commodity)
    TextView commodity;
    @BindView(R.id.manager)
    TextView manager;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.allSelect)
    ImageView allSelect;
    @BindView(R.id.cancelFocus)
    TextView cancelFocus;
    @BindView(R.id.allSelectLayout)
    LinearLayout allSelectLayout;

    private VpMainAdapter vpAdapter;
    private BrandFragment brandFragment;
    private CommodityFragment commodityFragment;
    private ArrayList<Fragment> fragments;
    /**
     * Commodity items picked for the last unfollow request, kept so that onSuccess can remove
     * exactly these objects from the adapter list.
     */
    private List<CommodityBean.DataBean.ListBean> commodityList = new ArrayList<>();
    /**
     * Brand-page counterpart of commodityList, filled at cancel time and emptied in onSuccess in
     * the same way.
     */
    private List<FocusBrandBean.DataBean.ListBean> trendList = new ArrayList<>();

    @Override
    protected MarketModel setModel() {
        return new MarketModel();
    }

    @Override
    protected void initView() {
        super.initView();
        GIoUtil.setPageName(this, "关注页");
        GIoUtil.track("Z01_01");
        GIoUtil.setEvar("all_evar", "关注页");

        brand.getPaint().setFakeBoldText(true);
        brand.setSelected(true);
        fragments = new ArrayList<>();
        brandFragment = BrandFragment.getInstance();
        commodityFragment = CommodityFragment.getInstance();
        fragments.add(brandFragment);
        fragments.add(commodityFragment);
        vpAdapter = new VpMainAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(vpAdapter);
        // Swiping stays allowed until manage mode turns it off.
        viewPager.noScroll = false;
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            finish();
        });

        brand.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Tab switches are ignored while the manager button shows its manage-mode label, so
            // the active page cannot change under a pending selection.
            if (manager.getText().toString().equals("完成")) {
                return;
            }
            brand.setSelected(true);
            viewPager.setCurrentItem(0);
            setText(0);
            GIoUtil.track("Z01_03", MapUtil.getInstance().put("good_id", "").put("type", "按钮").getMap());
        });
        commodity.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (manager.getText().toString().equals("完成")) {
                return;
            }
            // The brand tab's selected state doubles as the record of which page is active; the
            // other handlers read it rather than the pager position.
            brand.setSelected(false);
            viewPager.setCurrentItem(1);
            setText(1);
            GIoUtil.track("Z01_04", MapUtil.getInstance().put("type", "按钮").getMap());
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps that record in step when the page changes by swipe, not only by tab click.
                brand.setSelected(position == 0);
                setText(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Chooses the mode by the button's own label. Entering shows the select-all bar, locks
        // swiping and shows checkboxes on the current page. Leaving hides them and clears every
        // isSelect flag on that page, so no selection carries into the next manage session.
        manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (manager.getText().toString().equals("管理")) {
                    manager.setText("完成");
                    allSelectLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility((View) allSelectLayout, View.VISIBLE);
                    viewPager.noScroll = true;
                    if (brand.isSelected()) {
                        brandFragment.showDelete();
                    } else {
                        commodityFragment.showDelete();
                    }
                    // Nothing is selected on entry, so the cancel button starts in its disabled
                    // look.
                    cancelFocus.setBackground(getResources().getDrawable(R.drawable.shape_not_enable_cancel_bg));
                    GIoUtil.track("Z01_05", MapUtil.getInstance().put("type", "按钮").getMap());
                } else {
                    manager.setText("管理");
                    allSelectLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility((View) allSelectLayout, View.GONE);
                    viewPager.noScroll = false;
                    if (brand.isSelected()) {
                        ((BrandFragment) fragments.get(0)).hideDelete();
                        // The flags live on the adapter's own list items, so clearing them and
                        // notifying redraws the rows without a reload.
                        List<FocusBrandBean.DataBean.ListBean> mList = brandFragment.rlvFocusBrandAdapter.mList;
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).isSelect = false;
                        }
                        brandFragment.rlvFocusBrandAdapter.notifyDataSetChanged();
                    } else {
                        ((CommodityFragment) fragments.get(1)).hideDelete();
                        List<CommodityBean.DataBean.ListBean> mList = commodityFragment.rlvCommodityAdapter.mList;
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).isSelect = false;
                        }
                        commodityFragment.rlvCommodityAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        ClickUtil.click(allSelect, view -> {
            // Flips select-all and copies the new state into every item of the active page. For
            // example, three unselected rows with the box off become three selected rows, and the
            // cancel button turns red.
            allSelect.setSelected(!allSelect.isSelected());
            if (brand.isSelected()) {
                List<FocusBrandBean.DataBean.ListBean> mList = brandFragment.rlvFocusBrandAdapter.mList;
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).isSelect = allSelect.isSelected();
                }
                brandFragment.rlvFocusBrandAdapter.notifyDataSetChanged();
            } else {
                List<CommodityBean.DataBean.ListBean> mList = commodityFragment.rlvCommodityAdapter.mList;
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).isSelect = allSelect.isSelected();
                }
                commodityFragment.rlvCommodityAdapter.notifyDataSetChanged();
            }
            setCancelFocus(allSelect.isSelected());
        });

        ClickUtil.click(cancelFocus, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Builds a comma-joined id string from the selected items; for example, ids 5 and
                // 9 give "5,9" once substring cuts the trailing comma. No request is sent when
                // nothing is selected, which also keeps substring from running on an empty buffer,
                // where length - 1 would be -1.
                String id = "";
                if (brand.isSelected()) {
                    List<FocusBrandBean.DataBean.ListBean> mList = brandFragment.rlvFocusBrandAdapter.mList;
                    StringBuffer sb = new StringBuffer();
                    trendList.clear();
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isSelect) {
                            trendList.add(mList.get(i));
                            sb.append(mList.get(i).getId() + ",");
                        }
                    }
                    if (trendList.size() != 0) {
                        id = sb.toString().substring(0, sb.toString().length() - 1);
                        // Brand unfollows go out with request code 46 and the commodity branch
                        // uses 45; onSuccess accepts both.
                        mPresenter.getData(46, 0, id);
                    }
                } else {
                    List<CommodityBean.DataBean.ListBean> mList = commodityFragment.rlvCommodityAdapter.mList;
                    StringBuffer sb = new StringBuffer();
                    commodityList.clear();
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isSelect) {
                            commodityList.add(mList.get(i));
                            sb.append(mList.get(i).getId() + ",");
                        }
                    }
                    if (commodityList.size() != 0) {
                        id = sb.toString().substring(0, sb.toString().length() - 1);
                        mPresenter.getData(45, 0, id);
                    }
                }
                // The tracking event fires even when no request was sent, and then carries an
                // empty id.
                GIoUtil.track("Z01_06", MapUtil.getInstance().put("model_id", id).put("status", "0").put("type", "按钮").getMap());
                allSelect.setSelected(false);
            }
        });

        // The adapters call these static callbacks when a row's selection changes. size is
        // compared with the list length so select-all lights up only when every row is selected: 4
        // of 4 turns it on, 3 of 4 turns it off. Because they are static, the last activity to run
        // initListener receives them.
        RlvFocusBrandAdapter.onDeleteImageChange = new RlvFocusBrandAdapter.OnDeleteImageChange() {
            @Override
            public void isShowCancelFocus(boolean isShow, int size) {
                setCancelFocus(isShow);
                if (size == brandFragment.rlvFocusBrandAdapter.mList.size()) {
                    allSelect.setSelected(true);
                } else {
                    allSelect.setSelected(false);
                }
            }
        };

        RlvCommodityAdapter.onDeleteImageChange = new RlvCommodityAdapter.OnDeleteImageChange() {
            @Override
            public void isShowCancelFocus(boolean isShow, int size) {
                setCancelFocus(isShow);
                if (size == commodityFragment.rlvCommodityAdapter.mList.size()) {
                    allSelect.setSelected(true);
                } else {
                    allSelect.setSelected(false);
                }
            }
        };
    }

    // 设置取消关注按钮状态
    public void setCancelFocus(boolean isShow) {
        // Only the background changes; the button stays clickable either way, and its click
        // handler guards empty selections itself.
        if (isShow) {
            cancelFocus.setBackground(getResources().getDrawable(R.drawable.shape_red_bg));
        } else {
            cancelFocus.setBackground(getResources().getDrawable(R.drawable.shape_not_enable_cancel_bg));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_option;
    }

    public void setText(int position) {
        // Position 0 makes the brand tab bold at size 23 and the commodity tab regular at 17; any
        // other position swaps the two.
        if (position == 0) {
            brand.getPaint().setFakeBoldText(true);
            commodity.getPaint().setFakeBoldText(false);
            brand.setTextSize(23);
            commodity.setTextSize(17);

        } else {
            brand.getPaint().setFakeBoldText(false);
            commodity.getPaint().setFakeBoldText(true);
            brand.setTextSize(17);
            commodity.setTextSize(23);

        }
        brand.postInvalidate();
        commodity.postInvalidate();
    }

    @Override
    public void onSuccess(int requestCode, int dataCode, Object baen) {
        // Both unfollow codes are handled alike. On a 200 code, the objects gathered at click time
        // are removed from the active adapter's list, the list is redrawn and the fragment
        // refreshed; otherwise the server message is shown. removeAll matches by equals, so
        // removal depends on those objects still matching entries in the list.
        if (requestCode == 45 ||requestCode == 46){
            NullDataBean dataBean = (NullDataBean) baen;
            if (dataBean.getCode() == 200){
                // The page is read again here, so removal targets whichever tab is active when the
                // response arrives.
                if (brand.isSelected()){
                    brandFragment.rlvFocusBrandAdapter.mList.removeAll(trendList);
                    trendList.clear();
                    brandFragment.rlvFocusBrandAdapter.notifyDataSetChanged();
                    brandFragment.refreshData();
                }else {
                    commodityFragment.rlvCommodityAdapter.mList.removeAll(commodityList);
                    commodityList.clear();
                    commodityFragment.rlvCommodityAdapter.notifyDataSetChanged();
                    commodityFragment.refreshData();
                }
                showToast("取消关注");
            }else {
                showToast(dataBean.getMessage());
            }
        }
    }
}
