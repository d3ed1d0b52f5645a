/*
 * Builds a settings screen over a view binding whose views are only named by letters. initView
 * wires click listeners, each carrying an integer code, applies the theme colors and decides which
 * rows show from preference flags, brand flags and the package name. EventBus messages and
 * viewResume drive the refreshes. updateDeviceInfo redraws the device card and calls
 * updateBatteryIcon, which in turn calls updateLastSyncedTime. checkAndSavePermissions collects a
 * permission list, records each result and passes its overall verdict to updateCustomizationIcon,
 * which starts or stops a blinking icon.
 */
package com.dradanor.orunningplus.function.main.limitSetings

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.core.content.ContextCompat

import appcontext.AppContextProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import constants.IntentExtras

import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentLimitSettingsBinding
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.function.googleFit.GoogleFitHelper
import com.dradanor.orunningplus.manager.ModelLookupCallback
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.DbQueryUtils

import java.util.Date
import java.util.TimeZone

import kotlin.jvm.internal.Ref

import me.DeviceConfig

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.Subscribe

import r0.CommonHelper

import app.limitsettings.LimitSettingsClickListener
import app.limitsettings.WithdrawConsentListener

import yl.WithdrawDialogCallback

import ai.DateFormatUtils
import presenter.BloodOxygenPresenter
import app.bridge.ClickDispatcher
import res.StringRes
import event.EventMessage
import com.dradanor.orunningplus.utils.StringUtils
import data.RealmHolder
import app.ble2.BleHelper

