/*
 * Runs the firmware update screen for the synced device. It shows the current version and address
 * and finds an update from one of three sources: a stored FirmwareUpdateTimeModel row, a server
 * check requested over EventBus, or a file the user picks. Each is offered in a confirm dialog.
 * Progress and results arrive as EventBus messages handled on the main thread in onGetEvent. That
 * handler moves the progress ring, re-arms the deadlines in the two MultiTaskHolder timers, and on
 * completion records the outcome in Realm and preferences. OTA state is reported to a remote URL
 * at most once per 10 seconds, and onDestroy releases the timers, the subscription and the
 * coroutine scope.
 */
package com.dradanor.orunningplus.function.firmware

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import api.FirmwareApi
import app.map.AppConfig
import database.RealmManager
import event.EventMessage
import remoteconfig.AgcRemoteConfig
import remoteconfig.DefaultRemoteConfig
import app.multi.MultiTaskHolder

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.databinding.ActivityFirmwareUpdateBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.manager.AppState
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.ApiClients.RetrofitClient
import com.dradanor.orunningplus.utils.ColorUtils as ThemeColorUtils
import com.dradanor.orunningplus.utils.UploadStateCallback
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.CustomProgressDialog

import java.io.File

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own CoroutineScope through a MainScope, so a bare launch inside the class runs in
 * that scope rather than in lifecycleScope.
 */
class FirmwareUpdateActivity : BaseActivity<ActivityFirmwareUpdateBinding>(), CoroutineScope {
    /**
     * Request code that onActivityResult requires before it treats the returned URI as a firmware
     * file.
     */
    private val REQUEST_FILE = 1
    /**
     * Backs coroutineContext; the cancel() call in onDestroy cancels this scope and every
     * coroutine started with a bare launch.
     */
    private val dispatcherContext = MainScope()

    /**
     * Holds the Boolean carried by the last FIRMWARE_UPDATE_END event.
     */
    var updateSucceeded: Boolean = false
    /**
     * Set only when an update ends successfully; until then the FIRMWARE_CHECK_VERSION_AUTO branch
     * does nothing.
     */
    private var updateStarted = false
    /**
     * Read from the "IsUnfinished" intent extra in initView; it changes how CONNECTION_SUCCESS and
     * the back key are handled.
     */
    var unfinishedUpdate = false
    private var isUpgrading = false
    /**
     * Taken once in init, at construction. Code that needs the current battery, firmware id or
     * version calls getDeviceInfo() again instead.
     */
    private val deviceInfo: DeviceInfoModel
    private var commonDialog: CommonDialog? = null
    private lateinit var progressDialog: CustomProgressDialog
    private var firmVersion: FirmVersionBean? = null
    /**
     * One timer shared by the 10-second request timeout and the fail-toast delay; both start
     * helpers cancel it first, so only the latest deadline is pending.
     */
    private val updateTimeoutTimer = MultiTaskHolder(7)
    /**
     * Version the device reported when initData ran; it is sent as fromVersion in every OTA state
     * upload.
     */
    private var fromVersion: String = ""

    /**
     * Holds the 20-second deadline for a version check; each reply branch in onGetEvent cancels
     * it.
     */
    private val checkTimeoutTimer = MultiTaskHolder(7)
    /**
     * Created in initView before the theme block, which reads its views; touching it earlier would
     * throw because it is lateinit.
     */
    lateinit var checkDialog: CheckDialog
    private var firstCheck = true
    /**
     * Time in milliseconds of the last OTA state upload, used to throttle uploadUpdateState.
     */
    private var lastUpdateTime = 0L
    init {
        // Runs at construction, before any lifecycle callback, so the sync manager is queried
        // before the screen exists.
        deviceInfo = AppState.getSyncManager().getDeviceInfo()
    }

    override val coroutineContext: CoroutineContext
        get() = dispatcherContext.coroutineContext

    companion object {
        const val STATE_IDLE = 0
    }

