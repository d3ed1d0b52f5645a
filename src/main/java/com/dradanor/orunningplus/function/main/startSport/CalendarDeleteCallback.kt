package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.ResultCallback

/**
 * Told whether removing one training-plan day from the phone's calendar worked; kind tells the four
 * plan texts apart (8 the current plan, 9 to 11 the three plan texts). Both outcomes are only
 * logged.
 */
class CalendarDeleteCallback(val kind: Int) : ResultCallback {
    override fun onFailure() {
        LogUtils.log("删除日历事件失败 $kind")
    }

    override fun onSuccess() {
        LogUtils.log("删除日历事件成功 $kind")
    }
}
