/*
 * Shows a paged list of shop commodities matching a search keyword, narrowed by price sorting, a
 * model chosen on another screen and a filter dialog that all feed the same query. Every list load
 * goes through getData, which rebuilds the request map from the shared state (keyword, order,
 * model id, selBean) and sends it as request 69. onSuccess then replaces or appends the adapter
 * data depending on the mode code. A keyword typed into the search box is first sent as request
 * 108, whose answer either opens a web page or falls back to a fresh list load. Picking a model
 * resets any filter values, and filter options specific to a model are fetched as request 66 only
 * once a model is chosen.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.dialog.GoodsFilterDialog;
import cn.zenrinia.app.model.ServiceModel;
import cn.zenrinia.app.ui.adapter.RlvCommodityListAdapter;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.beanlibrary.BuySeekResultBean;
import cn.zenrinia.beanlibrary.CommodityListBean;
import cn.zenrinia.beanlibrary.ServiceSelectViewBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.MapUtil;
import cn.zenrinia.utils.SharedPreferenceUtils;
import cn.zenrinia.view.custom.MySmartLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommoditySeekResultActivity extends BaseActivity<ServiceModel> {

    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.serviceImage)
    ImageView serviceImage;
    @BindView(R.id.seekEdit)
    EditText seekEdit;
    @BindView(R.id.orderDefTv)
    TextView orderDefTv;
    @BindView(R.id.orderDefImg)
    ImageView orderDefImg;
    @BindView(R.id.orderPriceTv)
    TextView orderPriceTv;
    @BindView(R.id.orderPriceImg)
    ImageView orderPriceImg;
    @BindView(R.id.modelTv)
    TextView modelTv;
    @BindView(R.id.modelImg)
    ImageView modelImg;
    @BindView(R.id.filterTv)
    TextView filterTv;
    @BindView(R.id.filterImg)
    ImageView filterImg;
    @BindView(R.id.btnSelModel)
    View btnSelModel;
    @BindView(R.id.btnFilter)
    View btnFilter;
    @BindView(R.id.btnOrderDef)
    View btnOrderDef;
    @BindView(R.id.btnOrderPrice)
    View btnOrderPrice;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.smart)
    MySmartLayout smart;
    @BindView(R.id.nullResult)
    LinearLayout nullResult;

    /**
     * Page number of the last requested page: getData sets it to 1 for modes 0 and 1 and adds one
     * for mode 2, and onFail steps it back after a failed request 69.
     */
    private int mPage = 1;
    /**
     * Null means default order, and the order parameter is then left out of the request.
     */
    private String order; // 升序：asc 降序：desc
    private String content; // 搜索的关键词
    /**
     * Label for where the search came from, sent only with analytics events; it is read from the
     * intent and replaced when the user searches again from the box.
     */
    private String seekSource;
    private String filterModelName;// 筛选的机型名称
    private String filterModelId; // 筛选选择的机型
    /**
     * Category id returned by the model picker together with the model, passed back to that picker
     * when it reopens; cleared along with the model.
     */
    private String classIfId;
    private String type;
    private RlvCommodityListAdapter rlvAdapter;
    /**
     * Set by the dialog callback and cleared whenever the model selection changes; null means no
     * filter parameters are added to the request.
     */
    private GoodsFilterDialog.SelBean selBean;// 筛选弹窗选择的参数

    @Override
    protected int getLayout() {
        return R.layout.activity_commodity_seek_result;
    }

    @Override
    protected void initView() {
        super.initView();
        GIoUtil.setPageName(this, "商城搜索结果页");
        // Default order is the starting sort, so its label starts bold, matching the state that
        // btnOrderDef restores.
        orderDefTv.getPaint().setFakeBoldText(true);
        // content may be null or empty when the screen opens without a keyword; the request then
        // still carries a null keyword value.
        content = getIntent().getStringExtra("content");
        seekSource = getIntent().getStringExtra("seekSource");
        type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(content)) {
            seekEdit.setText(content);
        }
        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlvAdapter = new RlvCommodityListAdapter("SPEED");
        rlv.setAdapter(rlvAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Mode 0 is the first load: it starts at page 1 and is the only mode that sends search
        // analytics in onSuccess.
        getData(0);
    }

    @Override
    protected void initListener() {
        super.initListener();
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Pull to refresh reloads page 1 with mode 1, which skips analytics; load-more uses mode
        // 2, which asks for the next page and appends it.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(1);
            }
        });

        seekEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; an empty box shows a toast and
                // consumes the action, so nothing is sent.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(getEditContent(seekEdit))) {
                        showToast("请输入关键字");
                        return true;
                    }
                    content = getEditContent(seekEdit);
                    // The keyword moves to the front of the saved history, and any earlier copy is
                    // removed so it appears once; for example [a, b, c] searched with b becomes
                    // [b, a, c].
                    List<String> list = SharedPreferenceUtils.getStringList(CommoditySeekResultActivity.this, "seek_history");
                    if (list == null) list = new ArrayList<>();
                    list.remove(content);
                    list.add(0, content);
                    SharedPreferenceUtils.putStringList(CommoditySeekResultActivity.this, "seek_history", list);
                    seekSource = "手动输入搜索";
                    // The new keyword goes to request 108 rather than straight to the list;
                    // onSuccess then decides whether to open a page or call getData(0).
                    mPresenter.getData(108, 0, content);
                    // Clears the chosen model and any filter values, so the next list request
                    // carries only the keyword and the current order.
                    setBtnModelSelStatus(false);
                }
                // Returning false lets the default editor action handling run after a search.
                return false;
            }
        });
        rlvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CommodityListBean item = rlvAdapter.getItem(position);
                // Tracks the tapped item with the current keyword and source before opening its
                // detail page; classify is always sent empty.
                GIoUtil.track("S02_03", MapUtil.getInstance()
                        .put("search_source", seekSource)
                        .put("search_word", content)
                        .put("brand", item.getBrandName())
                        .put("classify", "")
                        .put("model_name", item.getModelName())
                        .put("model_id", item.getModelId())
                        .getMap());
                Intent intent = new Intent(CommoditySeekResultActivity.this, CommodityDetailActivity.class);
                intent.putExtra("offerShowId", item.getId());
                intent.putExtra("type", 2);
                intent.putExtra("saleProductId", item.getSaleProductId());
                startActivity(intent);
            }
        });
        // 子布局的点击监听
        rlvAdapter.addChildClickViewIds(R.id.sendBtn);
        rlvAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommodityListBean item = rlvAdapter.getItem(position);
                // Items with purchaseFlag go straight to the order commit screen; all others open
                // the detail screen instead.
                if (view.getId() == R.id.sendBtn) {
                    if (item.isPurchaseFlag()) {
                        Intent intent = new Intent(CommoditySeekResultActivity.this, CommitOrderActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("type", 2);
                        intent.putExtra("saleProductId", item.getSaleProductId());
                        // When BaseApplication.logoutToLogin returns true, the order screen is not
                        // started here.
                        if (BaseApplication.logoutToLogin(intent)) return;
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(CommoditySeekResultActivity.this, CommodityDetailActivity.class);
                        intent.putExtra("offerShowId", item.getId());
                        intent.putExtra("saleProductId", item.getSaleProductId());
                        startActivity(intent);
                    }
                }
            }
        });
        ClickUtil.click(serviceImage, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                MainActivity.consultService(CommoditySeekResultActivity.this, "", "", null);
            }
        });
        ClickUtil.click(btnSelModel, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CommoditySeekResultActivity.this, CommodityClassIfActivity.class);
                intent.putExtra("isSelectModel", true);
                intent.putExtra("filterType", "keyword");
                intent.putExtra("keyword", content);
                intent.putExtra("classIfId", classIfId);
                // Request code 300 matches the check in onActivityResult, which also needs result
                // code 300 and non-null data.
                startActivityForResult(intent, 300);
            }
        });
        ClickUtil.click(btnFilter, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                // Without a chosen model the dialog opens at once with no channel, colour, memory
                // or version lists; with a model, its options are fetched first as request 66 and
                // the dialog opens in onSuccess.
                if (TextUtils.isEmpty(filterModelId)) {
                    showFilterDialog(null);
                    return;
                }
                showLoading();
                mPresenter.getData(66, 0, filterModelId);
            }
        });
        ClickUtil.click(btnOrderDef, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                // Clearing both the order field and the price label's tag makes the next price tap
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
            public void onClick(View view) {
                // The price label's tag holds the current direction and drives the toggle: "desc"
                // gives "asc", "asc" gives "desc", and null or anything else gives "asc"; three
                // taps from the default send asc, desc, asc.
                Object tag = orderPriceTv.getTag();
                if ("desc".equals(tag)) {//降序-升序
                    order = "asc";
                } else if ("asc".equals(tag)) {// 升序-降序
                    order = "desc";
                } else {
                    order = "asc";
                }
                orderPriceTv.setTag(order);
                orderDefImg.setImageResource(R.mipmap.ic_goods_order_def);
                orderPriceImg.setImageResource("asc".equals(order) ?
                        R.mipmap.ic_sort_top : R.mipmap.ic_sort_down);
                orderPriceTv.setTextColor(Color.parseColor("#38D7D5"));
                orderDefTv.setTextColor(Color.parseColor("#333333"));
                orderDefTv.getPaint().setFakeBoldText(false);
                orderPriceTv.getPaint().setFakeBoldText(true);
                mPage = 1;
                getData(0);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the model picker with both codes equal to 300 and an intent is
        // applied; any other result keeps the current model.
        if (requestCode == 300 && resultCode == 300 && data != null) {//选择机型
            filterModelName = data.getStringExtra("modelName");
            filterModelId = data.getStringExtra("modelId");
            classIfId = data.getStringExtra("classIfId");
            setBtnModelSelStatus(true);
            // Mode 1 reloads page 1 with the new model id and, because setBtnModelSelStatus has
            // cleared selBean, without any filter values.
            getData(1);
        }
    }

    /**
     * 设置选择机型选中状态
     */
    private void setBtnModelSelStatus(boolean isSelect) {
        // With false the model id, name and category are dropped, so getData stops sending
        // modelId; with true they stay as the caller set them.
        if (!isSelect) {
            filterModelName = null;
            filterModelId = null;
            classIfId = null;
        }
        // Filter values are reset whichever way the model state changes, and the filter button is
        // drawn unselected to match.
        selBean = null;// 取消筛选参数
        modelTv.getPaint().setFakeBoldText(isSelect);
        modelTv.setTextColor(Color.parseColor(isSelect ? "#38D7D5" : "#333333"));
        modelImg.setImageResource(isSelect ? R.mipmap.ic_goods_order_model_sel :
                R.mipmap.ic_goods_order_model);
        setBtnFilterSelStatus(false);
    }

    private void setBtnFilterSelStatus(boolean isSelect) {
        filterTv.getPaint().setFakeBoldText(isSelect);
        filterTv.setTextColor(Color.parseColor(isSelect ? "#38D7D5" : "#333333"));
        filterImg.setImageResource(isSelect ? R.mipmap.ic_goods_order_filter_sel :
                R.mipmap.ic_goods_order_filter);
    }

    public void getData(int what) {
        // Mode 2 is load-more and advances the page, for example from 3 to 4; modes 0 and 1
        // restart at page 1. onSuccess expects the same codes in its id argument.
        if (what != 2) {
            mPage = 1;
        } else {
            mPage = mPage + 1;
        }
        // Page size is fixed at 10; optional parameters go in only when non-empty, so blank filter
        // fields are left out rather than sent as empty strings.
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", content);
        map.put("page", mPage);
        map.put("pageSize", 10);
        if (!TextUtils.isEmpty(filterModelId)) {
            map.put("modelId", filterModelId);
        }
        if (!TextUtils.isEmpty(order)) {
            map.put("order", order);
        }
        if (selBean != null) {
            if (!TextUtils.isEmpty(selBean.getMinPrice())) {
                map.put("minPrice", selBean.getMinPrice());
            }
            if (!TextUtils.isEmpty(selBean.getMaxPrice())) {
                map.put("maxPrice", selBean.getMaxPrice());
            }
            if (!TextUtils.isEmpty(selBean.getChannel())) {
                // The request names differ from the dialog's: channel is sent as infoItem and
                // version as versions.
                map.put("infoItem", selBean.getChannel());
            }
            if (!TextUtils.isEmpty(selBean.getMemory())) {
                map.put("memory", selBean.getMemory());
            }
            if (!TextUtils.isEmpty(selBean.getColor())) {
                map.put("color", selBean.getColor());
            }
            if (!TextUtils.isEmpty(selBean.getVersion())) {
                map.put("versions", selBean.getVersion());
            }
        }
        mPresenter.getData(69, what, map);
    }

    @Override
    protected ServiceModel setModel() {
        return new ServiceModel();
    }

    @Override
    public void onSuccess(int what, int id, Object s) {
        switch (what) {
            case 69://商城搜索结果页
                // The result for request 69 is cast to a page of commodity items; a null result
                // returns before any list or refresh state is touched.
                BaseListBean<CommodityListBean> bean = (BaseListBean<CommodityListBean>) s;
                if (bean == null) return;
                // Analytics fire only for mode 0 loads: S02_02 when results exist, and S02_01
                // every time with whether any were found.
                if (id == 0) {
                    if (CollectionUtils.isNotEmpty(bean.getList())) {
                        GIoUtil.track("S02_02", MapUtil.getInstance()
                                .put("search_source", seekSource)
                                .put("search_word", content)
                                .getMap());
                    }
                    GIoUtil.track("S02_01", MapUtil.getInstance()
                            .put("ifSearchResult", CollectionUtils.isEmpty(bean.getList()) ? "否" : "是")
                            .put("search_source", seekSource)
                            .put("buy_type", "闪发")
                            .put("search_word", content)
                            .getMap());
                }
                // Modes 0 and 1 replace the list and end the refresh, with a toast when the new
                // list is empty; mode 2 appends and ends the load-more animation.
                if (id != 2) {
                    smart.finishRefresh();
                    rlvAdapter.setList(bean.getList());
                    if (CollectionUtils.isEmpty(rlvAdapter.getData())) {
                        showToast("暂无匹配商品，更换选项试试");
                    }
                } else {
                    smart.finishLoadMore();
                    rlvAdapter.addData(bean.getList());
                }
                // The empty view and the list swap on the adapter's total data, so an empty
                // load-more page still keeps the list showing.
                if (CollectionUtils.isEmpty(rlvAdapter.getData())) {
                    nullResult.setVisibility(View.VISIBLE);
                    smart.setVisibility(View.GONE);
                } else {
                    smart.setVisibility(View.VISIBLE);
                    nullResult.setVisibility(View.GONE);
                }
                // When hasNextPage is false, further load-more is switched off.
                smart.setNoMoreData(!bean.isHasNextPage());
                break;
            case 66://获取筛选数据
                showFilterDialog((ServiceSelectViewBean) s);
                break;
            case 108: {
                // status 为 1 时按 type 跳转页面，否则直接按关键词搜索
                try {
                    // The 108 result is parsed from its string form: status 1 with type 1 opens
                    // the given url in WebActivity, status 1 with any other type does nothing, and
                    // any other status runs the keyword search as mode 0.
                    JSONObject object = new JSONObject(s.toString());
                    JSONObject data = object.optJSONObject("data");
                    int status = data.optInt("status");
                    if (status == 1) {
                        int type = data.optInt("type");
                        if (type == 1) {
                            Intent intent = new Intent(CommoditySeekResultActivity.this, WebActivity.class);
                            intent.putExtra("url", data.optString("url"));
                            startActivity(intent);
                        }
                    } else {
                        getData(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            break;
        }
    }

    private void showFilterDialog(ServiceSelectViewBean result) {
        // A new dialog is built each time; the current model name and selBean are passed in so
        // earlier choices show again.
        GoodsFilterDialog dialog = new GoodsFilterDialog(CommoditySeekResultActivity.this);
        if (result != null) {
            dialog.setChannel(result.getInfoItemList())
                    .setColor(result.getColorList())
                    .setMemory(result.getMemoryList())
                    .setVersion(result.getVersionsList());
        }
        dialog.setModel(filterModelName).setSelBean(selBean)
                .setOnListener(new GoodsFilterDialog.OnListener() {
                    @Override
                    public void onRefresh(GoodsFilterDialog.SelBean bean) {
                        // A null bean from the dialog clears all filter values and unselects the
                        // filter button; either way the list reloads from page 1.
                        selBean = bean;
                        setBtnFilterSelStatus(bean != null);
                        getData(1);
                    }

                    @Override
                    public void onSelectModel() {
                        // Same picker launch as btnSelModel, so its result also arrives in
                        // onActivityResult with request code 300.
                        Intent intent = new Intent(CommoditySeekResultActivity.this, CommodityClassIfActivity.class);
                        intent.putExtra("isSelectModel", true);
                        intent.putExtra("filterType", "keyword");
                        intent.putExtra("keyword", content);
                        intent.putExtra("classIfId", classIfId);
                        startActivityForResult(intent, 300);
                    }
                })
                .show();
    }

    public List<CommodityListBean> getNewList(List<BuySeekResultBean> list) {
        // Maps each BuySeekResultBean onto a new CommodityListBean, with icon as image, offerValue
        // as price and title as name; other fields are not set here, and null or empty input gives
        // an empty list.
        List<CommodityListBean> newList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                BuySeekResultBean seekResultBean = list.get(i);
                CommodityListBean bean = new CommodityListBean();
                bean.setId(seekResultBean.getId());
                bean.setImage(seekResultBean.getIcon());
                bean.setBrandName(seekResultBean.getBrandName());
                bean.setModelName(seekResultBean.getModelName());
                bean.setPrice(seekResultBean.getOfferValue());
                bean.setName(seekResultBean.getTitle());
                bean.setModelId(seekResultBean.getModelId());
                newList.add(bean);
            }
        }
        return newList;
    }

    @Override
    public void onServiceFail(int what, String message) {
        // A request 69 failure reported here counts as a search with no result in the S02_01
        // event, whatever mode the load used.
        if (what == 69) {//商城搜索结果页
            GIoUtil.track("S02_01", MapUtil.getInstance()
                    .put("ifSearchResult", "否")
                    .put("search_source", seekSource)
                    .put("buy_type", "闪发")
                    .put("search_word", content)
                    .getMap());
        }
    }

    @Override
    public void onFail(int what, String message) {
        super.onFail(what, message);
        // Both animations are ended as failed, since the failing request could have been either a
        // refresh or a load-more.
        smart.finishRefresh(false);
        smart.finishLoadMore(false);
        // A failed load-more gives back its page, so the next load-more asks for it again.
        if (what == 69 && mPage > 1) {
            mPage = mPage - 1;
        }
    }
}
