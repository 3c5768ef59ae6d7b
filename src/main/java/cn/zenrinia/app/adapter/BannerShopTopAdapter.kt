/*
 * Shows a shop-top banner carousel in which each page loads its item's image through GlideUtil
 * into an ImageView. The adapter starts with an empty mutable list. View types come from each
 * item's type field, not from its position.
 */
package cn.zenrinia.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.zenrinia.app.R
import cn.zenrinia.app.data.HomeBannerAndResourceBitBean
import cn.zenrinia.app.util.GlideUtil

import com.youth.banner.adapter.BannerAdapter

class BannerShopTopAdapter(private val context: Context) :
    BannerAdapter<HomeBannerAndResourceBitBean, BannerShopTopAdapter.Holder>(mutableListOf()) {

    /**
     * The list field is read from mDatas once, when the adapter is constructed.
     */
    val list=mDatas
    override fun onBindView(
        holder: Holder,
        data: HomeBannerAndResourceBitBean,
        position: Int,
        size: Int
    ) {
        GlideUtil.load(context,data.img,holder.img)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflate: View =
            LayoutInflater.from(context).inflate(R.layout.item_shop_top_banner,null,false)
        // The layout is inflated with no parent, so it has no layout params yet; MATCH_PARENT in
        // both directions makes each page fill the banner.
        inflate.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        return Holder(inflate)
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the type of the item returned by getRealData for this position.
        return getRealData(position).type
    }



    class Holder(itemView: View) :RecyclerView.ViewHolder(itemView){
        val img:ImageView=itemView.findViewById(R.id.img)
    }
}
