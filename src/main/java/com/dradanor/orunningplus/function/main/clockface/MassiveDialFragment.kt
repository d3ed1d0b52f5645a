/*
 * Shows the watch dial list and drives dial downloads and pushes to the watch. initView styles the
 * screen and picks one adapter by device type. lazyLoadData creates a WatchfaceDialPresenter once
 * the user is logged in, and its callbacks or the CRP and EVMERO list events fill the lists behind
 * the adapters. downloadDial fetches a dial file under a 30-second timeout and a 20-second
 * subscription that the download listener proxy cancels; DIAL_SEND_* events then report progress,
 * lock touch on MainActivity and run sendTimer. The EventBus registration made in initView is
 * undone in onDestroyView, and presenter must exist before getPresenter is called.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.arialyy.aria.core.Aria
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreInfo
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.DialFitCloudBean
import com.dradanor.orunningplus.databinding.FragmentClockFaceBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.manager.DeviceManager2
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.FileUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.ArrowDownloadButton
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.CustomProgressDialog
import welcome.WelcomeHelper
import com.evmero.protocol.model.TUiTheme
import com.evmero.protocol.model.datas.UIDataServer
import com.evmero.protocol.shareprence.VpSpGetUtil
import com.evmero.protocol.util.UiServerHttpUtil
import com.evmero.protocol.util.UiUpdateUtil
import app.home.DialListView
import app.home.DialPresenter
import appcontext.AppContextProvider
import core.PathConfig
import device.DeviceTypeChecker
import app.dispatch.TaskDispatcher
import event.EventMessage
import loadingdialog.LoadingProgressDialog
import app.dial.WatchfaceDialPresenter
import app.multi.MultiTaskHolder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements DialListView so the presenter can call back into onDialListReceived,
 * onRequestFinished and showFitCloudDial.
 */
class MassiveDialFragment(index: Int = 0) : BaseFragment<FragmentClockFaceBinding>(), DialListView {


    var needsLoad = true
    /**
     * Backs the default DialAdapter; it is the only list cleared when the Bluetooth connection
     * fails.
     */
    val dialList = ArrayList<LocalDialModel>()
    /**
     * Replaced wholesale by the DIAL_CRP_LIST payload; the CRP adapter starts empty and is filled
     * from it through a posted runnable.
     */
    var crpList: MutableList<CRPWatchFaceStoreInfo.WatchFaceBean> = ArrayList()
    /**
     * Cleared and refilled on each DIAL_EVMERO_LIST event; the EVMERO adapter is built over this
     * same list object.
     */
    val evmeroList = ArrayList<Any>()
    val fitCloudList = ArrayList<Any>()
    var selectedPosition = -1
    @JvmField
    var dialIndex = 0
    /**
     * Closed by hideLoadingDialog, which dismisses it only while it is showing.
     */
    var progressDialog: CustomProgressDialog? = null
    /**
     * The push progress dialog: DIAL_SEND_PROGRESS writes into it, and cancelSendProgress
     * dismisses it together with the timeout.
     */
    var progressView: LoadingProgressDialog? = null
    var dialServerData: UIDataServer? = null
    /**
     * Both values are filled from the server-dial info event; a missing map key becomes the text
     * "null", because toString is called on a nullable value.
     */
    var deviceNumber: String? = null

    var deviceTestVersion: String? = null

    /**
     * Stays null until the first EVMERO list arrives; while non-null, the server-dial info request
     * is skipped.
     */
    var evmeroDialList: ArrayList<Any>? = null

    /**
     * Checked on connection failure and Bluetooth toggling to decide whether a running push must
     * be reported as failed.
     */
    var sending = false
    var dialAdapter: DialAdapter? = null
    var categoriesAdapter: CategoriesAdapter? = null
    var crpAdapter: CRPDialAdapter? = null
    var fitCloudAdapter: FitCloudDialAdapter? = null
    var evmeroAdapter: EVMERODialAdapter? = null
    /**
     * Compared with two package names in initView to choose the title text color for the white
     * theme.
     */
    val packageName = AppUtils2.getAppPackageName(OSportApplication.getAppContext())

