/*
 * Shows one day of breathing-rate details. initView puts the time selector in day mode, wires the
 * measure, info and link views to click listeners built around this fragment, and recolours labels
 * and dividers with the base fragment's colour getters. The selected date arrives as a sticky
 * EventBus "TodayDate" message, which is stored and passed to the selector with setDayTime. The
 * fragment registers for events in onStart and unregisters in onDestroy. The chart-selection
 * callbacks and the lazyLoadData and viewResume hooks have empty bodies.
 */
package com.dradanor.orunningplus.function.details.breathDetails.day

import android.graphics.Paint
import android.view.View
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentBreathingDetailsDayBinding
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import event.EventMessage
import ij.DateChangeListener
import ij.ViewClickListener
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import java.util.Date

class BreathingRateDetailsDayFragment : BaseFragment<FragmentBreathingDetailsDayBinding>() ,
    OnChartValueSelectedListener {

    /**
     * These four counters all start at zero and are public, so other code can set them directly.
     */
    var pageIndex = 0
    var sleepIndex = 0
    var dayOffset = 0
    var dayCount = 0

    init {
        // ensures the device manager is initialized
        DeviceManager.Companion
        // The returned repository is not kept, so this line only has the effects of calling the
        // chain.
        ServiceLocator.getInstance().getSyncManager().getHealthRepository()
    }

    /**
     * The list starts with one HeartRateEntry built with no arguments rather than being empty.
     */
    private val heartRateList: ArrayList<HeartRateEntry> = arrayListOf(HeartRateEntry())
    /**
     * This holds the time the fragment was built until a TodayDate event replaces it.
     */
    private var selectedDate: Date = Date()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_breathing_details_day

    }

    override fun initInjector() {

    }

    override fun initView() {

        // Model 0 is day mode, as the month view's note on its timeModel field says.
        mBind.timeSelector.setTimeModel(0)
        mBind.timeSelector.setListener(DateChangeListener(this@BreathingRateDetailsDayFragment))
        // The measure button is shown when any one of the three flags is true, and each flag reads
        // as false when unset; otherwise the button keeps the visibility the layout gives it.
        if (PreferenceUtils2.getBoolean("device_active_measurement",false) || PreferenceUtils2.getBoolean("device_ring",false)||PreferenceUtils2.getBoolean("resting_heart_rate",false)){
            mBind.measureButton.visibility=View.VISIBLE
        }
        // The same fragment is wrapped three times, and the integers 0, 1 and 2 tell the measure,
        // info and link clicks apart.
        mBind.measureButton.setOnClickListener(ViewClickListener(this@BreathingRateDetailsDayFragment,0))
        mBind.infoButton.setOnClickListener(ViewClickListener(this@BreathingRateDetailsDayFragment,1))
        mBind.linkText.setOnClickListener(ViewClickListener(this@BreathingRateDetailsDayFragment,2))

        // OR-ing in the underline flag keeps the text's existing paint flags.
        mBind.linkText.paintFlags = mBind.linkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // When the global colour is the empty string the whole block is skipped and the layout's
        // colours stay. Otherwise the primary texts, the link and the info button take the global
        // colour, while the secondary texts and all four dividers take the gray one.
        if (getglobalTextColor1()!=""){
            mBind.primaryText1.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.secondaryText1.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.secondaryText2.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))

            mBind.linkText.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.infoButton.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1())) // "About these readings", as "All records"
            mBind.primaryText2.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.primaryText3.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.primaryText4.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.primaryText5.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.secondaryText3.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.secondaryText4.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))

            mBind.secondaryText5.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.secondaryText6.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.secondaryText7.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.primaryText6.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.primaryText7.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.secondaryText8.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.primaryText8.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.primaryText9.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.secondaryText9.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.divider1.setBackgroundColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.divider2.setBackgroundColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.divider3.setBackgroundColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.divider4.setBackgroundColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
        }
    }
    override fun lazyLoadData() {

    }

    override fun viewResume() {
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {

    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /**
     * Because the subscription is sticky, the most recent sticky EventMessage is delivered as soon
     * as onStart registers. With POSTING the method runs on the thread that posted the message,
     * and only a TodayDate type changes anything.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true) //可以处理其他线程的事件
    fun onGetEvent(eventMessage: EventMessage) {
        if (eventMessage.type == "TodayDate") {
            // The payload must be a Date; any other type makes this cast throw ClassCastException.
            selectedDate=eventMessage.data as Date
            LogUtils.log("onGetEvent $selectedDate")
            // setDayTime is the day-mode setter, matching the model 0 chosen in initView.
            mBind.timeSelector.setDayTime(selectedDate)
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }


}
