/*
 * Shows one day of heart-rate detail for the connected device: it fills the zone legend from
 * stored limits and the user's profile, colours the page, and hands the day picker a
 * HeartDetailDayDateListener that works on this fragment. That listener reads and writes the day,
 * address, entries, limits, zones and counters through the properties near the top, so these
 * fields are the state the two share. Both lists are filled in initView before the listener is
 * attached. A sticky "TodayDate" event from EventBus can replace the shown day once the fragment
 * starts. Taps on four views go to HeartClickListener, told apart by the codes 0 to 3.
 */
package com.dradanor.orunningplus.function.details.ixvaVio.day

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup

import com.github.mikephil.charting.data.Entry
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentIxvaVioDayBinding
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils

import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import welcome.WelcomeHelper

import ixvavio.day.HeartClickListener
import ixvavio.day.HeartDetailDayDateListener

import com.github.mikephil.charting.highlight.Highlight

import event.EventMessage

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

import java.util.ArrayList
import java.util.Date

class HeartDetailDayFragment : BaseFragment<FragmentIxvaVioDayBinding>(), OnChartValueSelectedListener {
    /**
     * Starts with one default HeartRateEntry rather than empty, so anything reading
     * heartRateEntries before the list is replaced sees one element.
     */
    val heartRateList = arrayListOf(HeartRateEntry())
    var rhr = 0
    var totalHr = 0
    var av = 0
    var step = 0
    /**
     * Read once, when the fragment object is created, so this instance keeps that address even if
     * ConnHelper later reports another.
     */
    val address = ConnHelper.getAddress()
    /**
     * Holds the moment of construction until the date listener or a TodayDate event sets another
     * day.
     */
    var date = Date()
    /**
     * HrZoneArray gets four thresholds chosen in initView from gender and age, and AexArray gets
     * the limits from AppUtils2 that label the six ranges.
     */
    var HrZoneArray: List<Int> = emptyList()
    var AexArray: List<Int> = emptyList()

