/*
 * Binds each offline store row with its rounded head image, name, distance, address and phone
 * number, taking every value directly from the item.
 */
package cn.zenrinia.app.module.my.adapter

import cn.zenrinia.app.R
import cn.zenrinia.app.module.my.bean.OfflineStoreBean
import cn.zenrinia.app.util.CalcUtil
import cn.zenrinia.app.util.GlideUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 线下商家列表
 */
class OfflineStoreListAdapter : BaseQuickAdapter<OfflineStoreBean, BaseViewHolder>(R.layout.item_offline_store_list) {

    override fun convert(holder: BaseViewHolder, item: OfflineStoreBean) {
        GlideUtil.loadRound(context, item.headImg, holder.getView(R.id.img), R.dimen.dp_2_5)
        holder.setText(R.id.name, item.name)
        // The distance is divided by 1000 at scale 3 before "KM" is appended, so a value of 1500
        // is shown in thousands, as kilometres.
        holder.setText(R.id.position, "${CalcUtil.divide(item.distance, 1000.0, 3)}KM")
        holder.setText(R.id.address, item.storeAddress)
        holder.setText(R.id.phone, item.phone)
    }

}
