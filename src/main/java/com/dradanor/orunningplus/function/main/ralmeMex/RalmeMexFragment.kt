/*
 * Runs a home screen fragment that shows the bound device's connection and battery state, the
 * daily health cards for one selected day, and a blinking tip when permissions or settings are
 * missing. HomePresenter is created in initInjector and answers through the HomeView callbacks.
 * Some of those callbacks rewrite entries of cardList and tell TodayCardLimitAdapter which rows
 * changed. currDate is the shared day: setCurrentDate, the calendar result and
 * TIME_REFRESH_MESSAGE move it, and onGetEvent re-queries the presenter only for updates that
 * concern that day. The event bus is registered in onStart and unregistered in onDetach, which
 * also clears the presenter's reference to this view.
 */
package com.dradanor.orunningplus.function.main.ralmeMex

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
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
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import clock.ClockUtils
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.HrvModel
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
import com.dradanor.orunningplus.MipmapIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentRalmeMexBinding
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.limit.LimitDetailsActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryTaskRunnable
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionAdapter
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.PreferenceUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import appcontext.AppContextProvider
import constants.IntentExtras
import debug.DebugLog
import event.EventMessage
import app.home.HomePresenter
import app.home.HomeView
import app.home.TodayData
import logging.LogHelper
import app.manual.listener.DetectionItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.bridge.PopupDismissListener
import res.StringRes
import time.TimeUtils
import app.ralmemex.RalmeMexClickListener
import app.ralmemex.RalmeMexDateListener
import ralmemex.RalmeMexIconListener
import app.ralmemex.RalmeMexListener
import welcome.WelcomeHelper
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Acts as the HomeView that HomePresenter reports to. Only the heart rate, step, blood oxygen and
 * temperature callbacks act on the cards; the other callbacks have empty bodies.
 */
class RalmeMexFragment : BaseFragment<FragmentRalmeMexBinding>(), HomeView {


    /**
     * Set only in initInjector. getPresenter reads it without a check, so viewResume and onDetach
     * test isInitialized before touching it.
     */
    lateinit var mPresenter: HomePresenter

    /**
     * Filled in initView from the sync manager's current user.
     */
    private lateinit var currUser: UserInfoModel
    /**
     * Stays null until initView runs. Every use goes through ?., so presenter callbacks that
     * arrive earlier only change cardList.
     */
    var adapter: TodayCardLimitAdapter? = null
    /**
     * Cleared each time the pull-to-refresh header is finished, in setCurrentDate, on a successful
     * connection and in onResume.
     */
    var refreshPending = false

    /**
     * The day whose data the cards show. It starts at the moment the fragment is constructed.
     */
    var currDate = Date()

    /**
     * Compares day keys, so the time of day does not matter: 08:00 and 23:59 on the same day give
     * true.
     */
    fun isSameDate(date: Date): Boolean {
        return TimeUtils.toDayKey(date) == TimeUtils.toDayKey(currDate)
    }

    override fun getLayoutId() = LayoutIds.fragment_today_limit

    /**
     * Must run before anything calls getPresenter. Linking the view here is what lets the
     * presenter call back into setCardList and the update methods.
     */
    override fun initInjector() {
        mPresenter = HomePresenter()
        getPresenter().view = this
    }

