package com.dradanor.orunningplus.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import api.FirmwareApi
import app.map.AppConfig
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.ApiClients
import io.reactivex.rxjava3.schedulers.Schedulers
import mainthread.MainSchedulers
import remoteconfig.AgcRemoteConfig
import remoteconfig.DefaultRemoteConfig
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.manager.DeviceManager2
import com.dradanor.orunningplus.utils.LogUtils
import data.RealmHolder
import io.realm.kotlin.ext.query
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask
import kotlin.properties.Delegates
import com.dradanor.orunningplus.utils.SpUtils
import constants.EventCode
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 蓝牙后台服务: keeps the connection to the bound watch while the app process lives. The
 * Application binds it ([BleBinder]) and calls [startService]; the connect screen also starts it
 * in the foreground.
 */
class BleService : Service() {

    /** Seconds the reconnect loop waits before its next try (5 → 60 while disconnected). */
    var reconnectDelay = 5L

    /** The Google Drive sync timer that [BleWriteAction] type 1 reschedules. */
    val syncTimer = SyncTimer()

    val deviceManager = DeviceLink()

    /** The bound watch's record. */
    val deviceInfo: DeviceInfoModel
        get() = RealmHolder.realm.query<DeviceInfoModel>().first().find() ?: DeviceInfoModel()

    private var needReconnect = true

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var reconnectJob: Job? = null

    /** The phone's call state (TelephonyManager.CALL_STATE_*), followed once READ_PHONE_STATE is granted. */
    var callState = TelephonyManager.CALL_STATE_IDLE

    private var phoneStateListener: PhoneStateListener? = null

    /** Starts following incoming calls for the watch; a second call keeps the first listener. */
    @Suppress("DEPRECATION")
    fun initSmsAndCallListeners() {
        if (phoneStateListener != null) return
        val listener = object : PhoneStateListener() {
            override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                callState = state
                LogUtils.log("call state $state")
            }
        }
        (getSystemService(TELEPHONY_SERVICE) as TelephonyManager).listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
        phoneStateListener = listener
    }

    /** Bluetooth going off is told to the bound watch's manager; back on, the loop reconnects. */
    private val bluetoothState = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: android.content.Context, intent: Intent) {
            if (intent.getIntExtra(android.bluetooth.BluetoothAdapter.EXTRA_STATE, 0) == android.bluetooth.BluetoothAdapter.STATE_OFF) {
                DeviceManager2.getInstance().deviceOperation?.onBTOff()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        EventBus.getDefault().register(this)
        registerReceiver(bluetoothState, android.content.IntentFilter(android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    /**
     * The screens' device commands (EventCode.DEVICE): "FIND_DEVICE" makes the bound watch vibrate,
     * "SWITCH_HOUR_TYPE" gives it the 12/24-hour format stored ("IS_12HOURFORMAT").
     */
    @Subscribe
    fun onDeviceEvent(event: EventMessage) {
        if (event.type == EventCode.DEVICE && event.data == "FIND_DEVICE") {
            DeviceManager2.getInstance().deviceOperation?.findDevice()
        }
        if (event.type == EventCode.DEVICE && event.data == "SWITCH_HOUR_TYPE") {
            DeviceManager2.getInstance().deviceOperation?.switchTimeType(!SpUtils.getBoolean("IS_12HOURFORMAT", false))
        }
    }

    /** The firmware screen's check ("FIRMWARE_CHECK_VERSION"). */
    @Subscribe
    fun onFirmwareEvent(event: EventMessage) {
        if (event.type == "FIRMWARE_CHECK_VERSION") checkFirmwareVersion()
    }

    /**
     * Asks the firmware server (remote config "otav2_url") for a newer firmware of the bound watch;
     * FirmwareVersionConsumer records and publishes the answer, FirmwareErrorConsumer a failure.
     */
    fun checkFirmwareVersion() {
        val url = if (AppConfig.getInstance().isAgcEnabled) AgcRemoteConfig.getString("otav2_url")
        else DefaultRemoteConfig.getString("otav2_url")
        if (!url.startsWith("http")) {
            FirmwareErrorConsumer.accept(IllegalStateException("no firmware server"))
            return
        }
        val device = deviceInfo
        val parameter = OSportApplication.commonServerParameter
        ApiClients.RetrofitClient.getRetrofit(url).create(FirmwareApi::class.java)
            .checkVersion(parameter.getValueMap(), parameter.getCrcValueMap(), device.firmwareId, device.firmwareVersion.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(FirmwareVersionConsumer(this), FirmwareErrorConsumer)
    }

    override fun onBind(intent: Intent?): IBinder = BleBinder(this)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Started with startForegroundService (API 26+): it must go to the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Bluetooth", NotificationManager.IMPORTANCE_LOW))
            val notification = Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
                .build()
            startForeground(NOTIFICATION_ID, notification)
        }
        startService()
        return START_STICKY
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        unregisterReceiver(bluetoothState)
        phoneStateListener?.let {
            @Suppress("DEPRECATION")
            (getSystemService(TELEPHONY_SERVICE) as TelephonyManager).listen(it, PhoneStateListener.LISTEN_NONE)
        }
        phoneStateListener = null
        stopService()
        scope.cancel()
        super.onDestroy()
    }

    /** Starts the reconnect loop, once. */
    fun startService() {
        if (!needReconnect || reconnectJob?.isActive == true) return
        LogUtils.c("BleService 启动重连")
        reconnectJob = scope.launch { ReconnectLoop(this@BleService).run() }
    }

    fun stopService() {
        reconnectJob?.cancel()
        reconnectJob = null
        syncTimer.cancel()
    }

    fun setNeedReconnect(need: Boolean) {
        needReconnect = need
        if (need) startService() else {
            reconnectJob?.cancel()
            reconnectJob = null
        }
    }

    /** Schedules the Google Drive sync from its stored settings. */
    fun init() {
        RealmHolder.realm.writeBlocking(BleWriteAction(this, 1))
    }

    /** The bound watch's firmware check record. */
    fun getDeviceState(): FirmwareUpdateTimeModel =
        RealmHolder.realm.query<FirmwareUpdateTimeModel>("bleAddress == $0", deviceInfo.mac).find().firstOrNull()
            ?: FirmwareUpdateTimeModel()

    /** The link to the bound watch that the reconnect loop checks. */
    inner class DeviceLink {
        fun isConnected(): Boolean = DeviceManager2.getInstance().isConnected()

        fun reconnect() {
            // The binding keeps the watch's address as bleAddress.
            val mac = deviceInfo.bleAddress
            if (!mac.isNullOrEmpty()) DeviceManager2.getInstance().connect(mac)
        }
    }

    class SyncTimer {
        var timer: Timer? = null
        var task: TimerTask? = null

        fun cancel() {
            synchronized(this) {
                task?.cancel()
                timer?.cancel()
                task = null
                timer = null
            }
        }
    }

    companion object {
        private const val CHANNEL_ID = "ble_service"
        private const val NOTIFICATION_ID = 10106

        val instanceDelegate = Delegates.notNull<BleService>()

        /** Throws IllegalStateException until the service is created. */
        var instance: BleService by instanceDelegate
    }
}