    /**
     * Always stores the path, but shouldDownload lets the rest run only once per activity. That
     * one run arms the request timeout, posts FIRMWARE_DOWNLOAD_FILE_SUCCESS and starts
     * DownloadCoroutine in lifecycleScope. This activity receives its own post and reports state
     * "0". A second call only overwrites downloadedFilePath.
     */
    fun onFirmwareDownloaded(path: String) {
        downloadedFilePath = path
        if (shouldDownload) { // 只处理一次
            shouldDownload = false
            startUpdateRequestTimeout()
            EventBus.getDefault().post(EventMessage().apply { message = "FIRMWARE_DOWNLOAD_FILE_SUCCESS" })
            lifecycleScope.launch(block = DownloadCoroutine(path, null))
        }
    }

    /** 下载的升级包路径 */
    var downloadedFilePath: String = ""
    private val updateType = 4
    /**
     * One-shot guard for onFirmwareDownloaded; no shown code sets it back to true.
     */
    var shouldDownload = true
    override fun getLayoutId(): Int {
        return R.layout.activity_firmware_update
    }

    override fun initInfo() {
    }

    override fun initData() {
        val c = deviceInfo
        mBind.tvCurrentVersion.setText(getString(R.string.firmware_version) + " " + c.firmwareVersion)
        mBind.tvDeviceAddress.setText(c.bleAddress)
        // Captured before any update, so later uploads still report the version the device started
        // from.
        fromVersion = c.firmwareVersion.toString()
    }