    /**
     * Builds the whole screen in order: theme colors, date bar, pull-to-refresh, the card grid and
     * its click routing, battery, the permission check, then the ring styling.
     */
    override fun initView() {
        // The preference is written only when it is true, so after the first visit it reads false.
        if (PreferenceUtils.getBoolean("HOME_FIRST_ENTRY", false))
            PreferenceUtils.put(false, "HOME_FIRST_ENTRY")
        mBind.ringProgress.a(0f, 0, 0)
        // Hides the today shortcut and the previous/next arrows, so the day can only be changed
        // through the calendar entry points wired below.
        mBind.dateSelectView.getMBind().tvToday.visibility = View.GONE
        mBind.dateSelectView.getMBind().ivNext.visibility = View.GONE
        mBind.dateSelectView.getMBind().ivPrevious.visibility = View.GONE
        currUser = ServiceLocator.getSyncManager().getCurrentUser()

        currUser.isCanSumbit
        currUser.sex
        currUser.age
        currUser.height
        // Resolves the toolbar tint through ContextCompat and falls back to ConnHelper.getColor
        // when that lookup throws, so the icon is tinted either way.
        mBind.ivToolbarIcon?.apply {
            var toolbarIconColor = ColorRes.toolbarIconColor
            try {
                toolbarIconColor = ContextCompat.getColor(
                    AppContextProvider.getInstance().getContext(),
                    toolbarIconColor
                )
            } catch (e: Exception) {
                ConnHelper.logException("getColor Exception :", e.message)
                toolbarIconColor = ConnHelper.getColor(OSportApplication, toolbarIconColor)
            }
            setColorFilter(toolbarIconColor)
        }
        // Themed colors apply only when a navigation background color is configured. The inner
        // block also needs theme mode or night mode, and it skips the theme named "babyblue".
        if(navBackColor1 != ""){
            if(isThemeEnabled || isNight){
                if(themeColor?.themeName != "babyblue"){
                    // Each color below uses the configured string when it is non-empty and white
                    // otherwise.
                    mBind.refreshLayout.setBackgroundColor(
                        if (navBackColor1 != "" && !TextUtils.isEmpty(
                                navBackColor1
                            )
                        ) Color.parseColor(
                            navBackColor1
                        ) else
                            Color.WHITE
                    )
                    var limitBgColor: Int
                    try {
                        limitBgColor = ContextCompat.getColor(
                            AppContextProvider.getInstance().getContext(),
                            ColorRes.colorLimitBg
                        )
                    } catch (e: Exception) {
                        ConnHelper.logException("getColor Exception :", e.message)
                        limitBgColor = ConnHelper.getColor(OSportApplication, ColorRes.colorLimitBg)
                    }
                    mBind.limitBackground.setBackgroundColor(limitBgColor)
                    mBind.cellBackground.setBackgroundColor(
                        if (this@RalmeMexFragment.homeCellBackColor1 != "" && !TextUtils.isEmpty(
                                homeCellBackColor1
                            )
                        ) Color.parseColor(
                            homeCellBackColor1
                        ) else
                            Color.WHITE
                    )
                    mBind.tvTitle.setTextColor(
                        if (getglobalTextColor1() != "" && !TextUtils.isEmpty(
                                getglobalTextColor1()
                            )
                        ) Color.parseColor(
                            getglobalTextColor1()
                        ) else
                            Color.WHITE
                    )
                }
            }
            // The navigation title color is set whenever a navigation background color exists,
            // whatever the theme or night state.
            mBind.tvNavTitle.setTextColor(
                if (getnavTextColor1() != "" && !TextUtils.isEmpty(
                        getnavTextColor1()
                    )
                ) Color.parseColor(
                    getnavTextColor1()
                ) else
                    Color.WHITE
            )
            setBackgroundColorAndLogo(mBind.refreshLayout, null, MipmapIds.bg_color_logo)
        }
        // The calendar icon, the date text and the calendar button are forced to black whatever
        // the theme.
        mBind.dateSelectView.getMBind().ivCalendarIcon.setColorFilter(
            ResourceUtils.getColor(R.color.black)
        )
        mBind.dateSelectView.getMBind().tvDate.setTextColor(
            ResourceUtils.getColor(R.color.black)
        )
        mBind.ivCalendar.setColorFilter(
            ResourceUtils.getColor(R.color.black)
        )
        // Fills the date bar from currDate before the refresh and click listeners are attached.
        setCurrentDate(currDate)
        // 设置 下拉刷新
        mBind.refreshLayout.autoRefresh()
        // The second argument of each RalmeMexListener selects what it handles here: 0 for
        // pull-to-refresh, 1 for popup items, 2 for card clicks.
        mBind.refreshLayout.setOnRefreshListener(RalmeMexListener(this, 0))
        var pattern = ConnHelper.getString(OSportApplication, StringRes.refresh_last_update, "getString(...)")
        // Quotes the localized label so SimpleDateFormat treats it as literal text. With the label
        // "Last update" the pattern becomes "'Last update' dd-MM HH:mm", which prints like "Last
        // update 05-03 14:20".
        pattern = "'$pattern' dd-MM HH:mm"
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        mBind.refreshHeader.setTimeFormat(format)


        // The adapter starts from cardList. setCardList later replaces the list and pushes the new
        // one into the adapter.
        adapter = TodayCardLimitAdapter(cardList)
        mBind.rvTodayCards.isNestedScrollingEnabled = false;
        mBind.rvTodayCards.layoutManager = GridLayoutManager(activity, 2)
        // With no item animator, the notifyItemChanged calls in the update callbacks redraw a row
        // in place without a change animation.
        mBind.rvTodayCards.itemAnimator = null
        adapter?.setOnItemClickListener(RalmeMexListener(this, 2))
        mBind.rvTodayCards.adapter = adapter
        // RalmeMexClickListener receives a code per view: 1 to 7 here, 0 for the manual button and
        // 8 for the permission tip. The codes must stay distinct because they tell the clicks
        // apart.
        mBind.dateSelectView.setIconListeren(RalmeMexIconListener(this))
        mBind.dateSelectView.setListener(RalmeMexDateListener(this))
        mBind.ivCalendar.setOnClickListener(RalmeMexClickListener(this, 1))
        mBind.ivToolbarIcon.setOnClickListener(RalmeMexClickListener(this, 2))
        mBind.tvNavTitle.setOnClickListener(RalmeMexClickListener(this, 3))
        mBind.clDevice.setOnClickListener(RalmeMexClickListener(this, 4))
        mBind.llSteps.setOnClickListener(RalmeMexClickListener(this, 5))
        mBind.llDistance.setOnClickListener(RalmeMexClickListener(this, 6))
        mBind.llCalories.setOnClickListener(RalmeMexClickListener(this, 7))
        // Battery and permission state are shown at once instead of waiting for the first resume.
        updateBattery()
        //检测权限
        checkPermissions()
        mBind.ringProgress.setRingWidthScale(0.4f)
        val ringProgress = mBind.ringProgress
        val bgColor = ResourceUtils.getColor(ColorRes.colorLgray)
        ringProgress.n = true
        ringProgress.j = bgColor
        ringProgress.q = true
        ringProgress.invalidate()
        mBind.ringProgress.setCorner(true)
        val shadowRingProgress = mBind.ringProgress
        val shadowColor = ResourceUtils.getColor(ColorRes.colorLgray)
        shadowRingProgress.o = false
        shadowRingProgress.i = shadowColor
        shadowRingProgress.q = true
        shadowRingProgress.invalidate()
        // Sets the limit background regardless of theme, so it replaces the color chosen inside
        // the themed branch above.
        mBind.limitBackground.setBackgroundColor(
            ResourceUtils.getColor(ColorRes.colorLimitBg)
        )
        mBind.ivManual.setOnClickListener(RalmeMexClickListener(this, 0))

    }