    val evmeroDialzipList = ArrayList<String>()
    var confirmDialog: CommonDialog? = null
    /**
     * Holds the 20-second timer started by downloadDial; the download listener proxy disposes it
     * and sets it back to null on the first running callback.
     */
    var timeoutSubscription: io.reactivex.rxjava3.disposables.Disposable? = null

    /**
     * Starts fetching a dial file from url. A null or empty url does nothing. FitCloud devices
     * hand the url to a coroutine with no login check or timers. For other devices, a logged-out
     * user only gets the download views reset.
     */
    fun downloadDial(url: String?) {
        LogUtils.log("downloadFile  " + url)
        if (url != null && url != "") {
            if (DeviceTypeChecker.isDeviceType("DEVICE_FITCLOUD")) {
                lifecycleScope.launch(block = DownloadFileCoroutine(url))
            } else {
                if (!DeviceManager2.userManager.isLoggedIn()) {
                    resetDownloadView()
                } else {
                    // A progress of 0 is ignored by updateDownloadProgress, so this call only
                    // logs.
                    updateDownloadProgress(0)
                    if (progressView != null) {
                        progressView?.setProgress(0, "0 %")
                        // The 30-second timeout is armed only when a progress dialog exists to
                        // report into.
                        timeoutHandler.scheduleTimer(30000L, DialActionListener(this, 4))
                    }
                    // Stopping and removing every earlier Aria task leaves the new download as the
                    // only one.
                    Aria.download(this).stopAllTask()
                    Aria.download(this).removeAllTask(true)
                    val dir = PathConfig.dialDir
                    val time = System.currentTimeMillis()
                    // The current millisecond time becomes the file name, so each download gets
                    // its own path under dialDir.
                    val fullPath = "$dir/$time"
                    FileUtils.getDownloader().download(url, fullPath, com.google.android.gms.internal.auth.m_2(6, fullPath, this, false))
                    // Gives the download 20 seconds to report progress
                    timeoutSubscription = io.reactivex.rxjava3.core.Observable.timer(20L, TimeUnit.SECONDS).subscribe({}, {}, ErrorConsumer(1))
                }
            }
        }
    }

    var downloadButton: ArrowDownloadButton? = null
    var downloadLayout: View? = null

    // Dismisses the push progress dialog and stops its timeout
    fun cancelSendProgress() {
        progressView?.takeIf { it.isShowing() }?.run {
            dismiss()
            // The timer is cancelled only together with a visible dialog; with no dialog showing,
            // a scheduled timeout keeps running.
            timeoutHandler.cancelTimer()
        }
    }

    /**
     * Returns the download button to its start state and hides it and its layout, then closes the
     * push progress dialog if one exists.
     */
    fun resetDownloadView() {
        downloadButton?.invalidate()
        downloadButton?.reset()
        downloadButton?.visibility = View.GONE
        downloadLayout?.visibility = View.GONE
        if (progressView != null) {
            cancelSendProgress()
        }
    }

    /**
     * Throws UninitializedPropertyAccessException before lazyLoadData has created the presenter;
     * presenterOrNull avoids that.
     */
    fun getPresenter(): DialPresenter = presenter
    @JvmField
    var sendProgress = 0
    /**
     * Created only in lazyLoadData, and only while the user is logged in.
     */
    private lateinit var presenter: WatchfaceDialPresenter
    /**
     * Turns true on the first CONNECTION_SUCCESS after the presenter exists, so a reconnect
     * refetches the list at most once per fragment instance.
     */
    var requested: Boolean = false

    /**
     * Builds a fresh DialAdapter over dialList and attaches it. initView calls it for device types
     * with no own adapter, and onDialListReceived calls it for every non-setup list.
     */
    fun initDialAdapter() {
        dialAdapter = DialAdapter(R.layout.item_watch_dial, dialList)
        dialAdapter?.openLoadAnimation(1)
        dialAdapter?.setOnItemChildClickListener(DialActionListener(this, 3))
        getMBind().dialRecyclerView.adapter = dialAdapter
    }

