/*
 * A bottom sheet for choosing one product variant. The selected spec values live in mSpecMap,
 * which is seeded from the product opened with and shared with the spec adapter. Each spec tap
 * recomputes which values stay reachable (mSpecOptionMap), refilters the product list and
 * reselects a row. Each selection updates the header and the confirm button. Confirming opens the
 * order screen, and every dismiss with a selection posts that product's id on the bus.
 */
package cn.zenrinia.app.popup

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.zenrinia.app.R
import cn.zenrinia.app.config.Constant
import cn.zenrinia.app.module.other.activity.CommitOrderActivity
import cn.zenrinia.app.module.other.activity.WebActivity
import cn.zenrinia.app.module.shop.adapter.NewGoodsSelSpecAdapter
import cn.zenrinia.app.module.shop.adapter.SpecCodeGoodsAdapter
import cn.zenrinia.app.module.shop.adapter.SpecStandardGoodsAdapter
import cn.zenrinia.app.module.shop.bean.NewGoodsSelSpecBean
import cn.zenrinia.app.util.BusUtil
import cn.zenrinia.app.util.GlideUtil
import cn.zenrinia.app.util.LogUtil
import cn.zenrinia.app.util.LoginUtil
import cn.zenrinia.app.util.NumberUtil

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.gson.factory.GsonFactory
import com.lxj.xpopup.core.BottomPopupView

/**
 * 商品选择规格弹窗
 */
