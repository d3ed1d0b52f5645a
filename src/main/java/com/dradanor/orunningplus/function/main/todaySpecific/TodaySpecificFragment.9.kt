package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import androidx.core.content.ContextCompat
import appcontext.AppContextProvider
import app.callbacks.ActionInvoker
import app.home.HomeView
import com.github.mikephil.charting.data.Entry
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import dateutil.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import todaycallbacks.BannerCallback
import todaycallbacks.BannerListener
import todaycallbacks.IconListener
import todaycallbacks.IndexedClickAction
import todaycallbacks.OnClickAction
import todaycallbacks.PullListener
import todaycallbacks.ToggleClickAction

//今日详情
class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), HomeView {

    // 控件显示标志（设备是否支持该卡片，对应位掩码中的位）
    var supportsCard0: Boolean = false
    var supportsCard1: Boolean = false
    var supportsCard2: Boolean = false
    var supportsCard3: Boolean = false
    var supportsCard4: Boolean = false
    var supportsCard6: Boolean = false
    var supportsCard7: Boolean = false
    var supportsCard11: Boolean = false
    var supportsCard14: Boolean = false
    var supportsCard15: Boolean = false
    var supportsCard16: Boolean = false
    var supportsCard17: Boolean = false
    var supportsCard18: Boolean = false

    // 卡片配置中各位的开关
    var showCard0: Boolean = false
    var showCard1: Boolean = false
    var showCard2: Boolean = false
    var showCard3: Boolean = false
    var showCard4: Boolean = false
    var showCard6: Boolean = false
    var showCard7: Boolean = false
    var showCard8: Boolean = false
    var showCard9: Boolean = false
    var showCard10: Boolean = false
    var showCard11: Boolean = false
    var showCard12: Boolean = false
    var showCard13: Boolean = false
    var showCard14: Boolean = false
    var showCard15: Boolean = false
    var showCard16: Boolean = false
    var showCard17: Boolean = false
    var showCard18: Boolean = false

    var card7Available: Boolean = false
    var basicDevice: Boolean = false

    // 支持的卡片位掩码
    var currentDevice: Int = 0

    /**
     * Assigned in initView. Reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var userInfo: UserInfoModel
    var remindDay: Int = 0
    var totalTarget: Float = 0f
    var defaultTarget: Float = 0f

    /**
     * Chart series are kept for the fragment's lifetime and are cleared before each refill, not
     * recreated.
     */
    val heartRateEntries = ArrayList<Entry>()
    val hrvEntries = ArrayList<Entry>()
    val glucoseEntries = ArrayList<Entry>()
    val weightEntries = ArrayList<Entry>()
    /**
     * Starts as the moment the fragment is created. The date and blood pressure views are first
     * loaded for this value.
     */
    var selectedDate: Date = Date()
    val hasSleep = false


