/*
 * Shows a date in the activity's tvDate view, formatted with the stored time-format preference,
 * using selectedDate when its year is set and otherwise today's date.
 */
package com.dradanor.orunningplus.function.breast

import com.dradanor.orunningplus.databinding.ActivityBreastDetectionBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import format.TimeFormat
import java.util.Calendar

// Shows the selected date, or today's date when no year is selected, in the user's time format
internal fun BreastDetectionActivity.updateDisplayedDate() {
    if (selectedDate.year != 0) {
        val timeFormat = PreferenceUtils2.getInt("time_format", 3)
        // The stored preference is used as an index into TimeFormat.values(), defaulting to 3, so
        // a stored number outside the enum's range throws ArrayIndexOutOfBoundsException.
        val timeFormat2 = TimeFormat.values()[timeFormat]
        val dateString = AppUtils.formatDate(selectedDate.year, selectedDate.month, selectedDate.day, timeFormat2)
        (this.mBind as ActivityBreastDetectionBinding).tvDate.setText(dateString)
    } else {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so adding 1 yields 1 to 12; for example, March arrives as
        // 2 and is passed to formatDate as 3.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        LogUtils.debug("当前日期：year->" + year + "  month->" + month + "  day->" + day)
        val timeFormat = PreferenceUtils2.getInt("time_format", 3)
        val timeFormat2 = TimeFormat.values()[timeFormat]
        val dateString = AppUtils.formatDate(year, month, day, timeFormat2)
        (this.mBind as ActivityBreastDetectionBinding).tvDate.setText(dateString)
    }
}
