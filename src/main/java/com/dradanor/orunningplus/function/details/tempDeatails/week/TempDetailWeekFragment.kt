/*
 * Shows the average, highest and lowest body temperature of one week. selectedDate is the state
 * the file shares: initView and onGetEvent point the week date bar at it and call showSummary,
 * which reads the week's TempModel rows from RealmHolder.db and fills the three values and their
 * unit labels. viewResume repeats that read. Moves of the date bar come back to this page only as
 * the sticky event they post.
 */
package com.dradanor.orunningplus.function.details.tempDeatails.week

import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTempDeatailWeekBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import data.RealmHolder
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * One week of body temperature readings: the average, highest and lowest, in the unit setting's °C or °F as the day page shows them. The shown period follows the sticky "TodayDate" event; moving the
 * date bar posts it.
 */
class TempDetailWeekFragment : BaseFragment<FragmentTempDeatailWeekBinding>() {

    private var selectedDate = Date()

    override fun getLayoutId(): Int = R.layout.fragment_temp_deatail_week

    override fun initInjector() {
    }

    override fun initView() {
        mBind.dateSelectView.setWeekTime(selectedDate)
        // The posted date returns through onGetEvent, which sets selectedDate and calls
        // showSummary, since this page subscribes to the same event.
        mBind.dateSelectView.setListener { date -> EventBus.getDefault().postSticky(EventMessage("TodayDate", date)) }
        showSummary()
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
        showSummary()
    }

    /** The period's records: their average, highest and lowest value, "--" without records. */
    private fun showSummary() {
        val start = DateUtils.getWeekStart(selectedDate)
        // The range is seven days: a week starting on the 3rd ends at the end of the 9th.
        val end = DateUtils.getEndOfDay(DateUtils.addDays(start, 6))
        // The bounds are in epoch seconds, as the query compares them with time; readings of 0 or
        // less are dropped before the figures are taken.
        val values = RealmHolder.db.query(TempModel::class, "time >= $0 AND time <= $1", start.time / 1000L, end.time / 1000L)
            .find().map { it.tempValue.toFloat() }.filter { it > 0f }
        // A CURR_UNIT_TEMP of 1 labels the values in Fahrenheit and anything else in Celsius, even
        // when no reading exists.
        val unit = getString(if (SpUtils.getInt("CURR_UNIT_TEMP", 0) == 1) R.string.temp_fahrenheit_unit else R.string.temp_unit)
        mBind.tvAvgUnit.text = unit
        mBind.tvMaxUnit.text = unit
        mBind.tvMinUnit.text = unit
        if (values.isEmpty()) {
            mBind.tvAvgValue.text = "--"
            mBind.tvMaxValue.text = "--"
            mBind.tvMinValue.text = "--"
        } else {
            mBind.tvAvgValue.text = ColorUtils.formatTemp(values.average().toFloat())
            mBind.tvMaxValue.text = ColorUtils.formatTemp(values.max())
            mBind.tvMinValue.text = ColorUtils.formatTemp(values.min())
        }
    }

    /**
     * Because it is sticky, the last posted date is delivered when onStart registers, so the week
     * follows the date picked on another page.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        if (event.key == "TodayDate") {
            selectedDate = event.value as Date
            mBind.dateSelectView.setWeekTime(selectedDate)
            showSummary()
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    /**
     * No events arrive while the page is stopped; the newest sticky date is delivered on the next
     * onStart.
     */
    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }
}
