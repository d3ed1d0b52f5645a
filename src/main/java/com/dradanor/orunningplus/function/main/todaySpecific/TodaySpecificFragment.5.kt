package com.dradanor.orunningplus.function.main.todaySpecific

import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import appcontext.AppContextProvider
import app.home.HomePresenter
import app.home.HomeView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.g
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.function.main.icTodaySpecific.linChart.HomeLinChartLayout
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.ResUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import res.StringRes
import java.util.Date
import time.TimeUtils
import debug.DebugLog
import numbers.NumberFormatter
import app.worker.DispatchRunnable

class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), HomeView {
    var isSleepExpanded = false
    var hasFeature9 = false
    var isAutoRefresh = false
    var isHeartRateEnabled = false
    var bloodGlucoseEnabled = false
    var currentState = 0
    var presenter: HomePresenter? = null
    var userInfo: UserInfoModel? = null
    var chartDays = 2000
    var chartScale = 10f
    var calorieGoal = 1500f
    var hasFeature0 = false
    var ecgCardEnabled = false
    var isRefreshPending = false
    val heartRateEntries = ArrayList<Entry>()
    val hrvEntries = ArrayList<Entry>()
    val weightEntries = ArrayList<Entry>()
    var selectedDate: Date = Date()
    val sleepChartData = ArrayList<SleepLineChartData>()
    val bpEntries = ArrayList<Entry>()
    val hasSteps = true
    val hasHeartRate = true
    val hasSleep = true
    var deviceSupportsHeartRate = false

    fun setChartExpanded(isExpanded: Boolean, arrow: ImageView, chart: LineChart) {
        // true means the chart is currently open, so this branch collapses it. Only these four
        // charts have a footer that follows the chart's visibility.
        if (isExpanded) {
            arrow.setImageResource(DrawableRes2.pull_hidden)
            chart.visibility = View.GONE
            if (chart === mBind.lcSpecificBloodPressure) {
                mBind.bloodPressureChartFooter.visibility = View.GONE
            } else if (chart === mBind.lcSpecificTemp) {
                mBind.tempChartFooter.visibility = View.GONE
            } else if (chart === mBind.lcSpecificHeartRate) {
                mBind.heartRateChartFooter.visibility = View.GONE
            } else if (chart === mBind.lcSpecificStress) {
                mBind.stressChartFooter.visibility = View.GONE
            }


        } else {
            arrow.setImageResource(DrawableRes2.drop_down)
            chart.visibility = View.VISIBLE
            if (chart === mBind.lcSpecificBloodPressure) {
                mBind.bloodPressureChartFooter.visibility = View.VISIBLE
            } else if (chart === mBind.lcSpecificTemp) {
                mBind.tempChartFooter.visibility = View.VISIBLE
            } else if (chart === mBind.lcSpecificHeartRate) {
                mBind.heartRateChartFooter.visibility = View.VISIBLE
            } else if (chart === mBind.lcSpecificStress) {
                mBind.stressChartFooter.visibility = View.VISIBLE
            }

        }
    }

    override fun onEmoBreathData(emoBreathModel: EmoBreathModel?) {
    }