class LimitSettingsFragment :
    BaseFragment<FragmentLimitSettingsBinding>(), WithdrawDialogCallback {
    /**
     * Set in initView and cleared in onDetach; onDetach checks isInitialized because reading an
     * unset lateinit property throws.
     */
    lateinit var presenter: BloodOxygenPresenter

    // 特殊品牌 标记
    val isSpecialBrandFlag =
        DateUtils.getBrandFlags().isSpecialBrand;
    val isAvonBrand =
        DateUtils.getBrandFlags().isAvonBrand
    /**
     * This starting value is always overwritten by updateLastSyncedTime before any date is
     * formatted.
     */
    var timeFormat = "YYYY-MM-DD";
    /**
     * Resolved once at construction and compared against fixed package names throughout the screen
     * to switch views and colors.
     */
    val appPackageName =
        CommonHelper.getAppPackage(OSportApplication.appHelper, DateUtils.appUtils);

    init {
        ServiceLocator.getDeviceManager().getDeviceInfo().deviceType
    }

    /**
     * Uses the remote value for the same key when remote config is enabled, otherwise the local
     * config value; initView hides view a when the result is shorter than 5 characters.
     */
    var userManualUrl = (if (DeviceConfig.getInstance().remoteConfigEnabled) {
        ConnHelper.getRemoteString(
            "usermanual_url",
            "getValueAsString(...)"
        )
    } else {
        ConnHelper.getConfigString("usermanual_url")
    }).let { if (it.isEmpty()) "" else it }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_limit_settings
    }

    override fun initInjector() {
    }

    override fun initToolbar(title: String) {
        mBind.B.text = title
    }

    override fun initView() {
        // The same registration call also runs in onStart.
        registerEventBus(this)
        initToolbar(AppHelper.getAppContext().resources.getString(StringRes.main_settings))
        // An empty or very short URL, for example one of 3 characters, fails the length test, so
        // view a is hidden.
        if (userManualUrl.length < 5 || userManualUrl.length == 0) {   //设备说明书
            mBind.a.visibility = View.GONE
        }
        // Each LimitSettingsClickListener gets this fragment and a code; the listener decides the
        // action from that code.
        mBind.r.setOnClickListener(LimitSettingsClickListener(this, 9))

        // The presenter holds a back reference to this fragment through arg until onDetach sets it
        // to null.
        presenter = BloodOxygenPresenter(7).apply { this.arg = this@LimitSettingsFragment }
        mBind.h.setOnClickListener(LimitSettingsClickListener(this, 12))
        mBind.w.visibility = if (!DateUtils.isExtraEntryEnabled()) View.GONE else View.VISIBLE
        mBind.w.setOnClickListener(LimitSettingsClickListener(this, 0))
        mBind.u.setOnClickListener(LimitSettingsClickListener(this, 1))
        mBind.q.setOnClickListener(LimitSettingsClickListener(this, 2))
        mBind.l.setOnClickListener(LimitSettingsClickListener(this, 3))
        mBind.t.setOnClickListener(LimitSettingsClickListener(this, 4))
        // With the ring flag set, p and x are hidden, but their listeners below are still
        // attached.
        if (SpUtils.getBoolean("device_ring", false)) {
            mBind.p.visibility = View.GONE
            mBind.x.visibility = View.GONE
        }
        mBind.p.setOnClickListener(LimitSettingsClickListener(this, 5))
        mBind.x.setOnClickListener(LimitSettingsClickListener(this, 6))
        mBind.b.setOnClickListener(LimitSettingsClickListener(this, 7))
        mBind.c.setOnClickListener(LimitSettingsClickListener(this, 8))
        mBind.a.setOnClickListener(LimitSettingsClickListener(this, 13))
        // n is only made visible here, for the two listed packages; otherwise it keeps whatever
        // visibility the layout gives it.
        if (appPackageName == "com.dradanor.crivitwatch" || appPackageName == "com.timeproducts.limitsmart") {
            mBind.n.visibility = View.VISIBLE
        }
        mBind.n.setOnClickListener(LimitSettingsClickListener(this, 14))
        mBind.m.setOnClickListener(LimitSettingsClickListener(this, 15))
        mBind.v.setOnClickListener(LimitSettingsClickListener(this, 16))
        // The package name is looked up only when a report URL exists, so b stays empty for an
        // empty URL and o is hidden.
        val reportTimePickerUrl = DateUtils.getReportUrl()
        val b = if (reportTimePickerUrl.isEmpty()) {
            ""
        } else {
            CommonHelper.getAppPackage(OSportApplication.appHelper, DateUtils.appUtils)
        }
        if (reportTimePickerUrl.isEmpty() || b == "com.dradanor.fitness4kids" || b == "com.abyxfit.abyxfitkiddo") {
            mBind.o.visibility = View.GONE
        } else {
            mBind.o.visibility = View.VISIBLE
        }
        // The same URL is handed to the dispatcher with code 27 even while o is hidden.
        mBind.o.setOnClickListener(ClickDispatcher(27, this, reportTimePickerUrl))
        checkAndSavePermissions()
        // A non-empty nav image color acts as the switch for the whole themed block, although the
        // colors applied inside come from the other getters.
        if (getnavImageColor1() != "") {
            mBind.A.setBackgroundColor(AppUtils2.parseColorOrWhite(getNavBackColor1()))
            mBind.j.setBackgroundColor(AppUtils2.parseColorOrWhite(getNavBackColor1()))
            mBind.B.setTextColor(AppUtils2.parseColorOrWhite(getnavTextColor1()))
            mBind.F.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.G.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            // The empty branch skips E's text color for the special brand, except in the two
            // listed packages; outside it, E is recolored unless the theme is named "white".
            if (isSpecialBrandFlag && appPackageName != "com.dradanor.silvercrestwatch" && appPackageName != "com.dradanor.gojiactive") {
            } else {
                if (getThemeColor()?.themeName != "white") {
                    mBind.E.setTextColor(
                        AppUtils2.parseColorOrWhite(getglobalTextColor1())
                    )
                }
            }
            if (appPackageName == "com.intercity.lipsysmart") {
            } else if (appPackageName == "com.intercity.missguidedsmart") {
            } else if (appPackageName == "com.intercity.benchsmart") {
            } else if (appPackageName == "com.intercity.benshermansmart") {
            } else {
            }
            // Every one of these labels takes the same global text color.
            mBind.I.setTextColor(
                AppUtils2.parseColorOrWhite(getglobalTextColor1())
            )
            mBind.S.setTextColor(
                AppUtils2.parseColorOrWhite(getglobalTextColor1())
            )
            mBind.C.setTextColor(
                AppUtils2.parseColorOrWhite(getglobalTextColor1())
            )
            mBind.K.setTextColor(
                AppUtils2.parseColorOrWhite(getglobalTextColor1())
            )
            mBind.M.setTextColor(
                AppUtils2.parseColorOrWhite(getglobalTextColor1())
            )
            mBind.Q.setTextColor(
                AppUtils2.parseColorOrWhite(getglobalTextColor1())
            )
            mBind.P.setTextColor(
                AppUtils2.parseColorOrWhite(getglobalTextColor1())
            )
            mBind.J.setTextColor(
                AppUtils2.parseColorOrWhite(getglobalTextColor1())
            )
            mBind.R.setTextColor(
                AppUtils2.parseColorOrWhite(getglobalTextColor1())
            )
            mBind.O.setTextColor(
                AppUtils2.parseColorOrWhite(getglobalTextColor1())
            )
            mBind.T.setTextColor(
                AppUtils2.parseColorOrWhite(getglobalTextColor1())
            )
            mBind.L.setTextColor(
                AppUtils2.parseColorOrWhite(getglobalTextColor1())
            )
            mBind.D.setTextColor(
                AppUtils2.parseColorOrWhite(getglobalTextColor1())
            )
            mBind.N.setTextColor(
                AppUtils2.parseColorOrWhite(getglobalTextColor1())
            )
            setBackgroundColorAndLogo(mBind.s, mBind.k, DrawableRes.bg_color_logo_2)
            // When the list is non-null, it must hold at least one entry, since get(0) throws on
            // an empty list; the second brand flag or its package keeps the backgrounds of r, s
            // and k unchanged.
            if (isAvonBrand || appPackageName == "com.dradanor.avonsmart") {
            } else {
                mBind.r.setBackgroundColor(AppUtils2.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
                mBind.s.setBackgroundColor(AppUtils2.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
                mBind.k.setBackgroundColor(AppUtils2.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
            }
            // This package then gives r the light white back color instead.
            if (appPackageName == "com.dradanor.avonsmart") {
                mBind.r.setBackgroundColor(
                    AppUtils2.parseColorOrWhite(
                        getLightWhiteBackColor1()
                    )
                )
            }
        }
        val m = DateUtils.isHealthConnectAvailable()
        val googleGitFlag = DateUtils.isGoogleFitEnabled()
        val isGoogleFitAuthorized =
            GoogleFitHelper.getIsGoogleFitAuthorized()
        val healthServiceFlag = SpUtils.getBoolean(
            "used_health_connect_flag", false
        )
        // Decides row f: Google Fit flag off means hidden; Health Connect unavailable means shown;
        // otherwise shown only when authorized and the used_health_connect_flag preference is
        // still false.
        if (googleGitFlag) {
            if (m) {
                if (isGoogleFitAuthorized && !healthServiceFlag) {
                    mBind.f.visibility = View.VISIBLE
                } else {
                    mBind.f.visibility = View.GONE
                }
            } else {
                mBind.f.visibility = View.VISIBLE
            }

        } else {
            mBind.f.visibility = View.GONE
        }
        // Row g follows only the Health Connect availability flag.
        if (m) {
            mBind.g.visibility = View.VISIBLE
        } else {
            mBind.g.visibility = View.GONE
        }
        val timeZone = TimeZone.getDefault()
        mBind.H.timeZone = "${timeZone.id}";
        // setOnClickListener replaces the code-7 listener attached to b earlier, so taps on b now
        // carry code 10.
        mBind.b.setOnClickListener(LimitSettingsClickListener(this, 10))
        // This must run after w's visibility is decided; 0 joins the list only while w is visible,
        // and 7 and 12 are always there.
        if (mBind.w.visibility == View.VISIBLE) {
            mBind.d.setViewInRowList(listOf(0, 7, 12))
        } else {
            mBind.d.setViewInRowList(listOf(7, 12))
        }
    }

    /**
     * Redraws the device card from the device info in ServiceLocator; a bound device shows its
     * name, battery, image and connection icon, and an unbound one only swaps q for r.
     */
    fun updateDeviceInfo() {
        val infoModel = ServiceLocator.getDeviceManager().getDeviceInfo()
        if (infoModel.isBound) {
            mBind.r.visibility = View.GONE
            if (SpUtils.getBoolean("customization_ic", false)) {
                mBind.q.visibility = View.VISIBLE;
                mBind.r.visibility = View.GONE;
            } else {
                // For the two listed packages z is hidden and q keeps its earlier visibility.
                if (appPackageName == "com.dradanor.silvercrestwatch" || appPackageName == "com.dradanor.gojiactive") {
                    mBind.z.visibility = View.GONE
                } else {
                    mBind.q.visibility = View.VISIBLE
                    mBind.r.visibility = View.GONE
                }
            }

            // Also refreshes the last-synced text, because updateBatteryIcon ends by calling
            // updateLastSyncedTime.
            updateBatteryIcon()
            mBind.F.text = infoModel.deviceName
            var deviceNormalPink = DrawableRes2.my_smart_devices
            // TRUEPREDICATE matches every record, so this takes one stored dial; when none exists,
            // the default dial from CommonHelper is used.
            val info = ConnHelper.invokeRealmArray(
                arrayOf<Any>(),
                0,
                RealmHolder.realm,
                ZdDialInfoModel::class,
                "TRUEPREDICATE"
            ) as ZdDialInfoModel?
            val localDial = info ?: CommonHelper.getDefaultDialInfo(RealmHolder.realm) as ZdDialInfoModel
            val screenType = localDial.screenType
            // Only two drawables can result: the rectangular one for the two listed dial sizes or
            // screenType 0, and the round one otherwise, whatever the crp_device_pair flag says.
            // For example, a 240x240 dial with screenType 1 gets the round image, while 172x320
            // gets the rectangular one.
            if (localDial.dialWidth == 172 && localDial.dialHeight == 320 || localDial.dialWidth == 194 && localDial.dialHeight == 368) {
                deviceNormalPink = DrawableRes2.my_smart_devices
            } else if (screenType == 0) {
                deviceNormalPink = DrawableRes2.my_smart_devices
            } else {
                if (SpUtils.getBoolean("crp_device_pair", false)) {
                    deviceNormalPink = DrawableRes2.my_smart_devices_round
                } else {
                    deviceNormalPink = DrawableRes2.my_smart_devices_round
                }
            }
            // Only the ring case writes a drawable into i straight away; in other cases the chosen
            // drawable is used only as Glide's placeholder and error image.
            if (SpUtils.getBoolean("device_ring", false)) {
                deviceNormalPink = DrawableRes2.my_smart_devices_ring
                mBind.i.setImageResource(deviceNormalPink)
                mBind.H.visibility = View.GONE
            } else {
                mBind.H.visibility = View.VISIBLE
            }
            // A mutable holder lets ModelLookupCallback write the URL; because it is read right
            // after K is called, only a value stored before K returns is seen.
            val imgUrl: Ref.ObjectRef<String> = Ref.ObjectRef<String>()
            imgUrl.element = ""
            RealmHolder.realm.K(ModelLookupCallback(infoModel, imgUrl, 3))
            ChildAwardUtils.logWithPrefix(imgUrl.element, "smartIcon=");
            if (imgUrl.element != "") {
                val context = AppHelper.getAppContext()
                // With disk caching off, the image is fetched again on each load, while the memory
                // cache stays in use; a remote image also hides H.
                Glide.with(context)
                    .load(imgUrl.element)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(deviceNormalPink)
                    .error(deviceNormalPink)
                    .into(
                        mBind.i
                    )
                mBind.H.visibility = View.GONE
            }


            if (ServiceLocator.getConnectionManager().isConnected()) {
                val icon: Drawable =
                    ContextCompat.getDrawable(AppHelper.getAppContext(), DrawableRes2.connect)!!
                mBind.F.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            } else {
                val icon: Drawable =
                    ContextCompat.getDrawable(AppHelper.getAppContext(), DrawableRes2.today_disconnect)!!
                mBind.F.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            }
        } else {
            // With no bound device, q is hidden and r is shown.
            mBind.q.visibility = View.GONE;
            if (SpUtils.getBoolean("customization_ic", false)) {
            } else {
            }
            mBind.q.visibility = View.GONE;
            mBind.r.visibility = View.VISIBLE
        }

    }

    /**
     * 处理来自EventBus的事件。
     * @param eventMessage 传入的EventMessage对象。
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(eventMessage: EventMessage) {
        val messageType = eventMessage.type
        when (messageType) {
            "BLUETOOTH_MESSAGE" -> {
                updateDeviceInfo()
            }

            "UPDATE_TYPE_BATTERY" -> {
                updateBatteryIcon()
            }

            "BLUETOOTH_NOT_CONNECT" -> {
                showToast(getString(StringRes.device_state_not_conn))
            }
            "GOOGLEFIT_AUTHORIZE_FAILED" -> {
                // Authorization results and Bluetooth state changes all re-run the permission
                // check, which can start or stop the blinking icon.
                checkAndSavePermissions()
            }
            "authorize_complete" -> {
                checkAndSavePermissions()
            }
            "bluetooth_enabled_change" -> {
                checkAndSavePermissions()
            }

            "FIRMWARE_NEW_VERSION_AVAILABLE" -> {
                // Both this event and the unit-format event only redraw the last-synced text and
                // log the same tag.
                updateLastSyncedTime()
                LogUtils.log("EVENT_CHANGE_UNIT_FORMAT")
            }

            "event_change_unit_format" -> {
                updateLastSyncedTime()
                LogUtils.log("EVENT_CHANGE_UNIT_FORMAT")
            }

            "sport_push_first_dialog" -> {
            }
        }
    }

    override fun lazyLoadData() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState);
        // Looks the view up in the host activity rather than in this binding; if the activity or
        // the view is missing, no listener is set.
        activity?.findViewById<TextView>(ViewIds.iv_known)?.setOnClickListener {
            LogUtils.log("EVENT_CHANGE_UNIT_FORMAT22")
        };
    }

    /**
     * Called when the view previously created by [.onCreateView] has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after [.onStop] and before [.onDestroy].  It is called
     * regardless of whether [.onCreateView] returns
     * a non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The same unregister call runs again in onDetach.
        unRegisterEventBus(this)
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        if (::presenter.isInitialized) {
            // Clearing arg stops the presenter from holding on to the fragment after it leaves the
            // activity.
            presenter.arg = null
        }
    }

    override fun onPause() {
        super.onPause()
        // The delayed task stops on pause and starts again in onResume.
        mBind.y.killDelayedTask()
    }

    override fun onResume() {
        super.onResume()
        mBind.y.executeDelayedTask()
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }


    fun updateLastSyncedTime() {
        // time_format picks the pattern: 0 gives year-month-day, 1 year-day-month, 2
        // month-day-year, and any other value, including the default of 3, gives day-month-year,
        // all with 24-hour time.
        if (SpUtils.getInt("time_format", 3) == 0) {
            timeFormat = "yyyy-MM-dd HH:mm"
        } else if (SpUtils.getInt("time_format", 3) == 1) {
            timeFormat = "yyyy-dd-MM HH:mm"
        } else if (SpUtils.getInt("time_format", 3) == 2) {
            timeFormat = "MM-dd-yyyy HH:mm"
        } else {
            timeFormat = "dd-MM-yyyy HH:mm"
        }
        val c = ServiceLocator.getDeviceManager().getDeviceInfo()
        // lastSyncTime is treated as seconds; multiplying by 1000 gives the milliseconds Date
        // expects, so a value of 60 becomes Date(60000).
        val t = c.lastSyncTime
        DbQueryUtils.setJoinedText(
            resources.getString(StringRes.last_synced),
            " ",
            DateFormatUtils.format(timeFormat, Date(t * 1000)),
            mBind.G
        )
    }

    /**
     * Runs the three refreshes in sequence; the battery icon and the last-synced text are
     * therefore drawn twice when a device is bound.
     */
    override fun viewResume() {
        updateDeviceInfo()
        updateBatteryIcon()
        checkAndSavePermissions()
    }

    /**
     * Shows the battery percentage on E and picks a 20-point step icon, so a level of 35 falls
     * under 40 and gets battery_40, and 4 gets battery_0.
     */
    fun updateBatteryIcon() {
        val batteryLevel = ServiceLocator.getDeviceManager().getDeviceInfo().battery
        BleHelper.setIntTextWithSuffix(
            batteryLevel,
            " %",
            mBind.E
        )
        val icon: Drawable
        // 根据电量更新电池图标
        when {
            batteryLevel < 5 -> {
                icon =
                    ContextCompat.getDrawable(
                        AppHelper.getAppContext(),
                        DrawableRes2.battery_0
                    )!!
            }

            batteryLevel < 20 -> {
                icon =
                    ContextCompat.getDrawable(
                        AppHelper.getAppContext(),
                        DrawableRes2.battery_20
                    )!!
            }

            batteryLevel < 40 -> {
                icon =
                    ContextCompat.getDrawable(
                        AppHelper.getAppContext(),
                        DrawableRes2.battery_40
                    )!!
            }

            batteryLevel < 60 -> {
                icon =
                    ContextCompat.getDrawable(
                        AppHelper.getAppContext(),
                        DrawableRes2.battery_60
                    )!!
            }

            batteryLevel < 80 -> {
                icon =
                    ContextCompat.getDrawable(
                        AppHelper.getAppContext(),
                        DrawableRes2.battery_80
                    )!!
            }

            else -> {
                icon =
                    ContextCompat.getDrawable(
                        AppHelper.getAppContext(),
                        DrawableRes2.battery_100
                    )!!
            }
        }
        // Starts as a resource id and then holds the resolved color int; the fallback through
        // ConnHelper is used only if the context lookup throws.
        var colorResId: Int = R.color.black

        try {
            colorResId = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), colorResId);
        } catch (e: Exception) {
            ConnHelper.logWithMessage("getColor Exception :", e.message)
            colorResId = ConnHelper.getColor(
                OSportApplication.appHelper, colorResId
            );
        }
        icon.setTint(colorResId)

        val brandSwitchType = CommonHelper.getAppPackage(OSportApplication.appHelper, DateUtils.appUtils)

        // One package, outside the "white" and "babyblue" themes, replaces the black tint with the
        // global text color.
        if (getThemeColor()?.themeName != "white" && brandSwitchType == "com.dradanor.gojiactive" && getThemeColor()?.themeName != "babyblue") {
            icon.setTint(
                AppUtils2.parseColorOrWhite(
                    getglobalTextColor1()
                )
            )
        }

        mBind.E.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)

        // Tinting after the drawable is attached still shows, since setTint changes the same
        // Drawable object that E holds.
        if (getnavImageColor1() != "") {
            if (getThemeColor()?.themeName != "white" && getThemeColor()?.themeName != "babyblue") {
                icon.setTint(
                    AppUtils2.parseColorOrWhite(
                        getnavImageColor1()

                    )
                )
            }
        }

        // Keeps the last-synced label in step with each battery refresh.
        updateLastSyncedTime()
    }

    /**
     * 检查并确保权限
     */
    fun checkAndSavePermissions() {
        // The list is built in stages, and the clears below drop everything added before them when
        // no device is connected.
        val allPermissions = ArrayList<String>()
        allPermissions.addAll(AppContextProvider.basePermissions)
        val currentSdkVersion = Build.VERSION.SDK_INT

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            allPermissions.add(Manifest.permission.FOREGROUND_SERVICE)
        }

        allPermissions.add(Manifest.permission.ANSWER_PHONE_CALLS)

        if (currentSdkVersion >= Build.VERSION_CODES.S) {
            allPermissions.add(Manifest.permission.BLUETOOTH_SCAN)
        }


        // Only a list holding nothing but WRITE_EXTERNAL_STORAGE loses that entry on this brand.
        if (Build.BRAND == "samsung") {
            if (allPermissions.contains("android.permission.WRITE_EXTERNAL_STORAGE") && allPermissions.size == 1) {
                allPermissions.remove("android.permission.WRITE_EXTERNAL_STORAGE")
            }
        }

        if (!ServiceLocator.getConnectionManager().isConnected()) {
            allPermissions.clear()
        }

        // For a disconnected device with a stored name on API 31, for example, the list ends up as
        // BLUETOOTH_SCAN, ACCESS_FINE_LOCATION and BLUETOOTH_CONNECT, plus at most one entry from
        // the else branch below.
        if (currentSdkVersion >= Build.VERSION_CODES.S) {
            allPermissions.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        allPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)

        if (currentSdkVersion <= Build.VERSION_CODES.R) {
            allPermissions.add(Manifest.permission.BLUETOOTH)
        } else {
            allPermissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        }

        // With no connection and an empty device name, the list is emptied again, so only the
        // flag-chosen entry below can be checked.
        if (!ServiceLocator.getConnectionManager().isConnected() && ServiceLocator.getDeviceManager().getDeviceInfo().deviceName == "") {
            allPermissions.clear()
        }
        if (ServiceLocator.getConnectionManager().isConnected()) {
            val permissions = DateUtils.getConnectedPermissions()
            allPermissions.addAll(permissions)
        } else {
            // Adds at most one permission: the first of the storage, Bluetooth or
            // Bluetooth-connect flags that is false picks it.
            val setAutoSportReporting = ArrayList<String>()
            if (!DateUtils.storageGranted) {
                setAutoSportReporting.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else if (!DateUtils.bluetoothGranted) {
                setAutoSportReporting.add(Manifest.permission.BLUETOOTH)
            } else if (!DateUtils.bluetoothConnectGranted) {
                setAutoSportReporting.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            allPermissions.addAll(setAutoSportReporting)
        }
        var isMushroomFanClub = true
        for (permission in allPermissions) {
            // isGranted is true when the check returns PERMISSION_DENIED; each denied permission
            // is stored as ungranted and clears the all-granted flag, and each other one is stored
            // as granted.
            val isGranted = ContextCompat.checkSelfPermission(
                mActivity,
                permission
            ) == PackageManager.PERMISSION_DENIED
            if (isGranted) {
                saveUngrantedPermission(permission)
                isMushroomFanClub = false
            } else {
                saveGrantPermission(permission)
            }
        }
        val packageName: String = mActivity.packageName
        val a = mActivity.getSystemService(
            Context.POWER_SERVICE
        ) as PowerManager
        var isIgnoringBatteryOptimizations = a.isIgnoringBatteryOptimizations(
            packageName
        )
        // This secure setting lists the enabled notification listener components, and the app's
        // component is searched for inside it; a missing setting counts as disabled.
        val flattenPath =
            Settings.Secure.getString(
                mActivity.getContentResolver(),
                "enabled_notification_listeners"
            )
        var isNotificationServiceEnabled =
            flattenPath != null && StringUtils.contains(
                flattenPath,
                IntentExtras.listenerComponentName,
                false
            )
        // When disconnected, battery optimization and the notification listener are treated as
        // satisfied, so only Bluetooth and the permission results matter.
        if (!ServiceLocator.getConnectionManager().isConnected()) {
            isIgnoringBatteryOptimizations = true
            isNotificationServiceEnabled = true
        }
        // The shared flag is only ever set to true here, never back to false.
        if (isNotificationServiceEnabled) {
            DateUtils.notificationListenerEnabled = true
        }
        // A device without a Bluetooth adapter counts as Bluetooth off, which starts the blinking.
        val isBluetoothEnabled = BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false
        // The icon stops blinking only when Bluetooth is on, no listed permission is denied,
        // battery optimization is ignored and the listener is enabled; any one failure starts the
        // blinking.
        if (isBluetoothEnabled && isMushroomFanClub && isIgnoringBatteryOptimizations && isNotificationServiceEnabled) {
            updateCustomizationIcon(false)
        } else {
            updateCustomizationIcon(true)
        }

    }

    /**
     * Builds a two-text confirmation dialog; the given function is passed to
     * WithdrawConsentListener together with the dialog and this fragment, and the dialog is shown
     * under the tag "withdrawConsent".
     */
    override fun showWithdrawConsentDialog(function: () -> Unit) {
        val commonDialog = getDialog(
            getString(StringRes.settings_withdraw),
            getString(StringRes.withdraw_content)
        )

        val positiveDialog = commonDialog.setPositive_2(
            AppHelper.getAppContext().resources.getString(
                StringRes.picture_confirm
            )
        )
        positiveDialog.setOnClickBottomListener_2(WithdrawConsentListener(positiveDialog, this, function))
        positiveDialog.show(this@LimitSettingsFragment.parentFragmentManager, "withdrawConsent");
    }

    /**
     * 根据传入的 `animator` 参数更新自定义图标的外观
     * @param animator 如果为 true，图标将显示动画；如果为 false，图标将停止动画并恢复正常外观
     */
    fun updateCustomizationIcon(animator: Boolean) {
        // Hidden first, so e ends up visible only when blinking is requested and the
        // customization_ic preference is set.
        mBind.e.visibility = View.GONE
        // 如果需要显示动画
        if (animator) {
            // 自定义图标的可见性设置为可见
            if (SpUtils.getBoolean("customization_ic", false)) {
                mBind.e.visibility = View.VISIBLE

                // 自定义图标的点击事件设置
                mBind.e.setOnClickListener(LimitSettingsClickListener(this, 11))
            }
        } else {
            // 自定义图标的可见性设置为不可见
            if (SpUtils.getBoolean("customization_ic", false)) {
                mBind.e.visibility = View.GONE
            }
        }

        // 根据动画状态设置自定义图标的外观
        val fontIcon = mBind.e
        // The animation is started or stopped whether or not e is visible.
        fontIcon?.run {
            // 如果需要显示动画
            if (animator) {
                // 设置动画的透明度、时长、插值器和重复次数
                val alphaAnimation = AlphaAnimation(1f, 0f).apply {
                    duration = 800
                    interpolator = LinearInterpolator()
                    repeatCount = Animation.INFINITE
                }
                // 启动动画
                fontIcon.startAnimation(alphaAnimation)
            } else {
                // 如果不需要显示动画，停止动画并恢复正常外观
                fontIcon.animation?.cancel()
                AnimationSet(true).apply {
                    cancel()
                    reset()
                }
                fontIcon.alpha = 1f
            }

            return
        }
    }

    /** The permission tip's tap: opens the screen that asks for the app's permissions. */
    fun todayPermissionDialog() {
        startTo(com.dradanor.orunningplus.function.welcome.PermissionActivity::class.java)
    }
}
