/*
 * Shows one offline store's details. start() passes an optional Location and a store id as extras,
 * initView() reads them, and initData() asks the model for the store along with a "lat,lng"
 * string. The model answers through setDetailData(), which fills the views and caches the bean in
 * mOfflineStore. The copy, map and phone-toggle handlers read that cache and do nothing until it
 * is set.
 */
package cn.zenrinia.app.module.my.activity

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.view.View
import android.widget.ImageView
import cn.zenrinia.app.R
import cn.zenrinia.app.adapter.BannerImageAdapter
import cn.zenrinia.app.base.BaseActivity
import cn.zenrinia.app.base.BindClick
import cn.zenrinia.app.databinding.ActivityOfflineStoreDetailBinding
import cn.zenrinia.app.module.my.bean.OfflineStoreBean
import cn.zenrinia.app.module.my.model.OfflineStoreDetailModel
import cn.zenrinia.app.module.my.view.OfflineStoreDetailView
import cn.zenrinia.app.popup.CustomImageViewerPopup
import cn.zenrinia.app.util.CalcUtil
import com.youth.banner.listener.OnBannerListener

/**
 * 线下门店 - 详情
 */
class OfflineStoreDetailActivity : BaseActivity<ActivityOfflineStoreDetailBinding, OfflineStoreDetailModel>(),
    OfflineStoreDetailView {
    companion object {
        const val KEY_LOCATION = "key_location"
        const val KEY_STORE_ID = "key_store_id"

        /**
         * Location is Parcelable, so it travels in the intent as is; null means no position is
         * known.
         */
        fun start(context: Context, location: Location?,storeId:String) {
            context.startActivity(
                Intent(context, OfflineStoreDetailActivity::class.java)
                    .putExtra(KEY_LOCATION, location)
                    .putExtra(KEY_STORE_ID, storeId)
            )
        }
    }

    private var mLocation: Location?=null
    /**
     * Set in initView and read by initData, so initView has to run first.
     */
    private lateinit var mStoreId: String
    /**
     * Stays null until the model calls setDetailData; every click handler treats null as "nothing
     * loaded yet".
     */
    private var mOfflineStore: OfflineStoreBean? = null

    override fun createModel(): OfflineStoreDetailModel {
        return OfflineStoreDetailModel(this)
    }

    override fun initView() {
        mLocation = intent.getParcelableExtra(KEY_LOCATION);
        // The !! throws if the activity is started without a store id; start() always supplies
        // one.
        mStoreId = intent.getStringExtra(KEY_STORE_ID)!!;
    }

    override fun initData() {
        // An empty string is sent when there is no location; otherwise latitude 31.2 and longitude
        // 121.4 become "31.2,121.4".
        val location:String = if (mLocation==null) ""
        else "${mLocation!!.latitude},${mLocation!!.longitude}"
        mModel.getStoreSetail(mStoreId,location)
    }

    @BindClick(R.id.btn_copy,R.id.btn_map,R.id.store_phone)
    override fun onClickListener(view: View) {
        when(view.id){
            R.id.btn_copy->copyPhone()
            R.id.btn_map->go2Map()
            // Flips the visibility flag on the cached bean, then rebuilds the text from phone so
            // the change shows at once.
            R.id.store_phone-> mOfflineStore?.apply {
                isShowWholePhone = !isShowWholePhone
                mViewBinding.storePhone.text = getString(R.string.office_store_detail_phone, phone)
            }
        }
    }

    private fun copyPhone(){
        // Returns early if the data has not arrived yet; it copies originalPhone rather than the
        // shown phone text.
        val store:OfflineStoreBean = mOfflineStore?:return
        copyText(store.originalPhone)
        showToast(R.string.str_toast_copy_success)
    }
    private fun go2Map(){
        mOfflineStore?.also {
            try {
                // addrDimensionality is used as latitude and addrPrecision as longitude. The geo
                // URI centred on 0,0 with q=lat,lng(name) asks a map app to place a labelled
                // marker there.
                val latitude:String=it.addrDimensionality
                val longitude:String=it.addrPrecision
                val uri: Uri = Uri.parse("geo:0,0?q=${latitude},${longitude}(${it.name})")
                // If no app can handle the geo URI, the exception is caught and the tap does
                // nothing.
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }catch (e : Exception){

            }
        }
    }

    override fun setDetailData(data: OfflineStoreBean) {
        // The bean is cached first so the click handlers work as soon as the views are filled.
        mOfflineStore = data
        mViewBinding.apply {
            banner.apply {
            setAdapter(BannerImageAdapter(data.headImgList, ImageView.ScaleType.CENTER_CROP))
            setOnBannerListener(object : OnBannerListener<String> {
                // This data is the clicked banner image string, which shadows the bean parameter.
                override fun OnBannerClick(data: String, position: Int) {
                    CustomImageViewerPopup.start(this@OfflineStoreDetailActivity, data,mViewBinding.srcView)
                }
            })
        }
            storeName.text = data.name;
            storeAddress.text = getString(R.string.office_store_detail_address, data.storeAddress)
            // Treats distance as metres: it divides by 1000.0 with 3 as the scale argument, so
            // 2500 becomes 2.5 before "KM" is appended.
            storePosition.text = "${CalcUtil.divide(data.distance,1000.0,3)}KM"
            data.workTimeList?.apply {
                // Only the first two entries are used, as start and end; with fewer than two,
                // storeTime keeps its layout text.
                if (size>=2){
                    storeTime.text = getString(R.string.office_store_detail_time,"${get(0)} - ${get(1)}")
                }
            }
            storePhone.text = getString(R.string.office_store_detail_phone, data.phone)

            // Wraps the info fragment in a full HTML page before the WebView loads it as
            // text/html, utf-8.
            val htmlData:String = getHtmlRemoveMarginData(data.info)
            webDetail.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null)
        }
    }
    private fun getHtmlRemoveMarginData(bodyHTML: String): String {
        // The viewport fits the device width and disables zoom, images shrink to the screen width,
        // and the body gets zero margin and padding.
        val head = ("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto%; height:auto!important;}</style></head><body style='margin:0;padding:0'>")
        return head + bodyHTML + "</body></html>"
    }

}
