/*
 * Shows one day of blood-oxygen readings for the device whose MAC the sync manager reports as
 * target, and for selectedDate. refreshData queries HealthDataStore, splits the readings into 24
 * hourly HeartRateEntry buckets with per-hour min, max and segments, and derives the day's max,
 * min, average and latest values. It then writes those values into the binding and hands the
 * buckets to chart view i. The fragment is registered on the event bus in onStart and unregistered
 * in onDetach; a sticky "TodayDate" event replaces selectedDate and updates day control c.
 * refreshData is called from initView.
 */
package com.dradanor.orunningplus.function.details.boDeatails.day

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.github.mikephil.charting.highlight.Highlight
import app.ble2.BleHelper
import com.github.mikephil.charting.data.Entry
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.databinding.FragmentBoDeatailDayBinding
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import event.EventMessage
import kotlin.jvm.internal.Ref
import listener.ClickListener
import listener.DayChangeListener
import listener.DetailChartListener
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import welcome.WelcomeHelper
import java.util.Calendar
import java.util.Date

class BoDetailDayFragment : BaseFragment<FragmentBoDeatailDayBinding>(), OnChartValueSelectedListener {

    /**
     * Reset to 0 at the start of every refreshData; 0 means no positive reading was seen, and that
     * is what makes the summary fall back to dashes.
     */
    var maxValue = 0
    var minValue = 0
    var averageValue = 0
    var latestValue = 0
    /**
     * Date passed to the query in refreshData; starts as the current time.
     */
    var selectedDate = Date()

    // Settings and device state are read on creation; the results are not kept
    init {
        PreferenceUtils2.getInt("CURR_UNIT_WEIGHT", 0)
        DateUtils.getInstance().getTimeFormat()
        PreferenceUtils2.getBoolean("IS_NIGHT", false)
        ServiceLocator.getInstance().getSyncManager().getDeviceName()
    }

    /**
     * The initial default entry is cleared by refreshData, which then adds exactly one entry per
     * hour, so after a refresh the list holds 24 entries.
     */
    val heartRateEntries = arrayListOf(HeartRateEntry())

    override fun getLayoutId(): Int = LayoutIds.fragment_bo_deatail_day

    override fun initInjector() {
        mBind.c.setListener(DayChangeListener(this))
    }

