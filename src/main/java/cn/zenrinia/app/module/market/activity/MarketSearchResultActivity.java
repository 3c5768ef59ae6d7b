/*
 * Shows search results for a keyword passed in the launching intent, paging them through
 * MarketSearchResultModel and drawing them with MarketSearchResultAdapter. A new search from the
 * edit box or the search button first goes through mModel.checkSearchWord. The model answers in
 * searchWordResp, which either opens a configured web page or page path (after login when
 * required) or falls back to searchGoods to reload the list. Refresh and load-more both call
 * getData, and setSearchResultList applies the reply, keeping mPage in step with the pages
 * actually received. Tapping an item opens PriceActivity, and the focus buttons in each row toggle
 * follow state through the model.
 */
package cn.zenrinia.app.module.market.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.SearchWordBean;
import cn.zenrinia.app.databinding.ActivityMarketSearchResultBinding;
import cn.zenrinia.app.listener.OnLoginListener;
import cn.zenrinia.app.module.market.adapter.MarketSearchResultAdapter;
import cn.zenrinia.app.module.market.bean.ChangeFocusBean;
import cn.zenrinia.app.module.market.model.MarketSearchResultModel;
import cn.zenrinia.app.module.market.view.MarketSearchResultView;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.shop.bean.MarketSearchResultBean;
import cn.zenrinia.app.popup.ObtainFbPopup;
import cn.zenrinia.app.util.AttentionServiceUtil;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.util.MapUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.util.SearchHistoryUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MarketSearchResultActivity extends BaseActivity<ActivityMarketSearchResultBinding, MarketSearchResultModel> implements MarketSearchResultView,
        OnRefreshLoadMoreListener, TextView.OnEditorActionListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Keyword of the current list. search() replaces it before each new lookup, and it is sent
     * with every page request and tracking event.
     */
    private String mKeyword;
    /**
     * Last page shown successfully. Only a successful load-more in setSearchResultList advances
     * it, so a failed load-more asks for the same page again.
     */
    private int mPage = 1;
    /**
     * Read once from the intent. It is passed to the adapter and chooses between the contrast and
     * normal PriceActivity entry points.
     */
    private boolean isContrast;
    private MarketSearchResultAdapter mAdapter;
    private String mSearchSource;

    @Override
    protected MarketSearchResultModel createModel() {
        return new MarketSearchResultModel(this);
    }

    @Override
    protected void initView() {
        GIOUtil.setPageName(this, "代采搜索结果页");
        mKeyword = getIntent().getStringExtra("keyword");
        mSearchSource = getIntent().getStringExtra("searchSource");
        isContrast = getIntent().getBooleanExtra("isContrast", false);
        mViewBinding.etKeyword.setText(mKeyword);

        mViewBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MarketSearchResultAdapter();
        mAdapter.setContrast(isContrast);
        mViewBinding.rlv.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.btn_focus);
        mAdapter.addChildClickViewIds(R.id.btn_focused);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);

        mViewBinding.etKeyword.setOnEditorActionListener(this);
        mViewBinding.smart.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        getData(-1);
    }

    /**
     * loadType -1 means a first load or refresh and always asks for page 1, while -2 means
     * load-more and asks for the page after mPage. The same loadType comes back in
     * setSearchResultList, which uses it to decide between appending and replacing. Example: with
     * mPage at 3, load-more requests page 4.
     */
    private void getData(int loadType) {
        int page = 1;
        if (loadType == -2) {
            page = mPage + 1;
        }
        mModel.getSearchData(loadType, page, mKeyword);
    }

    @BindClick({R.id.btn_search, R.id.img_back})
    @Override
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_search:
               search();
                break;
            default:
                break;
        }
    }

    @Override
    public void setSearchResultList(int loadType, BaseListBean<MarketSearchResultBean> bean, boolean isSuccess) {
        // Both finish calls run on every reply, so the spinner stops whichever gesture started the
        // request.
        mViewBinding.smart.finishRefresh(isSuccess);
        mViewBinding.smart.finishLoadMore(isSuccess);
        // The result event is tracked before the success check, so failed requests are also
        // reported, and they are reported as having no result.
        GIOUtil.track("S02_01", MapUtil.getInstance()
                .put("ifSearchResult", CollectionUtils.isEmpty(bean.getList()) || !isSuccess ? "否" : "是")
                .put("search_source", mSearchSource)//搜索来源
                .put("buy_type", "代采")
                .put("search_word", mKeyword)//用户搜索的关键词
                .getMap());
        if (!isSuccess) {return;}
        if (CollectionUtils.isNotEmpty(bean.getList())) {
            GIOUtil.track("S02_02", MapUtil.getInstance().put("search_source", mSearchSource).put("search_word", mKeyword).getMap());
        }
        // A load-more reply is appended and counted. Any other reply replaces the list, resets
        // mPage to 1 and scrolls back to the top.
        if (loadType == -2) {
            mPage++;
            mAdapter.addData(bean.getList());
        } else {
            mPage = 1;
            mAdapter.setList(bean.getList());
            mViewBinding.rlv.scrollToPosition(0);
        }
        // Load-more stays enabled, but the footer switches to its no-more-data state when the
        // server reports no next page.
        mViewBinding.smart.setEnableLoadMore(true);
        mViewBinding.smart.setNoMoreData(!bean.isHasNextPage());
    }


    @Override
    public void searchWordResp(SearchWordBean data) {
        // Status 1 means the word has a configured destination. Any other status is handled as an
        // ordinary goods search.
        if (data.getStatus() != 1) {
            searchGoods();
        } else {
            hideLoading();
            // Login is required only when the reply has loginStatus 0 and the user is logged out.
            // In that case navigation waits for the login callback.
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
        }
    }

    @Override
    public void searchGoods() {
        getData(-1);
    }


    @Override
    public void setFocusStatus(MarketSearchResultBean goods, int position) {
        // Redraws the row so it shows the focus state the adapter now holds for that item, then
        // posts bus event 4.
        mAdapter.notifyItemChanged(position);
        BusUtil.post(4);
    }

    @Override
    public void showFocusSuccessPopup(ChangeFocusBean bean) {
        // On the first follow, the service popup is shown when its flag is set, and the 1000 popup
        // is shown otherwise. On later follows only the service popup can appear.
        if ("firstFav:yes".equals(bean.getFlag())) {
            if (bean.isWxServiceFlag()) {
                AttentionServiceUtil.show(this, bean.getPopupResp(), getString(R.string.popup_attention_service_title_focus));
            } else {
                //第一次关注型号，弹出code值为1000的弹窗
                ObtainFbPopup.showPopup(MarketSearchResultActivity.this, "1000");
            }
        } else {
            if (bean.isWxServiceFlag()) {
                AttentionServiceUtil.show(this, bean.getPopupResp(), getString(R.string.popup_attention_service_title_focus));
            }
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            return search();
        }
        return false;
    }

    /**
     * An empty edit box falls back to its hint text, but the default hint itself is rejected, so
     * any other hint can be searched without typing. The method returns false after starting a
     * lookup, so onEditorAction leaves the event unconsumed. It returns true after showing the
     * input-keyword toast.
     */
    private boolean search() {
        String keyword = mViewBinding.etKeyword.getText().toString().trim();
        String hint = mViewBinding.etKeyword.getHint().toString();
        if (TextUtils.isEmpty(keyword)) {keyword = hint;}
        if (!TextUtils.isEmpty(keyword) && !getString(R.string.str_def_search_hint).equals(keyword)) {
            mKeyword = keyword;
            mViewBinding.etKeyword.setText(keyword);
            SearchHistoryUtil.addGoodsHistory(keyword);
            // The list is not reloaded here. It reloads only after searchWordResp finds no
            // configured destination.
            mModel.checkSearchWord(keyword);
            return false;
        } else {
            showToast(R.string.str_toast_input_keyword);
            return true;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData(-2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(-1);
    }


    /**
     * Type 1 opens the URL in WebActivity and type 2 treats it as an in-app page path. Any other
     * type does nothing.
     */
    private void go2SearchWordResult(SearchWordBean bean) {
        int type = bean.getType();
        if (type == 1) {//web
           WebActivity.start(this, bean.getUrl());
        } else if (type == 2) {//页面路径
            PagePathUtil.starPagePath(this, bean.getUrl());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MarketSearchResultBean bean = mAdapter.getItem(position);
        if (isContrast) {
            PriceActivity.startContrast(this, bean.getModelId());
        } else {
            PriceActivity.start(this, bean.getModelId());
        }
        //代采搜索结果页 选择产品型号  代采
        GIOUtil.track("S02_03", MapUtil.getInstance().put("brand", bean.getBrandName())
                .put("classify", bean.getClassifyName())
                .put("model_name",  bean.getModelName())
                .put("search_source", mSearchSource)//搜索来源
                .put("search_word", mKeyword)//用户搜索的关键词
                .getMap());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MarketSearchResultBean bean = mAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.btn_focus:
                // btn_focus sends 1 to follow and btn_focused sends 0 to unfollow. The row
                // position is passed along with the item.
                mModel.changeFocus(1, bean, position);
                break;
            case R.id.btn_focused:
                mModel.changeFocus(0, bean, position);
                break;
            default:
                break;
        }
    }


}
