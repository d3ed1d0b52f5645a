/*
 * Builds and runs the settings screen: a fragment that shows device status, battery, last sync
 * time, a permission tip and a set of setting rows. The rows appear either as a RecyclerView list
 * fed by SettingsAdapter or as fixed layout rows. The "customization_ic" preference and the app's
 * package id choose among a custom layout, the list and a default fixed layout, and updateBattery
 * applies the same choice again on each call. initView builds the rows, wires listeners, applies
 * theme colours and registers for sticky EventBus events last; those events, viewResume and the
 * presenter then insert, swap or remove rows. Many of these edits use fixed positions (1, 2, 4, 5)
 * or offsets from the end (size - 3, size - 5), so they depend on the row order that initView
 * builds.
 */
package com.dradanor.orunningplus.function.main.settings

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import appcontext.AppContextProvider
import com.bumptech.glide.Glide
import constants.IntentExtras
import callbacks.FragmentTask
import callbacks.SharedListener
import com.just.agentweb.R
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.databinding.FragmentSettingsBinding
import com.dradanor.orunningplus.function.googleFit.GoogleFitHelper
import com.dradanor.orunningplus.manager.DialImageQuery
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import com.dradanor.orunningplus.view.scrollPickerView.util.ScreenUtil
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.them.ToolbarTextView
import com.vicpin.krealmextensions.l
import com.vicpin.krealmextensions.n
import com.vicpin.krealmextensions.q
import consent.WithdrawAction
import data.RealmHolder
import com.dradanor.orunningplus.utils.DateUtils as DateFormatter
import event.EventMessage
import helpers.AppHelpers
import imageload.ImageCacheStrategy
import io.realm.kotlin.internal.CameraItemAction
import io.realm.y_2
import kotlin.jvm.internal.Ref
import app.dispatch4.CallbackDispatcher as FragmentItemClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.BloodOxygenPresenter
import me.DeviceConfig
import settingsactions.SettingClickListener
import settingsactions.SettingItemAction
import settingsactions.SettingRowClickListener
import settingsactions.SettingUrlClickListener
import settingsactions.WithdrawConfirmListener
import settingscontract.PresenterItemAction
import settingscontract.SettingsView
import res.StringRes
import com.dradanor.orunningplus.utils.StringUtils
import app.handlers.ActionLambda as BannerLoadedCallback
import tasks.RealmQueryTask
import app.ble2.BleHelper
import java.util.ArrayList
import java.util.Date

/**
 * Implements SettingsView so that BloodOxygenPresenter, which receives this fragment as its view
 * in initView, can call back into it, for instance to show the withdraw dialog or an alert. Row
 * actions and view listeners such as SettingItemAction, SettingClickListener and
 * SettingRowClickListener are built with a reference to this fragment and a number.
 */
class SettingsFragment : BaseFragment<FragmentSettingsBinding>(), SettingsView {

    /**
     * Assigned once in initView. refreshConnectState, addFirmwareItem, addResetItem and
     * updateDeviceItems read it without an isInitialized check, so they may only run after
     * initView. Of the three add methods, only addClockFaceItem checks.
     */
    lateinit var settingsAdapter: SettingsAdapter
    /**
     * Created in initView with the argument 7, and this fragment is set as its view; onDetach
     * clears that view again. The row actions built in initView capture this instance, so it must
     * exist before the list is built.
     */
    lateinit var mPresenter: BloodOxygenPresenter

    /**
     * Both flags are read once, when the fragment is constructed, so this instance does not see
     * later flag changes. isOverseasBuild gates the battery text and icon colour rules, and
     * isRegionFlagSet gates the header background.
     */
    private val isOverseasBuild = DateUtils.getAppFlags().isOverseas()
    private val isRegionFlagSet = DateUtils.getAppFlags().isRegionFlagSet()
    /**
     * updateLastSynced replaces it with one of four patterns at the start of every call, before
     * any use, so this starting value never reaches the formatter.
     */
    private var lastSyncDatePattern = "YYYY-MM-DD"
    /**
     * Read once at construction and compared with fixed package ids in initView,
     * refreshConnectState, updateBattery and the theming branches. Some other checks read the
     * package name again through AppHelpers or the application context.
     */
    private val packageId = AppHelpers.getPackageName(OSportApplication.Companion, DateUtils.appHelper)
    /**
     * Filled only in initView and only when "customization_ic" is false; otherwise it stays empty.
     * It is handed to SettingsAdapter, and the DEVICE_2503 branch of updateDeviceItems uses an
     * index in this list as an adapter position.
     */
    private var deviceSettingItems: ArrayList<SettingItem> = arrayListOf()

    init {
        ServiceLocator.deviceInfo().current().getDeviceModel()
    }

    /**
     * Read at construction: the remote setting when DeviceConfig has remoteEnabled, otherwise the
     * device config value, with null turned into "". initView hides the user manual row unless
     * AppUtils.isHttpUrl accepts this value, and userManualUrl exposes it.
     */
    private var user_manual_url: String = run {
        val url = if (DeviceConfig.getInstance().remoteEnabled) {
            com.valbelia.bluetooth.conn.ConnHelper.getSettingAsString("usermanual_url", "getValueAsString(...)")
        } else {
            com.valbelia.bluetooth.conn.ConnHelper.getDeviceConfigValue("usermanual_url") ?: ""
        }
        if (url.length == 0) "" else url
    }
    /**
     * When true, initView leaves the backgrounds of customItem4 to customItem12 untouched.
     * customItem1 always gets the home cell colour, and customItem2 and customItem3 get it for
     * four package ids.
     */
    private val isHomeCellStyleOn = DateUtils.getAppFlags().isHomeCellStyle()

    /**
     * These rows are kept as fields so that later code can test for them with contains and != and
     * swap them in and out at fixed positions. Each carries a SettingItemAction bound to this
     * fragment with its own number. disconnectItem and connectItem share an icon.
     * refreshConnectState shows disconnectItem while a device is bound and connectItem otherwise,
     * at index 2 of the default list or at index 1 of the custom list.
     */
    private val disconnectItem = SettingItem(DrawableRes2.today_connect, AppUtils.getStringRes(StringRes.settings_disconn), false, SettingItemAction(this, 0))
    private val connectItem = SettingItem(DrawableRes2.today_connect, AppUtils.getStringRes(StringRes.settings_conn), false, SettingItemAction(this, 2))
    private val womensHealthItem = SettingItem(DrawableRes2.female_cycle, AppUtils.getStringRes(StringRes.settings_womensHealth), false, SettingItemAction(this, 4))
    private val clockFaceItem = SettingItem(DrawableRes2.today_clockface_selected, AppUtils.getStringRes(StringRes.main_clock_face), false, SettingItemAction(this, 5))
    private val profileItem = SettingItem(DrawableRes2.my_profile_name, AppUtils.getStringRes(StringRes.settings_profile), false, SettingItemAction(this, 6))

    init {
        SettingItem(DrawableRes2.today_connect, AppUtils.getStringRes(StringRes.settings_conn), false, SettingItemAction(this, 7))
    }

    private val smartWatchItem = SettingItem(DrawableRes2.settings_smartwatchsettings, AppUtils.getStringRes(StringRes.newTypeSetting_smartWatch), false, SettingItemAction(this, 8))
    private val activityWellnessItem = SettingItem(DrawableRes2.settings_activity, AppUtils.getStringRes(StringRes.newTypeSetting_activityWellness), false, SettingItemAction(this, 9))
    private val advancedItem = SettingItem(DrawableRes2.settings_advanced_settings, AppUtils.getStringRes(StringRes.newTypeSetting_app), false, SettingItemAction(this, 10))
    private val notificationItem = SettingItem(DrawableRes2.settings_notification, AppUtils.getStringRes(StringRes.settings_notifi), false, SettingItemAction(this, 12))
    private val weatherItem = SettingItem(DrawableRes2.settings_weather, AppUtils.getStringRes(StringRes.settings_weather), false, SettingItemAction(this, 11))
    /**
     * Its extra boolean is read from "GOOGLE_FIT_IS_OPEN" once, at construction. The
     * GOOGLEFIT_AUTHORIZE_* events later replace this row rather than update it.
     */
    private val healthConnectItem = SettingItem(DrawableRes2.settings_health_connect, "Health Connect", false, SpUtils.getBoolean(
        "GOOGLE_FIT_IS_OPEN", false), SettingItemAction(this, 13))
    private val helpItem = SettingItem(DrawableRes2.settings_help, AppUtils.getStringRes(StringRes.settings_help), false, SettingItemAction(this, 15))
    private val legalItem = SettingItem(DrawableRes2.settings_legal, AppUtils.getStringRes(StringRes.newTypeSetting_legal), false, SettingItemAction(this, 16))
    private val withdrawItem = SettingItem(DrawableRes2.settings_withdraw, AppUtils.getStringRes(StringRes.settings_withdraw), false, SettingItemAction(this, 18))
    private val resetItem = SettingItem(DrawableRes2.settings_reset, AppUtils.getStringRes(StringRes.settings_reset), false, SettingItemAction(this, 19))
    private val firmwareItem = SettingItem(DrawableRes2.settings_firmware, AppUtils.getStringRes(StringRes.settings_firmware), false, SettingItemAction(this, 22))
    private val reportProblemItem = SettingItem(DrawableRes2.settings_report_problem, AppUtils.getStringRes(StringRes.help_reportproblem), false, SettingItemAction(this, 23))
    private val userManualItem = SettingItem(DrawableRes2.device_user_manual, AppUtils.getStringRes(StringRes.settings_manual), false, SettingItemAction(this, 24))
    /**
     * These use the same icon as healthConnectItem, so any search by getRecuseId for the Health
     * Connect icon matches all three. Once the granted row is in place, the authorize events leave
     * it alone, while the denied row is replaced again on the next such event.
     */
    private val healthConnectGrantedItem = SettingItem(DrawableRes2.settings_health_connect, "Health Connect", false, false, SettingItemAction(this, 1))
    private val healthConnectDeniedItem = SettingItem(DrawableRes2.settings_health_connect, "Health Connect", false, false, SettingItemAction(this, 3))

    override fun getLayoutId(): Int = LayoutIds.fragment_settings

    override fun initInjector() {}

    /**
     * Sets the toolbar title and hides the toolbar icon; initView calls it first, with the
     * settings title.
     */
    override fun initToolbar(title: String) {
        mBind.toolbar.tvTitle.text = title
        mBind.toolbar.ivToolbarIcon.visibility = View.GONE
    }

