package com.dradanor.orunningplus.function.details.limit

import com.dradanor.orunningplus.view.dateView.DateSelectView
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * The limit wave page's date bar: the day moved to becomes the page's date and is posted as the
 * sticky "TodayDate" event, which the details pages read for the date they show.
 */
class WaveChartListener(val fragment: LimitWaveFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.selectedDate = date
        EventBus.getDefault().postSticky(EventMessage("TodayDate", date))
    }
}