    override fun initView() {
        // Keeps the display on while a transfer may run; onDestroy clears the flag.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Because onGetEvent is sticky, registering here also delivers the last sticky
        // EventMessage posted before this screen opened.
        registerEventBus(this)
        val title = getString(R.string.settings_firmware)
        val includeToolbar = mBind.includeToolbar
        initToolbar(includeToolbar, title, true)
        mBind.includeToolbar.ivRight.setImageResource(R.drawable.add_photo)
        mBind.includeToolbar.ivBack.setOnClickListener(FirmwareClickListener(this, 2));
        val c = deviceInfo
        // Looks up the stored pending-update row for this device's BLE address, if any.
        val localFirmware = RealmManager.db.query(
            FirmwareUpdateTimeModel::class,
            "bleAddress == $0",
            c.bleAddress
        ).first().find()
        LogUtils.log("currUser==" + c)
        LogUtils.log("currUser==" + localFirmware)
        // Offers the stored package only when it is flagged as needed, belongs to the same
        // firmware id and has a file path. Its version must also differ from the device's.
        // Example: device 1.0.2 with stored 1.0.3 leads to the dialog, while stored 1.0.2 is
        // skipped.
        if (localFirmware != null
            && localFirmware.needUpdate
            && localFirmware.firmwareId == c.firmwareId
            && localFirmware.filePath != ""
            && c.firmwareVersion != localFirmware.version
        ) {
            // Wraps the stored row in the same bean shape a server answer has, so
            // uploadUpdateState and the end-of-update label read the target version the same way.
            firmVersion = FirmVersionBean()
            val data = FirmVersionBean.DataBean()
            data.setVersion(localFirmware.version)
            data.setNeedUpdate("true")
            data.setWhatsnew(localFirmware.whatsNew)
            data.setFilePath(localFirmware.filePath)
            firmVersion!!.setData(data)
            mBind.llNewVersion.visibility = View.VISIBLE
            mBind.tvNewVersion.text =
                getString(R.string.firmware_version) + " " + firmVersion!!.getData()?.getVersion()

            if (firmVersion!!.getData()?.getWhatsnew() != null) {
                mBind.tvWhatsNewTitle.visibility = View.VISIBLE
                mBind.tvWhatsNew.visibility = View.VISIBLE
                mBind.tvWhatsNew.text = "${firmVersion!!.getData()?.getWhatsnew()}"
            }
            // May still refuse and show the low-battery alert instead; see showFirmwareDialog.
            showFirmwareDialog(firmVersion!!.getData()?.getFilePath(), false)
        }
        checkDialog = CheckDialog(this)
        progressDialog = CustomProgressDialog(this)
        checkDialog.progressListener = ProgressListener(this)
        mBind.tvLocalFile.setOnClickListener(FirmwareClickListener(this, 0));
        mBind.btnCheckUpdate.setOnClickListener(FirmwareClickListener(this, 1));
        unfinishedUpdate = intent.getBooleanExtra("IsUnfinished", false);
        if (unfinishedUpdate) {
            val currentInfo = AppState.getSyncManager().getDeviceInfo()
            LogUtils.log("undoneFirmUpdate: 检测到未升级完成设备 $unfinishedUpdate $currentInfo")
            // If the "kct_device_dfu_state" flag is set, the path saved under
            // "kct_device_dfu_file_path" is used; otherwise the device record's firmwarePath is.
            val kctUndoneDFU = PreferenceUtils2.getBoolean("kct_device_dfu_state", false)
            val kctUndoneDFUFilePath = if (kctUndoneDFU) {
                PreferenceUtils2.getString("kct_device_dfu_file_path", "")
            } else {
                currentInfo.firmwarePath
            }
            LogUtils.log("undoneFirmUpdate: 检测到未升级完成设备 kctUndoneDFUFilePath = $kctUndoneDFUFilePath")
            // With the button disabled, the back key shows a toast instead of closing until a
            // handler re-enables it.
            mBind.btnCheckUpdate.isEnabled = false
            // If the package file is still on disk, the transfer restarts from 0% through
            // FirmwareFileSyncCoroutine; otherwise the screen falls back to a server version check
            // like checkVersion.
            if (File(kctUndoneDFUFilePath).exists()) {
                showUpdateProgress(0)
                lifecycleScope.launch(block = FirmwareFileSyncCoroutine(kctUndoneDFUFilePath, null))
            } else {
                startCheckTimeout()
                showAlert(getString(R.string.firmware_checking), false, R.drawable.settings_firmware, true)
                EventBus.getDefault().post(EventMessage("FIRMWARE_CHECK_VERSION", true))
            }
        }

        // Theme colors apply only when the theme defines a text color.
        if (themeColor?.textColor != null) {
            val isWhiteStyle = DateUtils.getThemeSettings().isWhiteStyle()
            // The toolbar is recolored unless the theme is named "white" and white style is also
            // on; either alone is not enough to skip.
            if (themeColor?.themeName != "white" || !isWhiteStyle) {
                val toolbarColor = themeColor?.toolbarColor
                mBind.includeToolbar.toolbar.setBackgroundColor(
                    if (!toolbarColor.equals("") && !TextUtils.isEmpty(toolbarColor))
                        Color.parseColor(toolbarColor!!)
                    else ContextCompat.getColor(this, com.just.agentweb.R.color.white)
                )
                val toolbarTextColor = themeColor?.toolbarTextColor
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (!toolbarTextColor.equals("") && !TextUtils.isEmpty(toolbarTextColor))
                        Color.parseColor(toolbarTextColor!!)
                    else ContextCompat.getColor(this, com.just.agentweb.R.color.white)
                )
            }
            mBind.tvCurrentVersionTitle.setTextColor(ThemeColorUtils.getColor(themeColor?.textColor))
            mBind.tvDeviceTitle.setTextColor(ThemeColorUtils.getColor(themeColor?.textColor))
            mBind.tvCurrentVersion.setTextColor(ThemeColorUtils.getColor(themeColor?.subTextColor))
            mBind.tvDeviceAddress.setTextColor(ThemeColorUtils.getColor(themeColor?.subTextColor))
            mBind.tvNewVersionTitle.setTextColor(ThemeColorUtils.getColor(themeColor?.textColor))
            mBind.tvNewVersion.setTextColor(ThemeColorUtils.getColor(themeColor?.subTextColor))
            mBind.tvWhatsNewTitle.setTextColor(ThemeColorUtils.getColor(themeColor?.textColor))
            mBind.tvWhatsNew.setTextColor(ThemeColorUtils.getColor(themeColor?.textColor))
            val dialogTextColor = ThemeColorUtils.getColor(themeColor?.textColor)
            checkDialog.tvTitle?.setTextColor(dialogTextColor)
            checkDialog.tvMessage?.setTextColor(dialogTextColor)
            checkDialog.tvMessage?.setTextColor(dialogTextColor)
            checkDialog.tvMessage?.setTextColor(dialogTextColor)
            // The "babyblue" theme uses its page background for the check dialog; every other
            // theme uses dialogBgColor.
            if (themeColor?.themeName != "babyblue") {
                var getColor = ThemeColorUtils.getColor(themeColor?.dialogBgColor)
                checkDialog.bgView?.setBackgroundColor(getColor)
            } else {
                var getColor = ThemeColorUtils.getColor(themeColor?.bgColor)
                checkDialog.bgView?.setBackgroundColor(getColor)
            }
            setBackgroundColorAndLogo(mBind.layoutRoot, R.mipmap.bg_color_logo_2)
        }
        // A null icon color passes this test and then falls back to white in the tint below.
        if (themeColor?.toolbarIconColor != "" && themeColor?.themeName != "white") {
            val iconColor = themeColor?.toolbarIconColor
            mBind.includeToolbar.ivBack.setColorFilter(
                if (!iconColor.equals("") && !TextUtils.isEmpty(iconColor))
                    Color.parseColor(iconColor!!)
                else ContextCompat.getColor(this, com.just.agentweb.R.color.white)
            )
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * Asks the firmware server for a newer version (BleService, FIRMWARE_CHECK_VERSION); the answer
     * comes back as FIRMWARE_NEW_VERSION_AVAILABLE or FIRMWARE_NO_NEW_VERSION, else the 20-second
     * timeout.
     */
    fun checkVersion() {
        // Disabling the button also makes the back key show a toast until a reply branch
        // re-enables it.
        mBind.btnCheckUpdate.isEnabled = false
        startCheckTimeout()
        showAlert(getString(R.string.firmware_checking), false, R.drawable.settings_firmware, true)
        EventBus.getDefault().post(EventMessage("FIRMWARE_CHECK_VERSION", true))
    }

    private fun startCheckTimeout() {
        // Arms the runnable with mode 0 on the check timer; the new-version, no-new-version,
        // request-timed-out and update-end branches and the low-battery path cancel it.
        checkTimeoutTimer.start(20_000L, FirmwareUpdateRunnable(this, 0))
    }

    private fun cancelCheckTimeout() {
        checkTimeoutTimer.cancel()
    }

    /**
     * Arms mode 1 for 10 seconds; the first FIRMWARE_UPDATE_PROGRESS event cancels it and switches
     * to the 20-second stall deadline.
     */
    private fun startUpdateRequestTimeout() {
        LogUtils.log("updateFailRequestTimeout 更新超时-10000")
        updateTimeoutTimer.cancel()
        updateTimeoutTimer.start(10_000L, FirmwareUpdateRunnable(this, 1))
    }

    /**
     * Arms mode 2 after the given delay: 50 seconds after a successful end, 5 seconds after a
     * failure, and 20 seconds re-armed on each progress event.
     */
    fun startUpdateFailToast(time: Long) {
        LogUtils.log("updateFailTimeOutToast 更新超时-$time")
        updateTimeoutTimer.cancel()
        updateTimeoutTimer.start(time, FirmwareUpdateRunnable(this, 2))
    }

    @SuppressLint("SetTextI18n")
    private fun showUpdateProgress(progress: Int) {
        mBind.progressUpdate.visibility = View.VISIBLE
        mBind.progressUpdate.setPercent(progress / 100f)
        mBind.tvProgress.visibility = View.VISIBLE
        mBind.tvProgress.text = "$progress %"
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.message) {
            "CONNECTION_SUCCESS" -> {
                // Only a screen opened for an unfinished update reacts to reconnection, resuming
                // with the recorded firmware path or else checking the server.
                if (unfinishedUpdate) {
                    LogUtils.log("当前设备 $deviceInfo")
                    if (deviceInfo.firmwarePath.isNotEmpty()) {
                        onFirmwareDownloaded(deviceInfo.firmwarePath)
                    } else {
                        startCheckTimeout()
                        showAlert(getString(R.string.firmware_checking), false, R.drawable.settings_firmware, true)
                        EventBus.getDefault().post(EventMessage().apply { message = "FIRMWARE_CHECK_VERSION" })
                    }
                }
            }
            "FIRMWARE_NEW_VERSION_AVAILABLE", "FIRMWARE_NEW_VERSION_AVAILABLE_DATA" -> {
                LogUtils.log("接收到升级信息")
                cancelCheckTimeout()
                // The event data must be a FirmVersionBean, or the cast throws.
                firmVersion = event.data as FirmVersionBean
                mBind.llNewVersion.visibility = View.VISIBLE
                mBind.tvNewVersion.text =
                    getString(R.string.firmware_version) + " " + firmVersion!!.getData()?.getVersion()
                if (firmVersion!!.getData()?.getWhatsnew() != null) {
                    mBind.tvWhatsNewTitle.visibility = View.VISIBLE
                    mBind.tvWhatsNew.visibility = View.VISIBLE
                    mBind.tvWhatsNew.text = "${firmVersion!!.getData()?.getWhatsnew()}"
                }
                showFirmwareDialog(firmVersion!!.getData()?.getFilePath(), false)
            }
            "FIRMWARE_UPDATE_START" -> {
            }
            "FIRMWARE_NO_NEW_VERSION" -> {
                mBind.btnCheckUpdate.isEnabled = true
                cancelCheckTimeout()
                showAlert(getString(R.string.update_isnew), false, R.drawable.settings_firmware, true)
            }
            "FIRMWARE_DOWNLOAD_FILE_START" -> {
            }
            "FIRMWARE_DOWNLOAD_FILE_SUCCESS" -> {
                // This message is posted by onFirmwareDownloaded and is reported upstream as state
                // "0".
                uploadUpdateState("0")
            }
            "FIRMWARE_UPDATE_END" -> {
                // The event data must be a Boolean. Both outcomes call DeviceManager.restart and
                // hide the progress views.
                updateSucceeded = (event.data as Boolean)
                LogUtils.log("固件升级结束 $updateSucceeded")
                cancelCheckTimeout()
                DeviceManager.restart(AppState.getSpecialManager())
                if (updateSucceeded) {
                    // Arms the FIRMWARE_CHECK_VERSION_AUTO branch, which finalizes the records
                    // once the device reports again.
                    updateStarted = true
                    startUpdateFailToast(50_000L)
                    showAlert(getString(R.string.firmware_tip_success), false, R.drawable.settings_firmware, true)
                    val ver = firmVersion?.getData()?.getVersion().toString()
                    mBind.tvCurrentVersion.text = getString(R.string.firmware_version) + " " + ver
                } else {
                    // Raises the "firm_check_new_version" preference, which the success path and
                    // uploadUpdateState("1") lower again.
                    PreferenceUtils2.put(true, "firm_check_new_version");
                    showAlert(getString(R.string.firmware_tip_fail), false, R.drawable.settings_firmware, true)
                    startUpdateFailToast(5_000L)
                }
                mBind.progressUpdate.visibility = View.GONE
                mBind.tvProgress.visibility = View.GONE
            }
            "FIRMWARE_UPDATE_PROGRESS" -> {
                // Each progress event pushes the deadline 20 seconds forward, so the fail toast
                // fires only after 20 seconds without progress.
                updateTimeoutTimer.cancel()
                startUpdateFailToast(20_000L)
                // Int and Double are both accepted; a Double is truncated, so 37.9 shows as 37.
                // Other types still reset the timer but leave the ring unchanged.
                when (event.data) {
                    is Int -> showUpdateProgress(event.data as Int)
                    is Double -> showUpdateProgress((event.data as Double).toInt())
                }
            }
            "FIRMWARE_DOWNLOAD_PROGRESS" -> {
                // Download progress must arrive as an Int, or the cast throws.
                showUpdateProgress(event.data as Int)
            }
            "FIRMWARE_NETWORK_ERROR" -> {
                showAlert(getString(R.string.network_error), false, R.drawable.settings_firmware, true)
            }
            "firmware_request_timed_out" -> {
                showAlert(getString(R.string.network_error), false, R.drawable.settings_firmware, true)
                // Re-enables the button so the user can check again or leave with the back key.
                mBind.btnCheckUpdate.isEnabled = true
                cancelCheckTimeout()
                val indo = AppState.getSyncManager().getDeviceInfo()
                RealmManager.db.writeBlocking(FirmwareDbWriteTask(indo, 0))
                mBind.progressUpdate.visibility = View.GONE
                mBind.tvProgress.visibility = View.GONE
            }
            "bluetooth_enabled_change" -> {
                if (!isBTEnabled) {
                    // This local dialog shadows the commonDialog field, so showFirmwareDialog's
                    // dismiss never closes the Bluetooth prompt.
                    var commonDialog: CommonDialog? = null
                    commonDialog = getDialog(
                        OSportApplication.getApp().getString(R.string.reminder),
                        OSportApplication.getApp().resources.getString(R.string.bluetooth_tip)
                    ).setSingle(true)
                    commonDialog.setOnClickBottomListener(BluetoothDialogListener(commonDialog, this))
                    commonDialog.show(supportFragmentManager, "showDialogBTClose")
                }
            }
            "FIRMWARE_CHECK_VERSION_AUTO" -> {
                LogUtils.log("固件信息返回！")
                // Reached only after a successful end. It reports state "1", stores the check
                // time, creates or updates the row for this address and clears the preference. It
                // then starts AutoCheckCoroutine on Dispatchers.IO in this activity's scope and
                // closes the screen.
                if (updateStarted) {
                    uploadUpdateState("1")
                    val checkTime = DateUtils.getCurrentTime()
                    PreferenceUtils2.put(checkTime, "FIRM_CHECK_TIME");
                    val currUser = AppState.getSyncManager().getDeviceInfo()
                    val localFirmware = RealmManager.db.query(
                        FirmwareUpdateTimeModel::class,
                        "bleAddress == $0",
                        currUser.bleAddress
                    ).first().find()
                    if (localFirmware == null) {
                        RealmManager.db.writeBlocking(FirmwareDbWriteTask(currUser, 2))
                    } else {
                        RealmManager.db.writeBlocking(FirmwareTimeWriteTask(localFirmware, 0))
                    }
                    PreferenceUtils2.put(false, "firm_check_new_version")
                    launch(Dispatchers.IO, block = AutoCheckCoroutine(currUser, null))
                    finish()
                }
            }
        }
    }