    // The day's state under the names the date listener (HeartDetailDayDateListener) reads and
    // sets: the shown day, the watch's address the records are kept under, the hourly bars, the
    // zone limits and the resting levels, the resting and average rates, and the day's extremes.
    var selectedDate: Date
        get() = date
        set(value) {
            date = value
        }
    val packageName: String
        get() = address
    val heartRateEntries: ArrayList<HeartRateEntry>
        get() = heartRateList
    val rangeValues: List<Int>
        get() = AexArray
    val heartRateZones: List<Int>
        get() = HrZoneArray
    /**
     * sampleCount reads and writes rhr, and stepCount reads and writes av, so values set through
     * these names land in those backing fields.
     */
    var sampleCount: Int
        get() = rhr
        set(value) {
            rhr = value
        }
    var stepCount: Int
        get() = av
        set(value) {
            av = value
        }
    var heartRateMin = 0
    var heartRateMax = 0

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_heart_details_day
    }

    override fun initInjector() {

    }

    override fun viewResume() {
    }

    override fun lazyLoadData() {
    }

    override fun initView() {
        mBind.monthDate.setTimeModel(0)
        var urlConfig = DateUtils.UrlConfig
        // Must hold at least six values, because the labels below read indices 0 to 5; a shorter
        // list throws IndexOutOfBoundsException.
        AexArray = AppUtils2.getHeartRateZoneLimits()

        val userInfo = WelcomeHelper.currentUser()
        // The stored birthday is treated as seconds and scaled to milliseconds for Date.
        val age = AppUtils2.getAgeFromBirthday(Date(userInfo.birthday * 1000L))
        var zoneList = ArrayList<Int>()
        // Zone table type by gender and age group; 0 selects the default table
        val zoneType = when (userInfo.gender) {
            // Gender 0 maps ages 18 and up to types 10 to 15; anyone younger falls to 0.
            0 -> when (age) {
                in 18..25 -> 10
                in 26..35 -> 11
                in 36..45 -> 12
                in 46..55 -> 13
                in 56..65 -> 14
                in 66..Int.MAX_VALUE -> 15
                else -> 0
            }
            // Gender 1 starts at 26, so ages 25 and below, 18 to 25 included, get the default
            // table; for example, age 40 gives type 2.
            1 -> when (age) {
                in 26..35 -> 1
                in 36..45 -> 2
                in 46..55 -> 3
                in 56..65 -> 4
                in 66..Int.MAX_VALUE -> 5
                else -> 0
            }
            else -> 0
        }
        // Each table is four rising values ending at 100; type 0 and any unlisted type take the
        // last branch. Type 2 from the example above yields 50, 63, 76, 100.
        zoneList = when (zoneType) {
            1 -> arrayListOf(49, 62, 75, 100)
            2 -> arrayListOf(50, 63, 76, 100)
            3 -> arrayListOf(50, 64, 77, 100)
            4 -> arrayListOf(51, 62, 76, 100)
            5 -> arrayListOf(50, 62, 74, 100)
            10 -> arrayListOf(49, 62, 74, 100)
            11 -> arrayListOf(54, 65, 77, 100)
            12 -> arrayListOf(54, 65, 79, 100)
            13 -> arrayListOf(54, 66, 78, 100)
            14 -> arrayListOf(54, 65, 78, 100)
            15 -> arrayListOf(50, 62, 74, 100)
            else -> arrayListOf(54, 66, 79, 100)
        }
        HrZoneArray = zoneList


        // The first label is open below AexArray[0], middle labels end one below the next limit so
        // adjacent ranges don't overlap, and the last includes AexArray[5]. Limits starting 100,
        // 120 give "(<100)" and "(100-119)".
        mBind.oneValue.text = "(<" + AexArray.get(0) + ")"
        mBind.twoValue.text = "(" + AexArray.get(0) + "-" + (AexArray.get(1) - 1) + ")"
        mBind.threeValue.text = "(" + AexArray.get(1) + "-" + (AexArray.get(2) - 1) + ")"
        mBind.fourValue.text = "(" + AexArray.get(2) + "-" + (AexArray.get(3) - 1) + ")"
        mBind.fiveValue.text = "(" + AexArray.get(3) + "-" + (AexArray.get(4) - 1) + ")"
        mBind.sixValue.text = "(" + AexArray.get(4) + "-" + (AexArray.get(5)) + ")"


        // The listener receives this fragment itself and acts through the properties above.
        mBind.monthDate.setListener(HeartDetailDayDateListener(this))

        // The measure row is only ever made visible here; when both flags are false it keeps the
        // visibility the layout gives it.
        if (SpUtils.getBoolean("device_active_measurement", false) || SpUtils.getBoolean(
                "device_ring",
                false
            )
        ) {
            mBind.llHr.visibility = View.VISIBLE
        }
        // Codes 0 and 1 tell HeartClickListener which view was tapped; the explanation and steps
        // links use 2 and 3 further down.
        mBind.llHr.setOnClickListener(HeartClickListener(this, 0))
        mBind.measurementHr.setOnClickListener(HeartClickListener(this, 1))
        // OR keeps the view's existing paint flags and adds the underline.
        mBind.measurementHr.setPaintFlags(mBind.measurementHr.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG);
        // Colours are applied only when getglobalTextColor1 returns a non-empty string; labels and
        // dividers take the gray colour, while imgUnwind and the figures below take the global
        // colour.
        if (getglobalTextColor1() != "") {
            mBind.detailText1.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.detailText2.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.detailText3.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.detailText4.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.detailText5.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.detailText6.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.detailText2.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.detailText7.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.measurementHr.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.detailText8.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvDetailDataHr.setTextColor(
                AppUtils2.parseColorOrWhite(
                    getgrayTextColor1()
                )
            )
            mBind.rl7.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            // The five divider views take the colour as background rather than text colour.
            mBind.view0.setBackgroundColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.view1.setBackgroundColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.view2.setBackgroundColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.view3.setBackgroundColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.view4.setBackgroundColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.zoneText1.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.zoneText2.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.zoneText3.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.zoneText4.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.zoneText5.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.detailText1.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.zoneText6.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.zoneText7.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.zoneText8.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.zoneText9.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.zoneText10.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.zoneText11.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.zoneText12.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.zoneText13.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.zoneText14.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.zoneText15.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.zoneText16.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.oneValue.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.twoValue.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.threeValue.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.fourValue.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.fiveValue.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.sixValue.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.rl10.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.textView22.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvRelax.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.imgUnwind.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            // the day's figures and the links under the pie (their layout colours are dark on the black theme's page)
            listOf(mBind.tvChartMin, mBind.tvChartMax, mBind.tvAvgHeartRate, mBind.tvMaxHeartRate, mBind.tvMinHeartRate, mBind.tvRestZonePercent, mBind.tvZone1Percent, mBind.tvZone2Percent, mBind.tvZone3Percent, mBind.tvZone4Percent, mBind.tvZone5Percent, mBind.showSteps, mBind.tvExplain).forEach { it.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1())) }
        }
        mBind.tvExplain.setOnClickListener(HeartClickListener(this, 2))
        mBind.showSteps.setOnClickListener(HeartClickListener(this, 3))
        // Only when WelcomeHelper matches the app against this package name and
        // DateUtils.UrlConfig does the steps card get rounded corners, elevation and new margins.
        if (WelcomeHelper.isAppPackage(OSportApplication.appContext, urlConfig, "com.example.brandapp")) {
            mBind.cvHeartDetailSteps.setRadius(20F)
            mBind.cvHeartDetailSteps.setCardElevation(2F)
            val layoutParams = mBind.cvHeartDetailSteps.getLayoutParams() as ViewGroup.MarginLayoutParams
            // setMargins takes raw pixels, so these values are not scaled by screen density;
            // assigning layoutParams back on the next line makes the view apply them.
            layoutParams.setMargins(15, 10, 15, 15)
            mBind.cvHeartDetailSteps.setLayoutParams(layoutParams)
        }
    }

    /**
     * The chart selection callbacks have no body, so a selection delivered to this fragment
     * changes nothing.
     */
    override fun onNothingSelected() {
    }


    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onDestroy means events keep arriving from
        // the first start until destruction, including while the fragment is stopped.
        registerEventBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /**
     * Being sticky, the handler gets the last sticky EventMessage at registration; EventBus keeps
     * one sticky event per class, so a later sticky EventMessage of another type displaces a
     * pending TodayDate. POSTING runs on the poster's thread, and since this touches mBind the
     * poster has to be on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            // The cast throws if data is not a Date; events of any other type are ignored.
            date = event.data as Date
            LogUtils.log("onGetEvent " + date)
            // The field is set first so selectedDate already reports the new day when the picker
            // is given it.
            mBind.monthDate.setDayTime(date)
        }
    }

}
