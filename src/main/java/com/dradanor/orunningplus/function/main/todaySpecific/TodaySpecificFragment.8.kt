package com.dradanor.orunningplus.function.main.todaySpecific

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import app.home.HomePresenter
import app.home.HomeView
import app.vallatia.LineGradientFillRenderer
import app.worker.DispatchRunnable
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.just.agentweb.R
import com.dradanor.db.model.HrvModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.details.sportDetails.AxisLabelFormatter
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import welcome.WelcomeHelper

/**
 * Fragment for today's detailed charts. It is the HomeView of a HomePresenter that initInjector
 * creates and wires.
 */
class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), HomeView {

    var isLoaded = false
    var currentState = 0
    lateinit var presenter: HomePresenter
    var hasFeature0 = false
    var isRefreshing = false
    var deviceSupportsHeartRate = false
    val hasHeartRate: Boolean = false
    val isDarkTheme: Boolean = false

    fun drawDayLineChart(type: String, lineChart: LineChart?, lineAverage: ArrayList<Entry>, color: Int) {
        // A null chart returns before anything is logged or drawn.
        val chart: LineChart = lineChart ?: return
        LogUtils.debug("entriesentriesentries=$lineAverage")
        LogUtils.debug("entriesentriesentries=lineChart" +
                "${chart.childCount != 0}" +
                " ++$type")
        val line1 = z3.k_2(lineAverage)
        line1.m(color)
        line1.q(color)
        line1.t(1f)
        line1.x = true
        chart.setDrawBorders(false)
        chart.setRenderer(
            LineGradientFillRenderer(
                chart,
                chart.animator,
                chart.viewPortHandler,
                2
            )
        )
        line1.F = false
        line1.s(color)

        line1.v = 70
        line1.y = 4

        val xAxis = chart.xAxis
        val leftAxis = chart.axisLeft
        chart.description.a = false
        leftAxis.k(1,false)
        leftAxis.s=false
        leftAxis.i=0
        leftAxis.c(5f,5f)
        leftAxis.g=Color.GRAY
        leftAxis.h=f4.j_2.c(1f)
        // Each type string picks a fixed pair of values for the left axis. "heart" gets 50/200 and
        // "breath" gets 0/40. Any other string, including a misspelt one, falls through to 34/41.
        when (type) {
            "heart" -> {
                leftAxis.h(50f)
                leftAxis.g(200f)
            }
            "breath" -> {
                leftAxis.h(0f)
                leftAxis.g(40f)
            }
            else -> {
                leftAxis.h(34f)
                leftAxis.g(41f)
            }
        }

        xAxis.e = 0
        // Colours are applied only when the global text colour is non-empty. Otherwise the axis
        // keeps whatever colours it already had. A malformed colour string makes Color.parseColor
        // throw.
        if (getglobalTextColor1()!=""){
            if (hasHeartRate || isDarkTheme){
                // The "babyblue" theme uses fixed resource colours instead of the parsed theme
                // strings.
                if (themeColor?.themeName != "babyblue"){
                    leftAxis.e = if (homeCellBackColor1 == "" || TextUtils.isEmpty(homeCellBackColor1))
                        R.color.white
                    else
                        Color.parseColor(homeCellBackColor1)
                    leftAxis.g = if (getglobalTextColor1() == "" || TextUtils.isEmpty(getglobalTextColor1()))
                        R.color.white
                    else
                        Color.parseColor(getglobalTextColor1())
                    leftAxis.i = if (getglobalTextColor1() == "" || TextUtils.isEmpty(getglobalTextColor1()))
                        R.color.white
                    else
                        Color.parseColor(getglobalTextColor1())
                }else{
                    leftAxis.e = AppUtils.getColorCompat(ColorRes.white_bg_color)
                    leftAxis.g = AppUtils.getColorCompat(ColorRes.toolbarTextTitle)
                    leftAxis.i = AppUtils.getColorCompat(ColorRes.white_bg_color)
                }
            }else{
                leftAxis.e = AppUtils.getColorCompat(ColorRes.white_bg_color)
                leftAxis.g = AppUtils.getColorCompat(ColorRes.toolbarTextTitle)
                leftAxis.i = AppUtils.getColorCompat(ColorRes.white_bg_color)
            }
        }

        xAxis.H = 2
        chart.axisRight.a = false
        chart.legend.a = false
        xAxis.s = true
        xAxis.r = false
        xAxis.b()
        if (getglobalTextColor1()!=""){
            if (hasHeartRate || isDarkTheme) {
                if (themeColor?.themeName != "babyblue"){
                    xAxis.e = if (getglobalTextColor1() == "" || TextUtils.isEmpty(getglobalTextColor1()))
                        R.color.white
                    else
                        Color.parseColor(getglobalTextColor1())
                    xAxis.i = if (getglobalTextColor1() == "" || TextUtils.isEmpty(getglobalTextColor1()))
                        R.color.white
                    else
                        Color.parseColor(getglobalTextColor1())
                    chart.setBackgroundColor(
                        if (homeCellBackColor1 == "" || TextUtils.isEmpty(homeCellBackColor1))
                            R.color.white
                        else
                            Color.parseColor(homeCellBackColor1)
                    )
                }else{
                    xAxis.e = AppUtils.getColorCompat(ColorRes.toolbarTextTitle)
                    xAxis.i = AppUtils.getColorCompat(ColorRes.toolbarTextTitle)
                }
            }else{
                xAxis.e = AppUtils.getColorCompat(ColorRes.toolbarTextTitle)
                xAxis.i = AppUtils.getColorCompat(ColorRes.toolbarTextTitle)
            }
        }
        chart.description.a = false
        val lineData = z3.j_2(line1)
        lineData.i()
        // The data is assigned before invalidate so that the redraw uses the new line.
        chart.data = lineData
        chart.invalidate()
        chart.e(1000)
        // The chart is display-only, so scaling and touch are turned off.
        chart.setScaleEnabled(false)
        chart.setTouchEnabled(false)

        chart.axisLeft.k(2, true)
        // An empty no-data text keeps a chart without entries blank instead of showing a
        // placeholder message.
        chart.setNoDataText("")


        xAxis.h(-0.5f)
        // One point every ten minutes over a whole day
        xAxis.g((24 * 60 / 10).toFloat())
        xAxis.j(5)
        xAxis.f = AxisLabelFormatter(14)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_today_specific
    }

