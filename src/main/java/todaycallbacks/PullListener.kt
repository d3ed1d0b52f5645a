package todaycallbacks

import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.manager.ServiceLocator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * The today detail page's pull-to-refresh: syncs the day shown from the watch and reloads it.
 * updateDate ends the refresh.
 */
class PullListener(private val fragment: TodaySpecificFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        ServiceLocator.getUserManager().syncData(fragment.selectedDate)
        fragment.updateDate(fragment.selectedDate)
    }
}