    /** 上传OTA状态 */
    fun uploadUpdateState(state: String) {
        // Without a known target version there is nothing to report, so the call does nothing.
        if (firmVersion == null) {
            return
        }
        val fromVersion = fromVersion
        val serverParam = AppState.getSyncManager().getDeviceInfo()
        val firmwareId = serverParam.firmwareId.toString()
        val curVersion = serverParam.firmwareVersion.toString()
        val targetVersion = firmVersion?.getData()?.getVersion().toString()
        // State "1" lowers the preference, posts a sticky "1" and writes the Realm row before the
        // throttle check, so these side effects happen on every such call even when the upload is
        // skipped.
        if (state == "1") {
            PreferenceUtils2.put(false, "firm_check_new_version");
            EventBus.getDefault().postSticky(EventMessage().apply { message = "1" })
            val currUser = AppState.getSyncManager().getDeviceInfo()
            val localFirmware = RealmManager.db.query(
                FirmwareUpdateTimeModel::class,
                "bleAddress == $0",
                currUser.bleAddress
            ).first().find()
            if (localFirmware == null) {
                RealmManager.db.writeBlocking(FirmwareDbWriteTask(currUser, 3))
            } else {
                RealmManager.db.writeBlocking(FirmwareTimeWriteTask(localFirmware, 1))
            }
        }
        LogUtils.log("触发固件升级状态上传请求1${state}")
        val currentTime = System.currentTimeMillis()
        // Throttles uploads: a call at 0 seconds uploads, one at 4 seconds is dropped, and one at
        // 12 seconds uploads again.
        if (currentTime - lastUpdateTime < 10_000L)
            return
        LogUtils.log("触发固件升级状态上传请求2 $firmwareId fromVersion:$fromVersion curVersion:$curVersion targetVersion:$targetVersion updateState:${state}")
        lastUpdateTime = currentTime
        val commonParameter = OSportApplication.commonServerParameter
        // The endpoint comes from AGC remote config when that is enabled, otherwise from the
        // default config; only a URL starting with http is used.
        val otaUrl = if (AppConfig.getInstance().isAgcEnabled) {
            AgcRemoteConfig.getString("otav2_url")
        } else {
            DefaultRemoteConfig.getString("otav2_url")
        }
        if (otaUrl.length > 0 && (otaUrl.startsWith("https") or otaUrl.startsWith("http"))) {
            val call = RetrofitClient.getRetrofit(otaUrl).create(FirmwareApi::class.java)
                .uploadOtaState(
                    commonParameter.getValueMap(),
                    commonParameter.getCrcValueMap(),
                    fromVersion,
                    curVersion,
                    targetVersion,
                    state
                )
            // The request is sent asynchronously, and UploadStateCallback receives the result;
            // this method does not wait for it.
            call?.enqueue(UploadStateCallback())
        }
    }

