package io

import com.dradanor.orunningplus.view.dateView.DateSelectView
import com.dradanor.osportplus.function.bloodoxygen.BloodOxygenActivity
import java.util.Date

/** The blood oxygen page's day switcher: the picked day is kept and its readings are loaded. */
class DateSwitchListener(private val activity: BloodOxygenActivity) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        activity.todayDate = date
        activity.mPresenter.loadData(date)
    }
}