    /**
     * Refreshes the connection state each time. Cards are queried only when the adapter is missing
     * or holds no data, so an already filled screen is not reloaded.
     */
    override fun lazyLoadData() {
        setConnectState(ServiceLocator.getUserManager().connectStatus)
        if (adapter?.data.isNullOrEmpty()) {
            //设置初始数据
            Logger.log("數據爲空 重新加載")
            getPresenter().queryCardData(currDate)
        }
    }

    /**
     * Outside code can read the list but only setCardList replaces it. The update callbacks find
     * cards by their type field and notify the adapter by index, so this list and the adapter's
     * rows must stay in step.
     */
    var cardList = ArrayList<TodayData>()
        private set


    /**
     * Receives the presenter's full card list for currDate. It replaces the list wholesale rather
     * than merging.
     */
    override fun setCardList(data: ArrayList<TodayData>) {
        cardList = data
        adapter?.setNewData(data)
    }

    /**
     * Changes the shown day and updates the date bar, with the day-of-month on the icon (the 7th
     * shows "7"). It then stops any running refresh. It does not query card data; callers that
     * need new cards must ask the presenter.
     */
    fun setCurrentDate(date: Date) {
        currDate = date
        ServiceLocator.getSyncManager().currentDeviceInfo
        mBind.dateSelectView.setDayTime2(currDate)
        mBind.dateSelectView.setIconText(DateUtils.getDay(date).toString())
        refreshPending = false
        mBind.refreshLayout?.finishRefresh()
    }

    /**
     * Skips everything until initInjector has made the presenter. Otherwise it reloads connection
     * state, cards for currDate, battery and permissions on each resume.
     */
    override fun viewResume() {
        if (::mPresenter.isInitialized) {
            setConnectState(ServiceLocator.getUserManager().connectStatus)
            // For the DEVICE_EVMERO device type, cards are not queried again on resume.
            if (!WelcomeHelper.isDeviceType("DEVICE_EVMERO")) {
                // The user manager is given the day before the query so both refer to the same
                // date.
                ServiceLocator.getUserManager().setQueryDate(currDate)
                getPresenter().queryCardData(currDate)
            }
            updateBattery()
            checkPermissions()
        }

    }

    override fun onListUpdate(list: ArrayList<TodayData>) {
    }

    /**
     * A null value is ignored. Every card of type 1 gets the list [value, min, max] as its data,
     * and only its own row is redrawn.
     */
    override fun onHeartRateUpdate(value: HeartRateModel?, min: Int, max: Int) {
        value?.let {
            cardList.forEach {
                if (it.type == 1) {
                    val index = cardList.indexOf(it)
                    it.obj = arrayListOf(value, min, max)
                    //涮新当前index
                    adapter?.notifyItemChanged(index)
                }

            }
        }

    }

    override fun onSportUpdate(value: SportModel?) {
    }

    /**
     * Posts the step model to the UI thread as TrajectoryTaskRunnable code 23. When the fragment
     * has no activity, the update is dropped.
     */
    override fun onStepUpdate(value: StepModel) {
        Logger.log("首頁刷新數據   stepBean  $value")
        val activity = this.activity
        activity?.runOnUiThread(TrajectoryTaskRunnable(23, value, this))
    }

    override fun onPressureUpdate(value: PressureModel, time: Int) {

    }




    override fun onValuesUpdate(heartRate: Int?, min: Int?, max: Int?) {

    }

    override fun onBpUpdate(sbp: BPModel, sbpTime: Int, dbpTime: Int) {

    }

    override fun onBloodGlucoseUpdate(value: BloodGlucoseModel) {

    }

    override fun onEcgUpdate(value: ECGModel?) {
    }

    override fun onWeightUpdate(value: WeightModel, time: Float) {
    }

    override fun onBodyCompositionUpdate(value: BodyCompositionModel) {
    }

    override fun onHrvUpdate(value: HrvModel) {
    }

    override fun onFatigueUpdate(value: FatigueModel) {
    }

    override fun onPaiUpdate(value: PAIModel) {

    }

