/*
 * Shows one product's detail page and lets the user share, save, claim coupons, pick specs and go
 * to checkout. initData starts two model requests, and their results come back through setDetail
 * and setOtherInfo in either order. Those callbacks fill the banner, price, tags, report, buyer
 * photos, recommendations and HTML detail, then show or hide each section. The navigation tabs are
 * rebuilt from which sections are visible, and scroll position both fades the title bar and picks
 * the selected tab. Coupon data is fetched after the detail arrives and can lower the shown price.
 * Event-bus messages can reload the page or switch it to another product in place.
 */
package cn.zenrinia.app.module.shop.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenrinia.app.R
import cn.zenrinia.app.adapter.BannerImageAdapter
import cn.zenrinia.app.base.BaseActivity
import cn.zenrinia.app.base.BindClick
import cn.zenrinia.app.config.App
import cn.zenrinia.app.config.Constant
import cn.zenrinia.app.data.BusData
import cn.zenrinia.app.databinding.ActivityNewGoodsDetailBinding
import cn.zenrinia.app.manager.HorizontalLinearLayoutManager
import cn.zenrinia.app.manager.UnicornManager
import cn.zenrinia.app.manager.UserManager
import cn.zenrinia.app.module.other.activity.CommitOrderActivity
import cn.zenrinia.app.module.other.activity.WebActivity
import cn.zenrinia.app.module.other.fragment.NewCheckReportFragment
import cn.zenrinia.app.module.shop.adapter.GoodsDetailCouponAdapter
import cn.zenrinia.app.module.shop.adapter.GoodsDetailShowAdapter
import cn.zenrinia.app.module.shop.adapter.GoodsDetailTitleTabAdapter
import cn.zenrinia.app.module.shop.adapter.GoodsTagAdapter
import cn.zenrinia.app.module.shop.adapter.NewGoodsDetailRmdAdapter
import cn.zenrinia.app.module.shop.bean.GoodsDetailCouponBean
import cn.zenrinia.app.module.shop.bean.GoodsDetailOtherBean
import cn.zenrinia.app.module.shop.bean.NewGoodsDetailBean
import cn.zenrinia.app.module.shop.bean.NewGoodsSelSpecBean
import cn.zenrinia.app.module.shop.model.NewGoodsDetailModel
import cn.zenrinia.app.module.shop.view.NewGoodsDetailView
import cn.zenrinia.app.popup.CustomImageViewerPopup
import cn.zenrinia.app.popup.GoodsDetailCouponPopup
import cn.zenrinia.app.popup.NewGoodsParamsPopup
import cn.zenrinia.app.popup.NewGoodsSelSpecPopup
import cn.zenrinia.app.util.BusUtil
import cn.zenrinia.app.util.CalcUtil
import cn.zenrinia.app.util.FontUtil
import cn.zenrinia.app.util.GlideUtil
import cn.zenrinia.app.util.LoginUtil
import cn.zenrinia.app.util.NumberUtil
import cn.zenrinia.app.util.PagePathUtil
import cn.zenrinia.app.util.WeChatUtil
import cn.zenrinia.app.widget.CustomNumberIndicator
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.XPopup
import com.noober.background.drawable.DrawableCreator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.max
import kotlin.math.min

/**
 * Acts as its own view callback, banner click handler, scroll listener and item-click listener for
 * the four lists, so all of these events are handled in this one activity.
 */
