/*
 * Shows a day-level distance screen. initView wires the date selector to a ChartListener and
 * recolours the labels when a nav background colour string is set. For one package name, it also
 * swaps the goal, total and max rows for a custom distance row and hooks a LayoutListener to the
 * chart container. The selected day arrives as a sticky EventBus message, delivered only between
 * onStart and onStop, and is pushed into the date selector. setBarData fills a BarChart with a
 * single bar data set, reusing an existing set when the chart already has one.
 */
package com.dradanor.orunningplus.function.details.distanceDeatails.day

import android.view.View

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailDayBinding
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.view.DbQueryUtils

import daydetail.ChartListener

import layout.LayoutListener

import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import event.EventMessage

@Suppress("DEPRECATION")
class DistanceDetailDayFragment :
    BaseFragment<FragmentDistanceDeatailDayBinding>(),
    OnChartValueSelectedListener {

    private var totalDistance = 0f
    private val barEntries = ArrayList<BarEntry>()
    /**
     * Read once when the fragment is constructed, so a goal changed later appears only in a new
     * fragment instance.
     */
    private val distanceGoal: Float

    init {
        // Its return value is discarded; the call runs before the device manager is asked for the
        // goal.
        ServiceLocator.getInstance()
        distanceGoal = DeviceManager.getInstance().getDistanceGoal()
    }

    /**
     * Starts at the current time and is replaced by each TodayDate message.
     */
    private var selectedDate: Date = Date()
    private val globalTextColor1: String = DbQueryUtils.getGlobalTextColor()

    /**
     * Resolved once at construction and compared by exact string match in initView.
     */
    private val appPackageName = AppUtils2.getPackageName(OSportApplication.helper)

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_distance_deatail_day
    }

    override fun initInjector() {

    }

    override fun initView() {
       mBind.dateSelectView.setListener(ChartListener(this))
      // Labels are recoloured only when getNavBackColor1 returns a non-empty string; values and
      // titles take the global text colour, while the date, units and secondary titles take the
      // gray one.
      if(getNavBackColor1() != ""){
        mBind.tvTotalDistance.setTextColor( AppUtils2.parseColorOrWhite(getglobalTextColor1()));
        mBind.tvDistanceUnit.setTextColor( AppUtils2.parseColorOrWhite(getglobalTextColor1()));
        mBind.tvTotalTitle.setTextColor( AppUtils2.parseColorOrWhite(getglobalTextColor1()));
        mBind.tvAverageTitle.setTextColor( AppUtils2.parseColorOrWhite(getglobalTextColor1()));
        mBind.tvLatestDistance.setTextColor( AppUtils2.parseColorOrWhite(getglobalTextColor1()));
        mBind.tvLatestDate.setTextColor( AppUtils2.parseColorOrWhite(getgrayTextColor1()));
        mBind.tvLatestTitle.setTextColor( AppUtils2.parseColorOrWhite(getgrayTextColor1()));
        mBind.tvGoalTitle.setTextColor( AppUtils2.parseColorOrWhite(getgrayTextColor1()));
        mBind.tvTotalUnit.setTextColor( AppUtils2.parseColorOrWhite(getgrayTextColor1()));
        mBind.tvAverageUnit.setTextColor( AppUtils2.parseColorOrWhite(getgrayTextColor1()));
        mBind.tvGoalDistance.setTextColor( AppUtils2.parseColorOrWhite(getglobalTextColor1()));
      }


        // Any other package name keeps the default layout with goal, total and max rows visible.
        if (appPackageName == "com.timeproducts.limitsmart") {
            mBind.llCustomDistance.visibility = View.VISIBLE
            mBind.llDistanceGoal.visibility = View.GONE
            mBind.tvLatestDate.visibility = View.GONE
            mBind.llDistanceTotal.visibility = View.GONE
            mBind.llDistanceMax.visibility = View.GONE

            mBind.tvTotalTitle.visibility = View.GONE
            mBind.tvAverageTitle.visibility = View.GONE

            // The listener is attached to the container's view tree, so it is called on the
            // container's global layout passes.
            val viewTreeObserver = mBind.llChartContainer.viewTreeObserver
            viewTreeObserver.addOnGlobalLayoutListener(
                LayoutListener(this, 8)
            )
        }
    }

    /**
     * Sticky delivery hands over the last TodayDate message as soon as onStart registers; POSTING
     * runs this on the poster's thread, so the view update needs the post to come from the main
     * thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            // The cast throws ClassCastException if a TodayDate message carries anything other
            // than a Date.
            selectedDate = event.data as Date
            mBind.dateSelectView.setDayTime(selectedDate)
            ChildAwardUtils.printLog("onGetEvent ", selectedDate)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop keep event delivery within the time the
        // binding is in use.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun onValueSelected(e: Entry, h: Highlight) {

    }

    override fun onNothingSelected() {
    }

    override fun viewResume() {
    }

    override fun lazyLoadData() {
    }





    /**
     * With an existing data set, only its values are swapped and the chart is told to recompute,
     * so color is ignored; otherwise a single set is built in color with bars 0.5 x-units wide.
     * For example, a first call with red gives red bars, and a later call with blue keeps them
     * red.
     */
    fun setBarData(mBarChart: BarChart, yVals1: List<BarEntry>, color: Int) {
        val set1: BarDataSet?
        if (mBarChart.data != null && mBarChart.data.dataSetCount > 0) {
            set1 = mBarChart.data.getDataSetByIndex(0) as BarDataSet
            set1.values = yVals1
            mBarChart.data.notifyDataChanged()
            mBarChart.notifyDataSetChanged()
        } else {
            set1 = BarDataSet(yVals1)
            set1.setColor(color)
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            data.barWidth = 0.5f
            mBarChart.data = data
        }
        // Highlighting is switched off on every data set after each call, including a set the
        // chart already held.
        for (dataSet in mBarChart.data.dataSets) {
            dataSet.isHighlightEnabled = false
        }
        mBarChart.setFitBars(true)
        mBarChart.invalidate()
    }


}
