/*
 * Shows one month of heart-rate readings for the current user: the average, the highest and lowest
 * value, and the share of readings that fall in each heart-rate zone. initView fills the zone
 * labels from ColorUtils.getHeartRateRanges, applies theme colors and wires up the month picker.
 * The picker's listener stores the picked date in monthDate and calls showMonth, which queries
 * HealthDataStore and fills in the figures. A sticky "TodayDate" EventBus event is delivered once
 * the fragment registers in onStart; it replaces monthDate and hands the date to the picker.
 * showMonth indexes dateRanges, so it depends on initView having run first.
 */
package com.dradanor.orunningplus.function.details.ixvaVio.month

import android.view.ViewGroup
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentIxvaVioMonthBinding
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.DateUtils
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date
import com.github.mikephil.charting.highlight.Highlight

class HeartDetailMonthFragment : BaseFragment<FragmentIxvaVioMonthBinding>(), OnChartValueSelectedListener {

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_heart_details_month
    }

    override fun initInjector() {

    }

    override fun lazyLoadData() {

    }

    private var selectedPosition = 0
    private var scrollPosition = 0
    private var lastPosition = 0
    /**
     * The same value goes to the month picker and to
     * HeartRateVariabilityChartMonthActivity.startMe, so both screens get the same mode.
     */
    private val timeModel = 2


    override fun initView() {
        mBind.timeSelectView.setTimeModel(timeModel)
        // Indices 0 to 5 are read below, so the list must hold at least six boundaries or these
        // lines throw IndexOutOfBoundsException.
        dateRanges = ColorUtils.getHeartRateRanges()
        mBind.tvRangeBelow.text = "(<" + dateRanges[0].toString() + ")"
        // Each middle label shows its lower bound up to the next bound minus one, matching the
        // exclusive upper bound used in showMonth; bounds 100 and 114 give "(100-113)". The last
        // label prints dateRanges[5] itself.
        mBind.tvRangeZone1.text = "(" + dateRanges[0].toString() + "-" + (dateRanges[1] - 1).toString() + ")"
        mBind.tvRangeZone2.text = "(" + dateRanges[1].toString() + "-" + (dateRanges[2] - 1).toString() + ")"
        mBind.tvRangeZone3.text = "(" + dateRanges[2].toString() + "-" + (dateRanges[3] - 1).toString() + ")"
        mBind.tvRangeZone4.text = "(" + dateRanges[3].toString() + "-" + (dateRanges[4] - 1).toString() + ")"
        mBind.tvRangeZone5.text = "(" + dateRanges[4].toString() + "-" + (dateRanges[5]).toString() + ")"
        // Each picked date replaces monthDate before showMonth runs, because showMonth derives its
        // whole range from monthDate alone.
        mBind.timeSelectView.setListener { date -> monthDate = date; showMonth() }
        mBind.timeSelectView.setMonthTime(monthDate)
        mBind.ivBack.setOnClickListener { activity?.finish() }

        // Theme colors apply only when a global text color is set; the labels, values and dividers
        // below then take the gray text color, and only tvTitle takes the global one.
        if (getglobalTextColor1() != "") {
            mBind.tvAverageLabel.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvAverageValue.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvMaxLabel.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvMaxValue.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvMinLabel.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvMinValue.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvRestingLabel.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvRestingValue.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvHeartUnit.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvDateRange.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.dividerTop.setBackgroundColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.dividerUpper.setBackgroundColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.dividerLower.setBackgroundColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.dividerBottom.setBackgroundColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvZoneTitle.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvZoneSubtitle.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvRangeBelow.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvRangeZone1.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvRangeZone2.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvRangeZone3.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvRangeZone4.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvRangeZone5.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvNameBelow.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvNameZone1.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvNameZone2.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvNameZone3.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvNameZone4.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvNameZone5.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvPercentBelow.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvPercentZone1.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvPercentZone2.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvPercentZone3.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvPercentZone4.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvPercentZone5.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvSelectedDate.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvTitle.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
        }

        // monthDate is read when the click happens, so the detail screen opens on the month shown
        // at that moment, not the one shown when the listener was set.
        mBind.llMore.setOnClickListener {
            HeartRateVariabilityChartMonthActivity.startMe(
                requireActivity(),
                timeModel,
                monthDate
            )
        }
        // Card styling changes only when the running app's package name equals this exact value;
        // setMargins takes raw pixels, not dp.
        if (ColorUtils.getAppPackageName(OSportApplication.getContext()) == "com.timeproducts.limitsmart") {
            mBind.cardView.radius = 20F
            mBind.cardView.cardElevation = 2F
            val layoutParams = mBind.cardView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(15, 10, 15,15)
            mBind.cardView.layoutParams = layoutParams
        }

    }

    override fun viewResume() {

    }

    /**
     * Starts at the current time and is replaced by picker choices and by the TodayDate event.
     */
    private var monthDate: Date = Date()

    init {
        DeviceManager.getInstance().getSyncManager().getRecordRepository()
    }

    private val heartRateEntries = arrayListOf(
        HeartRateEntry()
    )
    /**
     * Filled in initView; showMonth indexes it, so showMonth must only run after initView.
     */
    private var dateRanges: List<Int> = emptyList()
    override fun onNothingSelected() {

    }

    override fun onValueSelected(entry: Entry?, h: Highlight?) {

    }

    /**
     * Registration happens in onStart, so the subscription stays active from onStop until this
     * point.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /**
     * The month of monthDate from its readings above 0: their average, highest and lowest ("-"
     * without any), and the share of readings in each zone of dateRanges.
     */
    private fun showMonth() {
        // The range runs from the month's start to the end of its last day; for February 2024 that
        // is 29 days, so start plus 28 days, taken to the end of that day.
        val start = DateUtils.getMonthStart(monthDate)
        val end = DateUtils.getEndOfDay(DateUtils.addDays(start, DateUtils.daysInMonth(start) - 1))
        // Readings of 0 or less are dropped before any figure is computed, so they count toward
        // neither the average, the extremes nor any zone share.
        val values = HealthDataStore.queryHeartRateHistoryInRange(ConnHelper.getCurrentUserId(), start, end)
            .map { it.hrValue }.filter { it > 0 }
        // The average is truncated, not rounded: 72.8 shows as 72.
        mBind.tvAverageValue.text = if (values.isEmpty()) "-" else values.average().toInt().toString()
        mBind.tvMaxValue.text = values.maxOrNull()?.toString() ?: "-"
        mBind.tvMinValue.text = values.minOrNull()?.toString() ?: "-"
        val zones = listOf(mBind.tvPercentBelow, mBind.tvPercentZone1, mBind.tvPercentZone2,
            mBind.tvPercentZone3, mBind.tvPercentZone4, mBind.tvPercentZone5)
        // Zone 0 counts values below dateRanges[0]. Zone k from 1 to 4 counts dateRanges[k-1] <= v
        // < dateRanges[k]. Zone 5 counts everything from dateRanges[4] up, with no upper cap. With
        // bounds 100,114,133,152,171,190, a reading of 120 lands in zone 2 and 200 lands in zone
        // 5.
        zones.forEachIndexed { zone, view ->
            val count = values.count { v -> (zone == 0 || v >= dateRanges[zone - 1]) && (zone == 5 || v < dateRanges[zone]) }
            // Integer division truncates each share, so 3 of 7 readings gives 300/7 = 42%, and the
            // six shares can add up to less than 100.
            view.text = if (values.isEmpty()) "-%" else "${count * 100 / values.size}%"
        }
    }

    override fun onStart() {
        super.onStart()
        // Because the subscriber is sticky, registering delivers the last posted EventMessage at
        // once, so a date posted before this fragment existed still arrives.
        registerEventBus(this)
    }

    /**
     * POSTING runs the handler on the posting thread; the sticky replay runs it inside
     * registerEventBus during onStart.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        // Other event types are ignored; for TodayDate, data must be a Date or the cast throws
        // ClassCastException.
        if (event.type =="TodayDate") {
            monthDate = event.data as Date
            LogUtils.log("onGetEvent $monthDate")
            mBind.timeSelectView.setMonthTime(monthDate)
        }
    }
}