    /**
     * The steps run in this order: presenter and row list, adapter and layout mode, optional rows
     * (report, user manual, women's health), permission tip, theme colours, Google Fit and Health
     * Connect visibility, banner, kids-app overrides, and finally EventBus registration. The
     * reason for registering last is given at onEvent.
     */
    override fun initView() {
        initToolbar(AppUtils.getStringRes(StringRes.main_settings))

        // This only hides the row; nothing in this class makes layoutUserManual visible again.
        if (!AppUtils.isHttpUrl(user_manual_url)) {
            mBind.layoutUserManual.visibility = View.GONE
        }

        mBind.layoutDisconnected.setOnClickListener(SettingClickListener(this, 0))

        mBind.let { }
        // The presenter must exist before the row list below is built, because
        // PresenterItemAction, CameraItemAction and WithdrawAction all capture it.
        mPresenter = BloodOxygenPresenter(7)
        mPresenter.view = this

        // Default mode builds 16 rows in a fixed order, and later code relies on that order. Index
        // 2 is the connection row that refreshConnectState swaps. Index 4 is where
        // addClockFaceItem inserts, above the find row. Index 5 receives the women's health row.
        // The Google Fit row (5) sits above the Health Connect row (6). The find row carries the
        // string "FIND_DEVICE" instead of an action object.
        if (!SpUtils.getBoolean("customization_ic", false)) {
            val presenter = mPresenter
            val activity = requireActivity()
            deviceSettingItems = arrayListOf(
                SettingItem(
                    DrawableRes2.my_profile_name,
                    AppUtils.getStringRes(StringRes.settings_profile),
                    false,
                    PresenterItemAction(presenter, activity, 0)),
                SettingItem(
                    DrawableRes2.information_goal,
                    AppUtils.getStringRes(StringRes.dailygoal),
                    false,
                    PresenterItemAction(presenter, activity, 9)),
                SettingItem(
                    DrawableRes2.today_connect,
                    AppUtils.getStringRes(StringRes.settings_conn),
                    false,
                    PresenterItemAction(presenter, activity, 10)),
                SettingItem(
                    DrawableRes2.setting_stable,
                    AppUtils.getStringRes(StringRes.settings_stability),
                    false,
                    PresenterItemAction(presenter, activity, 11)),
                SettingItem(
                    DrawableRes2.settings_find,
                    AppUtils.getStringRes(StringRes.settings_find),
                    false,
                    "FIND_DEVICE"),
                SettingItem(
                    DrawableRes2.settings_googlefit,
                    AppUtils.getStringRes(StringRes.settings_googlefit),
                    false,
                    true,
                    PresenterItemAction(presenter, activity, 12)),
                SettingItem(
                    DrawableRes2.settings_health_connect,
                    "Health Connect",
                    false,
                    true,
                    PresenterItemAction(presenter, activity, 1)),
                SettingItem(
                    DrawableRes2.settings_drive,
                    AppUtils.getStringRes(StringRes.settings_google_drive),
                    false,
                    PresenterItemAction(presenter, activity, 2)),
                SettingItem(
                    DrawableRes2.settings_notification,
                    AppUtils.getStringRes(StringRes.settings_notifi),
                    false,
                    PresenterItemAction(presenter, activity, 3)),
                SettingItem(
                    DrawableRes2.settings_weather,
                    AppUtils.getStringRes(StringRes.settings_weather),
                    false,
                    PresenterItemAction(presenter, activity, 4)),
                SettingItem(
                    DrawableRes2.settings_camera,
                    AppUtils.getStringRes(StringRes.settings_camera),
                    false,
                    CameraItemAction(3, activity, presenter)),
                SettingItem(
                    DrawableRes2.settings_advanced_settings,
                    AppUtils.getStringRes(StringRes.settings_advanced),
                    false,
                    PresenterItemAction(presenter, activity, 5)),
                SettingItem(
                    DrawableRes2.settings_help,
                    AppUtils.getStringRes(StringRes.settings_help),
                    false,
                    PresenterItemAction(presenter, activity, 6)),
                SettingItem(
                    DrawableRes2.settings_privacy,
                    AppUtils.getStringRes(StringRes.settings_privacy_policy),
                    false,
                    PresenterItemAction(presenter, activity, 7)),
                SettingItem(
                    DrawableRes2.settings_withdraw_consent,
                    AppUtils.getStringRes(StringRes.settings_withdraw),
                    false,
                    WithdrawAction(presenter, 7)),
                SettingItem(
                    DrawableRes2.settings_special,
                    AppUtils.getStringRes(StringRes.settings_special_permission),
                    false,
                    PresenterItemAction(presenter, activity, 8))
            )
        }
        // Both modes get the same deviceSettingItems list, which is empty in custom mode; only the
        // item layout differs.
        settingsAdapter = if (!SpUtils.getBoolean("customization_ic", false)) SettingsAdapter(LayoutIds.item_settings, deviceSettingItems) else SettingsAdapter(LayoutIds.item_settings_ic, deviceSettingItems)
        // For one package id, the Google Fit row is found by comparing its text with the localized
        // string. When no row matches, find yields null, indexOf(null) yields -1, and nothing is
        // removed.
        if (packageId == "com.dradanor.gojiactive") {
            val gfitItem = deviceSettingItems.find { it.getItemText() == getString(StringRes.settings_googlefit) }
            val i = deviceSettingItems.indexOf(gfitItem)
            if (i != -1) {
                settingsAdapter.remove(i)
                settingsAdapter.notifyItemChanged(i)
            }
        }

        settingsAdapter.openLoadAnimation(4)

        mBind.recyclerView.layoutManager = LinearLayoutManager(mActivity)

        // Clicks on child views and clicks on whole rows go to separate listeners.
        settingsAdapter.setOnItemChildClickListener(SharedListener(9))
        settingsAdapter.setOnItemClickListener(FragmentItemClickListener(this, 23))
        mBind.recyclerView.adapter = settingsAdapter
        // Custom mode fills the list with 11 field rows at positions 0 to 10. connectItem sits at
        // index 1, where refreshConnectState later swaps it, and healthConnectItem sits at index
        // 7. Footer views are removed first.
        if (SpUtils.getBoolean("customization_ic", false)) {
            deviceSettingItems.clear()
            settingsAdapter.removeAllFooterView()

            settingsAdapter.addData(0, profileItem)
            settingsAdapter.notifyItemChanged(0)
            settingsAdapter.addData(1, connectItem)
            settingsAdapter.notifyItemChanged(1)
            settingsAdapter.addData(2, smartWatchItem)
            settingsAdapter.notifyItemChanged(2)
            settingsAdapter.addData(3, activityWellnessItem)
            settingsAdapter.notifyItemChanged(3)
            settingsAdapter.addData(4, advancedItem)
            settingsAdapter.notifyItemChanged(4)
            settingsAdapter.addData(5, notificationItem)
            settingsAdapter.notifyItemChanged(5)
            settingsAdapter.addData(6, weatherItem)
            settingsAdapter.notifyItemChanged(6)
            settingsAdapter.addData(7, healthConnectItem)
            settingsAdapter.notifyItemChanged(7)
            settingsAdapter.addData(8, helpItem)
            settingsAdapter.notifyItemChanged(8)
            settingsAdapter.addData(9, legalItem)
            settingsAdapter.notifyItemChanged(9)
            settingsAdapter.addData(10, withdrawItem)
            settingsAdapter.notifyItemChanged(10)
        }

        // updateBattery repeats this three-way choice: the custom layout with its listeners, the
        // RecyclerView for one package id, or the fixed default layout with the list hidden.
        if (SpUtils.getBoolean("customization_ic", false)) {
            mBind.layoutCustomSettings.visibility = View.VISIBLE
            initCustomClickListeners()
        } else if (packageId == "com.dradanor.silvercrestwatch") {
            mBind.layoutCustomSettings.visibility = View.GONE
            mBind.recyclerView.visibility = View.VISIBLE
        } else {
            initDefaultClickListeners()
            mBind.layoutDefaultSettings.visibility = View.VISIBLE
            mBind.layoutCustomSettings.visibility = View.GONE
            mBind.recyclerView.visibility = View.GONE
        }

        // Any value other than "0" adds the report row, including null from getDeviceConfigValue.
        // The row goes at size - 3, above the last three rows; with the 16 default rows that is
        // index 13, just above the privacy policy row. Custom mode never gets it.
        val supportStatus = if (DeviceConfig.getInstance().remoteEnabled) {
            com.valbelia.bluetooth.conn.ConnHelper.getSettingAsString("support_status", "getValueAsString(...)")
        } else {
            com.valbelia.bluetooth.conn.ConnHelper.getDeviceConfigValue("support_status")
        }
        if (supportStatus != "0") {
            val data = settingsAdapter.data
            if (!data.contains(reportProblemItem) && !SpUtils.getBoolean("customization_ic", false)) {
                val position = settingsAdapter.data.size - 3
                settingsAdapter.addData(position, reportProblemItem)
                settingsAdapter.notifyItemChanged(position)
            }
        }

        val currentPackageName = OSportApplication.getAppContext().packageName
        // For two package names this adds the user manual row, again at size - 3. After the report
        // row the default list has 17 rows, so the manual row lands at index 14, between the
        // report row and the privacy row. This check has no custom-mode test; in the 11-row custom
        // list the row would land at index 8.
        if (currentPackageName == "com.dradanor.silvercrestwatch" || currentPackageName == "com.dradanor.silvercrest") {
            val data = settingsAdapter.data
            if (!data.contains(userManualItem)) {
                val position = settingsAdapter.data.size - 3
                settingsAdapter.addData(position, userManualItem)
                settingsAdapter.notifyItemChanged(position)
            }
        }

        val data = settingsAdapter.data

        if (data.isNotEmpty()) {
            for (item in data) {
                if (item.getRecuseId() == DrawableRes2.setting_stable) {
                    data.indexOf(item)
                }
            }
        }

        // Decides whether the permission tip shows. viewResume and the authorize and Bluetooth
        // events run it again.
        checkPermissions()

        // Inserted at fixed index 5 in both modes. In the default list this puts it directly below
        // the find row; in the custom list it lands above notificationItem.
        if (DateUtils.isWomensHealthSupported() && packageId != "com.dradanor.crivitwatch") {
            settingsAdapter.addData(5, womensHealthItem)
            settingsAdapter.notifyItemChanged(5)
        }

        val appHelper = DateUtils.appHelper
        // All the theming below runs only when a navigation image colour is configured. Each
        // colour string passes through AppUtils2.parseColorOrWhite before use.
        if (getnavImageColor1() != "") {
            val parsedColorImage = AppUtils2.parseColorOrWhite(getnavImageColor1())
            val parsedColorTextColor = AppUtils2.parseColorOrWhite(getnavTextColor1())
            val navBackColorInt = AppUtils2.parseColorOrWhite(getNavBackColor1())
            val lightWhiteBackColorInt = AppUtils2.parseColorOrWhite(getLightWhiteBackColor1())
            var globalTextColorInt = AppUtils2.parseColorOrWhite(getglobalTextColor1())
            val viewLayoutColors = getBackGroundColorLists()
            // Only the first entry of the background colour list is used; a null list passes null
            // to the parser.
            val viewLayoutColorInt = AppUtils2.parseColorOrWhite(viewLayoutColors?.get(0))
            val tabbarUnselectColorInt = AppUtils2.parseColorOrWhite(getTabbarUnselectColor1())

            mBind.toolbar.ivToolbarIcon.setColorFilter(parsedColorImage)
            mBind.toolbar.ivBack.setColorFilter(parsedColorImage)
            mBind.layoutSilvercrestDevice.setBackgroundColor(lightWhiteBackColorInt)
            mBind.toolbar.layoutToolbar.setBackgroundColor(navBackColorInt)
            mBind.layoutContent.setBackgroundColor(AppUtils2.parseColorOrWhite(getHomeCellBackColor1()))
            mBind.toolbar.tvTitle.setTextColor(parsedColorTextColor)
            // The device name and last-sync labels take the nav text colour for one package id,
            // the tab bar unselected colour for another, and the global text colour otherwise.
            if (packageId == "com.dradanor.avonsmart") {
                mBind.tvDeviceName.setTextColor(parsedColorTextColor)
                mBind.tvDeviceNameIc.setTextColor(parsedColorTextColor)
                mBind.tvLastSynced.setTextColor(parsedColorTextColor)
                mBind.tvLastSyncedIc.setTextColor(parsedColorTextColor)
            } else if (packageId == "com.dradanor.bevyla") {
                mBind.tvDeviceName.setTextColor(tabbarUnselectColorInt)
                mBind.tvDeviceNameIc.setTextColor(tabbarUnselectColorInt)
                mBind.tvLastSynced.setTextColor(tabbarUnselectColorInt)
                mBind.tvLastSyncedIc.setTextColor(tabbarUnselectColorInt)
            } else {
                mBind.tvDeviceName.setTextColor(globalTextColorInt)
                mBind.tvDeviceNameIc.setTextColor(globalTextColorInt)
                mBind.tvLastSynced.setTextColor(globalTextColorInt)
                mBind.tvLastSyncedIc.setTextColor(globalTextColorInt)
            }
            // For non-overseas builds and two listed package ids, the battery text takes the
            // global text colour unless the theme is "white"; one package id overrides this with
            // the nav text colour. The check below then applies the tab bar colour for one more
            // package id, whatever the build.
            if (!isOverseasBuild || packageId == "com.dradanor.silvercrestwatch" || packageId == "com.dradanor.gojiactive") {
                if (getThemeColor()?.getThemeName() != "white") {
                    mBind.tvBattery.setTextColor(globalTextColorInt)
                    mBind.tvBatteryIc.setTextColor(globalTextColorInt)
                }
                if (packageId == "com.dradanor.avonsmart") {
                    mBind.tvBattery.setTextColor(parsedColorTextColor)
                    mBind.tvBatteryIc.setTextColor(parsedColorTextColor)
                }
            }
            if (packageId == "com.dradanor.bevyla") {
                mBind.tvBattery.setTextColor(tabbarUnselectColorInt)
                mBind.tvBatteryIc.setTextColor(tabbarUnselectColorInt)
            }
            mBind.customItem1.setBackgroundColor(AppUtils2.parseColorOrWhite(getHomeCellBackColor1()))
            if (packageId == "com.intercity.lipsysmart" || packageId == "com.intercity.missguidedsmart" || packageId == "com.intercity.benchsmart" || packageId == "com.intercity.benshermansmart") {
                mBind.customItem2.setBackgroundColor(AppUtils2.parseColorOrWhite(getHomeCellBackColor1()))
                mBind.customItem3.setBackgroundColor(AppUtils2.parseColorOrWhite(getHomeCellBackColor1()))
            }
            if (!isHomeCellStyleOn) {
                mBind.customItem4.setBackgroundColor(AppUtils2.parseColorOrWhite(getHomeCellBackColor1()))
                mBind.customItem5.setBackgroundColor(AppUtils2.parseColorOrWhite(getHomeCellBackColor1()))
                mBind.customItem6.setBackgroundColor(AppUtils2.parseColorOrWhite(getHomeCellBackColor1()))
                mBind.customItem7.setBackgroundColor(AppUtils2.parseColorOrWhite(getHomeCellBackColor1()))
                mBind.customItem8.setBackgroundColor(AppUtils2.parseColorOrWhite(getHomeCellBackColor1()))
                mBind.customItem12.setBackgroundColor(AppUtils2.parseColorOrWhite(getHomeCellBackColor1()))
                mBind.customItem9.setBackgroundColor(AppUtils2.parseColorOrWhite(getHomeCellBackColor1()))
                mBind.customItem10.setBackgroundColor(AppUtils2.parseColorOrWhite(getHomeCellBackColor1()))
                mBind.customItem11.setBackgroundColor(AppUtils2.parseColorOrWhite(getHomeCellBackColor1()))
            }
            // For one package id, the toolbar title moves to the bottom start corner with a
            // settings icon before it. In day mode the fixed rows also get the row background
            // drawable, and their dividers are hidden.
            if (packageId == "com.dradanor.rotary") {
                val padding = ScreenUtil.dpToPx(15)
                val titleTv: ToolbarTextView = mBind.toolbar.tvTitle
                titleTv.setGravity(Gravity.START)
                titleTv.setCompoundDrawablePadding(padding)

                // CENTER_IN_PARENT is removed before the start and bottom rules are added, so the
                // title no longer sits centred. The start and bottom margins use the same 15 dp
                // value as the icon padding.
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginStart = padding
                    topMargin = 0
                    marginEnd = 0
                    bottomMargin = padding
                    removeRule(RelativeLayout.CENTER_IN_PARENT)
                    addRule(RelativeLayout.ALIGN_PARENT_START)
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
                titleTv.layoutParams = layoutParams

                // This drawable is passed in the left slot of
                // setCompoundDrawablesWithIntrinsicBounds, so the icon sits before the title text
                // and is tinted with the toolbar icon colour.
                val drawableTop = ContextCompat.getDrawable(titleTv.context, DrawableRes2.today_settings_selected)?.apply {
                    setTint(requireActivity().resources.getColor(ColorRes.toolbarIconColor))
                }
                titleTv.setCompoundDrawablesWithIntrinsicBounds(drawableTop, null, null, null)

                val isNight = SpUtils.getBoolean("IS_NIGHT", false)
                if (!isNight) {
                    val drawableId = DrawableRes.bg_rotary_setting_item

                    mBind.settingRow1.setBackgroundResource(drawableId)
                    mBind.settingRow4.setBackgroundResource(drawableId)
                    mBind.settingRow6.setBackgroundResource(drawableId)
                    mBind.settingRow7.setBackgroundResource(drawableId)
                    mBind.settingRow15.setBackgroundResource(drawableId)
                    mBind.layoutWordDay.setBackgroundResource(drawableId)
                    mBind.settingRow16.setBackgroundResource(drawableId)
                    mBind.layoutNotification.setBackgroundResource(drawableId)
                    mBind.layoutScreenFeature.setBackgroundResource(drawableId)
                    mBind.layoutGoogleFit.setBackgroundResource(drawableId)
                    mBind.layoutReport.setBackgroundResource(drawableId)
                    mBind.layoutHealthConnect.setBackgroundResource(drawableId)
                    mBind.settingRow17.setBackgroundResource(drawableId)
                    mBind.layoutUserManual.setBackgroundResource(drawableId)
                    mBind.settingRow12.setBackgroundResource(drawableId)
                    mBind.layoutPrivacyPolicy.setBackgroundResource(drawableId)
                    mBind.layoutThirdPartyPolicy.setBackgroundResource(drawableId)
                    mBind.settingRow13.setBackgroundResource(drawableId)

                    mBind.divider1.visibility = View.GONE
                    mBind.divider2.visibility = View.GONE
                    mBind.divider3.visibility = View.GONE
                    mBind.divider4.visibility = View.GONE
                    mBind.divider5.visibility = View.GONE
                    mBind.divider6.visibility = View.GONE
                    mBind.divider7.visibility = View.GONE
                    mBind.divider8.visibility = View.GONE
                    mBind.divider9.visibility = View.GONE
                    mBind.divider10.visibility = View.GONE
                    mBind.divider11.visibility = View.GONE
                    mBind.divider12.visibility = View.GONE
                    mBind.divider13.visibility = View.GONE
                    mBind.divider14.visibility = View.GONE
                    mBind.divider15.visibility = View.GONE
                    mBind.divider16.visibility = View.GONE
                    mBind.divider17.visibility = View.GONE
                    mBind.divider18.visibility = View.GONE
                    mBind.divider19.visibility = View.GONE
                    // This reassignment must stay before the label loop below. It is what makes
                    // every label take the home cell text colour, instead of the global one, in
                    // day mode for this package id.
                    globalTextColorInt = AppUtils2.parseColorOrWhite(getHomeCellGlobalTextColor1())
                }
            }
            // 32 label views, each of which gets globalTextColorInt; that value may have just been
            // swapped in the branch above.
            val textViews = listOf(
                mBind.tvLabel1,
                mBind.tvProfile,
                mBind.tvLabel2,
                mBind.tvLabel3,
                mBind.tvLabel4,
                mBind.tvLabel5,
                mBind.tvLabel6,
                mBind.tvLabel7,
                mBind.tvLabel8,
                mBind.tvLabel9,
                mBind.tvLabel10,
                mBind.tvLabel11,
                mBind.tvLabel12,
                mBind.tvLabel13,
                mBind.tvLabel14,
                mBind.tvLabel15,
                mBind.tvLabel16,
                mBind.tvLabel17,
                mBind.tvLabel18,
                mBind.tvLabel19,
                mBind.tvLabel20,
                mBind.tvLabel21,
                mBind.tvLabel22,
                mBind.tvLabel23,
                mBind.tvLabel24,
                mBind.tvLabel25,
                mBind.tvLabel26,
                mBind.tvLabel27,
                mBind.tvLabel28,
                mBind.tvLabel29,
                mBind.tvLabel30,
                mBind.tvLabel31
            )
            for (textView in textViews) {
                textView.setTextColor(globalTextColorInt)
            }
            // on the black theme the permission check row lies on the white list as the rows under it do: it reads in their colour (white on white otherwise)
            if (SpUtils.getBoolean("IS_NIGHT", false)) mBind.tvLabel2.setTextColor(mBind.settingRow1.textColors)
            // The header and the disconnected banner take the first background colour unless the
            // region flag is set or the package id is the excluded one. The branches below then
            // override single views for two package ids.
            if (!isRegionFlagSet && packageId != "com.dradanor.avonsmart") {
                mBind.layoutDisconnected.setBackgroundColor(viewLayoutColorInt)
                mBind.layoutHeader.setBackgroundColor(viewLayoutColorInt)
            }
            if (packageId == "com.dradanor.avonsmart") {
                mBind.layoutDisconnected.setBackgroundColor(lightWhiteBackColorInt)
            } else if (packageId == "com.dradanor.bevyla") {
                mBind.layoutHeader.setBackgroundColor(viewLayoutColorInt)
                mBind.layoutRoot.setBackgroundColor(viewLayoutColorInt)
                if (!SpUtils.getBoolean("IS_NIGHT", false)) {
                    mBind.layoutConnectedDevice.setBackgroundColor(lightWhiteBackColorInt)
                }
            }

            if (packageId == "com.timeproducts.limitsmart" || packageId == "com.timeproducts.sekondahybrid") {
                mBind.cardDevice.useCompatPadding = true
            }

            // The title bar is coloured only when a nav back colour is configured; an empty string
            // leaves it as laid out.
            if (getNavBackColor1() != "") {
                mBind.layoutTitleBar.setBackgroundColor(navBackColorInt)
            }
            setBackgroundColorAndLogo(mBind.layoutRoot, mBind.layoutContent, DrawableRes.bg_color_logo_2)
        }
        // The Google Fit entry is hidden when Google Fit is off and shown when Google Fit is on
        // and Health Connect is off. With both on, it shows only while Google Fit is authorized
        // and Health Connect has not been used. Example: both on, authorized, and
        // "used_health_connect_flag" true gives hidden. updateDeviceItems removes the list's
        // Google Fit row under the same rule.
        val healthConnectEnabled = DateUtils.isHealthConnectEnabled()
        val googleFitEnabled = DateUtils.isGoogleFitEnabled()
        if (DateUtils.isReportEnabled()) {
            mBind.layoutReportIc.visibility = View.VISIBLE
        } else {
            mBind.layoutReportIc.visibility = View.GONE
        }
        com.google.android.gms.internal.auth.n_2.e()
        val hasGFitPermission = GoogleFitHelper.isAuthorized()

        val hasUsedHealthConnect = SpUtils.getBoolean("used_health_connect_flag", false)
        if (googleFitEnabled) {
            if (healthConnectEnabled) {
                if (hasGFitPermission && !hasUsedHealthConnect) {
                    mBind.layoutGoogleFitEntry.visibility = View.VISIBLE
                } else {
                    mBind.layoutGoogleFitEntry.visibility = View.GONE
                }
            } else {
                mBind.layoutGoogleFitEntry.visibility = View.VISIBLE
            }
        } else {
            mBind.layoutGoogleFitEntry.visibility = View.GONE
        }

        // Unlike the Google Fit entry, the Health Connect entry follows its enable flag alone.
        if (healthConnectEnabled) {
            mBind.layoutHealthConnectEntry.visibility = View.VISIBLE
        } else {
            mBind.layoutHealthConnectEntry.visibility = View.GONE
        }

        // Requests the banner, passing two callbacks bound to this fragment.
        BannerHelper.getTodayBanner(BannerLoadedCallback(this, 11), SettingItemAction(this, 17))

        mBind.layoutReport.setOnClickListener(SettingClickListener(this, 1))

        val appPackageName = AppHelpers.getPackageName(OSportApplication.Companion, appHelper)
        // For the two kids package ids, the profile label becomes the kids profile string and
        // layoutTitleBar replaces the toolbar. Most fixed rows are hidden, notifications are
        // forced visible, and the avatar is filled through updateAdBanner.
        if (appPackageName == "com.dradanor.fitness4kids" || appPackageName == "com.abyxfit.abyxfitkiddo") {
            mBind.tvProfile.setText(StringRes.kids_profile)
            mBind.toolbar.layoutToolbar.visibility = View.GONE
            mBind.layoutTitleBar.visibility = View.VISIBLE
            mBind.customItem11.visibility = View.GONE
            mBind.settingRow13.visibility = View.GONE
            mBind.settingRow4.visibility = View.GONE
            mBind.layoutReport.visibility = View.GONE
            mBind.settingRow16.visibility = View.GONE
            mBind.layoutGoogleFit.visibility = View.GONE
            mBind.layoutCustomSettings.visibility = View.GONE
            mBind.settingRow15.visibility = View.GONE
            mBind.settingRow8.visibility = View.GONE
            mBind.layoutNotification.visibility = View.VISIBLE
            mBind.settingRow17.visibility = View.GONE
            mBind.settingRow12.visibility = View.GONE
            mBind.layoutKidsHidden.visibility = View.GONE
            updateAdBanner()
        }

        // Without the report feature, the Health Connect and Google Fit rows exclude each other:
        // Health Connect shows when enabled, and Google Fit shows only when Health Connect is off
        // and Google Fit is on. With the report feature on, these rows keep whatever visibility
        // they already had. Example: report off, Health Connect off, Google Fit on, so only the
        // Google Fit rows show.
        if (DateUtils.isReportEnabled()) {
            mBind.layoutReport.visibility = View.VISIBLE
        } else {
            mBind.layoutReport.visibility = View.GONE

            val showHealthConnect = DateUtils.isHealthConnectEnabled()
            val showGFit = DateUtils.isGoogleFitEnabled()
            if (showHealthConnect) {
                mBind.layoutHealthConnectIc.visibility = View.VISIBLE
                mBind.layoutHealthConnect.visibility = View.VISIBLE
            } else {
                mBind.layoutHealthConnectIc.visibility = View.GONE
                mBind.layoutHealthConnect.visibility = View.GONE
                if (showGFit) {
                    mBind.layoutGoogleFitIc.visibility = View.VISIBLE
                    mBind.layoutGoogleFit.visibility = View.VISIBLE
                } else {
                    mBind.layoutGoogleFitIc.visibility = View.GONE
                    mBind.layoutGoogleFit.visibility = View.GONE
                }
            }
        }

        // This stays the last step of initView; see onEvent for the reason.
        registerEventBus(this)
    }

