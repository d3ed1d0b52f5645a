/*
 * Binds each ECGModel row of the health list. The waveform goes into an EcgShowView, the record
 * time is shown as HH:mm, and the time and ECG text views take the theme's text color.
 */
package com.dradanor.orunningplus.function.main.health

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.CommonUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.ecg.EcgShowView
import java.util.Date

class ECGAdapter(layoutId: Int, data: ArrayList<ECGModel>) :
    BaseQuickAdapter<ECGModel, BaseViewHolder>(layoutId, data) {
    /**
     * Read once when the adapter is built, so every row bound later uses this theme even if the
     * theme changes afterwards.
     */
    val themeColor = LogUtils.themeManager.getThemeColor()

    override fun convert(holder: BaseViewHolder?, item: ECGModel?) {
        // 输出dataStrList==
        LogUtils.log("输出dataStrList==$item")

        item?.let {
            val esv = holder?.getView<EcgShowView>(ViewIds.esv_main)
            esv?.setData(it.ecgData, 0)
            // The record time is stored in seconds, and Date needs milliseconds. For example,
            // 1700000000 becomes 1700000000000 before formatting.
            holder?.setText(
                ViewIds.tv_last_time,
                CommonUtils.formatDate(
                    "HH:mm",
                    Date(it.time * 1000)
                )
            )
        }
       // Row colors are applied only when the theme has a title bar color. A null or empty
       // textColor falls back to white, but a non-empty string that is not a color makes
       // Color.parseColor throw.
       themeColor?.let {
           if (it.titleBarColor != null) {
               holder?.setTextColor(
                   ViewIds.tv_last_time,
                   if (it.textColor != "" && !TextUtils.isEmpty(it.textColor)) {
                       Color.parseColor(it.textColor!!)
                   } else {
                       Color.WHITE
                   }
               )
               holder?.setTextColor(
                   ViewIds.tv_ecg,
                   if (it.textColor != "" && !TextUtils.isEmpty(it.textColor)) {
                       Color.parseColor(it.textColor!!)
                   } else {
                       Color.WHITE
                   }
               )
           }
       }


    }
}
