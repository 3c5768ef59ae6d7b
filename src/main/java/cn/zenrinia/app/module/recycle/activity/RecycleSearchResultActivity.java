/*
 * Shows the recycle search results for a keyword passed in the intent, and lets the user search
 * again from the top bar. A new search first goes through mModel.checkSearchWord, and the reply
 * arrives in searchWordResp. That reply either opens a web or in-app page, asking for login first
 * if needed, or falls back to loading goods. Goods load in pages through getGoodsList, with type
 * -1 for the first page or a refresh and -2 for load more. Each result lands in setGoodsList,
 * which updates mPage, the adapter and the refresh layout's state. Tapping a goods row opens one
 * of two evaluation screens, chosen by a flag from the intent.
 */
package cn.zenrinia.app.module.recycle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.SearchWordBean;
import cn.zenrinia.app.databinding.ActivityRecycleSearchResultBinding;
import cn.zenrinia.app.listener.BaseTextWatcher;
import cn.zenrinia.app.listener.OnLoginListener;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.recycle.adapter.RecycleClassGoodsAdapter;
import cn.zenrinia.app.module.recycle.bean.RecycleClassGoodsBean;
import cn.zenrinia.app.module.recycle.model.RecycleSearchResultModel;
import cn.zenrinia.app.module.recycle.view.RecycleSearchResultView;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.util.MapUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.util.SearchHistoryUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class RecycleSearchResultActivity extends BaseActivity<ActivityRecycleSearchResultBinding, RecycleSearchResultModel> implements
        RecycleSearchResultView, TextView.OnEditorActionListener, OnRefreshLoadMoreListener, BaseTextWatcher, OnItemClickListener {

    /**
     * Intent extra key that this screen reads for mIsChangeModelEvaluate and passes on to
     * EvaluateOptionActivity under the same key.
     */
    public static final String CHANGE_MODEL_EVALUATE = "change_model_evaluate";
    /**
     * Keyword used for every goods request and tracking event; it changes only when search()
     * accepts a new input.
     */
    private String mKeyword;
    private String mSearchSource;
    /**
     * Last page that loaded successfully; load more requests mPage + 1.
     */
    private int mPage = 1;
    private RecycleClassGoodsAdapter mGoodsAdapter;
    private boolean mIsChangeModelEvaluate;//是否是更换机型的机型评估搜索

    @Override
    protected RecycleSearchResultModel createModel() {
        return new RecycleSearchResultModel(this);
    }

    @Override
    protected void initView() {
        // The keyword and search source come from intent extras, so the first load in initData
        // searches the keyword the caller passed.
        mKeyword = getIntent().getStringExtra("keyword");
        mSearchSource = getIntent().getStringExtra("searchSource");
        mIsChangeModelEvaluate = getIntent().getBooleanExtra(CHANGE_MODEL_EVALUATE, false);
        mViewBinding.etKeyword.setText(mKeyword);
        mViewBinding.rlvGoods.setLayoutManager(new LinearLayoutManager(this));
        mGoodsAdapter = new RecycleClassGoodsAdapter();
        mViewBinding.rlvGoods.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemClickListener(this);
        mViewBinding.etKeyword.setOnEditorActionListener(this);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
        mViewBinding.etKeyword.addTextChangedListener(this);
        //扩大顶部栏目返回按钮的点击区域
        ClickUtils.expandClickArea(mViewBinding.btnBack, getResources().getDimensionPixelOffset(R.dimen.dp_15));
    }

    @Override
    protected void initData() {
        // Type -1 asks for page 1 and makes setGoodsList replace the list rather than append to
        // it.
        getGoodsList(-1);
    }

    @Override
    @BindClick({R.id.btn_back, R.id.btn_clear, R.id.btn_search})
    protected void onClickListener(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.btn_clear) {
            mViewBinding.etKeyword.setText("");
        } else if (id == R.id.btn_search) {
            search();
        }
    }

    @Override
    public void onTextChanged() {
        String str = mViewBinding.etKeyword.getText().toString();
        // INVISIBLE rather than GONE keeps the clear button's space, so the layout does not shift
        // while typing.
        mViewBinding.btnClear.setVisibility(str.length() == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // search() returns true only when it shows the "input keyword" toast, so the IME
            // action counts as handled in that case only.
            return search();
        }
        return false;
    }

    /**
     * Returns true when no usable keyword exists. Returns false after it starts a search through
     * checkSearchWord.
     */
    private boolean search() {
        String inputStr = mViewBinding.etKeyword.getText().toString().trim();
        String str = mViewBinding.etKeyword.getHint().toString();
        // An empty input falls back to the hint. If the field is "  " and the hint is a suggested
        // word, that word is searched and written into the field. If the hint is the default
        // prompt, the user gets a toast instead.
        if (TextUtils.isEmpty(inputStr)) {
            inputStr = str;
        }
        if (TextUtils.isEmpty(inputStr) || getString(R.string.str_def_search_hint).equals(inputStr)) {
            showToast(R.string.str_toast_input_keyword);
        } else {
            mKeyword = inputStr;
            mViewBinding.etKeyword.setText(inputStr);
            // The word goes into history before the server check, so words that redirect to a page
            // are also recorded.
            SearchHistoryUtil.addRecycleHistory(inputStr);
            mModel.checkSearchWord(inputStr);
            return false;
        }
        return true;
    }

    @Override
    public void searchWordResp(SearchWordBean data) {
        // Status 1 means the word maps to a page rather than a goods search; any other status
        // loads goods for mKeyword.
        if (data.getStatus() == 1) {
            hideLoading();
            // When loginStatus is 0 and the user is logged out, the page opens only from the
            // onLogin callback. The source 3 and activity id extras go into the login intent.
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
            } else {
                go2SearchWordResult(data);
            }
        } else {
            searchGoods();
        }
    }

    @Override
    public void searchGoods() {
        getGoodsList(-1);
    }

    @Override
    public void setGoodsList(int type, BaseListBean<RecycleClassGoodsBean> data, boolean succ) {
        // Both finish calls run because this one callback serves refresh and load more alike, and
        // either one may be pending.
        mViewBinding.smart.finishRefresh(succ);
        mViewBinding.smart.finishLoadMore(succ);
        // "是" is sent only when the request succeeded and the list is non-empty. A failed request
        // or an empty page sends "否".
        GIOUtil.track("S02_01", MapUtil.getInstance().put("ifSearchResult", !CollectionUtils.isEmpty(data.getList()) && succ ? "是" : "否")
                .put("search_source", mSearchSource).put("buy_type", "回收").put("search_word", mKeyword).getMap());
        if (succ) {
            if (CollectionUtils.isNotEmpty(data.getList())) {
                GIOUtil.track("S02_02", MapUtil.getInstance().put("search_source", mSearchSource).put("search_word", mKeyword).getMap());
            }
            // Load more results are appended and advance mPage. Any other type replaces the list,
            // resets mPage to 1 and scrolls to the top.
            if (type == -2) {
                mPage++;
                mGoodsAdapter.addData(data.getList());
            } else {
                mPage = 1;
                mGoodsAdapter.setList(data.getList());
                mViewBinding.rlvGoods.scrollToPosition(0);
            }
            mViewBinding.smart.setEnableLoadMore(true);
            // Load more is re-enabled after each success, and the no-more-data footer follows the
            // server's hasNextPage flag.
            mViewBinding.smart.setNoMoreData(!data.isHasNextPage());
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

    /**
     * Type -1 always requests page 1; any other type requests mPage + 1. With mPage at 2, load
     * more asks for page 3. A failure leaves mPage unchanged, so a retry asks for page 3 again.
     */
    private void getGoodsList(int type) {
        int page = 1;
        if (type != -1) {
            page = mPage + 1;
        }
        mModel.getGoodsList(type, page, mKeyword);
    }

    private void go2SearchWordResult(SearchWordBean entity) {
        // Type 1 opens the URL in WebActivity, and type 2 routes it as an in-app page path. Any
        // other type does nothing.
        if (entity.getType() == 1) {
            WebActivity.start(this, entity.getUrl());
        } else if (entity.getType() == 2) {
            PagePathUtil.starPagePath(this, entity.getUrl());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        RecycleClassGoodsBean item = mGoodsAdapter.getItem(position);
        // 埋点
        GIOUtil.track("S02_03", MapUtil.getInstance()
                .put("brand", "")
                .put("classify", "")
                .put("model_name", item.getName())
                .put("search_source", mSearchSource)
                .put("search_word", mKeyword)
                .getMap());
        // In the change-model flow the user goes straight to option selection with the goods id
        // and name, and the flag is passed on. Otherwise the model evaluation screen opens.
        if (mIsChangeModelEvaluate) {
            Bundle bundle = new Bundle();
            bundle.putString("goods_id", item.getId());
            bundle.putString("goods_name", item.getName());
            bundle.putBoolean(CHANGE_MODEL_EVALUATE, mIsChangeModelEvaluate);
            startActivity(EvaluateOptionActivity.class, bundle);
            return;
        }
        ModelEvaluateActivity.start(this, item.getId(), item.getName());
    }
}
