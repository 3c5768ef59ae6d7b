/*
 * Shows a product's buyer comments in a paged list with filter tabs, a praise rate and a buy
 * button. The product bean arrives as a serializable extra through start, and a bus event with
 * code 7 can replace it later; both paths set mProductId and restyle the buy button from
 * buyStatus. Tab clicks, the shop-order toggle, refresh and load-more all go through
 * getCommentList to the model, and results come back in setCommentList. Buying either opens the
 * order screen or asks the model for spec data, which showSelSpecPopup displays in a popup.
 */
package cn.zenrinia.app.module.shop.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenrinia.app.R
import cn.zenrinia.app.adapter.BuyerShowAdapter
import cn.zenrinia.app.base.BaseActivity
import cn.zenrinia.app.base.BaseListBean
import cn.zenrinia.app.base.BindClick
import cn.zenrinia.app.data.BusData
import cn.zenrinia.app.data.BuyerShowListBean
import cn.zenrinia.app.databinding.ActivityNewGoodsCommentBinding
import cn.zenrinia.app.databinding.HeaderGoodsCommentBinding
import cn.zenrinia.app.manager.UnicornManager
import cn.zenrinia.app.module.info.activity.BuyerShowDetailActivity
import cn.zenrinia.app.module.other.activity.CommitOrderActivity
import cn.zenrinia.app.module.shop.bean.NewGoodsDetailBean
import cn.zenrinia.app.module.shop.bean.NewGoodsSelSpecBean
import cn.zenrinia.app.module.shop.model.NewGoodsCommentModel
import cn.zenrinia.app.module.shop.view.NewGoodsCommentView
import cn.zenrinia.app.popup.NewGoodsSelSpecPopup
import cn.zenrinia.app.util.FontUtil
import cn.zenrinia.app.util.LoginUtil
import cn.zenrinia.app.util.NumberUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.XPopup
import com.noober.background.drawable.DrawableCreator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own item, item-child and refresh/load-more listener, so the adapter and the refresh
 * layout call straight back into the methods below.
 */