    /**
     * The download listener proxy compares this with each running task's entity id before it
     * touches the timeout.
     */
    val downloadTaskId: Long = -1L

    val serverHttpUtil = UiServerHttpUtil()
    /**
     * Matched in onActivityResult to recognise the firmware file picker result.
     */
    val pickFileRequestCode = 1

    /**
     * Hides topLayout, so callers that want it visible call updateViewVisibility afterwards;
     * onDialListReceived and the list events do exactly that.
     */
    fun showDialContent() {
        getMBind().topLayout.visibility = View.GONE
        getMBind().refreshLayout.visibility = View.VISIBLE
    }

    /**
     * Recreated on DIAL_SEND_START when null, and cancelled and nulled when a send ends and in
     * onDestroyView.
     */
    var sendTimer: Timer? = Timer()
    override fun getLayoutId(): Int = R.layout.fragment_clock_face

    override fun initInjector() {}

    val dialCache = HashMap<String, ArrayList<LocalDialModel>>()

    /**
     * Carries the 30-second timeout with DialActionListener code 4 during downloads and push
     * progress; it is cancelled with the progress dialog and in onDestroyView.
     */
    val timeoutHandler = MultiTaskHolder(7)

    /**
     * Forwards only positive values to the button. For example, 0 is logged and dropped, while 37
     * moves the button to 37.
     */
    fun updateDownloadProgress(progress: Int) {
        LogUtils.log("\u8868\u76d8\u63a8\u9001\u8fdb\u5ea6 updateBtn " + progress)
        if (progress > 0) {
            downloadButton?.setProgress(progress)
        }
    }


