/*
 * Shows a paged, searchable list of goods items and returns the tapped one to the caller. Refresh,
 * load-more and the keyboard search action all go through getList, which asks the model for a
 * page. Results come back through setGoodsList, which either replaces or appends adapter data and
 * moves mPage. The search text is kept in mSearchContent, so later load-more requests keep the
 * same filter.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivitySearchDeviceBinding;
import cn.zenrinia.app.module.my.adapter.SearchDeviceAdapter;
import cn.zenrinia.app.module.my.model.SearchDeviceModel;
import cn.zenrinia.app.module.my.view.SearchDeviceView;
import cn.zenrinia.app.module.recycle.bean.RecycleClassGoodsBean;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SearchDeviceActivity extends BaseActivity<ActivitySearchDeviceBinding, SearchDeviceModel>
        implements SearchDeviceView, OnRefreshLoadMoreListener, TextView.OnEditorActionListener,
        OnItemClickListener {

    /**
     * The mode is passed to the model, and setGoodsList receives it to decide whether a result
     * replaces or extends the list.
     */
    private static final int MODE_REFRESH = -1;
    private static final int MODE_LOAD_MORE = -2;

    private SearchDeviceAdapter mAdapter;
    /**
     * Last page that was shown. It moves only in setGoodsList, and only after a load-more
     * succeeds.
     */
    private int mPage = 1;
    /**
     * Null until the first search action, so the initial load from initData sends a null filter.
     */
    private String mSearchContent;


    @Override
    protected SearchDeviceModel createModel() {
        return new SearchDeviceModel(this);
    }

    @Override
    protected void initView() {
        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchDeviceAdapter();
        mViewBinding.rlv.setAdapter(mAdapter);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
        mViewBinding.etSearch.setOnEditorActionListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        getList(MODE_REFRESH);
    }

    private void getList(int mode) {
        // Refresh always asks for page 1. Load-more asks for the page after the last loaded one:
        // with mPage 3 it requests page 4.
        int page = mode == MODE_REFRESH ? 1 : mPage + 1;
        mModel.getGoodsList(mode, page, mSearchContent);
    }

    @Override
    @BindClick(R.id.btn_back)
    protected void onClickListener(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }

    @Override
    public void setGoodsList(int mode, BaseListBean<RecycleClassGoodsBean> result,
                             boolean success) {
        // One callback serves both modes, so both indicators are stopped. The flag tells the
        // layout whether the request succeeded.
        mViewBinding.smart.finishRefresh(success);
        mViewBinding.smart.finishLoadMore(success);
        // On failure mPage is left as it is, so the next load-more retries the same page.
        if (!success) {
            return;
        }
        if (mode == MODE_REFRESH) {
            mPage = 1;
            mAdapter.setList(result.getList());
        } else {
            mPage++;
            mAdapter.addData(result.getList());
        }
        // Turns off further load-more when the result reports no next page.
        mViewBinding.smart.setNoMoreData(!result.isHasNextPage());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getList(MODE_LOAD_MORE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getList(MODE_REFRESH);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // An empty box gives an empty string, which then becomes the filter for every later
            // page.
            mSearchContent = mViewBinding.etSearch.getText().toString().trim();
            mAdapter.setSearchContent(mSearchContent);
            getList(MODE_REFRESH);
            KeyboardUtils.hideSoftInput(this);
        }
        // Returning false leaves the editor action unconsumed.
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        RecycleClassGoodsBean deviceData = mAdapter.getItem(position);
        Intent data = new Intent();
        data.putExtra("deviceData", deviceData);
        // The caller reads the chosen item from the deviceData extra under result code 200.
        setResult(200, data);
        finish();
    }
}
