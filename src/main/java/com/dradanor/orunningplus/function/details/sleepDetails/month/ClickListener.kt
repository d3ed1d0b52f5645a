package com.dradanor.orunningplus.function.details.sleepDetails.month

import com.dradanor.orunningplus.view.dateView.DateSelectView
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * The sleep month page's month bar: the month moved to is posted as the sticky "TodayDate" event,
 * which the page (and the other details pages) read for the date they show.
 */
class ClickListener(val fragment: SleepDetailMonthFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        EventBus.getDefault().postSticky(EventMessage("TodayDate", date))
    }
}