    fun updateConnectState(isConnected: Boolean) {
        DebugLog.log("setConnectState  ", isConnected)
        val latestDeviceMac = DeviceManager.getInstance().getLatestDevice()
        // The device's own connection state decides between this branch and the full reset below;
        // isConnected only picks the icon while the device reports itself connected.
        if (latestDeviceMac.isConnected()) {
            mBind.tvDeviceName.text = latestDeviceMac.getName()
            mBind.tvBattery.visibility = View.VISIBLE
            mBind.deviceStatusLayout.visibility = View.VISIBLE
            if (isConnected) {
                val packageName = DebugLog.getPackageName(OSportApplication.helper, AppUtils2.appUtils)
                // these builds keep the view hidden and the connect icon unchanged
                if (packageName != "com.dradanor.silvercrestwatch" && packageName != "com.dradanor.gojiactive") {
                    mBind.connectedActionView.visibility = View.VISIBLE
                    mBind.ivConnectState.setImageResource(DrawableRes2.today_connect)
                } else {
                    mBind.connectedActionView.visibility = View.GONE
                }
            } else {
                mBind.ivConnectState.setImageResource(DrawableRes2.today_disconnect)
            }
        } else {
            LogUtils.e("断开连接2")
            // On disconnect, 1 is written under HOME_FUNCTION_DEFAUL_EDIT.
            SpUtils.putInt(1, "HOME_FUNCTION_DEFAUL_EDIT")
            mBind.progressSteps.setPercent(0f)
            // Inside run, this is sleepChartData, so the plain clear() and add() act on the sleep
            // list, while the blood-pressure and HRV lists are cleared by name.
            sleepChartData.run {
                clear()
                bpEntries.clear()
                hrvEntries.clear()
                mBind.lcSpecificBloodPressure.g()
                mBind.lcSpecificTemp.g()
                mBind.lcSpecificBloodOxygen.g()
                // The sleep chart is given one placeholder point with a zero value instead of an
                // empty list.
                this.add(SleepLineChartData(null, 0f, null))
                val manager = ChildAwardUtils.getSystemServiceOrThrow(
                    OSportApplication.helper, "window",
                    "null cannot be cast to non-null type android.view.WindowManager"
                ) as WindowManager
                // The chart layout is sized from the display's pixel width.
                val metrics = DisplayMetrics()
                manager.defaultDisplay.getMetrics(metrics)
                HomeLinChartLayout.setData(mBind.sleepChartLayout, this, metrics.widthPixels)
            }
            mBind.sleepChartLayout.refresh()
            mBind.tvHeartRateTime.text = "00:00"
            mBind.tvHeartRateValue.text = "0"
            mBind.tvTempTime.text = "00:00"
            mBind.tvSystolic.text = "0"
            mBind.tvTempValue.text = "0"
            val tempunit: Int = SpUtils.getInt("CURR_UNIT_TEMP", 0)
            // A value of 1 means Fahrenheit; anything else shows the Celsius unit.
            if (tempunit == 1) {
                mBind.tvTempUnit.text = ResUtils.getString(StringRes.temp_fahrenheit_unit)
            } else {
                mBind.tvTempUnit.text = ResUtils.getString(StringRes.temp_unit)
            }
            mBind.tvBloodOxygenTime.text = "00:00"
            mBind.tvBloodOxygenValue.text = "0"
            mBind.tvStressTime.text = "00:00"
            mBind.tvStressValue.text = "0"
            mBind.tvBloodPressureTime.text = "00:00"
            mBind.tvSystolic.text = "0"
            mBind.tvDiastolic.text = "0"
            mBind.deviceDataLayout.visibility = View.GONE
            mBind.tvDeviceName.text = ""
            mBind.ivConnectState.setImageResource(DrawableRes2.today_disconnect)
            mBind.deviceStatusLayout.visibility = View.GONE
            mBind.tvBattery.text = "--%"
            val drawable =
                ContextCompat.getDrawable(AppHelper.getAppContext(), DrawableRes2.battery_0)
            drawable!!.setTint(ResUtils.getColor(R.color.white))
            mBind.tvBattery.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
    }

    override fun onStepData(stepModel: StepModel?) {

        stepModel?.run {
            mBind.progressSteps?.setCenterInt(stepModel.getStepCount())
            // The ring shows steps as a fraction of chartDays; for example, 1000 steps / 2000 =
            // 0.5.
            mBind.progressSteps?.setPercent(stepModel.getStepCount().toFloat() / chartDays)
            val distance = stepModel.getDistance()
            val unit: Array<String?> = arrayOfNulls<String>(2)
            unit[0] = g.k(OSportApplication.helper, StringRes.kmdistanceunit, "getString(...)")
            unit[1] = g.k(OSportApplication.helper, StringRes.imdistanceunit, "getString(...)")
            // A value of 1 selects imperial units; any other value falls back to kilometres.
            val index = SpUtils.getInt("CURR_UNIT", 0)
            if (index == 1) {
                // kilometres to miles
                val imDistance = distance * 0.6213712f
                mBind.progressDistance.setCenterAndBottomStr(
                    TimeUtils.formatNumber(NumberFormatter.format(imDistance, "0.00")), unit[1]!!
                )
                mBind.progressDistanceDetail.setCenterAndBottomStr(
                    TimeUtils.formatNumber(NumberFormatter.format(imDistance, "0.00")), unit[1]!!
                )
                mBind.tvDistanceUnit.text = unit[1]
            } else {
                val kmDistance = AppUtils.formatDecimal(distance, "0.00").toFloat()
                mBind.progressDistance.setCenterFloat(kmDistance)
                mBind.progressDistanceDetail.setCenterFloat(kmDistance)
                mBind.tvDistanceUnit.text = unit[0]
            }
            // For example, 5 km / 10 = 0.5 of the ring.
            mBind.progressDistance.setPercent(stepModel.getDistance() / chartScale)
            mBind.progressDistanceDetail.setPercent(stepModel.getDistance() / chartScale)
            val calories = ("" + NumberFormatter.format(stepModel.getCalories(), "0.00")).toFloat()
            mBind.progressCalories.setCenterFloat(calories)
            // For example, 750 kcal / 1500 = 0.5.
            mBind.progressCalories.setPercent(stepModel.getCalories() / calorieGoal)
        }

    }

    override fun onHeartRateData(heartRateModel: HeartRateModel?, hrvUtil: Int, heartRateUtil: Int) {
        //检查心率显示

        if (mBind.heartRateLayout.visibility == View.GONE) {
            val showHeartRate = hasFeature0 && deviceSupportsHeartRate
            if (showHeartRate) {
                mBind.heartRateLayout.visibility = View.VISIBLE
                currentState = resolveState(0, currentState, true)
                SpUtils.putInt(currentState, "SPECIFIC_MODEL")
            } else {
                mBind.heartRateLayout.visibility = View.GONE
            }
        }
        if (heartRateModel != null) {
            // The model is handed to the UI thread; with no attached activity it is not posted.
            activity?.runOnUiThread(DispatchRunnable(7, heartRateModel, this))
        }

    }

    fun updateDate(date: Date) {
        // The date is stored before anything else, so later queries and the presenter both use the
        // new day.
        selectedDate = date

        // 获取当前设备
        val latestDeviceMac = DeviceManager.getInstance().getLatestDevice()

        // 更新日期选择控件
        mBind.dateSelectView.setDayTime2(selectedDate)
        mBind.dateSelectView.setIconText(AppUtils2.getDayOfMonth(date).toString() + "")

        // Without a connected device, only the date picker changes and the shown values stay as
        // they are.
        if (latestDeviceMac.isConnected()) {
            // 刷新所有数据
            LogUtils.log("时间改变 切换数据源$date")
            val oxygenList = HealthDataStore.queryBloodOxygen(latestDeviceMac.getMac(), date, false)
            refreshSleepChart(date)
            refreshStepData(date)
            val layout = mBind.sleepChartLayout
            if (layout != null) {
                val manager = ChildAwardUtils.getSystemServiceOrThrow(
                    OSportApplication.helper, "window",
                    "null cannot be cast to non-null type android.view.WindowManager"
                ) as WindowManager
                val metrics = DisplayMetrics()
                manager.defaultDisplay.getMetrics(metrics)
                HomeLinChartLayout.setData(layout, sleepChartData, metrics.widthPixels)
            }
            mBind.sleepChartLayout?.refresh()
            // An empty oxygen result resets the card to zero placeholders instead of keeping the
            // previous day's values.
            if (oxygenList.isNotEmpty()) {
                updateBloodOxygenChart(oxygenList)
            } else {
                mBind.tvBloodOxygenTime?.text = "00:00"
                mBind.tvBloodOxygenValue.text = "0"
                mBind.lcSpecificBloodOxygen?.g()
            }
            // requirePresenter() is reached only after this null check.
            if (presenter != null) {
                requirePresenter().onDateChanged(selectedDate)
            }
            val tempList = HealthDataStore.queryTemperature(selectedDate, false)
            // hrvEntries is the point list passed to the temperature chart below, so it is cleared
            // before the selected day's readings are parsed.
            hrvEntries.clear()
            if (tempList.isNotEmpty()) {
                parseTempData(tempList)
            } else {
                mBind.tvTempTime.text = "00:00"
                mBind.tvTempValue.text = "0"
                mBind.tvTempUnit.text =
                    AppHelper.getAppContext().resources.getString(StringRes.temp_unit)
                mBind.lcSpecificTemp.g()
            }
            // Cleared before the chart is rebuilt, so the previous day's heart-rate points are not
            // carried over.
            heartRateEntries.clear()
            updateTodayHeartChart()
            refreshTodayHeart(date)
            val chart = mBind.lcSpecificTemp
            var textColor = ColorRes.calories_deep_red
            // If the color lookup through the provider context throws, the color is resolved again
            // through OSportApplication.helper.
            try {
                textColor = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), textColor)
            } catch (e: Exception) {
                g.u("getColor Exception :", e.message)
                textColor = g.c(OSportApplication.helper, textColor)
            }
            updateTempChart("temp", chart, hrvEntries, textColor)
            if (hrvEntries.isEmpty()) {
                mBind.lcSpecificTemp?.g()
            }
            val weightList = HealthDataStore.queryWeight(selectedDate)
            weightEntries.clear()
            mBind.tvWeightTime?.text = "00:00"
            if (weightList.isNotEmpty()) {
                parseWeightData(weightList)
                updateWeightLine(mBind.lcSpecificWeight, weightEntries)
                for (weight: WeightModel in weightList) {
                    // Timestamps are in seconds, so multiplying by 1000 gives the milliseconds
                    // Date expects. The loop overwrites the label on every pass, so the last
                    // entry's time is the one shown.
                    val time = Date(weight.getTimestamp() * 1000)
                    mBind.tvWeightTime?.text = timeFormatData(time)
                }
            } else {
                mBind.tvWeightTime?.text = "00:00"
                // With no weight records for the day, the weight from the user's profile is shown
                // instead.
                mBind.tvWeightValue?.text = "" + UserManager.getUserInfo().getWeight()
                mBind.lcSpecificWeight.g()
                weightEntries.clear()
            }
            refreshCardVisibility()
        }
        // This runs whether or not a device is connected.
        mBind.refreshLayout.finishRefresh()
    }

}
