package com.dradanor.orunningplus.manager

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.function.sharing.ServiceFactory
import com.dradanor.orunningplus.manager.jring.SampleBleService
import com.sxr.sdk.ble.keepfit.aidl.BleClientOption
import keepfit.KeepFitService
import java.util.Date

/**
 * The J ring (KeepFit) watches' manager: the bound KeepFit service, the connect parameters handed to it once
 * it is bound, and the name of the watch it reports connected. A ring is connected through the
 * KeepFit service ([SampleBleService]): the service is bound, [ServiceCallbackStub] registered with
 * it, and the ring's address handed to it; what the ring reports reaches the stub.
 */
class JRingManager : FamilyDeviceManager() {
    @JvmField
    var keepFitService: KeepFitService? = null

    @JvmField
    var pendingParam: BleClientOption? = null

    @JvmField
    var connectedDeviceName: String = ""

    /** Whether the service is bound, so that its status can be asked. */
    fun ensureConnected(): Boolean = keepFitService != null

    /** The watch's address; the service callbacks do nothing without it. */
    var address: String? = null

    /** Day samples the service sends (maps of date and step / heart rate / sleep), kept until the day's end marker. */
    val stepList = ArrayList<Any>()
    val heartRateList = ArrayList<Any>()
    val sleepList = ArrayList<Any>()

    /** The sleep record being put together (year, month, day, then the entries) and its day. */
    val sleepValues = ArrayList<Any>()
    var sleepDate: Date = Date()

    /** Set once the connected setup ran (or a day's data ended). */
    var initialized = false

    /** Whether the KeepFit service is bound, so it is bound at most once per session. */
    var bound = false

    /** The connection the KeepFit service is bound with, made on first use (serviceConnection). */
    @JvmField
    var connection: ServiceConnection? = null

    /** The holder of the timer of the task run after a connect, made on first use (multiTask). */
    @JvmField
    var timerHolder: Any? = null

    /** A sport session's figures: the readings at its start and the differences since. */
    var sportActive = false
    var heartRate = 0
    var baseSteps = 0
    var baseCalories = 0
    var baseDistance = 0
    var sportSteps = 0
    var sportCalories = 0
    var sportDistance = 0

    /** When (seconds) the watch's last accepted action request came. */
    var lastActionTime = 0L

    /** The watch's classic Bluetooth name. */
    var classicBtName = ""

    /** Asks the watch for its current sport data (the answer comes to handleSportData). */
    fun execute() {
        keepFitService?.getCurSportData()
    }

    /** Asks the watch for its device info (the answer comes to handleDeviceInfo). */
    override fun syncFirmData() {
        keepFitService?.getDeviceInfo()
    }

    /** Asks the watch for the steps, sleep and heart rate of the day of [date] (types 1, 2 and 3). */
    override fun todayQuery(date: Date) {
        sleepDate = date
        for (type in 1..3) {
            keepFitService?.getDataByDay(type, date.time / 1000)
        }
    }

    /**
     * Connects the ring at [address]: the KeepFit service is bound first (once a session), and the
     * ring is connected once it is ([onServiceBound]); a bound service connects it at once.
     */
    override fun connDevice(address: String, name: String?) {
        this.address = address
        if (!bound) {
            bound = true
            AppHelper.getAppContext().bindService(
                Intent(AppHelper.getAppContext(), SampleBleService::class.java), serviceConnection, Context.BIND_AUTO_CREATE
            )
        } else {
            keepFitService?.connect(address)
        }
    }

    /** The service is bound: the app's callback is registered with it and the ring connected. */
    fun onServiceBound() {
        keepFitService?.registerCallback(ServiceCallbackStub(this))
        address?.let { keepFitService?.connect(it) }
    }

    override fun isConnected(): Boolean = keepFitService?.queryStatus() == 200

    override fun disConnectBle() {
        multiTask?.cancelTimer()
        keepFitService?.disconnect()
        super.disConnectBle()
    }

    companion object {
        @get:JvmName("instanceOf")
        val instance: JRingManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceFactory(12).invoke() as JRingManager }

        @JvmStatic
        fun getInstance(): JRingManager = instance
    }
}