    /**
     * Applies the navigation theme colors, sets up pull-to-refresh and the push confirm dialog,
     * wires the buttons, and attaches the adapter that fits the device type.
     */
    override fun initView() {
        getMBind().statusBarView.visibility = View.GONE
        if (getnavImageColor1() != "") {
            if (getThemeColor()?.getThemeName() != "white") {
                val color = getnavImageColor1()
                getMBind().backButton.setColorFilter(
                    if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE
                )
            }
        }
        if (getNavBackColor1() != "") {
            getMBind().refreshHeader.setBackgroundColor(AppUtils2.parseColorOrWhite(getNavBackColor1()))
            if (getThemeColor()?.getThemeName() != "white") {
                getMBind().statusBarView.setBackgroundColor(AppUtils2.parseColorOrWhite(getNavBackColor1()))
            }
            getMBind().toolbarLayout.setBackgroundColor(AppUtils2.parseColorOrWhite(getNavBackColor1()))
            // Two package names on the white theme use the colorPrimary resource for the title;
            // every other case takes the navigation text color.
            val darkThemeMatch = (packageName == "com.dradanor.silvercrestwatch" && getThemeColor()?.getThemeName() == "white") || (packageName == "com.dradanor.crivitwatch" && getThemeColor()?.getThemeName() == "white")
            if (darkThemeMatch) {
                var textColor = R.color.colorPrimary
                // Resolves the color through AppContextProvider first and retries with the
                // application context if that throws.
                try {
                    textColor = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), textColor)
                } catch (e: Exception) {
                    LogUtils.log("getColor Exception :" + e.message)
                    textColor = ContextCompat.getColor(OSportApplication.getAppContext(), textColor)
                }
                getMBind().titleText.setTextColor(textColor)
            } else {
                getMBind().titleText.setTextColor(AppUtils2.parseColorOrWhite(getnavTextColor1()))
            }
            // The list background and logo are set only when a navigation background color is
            // configured.
            setBackgroundColorAndLogo(getMBind().dialRecyclerView, null, R.drawable.bg_color_logo_2)
        }
        // Needed for onGetEvent to receive anything; onDestroyView unregisters.
        registerEventBus(this)
        getMBind().refreshLayout.setEnableLoadMore(false)
        getMBind().refreshLayout.setOnRefreshListener(DialActionListener(this, 1))
        // Ends the initial refresh animation after a 3000 ms delay.
        getMBind().refreshLayout.finishRefresh(3000)
        val resources = OSportApplication.getAppContext().resources
        // The resource text is wrapped in single quotes so SimpleDateFormat prints it literally; a
        // label "Last update" shows as "Last update 05-03 14:20".
        getMBind().refreshHeader.setTimeFormat(SimpleDateFormat("'" + resources.getString(R.string.refresh_last_update) + "' dd-MM HH:mm", Locale.getDefault()))
        var confirmDialog1 = getDialog(resources.getString(R.string.reminder), OSportApplication.getAppContext().resources.getString(R.string.push_watchface_pop_message))
        confirmDialog1 = confirmDialog1.setNegtive_2(OSportApplication.getAppContext().resources.getString(R.string.picture_cancel))
        // Stored with a cancel and an ok button for later use when confirming a dial push.
        confirmDialog = confirmDialog1.setPositive_2(OSportApplication.getAppContext().resources.getString(R.string.ok))
        val currentActivity = activity
        if (currentActivity != null) {
            // The back button appears only when the hosting activity's class name equals
            // ClockFaceActivity's.
            if (currentActivity::class.qualifiedName.equals(ClockFaceActivity::class.qualifiedName, false)) {
                getMBind().backButton.visibility = View.VISIBLE
            }
        }
        updateViewVisibility()
        getMBind().titleText.text = getString(R.string.main_clock_face)
        getMBind().contentLayout.setOnClickListener { }
        getMBind().backButton.setOnClickListener(DialClickListener(this, 0))
        getMBind().addButton.setOnClickListener(DialClickListener(this, 1))
        getMBind().dialRecyclerView.layoutManager = DialGridLayoutManager(this, activity)
        // CRP starts with an empty adapter that is filled from crpList after DIAL_CRP_LIST
        // arrives. Only the CRP and EVMERO adapters page with load-more.
        when (WelcomeHelper.getDeviceType()) {
            "DEVICE_FITCLOUD" -> {
                fitCloudAdapter = FitCloudDialAdapter(R.layout.item_watch_dial, fitCloudList)
                fitCloudAdapter?.openLoadAnimation(1)
                // Each adapter passes its own DialActionListener code, which selects the handler
                // for that adapter's item clicks.
                fitCloudAdapter?.setOnItemChildClickListener(DialActionListener(this, 7))
                getMBind().dialRecyclerView.adapter = fitCloudAdapter
            }
            "DEVICE_CRP" -> {
                crpAdapter = CRPDialAdapter(R.layout.item_watch_dial, ArrayList())
                crpAdapter?.openLoadAnimation(1)
                crpAdapter?.setEnableLoadMore(true)
                crpAdapter?.setOnLoadMoreListener(DialActionListener(this, 5), getMBind().dialRecyclerView)
                crpAdapter?.setOnItemChildClickListener(DialActionListener(this, 6))
                getMBind().dialRecyclerView.adapter = crpAdapter
            }
            "DEVICE_EVMERO" -> {
                evmeroAdapter = EVMERODialAdapter(R.layout.item_watch_dial, evmeroList)
                evmeroAdapter?.openLoadAnimation(1)
                evmeroAdapter?.setEnableLoadMore(true)
                evmeroAdapter?.setOnLoadMoreListener(DialActionListener(this, 8), getMBind().dialRecyclerView)
                evmeroAdapter?.setOnItemChildClickListener(DialActionListener(this, 0))
                getMBind().dialRecyclerView.adapter = evmeroAdapter
            }
            else -> {
                initDialAdapter()
            }
        }
    }

    override fun onRequestFinished() {
        showDialContent()
    }

    /**
     * Creates the presenter at most once and asks it for the dial list. While logged out nothing
     * happens, and a later UPDATE_TYPE_DIAL event retries.
     */
    override fun lazyLoadData() {
        if (!::presenter.isInitialized) {
            if (DeviceManager2.userManager.isLoggedIn()) {
                presenter = WatchfaceDialPresenter()
                (getPresenter() as WatchfaceDialPresenter).view = this
                (getPresenter() as WatchfaceDialPresenter).fetchDialList()
            }
        }
    }

    override fun viewResume() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // -1 is Activity.RESULT_OK; cancelled picks and other request codes are ignored.
        if (requestCode == pickFileRequestCode && resultCode == -1) {
            val data = intent?.data
            if (data != null) {
                val path = FileUtils.getFilePath(OSportApplication.getAppContext(), data)
                LogUtils.log("filepath  " + path)
                if (path != null) {
                    // Only .zip and .bin files reach the firmware dialog; a path such as notes.txt
                    // shows the wrong-file alert instead.
                    if (!path.endsWith(".zip") && !path.endsWith(".bin")) {
                        showAlert(getString(R.string.select_file_file), false, R.mipmap.settings_firmware, true)
                    } else {
                        val updateDialog = getDialog(getString(R.string.settings_firmware), getString(R.string.firmware_find_new_version))
                        updateDialog.setOnClickBottomListener_2(FirmwareDialogListener(updateDialog, path))
                        updateDialog.show(getParentFragmentManager(), "showUpdateDialog")
                    }
                }
            }
        }
    }

    override fun showFitCloudDial(dialData: DialFitCloudBean) {
        // Does nothing if the fragment is no longer attached to an activity.
        getActivity()?.runOnUiThread(TaskDispatcher(25, this, dialData))
    }

    /**
     * Returns early when logged out, leaving both views as they were. It shows the add button for
     * FUNDO, FITCLOUD, CRP and EVMERO, and for OPLAYER only when the background-switch flag is
     * set, since && binds before ||. It never hides the button again.
     */
    fun updateViewVisibility() {
        if (!DeviceManager2.userManager.isLoggedIn()) return
        getMBind().topLayout.visibility = View.VISIBLE
        val typeDevice = WelcomeHelper.getDeviceType()
        val isBg = SpUtils.getBoolean("device_support_bg_switch", false)
        if (typeDevice == "DEVICE_FUNDO" ||
                typeDevice == "DEVICE_OPLAYER" && isBg ||
                typeDevice == "DEVICE_FITCLOUD" ||
                typeDevice == "DEVICE_CRP" ||
                typeDevice == "DEVICE_EVMERO") {
            getMBind().addButton.visibility = View.VISIBLE
        }
    }

    override fun onStop() {
        super.onStop()
        LogUtils.log("Aria unRegister")
    }

    /**
     * Ends the refresh and shows the content first. A setup list then goes to the setup coroutine;
     * any other list gets a rebuilt DialAdapter before the refresh coroutine runs with the device
     * type.
     */
    override fun onDialListReceived(list: ArrayList<Any>, isSetup: Boolean) {
        getMBind().refreshLayout.finishRefresh()
        showDialContent()
        updateViewVisibility()
        if (isSetup) {
            lifecycle.coroutineScope.launch { MassiveDialSetupCoroutine(list as List<LocalDialModel>) }
        } else {
            initDialAdapter()
            lifecycle.coroutineScope.launch { MassiveDialRefreshCoroutine(WelcomeHelper.getDeviceType(), list as List<LocalDialModel>) }
        }
    }

    /**
     * Stops event delivery and both timers before the binding goes away, so no timeout or timer
     * task works on dead views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
        timeoutHandler.cancelTimer()
        sendTimer?.cancel()
        sendTimer = null
    }

    /**
     * Stops and unregisters this fragment's Aria downloads and drops the presenter's view
     * reference, so later presenter results do not reach a detached fragment.
     */
    override fun onDetach() {
        super.onDetach()
        Aria.download(this).stopAllTask()
        Aria.download(this).unRegister()
        if (::presenter.isInitialized) {
            (getPresenter() as WatchfaceDialPresenter).view = null
        }
    }

    /**
     * Events arrive on the main thread, so every branch updates views directly.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        val payload = event.payload
        when (event.type) {
            "DIAL_CRP_LIST" -> {
                showDialContent()
                updateViewVisibility()
                crpList = payload as MutableList<CRPWatchFaceStoreInfo.WatchFaceBean>
                getMBind().dialRecyclerView.post(DialPostRunnable(this, 0))
            }
            "dial_new_crp_list_return" -> {
                // The payload is the dial file url and goes straight into downloadDial.
                downloadDial(payload as String)
            }
            "DIAL_EVMERO_LIST" -> {
                showDialContent()
                updateViewVisibility()
                val list = payload as List<TUiTheme>
                evmeroList.clear()
                evmeroList.addAll(list)
                evmeroAdapter?.setNewData(evmeroList)
                // Refers to the same list as evmeroList, not a copy. Once it is non-null, the
                // server-dial request below is skipped.
                evmeroDialList = evmeroList
                LogUtils.log("evmero \u8868\u76d8\u63a5\u6536 ${evmeroAdapter?.data?.size}++${evmeroList.size}++${list.size}")
            }
            "DIAL_GET_LIST_ERROR" -> {
                getMBind().refreshLayout.finishRefresh()
                // After a failed list request, DialPostRunnable code 3 runs two seconds later on
                // the main looper.
                Handler(Looper.getMainLooper()).postDelayed(DialPostRunnable(this, 3), 2000L)
            }
            "UPDATE_TYPE_DIAL" ->{
                // Has no effect once the presenter exists, because lazyLoadData creates it only
                // once.
                lazyLoadData()
            }
            "DIAL_SEND_START" -> {
                LogUtils.log("\u8868\u76d8\u63a8\u9001\u5f00\u59cb")

                val timerTask = ClockFaceTimerTask(this, 0)
                if(sendTimer == null){
                    sendTimer = Timer()
                }
                // First run after 5 s, then every 5 s. A second start before the end adds another
                // task to the same timer.
                sendTimer?.schedule(timerTask, 5000L, 5000L)
                (activity as? MainActivity)?.touchEnabled = false
            }
            "DIAL_SEND_END" -> {
                // The payload is a Boolean success flag. Success records the push time and shows
                // the success toast. Either way the views are reset, touch is re-enabled,
                // sendTimer is cancelled and a sticky update string is posted.
                cancelSendProgress()
                sending = false
                LogUtils.log("\u8868\u76d8\u63a8\u9001\u7ed3\u675f " + payload)
                if (payload as Boolean) {
                    createDialDateRecord(2)
                    showToast(getString(R.string.watchface_update_success))
                } else {
                    showToast(getString(R.string.watchpusherror))
                }
                resetDownloadView()
                // The extra delayed step runs only when a non-zero dial version is stored.
                if (SpUtils.getInt("oplayer_device_dial_version", 0) != 0) {
                    Handler(Looper.getMainLooper()).postDelayed(com.huawei.hms.locationSdk.WatchDelayedStep(4), 500L)
                }
                (activity as? MainActivity)?.touchEnabled = true
                sendTimer?.cancel()
                sendTimer = null
                org.greenrobot.eventbus.EventBus.getDefault().postSticky("dial_fixed_dial_update")
            }
            "DIAL_SEND_PROGRESS" -> {
                val intValue = payload as Int
                LogUtils.log("\u8868\u76d8\u63a8\u9001\u8fdb\u5ea6  1 " + intValue)
                // Values of 100 and above are reported with an offset of 100
                val progress = intValue.let { value ->
                    if (value >= 100) {
                        // For example, 150 becomes 50 and 100 becomes 0, which the button then
                        // ignores.
                        value - 100
                    } else {
                        value
                    }
                }
                LogUtils.log("\u8868\u76d8\u63a8\u9001\u8fdb\u5ea6 " + progress)
                sendProgress = progress
                updateDownloadProgress(progress)
                progressView?.setProgress(progress, "$progress%")
                // Every progress event re-arms the 30-second timeout, so it only fires after 30
                // seconds with no progress.
                timeoutHandler.scheduleTimer(30000L, DialActionListener(this, 4))
            }
            "CONNECTION_SUCCESS" -> {
                LogUtils.log("\u8fde\u63a5\u6210\u529f  " + DeviceManager2.syncManager.connectedName() + " ")
                // Without a presenter nothing is fetched here; lazyLoadData covers that case.
                if (::presenter.isInitialized) {
                    LogUtils.log("isRequestisRequest=" + requested)
                    if (!requested) {
                        requested = true
                        (getPresenter() as WatchfaceDialPresenter).fetchDialList()
                    }
                }
            }
            "BLUETOOTH_MESSAGE" -> {
                LogUtils.log("\u84dd\u7259\u8fde\u63a5\u6d88\u606f")
                if (payload == "CONNECTION_FAILED" || payload == "CONNECTION_FAILED_RECONNECT") {
                    LogUtils.log("--- \u624b\u8868\u84dd\u7259\u65ad\u5f00\u8fde\u63a5  false")
                    if (sending) {
                        // This same subscriber then handles the posted DIAL_SEND_END with false,
                        // which resets the views and shows the failure toast.
                        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("DIAL_SEND_END", false))
                    }
                    // Only the default adapter's list is cleared on disconnect; the CRP, EVMERO
                    // and FITCLOUD lists keep their data.
                    dialList.clear()
                    dialAdapter?.notifyDataSetChanged()
                }
            }
            "bluetooth_enabled_change" -> {
                // A toggle during a push counts as a failure; in every case the download views are
                // reset.
                if (sending) {
                    showToast(getString(R.string.watchpusherror))
                }
                sending = false
                resetDownloadView()
            }
            "event_basic_information_about_server_dial" -> {
                val map = payload as HashMap<String, Any>
                deviceNumber = map["deviceNumber"].toString()
                deviceTestVersion = map["deviceTestVersion"].toString()
                // Server dials are requested only while no EVMERO list has been received.
                if(evmeroDialList!= null){
                    LogUtils.log("\u670d\u52a1\u5668\u8868\u76d8\u5df2\u52a0\u8f7disSupport2=")
                }else{
                    val tranType = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getAppContext()).bigTranType
                    val versionUi = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getAppContext()).watchuiServer
                    val isCommonSupport = tranType == 2 && versionUi > 0
                    LogUtils.log("\u652f\u6301\u670d\u52a1\u5668\u8868\u76d8isSupport=$isCommonSupport ++${tranType}++$versionUi")
                    val updateUtil = UiUpdateUtil.getInstance()
                    // The util is initialised before isSupportChangeServerUi is asked.
                    updateUtil.init(OSportApplication.getAppContext())
                    val isSupportChangeServerUi = updateUtil.isSupportChangeServerUi()
                    if (isSupportChangeServerUi) {
                        LogUtils.log("\u652f\u6301\u670d\u52a1\u5668\u8868\u76d8")
                    } else {
                        LogUtils.log("\u4e0d\u652f\u6301\u670d\u52a1\u5668\u8868\u76d8")
                    }
                    val isSupportChange = isSupportChangeServerUi
                    LogUtils.log("\u83b7\u53d6\u57fa\u672c\u4fe1\u606f=" + isSupportChange)
                    if (isSupportChange) {
                        // The server watch UI info comes back to DialActionListener with code 2.
                        UiUpdateUtil.getInstance().getServerWatchUiInfo(DialActionListener(this, 2))
                        LogUtils.log("\u83b7\u53d6\u57fa\u672c\u4fe1\u606f$")
                    }
                }

            }
        }
    }


    /** The presenter, or null before lazyLoadData made it. */
    fun presenterOrNull(): DialPresenter? = if (::presenter.isInitialized) presenter else null

    /** Stores when a dial push ended (kind 2: pushed to the watch), as "dial_push_time_<kind>". */
    fun createDialDateRecord(kind: Int) {
        // Stored as whole seconds since the epoch; for example, 1234567 ms is written as 1234.
        SpUtils.put(System.currentTimeMillis() / 1000, "dial_push_time_$kind")
    }
    /** Ends the pull-to-refresh animation. */
    fun stopLoadingAnimation() {
        getMBind().refreshLayout.finishRefresh()
    }

    /** Closes the progress dialog if it shows. */
    fun hideLoadingDialog() {
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /** The dial categories' names, in first-seen order (the grouper fills them with dialCache). */
    val pendingList = ArrayList<String>()
}
