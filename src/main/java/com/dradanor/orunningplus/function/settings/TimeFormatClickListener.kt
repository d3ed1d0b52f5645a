package com.dradanor.orunningplus.function.settings

import android.view.View
import com.dradanor.orunningplus.utils.SpUtils
import constants.EventCode
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * The date format rows: indices 0 to 3 choose the date and time format ("time_format"; 0 and 3
 * are 12-hour, 1 and 2 24-hour, which the watch is told as the watch settings' 12-hour switch
 * tells it), 4 to 6 the week format ("time_format_week", 0 to 2). The screen then shows its marks
 * again, and the open pages are told ("event_change_unit_format" or "event_change_week_format").
 */
class TimeFormatClickListener(val activity: TimeFormatActivity, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (index < 4) {
            SpUtils.putInt(index, "time_format")
            EventBus.getDefault().post(EventMessage().apply { type = "event_change_unit_format" })
            SpUtils.putBoolean(index == 0 || index == 3, "IS_12HOURFORMAT")
            EventBus.getDefault().post(EventMessage(EventCode.DEVICE, "SWITCH_HOUR_TYPE"))
        } else {
            SpUtils.putInt(index - 4, "time_format_week")
            EventBus.getDefault().post(EventMessage().apply { type = "event_change_week_format" })
        }
        activity.initView()
    }
}
