package com.dradanor.orunningplus.function.details.sleepDetails.day

import com.dradanor.orunningplus.view.dateView.DateSelectView
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * The sleep day page's date bar: the day moved to is posted as the sticky "TodayDate" event,
 * on which the page (onGetEvent) loads that day.
 */
class DayToolbarListener(val fragment: SleepDetailDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        EventBus.getDefault().postSticky(EventMessage("TodayDate", date))
    }
}
