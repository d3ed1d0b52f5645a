/*
 * Wraps one target object and an integer kind in a single Runnable, and run() casts the target
 * according to the kind and performs one of thirty branches (kinds 0 to 28 plus a default). The
 * branches cover BLE firmware transfer over two protocols, flash-session step queuing, GATT
 * connection and service discovery with a device auth request, network-type change notification,
 * reference-queue draining, in-app message window display, measurement backgrounding and
 * upload-controller setup, and small UI or adapter callbacks. Larger branches live in private
 * helpers that run() calls. The firmware branch coordinates with other threads only through static
 * BleOtaFlags fields that it polls and resets, and its executor's timer is cancelled on abort.
 */
package app.task

import android.app.Activity
import android.content.ComponentName
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Message
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.Utils
import callbacks.HttpCallback
import com.google.common.base.Preconditions
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.n_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvelio.fundo.WatchFace.k_2
import com.obvelio.fundo.WatchFace.o_2
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout
import com.google.firebase.perf.metrics.AppStartTrace
import com.huawei.location.lite.common.util.filedownload.DownloadFileParam
import com.dradanor.orunningplus.view.ErrorReporter
import com.suke.widget.SwitchButton
import com.sxr.sdk.ble.keepfit.service.BluetoothLeService
import com.sxr.sdk.ble.keepfit.service.Ota
import com.tapadoo.alerter.Alert
import deferred.DeferredAction
import download.DownloadTask
import app.ble2.BleHelper
import fiam.FiamTask
import fiamactions.DismissAction
import inappmessaging.DisplayLog as FiamLogger
import fiamdisplay.FiamWindowManager
import fiamdisplay.SlideAnimationListener
import fiamdisplay.SwipeTouchListener
import fiamdisplay.WindowSwipeTouchListener
import fiamlayout.ModalLayoutBinding
import flashbase.FlashStep
import flashbase.StageSet
import flashcommands.ComparePartitionStep
import flashcommands.ErasePartitionStep
import flashcommands.GetEraseStatusStep
import flashcommands.HandshakeStep
import flashcommands.WriteFlashStep
import flasher.FlashSession
import flasher.SessionHolder
import flashrole.FlashRole
import flashsteps.CheckIntegrityStep
import flashsteps.ConnectStep
import flashsteps.ControlStep
import flashsteps.RoleStep
import g15.G15MessageSender
import app.ble.DeviceConnectTask as DeviceGattTask
import app.realm.RealmUtils
import app.ble2.GattUuids
import keepfit.DiscoverServicesTask
import keepfitutil.DeviceInfo
import keepfitutil.SdkHelper
import hmslog.HmsLog as LocationLog
import measurement.ActivityTracker
import app.tasks.BackgroundEvent
import measurement.ConnectionTask
import measurement.ControllerOptions
import measurement.MeasurementCore
import measurement.MeasurementDatabase
import measurement.MeasurementFlags
import measurement.MeasurementServiceConnection
import measurement.NetworkMonitor
import measurement.ServiceConnectionTask
import measurement.ServiceTask
import measurement.UploadAlarm
import measurement.UploadController
import measurement.UploadHelper
import measurement.UploadPreferences
import measurement.UploadRunner
import measurement.UploadValidator
import org.json.JSONObject
import otastate.OtaCallback
import otastate.OtaStatus
import prefs.PreferenceStore
import refcache.ReferenceTracker
import refentry.WeakEntry
import app.dispatch2.SdmDownloadCallback
import sdm.SdmDownloadListener
import sdm.SdmFileManager
import sdmpaths.SdmPaths
import switchstate.SwitchViewState
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Arrays
import java.util.Timer

/**
 * Each branch of run() casts target without checking, so the kind passed here must match the
 * target's runtime class or run() fails with ClassCastException. Any kind outside 0 to 28,
 * including 29 from the controller constructor, reaches the default branch, which treats target as
 * an UploadController.
 */
class TaskRunnable(val target: Any?, val kind: Int) : Runnable {

    /**
     * Fixes kind 25, so run() calls updateUploadSchedule on the runner's controller. The boolean
     * is never read; it only gives this overload its own signature.
     */
    constructor(runner: UploadRunner, unused: Boolean) : this(runner, 25)

    /**
     * Fixes kind 26, which makes run() call handleServiceDisconnected on this connection's client.
     */
    constructor(connection: MeasurementServiceConnection) : this(connection, 26)

    /**
     * Fixes kind 29, which falls into run()'s default branch and builds the controller's upload
     * components. The options argument is not stored or read.
     */
    constructor(controller: UploadController, options: ControllerOptions) : this(controller, 29)

    /**
     * Queues the full flash pipeline only when the session holds an image, and starts the session
     * only after every step is queued. If image is null, nothing is reset, queued or started. The
     * queue order is connect, handshake 1, role, handshake 2, erase status, compare, control 512,
     * erase, control 513, control 528, write, integrity check, control 529, and then the first
     * handshake step again.
     */
    private fun startFlashing() {
        val session = target as FlashSession
        val image = session.image
        if (image != null) {
            val config = session.config
            // busy is cleared both before and after the config is reapplied. mode is copied out of
            // the config so the session field and config.mode agree before any step runs.
            session.busy = false
            session.config = config
            session.mode = config.mode
            // packetSize is a static field on FlashStep, so setting it here changes it for every
            // step instance, including steps of any other session.
            FlashStep.packetSize = config.packetSize
            // Gives the session a fresh stream that starts at the first byte of the image, so a
            // repeated call begins the image from offset zero. reset() runs after the stream is
            // set.
            session.input = ByteArrayInputStream(image)
            session.busy = false
            session.reset()
            session.steps.offer(ConnectStep(session, false))
            val handshake = HandshakeStep(session, 1)
            session.steps.offer(handshake)
            session.steps.offer(RoleStep(session, FlashRole.AGENT.code(), 1))
            session.steps.offer(HandshakeStep(session, 2))
            // Each command step gets its name, command, response length and order set explicitly
            // right after construction. The order values (9, 10, 7, 8, 5) do not follow queue
            // position, and the numeric prefixes in the names are separate from them.
            val eraseStatus = GetEraseStatusStep(session)
            eraseStatus.startOffset = 0
            eraseStatus.endOffset = 0
            eraseStatus.eraseStatus = 0
            eraseStatus.name = "12_GetEraseStatus"
            eraseStatus.command = 1075
            eraseStatus.responseLength = 93
            eraseStatus.order = 9
            val compare = ComparePartitionStep(session)
            compare.startOffset = 0
            compare.endOffset = 0
            compare.name = "13_ComparePartition"
            compare.command = 1073
            compare.responseLength = 93
            compare.order = 10
            val control512 = ControlStep(session, 512)
            val erase = ErasePartitionStep(session)
            erase.startOffset = 0
            erase.endOffset = 0
            erase.name = "14_ErasePartition"
            erase.command = 1028
            erase.responseLength = 93
            erase.order = 7
            erase.retryCount = 3
            // These counters are static, so clearing them here keeps counts from an earlier flash
            // from carrying into this one.
            ErasePartitionStep.erasedCount = 0
            ErasePartitionStep.failedCount = 0
            val control513 = ControlStep(session, 513)
            val control528 = ControlStep(session, 528)
            val write = WriteFlashStep(session)
            write.startOffset = 0
            write.endOffset = 0
            write.name = "15_WriteFlash"
            write.command = 1026
            write.responseLength = 91
            write.order = 8
            write.retryCount = 3
            // writtenCount is static as well and is zeroed for the same reason before this
            // session's write step runs.
            WriteFlashStep.writtenCount = 0
            val integrity: FlashStep = CheckIntegrityStep(session)
            integrity.name = "00_CheckIntegrity"
            integrity.command = 7169
            integrity.responseLength = 91
            integrity.order = 5
            val control529 = ControlStep(session, 529)
            // Followers are registered per stage set. Erase status gets compare under
            // Compare_stages, and compare, control 512 and erase under CompareErase_stages.
            // Compare gets control 512 and erase under Erase_stages, and those two plus control
            // 513, control 528 and write under All_stages.
            eraseStatus.addFollower(StageSet.Compare_stages, compare)
            val compareErase = StageSet.CompareErase_stages
            eraseStatus.addFollower(compareErase, compare)
            eraseStatus.addFollower(compareErase, control512)
            eraseStatus.addFollower(compareErase, erase)
            val eraseStages = StageSet.Erase_stages
            compare.addFollower(eraseStages, control512)
            compare.addFollower(eraseStages, erase)
            val allStages = StageSet.All_stages
            compare.addFollower(allStages, control512)
            compare.addFollower(allStages, erase)
            compare.addFollower(allStages, control513)
            compare.addFollower(allStages, control528)
            compare.addFollower(allStages, write)
            // The step instances are the same objects that were given followers above, so the
            // queue and the follower links refer to identical steps.
            session.steps.offer(eraseStatus)
            session.steps.offer(compare)
            session.steps.offer(control512)
            session.steps.offer(erase)
            session.steps.offer(control513)
            session.steps.offer(control528)
            session.steps.offer(write)
            session.steps.offer(integrity)
            session.steps.offer(control529)
            // The handshake instance offered after the connect step is offered a second time here,
            // so one object sits in the queue twice.
            session.steps.offer(handshake)
            // start is called only after the queue is complete, so the session never begins with a
            // partial step list.
            session.start()
        }
    }