    val TIMEOUT_MS = 1_000L
    var speedSamples = LongArray(4)

    /** How many quick taps reveal the hidden entry (the length of speedSamples). */
    val sampleCount = 4

    /** A transfer failed and the update button now restarts it directly. */
    var isPending = false

    /** A transfer of the downloaded firmware starts: the progress shows and the request timeout runs. */
    fun startFirmwareTransfer() {
        isPending = false
        showUpdateProgress(0)
        // This 10-second deadline lasts until the first FIRMWARE_UPDATE_PROGRESS event replaces it
        // with the 20-second stall deadline.
        startUpdateRequestTimeout()
    }
    private fun showFirmwareDialog(filePath: String?, isFileSelect: Boolean) {
        // Refuses the update below 50% battery, so 49 is refused and 50 proceeds. It re-enables
        // the button and cancels the check timeout so the screen is not left waiting.
        if (AppState.getSyncManager().getDeviceInfo().battery < 50) {
            showAlert(getString(R.string.ota_low_power), false, R.drawable.settings_firmware, true)
            mBind.btnCheckUpdate.isEnabled = true
            cancelCheckTimeout()
            return
        }
        // Only one update dialog exists at a time; FirmwareDialogListener receives the path and
        // whether it came from the file picker.
        commonDialog?.dismiss()
        commonDialog = getDialog(
                getString(R.string.settings_firmware), getString(R.string.firmware_find_new_version)
        )
            .setPositiveText(getString(R.string.start));
        commonDialog?.setOnClickBottomListener(FirmwareDialogListener(this, filePath, isFileSelect));
        commonDialog?.show(supportFragmentManager, "mCommonDialog")
    }