    override fun initInjector() {
        // presenter is lateinit, so any use of it before this runs throws
        // UninitializedPropertyAccessException.
        presenter=HomePresenter()
        presenter.view=this
    }

    override fun onHrvData(hrvModel: HrvModel?) {
        // Visibility is decided only while the layout is GONE. Once it is shown, later calls never
        // hide it again.
        if (mBind.hrvLayout.visibility == View.GONE) {
            if (hasFeature0 && deviceSupportsHeartRate) {
                mBind.hrvLayout.visibility = View.VISIBLE
                currentState = setBit(0, currentState, true)
                // The updated state is persisted under "SPECIFIC_MODEL", so it outlives this
                // fragment.
                SpUtils.putInt(currentState, "SPECIFIC_MODEL")
            } else {
                mBind.hrvLayout.visibility = View.GONE
            }
        }
        // A null model still lets the visibility step above run, but nothing is dispatched for
        // drawing.
        if (hrvModel == null) return
        // When the fragment is detached, activity is null and the runnable is silently dropped.
        activity?.runOnUiThread(DispatchRunnable(6, hrvModel, this))
    }

    /**
     * Heart entries are deliberately ignored on this screen.
     */
    override fun onEntries(entriesHeart: ArrayList<Entry>) {
    }

    fun drawWeightChart(
        lineChart: LineChart,
        entries: ArrayList<Entry>,
    ) {

        val line1 = z3.k_2(entries)
        line1.t(3f)
        line1.m(AppUtils.getColorCompat(ColorRes.gray_heart_color))
        line1.q(AppUtils.getColorCompat(ColorRes.green_heart_color))
        line1.F = true
        val xAxis = lineChart.xAxis
        xAxis.H = 2
        lineChart.axisRight.a = false
        lineChart.legend.a = false
        lineChart.setRenderer(
            LineGradientFillRenderer(
                lineChart,
                lineChart.animator,
                lineChart.viewPortHandler,
                2
            )
        )
        xAxis.s = true
        xAxis.r = false

        xAxis.h(-0.5f)
        if (getglobalTextColor1()!=""){
            xAxis.e = if (getglobalTextColor1() == "" || TextUtils.isEmpty(getglobalTextColor1()))
                R.color.white
            else
                Color.parseColor(getglobalTextColor1())
            xAxis.i = if (getglobalTextColor1() == "" || TextUtils.isEmpty(getglobalTextColor1()))
                R.color.white
            else
                Color.parseColor(getglobalTextColor1())
        }

        lineChart.description.a = false
        val leftAxis = WelcomeHelper.configureAxisLeft(lineChart, "getAxisLeft(...)", 10, false)
        leftAxis.s=false
        leftAxis.c(5f,5f)
        // The stored weight unit defaults to 0. Unit 0 gets 1/250, unit 2 gets 1/40, and every
        // other value gets 1/551.
        when (SpUtils.getInt(
            "CURR_UNIT_WEIGHT",
            0
        )) {
            0 -> {
                leftAxis.h(1.0f)
                leftAxis.g(250.0f)
            }
            2 -> {
                leftAxis.h(1.0f)
                leftAxis.g(40.0f)
            }
            else -> {
                leftAxis.h(1.0f)
                leftAxis.g(551.0f)
            }
        }
        if (getglobalTextColor1()!=""){
            // Unlike the day chart, this branch has no dark-theme check. Only "babyblue" skips the
            // parsed colours.
            if(themeColor?.themeName != "babyblue"){
                leftAxis.e = if (getnavTextColor1() == "" || TextUtils.isEmpty(getnavTextColor1()))
                    R.color.white
                else
                    Color.parseColor(getnavTextColor1())
                leftAxis.g = if (themeColor?.lineColor == "" || TextUtils.isEmpty(themeColor?.lineColor))
                    R.color.white
                else
                    Color.parseColor(themeColor?.lineColor)
                leftAxis.i = if (themeColor?.lineColor == "" || TextUtils.isEmpty(themeColor?.lineColor))
                    R.color.white
                else
                    Color.parseColor(themeColor?.lineColor)
            }
        }
        val dataSets = arrayOf(line1)

        val lineData = z3.j_2(*dataSets)
        lineData.i()
        lineChart.data = lineData
        lineChart.invalidate()
        line1.r(3f)
        lineChart.e(1000)
        lineChart.setScaleEnabled(false)
        lineChart.setTouchEnabled(false)
        lineChart.setNoDataText("")

        lineChart.axisLeft.k(0, true)
        // The weight chart takes 7 here, where the day chart takes 144.
        xAxis.g(7f)
        xAxis.i()
        xAxis.h(-0.5f)

        xAxis.j(5)
        xAxis.f = AxisLabelFormatter(15)
    }

    fun setFlashingVisible(
        visiable: Boolean
    ) {
        // The empty click listener makes the flash view clickable, so it consumes taps instead of
        // letting them reach the views beneath.
        if (visiable) {
            mBind.flashView.visibility = View.VISIBLE
            mBind.flashView.setOnClickListener {
            }
        } else {
            mBind.flashView.visibility = View.GONE
        }
        val view = mBind.flashView
        if (visiable) {
            // This fades from opaque to transparent every 800 ms at a linear rate. It repeats
            // until the hide branch cancels it.
            val animation: Animation = AlphaAnimation(1.0f, 0.0f)
            animation.duration = 800
            animation.interpolator = LinearInterpolator()
            animation.repeatCount = Animation.INFINITE
            view?.startAnimation(animation)
        } else {
            val animation: Animation = AnimationSet(true)
            animation.cancel()
            animation.reset()
            // Cancelling the view's running animation and resetting alpha makes sure a hidden
            // flash view never stays half-faded.
            view?.animation?.cancel()
            view?.alpha = 1.0f
        }
    }



}
