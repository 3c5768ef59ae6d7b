/*
 * Shows a recycling catalogue as three linked lists: categories in a horizontal row, the brands of
 * the selected category, and the goods for the selected category and brand. Start-up asks the
 * model for rotating search hints and for the category data. setClassAndBrand then fills
 * categories and brands, preselecting the ids passed in the intent, and triggers the first goods
 * load. Goods requests are built from the two adapters' selected positions, and the model answers
 * through setGoodsList, which pages results using mPage. Tapping a goods item opens either the
 * evaluate-option screen or the model evaluation screen, depending on the change-model flag from
 * the intent.
 */
package cn.zenrinia.app.module.recycle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityRecycleClassBinding;
import cn.zenrinia.app.manager.HorizontalLinearLayoutManager;
import cn.zenrinia.app.module.recycle.adapter.RecycleClassBrandAdapter;
import cn.zenrinia.app.module.recycle.adapter.RecycleClassClassAdapter;
import cn.zenrinia.app.module.recycle.adapter.RecycleClassGoodsAdapter;
import cn.zenrinia.app.module.recycle.bean.RcycleClassAndEnergyBean;
import cn.zenrinia.app.module.recycle.bean.RecycleClassBean;
import cn.zenrinia.app.module.recycle.bean.RecycleClassGoodsBean;
import cn.zenrinia.app.module.recycle.model.RecycleClassModel;
import cn.zenrinia.app.module.recycle.view.RecycleClassView;
import cn.zenrinia.app.module.shop.activity.SearchActivity;
import cn.zenrinia.app.popup.CustomPopupBuilder;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.GlideUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view callback for its model and as the one listener for refresh, load-more and item
 * clicks on all three adapters, which it tells apart by adapter identity.
 */
