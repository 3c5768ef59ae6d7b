/*
 * Hosts the follow page: a two-page ViewPager with the brand list at index 0 and the commodity
 * list at index 1, switched by the brand and goods tabs. A button owned by the parent
 * MarketFragment turns an edit mode on and off. In edit mode the user selects items, optionally
 * all at once, and unfollows them through the presenter. onSuccess then removes those items
 * locally and leaves edit mode by clicking that same button again. The brand tab's selected state
 * decides which child list each edit action works on, and bus events refresh the lists and show or
 * hide each tab's red dot.
 */
package cn.zenrinia.app.ui.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MarketModel;
import cn.zenrinia.app.ui.activity.MainActivity;
import cn.zenrinia.app.ui.adapter.RlvCommodityAdapter;
import cn.zenrinia.app.ui.adapter.RlvFocusBrandAdapter;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.app.util.MessageNumberManager;
import cn.zenrinia.beanlibrary.CommodityBean;
import cn.zenrinia.beanlibrary.FocusBrandBean;
import cn.zenrinia.beanlibrary.NullDataBean;
import cn.zenrinia.beanlibrary.UserRedNumberBean;
import cn.zenrinia.commonframe.BaseFragment;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.MapUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FocusFragment extends BaseFragment<MarketModel> {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.brand)
    TextView brand;
    @BindView(R.id.goods)
    TextView goods;
    @BindView(R.id.rl_login)
    View rl_login;
    @BindView(R.id.allSelectLayout)
    LinearLayout allSelectLayout;
    @BindView(R.id.allSelect)
    ImageView allSelect;
    @BindView(R.id.cancelFocus)
    TextView cancelFocus;
    @BindView(R.id.btnLogin)
    TextView btnLogin;
    @BindView(R.id.goodsRedDot)
    View goodsRedDot;
    @BindView(R.id.brandRedDot)
    View brandRedDot;
    /**
     * Shared with the parent MarketFragment rather than inflated here; its text, "管理" or "完成", is
     * the edit-mode flag that the tab clicks and the toggle listener read.
     */
    private TextView managerBtn;
    private BrandFragment brandFragment;
    private CommodityFragment commodityFragment;
    /**
     * Commodity items picked for the pending unfollow request; onSuccess removes them from the
     * adapter list and then clears this list.
     */
    private List<CommodityBean.DataBean.ListBean> commodityList = new ArrayList<>();
    /**
     * Same role as commodityList, for the brand tab.
     */
    private List<FocusBrandBean.DataBean.ListBean> trendList = new ArrayList<>();
    /**
     * True between initView and onDestroy; refreshList does nothing outside that window.
     */
    private boolean isCreate;

    public static FocusFragment getInstance() {
        return new FocusFragment();
    }

    @Override
    protected MarketModel setModel() {
        return new MarketModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_focus;
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so receiver only gets bus events after
        // the views and child fragments exist.
        BusUtil.register(this);
        brandFragment = BrandFragment.getInstance();
        commodityFragment = CommodityFragment.getInstance();

        // Both child fragments are created once above and returned by position, so the pager
        // always shows these same two instances.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? brandFragment : commodityFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // Starts on the brand tab, which also hides the brand red dot.
        setTab(0);

        // Requires MainActivity to hold a MarketFragment at index 1 of mFragments; the listeners
        // installed in initListener use managerBtn.
        managerBtn = ((MarketFragment) ((MainActivity) getActivity()).mFragments.get(1)).getManagerBtn();
        isCreate = true;
        GIoUtil.setEvar("all_evar", "关注页");
        // Runs after setTab(0), so the current item is 0 and only the goods dot can be shown here.
        setRedDot();
    }

    public void refreshList() {
        if (!isCreate) {
            return;
        }
        // INVISIBLE keeps the login prompt's layout space when it is hidden.
        rl_login.setVisibility(BaseApplication.isLogout() ? View.VISIBLE : View.INVISIBLE);
        if (brandFragment != null) {
            brandFragment.refreshData();
        }
        if (commodityFragment != null) {
            commodityFragment.refreshData();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        ClickUtil.click(brand, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // While edit mode is on (the button reads "完成"), tab switches are ignored, so the
                // edit actions keep acting on the same list.
                if ("完成".equals(managerBtn.getText().toString()))
                    return;
                setTab(0);
                GIoUtil.track("Z01_03");
            }
        });
        ClickUtil.click(goods, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if ("完成".equals(managerBtn.getText().toString()))
                    return;
                setTab(1);
                GIoUtil.track("Z01_04");
            }
        });
        managerBtn.setOnClickListener(v -> {
            // Edit mode cannot be entered while logged out.
            if (BaseApplication.isLogout()) return;
            // "管理" means edit mode is off: turn it on for the visible tab and start with the
            // cancel button drawn as disabled.
            if (managerBtn.getText().toString().equals("管理")) {
                managerBtn.setText("完成");
                allSelectLayout.setVisibility(View.VISIBLE);
                if (brand.isSelected()) {
                    brandFragment.showDelete();
                } else {
                    commodityFragment.showDelete();
                }
                cancelFocus.setBackground(getResources().getDrawable(R.drawable.shape_not_enable_cancel_bg));
                GIoUtil.track("Z01_05", MapUtil.getInstance().put("type", "按钮").getMap());
            } else {
                // Leaving edit mode clears every item's isSelect flag on the visible tab, so no
                // selection carries over into the next edit session.
                managerBtn.setText("管理");
                allSelectLayout.setVisibility(View.GONE);
                if (brand.isSelected()) {
                    brandFragment.hideDelete();
                    List<FocusBrandBean.DataBean.ListBean> mList = brandFragment.rlvFocusBrandAdapter.mList;
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).isSelect = false;
                    }
                    brandFragment.rlvFocusBrandAdapter.notifyDataSetChanged();
                } else {
                    commodityFragment.hideDelete();
                    List<CommodityBean.DataBean.ListBean> mList = commodityFragment.rlvCommodityAdapter.mList;
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).isSelect = false;
                    }
                    commodityFragment.rlvCommodityAdapter.notifyDataSetChanged();
                }
            }
        });
        ClickUtil.click(btnLogin, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                BaseApplication.logoutToLogin(null);
            }
        });
        // Flips all-select, copies the new state onto every item of the visible tab, and redraws
        // the cancel button to match.
        ClickUtil.click(allSelect, view -> {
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
            public void onClick(View v) {
                // Collects the selected items into trendList or commodityList and joins their ids
                // with commas, then drops the last comma; for example, ids 3 and 7 give "3,7," and
                // then "3,7". No request is sent when nothing is selected, but the tracking call
                // below still runs.
                String ids = "";
                if (brand.isSelected()) {
                    List<FocusBrandBean.DataBean.ListBean> mList = brandFragment.rlvFocusBrandAdapter.mList;
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isSelect) {
                            trendList.add(mList.get(i));
                            stringBuffer.append(mList.get(i).getId() + ",");
                        }
                    }
                    if (trendList.size() != 0) {
                        ids = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                        // Request type 46 marks a brand unfollow and 45 a commodity unfollow;
                        // onSuccess handles both together and picks the list by the brand tab's
                        // state.
                        mPresenter.getData(46, 0, ids);
                    }
                } else {
                    List<CommodityBean.DataBean.ListBean> mList = commodityFragment.rlvCommodityAdapter.mList;
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isSelect) {
                            commodityList.add(mList.get(i));
                            stringBuffer.append(mList.get(i).getId() + ",");
                        }
                    }
                    if (commodityList.size() != 0) {
                        ids = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                        mPresenter.getData(45, 0, ids);
                    }
                }
                GIoUtil.track("Z01_06", MapUtil.getInstance().put("model_id", ids).put("status", "0").put("type", "按钮").getMap());
                allSelect.setSelected(false);
            }
        });
        // These callbacks are static fields on the adapter classes, so each assignment replaces
        // whatever was registered before. The adapter passes whether any item is selected, plus a
        // value that is compared with the list size: when the two are equal, all-select is
        // checked, and otherwise it is cleared.
        RlvFocusBrandAdapter.onDeleteImageChange = new RlvFocusBrandAdapter.OnDeleteImageChange() {
            @Override
            public void isShowCancelFocus(boolean isSelect, int position) {
                setCancelFocus(isSelect);
                if (position == brandFragment.rlvFocusBrandAdapter.mList.size()) {
                    allSelect.setSelected(true);
                } else {
                    allSelect.setSelected(false);
                }
            }
        };
        RlvCommodityAdapter.onDeleteImageChange = new RlvCommodityAdapter.OnDeleteImageChange() {
            @Override
            public void isShowCancelFocus(boolean isSelect, int position) {
                setCancelFocus(isSelect);
                if (position == commodityFragment.rlvCommodityAdapter.mList.size()) {
                    allSelect.setSelected(true);
                } else {
                    allSelect.setSelected(false);
                }
            }
        };
    }


    /**
     * Red background when the caller reports a selection, the disabled look otherwise; only the
     * background changes, and the click listener stays active either way.
     */
    public void setCancelFocus(boolean isCancel) {
        if (isCancel) {
            cancelFocus.setBackground(getResources().getDrawable(R.drawable.shape_red_bg));
        } else {
            cancelFocus.setBackground(getResources().getDrawable(R.drawable.shape_not_enable_cancel_bg));
        }
    }


    /**
     * Updates only the login prompt, with no isCreate check and no list refresh.
     */
    public void setLoginVisible() {
        rl_login.setVisibility(BaseApplication.isLogout() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Keeps tab selection, text color, bold text and pager page in step; the edit actions read
     * brand.isSelected() to know which list is visible. Opening a tab hides its own red dot.
     */
    private void setTab(int position) {
        brand.setSelected(position == 0);
        goods.setSelected(position == 1);
        brand.setTextColor(Color.parseColor(position == 0 ? "#00C3CE" : "#000000"));
        goods.setTextColor(Color.parseColor(position == 1 ? "#00C3CE" : "#000000"));
        brand.getPaint().setFakeBoldText(position == 0);
        goods.getPaint().setFakeBoldText(position == 1);
        viewPager.setCurrentItem(position);
        if (position == 1) {
            goodsRedDot.setVisibility(View.INVISIBLE);
        } else if (position == 0) {
            brandRedDot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A dot shows only on a tab that is not current and only when its flag equals 1. For example,
     * on page 0 with both flags set to 1, the brand dot is hidden and the goods dot is shown.
     */
    private void setRedDot() {
        int currentItem = viewPager.getCurrentItem();
        UserRedNumberBean redNumData = MessageNumberManager.getInstance().getRedNumData();
        brandRedDot.setVisibility(currentItem != 0 && redNumData.getFollowSpuFlag() == 1 ? View.VISIBLE : View.INVISIBLE);
        goodsRedDot.setVisibility(currentItem != 1 && redNumData.getFollowSkuFlag() == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Delivered on the main thread, so the views can be changed directly. Events 16 and 17 only
     * turn a dot on, never for the current tab; event 20 recomputes both dots from
     * MessageNumberManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusUtil.BusData busData) {
        switch (busData.event) {
            case 0:
                refreshList();
                break;

            case 17:
                // goods tab red dot
                if (viewPager.getCurrentItem() != 1) {
                    goodsRedDot.setVisibility(View.VISIBLE);
                }
                break;
            case 16:
                // brand tab red dot
                if (viewPager.getCurrentItem() != 0) {
                    brandRedDot.setVisibility(View.VISIBLE);
                }
                break;

            case 20:
                setRedDot();
                break;
        }
    }

    /**
     * Handles both unfollow replies; any other type is ignored.
     */
    @Override
    public void onSuccess(int type, int status, Object t) {
        switch (type) {
            case 45:
            case 46:
                NullDataBean listBean = (NullDataBean) t;
                // On code 200 the collected items are removed from the visible adapter and the
                // list is reloaded. performClick on managerBtn, which still reads "完成", then
                // leaves edit mode and clears the selection flags.
                if (listBean.getCode() == 200) {
                    if (brand.isSelected()) {
                        brandFragment.rlvFocusBrandAdapter.mList.removeAll(trendList);
                        trendList.clear();
                        brandFragment.rlvFocusBrandAdapter.notifyDataSetChanged();
                        brandFragment.refreshData();
                    } else {
                        commodityFragment.rlvCommodityAdapter.mList.removeAll(commodityList);
                        commodityList.clear();
                        commodityFragment.rlvCommodityAdapter.notifyDataSetChanged();
                        commodityFragment.refreshData();
                    }
                    managerBtn.performClick();
                    showToast("取消关注");
                } else {
                    showToast(listBean.getMessage());
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isCreate = false;
        BusUtil.unregister(this);
    }
}