    override fun initView() {
        card7Available = DateUtils.isCard7Enabled()
        val heightOffset = DateUtils.hasCardSettings()
        val abilityCode = SpUtils.getLong("oplayer_device_function_long", 0L)
        basicDevice = DateUtils.isBasicDevice()

        val obj = SpUtils.getInt("is_support_health_data_type", 0)

        // Health-type bits do not map to card numbers in order: bit 0 is card 14, bit 1 is card
        // 17, bit 2 is card 15, bit 3 is card 16 and bit 4 is card 18.
        supportsCard15 = isBitSet(2, obj)
        supportsCard16 = isBitSet(3, obj)
        supportsCard17 = isBitSet(1, obj)
        supportsCard18 = isBitSet(4, obj)
        supportsCard14 = isBitSet(0, obj)

        // A zero ability code on a basic device supports only cards 1 and 11. Every other support
        // flag keeps its false default.
        if (abilityCode == 0L && basicDevice) {
            supportsCard1 = true
            supportsCard11 = true
        } else {
            // Ability bits are scattered too: bit 0 is card 0, bit 1 is card 4, bit 2 is card 3,
            // bit 3 is card 2 and bit 13 is card 6. Card 7 does not come from the ability code at
            // all.
            supportsCard0 = (abilityCode and 1L) != 0L
            supportsCard1 = true
            supportsCard2 = ((abilityCode shr 3) and 1L) != 0L
            supportsCard3 = ((abilityCode shr 2) and 1L) != 0L
            supportsCard4 = ((abilityCode shr 1) and 1L) != 0L
            supportsCard6 = ((abilityCode shr 13) and 1L) != 0L
            supportsCard7 = DateUtils.isCard7Enabled()
            supportsCard11 = true
        }

        // Without stored card settings, every card is switched on. The support checks below still
        // decide what is actually visible.
        if (heightOffset) {

            // A zero ability code reads the default configuration rather than the saved one.
            if (abilityCode == 0L) {
                val defaultConfig = DateUtils.getDefaultCardConfig()
                showCard0 = isBitSet(0, defaultConfig)
                showCard1 = isBitSet(1, defaultConfig)
                showCard2 = isBitSet(2, defaultConfig)
                showCard3 = isBitSet(3, defaultConfig)
                showCard4 = isBitSet(4, defaultConfig)
                showCard6 = isBitSet(6, defaultConfig)
                showCard7 = isBitSet(7, defaultConfig)
                showCard8 = isBitSet(8, defaultConfig)
                showCard9 = isBitSet(9, defaultConfig)
                showCard10 = isBitSet(10, defaultConfig)
                showCard11 = isBitSet(11, defaultConfig)
                showCard12 = isBitSet(12, defaultConfig)
                showCard13 = isBitSet(13, defaultConfig)
                showCard14 = isBitSet(14, defaultConfig)
                showCard15 = isBitSet(15, defaultConfig)
                showCard16 = isBitSet(16, defaultConfig)
                showCard17 = isBitSet(17, defaultConfig)
                showCard18 = isBitSet(18, defaultConfig)
            } else {
                // The stored configuration is read here, before the support checks below overwrite
                // it through setCardConfig with the support mask. Moving this read after those
                // writes would make the show flags copy the support bits instead of the user's
                // choice.
                val cardConfig = DateUtils.getCardConfig()
                showCard0 = isBitSet(0, cardConfig)
                showCard1 = isBitSet(1, cardConfig)
                showCard2 = isBitSet(2, cardConfig)
                showCard3 = isBitSet(3, cardConfig)
                showCard4 = isBitSet(4, cardConfig)
                showCard6 = isBitSet(6, cardConfig)
                showCard7 = isBitSet(7, cardConfig)
                showCard8 = isBitSet(8, cardConfig)
                showCard9 = isBitSet(9, cardConfig)
                showCard10 = isBitSet(10, cardConfig)
                showCard11 = isBitSet(11, cardConfig)
                showCard12 = isBitSet(12, cardConfig)
                showCard13 = isBitSet(13, cardConfig)
                showCard14 = isBitSet(14, cardConfig)
                showCard15 = isBitSet(15, cardConfig)
                showCard16 = isBitSet(16, cardConfig)
                showCard17 = isBitSet(17, cardConfig)
                showCard18 = isBitSet(18, cardConfig)
            }

        } else {
            showCard0 = true
            showCard1 = true
            showCard2 = true
            showCard3 = true
            showCard4 = true
            showCard6 = true
            showCard7 = true
            showCard8 = true
            showCard9 = true
            showCard10 = true
            showCard11 = true
            showCard12 = true
            showCard13 = true
            showCard14 = true
            showCard15 = true
            showCard16 = true
            showCard17 = true
            showCard18 = true
        }

        // 按支持情况拼出卡片位掩码，8、9、10 位始终关闭
        currentDevice = setBit(0, 0, supportsCard0)
        // Bits 5, 12 and 13 are never set, so they always end up 0. Example: with only cards 1 and
        // 11 supported, the mask is 2 + 2048 = 2050.
        currentDevice = setBit(1, currentDevice, supportsCard1)
        currentDevice = setBit(2, currentDevice, supportsCard2)
        currentDevice = setBit(3, currentDevice, supportsCard3)
        currentDevice = setBit(4, currentDevice, supportsCard4)
        currentDevice = setBit(6, currentDevice, supportsCard6)
        currentDevice = setBit(7, currentDevice, supportsCard7)
        currentDevice = setBit(8, currentDevice, false)
        currentDevice = setBit(9, currentDevice, false)
        currentDevice = setBit(10, currentDevice, false)
        currentDevice = setBit(11, currentDevice, supportsCard11)
        currentDevice = setBit(14, currentDevice, supportsCard14)
        currentDevice = setBit(15, currentDevice, supportsCard15)
        currentDevice = setBit(16, currentDevice, supportsCard16)
        currentDevice = setBit(17, currentDevice, supportsCard17)
        currentDevice = setBit(18, currentDevice, supportsCard18)

        // Each unsupported card is hidden and its bit dropped. With an ability code of 0, the
        // stored mask is left alone for cards 0–4, 6 and 14–18.
        if (supportsCard0) {
            mBind.cardLayout0.visibility = View.VISIBLE
        } else {
            mBind.cardLayout0.visibility = View.GONE
            if (abilityCode != 0L) {
                val basic = DateUtils.isBasicDevice()
                // Bit 0 is not simply cleared here. It takes the basic-device state, so a basic
                // device keeps bit 0 set even without card 0 support.
                currentDevice = setBit(0, currentDevice, basic)
                // 更新
                DateUtils.setCardConfig(currentDevice)
            }
        }

        if (supportsCard1) {
            mBind.cardLayout1.visibility = View.VISIBLE
        } else {
            mBind.cardLayout1.visibility = View.GONE
            if (abilityCode != 0L) {
                currentDevice = setBit(1, currentDevice, false)
                // 更新
                DateUtils.setCardConfig(currentDevice)
            }
        }

        if (supportsCard2) {
            mBind.cardLayout2.visibility = View.VISIBLE
        } else {
            mBind.cardLayout2.visibility = View.GONE
            if (abilityCode != 0L) {
                currentDevice = setBit(2, currentDevice, false)
                // 更新
                DateUtils.setCardConfig(currentDevice)
            }
        }

        if (supportsCard3) {
            mBind.cardLayout3.visibility = View.VISIBLE
        } else {
            mBind.cardLayout3.visibility = View.GONE
            if (abilityCode != 0L) {
                currentDevice = setBit(3, currentDevice, false)
                // 更新
                DateUtils.setCardConfig(currentDevice)
            }
        }

        if (supportsCard4) {
            mBind.cardLayout4.visibility = View.VISIBLE
        } else {
            mBind.cardLayout4.visibility = View.GONE
            if (abilityCode != 0L) {
                currentDevice = setBit(4, currentDevice, false)
                // 更新
                DateUtils.setCardConfig(currentDevice)
            }
        }

        if (supportsCard6) {
            mBind.cardLayout6.visibility = View.VISIBLE
        } else {
            mBind.cardLayout6.visibility = View.GONE
            if (abilityCode != 0L) {
                currentDevice = setBit(6, currentDevice, false)
                // 更新
                DateUtils.setCardConfig(currentDevice)
            }
        }

        if (supportsCard7) {
            mBind.cardLayout7.visibility = View.VISIBLE
        } else {
            mBind.cardLayout7.visibility = View.GONE
            // Unlike most cards, the bits for 7, 8, 9, 10 and 11 are cleared and saved whatever
            // the ability code is.
            currentDevice = setBit(7, currentDevice, false)
            // 更新
            DateUtils.setCardConfig(currentDevice)
        }

        // Cards 8, 9 and 10 are always hidden and their bits always cleared, though click
        // listeners are still attached to them below.
        mBind.cardLayout8.visibility = View.GONE
        currentDevice = setBit(8, currentDevice, false)
        // 更新
        DateUtils.setCardConfig(currentDevice)

        mBind.cardLayout9.visibility = View.GONE
        currentDevice = setBit(9, currentDevice, false)
        // 更新
        DateUtils.setCardConfig(currentDevice)

        mBind.cardLayout10.visibility = View.GONE
        currentDevice = setBit(10, currentDevice, false)
        // 更新
        DateUtils.setCardConfig(currentDevice)

        if (supportsCard11) {
            mBind.cardLayout11.visibility = View.VISIBLE
        } else {
            mBind.cardLayout11.visibility = View.GONE
            currentDevice = setBit(11, currentDevice, false)
            // 更新
            DateUtils.setCardConfig(currentDevice)
        }

        if (supportsCard14) {
            mBind.cardLayout14.visibility = View.VISIBLE
        } else {
            mBind.cardLayout14.visibility = View.GONE
            if (abilityCode != 0L) {
                currentDevice = setBit(14, currentDevice, false)
                // 更新
                DateUtils.setCardConfig(currentDevice)
            }
        }

        if (supportsCard15) {
            mBind.cardLayout15.visibility = View.VISIBLE
        } else {
            mBind.cardLayout15.visibility = View.GONE
            if (abilityCode != 0L) {
                currentDevice = setBit(15, currentDevice, false)
                // 更新
                DateUtils.setCardConfig(currentDevice)
            }
        }

        if (supportsCard16) {
            mBind.cardLayout16.visibility = View.VISIBLE
        } else {
            mBind.cardLayout16.visibility = View.GONE
            if (abilityCode != 0L) {
                currentDevice = setBit(16, currentDevice, false)
                // 更新
                DateUtils.setCardConfig(currentDevice)
            }
        }

        if (supportsCard17) {
            mBind.cardLayout17.visibility = View.VISIBLE
        } else {
            mBind.cardLayout17.visibility = View.GONE
            if (abilityCode != 0L) {
                currentDevice = setBit(17, currentDevice, false)
                // 更新
                DateUtils.setCardConfig(currentDevice)
            }
        }

        if (supportsCard18) {
            mBind.cardLayout18.visibility = View.VISIBLE
        } else {
            mBind.cardLayout18.visibility = View.GONE
            if (abilityCode != 0L) {
                currentDevice = setBit(18, currentDevice, false)
                // 更新
                DateUtils.setCardConfig(currentDevice)
            }
        }

        DateUtils.getCardConfig()

        // The custom device entry appears only for a custom device whose mode string is "0".
        if (DateUtils.isCustomDevice() && DateUtils.getDeviceMode().equals("0")) {
            mBind.customDeviceLayout.visibility = View.VISIBLE
        } else {
            mBind.customDeviceLayout.visibility = View.GONE
        }

        // The reminder day and both targets are copied once here and are not refreshed when the
        // user info changes later.
        userInfo = ServiceLocator.getUserManager().getUserInfo()
        remindDay = userInfo.remindDay
        totalTarget = userInfo.totalTarget
        defaultTarget = userInfo.defaultTarget
        userInfo.isFahrenheit

        val item = mBind.ivToolbarIcon
        if (item != null) {

            // 使用统一的颜色，根据主题变化
            val iconColor = R.color.toolbarIconColor
            // If the color cannot be resolved through the context, the helper lookup is used
            // instead, so the icon still gets a tint.
            val argb = try {
                ContextCompat.getColor(AppContextProvider.getInstance().context, iconColor)
            } catch (e: Exception) {
                com.valbelia.bluetooth.conn.g.u("getColor Exception :", e.message)
                com.valbelia.bluetooth.conn.g.c(OSportApplication.helper, iconColor)
            }
            item.setColorFilter(argb)
        }

        updateDate(selectedDate)

        mBind.tvUserSummary.text = "${userInfo.displayValue}"

        setupLineChartWithColor("heart", mBind.lcSpecificHeart, heartRateEntries, ColorUtils.getColorCompat(R.color.red_heart_color))
        // 设置体温折线图
        setupLineChartWithColor("temp", mBind.lcSpecificTemp, hrvEntries, ColorUtils.getColorCompat(R.color.calories_deep_red))
        // 设置血糖折线图
        setupGlucoseLineChart(mBind.lcSpecificBloodGlucose, glucoseEntries)
        // 设置体重折线图
        setupWeightLineChart(mBind.lcSpecificWeight, weightEntries)

        styleBarChartWithOffset(mBind.bcSpecificMain)
        styleBarChartNoOffset(mBind.bcSpecificFirst)
        styleBarChartNoOffset(mBind.bcSpecificSecond)
        styleBarChartNoOffset(mBind.bcSpecificThird)

        refreshBloodPressure(selectedDate)

        // Ends any refresh animation before the pull listener is attached below.
        mBind.refreshLayout.finishRefresh()
        LogUtils.log("当前线程: ${Thread.currentThread().name}")

        mBind.refreshLayout.refreshListener = PullListener(this)

        val stringResource1 = com.valbelia.bluetooth.conn.g.k(
            OSportApplication.helper,
            R.string.refresh_last_update, "getString(...)"
        )
        // The label is wrapped in single quotes so SimpleDateFormat treats its letters as literal
        // text. The label itself must not contain a single quote, or the quoted section would end
        // early. The header then shows the label followed by day-month and 24-hour time.
        val stringResource = "'${stringResource1}' dd-MM HH:mm"
        mBind.refreshHeader.setTimeFormat(SimpleDateFormat(stringResource, Locale.getDefault()))
        mBind.bannerView.setIconListeren(IconListener(this))
        mBind.bannerView.setListener(BannerListener(this))

        // These indices are the action codes the listeners dispatch on. Reusing a number would
        // send two views to the same action.
        mBind.ivToolbarIcon.setOnClickListener(IndexedClickAction(this, 1))
        mBind.headerEntry1.setOnClickListener(IndexedClickAction(this, 12))
        mBind.headerEntry2.setOnClickListener(IndexedClickAction(this, 18))
        mBind.headerEntry3.setOnClickListener(IndexedClickAction(this, 23))
        mBind.headerEntry4.setOnClickListener(IndexedClickAction(this, 28))
        mBind.headerEntry5.setOnClickListener(IndexedClickAction(this, 29))
        // Toggle indices run 0–3 in listener order rather than matching card numbers, so card 6 is
        // index 2 and card 11 is index 3.
        mBind.cardLayout0.setOnClickListener(ToggleClickAction(this, 0))
        mBind.cardLayout1.setOnClickListener(ToggleClickAction(this, 1))
        mBind.cardLayout6.setOnClickListener(ToggleClickAction(this, 2))
        mBind.cardLayout11.setOnClickListener(ToggleClickAction(this, 3))

        mBind.cardLayout3.setOnClickListener(IndexedClickAction(this, 2))
        mBind.measureEntry1.setOnClickListener(IndexedClickAction(this, 3))
        mBind.measureEntry2.setOnClickListener(IndexedClickAction(this, 4))
        mBind.measureEntry3.setOnClickListener(IndexedClickAction(this, 5))
        mBind.crpRingEntry.setOnClickListener(IndexedClickAction(this, 6))

        // 主动测量设备或戒指
        if (SpUtils.getBoolean("device_active_measurement", false) || SpUtils.getBoolean("device_ring", false)) {
            mBind.measureEntry1.visibility = View.VISIBLE
            mBind.measureEntry2.visibility = View.VISIBLE
            mBind.measureEntry3.visibility = View.VISIBLE

            // The ring entry additionally requires the current device type to be exactly
            // "DEVICE_CRP_RING".
            if (ServiceLocator.getDeviceManager().getCurrentDevice().deviceType == "DEVICE_CRP_RING") {
                mBind.crpRingEntry.visibility = View.VISIBLE
            }
            mBind.measureEntry4.visibility = View.VISIBLE
            mBind.measureEntry5.visibility = View.VISIBLE

        }

        mBind.cardLayout4.setOnClickListener(IndexedClickAction(this, 7))
        mBind.cardLayout2.setOnClickListener(IndexedClickAction(this, 8))
        mBind.extraEntry1.setOnClickListener(IndexedClickAction(this, 9))
        mBind.extraEntry2.setOnClickListener(IndexedClickAction(this, 10))
        mBind.cardLayout9.setOnClickListener(IndexedClickAction(this, 11))
        mBind.customDeviceLayout.setOnClickListener(IndexedClickAction(this, 13))
        mBind.cardLayout7.setOnClickListener(IndexedClickAction(this, 14))
        mBind.cardLayout8.setOnClickListener(IndexedClickAction(this, 15))
        mBind.cardLayout10.setOnClickListener(IndexedClickAction(this, 16))
        mBind.extraEntry3.setOnClickListener(IndexedClickAction(this, 17))

        val detailEntry1Ref = kotlin.jvm.internal.x_2()
        val detailEntry2Ref = kotlin.jvm.internal.x_2()
        val detailEntry3Ref = kotlin.jvm.internal.x_2()
        val detailEntry4Ref = kotlin.jvm.internal.x_2()
        val detailEntry5Ref = kotlin.jvm.internal.x_2()
        val detailEntry6Ref = kotlin.jvm.internal.x_2()
        val detailEntry7Ref = kotlin.jvm.internal.x_2()
        val detailEntry8Ref = kotlin.jvm.internal.x_2()
        val detailEntry10Ref = kotlin.jvm.internal.x_2()
        val detailEntry11Ref = kotlin.jvm.internal.x_2()
        val detailEntry12Ref = kotlin.jvm.internal.x_2()
        val detailEntry15Ref = kotlin.jvm.internal.x_2()
        val detailEntry14Ref = kotlin.jvm.internal.x_2()
        val detailEntry13Ref = kotlin.jvm.internal.x_2()
        val detailEntry16Ref = kotlin.jvm.internal.x_2()

        // Each detail entry gets its own holder together with its index. Index 0–14 follows view
        // order, and detail entry 9 uses an indexed action instead.
        mBind.detailEntry1.setOnClickListener(OnClickAction(detailEntry1Ref, this, 0))
        mBind.detailEntry2.setOnClickListener(OnClickAction(detailEntry2Ref, this, 1))
        mBind.detailEntry3.setOnClickListener(OnClickAction(detailEntry3Ref, this, 2))
        mBind.detailEntry4.setOnClickListener(OnClickAction(detailEntry4Ref, this, 3))
        mBind.detailEntry5.setOnClickListener(OnClickAction(detailEntry5Ref, this, 4))
        mBind.detailEntry6.setOnClickListener(OnClickAction(detailEntry6Ref, this, 5))
        mBind.detailEntry7.setOnClickListener(OnClickAction(detailEntry7Ref, this, 6))
        mBind.detailEntry8.setOnClickListener(OnClickAction(detailEntry8Ref, this, 7))
        mBind.detailEntry9.setOnClickListener(IndexedClickAction(this, 19))
        mBind.detailEntry10.setOnClickListener(OnClickAction(detailEntry10Ref, this, 8))
        mBind.detailEntry11.setOnClickListener(OnClickAction(detailEntry11Ref, this, 9))
        mBind.cardLayout14.setOnClickListener(IndexedClickAction(this, 20))
        mBind.detailEntry12.setOnClickListener(OnClickAction(detailEntry12Ref, this, 10))
        mBind.measureEntry4.setOnClickListener(IndexedClickAction(this, 21))
        mBind.cardLayout17.setOnClickListener(IndexedClickAction(this, 22))
        mBind.detailEntry13.setOnClickListener(OnClickAction(detailEntry13Ref, this, 11))
        mBind.cardLayout16.setOnClickListener(IndexedClickAction(this, 24))
        mBind.detailEntry14.setOnClickListener(OnClickAction(detailEntry14Ref, this, 12))
        mBind.measureEntry5.setOnClickListener(IndexedClickAction(this, 25))
        mBind.cardLayout15.setOnClickListener(IndexedClickAction(this, 26))
        mBind.detailEntry15.setOnClickListener(OnClickAction(detailEntry15Ref, this, 13))
        mBind.cardLayout18.setOnClickListener(IndexedClickAction(this, 27))
        mBind.detailEntry16.setOnClickListener(OnClickAction(detailEntry16Ref, this, 14))

        refreshTodayColors()

        checkPermissions()

        BannerHelper.getTodayBanner(
            BannerCallback(this@TodaySpecificFragment, 0),
            ActionInvoker(this@TodaySpecificFragment, 26)
        )
    }


