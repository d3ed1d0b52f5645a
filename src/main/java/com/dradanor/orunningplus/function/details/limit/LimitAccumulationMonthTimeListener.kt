package com.dradanor.orunningplus.function.details.limit

import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/** The month page's date switch: the page shows the date chosen. */
class LimitAccumulationMonthTimeListener(val fragment: LimitAccumulationMonthFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.selectedDate = date
    }
}
