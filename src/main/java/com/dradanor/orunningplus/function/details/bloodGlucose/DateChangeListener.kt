/*
 * Forwards each date picked in DateSelectView to the activity's loadBloodGlucose, which reloads
 * the readings list for that day.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose

import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

class DateChangeListener(private val it: BloodGlucoseDetailsActivity) :
    DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        it.loadBloodGlucose(date)
    }
}
