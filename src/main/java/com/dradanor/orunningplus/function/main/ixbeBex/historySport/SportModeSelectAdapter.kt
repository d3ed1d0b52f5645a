/*
 * Binds sport-mode cells from SportModelItem entries, where the item's select flag picks a local
 * icon resource. When the item uses network images, Glide loads a URL from SportImageCache, keyed
 * by the mapped device sport type, over that icon. The same key looks up a display name in
 * SportImageCache.typeName, and that name is written back into the item. The text colour comes
 * from a colour model that is read once, when the adapter is built.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.historySport

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dradanor.orunningplus.utils.AppUtils2
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SportImageCache

class SportModeSelectAdapter(recuseId: Int, data: List<SportModelItem>?) :
    BaseQuickAdapter<SportModelItem, BaseViewHolder>(recuseId, data) {

    private val colorModel = LogUtils.instance.getColorModel()

    override fun convert(holder: BaseViewHolder?, item: SportModelItem?) {
        holder?.let {
            val iconView: ImageView = it.b(ViewIds.iv_sport_type)
            val nameView: TextView = it.b(ViewIds.tv_sport_type)
            // The item must not be null here. The mapped device type, as a string, is the key for
            // both the image maps and typeName.
            val deviceSportType = AppUtils2.mapDeviceType(item!!.getModelType())
            val recuseId: Int
            if (item.isSelect()) {
                it.g(ViewIds.iv_sport_type, item.getSelectRecuseId())
                recuseId = item.getSelectRecuseId()
            } else {
                it.g(ViewIds.iv_sport_type, item.getRecuseId())
                recuseId = item.getRecuseId()
            }
            // This stays empty when no image data is cached or the map has no entry for the key.
            // If the load then fails, Glide's error() falls back to the local resource chosen
            // above.
            var netUrl = ""
            SportImageCache.pushImageData?.let { imageData ->
                netUrl = if (item.isSelect()) {
                    imageData.getRoundSelected()[deviceSportType.toString()] ?: ""
                } else {
                    imageData.getRoundUnSelected()[deviceSportType.toString()] ?: ""
                }
            }
            it.i(ViewIds.tv_sport_type, item.getModelTypeStr())
            if (item.isNetImg()) {
                val context = AppHelper.getAppContext()
                Glide.with(context)
                    .load(netUrl).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE).error(recuseId).into(iconView)
                val typeName = SportImageCache.typeName
                // A resolved name is stored back with setModelTypeStr, with null becoming an empty
                // string, so later binds of this item read the resolved text.
                if (typeName != null && typeName.containsKey(deviceSportType.toString())) {
                    val tag = LogConfig.tag
                    val name = ChildAwardUtils.resolveTypeName(
                        "运动类型名：",
                        typeName[deviceSportType.toString()],
                        deviceSportType,
                        typeName
                    ) as String?
                    nameView.text = name
                    item.setModelTypeStr(name ?: "")
                } else {
                    nameView.text = item.getModelTypeStr()
                }

            }
        }
        // An empty colour string gives white, and any other string goes through Color.parseColor,
        // which throws IllegalArgumentException on text it cannot read. For example, "#1A2B3C"
        // parses but "green1" does not. A null model or value skips this step.
        val textColor = colorModel?.c()
        textColor?.let { color ->
            holder?.j(
                ViewIds.tv_sport_type, when(color.isNullOrEmpty()){
                    true -> {
                        Color.WHITE
                    }
                    else -> {
                        Color.parseColor(color)
                    }
                }
            )
        }
    }
}
