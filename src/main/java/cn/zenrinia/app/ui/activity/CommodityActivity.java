/*
 * Lists commodities for one model in a paged, pull-to-refresh list, with a default or price
 * ordering, an optional filter and a way to switch to another model. Every list request goes
 * through getData, which reads the shared state (modelId, order, selBean, mPage) and sends it to
 * the presenter with a type flag. onSuccess reads that flag back: 0 and 1 replace the list, 2
 * appends a page. Any action that changes what is shown first sets mPage to 1, while a failed
 * load-more gives its page back through rollbackPage.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.dialog.GoodsFilterDialog;
import cn.zenrinia.app.model.ServiceModel;
import cn.zenrinia.app.ui.adapter.RlvCommodityListAdapter;
import cn.zenrinia.beanlibrary.CommodityListBean;
import cn.zenrinia.beanlibrary.ServiceSelectViewBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.view.custom.MySmartLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

public class CommodityActivity extends BaseActivity<ServiceModel> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.smart)
    MySmartLayout smart;
    @BindView(R.id.btnFilter)
    View btnFilter;
    @BindView(R.id.btnOrderDef)
    View btnOrderDef;
    @BindView(R.id.btnSelModel)
    View btnSelModel;
    @BindView(R.id.filterTv)
    TextView filterTv;
    @BindView(R.id.filterImg)
    ImageView filterImg;
    @BindView(R.id.btnOrderPrice)
    View btnOrderPrice;
    @BindView(R.id.orderPriceTv)
    TextView orderPriceTv;
    @BindView(R.id.orderPriceImg)
    ImageView orderPriceImg;
    @BindView(R.id.orderDefImg)
    ImageView orderDefImg;
    @BindView(R.id.orderDefTv)
    TextView orderDefTv;

    /**
     * Start from the intent extras and are replaced when the model picker returns a result;
     * modelId goes into every list and filter-options request, modelName is shown in the filter
     * dialog, and classIfId is handed back to the picker.
     */
    private String modelId, modelName, classIfId;
    private RlvCommodityListAdapter rlvServiceCommodityAdapter;
    /**
     * Null means no filter is applied; set from the filter dialog and cleared whenever the model
     * changes, because its values belong to the previous model.
     */
    private GoodsFilterDialog.SelBean selBean;
    /**
     * Null means default ordering, otherwise "asc" or "desc"; getData only sends it when it is
     * non-empty.
     */
    private String order;
    /**
     * One-based page to request; reset to 1 before any request whose result replaces the list, and
     * raised by one just before a load-more.
     */
    public int mPage = 1;
    /**
     * True while the last list request is a load-more, so a failed one can give its page back.
     */
    private boolean loadingMore;

    @Override
    protected int getLayout() {
        return R.layout.activity_commodity;
    }

    @Override
    protected ServiceModel setModel() {
        return new ServiceModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("商品");
        // Bolds the default-order label so the starting look matches the starting state, where
        // order is null.
        orderDefTv.getPaint().setFakeBoldText(true);
        modelId = getIntent().getStringExtra("modelId");
        modelName = getIntent().getStringExtra("modelName");
        classIfId = getIntent().getStringExtra("classIfId");

        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlvServiceCommodityAdapter = new RlvCommodityListAdapter("SPEED");
        rlv.setAdapter(rlvServiceCommodityAdapter);
    }

    /**
     * A new intent switches the model in place, so the filter and page are reset before reloading;
     * otherwise the old model's filter would be applied to the new one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        modelId = intent.getStringExtra("modelId");
        modelName = intent.getStringExtra("modelName");
        selBean = null;
        mPage = 1;
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result that uses request code 300 (sent by go2SelectModel) and also result code
        // 300 is accepted; a null data intent is ignored.
        if (requestCode == 300 && resultCode == 300 && data != null) {
            modelId = data.getStringExtra("modelId");
            modelName = data.getStringExtra("modelName");
            classIfId = data.getStringExtra("classIfId");
            // The filter is dropped and its label is given the unselected look, because the chosen
            // values may not exist for the newly picked model.
            selBean = null;
            filterTv.getPaint().setFakeBoldText(true);
            filterTv.setTextColor(Color.parseColor("#333333"));
            filterImg.setImageResource(R.mipmap.ic_goods_order_filter);
            mPage = 1;
            initData();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(v -> finish());
        ClickUtil.click(btnFilter, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // The options request only shows a loading state; the dialog itself opens later in
                // onSuccess, once the options arrive.
                showLoading();
                // 66: filter options of the current model
                mPresenter.getData(66, 0, modelId);
            }
        });
        ClickUtil.click(btnSelModel, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                go2SelectModel();
            }
        });
        ClickUtil.click(btnOrderDef, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // Clearing both the order and the price label's tag makes the next price click
                // start again at ascending.
                order = null;
                orderPriceTv.setTag(null);
                orderPriceImg.setImageResource(R.mipmap.ic_sort_default);
                orderDefImg.setImageResource(R.mipmap.ic_goods_order_def_sel);
                orderPriceTv.setTextColor(Color.parseColor("#333333"));
                orderDefTv.setTextColor(Color.parseColor("#38D7D5"));
                orderDefTv.getPaint().setFakeBoldText(true);
                orderPriceTv.getPaint().setFakeBoldText(false);
                mPage = 1;
                getData(0);
            }
        });
        ClickUtil.click(btnOrderPrice, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // The label's tag holds the current price direction between clicks: no tag gives
                // "asc", "asc" gives "desc", and "desc" gives "asc" again, so the first three
                // clicks give asc, desc, asc.
                Object tag = orderPriceTv.getTag();
                if ("desc".equals(tag)) order = "asc";
                else if ("asc".equals(tag)) order = "desc";
                else order = "asc";
                orderPriceTv.setTag(order);
                orderDefImg.setImageResource(R.mipmap.ic_goods_order_def);
                orderPriceImg.setImageResource("asc".equals(order) ? R.mipmap.ic_sort_top : R.mipmap.ic_sort_down);
                orderPriceTv.setTextColor(Color.parseColor("#38D7D5"));
                orderDefTv.setTextColor(Color.parseColor("#333333"));
                orderDefTv.getPaint().setFakeBoldText(false);
                orderPriceTv.getPaint().setFakeBoldText(true);
                mPage = 1;
                getData(0);
            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request so that getData sends the next page; if
                // the request fails, rollbackPage lowers it again.
                mPage++;
                getData(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getData(1);
            }
        });
        rlvServiceCommodityAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommodityListBean item = rlvServiceCommodityAdapter.getItem(position);
            Intent intent = new Intent(this, CommodityDetailActivity.class);
            intent.putExtra("offerShowId", item.getId());
            intent.putExtra("saleProductId", item.getSaleProductId());
            startActivity(intent);
        });
        rlvServiceCommodityAdapter.addChildClickViewIds(R.id.sendBtn);
        rlvServiceCommodityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommodityListBean item = rlvServiceCommodityAdapter.getItem(position);
            if (view.getId() == R.id.sendBtn) {
                // Items that cannot be bought are sent to the detail screen instead of the order
                // screen.
                if (!item.isPurchaseFlag()) {
                    Intent intent = new Intent(this, CommodityDetailActivity.class);
                    intent.putExtra("offerShowId", item.getId());
                    intent.putExtra("saleProductId", item.getSaleProductId());
                    startActivity(intent);
                    return;
                }
                Intent intent = new Intent(this, CommitOrderActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("type", 2);
                intent.putExtra("saleProductId", item.getSaleProductId());
                // When logoutToLogin returns true, the order screen is not started here.
                if (BaseApplication.logoutToLogin(intent)) return;
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the filter dialog from the options response and preselects the current selBean. Its
     * onRefresh callback stores the new selection (null clears it), restyles the filter label to
     * match, and reloads from page 1 with type 1, so onSuccess replaces the list.
     */
    private void showFilterDialog(ServiceSelectViewBean data) {
        GoodsFilterDialog dialog = new GoodsFilterDialog(this)
                .setModel(modelName)
                .setChannel(data.getInfoItemList())
                .setColor(data.getColorList())
                .setMemory(data.getMemoryList())
                .setVersion(data.getVersionsList())
                .setSelBean(selBean)
                .setOnListener(new GoodsFilterDialog.OnListener() {
                    @Override
                    public void onRefresh(GoodsFilterDialog.SelBean selBean) {
                        CommodityActivity.this.selBean = selBean;
                        filterTv.getPaint().setFakeBoldText(selBean != null);
                        filterTv.setTextColor(Color.parseColor(selBean != null ? "#38D7D5" : "#333333"));
                        filterImg.setImageResource(selBean != null ? R.mipmap.ic_goods_order_filter_sel : R.mipmap.ic_goods_order_filter);
                        mPage = 1;
                        getData(1);
                    }

                    @Override
                    public void onSelectModel() {
                        go2SelectModel();
                    }
                });
        dialog.show();
    }

    @Override
    protected void initData() {
        super.initData();
        getData(0);
    }

    /**
     * The type is not used in the request parameters; it is passed through the presenter and comes
     * back to onSuccess, where it decides between replacing and appending. Filter values are added
     * only when non-empty, so a selBean that has only a minimum price adds just minPrice.
     */
    public void getData(int type) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("modelId", modelId);
        param.put("page", mPage);
        // Pages are always requested in tens.
        param.put("pageSize", 10);
        if (!TextUtils.isEmpty(order)) param.put("order", order);
        if (selBean != null) {
            if (!TextUtils.isEmpty(selBean.getMinPrice()))
                param.put("minPrice", selBean.getMinPrice());
            if (!TextUtils.isEmpty(selBean.getMaxPrice()))
                param.put("maxPrice", selBean.getMaxPrice());
            if (!TextUtils.isEmpty(selBean.getChannel()))
                param.put("infoItem", selBean.getChannel());
            if (!TextUtils.isEmpty(selBean.getMemory()))
                param.put("memory", selBean.getMemory());
            if (!TextUtils.isEmpty(selBean.getColor()))
                param.put("color", selBean.getColor());
            if (!TextUtils.isEmpty(selBean.getVersion()))
                param.put("versions", selBean.getVersion());
        }
        // 69: commodity list page
        loadingMore = type == 2;
        mPresenter.getData(69, type, param);
    }

    @Override
    public void onSuccess(int key, int type, Object object) {
        switch (key) {
            case 69:
                loadingMore = false;
                BaseListBean<CommodityListBean> data = (BaseListBean<CommodityListBean>) object;
                List<CommodityListBean> items = data.getList();
                // Types 0 and 1 both replace the list and finish the refresh animation; the toast
                // appears only when the replaced list is empty.
                if (type != 2) {
                    smart.finishRefresh();
                    rlvServiceCommodityAdapter.setList(items);
                    if (CollectionUtils.isEmpty(items))
                        showToast("暂无匹配商品，更换选项试试");
                } else {
                    smart.finishLoadMore();
                    rlvServiceCommodityAdapter.addData(items);
                }
                // Runs after both the replace and the append case, so the footer reflects the page
                // that arrived last.
                smart.setNoMoreData(!data.isHasNextPage());
                break;
            case 66:
                showFilterDialog((ServiceSelectViewBean) object);
                break;
        }
    }

    @Override
    public void onFail(int code, String errorStr) {
        super.onFail(code, errorStr);
        rollbackPage();
        smart.failFinish();
    }

    /**
     * Undoes only a load-more increment and never goes below 1: when a load-more for page 3 fails,
     * mPage drops back to 2 and the next load-more asks for 3 again. The flag is cleared in every
     * case.
     */
    private void rollbackPage() {
        if (loadingMore && mPage > 1) mPage--;
        loadingMore = false;
    }

    @Override
    public void onServiceFail(int code, String msg) {
        rollbackPage();
        smart.failFinish();
    }

    /**
     * Opens the category screen in select mode with the current classIfId, using request code 300
     * so that onActivityResult can recognise the answer.
     */
    public void go2SelectModel() {
        Intent intent = new Intent(CommodityActivity.this, CommodityClassIfActivity.class);
        intent.putExtra("isSelectModel", true);
        intent.putExtra("filterType", "all");
        intent.putExtra("classIfId", classIfId);
        startActivityForResult(intent, 300);
    }
}