    /**
     * The forEach keeps overwriting index, so the last type-4 card wins. The data list is built
     * even when value is null, so a null reading still updates or creates the card.
     */
    override fun showBO(value: BOModel?, bo2Time: Int, boVTime: Int) {

        var index = -1
        cardList.forEach {
            if (it.type == 4) {
                Logger.log("find BO item")
                index = cardList.indexOf(it)
            }
        }
        val obj = arrayListOf(value, bo2Time, boVTime)
        DebugLog.logIndex(index, "inside BO   index ")
        // With no blood oxygen card yet, a new one is inserted and the whole list is redrawn,
        // because the rows after it shift. For example, with 3 cards it goes in at index 2 and the
        // old last card moves to index 3.
        if (index == -1) {
            val todayBloodOxygenCard =
                TodayData(4, obj)
            // Inserts the new oxygen card just before the last card, so the last card stays last.
            // On an empty list it becomes the only card.
            cardList.add((cardList.size - 1).coerceAtLeast(0), todayBloodOxygenCard)
            Logger.log("inside bo ")
            adapter?.notifyDataSetChanged()
        } else {

            cardList[index].obj = obj
            adapter?.notifyItemChanged(index)
        }
    }

    /**
     * Unlike showBO, a null value changes nothing. The last type-3 card found is updated in place.
     */
    override fun onTempUpdate(value: TempModel?, temp: Float, bodyTemp: Float) {
        Logger.log("show temp ")
        var index = -1
        if (value != null) {
            cardList.forEach {
                if (it.type == 3) {
                    Logger.log("find temp item")
                    index = cardList.indexOf(it)
                }

            }
            val obj = arrayListOf(value, temp, bodyTemp)
            DebugLog.logIndex(index, "inside temp   index ")
            // A new temperature card is added only when the list already has at least two cards.
            // It is placed before the last one, so with 0 or 1 cards and no existing temperature
            // card the reading is dropped.
            if (index == -1 && cardList.size > 1) {
                val todayBloodOxygenCard =
                    TodayData(3, obj)
                cardList.add(cardList.size - 1, todayBloodOxygenCard)
                Logger.log("inside temp ")
                adapter?.notifyDataSetChanged()
            } else {
                if (index != -1) {
                    cardList[index].obj = obj
                    adapter?.notifyItemChanged(index)
                }

            }
        }
    }

    override fun onEmoBreathLoaded(value: EmoBreathModel) {
    }

    override fun onEmoBreathUpdate(value: EmoBreathModel) {
    }


