package com.dradanor.orunningplus.function.settings

import android.view.View
import com.dradanor.orunningplus.utils.SpUtils
import event.EventMessage
import q30.d

/**
 * The date format rows: indices 0 to 3 choose the date and time format ("time_format"), 4 to 6
 * the week format ("time_format_week", 0 to 2). The screen then shows its marks again, and the
 * open pages are told ("event_change_unit_format" or "event_change_week_format").
 */
class TimeFormatClickListener(val activity: TimeFormatActivity, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (index < 4) {
            SpUtils.putInt(index, "time_format")
            d.b().f(EventMessage().apply { type = "event_change_unit_format" })
        } else {
            SpUtils.putInt(index - 4, "time_format_week")
            d.b().f(EventMessage().apply { type = "event_change_week_format" })
        }
        activity.initView()
    }
}
