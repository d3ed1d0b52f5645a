package com.dradanor.orunningplus.function.main.todaySpecific

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat

import config.AppConfig
import config.PermissionConfig

import app.home.HomePresenter
import app.home.HomeView
import com.github.mikephil.charting.charts.BarChart
import com.just.agentweb.R
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.details.sportDetails.AxisLabelFormatter
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.CommonUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.linChart.SleepData
import com.dradanor.orunningplus.view.linChart.SleepLineChartData

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import debug.DebugLog

import dateutil.DateUtils

/**
 * Fragment for the day-detail screen; it receives presenter callbacks through HomeView and styles
 * the bar charts and sleep data shown there.
 */
class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), HomeView {
    
    private var currentState = 0
    private var caloriesEnabled = false
    private var heartRateEnabled = false
    private var distanceEnabled = false
    private var isStepsEnabled = false
    private var isHeartRateEnabled = false
    private var isSyncing = false
    private var isAutoRefresh = false
    lateinit var mPresenter: HomePresenter
    private var healthDataSupported = false
    private var hasFeature0 = false
    private var bloodGlucoseCardFlag = false
    private var flagZ: Boolean = false
    /**
     * Reference day for isSameDay. updateSleepData takes its own date parameter and does not read
     * this field.
     */
    private var selectedDate: Date = Date()
    /**
     * Rebuilt by updateSleepData. Both of its branches clear this list first, so it holds one
     * entry afterwards.
     */
    private val sleepChartData = arrayListOf<SleepLineChartData>()
    private val hasHeartRate = false
    private val isDarkTheme = false
    private var deviceSupportsHeartRate = false