    /**
     * Fills hrvEntries, the series drawn on the temperature chart, and replaces any previous
     * points.
     */
    fun showTempData(tempList: List<TempModel>) {
        com.valbelia.bluetooth.conn.g.z("showtempdate ", tempList)
        hrvEntries.clear()
        mBind.tvTempTime.setText("00:00")
        if (tempList.isNotEmpty()) {
            tempList.forEach { item ->
                val date = Date(item.time * 1000)

                val hour: Int = TimeUtils.getHour(date) * 60
                val minute: Int = TimeUtils.getMinute(date) + hour
                // The x value is minutes since midnight divided by 10. Example: 14:30 is 870
                // minutes, giving x = 87.0.
                hrvEntries.add(Entry(minute.toFloat() / 10, item.tempValue))
                DateUtils.formatTime(date)
                // The label is overwritten for each item, so it ends on the last item's time. An
                // empty list leaves "00:00".
                mBind.tvTempTime.setText(DateUtils.formatTime(date))
            }
        }
    }

    /**
     * Shows the time of the chosen weight record. The entries are cleared even when the list is
     * empty, but the chart is only redrawn when there is at least one record.
     */
    fun showWeightData(weightList: List<WeightModel>) {
        weightEntries.clear()
        mBind.tvWeightTime.setText("00:00")
        if (weightList.isNotEmpty()) {
            val model: WeightModel = kotlin.collections.n_2.M(weightList)
            val date = Date(model.time * 1000)
            mBind.tvWeightTime.setText(DateUtils.formatTime(date))

            // 更新数据
            updateWeightChart()
        }
        LogUtils.log("showtempdateweight== ${weightList}++${weightEntries}")
    }


    override fun lazyLoadData() {

    }

}
