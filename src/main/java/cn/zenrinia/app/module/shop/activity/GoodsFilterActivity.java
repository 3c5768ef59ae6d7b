/*
 * Lists goods filtered by a chosen model, an optional spec selection from a right-side popup, and
 * a default or price sort, paging results through a refresh layout. Filter state lives in three
 * places: mFilterModelData, mFilterSelBean and the tag on the price sort image, all read by
 * getGoodsList on every request. Any change to model, selection or sort reloads from page one, and
 * setGoodsData either appends a page or replaces the list. When a sku id is passed in,
 * getMoreRmdList is called instead of getGoodsList, and the popup opens without fetching spec
 * data.
 */
package cn.zenrinia.app.module.shop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityGoodsFilterBinding;
import cn.zenrinia.app.module.other.activity.CommitOrderActivity;
import cn.zenrinia.app.module.shop.adapter.ShopSearchListAdapter;
import cn.zenrinia.app.module.shop.bean.GoodsClassBean;
import cn.zenrinia.app.module.shop.bean.GoodsFilterViewBean;
import cn.zenrinia.app.module.shop.bean.ShopSearchListBean;
import cn.zenrinia.app.module.shop.model.GoodsFilterModel;
import cn.zenrinia.app.module.shop.view.GoodsFilterView;
import cn.zenrinia.app.popup.GoodsFilterPopup;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.widget.ListDividerDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class GoodsFilterActivity extends BaseActivity<ActivityGoodsFilterBinding, GoodsFilterModel> implements GoodsFilterView, OnRefreshLoadMoreListener, OnItemClickListener, OnItemChildClickListener {

    public static final String FILTER_MODEL_DATA = "filterModelData";
    public final static String SKU_ID = "skuId";
    public final static String IS_CONTRAST = "is_contrast";


    /**
     * One of these two strings is kept as the tag of imgOrderPrice and sent as orderType; a null
     * tag means price sorting is off.
     */
    private final String TAG_SORT_ASC = "asc";
    private final String TAG_SORT_DESC = "desc";

    /**
     * Last page loaded successfully; it only advances in setGoodsData on success, so a failed
     * load-more asks for the same page again.
     */
    private int mPage = 1;

    private ShopSearchListAdapter mGoodsAdapter;

    private GoodsClassBean.ModelListBean mFilterModelData;
    private String mSkuId;
    private boolean isContrast;
    /**
     * Null means no spec filter. It is cleared whenever a new model is chosen, so a selection made
     * under one model is not sent with another.
     */
    private GoodsFilterPopup.SelBean mFilterSelBean;

    private ActivityResultLauncher<Intent> mSelectModelResultLauncher;

    @Override
    protected GoodsFilterModel createModel() {
        return new GoodsFilterModel(this);
    }

    @Override
    protected void initView() {
        // Each extra may be absent: a null model means no model filter, and an empty sku id means
        // the normal goods list.
        mFilterModelData = (GoodsClassBean.ModelListBean) getIntent().getSerializableExtra(FILTER_MODEL_DATA);
        mSkuId = getIntent().getStringExtra(SKU_ID);
        isContrast = getIntent().getBooleanExtra(IS_CONTRAST, false);

        if (!TextUtils.isEmpty(mSkuId)) {
            mViewBinding.titleBar.setTitle(R.string.goods_filter_more_rmd).init();
        }

        // Default sort starts highlighted while the price tag is still null, so the first request
        // sends a null orderType.
        setFilterDefStatus(true);
        setFilterModelStatus();

        mViewBinding.rlvGoods.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rlvGoods.addItemDecoration(new ListDividerDecoration(10, true));
        mGoodsAdapter = new ShopSearchListAdapter();
        mGoodsAdapter.setContrast(isContrast);
        mGoodsAdapter.addChildClickViewIds(R.id.btn_buy);
        mViewBinding.rlvGoods.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemChildClickListener(this);
        mGoodsAdapter.setOnItemClickListener(this);

        mViewBinding.smart.setOnRefreshLoadMoreListener(this);

        // registerForActivityResult has to be called before the activity reaches the started
        // state, so this cannot move into a click handler.
        mSelectModelResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                int resultCode = result.getResultCode();
                // Only result code 200 with data is applied; a back press returns RESULT_CANCELED
                // with no data and leaves the filters as they were.
                if (data != null && resultCode == 200) {
                    mFilterModelData = (GoodsClassBean.ModelListBean) data.getSerializableExtra(FILTER_MODEL_DATA);

                    setFilterModelStatus();

                    mFilterSelBean = null;
                    setFilterFilterStatus();

                    getGoodsList(-1);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getGoodsList(-1);
    }

    @BindClick({R.id.btn_sel_model, R.id.btn_filter, R.id.btn_order_def, R.id.btn_order_price})
    @Override
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_sel_model: {
                go2SelectModel();
                break;
            }
            case R.id.btn_filter: {
                showGoodsFilterPopup(null);
                break;
            }
            case R.id.btn_order_def: {
                setFilterDefStatus(true);
                setFilterPriceStatus(false);
                getGoodsList(-1);
                break;
            }
            // Repeated presses toggle the price tag: null becomes asc, asc becomes desc, desc
            // becomes asc; pressing default clears it again.
            case R.id.btn_order_price: {
                setFilterPriceStatus(true);
                setFilterDefStatus(false);
                getGoodsList(-1);
                break;
            }
        }
    }

    // scene -2 loads the next page, anything else reloads from the first page
    private void getGoodsList(int scene) {
        // Scene travels through the model and returns as the status in setGoodsData. With mPage at
        // 3, scene -2 asks for page 4; -1 asks for page 1.
        int pageNum = scene == -2 ? mPage + 1 : 1;
        String orderType = (String) mViewBinding.imgOrderPrice.getTag();

        if (!TextUtils.isEmpty(mSkuId)) {
            // Only the model id is sent here, or null when no model is chosen.
            mModel.getMoreRmdList(scene, pageNum, orderType, mSkuId, mFilterModelData == null ? null : mFilterModelData.getModelId(), mFilterSelBean);
        } else {
            mModel.getGoodsList(scene, pageNum, orderType, mFilterModelData, mFilterSelBean);
        }
    }

    @Override
    public void setGoodsData(int status, BaseListBean<ShopSearchListBean> data, boolean success) {
        // Both are finished because either a refresh or a load-more may be pending; on failure the
        // list and mPage stay unchanged.
        mViewBinding.smart.finishRefresh(success);
        mViewBinding.smart.finishLoadMore(success);

        if (!success) {
            return;
        }

        // Example: mPage 3 and status -2 gives mPage 4 with rows appended; any other status resets
        // mPage to 1 and replaces the rows.
        if (status == -2) {
            mPage++;
            mGoodsAdapter.addData(data.getList());
        } else {
            mPage = 1;
            mGoodsAdapter.setList(data.getList());
            mViewBinding.rlvGoods.scrollToPosition(0);
        }
        mViewBinding.smart.setEnableLoadMore(true);
        // Load-more stays enabled, but the footer reports no more data once the server says there
        // is no next page.
        mViewBinding.smart.setNoMoreData(!data.isHasNextPage());
    }

    @Override
    public void showGoodsFilterPopup(GoodsFilterViewBean data) {
        // In sku mode no spec data is fetched: a bean holding only the model name is built and
        // this method re-enters with it.
        if (!TextUtils.isEmpty(mSkuId) && data == null) {
            GoodsFilterViewBean viewBean = new GoodsFilterViewBean();
            viewBean.setModelName(mFilterModelData == null ? null : mFilterModelData.getModelName());
            showGoodsFilterPopup(viewBean);
            return;
        }

        // With a model chosen, spec data is requested first; since this method is part of
        // GoodsFilterView, the result can return here with data non-null.
        if (mFilterModelData != null && data == null) {
            mModel.getGoodsFilterView(mFilterModelData.getModelId());
            return;
        }

        GoodsFilterPopup popup = new GoodsFilterPopup(this);
        popup.setModel(mFilterModelData == null ? null : mFilterModelData.getModelName());
        if (data != null) {
            popup.setSpecList(data.getSpecificationSelectList());
        }
        // The popup opens on the current selection; its onRefresh replaces the selection, updates
        // the highlight and reloads page one.
        popup.setSelBean(mFilterSelBean).setOnListener(new GoodsFilterPopup.OnListener() {
            @Override
            public void onRefresh(GoodsFilterPopup.SelBean selBean) {
                mFilterSelBean = selBean;
                setFilterFilterStatus();
                getGoodsList(-1);
            }

            @Override
            public void onSelectModel() {
                go2SelectModel();
            }
        });

        // The popup is destroyed on dismiss, so each press builds a new one from the current
        // state.
        new XPopup.Builder(GoodsFilterActivity.this)
                .autoFocusEditText(false)
                .autoOpenSoftInput(false)
                .isDestroyOnDismiss(true)
                .popupPosition(PopupPosition.Right)
                .isLightStatusBar(true)
                .asCustom(popup)
                .show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getGoodsList(-2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getGoodsList(-1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ShopSearchListBean data = mGoodsAdapter.getItem(position);

        NewGoodsDetailActivity.Companion.start(this, data.getId());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ShopSearchListBean data = mGoodsAdapter.getItem(position);
        // Items without the purchase flag open the detail page instead of the order page.
        if (!data.isPurchaseFlag()) {
            NewGoodsDetailActivity.Companion.start(this, data.getId());
            return;
        }

        Intent intent = new Intent(this, CommitOrderActivity.class);
        intent.putExtra("erp_product_id", data.getId());
        intent.putExtra("order_type", 2);
        intent.putExtra("merchant_type", data.getMerchantType());
        // When logged out, the order intent is passed to LoginUtil.login rather than started here.
        if (LoginUtil.isLogout()) {
            LoginUtil.login(intent);
        } else {
            startActivity(intent);
        }
    }

    /**
     * The result comes back through mSelectModelResultLauncher, which needs code 200 and a
     * FILTER_MODEL_DATA extra; the literal keys here match FILTER_MODEL_DATA and SKU_ID.
     */
    private void go2SelectModel() {
        Intent intent = new Intent(GoodsFilterActivity.this, GoodsClassActivity.class);
        intent.putExtra("type", "all");
        intent.putExtra("isSelect", true);
        intent.putExtra("filterModelData", mFilterModelData);
        intent.putExtra("skuId", mSkuId);
        mSelectModelResultLauncher.launch(intent);
    }

    /**
     * The selected state drives the look of text and icon; fake bold is set on the paint, not
     * through a typeface.
     */
    private void setFilterDefStatus(boolean isOn) {
        mViewBinding.tvOrderDef.setSelected(isOn);
        mViewBinding.imgOrderDef.setSelected(isOn);
        mViewBinding.tvOrderDef.getPaint().setFakeBoldText(isOn);
    }

    /**
     * Turning price off clears the tag and shows the neutral icon; turning it on flips the
     * direction and shows the matching arrow.
     */
    private void setFilterPriceStatus(boolean isOn) {
        mViewBinding.tvOrderPrice.setSelected(isOn);
        mViewBinding.tvOrderPrice.getPaint().setFakeBoldText(isOn);

        if (!isOn) {
            mViewBinding.imgOrderPrice.setTag(null);
            mViewBinding.imgOrderPrice.setImageResource(R.mipmap.ic_sort_def);
        } else {
            if (TAG_SORT_ASC.equals(mViewBinding.imgOrderPrice.getTag())) {
                mViewBinding.imgOrderPrice.setTag(TAG_SORT_DESC);
            } else {
                mViewBinding.imgOrderPrice.setTag(TAG_SORT_ASC);
            }

            String tag = (String) mViewBinding.imgOrderPrice.getTag();
            mViewBinding.imgOrderPrice.setImageResource(TAG_SORT_ASC.equals(tag) ? R.mipmap.ic_sort_asc : R.mipmap.ic_sort_desc);
        }
    }

    /**
     * The model button is highlighted whenever a model is set.
     */
    private void setFilterModelStatus() {
        mViewBinding.tvFilterModel.setSelected(mFilterModelData != null);
        mViewBinding.imgModel.setSelected(mFilterModelData != null);
        mViewBinding.tvFilterModel.getPaint().setFakeBoldText(mFilterModelData != null);
    }

    /**
     * The filter button is highlighted whenever a spec selection exists.
     */
    private void setFilterFilterStatus() {
        mViewBinding.tvFilter.setSelected(mFilterSelBean != null);
        mViewBinding.imgFilter.setSelected(mFilterSelBean != null);
        mViewBinding.tvFilter.getPaint().setFakeBoldText(mFilterSelBean != null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The launcher is unregistered once the activity is gone, so its callback no longer holds
        // this activity.
        mSelectModelResultLauncher.unregister();
    }
}
