package com.dradanor.orunningplus.function.details.weightDetails.week

import android.widget.TextView
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailWeekBinding
import com.dradanor.orunningplus.function.details.paintPlainTexts
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.function.weight.WeightAddActivity
import com.dradanor.orunningplus.function.weight.WeightShowAllActivity
import com.dradanor.orunningplus.function.weight.WeightUnitActivity
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * The weight of one week: each day's latest weight and the week's average, in the unit chosen
 * (0 kg, 1 lb, 2 st), for the week the date bar or the "TodayDate" event chooses. The buttons add
 * a weight, list all weights and choose the unit.
 */
class WeightDetailWeekFragment : BaseFragment<FragmentWeightDeatailWeekBinding>() {

    var selectedDate = Date()
    var weightUnit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)

    override fun getLayoutId(): Int = R.layout.fragment_weight_deatail_week

    override fun initInjector() {
        mBind.dateSelectView.setListener { date: Date -> loadWeek(date) }
    }

    override fun initView() {
        mBind.dateSelectView.setWeekTime(selectedDate)
        mBind.btnAdd.setOnClickListener { startTo(WeightAddActivity::class.java) }
        mBind.btnAll.setOnClickListener { startTo(WeightShowAllActivity::class.java) }
        mBind.btnUnit.setOnClickListener { startTo(WeightUnitActivity::class.java) }
    }

    override fun lazyLoadData() {
        loadWeek(selectedDate)
    }

    override fun viewResume() {
        weightUnit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
        loadWeek(selectedDate)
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
            val latest = HealthDataStore.queryWeights(day).filter { it.weight > 0f }.maxByOrNull { it.time }
            latest?.let { all.add(inUnit(it.weight)) }
            val row = TextView(requireContext())
            row.text = DateUtils.format("MM/dd", day) + "  " +
                (latest?.let { String.format("%.1f", inUnit(it.weight)) } ?: "--")
            mBind.llDays.addView(row)
        }
        mBind.tvAverage.text = if (all.isEmpty()) "--" else String.format("%.1f", all.average())
        mBind.tvUnit.text = when (weightUnit) {
            0 -> "kg"
            2 -> "st"
            else -> "lb"
        }
        // the label in the theme's grey, the average and day rows in its text colour, as the other pages' (their default lay dark on the black theme's page)
        paintPlainTexts(mBind.root as android.view.ViewGroup, getgrayTextColor1())
        paintPlainTexts(mBind.llDays, getglobalTextColor1())
        if (getglobalTextColor1() != "") listOf(mBind.tvAverage, mBind.tvUnit).forEach { it.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1())) }
    }

    /** kg in the unit chosen. */
    private fun inUnit(kg: Float): Float = when (weightUnit) {
        0 -> kg
        2 -> kg * 2.2046225f / 14f
        else -> kg * 2.2046225f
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
        when (event.type) {
            "TodayDate" -> {
                selectedDate = event.data as Date
                mBind.dateSelectView.setWeekTime(selectedDate)
                loadWeek(selectedDate)
            }
            "event_change_unit", "update_type_weight" -> {
                weightUnit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
                loadWeek(selectedDate)
            }
        }
    }
}
