/*
 * Drives a daily health dashboard: a grid of up to 18 ProgressCircle views, a sport-record card,
 * and a toolbar with device name, connection icon, battery level and a blinking permission
 * warning. HomePresenter is created in initInjector and linked through presenter.view. It loads
 * data for selectedDate and answers through the HomeView overrides. updateItems fills circleItems
 * and lays out the circles, then each show method finds its circle with findCircleIndex and writes
 * values and colors into it. circleItems is the shared map from circle position to data type, so
 * updateItems must run before any show method can reach a circle. EventBus messages reach
 * onGetEvent on the main thread and reload single metrics, switch units or update connection
 * state, while setDate and onActivityResult change the shown day and reload everything.
 */
package com.dradanor.orunningplus.function.main.todayCircle

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import constants.IntentExtras
import bitmap.DateUtils
import app.callbacks.ActionInvoker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.HrvModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.PAIModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.SportPushImageData
import com.dradanor.orunningplus.databinding.FragmentTodayCircleBinding
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity
import com.dradanor.orunningplus.function.main.startSport.SportSelectModelActivity
import com.dradanor.orunningplus.function.pai.PAIVitalityIndexActivity
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity
import com.dradanor.orunningplus.function.trajectory.ActionDispatcher
import com.dradanor.orunningplus.function.trajectory.TrajectoryTaskRunnable
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionAdapter
import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils as DataUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils as SettingsStore
import com.dradanor.orunningplus.utils.SportImageCache
import com.dradanor.orunningplus.view.progress.ProgressCircle
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.manual.listener.DetectionItem
import event.EventMessage
import numbers.NumberFormatter
import app.home.HomePresenter
import app.home.HomeView
import app.home.TodayData
import listener.ClickListener
import listener.DateSelectListener
import listener.IconClickListener
import listener.ItemClickListener
import listener.ProgressUpdater
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.bridge.PopupDismissListener as DismissListener
import res.StringRes
import welcome.WelcomeHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale

/**
 * Gets its view binding as mBind from BaseFragment and implements HomeView so the presenter can
 * push loaded data back into the circles.
 */
class TodayCircleFragment : BaseFragment<FragmentTodayCircleBinding>(), HomeView {

    /**
     * Set only in initInjector. viewResume, setDate and onDetach check isInitialized first. The
     * metric branches of onGetEvent use it directly, so those events require initInjector to have
     * run; otherwise the lateinit access throws.
     */
    lateinit var presenter: HomePresenter
    /**
     * Assigned in initView from the device manager's current user; because it is lateinit, reading
     * it before that throws.
     */
    lateinit var currUser: UserInfoModel
    /**
     * Holds model.goalSteps after initView and stays 0 before that.
     */
    var userSex = 0
    var userWeight = 0f
    var userHeight = 0f

    /**
     * The last sport handed to showSport, or null when none was loaded. onCircleClick reads it for
     * a type 12 circle to decide between opening sport details and posting "sport_date_null".
     */
    var currentSport: SportModel? = null

    /**
     * Read once when the fragment is constructed. refreshBattery uses it to choose toolbar colors,
     * so a theme switch is only seen by a new fragment instance.
     */
    val isDarkTheme: Boolean = DataUtils.getDisplayConfig().isDarkTheme()

    init {
        DataUtils.getDisplayConfig().isAutoTheme()
        SettingsStore.getBoolean("IS_NIGHT", false)
    }

    /**
     * Fetched once at construction; this class only reads it to log the pregnancy flag on
     * "event_change_pregnancy".
     */
    val menstruationModel: MenstruationModel = ServiceLocator.getDeviceManager().getMenstruationModel()

    init {
        ServiceLocator.getDeviceManager().getDeviceInfo().defaultInfo
    }

    /**
     * Position i in this list is the data shown by getCircle(i). updateItems rebuilds it and
     * findCircleIndex searches it by type.
     */
    val circleItems = ArrayList<TodayData>()
    /**
     * The day whose data is on screen. It starts as the construction time and is replaced by
     * setDate, which is also reached from onActivityResult and from "TIME_REFRESH_MESSAGE".
     */
    var selectedDate = Date()
    /**
     * Captured at construction. When true, updateItems puts a type 72 calories item first, which
     * shifts every presenter item one circle later.
     */
    val showCalories: Boolean = DataUtils.getDisplayConfig().isShowCalories()

    init {
        DataUtils.getDisplayConfig().isShowSteps()
    }

    /**
     * A single instance reused by showPopupWindow, which installs a freshly inflated content view
     * on each call; MATCH_PARENT makes it span the screen width.
     */
    val popupWindow: PopupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * The presenter is lateinit and is set in initInjector, so nothing runs until it exists.
     * Devices of type DEVICE_EVMERO skip the sync and the reload.
     */
    override fun viewResume() {
        if (this::presenter.isInitialized) {
            // Sets the icon and name from the live connection before any data reload starts.
            setConnectState(ServiceLocator.getConnectionManager().isConnected())
            if (!WelcomeHelper.isDeviceType("DEVICE_EVMERO")) {
                // Requests a device sync for the selected day, then reloads everything the
                // presenter has stored for that day.
                ServiceLocator.getConnectionManager().syncData(selectedDate)
                presenter.loadAll(selectedDate)
            }
            // Battery and permission state are refreshed on every resume, including for
            // DEVICE_EVMERO devices.
            refreshBattery()
            requestPermissions()
        }
    }