class NewGoodsSelSpecPopup(
    private val mContext: Context,
    private val mHashCode: Int,
    private val mProductId: String,
    private val mProductType: String,
    private val mMerchantType: String,
    private val mData: NewGoodsSelSpecBean
) :
    BottomPopupView(mContext), View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Lazy, so each findViewById runs on first use, which onCreate and later callbacks reach after
     * the popup layout is inflated.
     */
    private val mBtnClose: View by lazy { findViewById(R.id.btn_close) }
    private val mBtnConfirm: TextView by lazy { findViewById(R.id.btn_confirm) }
    private val mGoodsImg: ImageView by lazy { findViewById(R.id.goods_img) }
    private val mGoodsName: TextView by lazy { findViewById(R.id.goods_name) }
    private val mGoodsPrice: TextView by lazy { findViewById(R.id.goods_price) }
    private val mGoodsSpec: TextView by lazy { findViewById(R.id.goods_spec) }
    private val mRlvSpec: RecyclerView by lazy { findViewById(R.id.rlv_spec) }
    private val mGodsNum: TextView by lazy { findViewById(R.id.goods_num) }
    private val mRlvGoods: RecyclerView by lazy { findViewById(R.id.rlv_goods) }

    /**
     * Receives the same map instances this popup mutates and this popup as the click listener, so
     * its child rows route taps back to onItemClick.
     */
    private val mSpecAdapter: NewGoodsSelSpecAdapter by lazy {
        NewGoodsSelSpecAdapter(
            mSpecMap,
            mSpecOptionMap,
            this
        )
    }


    /**
     * Setting this redraws the header and gates the button: confirm is enabled only for a non-null
     * product with stockNum above 0, and its label follows the enabled state.
     */
    private var mProductData: NewGoodsSelSpecBean.ProductListBean? = null
        set(value) {
            field = value
            if (field != null) {
                GlideUtil.load(mContext, field!!.image, mGoodsImg)
                mGoodsName.text = field!!.modelName
                mGoodsPrice.text = mContext.getString(
                    R.string.price_tag_hol_str,
                    NumberUtil.formatTo0decimal(field!!.price)
                )
                mGoodsSpec.text = mContext.getString(
                    R.string.new_goods_detail_sel_popup_tv_selected,
                    field!!.specificationList.joinToString("  ") { it.specificationValueName })
                mBtnConfirm.isEnabled = field!!.stockNum > 0
            } else {
                mBtnConfirm.isEnabled = false
            }
            mBtnConfirm.text = if (mBtnConfirm.isEnabled) {
                mContext.getString(R.string.new_goods_detail_sel_popup_btn_confirm)
            } else {
                mContext.getString(R.string.new_goods_detail_sel_popup_btn_confirm_not)
            }
        }

    private val mCodeGoodsAdapter: SpecCodeGoodsAdapter by lazy { SpecCodeGoodsAdapter() }
    private val mStandardGoodsAdapter: SpecStandardGoodsAdapter by lazy { SpecStandardGoodsAdapter() }
    /**
     * Selected value per spec key; a product matches only when its specMap equals this map.
     */
    private val mSpecMap = mutableMapOf<String, String>()
    /**
     * For each selected key, the values that still lead to some product if the other selections
     * are kept.
     */
    private val mSpecOptionMap = mutableMapOf<String, MutableSet<String>>()
    /**
     * Consumed by the first setGoodsList that finds it non-blank, so later refilters select index
     * 0 instead.
     */
    private var mInitGoodsProductId: String? = mProductId
    private val isMachine: Boolean
        get() = mProductType == "machine"


    /**
     * Caps the sheet at 80% of screen height, e.g. 2000 px gives 1600.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.8).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_new_goods_sel_spec
    }

    override fun onCreate() {
        super.onCreate()
        // Seeds the selection from the product opened with; if no id matches, mSpecMap stays empty
        // and only products with an empty specMap will match.
        mProductData = mData.productList.firstOrNull { it.id == mProductId }
            .apply {
                this?.let {
                    mSpecMap.putAll(this.specMap)
                }
            }
        // Options must exist before the spec list is bound.
        getCanSpecOptionMap()
        mRlvSpec.layoutManager = object : LinearLayoutManager(mContext) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        mRlvSpec.adapter = mSpecAdapter
        mRlvGoods.layoutManager = object : LinearLayoutManager(mContext) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        // The machine type lists products with a report button; other types use the standard rows.
        mRlvGoods.adapter = if (isMachine) mCodeGoodsAdapter else mStandardGoodsAdapter
        setGoodsList()


        mSpecAdapter.setList(mData.specificationSelectList)

        mCodeGoodsAdapter.setOnItemClickListener(this)
        mStandardGoodsAdapter.setOnItemClickListener(this)
        mCodeGoodsAdapter.setOnItemChildClickListener(this)
        mBtnClose.setOnClickListener(this)
        mBtnConfirm.setOnClickListener(this)
    }


    /**
     * Runs on every dismiss, including close, so the chosen variant is reported even without
     * confirming.
     */
    override fun beforeDismiss() {
        super.beforeDismiss()
        refreshGoodsDetailData()
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close ->
                dismiss()

            R.id.btn_confirm -> {
                // Runs before dismiss; when the user is logged out it only starts login, yet the
                // sheet still closes.
                go2CommitOrder()
                dismiss()
            }
        }
    }

    private fun go2CommitOrder() {
        if (mProductData == null) return
        if (LoginUtil.isLogout()) {
            LoginUtil.login()
            return
        }
        mContext.startActivity(Intent(mContext, CommitOrderActivity::class.java).apply {
            putExtra("erp_product_id", mProductData!!.id)
            putExtra("order_type", 2)//普通购买
            putExtra("merchant_type", mMerchantType)
        })
    }

    /**
     * Dispatches by adapter type: spec chips change the filter, product rows change the selection.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is NewGoodsSelSpecAdapter.ChildAdapter) {
            onChildSpecAdapterItemClick(adapter, position)
        } else if (adapter is SpecGoodsBaseAdapter) {
            onGoodsItemClick(adapter, position)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is SpecCodeGoodsAdapter) {
            onCodeGoodsItemChildClick(view, position)
        }
    }

    private fun onCodeGoodsItemChildClick(view: View, position: Int) {
        val beam = mCodeGoodsAdapter.getItem(position)
        when (view.id) {
            R.id.btn_check_report -> {
                WebActivity.start(
                    context,
                    "${Constant.H5_CHECK_REPORT}?type=special&productType=machine&platform=OTHER&erpProductId=${beam.id}"
                )
            }
        }
    }

    /**
     * Empty data means the filter matched nothing; clearing mProductData disables confirm and
     * avoids getItem on an empty list.
     */
    private fun onGoodsItemClick(adapter: SpecGoodsBaseAdapter, position: Int) {
        if (adapter.data.isEmpty()) {
            mProductData = null
            return
        }
        val beam = adapter.getItem(position)
        adapter.selctedPosition = position
        mProductData = beam
    }

    private fun onChildSpecAdapterItemClick(adapter: NewGoodsSelSpecAdapter.ChildAdapter, position: Int) {
        val specBean = adapter.getItem(position)
        // Tapping the already-selected value does nothing, which avoids a needless refilter and
        // reselection.
        if (adapter.isSelected(specBean)) return
        adapter.selectedSpec(specBean)
        // The spec adapter shares mSpecMap and mSpecOptionMap, so options are recomputed before
        // notifyDataSetChanged rebinds the rows, and the goods list is refiltered last.
        getCanSpecOptionMap()
        mSpecAdapter.notifyDataSetChanged()
        setGoodsList()
    }

    /**
     * After every filter change, one row is selected, so the header never shows a product outside
     * the filtered list.
     */
    private fun setGoodsList() {
        val goodsList = findGoodsByAllSpec(mData.productList)
        if (isMachine) {
            mCodeGoodsAdapter.setList(goodsList)
            mGodsNum.text = mContext.getString(R.string.new_goods_detail_sel_popup_code_num, goodsList.size)
          val idx =  if (mInitGoodsProductId.isNullOrBlank()) {
                0
            } else {
                // If the initial product is not in the filtered list, indexOfFirst returns -1, and
                // the first item is selected instead.
                goodsList.indexOfFirst { it.id == mInitGoodsProductId }.coerceAtLeast(0)
                    .also {
                        mInitGoodsProductId = null
                    }
            }
            onGoodsItemClick(mCodeGoodsAdapter, idx)
        } else {
            mStandardGoodsAdapter.setList(goodsList)
            mGodsNum.text = mContext.getString(R.string.new_goods_detail_sel_popup_standard_num, goodsList.size)
            val idx =  if (mInitGoodsProductId.isNullOrBlank()) {
                0
            } else {
                goodsList.indexOfFirst { it.id == mInitGoodsProductId }.coerceAtLeast(0)
                    .also {
                        mInitGoodsProductId = null
                    }

            }
            onGoodsItemClick(mStandardGoodsAdapter, idx)
        }
    }

    /**
     * Exact map equality: a product with {color=red, size=M} does not match a selection of only
     * {color=red}.
     */
    private fun findGoodsByAllSpec(list: List<NewGoodsSelSpecBean.ProductListBean>): List<NewGoodsSelSpecBean.ProductListBean> {
        return list.filter { it.specMap == mSpecMap }
    }

    /**
     * 计算可用的规格选项
     */
    fun getCanSpecOptionMap() {
        // For each selected key K, collects K's values across products that match every other
        // selection. Example: with color=red and size=M chosen, the color set gets every color
        // sold in size M, and the size set gets every size sold in red.
        mSpecOptionMap.clear()
        mSpecMap.forEach {
            val specOptionSet = mSpecOptionMap.getOrPut(it.key) {
                mutableSetOf()
            }
            val otherSpec = mutableMapOf<String, String>().apply {
                putAll(mSpecMap)
                remove(it.key)
          }

            // With a single selected key, otherSpec is empty, so every product contributes its
            // value for that key.
            findGoodsByOtherSpec(otherSpec).forEach { goods ->
                LogUtil.i(goods.id)
                goods.specMap[it.key]?.let {s->
                    specOptionSet.add(s)
                }

            }
        }
    }

    private fun findGoodsByOtherSpec(specMap: Map<String, String>): List<NewGoodsSelSpecBean.ProductListBean> {
        return mData.productList
            .filter {
                // A product missing key k yields null and fails unless v is null; an empty specMap
                // passes every product.
                specMap.all { (k, v) ->
                    v == it.specMap[k]
                }
            }
    }

    /**
     * Nothing is posted without a selection; the product id is sent with mHashCode as JSON.
     */
    private fun refreshGoodsDetailData() {
        if (mProductData==null) return
        val bundle = mapOf(
            "key_product_Id" to mProductData!!.id,
            "hash_code" to mHashCode
        )
        BusUtil.post(67, GsonFactory.getSingletonGson().toJson(bundle))
    }

    /**
     * Base for both product-row adapters so onGoodsItemClick can set the selection on either.
     */
    abstract class SpecGoodsBaseAdapter(@LayoutRes private val layoutResId: Int) :
        BaseQuickAdapter<NewGoodsSelSpecBean.ProductListBean, BaseViewHolder>(layoutResId) {
        /**
         * -1 means no row selected; onGoodsItemClick sets it to the tapped or auto-selected index.
         */
        open var selctedPosition = -1
    }
}