    @SuppressLint("SetTextI18n")
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Every back key-up is consumed. The screen closes only when no check or update holds the
        // button disabled; an unfinished update first reopens MainActivity in a new task.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyUp(keyCode, event)
        }
        if (mBind.btnCheckUpdate.isEnabled) {
            if (unfinishedUpdate) {
                startToNewTask(MainActivity::class.java)
            }
            finish()
        } else {
            showToast(R.string.firm_send_tip)
        }
        return true
    }

    @Suppress("DEPRECATION")
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null URI or an unresolved path ends the handler without any message.
        if (requestCode == REQUEST_FILE && resultCode == RESULT_OK) {
            val uri = data?.data
            if (uri != null) {
                val path = DateUtils.getPathFromUri(this, uri)
                LogUtils.log("filepath  $path")
                if (path != null) {
                    // Any path that contains ".zip", ".bin" or ".ufw" is offered; other files get
                    // the wrong-file alert.
                    if (path.contains(".zip") || path.contains(".bin") || path.contains(".ufw")) {
                        showFirmwareDialog(path, true)
                    } else {
                        showAlert(getString(R.string.select_file_file), false, R.drawable.settings_firmware, true)
                    }
                }
            }
        }
    }
    override fun onDestroy() {
        // Cancels the MainScope coroutines and unsubscribes before the timers stop, so no event or
        // timeout callback reaches the destroyed screen.
        cancel()
        unregisterEventBus(this)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        updateTimeoutTimer.cancel()
        checkTimeoutTimer.cancel()
        super.onDestroy()
    }
}
