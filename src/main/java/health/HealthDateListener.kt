/*
 * Stores a date picked in the health date selector into HealthFragment.date, then calls
 * lazyLoadData so the reload sees it.
 */
package health

import com.dradanor.orunningplus.function.main.health.HealthFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

class HealthDateListener(
    private val fragment: HealthFragment
) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.date = date
        fragment.lazyLoadData()
    }
}
