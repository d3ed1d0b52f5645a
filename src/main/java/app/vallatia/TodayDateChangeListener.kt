/*
 * Forwards each date picked in a DateSelectTodayView straight to the fragment's setDate, doing
 * nothing else.
 */
package app.vallatia

import com.dradanor.orunningplus.function.main.vallaTia.VallaTiaFragment
import com.dradanor.orunningplus.view.dateTodayView.DateSelectTodayView
import java.util.Date

class TodayDateChangeListener(private val fragment: VallaTiaFragment): DateSelectTodayView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.setDate(date)
    }

}
