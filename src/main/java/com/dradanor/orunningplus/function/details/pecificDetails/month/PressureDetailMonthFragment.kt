/*
 * Shows the highest and lowest stress values of one month for the connected device, without
 * drawing a chart. initView hooks the date bar so that a picked date is stored in selectedDate and
 * showMonth runs; it then sets the bar to the current month. showMonth queries HealthDataStore by
 * the device's BLE address for the month of selectedDate. A sticky "TodayDate" event, handled only
 * between onStart and onStop, moves the bar to that event's month. Two controls post the sticky
 * "measure" event for the pressure tab.
 */
package com.dradanor.orunningplus.function.details.pecificDetails.month

import android.view.View
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentPressureMonthBinding
import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.SpUtils
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date
import com.github.mikephil.charting.highlight.Highlight

class PressureDetailMonthFragment : BaseFragment<FragmentPressureMonthBinding>(),
    OnChartValueSelectedListener {


    /**
     * Read once at construction. showMonth takes bleAddress from it on each call.
     */
    private val deviceInfoModel = ServiceLocator.syncManager.deviceInfo
    private var averagePressure = 0
    private var maxPressure = 0
    private var minPressure = 0
    private val heartRateEntries = arrayListOf<HeartRateEntry>(
        HeartRateEntry()
    )
    private val chartEntries = arrayListOf<Entry>()
    /**
     * Starts as the construction time, which is the month set on the date bar in initView, until
     * the listener or a "TodayDate" event replaces it.
     */
    private var selectedDate = Date()
    private val monthEntries = arrayListOf<Entry>()

    private val columnCount = 2

    override fun getLayoutId(): Int = LayoutIds.fragment_pressure_month


    override fun initInjector() {

    }

    override fun initView() {
        Logger.info("PressureDetailMonthFragment initView")
        // The date is stored first, because showMonth queries by selectedDate.
        mBind.progressBar.setListener { date -> selectedDate = date; showMonth() }
        // Sets the date bar to the month of selectedDate before any event arrives.
        mBind.progressBar.setMonthTime(selectedDate)

        // Either stored flag shows the measure button, and a missing key reads as false. Nothing
        // here hides the button again.
        if (SpUtils.getBoolean("device_active_measurement",false) || SpUtils.getBoolean("device_ring",false)){
            mBind.clickMeasurement.visibility = View.VISIBLE
        }

        mBind.clickMeasurement.setOnClickListener {
            // A sticky post carrying the pressure tab's ordinal, so a subscriber that registers
            // later still receives it. tvChart sends the same event.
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
        // Theme colors are used only when getNavBackColor1 is non-empty. Values mostly take the
        // global text color, while captions and units take the gray one.
        if(getNavBackColor1() !=""){
            mBind.inUnitTextView.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.strenlevel4.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))

            mBind.tvMax.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvMin.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvPerson.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvMinValue.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvMaxValue.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.level1.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.level2.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.sevenDayTextView.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tv1.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tv2.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tv3.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tv4.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.level4.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.level3.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvD1.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvD2.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvD3.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvD4.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvMaxUnit.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.sevenDayTitleTextView.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.expandableLayout.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.strenlevel3.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.strTitle.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.strenlevel2.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.strunit.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))

        }


    }

    /** The highest and lowest stress of the selected month, "--" without readings. */
    private fun showMonth() {
        // Non-positive values are dropped after mapping. Order does not matter here because only
        // the max and min are taken, so readings of 0, 35, 62 and 0 leave 35 and 62, shown as max
        // 62 and min 35.
        val values = HealthDataStore.queryPressureOfMonth(deviceInfoModel.bleAddress, selectedDate).map { it.value }.filter { it > 0 }
        // Both fall back to 0 when the month has no positive reading; the labels then show "--"
        // rather than 0.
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
     * On registration, the latest sticky EventMessage is delivered at once, and POSTING runs this
     * method on the thread that posted it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        if (event.eventKey == "TodayDate") {
            // eventData must be a Date for the cast to succeed.
            selectedDate = event.eventData as Date
            // Moves the date bar to the month of the received date. showMonth is not called
            // directly here.
            mBind.progressBar.setMonthTime(selectedDate)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering on start and unregistering on stop means events reach the fragment only
        // while it is started, with the last sticky event redelivered on each restart.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

}
