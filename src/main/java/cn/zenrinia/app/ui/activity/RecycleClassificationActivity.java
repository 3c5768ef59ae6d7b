/*
 * Lets the user browse recyclable models in three linked lists: categories along the top, the
 * selected category's brands on the left, and a paged commodity list on the right, plus a rotating
 * search-hint banner. Intent extras supply an optional preselected category and brand, and two
 * flags that decide where a commodity tap leads. initData fires two independent requests. The
 * category result (150) picks the default category and brand, then requests the first commodity
 * page (151). Every later category or brand change, refresh and load-more goes through getList,
 * which keeps mPage in step with each request; the failure callbacks roll it back.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.RecycleModel;
import cn.zenrinia.app.ui.adapter.RecycleCommodityAdapter;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.beanlibrary.RecycleClassificationBean;
import cn.zenrinia.beanlibrary.RecycleCommodityBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.view.custom.AutoLoopText;
import cn.zenrinia.view.custom.MySmartLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecycleClassificationActivity extends BaseActivity<RecycleModel> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tabRlv)
    RecyclerView tabRlv;
    @BindView(R.id.leftRlv)
    RecyclerView leftRlv;
    @BindView(R.id.rightRlv)
    RecyclerView rightRlv;
    @BindView(R.id.smart)
    MySmartLayout smart;
    @BindView(R.id.seek)
    View seek;
    @BindView(R.id.seekBanner)
    AutoLoopText seekBanner;
    private TabAdapter tabAdapter;
    private LeftAdapter leftAdapter;
    private RecycleCommodityAdapter rightAdapter;
    /**
     * Optional preselection read from the intent; only the "categoryId" and "brandId" keys are
     * used, and it is replaced by an empty map when the extra is absent.
     */
    private HashMap<String, String> paramsMap;
    private RecycleClassificationBean recycleClassificationBean;
    private RecycleClassificationBean.BrandListBean brandListBean;
    /**
     * One-based page of the commodity list last requested; it is advanced before a load-more
     * request is sent, not after it succeeds.
     */
    private int mPage = 1;
    /**
     * Both default positions stay 0 when no id matches, so the first category and the first brand
     * are chosen.
     */
    private int topDefaultPosition;
    private int leftDefaultPosition;
    /**
     * When true, picking a commodity for evaluation also closes this screen.
     */
    private boolean isSelectModel;
    /**
     * When true, a commodity tap opens the price estimate screen instead of the evaluation screen,
     * and the flag is passed on there and to search.
     */
    private boolean isChangeModel;

    @Override
    protected RecycleModel setModel() {
        return new RecycleModel();
    }

    @Override
    protected void initView() {
        super.initView();
        GIoUtil.setPageName(this, "回收分类页");
        paramsMap = (HashMap<String, String>) getIntent().getSerializableExtra("paramsMap");
        isSelectModel = getIntent().getBooleanExtra("isSelectModel", false);
        isChangeModel = getIntent().getBooleanExtra("isChangeModel", false);
        if (paramsMap == null) {
            paramsMap = new HashMap<>();
        }
        tabRlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new TabAdapter();
        tabRlv.setAdapter(tabAdapter);

        leftRlv.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new LeftAdapter();
        leftRlv.setAdapter(leftAdapter);

        rightRlv.setLayoutManager(new LinearLayoutManager(this));
        rightAdapter = new RecycleCommodityAdapter();
        rightRlv.setAdapter(rightAdapter);

        GIoUtil.track("R02_01");
        // Ties the banner's automatic looping to this activity's lifecycle.
        seekBanner.addBannerLifecycleObserver(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getData(150, 0);
        // Requests the search hints shown in the banner; the result arrives as code 190 and is
        // handled by setSeekData.
        mPresenter.getData(190, 0, "recovery");
    }

    @Override
    public void onSuccess(int requestCode, int type, Object result) {
        switch (requestCode) {
            case 150:
                List<RecycleClassificationBean> list = (List<RecycleClassificationBean>) result;
                if (CollectionUtils.isNotEmpty(list)) {
                    // A null or unknown categoryId never equals a category id, so the loop leaves
                    // topDefaultPosition at 0. Example: ids "a", "b", "c" and categoryId "b"
                    // select position 1.
                    String categoryId = paramsMap.get("categoryId");
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getId().equals(categoryId)) {
                            topDefaultPosition = i;
                            break;
                        }
                    }
                    // The selection is set before the list so the first bind already highlights
                    // the right tab and the tab strip scrolls to it.
                    tabAdapter.setSelectPosition(topDefaultPosition);
                    tabAdapter.setList(list);
                    recycleClassificationBean = list.get(topDefaultPosition);
                    List<RecycleClassificationBean.BrandListBean> brandList = recycleClassificationBean.getBrandList();
                    if (CollectionUtils.isNotEmpty(brandList)) {
                        String brandId = paramsMap.get("brandId");
                        // A brand is preselected only when a category was also given; a brandId on
                        // its own is ignored and the first brand is used.
                        if (!TextUtils.isEmpty(categoryId) && !TextUtils.isEmpty(brandId)) {
                            for (int i = 0; i < brandList.size(); i++) {
                                if (brandList.get(i).getId().equals(brandId)) {
                                    leftDefaultPosition = i;
                                    break;
                                }
                            }
                        }
                        leftAdapter.setSelectPosition(leftDefaultPosition);
                        leftAdapter.setList(brandList);
                        brandListBean = brandList.get(leftDefaultPosition);
                        // The first commodity page is requested only when the chosen category has
                        // brands; otherwise the right list keeps whatever it showed.
                        getList(0);
                    }
                }
                break;
            case 151:
                BaseListBean<RecycleCommodityBean> recycleCommodityBaseListBean = (BaseListBean<RecycleCommodityBean>) result;
                List<RecycleCommodityBean> commodityList = recycleCommodityBaseListBean.getList();
                // Type 2 is a load-more, so its page is appended; types 0 and 1 replace the whole
                // list and end the refresh indicator.
                if (type == 2) {
                    rightAdapter.addData(commodityList);
                    smart.finishLoadMore(0);
                } else {
                    rightAdapter.setList(commodityList);
                    smart.finishRefresh();
                }
                // When the server reports no next page, further load-more is disabled until a
                // later response says otherwise.
                smart.setNoMoreData(!recycleCommodityBaseListBean.isHasNextPage());
                break;
            case 190:
                setSeekData((List<String>) result);
                break;
        }
    }

    /**
     * Null entries are skipped. Each comma becomes two non-breaking-space entities plus a price
     * label, e.g. "X,999" turns into "X&#160;&#160;最高回收价&#160;¥999". A null or empty list shows a
     * single placeholder prompt instead.
     */
    private void setSeekData(List<String> seekList) {
        if (CollectionUtils.isNotEmpty(seekList)){
            ArrayList<String> newList = new ArrayList<>();
            for (String seek : seekList) {
                if (seek == null){
                    continue;
                }
                String value = seek.replace(",","&#160;&#160;最高回收价&#160;¥");
                newList.add(value);
            }
            seekBanner.setData(newList);
        }else {
            seekBanner.setData("搜索您感兴趣的商品");
        }
    }

    @Override
    public void onFail(int code, String tip) {
        super.onFail(code, tip);
        // Only a failed commodity request moves the page back. Example: a load-more for page 3
        // fails, mPage returns to 2, and the next load-more asks for page 3 again. Page 1 is never
        // decremented.
        if (code == 151 && mPage > 1) mPage--;
        smart.failFinish();
    }

    @Override
    public void onServiceFail(int code, String msg) {
        // Same rollback as onFail, without calling the base failure handling.
        if (code == 151 && mPage > 1) mPage--;
        smart.failFinish();
    }

    /**
     * type 0 is a fresh load after the initial data or a selection change, 1 is pull-to-refresh
     * and 2 is load-more. Only 2 advances the page; the others restart at page 1 with 20 items per
     * page. With no category or brand selected, the right list is emptied and both indicators are
     * stopped instead of sending a request.
     */
    public void getList(int type) {
        if (brandListBean == null || recycleClassificationBean == null) {
            rightAdapter.getData().clear();
            rightAdapter.notifyDataSetChanged();
            smart.finishRefresh();
            smart.finishLoadMore();
            return;
        }
        if (type == 2) {
            mPage++;
        } else {
            mPage = 1;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("brandId", brandListBean.getId());
        map.put("categoryId", recycleClassificationBean.getId());
        map.put("page", mPage);
        map.put("pageSize", 20);
        mPresenter.getData(151, type, map);
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the selected tab again does nothing, which avoids reloading the same
                // data.
                if (tabAdapter.getSelectPosition() == position) {
                    return;
                }
                recycleClassificationBean = tabAdapter.getItem(position);
                tabAdapter.setSelectPosition(position);
                tabAdapter.notifyDataSetChanged();
                leftAdapter.setList(recycleClassificationBean.getBrandList());
                // A category without brands leaves brandListBean null, so the getList call below
                // empties the right list.
                if (CollectionUtils.isNotEmpty(recycleClassificationBean.getBrandList())){
                    brandListBean = recycleClassificationBean.getBrandList().get(0);
                }else {
                    brandListBean = null;
                }
                getList(0);
                // The brand selection is reset to the top because the left list was just replaced
                // with the new category's brands.
                leftAdapter.setSelectPosition(0);
                leftAdapter.notifyDataSetChanged();
            }
        });

        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (leftAdapter.getSelectPosition() == position) {
                    return;
                }
                brandListBean = leftAdapter.getItem(position);
                getList(0);
                leftAdapter.setSelectPosition(position);
                leftAdapter.notifyDataSetChanged();
            }
        });

        rightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                RecycleCommodityBean commodityBean = rightAdapter.getItem(position);
                // The commodity's id is sent under the "id" key for the price estimate screen but
                // under "goodsId" for the evaluation screen.
                if (isChangeModel) {
                    Intent intent = new Intent(RecycleClassificationActivity.this, PhoneEstimatePriceActivity.class);
                    intent.putExtra("name", commodityBean.getName());
                    intent.putExtra("id", commodityBean.getId());
                    intent.putExtra("isChangeModel", isChangeModel);
                    startActivity(intent);
                } else {
                    String goodsId = commodityBean.getId();
                    String name = commodityBean.getName();
                    // Any open evaluation screen is closed first, so only the newly started one
                    // remains.
                    ActivityUtils.finishActivity(ModelEvaluateActivity.class);
                    Intent intent = new Intent(RecycleClassificationActivity.this, ModelEvaluateActivity.class);
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("name", name);
                    startActivity(intent);
                    if (isSelectModel) {
                        finish();
                    }
                }
            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getList(2);
            }
        });
        seekBanner.setOnBannerListener(new OnBannerListener<String>() {
            @Override
            public void OnBannerClick(String keyword, int position) {
                Intent intent = new Intent(RecycleClassificationActivity.this, SeekActivity.class);
                intent.putExtra("type", "recycle");
                intent.putExtra("keyword",keyword);
                intent.putExtra("isSelectModel", isSelectModel);
                intent.putExtra("isChangeModel", isChangeModel);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds each tab as a plain TextView in code, which is why the layout id passed to the base
     * class is 0.
     */
    public static class TabAdapter extends BaseQuickAdapter<RecycleClassificationBean, BaseViewHolder> {

        private int selectPosition;
        private Context context;

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // The context is kept from view creation because convert needs it to resolve colours.
            context = parent.getContext();
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams layoutParams;
            // 超过5个时自适应宽度可滑动，否则均分屏幕宽度
            if (getData().size() > 5) {
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(SizeUtils.dp2px(20), 0, SizeUtils.dp2px(20), 0);
            } else {
                // Example: an app screen width of 1080 px with 4 categories gives each tab 270 px.
                // The layout choice is made per view holder from the data size at creation time.
                int width = ScreenUtils.getAppScreenWidth() / getData().size();
                layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
            }
            textView.setLayoutParams(layoutParams);
            return new BaseViewHolder(textView);
        }

        @Override
        protected void convert(BaseViewHolder holder, RecycleClassificationBean bean) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(bean.getName());
            int position = holder.getLayoutPosition();
            // The selected tab is drawn larger, black and fake-bold; the others are drawn smaller
            // and grey.
            if (selectPosition == position) {
                textView.setTextSize(17f);
                textView.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                textView.setTextSize(14f);
                textView.setTextColor(context.getResources().getColor(R.color.gr_66));
            }
            textView.getPaint().setFakeBoldText(selectPosition == position);
        }

        public TabAdapter() {
            super(0);
        }


        public int getSelectPosition() {
            return selectPosition;
        }

        /**
         * Only records the position and scrolls to it; callers must rebind through setList or
         * notifyDataSetChanged, and the adapter must already be attached to its RecyclerView.
         */
        public void setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
            getRecyclerView().smoothScrollToPosition(selectPosition);
        }
    }

    /**
     * Brand list; the selected row shows the left indicator view, a white background and darker
     * text.
     */
    public static class LeftAdapter extends BaseQuickAdapter<RecycleClassificationBean.BrandListBean, BaseViewHolder> {

        private int selectPosition;

        public LeftAdapter() {
            super(R.layout.item_common_v_tab);
        }

        @Override
        protected void convert(BaseViewHolder holder, RecycleClassificationBean.BrandListBean bean) {
            holder.setText(R.id.title, bean.getName());
            int position = holder.getLayoutPosition();
            holder.setVisible(R.id.leftView, selectPosition == position);
            holder.setBackgroundColor(R.id.itemBg, getContext().getResources().getColor(selectPosition == position ? R.color.white : R.color.transparent));
            holder.setTextColor(R.id.title, getContext().getResources().getColor(selectPosition == position ? R.color.color_33 : R.color.gr_66));
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        /**
         * Same contract as TabAdapter.setSelectPosition: no rebind happens here, and the adapter
         * must be attached.
         */
        public void setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
            getRecyclerView().smoothScrollToPosition(selectPosition);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recycle_classification;
    }
}
