package com.dradanor.orunningplus.function.main.todaySpecific

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ble2.BleHelper
import app.home.HomePresenter
import app.home.HomeView
import app.manual.listener.DetectionItem
import app.worker.DispatchRunnable
import com.just.agentweb.R
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionAdapter
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.PreferenceUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import detection.ManualItemClickListener
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popup.PopupDismissListener
import res.StringRes
import time.TimeFormatter
import welcome.WelcomeHelper
import java.util.Date
import java.util.LinkedHashSet

class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), HomeView {

    private lateinit var popupWindow: PopupWindow
    private var isStepsEnabled = false
    private var isAutoRefresh = false
    
    override fun showBodyComposition(bodyCompositionModel: BodyCompositionModel?) {
        // Unit suffix follows the stored weight unit: 1 picks lbs and 2 picks st. Any other value,
        // including the default 0, falls back to kg.
        val unit = when(PreferenceUtils.getInt("CURR_UNIT_WEIGHT", 0)){
            1 -> {
                //lbs
                "lbs/\u33A1"
            }
            2 -> {
                //st
                "st/\u33A1"
            }
            else -> {
                //kg
                "kg/\u33A1"
            }
        }
        // Placeholders are written first, so a null model or a zero reading shows zeros instead of
        // whatever was shown for a previous date.
        mBind.c2.text = "00:00"
        mBind.y1.text = "0.0" + unit
        mBind.A1.text = "0%"
        mBind.C1.text = "0%"


        bodyCompositionModel?.let {
            // The card is only made visible when it is currently hidden and emoBreathCardFlag is
            // set. Bit 10 of currentState is then set and the whole state is saved under
            // "SPECIFIC_MODEL".
            if (mBind.g.visibility == View.GONE) {
                if (emoBreathCardFlag){
                    mBind.g.visibility = View.VISIBLE
                    currentState = updateStateBit(10, currentState, true)
                    PreferenceUtils.putInt(currentState, "SPECIFIC_MODEL")
                }else{
                    mBind.g.visibility = View.GONE
                }
            }

            var weightFloat:Float = it.getWeight()
            var fatFloat :Float = it.getFatRate()
            var musFloat:Float = it.getMuscleRate()
            var timeL = bodyCompositionModel.getTime()
            // getTime() is in seconds and Date expects milliseconds, so 60 becomes 60000.
            var timeDate = Date(timeL * 1000)
            mBind.c2?.text  = DateUtils.formatTime(timeDate)

            // Each value replaces its placeholder only when it is positive. Zero or negative
            // readings keep "0.0" or "0%".
            if(weightFloat > 0F) mBind.y1?.text =ResourceUtils.formatWeight(bodyCompositionModel.getWeight()) + unit
            if(fatFloat > 0F)  mBind.A1?.text = fatFloat.toString() + "%"
            if(musFloat > 0F)  mBind.C1?.text = musFloat.toString() + "%"
        }
        Logger.log("showBodyComposition $bodyCompositionModel")

    }

