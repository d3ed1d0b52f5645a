/*
 * Binds each DetectionItem to a list row by passing its icon and title to the holder with the
 * row's view ids. When the theme captured at construction has a text color, that color is passed
 * for the title, with white used for an empty value.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.LogUtils
import app.manual.listener.DetectionItem

class ManualDetectionAdapter : BaseQuickAdapter<DetectionItem, BaseViewHolder> {

    /**
     * Read once when the adapter is built, so a later theme change is not seen by rows bound
     * afterwards; when null, convert passes no color for the title.
     */
    val themeColor: DataColorModel? = LogUtils.instance.getThemeColor()

    constructor(layoutResId: Int, data: MutableList<DetectionItem>?) : super(
        layoutResId,
        data
    )

    override fun convert(holder: BaseViewHolder?, item: DetectionItem?) {
        holder?.g(ViewIds.iv_manual_type, item!!.icon)
        holder?.i(ViewIds.tv_manual_type, item!!.title)
        // A non-empty value must be a string Color.parseColor accepts, such as "#RRGGBB", or
        // parseColor throws while binding.
        themeColor?.getTextColor()?.let {
            holder?.j(
                ViewIds.tv_manual_type,
                if (it == "" || TextUtils.isEmpty(it)) Color.WHITE else Color.parseColor(it)
            )
        }

    }

}
