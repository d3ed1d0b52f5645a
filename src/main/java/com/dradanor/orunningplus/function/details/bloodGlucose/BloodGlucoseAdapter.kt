/*
 * Fills each list row with one blood glucose record: the reading's time as HH:mm and its value to
 * one decimal place, followed by the localized unit. Theme colours are read once when the adapter
 * is built. When a time colour exists, they tint both text views, with white used for blank
 * values.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.Logger
import numbers.NumberFormatter
import res.StringRes
import java.util.Date

class BloodGlucoseAdapter(layoutResId: Int, data: MutableList<BloodGlucoseModel>) :
    BaseQuickAdapter<BloodGlucoseModel, BaseViewHolder>(layoutResId, data) {
    /**
     * Read only once per adapter instance, so a theme change after construction does not reach
     * rows bound later.
     */
    private val themeColor: DataColorModel? = Logger.instance.getDataColor()

    override fun convert(helper: BaseViewHolder?, item: BloodGlucoseModel?) {
        if (item == null) return
        helper?.apply {
            // The record time is in seconds and is multiplied by 1000 to get the milliseconds Date
            // expects; for example, 3600 becomes 3,600,000.
            setText(
                ViewIds.tv_bloodglucose_time,
                DateUtils.formatDate("HH:mm", Date(item.getTime() * 1000))
            )
            setText(
                ViewIds.tv_bloodglucose_data,
                "${NumberFormatter.format(item.getValue(), "0.0")} ${
                    OSportApplication.helper.getString(StringRes.blood_glucose_unit)
                }"
            )
            // Only a non-null time colour enables tinting, and the data colour is tinted inside
            // the same branch, so a data colour alone is never applied.
            if (themeColor?.getItemTimeColor() != null) {
                // Empty colour strings fall back to white
                val timeColor = themeColor.getItemTimeColor()
                setTextColor(
                    ViewIds.tv_bloodglucose_time,
                    if (timeColor != "" && !TextUtils.isEmpty(timeColor)) {
                        // A non-empty string that is not a valid colour makes parseColor throw
                        // IllegalArgumentException.
                        Color.parseColor(timeColor)
                    } else {
                        Color.WHITE
                    }
                )
                // May be null here; TextUtils.isEmpty treats null as empty, so a null data colour
                // also becomes white.
                val dataColor = themeColor.getItemDataColor()
                setTextColor(
                    ViewIds.tv_bloodglucose_data,
                    if (dataColor != "" && !TextUtils.isEmpty(dataColor)) {
                        Color.parseColor(dataColor)
                    } else {
                        Color.WHITE
                    }
                )
            }
        }
    }

}
