package com.dradanor.orunningplus.function.pai

import vitality.pai.listeners.LimitPaiChartListener
import kotlin.jvm.internal.Ref
import vitality.pai.listeners.LimitPaiDateListener
import app.home.HomePresenter
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.ActivityLimitPaiVitalityIndexBinding
import com.dradanor.orunningplus.utils.DateUtils
import java.util.Date

/**
 * The PAI vitality index of the limited (no account) mode: the week's PAI by day, as on its twin
 * PAIVitalityIndexActivity, for its date bar's and chart's listeners.
 */
class LimitPAIVitalityIndexActivity : BaseActivity<ActivityLimitPaiVitalityIndexBinding>() {

    /** The day picked on the date bar. */
    var selectedDate: Date = Date()

    /** The first day of the shown week: slot 0 of the chart. */
    var startTime: Date = DateUtils.weekStartSunday(Date())

    /** One chart slot a day, from startTime: that day's PAI (0 without a record). */
    val colorModel = ArrayList<HeartRateEntry>()

    /** Set when the chart is rebuilt; the first tap after it shows the range panel. */
    var showRange = true

    override fun getLayoutId(): Int = R.layout.activity_limit_pai_vitality_index

    override fun initView() {
        mBind.dateView.setListener(LimitPaiDateListener(this))
        mBind.paiChart.setListener(LimitPaiChartListener(mBind.rlPaiChart, Ref.ObjectRef(), this))
    }

    override fun initData() {
        updateChart(selectedDate)
    }

    /** Rebuilds the week's slots around the date from the stored PAI records. */
    fun updateChart(date: Date) {
        startTime = DateUtils.getWeekStart(date)
        colorModel.clear()
        for (i in 0 until 7) {
            val pai = HomePresenter.getPaiByDate(DateUtils.addDays(startTime, i))?.pai ?: 0
            colorModel.add(HeartRateEntry(i, pai, pai))
        }
        showRange = true
        mBind.rlPaiChart.removeAllViews()
        mBind.paiChart.setList(colorModel, 1)
    }
}
