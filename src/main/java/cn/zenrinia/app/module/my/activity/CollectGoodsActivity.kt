/*
 * Shows the user's collected goods as two lists that share one selection set. Available items go
 * in the main list. Unavailable ones go in a second list inside a footer view attached to the main
 * adapter. setGoodsList splits the model's result into the two adapters. In manager mode, taps add
 * items to or remove them from the shared set, and deleteGoods sends the selected ids to the
 * model. The model's delSuccess callback then removes those items from both lists. Outside manager
 * mode, taps open detail, order, report or search screens.
 */
package cn.zenrinia.app.module.my.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.zenrinia.app.R
import cn.zenrinia.app.base.BaseActivity
import cn.zenrinia.app.base.BindClick
import cn.zenrinia.app.config.Constant
import cn.zenrinia.app.databinding.ActivityCollectGoodsBinding
import cn.zenrinia.app.module.my.adapter.CollcectGoodsAdapter
import cn.zenrinia.app.module.my.bean.CollcectGoodsListBean
import cn.zenrinia.app.module.my.model.CollectGoodsModel
import cn.zenrinia.app.module.my.view.CollectGoodsView
import cn.zenrinia.app.module.other.activity.CommitOrderActivity
import cn.zenrinia.app.module.other.activity.WebActivity
import cn.zenrinia.app.module.shop.activity.NewGoodsDetailActivity
import cn.zenrinia.app.module.shop.activity.ShopSearchResultActivity
import cn.zenrinia.app.util.LoginUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

class CollectGoodsActivity : BaseActivity<ActivityCollectGoodsBinding, CollectGoodsModel>(), CollectGoodsView, OnItemClickListener, OnItemChildClickListener {

    private val mVB by lazy { mViewBinding as ActivityCollectGoodsBinding }
    /**
     * Both adapters receive this set, so they read one selection. Because it is a set, select-all
     * can add items that are already selected without listing them twice.
     */
    private val mSelectedGoodsList = mutableSetOf<CollcectGoodsListBean>()
    private val mGoodsAdapter by lazy { CollcectGoodsAdapter(mSelectedGoodsList) }
    private val mInvalidAdapter by lazy { CollcectGoodsAdapter(mSelectedGoodsList, true) }
    /**
     * Holds the invalid section's title and nested list. Showing or hiding this view shows or
     * hides the whole section.
     */
    private val mFooter by lazy { layoutInflater.inflate(R.layout.footer_collect_goods_invalid, null, false) }
    private val mInvalidTitle by lazy { mFooter.findViewById<TextView>(R.id.title) }
    private val mInvalidRlv by lazy { mFooter.findViewById<RecyclerView>(R.id.rlv) }

    companion object {
        /**
         * A logged-out user's intent goes to LoginUtil.login instead of being started directly.
         */
        fun start(context: Context) {
            val intent = Intent(context, CollectGoodsActivity::class.java)
            if (LoginUtil.isLogout()) {
                LoginUtil.login(intent)
            } else {
                context.startActivity(intent)
            }
        }
    }

    override fun createModel() = CollectGoodsModel(this)

    override fun initView() {
        mVB.rlv.layoutManager = LinearLayoutManager(this)
        // Clears any existing footer first, so the main list carries this footer only once.
        mGoodsAdapter.removeAllFooterView()
        mGoodsAdapter.addFooterView(mFooter)
        mGoodsAdapter.setOnItemClickListener(this)
        mVB.rlv.adapter = mGoodsAdapter

        mInvalidRlv.layoutManager = LinearLayoutManager(this)
        mInvalidAdapter.setOnItemClickListener(this)
        mInvalidRlv.adapter = mInvalidAdapter

        mGoodsAdapter.setOnItemChildClickListener(this)
        mInvalidAdapter.setOnItemChildClickListener(this)
    }

    override fun initData() {
        mModel.getCollectList()
    }

    @BindClick(R.id.btn_manager, R.id.cb_sel_all, R.id.tv_sel_all, R.id.btn_del)
    override fun onClickListener(view: View) {
        when (view.id) {
            R.id.btn_manager -> {
                setManagerBtn()
            }
            R.id.cb_sel_all, R.id.tv_sel_all -> {
                selOrDelAll()
            }
            R.id.btn_del -> {
                deleteGoods()
            }
        }
    }

