/*
 * This fragment shows one day's wave chart for a single health metric, chosen by the integer
 * "TodayDataType" argument. initView maps that integer to a configure method, which sets
 * chartType, hasDeviceSupport, the label texts and chartColor. prepareChart and updateWaveColors
 * then read those fields, so the configure step must run first. Sticky EventBus messages keyed
 * "TodayDate" update selectedDate and push it to mBind.c. The bus is registered in onStart and
 * unregistered in onDestroy.
 */
package com.dradanor.orunningplus.function.details.limit

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.just.agentweb.R
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.TempEntry
import com.dradanor.orunningplus.databinding.FragmentLimitWaveBinding
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import res.StringRes
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class LimitWaveFragment : BaseFragment<FragmentLimitWaveBinding>(), OnChartValueSelectedListener {
    /**
     * The address is read once, when the fragment is constructed, so a later change to
     * AppState.macAddress is not seen here.
     */
    val deviceAddress: String = com.dradanor.orunningplus.manager.AppState.macAddress
    // 常量定义
    companion object {
        /**
         * KEY_TODAY_DATA_TYPE is an argument key and KEY_TODAY_DATE is an event key; the other
         * four are preference keys read through SpUtils.getBoolean with a default of false.
         */
        private const val KEY_TODAY_DATA_TYPE = "TodayDataType"
        private const val KEY_DEVICE_ACTIVE = "device_active_measurement"
        private const val KEY_DEVICE_RING = "device_ring"
        private const val KEY_TEMP_SUPPORT = "is_temp_support"
        private const val KEY_RESTING_HR = "resting_heart_rate"
        private const val KEY_TODAY_DATE = "TodayDate"
    }

    // 状态变量
    var chartColor: Int = 0
    /**
     * Decides whether prepareChart shows button a.
     */
    var hasDeviceSupport = false
    var selectedDate: Date = Date()

    // 数据类型
    var dataType: Int = 1
    var chartType: String = "heartrate"


    // 初始化数据源
    val heartRateEntries = arrayListOf<HeartRateEntry>().apply {
        add(HeartRateEntry())
    }

    val tempEntries = arrayListOf<TempEntry>().apply {
        add(TempEntry())
    }

    // 显示文本
    var valueText1: String = "-"
    var valueText2: String = "-"
    var valueText3: String = "-"

    override fun getLayoutId(): Int = LayoutIds.fragment_limit_wave

    override fun initInjector() {
        // 空实现
    }

    override fun initView() {
        // 获取数据类型参数
        arguments?.let {
            // A missing argument keeps the default of 1, which selects the heart-rate setup.
            dataType = it.getInt(KEY_TODAY_DATA_TYPE, 1)
        }

        // 设置图表时间模式
        mBind.c.setTimeModel(0)

        // 根据数据类型配置界面
        when (dataType) {
            1 -> configureHeartRateView()
            3 -> configureTempView()
            4 -> configureSpO2View()
            10 -> configureGlucoseView()
            15 -> configureHrvView()
            18 -> configureRespRateView()
        }

        // 设置图表监听器
        mBind.c.setListener(WaveChartListener(this))

        // 显示操作按钮
        prepareChart()

        // 应用颜色主题
        if (getglobalTextColor1() != "") {
            applyColorTheme()
        }

        // 设置按钮点击监听器
        setupButtonListeners()
    }
    /**
     * Views j, l, t, u, s and q get the global text color and the rest get the gray one;
     * parseColorOrWhite is used for each.
     */
    private fun applyColorTheme() {
        mBind.run {
            j.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            i.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            h.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            l.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            m.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            g.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            t.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            u.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            s.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            p.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            n.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            o.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            q.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            r.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
        }
    }
    private fun setupButtonListeners() {
        // All three views share one listener class and are told apart by the index 0, 1 or 2.
        mBind.a.setOnClickListener(BtnClickListener(this, 0))
        mBind.b.setOnClickListener(BtnClickListener(this, 1))
        mBind.k.setOnClickListener(BtnClickListener(this, 2))
    }
    /**
     * 配置心率视图
     */
    private fun configureHeartRateView() {
        chartType = "heartrate"
        // Either preference alone is enough to enable support.
        hasDeviceSupport = SpUtils.getBoolean(KEY_DEVICE_ACTIVE, false) ||
                SpUtils.getBoolean(KEY_DEVICE_RING, false)

        // 设置标签
        setLabels(
            StringRes.respiratory_unit, StringRes.sport_chart_hr_zone, StringRes.respiratory_unit,
            StringRes.respiratory_unit, StringRes.manage_hr, StringRes.heartrate_bottom_desc
        )

        // 设置颜色
        chartColor = resources.getColor(ColorRes.red_heart_color)
    }

    /**
     * 配置体温视图
     */
    private fun configureTempView() {
        chartType = "bodytemperature"

        val deviceInfo: DeviceInfoModel? = ServiceLocator.getUserManager().deviceInfo

        // When deviceInfo is null, the safe call yields null, which is not equal to the string, so
        // only the preference decides.
        hasDeviceSupport = deviceInfo?.deviceType == "DEVICE_EVMERO" ||
                SpUtils.getBoolean(KEY_TEMP_SUPPORT, false)

        // 设置标签
        setLabels(
            StringRes.temp_unit, StringRes.body_temp_range, StringRes.temp_unit,
            StringRes.temp_unit, StringRes.body_temperature, StringRes.body_temp_bottom_desc
        )

        // The literal is never empty, so this branch always parses "#ff5500".
        chartColor = if (TextUtils.isEmpty("#ff5500")) Color.WHITE else Color.parseColor("#ff5500")
    }

    /**
     * 配置血氧视图
     */
    private fun configureSpO2View() {
        chartType = "bloodoxygen"
        hasDeviceSupport = SpUtils.getBoolean(KEY_DEVICE_ACTIVE, false) ||
                SpUtils.getBoolean(KEY_DEVICE_RING, false)

        // SpO2 特殊配置
        mBind.i.visibility = View.GONE
        // bindLabel returns the binding, so .n reaches a sibling view on the same binding.
        bindLabel(StringRes.blood_oxygen_report_range, mBind.m).n.visibility = View.GONE
        mBind.o.visibility = View.GONE
        bindLabel(StringRes.str_main_sp02, mBind.q)
            .r.text = getString(StringRes.blood_oxygen_report_bottom_desc)

        chartColor = resources.getColor(ColorRes.colorLimitStep)
    }

    /**
     * 配置血糖视图
     */
    private fun configureGlucoseView() {
        chartType = "bloodglucose"
        hasDeviceSupport = SpUtils.getBoolean(KEY_DEVICE_ACTIVE, false) ||
                SpUtils.getBoolean(KEY_DEVICE_RING, false)

        // 血糖特殊配置
        mBind.i.visibility = View.GONE
        bindLabel(StringRes.blood_glucose_range, mBind.m).n.visibility = View.GONE
        mBind.o.visibility = View.GONE
        bindLabel(StringRes.blood_glucose, mBind.q)
            .r.text = getString(StringRes.blood_glucose_bottom_desc)

        chartColor = if (TextUtils.isEmpty("#eb2629")) Color.WHITE else Color.parseColor("#eb2629")
    }

    /**
     * 配置HRV视图
     */
    private fun configureHrvView() {
        chartType = "hrv"
        hasDeviceSupport = SpUtils.getBoolean(KEY_DEVICE_ACTIVE, false) ||
                SpUtils.getBoolean(KEY_DEVICE_RING, false)

        setLabels(
            StringRes.millisecond_unit, StringRes.hrv_range, StringRes.millisecond_unit,
            StringRes.millisecond_unit, StringRes.hrv, StringRes.hrv_bottom_desc
        )

        chartColor = resources.getColor(ColorRes.chartViewRed)
    }

    /**
     * 配置呼吸频率视图
     */
    private fun configureRespRateView() {
        chartType = "respiratoryrate"
        hasDeviceSupport = SpUtils.getBoolean(KEY_DEVICE_ACTIVE, false) ||
                SpUtils.getBoolean(KEY_DEVICE_RING, false) ||
                SpUtils.getBoolean(KEY_RESTING_HR, false)

        // 设置标签
        setLabels(
            StringRes.respiratory_unit, StringRes.respiratory_range, StringRes.respiratory_unit,
            StringRes.respiratory_unit, StringRes.main_respiratory_rate,
            StringRes.respiratory_rate_bottom_desc
        )

        chartColor = resources.getColor(ColorRes.chartViewBlue)
    }

    /**
     * 设置标签文本
     */
    private fun setLabels(
        l1: Int, l2: Int, l3: Int, l4: Int, l5: Int,
        l6: Int
    ) {
        // Each bindLabel call returns the binding and the next view is taken from it, which gives
        // the pairs l1→i, l2→m, l3→n, l4→o, l5→q, with l6 as r's text.
        val m = bindLabel(l1, mBind.i).m
        val n = bindLabel(l2, m).n
        val o = bindLabel(l3, n).o
        val q = bindLabel(l4, o).q
        bindLabel(l5, q).r.text = getString(l6)
    }

    /**
     * 交给 ChildAwardUtils 处理标签并返回当前绑定
     */
    private fun bindLabel(res: Int, view: ThemeTextView): FragmentLimitWaveBinding =
        ChildAwardUtils.findBinding(this, res, view) as FragmentLimitWaveBinding

    /**
     * 显示操作按钮
     */
    private fun prepareChart() {
        // Button a is only ever made visible here, never hidden, so without support it keeps its
        // layout visibility; b is always shown.
        if (hasDeviceSupport) {
            mBind.a.visibility = View.VISIBLE
        }
        mBind.b.visibility = View.VISIBLE
    }

    /**
     * 更新波形颜色
     */
    fun updateWaveColors() {
        // With no theme, only the line takes chartColor; with a theme, three colors come from the
        // global text color, and Color.parseColor throws IllegalArgumentException on a malformed
        // string.
        if (getglobalTextColor1() == "") {
            mBind.e.lineColor = chartColor
        } else {
            val s = getglobalTextColor1()
            mBind.e.rightColorBottom =
                if (s != "" && !TextUtils.isEmpty(s)) Color.parseColor(s) else Color.WHITE

            val s1 = getglobalTextColor1()
            mBind.e.selectLeftColor =
                if (s1 != "" && !TextUtils.isEmpty(s1)) Color.parseColor(s1) else Color.WHITE

            val s2 = getglobalTextColor1()
            mBind.e.lineColor =
                if (s2 != "" && !TextUtils.isEmpty(s2)) Color.parseColor(s2) else Color.WHITE
        }

        // These colors and the alpha of 80 are set on both paths, whatever the theme.
        mBind.e.selectRightColor = chartColor
        mBind.e.wavePathColor = chartColor
        mBind.e.wavePathAlpha = 80
    }

    override fun onNothingSelected() {
        // 空实现
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // 空实现
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
        // 空实现
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onStart.
        unRegisterEventBus(this)
    }

    /**
     * Because the subscription is sticky, the last posted event is delivered as soon as the
     * fragment registers; POSTING runs the handler on the poster's thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.key == KEY_TODAY_DATE) {
            // The cast throws if an event with this key carries a value that is not a Date.
            selectedDate = event.value as Date
            LogUtils.logMessage("onGetEvent $selectedDate")
            mBind.c.setDayTime(selectedDate)
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }
}
