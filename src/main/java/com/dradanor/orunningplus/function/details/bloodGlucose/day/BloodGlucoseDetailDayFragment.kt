package com.dradanor.orunningplus.function.details.bloodGlucose.day

import androidx.recyclerview.widget.LinearLayoutManager
import app.glucose.BloodGlucoseClickListener
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailDayBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAdapter
import com.dradanor.orunningplus.manager.HealthDataStore
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date
import com.dradanor.orunningplus.utils.ColorUtils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * The blood glucose of one day: the day's average, highest and lowest value and its readings, for
 * the day the date bar or the "TodayDate" event chooses; the button starts a measurement.
 */
class BloodGlucoseDetailDayFragment : BaseFragment<FragmentBloodGlucoseDeatailDayBinding>() {

    var selectedDate = Date()
    private val records = ArrayList<BloodGlucoseModel>()
    private lateinit var adapter: BloodGlucoseAdapter

    override fun getLayoutId(): Int = R.layout.fragment_blood_glucose_deatail_day

    override fun initInjector() {
        mBind.dateSelectView.setListener { date: Date -> loadDay(date) }
    }

    override fun initView() {
        adapter = BloodGlucoseAdapter(LayoutIds.item_temp, records)
        mBind.recordList.layoutManager = LinearLayoutManager(mActivity)
        mBind.recordList.adapter = adapter
        mBind.measureButton.setOnClickListener(BloodGlucoseClickListener(this, 0))
        mBind.dateSelectView.setDayTime(selectedDate)
        // the figures take the theme's text colour as the other detail pages' do (white on the black theme)
        if (getglobalTextColor1() != "") {
            for (figure in listOf(mBind.tvAvgValue, mBind.tvMaxValue, mBind.tvMinValue)) figure.setTextColor(getTextColor())
            // The chart's axis labels too (the chart's default black lay on the black theme's page)
            mBind.lineChart.xAxis.textColor = ColorUtils.parseColorOrWhite(getgrayTextColor1())
            mBind.lineChart.axisLeft.textColor = ColorUtils.parseColorOrWhite(getgrayTextColor1())
        }
    }

    override fun lazyLoadData() {
        loadDay(selectedDate)
    }

    override fun viewResume() {
    }

    /** Shows the readings of date's day. */
    fun loadDay(date: Date) {
        selectedDate = date
        records.clear()
        records.addAll(HealthDataStore.getBloodGlucoseList(date).filter { it.value > 0f }.sortedBy { it.time })
        adapter.setNewData(records)
        showSummary(records.map { it.value })
        showChart(records)
    }

    /** Draws the day's readings as a line over its hours (x: the hour of each reading). */
    private fun showChart(readings: List<BloodGlucoseModel>) {
        val entries = readings.map {
            val time = Calendar.getInstance().apply { timeInMillis = it.time * 1000 }
            Entry(time.get(Calendar.HOUR_OF_DAY) + time.get(Calendar.MINUTE) / 60f, it.value)
        }
        mBind.lineChart.axisRight.isEnabled = false
        mBind.lineChart.legend.isEnabled = false
        mBind.lineChart.description.isEnabled = false
        mBind.lineChart.xAxis.axisMinimum = 0f
        mBind.lineChart.xAxis.axisMaximum = 24f
        if (entries.isEmpty()) {
            mBind.lineChart.clear()
            return
        }
        val dataSet = LineDataSet(entries, "").apply {
            color = ColorUtils.parseColor("#ff5500")
            setCircleColor(ColorUtils.parseColor("#ff5500"))
            lineWidth = 1f
        }
        mBind.lineChart.data = LineData(dataSet)
        mBind.lineChart.invalidate()
    }

    private fun showSummary(values: List<Float>) {
        if (values.isEmpty()) {
            mBind.tvAvgValue.text = "--"
            mBind.tvMaxValue.text = "--"
            mBind.tvMinValue.text = "--"
            return
        }
        mBind.tvAvgValue.text = String.format("%.1f", values.average())
        mBind.tvMaxValue.text = String.format("%.1f", values.maxOrNull() ?: 0f)
        mBind.tvMinValue.text = String.format("%.1f", values.minOrNull() ?: 0f)
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /** Sticky: the day chosen before this page started is shown when it registers. */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            selectedDate = event.data as Date
            mBind.dateSelectView.setDayTime(selectedDate)
            if (::adapter.isInitialized) {
                loadDay(selectedDate)
            }
        }
    }
}