    /**
     * 设置连接状态
     */
    fun setConnectState(isConnect: Boolean) {
        DebugLog.logDebug("setConnectState  ", isConnect)
        var info = ServiceLocator.getSyncManager().currentDeviceInfo
        if (info.isBind) {
            mBind.tvDeviceName.text = info.deviceName
            mBind.tvBattery?.visibility = View.VISIBLE
            if (isConnect) {
                // Reads the same package setting as the packageName field. Two package values keep
                // the connected marker hidden even while connected.
                var packageName = DebugLog.getStringValue(OSportApplication, DateUtils.packageConfig)
                if (packageName == "com.dradanor.silvercrestwatch" || packageName == "com.dradanor.gojiactive") {
                    mBind.ivConnected.visibility = View.GONE
                } else {
                    mBind.ivConnected.visibility = View.VISIBLE
                }

                mBind.ivConnectState.setImageResource(DrawableRes2.today_connect)
            } else {
                mBind.ivConnectState.setImageResource(DrawableRes2.limit_disconnect)
            }

        } else {
            mBind.tvDeviceName.text = ""
            mBind.ivConnectState.setImageResource(DrawableRes2.limit_disconnect)
            mBind.tvBattery?.text = "--%"
            // The empty-battery icon is tinted with the white date text color here. updateBattery
            // tints with the toolbar color instead, so whichever runs last decides the tint.
            val img = ContextCompat.getDrawable(OSportApplication.getAppContext(), DrawableRes2.battery_0)!!
            var whiteDateTextColor = ColorRes.white_date_text_color
            try {
                whiteDateTextColor = ContextCompat.getColor(
                    AppContextProvider.getInstance().getContext(),
                    whiteDateTextColor
                )
            } catch (e: Exception) {
                ConnHelper.logException("getColor Exception :", e.message)
                whiteDateTextColor = ConnHelper.getColor(OSportApplication, whiteDateTextColor)
            }
            img.setTint(whiteDateTextColor)
            mBind.tvBattery?.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)
        }

    }


    /**
     * 更新电量显示
     */
    fun updateBattery() {
        val info = ServiceLocator.getSyncManager().currentDeviceInfo
        val level = info.battery
        if (level > 0) {
            mBind.tvBattery?.text = "$level %"
        }
        // Picks the first bucket the level falls below: 4 gives battery_0, 19 gives battery_20, 45
        // gives battery_60, and 80 or more gives battery_100.
        val img: Drawable = when {
            level < 5 -> {
                ContextCompat.getDrawable(OSportApplication.getAppContext(), DrawableRes2.battery_0)!!
            }
            level < 20 -> {
                ContextCompat.getDrawable(OSportApplication.getAppContext(), DrawableRes2.battery_20)!!
            }
            level < 40 -> {
                ContextCompat.getDrawable(OSportApplication.getAppContext(), DrawableRes2.battery_40)!!
            }
            level < 60 -> {
                ContextCompat.getDrawable(OSportApplication.getAppContext(), DrawableRes2.battery_60)!!
            }
            level < 80 -> {
                ContextCompat.getDrawable(OSportApplication.getAppContext(), DrawableRes2.battery_80)!!
            }
            else -> {
                ContextCompat.getDrawable(OSportApplication.getAppContext(), DrawableRes2.battery_100)!!
            }
        }
        var toolbarIconColor = ColorRes.toolbarIconColor
        try {
            toolbarIconColor = ContextCompat.getColor(
                AppContextProvider.getInstance().getContext(),
                toolbarIconColor
            )
        } catch (e: Exception) {
            ConnHelper.logException("getColor Exception :", e.message)
            toolbarIconColor = ConnHelper.getColor(OSportApplication, toolbarIconColor)
        }
        img.setTint(toolbarIconColor)
        mBind.tvBattery?.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)
    }

    /**
     * 检测权限 组装权限
     */
    fun checkPermissions() {
        DebugLog.logDebug("permissionStateTip: 检测权限", DateUtils.bluetoothConnectGranted)
        // Connected case: base permissions, FOREGROUND_SERVICE from Android P, ANSWER_PHONE_CALLS,
        // BLUETOOTH_SCAN from Android S, then the Bluetooth and location set below, then
        // DateUtils.getPermissionList(). Some entries appear twice and are simply checked twice.
        var list = AppContextProvider.basePermissions.toMutableList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            list.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        list.add(Manifest.permission.ANSWER_PHONE_CALLS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            list.add(Manifest.permission.BLUETOOTH_SCAN)
        }

        if (Build.BRAND == "samsung") {
            if (list.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (list.size == 1)
                    list.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

        }
        // When no device is connected, the first stage is discarded, leaving only the Bluetooth
        // scan/connect and fine location permissions added next.
        if (!ServiceLocator.getUserManager().connectStatus) {
            list.clear()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            list.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        list.add(Manifest.permission.ACCESS_FINE_LOCATION)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            list.add(Manifest.permission.BLUETOOTH)
        } else {
            list.add(Manifest.permission.BLUETOOTH_CONNECT)
        }


        // When it is also not connected and no device name is remembered, even that set is
        // dropped. Then the one-item fallback below is the whole list.
        if (!ServiceLocator.getUserManager().connectStatus && ServiceLocator.getSyncManager().currentDeviceInfo.deviceName == "") {
            list.clear()
        }

        if (ServiceLocator.getUserManager().connectStatus) {
            list.addAll(DateUtils.getPermissionList())
        } else {

            // Adds at most one permission, in priority order: storage, then legacy Bluetooth, then
            // Bluetooth connect. Only the first ungranted flag is reported per check.
            val tempList: MutableList<String> = mutableListOf()
            if (!DateUtils.storageGranted) {
                tempList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else if (!DateUtils.bluetoothGranted) {
                tempList.add(Manifest.permission.BLUETOOTH)
            } else if (!DateUtils.bluetoothConnectGranted) {
                tempList.add(Manifest.permission.BLUETOOTH_CONNECT)
            }

            list.addAll(tempList)
        }

        var allBle = true
        // Every permission's result is saved through the matching grant/ungrant helper, and one
        // denial is enough to keep the tip visible.
        list.forEach {
            if (ContextCompat.checkSelfPermission(
                    mActivity,
                    it
                ) == PackageManager.PERMISSION_DENIED
            ) {
                saveUngrantedPermission(it)//不同权限存储方法
                allBle = false
            } else {
                saveGrantPermission(it)
            }
        }


        val packageName: String = mActivity.packageName
        val pm: PowerManager =
            mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
        var allDnd =
            pm.isIgnoringBatteryOptimizations(packageName)
        var allNotice = isNotificationListenersEnabled(mActivity)

        // While disconnected, battery optimization and the notification listener are treated as
        // satisfied, so they cannot show the tip on their own.
        if (!ServiceLocator.getUserManager().connectStatus) {
            allNotice = true
            allDnd = true
        }


        // The shared flag is only ever set to true here, never reset.
        if (allNotice) {
            DateUtils.notificationGranted = true
        }


        //未连接设备时候
        val info = ServiceLocator.getSyncManager().currentDeviceInfo
        var status = true
        // Bluetooth must be on only when connected or when a device name is remembered. A device
        // without a Bluetooth adapter counts as off.
        if (ServiceLocator.getUserManager().connectStatus || info.deviceName != "") {
            val adapter = BluetoothAdapter.getDefaultAdapter()
            if (adapter == null) {
                status = false
            } else {
                status = adapter.isEnabled
            }
        } else {
            status = true
        }

        if (status && allBle && allDnd && allNotice) {
            setOverlayVisible(false)
        } else {
            setOverlayVisible(true)
        }
    }

    /**
     * Reads the secure setting that lists enabled notification listeners and looks for
     * IntentExtras.notificationListener as a substring. A missing setting gives false.
     */
    private fun isNotificationListenersEnabled(context: Context): Boolean {
        val flat =
            Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
        if ((flat != null) && flat.contains(IntentExtras.notificationListener)) {
            return true
        }
        return false
    }


    /**
     * One popup instance is reused by every showPopupWindow call. It spans the full width and
     * wraps its content height.
     */
    var popupWindow: PopupWindow = PopupWindow(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    /**
     * 显示/隐藏提示并控制闪烁动画
     */
    fun setOverlayVisible(visible: Boolean) {
        if (visible) {
            mBind.permissionTip.visibility = View.VISIBLE
            mBind.permissionTip.setOnClickListener(RalmeMexClickListener(this, 8))
        } else {
            mBind.permissionTip.visibility = View.GONE
        }

        val overlay = mBind.permissionTip ?: return

        fun start() {
            // Fades from fully opaque to transparent in 800 ms, linearly, repeating forever until
            // stop cancels it.
            val anim = AlphaAnimation(1.0f, 0.0f)
            anim.duration = 800
            anim.interpolator = LinearInterpolator()
            anim.repeatCount = Animation.INFINITE
            overlay.startAnimation(anim)
        }

        // Cancels whatever animation is running on the tip and resets alpha to 1, so the tip is
        // never left part-faded when shown again.
        fun stop() {
            val set = AnimationSet(true)
            set.cancel()
            set.reset()
            val animation: Animation? = overlay.animation
            if (animation != null) {
                animation.cancel()
            }
            overlay.alpha = 1f
        }
        if (visible) start() else stop()
    }


    /**
     * 删除卡片
     *
     */

    override fun removeCardByType(type: Int, isToday: Boolean) {
        if (!isToday) {
            val iterator = cardList.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().type == type) {
                    iterator.remove()
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Inflates the manual measurement popup and fills a 4-column grid with five entries. Their
     * codes 1, 4, 5, 3 and 10 sit beside the card types used elsewhere here, such as 1 for heart
     * rate, 4 for blood oxygen and 3 for temperature. It then drops the popup below the given
     * view.
     */
    fun showPopupWindow(view: View) {
        val inflate =
            LayoutInflater.from(context)
                .inflate(LayoutIds.pop_manuai_model, null)
        if(navBackColor1 != ""){
            setBackgroundColorAndLogo(inflate, null, null)
        }

        val tempRecycler: RecyclerView =
            inflate.findViewById(ViewIds.rv_manuai_model)
        val textTv: ThemeTextView? = inflate.findViewById(ViewIds.tv_more)


        // The "more" text takes the navigation image color only when one is set and the theme is
        // not "white".
        if(getnavImageColor1() != ""){
            if(themeColor?.themeName != "white"){
                if(textTv != null){
                    textTv.setTextColor(
                        if (getnavImageColor1() != "" && !TextUtils.isEmpty(
                                getnavImageColor1()
                            )
                        ) Color.parseColor(
                            getnavImageColor1()
                        ) else
                            Color.WHITE
                    )
                }
            }
        }
        // A set drops equal entries. Kotlin's mutableSetOf keeps insertion order, so the grid
        // order matches the order of these adds.
        val tempList = mutableSetOf<DetectionItem>()
        tempList.add(
            DetectionItem(
                DrawableRes2.manual_heartrate,
                getString(StringRes.manage_hr), 1
            )
        )
        tempList.add(
            DetectionItem(DrawableRes2.manual_spo2, getString(StringRes.str_main_sp02), 4)
        )
        tempList.add(
            DetectionItem(
                DrawableRes2.manual_bloodpressure, getString(
                    StringRes.str_main_bp
                ), 5
            )
        )
        tempList.add(
            DetectionItem(
                DrawableRes2.manual_bodytemp,
                getString(StringRes.body_temperature), 3
            )
        )
        tempList.add(
            DetectionItem(DrawableRes2.manual_bloodglucose, getString(StringRes.blood_glucose), 10)
        )
        val model = ManualDetectionAdapter(
            LayoutIds.item_manuai_model,
            tempList.toMutableList()
        )
        val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(activity, 4)
        tempRecycler.layoutManager = mLayoutManager
        tempRecycler.adapter = model
        model.setOnItemClickListener(RalmeMexListener(this, 1))
        popupWindow.apply {
            contentView = inflate
            isOutsideTouchable = true
            isFocusable = true
            isClippingEnabled = false
            // A tap while the popup is already open does not show it a second time.
            if (!isShowing)
                showAsDropDown(view)
        }
        // The dismiss listener is set again on every call, replacing the previous one.
        popupWindow.setOnDismissListener(PopupDismissListener(requireActivity(), 1))

    }

    /**
     * Picks LimitDetailsActivity for one configured package and DetailsActivity otherwise, passing
     * the card type as "TodayDataType". It then posts currDate on the event bus under "TodayDate".
     */
    fun openDetails(type: Int) {
        var intent: Intent
        if (packageName == "com.timeproducts.limitsmart") {
            intent = Intent(activity, LimitDetailsActivity::class.java)
        } else {
            intent = Intent(activity, DetailsActivity::class.java)
        }
        intent.putExtra("TodayDataType", type)
        startTo(intent)
        EventBus.getDefault().post(EventMessage("TodayDate", currDate))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.log("回调到fragment")
        // Only request code 1 with result code 2 is handled. The "SELECT_DATE" extra must be in
        // yyyy-MM-dd form; a value that does not parse leaves the current day unchanged.
        if (1 == requestCode && resultCode == 2) {
            val dateStr = data!!.getStringExtra("SELECT_DATE")
            val date = DateUtils.parseDate(dateStr, "yyyy-MM-dd")
            if (date != null) {
                // Changes only the date bar. Cards for the chosen day load through the presenter
                // queries triggered elsewhere, such as on resume.
                setCurrentDate(date)
                currDate = date
            }
            LogHelper.print("接收到选择值 ", dateStr)
        }
    }

    /**
     * Stops bus events and detaches from the presenter, so later presenter results no longer reach
     * this fragment's views.
     */
    override fun onDetach() {
        super.onDetach()

        unRegisterEventBus(this)
        if (::mPresenter.isInitialized) {
            getPresenter().view = null
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before initInjector.
     */
    fun getPresenter(): HomePresenter = mPresenter

    /** The presenter once initInjector has made it, else null. */
    @get:JvmName("presenterOrNull")
    val presenter: HomePresenter?
        get() = if (::mPresenter.isInitialized) mPresenter else null
    /**
     * These are read once when the fragment is constructed. A later theme, night-mode or package
     * change is seen only by a new instance.
     */
    private val isThemeEnabled: Boolean
    private val isNight: Boolean
    val packageName: String

    init {
        DateUtils.getThemeState().isCustomBackground()
        isThemeEnabled = DateUtils.getThemeState().isThemeEnabled()
        DateUtils.getThemeState().isCustomText()
        DateUtils.getThemeState().isCustomIcon()
        isNight = PreferenceUtils.getBoolean("IS_NIGHT", false)
        ServiceLocator.getSyncManager().isSyncing()
        PreferenceUtils.getBoolean("device_support_hr", false)
        ServiceLocator.getSyncManager().currentDeviceInfo.deviceType
        packageName = DebugLog.getStringValue(OSportApplication, DateUtils.packageConfig)
    }




    /**
     * Runs on the main thread and dispatches on the event type string. Step, sport and ECG events
     * compare the Date payload with currDate. Most other data events compare today with currDate,
     * so those live updates refresh only while today is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "authorize_complete" -> {
                checkPermissions()
            }
            "BLUETOOTH_MESSAGE" -> {
                val data = event.data
                if (data is String) {
                    when (data) {
                        "CONNECTIONNTING" -> {
                            mBind.ivConnectState.setImageResource(DrawableRes2.limit_disconnect)
                            mBind.tvDeviceName.text = OSportApplication.getAppContext()
                                .resources.getString(StringRes.device_state_connecting)
                        }
                        "CONNECTION_SUCCESS" -> {
                            Logger.log("连接成功  ${ServiceLocator.getSyncManager().currentDeviceInfo} ")
                            setConnectState(true)
                            refreshPending = false
                            mBind.refreshLayout?.finishRefresh()
                        }
                        "CONNECTION_FAILED_RECONNECT", "CONNECTION_FAILED" -> {
                            setConnectState(false)
                        }
                    }
                }
            }
            "UPDATE_TYPE_BATTERY" -> {
                updateBattery()

            }
            "UPDATE_TYPE_STEP" -> {
                // The payload must be a Date. Only the step query is redone, not the whole card
                // list.
                if (isSameDate(event.data as Date)) {
                    Logger.log("updateStep  $currDate")
                    getPresenter().queryStep(currDate)
                } else {
                    DebugLog.logList(
                        TimeUtils.toDayKey(currDate),
                        TimeUtils.toDayKey(Date()),
                        "數據不需要刷新   ",
                        "   "
                    )
                }
            }
            "UPDATE_TYPE_SPORT" -> {
                if (isSameDate(event.data as Date)) {
                    val presenter = getPresenter()
                    // Sport updates are skipped when "customization_ic" is set or the presenter no
                    // longer has a view. Otherwise the first sport record of the day is passed on,
                    // or null when there is none.
                    if (!PreferenceUtils.getBoolean("customization_ic", false)) {
                        presenter.view?.let {
                            val sportList = HealthDataStore.querySportList(currDate)
                            it.onSportUpdate(if (sportList.isEmpty()) null else sportList.first())
                        }
                    }
                }
            }
            "UPDATE_TYPE_HR" -> {
                if (isSameDate(Date())) {
                    Logger.log("刷新心率")
                    getPresenter().queryHeartRate(currDate)
                } else {
                    Logger.log("不是实时数据存储")
                }
            }
            "UPDATE_TYPE_TEMP" -> {
                if (isSameDate(Date())) {
                    Logger.log("刷新體溫")
                    getPresenter().queryTemperature(currDate)
                } else {
                    Logger.log("不是实时数据存储")
                }
            }
            "UPDATE_TYPE_BO" -> {
                if (isSameDate(Date())) {
                    Logger.log("刷新血氧")
                    getPresenter().queryBloodOxygen(currDate)
                } else {
                    Logger.log("不是实时数据存储")
                }
            }
            "UPDATE_TYPE_BP" -> {
                if (isSameDate(Date())) {
                    Logger.log("刷新血压")
                    getPresenter().queryBloodPressure(currDate)
                }

            }
            "UPDATE_TYPE_SLEEP" -> {
                if (isSameDate(Date())) {
                    Logger.log("刷新睡眠")
                    getPresenter().querySleep(currDate)?.isEmpty()
                }
            }
            "UPDATE_TYPE_ECG" -> {
                // The payload must be a Date. The ECG record for currDate is fetched and passed
                // straight back to this view.
                if (isSameDate(event.data as Date)) {
                    Logger.log("updateStep  $currDate")
                    val presenter = getPresenter()
                    presenter.view?.onEcgUpdate(presenter.queryEcg(currDate))
                } else {
                    DebugLog.logList(
                        TimeUtils.toDayKey(currDate),
                        TimeUtils.toDayKey(Date()),
                        "數據不需要刷新   ",
                        "   "
                    )
                }
            }
            "bluetooth_enabled_change" -> {
                checkPermissions()

            }
            "event_change_menstrual_cycle" -> {
                Logger.log("不是实时数据存储==5")
                // Calling setCurrentDate with the same day only redraws the date bar and finishes
                // any refresh.
                setCurrentDate(currDate)
            }
            "event_change_unit_format" -> {
                // Redraws the date bar and every card so values appear in the new unit format.
                mBind.dateSelectView.setDayTime2(currDate)
                adapter?.notifyDataSetChanged()
            }
            "UPDATE_TYPE_PRESSURE" -> {
                if (isSameDate(Date())) {
                    Logger.log("刷新压力")
                    getPresenter().queryPressure(currDate)
                } else {
                    Logger.log("不是实时数据存储")
                }
            }
            "update_type_weight" -> {
                if (isSameDate(Date())) {
                    Logger.log("刷新重量")
                    getPresenter().queryWeight(currDate)
                } else {
                    Logger.log("不是实时数据存储")
                }
            }

            "TIME_REFRESH_MESSAGE" -> {
                // Jumps the screen to the current moment. It does not query card data.
                setCurrentDate(Date())
            }

            "update_type_bloodglucose" -> {
                if (isSameDate(Date())) {
                    Logger.log("刷新血糖")
                    getPresenter().queryBloodGlucose(currDate)
                } else {
                    Logger.log("不是实时数据存储")
                }
            }
            "update_type_body_composition" -> {
                if (isSameDate(Date())) {
                    Logger.log("刷新身体数据")
                    getPresenter().queryBodyComposition(currDate)
                } else {
                    Logger.log("不是实时数据存储")
                }
            }
            "update_type_hrv" -> {
                if (isSameDate(Date())) {
                    Logger.log("刷新心率变异率HRV")
                    getPresenter().queryHrv(currDate)
                } else {
                    Logger.log("不是实时数据存储")
                }
            }
            "update_type_fatigue" -> {
                if (isSameDate(Date())) {
                    Logger.log("刷新疲劳值")
                    getPresenter().queryFatigue(currDate)
                } else {
                    Logger.log("不是实时数据存储")
                }
            }
        }
    }


    /**
     * Reapplies connection state on each resume. The battery is refreshed only while connected;
     * otherwise a bound device just has its pending refresh finished.
     */
    override fun onResume() {
        super.onResume()
        setConnectState(ServiceLocator.getUserManager().connectStatus)
        if (ServiceLocator.getUserManager().connectStatus) {
            updateBattery()
        } else {
            if (WelcomeHelper.hasBoundDevice()) {
                refreshPending = false
                mBind.refreshLayout?.finishRefresh()
            }
        }

        // 显示隐藏体征+新功能提示图标
        val pointerRemindTime: Int = DateUtils.getPointerRemindHours()
        val ptUpdatedTime = PreferenceUtils.getInt("today_pointer_time", 0)
        val pointerSupportNot =
            PreferenceUtils.getBoolean("POINTER_SUPPORT_NOT", false)
        // The stored time is in seconds and the remind period is in hours. With a 24-hour period
        // the threshold is 86400 s: stored 100000 and now 190000 gives 90000, which is more, so
        // the tip shows if support is flagged. The tip is never hidden here.
        if (ClockUtils.currentTimeMillis() / 1000 - ptUpdatedTime > pointerRemindTime * 3600) {
            if (pointerSupportNot) {
                mBind.ivPointerTip.visibility = View.VISIBLE
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // The bus is registered here and unregistered in onDetach, so events are handled from
        // start until the fragment leaves its activity.
        registerEventBus(this)
        setConnectState(ServiceLocator.getUserManager().connectStatus)
    }


}
