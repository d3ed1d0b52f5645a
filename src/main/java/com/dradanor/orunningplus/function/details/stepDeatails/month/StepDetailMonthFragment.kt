package com.dradanor.orunningplus.function.details.stepDeatails.month

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentStepDeatailMonthBinding
import com.dradanor.orunningplus.function.details.paintPlainTexts
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.ColorUtils
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * One month of step records: the average, highest and lowest day total. The shown period follows the sticky "TodayDate" event; moving the
 * date bar posts it.
 */
class StepDetailMonthFragment : BaseFragment<FragmentStepDeatailMonthBinding>() {

    var selectedDate = Date()

    override fun getLayoutId(): Int = R.layout.fragment_step_deatail_month

    override fun initInjector() {
    }

    override fun initView() {
        mBind.dateSelectView.setMonthTime(selectedDate)
        mBind.dateSelectView.setListener { date -> EventBus.getDefault().postSticky(EventMessage("TodayDate", date)) }
        // the labels and units in the theme's grey, the figures in its text colour, as the day page's (the layout's dark lay on the black theme's page)
        paintPlainTexts(mBind.root as android.view.ViewGroup, getgrayTextColor1())
        if (getglobalTextColor1() != "") listOf(mBind.tvAvgValue, mBind.tvMaxValue, mBind.tvMinValue).forEach { it.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1())) }
        showSummary()
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
        showSummary()
    }

    /** The period's records: their average, highest and lowest value, "--" without records. */
    private fun showSummary() {
        val values = HealthDataStore.queryDaySteps(selectedDate).map { it.step.toFloat() }.filter { it > 0f }
        if (values.isEmpty()) {
            mBind.tvAvgValue.text = "--"
            mBind.tvMaxValue.text = "--"
            mBind.tvMinValue.text = "--"
        } else {
            mBind.tvAvgValue.text = format(values.average().toFloat())
            mBind.tvMaxValue.text = format(values.max())
            mBind.tvMinValue.text = format(values.min())
        }
    }

    private fun format(value: Float): String = if (value % 1f == 0f) value.toInt().toString() else String.format("%.1f", value)

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        if (event.key == "TodayDate") {
            selectedDate = event.value as Date
            mBind.dateSelectView.setMonthTime(selectedDate)
            showSummary()
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    /** Shows the date on the date bar. */
    fun updateDate(date: Date) {
        mBind.dateSelectView.setMonthTime(date)
    }

    /** Reads the selected period's records again. */
    fun refresh() {
        showSummary()
    }
}
