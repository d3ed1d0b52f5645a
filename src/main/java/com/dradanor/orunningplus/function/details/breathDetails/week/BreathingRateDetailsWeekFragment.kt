/*
 * Shows a week view of breathing rate. When the view is set up, it puts the time picker in a fixed
 * mode with a week listener, wires two clicks, shows the next button for certain devices and
 * recolors text when a theme color is set. The selected date arrives as a sticky EventBus
 * "TodayDate" message, which replaces the held week and moves the picker to it. The chart
 * selection callbacks and load hooks do nothing.
 */
package com.dradanor.orunningplus.function.details.breathDetails.week

import android.view.View
import breathweek.ClickHandler
import breathweek.WeekListener
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentBreathingDetailsWeekBinding
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Date

class BreathingRateDetailsWeekFragment : BaseFragment<FragmentBreathingDetailsWeekBinding>(), OnChartValueSelectedListener {
    private var rowIndex = 0
    private var columnIndex = 0
    private var pageIndex = 0
    private val time_model = 1 // 默认周模式

    init {
        ServiceLocator.getInstance().getDataManager().getSyncManager()
    }

    /**
     * The list starts with one default entry rather than empty.
     */
    private val entries: ArrayList<HeartRateEntry> = arrayListOf(HeartRateEntry())

    /**
     * Each "TodayDate" event replaces this value; until the first one it holds the time of
     * construction.
     */
    private var weekTime: Date = Date()
    var currentDate: Date = Date()

    override fun getLayoutId(): Int = LayoutIds.fragment_breathing_details_week

    override fun initInjector() {
    }

    override fun initView() {
        mBind.timePicker.setTimeModel(time_model)
        mBind.timePicker.setListener(WeekListener(this))

        // Either stored flag is enough to show the button; when both are false, the layout's own
        // visibility stays.
        if (SpUtils.getBoolean("device_active_measurement", false) || SpUtils.getBoolean("device_ring", false)) {
            mBind.btnNext.visibility = View.VISIBLE
        }
        // Both clicks use the same handler type, told apart only by the integer passed with this
        // fragment.
        mBind.btnNext.setOnClickListener(ClickHandler(this, 0))
        mBind.ivRight.setOnClickListener(ClickHandler(this, 1))
        // Recoloring runs only for a non-empty theme color: numbers and headline symbols take the
        // global color, while labels, units and divider lines take the gray one.
        if (getglobalTextColor1() != "") {
            mBind.tvSymol11.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvDataItem.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvDataHrs.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvNumber1.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvNumber2.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvNumber3.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvSymol1.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvSymol2.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvSymol3.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvSymol4.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvSymol5.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvSymol6.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvSymol8.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.vLine1.setBackgroundColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.vLine2.setBackgroundColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.vLine3.setBackgroundColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
        }
    }

    override fun lazyLoadData() {
    }


    override fun onNothingSelected() {
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onStart() {
        super.onStart()
        // Because the subscriber is sticky, registering hands over the last posted "TodayDate"
        // message at once, so the picker catches up with a date chosen before this fragment
        // started.
        registerEventBus(this)
    }

    /**
     * Runs on the posting thread and touches views directly, so posts must come from the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        when (event.action) {
            "TodayDate" -> {
                // The cast throws if a "TodayDate" message carries anything other than a Date;
                // other actions are ignored.
                weekTime = event.data as Date
                LogUtils.log("onGetEvent $weekTime")
                mBind.timePicker.setWeekTime(weekTime)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    override fun viewResume() {
    }

}
