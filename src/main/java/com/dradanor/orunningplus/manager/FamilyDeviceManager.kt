package com.dradanor.orunningplus.manager

import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.base.DeviceOperationView
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import java.util.Date

/**
 * The app's manager of a watch family other than YC: it connects through the family's SDK,
 * registers the app's listeners with it and carries out the [DeviceOperationView] calls through
 * it. A call that no command of the family's SDK serves in the app does nothing here; each
 * family's manager overrides the calls its SDK serves.
 */
abstract class FamilyDeviceManager : DeviceOperationView {

    /** Whether the family's SDK reports the watch connected. */
    var linkUp = false

    override fun isConnected(): Boolean = linkUp

    /**
     * The SDK reported the watch's link up or down. Once up, the listeners are registered, the
     * screens are told (CONNECTION_SUCCESS) and the day's data is asked for.
     */
    open fun onLink(up: Boolean) {
        linkUp = up
        if (up) {
            registerListener()
            DeviceManager2.instance.updateState("CONNECTION_SUCCESS")
            todayQuery(Date())
        } else {
            unregisterListener()
            DeviceManager2.instance.updateState("CONNECTION_FAILED")
        }
    }

    /** A watch picked from the scan list is connected by its address. */
    override fun bindBle(deviceInfo: BluetoothDeviceInfo) {
        val address = deviceInfo.scanResult.bleDevice.macAddress
        DeviceManager2.currDevice.name = deviceInfo.deviceName
        DeviceManager2.currDevice.address = address
        connDevice(address, deviceInfo.deviceName)
    }

    /**
     * A workout on the phone started (0), stopped (1), paused (2) or resumed (3): a family whose
     * step reports count into the workout keeps the state; no family's SDK is told.
     */
    open fun onSportState(state: Int) {}

    override fun registerListener() {}
    override fun unregisterListener() {}
    override fun isOpenCamera(open: Boolean) {}
    override fun switchTimeType(enabled: Boolean) {}
    override fun saveHRRemidns(remind: RemindModel) {}
    override fun saveTempRemidns(remind: RemindModel) {}
    override fun saveSedentaryRemidns(remind: RemindModel) {}
    override fun saveDrinkRemidns(remind: RemindModel) {}
    override fun saveDisturbRemidns(remind: RemindModel) {}
    override fun chageLanguage() {}
    override fun syncWorldClock(clocks: List<WorldClockModel>) {}
    override fun syncFirmData() {}
    override fun syncAgps() {}
    override fun disConnectBle() {
        onLink(false)
    }
    override suspend fun reConnDfuDevice(address: String?) {}
    override suspend fun updateFirmware(path: String?) {}
    override fun sendNotification(notification: NotificationDate) {}
    override fun SendWeather2Device(city: String?, temp: Double, minTemp: Double, maxTemp: Double, weatherCode: Int, hourly: List<LocalWeatherModel?>?) {}
    override fun phoneIDLE() {}
    override fun queryPower() {}
    override fun findDevice() {}
    override fun saveUserInfo(userInfo: UserInfoModel?) {}
    override fun saveReminds(reminds: List<RemindModel>?) {}
    override fun delReminds(remind: RemindModel) {}
    override fun todayQuery(date: Date) {}
    override fun resetWatch() {}
    override fun onMetricUnitChange(metric: Boolean) {}
    override fun onDestroy() {}
    override fun onBTOff() {
        linkUp = false
    }
    override fun onTempChange(enabled: Boolean) {}
    override fun isCameraActivityTop(): Boolean = false
    override fun saveMenstruation(model: MenstruationModel?) {}
    override fun editDialActivity(isOpen: Boolean, isEdit: Boolean) {}

    companion object {
        /** The manager of a watch of that type ("DEVICE_CRP"...), null for a type no manager serves. */
        @JvmStatic
        fun forType(type: String?): DeviceOperationView? = when (type) {
            "DEVICE_YC" -> WatchDeviceManager.instance
            "DEVICE_CRP" -> CrpWatchManager.instance
            "DEVICE_FUNDO" -> ConnectionListenerHolder.instance
            "DEVICE_FITCLOUD" -> ContactSyncSession.instance
            "DEVICE_CRP_RING" -> CrpRingManager.instance
            "DEVICE_EVMERO" -> EvmeroManager.instance
            "DEVICE_OPLAYER" -> BleDeviceManager.instance
            "DEVICE_JRING" -> JRingManager.instance
            "DEVICE_MRD" -> MrdManager.instance
            else -> null
        }
    }
}
