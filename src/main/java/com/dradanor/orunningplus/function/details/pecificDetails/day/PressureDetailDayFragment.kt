/*
 * Shows one day of stress readings for the connected device: the day's highest and lowest value,
 * and a line over the hours of that day. Picking a date in the date bar stores it in selectedDate
 * and calls showDay, which queries HealthDataStore by the device's BLE address. A sticky
 * "TodayDate" event, handled only between onStart and onStop, moves the date bar to that date.
 * Three controls post the same sticky "measure" event for the pressure tab. When a navigation
 * color is set, labels and chart axes switch to the theme's text colors.
 */
package com.dradanor.orunningplus.function.details.pecificDetails.day

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentPressureDayBinding
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.SpUtils
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import event.EventMessage
import com.dradanor.orunningplus.AppHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date
import com.github.mikephil.charting.highlight.Highlight

/**
 * Acts as an EventBus subscriber only while started; see onStart and onStop.
 */
class PressureDetailDayFragment : BaseFragment<FragmentPressureDayBinding>(),
    OnChartValueSelectedListener {
    private var averagePressure = 0
    private var maxPressure = 0
    private var minPressure = 0
    private var currentValue = 0
    /**
     * Read once when the fragment is built. showDay takes bleAddress from it on every call, so
     * each query is keyed by that device.
     */
    private val deviceInfoModel = ServiceLocator.syncManager.deviceInfo

    private val heartRateEntries = arrayListOf<HeartRateEntry>(
        HeartRateEntry()
    )
    /**
     * Starts as the moment of construction and is replaced by the date bar's listener or by a
     * "TodayDate" event. showDay reads whatever it holds at that time.
     */
    private var selectedDate = Date()

    override fun getLayoutId(): Int = LayoutIds.fragment_pressure_day

    override fun initInjector() {}

    override fun initView() {
        Logger.info("PressureDetailDayFragment initView")
        // The date is stored before showDay runs, because showDay queries by selectedDate and
        // takes no argument.
        mBind.progressBar.setListener { date -> selectedDate = date; showDay() }


        // Either stored flag turns the measure button on, and a missing key reads as false. This
        // code never hides the button again.
        if (SpUtils.getBoolean("device_active_measurement",false) || SpUtils.getBoolean("device_ring",false)){
            mBind.clickMeasurement.visibility = View.VISIBLE
        }

        mBind.clickMeasurement.setOnClickListener {
            // Posted sticky so that a subscriber registering later still gets it. The payload is
            // the ordinal of the pressure tab in TodayTab, and all three controls send the same
            // event.
            EventBus.getDefault().postSticky(
                EventMessage(
                    "measure",
                    TodayFragment.TodayTab.pressure.ordinal
                )
            );
        }
        mBind.tvMeasure.setOnClickListener {
            EventBus.getDefault().postSticky(
                EventMessage(
                    "measure",
                    TodayFragment.TodayTab.pressure.ordinal
                )
            );
        }
        mBind.tvChart.setOnClickListener(View.OnClickListener {
            EventBus.getDefault().postSticky(
                EventMessage(
                    "measure",
                    TodayFragment.TodayTab.pressure.ordinal
                )
            );
        })
        // OR adds the underline bit while keeping the flags the text view already has.
        mBind.tvChart.paintFlags = mBind.tvChart.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Themed colors apply only when getNavBackColor1 returns something non-empty; otherwise
        // the layout's own colors stay. Value labels take the global text color, while captions,
        // units and day labels take the gray one.
        if(getNavBackColor1() !=""){

            mBind.expandableLayout.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvChart.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvMin.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.expandableLayout.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.sevenDayTitleTextView.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.sevenDayTextView.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvMinValue.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.inUnitTextView.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))

            mBind.tv1.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tv2.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tv3.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tv4.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tv5.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tv6.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tv7.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tv8.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))

            mBind.tvD1.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvD2.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvD3.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvD4.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvD5.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvD6.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvD7.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvD8.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvPerson.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvMaxValue.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvMaxUnit.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))

            mBind.level1.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvLevel.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.level2.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))

            mBind.level3.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))

            mBind.level4.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            // The day chart's axis labels (the chart's default black lay on the black theme's page)
            for (axis in listOf(mBind.stressChart.xAxis, mBind.stressChart.axisLeft, mBind.stressChart.axisRight)) axis.textColor = ColorUtils.parseColorOrWhite(getgrayTextColor1())


        }

        // Only when AppHelper.isPackage matches this package name does the title card get a corner
        // radius of 20, an elevation of 2 and new margins.
        if (AppHelper.isPackage(OSportApplication.appContext, ColorUtils, "com.timeproducts.limitsmart")){
            val radiusRadius = 20.0f
            val radiusShadow = 2.0f
            mBind.cvTitle.radius = radiusRadius
            mBind.cvTitle.cardElevation = radiusShadow

            // 设置CardView的边距
            val layoutParams = mBind.cvTitle.layoutParams as ViewGroup.MarginLayoutParams
            // setMargins takes pixels in left, top, right, bottom order. Assigning layoutParams
            // back makes the view lay out again with them.
            layoutParams.setMargins(15, 10, 15, 15)
            mBind.cvTitle.layoutParams = layoutParams
        }



    }

    /** The highest and lowest stress of the selected day, "--" without readings, and its curve over the day's hours. */
    private fun showDay() {
        // Readings of zero or below are dropped. Sorting by time keeps x rising, since the chart
        // expects its entries in x order.
        val readings = HealthDataStore.queryPressure(deviceInfoModel.bleAddress, selectedDate).filter { it.value > 0 }.sortedBy { it.time }
        val values = readings.map { it.value }
        val curve = readings.map {
            // Stored times are in seconds, so they are scaled to milliseconds. The hour and minute
            // come from the device's default time zone.
            val time = Calendar.getInstance().apply { timeInMillis = it.time * 1000 }
            // x is the hour as a fraction: a reading at 14:30 gives 14.5, and one at 09:45 gives
            // 9.75. Seconds are dropped.
            Entry(time.get(Calendar.HOUR_OF_DAY) + time.get(Calendar.MINUTE) / 60f, it.value.toFloat())
        }
        // Clearing the chart on an empty day keeps the previous day's curve from staying on
        // screen.
        if (curve.isEmpty()) mBind.stressChart.clear() else mBind.stressChart.data = LineData(LineDataSet(curve, ""))
        mBind.stressChart.description.isEnabled = false
        // invalidate redraws the chart with the new data or in its cleared state.
        mBind.stressChart.invalidate()
        // The fields fall back to 0 on an empty day, but the labels show "--" instead. With
        // readings of 40, 55 and 72, they show 72 and 40.
        maxPressure = values.maxOrNull() ?: 0
        minPressure = values.minOrNull() ?: 0
        mBind.tvMaxValue.text = if (values.isEmpty()) "--" else maxPressure.toString()
        mBind.tvMinValue.text = if (values.isEmpty()) "--" else minPressure.toString()
    }

    override fun lazyLoadData() {


    }

    override fun viewResume() {}

    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
    }

    override fun onNothingSelected() {
    }


    /**
     * Because the subscription is sticky, the latest EventMessage posted sticky is delivered at
     * once when registerEventBus runs. POSTING calls this method on the posting thread, so views
     * are touched on that thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        // Only "TodayDate" is handled. Its eventData must be a Date, or the cast throws.
        if (event.eventKey == "TodayDate") {
            selectedDate = event.eventData as Date
            // Moves the date bar to the received day. This method does not call showDay itself.
            mBind.progressBar.setDayTime(selectedDate)
            ChildAwardUtils.logValue(
                "onGetEvent ",
                selectedDate
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits events to the started state. Each
        // restart redelivers the last sticky event.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }
}
