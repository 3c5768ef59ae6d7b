/*
 * Shows the community search page: saved history as a collapsible flow of keyword chips, plus a
 * list of hot searches loaded through CommunitySearchModel. initData asks the model for data, and
 * the model reports back through setHotList, which fills HotSearchAdapter. History is read from
 * SearchHistoryUtil on every onStart and rebuilt by addHistoryData. checkHistoryHeight measures
 * after layout to decide whether to collapse the chips to two lines behind a "more" button. A
 * history chip hands its keyword to the hosting SearchActivity, while a hot item opens a
 * destination chosen by its operationType.
 */
package cn.zenrinia.app.module.info.fragment

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.zenrinia.app.R
import cn.zenrinia.app.base.BaseFragment
import cn.zenrinia.app.base.BindClick
import cn.zenrinia.app.data.HotSearchListBean
import cn.zenrinia.app.databinding.FragmentCommunitySearchBinding
import cn.zenrinia.app.module.info.model.CommunitySearchModel
import cn.zenrinia.app.module.info.view.CommunitySearchView
import cn.zenrinia.app.module.market.activity.PriceActivity
import cn.zenrinia.app.module.other.activity.WebActivity
import cn.zenrinia.app.module.shop.activity.NewGoodsDetailActivity
import cn.zenrinia.app.module.shop.activity.SearchActivity
import cn.zenrinia.app.module.shop.adapter.HotSearchAdapter
import cn.zenrinia.app.popup.ConfirmPopup
import cn.zenrinia.app.util.PagePathUtil
import cn.zenrinia.app.util.SearchHistoryUtil
import cn.zenrinia.app.util.WeChatUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class CommunitySearchFragment : BaseFragment<FragmentCommunitySearchBinding, CommunitySearchModel>(),
    CommunitySearchView, OnItemClickListener {

    companion object {
        fun getInstance(): CommunitySearchFragment {
            return CommunitySearchFragment()
        }
    }

    private val mHotAdapter by lazy { HotSearchAdapter() }

    override fun createModel(): CommunitySearchModel {
        return CommunitySearchModel(this)
    }

    override fun initView(view: View) {
        mViewBinding.rlvHotSearch.layoutManager = LinearLayoutManager(requireActivity())
        // Adds a dp_20 gap above every hot-search row except the one at layout position 0, so
        // spacing appears only between rows.
        mViewBinding.rlvHotSearch.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildLayoutPosition(view) != 0) {
                    outRect.top = resources.getDimensionPixelOffset(R.dimen.dp_20)
                }
            }
        })
        mViewBinding.rlvHotSearch.adapter = mHotAdapter
        mHotAdapter.setOnItemClickListener(this)
        // Lets the scroll container itself take focus; a touch requests focus, and returning false
        // leaves the touch unconsumed so scrolling still works.
        mViewBinding.scrollview.run {
            descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
            isFocusable = true
            isFocusableInTouchMode = true
            setOnTouchListener { v, _ ->
                v.requestFocusFromTouch()
                false
            }
        }
    }

    override fun initData() {
        mModel.getDetailData()
    }

    override fun onStart() {
        super.onStart()
        // Re-run on every start so history changed elsewhere shows up. A flow taller than dp_86 is
        // already past the collapsed height, so it is rebuilt at four lines. Otherwise the
        // collapse check runs, as on a first start when the view has not been laid out and its
        // height is 0.
        if (SearchHistoryUtil.getCommunityHistory().size > 0) {
            if (mViewBinding.flowHistory.height > resources.getDimensionPixelSize(R.dimen.dp_86)) {
                addHistoryData(4)
            } else {
                checkHistoryHeight()
            }
            mViewBinding.flHistory.visibility = View.VISIBLE
            mViewBinding.flowHistory.visibility = View.VISIBLE
        } else {
            mViewBinding.flHistory.visibility = View.GONE
            mViewBinding.flowHistory.visibility = View.GONE
        }
    }

    @BindClick(R.id.clear_history)
    override fun onClickListener(view: View) {
        when (view.id) {
            R.id.clear_history -> {
                showClearHistoryPopup()
            }
        }
    }

    /**
     * The hot title and list are made visible here, once the model delivers data.
     */
    override fun setHotList(list: MutableList<HotSearchListBean>) {
        mViewBinding.imgHotTitle.visibility = View.VISIBLE
        mViewBinding.rlvHotSearch.visibility = View.VISIBLE
        mHotAdapter.setList(list)
    }

    /**
     * Lays out the history at three lines, then posts so the height is read after layout. If that
     * height exceeds dp_86, the chips are rebuilt at two lines with one slot freed, and a "more"
     * image is appended; clicking it rebuilds them at four lines.
     */
    fun checkHistoryHeight() {
        addHistoryData(3)
        mViewBinding.flowHistory.post {
            if (mViewBinding == null) return@post
            if (mViewBinding.flowHistory.height > resources.getDimensionPixelSize(R.dimen.dp_86)) {
                // Collapse to two lines and append a "more" button that expands the history
                addHistoryData(2)
                val more = LayoutInflater.from(requireActivity())
                    .inflate(
                        R.layout.item_search_history_more,
                        mViewBinding.flowHistory,
                        false
                    ) as ImageView
                more.setOnClickListener {
                    addHistoryData(4)
                }
                mViewBinding.flowHistory.addView(more)
            }
        }
    }

    /**
     * Confirming wipes the stored community history and hides both history views; the chip views
     * are not removed until the next addHistoryData call.
     */
    private fun showClearHistoryPopup() {
        ConfirmPopup.Builder(requireActivity())
            .setContent(R.string.search_clear_history_popup_content)
            .setConfirmListener { popup ->
                SearchHistoryUtil.clearCommunityHistory()
                mViewBinding.flHistory.visibility = View.GONE
                mViewBinding.flowHistory.visibility = View.GONE
                popup.dismiss()
            }.build().show()
    }

    /**
     * Removes old children before adding, so repeated calls never duplicate chips; maxLines caps
     * the flow layout's rows.
     */
    fun addHistoryData(maxLines: Int) {
        var list = SearchHistoryUtil.getCommunityHistory()
        mViewBinding.flowHistory.removeAllViews()
        mViewBinding.flowHistory.maxLines = maxLines
        // The list is cut to the views that fit in two lines minus one; if seven fit, subList(0,
        // 6) keeps six keywords.
        if (maxLines == 2) {
            // Leave room on the second line for the "more" button
            list = list.subList(
                0,
                mViewBinding.flowHistory.getFirstTwoLinesViewCount() - 1
            )
        }
        list.forEach { keyword ->
            val view =
                layoutInflater.inflate(
                    R.layout.item_search_history,
                    mViewBinding.flowHistory,
                    false
                ) as TextView
            view.text = keyword
            // The host activity must be SearchActivity or this cast throws; the keyword goes to
            // setSearchKeyword, then to checkSearchWord with a fixed source label.
            view.setOnClickListener {
                (requireActivity() as SearchActivity).run {
                    setSearchKeyword(keyword)
                    checkSearchWord(keyword, "历史搜索")
                }
            }
            mViewBinding.flowHistory.addView(view)
        }
    }

    /**
     * Routes a hot item by its operationType, passing operationInfo to the chosen destination; any
     * other type does nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mHotAdapter.getItem(position)
        val type = item.operationType
        val info = item.operationInfo
        if (type == "price_page") {
            PriceActivity.start(requireActivity(), info)
        } else if (type == "out_url") {
            WebActivity.start(requireActivity(), info)
        } else if (type == "page_path") {
            PagePathUtil.starPagePath(requireActivity(), info)
        } else if (type == "mini_program") {
            WeChatUtil.getInstance().startMini(info)
        } else if (type == "product_detail") {
            NewGoodsDetailActivity.start(requireActivity(), info)
        }
    }

}
