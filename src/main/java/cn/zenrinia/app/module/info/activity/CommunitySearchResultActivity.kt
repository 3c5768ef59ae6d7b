/*
 * Shows community search results for a keyword passed in the intent, hosting a RecommendFragment
 * created with "type_search" that loads the list. A new search, from the button or the keyboard's
 * search action, records the keyword in history and asks the model to check it as a special search
 * word. searchWordResp then either opens a web or in-app page, after login if one is required, or
 * falls back to searchGoods. searchGoods reloads the fragment with the current keyword.
 */
package cn.zenrinia.app.module.info.activity

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import cn.zenrinia.app.R
import cn.zenrinia.app.base.BaseActivity
import cn.zenrinia.app.base.BindClick
import cn.zenrinia.app.data.SearchWordBean
import cn.zenrinia.app.databinding.ActivityCommunitySearchResultBinding
import cn.zenrinia.app.module.info.fragment.RecommendFragment
import cn.zenrinia.app.module.info.model.CommunitySearchResultModel
import cn.zenrinia.app.module.info.view.CommunitySearchResultView
import cn.zenrinia.app.module.other.activity.WebActivity
import cn.zenrinia.app.util.LoginUtil
import cn.zenrinia.app.util.PagePathUtil
import cn.zenrinia.app.util.SearchHistoryUtil

class CommunitySearchResultActivity :
    BaseActivity<ActivityCommunitySearchResultBinding, CommunitySearchResultModel>(),
    CommunitySearchResultView, TextView.OnEditorActionListener {

    private var mKeyword: String? = null
    /**
     * Set in initView, and used later by searchGoods, so initView must run before any search
     * result arrives.
     */
    private lateinit var mFragment: RecommendFragment


    override fun createModel(): CommunitySearchResultModel {
        return CommunitySearchResultModel(this)
    }

    override fun initView() {
        mKeyword = intent.getStringExtra("keyword")
        mViewBinding.etKeyword.setText(mKeyword)
        mFragment = RecommendFragment.getInstance("type_search")
        // The keyword is handed over before the fragment is added, so its first load can use it.
        mFragment.setSearchWorld(mKeyword)
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fl_community_search_result, mFragment)
            .commit()

        mViewBinding.etKeyword.setOnEditorActionListener(this)
    }

    override fun initData() {}

    @BindClick(R.id.btn_back, R.id.btn_search)
    override fun onClickListener(view: View) {
        when (view.id) {
            R.id.btn_back -> finish()
            R.id.btn_search -> search()
            else -> {}
        }
    }

    private fun search(): Boolean {
        val _key = mViewBinding.etKeyword.text.toString().trim()
        val hint = mViewBinding.etKeyword.hint.toString()
        // A blank field falls back to the hint, so an empty box with hint "shoes" searches
        // "shoes".
        val key = if (TextUtils.isEmpty(_key)) hint else _key
        // The default hint is not a real keyword, so it is rejected like empty input.
        if (TextUtils.isEmpty(key) || getString(R.string.str_def_search_hint) == key) {
            showToast(R.string.str_toast_input_keyword)
            // Returning true consumes the editor action while the toast is shown. A valid search
            // returns false, leaving the IME action unconsumed.
            return true
        }
        mKeyword = key
        // The trimmed or hint-derived keyword is written back, so the box shows exactly what was
        // searched.
        mViewBinding.etKeyword.setText(key)
        SearchHistoryUtil.addCommunityHistort(key)
        //查询搜索词
        mModel.checkSearchWord(key)
        return false
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search()
        } else false
    }


    override fun searchWordResp(data: SearchWordBean) {
        // Any status other than 1 counts as no match.
        if (data.status != 1) {
            //没找到搜索词
            //查询商品
            searchGoods()
            return
        }
        //找到了搜索词，跳转搜索结果页
        hideLoading()
        // Login is only forced when loginStatus is 0 and the user is logged out. The extras carry
        // source 3 and the word's id, and navigation continues in the login callback.
        if (data.loginStatus == 0 && LoginUtil.isLogout()) {
            //去登录
            val intent = Intent()
            intent.putExtra("source", 3)
            intent.putExtra("activityId", data.id)
            LoginUtil.login(intent) {
                go2SearchWordResult(
                    data
                )
            }
            return
        }
        go2SearchWordResult(data)
    }

    override fun searchGoods() {
        hideLoading()
        mFragment.setSearchWorld(mKeyword)
        // -1 is passed to getListData on every fallback search.
        mFragment.getListData(-1)
    }

    private fun go2SearchWordResult(data: SearchWordBean) {
        // Types other than 1 and 2 do nothing, so the user stays on this page.
        when (data.type) {
            1 ->                 //跳转H5专题活动页
                WebActivity.start(this, data.url)

            2 ->                 //跳转内部页面
                PagePathUtil.starPagePath(this, data.url)
        }
    }

}
