/*
 * Shows a three-level market screen: a vertical class list, a horizontal tag strip with an
 * optional all-tags popup, and a paged model list that supports load-more and follow toggling.
 * Data flows through chained presenter requests: initData asks for code 12 with mType, its result
 * fills the class list and requests code 13 for the first class, and that result fills the tags,
 * selects the first one and calls getListData to request code 14 for page 1. Results come back
 * through onSuccess keyed by the same request codes, and onFail rolls the page back for failed
 * code 14 requests. mPage, focusPosition and each adapter's selected position are shared state
 * that the listeners and onSuccess read and reset.
 */
package cn.zenrinia.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.view.TagTextView;
import cn.zenrinia.app.dialog.AttentionServiceUtil;
import cn.zenrinia.app.dialog.ObtainFbDialog;
import cn.zenrinia.app.model.ChildMarketModel;
import cn.zenrinia.app.ui.adapter.RlvMarketClassAdapter;
import cn.zenrinia.app.ui.price_page.PriceActivity;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.beanlibrary.MarketAddFocusBean;
import cn.zenrinia.beanlibrary.MarketHTabBean;
import cn.zenrinia.beanlibrary.MarketListBean;
import cn.zenrinia.beanlibrary.MarketVTabBean;
import cn.zenrinia.commonframe.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.DisplayUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.MapUtil;
import cn.zenrinia.view.custom.MySmartLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class ChildMarketFragment extends BaseFragment<ChildMarketModel> {

    @BindView(R.id.classRlv)
    RecyclerView classRlv;
    @BindView(R.id.tabRlv)
    RecyclerView tabRlv;
    @BindView(R.id.allTab)
    FrameLayout allTab;
    @BindView(R.id.mTab)
    TabLayout mTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.smart)
    MySmartLayout smart;
    private RlvMarketClassAdapter classAdapter;
    private TabAdapter tabAdapter;
    /**
     * Value passed to getInstance; initView reads it and the code 12 request sends it. A value of
     * 0 also sets the page name and fires a tracking event.
     */
    private int mType;
    @BindView(R.id.modelRlv)
    RecyclerView modelRlv;
    private ModelAdapter modelAdapter;
    /**
     * 1-based page of the last model-list request. getListData increments it for load-more
     * (loadStyle 2) and resets it to 1 otherwise, and onFail steps it back after a failed
     * load-more, so 3 becomes 4 and returns to 3 on failure.
     */
    private int mPage = 1;
    /**
     * Created on the first showAddTab call and reused afterwards; allTabLayout holds its inflated
     * content.
     */
    private PopupWindow allTabPopwindow;
    private View allTabLayout;
    @BindView(R.id.shadowView)
    View shadowView;
    @BindView(R.id.showPopView)
    View showPopView;

    /**
     * Row of the last follow request, or -1 if none has been made since the model list was last
     * replaced. Response 41 uses it to update that row.
     */
    private int focusPosition = -1;
    /**
     * Kept so TabAdapter can jump a selected tag to the left edge of the strip without animation.
     */
    private LinearLayoutManager tabRlvLayoutManager;

    /**
     * Stores type in the arguments bundle, where initView reads it back; missing arguments leave
     * mType at 0.
     */
    public static ChildMarketFragment getInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ChildMarketFragment childMarketFragment = new ChildMarketFragment();
        childMarketFragment.setArguments(bundle);
        return childMarketFragment;
    }

    @Override
    protected ChildMarketModel setModel() {
        return new ChildMarketModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_child_market;
    }

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }
        if (mType == 0) {
            GIoUtil.setPageName(this, "行情页");
            GIoUtil.track("B02_01");
        }
        classRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        classAdapter = new RlvMarketClassAdapter();
        classRlv.setAdapter(classAdapter);
        tabRlvLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        tabRlv.setLayoutManager(tabRlvLayoutManager);
        tabAdapter = new TabAdapter();
        tabRlv.setAdapter(tabAdapter);
        modelRlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only the row at adapter position 0 gets a dp_16 top gap, and every row gets a dp_18
        // bottom gap.
        modelRlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                if (parent.getLayoutManager().getPosition(view) == 0) {
                    outRect.top = (int) getResources().getDimension(R.dimen.dp_16);
                }
                outRect.bottom = (int) getResources().getDimension(R.dimen.dp_18);
            }
        });
        modelAdapter = new ModelAdapter();
        modelRlv.setAdapter(modelAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Load-more always asks for the next page of the currently selected tag, through
        // getListData with loadStyle 2.
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getListData(2);
            }
        });

        classAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MarketVTabBean marketVTabBean = classAdapter.getItem(position);
                // Tapping the class that is already selected does nothing, so no duplicate tag
                // request is sent.
                if (classAdapter.getSelectPosition() == position) {
                    return;
                }
                classAdapter.setSelectPosition(position);
                // Resets paging and the no-more-data flag before asking for the tag list of the
                // new class; the tag result then starts a fresh model load.
                mPage = 1;
                smart.setNoMoreData(false);
                mPresenter.getData(13, 0, marketVTabBean.getId());
                // Three specific class names send an extra tracking event, and every accepted tap
                // also sends the generic one below.
                switch (marketVTabBean.getName()) {
                    case "附件":
                        GIoUtil.track("B02_08");
                        break;
                    case "手机":
                        GIoUtil.track("B02_09");
                        break;
                    case "盲盒":
                        GIoUtil.track("B02_10");
                        break;
                }
                GIoUtil.track("B02_04");
            }
        });

        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MarketHTabBean marketHTabBean = tabAdapter.getItem(position);
                if (tabAdapter.getSelectPosition() == position) {
                    return;
                }
                // false scrolls the strip smoothly to the tapped tag instead of snapping it to the
                // left edge.
                tabAdapter.setSelectPosition(position, false);
                smart.setNoMoreData(false);
                getListData(0);
                GIoUtil.track("B02_05");
            }
        });

        modelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MarketListBean.DataBean.ListBean model = modelAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), PriceActivity.class);
                // When logoutToLogin returns true for this intent, the price page is not opened
                // here.
                intent.putExtra("modelId", model.getModelId());
                if (BaseApplication.logoutToLogin(intent)) {
                    return;
                }
                GIoUtil.setEvar("all_evar", "商品列表");
                startActivity(intent);
            }
        });

        // Both follow views go to the same child listener, and the tapped view id decides whether
        // the request follows or unfollows.
        modelAdapter.addChildClickViewIds(R.id.followImage, R.id.follow);
        modelAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (BaseApplication.logoutToLogin(null)) {
                    return;
                }
                MarketListBean.DataBean.ListBean bean = modelAdapter.getItem(position);
                int state = 0;
                if (view.getId() == R.id.followImage) {
                    GIoUtil.track("B02_02", MapUtil.getInstance()
                            .put("product_mark_snd", bean.getBrandName())
                            .put("product_mark", bean.getClassifyName())
                            .put("model_name", bean.getModelName())
                            .getMap());
                    state = 1;//加关注
                } else {
                    GIoUtil.track("B02_03");
                    state = 0;//取消关注
                }
                // Remembered so the code 41 response knows which row to update; the request sends
                // state 1 from followImage and 0 from follow.
                focusPosition = position;
                mPresenter.getData(41, 0, bean.getId(), state);

            }
        });

        ClickUtil.click(allTab, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                showAddTab();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the request chain 12 → 13 → 14 that fills all three lists.
        mPresenter.getData(12, 0, mType);
    }

    /**
     * loadStyle 2 means load-more and appends; any other value reloads page 1 of the selected tag.
     * loadStyle is passed through to onSuccess, which uses it to decide whether the result is
     * appended or replaces the list.
     */
    public void getListData(int loadStyle) {
        if (CollectionUtils.isEmpty(tabAdapter.getData())) {
            // With no tags there is nothing to page, so load-more ends as failed and is marked as
            // having no more data.
            smart.finishLoadMore(0, false, true);
            return;
        }
        if (loadStyle == 2) {
            mPage++;
        } else {
            mPage = 1;
        }
        // The tag id comes from the selected position, which setSelectPosition updates on taps in
        // the strip and in the popup.
        String tagId = tabAdapter.getData().get(tabAdapter.getSelectPosition()).getId();
        mPresenter.getData(14, loadStyle, tagId, mPage);
    }

    @Override
    public void onSuccess(int code, int loadStyle, Object object) {
        switch (code) {
            case 12://获取分类
                BaseListBean<MarketVTabBean> baseListBean = (BaseListBean) object;
                List<MarketVTabBean> vArray = baseListBean.getList();
                classAdapter.setList(vArray);
                if (CollectionUtils.isNotEmpty(vArray)) {
                    mPresenter.getData(13, 0, vArray.get(0).getId());
                }
                break;
            case 13://标签列表
                BaseListBean<MarketHTabBean> v2Array = (BaseListBean) object;
                List<MarketHTabBean> baseListBeanList = v2Array.getList();
                tabAdapter.setList(baseListBeanList);
                // The first tag is selected for every new tag list, so getListData below requests
                // that tag.
                tabAdapter.setSelectPosition(0, false);
                // More than five tags switch the strip to wrapped, scrolling widths (see
                // TabAdapter.convert) and show the all-tags button and its shadow; five or fewer
                // hide them. For example, 6 tags show the button and 5 hide it.
                allTab.setVisibility(tabAdapter.getData().size() > 5 ? View.VISIBLE : View.GONE);
                shadowView.setVisibility(tabAdapter.getData().size() > 5 ? View.VISIBLE : View.GONE);
                // An empty tag list sends no model request and clears the models.
                if (CollectionUtils.isNotEmpty(baseListBeanList)) {
                    getListData(0);
                } else {
                    focusPosition = -1;
                    modelAdapter.setList(null);
                }
                break;
            case 14:
                MarketListBean base = (MarketListBean) object;
                MarketListBean.DataBean dataBean = base.getData();
                if (loadStyle == 2) {
                    // Load-more appends the page and ends the footer animation; a reload replaces
                    // the rows, which invalidates any stored follow row.
                    modelAdapter.addData(dataBean.getList());
                    smart.finishLoadMore();
                } else {
                    modelAdapter.setList(dataBean.getList());
                    focusPosition = -1;
                }
                // When hasNextPage is false, further load-more stops until a class or tag change
                // clears the flag.
                smart.setNoMoreData(!dataBean.isHasNextPage());
                break;
            case 41://关注
                MarketAddFocusBean addFocusBean = (MarketAddFocusBean) object;
                showToast(addFocusBean.getStatus() == 1 ? "关注成功" : "取消关注");
                if (focusPosition != -1) {
                    // The status is stored as the row's follow count string, so status 1 becomes
                    // "1" and ModelAdapter then shows the follow view and hides followImage.
                    modelAdapter.getItem(focusPosition).setMyFollowCount(addFocusBean.getStatus() + "");
                    modelAdapter.notifyItemChanged(focusPosition);
                }
                // A first follow without the service flag shows ObtainFbDialog. Whenever
                // wxServiceFlag is set, first follow or not, the AttentionServiceUtil popup shows
                // the response's popup data instead.
                if ("firstFav:yes".equals(addFocusBean.getFlag())) {
                    if (addFocusBean.isWxServiceFlag()) {
                        AttentionServiceUtil attentionServiceUtil = AttentionServiceUtil.getInstance(getActivity());
                        attentionServiceUtil.show(addFocusBean.getPopupResp(), "关注成功");
                    } else {
                        ObtainFbDialog.getInstance(getActivity()).show();
                    }
                } else if (addFocusBean.isWxServiceFlag()) {
                    AttentionServiceUtil attentionServiceUtil = AttentionServiceUtil.getInstance(getActivity());
                    attentionServiceUtil.show(addFocusBean.getPopupResp(), "关注成功");
                }
                break;
        }
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
        // Only model-list failures need extra handling here. The load-more footer ends as failed,
        // and a page advanced by load-more is given back so a retry requests the same page; at
        // page 1 the value stays 1.
        if (code == 14) {
            smart.finishLoadMore(false);
            if (mPage > 1) {
                mPage--;
            }
        }
    }

    /**
     * Inflates tab_market_layout with no parent and puts title into its tabTv text view.
     */
    public View getTabLayout(String title) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.tab_market_layout,null);
        TextView textView = view.findViewById(R.id.tabTv);
        textView.setText(title);
        return view;
    }

    private void showAddTab() {
        // With no tags there is nothing to list, so the popup is not shown.
        if (CollectionUtils.isEmpty(tabAdapter.getData())) {
            return;
        }
        // Passing focusable true to the constructor lets the popup take input while it is shown.
        if (allTabPopwindow == null) {
            allTabLayout = LayoutInflater.from(getActivity()).inflate(R.layout.pop_market_all_tab, null);
            allTabPopwindow = new PopupWindow(allTabLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            allTabPopwindow.setBackgroundDrawable(new BitmapDrawable());
            allTabPopwindow.setOutsideTouchable(false);
        }
        View closeAllTab = allTabLayout.findViewById(R.id.closeAllTab);
        View closeAllTabView = allTabLayout.findViewById(R.id.closeAllTabView);
        RecyclerView allTabRlv = allTabLayout.findViewById(R.id.allTabRlv);
        // A fresh three-column grid and a fresh adapter are set on each call, so the popup always
        // reflects the current tags and selected position.
        allTabRlv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        allTabRlv.setAdapter(new RecyclerView.Adapter() {

            Context context;

            class ViewHolder extends RecyclerView.ViewHolder {

                TextView title;

                public ViewHolder(@NonNull View itemView) {
                    super(itemView);
                    title = (TextView) itemView;
                }
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                context = parent.getContext();
                TextView title = new TextView(context);
                // Each cell is 31dp tall, centered, one line with end ellipsis, with 5dp side
                // margins and a 10dp bottom margin.
                FrameLayout.LayoutParams linearLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(31));
                linearLayoutParams.gravity = Gravity.CENTER;
                title.setGravity(linearLayoutParams.gravity);
                title.setTextSize(14);
                title.setSingleLine();
                title.setEllipsize(TextUtils.TruncateAt.END);
                title.setTextColor(getResources().getColor(R.color.gr_66));
                title.setBackground(getResources().getDrawable(R.drawable.shape_all_tab_item));
                linearLayoutParams.setMargins(DisplayUtil.dip2px(5), 0, DisplayUtil.dip2px(5), DisplayUtil.dip2px(10));
                title.setLayoutParams(linearLayoutParams);
                return new ViewHolder(title);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
                MarketHTabBean marketHTabBean = tabAdapter.getData().get(position);
                ViewHolder h = (ViewHolder) holder;
                h.title.setText(marketHTabBean.getName());
                // The selected tag gets the select drawable, a fixed accent color and fake bold;
                // the others get the default drawable and gr_66.
                if (tabAdapter.getSelectPosition() == position) {
                    h.title.setBackground(getResources().getDrawable(R.drawable.shape_all_tab_select_item));
                    h.title.setTextColor(Color.parseColor("#00C3CE"));
                } else {
                    h.title.setBackground(getResources().getDrawable(R.drawable.shape_all_tab_item));
                    h.title.setTextColor(getResources().getColor(R.color.gr_66));
                }
                h.title.getPaint().setFakeBoldText(tabAdapter.getSelectPosition() == position);
                h.title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // true snaps the strip so the chosen tag sits at its left edge, since it
                        // may be far off screen. Then page 1 of that tag is loaded and the popup
                        // closes.
                        tabAdapter.setSelectPosition(position, true);
                        smart.setNoMoreData(false);
                        getListData(0);
                        allTabPopwindow.dismiss();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return tabAdapter.getData().size();
            }
        });

        // Repeated taps while the popup is open rebind its list without showing it again.
        if (!allTabPopwindow.isShowing()) {
            allTabPopwindow.showAsDropDown(showPopView);
        }
        // Both the close button and closeAllTabView dismiss the popup.
        closeAllTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allTabPopwindow.dismiss();
            }
        });

        closeAllTabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allTabPopwindow.dismiss();
            }
        });

    }

    /**
     * Adapter for the tag strip; it tracks one selected position and builds each cell as a plain
     * TextView.
     */
    public class TabAdapter extends BaseQuickAdapter<MarketHTabBean, BaseViewHolder> {

        private int selectPosition;

        public TabAdapter() {
            // Layout id 0, because onCreateDefViewHolder creates the cell view in code.
            super(0);
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        /**
         * Both the old and the new positions are redrawn, so only one tag looks selected. isScroll
         * chooses an instant jump to the left edge (true) or a smooth scroll (false).
         */
        public void setSelectPosition(int position, boolean isScroll) {
            int old = selectPosition;
            selectPosition = position;
            notifyItemChanged(old);
            notifyItemChanged(selectPosition);
            if (isScroll) {
                tabRlvLayoutManager.scrollToPositionWithOffset(selectPosition, 0);
            } else {
                getRecyclerView().smoothScrollToPosition(selectPosition);
            }
        }

        @NonNull
        @Override
        protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView title = new TextView(getContext());
            title.setSingleLine();
            title.setEllipsize(TextUtils.TruncateAt.END);
            title.setGravity(Gravity.CENTER);
            return new BaseViewHolder(title);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MarketHTabBean marketHTabBean) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(marketHTabBean.getName());
            // Selection is compared with the holder's layout position: the selected tag is 17sp,
            // black and fake bold, and the others are 14sp and gr_66.
            int po = holder.getLayoutPosition();
            if (selectPosition == po) {
                textView.setTextSize(17);
                textView.setTextColor(getResources().getColor(R.color.black));
            } else {
                textView.setTextSize(14);
                textView.setTextColor(getResources().getColor(R.color.gr_66));
            }
            FrameLayout.LayoutParams linearLayoutParams;
            // Five or fewer tags share the screen width equally with no margins; for example, 4
            // tags on a 1080px screen get 270px each. More tags wrap their text with a dp_20 left
            // margin and a dp_7 right margin, and the strip scrolls.
            if (getData().size() <= 5) {
                linearLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                linearLayoutParams.width = ScreenUtils.getAppScreenWidth() / getData().size();
                linearLayoutParams.setMargins(0, 0, 0, 0);
            } else {
                linearLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                linearLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                linearLayoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp_20), 0, getResources().getDimensionPixelSize(R.dimen.dp_7), 0);
            }
            textView.setLayoutParams(linearLayoutParams);
            textView.getPaint().setFakeBoldText(po == selectPosition);
        }
    }

    /**
     * Adapter for the model list; convert fills each row's views from one list item.
     */
    public class ModelAdapter extends BaseQuickAdapter<MarketListBean.DataBean.ListBean, BaseViewHolder> {

        public ModelAdapter() {
            super(R.layout.item_market_list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MarketListBean.DataBean.ListBean listBean) {
            ImageView model = holder.findView(R.id.modelImage);
            String modelUrl = listBean.getIcon();
            // A non-empty icon URL gets a resize query for a square of dp_100 pixels; for example,
            // 300px gives ?x-oss-process=image/resize,m_fill,h_300,w_300. An empty or null URL
            // becomes an empty string before loading.
            if (!TextUtils.isEmpty(modelUrl)) {
                modelUrl += "?x-oss-process=image/resize,m_fill,h_" + getResources().getDimensionPixelSize(R.dimen.dp_100) + ",w_" + getResources().getDimensionPixelSize(R.dimen.dp_100);
            } else {
                modelUrl = "";
            }
            GlideUtil.loadImage(getContext(), modelUrl, model);
            holder.setText(R.id.allFollowCount, TextUtils.concat(listBean.getAllFollowCount(), " 关注"));
            holder.setText(R.id.modelPrice, NumUtil.doubleTrans(listBean.getMinOfferValue()));
            // A subOffer containing '-' picks the first prefix, and any other value picks the
            // second. '.00' and '-' are stripped from the number, so "-12.00" shows 12.
            if (!TextUtils.isEmpty(listBean.getSubOffer())) {
                holder.setText(R.id.downPrice, TextUtils.concat(listBean.getSubOffer().contains("-") ? "最高降" : "最高涨", listBean.getSubOffer().replace(".00", "").replace("-", "")));
            }
            // Exactly one follow view shows when the count is "0" or "1"; any other value hides
            // both.
            holder.setVisible(R.id.followImage, "0".equals(listBean.getMyFollowCount()));
            holder.setVisible(R.id.follow, "1".equals(listBean.getMyFollowCount()));
            // Sub names are joined with '  |  ' and no trailing separator, so [a, b, c] gives 'a
            // |  b  |  c'. An empty or null list hides the line.
            if (CollectionUtils.isNotEmpty(listBean.getSubNameArr())) {
                StringBuilder modelInfo = new StringBuilder();
                for (int i = 0; i < listBean.getSubNameArr().size(); i++) {
                    modelInfo.append(listBean.getSubNameArr().get(i));
                    if (i != listBean.getSubNameArr().size() - 1) {
                        modelInfo.append("  |  ");
                    }
                }
                holder.setText(R.id.modelInfo, modelInfo.toString());
                holder.setVisible(R.id.modelInfo, true);
            } else {
                holder.setVisible(R.id.modelInfo, false);
            }
            // The price change is hidden when subOffer is empty or exactly "0.00".
            holder.setVisible(R.id.downPrice, !TextUtils.isEmpty(listBean.getSubOffer()) && !listBean.getSubOffer().equals("0.00"));
            TagTextView tagTextView = holder.findView(R.id.modelName);
            // Items with a label show it as a tag next to the model name through TagTextView;
            // items without one show only the name.
            if (TextUtils.isEmpty(listBean.getLabel())) {
                tagTextView.setText(listBean.getModelName());
            } else {
                tagTextView.setContentAndTag(listBean.getModelName(), listBean.getLabel());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
