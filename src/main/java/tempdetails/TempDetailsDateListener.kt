/*
 * Sets TempDetailsActivity.currentDate before asking its presenter to load data for that same
 * date, keeping both in step with the selector.
 */
package tempdetails

import com.dradanor.orunningplus.function.details.tempDeatails.TempDetailsActivity
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * 温度详情页时间选择监听器。
 */
class TempDetailsDateListener(
    private val activity: TempDetailsActivity
) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        activity.currentDate = date
        activity.presenter.loadData(date)
    }
}
