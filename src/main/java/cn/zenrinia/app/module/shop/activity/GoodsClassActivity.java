/*
 * Shows goods classes as a tab list beside a three-column grid of class and goods nodes, keeping
 * the two in step. initView reads the launch extras and wires both lists, and initData asks
 * GoodsClassModel, which holds this activity as its view, for search hints and for either a sku's
 * recommended classes or the class tabs. setClassTab fills both adapters from one list. Tapping a
 * tab scrolls the grid to that class, and a grid scroll that settles selects the tab of the first
 * visible node. Tapping goods either returns them with result code 200 in selection mode or opens
 * GoodsFilterActivity.
 */
package cn.zenrinia.app.module.shop.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityGoodsClassBinding;
import cn.zenrinia.app.module.other.activity.AddContrastGoodsActivity;
import cn.zenrinia.app.module.shop.adapter.GoodsClassGoodsAdapter;
import cn.zenrinia.app.module.shop.adapter.GoodsClassNodeAdapter;
import cn.zenrinia.app.module.shop.adapter.GoodsClassTabAdapter;
import cn.zenrinia.app.module.shop.bean.GoodsClassBean;
import cn.zenrinia.app.module.shop.model.GoodsClassModel;
import cn.zenrinia.app.module.shop.view.GoodsClassView;
import cn.zenrinia.app.util.GIOUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class GoodsClassActivity extends BaseActivity<ActivityGoodsClassBinding, GoodsClassModel> implements
        GoodsClassView, OnItemClickListener, GoodsClassGoodsAdapter.OnGoodsClickListener {

    /**
     * Intent extra key for the launch type; TYPE_ALL, TYPE_KEYWORD and TYPE_RMD_CLASS are its
     * values and are passed unchanged to getClassTab.
     */
    public static final String TYPE = "type";
    public static final String TYPE_ALL = "all";
    public static final String TYPE_KEYWORD = "keyword";
    public static final String TYPE_RMD_CLASS = "rmdClassify";

    /**
     * Same string as TYPE_KEYWORD, so the keyword extra key and that type value are identical.
     */
    public static final String KEYWORD = TYPE_KEYWORD;
    public static final String RMD_CLASSIFY_ID = "rmdClassifyId";
    public static final String SKU_ID = "skuId";

    public static final String IS_SELECT = "isSelect";

    public static final String FILTER_MODEL_DATA = "filterModelData";
    public static final String IS_CONTRAST = "is_contrast";

    private GoodsClassNodeAdapter mGoodsNodeAdapter;
    private GoodsClassTabAdapter mClassTabAdapter;

    /**
     * Holds a GridLayoutManager, which extends LinearLayoutManager, so the scroll-to-offset and
     * first-visible lookups used below are available.
     */
    private LinearLayoutManager mGoodsLayoutManager;

    private String mType;
    private String mKeyword;
    private String mRmdClassifyId;
    private String mSkuId;

    /**
     * 是否是筛选进来的
     */
    private boolean isSelect;
    /**
     * Contrast mode shows the contrast button, uses only the default search hint, and is passed to
     * the tab adapter, the search screen and the filter screen.
     */
    private boolean isContrast;
    /**
     * A model chosen earlier; when its classifyId matches a tab, setClassTab scrolls to and
     * selects that tab as soon as the list arrives.
     */
    private GoodsClassBean.ModelListBean mFilterModelData;


    @Override
    protected GoodsClassModel createModel() {
        return new GoodsClassModel(this);
    }

    @Override
    protected void initView() {
        GIOUtil.setPageName(this, "商城分类页");
        mType = getIntent().getStringExtra(TYPE);
        mKeyword = getIntent().getStringExtra(KEYWORD);
        mRmdClassifyId = getIntent().getStringExtra(RMD_CLASSIFY_ID);
        mSkuId = getIntent().getStringExtra("skuId");
        isSelect = getIntent().getBooleanExtra(IS_SELECT, false);
        mFilterModelData = (GoodsClassBean.ModelListBean) getIntent().getSerializableExtra(FILTER_MODEL_DATA);
        isContrast = getIntent().getBooleanExtra(IS_CONTRAST, false);
        // INVISIBLE keeps a view's space, so swapping the search bar for the select title leaves
        // the layout in place; the contrast button uses GONE and takes no space when hidden.
        mViewBinding.tvSearchLoop.setVisibility(isSelect ? View.INVISIBLE : View.VISIBLE);
        mViewBinding.titleSelectGoods.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.llContrastBtn.setVisibility(isContrast ? View.VISIBLE : View.GONE);
        mViewBinding.rlvClass.setLayoutManager(new LinearLayoutManager(this));
        mClassTabAdapter = new GoodsClassTabAdapter();
        mClassTabAdapter.setContrast(isContrast);
        mViewBinding.rlvClass.setAdapter(mClassTabAdapter);
        mClassTabAdapter.setOnItemClickListener(this);

        mGoodsLayoutManager = new GridLayoutManager(this, 3);
        mViewBinding.rlvGoods.setLayoutManager(mGoodsLayoutManager);
        mGoodsNodeAdapter = new GoodsClassNodeAdapter(this);
        mViewBinding.rlvGoods.setAdapter(mGoodsNodeAdapter);

        // Syncs the tab selection only once scrolling reaches idle, not on every scroll step.
        mViewBinding.rlvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int completeVisiblePosition = mGoodsLayoutManager
                            .findFirstCompletelyVisibleItemPosition();
                    int position;
                    // With no fully visible item, this falls back to the first partly visible one;
                    // on an empty grid both lookups give NO_POSITION, which the position >= 0
                    // check below rejects.
                    if (completeVisiblePosition == RecyclerView.NO_POSITION) {
                        position = mGoodsLayoutManager.findFirstVisibleItemPosition();
                    }else {
                        position = completeVisiblePosition;
                    }
                    List<BaseNode> data = mGoodsNodeAdapter.getData();
                    if (CollectionUtils.isNotEmpty(data) && position >= 0) {
                        BaseNode node = data.get(position);
                        int tabPosition = getTabPosition(node);
                        // Skips the update when the node has no class position or its tab is
                        // already selected.
                        if (tabPosition != RecyclerView.NO_POSITION &&
                                tabPosition != mClassTabAdapter.getSelectPosition()) {
                            mClassTabAdapter.setSelectPosition(tabPosition);
                        }
                    }
                }
            }

            // Class nodes and goods nodes both carry their class's tab index; any other node type
            // gives NO_POSITION.
            private int getTabPosition(BaseNode node) {
                if (node instanceof GoodsClassBean) {
                    return ((GoodsClassBean) node).getClassifyPosition();
                }else if (node instanceof GoodsClassBean.ModelListBean) {
                    return ((GoodsClassBean.ModelListBean) node).getClassifyPosition();
                }
                return RecyclerView.NO_POSITION;
            }
        });

        // A tap on a rotating hint opens SearchActivity prefilled with that hint, in shop mode,
        // with the contrast flag.
        mViewBinding.tvSearchLoop.setLoopClickListener(new OnBannerListener<String>() {
            @Override
            public void OnBannerClick(String data, int position) {
                Intent intent = new Intent(GoodsClassActivity.this, SearchActivity.class);
                intent.putExtra("search_hint", data);
                intent.putExtra("type", "shop");
                intent.putExtra("is_contrast", isContrast);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {
        // Contrast mode shows the default hint and never loads hints; selection mode loads none
        // either, since the search bar is hidden there.
        if (isContrast) {
            mViewBinding.tvSearchLoop.setData(getString(R.string.str_def_search_hint));
        }else {
            if (!isSelect) {
                mModel.getLoopSearchData("shop");
            }
        }

        // A sku id takes precedence: its recommended classes load instead of the tabs for keyword,
        // recommended class id and type.
        if (!TextUtils.isEmpty(mSkuId)) {
            mModel.getMoreRmdClass(mSkuId);
        }else {
            mModel.getClassTab(mKeyword, mRmdClassifyId, mType);
        }
    }

    @Override
    @BindClick({R.id.img_back, R.id.btn_buy})
    protected void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_buy:
                go2AddContrastGoods();
                break;
        }
    }

    /**
     * 添加对比商品
     */
    private void go2AddContrastGoods() {
        Intent intent = new Intent(this, AddContrastGoodsActivity.class);
        // If AddContrastGoodsActivity is already in the task, activities above it are cleared and
        // that instance receives this intent instead of a new one starting.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void setClassTab(List<GoodsClassBean> tabList) {
        // Both adapters get the same list, so tab index i and class index i in tabList are the
        // same number, which the scroll math relies on.
        mClassTabAdapter.setList(tabList);
        mGoodsNodeAdapter.setList(tabList);

        // Stops at the first matching class; with no match the grid stays at the top and the tab
        // selection is left unchanged.
        if (mFilterModelData != null && !TextUtils.isEmpty(mFilterModelData.getClassifyId())) {
            for (int i = 0; i < tabList.size(); i++) {
                GoodsClassBean goodsClassBean = tabList.get(i);
                if (mFilterModelData.getClassifyId()
                        .equals(goodsClassBean.getClassifyId())) {
                    // Puts grid index getFrontGoodsSize() + i at the top with offset 0; a class at
                    // i = 2 with a front goods size of 5 lands at index 7.
                    mGoodsLayoutManager.scrollToPositionWithOffset(goodsClassBean.getFrontGoodsSize() + i, 0);
                    mClassTabAdapter.setSelectPosition(i);
                    return;
                }
            }
        }
    }

    @Override
    public void setLoopSearch(List<String> searchHint) {
        if (CollectionUtils.isNotEmpty(searchHint)) {
            mViewBinding.tvSearchLoop.setData(searchHint);
        }else {
            mViewBinding.tvSearchLoop.setData(getString(R.string.str_def_search_hint));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only tab taps are handled; the goods grid reports taps through onGoodsClick instead.
        if (adapter == mClassTabAdapter) {
            GoodsClassBean classBean = mClassTabAdapter.getData().get(position);
            // A synthetic ACTION_CANCEL ends any touch scroll or fling on the grid, so it does not
            // keep moving after the jump and make the idle listener pick another tab.
            mViewBinding.rlvGoods.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
            // Uses the same index rule as setClassTab: the class's front goods size plus its tab
            // position.
            mGoodsLayoutManager.scrollToPositionWithOffset(classBean.getFrontGoodsSize() + position,
                    0);
            mClassTabAdapter.setSelectPosition(position);
        }
    }

    @Override
    public void onGoodsClick(View view, GoodsClassBean.ModelListBean goodsData, int position) {
        // In selection mode the chosen model goes back to the caller and this screen closes;
        // otherwise it opens the filter screen for that model.
        if (isSelect) {
            Intent intent = new Intent();
            intent.putExtra(FILTER_MODEL_DATA, goodsData);
            // Callers must check for 200, which differs from Activity.RESULT_OK (-1).
            setResult(200, intent);
            finish();
        }else {
            Intent intent = new Intent(this, GoodsFilterActivity.class);
            intent.putExtra(FILTER_MODEL_DATA, goodsData);
            intent.putExtra(IS_CONTRAST, isContrast);
            startActivity(intent);
        }
    }
}