    /**
     * Registers again on every start. Unregistration happens only in onDestroyView and onDetach,
     * not in a stop callback.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onResume() {
        super.onResume()
        // The banner task runs only between onResume and onPause.
        mBind.bannerView.executeDelayedTask()
    }

    /**
     * Looks up iv_known in the activity's view tree, not in this fragment's. When it is found, its
     * click only logs a debug line, and this replaces any click listener set on it before.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val view: View? = activity?.findViewById<TextView>(ViewIds.iv_known)
        view?.setOnClickListener {
            LogUtils.debug("EVENT_CHANGE_UNIT_FORMAT22")
        }
    }

    override fun lazyLoadData() {
    }

    override fun onPause() {
        super.onPause()
        mBind.bannerView.killDelayedTask()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
    }

    /**
     * mPresenter is only assigned in initView, so a fragment detached before its view was built
     * has nothing to clear. Otherwise the presenter's view is set to null, so the presenter no
     * longer holds this fragment.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        if (this::mPresenter.isInitialized) {
            mPresenter.view = null
        }
    }

    /**
     * Sticky delivery means the last matching event arrives during registerEventBus, and in
     * initView that happens after settingsAdapter is assigned and its rows are built. Branches
     * that touch settingsAdapter therefore run on a built list. addClockFaceItem checks
     * isInitialized before touching it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // Handlers run on the main thread; any type not listed falls through to the empty else.
        when (event.type) {
            "COMMAND_RESULT_DEVICE_FUNCTION_END" -> {
                // When a device function command finishes, the header and the connection row are
                // brought up to date.
                refreshConnectState()
            }
            "DIAL_KCT_SUPPORT", "DIAL_CRP_SUPPORT" -> {
                addClockFaceItem()
            }
            "BLUETOOTH_MESSAGE" -> {
                // Every Bluetooth message refreshes the header, and only "CONNECTION_SUCCESS" also
                // reruns updateDeviceItems. The data must be a String or null, since it is cast
                // without a check.
                refreshConnectState()
                val message = event.data
                if (message != null && (message as String) == "CONNECTION_SUCCESS") {
                    updateDeviceItems()
                }
            }
            "UPDATE_TYPE_BATTERY" -> {
                updateBattery()
            }
            "BLUETOOTH_NOT_CONNECT" -> {
                showToast(getString(StringRes.device_state_not_conn))
            }
            "GOOGLEFIT_AUTHORIZE_FAILED", "GOOGLEFIT_AUTHORIZE_SUCCESS" -> {
                // Finds the Health Connect row by its icon; the loop keeps the last match. Unless
                // that row is already healthConnectGrantedItem, it is replaced by the granted or
                // the denied variant according to "GOOGLE_FIT_IS_OPEN". Example: row 7 is
                // healthConnectItem and the flag is true, so row 7 becomes
                // healthConnectGrantedItem, and later authorize events leave it as it is.
                val data = settingsAdapter.data
                if (data.isNotEmpty()) {
                    var i = -1
                    for (item in data) {
                        if (item.getRecuseId() == DrawableRes2.settings_health_connect) {
                            i = data.indexOf(item)
                        }
                    }
                    // 列表中可能没有 Health Connect 项
                    if (i != -1) {
                        val item = data[i]
                        if (item != healthConnectGrantedItem) {
                            settingsAdapter.remove(i)
                            if (SpUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                                settingsAdapter.addData(i, healthConnectGrantedItem)
                            } else {
                                settingsAdapter.addData(i, healthConnectDeniedItem)
                            }
                            settingsAdapter.notifyItemChanged(i)
                        }
                    }
                }
            }
            "authorize_complete", "bluetooth_enabled_change" -> {
                // Permissions or Bluetooth state may have changed, so the tip is recomputed.
                checkPermissions()
            }
            "FIRMWARE_NEW_VERSION_AVAILABLE", "FIRMWARE_NO_NEW_VERSION" -> {
                // Either firmware answer adds the firmware row; contains keeps it from being added
                // twice.
                addFirmwareItem()
            }
            "1" -> {
                // Re-binds each row whose text equals the firmware string so that its view is
                // redrawn; no rows are added or removed.
                val list = settingsAdapter.data
                val count = list.size

                for (i in 0 until count) {
                    val item: SettingItem = list[i]
                    LogUtils.debug("item 标题 -》" + item.getItemText() + " 下标：" + i)
                    val itemText = item.getItemText()
                    val firmwareText = OSportApplication.getAppContext().resources.getString(StringRes.settings_firmware)
                    if (itemText == firmwareText) {
                        settingsAdapter.notifyItemChanged(i)
                    }
                }
            }
            "event_change_unit_format" -> {
                updateLastSynced()
                LogUtils.debug("EVENT_CHANGE_UNIT_FORMAT")
            }
            "sport_push_first_dialog" -> {
                // Posts FragmentTask(this, 9) to the main looper with a 100 ms delay instead of
                // running it inside the event handler.
                Handler(Looper.getMainLooper()).postDelayed(FragmentTask(this, 9), 100L)
            }
            "children_main_message" -> {
                // The data must be a PatriarchBean; the avatar is refreshed only when the bean
                // carries a name.
                val patriarchBean = event.data as PatriarchBean
                if (patriarchBean.name != null) {
                    updateAdBanner()
                }
            }
            else -> {}
        }
    }

    /**
     * Adds the clock face row at index 4, above the find row in the default list, when
     * "device_support_dial" is true or bit 7 of "oplayer_device_function_long" is set. Example:
     * 128 gives (128 shr 7) and 1 = 1, so the row is added; 127 gives 0, so with the flag false no
     * row is added. Custom mode never gets this row, and contains prevents a second copy.
     */
    private fun addClockFaceItem() {
        val oplayerDeviceFunctionLong = SpUtils.getLong("oplayer_device_function_long", 0L)
        // 第 7 位表示支持表盘
        val needAdd = SpUtils.getBoolean("device_support_dial", false) || ((oplayerDeviceFunctionLong shr 7) and 1L) != 0L
        if (this::settingsAdapter.isInitialized) {
            val data = settingsAdapter.data
            if (!data.contains(clockFaceItem) && needAdd && !SpUtils.getBoolean("customization_ic", false)) {
                settingsAdapter.addData(4, clockFaceItem)
                settingsAdapter.notifyItemChanged(4)
            }
        }
    }

