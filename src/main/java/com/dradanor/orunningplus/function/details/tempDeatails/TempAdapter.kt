/*
 * Binds one temperature reading to each list row. Each row shows the clock time taken from the
 * reading's timestamp and the value to one decimal, in Celsius or Fahrenheit. The unit preference
 * is read on every bind, so rows bound after the preference changes show the new unit. Text colors
 * come from a theme model that is fetched once, when the adapter is constructed.
 */
package com.dradanor.orunningplus.function.details.tempDeatails

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.PreferenceUtils2
import numbers.NumberFormatter
import res.StringRes
import java.util.ArrayList
import java.util.Date

class TempAdapter(layoutResId: Int, data: ArrayList<TempModel>) :
    BaseQuickAdapter<TempModel, BaseViewHolder>(layoutResId, data) {
    val themeColor = Logger.themeHelper.getColorModel()
    override fun convert(helper: BaseViewHolder?, bean: TempModel?) {
        if (bean != null) {
            // The stored time is multiplied by 1000 because Date expects milliseconds, so
            // getTime() is treated as seconds since the epoch.
            helper?.setText(
                ViewIds.tv_bp_time,
                DateUtils.format("HH:mm", Date(bean.getTime() * 1000))
            )
            var value = bean.getValue()
            var unitStr = OSportApplication.context.getString(StringRes.temp_unit)
            // Only a stored CURR_UNIT_TEMP of 1 switches to Fahrenheit; the default 0 or any other
            // value keeps Celsius. Example: 36.5 becomes 36.5 × 9/5 + 32 = 97.7 and is shown with
            // the Fahrenheit unit string.
            if (PreferenceUtils2.getInt(
                    "CURR_UNIT_TEMP",
                    0
                ) == 1
            ) {
                value = (value * (9.0f / 5) + 32)
                unitStr = OSportApplication.context.getString(StringRes.temp_fahrenheit_unit)
            }
            helper?.setText(
                ViewIds.tv_bp_data,
                "${NumberFormatter.format(value,"0.0")} $unitStr"
            )

            // Both row colors are applied only when the theme's secondary text color is non-null;
            // each color that is null or empty falls back to white.
            if (themeColor?.getSecondaryTextColor() != null) {
                val timeColor = themeColor?.getSecondaryTextColor()
                helper?.j(
                    ViewIds.tv_bp_time,
                    if (timeColor != "" && !TextUtils.isEmpty(timeColor)) Color.parseColor(timeColor) else Color.WHITE
                )

                val dataColor = themeColor?.getPrimaryTextColor()
                helper?.j(
                    ViewIds.tv_bp_data,
                    if (dataColor != "" && !TextUtils.isEmpty(dataColor)) Color.parseColor(dataColor) else Color.WHITE
                )
            }

        }

    }

}
