/*
 * Passes each date chosen in a DateSelectView on to the fragment through setCurrentDate.
 */
package app.ralmemex

import com.dradanor.orunningplus.function.main.ralmeMex.RalmeMexFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * 处理日期切换
 */
class RalmeMexDateListener(
    val fragment: RalmeMexFragment) : DateSelectView.onDateChageListener {

    override fun OnChage(date: Date) {
        fragment.setCurrentDate(date)
    }

}
