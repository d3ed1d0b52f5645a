/*
 * Shows one day's fatigue details. initView sets up the rate view and two click targets, and
 * recolours the page when a global text colour is set. The day shown comes from a sticky EventBus
 * message: the fragment registers in onStart and unregisters in onDestroy. Each "TodayDate" event
 * stores the date and hands it to the rate view. The chart-selection callbacks and the loading
 * hooks are empty.
 */
package com.dradanor.orunningplus.function.details.fatigueDetails.day

import android.graphics.Paint
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentFatigueDetailsDayBinding
import com.dradanor.orunningplus.function.details.paintPlainTexts
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.LogUtils
import app.fatigue.FatigueClickListener
import app.fatigue.FatigueDayChartListener
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import event.EventMessage
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import java.util.Date

class FatigueDetailsDayFragment() : BaseFragment<FragmentFatigueDetailsDayBinding>(),
    OnChartValueSelectedListener {
    private var scoreLevel = 0
    private var scoreMax = 0
    private var scoreMin = 0
    private var scoreAvg = 0

    init {
        DeviceManager.getInstance().getDeviceInfo().getDeviceType()
    }

    /**
     * Public list that starts with one default HeartRateEntry, so it is not empty after
     * construction.
     */
    val heartRateEntries: ArrayList<HeartRateEntry> = arrayListOf(HeartRateEntry())
    /**
     * Holds the time of construction until a "TodayDate" event replaces it.
     */
    private var selectedDate: Date = Date()

    override fun getLayoutId(): Int = R.layout.fragment_fatigue_details_day

    override fun initInjector() {

    }

    override fun initView() {
        mBind.rateView.setTimeModel(0)
        // The listener gets this fragment, so chart events reach back into it.
        mBind.rateView.setListener(FatigueDayChartListener(this))
        // The icon and the reload link share one listener class and are told apart by the int
        // passed in: 0 for the icon, 1 for the reload link.
        mBind.fatigueIcon.setOnClickListener(FatigueClickListener(this, 0))

        mBind.loadAgain.setOnClickListener(FatigueClickListener(this, 1))
        // OR-ing adds the underline flag and keeps whatever paint flags the view already has.
        mBind.loadAgain.paintFlags = mBind.loadAgain.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        //设置全局的UI颜色
        if (getglobalTextColor1() != "") {

            // "Latest" and "Average" (no id), and the chart's axis labels and grid in the text colour as the week's (both lay dark on the black theme's page)
            paintPlainTexts(mBind.root as android.view.ViewGroup, getgrayTextColor1())
            // Values, headings and the chart line take the global colour, while captions, unit
            // labels and stat icons take the gray colour.
            mBind.chart.setLineColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.fatigueTitle.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.fatigueTitle2.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.loadAgain.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))

            mBind.older.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.optimal.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.excellent.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.trend.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.bad.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))

            mBind.age.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.minute.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))

            mBind.ageHrv.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.minuteHrv.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.maxIcon.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.minIcon.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.avgIcon.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))

            mBind.hrvAvgToday.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.avgToday.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))

            mBind.allRecovery.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.recoveryIcon.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))

            mBind.recovery1.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.recovery2.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.recovery3.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.recoveryAge.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.recoveryRate.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.avgRecovery.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.avgRecovery1.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.avgRecovery2.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.type2Hr.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.type2HrTitle.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.type2Title.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.type2.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.typeAll.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.deeporCoreTitle.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))

            // The divider lines are plain views, so the gray colour is set as their background,
            // not as text colour.
            mBind.line1.setBackgroundColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.line2.setBackgroundColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.line3.setBackgroundColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.line4.setBackgroundColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.line5.setBackgroundColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
        }
    }

    override fun lazyLoadData() {

    }

    /**
     * Selecting or clearing a chart value does nothing in this fragment.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {

    }


    override fun viewResume() {

    }

    override fun onStart() {
        super.onStart()
        // The subscription is sticky, so registering here at once delivers the last "TodayDate"
        // posted, even one sent before this fragment started.
        registerEventBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops events from reaching the fragment's bindings once it is
        // destroyed.
        unRegisterEventBus(this)
    }

    /**
     * POSTING runs the handler synchronously on the thread that posted the event, and the view
     * calls below run on that same thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "TodayDate" -> {//切换日期后刷新相应日期的心率

                // The cast throws if a "TodayDate" message carries anything other than a Date, so
                // senders must put a Date in data.
                selectedDate = event.data as Date
                LogUtils.log("onGetEvent $selectedDate")


                // The rate view is handed the newly selected day to redraw; other event types fall
                // through the when and change nothing.
                mBind.rateView.setDayTime(selectedDate)

            }

        }


    }


}
