package com.dradanor.orunningplus.function.details.bloodGlucose.week

import android.widget.TextView
import app.glucose2.GlucoseClickListener
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailWeekBinding
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.DateUtils
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * The blood glucose of one week: its average, highest and lowest value, and each day's average,
 * for the week the date bar or the "TodayDate" event chooses. The buttons start a measurement and open the help page.
 */
class BloodGlucoseDetailWeekFragment : BaseFragment<FragmentBloodGlucoseDeatailWeekBinding>() {

    var selectedDate = Date()

    override fun getLayoutId(): Int = R.layout.fragment_blood_glucose_deatail_week

    override fun initInjector() {
        mBind.dateSelectView.setListener { date: Date -> loadWeek(date) }
    }

    override fun initView() {
        mBind.dateSelectView.setWeekTime(selectedDate)
        mBind.measureButton.setOnClickListener(GlucoseClickListener(this, 0))
        mBind.infoButton.setOnClickListener(GlucoseClickListener(this, 1))
    }

    override fun lazyLoadData() {
        loadWeek(selectedDate)
    }

    override fun viewResume() {
    }

    /** Shows the week around date, day by day. */
    fun loadWeek(date: Date) {
        selectedDate = date
        val first = DateUtils.getWeekStart(date)
        val days = 7
        val all = ArrayList<Float>()
        mBind.llDays.removeAllViews()
        for (i in 0 until days) {
            val day = DateUtils.addDays(first, i)
            val values = HealthDataStore.getBloodGlucoseList(day).map { it.value }.filter { it > 0f }
            all.addAll(values)
            val row = TextView(requireContext())
            row.text = DateUtils.format("MM/dd", day) + "  " +
                (if (values.isEmpty()) "--" else String.format("%.1f", values.average()))
            // Each day's row takes the theme's text colour (its default dark lay on the black theme's page)
            if (getglobalTextColor1() != "") row.setTextColor(com.dradanor.orunningplus.utils.ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.llDays.addView(row)
        }
        if (all.isEmpty()) {
            mBind.tvAvgValue.text = "--"
            mBind.tvMaxValue.text = "--"
            mBind.tvMinValue.text = "--"
        } else {
            mBind.tvAvgValue.text = String.format("%.1f", all.average())
            mBind.tvMaxValue.text = String.format("%.1f", all.maxOrNull() ?: 0f)
            mBind.tvMinValue.text = String.format("%.1f", all.minOrNull() ?: 0f)
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /** Sticky: the date chosen before this page started is shown when it registers. */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            selectedDate = event.data as Date
            mBind.dateSelectView.setWeekTime(selectedDate)
            loadWeek(selectedDate)
        }
    }
}