public class RecycleClassActivity extends BaseActivity<ActivityRecycleClassBinding, RecycleClassModel>
        implements RecycleClassView, OnRefreshLoadMoreListener, OnItemClickListener {

    /**
     * Intent extra keys: the category and brand ids pick the initial entries, and
     * CHANGE_MODEL_EVALUATE is forwarded to the search and evaluate screens.
     */
    public static final String BRAND_ID = "brand_id";
    public static final String CATEGORY_ID = "category_id";
    public static final String CHANGE_MODEL_EVALUATE = "change_model_evaluate";

    private RecycleClassClassAdapter mClassAdapter;
    private RecycleClassBrandAdapter mBrandAdapter;
    private RecycleClassGoodsAdapter mGoodsAdapter;

    private String mBrandId;
    private String mCategoryId;
    /**
     * Last goods page shown; reset to 1 on a refresh result and raised by one only after a
     * load-more succeeds.
     */
    private int mPage = 1;
    private boolean mIsChangeModelEvaluate;
    //绿色能源说明弹窗
    private BasePopupView mGreenEnergyDescPopup;
    /**
     * Popup image URL, stored by setClassAndBrand and read when the popup is first bound.
     */
    private String mGreenEnergyDescImgUrl;

    @Override
    protected RecycleClassModel createModel() {
        return new RecycleClassModel(this);
    }

    @Override
    protected void initView() {
        GIOUtil.setPageName(this, "回收分类页");
        // Missing extras leave the ids null, which later falls back to the first category and
        // brand.
        mIsChangeModelEvaluate = getIntent().getBooleanExtra(CHANGE_MODEL_EVALUATE, false);
        mCategoryId = getIntent().getStringExtra(CATEGORY_ID);
        mBrandId = getIntent().getStringExtra(BRAND_ID);
        mViewBinding.rlvClass.setLayoutManager(new HorizontalLinearLayoutManager(this));
        mClassAdapter = new RecycleClassClassAdapter();
        mViewBinding.rlvClass.setAdapter(mClassAdapter);
        mViewBinding.rlvBrand.setLayoutManager(new LinearLayoutManager(this));
        mBrandAdapter = new RecycleClassBrandAdapter();
        mViewBinding.rlvBrand.setAdapter(mBrandAdapter);
        mViewBinding.rlvGoods.setLayoutManager(new LinearLayoutManager(this));
        mGoodsAdapter = new RecycleClassGoodsAdapter();
        mViewBinding.rlvGoods.setAdapter(mGoodsAdapter);

        // One listener serves all three adapters; onItemClick distinguishes them by reference.
        mClassAdapter.setOnItemClickListener(this);
        mBrandAdapter.setOnItemClickListener(this);
        mGoodsAdapter.setOnItemClickListener(this);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);

        GIOUtil.track("R02_01");
    }

    @Override
    protected void initData() {
        // Both requests go out independently; results arrive through setLoopSearch and
        // setClassAndBrand.
        mModel.getLoopSearchData("recovery");
        mModel.getClassData();
    }

    @BindClick({R.id.img_back, R.id.tv_green_energy_desc})
    @Override
    protected void onClickListener(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.tv_green_energy_desc) {
            showGreenEnergyDescPopup();
        }
    }

    /**
     * Builds the popup once and reuses it: a later tap shows the cached instance again unless it
     * is already visible.
     */
    private void showGreenEnergyDescPopup() {
        if (mGreenEnergyDescPopup != null) {
            if (mGreenEnergyDescPopup.isShow()) {
                return;
            } else {
                mGreenEnergyDescPopup.show();
            }
            return;
        }
        mGreenEnergyDescPopup = new CustomPopupBuilder(RecycleClassActivity.this, R.layout.popup_green_energy_desc)
                .setGravity(Gravity.CENTER)
                .build(new CustomPopupBuilder.OnBindView() {
                    @Override
                    public void onBind(BasePopupView popupView) {
                        ImageView ivGreenEnergy = popupView.findViewById(R.id.img);
                        // The URL is read at bind time, so it is whatever setClassAndBrand stored
                        // before the first tap.
                        GlideUtil.load(RecycleClassActivity.this, mGreenEnergyDescImgUrl, ivGreenEnergy);
                        View.OnClickListener clickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                int viewId = view.getId();
                                if (viewId == R.id.btn_close) {
                                    popupView.dismiss();
                                } else if (viewId == R.id.img) {
                                    // Tapping the image opens the green-energy screen; the close
                                    // button and the image both close the popup.
                                    startActivity(GreenEnergyActivity.class);
                                    popupView.dismiss();
                                }
                                popupView.dismiss();
                            }
                        };
                        ivGreenEnergy.setOnClickListener(clickListener);
                        popupView.findViewById(R.id.btn_close).setOnClickListener(clickListener);
                    }
                }).show();
    }

    /**
     * loadType -1 means refresh and requests page 1; any other value, here -2 for load-more,
     * requests mPage + 1, e.g. after two successful pages mPage is 2 and load-more asks for page
     * 3.
     */
    private void getGoodsList(int loadType) {

        List<RecycleClassBean> classList = mClassAdapter.getData();
        List<RecycleClassBean.BrandListBean> brandList = mBrandAdapter.getData();

        // Both lists must be non-empty before the selected positions can index into them.
        if (!CollectionUtils.isEmpty(classList) && !CollectionUtils.isEmpty(brandList)) {
            int page;
            if (loadType != -1) {
                page = mPage + 1;
            } else {
                page = 1;
            }
            String categoryId = classList.get(mClassAdapter.getSelectPosition()).getId();
            String brandId = brandList.get(mBrandAdapter.getSelectPosition()).getId();
            mModel.getGoodsList(loadType, page, categoryId, brandId);
        } else {
            // With no category or brand the spinners are stopped and the goods list is cleared
            // instead of calling the model.
            mViewBinding.smart.finishRefresh();
            mViewBinding.smart.finishLoadMore();
            mGoodsAdapter.setList(new ArrayList<>());
        }

    }

    @Override
    public void setLoopSearch(ArrayList<String> beans) {

        // Falls back to a single default hint when no hints are returned.
        if (CollectionUtils.isNotEmpty(beans)) {
            mViewBinding.tvSearchLoop.setData(beans);
        } else {
            mViewBinding.tvSearchLoop.setData(getString(R.string.str_def_search_hint));
        }
        mViewBinding.tvSearchLoop.setLoopClickListener(new OnBannerListener<String>() {
            @Override
            public void OnBannerClick(String o, int position) {
                // The tapped hint and the change-model flag are carried to the search screen with
                // type recycle.
                Intent intent = new Intent(RecycleClassActivity.this, SearchActivity.class);
                intent.putExtra("search_hint", o);
                intent.putExtra("type", "recycle");
                intent.putExtra(CHANGE_MODEL_EVALUATE, mIsChangeModelEvaluate);
                startActivity(intent);
            }
        });

    }

    @Override
    public void setClassAndBrand(RcycleClassAndEnergyBean data) {
        List<RecycleClassBean> list = data.getCategoryList();
        mGreenEnergyDescImgUrl = data.getCharityImage();
        String charityDesc = data.getCharityDesc();
        // The description button and the image preload appear only when description text is
        // present; the image URL is stored either way.
        if (!TextUtils.isEmpty(charityDesc)) {
            mViewBinding.tvGreenEnergyDesc.setVisibility(View.VISIBLE);
            mViewBinding.tvGreenEnergyDesc.setText(charityDesc);
            Glide.with(this).load(mGreenEnergyDescImgUrl).preload();
        }
        // With no categories the lists stay untouched and no goods are requested.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }

        mClassAdapter.setList(list);
        int categoryIndex = 0;
        // Finds the intent's category id; if absent or unmatched the first category stays
        // selected, e.g. ids [a, b, c] with mCategoryId b gives index 1.
        if (!TextUtils.isEmpty(mCategoryId)) {
            for (int i = 0; i < list.size(); i++) {
                if (mCategoryId.equals(list.get(i).getId())) {
                    categoryIndex = i;
                    break;
                }
            }
        }
        mClassAdapter.setSelectPosition(categoryIndex);

        List<RecycleClassBean.BrandListBean> brandList = list.get(categoryIndex).getBrandList();
        // An empty brand list ends here, so the brand adapter keeps its earlier data and no goods
        // are loaded.
        if (CollectionUtils.isEmpty(brandList)) {
            return;
        }
        int brandIndex = 0;
        if (!TextUtils.isEmpty(mBrandId)) {
            for (int i = 0; i < brandList.size(); i++) {
                if (mBrandId.equals(brandList.get(i).getId())) {
                    brandIndex = i;
                    break;
                }
            }
        }

        // The list and selection must be set before the goods load, since getGoodsList reads the
        // brand from this adapter.
        mBrandAdapter.setList(brandList);
        mBrandAdapter.setSelectPosition(brandIndex);
        getGoodsList(-1);

    }

    @Override
    public void setGoodsList(int loadType, BaseListBean<RecycleClassGoodsBean> data, boolean apiSuccess) {

        // Both spinners are stopped whichever action started the request; a failure leaves the
        // list and page untouched.
        mViewBinding.smart.finishRefresh(apiSuccess);
        mViewBinding.smart.finishLoadMore(apiSuccess);

        if (!apiSuccess) {
            return;
        }

        // -2 appends and advances the page; any other type replaces the list, resets to page 1 and
        // scrolls to the top.
        if (loadType == -2) {
            mPage += 1;
            mGoodsAdapter.addData(data.getList());
        } else {
            mPage = 1;
            mGoodsAdapter.setList(data.getList());
            mViewBinding.rlvGoods.scrollToPosition(0);
        }
        mViewBinding.smart.setEnableLoadMore(true);
        // Load-more stays enabled but reports no more data when the response says there is no next
        // page.
        mViewBinding.smart.setNoMoreData(!data.isHasNextPage());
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

        if (adapter == mClassAdapter) {
            RecycleClassBean recyclerClassBean = mClassAdapter.getItem(position);
            // Switching category resets the brand selection to the first entry, loads that
            // category's brands, then refetches goods from page 1.
            mClassAdapter.setSelectPosition(position);
            mBrandAdapter.setSelectPosition(0);
            mBrandAdapter.setList(recyclerClassBean.getBrandList());
            getGoodsList(-1);
        } else if (adapter == mBrandAdapter) {
            mBrandAdapter.setSelectPosition(position);
            getGoodsList(-1);
        } else if (adapter == mGoodsAdapter) {
            RecycleClassGoodsBean goods = mGoodsAdapter.getItem(position);
            // In change-model mode the goods id, name and flag go to EvaluateOptionActivity;
            // otherwise the goods go straight to ModelEvaluateActivity.
            if (mIsChangeModelEvaluate) {
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", goods.getId());
                bundle.putString("goods_name", goods.getName());
                bundle.putBoolean(CHANGE_MODEL_EVALUATE, mIsChangeModelEvaluate);
                startActivity(EvaluateOptionActivity.class, bundle);
            } else {
                ModelEvaluateActivity.start(this, goods.getId(), goods.getName());
            }

        }
    }

}
