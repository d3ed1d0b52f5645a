/*
 * Lists Bluetooth devices and connects to the one the user taps. Bonded devices of type 2 are
 * loaded after the permission check, and live scan results arrive as "SCAN_RESULT" EventBus
 * messages. Those results are filtered against the name list in deviceJson and inserted in sorted
 * order. connectDevice picks one of several paths: bonding or a system-settings prompt for bonded
 * entries, a redirect to ShieldActivity or FirmwareUpdateActivity, or a timed connection through
 * the user manager. Its outcome comes back as "BLUETOOTH_MESSAGE" events. deviceList backs the
 * adapter, and sortedDevices is kept beside it to work out where each new item goes.
 */
package com.dradanor.orunningplus.function.connect

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.crypto.tink.internal.LoadingDialog
import com.huawei.hms.locationSdk.WatchDelayedStep
import com.journeyapps.barcodescanner.ScanContract
import com.just.agentweb.R
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.databinding.ActivityConnectBinding
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.shield.ShieldActivity
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.service.BleService
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.polidea.rxandroidble3.scan.IsConnectable
import com.polidea.rxandroidble3.scan.ScanResult

import bluetooth.BluetoothPairUtils
import app.bridge.EventBridge
import me.DeviceConfig
import appcontext.AppContextProvider
import dispatch.DelayedTask
import event.EventMessage
import network.HttpRequestFactory
import app.multi.MultiTaskHolder
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import permission.PermissionRequester as PermissionHelper
import res.StringRes
import sort.DeviceComparator
import welcome.WelcomeHelper

import java.text.SimpleDateFormat
import java.util.Locale