    /**
     * Wires the whole screen once. It sets user goals and the toolbar tint, the initial date and
     * pull-to-refresh, and a click code for every tappable view, then updates the battery, the
     * permission warning and the banner.
     */
    override fun initView() {
        // Hides the refresh icon permanently for one specific launcher package; setConnectState
        // also keeps it hidden for that package after a connection.
        if (WelcomeHelper.isLauncher(
                OSportApplication.helper,
                DataUtils.appUtils2,
                "com.dradanor.gojiactive"
            )
        ) {
            mBind.ivRefresh.visibility = View.GONE
        }
        val model = ServiceLocator.getDeviceManager().getCurrentUser()
        currUser = model
        // The step, distance and calorie goals that the rings are filled against (see " goalStep ").
        userSex = model.goalSteps
        userWeight = currUser.goalDistance
        userHeight = currUser.goalCalories.toFloat()
        currUser.age
        val ivMore = mBind.ivMore
        if (ivMore != null) {
            var toolbarIconColor = ColorRes.toolbarIconColor
            // ColorRes.toolbarIconColor is a resource id, and getColor turns it into an ARGB
            // value. If resolving through the provider's context throws, the same id is resolved
            // with the application context, so the variable holds a color either way. showBO,
            // showTemp, refreshBattery and setCircleByType repeat this pattern.
            try {
                toolbarIconColor = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), toolbarIconColor)
            } catch (e: Exception) {
                LogUtils.debug("getColor Exception :" + e.message)
                toolbarIconColor = ContextCompat.getColor(OSportApplication.helper.getAppContext(), toolbarIconColor)
            }
            ivMore.setColorFilter(toolbarIconColor)
        }

        // Shows the initial date. It calls loadAll only if initInjector has already run, and it
        // ends any pull-refresh in progress.
        this.setDate(this.selectedDate)
        // Starts the refresh animation after setDate has ended any earlier one. It keeps running
        // until CONNECTION_SUCCESS, onResume with a bound but disconnected device, or the next
        // setDate ends it.
        mBind.refreshLayout.autoRefresh()
        // A manual pull is handed to ItemClickListener(this), the same class that receives popup
        // item clicks in showPopupWindow.
        mBind.refreshLayout.setOnRefreshListener(ItemClickListener(this))
        //下拉刷新文字样式
        val timePattern = "'" + OSportApplication.helper.getAppContext().resources
            .getString(StringRes.refresh_last_update) + "' dd-MM HH:mm"
        // The label is wrapped in single quotes so SimpleDateFormat prints it literally instead of
        // reading its letters as pattern fields. The header then shows the label, day-month and
        // 24-hour time.
        mBind.refreshHeader.setTimeFormat(
            SimpleDateFormat(
                timePattern,
                Locale.getDefault()
            )
        )

        // The date bar's icon tap and date changes go to separate listener objects that each hold
        // this fragment.
        mBind.dateSelect.setIconListeren(IconClickListener(this))
        mBind.dateSelect.setListener(DateSelectListener(this))
        // Each tappable view gets a ClickListener holding this fragment and an integer. Across
        // this file the integers 0 to 25 each appear exactly once, with 0 used for the permission
        // warning in setLoadingAnimation, so the number identifies the tapped view.
        mBind.ivMore.setOnClickListener(ClickListener(this, 0x14))

        mBind.tvTitle.setOnClickListener(ClickListener(this, 6))
        mBind.ivRefresh.setOnClickListener(ClickListener(this, 12))

        mBind.btnManual.setOnClickListener(
            ClickListener(
                this, 0xd
            )
        )
        mBind.pcDistance.setOnClickListener(
            ClickListener(
                this, 0xe
            )
        )
        mBind.layoutSportRecord.setOnClickListener(
            ClickListener(
                this,
                0xf
            )
        )
        mBind.pcSport.setOnClickListener(
            ClickListener(
                this,
                0x10
            )
        )
        // The codes for pc1 to pc18 are not in position order: pc1–pc3 use 17–19, pc4–pc8 use
        // 21–25, pc9–pc13 use 1–5 and pc14–pc18 use 7–11.
        mBind.pc1.setOnClickListener(
            ClickListener(
                this,
                0x11
            )
        )
        mBind.pc2.setOnClickListener(
            ClickListener(
                this,
                0x12
            )
        )
        mBind.pc3.setOnClickListener(
            ClickListener(
                this,
                0x13
            )
        )
        mBind.pc4.setOnClickListener(
            ClickListener(this, 21)
        )
        mBind.pc5.setOnClickListener(
            ClickListener(this, 22)
        )
        mBind.pc6.setOnClickListener(
            ClickListener(this, 23)
        )
        mBind.pc7.setOnClickListener(
            ClickListener(this, 24)
        )
        mBind.pc8.setOnClickListener(
            ClickListener(this, 25)
        )
        mBind.pc9.setOnClickListener(
            ClickListener(this, 0x1)
        )
        mBind.pc10.setOnClickListener(
            ClickListener(this, 0x2)
        )
        mBind.pc11.setOnClickListener(
            ClickListener(this, 0x3)
        )
        mBind.pc12.setOnClickListener(
            ClickListener(this, 0x4)
        )
        mBind.pc13.setOnClickListener(
            ClickListener(this, 0x5)
        )
        mBind.pc14.setOnClickListener(
            ClickListener(this, 7)
        )
        mBind.pc15.setOnClickListener(
            ClickListener(this, 0x8)
        )
        mBind.pc16.setOnClickListener(
            ClickListener(this, 0x9)
        )
        mBind.pc17.setOnClickListener(
            ClickListener(this, 0xa)
        )
        mBind.pc18.setOnClickListener(
            ClickListener(this, 0xb)
        )
        // Sets the battery label and warning icon once here; viewResume repeats both on every
        // resume.
        this.refreshBattery()
        this.requestPermissions()
        // getTodayBanner receives an ActionDispatcher and an ActionInvoker, both holding this
        // fragment, built with 6 and 17.
        BannerHelper.getTodayBanner(ActionDispatcher(this, 6), ActionInvoker(this, 17))
    }

    /**
     * Empty because loading is driven by setDate, viewResume and the EventBus events instead.
     */
    override fun lazyLoadData() {}

    /**
     * ThreadMode.MAIN delivers every message on the UI thread, so the branches can touch views
     * directly. event.type picks the branch, and unmatched types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        val data = event.data
        // Each metric update event reloads a single value. Most reload only when selectedDate
        // falls on the same day as now; the step event instead compares selectedDate with the Date
        // carried in its data.
        when (event.type) {
            "TIME_REFRESH_MESSAGE" -> setDate(Date())

            "UPDATE_TYPE_BATTERY" -> this.refreshBattery()
            "authorize_complete" -> this.requestPermissions()
            "bluetooth_enabled_change" -> this.requestPermissions()
            "BLUETOOTH_MESSAGE" -> if (data != null && data is String) {
                // Only String payloads are matched, and a string not listed below does nothing.
                when (data) {
                    "CONNECTIONNTING" -> {
                        // While connecting, the disconnected icon is shown together with the
                        // connecting text until a success or failure message arrives.
                        if (mBind.ivConnect != null) {
                            mBind.ivConnect.setImageResource(DrawableRes2.today_disconnect)
                        }
                        if (mBind.tvDeviceName != null) {
                            mBind.tvDeviceName.text = (OSportApplication.helper.getAppContext().resources
                                .getString(StringRes.device_state_connecting))
                        }
                    }

                    "CONNECTION_SUCCESS" -> {
                        // The device info is appended only for the log line below.
                        val stringBuffer = StringBuffer()
                        val deviceInfo = ServiceLocator.getDeviceManager().getDeviceInfo()
                        stringBuffer.append(deviceInfo).append(" ")
                        LogUtils.debug("连接成功  $stringBuffer")
                        this.setConnectState(true)
                        // Ends the pull-refresh animation once the connection succeeds.
                        if (mBind.refreshLayout != null)
                            mBind.refreshLayout.finishRefresh()
                    }

                    "CONNECTION_FAILED_RECONNECT", "CONNECTION_FAILED" -> this.setConnectState(
                        false
                    )
                }
            }

            "UPDATE_TYPE_STEP" -> if (this.isSelectedDate(data as Date)) {
                // The payload was cast to Date just above, so a step event whose data is null or
                // not a Date throws. The reload runs only when that date falls on the same day as
                // selectedDate.
                LogUtils.debug("接收  数据存储")
                presenter.loadStep(
                    this.selectedDate
                )
            } else
                LogUtils.debug("不是 数据存储")

            "UPDATE_TYPE_HR" -> if (this.isSelectedDate(Date())) {
                // Compares with the current time, so a heart-rate update reloads only while today
                // is the selected day; every metric event below uses the same check.
                LogUtils.debug("刷新心率")
                presenter.loadHeartRate(this.selectedDate)
            } else
                LogUtils.debug("不是实时数据存储")

            "UPDATE_TYPE_TEMP" -> if (this.isSelectedDate(Date())) {
                LogUtils.debug("刷新體溫")
                presenter.loadTemp(this.selectedDate)
            } else
                LogUtils.debug("不是实时数据存储")

            "UPDATE_TYPE_BP" -> if (this.isSelectedDate(Date())) {
                LogUtils.debug("刷新血压")
                presenter.loadBloodPressure(this.selectedDate)
            } else
                LogUtils.debug("不是实时数据存储")

            "UPDATE_TYPE_PRESSURE" -> if (this.isSelectedDate(Date())) {
                LogUtils.debug("刷新压力")
                presenter.loadPressure(this.selectedDate)
            } else
                LogUtils.debug("不是实时数据存储")

            "UPDATE_TYPE_BO" -> if (this.isSelectedDate(Date())) {
                LogUtils.debug("刷新血氧")
                presenter.loadBloodOxygen(this.selectedDate)
            } else
                LogUtils.debug("不是实时数据存储")

            "event_change_unit" -> {
                LogUtils.debug("输出EVENT_CHANGE_UNIT" + SettingsStore.getInt("CURR_UNIT", 0))
                val helper = OSportApplication.helper
                val distanceunit: kotlin.Array<String> = arrayOf(
                    helper.getAppContext().resources.getString(StringRes.kmdistanceunit),
                    helper.getAppContext().resources.getString(StringRes.imdistanceunit)
                )
                // CURR_UNIT 1 gives both distance circles the imdistanceunit label; any other
                // value, including the default 0, gives them kmdistanceunit.
                if (SettingsStore.getInt("CURR_UNIT", 0) == 1) {
                    mBind.pcDistance.setCenterAndBottom(distanceunit[1])
                    mBind.pcSport.setCenterAndBottom(distanceunit[1])
                } else {
                    mBind.pcDistance.setCenterAndBottom(distanceunit[0])
                    mBind.pcSport.setCenterAndBottom(distanceunit[0])
                }
            }

            "event_change_unit_temperature" -> {
                // Returns from the whole handler when no circle has type 3, since there is nothing
                // to relabel.
                val index = this.findCircleIndex(3) ?: return
                val circle = this.getCircle(index)
                val helper = OSportApplication.helper
                val tempUnitArray: kotlin.Array<String> = arrayOf(
                    helper.getAppContext().resources.getString(StringRes.temp_fahrenheit_unit),
                    helper.getAppContext().resources.getString(StringRes.temp_unit)
                )
                if (SettingsStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
                    circle.setCenterAndBottom(tempUnitArray[1])
                } else {
                    circle.setCenterAndBottom(tempUnitArray[0])
                }
            }

            "event_change_unit_format" -> mBind.dateSelect.setDayTime2(this.selectedDate)
            "event_change_menstrual_cycle" -> {
                LogUtils.debug(
                    "不是实时数据存储=6 "
                            + SettingsStore.getBoolean("first_womens_health_button_open", false) + " " +
                            (SettingsStore.getString("first_selected_mode", "0") == "0")
                )
            }

            "event_change_pregnancy" -> {
                LogUtils.debug("不是实时数据存储=7 " + menstruationModel.isPregnancy)
            }

            "update_type_weight" -> {
                // Weight reloads only while today is selected, like the other metric events.
                if (this.isSelectedDate(Date())) {
                    LogUtils.debug("刷新重量")
                    presenter.loadWeight(this.selectedDate)
                } else
                    LogUtils.debug("不是实时数据存储")
            }

            "update_type_bloodglucose" ->
                if (this.isSelectedDate(Date())) {
                    LogUtils.debug("刷新血糖")
                    presenter.loadBloodGlucose(this.selectedDate)

                } else
                    LogUtils.debug("不是实时数据存储")

            "update_type_body_composition" ->
                if (this.isSelectedDate(Date())) {
                    LogUtils.debug("刷新身体数据")
                    presenter.loadBodyComposition(this.selectedDate)
                } else
                    LogUtils.debug("不是实时数据存储")

            "update_type_hrv" ->
                if (this.isSelectedDate(Date())) {
                    LogUtils.debug("刷新心率变异率HRV")
                    presenter.loadHrv(this.selectedDate)
                } else
                    LogUtils.debug("不是实时数据存储")

            "update_type_fatigue" ->
                if (this.isSelectedDate(Date())) {
                    LogUtils.debug("刷新疲劳值")
                    presenter.loadFatigue(this.selectedDate)

                } else
                    LogUtils.debug("不是实时数据存储")

        }
    }

    override fun onResume() {
        super.onResume()
        mBind.banner.executeDelayedTask()
        // The connection is queried again for the branch below, so the icon and the battery follow
        // the same live state.
        setConnectState(ServiceLocator.getConnectionManager().isConnected())
        if (ServiceLocator.getConnectionManager().isConnected()) {
            refreshBattery()
        } else if (WelcomeHelper.isDeviceBound()) {
            mBind.refreshLayout.finishRefresh()
        }
    }

    /**
     * The banner task is stopped here and restarted in onResume, so it only runs while visible.
     */
    override fun onPause() {
        super.onPause()
        mBind.banner.killDelayedTask()
    }

    override fun onStart() {
        super.onStart()
        // onGetEvent receives messages only between this registration and the unregistration in
        // onDetach.
        registerEventBus(this)
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        // Clearing presenter.view stops the presenter from calling the show methods on a detached
        // fragment.
        if (this::presenter.isInitialized)
            presenter.view = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.debug("回调到fragment")
        // Accepts only request code 1 with result code 2. The date arrives as a "yyyy-MM-dd"
        // string under "SELECT_DATE".
        if (1 == requestCode && resultCode == 2) {
            // data!! throws if that result comes back without an Intent.
            val stringExtra = data!!.getStringExtra("SELECT_DATE")
            val date = DataUtils.parseDate(stringExtra, "yyyy-MM-dd")
            // A missing or unparseable string gives null and leaves the shown day unchanged.
            // Otherwise setDate switches to the new day and reloads.
            if (date != null) {
                setDate(date)
                selectedDate = date
            }
            LogUtils.debug("接收到选择值 " + stringExtra)
        }
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_today_circle

    /**
     * Rebuilds circleItems and the grid in one pass: the optional calories item comes first, then
     * the presenter's items in order, and circle i shows item i. Example: with showCalories true
     * and 5 items there are 6 entries, so pc1–pc6 are reset by setCircleByType and pc7–pc18 are
     * hidden. With more than 18 entries, getCircle maps every index past 17 to pc18, so the last
     * entry wins there and nothing is hidden.
     */
    @Suppress("UNCHECKED_CAST")
    override fun updateItems(list: ArrayList<*>) {
        LogUtils.debug("更新CircleFragment")
        this.circleItems.clear()
        if (this.showCalories) {
            this.circleItems.add(TodayData(72, null))
        }
        (list as ArrayList<TodayData>).toCollection(this.circleItems)
        // The unchecked cast above copies elements as they are. An element that is not a TodayData
        // fails only when its type is read in setCircleByType.
        val circleItemsSize = circleItems.size
        val toRem = 18//总布局的个数
        for (i in 0 until circleItemsSize) {
            setCircleByType(getCircle(i), this.circleItems[i])
        }
        // Indices from the item count up to 17 are hidden, so circles left over from a longer
        // previous list disappear.
        var index = circleItems.size
        while (index < toRem) {
            getCircle(index).visibility = View.GONE
            index++
        }
    }

    /**
     * Only type 13 changes anything: it swaps the sport record card and the empty view. INVISIBLE
     * keeps the hidden view's space, so the layout does not shift. The other listed types are
     * accepted with no action, and any unlisted type only logs.
     */
    override fun setItemVisible(type: Int, isVisible: Boolean) {
        when (
            type
        ) {
            3,
            1,
            2,
            4,
            5,
            7,
            8,
            9,
            10,
            11 -> {
            }

            13 ->
                if (isVisible) {
                    mBind.layoutSportRecord.visibility = View.VISIBLE
                    mBind.emptyView.visibility = View.INVISIBLE
                } else {
                    mBind.layoutSportRecord.visibility = View.INVISIBLE
                    mBind.emptyView.visibility = View.VISIBLE
                }

            15,
            16,
            17,
            18,
            19 -> {
            }

            else -> LogUtils.debug("未知item")
        }
    }

    /**
     * Decides whether the warning icon blinks. It builds a list of runtime permissions that
     * depends on the connection, the bound device and the API level, and records each one as
     * granted or not. It then also requires a battery-optimization exemption,
     * notification-listener access and an enabled Bluetooth adapter. While disconnected, the
     * exemption and listener checks count as passed. With no connection and no device name, only
     * the one staged permission is checked.
     */
    fun requestPermissions() {
        // A copy, so the additions and clears below never change the shared PERMISSIONS
        // collection.
        val permissionLists = AppContextProvider.PERMISSIONS.toMutableList()

        // FOREGROUND_SERVICE exists from API 28 and BLUETOOTH_SCAN from API 31, so each is added
        // only where the platform defines it.
        if (Build.VERSION.SDK_INT >= 28) {
            permissionLists.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        permissionLists.add(Manifest.permission.ANSWER_PHONE_CALLS)
        if (Build.VERSION.SDK_INT >= 31) {
            permissionLists.add(Manifest.permission.BLUETOOTH_SCAN)
        }

        if (Build.BRAND == "samsung" && permissionLists.contains(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) && permissionLists.size == 1
        ) {
            permissionLists.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // While disconnected, everything collected so far is dropped. The base list, phone-call
        // and foreground permissions are therefore checked only while connected.
        if (!ServiceLocator.getConnectionManager().isConnected()) {
            permissionLists.clear()
        }
        // Scan, fine location and the version-specific Bluetooth permission are added after the
        // clear, so a bound device is still checked for them while disconnected. BLUETOOTH_CONNECT
        // replaces BLUETOOTH above API 30. On API 31+ while connected, BLUETOOTH_SCAN is in the
        // list twice and is simply checked twice.
        if (Build.VERSION.SDK_INT >= 31) {
            permissionLists.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        permissionLists.add(Manifest.permission.ACCESS_FINE_LOCATION)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            permissionLists.add(Manifest.permission.BLUETOOTH)
        } else {
            permissionLists.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        // When disconnected and the device name is empty, the list is cleared again, leaving only
        // the staged permission added below.
        if (!ServiceLocator.getConnectionManager().isConnected()) {
            if (ServiceLocator.getDeviceManager().getDeviceInfo().deviceName == "") {
                permissionLists.clear()
            }
        }
        // When connected, the extra permissions from DataUtils are checked as well.
        if (ServiceLocator.getConnectionManager().isConnected()) {
            permissionLists.addAll(DataUtils.getExtraPermissions())
        } else {
            // While disconnected, at most one staged permission is added: the first whose
            // DataUtils "granted" flag is still false.
            val needPermissionList = ArrayList<String>()
            // Example: if storageGranted is true and bluetoothGranted is false, only BLUETOOTH is
            // added; if all three flags are true, nothing is added and an empty list counts as all
            // granted.
            if (!DataUtils.storageGranted) {
                needPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else if (!DataUtils.bluetoothGranted) {
                needPermissionList.add(Manifest.permission.BLUETOOTH)
            } else if (!DataUtils.bluetoothConnectGranted) {
                needPermissionList.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            permissionLists.addAll(needPermissionList)
        }
        var isAllGranted = true
        for (permission in permissionLists) {
            // -1 is PackageManager.PERMISSION_DENIED. A denied entry goes to
            // saveUngrantedPermission and the loop continues, so every entry is recorded even
            // after the first denial.
            if (ContextCompat.checkSelfPermission(getMActivity(), permission) == -1) {
                saveUngrantedPermission(permission)
                isAllGranted = false
                continue
            }
            saveGrantPermission(permission)
        }
        val packageName = getMActivity().packageName
        val pm = getMActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
        // Asks PowerManager whether this package is exempt from battery optimization.
        var hasIgnored = pm.isIgnoringBatteryOptimizations(packageName)
        val context: Context = getMActivity()
        // This secure setting lists enabled notification-listener components separated by colons.
        // A null value counts as not enabled; otherwise a plain substring match on
        // IntentExtras.PACKAGE_NAME decides.
        val flat: String? = Settings.Secure.getString(
            context.contentResolver,
            "enabled_notification_listeners"
        )
        var notificationEnabled = flat != null && flat.contains(IntentExtras.PACKAGE_NAME)
        // While disconnected, these two checks are forced to pass so they never trigger the
        // warning.
        if (!ServiceLocator.getConnectionManager().isConnected()) {
            hasIgnored = true
            notificationEnabled = true
        }
        // This method only sets the DataUtils flag to true; it never clears it.
        if (notificationEnabled) {
            DataUtils.notificationListenerEnabled = true
        }
        val infoModel = ServiceLocator.getDeviceManager().getDeviceInfo()
        // with no device bound and no connection, Bluetooth state does not matter
        val bluetoothEnabled =
            if (!ServiceLocator.getConnectionManager().isConnected() && infoModel.deviceName == "") {
                true
            } else {
                // getDefaultAdapter returns null on hardware without Bluetooth, and that counts as
                // disabled.
                val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
                defaultAdapter?.isEnabled ?: false
            }

        // All four conditions must hold to stop and hide the warning. If any one fails, the icon
        // blinks and becomes tappable.
        if (bluetoothEnabled && isAllGranted && hasIgnored && notificationEnabled) {
            setLoadingAnimation(false)
        } else {
            setLoadingAnimation(true)
        }
    }

    /**
     * Updates the toolbar from the bound device record, not from the link alone. An unbound device
     * always shows an empty name, the disconnected icon and no battery, whatever connected says.
     * For a bound device, the stored name and the battery label are shown, and connected picks the
     * icon and whether the refresh icon appears.
     */
    fun setConnectState(connected: Boolean) {
        LogUtils.debug("setConnectState  " + connected)
        val infoModel = ServiceLocator.getDeviceManager().getDeviceInfo()
        if (infoModel.isBound) {
            if (mBind.tvDeviceName != null) {
                mBind.tvDeviceName.text = (infoModel.deviceName)
            }
            if (mBind.tvBattery != null) {
                mBind.tvBattery.visibility = View.VISIBLE
            }
            if (connected) {
                // The refresh icon stays hidden for two launcher types even when connected; every
                // other launcher shows it.
                val launcherType = DataUtils.appUtils2.getLauncherType(OSportApplication.helper.getAppContext())
                if (launcherType == "com.dradanor.silvercrestwatch" ||
                    launcherType == "com.dradanor.gojiactive"
                ) {
                    mBind.ivRefresh?.let { it.visibility = View.GONE }
                } else {
                    mBind.ivRefresh?.let { it.visibility = View.VISIBLE }
                }
                mBind.ivConnect?.let { it.setImageResource(DrawableRes2.today_connect) }
            } else {
                mBind.ivConnect?.let { it.setImageResource(DrawableRes2.today_disconnect) }
            }
        } else {
            mBind.tvDeviceName.text = ""
            mBind.ivConnect?.let { it.setImageResource(DrawableRes2.today_disconnect) }
            mBind.tvBattery?.let { it.visibility = View.GONE }
        }
    }

    /**
     * Shows the stored battery level, picks its icon, and re-applies the whole toolbar and
     * background theme, so every battery update also repaints the theme colors.
     */
    fun refreshBattery() {
        val deviceInfo = ServiceLocator.getDeviceManager().getDeviceInfo()
        val power = deviceInfo.battery
        if (mBind.tvBattery != null) {
            mBind.tvBattery.text = power.toString() + " %"
        }

        // Each level shows the next icon step up: below 5 is battery_0, 5–19 battery_20, 20–39
        // battery_40, 40–59 battery_60, 60–79 battery_80, and 80 or more battery_100. Example: 45
        // % gives battery_60. getDrawable is forced non-null, so a missing resource throws.
        val drawableId: Drawable = if (power < 5) {
            ContextCompat.getDrawable(
                OSportApplication.helper.getAppContext(),
                DrawableRes2.battery_0
            )!!
        } else if (power < 20) {
            ContextCompat.getDrawable(
                OSportApplication.helper.getAppContext(),
                DrawableRes2.battery_20
            )!!

        } else if (power < 40) {
            ContextCompat.getDrawable(
                OSportApplication.helper.getAppContext(),
                DrawableRes2.battery_40
            )!!

        } else if (power < 60) {
            ContextCompat.getDrawable(
                OSportApplication.helper.getAppContext(),
                DrawableRes2.battery_60
            )!!

        } else if (power < 80) {
            ContextCompat.getDrawable(
                OSportApplication.helper.getAppContext(),
                DrawableRes2.battery_80
            )!!
        } else {
            ContextCompat.getDrawable(
                OSportApplication.helper.getAppContext(),
                DrawableRes2.battery_100
            )!!
        }
        // Resolves the default tint color with the same provider-then-application-context fallback
        // as in initView.
        var toolbarIconColor = ColorRes.toolbarIconColor
        try {
            toolbarIconColor = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), toolbarIconColor)
        } catch (e: Exception) {
            LogUtils.debug("getColor Exception :" + e.message)
            toolbarIconColor = ContextCompat.getColor(OSportApplication.helper.getAppContext(), toolbarIconColor)
        }
        drawableId.setTint(toolbarIconColor)
        val launcherType = DataUtils.appUtils2.getLauncherType(OSportApplication.helper.getAppContext())
        // For non-white themes under one launcher type, the tint switches to the global text
        // color.
        if (getThemeColor()?.themeName != "white" && launcherType == "com.dradanor.gojiactive") {
            drawableId.setTint(AppUtils2.parseColor(getglobalTextColor1()))
        }
        // The drawable is attached here. The tint set further down still shows because it changes
        // this same Drawable object.
        mBind.tvBattery?.setCompoundDrawablesWithIntrinsicBounds(
            null, null, drawableId, null
        )
        // A non-empty nav image color overrides the tint when the theme is not "white" and the
        // dark theme is off.
        if (getnavImageColor1() != "") {
            if (getThemeColor()?.themeName != "white" && isDarkTheme != true) {
                drawableId.setTint(AppUtils2.parseColor(getnavImageColor1()))
            }
        }
        // A non-empty nav background color themes the toolbar background and the device name,
        // battery and title text. The first block is skipped only for the white theme in dark
        // mode. The block after it applies the same colors in that case, unless the launcher is
        // one of the two listed types.
        if (getNavBackColor1() != "") {
            if (getThemeColor()?.themeName != "white" || isDarkTheme != true) {
                mBind.toolbar?.setBackgroundColor(AppUtils2.parseColor(getNavBackColor1()))
                mBind.tvDeviceName?.setTextColor(AppUtils2.parseColor(getnavTextColor1()))
                mBind.tvBattery?.setTextColor(AppUtils2.parseColor(getnavTextColor1()))
                mBind.tvTitle?.setTextColor(AppUtils2.parseColor(getnavTextColor1()))

            }

            val currentLauncherType = DataUtils.appUtils2.getLauncherType(OSportApplication.helper.getAppContext())
            if (getThemeColor()?.themeName == "white") {
                if (isDarkTheme == true && currentLauncherType != "com.dradanor.silvercrestwatch" && currentLauncherType != "com.dradanor.crivitwatch") {
                    mBind.tvDeviceName?.setTextColor(
                        AppUtils2.parseColor(
                            getnavTextColor1()
                        )
                    )
                    mBind.toolbar?.setBackgroundColor(
                        AppUtils2.parseColor(
                            getNavBackColor1()
                        )
                    )
                    mBind.tvBattery?.setTextColor(AppUtils2.parseColor(getnavTextColor1()))
                    mBind.tvTitle?.setTextColor(
                        AppUtils2.parseColor(
                            getnavTextColor1()
                        )
                    )
                }
            }
            // The content background and the date bar text colors are set whenever a nav
            // background color is present, whatever the theme.
            mBind.layoutContent.setBackgroundColor(AppUtils2.parseColor(getLightWhiteBackColor1()))
            mBind.dateSelect.mBind.tvDate.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
            mBind.dateSelect.mBind.tvDay.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
            mBind.dateSelect.mBind.tvWeek.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
            //主界面设置背景颜色
            mBind.refreshLayout?.setBackgroundColor(AppUtils2.parseColor(getBackGroundColorLists()?.get(0)))
            // The refresh layout on the line above and this header both take the first configured
            // background color.
            mBind.refreshHeader?.setBackgroundColor(AppUtils2.parseColor(getBackGroundColorLists()?.get(0)))
            //主界面设置背景颜色
            val backGroundColorLists = getBackGroundColorLists()
            // Exactly two colors make a left-to-right gradient on backgroundView. Any other count
            // paints the first color solid on all three views.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                val colors =
                    intArrayOf(
                        AppUtils2.parseColor(getBackGroundColorLists()?.get(0)),
                        AppUtils2.parseColor(getBackGroundColorLists()?.get(1))
                    )
                val shape: GradientDrawable =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        colors
                    )
                mBind.backgroundView?.background = shape
            } else {
                mBind.refreshLayout?.setBackgroundColor(AppUtils2.parseColor(getBackGroundColorLists()?.get(0)))
                mBind.backgroundView?.setBackgroundColor(AppUtils2.parseColor(getBackGroundColorLists()?.get(0)))
                mBind.refreshHeader?.setBackgroundColor(AppUtils2.parseColor(getBackGroundColorLists()?.get(0)))
            }
        }
        //nav图片的颜色
        if (getnavImageColor1() != "" && getThemeColor()?.themeName != "white" && getThemeColor()?.themeName != "Avonsmart") {
            // Toolbar icons take the nav image color, except under the "white" theme and one other
            // named theme.
            mBind.ivRefresh.setColorFilter(AppUtils2.parseColor(getnavImageColor1()))
            mBind.ivMore.setColorFilter(AppUtils2.parseColor(getnavImageColor1()))
            mBind.dateSelect.mBind.ivCalendar.setColorFilter(AppUtils2.parseColor(getnavImageColor1()))
        }
    }


    /**
     * Opens a drop-down below view that offers five manual measurements in a four-column grid:
     * four on the first row, one on the second. Tapping an item goes to ItemClickListener(this).
     */
    fun showPopupWindow(view: View) {
        val contentView = LayoutInflater.from(getContext()).inflate(LayoutIds.pop_manuai_model, null)
        if (getNavBackColor1() != "") {
            setBackgroundColorAndLogo(contentView, null, null)
        }
        val recycler = contentView.findViewById<RecyclerView>(ViewIds.rv_manuai_model)
        val tvMore: TextView? = contentView.findViewById<ThemeTextView>(ViewIds.tv_more)
        // tv_more gets the nav image color, or white if that color is empty. Under the white
        // theme, or when the view is missing, it keeps its inflated color.
        if (getnavImageColor1() != "") {
            if (getThemeColor()?.themeName != "white" && tvMore != null) {
                val navImageColor = getnavImageColor1()
                tvMore.setTextColor(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor))
                        Color.parseColor(navImageColor!!)
                    else
                        Color.WHITE
                )
            }
        }
        // LinkedHashSet keeps insertion order, so the grid reads heart rate, SpO2, blood pressure,
        // temperature, blood glucose. The codes 1, 4, 5, 3 and 10 are the same type numbers the
        // show methods pass to findCircleIndex for these measures.
        val items = LinkedHashSet<DetectionItem>()
        items.add(
            DetectionItem(
                DrawableRes2.manual_heartrate,
                getString(StringRes.manage_hr),
                1
            )
        )
        items.add(
            DetectionItem(
                DrawableRes2.manual_spo2,
                getString(StringRes.str_main_sp02),
                4
            )
        )
        items.add(
            DetectionItem(
                DrawableRes2.manual_bloodpressure,
                getString(StringRes.str_main_bp),
                5
            )
        )
        items.add(
            DetectionItem(
                DrawableRes2.manual_bodytemp,
                getString(StringRes.body_temperature),
                3
            )
        )
        items.add(
            DetectionItem(
                DrawableRes2.manual_bloodglucose,
                getString(StringRes.blood_glucose),
                10
            )
        )

        val adapter: BaseQuickAdapter<DetectionItem, BaseViewHolder> = ManualDetectionAdapter(
            LayoutIds.item_manuai_model,
            items.toMutableList()
        )
        // recycler!! throws if the inflated layout has no rv_manuai_model view.
        recycler!!.setLayoutManager(GridLayoutManager(getActivity(), 4))


        recycler.setAdapter(adapter)
        adapter.setOnItemClickListener(ItemClickListener(this))

        // Because it is focusable and outside-touchable, a back press or a tap outside dismisses
        // the popup. With clipping off, it may extend past the screen edge. showAsDropDown runs
        // only when the popup is not already showing.
        popupWindow.apply {
            this.contentView = contentView
            isOutsideTouchable = true
            isFocusable = true
            isClippingEnabled = false
            if (!isShowing) {
                showAsDropDown(view)
            }

            // The dismiss listener is built with the host activity and 1.
            setOnDismissListener(DismissListener(requireActivity(), 1))
        }

    }

    /**
     * Maps a tapped circle position to a screen through the type stored in circleItems. A position
     * past the end returns silently, while a negative one throws on the list access.
     */
    fun onCircleClick(position: Int) {
        val items = circleItems
        if (position > items.size - 1) {
            return
        }
        val type = items[position].type
        // Type 12: devices flagged in settings as a ring or a screenless bracelet open
        // SportSelectModelActivity. Other devices open SportDetailsActivity with the current
        // sport, or post "sport_date_null" when no sport is loaded.
        if (type == 12) {
            if (!SettingsStore.getBoolean("device_ring", false) && !SettingsStore.getBoolean("device_screenless_bracelet", false)) {
                val sport = currentSport
                if (sport != null) {
                    val intent = Intent(getActivity(), SportDetailsActivity::class.java)
                    // The sport is posted as a sticky event, so the details screen can still pick
                    // it up if it subscribes after the post.
                    EventBus.getDefault().postSticky(EventMessage("SPORT_DATE", sport))
                    startTo(intent)
                } else {
                    val message = EventMessage()
                    message.type = "sport_date_null"
                    EventBus.getDefault().post(message)
                }
            } else {
                startTo(Intent(getActivity(), SportSelectModelActivity::class.java))
            }
        } else if (type == 6) {
            startTo(Intent(getActivity(), CalenderPhysiologyActivity::class.java))
        } else if (type == 9) {
            startTo(Intent(getActivity(), EcgDetailsActivity::class.java))
            // The selected day's ECG entries are posted sticky after the screen is started;
            // nothing is posted for an empty list.
            val ecgBeans = HealthDataStore.getEcgList(selectedDate)
            if (!ecgBeans.isEmpty()) {
                EventBus.getDefault().postSticky(EventMessage("ECG_DETAIL_DATA", ecgBeans))
            }
        } else if (type == 14) {
            startTo(Intent(getActivity(), TodayQuoteActivity::class.java))
        } else if (type == 19) {
            // The PAI screen is opened by class and receives the day only through the sticky
            // "TodayDate" message.
            startTo(PAIVitalityIndexActivity::class.java)
            EventBus.getDefault().postSticky(EventMessage("TodayDate", selectedDate))
        } else {
            // Every other type opens DetailsActivity with the type as "TodayDataType", and the
            // selected day is posted sticky as "TodayDate".
            val intent = Intent(getActivity(), DetailsActivity::class.java)
            intent.putExtra("TodayDataType", type)
            startTo(intent)
            EventBus.getDefault().postSticky(EventMessage("TodayDate", selectedDate))
        }
    }

    /**
     * Creates the presenter and registers this fragment as its view; until this runs, the
     * presenter-guarded calls do nothing.
     */
    override fun initInjector() {
        presenter = HomePresenter()
        presenter.view = this
    }

    /**
     * Writes the heart rate into the type 1 circle through a ProgressUpdater run on the UI thread.
     * A null model, a missing circle or a detached activity leaves the circle unchanged.
     */
    override fun showHeartRate(data: HeartRateModel?, min: Int, max: Int) {
        val index = findCircleIndex(1)
        if (index != null) {
            val circle = getCircle(index)
            if (data != null) {
                val v = data.heartRate
                getActivity()?.runOnUiThread(ProgressUpdater(circle, v, 0))
            }
        }
    }

    /**
     * Targets the type 2 circle. value is forced non-null, so a null value throws whenever a type
     * 2 circle exists. The update runs on the UI thread with 1 as the ProgressUpdater's third
     * argument.
     */
    override fun showSpo2(value: Int?, min: Int?, max: Int?) {
        val index = this.findCircleIndex(2)
        if (index != null) {
            val circle = getCircle(index)
            val intValue = value!!
            getActivity()?.let {
                it.runOnUiThread(ProgressUpdater(circle, intValue, 1))
            }
        }
    }

    /**
     * Targets the type 5 circle; model must be non-null whenever that circle exists. A systolic
     * value of 0 is treated as no reading and restores the placeholder from setCircleByType.
     */
    override fun showBloodPressure(model: BPModel?, min: Int, max: Int) {
        val index = findCircleIndex(5)
        if (index != null) {
            val circle = getCircle(index)
            if (model!!.systolic == 0) {
                setCircleByType(circle, TodayData(5, null))
            } else {
                LogUtils.debug("圆形视图 showBP")
                circle.setCenterStr("${model.systolic}/${model.diastolic}")
                // The start color comes from the diastolic value and the end color from the
                // systolic value. Both use these bands: below 10 gray, 10–29 violet, 30–39 blue,
                // 40–69 green, 70–89 yellow, above 90 red. Exactly 90 falls to the last else,
                // giving violet for diastolic and red for systolic. Example 120/80: diastolic 80
                // gives yellow and systolic 120 gives red.
                var hr: Int
                var ps: Int
                if (model.diastolic < 10) {
                    hr = ColorRes.colorLgray
                } else if (10 <= model.diastolic && model.diastolic < 30) {
                    hr = ColorRes.colorViolet
                } else if (30 <= model.diastolic && model.diastolic < 40) {
                    hr = ColorRes.colorQblue
                } else if (40 <= model.diastolic && model.diastolic < 70) {
                    hr = ColorRes.colorQgreen
                } else if (70 <= model.diastolic && model.diastolic < 90) {
                    hr = ColorRes.colorLyellow
                } else if (model.diastolic > 90) {
                    hr = ColorRes.colorBred
                } else hr = ColorRes.colorViolet
                if (model.systolic < 10) {
                    ps = ColorRes.colorLgray
                } else if (10 <= model.systolic && model.systolic < 30) {
                    ps = ColorRes.colorViolet
                } else if (30 <= model.systolic && model.systolic < 40) {
                    ps = ColorRes.colorQblue
                } else if (40 <= model.systolic && model.systolic < 70) {
                    ps = ColorRes.colorQgreen
                } else if (70 <= model.systolic && model.systolic < 90) {
                    ps = ColorRes.colorLyellow
                } else if (model.systolic > 90) {
                    ps = ColorRes.colorBred
                } else ps = ColorRes.colorBred
                // hr and ps hold color resource ids, which AppUtils.getColor turns into colors.
                circle.setStartColor(AppUtils.getColor(hr))
                circle.setEndColor(AppUtils.getColor(ps))
            }
        }
    }

    /**
     * The type 4 circle shows the oxygen value with a percent sign, colored by band: 34 or less
     * red, 35–70 yellow, 71 and above deep green. Example: 98 gives green. model is forced
     * non-null.
     */
    override fun showBO(model: BOModel?, min: Int, max: Int) {
        LogUtils.debug("圆形视图 showBO")
        val index = this.findCircleIndex(4)
        if (index != null) {
            val circle = this.getCircle(index)
            circle.setCenterStr("${model!!.bloodOxygen}%")
            if (model.bloodOxygen <= 34) {
                var colorBred = ColorRes.colorBred
                try {
                    colorBred = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), colorBred)
                } catch (e: Exception) {
                    LogUtils.debug("getColor Exception :" + e.message)
                    colorBred = ContextCompat.getColor(OSportApplication.helper.getAppContext(), colorBred)
                }
                circle.setDefaultColor(colorBred)
            } else {
                val bloodOxygen = model.bloodOxygen
                if (35 <= bloodOxygen && bloodOxygen < 71) {
                    var colorLyellow = ColorRes.colorLyellow
                    try {
                        colorLyellow = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), colorLyellow)
                    } catch (e: Exception) {
                        LogUtils.debug("getColor Exception :" + e.message)
                        colorLyellow = ContextCompat.getColor(OSportApplication.helper.getAppContext(), colorLyellow)
                    }
                    circle.setDefaultColor(colorLyellow)
                } else {
                    var distanceDeepGreen = ColorRes.distance_deep_green
                    try {
                        distanceDeepGreen = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), distanceDeepGreen)
                    } catch (e: Exception) {
                        LogUtils.debug("getColor Exception :" + e.message)
                        distanceDeepGreen = ContextCompat.getColor(OSportApplication.helper.getAppContext(), distanceDeepGreen)
                    }
                    circle.setDefaultColor(distanceDeepGreen)
                }
            }
        }
    }

    /**
     * Targets the type 3 circle. A temperature of exactly 0 counts as no reading and restores the
     * placeholder; a null model changes nothing.
     */
    override fun showTemp(model: TempModel?, min: Float, max: Float) {
        val index = this.findCircleIndex(3)
        if (index != null) {
            val circle = this.getCircle(index)
            val currentTemperature: Float? = model?.temperature
            if (currentTemperature != null && currentTemperature == 0.0f) {
                setCircleByType(
                    circle,
                    TodayData(3, null)
                )
            } else if (model != null) {
                LogUtils.debug(
                    "showTemp $model"
                )
                var temperature = model.temperature
                // With CURR_UNIT_TEMP 1, the Celsius value is converted, e.g. 36.5 × 1.8 + 32 =
                // 97.7, shown with one decimal and the temp_fahrenheit_unit label. setCenterFloat
                // also receives the converted value.
                if (SettingsStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
                    val cMultiplier = 1.8f
                    val cConst = 32
                    temperature = (temperature * cMultiplier) + cConst
                    circle.setCenterAndBottomStr(
                        NumberFormatter.format(
                            temperature,
                            "0.0"
                        ).toString(),
                        OSportApplication.helper.getAppContext().resources.getString(StringRes.temp_fahrenheit_unit)
                    )
                } else {
                    circle.setCenterAndBottomStr(
                        NumberFormatter.format(
                            temperature,
                            "0.0"
                        ).toString(),
                        OSportApplication.helper.getAppContext().resources.getString(StringRes.temp_unit)
                    )
                }
                circle.setCenterFloat(temperature)
                // The color bands use the stored Celsius value, not the converted one: below 35
                // blue, above 35 and below 37.1 green, anything else red. Exactly 35.0 passes
                // neither of the first two tests and turns red, while 36.5 gives green.
                if (model.temperature < 35.0f) {
                    var colorLblue = ColorRes.colorLblue
                    try {
                        colorLblue = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), colorLblue)
                    } catch (e: Exception) {
                        LogUtils.debug("getColor Exception :" + e.message)
                        colorLblue = ContextCompat.getColor(OSportApplication.helper.getAppContext(), colorLblue)
                    }
                    circle.setDefaultColor(colorLblue)

                } else if (model.temperature > 35.0f && model.temperature < 37.1) {
                    var distanceDeepGreen = ColorRes.distance_deep_green
                    try {
                        distanceDeepGreen = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), distanceDeepGreen)
                    } catch (e: Exception) {
                        LogUtils.debug("getColor Exception :" + e.message)
                        distanceDeepGreen = ContextCompat.getColor(OSportApplication.helper.getAppContext(), distanceDeepGreen)
                    }
                    circle.setDefaultColor(distanceDeepGreen)
                } else {
                    var colorBred = ColorRes.colorBred
                    try {
                        colorBred = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), colorBred)
                    } catch (e: Exception) {
                        LogUtils.debug("getColor Exception :" + e.message)
                        colorBred = ContextCompat.getColor(OSportApplication.helper.getAppContext(), colorBred)
                    }
                    circle.setDefaultColor(colorBred)
                }
            }
        }
    }

    /**
     * Targets the type 19 circle and runs only for a non-null model. PAI below 26 is labelled not
     * good, 26–50 normal, 51–79 better and 80 or more great, and the number itself goes in the
     * center.
     */
    override fun showPai(model: PAIModel?) {
        if (model != null) {
            val index = this.findCircleIndex(19)
            if (index != null) {
                val circle = this.getCircle(index)
                val resources = OSportApplication.helper.getAppContext().resources
                if (model.pai < 26) {
                    circle.setCenterAndBottom(resources.getString(StringRes.pai_not_good))
                } else if (model.pai < 51) {
                    circle.setCenterAndBottom(resources.getString(StringRes.pai_normal))

                } else if (model.pai < 80) {
                    circle.setCenterAndBottom(resources.getString(StringRes.pai_better))

                } else {
                    circle.setCenterAndBottom(resources.getString(StringRes.pai_great))

                }
                circle.setCenterInt(model.pai)
            }
        }
    }

    /**
     * Step display is delegated to a TrajectoryTaskRunnable, built with 18 and this fragment and
     * posted to the UI thread. A null model or a missing activity posts nothing.
     */
    override fun showStep(model: StepModel?) {
        if (model != null) {
            this.getActivity()?.runOnUiThread(TrajectoryTaskRunnable(18, this, model))
        }
    }

    /**
     * Targets the type 7 circle; model must be non-null. A pressure of 0 restores the placeholder.
     * Otherwise the center shows the value parameter, while the label and start color come from
     * model.pressure: below 30 relax, 30–59 normal, 60–79 medium, 80 or more high. Example: 45 is
     * normal.
     */
    override fun showPressure(model: PressureModel?, value: Int) {
        val index = this.findCircleIndex(7)
        if (index != null) {
            val circle = getCircle(index)
            if (model!!.pressure == 0) {
                setCircleByType(
                    circle,
                    TodayData(7, null)
                )
            } else {
                LogUtils.debug("圆形视图 showpressure$value")
                circle.setCenterStr("" + value)
                AppUtils.getColor(ColorRes.blue_heart_color)
                val pressureColor: Int

                if (model.pressure < 30) {
                    pressureColor = AppUtils.getColor(ColorRes.scale_relax)
                    circle.setCenterAndBottom(AppUtils.getString(StringRes.stress_relax))
                } else if (model.pressure < 60) {
                    pressureColor = AppUtils.getColor(ColorRes.scale_nomal)
                    circle.setCenterAndBottom(AppUtils.getString(StringRes.stress_normal))
                } else if (model.pressure < 80) {
                    pressureColor = AppUtils.getColor(ColorRes.scale_medium)
                    circle.setCenterAndBottom(AppUtils.getString(StringRes.stress_medium))
                } else {
                    pressureColor = AppUtils.getColor(ColorRes.scale_high)
                    circle.setCenterAndBottom(AppUtils.getString(StringRes.stress_high))
                }
                circle.setStartColor(pressureColor)
            }
        }
    }

    /**
     * Targets the type 11 circle. The unit label is set first from CURR_UNIT_WEIGHT (1 lbs, 2 st,
     * anything else kg), even when model is null. The bmi is then scaled: for a bmi of 22, unit 1
     * shows 22 × 2.2046225 ≈ 48.5, and unit 2 divides that by 14, giving about 3.5.
     */
    override fun showBodyComposition(model: BodyCompositionModel?) {
        val index = this.findCircleIndex(11)
        if (index != null) {
            val circle = this.getCircle(index)
            val weightUnit = SettingsStore.getInt(
                "CURR_UNIT_WEIGHT",
                0
            )
            if (weightUnit == 1) {
                circle.setCenterAndBottom("lbs/\u33a1")
            } else if (weightUnit == 2) {
                circle.setCenterAndBottom("st/\u33a1")
            } else {
                circle.setCenterAndBottom("kg/\u33a1")
            }
            if (model != null) {
                circle.setCenterStr(
                    AppUtils.formatFloat(
                        when (weightUnit) {
                            1 -> model.bmi * 2.2046225f
                            2 -> model.bmi * 2.2046225f / 14f
                            else -> model.bmi
                        }
                    )
                )
                // The percent is 40 / bmi, about 1.82 for a bmi of 22. A bmi of 0 or less skips
                // the division and leaves the previous percent in place.
                if (model.bmi > 0.0f) {
                    circle.setPercent((40 / model.bmi))
                }
            } else {
                circle.setCenterStr("0.0")
                circle.setPercent(0f)
            }
        }
    }

    /**
     * Targets the type 10 circle; a null model leaves it untouched. The percent is bloodGlucose
     * divided by 8, with the division done before the conversion to Float.
     */
    override fun showBloodGlucose(model: BloodGlucoseModel?) {
        val index = this.findCircleIndex(10)
        if (index != null) {
            val circle = this.getCircle(index)
            if (model != null) {
                circle.setCenterStr("" + model.bloodGlucose)
                circle.setPercent((model.bloodGlucose / 8).toFloat())
            }
        }
    }

    /**
     * Fills the sport record card. A null sport resets it to zero values with the default icon and
     * clears currentSport. Otherwise it stores the sport, shows distance or calories with the
     * duration, picks a type icon and color, and may swap in a remote image.
     */
    override fun showSport(sport: SportModel?) {
        if (sport == null) {
            mBind.pcSport?.setPercent(0f)
            mBind.pcSport?.setCenterAndBottomStr("0", "00:00")
            mBind.ivSport.visibility = View.GONE
            mBind.pcSport.hideIcon(false)
            val skipColor = getMActivity().resources.getColor(ColorRes.green_heart_color)
            mBind.pcSport.setIconAndColor(DrawableRes2.sport_sport, skipColor)
            currentSport = null
        } else {
            mBind.pcSport.visibility = View.VISIBLE
            mBind.ivSport.visibility = View.VISIBLE
            val distance = AppUtils2.formatNumber(sport.distance, "0.00")

            mBind.pcSport.hideIcon(true)
            // these sport types show calories instead of distance
            val centerValue = when (sport.sportType) {
                // Types 1–5 and any unknown type show the distance, formatted with two decimals.
                6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 22, 16, 17, 18, 19, 20,
                21, 27, 28, 29, 30, 31, 24, 25, 26, 23 -> AppUtils2.formatNumber(sport.calories, "0.00")

                else -> distance
            }
            val timeString: String = DataUtils.formatDuration(sport.duration.toInt())
            currentSport = sport
            mBind.pcSport.setCenterAndBottomStr(centerValue, timeString)
            LogUtils.debug("model  " + sport.sportType)
            // Each known type sets the circle's icon and color and returns the same icon for
            // ivSport. Several types share a color, and types 24 and 29 share the aerobic icon.
            val sportIcon = when (sport.sportType) {
                1 -> {
                    val walkColor = getMActivity().resources.getColor(ColorRes.colorSportWalk)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_walking, walkColor)
                    DrawableRes2.sport_walking
                }

                2 -> {
                    val runColor = getMActivity().resources.getColor(ColorRes.colorSportRun)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_running, runColor)
                    DrawableRes2.sport_running
                }

                3 -> {
                    val runInDoorColor =
                        getMActivity().resources.getColor(ColorRes.colorSportRunInDoor)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_runindoor, runInDoorColor)
                    DrawableRes2.sport_runindoor
                }

                4 -> {
                    val hikingColor = getMActivity().resources.getColor(ColorRes.colorSportHiking)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_hiking, hikingColor)
                    DrawableRes2.sport_hiking
                }

                5 -> {
                    val runColor = getMActivity().resources.getColor(ColorRes.colorSportRun)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_running, runColor)
                    DrawableRes2.sport_running
                }

                6 -> {
                    val cycColor = getMActivity().resources.getColor(ColorRes.colorSportCyc)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_cycling, cycColor)
                    DrawableRes2.sport_cycling
                }

                7 -> {
                    val swimColor = getMActivity().resources.getColor(ColorRes.colorSportSwim)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_swimming, swimColor)
                    DrawableRes2.sport_swimming
                }

                8 -> {
                    val walkColor = getMActivity().resources.getColor(ColorRes.colorSportWalk)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_badminton_small, walkColor)
                    DrawableRes2.sport_badminton_small
                }

                9 -> {
                    val hikingColor = getMActivity().resources.getColor(ColorRes.colorSportHiking)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_baseball_small, hikingColor)
                    DrawableRes2.sport_baseball_small
                }

                10 -> {
                    val inDoorColor =
                        getMActivity().resources.getColor(ColorRes.colorSportRunInDoor)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_basketball_small, inDoorColor)
                    DrawableRes2.sport_basketball_small
                }

                11 -> {
                    val hikingColor = getMActivity().resources.getColor(ColorRes.colorSportHiking)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_football_small, hikingColor)
                    DrawableRes2.sport_football_small
                }

                12 -> {
                    val walkColor = getMActivity().resources.getColor(ColorRes.colorSportWalk)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_skipping_small, walkColor)
                    DrawableRes2.sport_skipping_small
                }

                13 -> {
                    val swimColor = getMActivity().resources.getColor(ColorRes.colorSportSwim)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_tabletennis_small, swimColor)
                    DrawableRes2.sport_tabletennis_small
                }

                14 -> {
                    val walkColor = getMActivity().resources.getColor(ColorRes.colorSportWalk)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_volleyball_small, walkColor)
                    DrawableRes2.sport_volleyball_small
                }

                15 -> {
                    val swimColor = getMActivity().resources.getColor(ColorRes.colorSportSwim)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_yoga_small, swimColor)
                    DrawableRes2.sport_yoga_small
                }

                16 -> {
                    val inDoorColor =
                        getMActivity().resources.getColor(ColorRes.colorSportRunInDoor)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_tennis_small, inDoorColor)
                    DrawableRes2.sport_tennis_small
                }

                17 -> {
                    val swimColor = getMActivity().resources.getColor(ColorRes.colorSportSwim)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_rower_small, swimColor)
                    DrawableRes2.sport_rower_small
                }

                18 -> {
                    val swimColor = getMActivity().resources.getColor(ColorRes.colorSportSwim)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_elliptical_small, swimColor)
                    DrawableRes2.sport_elliptical_small
                }

                19 -> {
                    val inDoorColor =
                        getMActivity().resources.getColor(ColorRes.colorSportRunInDoor)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_stair_climber_small, inDoorColor)
                    DrawableRes2.sport_stair_climber_small
                }

                20 -> {
                    val inDoorColor =
                        getMActivity().resources.getColor(ColorRes.colorSportRunInDoor)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_workout_small, inDoorColor)
                    DrawableRes2.sport_workout_small
                }

                21 -> {
                    val hikingColor = getMActivity().resources.getColor(ColorRes.colorSportHiking)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_golf_small, hikingColor)
                    DrawableRes2.sport_golf_small
                }

                22 -> {
                    val runColor = getMActivity().resources.getColor(ColorRes.colorSportRun)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_gym_small, runColor)
                    DrawableRes2.sport_gym_small
                }

                27 -> {
                    val swimColor = getMActivity().resources.getColor(ColorRes.colorSportSwim)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_spinning_small, swimColor)
                    DrawableRes2.sport_spinning_small
                }

                28 -> {
                    val swimColor = getMActivity().resources.getColor(ColorRes.colorSportSwim)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_pilates_small, swimColor)
                    DrawableRes2.sport_pilates_small
                }

                29 -> {
                    val hikingColor = getMActivity().resources.getColor(ColorRes.colorSportHiking)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_aerobic_exercises_small, hikingColor)
                    DrawableRes2.sport_aerobic_exercises_small
                }

                30 -> {
                    val inDoorColor =
                        getMActivity().resources.getColor(ColorRes.colorSportRunInDoor)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_boxing_small, inDoorColor)
                    DrawableRes2.sport_boxing_small
                }

                31 -> {
                    val swimColor = getMActivity().resources.getColor(ColorRes.colorSportSwim)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_skating_small, swimColor)
                    DrawableRes2.sport_skating_small
                }

                23 -> {
                    val runColor = getMActivity().resources.getColor(ColorRes.colorSportRun)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_criket_small, runColor)
                    DrawableRes2.sport_criket_small
                }

                24 -> {
                    val hikingColor = getMActivity().resources.getColor(ColorRes.colorSportHiking)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_aerobic_exercises_small, hikingColor)
                    DrawableRes2.sport_aerobic_exercises_small
                }

                25 -> {
                    val hikingColor = getMActivity().resources.getColor(ColorRes.colorSportHiking)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_lazycar_smal, hikingColor)
                    DrawableRes2.sport_lazycar_smal
                }

                26 -> {
                    val runColor = getMActivity().resources.getColor(ColorRes.colorSportRun)
                    mBind.pcSport.setIconAndColor(DrawableRes2.sport_rugby_small, runColor)
                    DrawableRes2.sport_rugby_small
                }

                else -> {
                    // An unknown type logs and yields resource id 0, which setImageResource treats
                    // as no image.
                    LogUtils.debug("未知运动  " + sport.sportType)
                    0
                }
            }
            mBind.ivSport.setImageResource(sportIcon)

            // When push image data is cached, the image for getSportId(sportType) is looked up
            // under its string key. The local icon stays as both the placeholder and the error
            // image.
            val sportId = AppUtils2.getSportId(sport.sportType)
            val imageData: SportPushImageData? = SportImageCache.sportPushImageData
            if (imageData != null) {
                val imageUrl = imageData.fruity[sportId.toString()] as String?
                val context: Context = OSportApplication.helper.getAppContext()
                // Loading through the application context keeps the request independent of this
                // fragment's lifecycle. With disk caching off, an image not held in memory is
                // fetched again.
                Glide.with(context).load(imageUrl).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(sportIcon)
                    .error(sportIcon).into(
                        mBind.ivSport
                    )
            }
        }


    }

    override fun showEcg(model: ECGModel?) {
        LogUtils.debug("输出ecgBeanecgBean")
        val index = this.findCircleIndex(9)
        if (index != null) {
            this.getCircle(index)
        }
    }

    /**
     * Targets the type 15 circle for a non-null model: HRV below 26 gets the temp_low label, 26 or
     * more the temp_nomal label, and the value goes in the center.
     */
    override fun showHrv(model: HrvModel?) {
        if (model != null) {
            val index = this.findCircleIndex(15)
            if (index != null) {
                val circle = this.getCircle(index)
                val hrv = model.hrv
                if (hrv < 26) {
                    circle.setCenterAndBottom(OSportApplication.helper.getAppContext().resources.getString(StringRes.temp_low))

                } else {
                    circle.setCenterAndBottom(OSportApplication.helper.getAppContext().resources.getString(StringRes.temp_nomal))
                }
                circle.setCenterInt(hrv)
            }
        }

    }

    /**
     * Targets the type 16 circle: emotion below 34 is low, 34–66 calm, and 67 or more excited.
     */
    override fun showEmotion(model: EmoBreathModel?) {
        if (model != null) {
            val index = this.findCircleIndex(16)
            if (index != null) {
                val circle = this.getCircle(index)
                val emotion = model.getEmo()
                if (emotion < 34) {
                    circle.setCenterAndBottom(OSportApplication.helper.getAppContext().resources.getString(StringRes.emotion_low))
                } else if (emotion < 67) {
                    circle.setCenterAndBottom(OSportApplication.helper.getAppContext().resources.getString(StringRes.emotion_calm))
                } else {
                    circle.setCenterAndBottom(OSportApplication.helper.getAppContext().resources.getString(StringRes.emotion_excited))
                }
                circle.setCenterInt(emotion)
            }
        }
    }

    /**
     * Targets the type 17 circle: fatigue below 30 is normal, 30–59 light, 60–79 medium, and 80 or
     * more heavy.
     */
    override fun showFatigue(model: FatigueModel?) {
        if (model != null) {
            val index = this.findCircleIndex(17)
            if (index != null) {
                val circle = this.getCircle(index)
                val fatigue = model.fatigue
                if (fatigue < 30) {
                    circle.setCenterAndBottom(OSportApplication.helper.getAppContext().resources.getString(StringRes.fatigue_normal))
                } else if (fatigue < 60) {
                    circle.setCenterAndBottom(OSportApplication.helper.getAppContext().resources.getString(StringRes.fatigue_light))
                } else if (fatigue < 80) {
                    circle.setCenterAndBottom(OSportApplication.helper.getAppContext().resources.getString(StringRes.fatigue_medium))
                } else {
                    circle.setCenterAndBottom(OSportApplication.helper.getAppContext().resources.getString(StringRes.fatigue_heavy))
                }
                circle.setCenterInt(fatigue)
            }
        }
    }

    /**
     * Targets the type 18 circle: a breathing rate below 12 is slow, anything else normal.
     */
    override fun showBreathingRate(model: EmoBreathModel?) {
        if (model != null) {
            val index = this.findCircleIndex(18)
            if (index != null) {
                val circle = this.getCircle(index)
                val breathRate = model.getBreathRate()
                if (breathRate < 12) {
                    circle.setCenterAndBottom(
                        OSportApplication.helper.getAppContext().resources.getString(StringRes.single_measurement_level_slow)
                    )
                } else {
                    circle.setCenterAndBottom(
                        OSportApplication.helper.getAppContext().resources.getString(StringRes.single_measurement_level_normal)
                    )
                }
                circle.setCenterInt(breathRate)
            }
        }
    }

    /**
     * Targets the type 8 circle; model must be non-null. A time of 0 counts as no record and
     * restores the placeholder. The shown number comes from the weight parameter, not from the
     * model.
     */
    override fun showWeight(model: WeightModel?, weight: Float) {
        val index = this.findCircleIndex(8)
        if (index != null) {
            val circle = this.getCircle(index)
            if (model!!.time == 0L) {
                setCircleByType(
                    circle,
                    TodayData(
                        8,
                        null
                    )
                )
            } else {
                val weightUnit = SettingsStore.getInt("CURR_UNIT_WEIGHT", 0)
                // CURR_UNIT_WEIGHT 0 shows kilograms and 2 shows stones. Any other value shows
                // pounds as weight / 0.45359236, so 70 kg gives 154.3.
                if (weightUnit != 0) {
                    if (weightUnit != 2) {
                        circle.setCenterStr(NumberFormatter.format(weight / 0.45359236f, "0.0").toString())
                        circle.setCenterAndBottom(OSportApplication.helper.getAppContext().resources.getString(StringRes.lb))
                    } else {
                        // stones: 14 lbs per stone
                        val lbs = weight * 2.2046225f
                        val stone = 14f
                        // Stones and leftover pounds are packed into one number. A leftover of 9
                        // or less becomes a tenth: 80 kg = 176.37 lbs = 12 st 8.37, shown as 12.8.
                        // A leftover above 9 takes two digits: 75 kg = 165.35 lbs = 11 st 11.35,
                        // shown as 11.11.
                        val remainder = lbs % stone
                        if (!(remainder.toString().toFloat() > 9.0f)
                            && !(remainder.toString().toFloat() < -9.0f)
                        ) {
                            circle.setCenterStr(
                                NumberFormatter.format(
                                    remainder / 10 + (lbs - remainder) / stone,
                                    "0.0"
                                ).toString()
                            )
                        } else {
                            val wholeStones = (lbs - remainder) / stone
                            val st = remainder / 100 + wholeStones
                            // A leftover above 9 and below 11 is written as the whole stones plus
                            // ".10", so 164 lbs (11 st 10) shows 11.10. A leftover above 13 is
                            // replaced by the next whole stone with ".0".
                            if (remainder < 11.0f) {
                                circle.setCenterStr("${st.toInt()}.10")
                            } else circle.setCenterStr(
                                NumberFormatter.format(
                                    st,
                                    "0.00"
                                ).toString()
                            )
                            if (remainder > 13.0f) {
                                circle.setCenterStr("${wholeStones.toInt() + 1}.0")
                            }
                        }
                        circle.setCenterAndBottom("st")
                    }
                } else {
                    circle.setCenterStr(NumberFormatter.format(weight, "0.0").toString())
                    circle.setCenterAndBottom(OSportApplication.helper.getAppContext().resources.getString(StringRes.kg))
                }
            }
        }

    }

    /**
     * Targets the type 6 circle. It starts from the women's-health title and cycle icon, then
     * list[0] picks the state: 1 period with the menstrual icon, 2 fertile, 3 ovulation, 4–6 the
     * default again. An empty list, 0 or any other value keeps the default. list[0] must be a
     * boxed Int to match these cases.
     */
    override fun showWomensHealth(list: ArrayList<*>) {
        val index = findCircleIndex(6)
        if (index != null) {
            val mCircle = this.getCircle(index)
            val todayPhysicalStatus = AppUtils.getString(StringRes.home_physiological_navtitle)
            val todayFertile = AppUtils.getString(StringRes.womensHealth_setting_fertilePeriodTitle)
            val todayOvulation = AppUtils.getString(StringRes.home_physiological_ovulation)
            val todayTypeWomenHealth = AppUtils.getString(StringRes.settings_womensHealth)
            AppUtils.getString(StringRes.settings_womensHealth)
            AppUtils.getString(StringRes.settings_womensHealth)
            mCircle.setCenterStr(todayTypeWomenHealth)
            mCircle.setIconAndColor(
                DrawableRes2.female_cycle,
                AppUtils.getColor(ColorRes.calories_light_red)
            )
            mCircle.setCenterAndBottomStr(todayTypeWomenHealth, "")
            if (!list.isEmpty()) {
                when (list[0]) {
                    0 -> {
                    }

                    1 -> {
                        mCircle.setCenterAndBottomStr(todayPhysicalStatus, "")
                        mCircle.setIconAndColor(
                            DrawableRes2.women_menstrual_day,
                            AppUtils.getColor(ColorRes.calories_light_red)
                        )
                        AppUtils.getString(StringRes.womensHealth_menstruation)
                    }

                    2 -> {
                        mCircle.setCenterStr(todayFertile)
                        mCircle.setIconAndColor(
                            DrawableRes2.homepage_fertile,
                            AppUtils.getColor(ColorRes.calories_light_red)
                        )
                        mCircle.setCenterAndBottomStr(todayFertile, "")
                    }

                    3 -> {
                        mCircle.setCenterStr(todayOvulation)
                        mCircle.setIconAndColor(
                            DrawableRes2.women_ovulation,
                            AppUtils.getColor(ColorRes.calories_light_red)
                        )
                        mCircle.setCenterAndBottomStr(todayOvulation, "")
                    }

                    4, 5, 6 -> {
                        mCircle.setCenterAndBottomStr(todayTypeWomenHealth, "")
                        mCircle.setIconAndColor(
                            DrawableRes2.female_cycle,
                            AppUtils.getColor(ColorRes.calories_light_red)
                        )
                    }
                }
            }
        }
    }

    /**
     * True when both dates give the same DateUtils.dayIndex. The metric events pass the current
     * time to test whether today is selected.
     */
    fun isSelectedDate(date: Date): Boolean {
        return DateUtils.dayIndex(date) == DateUtils.dayIndex(this.selectedDate)
    }

    /**
     * The central day switch: it updates selectedDate and the date bar, reloads everything if the
     * presenter exists, and ends the pull-refresh.
     */
    fun setDate(date: Date) {
        this.selectedDate = date
        mBind.dateSelect.setIconText(DataUtils.getDateText(date).toString())
        mBind.dateSelect?.setDayTime2(this.selectedDate)
        LogUtils.debug("时间改变 切换数据源")
        if (this::presenter.isInitialized)
            presenter.loadAll(this.selectedDate)
        mBind.refreshLayout.finishRefresh()
    }

    /**
     * Positions 0–17 map to pc1–pc18; any other position, including a negative one, falls back to
     * pc18.
     */
    fun getCircle(position: Int): ProgressCircle {
        return when (position) {
            0 -> mBind.pc1
            1 -> mBind.pc2
            2 -> mBind.pc3
            3 -> mBind.pc4
            4 -> mBind.pc5
            5 -> mBind.pc6
            6 -> mBind.pc7
            7 -> mBind.pc8
            8 -> mBind.pc9
            9 -> mBind.pc10
            10 -> mBind.pc11
            11 -> mBind.pc12
            12 -> mBind.pc13
            13 -> mBind.pc14
            14 -> mBind.pc15
            15 -> mBind.pc16
            16 -> mBind.pc17
            17 -> mBind.pc18
            else -> mBind.pc18
        }
    }

    /**
     * Returns the first position with that type, so if a type appears twice only its first circle
     * is updated. null means the type is not on screen, and callers then skip their update.
     */
    fun findCircleIndex(type: Int): Int? {
        val size = circleItems.size
        for (i in 0 until size) {
            if (type == circleItems[i].type) {
                return i
            }
        }
        return null
    }

    /**
     * start fades the warning from opaque to transparent every 800 ms, linearly and forever, since
     * -1 is Animation.INFINITE, and makes it tappable with code 0. Stopping cancels the icon's
     * running animation, restores full opacity and hides it.
     */
    fun setLoadingAnimation(start: Boolean) {
        val iv: View? = mBind.ivPermissionWarning
        if (start) {
            val mAlphaAnimation: Animation = AlphaAnimation(1.0F, 0.0F)
            mAlphaAnimation.setDuration(800L)
            mAlphaAnimation.setInterpolator(LinearInterpolator())
            mAlphaAnimation.setRepeatCount(-1)
            if (iv != null) {
                iv.startAnimation(mAlphaAnimation)
            }
        } else {
            val animation = AnimationSet(true)
            animation.cancel()
            animation.reset()
            if (iv != null) {
                if (iv.getAnimation() != null) {
                    iv.getAnimation().cancel()
                }
            }
            if (iv != null) {
                iv.alpha = 1.0f
            }
        }
        if (start) {
            mBind.ivPermissionWarning.visibility = View.VISIBLE
            mBind.ivPermissionWarning.setOnClickListener(ClickListener(this, 0))
        } else {
            mBind.ivPermissionWarning.visibility = View.GONE
        }

    }

    companion object {

        /**
         * Resets a circle to its empty look for a type: visible at 0 percent, then default colors,
         * icon, a "0" value and a unit. Types 70, 71, 12 and 13 get only the reset, as does any
         * type without a branch. Type 72 is the calories ring added by updateItems. The show
         * methods call this to clear a circle when a record is empty, such as a systolic value of
         * 0.
         */
        @JvmStatic
        fun setCircleByType(circle: ProgressCircle, item: TodayData) {
            circle.visibility = View.VISIBLE
            circle.setPercent(0.0f)
            val type = item.type
            if (type != 70 && type != 71) {
                if (type == 72) {
                    circle.setAllColorIconText(
                        AppUtils.getColor(ColorRes.calories_light_red),
                        AppUtils.getColor(ColorRes.calories_deep_red),
                        AppUtils.getColor(ColorRes.calories_deep_red),
                        DrawableRes2.today_calories,
                        "0",
                        AppUtils.getString(StringRes.caloriesunit)
                    )
                } else if (type != 12 && type != 13) {
                    if (type == 3) {
                        var distanceDeepGreen = ColorRes.distance_deep_green
                        try {
                            distanceDeepGreen = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), distanceDeepGreen)
                        } catch (e: Exception) {
                            LogUtils.debug("getColor Exception :" + e.message)
                            distanceDeepGreen = ContextCompat.getColor(OSportApplication.helper.getAppContext(), distanceDeepGreen)
                        }
                        // The unit text follows CURR_UNIT_TEMP: 1 gives "F", and any other value
                        // gives the escaped symbol.
                        circle.setColorIconText(
                            distanceDeepGreen, DrawableRes2.today_temp_title, "0",
                            if (SettingsStore.getInt("CURR_UNIT_TEMP", 0) == 1) "F" else "\u2103"
                        )
                    } else if (type == 2) {
                        circle.setColorIconText(
                            AppUtils.getColor(ColorRes.purple_sleep_color), DrawableRes2.sleep_bedtime, "0",
                            AppUtils.getString(StringRes.str_main_hour)
                        )
                    } else if (type == 1) {
                        circle.setColorIconText(
                            AppUtils.getColor(ColorRes.pick_heart_color), DrawableRes2.today_heartrate, "0",
                            AppUtils.getString(StringRes.today_bpm_oneup)
                        )
                    } else if (type == 5) {
                        circle.setColorIconText(
                            AppUtils.getColor(ColorRes.distance_deep_green), DrawableRes2.bp_circles, "00/00",
                            AppUtils.getString(StringRes.unit_bp)
                        )
                    } else if (type == 4) {
                        var distanceDeepGreen = ColorRes.distance_deep_green
                        try {
                            distanceDeepGreen = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), distanceDeepGreen)
                        } catch (e: Exception) {
                            LogUtils.debug("getColor Exception :" + e.message)
                            distanceDeepGreen = ContextCompat.getColor(OSportApplication.helper.getAppContext(), distanceDeepGreen)
                        }
                        circle.setColorIconText(distanceDeepGreen, DrawableRes2.today_spo2, "0%", "")
                    } else if (type == 6) {
                        var caloriesLightRed = ColorRes.calories_light_red
                        try {
                            caloriesLightRed = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), caloriesLightRed)
                        } catch (e: Exception) {
                            LogUtils.debug("getColor Exception :" + e.message)
                            caloriesLightRed = ContextCompat.getColor(OSportApplication.helper.getAppContext(), caloriesLightRed)
                        }
                        circle.setColorIconText(caloriesLightRed, DrawableRes2.female_cycle, "0", "")
                    } else if (type == 7) {
                        circle.setColorIconText(
                            AppUtils.getColor(ColorRes.blue_heart_color), DrawableRes2.stress, "0",
                            AppUtils.getString(StringRes.stress_normal)
                        )
                    } else if (type == 8) {
                        circle.setColorIconText(
                            AppUtils.getColor(ColorRes.colorQgreen), DrawableRes2.my_profile_weight, "0",
                            AppUtils.getString(StringRes.kg)
                        )
                    } else if (type == 9) {
                        circle.setAllColorIconText(
                            AppUtils.getColor(ColorRes.colorQgreen),
                            AppUtils.getColor(ColorRes.distance_deep_green),
                            AppUtils.getColor(ColorRes.distance_deep_green),
                            DrawableRes2.today_ecg,
                            "0",
                            ""
                        )
                    } else if (type == 14) {
                        circle.setColorIconText(
                            AppUtils.getColor(ColorRes.yellow_heart_color), DrawableRes2.settings_quote, "0",
                            AppUtils.getString(StringRes.today_quote)
                        )
                    } else if (type == 10) {
                        circle.setColorIconText(
                            AppUtils.getColor(ColorRes.calories_light_red), DrawableRes2.today_bloodglucose, "0",
                            AppUtils.getString(StringRes.blood_glucose_unit)
                        )
                    } else if (type == 11) {
                        circle.setAllColorIconText(
                            AppUtils.getColor(ColorRes.colorQgreen),
                            AppUtils.getColor(ColorRes.distance_deep_green),
                            AppUtils.getColor(ColorRes.distance_deep_green),
                            DrawableRes2.today_body_composition,
                            "0",
                            ""
                        )
                    } else if (type == 15) {
                        circle.setColorIconText(
                            AppUtils.getColor(ColorRes.pick_heart_color), DrawableRes2.today_hrv, "0",
                            AppUtils.getString(StringRes.stress_normal)
                        )
                    } else if (type == 16) {
                        var scaleMedium = ColorRes.scale_medium
                        try {
                            scaleMedium = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), scaleMedium)
                        } catch (e: Exception) {
                            LogUtils.debug("getColor Exception :" + e.message)
                            scaleMedium = ContextCompat.getColor(OSportApplication.helper.getAppContext(), scaleMedium)
                        }
                        circle.setColorIconText(scaleMedium, DrawableRes2.today_emotion, "0", "Calm")
                    } else if (type == 17) {
                        circle.setColorIconText(
                            AppUtils.getColor(ColorRes.blue_heart_color), DrawableRes2.today_fatigue, "0",
                            AppUtils.getString(StringRes.stress_normal)
                        )
                    } else if (type == 19) {
                        var yellowHeartColor = ColorRes.yellow_heart_color
                        try {
                            yellowHeartColor = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), yellowHeartColor)
                        } catch (e: Exception) {
                            LogUtils.debug("getColor Exception :" + e.message)
                            yellowHeartColor = ContextCompat.getColor(OSportApplication.helper.getAppContext(), yellowHeartColor)
                        }
                        circle.setColorIconText(yellowHeartColor, DrawableRes2.today_pai, "0", "Good")
                    } else if (type == 18) {
                        circle.setColorIconText(
                            AppUtils.getColor(ColorRes.blue_heart_color), DrawableRes2.today_breathing_rate, "0",
                            AppUtils.getString(StringRes.stress_normal)
                        )
                    }
                }
            }
        }
    }
}
