/*
 * Shows a paged list of shop goods for a keyword, with price sorting, a model filter and a spec
 * filter. initView reads the intent extras and wires the list, the pull-to-refresh layout and the
 * model-selection launcher. initData, every sort or filter change and each refresh go through
 * getGoodsList, which sends the page, sort, keyword, model and filter selection to the model.
 * Results return through setGoodsData. A typed search goes to checkSearchWord, and searchWordResp
 * then either opens a page, possibly after login, or falls back to searchGoods. mKeyword,
 * mFilterModelData, mFilterSelBean and mPage are the state these paths share.
 */
package cn.zenrinia.app.module.shop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.SearchWordBean;
import cn.zenrinia.app.databinding.ActivityShopSearchResultBinding;
import cn.zenrinia.app.listener.OnLoginListener;
import cn.zenrinia.app.module.other.activity.CommitOrderActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.shop.adapter.ShopSearchListAdapter;
import cn.zenrinia.app.module.shop.bean.GoodsClassBean;
import cn.zenrinia.app.module.shop.bean.GoodsFilterViewBean;
import cn.zenrinia.app.module.shop.bean.ShopSearchListBean;
import cn.zenrinia.app.module.shop.model.ShopSearchResultModel;
import cn.zenrinia.app.module.shop.view.ShopSearchResultView;
import cn.zenrinia.app.popup.GoodsFilterPopup;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.util.MapUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.util.SearchHistoryUtil;
import cn.zenrinia.app.widget.ListDividerDecoration;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ShopSearchResultActivity extends BaseActivity<ActivityShopSearchResultBinding, ShopSearchResultModel>
        implements ShopSearchResultView, OnRefreshLoadMoreListener, OnItemClickListener,
        OnItemChildClickListener, TextView.OnEditorActionListener {

    /**
     * The two values stored as the tag of imgOrderPrice. The tag is the only place the price sort
     * state is kept, and getGoodsList sends it as the sort argument; a null tag means default
     * ordering.
     */
    private final String TAG_SORT_ASC = "asc";
    private final String TAG_SORT_DESC = "desc";

    /**
     * Current search keyword. It is sent with every list request and tracking event, and it is
     * replaced by onNewIntent and by a successful search().
     */
    private String mKeyword;
    /**
     * Read once from the intent and used only as a tracking property.
     */
    private String mSearchSource;
    private boolean isContrast;

    private ShopSearchListAdapter mGoodsAdapter;

    /**
     * Last page loaded with success. It changes only in setGoodsData, so a failed load-more leaves
     * it unchanged and the same page is requested again next time.
     */
    private int mPage = 1;

    @Override
    protected ShopSearchResultModel createModel() {
        return new ShopSearchResultModel(this);
    }

    @Override
    protected void initView() {
        GIOUtil.setPageName(this, "商城搜索结果页");
        // The extras are read before the adapter is built because the adapter takes isContrast at
        // creation.
        mKeyword = getIntent().getStringExtra("keyword");
        mSearchSource = getIntent().getStringExtra("searchSource");
        isContrast = getIntent().getBooleanExtra("isContrast", false);
        mViewBinding.etKeyword.setText(mKeyword);
        // Starts with the default ordering selected. The price tag is still null here, so the
        // first request carries no sort.
        setFilterDefStatus(true);
        mViewBinding.rlvGoods.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rlvGoods.addItemDecoration(new ListDividerDecoration(10, true));
        mGoodsAdapter = new ShopSearchListAdapter();
        mGoodsAdapter.setContrast(isContrast);
        // The buy button is the only registered child view, so onItemChildClick always handles a
        // buy tap.
        mGoodsAdapter.addChildClickViewIds(R.id.btn_buy);
        mViewBinding.rlvGoods.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemChildClickListener(this);
        mGoodsAdapter.setOnItemClickListener(this);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
        mViewBinding.etKeyword.setOnEditorActionListener(this);
        // The launcher is registered here, during initView, and unregistered in onDestroy.
        mSelectModelResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
                , new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Intent data = result.getData();
                        int resultCode = result.getResultCode();
                        // Accepts only result code 200 with data. A new model clears the spec
                        // selection, because specs from the previous model would not apply, and
                        // then the list reloads from page 1.
                        if (data != null && resultCode == 200) {
                            mFilterModelData = (GoodsClassBean.ModelListBean) data.getSerializableExtra("filterModelData");
                            mFilterSelBean = null;
                            setFilterModelStatus();
                            setFilterFilterStatus();
                            getGoodsList(-1);
                        }
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        // Handles a new keyword while this activity is reused. Only the model filter is cleared
        // before reloading; the spec selection and price sort stay as they were.
        super.onNewIntent(intent);
        mKeyword = intent.getStringExtra("keyword");
        mViewBinding.etKeyword.setText(mKeyword);
        mFilterModelData = null;
        getGoodsList(-1);
    }

    @Override
    protected void initData() {
        getGoodsList(-1);
    }

    // type: -1 refresh, -2 load more
    private void getGoodsList(int type) {
        // For a refresh (-1) the page is 1. For a load-more (-2) it is one past the last
        // successful page. For example, with mPage at 3 a load-more asks for page 4, and mPage
        // becomes 4 only when that response succeeds.
        int page = 1;
        if (type == -2) {
            page = mPage + 1;
        }
        Object tag = mViewBinding.imgOrderPrice.getTag();
        String sort = null;
        if (tag != null) {
            sort = (String) tag;
        }
        mModel.getGoodsList(type, page, sort, mKeyword, mFilterModelData, mFilterSelBean);
    }

    @Override
    @BindClick({R.id.btn_back, R.id.et_keyword, R.id.btn_order_def, R.id.btn_order_price
            , R.id.btn_sel_model, R.id.btn_filter})
    protected void onClickListener(View view) {
        // The click handlers that change the sort order first update the tag on imgOrderPrice and
        // then call getGoodsList, which reads that tag. Reversing these steps would send the old
        // sort.
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.et_keyword:
                go2Search();
                break;
            case R.id.btn_order_def:
                setFilterDefStatus(true);
                // Passing false clears the price tag to null, so the default ordering request
                // carries no sort.
                setFilterPriceStatus(false);
                getGoodsList(-1);
                break;
            case R.id.btn_order_price:
                // Each tap toggles the price sort: null or "desc" becomes "asc", and "asc" becomes
                // "desc".
                setFilterPriceStatus(true);
                setFilterDefStatus(false);
                getGoodsList(-1);
                break;
            case R.id.btn_sel_model:
                go2SelectModel();
                break;
            case R.id.btn_filter:
                showGoodsFilterPopup(null);
                break;
        }
    }

    private void go2Search() {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("keyword", mKeyword);
        intent.putExtra("type", "shop");
        startActivity(intent);
    }

    private void go2SelectModel() {
        Intent intent = new Intent(this, GoodsClassActivity.class);
        intent.putExtra("keyword", mKeyword);
        intent.putExtra("type", "keyword");
        intent.putExtra("isSelect", true);
        // Passes the current model so the class page can show what is selected. The result arrives
        // in the callback registered in initView.
        intent.putExtra("filterModelData", mFilterModelData);
        mSelectModelResultLauncher.launch(intent);
    }

    private GoodsClassBean.ModelListBean mFilterModelData;
    private ActivityResultLauncher<Intent> mSelectModelResultLauncher;

    @Override
    public void setGoodsData(int type, BaseListBean<ShopSearchListBean> data, boolean isSuccess) {
        // Both finish calls run on every response, because the callback does not say whether a
        // refresh or a load-more produced it.
        mViewBinding.smart.finishRefresh(isSuccess);
        mViewBinding.smart.finishLoadMore(isSuccess);
        // This event is sent before the success check, so failed requests are also tracked. They
        // count as having no result, like an empty list.
        GIOUtil.track("S02_01", MapUtil.getInstance()
                .put("ifSearchResult", CollectionUtils.isEmpty(data.getList()) || !isSuccess ? "否" : "是")
                .put("search_source", mSearchSource)
                .put("buy_type", "闪发")
                .put("search_word", mKeyword)
                .getMap());
        // On failure the current list and mPage are kept.
        if (!isSuccess) {
            return;
        }
        if (CollectionUtils.isNotEmpty(data.getList())) {
            GIOUtil.track("S02_02", MapUtil.getInstance()
                    .put("search_source", mSearchSource)
                    .put("search_word", mKeyword)
                    .getMap());
        }
        List<ShopSearchListBean> list = data.getList();
        if (type == -2) {
            mPage++;
            mGoodsAdapter.addData(list);
        } else {
            // A non-load-more response replaces the whole list and resets mPage to 1.
            mPage = 1;
            mGoodsAdapter.setList(list);
            // 滑动到顶部
            mViewBinding.rlvGoods.scrollToPosition(0);
            // When no model is chosen, the model of the first result becomes the model filter. Its
            // id and name come from that item, and the spec selection is cleared. Later refreshes
            // then keep that model until something clears it.
            if (CollectionUtils.isNotEmpty(list) && mFilterModelData == null) {
                ShopSearchListBean shopSearchListBean = list.get(0);
                GoodsClassBean.ModelListBean modelListBean = new GoodsClassBean.ModelListBean();
                modelListBean.setModelId(shopSearchListBean.getModelId());
                modelListBean.setModelName(shopSearchListBean.getModelName());
                mFilterModelData = modelListBean;
                mFilterSelBean = null;
                setFilterModelStatus();
                setFilterFilterStatus();
            }
        }
        mViewBinding.smart.setEnableLoadMore(true);
        // Load-more is enabled after every successful response, and the footer reports that no
        // more data remains when hasNextPage is false.
        mViewBinding.smart.setNoMoreData(!data.isHasNextPage());
    }

    private GoodsFilterPopup.SelBean mFilterSelBean;

    @Override
    public void showGoodsFilterPopup(GoodsFilterViewBean data) {
        // This method is both the filter button handler (called with null) and a view callback.
        // When a model is set, a null call only asks the model for that model's filter view and
        // returns. The popup is built only when data is given or no model is set; with no model,
        // the popup shows no spec list.
        if (mFilterModelData != null && data == null) {
            mModel.getGoodsFilterView(mFilterModelData.getModelId());
            return;
        }
        GoodsFilterPopup goodsFilterPopup = new GoodsFilterPopup(this);
        goodsFilterPopup.setModel(mFilterModelData != null ? mFilterModelData.getModelName() : null);
        if (data != null) {
            goodsFilterPopup.setSpecList(data.getSpecificationSelectList());
        }
        goodsFilterPopup.setSelBean(mFilterSelBean);
        goodsFilterPopup.setOnListener(new GoodsFilterPopup.OnListener() {
            @Override
            public void onRefresh(GoodsFilterPopup.SelBean bean) {
                mFilterSelBean = bean;
                setFilterFilterStatus();
                getGoodsList(-1);
            }

            @Override
            public void onSelectModel() {
                go2SelectModel();
            }
        });
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .autoOpenSoftInput(false)
                .isDestroyOnDismiss(true)
                .popupPosition(PopupPosition.Right)
                .isLightStatusBar(true)
                .asCustom(goodsFilterPopup)
                .show();
    }

    @Override
    public void searchWordResp(SearchWordBean data) {
        // Any status other than 1 is treated as an ordinary keyword and runs a plain goods search.
        if (data.getStatus() != 1) {
            searchGoods();
            return;
        }
        hideLoading();
        // A login status of 0 while logged out sends the user to login with source 3 and the
        // word's id, and the redirect continues after login.
        if (data.getLoginStatus() == 0 && LoginUtil.isLogout()) {
            Intent intent = new Intent();
            intent.putExtra("source", 3);
            intent.putExtra("activityId", data.getId());
            LoginUtil.login(intent, new OnLoginListener() {
                @Override
                public void onLogin() {
                    go2SearchWordResult(data);
                }
            });
            return;
        }
        go2SearchWordResult(data);
    }

    @Override
    public void searchGoods() {
        // Both filters are cleared and their labels reset before reloading, so the new keyword is
        // not narrowed by the previous model or specs. The price sort is kept.
        mFilterModelData = null;
        setFilterModelStatus();
        mFilterSelBean = null;
        setFilterFilterStatus();
        getGoodsList(-1);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ShopSearchListBean item = mGoodsAdapter.getItem(position);
        NewGoodsDetailActivity.Companion.start(this, item.getId());
        GIOUtil.track("S02_03", MapUtil.getInstance()
                .put("brand", item.getBrandName())
                .put("classify", "")
                .put("model_name", item.getModelName())
                .put("model_title", item.getName())
                .put("search_source", mSearchSource)
                .put("search_word", mKeyword)
                .getMap());
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        ShopSearchListBean item = mGoodsAdapter.getItem(position);
        // Items that cannot be bought open the detail page instead of an order.
        if (!item.isPurchaseFlag()) {
            NewGoodsDetailActivity.Companion.start(this, item.getId());
            return;
        }
        Intent intent = new Intent(this, CommitOrderActivity.class);
        intent.putExtra("erp_product_id", item.getId());
        intent.putExtra("order_type", 2);
        intent.putExtra("merchant_type", item.getMerchantType());
        // When logged out, the order intent is handed to the login flow instead of being started
        // directly.
        if (LoginUtil.isLogout()) {
            LoginUtil.login(intent);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getGoodsList(-2);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getGoodsList(-1);
    }

    private void go2SearchWordResult(SearchWordBean data) {
        int type = data.getType();
        // Type 1 opens the URL in WebActivity, and type 2 treats it as an in-app page path. Other
        // types do nothing.
        if (type == 1) {
            WebActivity.start(this, data.getUrl());
        } else if (type == 2) {
            String url = data.getUrl();
            PagePathUtil.starPagePath(this, url);
        }
    }

    /**
     * Selection and fake bold mark the active sort option. Only one of default and price is
     * selected at a time, because each click sets one on and the other off.
     */
    private void setFilterDefStatus(boolean status) {
        mViewBinding.tvOrderDef.setSelected(status);
        mViewBinding.imgOrderDef.setSelected(status);
        mViewBinding.tvOrderDef.getPaint().setFakeBoldText(status);
    }

    private void setFilterPriceStatus(boolean status) {
        mViewBinding.tvOrderPrice.setSelected(status);
        mViewBinding.tvOrderPrice.getPaint().setFakeBoldText(status);
        if (status) {
            if (TAG_SORT_ASC.equals(mViewBinding.imgOrderPrice.getTag())) {
                mViewBinding.imgOrderPrice.setTag(TAG_SORT_DESC);
            } else {
                mViewBinding.imgOrderPrice.setTag(TAG_SORT_ASC);
            }
            String tag = (String) mViewBinding.imgOrderPrice.getTag();
            mViewBinding.imgOrderPrice.setImageResource(TAG_SORT_ASC.equals(tag) ? R.mipmap.ic_sort_asc : R.mipmap.ic_sort_desc);
        } else {
            mViewBinding.imgOrderPrice.setTag(null);
            mViewBinding.imgOrderPrice.setImageResource(R.mipmap.ic_sort_def);
        }
    }

    /**
     * The model and filter labels are highlighted exactly when their selection is non-null, so
     * they are refreshed each time those fields change.
     */
    private void setFilterModelStatus() {
        mViewBinding.tvFilterModel.setSelected(mFilterModelData != null);
        mViewBinding.imgModel.setSelected(mFilterModelData != null);
        mViewBinding.tvFilterModel.getPaint().setFakeBoldText(mFilterModelData != null);
    }

    private void setFilterFilterStatus() {
        mViewBinding.tvFilter.setSelected(mFilterSelBean != null);
        mViewBinding.imgFilter.setSelected(mFilterSelBean != null);
        mViewBinding.tvFilter.getPaint().setFakeBoldText(mFilterSelBean != null);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            return search();
        }
        return false;
    }

    private boolean search() {
        String word = mViewBinding.etKeyword.getText().toString().trim();
        // An empty field falls back to the hint, so a hint that shows a suggested word can be
        // searched as is.
        String hint = mViewBinding.etKeyword.getHint().toString();
        // 输入框中输入了内容 或者 输入框中的提示语不是默认的
        if (TextUtils.isEmpty(word)) {
            word = hint;
        }
        // Rejects an empty word or the default hint text. For example, blank input with the
        // default hint shows a toast and returns true, which consumes the editor action.
        if (TextUtils.isEmpty(word) || getString(R.string.str_def_search_hint).equals(word)) {
            showToast(R.string.str_toast_input_keyword);
            return true;
        }
        // The word is stored, written back trimmed and added to history before checkSearchWord
        // runs. Returning false leaves the editor action to default handling.
        mKeyword = word;
        mViewBinding.etKeyword.setText(word);
        SearchHistoryUtil.addGoodsHistory(word);
        mModel.checkSearchWord(word);
        return false;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("keyword", mViewBinding.etKeyword.getText().toString());
        // Returns the current field text with result code 200, so the caller receives any keyword
        // typed here even if it was never searched.
        setResult(200, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSelectModelResultLauncher.unregister();
    }

}
