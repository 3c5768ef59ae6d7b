/*
 * Loads the data for a goods detail screen and reports it to NewGoodsDetailView: the detail
 * itself, extra info, the spec popup, coupons, and the add or remove collect toggle. The calls
 * that show loading hide it again in every callback they override. The detail request appends
 * quantityName to specificationValueList, which getTitle then prints last. couponCloseTimer keeps
 * a single CountDownTimer in mCouponCloseTimer that pushes a formatted countdown to the view each
 * second, and onDestroy cancels it.
 */
package cn.zenrinia.app.module.shop.model

import android.os.CountDownTimer
import android.text.TextUtils

import cn.zenrinia.app.base.BaseModel
import cn.zenrinia.app.module.shop.bean.GoodsDetailCouponBean
import cn.zenrinia.app.module.shop.bean.GoodsDetailOtherBean
import cn.zenrinia.app.module.shop.bean.NewGoodsDetailBean
import cn.zenrinia.app.module.shop.bean.NewGoodsSelSpecBean
import cn.zenrinia.app.module.shop.view.NewGoodsDetailView
import cn.zenrinia.app.net.OnNetResult
import cn.zenrinia.app.util.LoginUtil

import com.blankj.utilcode.util.TimeUtils

class NewGoodsDetailModel(private val view: NewGoodsDetailView) :
    BaseModel<NewGoodsDetailView>(view) {
    /**
     * Holds at most one live countdown; couponCloseTimer cancels the old one before it creates a
     * new one.
     */
    private var mCouponCloseTimer: CountDownTimer? = null

    fun getDetailData(productId: String) {
        mView.showLoading()
        mNetManger.doNetWork(
            mApiService.getNewGoodsDetailData(productId),
            mDisposableList, object : OnNetResult<NewGoodsDetailBean> {
                override fun onSuccess(data: NewGoodsDetailBean, message: String?) {
                    mView.hideLoading()
                    // Appends the quantity name so that getTitle shows it as the last spec word.
                    data.apply { specificationValueList.add(quantityName) }
                    mView.setDetail(data)
                }

                override fun onServiceFail(responseCode: Int, message: String?) {
                    mView.hideLoading()
                    super.onServiceFail(responseCode, message)
                }

                override fun onRequestFail(throwable: Throwable?) {
                    mView.hideLoading()
                    super.onRequestFail(throwable)
                }
            })
    }

    /**
     * Joins brand, model and spec values with spaces, leaving out the brand when it is "Apple"
     * (any case) or exactly "苹果". Example: brand "Huawei", model "P30", specs ["8GB", "128GB"]
     * gives "Huawei P30 8GB 128GB"; trim drops the trailing space.
     */
    fun getTitle(data: NewGoodsDetailBean): String {
        val builder = StringBuilder()
        data.brandName.let {
            if (!it.equals("Apple", true) && !it.equals("苹果")) {
                builder.append(it)
                builder.append(" ")
            }
        }
        builder.append(data.modelName).append(" ")
        for (s in data.specificationValueList) {
            builder.append(s).append(" ")
        }
        return builder.toString().trim()
    }

    fun getOtherInfo(productId: String) {
        mNetManger.doNetWork(
            mApiService.getGoodsDetailOtherInfo(productId),
            mDisposableList, object : OnNetResult<GoodsDetailOtherBean> {
                // Only success is overridden, so failures go to OnNetResult's default handlers and
                // no loading is shown.
                override fun onSuccess(data: GoodsDetailOtherBean, message: String?) {
                    mView.setOtherInfo(data)
                }
            })
    }

    fun getSelSpecData(productId: String) {
        mView.showLoading()
        mNetManger.doNetWork(
            mApiService.getNewGoodsSelSpecPopupData(productId),
            mDisposableList, object : OnNetResult<NewGoodsSelSpecBean> {
                override fun onSuccess(data: NewGoodsSelSpecBean, message: String?) {
                    mView.hideLoading()
                    data.apply {
                        // Builds the same specificationId to specificationValueId map as the
                        // comment screen; a repeated id keeps the last value.
                        for (bean in productList) {
                            for (specBean in bean.specificationList) {
                                bean.specMap[specBean.specificationId] =
                                    specBean.specificationValueId
                            }
                        }
                    }
                    mView.showSelSpecPopup(data)
                }

                override fun onServiceFail(responseCode: Int, message: String?) {
                    mView.hideLoading()
                    super.onServiceFail(responseCode, message)
                }

                override fun onRequestFail(throwable: Throwable?) {
                    mView.hideLoading()
                    super.onRequestFail(throwable)
                }
            })
    }

    fun addOrRemoveCollectGoods(productId: String, price: String, data: NewGoodsDetailBean) {
        // A logged-out user is sent to login and no request is made.
        if (LoginUtil.isLogout()) {
            LoginUtil.login()
            return
        }
        // The current matchedProductCollection flag picks the call: remove when the goods is
        // already collected, otherwise add with price and productId as a JSON body.
        val observable = if (data.matchedProductCollection) {
            mApiService.removeCollectGoods(productId)
        } else {
            val map = mapOf<String, Any>("price" to price, "productId" to productId)
            mApiService.addCollectGoods(createJsonBody(map))
        }
        mView.showLoading()
        mNetManger.doNetWork(
            observable,
            mDisposableList, object : OnNetResult<Any> {
                override fun onSuccess(any: Any?, message: String?) {
                    mView.hideLoading()
                    // The flag flips only on success, so a failed request leaves the local state
                    // matching the server.
                    data.matchedProductCollection = !data.matchedProductCollection
                    mView.addOrRemoveCollectResp()
                }

                override fun onServiceFail(responseCode: Int, message: String?) {
                    mView.hideLoading()
                    super.onServiceFail(responseCode, message)
                }

                override fun onRequestFail(throwable: Throwable?) {
                    mView.hideLoading()
                    super.onRequestFail(throwable)
                }
            })
    }

    fun getCouponData(productId: String) {
        mNetManger.doNetWork(
            mApiService.getGoodsDetailCouponData(productId),
            mDisposableList, object : OnNetResult<GoodsDetailCouponBean> {
                override fun onSuccess(data: GoodsDetailCouponBean, message: String?) {
                    mView.setCouponData(data)
                }
            })
    }

    /**
     * The countdown starts only when endUseTime parses to a future time and maxPrice is above
     * zero; an empty endUseTime only clears any existing timer.
     */
    fun couponCloseTimer(endUseTime: String?, maxPrice: Double) {
        mCouponCloseTimer?.cancel()
        mCouponCloseTimer = null
        if (TextUtils.isEmpty(endUseTime)) return
        // Remaining milliseconds, measured from now, until the coupon's end time.
        val endCouponUseTime =
            TimeUtils.string2Millis(endUseTime, "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis()
        if (endCouponUseTime > 0L && !(maxPrice <= 0.0)) {
            mCouponCloseTimer =
                object : CountDownTimer(endCouponUseTime, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Example: 90061 s left gives day 1, hour (90061-86400)/3600 = 1, minute
                        // 61/60 = 1, second 1, so the view gets "1", "01", "01", "01".
                        var l = millisUntilFinished / 1000
                        if (l < 0) l = 0
                        val day = l / (60 * 60 * 24)
                        val hour = (l - day * 60 * 60 * 24) / (60 * 60)
                        val minute = l % (60 * 60) / 60
                        val second = l % 60
                        // Days show as an empty string when zero; the other fields are zero-padded
                        // to two digits.
                        var dayStr = if (day > 0) {
                            "$day"
                        } else {
                            ""
                        }
                        var hourStr = if (hour < 10L) {
                            "0$hour"
                        } else {
                            "$hour"
                        }
                        var minuteStr = if (minute < 10L) {
                            "0$minute"
                        } else {
                            "$minute"
                        }
                        var secondStr = if (second < 10L) {
                            "0$second"
                        } else {
                            "$second"
                        }
                        mView.setCouponCloseTime(dayStr, hourStr, minuteStr, secondStr)
                    }

                    override fun onFinish() {
                        // When time runs out, passing null to setCouponData tells the view the
                        // coupon data is gone.
                        mView.setCouponData(null)
                    }
                }.also { it.start() }
        }
    }

    fun receiverCoupon(couponSourceTemplateId: String) {
        mView.showLoading()
        mNetManger.doNetWork(
            mApiService.receiverCoupon(
                mutableMapOf<String, Any>(
                    "id" to couponSourceTemplateId,
                    "source" to 1,
                    "newCouponFlag" to true
                )
            ),
            mDisposableList, object : OnNetResult<Any> {
                override fun onSuccess(data: Any, message: String) {
                    mView.hideLoading()
                    mView.receiverCouponResp()
                }

                // On a service failure the server's message is shown as a toast, and the default
                // handler is skipped.
                override fun onServiceFail(responseCode: Int, message: String) {
                    mView.hideLoading()
                    mView.showToast(message)
                }

                override fun onRequestFail(throwable: Throwable) {
                    mView.hideLoading()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so that it stops calling the view after the model is destroyed.
        mCouponCloseTimer?.cancel()
    }
}
