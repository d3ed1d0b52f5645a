/*
 * Shows one day's blood oxygen readings: the maximum and minimum as percentages, plus a bar chart,
 * with a date switcher to change the day. initView takes the day from the intent, sets up the
 * chart and applies the theme colors. initData then creates BloodOxygenPresenter, attaches this
 * activity as its view and asks it to load that day, and the presenter reports back through
 * showOxygen. The presenter's view link is cleared in onDestroy.
 */
package com.dradanor.osportplus.function.bloodoxygen

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBloodOxygenBinding
import com.dradanor.orunningplus.function.details.sportDetails.AxisLabelFormatter
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import de.hdodenhof.circleimageview.CircleImageView
import res.StringRes
import io.DateSwitchListener
import java.util.Date
import presenter.BloodOxygenPresenter
import contract.BloodOxygenView

class BloodOxygenActivity : BaseActivity<ActivityBloodOxygenBinding>(),
    BloodOxygenView {
    lateinit var mPresenter: BloodOxygenPresenter
    /**
     * Day to display. It defaults to now and is replaced in initView, so loadData in initData sees
     * the intent's date only if initView runs first.
     */
    var todayDate: Date = Date()
    override fun showOxygen(maxOxygen: Int, minOxygen: Int) {
        // Values are shown with a percent suffix; for example, 98 becomes "98%".
        mBind!!.tvMaxValue.text = "${maxOxygen}%"
        mBind!!.tvMinValue.text = "${minOxygen}%"
    }
    override fun getLayoutId(): Int {
        return LayoutIds.activity_blood_oxygen
    }

    override fun initView() {
        // The TodayDate extra holds epoch milliseconds; without it the current time is used.
        todayDate = Date(getIntent().getLongExtra("TodayDate", Date().time))
        mBind!!.dateSwitchView.setDayTime(todayDate)
        initToolbar(mBind!!.includeToolbar, getString(StringRes.str_main_sp02), true)

        mBind!!.dateSwitchView.setListener(DateSwitchListener(this))


        val barChart: BarChart? = mBind?.barChart
        if (barChart != null) {
            barChart.setDrawBarShadow(false)
            barChart.setDrawValueAboveBar(true)
            barChart.getDescription().isEnabled = false
            //最多绘制的数值个数，超过这个数量时不显示数值
            barChart.setMaxVisibleValueCount(24)
            barChart.setPinchZoom(false)
            //背景
            barChart.setDrawGridBackground(false)

            //x轴
            val xl: XAxis = barChart.getXAxis()
            xl.setPosition(XAxis.XAxisPosition.BOTTOM)
            xl.setDrawGridLines(false)
            xl.setGranularity(1f)
            // The x range runs from -0.5 to 1440/10 = 144, leaving half a unit before 0 so a bar
            // centred there is not cut off.
            xl.setAxisMinValue(-0.5f)
            xl.setAxisMaxValue((1440/10).toFloat())
            xl.setLabelCount(5)
            xl.setValueFormatter(AxisLabelFormatter(9))
            // Axis colors change only when chartColor is non-null. An empty string then gives
            // white, and any other value goes to Color.parseColor, which throws on text it cannot
            // parse; for example, "#FF0000" gives red.
            if (themeColor?.chartColor != null) {
                xl.setTextColor(if (themeColor?.chartColor
                        .isNullOrEmpty()
                )
                    ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.chartColor)
                )
                xl.setAxisLineColor(if (themeColor?.chartColor
                        .isNullOrEmpty()
                )
                    ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.chartColor)
                )
            }
            //y
            val leftAxis: YAxis = barChart.getAxisLeft()
            leftAxis.setLabelCount(10, false)
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            leftAxis.setSpaceTop(10f)
            leftAxis.setAxisMinValue(-30f)
            // This later setLabelCount(5) replaces the count of 10 set above, so the left axis
            // asks for 5 labels over the range -30 to 0.
            leftAxis.setLabelCount(5)
            leftAxis.setAxisMaxValue(0f)
            leftAxis.enableGridDashedLine(5f, 5f, 0f)
            leftAxis.setValueFormatter(AxisLabelFormatter(10))
            if (themeColor?.chartColor != null) {
                leftAxis.setTextColor(if (themeColor?.chartColor
                        .isNullOrEmpty()
                )
                    ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.chartColor)
                )
                leftAxis.setAxisLineColor(if (themeColor?.chartColor
                        .isNullOrEmpty()
                )
                    ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.chartColor)
                )
                leftAxis.setGridColor(if (themeColor?.chartColor
                        .isNullOrEmpty()
                )
                    ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.chartColor)
                )
            }


            val rightAxis: YAxis = barChart.getAxisRight()
            // Only the left axis is drawn, and the legend is hidden.
            rightAxis.setEnabled(false)

            val l: Legend = barChart.getLegend()
            l.setEnabled(false)
        }


        // All remaining theme colors, including the date switcher, the min and max texts and the
        // background logo, are applied only when toolbarColor is non-null.
        if (themeColor?.toolbarColor != null) {
            val isCustomTheme = DateUtils.getInstance().isCustomThemeColor

            // a white theme keeps the default toolbar when the custom theme is on
            if (themeColor?.themeStyle != "white" || !isCustomTheme) {

                // An empty toolbarTextColor or toolbarColor falls back to white here. A non-white
                // style recolors the toolbar even when the custom theme is on.
                mBind?.includeToolbar!!.tvTitle!!.setTextColor(
                    if (themeColor?.toolbarTextColor
                            .isNullOrEmpty()
                    ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.toolbarTextColor)
                )
                mBind?.includeToolbar!!.viewBackground!!.setBackgroundColor(
                    if (themeColor?.toolbarColor
                            .isNullOrEmpty()
                    ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.toolbarColor)
                )
            }

            mBind?.dateSwitchView!!.findViewById<ThemeTextView>(ViewIds.tv_date_switch_today)
                .setTextColor(
                    AppUtils.parseColorOrWhite(
                        themeColor?.toolbarTextColor
                    )
                )
            mBind?.dateSwitchView!!.findViewById<ThemeTextView>(ViewIds.tv_date_switch_time)
                .setTextColor(
                    AppUtils.parseColorOrWhite(
                        themeColor?.toolbarTextColor
                    )
                )
            // Titles and labels take textColor, while the two values take chartColor, so the
            // numbers match the chart's axis color.
            mBind?.tvMinTitle!!.setTextColor(
                AppUtils.parseColorOrWhite(
                    themeColor?.textColor
                )
            )
            mBind?.tvMinLabel!!.setTextColor(
                AppUtils.parseColorOrWhite(
                    themeColor?.textColor
                )
            )
            mBind?.tvMinValue!!.setTextColor(
                AppUtils.parseColorOrWhite(
                    themeColor?.chartColor
                )
            )
            mBind?.tvMaxTitle!!.setTextColor(
                AppUtils.parseColorOrWhite(
                    themeColor?.textColor
                )
            )
            mBind?.tvMaxLabel!!.setTextColor(
                AppUtils.parseColorOrWhite(
                    themeColor?.textColor
                )
            )
            mBind?.tvMaxValue!!.setTextColor(
                AppUtils.parseColorOrWhite(
                    themeColor?.chartColor
                )
            )
            this.setBackgroundColorAndLogo(mBind?.rootLayout!!, DrawableRes.bg_color_logo_2)

        }
        // A null iconColor passes the != "" test, and isNullOrEmpty then tints the icons white.
        // When themeColor itself is null, both tests also pass, so the back and arrow icons are
        // tinted white. Only an empty string or the white style leaves them unchanged.
        if (themeColor?.iconColor != "" && themeColor?.themeStyle != "white") {
            mBind?.includeToolbar!!.ivBack.setColorFilter(if (themeColor?.iconColor.isNullOrEmpty()) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.iconColor))
            mBind?.dateSwitchView!!.findViewById<CircleImageView>(ViewIds.img_date_previous)
                .setColorFilter(if (themeColor?.iconColor.isNullOrEmpty()) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.iconColor))
            mBind?.dateSwitchView!!.findViewById<CircleImageView>(ViewIds.img_date_next)
                .setColorFilter(if (themeColor?.iconColor.isNullOrEmpty()) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.iconColor))

        }
    }

    override fun initInfo() {}
    override fun onClick(v: View) {}
    override fun initData() {
        // A new presenter is created each time initData runs, and this activity is set as its view
        // before loading.
        mPresenter = BloodOxygenPresenter(6)
        mPresenter.mView = this
        mPresenter.loadData(todayDate)
    }

    override fun onDestroy() {
        super.onDestroy()
        // initData may not have run when the activity is destroyed, and reading an uninitialized
        // lateinit would throw. The view is therefore cleared only if the presenter exists.
        if (::mPresenter.isInitialized) {
            mPresenter.mView = null
        }
    }
}
