package todaycallbacks

import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * The date bar's previous/next: the page shows the day moved to.
 */
class BannerListener(private val fragment: TodaySpecificFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.updateDate(date)
    }
}