    /**
     * 样式 BarChart 不带轴偏移
     */
    fun styleBarChartNoOffset(barChart: BarChart?) {
        // A null chart makes the whole method a no-op.
        barChart?.let {
            // 设置无数据文本
            it.setNoDataText("")
            // 禁用柱子的阴影
            it.setDrawBarShadow(false)
            // 禁用在柱子顶部绘制值
            it.setDrawValueAboveBar(false)
            // 禁用描述
            it.description.a = false
            // 设置最大可见值数量
            it.setMaxVisibleValueCount(24)
            // 禁用双指缩放
            it.setPinchZoom(false)
            // 禁用绘制网格背景
            it.setDrawGridBackground(false)
            // X轴
            val xAxis = it.xAxis
            xAxis.H = 2
            xAxis.r = false
            xAxis.i()
            xAxis.h(0f)
            // The x range ends at 24 * 6 = 144.
            xAxis.g(24f * 6f)
            xAxis.j(5)
            xAxis.b()
            // 设置自定义标签格式器
            xAxis.f = AxisLabelFormatter(11)
            val carouselColor = getThemeColor()?.primaryColor
            val darkMode = isDarkTheme
            val hasHeartRateData = hasHeartRate
            // A null primaryColor skips every x-axis colour assignment, so the axis keeps its
            // previous colours.
            if (carouselColor != null) {
                if (hasHeartRateData || darkMode) {
                    run {
                        // The "babyblue" theme takes the toolbar title colour instead of the
                        // theme's colour strings.
                        if (getThemeColor()?.themeName != "babyblue") {
                            // Color.parseColor is only reached for a non-empty string. It throws
                            // IllegalArgumentException if the string cannot be parsed.
                            xAxis.e = if (getThemeColor()?.primaryColor == "" || TextUtils.isEmpty(getThemeColor()?.primaryColor)) R.color.white
                            else Color.parseColor(getThemeColor()?.primaryColor)
                            xAxis.i = if (getThemeColor()?.primaryColor == "" || TextUtils.isEmpty(getThemeColor()?.primaryColor)) R.color.white
                            else Color.parseColor(getThemeColor()?.primaryColor)
                        } else {
                            xAxis.e = (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                            xAxis.i = (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                        }
                    }
                } else {
                    xAxis.e = (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                    xAxis.i = (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                }
            }
            // 左侧Y轴
            val leftAxis = it.axisLeft
            leftAxis.k(10, false)
            leftAxis.J = 1
            leftAxis.h(0f)
            leftAxis.j(5)
            // The left axis tops out at 20 * 5 = 100.
            leftAxis.g(20f * 5)
            leftAxis.c(5f, 5f)

            it.getAxisLeft().k(2, true)
            leftAxis.e = 0
            leftAxis.s = false
            leftAxis.i = 0
            val carouselColor2 = getThemeColor()?.primaryColor
            if (carouselColor2 != null) {
                if (hasHeartRateData || darkMode) {
                    run {
                        if (getThemeColor()?.themeName != "babyblue") {
                            leftAxis.e = if (getThemeColor()?.accentColor == "" || TextUtils.isEmpty(getThemeColor()?.accentColor)) R.color.white
                            else Color.parseColor(getThemeColor()?.accentColor)
                            leftAxis.i = if (getThemeColor()?.subColor == "" || TextUtils.isEmpty(getThemeColor()?.subColor)) R.color.white
                            else Color.parseColor(getThemeColor()?.subColor)
                            leftAxis.g =  if (getThemeColor()?.subColor == "" || TextUtils.isEmpty(getThemeColor()?.subColor)) R.color.white
                            else Color.parseColor(getThemeColor()?.subColor)
                        } else {
                            leftAxis.e = (AppUtils.getColorCompat(ColorRes.white_bg_color))
                            leftAxis.i = (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                            leftAxis.g =  (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                        }
                    }
                } else {
                    leftAxis.e = (AppUtils.getColorCompat(ColorRes.white_bg_color))
                    leftAxis.i = (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                    leftAxis.g =  (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                }
            }

            // 右侧Y轴
            val rightAxis = it.axisRight
            rightAxis.a = false

            val legend = it.legend
            legend.a = false

        }
    }

    /**
     * 样式 BarChart 带轴偏移
     */
    fun styleBarChartWithOffset(barChart: BarChart?) {
        barChart?.let {
            // 设置无数据文本
            it.setNoDataText("")
            // 禁用柱子的阴影
            it.setDrawBarShadow(false)
            // 在柱子顶部绘制值
            it.setDrawValueAboveBar(true)
            // 禁用描述
            it.description.a = false
            // 设置最大可见值数量
            it.setMaxVisibleValueCount(24)
            // 禁用双指缩放
            it.setPinchZoom(false)
            // 禁用绘制网格背景
            it.setDrawGridBackground(false)

            // X轴
            val xAxis = it.xAxis
            xAxis.H = 2
            xAxis.r = false
            xAxis.i()
            // Unlike the variant without offset, the x range starts half a unit before 0.
            xAxis.h(-0.5f)
            xAxis.g(24f * 6f)
            xAxis.j(5)
            xAxis.b()
            // 设置自定义标签格式器
            xAxis.f = AxisLabelFormatter(12)
            val carouselColor = getThemeColor()?.primaryColor
            val darkMode = isDarkTheme
            val hasHeartRateData = hasHeartRate
            if (carouselColor != null) {
                if (hasHeartRateData || darkMode) {
                    run {
                        if (getThemeColor()?.themeName != "babyblue") {
                            xAxis.e =  if (getThemeColor()?.primaryColor == "" || TextUtils.isEmpty(getThemeColor()?.primaryColor)) R.color.white
                            else Color.parseColor(getThemeColor()?.primaryColor)
                            xAxis.i = if (getThemeColor()?.primaryColor == "" || TextUtils.isEmpty(getThemeColor()?.primaryColor)) R.color.white
                            else Color.parseColor(getThemeColor()?.primaryColor)
                        } else {
                            xAxis.e = (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                            xAxis.i = (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                        }
                    }
                } else {
                    xAxis.e = (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                    xAxis.i = (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                }
            }
            // 左侧Y轴
            val leftAxis = it.axisLeft
            leftAxis.k(10, false)
            leftAxis.J = 1
            leftAxis.H = 10f
            // The left axis range here runs from -30 to 0.
            leftAxis.h(-30f)
            leftAxis.j(5)
            leftAxis.g(0f)
            leftAxis.c(5f, 5f)

            it.getAxisLeft().k(2, true)
            leftAxis.e = 0
            leftAxis.s = false
            leftAxis.i = 0

            val carouselColor2 = getThemeColor()?.primaryColor
            if (carouselColor2 != null) {
                if (hasHeartRateData || darkMode) {
                    run {
                        if (getThemeColor()?.themeName != "babyblue") {
                            leftAxis.e =  if (getThemeColor()?.accentColor == "" || TextUtils.isEmpty(getThemeColor()?.accentColor)) R.color.white
                            else Color.parseColor(getThemeColor()?.accentColor)
                            leftAxis.i = if (getThemeColor()?.subColor == "" || TextUtils.isEmpty(getThemeColor()?.subColor)) R.color.white
                            else Color.parseColor(getThemeColor()?.subColor)
                            leftAxis.g =  if (getThemeColor()?.subColor == "" || TextUtils.isEmpty(getThemeColor()?.subColor)) R.color.white
                            else Color.parseColor(getThemeColor()?.subColor)
                        } else {
                            leftAxis.e = (AppUtils.getColorCompat(ColorRes.white_bg_color))
                            leftAxis.i = (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                            leftAxis.g =  (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                        }
                    }
                } else {
                    leftAxis.e = (AppUtils.getColorCompat(ColorRes.white_bg_color))
                    leftAxis.i = (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                    leftAxis.g =  (AppUtils.getColorCompat(ColorRes.toolbarTextTitle))
                }
            }

            // 右侧Y轴
            val rightAxis = it.axisRight
            rightAxis.a = false

            // 图例
            val legend = it.legend
            legend.a = false
        }
    }

    /**
     * 压力通知
     */
    override fun onFatigueUpdated(model: FatigueModel?) {
        // Visibility is only decided while the layout is GONE. Once it is shown, later updates
        // leave it visible.
        if (mBind.specificLayout.visibility == View.GONE) {
            if (hasFeature0 && deviceSupportsHeartRate) {
                mBind.specificLayout.visibility = View.VISIBLE
                // The resulting state is persisted under "SPECIFIC_MODEL" so it can be read back
                // later.
                currentState = lastGetNoNull(0, currentState, true)
                SpUtils.putInt(currentState, "SPECIFIC_MODEL")
            } else {
                mBind.specificLayout.visibility = View.GONE
            }
        }

        // A null model matches no branch, so nothing is drawn. If the fragment has no activity,
        // the card update is dropped.
        when (model) {
            is FatigueModel -> activity?.runOnUiThread { updateCard(model) }
        }
    }

    /**
     * 是否是同一天
     */
    fun isSameDay(date: Date): Boolean {
        // Compares calendar days through DateUtils.dayOf, not exact timestamps.
        return DateUtils.dayOf(date) == DateUtils.dayOf(selectedDate)
    }

    /**
     * 更新睡眠
     */
    fun updateSleepData(selectedDate: Date) {
        // The parameter shadows the selectedDate field, so only the passed date is used here.
        val convertDate = CommonUtils.convertDate(selectedDate)
        val sleepList = HealthDataStore.querySleepModels(convertDate, true)
        // 清空睡眠时间
        mBind.tvBedTime?.text = "--:--"
        LogUtils.i("睡眠分段时间 $sleepList")
        val totalSleep = HealthDataStore.getLongestSleepSegment(convertDate)
        val bedTime = HealthDataStore.querySleepModels(convertDate, true)
        LogUtils.i("查询睡眠 totalSleep  $totalSleep")
        // A null result or a null light value falls through to the placeholder entry with null
        // data and zero sleep.
        totalSleep?.light?.let {
            sleepChartData.clear()
            val sleepData = arrayListOf<SleepData>()
            val listSleepModelAM: ArrayList<SleepModel> = ArrayList()
            val listSleepModelPM: ArrayList<SleepModel> = ArrayList()
            sleepList.forEachIndexed { index, sleepModel ->
                if (((index != 0 || sleepModel.sleepMode != 0) && (index != (sleepList.size - 1) || sleepModel.sleepMode != 0))) {
                    sleepData.add(
                        SleepData(
                            mode = sleepModel.sleepMode,
                            duration = sleepModel.subTime
                        )
                    )
                    val sleepCalendar = Calendar.getInstance()
                    val time = sleepModel.time
                    // Stored times are seconds. For example, 3600 becomes 3_600_000 ms.
                    val timeMillis = time * 1000
                    sleepCalendar.timeInMillis = timeMillis
                    // Hour 12 counts as AM, so entries from 12:00 to 12:59 land in the AM list.
                    if (sleepCalendar[Calendar.HOUR_OF_DAY] <= 12) {
                        listSleepModelAM.add(sleepModel)
                    } else {
                        listSleepModelPM.add(sleepModel)
                    }
                }
            }
            sleepList.takeIf { it.isNotEmpty() }?.let {
                val firstModel = it[0]
                val modeLight = firstModel.sleepMode
                val size = it.size
                // When the leading entry is mode 0 it is excluded above, so the chart date comes
                // from the second entry instead. For example, [mode 0 at 22:00, mode 1 at 22:30,
                // …] gives 22:30.
                if (modeLight == 0 && size > 1) {
                    val time = it[1].time
                    sleepChartData.add(
                        SleepLineChartData(
                            chartData = sleepData,
                            totalSleep = totalSleep.light.toFloat(),
                            sleepDate = DateUtils.format(
                                "yyyy-MM-dd HH:mm:ss",
                                Date(time.times(1000))
                            )
                        )
                    )
                } else {
                    val time = it[0].time
                    sleepChartData.add(
                        SleepLineChartData(
                            chartData = sleepData,
                            totalSleep = totalSleep.light.toFloat(),
                            sleepDate = DateUtils.format(
                                "yyyy-MM-dd HH:mm:ss",
                                Date(time.times(1000))
                            )
                        )
                    )
                }
                if (totalSleep.time != 0L && bedTime.isNotEmpty()) {
                    // The bed time comes from the last entry of the list.
                    mBind.tvBedTime.text =
                        CommonUtils.formatTime(Date(bedTime.last().time.times(1000)))
                }
            } ?: run {
                // 没有任何有效数据
                sleepChartData.add(
                    SleepLineChartData(
                        null, 0F, null
                    )
                )
            }
        } ?: run {
            sleepChartData.clear()
            // 没有任何有效数据
            sleepChartData.add(
                SleepLineChartData(
                    null, 0F, null
                )
            )
        }

        totalSleep?.let {
            LogUtils.i("查询睡眠 返回有效数据  ${hashMapOf("totalSleep" to totalSleep, "sleepList" to sleepList)}  it  $it ")
        }
    }

    /**
     * 检查权限
     */
    fun checkPermissions() {
        DebugLog.log("permissionStateTip: 检测权限", CommonUtils.bluetoothConnectState)
        // Order matters here. Everything added before the first hasBoundDevice check is discarded
        // when no device is bound.
        val permissionList: MutableList<String> = PermissionConfig.permissions.toMutableList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissionList.add(Manifest.permission.FOREGROUND_SERVICE)
        }

        permissionList.add(Manifest.permission.ANSWER_PHONE_CALLS)

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S
        ) {
            permissionList.add(Manifest.permission.BLUETOOTH_SCAN)
        }

        if (android.os.Build.BRAND == "samsung" && permissionList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && permissionList.size == 1) {
            permissionList.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (!ServiceLocator.userManager().hasBoundDevice()) {
            // Without a bound device, only the entries added below survive this point.
            permissionList.clear()
        }

        if (Build.VERSION.SDK_INT >= 31)
            // With a bound device on API 31+, BLUETOOTH_SCAN is already in the list, so it is
            // checked and saved twice.
            permissionList.add(Manifest.permission.BLUETOOTH_SCAN)

        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)

        // API 30 and below uses the legacy BLUETOOTH permission. API 31+ needs BLUETOOTH_CONNECT
        // instead.
        if (android.os.Build.VERSION.SDK_INT <= 30)
            permissionList.add(Manifest.permission.BLUETOOTH)
        else
            permissionList.add(Manifest.permission.BLUETOOTH_CONNECT)

        if (!ServiceLocator.userManager().hasBoundDevice()) {
            // With no bound device and an empty device name, the list is emptied a second time.
            // The location and Bluetooth entries are only kept when a device name is known.
            if (ServiceLocator.syncManager().getDeviceInfo().deviceName == "")
                permissionList.clear()
        }

        if (ServiceLocator.userManager().hasBoundDevice())
            permissionList.addAll(CommonUtils.getRequiredPermissions())
        else {
            val statusArray = ArrayList<String>()
            // This is an else-if chain, so at most one entry is added, for the first failed state.
            // These entries are added even after the clear above.
            if (!CommonUtils.accessFineLocationState) {
                statusArray.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else if (!CommonUtils.bluetoothState) {
                statusArray.add(Manifest.permission.BLUETOOTH)
            } else if (!CommonUtils.bluetoothConnectState) {
                statusArray.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            permissionList.addAll(statusArray)
        }

        var permissionState = true
        for (permission in permissionList) {
            // -1 is PackageManager.PERMISSION_DENIED. The loop does not stop at the first denial,
            // so every permission gets recorded as granted or ungranted.
            if (ContextCompat.checkSelfPermission(
                    mActivity,
                    permission
                ) == -1
            ) {
                permissionState = false
                saveUngrantedPermission(permission)
            } else
                saveGrantPermission(permission)
        }

        //后台运行
        val packageName: String = mActivity.packageName
        val pm = mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
        // The app must be exempt from battery optimisation for this check to pass.
        var permissionStatus = pm.isIgnoringBatteryOptimizations(packageName)

        //通知使用权
        val enabledListeners = Settings.Secure.getString(mActivity.contentResolver, "enabled_notification_listeners")
        // A null setting counts as not enabled. The listener is matched as a substring of the
        // stored list.
        var notificationStatus = enabledListeners != null && enabledListeners.contains(AppConfig.notificationListener)

        // With no bound device, the battery and notification checks are forced to pass and never
        // trigger the tip.
        if (!ServiceLocator.userManager().hasBoundDevice()) {
            permissionStatus = true
            notificationStatus = true
        }

        if (notificationStatus) {
            // This flag is only ever set to true here and is never cleared.
            CommonUtils.notificationStatusFlag = true
        }

        //蓝牙
        val deviceInfo = ServiceLocator.syncManager().getDeviceInfo()
        var bluetoothStatus = true
        // Bluetooth is checked only when a device is bound or its name is known. Otherwise it
        // counts as on.
        if (ServiceLocator.userManager().hasBoundDevice() || deviceInfo.deviceName != "") {
            val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
            bluetoothStatus =
                if (bluetoothAdapter == null) {
                    // Device doesn't support Bluetooth
                    false
                } else
                    bluetoothAdapter.isEnabled
        }

        // The tip is shown if any one of the four checks fails, and hidden only when all pass.
        if (permissionState && permissionStatus && notificationStatus && bluetoothStatus) {
            showPermissionTip(false)
        } else {
            showPermissionTip(true)
        }
    }


}