    override fun initView() {
        // Recoloring happens only when a global text color is set; otherwise the layout's own
        // colors stay. Some views take the gray color and others the global one.
        if (getglobalTextColor1() != "") {
            mBind.t.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.v.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1())) // "About these readings", as "All records"
            mBind.o.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.k.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.B.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.q.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.l.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.r.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.C.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.s.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.u.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.k.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.d.setBackgroundColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.e.setBackgroundColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.f.setBackgroundColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.m.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.n.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.z.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.A.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.y.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.p.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.w.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.x.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
        }
        refreshData()
        // View a starts hidden unless either preference flag is true, but its click listener is
        // attached in both cases.
        if (PreferenceUtils2.getBoolean("device_active_measurement", false) || PreferenceUtils2.getBoolean("device_ring", false)) {
            mBind.a.visibility = View.VISIBLE
        }
        mBind.a.setOnClickListener(ClickListener(this, 0))

        mBind.C.setOnClickListener(ClickListener(this, 1))
        mBind.v.setOnClickListener(ClickListener(this, 2))
        // OR-ing keeps C's existing paint flags and only adds underlining.
        mBind.C.paintFlags =
            mBind.C.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        if (WelcomeHelper.matchesStoredLanguage(OSportApplication.helper, DateUtils.appUtils, "com.example.partnerapp")){
            mBind.b.radius = 20F
            mBind.b.cardElevation = 2F
            val layoutParams = mBind.b.layoutParams
            // The cast assumes b's parent uses margin layout params; with any other params type
            // this throws ClassCastException.
            val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.setMargins(15,10,15,15)
            mBind.b.layoutParams = marginLayoutParams
        }
    }


    override fun lazyLoadData() {
    }

    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
    }

    override fun onNothingSelected() {
    }

    override fun viewResume() {
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with the registration in onStart, so events stop once the fragment leaves its
        // activity.
        unRegisterEventBus(this)
    }

    /**
     * Sticky delivery hands over the last posted TodayDate event as soon as the fragment
     * registers. POSTING runs the handler on the poster's thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(eventMessage: EventMessage) {
        when (eventMessage.type) {
            "TodayDate" -> {
                selectedDate = eventMessage.payload as Date  // 这里只更新时间
                mBind.c.setDayTime(selectedDate)
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here is what triggers delivery of any pending sticky event.
        registerEventBus(this)
    }

    fun refreshData() {
        val date = selectedDate
        maxValue = 0
        minValue = 0
        averageValue = 0
        latestValue = 0
        // Readings carry time in seconds, as the conversion below shows.
        val heartRateTotal = HealthDataStore.queryBoByMacAndDate(ServiceLocator.getInstance().getSyncManager().getTargetMac(), date, true)
        heartRateEntries.clear()
        for (hour in 0 until 24) {
            // Each hour filters the whole result list again, using a Calendar in the default time
            // zone to get the hour of each reading.
            val entriesForHour = heartRateTotal.filter {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = it.time * 1000L
                DateUtils.getHour(calendar.time) == hour
            }
            // Readings of 0 or below are left out of min and max; an hour without a positive
            // reading gets null here and 0 in its entry.
            val min = entriesForHour.mapNotNull { it.bloodOxygen.takeIf { it > 0 } }.minOrNull()
            val max = entriesForHour.mapNotNull { it.bloodOxygen.takeIf { it > 0 } }.maxOrNull()
            val hrSegments = mutableListOf<ListHeartRate>()
            // Readings that rise by less than 5 are merged into one segment; merged readings are skipped
            var i = 0
            // The inner loop stops at the first large gap, so the next segment starts at that
            // reading. For 95, 101, 96 the result is two segments, (95, 95) and (101, 96).
            while (i < entriesForHour.size) {
                // The first and the last merged bloodOxygen of a segment are kept, not times.
                val timeStart = entriesForHour[i].bloodOxygen
                var onceDuration = entriesForHour[i].bloodOxygen
                val size = entriesForHour.size
                for (j in (i + 1) until size) {
                    // The difference is taken from the last merged reading, not the first, so any
                    // drop merges. For 98 then 90, 90 − 98 = −8 < 5, and both fall into one
                    // segment (98, 90).
                    if (entriesForHour[j].bloodOxygen - onceDuration< 5) {
                        onceDuration = entriesForHour[j].bloodOxygen
                        // Moving i to j and then adding 1 after the loop starts the next segment
                        // just after the last merged reading.
                        i = j
                    } else break
                }
                hrSegments.add(ListHeartRate(hour, timeStart,onceDuration))
                i++
            }

            heartRateEntries.add(HeartRateEntry(hour, min ?: 0, max ?: 0, hrSegments))
            min?.let {
                // minValue of 0 means unset, so the first positive hourly minimum is always taken.
                if (it < minValue || minValue == 0) minValue = it
            }
            max?.let {
                if (it > maxValue) maxValue = it
            }
            // Only positive readings are summed, which matches the count used as divisor below.
            averageValue += entriesForHour.mapNotNull { it.bloodOxygen.takeIf { it > 0 } }.sum()
        }
        if (heartRateTotal.isNotEmpty()) {
            // Integer division by the count of positive readings. For 97 and 98 the
            // result is 195 / 2 = 97.
            averageValue /= maxOf(1, heartRateTotal.count { it.bloodOxygen > 0 })
            // Unlike the other statistics, the latest value is taken as stored, so a last reading
            // of 0 shows as 0.
            latestValue = heartRateTotal.last().bloodOxygen
        }

        val bloodMax = maxValue
        val bloodMin = minValue
        val bloodAver = averageValue


        // Either extreme being 0 means the day had no positive reading, so u, s and p all get a
        // dash.
        if (bloodMax == 0 || bloodMin == 0) {
            mBind.u.text = "-"
            mBind.s.text = "-"
            mBind.p.text = "-"
        } else {
            mBind.u.text = bloodMin.toString()
            mBind.s.text = "$bloodMax%"
            BleHelper.setIntTextWithSuffix(bloodAver, "%", mBind.p)
        }
        // This checks the raw query result, so a day whose readings are all 0 still takes the else
        // branch.
        if (heartRateTotal.isEmpty()) {
            mBind.q.text = "-"
            mBind.r.text = "-"
            mBind.h.setCurrX(0)
        } else {
            mBind.q.text = "" + latestValue
            // The same view r is passed as both text arguments, together with h.
            AppUtils2.updateBloodOxygenLevel(mBind.r, mBind.r, latestValue, mBind.h)
        }

        mBind.i.setCharViewValue(100, 100, 8, 68)
        if (getglobalTextColor1() != ""){
            val rightColor = getglobalTextColor1()
            // Color.parseColor throws IllegalArgumentException for a malformed color string; the
            // inner empty checks repeat the outer one.
            mBind.i.setRightColorBottom(if (rightColor != "" && !TextUtils.isEmpty(rightColor)) Color.parseColor(rightColor) else Color.WHITE)
            val leftColor = getglobalTextColor1()
            mBind.i.setSelectLeftColor(if (leftColor != "" && !TextUtils.isEmpty(leftColor)) Color.parseColor(leftColor) else Color.WHITE)
            val lineColor = getglobalTextColor1()
            mBind.i.setLineColor(if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor) else Color.WHITE)
        }else{
            // Without a global color, only the line color is set; the select-right color below is
            // colorLimitStep in both cases.
            mBind.i.setLineColor(resources.getColor(ColorRes.colorLimitStep))
        }
        mBind.i.setSelectRightColor(resources.getColor(ColorRes.colorLimitStep))
        // A new listener with a fresh IntRef is built on every refresh. Container j is emptied and
        // w and x reset to "--" before the new list is handed to the chart.
        val listener= DetailChartListener(mBind.j,Ref.IntRef(),this)
        mBind.j.removeAllViews()
        mBind.w.text = "--"
        mBind.x.text = "--"
        mBind.i.setList(heartRateEntries,0)
        mBind.i.setListener(listener)
    }
}
