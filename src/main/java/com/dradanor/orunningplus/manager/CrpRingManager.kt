package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.function.sharing.ServiceFactory
import com.moyoung.ble.CRPBleClient
import com.moyoung.ble.conn.CRPBleConnection

/**
 * The CRP ring's manager: its connection, the last realtime heart rate, and during a sport the
 * ring's step, calorie and distance readings at the start and the amounts since. It connects the
 * ring through the ring SDK, whose steps, battery, heart rates and measurements reach the app's
 * listeners.
 */
class CrpRingManager : FamilyDeviceManager() {
    var bleConnection: CRPBleConnection? = null
    var realtimeHeartRate = 0
    var heartRate = 0
    var isSporting = false
    var startSteps = 0
    var startCalories = 0
    var startDistance = 0
    var sportSteps = 0
    var sportCalories = 0
    var sportDistance = 0

    /** The ring SDK's client, through which the ring is connected. */
    private val client: CRPBleClient by lazy { ServiceFactory(6).invoke() as CRPBleClient }

    override fun connDevice(address: String, name: String?) {
        bleConnection = client.connect(address)
        onLink(true)
    }

    override fun isConnected(): Boolean = linkUp && bleConnection != null

    override fun registerListener() {
        bleConnection?.apply {
            setStepsChangeListener(app.bridge.EventBridge(this@CrpRingManager, 0))
            setBatteryListener(DeviceEventDispatcher(13))
            setHeartRateChangeListener(app.bridge.CompositeCallback(this@CrpRingManager, 0))
            // A measurement's result reaches the measuring screen (update_type_*_detect_end):
            // blood pressure, blood oxygen (22: its timing is the oxygen schedule), HRV and stress
            // (their dispatcher takes the default branches).
            setBloodPressureChangeListener(com.dradanor.orunningplus.function.connect.ConnectCallbackHandler(0))
            setBloodOxygenChangeListener(DeviceEventDispatcher(22))
            setHrvChangeListener(DeviceEventDispatcher(14))
            setStressChangeListener(DeviceEventDispatcher(14))
        }
    }

    override fun unregisterListener() {
        bleConnection?.apply {
            setStepsChangeListener(null)
            setBatteryListener(null)
            setHeartRateChangeListener(null)
            setBloodPressureChangeListener(null)
            setBloodOxygenChangeListener(null)
            setHrvChangeListener(null)
            setStressChangeListener(null)
        }
    }

    /** Asks the ring for today's steps, its battery and its last heart rate. */
    override fun todayQuery(date: java.util.Date) {
        bleConnection?.syncSteps()
        queryPower()
        bleConnection?.queryLastHeartRate()
    }

    override fun queryPower() {
        bleConnection?.queryBattery()
    }

    /** A phone workout's start takes the next step report as its baseline (EventBridge counts the
     *  steps, calories and distance since); its stop ends the count. */
    override fun onSportState(state: Int) {
        if (state == 0) {
            isSporting = true
            startSteps = 0
            startCalories = 0
            startDistance = 0
        } else if (state == 1) {
            isSporting = false
        }
    }

    override fun disConnectBle() {
        unregisterListener()
        bleConnection?.close()
        bleConnection = null
        super.disConnectBle()
    }

    companion object {
        @get:JvmName("instanceOf")
        val instance: CrpRingManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CrpRingManager() }

        @JvmStatic
        fun getInstance(): CrpRingManager = instance
    }
}