class LimitConnectActivity : BaseActivity<ActivityConnectBinding>() {
    /**
     * Set to this in initView and passed to loadingHelper.showLoading as its host.
     */
    lateinit var activity: LimitConnectActivity
    /**
     * Read from the launching intent's "isMySmartDevices" extra and passed unchanged to the user
     * manager's connect call.
     */
    var isMySmartDevices = false
    /**
     * While true, a scan result whose MAC equals pendingMacAddress is connected to at once. If
     * scanning stops first, a "CONNECTION_FAILED" event is posted instead.
     */
    var isConnectPending = false
    /**
     * Gates "SCAN_RESULT" handling. startScan sets it true. connectDevice, "SCAN_STOP" and
     * onDestroy clear it, so results arriving after a tap or after the scan ends are ignored.
     */
    var isScanning = false
    var isStopped = false
    /**
     * Read in initView before checkPermissions. Every use goes through a safe call, so a device
     * without an adapter lists no bonded devices.
     */
    var bluetoothAdapter: BluetoothAdapter? = null
    val loadingHelper = LoadingDialog()
    /**
     * Backing list of mDeviceAdapter. Every change here is followed by setNewData or
     * notifyItemInserted so the list view stays in step.
     */
    val deviceList = ArrayList<BluetoothDeviceInfo>()
    /**
     * Holds the same items as deviceList, re-sorted after each scan result. The new item's index
     * here is the slot it takes in deviceList.
     */
    val sortedDevices = ArrayList<BluetoothDeviceInfo>()
    /**
     * JSON object text keyed by upper-case, whitespace-free device names. Each value is an array
     * whose items 0 and 1 become the CompanyName and CompanyUrl extras for ShieldActivity.
     */
    var filterJson = ""
    /**
     * JSON array text of allowed device names. Entries starting with "^" are regular expressions;
     * others must equal the normalized name exactly.
     */
    var deviceJson = ""
    /**
     * Runs the 30-second connection timeout scheduled in connectDevice. It is cancelled on
     * "CONNECTION_FAILED_RESET" and in onDestroy.
     */
    val timeoutHandler = MultiTaskHolder(7)
    lateinit var mDeviceAdapter: DeviceLimitAdapter
    /**
     * Wraps the one endless rotation built in initView. "SCAN_START" starts or resumes it,
     * "SCAN_STOP" pauses it and onDestroy ends it.
     */
    val rotateAnimator = AnimatorSet()
    var isFirstLoad = true
    /**
     * MAC address that a pending connection waits for. It is compared with each scan result's
     * bleDevice address only while isConnectPending is set.
     */
    var pendingMacAddress = ""

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_connect
    }

    override fun initData() {
        // Only logs the sync manager's status; all setup happens in initView.
        LogUtils.debug("initData  " + ServiceLocator.getSyncManager().getStatus())
    }

    override fun initInfo() {

    }

    override fun initView() {
        // The order below matters. checkPermissions can run requestPermissionsAndLoadBonded, which
        // reads bluetoothAdapter and calls mDeviceAdapter. Both are therefore assigned before it,
        // and reaching the lateinit adapter earlier would throw.
        isMySmartDevices = intent.getBooleanExtra("isMySmartDevices", false)
        activity = this
        setShouldShowDialog(true)
        registerEventBus(this)
        // The whole colouring block runs only when the theme supplies a toolbar colour; otherwise
        // the layout's own colours stay.
        if (getThemeColor()?.getToolbarColor() != null) {
            // 设置背景色
            val isNightMode = DateUtils.getNightModeHelper().isNightMode()
            // Toolbar background and title are recoloured unless the theme is "white" and night
            // mode is on. In that one case they keep their layout colours.
            if (getThemeColor()?.getThemeName() != "white" || !isNightMode) {
                // TextUtils.isEmpty also catches null here, so a missing or blank colour falls
                // back to Color.WHITE.
                val bColor = getThemeColor()?.getToolbarColor()
                (mBind as ActivityConnectBinding).includeToolbar.rlToolbar.setBackgroundColor(
                    if (bColor != "" && !TextUtils.isEmpty(bColor)
                    ) Color.parseColor(bColor) else Color.WHITE
                )
                val titleColor = getThemeColor()?.getTitleColor()
                (mBind as ActivityConnectBinding).includeToolbar.tvTitle.setTextColor(
                    if (titleColor != "" && !TextUtils.isEmpty(titleColor)
                    ) Color.parseColor(titleColor) else Color.WHITE
                )
            }
            // The text colour goes to the three hint labels whatever the night mode, again falling
            // back to white when missing.
            val textColor = getThemeColor()?.getTextColor()
            (mBind as ActivityConnectBinding).tvTips.setTextColor(
                if (textColor != "" && !TextUtils.isEmpty(textColor)
                ) Color.parseColor(textColor) else Color.WHITE
            )//文字颜色
            (mBind as ActivityConnectBinding).tvConnectHint.setTextColor(
                if (textColor != "" && !TextUtils.isEmpty(textColor)
                ) Color.parseColor(textColor) else Color.WHITE
            )
            (mBind as ActivityConnectBinding).tvSearchHint.setTextColor(
                if (textColor != "" && !TextUtils.isEmpty(textColor)
                ) Color.parseColor(textColor) else Color.WHITE
            )
            //设置logo
            setBackgroundColorAndLogo(
                (mBind as ActivityConnectBinding).ivLogo,
                DrawableRes.bg_color_logo_2
            )
        }

        // 设置LOGO图标
        if (getThemeColor()?.getIconColor() == "") {

        } else {
            // A non-white theme tints the back icon with its icon colour. The white theme tints it
            // white only for the two package names checked below and leaves it alone otherwise.
            if (getThemeColor()?.getThemeName() != "white") {
                val logoColor = getThemeColor()?.getIconColor()
                (mBind as ActivityConnectBinding).includeToolbar.ivBack.setColorFilter(
                    if (logoColor != "" && !TextUtils.isEmpty(logoColor)
                    ) Color.parseColor(logoColor) else Color.WHITE
                )
            } else {
                val pkName = AppUtils2.getPackageName(AppHelper.getAppContext())
                if ("com.dradanor.silvercrestwatch" == pkName || "com.dradanor.crivitwatch" == pkName) {
                    (mBind as ActivityConnectBinding).includeToolbar.ivBack.setColorFilter(
                        AppUtils2.parseColorOrWhite("#ffffff")
                    )
                }
            }

        }
        // Rotates the search icon from 0 to -360 degrees, one counter-clockwise turn every 2000
        // ms, repeating forever. The linear interpolator keeps the speed constant so each loop
        // joins the next without a jump.
        val rotationAnimator = ObjectAnimator.ofFloat((mBind as ActivityConnectBinding).ivSearchRotate, "rotation", 0f, -360f)
        rotationAnimator.duration = 2000
        rotationAnimator.repeatCount = ValueAnimator.INFINITE
        rotationAnimator.interpolator = LinearInterpolator()
        rotateAnimator.playTogether(rotationAnimator)
        // Cached values are used first. Only when the filter text is empty is remote configuration
        // consulted, and deviceJson is then replaced as well.
        filterJson = SpUtils.getString("json_str", "")
        deviceJson = SpUtils.getString("device_json", "")
        if (filterJson == "") {
        //获取firebase配置
            val fbrcDef = DateUtils.getRemoteConfigString("fbrc_def")
            // Only an exact remote value of "0" reads the filter straight from the "xdevice" key.
            // An empty value or anything else, such as "1", takes the URL path instead.
            if (fbrcDef.isEmpty() || fbrcDef != "0") {
                LogUtils.debug("未获取到firebase数据 ")
                // The URL comes from one of two sources depending on whether the device
                // configuration is generic. An empty URL means no request is made.
                val xdeviceUrl = if (DeviceConfig.getInstance().isGeneric) {
                    com.valbelia.bluetooth.conn.ConnHelper.getSettingAsString("xdevice_url", "getValueAsString(...)")
                } else {
                    com.valbelia.bluetooth.conn.ConnHelper.getDeviceConfigValue("xdevice_url")
                }
                LogUtils.debug("输出xdeviceUrl==$xdeviceUrl++xdevice_url")
                if (xdeviceUrl.length > 0) {
                    val request =
                        HttpRequestFactory.createRequest(
                        xdeviceUrl, false, false
                    )
                    // The call is enqueued asynchronously, so initView carries on without waiting
                    // for the response that EventBridge receives.
                    val client = OkHttpClient()
                    client.newCall(request.build())
                        .enqueue(
                            EventBridge(
                                this, 7
                            )
                        )
                }
            } else {
                //获取firebase配置
                filterJson = DateUtils.getRemoteConfigString("xdevice")
                LogUtils.debug("获取到firebase数据 ")
            }
            // Set on both branches above, so the name filter is refreshed whenever the cached
            // filter text was empty.
            deviceJson = DateUtils.getRemoteConfigString("device_filter")
            LogUtils.debug("设备列表：$deviceJson")
        }
        // 前台服务
        val contextHolder = AppContextProvider.getInstance()
        // The service is only started when it is not already running, so reopening the screen does
        // not start a second one.
        val isServiceRunning = contextHolder.isServiceRunning(
            this,
            BleService()::class.java.name
        )
        val serviceIntent = Intent(this, BleService()::class.java)
        if (!isServiceRunning) {
            LogUtils.debug("启动前台服务 ")
            startForegroundService(serviceIntent)
        } else {
            LogUtils.debug("不启动服务 ")
        }
        // 设置刷新监听
        (mBind as ActivityConnectBinding).refreshLayout.setEnableRefresh(true)
        (mBind as ActivityConnectBinding).refreshLayout.setOnRefreshListener(BluetoothDialogListener(this,1))
        val refreshLayout = (mBind as ActivityConnectBinding).refreshLayout
        refreshLayout.setOnLoadMoreListener(
            com.google.gson.internal.NoMoreLoadListener(29))
        // The localized label is wrapped in single quotes so its letters are printed literally
        // rather than read as pattern letters. It is followed by day-month and 24-hour time.
        val timeFormat = SimpleDateFormat(
            "'${AppHelper.getAppContext().resources.getString(StringRes.refresh_last_update)}' dd-MM HH:mm",
            Locale.getDefault()
        )
        (mBind as ActivityConnectBinding).refreshHeader.setTimeFormat(timeFormat)
        (mBind as ActivityConnectBinding).rvDevices
            .setLayoutManager(LinearLayoutManager(this))
        // The adapter holds deviceList itself, so inserts into that list followed by
        // notifyItemInserted update the view without copying.
        mDeviceAdapter = DeviceLimitAdapter(
            LayoutIds.item_limit_device,
            deviceList
        )
        // 设置点击事件监听
        mDeviceAdapter.setOnItemClickListener(
            BluetoothDialogListener(this,
                6
            )
        )
        (mBind as ActivityConnectBinding).rvDevices.adapter = mDeviceAdapter
        // 生成提示text
        val msg = DateUtils.getOldAppMessage()
        val url = DateUtils.getOldAppUrl()
        // The old-app tip appears only when both the message and the URL are present. The whole
        // text becomes one clickable, coloured link.
        if (msg.isNotEmpty() && url.isNotEmpty()) {
            (mBind as ActivityConnectBinding).tvTips.visibility = View.VISIBLE
            // A literal "%s" in the resource is replaced, not formatted, so the message is
            // inserted as it is.
            val str = ResourceUtils.getString(StringRes.old_app_msg).replace("%s", msg)
            var spannableString = SpannableStringBuilder(str)//带有格式的字符串
            val span = FragmentClickListener(url, this)

            // Both spans cover the whole string from 0 to its length, and SPAN_EXCLUSIVE_EXCLUSIVE
            // keeps them from growing over text added at either end.
            spannableString.setSpan(span, 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(ResourceUtils.getColor(ColorRes.colorQblue)), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            (mBind as ActivityConnectBinding).tvTips.setText(spannableString)
            (mBind as ActivityConnectBinding).tvTips.movementMethod =
                LinkMovementMethod.getInstance()//点击连接起作用
        } else
            (mBind as ActivityConnectBinding).tvTips.visibility = View.GONE
        // 生成设备列表提示text
        LogUtils.error("getDeviceSupported:")
        // This block runs after the old-app tip and writes the same tvTips view, so its result is
        // what stays visible. A non-empty list sets new text; an empty list hides the view.
        val list = DateUtils.getSupportedDevices()
        if (list.isNotEmpty()) {
            (mBind as ActivityConnectBinding).tvTips.text = java.lang.String.format(
                AppHelper.getAppContext().resources.getString(StringRes.device_supported),
                AppUtils2.getAppName(this),
                list
            )
            (mBind as ActivityConnectBinding).tvTips.visibility = View.VISIBLE
        } else
            (mBind as ActivityConnectBinding).tvTips.visibility = View.GONE
        // 获取蓝牙适配器
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // 检查权限
        checkPermissions()
        initToolbar((mBind as ActivityConnectBinding).includeToolbar, getString(StringRes.settings_conn), true)
        val pkName = AppUtils2.getPackageName(AppHelper.getAppContext())
        // For this one package name, the search controls are hidden and the scan entry points are
        // shown in the toolbar and body. Their clicks go to FirmwareDialogListener codes 0 and 1.
        if (pkName == "com.timeproducts.limitsmart") {
            (mBind as ActivityConnectBinding).ivSearch.visibility = View.GONE
            (mBind as ActivityConnectBinding).llSearch.visibility =
                View.GONE
            (mBind as ActivityConnectBinding).llScan.visibility =
                View.VISIBLE
            (mBind as ActivityConnectBinding).includeToolbar.ivRight.visibility =
                View.VISIBLE
            (mBind as ActivityConnectBinding).includeToolbar.ivRight.setImageResource(DrawableRes2.scan_icon)
            (mBind as ActivityConnectBinding).includeToolbar.ivRight.setOnClickListener(
                FirmwareDialogListener(this, 0)
            )
            (mBind as ActivityConnectBinding).llScan.setOnClickListener(
                FirmwareDialogListener(this, 1)
            )
        }
        (mBind as ActivityConnectBinding).ivSearch.setOnClickListener(
            FirmwareDialogListener(this, 2)
        )
        (mBind as ActivityConnectBinding).llSearch.setOnClickListener(
            FirmwareDialogListener(this, 3)
        )
    }

    /**
     * Registered as a property initializer, so it exists before the activity is started, which
     * registerForActivityResult requires.
     */
    val scanLauncher = registerForActivityResult(ScanContract(), BluetoothDialogListener(this,0))

    // 连接设备
    fun connectDevice(info: BluetoothDeviceInfo) {
        // Scanning is marked finished first so that results arriving during the connection attempt
        // are not added. Any earlier connection attempt is also stopped.
        isScanning = false
        ServiceLocator.getUserManager().stopConnect()
        // "DEVICE_UNKNOWN" entries are the bonded devices built in
        // requestPermissionsAndLoadBonded. Their ScanResult carries no device, so bluetoothDevice
        // is used instead.
        if (info.deviceType == "DEVICE_UNKNOWN") {
            val bluetoothDevice = info.bluetoothDevice
            if (bluetoothDevice != null) {
                val pairConnectedState = BluetoothPairUtils.getConnectionState(bluetoothDevice.address)
                LogUtils.debug("initRecycle: pairConnectedState = " + pairConnectedState)
                // Any pairing state other than 2 starts bonding and shows the loading dialog.
                // State 2 instead opens a dialog whose OK button leads to the system Bluetooth
                // settings.
                if (pairConnectedState != 2) {
                    ServiceLocator.getUserManager().bond(bluetoothDevice)
                    if (!loadingHelper.isShowing()) {
                        loadingHelper.showLoading(
                            activity,
                            AppHelper.getAppContext().resources.getString(
                                StringRes.device_state_connecting
                            )
                        )
                    }
                    // The list is cut down to the chosen device, with both lists reset together so
                    // later index lookups still agree.
                    deviceList.clear()
                    sortedDevices.clear()
                    deviceList.add(info)
                    sortedDevices.add(info)
                    mDeviceAdapter.setNewData(deviceList)
                } else {
                    var mPositiveListener = getDialog(
                        AppHelper.getAppContext().resources.getString(
                            StringRes.reminder
                        ),
                        AppHelper.getAppContext().resources.getString(StringRes.connect_paired_tip)
                    )
                    mPositiveListener = mPositiveListener.setPositiveText(
                        AppHelper.getAppContext().resources.getString(StringRes.picture_go_setting)
                    )
                    mPositiveListener.setOnClickBottomListener(object :
                        CommonDialog.OnClickBottomListener {
                        override fun onOkClick() {
                            startActivity(
                                Intent(
                                    Settings.ACTION_BLUETOOTH_SETTINGS
                                )
                            )
                        }

                        override fun onCancelClick() {}
                    })
                    mPositiveListener.show(supportFragmentManager, "showDialogConnectedSettingsBT")
                }
            }
        } else {
            // For scanned devices, name and MAC come from the scan result's bleDevice, and either
            // may be null.
            val name = info.scanResult.bleDevice?.name
            val mac = info.scanResult.bleDevice?.macAddress
            if (name != null && !name.isEmpty()) {
                // 过滤名称特征
                try {
                    // Normalizes the name by upper-casing it in Locale.ROOT and removing all
                    // whitespace. For example, "Watch 2 pro" becomes "WATCH2PRO", the same form
                    // used for the filterJson keys and the deviceJson entries.
                    val upperDevice = Regex("\\s").replace(
                        name.uppercase(Locale.ROOT), ""
                    )
                    LogUtils.debug("upperDevice $upperDevice")
                    //程序启动后判断是否有该可以跳转的设备对于的firebase配置
                    if (filterJson.contains(
                            upperDevice,
                            false
                        )
                    ) {
                        val jsonData = JSONObject(filterJson)
                        val data = jsonData.getJSONArray(upperDevice)
                        LogUtils.debug("data[0]  " + data.get(0) + "  data[1] " + data.get(1))
                        val intent = Intent(this, ShieldActivity::class.java)
                        intent.putExtra("CompanyName", data.get(0).toString())
                        intent.putExtra("CompanyUrl", data.get(1).toString())
                        // NEW_TASK together with CLEAR_TASK removes the current task's activities,
                        // so ShieldActivity becomes the root and Back does not return here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        LogUtils.debug("data intent $intent")
                        startActivity(intent)
                        return
                    }
                } catch (ex: Exception) {
                    WelcomeHelper.logException("屏蔽规则解析失败 ", ex)
                }
                // A "device_fundo_dfu" entry named with "DfuTarg" never connects normally. Its
                // address must match the stored address with the stored state flag true to resume
                // the firmware update; otherwise it is reported as unknown.
                if (info.deviceType == "device_fundo_dfu") {
                    if (name.contains(
                            "DfuTarg",
                            false
                        )
                    ) {
                        if (SpUtils.getBoolean(
                                "kct_device_dfu_state",
                                false
                            ) && mac == SpUtils.getString(
                                "kct_device_dfu_address", ""
                            )
                        ) {
                            val intent = Intent(
                                this,
                                FirmwareUpdateActivity::class.java
                            )
                            intent.putExtra("IsUnfinished", true)
                            startActivity(intent)
                            finish()
                        } else {
                            showAlert(
                                AppHelper.getAppContext().resources.getString(
                                    StringRes.unknow_device
                                ), false, DrawableRes2.icon_fail, true
                            )
                        }
                        return
                    }
                }
            } else {
                LogUtils.error("当前连接设备名为空  $name $info")
            }
            // A usable MAC is required to connect; a null or empty one only logs.
            if (mac != null && !mac.isEmpty()) {
                val unconnectedStr =
                    AppHelper.getAppContext().resources.getString(StringRes.device_state_connecting)
                // The alert, the loading dialog and a 30000 ms timeout are all set up before
                // connect is called. This way the timeout is already running however quickly the
                // user manager answers.
                showAlert(unconnectedStr, true, DrawableRes2.ic_launcher, false)
                loadingHelper.showLoading(activity, unconnectedStr)
                val runnable = BluetoothDialogListener(
                    this,5
                )
                timeoutHandler.scheduleTimer(30000L, runnable)
                LogUtils.debug("发送连接对象" + info + "++" + info.bluetoothLeDevice)
                ServiceLocator.getUserManager().connect(info, isMySmartDevices)
                (mBind as ActivityConnectBinding).rvDevices.isEnabled = false
                deviceList.clear()
                sortedDevices.clear()
                deviceList.add(info)
                sortedDevices.add(info)
                mDeviceAdapter.setNewData(deviceList)
            } else {
                LogUtils.error("当前连接设备地址为空  " + name + " " + info)
            }
        }
    }

    fun showPermissionDialog() {
        // Explains why location access is needed. The dialog is passed to its own button listener,
        // presumably so the listener can act on or close it.
        val mPositiveDialog: CommonDialog = CommonDialog()
            .setTitle(AppHelper.getAppContext().resources.getString(StringRes.reminder))
            .setMessage(AppHelper.getAppContext().resources.getString(StringRes.permission_location_description_content))
            .setNegtiveText(AppHelper.getAppContext().resources.getString(StringRes.button_cancel))
            .setPositiveText(AppHelper.getAppContext().resources.getString(StringRes.ok))
        mPositiveDialog.setOnClickBottomListener(DownloadCoroutine(
            this, mPositiveDialog
        ))
        mPositiveDialog.show(supportFragmentManager, "connectingDevicePermissionDialog")
    }

    fun startScan(time: Int) {
        // isScanning is set before posting, so results arriving right after "SCAN_START" are
        // already accepted.
        isScanning = true
        // This activity also subscribes to "SCAN_START", which is what starts the search
        // animation.
        EventBus.getDefault().post(EventMessage().apply { message = "SCAN_START" })//通知开始搜索
        // time is in seconds. For example, startScan(5) schedules the delayed step 5 × 1000 = 5000
        // ms later on the main looper.
        Handler(Looper.getMainLooper()).postDelayed(WatchDelayedStep(2),
            (time * 1000).toLong())
    }

    override fun onClick(v: View) {}
    /**
     * EventBus delivers these on the main thread. The subscription lasts from registerEventBus in
     * initView to unregisterEventBus in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {//消息总线
        when (event.message) {
            "BLUETOOTH_MESSAGE" -> {
                LogUtils.debug("蓝牙连接消息")
                when (event.data) {
                    "state_bond_none" -> {//连接失败
                        showAlert(
                            AppHelper.getAppContext().resources.getString(
                            StringRes.device_state_failed
                        ), false, DrawableRes2.icon_fail, true)
                        if (loadingHelper.isShowing()) {
                            loadingHelper.dismiss()
                        }
                    }
                    "CONNECTIONNTING" -> {//连接中
                        LogUtils.debug("连接中 ")
                    }

                    "CONNECTION_FAILED", "CONNECTION_FAILED_RECONNECT" -> {
                        showAlert(
                            AppHelper.getAppContext().resources.getString(
                            StringRes.device_state_failed
                        ), false, DrawableRes2.icon_fail, true)
                        if (loadingHelper.isShowing()) {
                            loadingHelper.dismiss()
                        }
                        // The binding-error dialog appears only when the event carries flag true.
                        // A null or false flag shows only the failure alert.
                        event.flag?.let {
                            if (it) {
                                val mPositiveDialog: CommonDialog = getDialog(
                                    getString(StringRes.reminder),
                                    this@LimitConnectActivity.getString(StringRes.search_binding_error))
                                    .setSingle(true)
                                mPositiveDialog.setOnClickBottomListener(MapReadyCallback(
                                    mPositiveDialog
                                ))
                                mPositiveDialog.show(
                                    supportFragmentManager,
                                    LimitConnectActivity::class.java.simpleName
                                )
                            }
                        }
                        (mBind as ActivityConnectBinding).rvDevices.setEnabled(true)
                    }

                    "CONNECTION_SUCCESS" -> {//连接成功
                        showAlert(
                            AppHelper.getAppContext().resources.getString(
                            StringRes.device_state_success
                        ), false, DrawableRes2.icon_success, true)
                        if (loadingHelper.isShowing()) {
                            loadingHelper.dismiss()
                        }
                        // After a success, DelayedTask code 22 runs one second later on the main
                        // looper, leaving the success alert on screen first.
                        Handler(Looper.getMainLooper()).postDelayed(DelayedTask(this, 22),
                            1000)
                    }

                    "CONNECTION_FAILED_RESET" -> {
                        LogUtils.debug(" 设备已被重置 ")
                        // The timeout is cancelled before finishing so its runnable does not fire
                        // for a closed screen.
                        timeoutHandler.cancelTimer()
                        finish()
                    }
                }
            }
            "SCAN_START" -> {
                LogUtils.debug("搜索蓝牙开始")
                (mBind as ActivityConnectBinding).ivSearch.setImageResource(DrawableRes2.searching_bt_icon)
                // isStarted stays true after pause, so later scans resume from the paused angle.
                // Only the first scan calls start.
                if (rotateAnimator.isStarted) {
                    rotateAnimator.resume()
                } else {
                    rotateAnimator.start()
                }
            }
            "SCAN_STOP" -> {
                LogUtils.debug("搜索蓝牙停止")
                isScanning = false
                // Pausing rather than ending keeps the animator started, which is what lets
                // "SCAN_START" take the resume branch.
                rotateAnimator.pause()
                (mBind as ActivityConnectBinding).ivSearch.setImageResource(DrawableRes2.searching_again)
                // If a connection was still waiting for its device when scanning ended, a failure
                // is posted. That event comes back through the "BLUETOOTH_MESSAGE" branch above
                // for the same cleanup.
                if (isConnectPending) {
                    EventBus.getDefault().post(EventMessage("BLUETOOTH_MESSAGE", "CONNECTION_FAILED"))//连接失败
                    this.isConnectPending = false
                }
            }
            "SCAN_ERROR" -> {//搜索出错，重新开始搜索
                LogUtils.debug("搜索蓝牙错误")
                // A scan error restarts scanning with a 5-second delay through startScan.
                startScan(5)
            }
            "SCAN_RESULT" -> {//源源不断回调搜索结果
                LogUtils.debug("是否在搜索中：" + isScanning)
                if (isScanning) {//是否在搜索中
                    // 获取搜索到的设备
                    val data = event.data as BluetoothDeviceInfo
                    // 按设备名过滤
                    val deviceName = data.deviceName
                    try {
                        val upperDevice = Regex("\\s")
                            .replace(deviceName.uppercase(Locale.ROOT), "")
                        // An empty deviceJson gives an empty array. Other text that JSONArray
                        // rejects ends in the catch, and this result is dropped without being
                        // listed.
                        val jsonArray = if (deviceJson.isEmpty()) JSONArray() else JSONArray(deviceJson)
                        // 存储JSON数组中的所有字符串
                        val deviceArray: MutableList<String> = ArrayList()
                        for (i in 0 until jsonArray.length()) {
                            deviceArray.add(jsonArray.getString(i))
                        }
                        LogUtils.debug("upperDevice $upperDevice")
                        // The name filter applies only when deviceJson is neither empty nor the
                        // literal "[]"; otherwise every result is listed. Entries are compared
                        // without normalizing, so they must already be upper case with no spaces.
                        if (deviceJson.isNotEmpty() && deviceJson != "[]") {
                            var isContain = false
                            if (deviceArray.isNotEmpty()) {
                                for (s in deviceArray) {
                                    // 以^开头的按正则匹配，否则按名称全等匹配
                                    if (s.startsWith("^", false)) {
                                        // For example, with entries "^WATCH" and "BAND1", the name
                                        // "WATCH2PRO" matches the first as a regex, while "BAND1"
                                        // matches only that exact name.
                                        val p = Regex(s)
                                        if (p.containsMatchIn(upperDevice)) {
                                            isContain = true
                                            break
                                        }
                                    } else {
                                        if (upperDevice == s) {
                                            isContain = true
                                            break
                                        }
                                    }
                                }
                            }
                            if (isContain) {
                                // Sorted insertion. The item is added to sortedDevices and sorted,
                                // and its index there becomes its slot in deviceList. For example,
                                // with [A, C] present and B sorting between them, indexOf gives 1
                                // and B is inserted at 1.
                                sortedDevices.add(data)
                                if (sortedDevices.size > 1) {
                                    sortedDevices.sortWith(DeviceComparator(6))
                                }
                                val position = sortedDevices.indexOf(data)
                                deviceList.add(position, data)
                                mDeviceAdapter.notifyItemInserted(position)
                                // When a connection is waiting for this MAC, the device connects
                                // as soon as it is listed, and the pending flag is cleared first.
                                if (isConnectPending && pendingMacAddress.isNotEmpty() && pendingMacAddress == data.scanResult.bleDevice.macAddress) {
                                    isConnectPending = false
                                    connectDevice(data)
                                }
                            }
                        } else {
                            // With no name filter, every result takes the same sorted-insertion
                            // path, using a different comparator code.
                            sortedDevices.add(data)
                            if (sortedDevices.size > 1) {
                                sortedDevices.sortWith(DeviceComparator(7))
                            }
                            val position = sortedDevices.indexOf(data)
                            deviceList.add(position, data)
                            mDeviceAdapter.notifyItemInserted(position)
                            if (isConnectPending && pendingMacAddress.isNotEmpty() && pendingMacAddress == data.scanResult.bleDevice.macAddress) {
                                isConnectPending = false
                                connectDevice(data)
                            }
                        }
                    } catch (ex: Exception) {
                        WelcomeHelper.logException("屏蔽规则解析失败 ", ex)
                    }
                }
            }

            "scan_device_mismatch" -> {//连接设备错误
                // A mismatched device and a scan timeout both show a failure alert and clear any
                // loading dialog.
                showAlert(
                    AppHelper.getAppContext().resources.getString(
                    StringRes.unknow_device
                ), false, DrawableRes2.icon_fail, true)
                if (loadingHelper.isShowing()) {
                    loadingHelper.dismiss()
                }
            }

            "scan_overstep_time" -> {
                showAlert(AppHelper.getAppContext().resources.getString(
                    StringRes.device_state_failed
                ), false, DrawableRes2.icon_fail, true)
                if (loadingHelper.isShowing()) {
                    loadingHelper.dismiss()
                }
            }

            "password_pair_state" -> {
                // The data is cast to Boolean, and the pairing outcome is only logged.
                if (event.data as Boolean) {
                    LogUtils.debug("密码配对成功")
                } else {
                    LogUtils.debug("密码配对失败")
                }
            }

            else -> {}
        }
    }

    public override fun onResume() {
        super.onResume()
        try {
            // Checked on every resume. Location off, or a missing setting that throws
            // SettingNotFoundException, shows the location dialog; otherwise the Bluetooth state
            // is checked.
            val locationMode = Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE)
            val locationProviders = locationMode != Settings.Secure.LOCATION_MODE_OFF
            if (!locationProviders) {
                showLocationDialog()
            } else {
                checkBTState()
            }
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            showLocationDialog()
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Unregistering comes first, so the bare "BLUETOOTH_MESSAGE" posted below reaches only
        // other subscribers and not this closing screen.
        unregisterEventBus(this)
        setShouldShowDialog(false)
        isScanning = false
        //退出连接界面的时候取消连接设备
        ServiceLocator.getUserManager().stopConnect()
        EventBus.getDefault().post(EventMessage().apply { message = "BLUETOOTH_MESSAGE" })
        // Cancelling the timer stops the connection timeout from running after the activity is
        // gone, and end() stops the endless rotation.
        timeoutHandler.cancelTimer()
        rotateAnimator.end()
    }

    public override fun onStop() {
        super.onStop()
        // Any connection attempt is stopped each time the screen leaves the foreground, not only
        // when it is destroyed.
        isStopped = true
        //退出连接界面的时候取消连接设备
        ServiceLocator.getUserManager().stopConnect()
    }

    fun checkPermissions() {
        // A result of 0 is PackageManager.PERMISSION_GRANTED. On Android 12 and later the two
        // Bluetooth permissions are also required; older versions check only location and phone
        // state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val bluetoothConnect = ContextCompat
                .checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == 0
            val bluetoothScan = ContextCompat
                .checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == 0
            val accessCoarseLocation =
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == 0
            val accessFineLocation =
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == 0
            val readPhoneState =
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == 0
            LogUtils.debug(
                "输出bluetoothConnect" + bluetoothConnect + " bluetoothScan" + bluetoothScan + " accessCoarseLocation" + accessCoarseLocation +
                        " accessFineLocation" + accessFineLocation + " readPhoneState" + readPhoneState
            )
            // Only when every listed permission is already granted does it go on to the request
            // and bonded-device load; otherwise the explanatory dialog is shown.
            if (bluetoothConnect && bluetoothScan && accessCoarseLocation && accessFineLocation && readPhoneState) {
                requestPermissionsAndLoadBonded()
            } else {
                showPermissionDialog()
            }
        } else {
            val accessCoarseLocation =
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == 0
            val accessFineLocation =
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == 0
            val readPhoneState =
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == 0
            if (accessCoarseLocation && accessFineLocation && readPhoneState) {
                requestPermissionsAndLoadBonded()
            } else {
                showPermissionDialog()
            }
        }
    }

    fun requestPermissionsAndLoadBonded() {
        // Builds the same permission set that checkPermissions tested, adding the notification
        // permission on Android 13 and later.
        val permissions: ArrayList<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayListOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE
            )
        } else {
            arrayListOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE
            )
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        // The request is asynchronous. The listener codes 2 and 3 handle the rationale and the
        // result, while the bonded-device load below runs at once against the current grant state.
        val pathType = PermissionHelper.init(this)
            .permissions(permissions)
        pathType.onExplainRequestReason(BluetoothDialogListener(this,2))
        pathType.request(BluetoothDialogListener(this,3))
        // Android 12
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On Android 12 and later, bonded devices are read only when both SCAN and CONNECT are
            // granted, since reading them needs those permissions.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Only bonded devices whose type is 2, BluetoothDevice.DEVICE_TYPE_LE, are listed.
                bluetoothAdapter?.bondedDevices?.forEach { device ->
                    if (device.type == 2) {
                        // Wraps the bonded device in an empty ScanResult with no device, rssi 0
                        // and timestamp -1, tagged "DEVICE_UNKNOWN". This tag is what sends a tap
                        // on it down connectDevice's bonding branch.
                        val deviceInfo = BluetoothDeviceInfo(
                            ScanResult(
                                null, 0, -1L, null, null, IsConnectable.LEGACY_UNKNOWN
                            ), "DEVICE_UNKNOWN", bluetoothDevice = device
                        )
                        // Bonded entries are appended unsorted to both lists, and only the new
                        // last position is announced to the adapter.
                        deviceList.add(deviceInfo)
                        sortedDevices.add(deviceInfo)
                        mDeviceAdapter.notifyItemInserted(deviceList.size - 1)
                    }
                }
            }
        } else {
            //Android 12以下版本直接授权
            bluetoothAdapter?.bondedDevices?.forEach { device ->
                if (device.type == 2) {
                    val deviceInfo = BluetoothDeviceInfo(
                        ScanResult(
                            null, 0, -1L, null, null, IsConnectable.LEGACY_UNKNOWN
                        ), "DEVICE_UNKNOWN", bluetoothDevice = device
                    )
                    deviceList.add(deviceInfo)
                    sortedDevices.add(deviceInfo)
                    mDeviceAdapter.notifyItemInserted(deviceList.size - 1)
                }
            }
        }
    }
}
