/*
 * Runs a search screen whose mode comes from the "type" intent extra (shop, market, recycle or
 * community) and sends the typed or hinted keyword to the matching result screen. initView reads
 * the extras, fills the input's text or hint and adds a mode-specific fragment; in shop mode,
 * typing schedules a delayed related-words lookup that the model answers through
 * setRelatedWordsList. The search button, the keyboard's search action and a related-word tap all
 * go through search(), which saves history and then either opens a configured default-word target
 * or asks the model to check the word. The model's reply in searchWordResp picks between a special
 * jump and go2SearchResult, and shop results come back through an activity-result launcher that
 * can refill the input.
 */
package cn.zenrinia.app.module.shop.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BaseFragment;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.SearchWordBean;
import cn.zenrinia.app.databinding.ActivitySearchBinding;
import cn.zenrinia.app.listener.BaseTextWatcher;
import cn.zenrinia.app.listener.OnLoginListener;
import cn.zenrinia.app.module.info.activity.CommunitySearchResultActivity;
import cn.zenrinia.app.module.info.bean.CommunityConfigBean;
import cn.zenrinia.app.module.info.fragment.CommunitySearchFragment;
import cn.zenrinia.app.module.market.activity.MarketSearchResultActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.recycle.activity.RecycleSearchResultActivity;
import cn.zenrinia.app.module.recycle.fragment.RecycleSearchFragment;
import cn.zenrinia.app.module.shop.adapter.RelatedWordsAdapter;
import cn.zenrinia.app.module.shop.fragment.MarketAndShopSearchFragment;
import cn.zenrinia.app.module.shop.model.SearchModel;
import cn.zenrinia.app.module.shop.view.SearchView;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.util.MapUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.util.SearchHistoryUtil;
import cn.zenrinia.app.util.WeChatUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 搜索
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchModel>
        implements SearchView, BaseTextWatcher, TextView.OnEditorActionListener,
        OnItemClickListener {

    public final static String KEYWORD = "keyword";
    public final static String TYPE = "type";
    public final static String CHANGE_MODEL_EVALUATE = "change_model_evaluate";
    public final static String IS_CONTRAST = "is_contrast";
    public final static String TYPE_MARKET = "market";
    public final static String TYPE_SHOP = "shop";
    public final static String TYPE_RECYCLE = "recycle";
    public final static String TYPE_COMMUNITY = "community";
    public final static String SEARCH_HINT = "search_hint";
    public final static String DEF_WORLD_BEAN = "def_word_bean";
    /**
     * Source label passed to the result screen as "searchSource"; set by search() or
     * checkSearchWord and reset to null at the end of go2SearchResult, so it applies to one launch
     * only.
     */
    private String mSearchSource;
    private boolean mIsChangeModelEvaluate;
    private boolean isContrast;//是否参数对比搜索
    private RelatedWordsAdapter mRelatedWordsAdapter;
    /**
     * Registered in initView and unregistered in onDestroy; only shop-mode result launches use it.
     */
    private ActivityResultLauncher<Intent> mShopSearchResultLauncher;
    /**
     * Default search word config from the intent; when the input is empty and the hint equals its
     * title, search() jumps to its configured target instead of checking the word.
     */
    private CommunityConfigBean.SearchDefaultWordBean mDefWordBean;

    /**
     * Resource text that splits a recycle hint into a name part and a price part; used both to
     * format the hint and to strip the price part from a submitted keyword.
     */
    private String mRecycleSplitStr;
    /**
     * Search mode from the intent; when it is null or empty no fragment is added, and
     * go2SearchResult launches nothing.
     */
    private String mType;

    @Override
    protected SearchModel createModel() {
        return new SearchModel(this);
    }

    @Override
    protected void initView() {
        mRecycleSplitStr = getString(R.string.str_highest_recycle_price);
        String keyword = getIntent().getStringExtra(SearchActivity.KEYWORD);
        String hint = getIntent().getStringExtra(SearchActivity.SEARCH_HINT);
        mType = getIntent().getStringExtra(SearchActivity.TYPE);
        mIsChangeModelEvaluate = getIntent().getBooleanExtra(SearchActivity.CHANGE_MODEL_EVALUATE, false);
        isContrast = getIntent().getBooleanExtra(SearchActivity.IS_CONTRAST, false);
        mDefWordBean = (CommunityConfigBean.SearchDefaultWordBean) getIntent().getSerializableExtra(DEF_WORLD_BEAN);
        // An incoming keyword fills the input; otherwise only the hint is set, and search() falls
        // back to that hint when the input is empty.
        if (TextUtils.isEmpty(keyword)) {
            // For a recycle hint "A" + split + "B", the rebuilt hint is "<font>A" + split +
            // "</font><font>" + price_tag + "B</font>", so the price tag is inserted before the
            // price part.
            if (SearchActivity.TYPE_RECYCLE.equals(mType) && hint != null && hint.contains(mRecycleSplitStr)) {
                // The -1 limit keeps trailing empty pieces, so split[1] exists even when the hint
                // ends with the split text; if the split text appears more than once, only the
                // first two pieces are used.
                String[] split = hint.split(mRecycleSplitStr, -1);
                String str1 = "<font>" + split[0] + mRecycleSplitStr + "</font>";
                String str2 = "<font>" + getString(R.string.price_tag) + split[1] + "</font>";
                mViewBinding.etKeyword.setHint(Html.fromHtml(str1 + str2));
            } else {
                mViewBinding.etKeyword.setHint(hint == null ? "" : hint);
            }
        } else {
            mViewBinding.etKeyword.setText(keyword);
        }
        mViewBinding.rlvRelatedWords.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
        mRelatedWordsAdapter = new RelatedWordsAdapter();
        mViewBinding.rlvRelatedWords.setAdapter(mRelatedWordsAdapter);
        mRelatedWordsAdapter.setOnItemClickListener(this);
        // The listeners are added after setText, so a keyword from the intent does not fire
        // onTextChanged; initData handles that prefilled case instead.
        mViewBinding.etKeyword.addTextChangedListener(this);
        mViewBinding.etKeyword.setOnEditorActionListener(this);
        if (!TextUtils.isEmpty(mType)) {
            FragmentManager fm = getSupportFragmentManager();
            BaseFragment fragment;
            if (SearchActivity.TYPE_RECYCLE.equals(mType)) {
                GIOUtil.setPageName(this, "回收搜索页");
                fragment = RecycleSearchFragment.getInstance();
            } else if (SearchActivity.TYPE_COMMUNITY.equals(mType)) {
                fragment = CommunitySearchFragment.Companion.getInstance();
            }else {
                GIOUtil.setPageName(this, "搜索页");
                fragment = MarketAndShopSearchFragment.getInstance(mType, isContrast);
            }
            // The community branch sets no page name; the other two branches each set one before
            // the fragment is added to the container.
            fm.beginTransaction()
                    .add(R.id.fl_search, fragment)
                    .commit();
        }
        // Enlarges the back button's touch area by the dp_15 dimension on each side.
        ClickUtils.expandClickArea(mViewBinding.btnBack, getResources().getDimensionPixelOffset(R.dimen.dp_15));

        // A result with data and code 200 carries a keyword back from the shop result screen; it
        // replaces the input text, the cursor moves to its end, and the word is saved to history.
        // Any other result code is ignored.
        mShopSearchResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                int resultCode = result.getResultCode();
                if (data != null) {
                    if (resultCode == 200) {
                        String keyword = data.getStringExtra(SearchActivity.KEYWORD);
                        // A missing keyword becomes empty so setSelection(length) gets 0;
                        // addSearchHistory then skips the empty string.
                        if (keyword == null) {
                            keyword = "";
                        }
                        mViewBinding.etKeyword.setText(keyword);
                        mViewBinding.etKeyword.setSelection(keyword.length());
                        addSearchHistory(keyword);
                    }
                }
            }
        });
        GIOUtil.track("S01_01");
        GIOUtil.setEvar("all_evar", "搜索栏");
        GIOUtil.setEvar("agent_attribution", "搜索");
        GIOUtil.setEvar("shopping_attribution", "搜索栏");
    }

    @Override
    protected void initData() {
        // Only in shop mode does a keyword prefilled from the intent trigger an immediate
        // related-words request, because the text watcher was not attached when that text was set.
        String keyword = mViewBinding.etKeyword.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            if (SearchActivity.TYPE_SHOP.equals(mType)) {
                mModel.getRelatedWords(keyword);
            }
        }
    }

    /**
     * Clearing sets empty text, which fires onTextChanged and hides the clear button again.
     */
    @BindClick({R.id.btn_back, R.id.btn_search, R.id.btn_clear})
    @Override
    protected void onClickListener(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.btn_search) {
            search();
        } else if (id == R.id.btn_clear) {
            mViewBinding.etKeyword.setText("");
        }
    }

    @Override
    public void onTextChanged() {
        String keyword = mViewBinding.etKeyword.getText().toString();
        // INVISIBLE rather than GONE keeps the clear button's layout space, so the row does not
        // shift as text appears.
        int visibility = keyword.length() == 0 ? View.INVISIBLE : View.VISIBLE;
        mViewBinding.btnClear.setVisibility(visibility);
        if (SearchActivity.TYPE_SHOP.equals(mType)) {
            // Removing the pending runnable before posting it again keeps only the last change:
            // typing three characters within 500 ms sends one request, for the text present when
            // the delay ends.
            ThreadUtils.getMainHandler().removeCallbacks(mRelatedWordsRunnable);
            ThreadUtils.getMainHandler().postDelayed(mRelatedWordsRunnable, 500);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns search()'s result: true after an empty-input toast or a default-word jump, false
        // after a word check has started.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            return search();
        }
        return false;
    }

    @Override
    public void searchWordResp(SearchWordBean searchWordBean) {
        // A status of 1 routes to go2SearchWordResult; any other status opens the normal result
        // screen for the current input.
        if (searchWordBean.getStatus() == 1) {
            // A login status of 0 while logged out requires login first; the jump then happens in
            // the login callback, and the login flow gets source 3 and the word's id as extras.
            if (searchWordBean.getLoginStatus() == 0 && LoginUtil.isLogout()) {
                Intent intent = new Intent();
                intent.putExtra("source", 3);
                intent.putExtra("activityId", searchWordBean.getId());
                LoginUtil.login(intent, new OnLoginListener() {
                    @Override
                    public void onLogin() {
                        go2SearchWordResult(searchWordBean);
                    }
                });
            } else {
                go2SearchWordResult(searchWordBean);
            }
        } else {
            go2SearchResult();
        }
    }

    @Override
    public void go2SearchResult() {
        Intent intent = new Intent();
        // Each type maps to its own result activity; only the recycle screen also gets the
        // change-model-evaluate flag.
        if (SearchActivity.TYPE_SHOP.equals(mType)) {
            intent.setClass(this, ShopSearchResultActivity.class);
        } else if (SearchActivity.TYPE_MARKET.equals(mType)) {
            intent.setClass(this, MarketSearchResultActivity.class);
        }else if (SearchActivity.TYPE_RECYCLE.equals(mType)) {
            intent.setClass(this, RecycleSearchResultActivity.class);
            intent.putExtra(SearchActivity.CHANGE_MODEL_EVALUATE, mIsChangeModelEvaluate);
        }else if (SearchActivity.TYPE_COMMUNITY.equals(mType)) {
            intent.setClass(this, CommunitySearchResultActivity.class);
        }
        // The keyword is read from the input, which search() has already rewritten to the
        // normalized word.
        intent.putExtra(SearchActivity.KEYWORD, mViewBinding.etKeyword.getText().toString());
        intent.putExtra("searchSource", mSearchSource);
        intent.putExtra("isContrast", isContrast);
        // With an unknown or null type no component is set, so nothing is launched, but
        // mSearchSource is still cleared below.
        if (intent.getComponent() != null) {
            if (SearchActivity.TYPE_SHOP.equals(mType)) {
                // Shop results use the launcher so that a keyword sent back with code 200 can
                // refill this screen.
                mShopSearchResultLauncher.launch(intent);
            } else {
                startActivity(intent);
            }
        }
        mSearchSource = null;
    }

    @Override
    public void setRelatedWordsList(@Nullable List<String> relatedWords, String keyword) {
        // A null or empty list resets the adapter's keyword and items and hides the list rather
        // than showing an empty one.
        if (CollectionUtils.isEmpty(relatedWords)) {
            mRelatedWordsAdapter.setKeyword("");
            mRelatedWordsAdapter.setList(new ArrayList<>());
            mViewBinding.rlvRelatedWords.setVisibility(View.GONE);
        } else {
            mRelatedWordsAdapter.setKeyword(keyword);
            mRelatedWordsAdapter.setList(relatedWords);
            mViewBinding.rlvRelatedWords.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Ignores clicks from any other adapter that shares this listener.
        if (adapter == mRelatedWordsAdapter) {
            String item = mRelatedWordsAdapter.getItem(position);
            // Setting the text also fires onTextChanged, so in shop mode a related-words lookup is
            // scheduled in addition to the search.
            mViewBinding.etKeyword.setText(item);
            search();
        }
    }

    /**
     * Sets the input text without searching or saving history.
     */
    public void setSearchKeyword(String keyword) {
        mViewBinding.etKeyword.setText(keyword);
    }

    /**
     * Checks a keyword with an explicit source label, without changing the input text or saving
     * history; the reply arrives through searchWordResp or go2SearchResult.
     */
    public void checkSearchWord(String keyword, String searchSource) {
        mSearchSource = searchSource;
        mModel.checkSearchWord(keyword);
    }

    private void go2SearchWordResult(SearchWordBean searchWordBean) {
        // Type 1 opens the URL in a web page, type 2 treats it as an in-app page path; any other
        // type only records the jump event.
        int searchWordType = searchWordBean.getType();
        if (searchWordType == 1) {
            WebActivity.start(this, searchWordBean.getUrl());
        } else if (searchWordType == 2) {
            PagePathUtil.starPagePath(this, searchWordBean.getUrl());
        }
        GIOUtil.track("searchJump",
                MapUtil.getInstance().put("search_word", searchWordBean.getKeyword()).getMap());
    }

    private boolean search() {
        // The trimmed input is preferred; an empty input falls back to the hint, which may hold a
        // default word.
        String oldKeyword = mViewBinding.etKeyword.getText().toString().trim();
        String hint = mViewBinding.etKeyword.getHint().toString();
        String keyword;
        if (TextUtils.isEmpty(oldKeyword)) {
            keyword = hint;
        } else {
            keyword = oldKeyword;
        }
        // A hint equal to the default placeholder text is not a real keyword, so it is rejected
        // with a toast like empty input.
        if (TextUtils.isEmpty(keyword) || getString(R.string.str_def_search_hint).equals(keyword)) {
            showToast(R.string.str_toast_input_keyword);
            return true;
        }
        // For a recycle keyword "X" + split + "Y", only "X" is kept, with no-break spaces removed
        // and then trimmed, so the price part never reaches the search.
        if (SearchActivity.TYPE_RECYCLE.equals(mType) && !TextUtils.isEmpty(keyword) && keyword.contains(mRecycleSplitStr)) {
            String[] split = keyword.split(mRecycleSplitStr);
            String s = split[0].replaceAll("[\\u00A0]+", "").trim();
            keyword = s;

        }
        // Writes the normalized keyword back into the input, where go2SearchResult reads it; this
        // also fires onTextChanged.
        mViewBinding.etKeyword.setText(keyword);
        addSearchHistory(keyword);
        // The default-word jump needs an empty input, a hint equal to the config's title, a jump
        // type that is non-empty and not "no", and non-empty jump info; history has already been
        // saved before the jump.
        if (mDefWordBean != null && TextUtils.isEmpty(oldKeyword) && hint.equals(mDefWordBean.getTitle()) &&
                !TextUtils.isEmpty(mDefWordBean.getJumpType()) && !mDefWordBean.getJumpType().equals("no") &&
                !TextUtils.isEmpty(mDefWordBean.getJumpInfo())) {
            go2DefPage();
            return true;
        }
        GIOUtil.setEvar("Search_evar", "手动输入搜索");
        mSearchSource = "手动输入搜索";
        // The model replies through searchWordResp or go2SearchResult; returning false tells
        // onEditorAction that the action was not consumed.
        mModel.checkSearchWord(keyword);
        return false;
    }

    /**
     * Reads the input when it runs, not when it is posted, so it uses the text as it stands after
     * the 500 ms delay.
     */
    private final Runnable mRelatedWordsRunnable = new Runnable() {
        @Override
        public void run() {
            String keyword = mViewBinding.etKeyword.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                setRelatedWordsList(null, keyword);
            } else {
                mModel.getRelatedWords(keyword);
            }
        }
    };

    private void addSearchHistory(String keyword) {
        // Empty words are never saved; recycle and community each keep their own history, and
        // every other type, including null, uses the goods history.
        if (TextUtils.isEmpty(keyword)) return;
        if (SearchActivity.TYPE_RECYCLE.equals(mType)) {
            SearchHistoryUtil.addRecycleHistory(keyword);
        } else if (SearchActivity.TYPE_COMMUNITY.equals(mType)) {
            SearchHistoryUtil.addCommunityHistort(keyword);
        } else {
            SearchHistoryUtil.addGoodsHistory(keyword);
        }
    }

    private void go2DefPage() {
        // "out_url" opens a web page, "page_path" an in-app page and "mini_program" a mini program
        // through WeChatUtil; any other jump type does nothing.
        String type =  mDefWordBean.getJumpType();
        String pagePath =  mDefWordBean.getJumpInfo();
        if ("out_url".equals(type)){
            WebActivity.start(this, pagePath);
        }else if("page_path".equals(type)){
            PagePathUtil.starPagePath(this, pagePath);
        }else if ("mini_program".equals(type)){
            WeChatUtil.getInstance().startMini(pagePath);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the launcher and drops any pending related-words lookup so the runnable does
        // not reach the model after the screen is destroyed.
        mShopSearchResultLauncher.unregister();
        ThreadUtils.getMainHandler().removeCallbacks(mRelatedWordsRunnable);
    }
}