    /**
     * Marks the service's J0 and K0 flags, initialises the characteristic for the main service
     * UUID and for each UUID in X, and then either skips the device auth request or posts it. Only
     * the main UUID's result decides whether the connect error is logged; results for the UUIDs in
     * X are ignored.
     */
    private fun discoverServices() {
        val task = target as DiscoverServicesTask
        val runningService = task.service as BluetoothLeService
        runningService.D("discoveryServicesDelayRunnable running")
        val service = task.service as BluetoothLeService
        service.J0 = true
        service.K0 = false
        service.D("service initCharacteristic.")
        val connected = service.p(GattUuids.serviceUuid)
        val uuids = service.X
        for (uuid in uuids) {
            service.p(uuid)
        }
        if (!connected) {
            service.C("connect charactistic error.")
        }
        service.j(2)
        val deviceName = service.h_2
        val mac = service.g_3
        var phoneOs = ""
        // Both keys are built from the MAC, so every device keeps its own auth flag and expiry.
        // The stored expiry is pushed back by 86,400,000 ms (24 hours). For example, a stored
        // value of 1,000 gives an expireTime of 86,401,000, and the default of 0 gives 86,400,000.
        val authFlag = SdkHelper.get(android.support.v4.media.e.j("DEVICE_AUTH_FLAG", mac), 0) as Int
        val expireTime = (SdkHelper.get(android.support.v4.media.e.j("DEVICE_AUTH_EXPIRE", mac), 0L) as Long) + 86400000L
        service.E(mac + " auth_flag " + authFlag + ", compare " + System.currentTimeMillis() + ", expire time : " + expireTime)
        // The request is skipped only when the stored flag is 0 and the current time is still
        // before expireTime. In that case the auth callback, if one is set, receives service.w
        // directly. An exception thrown by the callback is reported and not rethrown.
        if (authFlag == 0 && System.currentTimeMillis() < expireTime) {
            service.E(mac + " cancel auth device request while before expire time : " + expireTime)
            try {
                val callback = service.p
                if (callback != null) {
                    callback.onAuthResult(service.w)
                }
            } catch (e: Exception) {
                ErrorReporter.report(e, StringBuilder("authDevice exception: "), service)
            }
        } else {
            // The request carries action_cmd, seq_id set to the current milliseconds as a string,
            // version, and a body with the MAC, the URL-encoded device name, and phone id, name
            // and OS. If building the JSON throws, the error is reported and the partly filled
            // request is still posted below.
            val request = JSONObject()
            try {
                request.put("action_cmd", "gear_auth")
                request.put("seq_id", System.currentTimeMillis().toString())
                request.put("version", "1.0")
                val body = JSONObject()
                body.put("", "")
                body.put("mac_id", mac)
                body.put("device_name", Uri.encode(deviceName))
                body.put("", service.t)
                body.put("phone_id", DeviceInfo.phoneId())
                body.put("phone_name", DeviceInfo.phoneName())
                try {
                    // If encoding throws, phoneOs keeps the value it was declared with, and the
                    // body is still sent with that value.
                    phoneOs = URLEncoder.encode(String.format("", "Android", Build.VERSION.RELEASE), "utf-8")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                body.put("phone_os", phoneOs)
                request.put("body", body)
            } catch (e: Exception) {
                ErrorReporter.report(e, StringBuilder("authDevice exception: "), service)
            }
            service.E("gear_auth url http://api.gearcenter.example:8081/gearcenter")
            service.E("gear_auth req " + request.toString())
            // The post is asynchronous. Its result goes to an HttpCallback built with kind 8, the
            // service and the MAC, so nothing here waits for the reply.
            SdkHelper.post("http://api.gearcenter.example:8081/gearcenter", request, HttpCallback(8, service, mac, false))
        }
    }

    /**
     * Blocks on the tracker's reference queue and passes each dequeued entry to cleanUp, one at a
     * time. remove() waits without a timeout, so the loop has no normal exit. Only an
     * InterruptedException ends it, so it needs a thread of its own. Any other exception, such as
     * a failed cast to WeakEntry, propagates out of run().
     */
    private fun drainReferenceQueue() {
        val tracker = target as ReferenceTracker
        while (true) {
            try {
                while (true) {
                    tracker.cleanUp((tracker.referenceQueue as ReferenceQueue<*>).remove() as WeakEntry)
                }
            } catch (e: InterruptedException) {
                // Interrupting sets the thread's interrupt status again before returning, so code
                // further up the same thread can still see that it was interrupted.
                Thread.currentThread().interrupt()
                return
            }
        }
    }

    /**
     * Opens a new GATT connection with autoConnect false and keeps at most one connection in
     * RealmUtils.gatt. A different previous connection is disconnected and closed before it is
     * replaced. If connectGatt returned the same object, that object is not touched.
     */
    private fun connectGatt() {
        val task = target as DeviceGattTask
        val gatt = task.device.connectGatt(task.service, false, task.connector, 2)
        Log.i("DeviceGattTask", "gatt connect SDK_INT >= 23")
        Log.i("DeviceGattTask", "gatt connect")
        val previous = RealmUtils.gatt
        if (previous != null && gatt !== previous) {
            previous.disconnect()
            // At this point RealmUtils.gatt still holds the previous connection, because the new
            // one is assigned only on the next line.
            RealmUtils.gatt?.close()
        }
        RealmUtils.gatt = gatt
    }

    /**
     * The cast only checks that target is an OtaCallback and throws if it is not. The reset itself
     * is a static call that does not use target.
     */
    private fun resetOtaStatus() {
        target as OtaCallback
        OtaStatus.reset()
    }

    /**
     * r is set only while i is still null. Once i has a value, this runnable changes nothing.
     */
    private fun markStartTrace() {
        val trace = target as AppStartTrace
        if (trace.i == null) {
            trace.r = true
        }
    }

    /**
     * Shows the task's message view as a window unless the current one is still shown, and only
     * while the activity is neither finishing nor destroyed. The animation block at the end runs
     * whether or not a window was added during this call.
     */
    private fun showFiam() {
        val task = target as FiamTask
        val windowManager = task.display.windowManager
        val current = windowManager.current
        // With no current binding, active is false. Otherwise the decision follows isShown on the
        // root view returned by s().
        val active = if (current == null) false else current.s().isShown
        val binding = task.binding
        if (active) {
            FiamLogger.logd("Fiam already active. Cannot show new Fiam.")
        } else {
            val activity = task.activity
            if (!activity.isFinishing && !activity.isDestroyed) {
                val config = binding.m()
                // Width, height and flags come from the binding's config. The window type and
                // pixel format are fixed values.
                val params = WindowManager.LayoutParams(config.windowWidth, config.windowHeight,
                    1003, config.windowFlags, -3)
                val insets = FiamWindowManager.getInsets(activity)
                // The mask 0x30 keeps only the vertical bits of gravity. For gravity 49, 49 and
                // 0x30 gives 48, so y is set to the top inset. For gravity 17 the result is 16,
                // and y stays 0.
                if ((config.gravity and 0x30) == 48) {
                    params.y = insets.top
                }
                // windowAnimations is set to 0, so no window animation resource applies. Any
                // movement comes from the view animator further down.
                params.dimAmount = 0.3f
                params.gravity = config.gravity
                params.windowAnimations = 0
                val systemService = activity.getSystemService("window") as WindowManager
                // The window manager is taken from the activity by the service name "window", so
                // the view is added to that activity's window.
                systemService.addView(binding.s(), params)
                val screenInsets = FiamWindowManager.getInsets(activity)
                FiamLogger.logdPair("Inset (top, bottom)", screenInsets.top, screenInsets.bottom)
                FiamLogger.logdPair("Inset (left, right)", screenInsets.left, screenInsets.right)
                if (binding is ModalLayoutBinding) {
                    val dismiss = DismissAction(binding, 12)
                    // When the config width is -1, the plain SwipeTouchListener is used. Any other
                    // width uses WindowSwipeTouchListener, which also receives the layout params,
                    // the window manager and the binding. Both listeners receive the same
                    // DismissAction.
                    val touchListener: SwipeTouchListener = if (config.windowWidth == -1) {
                        SwipeTouchListener(binding.n(), dismiss)
                    } else {
                        WindowSwipeTouchListener(binding.n(), dismiss, params, systemService, binding)
                    }
                    binding.n().setOnTouchListener(touchListener)
                }
                // current is recorded only after addView succeeds, so a later call sees this
                // message as active while its view is shown.
                windowManager.current = binding
            } else {
                FiamLogger.logd("Activity is finishing or does not have valid window token. Cannot show FIAM.")
            }
        }
        // The view starts fully transparent and is measured with -2 specs before it is moved. For
        // a measured height of 200, it is translated to (0, -200) over 1 ms, and
        // SlideAnimationListener gets the view and the display's callbacks when that ends.
        if (binding.m().animate) {
            val display = task.display
            val group = binding.s()
            group.alpha = 0.0f
            group.measure(-2, -2)
            // Starts the message just above its final position so it can slide in
            val point = Point(0, group.measuredHeight * -1)
            group.animate().translationX(point.x.toFloat()).translationY(point.y.toFloat()).setDuration(1L)
                .setListener(SlideAnimationListener(group, display.callbacks))
        }
    }

    private fun runDeferred() {
        (target as DeferredAction).owner.execute()
    }

    /**
     * The host activity is read from the static holder c. If c or the value it returns is null,
     * decorView is null and the alert view b_3 is never added.
     */
    private fun showAlert() {
        val alerter = target as io.ktor.client.plugins.logging.MultiModeHolder
        val decorView = io.ktor.client.plugins.logging.MultiModeHolder.c?.get()?.let {
            (it as Activity).window.decorView as ViewGroup
        }
        decorView?.addView(alerter.b_3 as Alert)
    }

    private fun updateUploadSchedule() {
        (target as UploadRunner).controller.updateUploadSchedule()
    }

    private fun reconnectMeasurementService() {
        val client = (target as MeasurementServiceConnection).client
        // Builds a ComponentName from the core's context and a fixed service class name, and
        // passes it to handleServiceDisconnected as if that service had disconnected.
        client.handleServiceDisconnected(ComponentName((client.host as MeasurementCore).context,
            "com.google.android.gms.measurement.AppMeasurementService"))
    }

    /**
     * checkWorker runs before the worker is used, and then a ConnectionTask of kind 0 for the
     * client is posted to the worker rather than run on the current thread.
     */
    private fun postConnectionTask() {
        val client = ((target as ServiceConnectionTask).connection as MeasurementServiceConnection).client
        val worker = (client.host as MeasurementCore).worker
        MeasurementCore.checkWorker(worker)
        worker.post(ConnectionTask(client, 0))
    }

    /**
     * Handles backgrounding in this order: check the worker thread, log, set the background flag
     * and tracker state, stop the session timer unless it is disabled, log the timestamp, maybe
     * send app info to the measurement service, and maybe schedule a batch upload. Each component
     * is passed to its MeasurementCore check before it is used.
     */
    private fun onAppBackgrounded() {
        val event = target as BackgroundEvent
        val tracker = event.owner.tracker as ActivityTracker
        tracker.checkOnWorker()
        val core = tracker.host as MeasurementCore
        val logger = core.logger
        MeasurementCore.checkLogger(logger)
        logger.info.log("Application going to the background")
        val state = core.state
        MeasurementCore.checkState(state)
        state.backgroundFlag.set(true)
        tracker.checkOnWorker()
        tracker.backgrounded = true
        val config = core.config
        // The elapsed time is recorded before the timer task is cancelled, so the last interval is
        // kept. When the session timer is disabled, neither step runs.
        if (!config.isSessionTimerDisabled()) {
            val elapsed = event.elapsed
            val timer = tracker.sessionTimer
            timer.record(false, false, elapsed)
            timer.task.cancel()
        }
        val backgroundLogger = core.logger
        MeasurementCore.checkLogger(backgroundLogger)
        val timestamp = event.timestamp
        backgroundLogger.debug.logValue(timestamp, "Application backgrounded at: timestamp_millis")
        val sessionTracker = core.sessionTracker
        MeasurementCore.checkTracker(sessionTracker)
        sessionTracker.checkOnWorker()
        sessionTracker.checkInitialized()
        val trackerCore = sessionTracker.host as MeasurementCore
        val client = trackerCore.client()
        client.checkOnWorker()
        client.checkInitialized()
        // Older measurement services are not sent the app info
        var sendAppInfo = true
        // The version is checked only when the service is available. If the service is not
        // available, sendAppInfo stays true. A version of 242599 suppresses the send, and 242600
        // or higher allows it.
        if (client.isServiceAvailable()) {
            val utils = (client.host as MeasurementCore).utils
            MeasurementCore.checkUtils(utils)
            if (utils.serviceVersion() < 242600) {
                sendAppInfo = false
            }
        }
        if (sendAppInfo) {
            val serviceClient = trackerCore.client()
            serviceClient.checkOnWorker()
            serviceClient.checkInitialized()
            // App info is built with the flag true and then handed to the service through a
            // ServiceTask of kind 2 via runOnService.
            val appInfo = serviceClient.buildAppInfo(true)
            serviceClient.runOnService(ServiceTask(serviceClient, appInfo, 2))
        }
        if (config.isEnabled(null, MeasurementFlags.sgtmBatchUpload)) {
            val utils = core.utils
            MeasurementCore.checkUtils(utils)
            val context = core.context
            // The latency is fixed at 1000 ms when the package matches the configured app id.
            // Otherwise it is read from the sgtmUploadLatency flag for this package.
            val latency: Long = if (utils.matchesPackage(context.packageName, config.appId)) {
                1000L
            } else {
                config.getLong(context.packageName, MeasurementFlags.sgtmUploadLatency)
            }
            MeasurementCore.checkLogger(backgroundLogger)
            backgroundLogger.verbose.logValue(latency, "[sgtm] Scheduling batch upload with minimum latency in millis")
            MeasurementCore.checkScheduler(core.uploadScheduler)
            core.uploadScheduler.scheduleBatchUpload(latency)
        }
    }

    /**
     * info is declared outside the when block but is read only by kind 3.
     */
    override fun run() {
        var info: NetworkInfo? = null
        when (kind) {
            0 -> {
                // The checksum flag is cleared first, so a receipt left over from an earlier run
                // cannot satisfy the receipt wait further down.
                BleOtaFlags.checksumReceived = false
                val retransmitter = (target as BleGattCallback).activity as OtaExecutor
                val retransmit = ByteArray(2)
                // This loop does not sleep. It spins until another thread sets
                // notifyCharacteristic, and nothing after it runs before that happens.
                while (retransmitter.notifyCharacteristic == null) {
                }
                retransmit[0] = 40
                retransmitter.send(2, retransmit)
                Log.d("", "OTARetransmit")
                val checker = (target as BleGattCallback).activity as OtaExecutor
                Log.d("", "OTA Version Check")
                try {
                    // A false result from initOtaNew is only logged, and the flow continues.
                    // Interruption is only logged as well.
                    if (!checker.initOtaNew()) {
                        Log.d("", "initOTAnew fail: ")
                    }
                } catch (e: InterruptedException) {
                    BleHelper.appendErrorLog(e, StringBuilder("error"), "TAG")
                }
                // The whole transfer runs only when otaBusy is false. The daemon timer runs
                // ElapsedTimerTask after 50 ms and then every 1000 ms. It is stored on the
                // executor so the abort paths of the new protocol can cancel it.
                if (!BleOtaFlags.otaBusy) {
                    val timed = (target as BleGattCallback).activity as OtaExecutor
                    val timer = Timer(true)
                    timed.timer = timer
                    timer.schedule(ElapsedTimerTask(timed, 0), 50L, 1000L)
                    val newProtocol = BleOtaFlags.newProtocol
                    val image = FirmwareImage.current
                    // The old protocol is a chain of command and response pairs. Each response is
                    // checked with isResponseOk against the command's opcode: 16, then 36, erase
                    // (25 or 22), 33, 17, 32, data chunks, 23 and 24. Apart from the 36 and 32
                    // checks, a failed check ends the branch without any status message.
                    if (!newProtocol) {
                        val ota = (target as BleGattCallback).activity as OtaExecutor
                        val crc = image.crc()
                        Log.d("", "")
                        ota.postStatus("")
                        val initCommand = ByteArray(2)
                        initCommand[0] = 16
                        ota.send(1, initCommand)
                        val initResponse = ota.readResponse()
                        Log.d("", "initOTA read data:" + Arrays.toString(initResponse))
                        if (ota.isResponseOk(16, initResponse)) {
                            Log.d("", "Erase flash")
                            ota.postStatus("")
                            ota.send(1, byteArrayOf())
                            // A failed 36 check is only logged, and the erase still goes ahead.
                            if (!ota.isResponseOk(36, ota.readResponse())) {
                                Log.d("", "Get MTU Fail")
                            }
                            val address = ota.flashAddress
                            val erased: Boolean
                            // A nonzero flash address selects sector erase. The address is rounded
                            // down to a 4096-byte boundary, and the sector count is the image size
                            // rounded up to whole sectors minus the aligned address's sector
                            // index. For a 10,000-byte image at 0x2345, the aligned address is
                            // 0x2000, 10,000 bytes round up to 3 sectors, and 3 minus 2 gives 1.
                            if (address != 0) {
                                ota.flashAddress = address and 0xfff.inv()
                                val alignedAddress = ota.flashAddress
                                val data = image.data
                                val fullSectors = data.size shr 12
                                val sectorCount = (if ((data.size and 0xfff) != 0) fullSectors + 1 else fullSectors) -
                                    (alignedAddress shr 12)
                                val zero: Byte = 0
                                // The address bytes come from the unaligned address. Bits 12 to 15
                                // are shifted into the high nibble of one byte, followed by bits
                                // 16 to 23 and the top byte. The sector count goes low byte first.
                                // For 0x2345, the bytes are 0x20, 0, 0.
                                val addressByte1 = ((0xf000 and address) shr 8).toByte()
                                val addressByte2 = ((address and 0xff0000) shr 16).toByte()
                                val addressByte3 = ((address and 0xffffff.inv()) shr 24).toByte()
                                val countLow = (sectorCount and 0xff).toByte()
                                val countHigh = ((sectorCount and 0xff00) shr 8).toByte()
                                val eraseCommand = byteArrayOf(25, zero, addressByte1, addressByte2, addressByte3,
                                    countLow, countHigh)
                                Log.i("", "Sector Erase")
                                ota.send(1, eraseCommand)
                                erased = ota.isResponseOk(25, ota.readResponse())
                                Log.d("", "startOTAsectorEraseFlash")
                            } else {
                                // A zero flash address selects a full erase with opcode 22. The
                                // write type is set to 2, there is a 10 ms pause before the send,
                                // and a 4000 ms wait before the response is read.
                                val eraseCommand = ByteArray(2)
                                eraseCommand[0] = 22
                                ota.writeCharacteristic.setWriteType(2)
                                try {
                                    Thread.sleep(10L)
                                } catch (e: InterruptedException) {
                                    BleHelper.appendErrorLog(e, StringBuilder("error"), "TAG")
                                }
                                ota.send(1, eraseCommand)
                                try {
                                    Thread.sleep(4000L)
                                } catch (e: InterruptedException) {
                                    BleHelper.appendErrorLog(e, StringBuilder("error"), "TAG")
                                }
                                erased = ota.isResponseOk(22, ota.readResponse())
                                Log.d("", "startOTAeraseFlash")
                            }
                            if (erased) {
                                Log.d("", "OTA Start Connection Update")
                                val zero: Byte = 0
                                val connectionUpdate = byteArrayOf(33, 9, zero, 6, zero, 100, zero, 44, 1)
                                Log.d("", "ConnectionUpdate arr: " + Arrays.toString(connectionUpdate))
                                ota.writeCharacteristic.setWriteType(2)
                                ota.send(1, connectionUpdate)
                                // The connection update bytes are fixed. Only an OK response to
                                // opcode 33 lets the flow go on to setting the flash address.
                                if (ota.isResponseOk(33, ota.readResponse())) {
                                    Log.d("", "Set FW info")
                                    ota.postStatus("")
                                    val flashAddress = ota.flashAddress
                                    val setAddress = byteArrayOf()
                                    Log.d("startOTASetFlashAddress", "arr: " + Arrays.toString(setAddress))
                                    ota.send(1, setAddress)
                                    if (ota.isResponseOk(17, ota.readResponse())) {
                                        try {
                                            Thread.sleep(10L)
                                        } catch (e: InterruptedException) {
                                            BleHelper.appendErrorLog(e, StringBuilder("error"), "TAG")
                                        }
                                        val data = image.data
                                        val startAddress = ota.flashAddress
                                        val buffer = ByteArray(image.bufferSize)
                                        // The chunk size is the largest multiple of 4 that fits in
                                        // mtu minus 3, and it is capped at 504 once it reaches
                                        // 508. An MTU of 247 gives 244, and an MTU of 512 gives
                                        // 508, which is capped to 504.
                                        var chunkSize = (ota.mtu - 3) / 4 * 4
                                        if (chunkSize >= 508) {
                                            chunkSize = 504
                                        }
                                        // sent starts at startAddress divided by chunkSize, while
                                        // the percentage below divides by the total number of
                                        // chunks. With a start address of 0, progress runs from 1
                                        // up to chunks.size.
                                        var sent = startAddress / chunkSize
                                        val remaining = data.size - startAddress
                                        val fastWrite = byteArrayOf()
                                        Log.d("", "CMD_FW_FAST_WRITE_SET Size: " + remaining)
                                        Log.d("", "CMD_FW_FAST_WRITE_SET arr: " + Arrays.toString(fastWrite))
                                        ota.send(1, fastWrite)
                                        val fastWriteResponse = ota.readResponse()
                                        Log.d("", "CMD_FW_FAST_WRITE_SET:" + Arrays.toString(fastWriteResponse))
                                        // The result of the fast-write check is not used, so the
                                        // data transfer starts regardless of it.
                                        ota.isResponseOk(32, fastWriteResponse)
                                        ota.writeCharacteristic.setWriteType(1)
                                        val chunks: ArrayList<ByteArray>?
                                        if (chunkSize <= 0) {
                                            chunks = null
                                        } else {
                                            // The image is cut into full chunks plus one shorter
                                            // tail. For 1,000 bytes in 244-byte chunks, the tail
                                            // is 24 bytes, the count is 5, and the tail is copied
                                            // from offset 976.
                                            val tail = data.size % chunkSize
                                            val count = data.size / chunkSize + (if (tail > 0) 1 else 0)
                                            chunks = ArrayList()
                                            for (index in 0 until (if (tail > 0) count - 1 else count)) {
                                                val start = index * chunkSize
                                                chunks.add(Arrays.copyOfRange(data, start, start + chunkSize))
                                            }
                                            if (tail > 0) {
                                                val start = (count - 1) * chunkSize
                                                chunks.add(Arrays.copyOfRange(data, start, tail + start))
                                            }
                                        }
                                        // For each chunk, the code sends it, advances the counter,
                                        // posts status text, sends message 11 with the percentage,
                                        // and sleeps for packetDelay. An interrupted sleep is
                                        // logged, and the loop continues with the next chunk.
                                        for (chunk in chunks as ArrayList<ByteArray>) {
                                            try {
                                                ota.send(1, chunk)
                                                sent++
                                                ota.postStatus("Update to ..." + sent + "/" + chunks.size)
                                                val progress = sent * 100 / chunks.size
                                                val message = Message()
                                                message.what = 11
                                                message.obj = progress
                                                ota.handler.sendMessage(message)
                                                Thread.sleep(image.packetDelay)
                                            } catch (e: InterruptedException) {
                                                BleHelper.appendErrorLog(e, StringBuilder("error"), "TAG")
                                            }
                                        }
                                        // A single response is read after all chunks are sent.
                                        // Only an OK for opcode 23 leads to the final 24 command.
                                        val writeResponse = ota.readResponse()
                                        Log.d("", "CMD_FW_WRITE:" + Arrays.toString(writeResponse))
                                        if (ota.isResponseOk(23, writeResponse)) {
                                            val builder = StringBuilder("Data transfer OK, LEN ")
                                            Log.d("", androidx.constraintlayout.core.a_2.i(image.data.size, crc, "",
                                                ", wait for FW updating...", builder))
                                            val statusBuilder = StringBuilder("Data transfer OK, LEN ")
                                            ota.postStatus(androidx.constraintlayout.core.a_2.i(image.data.size, crc, "",
                                                ", wait for FW updating...", statusBuilder))
                                            val length = image.data.size
                                            ota.send(1, byteArrayOf())
                                            // After an OK for 24, the write characteristic is
                                            // written directly through gatt, not through send. A
                                            // 3000 ms pause follows, and then the branch ends.
                                            if (ota.isResponseOk(24, ota.readResponse())) {
                                                ota.writeCharacteristic.setValue(byteArrayOf())
                                                ota.writeCharacteristic.setWriteType(1)
                                                ota.gatt.writeCharacteristic(ota.writeCharacteristic)
                                                Log.d("", "CMD FW MCU RESET")
                                                try {
                                                    Thread.sleep(3000L)
                                                } catch (e: InterruptedException) {
                                                    BleHelper.appendErrorLog(e, StringBuilder("error"), "TAG")
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Only a spec check result of 1 starts the new-protocol transfer. Every
                        // other value is mapped to a status string further down and sent to the
                        // helper's handler as message 1.
                        val specResult = BleOtaFlags.specCheckResult
                        if (specResult.toInt() == 1) {
                            val ota = (target as BleGattCallback).activity as OtaExecutor
                            val length = image.data.size
                            image.version()
                            val crc = image.crc()
                            // The transfer resumes at the first object not yet confirmed. With
                            // objectIndex 2 and maxObjectSize 4096, it starts at offset 8192.
                            var offset = BleOtaFlags.objectIndex * BleOtaFlags.maxObjectSize
                            val packetSize = BleOtaFlags.maxPacketSize.toInt()
                            // The first chunk is maxPacketSize, or the whole image if the image is
                            // smaller than that.
                            var chunkSize = if (packetSize > length) length else packetSize
                            Log.d("", "OTA init New")
                            ota.postStatus("")
                            BleOtaFlags.otaInProgress = true
                            // Each pass of this loop handles one object: send a create command,
                            // wait for its ack, then stream packets until the object or the image
                            // is complete.
                            objects@ while (!ota.stopped) {
                                // An abort request clears its own flag, cancels the executor's
                                // timer and returns. The same handling is repeated at each wait
                                // point below.
                                if (BleOtaFlags.abortRequested) {
                                    Log.d("", "\$\$\$break")
                                    BleOtaFlags.abortRequested = false
                                    val otaTimer = ota.timer
                                    if (otaTimer != null) {
                                        otaTimer.cancel()
                                    }
                                    return
                                }
                                Log.d("", "OTA create")
                                ota.writeCharacteristic.setWriteType(2)
                                androidx.constraintlayout.core.a_2.x(StringBuilder("index: ").append(offset)
                                    .append(" IPCConstant.max_object_size: "), BleOtaFlags.maxObjectSize, "")
                                val objectSize = BleOtaFlags.maxObjectSize
                                val createCommand = byteArrayOf()
                                Log.d("OTACreate", "arr: " + Arrays.toString(createCommand))
                                ota.send(1, createCommand)
                                // Polls every 1 ms until the create is acked, the executor stops,
                                // or an abort is requested. createAcked is then cleared so the
                                // next object has to be acked again.
                                while (!BleOtaFlags.createAcked && !ota.stopped && !BleOtaFlags.abortRequested) {
                                    try {
                                        Thread.sleep(1L)
                                    } catch (e: InterruptedException) {
                                        BleHelper.appendErrorLog(e, StringBuilder("error"), "TAG")
                                    }
                                }
                                BleOtaFlags.createAcked = false
                                Log.d("", "OTA write")
                                ota.writeCharacteristic.setWriteType(1)
                                var packetCount: Short = 0
                                var objectBytes = 0
                                packets@ while (!ota.stopped) {
                                    if (BleOtaFlags.abortRequested) {
                                        BleOtaFlags.abortRequested = false
                                        val otaTimer = ota.timer
                                        if (otaTimer != null) {
                                            otaTimer.cancel()
                                        }
                                        return
                                    }
                                    // Every packet is a fresh array copied from the current
                                    // offset. offset and objectBytes both advance by the same
                                    // chunk size.
                                    val chunk = ByteArray(chunkSize)
                                    System.arraycopy(image.data, offset, chunk, 0, chunkSize)
                                    ota.send(1, chunk)
                                    packetCount++
                                    offset += chunkSize
                                    objectBytes += chunkSize
                                    try {
                                        ota.postStatus("Update to ..." + offset + "/" + length)
                                        // The percentage is truncated. For example, 3,000 of 8,000
                                        // bytes gives 37.
                                        val percent = (offset.toDouble() / length * 100.0).toInt()
                                        val message = Message()
                                        message.what = 11
                                        message.obj = percent
                                        ota.handler.sendMessage(message)
                                        // Waits for the receipt once enough packets were sent or an object is complete
                                        while (true) {
                                            // A receipt is awaited after packetsPerReceipt
                                            // packets, at the end of an object, or at the end of
                                            // the image. In any other case the wait is skipped at
                                            // once.
                                            val needsReceipt = packetCount >= BleOtaFlags.packetsPerReceipt ||
                                                objectBytes == BleOtaFlags.maxObjectSize || offset == length
                                            if (!needsReceipt) {
                                                break
                                            }
                                            if (ota.stopped) {
                                                return
                                            }
                                            if (BleOtaFlags.checksumReceived) {
                                                // The checksum is compared only at an object or
                                                // image end, and objectIndex is then advanced. The
                                                // expected value is masked to 16 bits, so a stored
                                                // -2 becomes 65534. A mismatch posts a status and
                                                // returns.
                                                if (objectBytes == BleOtaFlags.maxObjectSize || offset == length) {
                                                    val index = BleOtaFlags.objectIndex++
                                                    val expected = image.checksums[index.toInt()].toInt() and 0xffff
                                                    if (BleOtaFlags.receivedChecksum != expected) {
                                                        ota.postStatus("Checksum failed")
                                                        return
                                                    }
                                                }
                                                // Resetting packetCount starts the count toward the
                                                // next receipt from zero.
                                                packetCount = 0
                                                BleOtaFlags.checksumReceived = false
                                                packetCount = 0
                                                break
                                            }
                                            if (BleOtaFlags.abortRequested) {
                                                BleOtaFlags.abortRequested = false
                                                val otaTimer = ota.timer
                                                if (otaTimer != null) {
                                                    otaTimer.cancel()
                                                }
                                                return
                                            }
                                            Thread.sleep(1L)
                                        }
                                        // In the middle of an object, the next chunk is sized to
                                        // fit. If the room left in the object is less than one
                                        // packet, the chunk takes that room, capped by the bytes
                                        // left in the image. For example, maxObject 4096,
                                        // objectBytes 3904 and maxPacket 244 leave room for 192.
                                        // Otherwise the chunk is a full packet or whatever
                                        // remains.
                                        if (offset != length) {
                                            val maxObject = BleOtaFlags.maxObjectSize
                                            if (objectBytes != maxObject) {
                                                val maxPacket = BleOtaFlags.maxPacketSize
                                                if (maxObject - objectBytes < maxPacket) {
                                                    chunkSize = minOf(BleOtaFlags.maxObjectSize - objectBytes, length - offset)
                                                } else {
                                                    chunkSize = length - offset
                                                    if (chunkSize >= maxPacket) {
                                                        chunkSize = maxPacket.toInt()
                                                    }
                                                }
                                                continue@packets
                                            }
                                        }
                                        if (ota.stopped) {
                                            return
                                        }
                                        // A completed object resets the packet and byte counters
                                        // and sizes the next chunk as a full packet or the
                                        // remainder. If the image is done, the upgrade command is
                                        // sent. Otherwise the next object starts with a new create
                                        // command.
                                        if (!BleOtaFlags.abortRequested) {
                                            val left = length - offset
                                            packetCount = 0
                                            objectBytes = 0
                                            val maxPacket = BleOtaFlags.maxPacketSize
                                            chunkSize = if (left < maxPacket) left else maxPacket.toInt()
                                            if (offset == length) {
                                                // Layout of the upgrade command: byte 0 is 24, bytes
                                                // 1 to 4 hold the length low byte first, bytes 5 and
                                                // 6 hold the low 16 bits of the crc, and the version
                                                // string's bytes start at index 7. A length of
                                                // 70,000 is 0x11170, which gives 0x70, 0x11, 0x01,
                                                // 0x00.
                                                val upgradeCommand = ByteArray(12)
                                                upgradeCommand[0] = 24
                                                upgradeCommand[1] = (length and 0xff).toByte()
                                                upgradeCommand[2] = ((length and 0xff00) shr 8).toByte()
                                                upgradeCommand[3] = ((length and 0xff0000) shr 16).toByte()
                                                upgradeCommand[4] = ((length and 0xffffff.inv()) shr 24).toByte()
                                                upgradeCommand[5] = (crc and 0xff).toByte()
                                                upgradeCommand[6] = ((crc and 0xff00) shr 8).toByte()
                                                System.arraycopy(image.version().toByteArray(), 0, upgradeCommand, 7,
                                                    image.version().length)
                                                ota.send(1, upgradeCommand)
                                                // Waits in 1 ms steps until a response arrives or
                                                // the executor stops. upgradeSucceeded then decides
                                                // the outcome. Both flags are reset only on the
                                                // success path.
                                                while (!BleOtaFlags.upgradeResponded && !ota.stopped) {
                                                    try {
                                                        Thread.sleep(1L)
                                                    } catch (e: InterruptedException) {
                                                        BleHelper.appendErrorLog(e, StringBuilder("error"), "TAG")
                                                    }
                                                }
                                                if (!BleOtaFlags.upgradeSucceeded) {
                                                    ota.postStatus("CMD_FW_UPGRADE fail!!")
                                                    return
                                                }
                                                BleOtaFlags.upgradeSucceeded = false
                                                BleOtaFlags.upgradeResponded = false
                                                ota.send(1, byteArrayOf())
                                                // On success, otaInProgress is cleared after the
                                                // final command is sent, and "OTA finished." is the
                                                // last status posted.
                                                BleOtaFlags.otaInProgress = false
                                                ota.postStatus("OTA finished.")
                                                return
                                            }
                                            continue@objects
                                        }
                                        // This is reached only when abortRequested was set after
                                        // the receipt wait, and it handles the abort the same way
                                        // as the other abort points.
                                        BleOtaFlags.abortRequested = false
                                        val otaTimer = ota.timer
                                        if (otaTimer != null) {
                                            otaTimer.cancel()
                                        }
                                        return
                                    } catch (e: InterruptedException) {
                                        BleHelper.appendErrorLog(e, StringBuilder("error"), "TAG")
                                    }
                                }
                                return
                            }
                            return
                        }
                        val helper = target as BleGattCallback
                        // Maps the spec check result to text. Any value outside 1 to 6 gives the
                        // OTA_SPEC_CHECK_MAX_NUM string.
                        val status = when (specResult.toInt()) {
                            1 -> "OTA SPEC CHECK OK"
                            2 -> "OTA FW OUT OF BOUNDS"
                            3 -> "OTA PROCESS ILLEGAL"
                            4 -> ""
                            5 -> "OTA FW IMG VERSION ERROR"
                            6 -> "BLE DEVICE LOW BATTERY"
                            else -> "OTA_SPEC_CHECK_MAX_NUM"
                        }
                        val message = Message()
                        message.what = 1
                        message.obj = status
                        helper.handler.sendMessage(message)
                    }
                }
                return
            }
            1 -> {
                val button = target as SwitchButton
                val animateState = button.E
                // Runs only when E is 0 and L is true. A running F is cancelled before E is set to
                // 1, and B is copied into both C and D before D's fields are changed.
                if (animateState == 0 && (animateState == 0 && button.L)) {
                    if (button.F.isRunning) {
                        button.F.cancel()
                    }
                    button.E = 1
                    SwitchViewState.copy(button.C, button.B)
                    SwitchViewState.copy(button.D, button.B)
                    // When H is true, D takes m as buttonX, y as its color, and the same value as
                    // lineOffset. Otherwise it takes l, x, and d as radius. F starts only after D
                    // is updated.
                    if (button.H) {
                        val viewState = button.D
                        viewState.buttonX = button.m
                        val buttonX = viewState.buttonX
                        viewState.checkStateColor = button.y
                        viewState.lineOffset = buttonX
                    } else {
                        val viewState = button.D
                        viewState.buttonX = button.l
                        viewState.checkStateColor = button.x
                        viewState.radius = button.d
                    }
                    button.F.start()
                }
                return
            }
            2 -> {
                // The thread name includes this runnable's hash code, so concurrent checks can be
                // told apart in thread lists. Locking on the class makes concurrent checks in this
                // process run one at a time.
                Thread.currentThread().name = "Loc-SDM-CheckPlugin" + hashCode()
                val manager = target as SdmFileManager
                synchronized(SdmFileManager::class.java) {
                    val store = PreferenceStore("sp_libSdmSo_filename")
                    manager.preferences = store
                    val lastTime = store.getLong("libSdm_last_time")
                    val elapsed = System.currentTimeMillis() - lastTime
                    manager.versionNum = (manager.preferences as PreferenceStore).getString("libSdm_version_num")
                    val file = File(SdmPaths.filePath)
                    LocationLog.info("SdmFileManager", "the file isFileExist is " + file.exists())
                    // A download is skipped only when the file exists and less than 604,800,000 ms
                    // (seven days) have passed since the stored time. A missing stored time reads
                    // as 0, which gives a very large elapsed value, so a download is started.
                    if (file.exists() && elapsed < 604800000L) {
                        LocationLog.info("SdmFileManager", "libSdm file is exists and is not need update")
                    } else {
                        LocationLog.info("SdmFileManager",
                            "libSdm file is not exists or determine whether the libSdm file needs to be updated ")
                        val param = DownloadFileParam()
                        param.setFileName("")
                        param.setSaveFilePath(SdmPaths.dirPath)
                        param.setServiceType("")
                        param.setSubType("")
                        val callback = SdmDownloadCallback(manager)
                        // The download runs asynchronously with SdmDownloadCallback and
                        // SdmDownloadListener, both built around the manager. The lock is released
                        // once the task is started, not when it finishes.
                        DownloadTask(param, callback).start(SdmDownloadListener(manager))
                    }
                }
                return
            }
            3 -> {
                val manager = Utils.getApp().getSystemService("connectivity") as ConnectivityManager?
                val ethernetInfo = manager?.getNetworkInfo(9)
                val ethernetState = ethernetInfo?.state
                val type: Int
                // An ethernet connection that is connected or connecting gives type 1. A null
                // connectivity manager leads to the active-network path, and a null or unavailable
                // active network gives type 8.
                if (ethernetState != null &&
                    (ethernetState == NetworkInfo.State.CONNECTED || ethernetState == NetworkInfo.State.CONNECTING)) {
                    type = 1
                } else {
                    val activeManager = Utils.getApp().getSystemService("connectivity") as ConnectivityManager?
                    if (activeManager != null) {
                        info = activeManager.activeNetworkInfo
                    }
                    if (info != null && info.isAvailable) {
                        if (info.type == 1) {
                            type = 2
                        } else if (info.type == 0) {
                            // Mobile subtypes are grouped into types 6, 5, 4 and 3. An unlisted
                            // subtype gives 5 if its name matches one of three names, and 7
                            // otherwise. Network types other than 1 and 0 also give 7.
                            type = when (info.subtype) {
                                1, 2, 4, 7, 11, 16 -> 6
                                3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> 5
                                13, 18 -> 4
                                20 -> 3
                                else -> {
                                    val subtypeName: String = info.subtypeName
                                    if (!subtypeName.equals("TD-SCDMA", ignoreCase = true) &&
                                        !subtypeName.equals("", ignoreCase = true) &&
                                        !subtypeName.equals("", ignoreCase = true)) {
                                        7
                                    } else {
                                        5
                                    }
                                }
                            }
                        } else {
                            type = 7
                        }
                    } else {
                        type = 8
                    }
                }
                val receiver = target as NetworkUtils.NetworkChangedReceiver
                // Listeners are notified only when the type differs from the value stored in a.
                // Type 8 calls onDisconnected. Any other type calls onConnected with the enum
                // value at index type minus 1, so type 2 passes values()[1].
                if (receiver.a != type) {
                    receiver.a = type
                    if (type == 8) {
                        val iterator = receiver.b.iterator()
                        while (iterator.hasNext()) {
                            iterator.next().onDisconnected()
                        }
                    } else {
                        val iterator = receiver.b.iterator()
                        while (iterator.hasNext()) {
                            iterator.next().onConnected(NetworkUtils.NetworkType.values()[type - 1])
                        }
                    }
                }
                return
            }
            // Kinds 4 and 5 do the same thing and cancel the ThreadUtils task.
            4 -> {
                (target as ThreadUtils.Task<*>).cancel()
                return
            }
            5 -> {
                (target as ThreadUtils.Task<*>).cancel()
                return
            }
            6 -> {
                val requestManager = target as n_2
                requestManager.c.d(requestManager)
                return
            }
            7 -> {
                (target as BaseQuickAdapter<*, *>).mRequestLoadMoreListener.onLoadMoreRequested()
                return
            }
            8 -> {
                val task = target as com.obvelio.fundo.WatchFace.i
                val renderer = task.f
                val frames = task.c
                val preview = task.d_3
                o_2.a(renderer, task.a, frames, preview)
                return
            }
            9 -> {
                val task = target as k_2
                // The renderer is called only when d_3.c(a) returns true for this task.
                if (task.d_3.c(task.a)) {
                    val renderer = task.d_3
                    val frames = task.b_3
                    val preview = task.c
                    renderer.a(task.a, frames, preview)
                }
                return
            }
            10 -> {
                val connection = target as o_2
                // o_2.d is read twice, so the value passed with the "disconnected" IOException is
                // the one read after the null check.
                if (o_2.d(connection) != null) {
                    connection.a(o_2.d(connection), IOException("disconnected"))
                }
                return
            }
            11 -> {
                (target as G15MessageSender).mG15MessageListener.onG15MessageSendFailed()
                return
            }
            12 -> {
                startFlashing()
                return
            }
            13 -> {
                FlashSession.runNext((target as SessionHolder).session as FlashSession)
                return
            }
            14 -> {
                discoverServices()
                return
            }
            15 -> {
                // The OTA status is reset before a new DeviceGattTask is executed. A
                // RemoteException is printed. If execute throws one, onStatus(4, 0) is not called.
                val ota = target as Ota
                OtaStatus.reset()
                val service = ota.b_3
                try {
                    Log.w(ota.a, "startOtaService")
                    DeviceGattTask(service, ota.h_2, ota.c).execute()
                    service.p.onStatus(4, 0)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
                return
            }
            16 -> {
                // A null target is allowed here, and then nothing happens.
                val view = target as View?
                if (view != null) {
                    view.isPressed = false
                }
                return
            }
            17 -> {
                drainReferenceQueue()
                return
            }
            18 -> {
                (target as StickyHeaderLayout).c(true)
                return
            }
            19 -> {
                connectGatt()
                return
            }
            20 -> {
                resetOtaStatus()
                return
            }
            21 -> {
                markStartTrace()
                return
            }
            22 -> {
                showFiam()
                return
            }
            23 -> {
                runDeferred()
                return
            }
            24 -> {
                showAlert()
                return
            }
            25 -> {
                updateUploadSchedule()
                return
            }
            26 -> {
                reconnectMeasurementService()
                return
            }
            27 -> {
                postConnectionTask()
                return
            }
            28 -> {
                onAppBackgrounded()
                return
            }
            else -> {
                // Builds the upload components in a fixed order, calling initialize() on each
                // before assigning it, with the runner created last. A mismatch between
                // initialised and expected counts is only logged, and fullyInitialized is still
                // set to true.
                val controller = target as UploadController
                controller.worker().checkOnWorker()
                controller.networkMonitor = NetworkMonitor(controller)
                val database = MeasurementDatabase(controller)
                database.initialize()
                controller.database = database
                val config = controller.config()
                val provider = controller.configProvider
                // checkNotNull throws before config is touched when no provider has been set, so
                // config never receives a null provider.
                Preconditions.checkNotNull(provider)
                config.provider = provider
                val preferences = UploadPreferences(controller)
                preferences.initialize()
                controller.preferences = preferences
                val validator = UploadValidator(controller)
                validator.initialize()
                controller.validator = validator
                val helper = UploadHelper(controller, 1)
                helper.initialize()
                controller.helper = helper
                val alarm = UploadAlarm(controller)
                alarm.initialize()
                controller.alarm = alarm
                controller.runner = UploadRunner(controller)
                if (controller.initializedCount != controller.expectedCount) {
                    val logger = controller.logger()
                    val initialized = controller.initializedCount
                    val expected = controller.expectedCount
                    logger.error.logValues(initialized, "Not all upload components initialized", expected)
                }
                controller.fullyInitialized.set(true)
                controller.logger().verbose.log("UploadController is now fully initialized")
                controller.worker().checkOnWorker()
                val preparedDatabase = controller.database
                UploadController.requireInitialized(preparedDatabase)
                // prepare runs before the trigger URI cleanup reads the database. Both go through
                // requireInitialized first.
                preparedDatabase.prepare()
                val uploadDatabase = controller.database
                UploadController.requireInitialized(uploadDatabase)
                uploadDatabase.checkOnWorker()
                uploadDatabase.checkInitialized()
                if (uploadDatabase.hasDatabase()) {
                    val maxAge = MeasurementFlags.triggerUriMaxAge
                    // A max age of 0 turns cleanup off. Otherwise rows whose timestamp differs
                    // from now by more than the max age in either direction are deleted. With now
                    // at 10,000,000 and a max age of 3,600,000, rows at 6,000,000 or 14,000,000
                    // are deleted.
                    if ((maxAge.get(null) as Long) != 0L) {
                        val sqlDatabase = uploadDatabase.getDatabase()
                        val core = uploadDatabase.host as MeasurementCore
                        val deleted = sqlDatabase.delete("trigger_uris",
                            "abs(timestamp_millis - ?) > cast(? as integer)",
                            arrayOf(System.currentTimeMillis().toString(), maxAge.get(null).toString()))
                        if (deleted > 0) {
                            val logger = core.logger
                            MeasurementCore.checkLogger(logger)
                            logger.verbose.logValue(deleted, "Deleted stale trigger uris. rowsDeleted")
                        }
                    }
                }
                // A last upload time of 0 is replaced with the current time, so the schedule
                // computed next measures from startup instead of from 0.
                if (controller.preferences.lastUploadTime.get() == 0L) {
                    val lastUploadTime = controller.preferences.lastUploadTime
                    lastUploadTime.set(System.currentTimeMillis())
                }
                controller.updateUploadSchedule()
                return
            }
        }
    }
}