class NewGoodsDetailActivity : BaseActivity<ActivityNewGoodsDetailBinding, NewGoodsDetailModel?>(),
    NewGoodsDetailView, OnBannerListener<String>, NestedScrollView.OnScrollChangeListener,
    OnItemClickListener {
    override fun createModel(): NewGoodsDetailModel? { return NewGoodsDetailModel(this);}

    /**
     * Height of the fixed title bar: a 50dp dimension plus the status bar height. Section tops are
     * offset by it so a section lands just below the bar when scrolled to, and so tab selection
     * switches as a section reaches the bar.
     */
    private val TITLE_BAR_HEIGHT = App.sContext.resources.getDimensionPixelSize(
        R.dimen.dp_50
    ) + App.sStatusBarHeight
    private val mVB:ActivityNewGoodsDetailBinding by lazy {
        mViewBinding as ActivityNewGoodsDetailBinding
    }
    /**
     * Current product id. It stays empty if the intent has no extra, and an event-bus message can
     * replace it while the page is open.
     */
    private var mProductId: String = ""
    /**
     * Null until setDetail runs. Most click handlers return early while it is null.
     */
    private var mData: NewGoodsDetailBean? = null
    /**
     * Latest coupon response. The coupon popup is built from it and needs it to be non-null.
     */
    private var mCouponData: GoodsDetailCouponBean? = null
    /**
     * Kept so a popup that is still showing can be dismissed before a new one opens, and can be
     * refreshed in place by setCouponData.
     */
    private var mCouponPopup: GoodsDetailCouponPopup? = null
    //鉴别报告
    private var mNewCheckReportFragment: NewCheckReportFragment? = null

    private val mTabAdapter: GoodsDetailTitleTabAdapter by lazy {
        GoodsDetailTitleTabAdapter()
    }
    private val mTagAdapter: GoodsTagAdapter by lazy {
        GoodsTagAdapter()
    }
    private val mShowAdapter: GoodsDetailShowAdapter by lazy {
        GoodsDetailShowAdapter()
    }
    private val mCouponAdapter: GoodsDetailCouponAdapter by lazy {
        GoodsDetailCouponAdapter()
    }
    private val mRmdGoodsAdapter: NewGoodsDetailRmdAdapter by lazy {
        NewGoodsDetailRmdAdapter()
    }
    /**
     * Spec parameters from setOtherInfo. It is cleared and refilled on each response, and
     * showParamsPopup does nothing while it is empty.
     */
    private val mParamsList: MutableList<GoodsDetailOtherBean.CategoryAttributeDetailListsBean> =
        mutableListOf()

    companion object {
        // Also used as the product-id key in the JSON payload of bus event 67.
        const val KEY_PRODUCT_ID = "key_product_Id"
        // JSON key for the activity hash code in bus event 67. It lets a message target only the
        // page that sent it.
        const val KEY_HASH_CODE = "hash_code"
        // Opens the page for one product id. It is also called from inside this activity for
        // recommended items, which stacks a new detail page.
        fun start(
            context: Context,
            productId: String
        ) {
            val intent = Intent(
                context,
                NewGoodsDetailActivity::class.java
            )
            intent.putExtra(KEY_PRODUCT_ID, productId)
            context.startActivity(intent)
        }

        const val GOODS_TYPE_MACHINE = "machine"
        const val GOODS_TYPE_STANDARD = "standard"
        // Fits the page to the screen width and keeps images within it.
        private const val HTML_HEAD = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto%; height:auto!important;}</style></head>"


        // Tab titles come from string resources. Tabs are matched by these strings in the click
        // handler and in the scroll handler.
        val TAB_GOODS: String = App.sContext.getString(
            R.string.goods_detail_tab_goods
        )
        val TAB_REPORT: String = App.sContext.getString(
            R.string.goods_detail_tab_report
        )
        val TAB_COMMENT: String = App.sContext.getString(
            R.string.goods_detail_tab_comment
        )
        val TAB_RMD: String = App.sContext.getString(
            R.string.goods_detail_tab_rmd
        )
        val TAB_DETAIL: String = App.sContext.getString(
            R.string.goods_detail_tab_detail
        )
    }

    /**
     * Sets up views only; no data is loaded here. It registers for the event bus, which onDestroy
     * undoes.
     */
    override fun initView() {
        BarUtils.transparentStatusBar(this)
        BusUtil.register(this)
        mProductId = intent.getStringExtra(KEY_PRODUCT_ID) ?: ""

        // The bar placeholder and title margin are sized to the status bar height because the
        // status bar is made transparent above.
        val params = mVB.barView.layoutParams
        params.height = App.sStatusBarHeight
        mVB.barView.layoutParams = params

        val marginParams = mVB.titleMargin.layoutParams
        marginParams.height = App.sStatusBarHeight
        mVB.titleMargin.layoutParams = marginParams

        // Posted so it runs after layout, when measuredWidth is known. Setting height equal to
        // width makes the banner square.
        mVB.flBanner.post {
            val bannerParams = mVB.flBanner.layoutParams
            bannerParams.height = mVB.flBanner.measuredWidth
            mVB.flBanner.layoutParams = bannerParams
        }

        mVB.webDetail.isEnabled = false

        FontUtil.setLatoBoldTypeface(mVB.goodsPrice)
        FontUtil.setRobotoTypeface(mVB.praiseRate, true)
        FontUtil.setRobotoTypeface(mVB.couponCloseTime, true)
        mVB.referPrice.paintFlags = mVB.referPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        mVB.rlvTitleTab.layoutManager = HorizontalLinearLayoutManager(this)
        // A zero change duration lets the tab selection update on every scroll without an item
        // change animation.
        mVB.rlvTitleTab.itemAnimator?.changeDuration = 0
        mVB.rlvTitleTab.adapter = mTabAdapter

        //优惠券
        mVB.rlvCoupon.layoutManager = HorizontalLinearLayoutManager(this)
        mVB.rlvCoupon.adapter = mCouponAdapter

        //图片浏览
        mVB.bannerImg
            .setAdapter(
                BannerImageAdapter(
                    mutableListOf(),
                    ImageView.ScaleType.FIT_CENTER
                )
            )
            .setIndicator(CustomNumberIndicator(this))
        mVB.bannerImg.setOnBannerListener(this)
        mVB.bannerImg.addOnPageChangeListener(mOnPageChangeListener)
        mVB.bannerImg.addBannerLifecycleObserver(this)

        //标签
        mVB.rvTag.layoutManager = HorizontalLinearLayoutManager(this)
        mVB.rvTag.adapter = mTagAdapter

        //晒单
        mVB.rlvShow.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mVB.rlvShow.adapter = mShowAdapter

        //推荐商品
        mVB.rlvRmdGoods.layoutManager = object : GridLayoutManager(this, 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mVB.rlvRmdGoods.adapter = mRmdGoodsAdapter

        // All four adapters share one listener. onItemClick tells them apart by adapter identity.
        mTabAdapter.setOnItemClickListener(this)
        mTagAdapter.setOnItemClickListener(this)
        mShowAdapter.setOnItemClickListener(this)
        mRmdGoodsAdapter.setOnItemClickListener(this)

        mVB.scrollView.setOnScrollChangeListener(this)
    }

    /**
     * Both requests use mProductId. Their results arrive separately through setDetail and
     * setOtherInfo.
     */
    override fun initData() {
        mModel!!.getDetailData(mProductId)
        mModel!!.getOtherInfo(mProductId)
    }

    @BindClick(
        R.id.btn_back, R.id.btn_share, R.id.img_assured_buy, R.id.btn_old_change_new, R.id.ll_params,
        R.id.btn_service, R.id.btn_buy, R.id.ll_show, R.id.btn_collect, R.id.btn_quality, R.id.ll_coupon,
        R.id.ll_select_info
    )
    override fun onClickListener(v: View) {
        when (v.id) {
            R.id.btn_back -> {
                finish()
            }
            R.id.btn_share -> {
                shareToWeChat()
            }
            R.id.btn_buy -> {
                onBtnBuyClick()
            }
            // Only fetches spec data. The popup opens later, in showSelSpecPopup, when the model
            // calls back.
            R.id.ll_select_info -> {
                if (mData != null) {
                    mModel!!.getSelSpecData(mProductId)
                }
            }
            R.id.btn_collect -> { //收藏

                if (mData != null) {
                    // Passes the price currently displayed, with any ¥ removed. After coupon data
                    // arrives, that is the coupon-discounted price, not the raw offer value.
                    mModel!!.addOrRemoveCollectGoods(
                        mProductId,
                        mVB.goodsPrice.text.toString().replace("¥", ""),
                        mData!!
                    )
                }
            }
            R.id.btn_old_change_new -> {//以旧换新
                WebActivity.start(this, Constant.H5_OLD_CHANGE_NEW)
            }
            R.id.btn_service -> { //客服
                UnicornManager.openService(this)
            }
            R.id.ll_show -> { //评论
                if (mData != null) {
                    // Passes this activity's hashCode so replies on the bus can be matched to this
                    // page.
                    NewGoodsCommentActivity.start(this, hashCode(), mData!!)
                }
            }
            R.id.btn_quality -> { //手机品质
                showQualityQueryPopup()
            }
            R.id.img_assured_buy -> { //以旧换新
                go2AssuredBuy()
            }
            R.id.ll_coupon -> { //显示优惠券弹窗
                showCouponPopup()
            }
            R.id.ll_params -> { //显示规格参数
                showParamsPopup()
            }
        }


    }

    /**
     *
     * 手机品质入口
     */
    private fun showQualityQueryPopup() {
        if (mData == null) return
        // Machine goods hand off to the report fragment, which exists only when setCheckReport
        // added it. Other goods show a standalone popup built from quantityImg.
        if (this.isMachine()) {
            mNewCheckReportFragment?.showQualityQueryPopup()
        } else {
            NewCheckReportFragment.showQualityQueryPopup(
                this, mData!!.quantityImg
            )
        }
    }

    /**
     * 购买按钮点击
     */
    private fun onBtnBuyClick() {
        // Machine goods with buyStatus 1 skip spec selection. Otherwise productOptionType decides:
        // 1 goes straight to checkout, 2 fetches spec data so the spec popup can open, and any
        // other value does nothing.
        if (mData == null) return
        if (isMachine() && mData!!.buyStatus == 1) {
            //如果是评估商品并且购买状态为1的时候直接下单
            go2CommitOrder()
            return
        }

        when (mData!!.productOptionType) {
            1 -> { // 无规格
                go2CommitOrder()
            }
            2 -> { //多规格
                mModel!!.getSelSpecData(mProductId)
            }
        }
    }

    /**
     * 商品详情判断是否是评估业务
     */
    private val isMachine: () -> Boolean = {
        mData?.productType ?: false == GOODS_TYPE_MACHINE
    }

    /**
     * 下单
     */
    private fun go2CommitOrder(couponId: String? = null) {
        if (LoginUtil.isLogout()) {
            LoginUtil.login()
            return
        }
        val intent =
            Intent(this, CommitOrderActivity::class.java)
        intent.putExtra("erp_product_id", mProductId)
        intent.putExtra("order_type", 2)
        if (couponId != null) {
            intent.putExtra("coupon_id", couponId)
        }
        if (null != mData) {
            intent.putExtra(
                "merchant_type",
                mData!!.merchantType
            )
        }
        startActivity(intent)
    }

    /**
     * 显示优惠券列表
     */
    private fun showCouponPopup() {
        // Needs both the detail and the coupon data. Any popup still showing is dismissed first,
        // so only one is open at a time.
        if (mData == null) return
        if (mCouponData == null) return
        if (mCouponPopup?.isShow == true) mCouponPopup?.dismiss()
        // The last argument tells the popup whether the product can be bought now, using buyStatus
        // 1.
        mCouponPopup = GoodsDetailCouponPopup(this, mCouponData!!, mData!!.buyStatus == 1)
        mCouponPopup!!.setOnListener(object : GoodsDetailCouponPopup.OnListener {
            override fun onReceiveCoupon(couponBean: GoodsDetailCouponBean.CouponBean) { //领取优惠券
                // If the user is logged out, logging in only refreshes the coupon list; that
                // coupon is not claimed in the same step.
                if (LoginUtil.isLogout()) {
                    LoginUtil.login {
                        mModel!!.getCouponData(mProductId)
                    }
                    return
                }
                // On success, receiverCouponResp refreshes the coupon data.
                mModel!!.receiverCoupon(couponBean.couponSourceTemplateId)
            }

            override fun onCommitOrder(couponBean: GoodsDetailCouponBean.CouponBean) { //立即购买
                go2CommitOrder(couponBean.couponId)
            }
        })
        XPopup.Builder(this).isDestroyOnDismiss(true).enableDrag(false)
            .asCustom(mCouponPopup).show()
    }

    /**
     * 规格参数弹窗
     */
    fun showParamsPopup() {
        // Nothing opens until setOtherInfo has delivered at least one parameter.
        if (mParamsList.isEmpty()) return
        XPopup.Builder(this).enableDrag(false).isDestroyOnDismiss(true).asCustom(
            NewGoodsParamsPopup(
                this,
                mParamsList
            )
        ).show()
    }

    /**
     * 跳转以旧换新
     */
    private fun go2AssuredBuy() {
        // Does nothing without marketImage. Machine goods open machineJumpUrl and other goods open
        // jumpUrl.
        if (mData?.marketImage == null) return
        WebActivity.start(
            this,
            if (isMachine()) mData!!.marketImage!!.machineJumpUrl else mData!!.marketImage!!.jumpUrl
        )
    }

    /**
     * 分享至微信小程序页面
     */
    private fun shareToWeChat() {
        // Sharing needs at least one banner image, because the share thumbnail is a snapshot of
        // the banner view.
        if (CollectionUtils.isEmpty(mData?.imagesArray)) return

        val title = "好友推荐：" + mVB.goodsTitle.text
        val bitmap = ImageUtils.view2Bitmap(mVB.bannerImg)
        // The snapshot is compressed at quality 40 before being passed to the mini-program share.
        val compressBitmap = ImageUtils.compressByQuality(bitmap, 40)
        // The mini-program path carries both the current user id and the product id.
        val path = "/pages/_dispatcher/index/index?id=" + UserManager.getInstance()
            .userId + "&gotoPage=/pages/packageA/store/detailV2/index&gotoParam='productId:" + mProductId
        WeChatUtil.getInstance().shareMini(path, title, compressBitmap)

    }

    /**
     * Renders the detail response, and also runs again when bus events 1 or 67 reload it. Section
     * visibilities are set before setTitleTabList, because the tab list reads them. Coupon data is
     * requested last, because its handler recomputes the price from offerValue.
     */
    override fun setDetail(data: NewGoodsDetailBean) {
        mData = data
        if (data == null) return
        // The response is stamped with the id it was requested for, and the whole bean is then
        // posted on the bus as JSON under event 68.
        mData!!.productId = mProductId
        BusUtil.post(68, mModel!!.gson.toJson(data))
        mVB.bannerImg.setDatas(mData!!.imagesArray) //banner
        setBannerBorder()
        // The price text is set before setDiscount, because setDiscount reads the number back from
        // this TextView.
        mVB.goodsPrice.text =
            getString( //价格
                R.string.price_tag_hol_str,
                NumberUtil.formatTo0decimal(mData!!.offerValue)
            )

        mVB.goodsTitle.text = mData!!.showTitle //商品标题
        mVB.btnQuality.text = mData!!.quantityName //测估品质标题

        // The quality button is hidden when quantityName is blank.
        mVB.btnQuality.visibility =
            if (mData!!.quantityName.isBlank()) View.GONE else View.VISIBLE
        setDiscount()
        setTagList() //标签
        setSelectedInfo() //已选信息
        setAssuredBuy() //以旧换新
        mVB.imgAssuredBuy.visibility =
            if (mData!!.marketImage == null) View.GONE else View.VISIBLE
        setCheckReport() //鉴别报告
        setBuyShow() //买家晒单
        mShowAdapter.setList(mData!!.buyShowList)
        mVB.llShow.visibility = if (mData!!.buyShowList.isEmpty()) View.GONE else View.VISIBLE
        setDetailData() //商品详细

        setCollectIcon() //收藏图标
        setBuyBtnStyle() //购买按钮
        setTitleTabList() //导航

        mModel!!.getCouponData(mProductId) //获取优惠券
    }

    /**
     * Can arrive before or after setDetail. Calling setTitleTabList here keeps the recommendation
     * tab in step with llRmdGoods either way.
     */
    override fun setOtherInfo(data: GoodsDetailOtherBean) {
        mParamsList.clear()
        mParamsList.addAll(data.categoryAttributeDetailLists) //规格参数
        mRmdGoodsAdapter.setList(data.recommendProductList) //推荐商品
        mVB.llRmdGoods.visibility =
            if (data.recommendProductList.isEmpty()) View.GONE else View.VISIBLE

        setTitleTabList() //导航

    }

    /**
     * 已选信息
     */
    private fun setSelectedInfo() {
        // Old chips are removed first, so reloading the detail does not duplicate them. Each spec
        // value becomes one inflated TextView.
        mVB.selectedInfo.removeAllViews()
        mData?.specificationValueList?.let {
            for (specValue in it) {
                val textView =
                    View.inflate(this, R.layout.item_goods_detail_selected, null) as TextView
                textView.text = specValue
                mVB.selectedInfo.addView(textView)
            }
        }
    }

    /**
     * banner边框
     */
    private fun setBannerBorder() {
        // The frame overlay shows only when bigImg is not blank. onPageSelected later hides it on
        // every banner page except the first.
        val borderImg = mData?.productFrame?.bigImg
        mVB.ivBorder.visibility =
            if (borderImg.isNullOrBlank()) View.GONE else View.VISIBLE
        if (borderImg != null) GlideUtil.loadNoHolder(this, borderImg, mVB.ivBorder)
    }

    /**
     * 标签
     */
    private fun setTagList() {
        // A null or empty list hides the row. Otherwise the adapter gets the list.
        val tagList = mData?.tagList
        if (tagList.isNullOrEmpty()) {
            mVB.rvTag.visibility = View.GONE
            return
        }
        mVB.rvTag.visibility = View.VISIBLE
        mTagAdapter.setList(tagList)
    }

    /**
     * 折扣
     */
    private fun setDiscount() {
        // A reference price of zero or below hides the discount badge and reference price. A
        // displayed price that cannot be parsed, or is zero, returns early and leaves the views as
        // they were.
        if (mData == null) return
        if (mData!!.modelSalePrice <= 0) {
            mVB.discountRate.visibility = View.GONE
            mVB.ivBgDiscountRate.visibility = View.GONE
            mVB.tvRefer.visibility = View.GONE
            mVB.referPrice.visibility = View.GONE
            return
        }
        // Parses the displayed price after removing any ¥. If it is not a plain number, the catch
        // turns it into 0.0.
        val goodsPrice: Double = try {
            mVB.goodsPrice.text.toString().replace("¥", "").toDouble()
        } catch (e: Exception) {
            0.0
        }
        if (goodsPrice == 0.0) return
        mVB.discountRate.visibility = View.VISIBLE //折扣
        mVB.ivBgDiscountRate.visibility = View.VISIBLE
        mVB.tvRefer.visibility = View.VISIBLE // 参考价格
        mVB.referPrice.visibility = View.VISIBLE
        mVB.referPrice.text = getString(
            R.string.price_tag_hol_str,
            NumberUtil.formatTo0decimal(mData!!.modelSalePrice)
        )
        // Discount rate = displayed price / reference price, to two decimals, times ten. For
        // example, 1800 / 2000 = 0.90, which becomes 9 before formatting into the rate string.
        mVB.discountRate.text =
            getString(
                R.string.goods_detail_refer_rate,
                NumberUtil.formatTo0decimal(
                    CalcUtil.divide(
                        goodsPrice,
                        mData!!.modelSalePrice,
                        2
                    ) * 10
                )
            )
    }

    /**
     * 收藏Icon
     */
    private fun setCollectIcon() {
        // The icon and label both follow matchedProductCollection. addOrRemoveCollectResp calls
        // this again after the model updates the flag on the bean it was given.
        mVB.btnCollect.setCompoundDrawablesWithIntrinsicBounds(
            0, if (mData!!.matchedProductCollection) R.mipmap.ic_goods_detail_collected else R
                .mipmap
                .ic_goods_detail_collect, 0, 0
        )
        mVB.btnCollect.text =
            getString(if (mData!!.matchedProductCollection) R.string.goods_detail_btn_collected else R.string.goods_detail_btn_collect)
    }

    /**
     * 生成导航
     */
    private fun setTitleTabList() {

        // The goods tab is always first. The others follow page order and are added only for
        // sections visible right now, so the order of calls that set visibility matters.
        val list = mutableListOf<String>()
        list.add(TAB_GOODS)
        if (mVB.flCheckReport.visibility == View.VISIBLE) list.add(TAB_REPORT)
        if (mVB.llShow.visibility == View.VISIBLE) list.add(TAB_COMMENT)
        if (mVB.llRmdGoods.visibility == View.VISIBLE) list.add(TAB_RMD)
        if (mVB.webDetail.visibility == View.VISIBLE) list.add(TAB_DETAIL)
        mTabAdapter.setList(list)
    }

    /**
     * 购买按钮样式
     */
    private fun setBuyBtnStyle() {
        // Maps buyStatus to the button look: 0 is out of stock and disabled; 1 shows the
        // image-font label and is enabled; 2 says to select another and is enabled. Any other
        // value disables the button and leaves its text and colour unchanged.
        val background = DrawableCreator.Builder()

        when (mData!!.buyStatus) {
            0 -> {
                mVB.btnBuy.setText(R.string.goods_detail_btn_out_of_stock)
                mVB.btnBuy.setTextColor(color(R.color.color_bbc0cb))
                background.setSolidColor(color(R.color.color_f0f1f2))
                mVB.tvOutOfStock.visibility = View.VISIBLE
                mVB.imgFontBuy.visibility = View.GONE
                mVB.btnBuy.isEnabled = false

            }
            1 -> {
                mVB.btnBuy.setText(null)
                mVB.btnBuy.setTextColor(color(R.color.color_0bfdff))
                background.setSolidColor(color(R.color.color_0a183b))
                mVB.tvOutOfStock.visibility = View.GONE
                mVB.imgFontBuy.visibility = View.VISIBLE
                mVB.btnBuy.isEnabled = true

            }
            2 -> {
                mVB.btnBuy.setText(R.string.goods_detail_btn_sel_other)
                mVB.btnBuy.setTextColor(color(R.color.color_0bfdff))
                background.setSolidColor(color(R.color.color_0a183b))
                mVB.tvOutOfStock.visibility = View.VISIBLE
                mVB.imgFontBuy.visibility = View.GONE
                mVB.btnBuy.isEnabled = true
            }
            else -> {
                mVB.tvOutOfStock.visibility = View.GONE
                mVB.imgFontBuy.visibility = View.GONE
                mVB.btnBuy.isEnabled = false
            }
        }
        // The background is built after the when. In the else branch no solid colour is set on the
        // builder.
        mVB.btnBuy.background = background.build()
    }

    /**
     * 买家晒单
     */
    private fun setBuyShow() {
        // The praise rate is formatted with no decimals, plus a percent sign.
        mVB.praiseRate.text = NumberUtil.formatTo0decimal(mData!!.praiseRate) + "%"
        // Yields null for an empty list, which hides the buyer-photo section.
        val buyShowList =
            (mData!!.buyShowList).takeIf {
                it!!.size > 0
            }
        if (null != buyShowList) {
            mShowAdapter.setList(buyShowList)
            mVB.llShow.visibility = View.VISIBLE
        } else {
            mVB.llShow.visibility = View.GONE
        }
    }

    /**
     * 鉴别报告
     */
    private fun setCheckReport() {
        // Hidden first, so a reload that has no report, or that is not machine goods, clears an
        // earlier report section.
        mVB.flCheckReport.visibility = View.GONE
        val newCheckReport = mData?.newCheckReport
        if (newCheckReport == null) return

        if (this.isMachine()) {
            mVB.flCheckReport.visibility = View.VISIBLE
            // The fragment is added once and reused. Later reloads only swap its checkReport,
            // instead of adding a second fragment to the container.
            if (mNewCheckReportFragment != null) {
                mNewCheckReportFragment!!.checkReport = newCheckReport
            } else {
                mNewCheckReportFragment = NewCheckReportFragment.getInstance(newCheckReport)
                supportFragmentManager.beginTransaction()
                    .add(R.id.fl_check_report, mNewCheckReportFragment!!)
                    .commit()
            }
        }
    }

    /**
     * 商品详情
     */
    private fun setDetailData() {
        // A null or blank detail text hides the web view. Otherwise the text is wrapped in a full
        // HTML document with the viewport head and a zero-margin body.
        val modelDetailText = mData?.modelDetailText
        if (modelDetailText.isNullOrBlank()) {
            mVB.webDetail.visibility = View.GONE
        } else {
            mVB.webDetail.visibility = View.VISIBLE
            mVB.webDetail.loadDataWithBaseURL(null, "<html>" +
                HTML_HEAD + "<body " + "style=\"margin:0; padding:0;\">" + mData!!.modelDetailText + "</body></html>",
                "text/html", "utf-8", null)
        }
    }

    /**
     * 以旧换新
     */
    private fun setAssuredBuy() {
        // Does nothing when marketImage is null. Machine goods load machineImageUrl and other
        // goods load imageUrl.
        mData!!.marketImage?.let {
            GlideUtil.load(
                this,
                if (isMachine()) it.machineImageUrl else it.imageUrl, mVB.imgAssuredBuy
            )
        }
    }

    /**
     * 优惠券
     */
    override fun setCouponData(data: GoodsDetailCouponBean?) {
        mCouponData = data
        // A popup that is already open is refreshed in place, for example after a coupon is
        // claimed.
        if (mCouponPopup?.isShow == true) mCouponPopup!!.setCouponData(data)
        data?.couponEntranceList?.takeIf {
            it.isNotEmpty()
        }?.let {
            mVB.llCoupon.visibility = View.VISIBLE
            mCouponAdapter.setList(it)

            val entrance = it[0]
            val couponDiscountPrice = entrance.price
            val endTime = entrance.useEndTime

            //优惠后价格
            val discountGoodsPrice = CalcUtil.subtract(mData!!.offerValue, couponDiscountPrice)

            mVB.goodsPrice.text = getString(
                R.string.price_tag_hol_str,
                NumberUtil.formatTo0decimal(max(discountGoodsPrice, 0.0))
            )

            //电子券优惠
            mVB.couponCloseTime.visibility =
                if (couponDiscountPrice <= 0 || endTime.isNullOrBlank()) View.GONE else View.VISIBLE
            mModel!!.couponCloseTimer(endTime, couponDiscountPrice) //电子券关闭时间

            // Runs again so the discount rate uses the price after the coupon.
            setDiscount()

            mVB.ivCouponPrice.visibility = if (couponDiscountPrice > 0) View.VISIBLE else View.GONE
        } ?: run {
            mVB.llCoupon.visibility = View.GONE
            mVB.ivCouponPrice.visibility = View.GONE
            mVB.couponCloseTime.visibility = View.GONE
        }
    }

    /**
     * 优惠券过期时间
     */
    override fun setCouponCloseTime(d: String, h: String, m: String, s: String) {
        mVB.couponCloseTime.text = getString(
            R.string.goods_detail_coupon_close, d, h, m
                , s
        )
    }

    /**
     * 领取优惠券成功
     */
    override fun receiverCouponResp() {
        showToast(R.string.str_receiver_success)
        mModel!!.getCouponData(mProductId)
    }

    /**
     * 收藏商品响应
     */
    override fun addOrRemoveCollectResp() {
        setCollectIcon()
    }

    /**
     * Runs on the main thread. Event 1 reloads only the detail. Event 67 switches this page to
     * another product, but only when the payload's hash code matches this activity and the id
     * differs from the current one. Other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiver(busData: BusData) {
        when (busData.event) {
            1 -> {
                mModel!!.getDetailData(mProductId)
            }
            67 -> {
                val jsonObject = mModel!!.getJSONObject(busData.data)
                val hashCode = jsonObject.optInt(KEY_HASH_CODE)
                val productId = jsonObject.optString(KEY_PRODUCT_ID)
                if (hashCode != this.hashCode()) return
                // The same id means nothing changes, so both requests are skipped.
                if (this.mProductId == productId) return
                this.mProductId = productId
                mModel!!.getDetailData(mProductId)
                mModel!!.getOtherInfo(mProductId)
            }
        }
    }

    /**
     * 规格弹窗
     */
    override fun showSelSpecPopup(data: NewGoodsSelSpecBean) {
        // The popup gets this activity's hashCode, which matches the hash-code check on bus event
        // 67.
        val popup = XPopup.Builder(this).enableDrag(false).isDestroyOnDismiss(true).asCustom(
            NewGoodsSelSpecPopup(
                this, hashCode(), mProductId,
                this.mData!!.productType, this.mData!!.merchantType,
                data
            )
        )
        popup.show()
    }

    /**
     * 图片浏览
     */
    override fun OnBannerClick(data: String, position: Int) {
        // Opens the full-screen viewer at the clicked position, using all banner images, or an
        // empty list if there is no detail yet.
        CustomImageViewerPopup.start(
            this,
            mData?.imagesArray ?: arrayListOf(),
            mVB.srcView,
            position,
            null
        )
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        // Alpha grows linearly, reaching 1 at 500px of scroll. For example, scrollY 250 gives 0.5.
        // The tab strip shows only when the bar is fully opaque.
        var alpha = scrollY * 0.1f / 50
        alpha = min(alpha, 1.0f)
        mVB.bgTitle.alpha = alpha
        mVB.titleMargin.alpha = alpha
        mVB.rlvTitleTab.visibility = if (alpha < 1.0f) View.GONE else View.VISIBLE

        // Each section's threshold is its top minus the title bar height, so it counts as reached
        // when it meets the bar's bottom edge.
        val checkReportTop = mVB.flCheckReport.top - TITLE_BAR_HEIGHT
        val commentTop = mVB.llShow.top - TITLE_BAR_HEIGHT
        val rmdTop = mVB.llRmdGoods.top - TITLE_BAR_HEIGHT
        val detailTop = mVB.webDetail.top - TITLE_BAR_HEIGHT

        var selectTitle: String? = null

        // Checked in page order, so the last visible section already reached wins. Above all of
        // them the goods tab is selected.
        if (scrollY >= checkReportTop && mVB.flCheckReport.visibility == View.VISIBLE) {
            selectTitle = TAB_REPORT
        }
        if (scrollY >= commentTop && mVB.llShow.visibility == View.VISIBLE) {
            selectTitle = TAB_COMMENT
        }
        if (scrollY >= rmdTop && mVB.llRmdGoods.visibility == View.VISIBLE) {
            selectTitle = TAB_RMD
        }
        if (scrollY >= detailTop && mVB.webDetail.visibility == View.VISIBLE) {
            selectTitle = TAB_DETAIL
        }
        mTabAdapter.selectedTitle = selectTitle ?: TAB_GOODS
    }


    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Buyer-photo items reuse the section click, which opens the comments page. Recommended
        // items open a new detail page for that product id.
        when (adapter) {
            mTabAdapter -> onItemTitleTabClick(position)
            mTagAdapter -> onItemTagClick(position)
            mShowAdapter -> mVB.llShow.performClick()
            mRmdGoodsAdapter -> start(this, mRmdGoodsAdapter.getItem(position).id)
        }
    }

    /**
     * 导航
     */
    private fun onItemTitleTabClick(position: Int) {
        val tab = mTabAdapter.getItem(position)
        // Tapping the tab that is already selected does nothing.
        if (mTabAdapter.selectedTitle == tab) return
        mTabAdapter.selectedTitle = tab
        var v: View? = null
        when (tab) {
            TAB_GOODS -> v = mVB.flBanner
            TAB_REPORT -> v = mVB.flCheckReport
            TAB_COMMENT -> v = mVB.llShow
            TAB_RMD -> v = mVB.llRmdGoods
            TAB_DETAIL -> v = mVB.webDetail
        }
        if (v != null) {
            // Jumps without animation so the section top sits just under the title bar. The scroll
            // listener then recomputes the selected tab from the new position.
            mVB.scrollView.scrollTo(0, v.top - TITLE_BAR_HEIGHT)
        }
    }

    /**
     * tag标签
     */
    private fun onItemTagClick(position: Int) {
        val item = mTagAdapter.getItem(position)
        val operation = item.operation
        val info = item.info
        // Tags with a blank operation do nothing. For search, the tag name is the keyword. For in,
        // info is a page path. For out, info is a web URL. Unknown operations do nothing.
        if (operation.isNullOrBlank()) return
        when (operation) {
            "search" -> {
                val intent = Intent(this, ShopSearchResultActivity::class.java)
                intent.putExtra("keyword", item.name)
                startActivity(intent)
            }
            "in" -> {
                if (info.isNullOrBlank()) return
                PagePathUtil.starPagePath(this, info)
            }
            "out" -> {
                if (info.isNullOrBlank()) return
                // Adds the tag name as a title parameter unless one exists. For example, page
                // becomes page?title=name, and page?a=1 becomes page?a=1&title=name.
                val url =
                    if (!info.contains("title=")) info + (if (info.contains("?")) "&" else "?") + "title=" + item.name else info
                WebActivity.start(this, url)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BusUtil.unregister(this)
    }

    private val mOnPageChangeListener: OnPageChangeListener = object : OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
        }

        override fun onPageSelected(position: Int) {
            // The frame overlay shows only on the first banner page, and only when bigImg is not
            // blank.
            val visible = (position == 0 && !mData?.productFrame?.bigImg.isNullOrBlank())
            mVB.ivBorder.visibility = if (visible) View.VISIBLE else View.GONE
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }
}