    private var bpEnabled = false
    override fun showHeartRate(firstValue: Int?, secondValue: Int?, thirdValue: Int?) {
        // healthDataSupported decides visibility first. A cleared bpCardFlag then forces the card
        // visible whatever that decision was.
        if (healthDataSupported) {
                mBind.v.visibility = View.VISIBLE

        } else {
            mBind.v.visibility = View.GONE
        }
        if (!bpCardFlag){
            mBind.v.visibility = View.VISIBLE
        }
        mBind.S2.text = "0"
        mBind.T2.text = "0"

        // firstValue must not be null, or this throws NullPointerException. secondValue and
        // thirdValue are not used.
        val intValue = firstValue!!
        activity?.runOnUiThread(androidx.core.content.res.a_2(this, intValue, 4))
    }
    private var bpCardFlag = false
    private var ecgCardVisible: Boolean = false
    private var emoBreathCardFlag = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.log("回调到fragment")
        // Only requestCode 1 with resultCode 2 is handled, and data must then be non-null. If the
        // "yyyy-MM-dd" parse yields null, neither the view nor selectedDate changes.
        if (1 == requestCode) {
            if (2 == resultCode) {
                val date = data!!.getStringExtra("SELECT_DATE")

                //刷新数据
                DateUtils.parseDate(date, "yyyy-MM-dd")?.let {
                    updateDate(it)
                    //保存
                    selectedDate = it
                }
                BleHelper.printLog("接收到选择值 ",date)
            }
        }
    }

    private val dataHR = java.util.ArrayList<Int>()
    private var currentState = 0
    private lateinit var presenter: HomePresenter
    lateinit var userInfo: UserInfoModel
    private var chartDays: Int = 0
    private var chartScale: Float = 0F
    private var calorieGoal:Float = 0F

    private var healthDataSupported = false
    private var isBatteryVisible: Boolean = false
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        // presenter is lateinit and may never have been assigned, so the guard avoids
        // UninitializedPropertyAccessException before clearing its view reference.
        if (::presenter.isInitialized) {
            getPresenter().view = null
        }
    }
    private  var isSyncing  = false

    private var dateTimePattern: String? = null
    /**
     * Delivered on the main thread, so branches may touch views directly. What data holds depends
     * on the type string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage<Any>) {
        val strType = event.type
        val strData = event.data
        when (strType) {
            "BLUETOOTH_MESSAGE" -> {
                when (strData) {
                    "CONNECTION_SUCCESS" -> {
                        Logger.log("连接成功  " + ServiceLocator.getDeviceManager().getDeviceName() + " ")
                        updateConnectState(true)
                        mBind.q1?.h()
                    }
                    "CONNECTION_FAILED_RECONNECT", "CONNECTION_FAILED" -> {
                        updateConnectState(false)
                    }
                    "CONNECTIONNTING" -> {//正在连接中

                        mBind.S.setImageResource(DrawableRes2.today_disconnect)
                        mBind.K1.text = OSportApplication.getInstance().resources.getString(StringRes.device_state_connecting)

                    }

                    else -> {

                    }
                }
            }
            "UPDATE_TYPE_BATTERY" -> {
                refreshTodayColors()
            }

            "UPDATE_TYPE_STEP" -> {//健康数据 当前选择日期和现在同一天则刷新
                // Unlike the other update types, this checks the date carried by the event, so
                // data must be a Date or the cast throws.
                if (isSameDay(strData as Date)) {
                    getPresenter().updateStep(selectedDate)
                }
            }
            "UPDATE_TYPE_HR" -> {//健康数据 当前选择日期和现在同一天则刷新
                if (isSameDay(Date())) {
                    getPresenter().updateHeartRate(selectedDate)
                }
            }
            "UPDATE_TYPE_TEMP" -> {//健康数据 当前选择日期和现在同一天则刷新
                if (isSameDay(Date())) {
                    getPresenter().updateTemp(selectedDate)
                }
            }
            "UPDATE_TYPE_BP" -> {//健康数据 当前选择日期和现在同一天则刷新
                if (isSameDay(Date())) {
                    getPresenter().updateBp(selectedDate)
                }
            }
            "UPDATE_TYPE_BO" -> {//健康数据 当前选择日期和现在同一天则刷
                if (isSameDay(Date())) {
                    getPresenter().updateBo(selectedDate)
                }
            }
            "authorize_complete", "bluetooth_enabled_change" -> {
                checkPermissions()
            }
            "event_change_unit" -> {

                val stringArray = arrayOf(
                    OSportApplication.getInstance().getString(StringRes.kmdistanceunit),
                    OSportApplication.getInstance().getString(StringRes.imdistanceunit)
                )
                // CURR_UNIT 1 selects the second label. Any other value uses the first.
                var unitValue = PreferenceUtils.getInt("CURR_UNIT", 0)

                if (unitValue == 1) {
                    mBind.b1.setCenterAndBottom(stringArray[1])
                    mBind.c1.setCenterAndBottom(stringArray[1])
                    mBind.s1.text = stringArray[1]

                } else {
                    mBind.b1.setCenterAndBottom(stringArray[0])
                    mBind.c1.setCenterAndBottom(stringArray[0])
                    mBind.s1.text = stringArray[0]
                }
            }
            "event_change_unit_temperature" -> {
                val unitValue = PreferenceUtils.getInt("CURR_UNIT_TEMP", 0)
                //华氏度
                if (unitValue == 1) {
                    mBind.c3?.text = OSportApplication.getInstance()
                        .getString(StringRes.temp_fahrenheit_unit)

                } else {
                    // Any value other than 1 uses temp_unit.
                    mBind.c3?.text = OSportApplication.getInstance().getString(StringRes.temp_unit)

                }

            }

            "SELECT_TARGET" -> {
                // Goals are reloaded from the current user before d1 is invalidated, so the redraw
                // uses the new targets.
                userInfo = ServiceLocator.getDeviceManager().getUserInfo()
                chartDays = getCurrentUser().getStepGoal()
                chartScale = getCurrentUser().getDistanceGoal()
                calorieGoal = getCurrentUser().getCalorieGoal()
                mBind.d1.invalidate()
                Logger.log("不是实时数据存储SELECT_TARGET")
            }
            "event_change_unit_format" -> {
                mBind.B.setDayTime2(selectedDate)
            }
            "event_change_menstrual_cycle" -> {

                var userGoogleDriveEveryDayData = PreferenceUtils.getInt("google_dirve_syn_every_day", 0)
                // l is shown only when the women's health switch has been turned on and
                // first_selected_mode is still "0".
                if (PreferenceUtils.getBoolean("first_womens_health_button_open", false) &&
                        PreferenceUtils.getString(
                            "first_selected_mode",
                            "0"
                        ) == "0"
                ) {
                    mBind.l.visibility = View.VISIBLE
                } else {
                    mBind.l.visibility = View.GONE
                }
            }

            9 -> {
                updateDate(selectedDate)
            }
            "TIME_REFRESH_MESSAGE" -> {//健康数据 当前选择日期和现在同一天则刷
                updateDate(Date())
            }
            "UPDATE_TYPE_PRESSURE" -> {
                if (isSameDay(Date())) {
                    getPresenter().updatePressure(selectedDate)
                }
            }
            "update_type_weight" -> {
                if (isSameDay(Date())) {
                    getPresenter().updateWeight(selectedDate)
                }
            }
            "update_type_bloodglucose" -> {//健康数据 当前选择日期和现在同一天则刷
                if (isSameDay(Date())) {
                    getPresenter().updateBloodGlucose(selectedDate)
                }
            }


            "ECG_DETAIL_DATA"->{
                if(strData != null){
                    // data must be an ECGModel. Bit 8 of currentState is set and saved so the
                    // card's state persists.
                    var ecgModel = strData as ECGModel
                    mBind.i?.visibility = View.VISIBLE
                    mBind?.M1?.text = DateUtils.formatDateTime(Date(ecgModel.getTime() * 1000))
                    mBind.Z?.setData(ecgModel.getData(), 1)
                    currentState = updateStateBit(8, currentState, true)
                    PreferenceUtils.putInt(currentState, "SPECIFIC_MODEL")
                }


            }

            "update_type_body_composition" -> {
                if (isSameDay(Date())) {
                    Logger.log("刷新身体成分")
                    getPresenter().updateBodyComposition(selectedDate)
                }else{
                    Logger.log("不是实时数据存储")
                }
            }

            "update_type_hrv" -> {
                if (isSameDay(Date())) {
                    getPresenter().updateHrv(selectedDate)
                }
            }
            "update_type_fatigue" -> {
                if (isSameDay(Date())) {
                    getPresenter().updateFatigue(selectedDate)
                }
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // Stops the task started in onStart. It restarts only on the next onStart, not on resume.
        mBind.o1.killDelayedTask()
    }

    override fun onResume() {
        super.onResume()

        //同步数据显示状态
        updateConnectState(ServiceLocator.getUserManager().isConnected())
        // Connected: colours are refreshed. Not connected but signed in: q1.h() runs, the same
        // call made on CONNECTION_SUCCESS.
        if(ServiceLocator.getUserManager().isConnected()){
            refreshTodayColors()
        }else{
            //需要做第一次没有同步成功手动刷新一遍
            if(WelcomeHelper.isSignedIn()){
                mBind?.q1?.h()
            }
        }

    }



    override fun onStart() {
        super.onStart()
        // Paired with unRegisterEventBus in onDetach, not in onStop.
        registerEventBus(this)
        updateConnectState(ServiceLocator.getUserManager().isConnected())
        mBind.o1.executeDelayedTask()

    }
    private var selectedDate = Date()

    override fun showBO(bodyOxygenModel: BOModel?, BO_STATE: Int, MAX_BO: Int) {
        // BO_STATE and MAX_BO are not forwarded. Only the model reaches the UI-thread runnable.
        activity?.runOnUiThread(DispatchRunnable(9, this, bodyOxygenModel))
    }

    private val hasSleep: Boolean = false

    /**
     * popupWindow is lateinit and must be assigned before this call, or
     * UninitializedPropertyAccessException is thrown.
     */
    fun showPopupWindow(view: View) {
        val layoutInflater = LayoutInflater.from(context)
        val popview = layoutInflater.inflate(LayoutIds.pop_manuai_model, null)
        if (getNavBackColor1() != "") {
            setBackgroundColorAndLogo(
                popview,
                null,
                null
            )
        }
        val rv_manuai_model = popview.findViewById<RecyclerView>(ViewIds.rv_manuai_model)
        val tv_more = popview.findViewById<ThemeTextView>(ViewIds.tv_more)
        if (getnavImageColor1() != "") {
            val themeColor: DataColorModel? = getThemeColor()
            // tv_more takes the navigation image colour unless the theme's navigation bar image
            // colour is "white".
            if (themeColor?.getNavigationBarImageColor() != "white" && tv_more != null) {
                val navImageColor = getnavImageColor1()
                tv_more.setTextColor(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor)
                    else R.color.white
                )
            }
        }

        // LinkedHashSet keeps insertion order, so the grid lists heart rate, SpO2, blood pressure,
        // temperature and blood glucose in that order. Items equal to one already added are
        // dropped.
        val detectionList: MutableSet<DetectionItem> = LinkedHashSet<DetectionItem>()
        detectionList.add(
            DetectionItem(
                DrawableRes2.manual_heartrate,
                getString(StringRes.manage_hr),
                1
            )
        )

        detectionList.add(
            DetectionItem(
                DrawableRes2.manual_spo2,
                getString(StringRes.str_main_sp02),
                4
            )
        )
        detectionList.add(
            DetectionItem(
                DrawableRes2.manual_bloodpressure,
                getString(StringRes.str_main_bp),
                5
            )
        )
        detectionList.add(
            DetectionItem(
                DrawableRes2.manual_bodytemp,
                getString(StringRes.body_temperature),
                3
            )
        )
        detectionList.add(
            DetectionItem(
                DrawableRes2.manual_bloodglucose,
                getString(StringRes.blood_glucose),
                10
            )
        )
        val manualDetectionAdapter = ManualDetectionAdapter(
            LayoutIds.item_manuai_model,
            detectionList.toList()
        )
        // Four columns, so the fifth item wraps onto a second row.
        rv_manuai_model.layoutManager = GridLayoutManager(activity, 4)
        rv_manuai_model.adapter = manualDetectionAdapter

        manualDetectionAdapter.setOnItemClickListener(ManualItemClickListener(this))
        popupWindow.contentView = popview
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isClippingEnabled = false

        // Content and flags are replaced on every call, but the popup is shown only if it is not
        // already showing.
        if (!popupWindow.isShowing) {
            popupWindow.showAsDropDown(view)
        }
        // The dismiss listener is set again on every call.
        popupWindow.setOnDismissListener(PopupDismissListener(1))
    }

    fun timeFormatData(date: Date): String{
        // time_format 0, 1 and 2 select year-month-day, year-day-month and month-day-year after
        // the time. Any other value, including the default 3, gives day-month-year. The chosen
        // pattern is kept in dateTimePattern until the next call.
        if (PreferenceUtils.getInt("time_format", 3) == 0){
            dateTimePattern = "HH:mm yyyy-MM-dd"
        }else if (PreferenceUtils.getInt("time_format", 3) == 1){
            dateTimePattern = "HH:mm yyyy-dd-MM"
        }else if (PreferenceUtils.getInt("time_format", 3) == 2){
            dateTimePattern = "HH:mm MM-dd-yyyy"
        }else {
            dateTimePattern = "HH:mm dd-MM-yyyy"
        }
        return TimeFormatter.date2Str(dateTimePattern, date)
    }
}