class NewGoodsCommentActivity : BaseActivity<ActivityNewGoodsCommentBinding, NewGoodsCommentModel>(), NewGoodsCommentView,
    OnItemClickListener, OnItemChildClickListener, OnRefreshLoadMoreListener {

    companion object {
        const val KEY_GOODS_DATA = "key_goods_data"

        /**
         * The hashCode is stored as mHashCode and handed unchanged to the spec popup; data should
         * be present, because initView calls setBuyBtnStyle, which dereferences mData.
         */
        fun start(context: Context, hashCode: Int, data: NewGoodsDetailBean) {
            val starter = Intent(context, NewGoodsCommentActivity::class.java)
            starter.putExtra("hash_code", hashCode)
            starter.putExtra(KEY_GOODS_DATA, data)
            context.startActivity(starter)
        }
    }

    private var mData: NewGoodsDetailBean? = null
    private var mHashCode = 0

    /**
     * These tab codes are sent to the model as the comment filter, and setTab is only ever called
     * with one of them.
     */
    private val ALL = "COMMALL"
    private val IMG = "COMMIMG"
    private val GOOD = "COMMGOOD"
    private val BAD = "COMMBAD"

    private val mVB: ActivityNewGoodsCommentBinding by lazy {
        mViewBinding as ActivityNewGoodsCommentBinding
    }

    /**
     * Header that holds the four tab views, built on first access in initView when it is added to
     * the adapter; it routes their clicks to onClickListener.
     */
    private val mHeaderBinding: HeaderGoodsCommentBinding by lazy {
        HeaderGoodsCommentBinding.inflate(LayoutInflater.from(this)).apply {
            all.setOnClickListener(this@NewGoodsCommentActivity)
            img.setOnClickListener(this@NewGoodsCommentActivity)
            good.setOnClickListener(this@NewGoodsCommentActivity)
            bad.setOnClickListener(this@NewGoodsCommentActivity)
        }
    }

    private var mProductId: String = ""
    private var mModelId: String = ""
    private val mAdapter: BuyerShowAdapter by lazy { BuyerShowAdapter(javaClass.name) }
    private val mLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }

    /**
     * Last page that loaded successfully; only setCommentList changes it.
     */
    private var mPage: Int = 1
    private var mSelectedTab = ""

    override fun createModel(): NewGoodsCommentModel {
        return NewGoodsCommentModel(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiver(busData: BusData) {
        // Event 7 carries the product detail as JSON. It replaces mData and mProductId but keeps
        // mModelId from the intent, and it does not reload the comment list.
        if (7 == busData.event) {
            mData = mModel.gson.fromJson(busData.data, NewGoodsDetailBean :: class.java)
            mData?.run detail@ {
                mProductId = productId
                mVB.praiseRate.text = "${NumberUtil.formatTo0decimal(praiseRate)}%"
                setBuyBtnStyle()
            }
        }
    }

    override fun initView() {
        val intent = intent
        mHashCode = intent.getIntExtra("hash_code", 0)

        // The typed getSerializableExtra exists only from API 33; older levels use the untyped
        // call and a cast, which gives null when the extra is missing.
        mData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(KEY_GOODS_DATA, NewGoodsDetailBean::class.java)
        } else {
            intent.getSerializableExtra(KEY_GOODS_DATA) as NewGoodsDetailBean?
        }

        mData?.run {
            mProductId = this.productId
            mModelId = this.modelId
        }

        mVB.praiseRate.run okRate@ {
            FontUtil.setRobotoTypeface(this, true)
            text = "${NumberUtil.formatTo0decimal(mData?.praiseRate ?: 0)}%"
        }

        mVB.rlv.run rv@ {
            layoutManager = mLayoutManager
            // A zero change duration removes the default cross-fade when an item is updated in
            // place.
            itemAnimator!!.changeDuration = 0

            mAdapter.run adapter@ {
                setShowTitleArrow(false)
                setShowTitleTag(true)

                addHeaderView(mHeaderBinding.root)
                addChildClickViewIds(R.id.like_num)
                setOnItemChildClickListener(this@NewGoodsCommentActivity)
                setOnItemClickListener(this@NewGoodsCommentActivity)
                adapter = this
            }
        }

        // Selects ALL before the first load in initData, so that mSelectedTab matches the first
        // request.
        setTab(ALL)
        setBuyBtnStyle()

        mVB.smart.setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        getCommentList(-1, ALL)
    }

    @BindClick(R.id.btn_buy, R.id.btn_service, R.id.img, R.id.good, R.id.bad, R.id.all, R.id.check_shop_order, R.id.tv_shop_order)
    override fun onClickListener(view: View) {
        when (view.id) {
            R.id.all -> {
                setTab(ALL)
                getCommentList(-1, ALL)
            }
            R.id.img -> {
                setTab(IMG)
                getCommentList(-1, IMG)
            }
            R.id.good -> {
                setTab(GOOD)
                getCommentList(-1, GOOD)
            }
            R.id.bad -> {
                setTab(BAD)
                getCommentList(-1, BAD)
            }
            R.id.btn_buy -> {
                onBtnBuyClick()
            }
            R.id.btn_service -> {
                UnicornManager.openService(this)
            }
            R.id.tv_shop_order, R.id.check_shop_order -> {
                // Flips the shop-order filter and reloads the current tab; getCommentList reads
                // this selected state back as the last request argument.
                mVB.checkShopOrder.run {
                    isSelected = !isSelected
                }
                getCommentList(-1, mSelectedTab)
            }

            else -> {}
        }
    }

    private fun onBtnBuyClick() {
        // A machine product with buyStatus 1 orders directly. Otherwise productOptionType decides:
        // 1 orders directly, 2 asks the model for spec data, and any other value does nothing. A
        // null mData also does nothing.
        mData?.run detail@ {
            if ("machine" == productType &&
                1 == buyStatus
            ) {
                go2CommitOrder()
            } else {
                when (productOptionType) {
                    1 -> {
                        go2CommitOrder()
                    }

                    2 -> {
                        mModel.getSelSpecData(mProductId)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun go2CommitOrder() {
        // Logged-in users reach the order screen with order_type 2 and the product's merchant
        // type; all other users are sent to login.
        if (!LoginUtil.isLogout()) {
            if (LoginUtil.isLogout()) {
                LoginUtil.login()
            } else {
                Intent(this, CommitOrderActivity::class.java).run {
                    putExtra("erp_product_id", mProductId)
                    putExtra("order_type", 2)
                    mData?.let { putExtra("merchant_type", it.merchantType) }

                    startActivity(this)
                }
            }
        } else {
            LoginUtil.login()
        }
    }

    private fun setTab(type: String) {
        mSelectedTab = type
        mHeaderBinding.run {
            all.isSelected = ALL == type
            img.isSelected = IMG == type
            good.isSelected = GOOD.endsWith(type)
            bad.isSelected = BAD == type
        }
    }

    // type: -1 刷新, -2 加载下一页
    private fun getCommentList(type: Int, tab: String) {
        // No request is made until the intent or a bus event has supplied a product id.
        if (mProductId.isNullOrBlank()) return

        // Refresh always asks for page 1, while load-more asks for mPage + 1. For example, once
        // pages 1 and 2 have loaded, mPage is 2 and the next request is page 3.
        var page: Int = 1
        if (type == -2) {
            page += mPage
        }

        mModel.getCommentList(
            type,
            page,
            mProductId,
            mModelId,
            tab,
            mVB.checkShopOrder.isSelected
        )
    }

    override fun setCommentList(type: Int, data: BaseListBean<BuyerShowListBean>?, success: Boolean) {
        // Both indicators are finished whichever one started, so a refresh and a load-more share
        // this exit. On failure the list and mPage stay unchanged.
        mVB.smart.run {
            finishLoadMore(success)
            finishRefresh(success)
        }
        if (!success) return

        // type echoes the value passed to getCommentList. -2 appends and advances mPage; any other
        // value replaces the list, resets mPage to 1 and scrolls to the top.
        if (type == -2) {
            mPage ++
            mAdapter.addData(data?.list ?: mutableListOf())
        } else {
            mPage = 1
            mAdapter.setList(data?.list ?: mutableListOf())
            mVB.rlv.scrollToPosition(0)
        }
        // A null response leaves no-more false, so load-more stays available; otherwise the flag
        // follows isHasNextPage.
        mVB.smart.setNoMoreData(!(data?.isHasNextPage ?: true))
    }

    override fun showSelSpecPopup(data: NewGoodsSelSpecBean) {
        // Needs mData to be non-null. A new popup is built on each call and destroyed on dismiss,
        // with drag-to-close turned off.
        XPopup.Builder(this)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                NewGoodsSelSpecPopup(
                    this,
                    mHashCode,
                    mProductId,
                    mData!!.productType,
                    mData!!.merchantType,
                    data
                )
            )
            .show()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Opens the buyer-show detail screen for the tapped comment, passing its id.
        val item = mAdapter.getItem(position)

        Intent(this, BuyerShowDetailActivity::class.java).run {
            putExtra("id", item.id)
            putExtra("type", "buyer_show")
            putExtra("title", getString(R.string.show_detail_title_detail))
            startActivity(this)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads page 1 and keeps both the current tab and the shop-order filter.
        getCommentList(-1, mSelectedTab)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more fetches the page after mPage using the same tab and filter.
        getCommentList(-2, mSelectedTab)
    }

    private fun setBuyBtnStyle() {
        // Maps buyStatus to text, colours and visibility. 1 means on sale, 0 means disabled and
        // out of stock, and 2 means out of stock but still clickable to pick another option. Any
        // other value disables the button and hides both indicators. mData must be non-null.
        val mDrawableBuilder = DrawableCreator.Builder()

        when (mData!!.buyStatus) {
            1 -> {
                // 可售卖
                mVB.btnBuy.text = null
                mVB.btnBuy.setTextColor(color(R.color.color_0bfdff))
                mDrawableBuilder.setSolidColor(color(R.color.color_0a183b))
                mVB.tvOutOfStock.visibility = View.GONE
                mVB.imgFontBuy.visibility = View.VISIBLE
                mVB.btnBuy.isEnabled = true
            }
            0 -> {
                // 不可售卖
                mVB.btnBuy.text = resources.getString(R.string.goods_detail_btn_out_of_stock)
                mVB.btnBuy.setTextColor(color(R.color.color_bbc0cb))
                mDrawableBuilder.setSolidColor(color(R.color.color_f0f1f2))
                mVB.tvOutOfStock.visibility = View.VISIBLE
                mVB.imgFontBuy.visibility = View.GONE
                mVB.btnBuy.isEnabled = false
            }
            2 -> {
                // 缺货，可选其他
                mVB.btnBuy.text = resources.getString(R.string.goods_detail_btn_sel_other)
                mVB.btnBuy.setTextColor(color(R.color.color_0bfdff))
                mDrawableBuilder.setSolidColor(color(R.color.color_0a183b))
                mVB.tvOutOfStock.visibility = View.VISIBLE
                mVB.imgFontBuy.visibility = View.GONE
                mVB.btnBuy.isEnabled = true
            }
            else -> {
                mVB.btnBuy.isEnabled = false
                mVB.tvOutOfStock.visibility = View.GONE
                mVB.imgFontBuy.visibility = View.GONE
            }
        }
        // The background is built once after the switch; each branch only sets its solid colour,
        // and the fallback branch sets none.
        mVB.btnBuy.background = mDrawableBuilder.build()
    }
}
