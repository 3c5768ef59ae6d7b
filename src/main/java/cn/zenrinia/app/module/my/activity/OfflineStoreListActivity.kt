/*
 * Lists offline stores under a header image, with a sort toggle between recommended and nearby,
 * pull-to-refresh and paging. Every fetch goes through mModel.getStoreList with a type code (-1
 * for a fresh first page, -2 for the next page), a page number, the location and whether nearby is
 * selected. The model answers through setListData, which either appends and advances mPage or
 * replaces the list and resets it. Tapping a row opens the detail screen, and tapping its phone
 * view toggles the number's visibility in place.
 */
package cn.zenrinia.app.module.my.activity

import android.content.Context
import android.content.Intent
import android.location.Location
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenrinia.app.R
import cn.zenrinia.app.base.BaseActivity
import cn.zenrinia.app.base.BaseListBean
import cn.zenrinia.app.base.BindClick
import cn.zenrinia.app.databinding.ActivityOfflineStoreListBinding
import cn.zenrinia.app.module.my.adapter.OfflineStoreListAdapter
import cn.zenrinia.app.module.my.bean.OfflineStoreBean
import cn.zenrinia.app.module.my.model.OfflineStoreListModel
import cn.zenrinia.app.module.my.view.OfflineStoreListView
import cn.zenrinia.app.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 线下门店 - 列表
 */
class OfflineStoreListActivity : BaseActivity<ActivityOfflineStoreListBinding, OfflineStoreListModel>(),
    OfflineStoreListView, OnRefreshLoadMoreListener, OnItemClickListener, OnItemChildClickListener {
    companion object {
        const val KEY_LOCATION = "key_location"

        /**
         * The location may be null; it is only forwarded to the model and to the detail screen.
         */
        fun start(context: Context, location:Location?) {
            context.startActivity(Intent(context, OfflineStoreListActivity::class.java).putExtra(KEY_LOCATION, location))
        }
    }

    private var mLocation: Location?=null
    private val mAdapter: OfflineStoreListAdapter by lazy { OfflineStoreListAdapter() }
    /**
     * Last page loaded successfully. It only advances when a -2 result succeeds, so a failed
     * load-more asks for the same page again.
     */
    private var mPage = 1

    override fun createModel(): OfflineStoreListModel {
        return OfflineStoreListModel(this)
    }


    override fun initView() {
        mLocation = intent.getParcelableExtra(KEY_LOCATION)
        mViewBinding.rlv.apply {
            layoutManager = LinearLayoutManager(this@OfflineStoreListActivity)
            // A zero change duration keeps a row from cross-fading when notifyItemChanged redraws
            // it after a phone toggle.
            itemAnimator?.changeDuration = 0
            adapter = mAdapter
        }
        //推荐默认选中
        mViewBinding.btnRmd.isSelected = true;

        // Registering the phone id sends taps on it to onItemChildClick instead of onItemClick.
        mAdapter.addChildClickViewIds(R.id.phone)
        mAdapter.setOnItemChildClickListener(this)
        mAdapter.setOnItemClickListener(this)

        mViewBinding.smart.setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        mModel.getHeadImage()
        mModel.getStoreList(-1, 1, mLocation,mViewBinding.btnNearby.isSelected)
    }

    @BindClick(R.id.btn_rmd, R.id.btn_nearby)
    override fun onClickListener(view: View) {
        when(view.id){
            R.id.btn_rmd, R.id.btn_nearby->setBtnSortClick(view)
        }
    }
    /**
     * 条件筛选
     */
    fun setBtnSortClick(view: View) {
        // Tapping the sort that is already selected does nothing, which avoids a duplicate reload.
        if(view.isSelected){
            return
        }
        mViewBinding.apply {
            // Exactly one of the two buttons ends up selected; the arrow icon reflects only the
            // nearby state.
            btnRmd.isSelected=view==btnRmd
            btnNearby.isSelected=view==btnNearby
            btnNearby.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                if (btnNearby.isSelected) R.mipmap.ic_offline_store_list_arrow_bottom_sel else R.mipmap.ic_offline_store_list_arrow_bottom,
                0
            )
            // A sort change reloads page 1 as a -1 request, so setListData replaces the list.
            mModel.getStoreList(-1, 1, mLocation,btnNearby.isSelected)
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        mModel.getStoreList(-1, 1, mLocation,mViewBinding.btnNearby.isSelected)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for mPage + 1 without changing mPage; the count moves only when the result
        // succeeds.
        mModel.getStoreList(-2, mPage + 1, mLocation,mViewBinding.btnNearby.isSelected)
    }

    override fun setHeadImage(data: String) {
        GlideUtil.load(this, data, mViewBinding.imgHead)
    }

    override fun setListData(data: BaseListBean<OfflineStoreBean>?, dataType: Int, success: Boolean) {
        // Both indicators are finished because one callback serves both refresh and load-more.
        mViewBinding.smart.finishLoadMore(success)
        mViewBinding.smart.finishRefresh(success)
        // On failure or null data, the list and mPage stay as they were.
        if (success && data != null) {
            if (dataType == -2) {
                // For example, with mPage at 2, load-more requests page 3 and a success sets mPage
                // to 3.
                mPage++
                mAdapter.addData(data.list)
            } else {
                mPage=1
                mAdapter.setList(data.list)
            }
            // When isHasNextPage is false, further load-more is disabled until the next fresh
            // load.
            mViewBinding.smart.setNoMoreData(!data.isHasNextPage)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item:OfflineStoreBean = mAdapter.getItem(position)
        // Passes the row's store id and forwards the same location, which the detail screen sends
        // with its own request.
        OfflineStoreDetailActivity.start(this,mLocation,item.id)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item:OfflineStoreBean = mAdapter.getItem(position)
        when(view.id){
            R.id.phone->{
                // Flips the flag on the bean held by the adapter, then rebinds only that row so it
                // shows the new state.
                item.isShowWholePhone = !item.isShowWholePhone
                mAdapter.notifyItemChanged(position);
            }
        }
    }
}
