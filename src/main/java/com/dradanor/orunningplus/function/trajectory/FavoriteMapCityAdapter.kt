package com.dradanor.orunningplus.function.trajectory

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/** The favourite places of the route search, one row a place showing its name. */
class FavoriteMapCityAdapter(layoutResId: Int, data: List<Item>?) :
    BaseQuickAdapter<FavoriteMapCityAdapter.Item, BaseViewHolder>(layoutResId, data) {

    /** A favourite place: its name and where it is. */
    class Item(val name: String, val latitude: Double, val longitude: Double)

    override fun convert(helper: BaseViewHolder, item: Item) {
        (helper.itemView as? TextView)?.text = item.name
    }
}