    /**
     * Inserts the firmware row so that five rows stay below it; with 17 rows it goes to index 12.
     * Custom mode is skipped, and contains prevents a second copy.
     */
    private fun addFirmwareItem() {
        val data = settingsAdapter.data
        if (!data.contains(firmwareItem) && !SpUtils.getBoolean("customization_ic", false)) {
            val position = settingsAdapter.data.size - 5
            settingsAdapter.addData(position, firmwareItem)
            settingsAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Runs refreshConnectState first, so the connection row is in its final state before
     * updateDeviceItems scans the list and removes rows from it.
     */
    override fun viewResume() {
        refreshConnectState()
        updateBattery()
        updateDeviceItems()
        checkPermissions()
    }

    /**
     * Driven by whether the current device is bound, not by whether it is connected; the
     * connection only chooses the icon next to the device name. When bound, it shows the device
     * card with name, battery and dial image, and disconnectItem in the list. When unbound, it
     * shows the disconnected banner and connectItem.
     */
    fun refreshConnectState() {
        val data = settingsAdapter.data
        val model = ServiceLocator.deviceInfo().current()
        LogUtils.debug("currDeviceisBind=" + model.isBind())
        val isBind = model.isBind()
        if (isBind) {
            // 已连接状态
            mBind.layoutDisconnected.visibility = View.GONE
            if (SpUtils.getBoolean("customization_ic", false)) {
                mBind.layoutConnectedDevice.visibility = View.VISIBLE
                mBind.layoutDisconnected.visibility = View.GONE
            } else if (packageId == "com.dradanor.silvercrestwatch") {
                mBind.layoutSilvercrestDevice.visibility = View.VISIBLE
                mBind.layoutDefaultSettings.visibility = View.GONE
            } else {
                mBind.layoutConnectedDevice.visibility = View.VISIBLE
                mBind.layoutDisconnected.visibility = View.GONE
            }
            updateBattery()
            mBind.tvDeviceName.text = model.getBleName()
            mBind.tvDeviceNameIc.text = model.getBleName()
            // The dial record is cast to ZdDialInfoModel. When it is null,
            // AppHelpers.createDefaultDialInfo supplies one, so dialInfo is never null below.
            var dialInfo = com.valbelia.bluetooth.conn.g.h(arrayOf<Any?>(), 0, RealmHolder.db,
                ZdDialInfoModel::class, "TRUEPREDICATE") as ZdDialInfoModel?
            if (dialInfo == null) {
                dialInfo = AppHelpers.createDefaultDialInfo(RealmHolder.db) as ZdDialInfoModel
            }
            val screenType = dialInfo.screenType
            // 172x320 and 194x368 dials, and screenType 0, get my_smart_devices; everything else
            // gets my_smart_devices_round. Example: a 240x240 dial with screenType 1 gets the
            // round image. "device_ring" then overrides both with the ring image.
            var smartDevicesImage = when {
                dialInfo.dialWidth == 172 && dialInfo.dialHeight == 320 || dialInfo.dialWidth == 194 && dialInfo.dialHeight == 368 -> {
                    DrawableRes2.my_smart_devices
                }
                screenType == 0 -> DrawableRes2.my_smart_devices
                SpUtils.getBoolean("crp_device_pair", false) -> DrawableRes2.my_smart_devices_round
                else -> DrawableRes2.my_smart_devices_round
            }
            mBind.ivDevice.setImageResource(smartDevicesImage)
            if (SpUtils.getBoolean("device_ring", false)) {
                smartDevicesImage = DrawableRes2.my_smart_devices_ring
                mBind.ivDevice.setImageResource(smartDevicesImage)
            }
            // glideUrl starts as "" and is passed to DialImageQuery. Only when it holds something
            // else afterwards is the dial image loaded with Glide, with the image chosen above as
            // placeholder and error image. The value is cast to String, so it must be one.
            val glideUrl = Ref.ObjectRef<Any?>()
            glideUrl.element = ""
            RealmHolder.db.K(DialImageQuery(model, glideUrl, 4))
            if (glideUrl.element != "") {
                val context = OSportApplication.getAppContext()
                Glide.with(context)
                    .load(glideUrl.element as String)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(ImageCacheStrategy.DEFAULT)
                    .placeholder(smartDevicesImage)
                    .error(smartDevicesImage)
                    .into(mBind.ivDevice)
            }
            // In custom mode, row 1 is swapped to disconnectItem only while it is exactly
            // connectItem, so a different row at that position is left alone.
            if (SpUtils.getBoolean("customization_ic", false) && data[1] != disconnectItem && data[1] == connectItem) {
                settingsAdapter.remove(1)
                settingsAdapter.addData(1, disconnectItem)
                settingsAdapter.notifyItemChanged(1)
            }
            // In default mode, whatever sits at index 2 is replaced by disconnectItem unless it
            // already is, so this relies on index 2 being the connection row.
            if (data.isNotEmpty() && !SpUtils.getBoolean("customization_ic", false) && data[2] != disconnectItem) {
                settingsAdapter.remove(2)
                settingsAdapter.addData(2, disconnectItem)
                settingsAdapter.notifyItemChanged(2)
            }
            // The connection state only chooses the icon shown beside both device name views.
            if (ServiceLocator.device().isConnected()) {
                val customDrawable = ContextCompat.getDrawable(OSportApplication.getAppContext(), DrawableRes2.connect)!!
                mBind.tvDeviceName.setCompoundDrawablesWithIntrinsicBounds(customDrawable, null, null, null)
                mBind.tvDeviceNameIc.setCompoundDrawablesWithIntrinsicBounds(customDrawable, null, null, null)
            } else {
                val customDrawable = ContextCompat.getDrawable(OSportApplication.getAppContext(), DrawableRes2.today_disconnect)!!
                mBind.tvDeviceName.setCompoundDrawablesWithIntrinsicBounds(customDrawable, null, null, null)
                mBind.tvDeviceNameIc.setCompoundDrawablesWithIntrinsicBounds(customDrawable, null, null, null)
            }
            mBind.layoutBound.visibility = View.VISIBLE
            mBind.layoutUnbound.visibility = View.GONE
        } else {
            // 未连接状态
            mBind.layoutBound.visibility = View.GONE
            mBind.layoutUnbound.visibility = View.VISIBLE
            mBind.layoutDisconnected.visibility = View.VISIBLE
            if (SpUtils.getBoolean("customization_ic", false)) {
                mBind.layoutConnectedDevice.visibility = View.GONE
                mBind.layoutDisconnected.visibility = View.VISIBLE
            } else if (packageId == "com.dradanor.silvercrestwatch") {
                mBind.layoutSilvercrestDevice.visibility = View.GONE
            } else {
                mBind.layoutConnectedDevice.visibility = View.GONE
                mBind.layoutDisconnected.visibility = View.VISIBLE
            }
            // This mirrors the bound case. connectItem goes to index 2 in default mode, and to
            // index 1 in custom mode only when disconnectItem is there.
            if (data.isNotEmpty() && !SpUtils.getBoolean("customization_ic", false) && data[2] != connectItem) {
                settingsAdapter.remove(2)
                settingsAdapter.addData(2, connectItem)
                settingsAdapter.notifyItemChanged(2)
            }
            if (data.isNotEmpty() && SpUtils.getBoolean("customization_ic", false) && data[1] != connectItem && data[1] == disconnectItem) {
                settingsAdapter.remove(1)
                settingsAdapter.addData(1, connectItem)
                settingsAdapter.notifyItemChanged(1)
            }
        }
    }

    /**
     * 更新电池
     */
    fun updateBattery() {
        // Refreshes the battery text and icon, the layout mode and the last-sync text.
        // refreshConnectState, viewResume and the battery event all call it, so the mode choice
        // and click wiring below run again each time.
        val battery = ServiceLocator.deviceInfo().current().getBattery()
        val batteryStatus = ServiceLocator.deviceInfo().current().getBatteryStatus()
        val appHelper = DateUtils.appHelper

        val appPackageName = AppHelpers.getPackageName(OSportApplication.Companion, appHelper)
        // For four package ids this writes "customization_ic" = true. Every later read of that
        // flag in this class then takes the custom branches, even though initView may already have
        // built the default list.
        if (appPackageName == "com.intercity.lipsysmart" ||
            appPackageName == "com.intercity.missguidedsmart" ||
            appPackageName == "com.intercity.benchsmart" ||
            appPackageName == "com.intercity.benshermansmart"
        ) {
            SpUtils.put(true, "customization_ic")
        }

        if (mBind.tvBattery == null) {
            return
        }
        // This choice is applied again on every call. setOnClickListener replaces earlier
        // listeners, so repeated calls leave one listener per view.
        if (SpUtils.getBoolean("customization_ic", false)) {
            mBind.layoutCustomSettings.visibility = View.VISIBLE
            initCustomClickListeners()
        } else if (packageId == "com.dradanor.silvercrestwatch") {
            mBind.layoutCustomSettings.visibility = View.GONE
            mBind.recyclerView.visibility = View.VISIBLE
        } else {
            if (DateUtils.isWomensHealthSupported()) {
                if (packageId != "com.dradanor.crivitwatch") {
                }
            }
            initDefaultClickListeners()
            mBind.layoutDefaultSettings.visibility = View.VISIBLE
            mBind.layoutCustomSettings.visibility = View.GONE
            mBind.recyclerView.visibility = View.GONE
        }

        // Both battery views get the same number followed by " %"; the second one is set through
        // BleHelper.
        mBind.tvBattery.text = "$battery %"
        BleHelper.setTextWithSuffix(battery, " %", mBind.tvBatteryIc)

        val context = OSportApplication.getAppContext()
        // Status 2 takes priority over the level. Otherwise the first threshold at or above the
        // level picks the icon. Examples: 5 gives battery_0, 35 gives battery_40, 80 gives
        // battery_80, 81 gives battery_100.
        val chargingDrawable: Drawable = when {
            batteryStatus == 2 -> ContextCompat.getDrawable(context, DrawableRes2.battery_charging)!!
            battery <= 5 -> ContextCompat.getDrawable(context, DrawableRes2.battery_0)!!
            battery <= 20 -> ContextCompat.getDrawable(context, DrawableRes2.battery_20)!!
            battery <= 40 -> ContextCompat.getDrawable(context, DrawableRes2.battery_40)!!
            battery <= 60 -> ContextCompat.getDrawable(context, DrawableRes2.battery_60)!!
            battery <= 80 -> ContextCompat.getDrawable(context, DrawableRes2.battery_80)!!
            else -> ContextCompat.getDrawable(context, DrawableRes2.battery_100)!!
        }

        // Black is the starting tint, and the rules below may override it. For the kids app, a
        // black SRC_IN colour filter is added unless the theme is "black".
        chargingDrawable.setTint(AppUtils.getColorCompat(R.color.black))

        val currentPackageName = appHelper.getPackageName(OSportApplication.getAppContext())
        if (getThemeColor()?.getThemeName() != "white" && currentPackageName == "com.dradanor.gojiactive") {
            getThemeColor()?.getThemeName() == "babyblue"
        }
        if (AppUtils.isKidsApp()) {
            if (getThemeColor()?.getThemeName() != "black") {
                chargingDrawable.setColorFilter(AppUtils.getColorCompat(R.color.black), PorterDuff.Mode.SRC_IN)
            }
        }
        // This check reads the package name through appHelper rather than using packageId. For
        // non-overseas builds and three listed package ids, the icon takes the global text colour
        // unless the theme is "white"; two package ids then override it with their own colour.
        if (!isOverseasBuild || currentPackageName == "com.dradanor.silvercrestwatch" || currentPackageName == "com.dradanor.gojiactive" || currentPackageName == "com.dradanor.crivitwatch") {
            if (getThemeColor()?.getThemeName() != "white") {
                chargingDrawable.setTint(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            }
            if (currentPackageName == "com.dradanor.avonsmart") {
                chargingDrawable.setTint(AppUtils2.parseColorOrWhite(getnavImageColor1()))
            } else if (currentPackageName == "com.dradanor.bevyla") {
                chargingDrawable.setTint(AppUtils2.parseColorOrWhite(getTabbarUnselectColor1()))
            }
        }

        // Both battery views receive the same Drawable instance.
        mBind.tvBattery.setCompoundDrawablesWithIntrinsicBounds(chargingDrawable, null, null, null)
        mBind.tvBatteryIc.setCompoundDrawablesWithIntrinsicBounds(chargingDrawable, null, null, null)

        // The last-sync text is refreshed with every battery update, so a changed time format also
        // shows up here.
        updateLastSynced()
        if (packageId == "com.intercity.lipsysmart") {
        }
    }

    /**
     * Wires the custom layout: each view gets a SettingClickListener bound to this fragment with
     * its own number, and the custom switch gets SharedListener(10). It is called from initView,
     * and again on each updateBattery in custom mode.
     */
    private fun initCustomClickListeners() {
        mBind.customItem1.setOnClickListener(SettingClickListener(this, 4))
        mBind.layoutConnectedDevice.setOnClickListener(SettingClickListener(this, 10))
        mBind.customItem2.setOnClickListener(SettingClickListener(this, 11))
        mBind.customItem3.setOnClickListener(SettingClickListener(this, 12))
        mBind.customItem4.setOnClickListener(SettingClickListener(this, 13))
        mBind.customItem5.setOnClickListener(SettingClickListener(this, 14))
        mBind.customItem6.setOnClickListener(SettingClickListener(this, 15))
        mBind.customItem7.setOnClickListener(SettingClickListener(this, 16))
        mBind.customItem8.setOnClickListener(SettingClickListener(this, 17))
        mBind.layoutGoogleFitIc.setOnClickListener(SettingClickListener(this, 18))
        settingsAdapter.data
        mBind.layoutHealthConnectIc.setOnClickListener(SettingClickListener(this, 5))
        mBind.switchIc.setOnCheckedChangeListener(SharedListener(10))
        mBind.layoutGoogleFitIc.setOnClickListener(SettingClickListener(this, 6))
        mBind.customItem9.setOnClickListener(SettingClickListener(this, 7))
        mBind.customItem10.setOnClickListener(SettingClickListener(this, 8))
        mBind.customItem11.setOnClickListener(SettingClickListener(this, 9))
    }

    /**
     * Wires the fixed default rows and also sets the visibility of the word-day, screen-feature,
     * notification, privacy and third-party rows. It runs from initView and on each updateBattery
     * in default mode, so these visibility rules are applied again each time.
     */
    private fun initDefaultClickListeners() {
        mBind.settingRow1.setOnClickListener(SettingClickListener(this, 19))
        mBind.settingRow2.setOnClickListener(SettingClickListener(this, 27))
        // The word-day row follows DateUtils.getWordDay() on every call; its listener is attached
        // whether or not the row shows.
        mBind.layoutWordDay.visibility = if (DateUtils.getWordDay()) View.VISIBLE else View.GONE
        mBind.layoutWordDay.setOnClickListener(SettingClickListener(this, 29))
        LogUtils.debug("FBRCUtilsgetWordDay()=" + DateUtils.getWordDay())
        mBind.settingRow3.setOnClickListener(SettingRowClickListener(this, 0))
        mBind.settingRow4.setOnClickListener(SettingRowClickListener(this, 1))
        mBind.settingRow5.setOnClickListener(SettingRowClickListener(this, 2))
        mBind.settingRow6.setOnClickListener(SettingRowClickListener(this, 3))
        mBind.settingRow7.setOnClickListener(SettingRowClickListener(this, 4))
        mBind.settingRow8.setOnClickListener(SettingRowClickListener(this, 5))
        // Ring devices and screenless bracelets hide the screen feature row. This method only ever
        // hides that row and never shows it again.
        if (SpUtils.getBoolean("device_ring", false) || SpUtils.getBoolean("device_screenless_bracelet", false)) {
            mBind.layoutScreenFeature.visibility = View.GONE
        }
        // "message_notify_close" hides the notification row; only the kids branch of initView sets
        // it visible.
        if (SpUtils.getBoolean("message_notify_close", false)) {
            mBind.layoutNotification.visibility = View.GONE
        }
        mBind.layoutNotification.setOnClickListener(SettingRowClickListener(this, 6))
        mBind.settingRow9.setOnClickListener(SettingClickListener(this, 20))
        mBind.layoutHealthConnect.setOnClickListener(SettingClickListener(this, 21))
        mBind.switchDefault.setOnCheckedChangeListener(SharedListener(11))
        mBind.layoutGoogleFit.setOnClickListener(SettingClickListener(this, 22))
        mBind.settingRow10.setOnClickListener(SettingClickListener(this, 23))
        mBind.settingRow11.setOnClickListener(SettingClickListener(this, 24))
        val appHelper = DateUtils.appHelper
        // The privacy and third-party rows show only with a non-empty URL and outside the two kids
        // package ids. Each listener captures the URL read at this point, so a changed URL takes
        // effect on the next call.
        val privacyUrl = appHelper.getPrivacyPolicyUrl()
        if (privacyUrl != "" && AppHelpers.getPackageName(OSportApplication.Companion, appHelper).let {
                it != "com.dradanor.fitness4kids" && it != "com.abyxfit.abyxfitkiddo"
            }) {
            mBind.layoutPrivacyPolicy.visibility = View.VISIBLE
        } else {
            mBind.layoutPrivacyPolicy.visibility = View.GONE
        }
        mBind.layoutPrivacyPolicy.setOnClickListener(SettingUrlClickListener(this, privacyUrl, 0))
        val thirdPartyUrl = DateUtils.getThirdPartyPolicyUrl()
        if (thirdPartyUrl != "" && AppHelpers.getPackageName(OSportApplication.Companion, appHelper).let {
                it != "com.dradanor.fitness4kids" && it != "com.abyxfit.abyxfitkiddo"
            }) {
            mBind.layoutThirdPartyPolicy.visibility = View.VISIBLE
        } else {
            mBind.layoutThirdPartyPolicy.visibility = View.GONE
        }
        mBind.layoutThirdPartyPolicy.setOnClickListener(SettingUrlClickListener(this, thirdPartyUrl, 1))
        mBind.settingRow12.setOnClickListener(SettingClickListener(this, 25))
        mBind.settingRow13.setOnClickListener(SettingClickListener(this, 26))
        mBind.settingRow14.setOnClickListener(SettingClickListener(this, 28))
    }

    /**
     * Picks the date pattern from "time_format": 0 gives yyyy-MM-dd HH:mm, 1 gives yyyy-dd-MM
     * HH:mm, 2 gives MM-dd-yyyy HH:mm, and anything else, including the default 3, gives
     * dd-MM-yyyy HH:mm. Both last-sync views get the localized label, a space and the formatted
     * time.
     */
    fun updateLastSynced() {
        if (SpUtils.getInt("time_format", 3) == 0) {
            lastSyncDatePattern = "yyyy-MM-dd HH:mm"
        } else if (SpUtils.getInt("time_format", 3) == 1) {
            lastSyncDatePattern = "yyyy-dd-MM HH:mm"
        } else if (SpUtils.getInt("time_format", 3) == 2) {
            lastSyncDatePattern = "MM-dd-yyyy HH:mm"
        } else {
            lastSyncDatePattern = "dd-MM-yyyy HH:mm"
        }
        val lastSyncTime = ServiceLocator.deviceInfo().current().getLastSyncTime()
        // Fragment resources need an attached context, so the texts are set only while the
        // fragment is added; otherwise the call changes nothing.
        if (isAdded && context != null) {
            val lastSyncView = mBind.tvLastSynced
            val lastSynced = resources.getString(StringRes.last_synced)
            // 同步时间以秒为单位
            val millis = lastSyncTime * 1000
            // Example: a stored value of 90 becomes 90000 ms for Date.
            lastSyncView.text = lastSynced + " " + DateFormatter.format(lastSyncDatePattern, Date(millis))
            val lastSyncIcView: ThemeTextView = mBind.tvLastSyncedIc
            val lastSyncedIc = resources.getString(StringRes.last_synced)
            DbQueryUtils.setJoinedText(lastSyncedIc, " ", DateFormatter.format(lastSyncDatePattern, Date(millis)), lastSyncIcView)
        }
    }

    /**
     * Shows the avatar. Preset values "0" to "11" map to portrait_preset01 to portrait_preset12
     * and return early; for example "3" gives portrait_preset04. Any other value, including the
     * default "12", falls through to the custom-avatar path below.
     */
    fun updateAdBanner() {
        when (SpUtils.getString("avatar_selection", "12")) {
            "0" -> {
                mBind.ivAvatarPreset.setBackgroundResource(DrawableRes2.portrait_preset01)
                mBind.ivAvatarPreset.visibility = View.VISIBLE
                mBind.ivAvatar.visibility = View.GONE
                return
            }
            "1" -> {
                mBind.ivAvatarPreset.setBackgroundResource(DrawableRes2.portrait_preset02)
                mBind.ivAvatarPreset.visibility = View.VISIBLE
                mBind.ivAvatar.visibility = View.GONE
                return
            }
            "2" -> {
                mBind.ivAvatarPreset.setBackgroundResource(DrawableRes2.portrait_preset03)
                mBind.ivAvatarPreset.visibility = View.VISIBLE
                mBind.ivAvatar.visibility = View.GONE
                return
            }
            "3" -> {
                mBind.ivAvatarPreset.setBackgroundResource(DrawableRes2.portrait_preset04)
                mBind.ivAvatarPreset.visibility = View.VISIBLE
                mBind.ivAvatar.visibility = View.GONE
                return
            }
            "4" -> {
                mBind.ivAvatarPreset.setBackgroundResource(DrawableRes2.portrait_preset05)
                mBind.ivAvatarPreset.visibility = View.VISIBLE
                mBind.ivAvatar.visibility = View.GONE
                return
            }
            "5" -> {
                mBind.ivAvatarPreset.setBackgroundResource(DrawableRes2.portrait_preset06)
                mBind.ivAvatarPreset.visibility = View.VISIBLE
                mBind.ivAvatar.visibility = View.GONE
                return
            }
            "6" -> {
                mBind.ivAvatarPreset.setBackgroundResource(DrawableRes2.portrait_preset07)
                mBind.ivAvatarPreset.visibility = View.VISIBLE
                mBind.ivAvatar.visibility = View.GONE
                return
            }
            "7" -> {
                mBind.ivAvatarPreset.setBackgroundResource(DrawableRes2.portrait_preset08)
                mBind.ivAvatarPreset.visibility = View.VISIBLE
                mBind.ivAvatar.visibility = View.GONE
                return
            }
            "8" -> {
                mBind.ivAvatarPreset.setBackgroundResource(DrawableRes2.portrait_preset09)
                mBind.ivAvatarPreset.visibility = View.VISIBLE
                mBind.ivAvatar.visibility = View.GONE
                return
            }
            "9" -> {
                mBind.ivAvatarPreset.setBackgroundResource(DrawableRes2.portrait_preset10)
                mBind.ivAvatarPreset.visibility = View.VISIBLE
                mBind.ivAvatar.visibility = View.GONE
                return
            }
            "10" -> {
                mBind.ivAvatarPreset.setBackgroundResource(DrawableRes2.portrait_preset11)
                mBind.ivAvatarPreset.visibility = View.VISIBLE
                mBind.ivAvatar.visibility = View.GONE
                return
            }
            "11" -> {
                mBind.ivAvatarPreset.setBackgroundResource(DrawableRes2.portrait_preset12)
                mBind.ivAvatarPreset.visibility = View.VISIBLE
                mBind.ivAvatar.visibility = View.GONE
                return
            }
        }
        // 自定义头像
        val bean = PatriarchBean().n(RealmQueryTask(12)) as PatriarchBean?
        mBind.ivAvatarPreset.visibility = View.GONE
        mBind.ivAvatar.visibility = View.VISIBLE
        // The custom image is loaded with Glide only when the bean has an icon path and
        // "name_path" is true; otherwise the first preset image is shown instead.
        val iconPath = bean?.iconPath
        if (iconPath != null && SpUtils.getBoolean("name_path", false)) {
            val context = OSportApplication.getAppContext()
            Glide.with(context).load(iconPath).into(mBind.ivAvatar)
        } else {
            mBind.ivAvatarPreset.visibility = View.VISIBLE
            mBind.ivAvatar.visibility = View.GONE
            mBind.ivAvatarPreset.setBackgroundResource(DrawableRes2.portrait_preset01)
        }
    }

    /**
     * Builds a confirm dialog with the withdraw title and text. function is handed to
     * WithdrawConfirmListener together with the dialog and this fragment; this method never calls
     * it itself.
     */
    override fun showWithdrawDialog(function: () -> Unit) {
        val title = getString(StringRes.settings_withdraw)
        val content = getString(StringRes.withdraw_content)
        val dialog = getDialog(title, content)
        val confirm = OSportApplication.getAppContext().resources.getString(StringRes.picture_confirm)
        val positiveDialog = dialog.setPositive(confirm)
        positiveDialog.setOnClickBottomListener(WithdrawConfirmListener(positiveDialog, this, function))
        positiveDialog.show(parentFragmentManager, "withdrawConsent")
    }

    /**
     * Resets the device through ServiceLocator, runs the Realm steps, then clears all shared
     * preferences. After the clear, every flag this class reads, such as "customization_ic" and
     * "GOOGLE_FIT_IS_OPEN", falls back to its default. apply writes to disk asynchronously, and
     * exceptions during the clear are logged, not thrown.
     */
    fun clearAllData() {
        LogUtils.error("执行了清除操作")
        ServiceLocator.device().reset()

        val realm = y_2.s()
        realm.c()
        // The two calls between beginTransaction and commitTransaction run inside one transaction,
        // and the realm is closed after the commit.
        realm.e_2.beginTransaction()
        realm.d()
        realm.c()
        realm.e_2.commitTransaction()
        realm.close()
        // The finally block makes F() and RealmHolder.openRealm() run even when the query task
        // throws; the exception still propagates afterwards.
        try {
            RealmHolder.getRealm().K(RealmQueryTask(13))
        } finally {
            RealmHolder.getRealm().F()
            RealmHolder.openRealm()
        }
        try {
            SpUtils.getPreferences().edit().clear().apply()
        } catch (ex: Exception) {
            LogUtils.error(ex)
        }
    }

    /**
     * Decides whether the permission tip shows, and builds the list of permissions to check in
     * stages that depend on the connection. While connected, the list holds the app's base
     * permissions, the added platform permissions and DateUtils.getConnectedPermissions(). While
     * not connected, everything added before is cleared; only Bluetooth scan or connect and fine
     * location are checked, plus at most one permission from the DateUtils flags. Duplicate
     * entries only repeat the same check.
     */
    private fun checkPermissions() {
        val accumulatedPermissions = AppContextProvider.permissions.toMutableList()
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 28) {
            accumulatedPermissions.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        accumulatedPermissions.add(Manifest.permission.ANSWER_PHONE_CALLS)
        if (sdkInt >= 31) {
            accumulatedPermissions.add(Manifest.permission.BLUETOOTH_SCAN)
        }

        if (Build.BRAND == "samsung"
            && accumulatedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            && accumulatedPermissions.size == 1) {
            accumulatedPermissions.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // Example on API 33 with no connection and a remembered device name: the list ends as
        // BLUETOOTH_SCAN, ACCESS_FINE_LOCATION and BLUETOOTH_CONNECT, plus at most one entry from
        // the branch below. With an empty device name the list is cleared again, and only that one
        // entry, if any, remains.
        if (!ServiceLocator.device().isConnected()) {
            accumulatedPermissions.clear()
        }
        if (sdkInt >= 31) {
            accumulatedPermissions.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        accumulatedPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        if (sdkInt <= 30) {
            accumulatedPermissions.add(Manifest.permission.BLUETOOTH)
        } else {
            accumulatedPermissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        if (!ServiceLocator.device().isConnected()) {
            if (ServiceLocator.deviceInfo().current().getBleName() == "") accumulatedPermissions.clear()
        }

        if (ServiceLocator.device().isConnected()) {
            accumulatedPermissions.addAll(DateUtils.getConnectedPermissions())
        } else {
            // Only the first false flag contributes, in the order storage, Bluetooth, Bluetooth
            // connect. For example, storage not granted adds READ_EXTERNAL_STORAGE even if the
            // other two flags are also false.
            val missingPermissions = ArrayList<String>()
            if (!DateUtils.storageGranted) {
                missingPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else if (!DateUtils.bluetoothGranted) {
                missingPermissions.add(Manifest.permission.BLUETOOTH)
            } else if (!DateUtils.bluetoothConnectGranted) {
                missingPermissions.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            accumulatedPermissions.addAll(missingPermissions)
        }

        var allRequestedPermissionsGranted = true
        for (permission in accumulatedPermissions) {
            // Each permission is recorded as granted or ungranted through the base class, and a
            // single denial is enough to show the tip.
            if (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_DENIED) {
                saveUngrantedPermission(permission)
                allRequestedPermissionsGranted = false
                continue
            }
            saveGrantPermission(permission)
        }

        val packageName = mActivity.packageName
        // "power" is the value of Context.POWER_SERVICE.
        val powerManager = mActivity.getSystemService("power") as PowerManager
        var hasBatteryOptimizationExemption = powerManager.isIgnoringBatteryOptimizations(packageName)

        val context: Context = mActivity
        val enabledNotificationListeners = Settings.Secure.getString(
            context.contentResolver,
            "enabled_notification_listeners"
        )
        // The secure setting lists the enabled notification listeners; null counts as not enabled.
        var hasNotificationListenerEnabled = enabledNotificationListeners != null &&
                StringUtils.contains(enabledNotificationListeners, IntentExtras.listenerName, false)

        // 未连接时不检查电池优化与通知读取
        if (!ServiceLocator.device().isConnected()) {
            hasBatteryOptimizationExemption = true
            hasNotificationListenerEnabled = true
        }

        // This only ever sets the flag to true. Because the not-connected case forces
        // hasNotificationListenerEnabled to true above, the flag is set in that case too.
        if (hasNotificationListenerEnabled) {
            DateUtils.notificationListenerEnabled = true
        }

        // getDefaultAdapter returns null on devices without Bluetooth, which counts as disabled
        // here.
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val isBluetoothEnabled = bluetoothAdapter?.isEnabled ?: false

        // The tip is hidden only when Bluetooth is on, every listed permission is granted and both
        // of the other checks pass; any single failure shows it.
        if (isBluetoothEnabled &&
            allRequestedPermissionsGranted &&
            hasBatteryOptimizationExemption &&
            hasNotificationListenerEnabled
        ) {
            updateLoginButton(false)
        } else {
            updateLoginButton(true)
        }
    }

    /**
     * Shows or hides the permission tip for the current layout mode. The visible tip gets a
     * SettingClickListener with 2 in custom mode or 3 in default mode.
     */
    fun updateLoginButton(showLoginButton: Boolean) {
        mBind.layoutPermissionTip.visibility = View.GONE
        mBind.layoutPermissionTipIc.visibility = View.GONE

        if (showLoginButton) {
            if (SpUtils.getBoolean("customization_ic", false)) {
                mBind.layoutPermissionTipIc.visibility = View.VISIBLE
                mBind.layoutPermissionTipIc.setOnClickListener(SettingClickListener(this, 2))
            } else {
                mBind.layoutPermissionTip.visibility = View.VISIBLE
                mBind.layoutPermissionTip.setOnClickListener(SettingClickListener(this, 3))
            }
        } else {
            if (SpUtils.getBoolean("customization_ic", false)) {
                mBind.layoutPermissionTipIc.visibility = View.GONE
            } else {
                mBind.layoutPermissionTip.visibility = View.GONE
            }
        }

        // These run after the per-mode branch and keep only the tip for the current mode.
        AppUtils2.setVisible(mBind.layoutPermissionTip, showLoginButton && !SpUtils.getBoolean("customization_ic", false))
        AppUtils2.setVisible(mBind.layoutPermissionTipIc, showLoginButton && SpUtils.getBoolean("customization_ic", false))
    }

    /**
     * First removes rows that the configuration does not support, then adds or removes rows by
     * device type. The Health Connect row goes when the API level is 33 or lower and Health
     * Connect is disabled. The Google Fit row follows the same rule as layoutGoogleFitEntry in
     * initView. Both indices are found before either removal, which stays valid because the Google
     * Fit row sits above the Health Connect row in the built list.
     */
    fun updateDeviceItems() {
        LogUtils.debug(" 定制显示效果  " + ServiceLocator.deviceInfo().current())
        val dataList = settingsAdapter.data
        val healthConnectEnabled = DateUtils.isHealthConnectEnabled()
        val googleFitEnabled = DateUtils.isGoogleFitEnabled()
        if (dataList.isNotEmpty()) {
            var healthConnectIndex = -1
            var gfitIndex = -1
            for (item in dataList) {
                if (item.getRecuseId() == DrawableRes2.settings_health_connect) {
                    healthConnectIndex = dataList.indexOf(item)
                }
                if (item.getRecuseId() == DrawableRes2.settings_googlefit) {
                    gfitIndex = dataList.indexOf(item)
                }
            }
            if (healthConnectIndex != -1 && Build.VERSION.SDK_INT <= 33 && !healthConnectEnabled) {
                settingsAdapter.remove(healthConnectIndex)
            }
            if (gfitIndex != -1) {
                com.google.android.gms.internal.auth.n_2.e()
                val isGFitEnabled = GoogleFitHelper.isAuthorized()
                val hasUsedHealthConnect = SpUtils.getBoolean("used_health_connect_flag", false)
                if (googleFitEnabled) {
                    // Example: Google Fit and Health Connect both enabled, Google Fit authorized
                    // and Health Connect never used, so the row stays; once Health Connect has
                    // been used, the row goes.
                    if (healthConnectEnabled && (!isGFitEnabled || hasUsedHealthConnect)) {
                        settingsAdapter.remove(gfitIndex)
                    }
                } else {
                    settingsAdapter.remove(gfitIndex)
                }
            }
        }

        val updatedList = settingsAdapter.data
        if (updatedList.isNotEmpty()) {
            var driveIndex = -1
            for (item in updatedList) {
                if (item.getRecuseId() == DrawableRes2.settings_drive) {
                    driveIndex = updatedList.indexOf(item)
                }
            }
            // The Drive row stays only when "google_drive_status" is "1"; null or any other value
            // removes it.
            val driveStatus = if (DeviceConfig.getInstance().remoteEnabled) {
                com.valbelia.bluetooth.conn.ConnHelper.getSettingAsString("google_drive_status", "getValueAsString(...)")
            } else {
                com.valbelia.bluetooth.conn.ConnHelper.getDeviceConfigValue("google_drive_status")
            }
            val hasGCode = driveStatus == "1"

            if (driveIndex != -1 && !hasGCode) {
                settingsAdapter.remove(driveIndex)
                settingsAdapter.notifyItemChanged(driveIndex)
            }
        }

        // The device type decides which rows change. FUNDO, FITCLOUD and CRP add firmware and
        // reset, OPLAYER also adds the clock face, ZH changes nothing, 2503 removes the camera
        // row, and unknown types only log. Firmware goes in before reset, both at size - 5, so
        // reset lands one row below firmware. Example: with 17 rows firmware goes to index 12,
        // then with 18 rows reset goes to index 13.
        val deviceType = DbQueryUtils.getDeviceType()
        val appHelper = DateUtils.appHelper
        when (deviceType) {
            "DEVICE_FUNDO" -> {
                addFirmwareItem()
                addResetItem()
                LogUtils.debug("藍牙消息  showOTAItem DEVICE_FUNDO")
                val appPackageName = AppHelpers.getPackageName(OSportApplication.Companion, appHelper)
                // Only the two kids package ids continue past this point.
                if (appPackageName != "com.dradanor.fitness4kids" && appPackageName != "com.abyxfit.abyxfitkiddo") {
                    return
                }
                val patriarchBean = PatriarchBean()
                // A new PatriarchBean is filled from "child_id", the current device's MAC address
                // and name, and "background_color". Its name and icon path come from the bean
                // returned here and stay null when that bean is null. q() is then called on it,
                // and its l() result is logged.
                val bean = patriarchBean.n(RealmQueryTask(11)) as PatriarchBean?
                patriarchBean.id = SpUtils.getInt("child_id", 0)
                patriarchBean.macAddress = ServiceLocator.deviceInfo().current().getMacAddress()
                patriarchBean.macBleName = ServiceLocator.deviceInfo().current().getBleName()
                patriarchBean.name = bean?.name
                patriarchBean.color = SpUtils.getInt("background_color", 1)
                patriarchBean.iconPath = bean?.iconPath
                patriarchBean.q()
                com.valbelia.bluetooth.conn.ConnHelper.logArrayList("输出patriarchBean==", patriarchBean.l())
                return
            }
            "DEVICE_OPLAYER" -> {
                addClockFaceItem()
                addFirmwareItem()
                addResetItem()
                val appPackageName = AppHelpers.getPackageName(OSportApplication.Companion, appHelper)
                if (appPackageName != "com.dradanor.fitness4kids" && appPackageName != "com.abyxfit.abyxfitkiddo") {
                    return
                }
                val patriarchBean = PatriarchBean()
                val bean = patriarchBean.n(RealmQueryTask(10)) as PatriarchBean?
                patriarchBean.id = SpUtils.getInt("child_id", 0)
                patriarchBean.macAddress = ServiceLocator.deviceInfo().current().getMacAddress()
                patriarchBean.macBleName = ServiceLocator.deviceInfo().current().getBleName()
                patriarchBean.name = bean?.name
                patriarchBean.color = SpUtils.getInt("background_color", 1)
                patriarchBean.iconPath = bean?.iconPath
                patriarchBean.q()
                com.valbelia.bluetooth.conn.ConnHelper.logArrayList("输出patriarchBean==", patriarchBean.l())
                return
            }
            "DEVICE_ZH" -> {
                return
            }
            "DEVICE_FITCLOUD" -> {
                addFirmwareItem()
                addResetItem()
                return
            }
            "DEVICE_2503" -> {
                // The camera row's index is taken from deviceSettingItems and used as the adapter
                // position, so this holds only while the two lists line up. In custom mode
                // deviceSettingItems is empty and nothing is removed.
                if (deviceSettingItems.isNotEmpty()) {
                    val cameraItem = deviceSettingItems.find { it.getItemText() == getString(StringRes.settings_camera) }
                    val dataIndex = deviceSettingItems.indexOf(cameraItem)
                    if (dataIndex != -1) {
                        settingsAdapter.remove(dataIndex)
                        settingsAdapter.notifyItemChanged(dataIndex)
                    }
                    return
                }
                return
            }
            "DEVICE_CRP" -> {
                addFirmwareItem()
                addResetItem()
                return
            }
            else -> {
                LogUtils.debug("showCoustomView: 设备类型未知")
            }
        }
    }

    /**
     * Inserts the reset row once, only in default mode, with five rows below it. addFirmwareItem
     * uses the same offset, so when both run, the reset row ends up directly under the firmware
     * row.
     */
    fun addResetItem() {
        val data = settingsAdapter.data
        // Reset
        if (!data.contains(resetItem) && !SpUtils.getBoolean("customization_ic", false)) {
            val position = settingsAdapter.data.size - 5
            settingsAdapter.addData(position, resetItem)
            settingsAdapter.notifyItemChanged(position)
        }
    }

    /** The user manual's address (empty when there is none). */
    val userManualUrl: String
        get() = user_manual_url

    /** A short message with its icon, closed by the user (the find-device row). */
    override fun showAlert(message: String, isSuccess: Boolean, iconRes: Int, cancelable: Boolean) {
        // The title is always the find-device string; iconRes goes to setImageResId and cancelable
        // to isCancelable.
        val dialog = getDialog(getString(StringRes.settings_find), message)
            .setImageResId(iconRes)
            .setSingle(true)
        dialog.isCancelable = cancelable
        dialog.show(parentFragmentManager, "settingsAlert")
    }
}