    private fun selOrDelAll() {
        // Toggles select-all. Turning it on selects every item in both lists, and turning it off
        // empties the selection. Both adapters are then redrawn so their rows show the new state.
        mVB.cbSelAll.isSelected = !mVB.cbSelAll.isSelected
        if (mVB.cbSelAll.isSelected) {
            mSelectedGoodsList.addAll(mGoodsAdapter.data)
            mSelectedGoodsList.addAll(mInvalidAdapter.data)
        } else
            mSelectedGoodsList.clear()
        mGoodsAdapter.notifyDataSetChanged()
        mInvalidAdapter.notifyDataSetChanged()
    }

    private fun deleteGoods() {
        if (mSelectedGoodsList.isEmpty()) {
            return
        }
        // Ids are joined in set order, e.g. ids 12 and 34 give "12,34". The selection is kept
        // until delSuccess so the same items can be removed from the lists.
        mModel.addOrRemoveCollectGoods(mSelectedGoodsList.joinToString(",") { it.id })
    }

    private fun setManagerBtn() {
        // Entering or leaving manager mode always discards the selection and unchecks select-all.
        mSelectedGoodsList.clear()
        mVB.cbSelAll.isSelected = false
        mVB.btnManager.isSelected = !mVB.btnManager.isSelected
        val isManagering = mVB.btnManager.isSelected
        mGoodsAdapter.isManagerIng = isManagering
        mInvalidAdapter.isManagerIng = isManagering
        mVB.btnManager.setText(if (isManagering) R.string.collect_goods_btn_finish else R.string.collect_goods_btn_manager)
        mVB.llSel.visibility = if (isManagering) View.VISIBLE else View.GONE
    }

    override fun setGoodsList(data: List<CollcectGoodsListBean>) {
        // Items whose productIsAvailable is true go to the main list and the rest to the invalid
        // list, each in its original order.
        val (goodsList, invalidList) = data.partition { it.productIsAvailable }
        mGoodsAdapter.setList(goodsList)
        mInvalidTitle.text = getString(R.string.collect_goods_invalid_title, invalidList.size)
        mInvalidAdapter.setList(invalidList)
        // With no invalid items, the footer and its title are hidden.
        mFooter.visibility = if (invalidList.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun delSuccess() {
        // The selection can mix items from both lists, so each selected item is removed through
        // both adapters.
        for (goods in mSelectedGoodsList) {
            mGoodsAdapter.remove(goods)
            mInvalidAdapter.remove(goods)
        }
        mSelectedGoodsList.clear()
        mVB.cbSelAll.isSelected = false
        // Hides the invalid section once its last item has been deleted.
        if (mInvalidAdapter.data.isEmpty()) {
            mFooter.visibility = View.GONE
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val goods = adapter.getItem(position) as CollcectGoodsListBean
        if (mVB.btnManager.isSelected) {
            if (mSelectedGoodsList.contains(goods)) {
                mSelectedGoodsList.remove(goods)
            } else {
                mSelectedGoodsList.add(goods)
            }
            // Select-all is checked only when every item is selected. For example, 3 available and
            // 2 invalid items need 5 selections.
            mVB.cbSelAll.isSelected = mSelectedGoodsList.size == mGoodsAdapter.data.size + mInvalidAdapter.data.size
            // Only the tapped row is refreshed, and it is passed the payload "notify_cb".
            adapter.notifyItemChanged(position, "notify_cb")
        } else {
            // Outside manager mode, a tap on an invalid item does nothing.
            if (adapter == mInvalidAdapter) return
            NewGoodsDetailActivity.start(this@CollectGoodsActivity, goods.id)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Buy and report buttons are handled only for the available list, and the query-same
        // button only for the invalid list.
        if (adapter == mGoodsAdapter) {
            val item = mGoodsAdapter.getItem(position)
            when (view.id) {
                R.id.btn_buy -> {
                    val intent = Intent(this, CommitOrderActivity::class.java)
                    intent.putExtra("erp_product_id", item.id)
                    intent.putExtra("order_type", 2)
                    intent.putExtra("merchant_type", item.merchantType)
                    startActivity(intent)
                }
                R.id.btn_report -> {
                    // The report page URL is the base address plus fixed query parameters, ending
                    // with the item's id.
                    WebActivity.start(this, Constant.H5_CHECK_REPORT + "?type=special&productType=machine&platform=OTHER&erpProductId=" + item.id)
                }
            }
        } else if (adapter == mInvalidAdapter) {
            val item = mInvalidAdapter.getItem(position)
            if (view.id == R.id.btn_query_same) {
                go2ShopSearchResult(item)
            }
        }
    }

    private fun go2ShopSearchResult(item: CollcectGoodsListBean) {
        val intent = Intent(this, ShopSearchResultActivity::class.java)
        // Searches using the item's modelName as the keyword.
        intent.putExtra("keyword", item.modelName)
        startActivity(intent)
    }
}
