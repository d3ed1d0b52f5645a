/*
 * Implements many device, permission, switch and task callbacks in one class and chooses behaviour
 * in the shared ones by the handlerType given at construction. onDataResult, onSwitchChanged and
 * run branch on that value. The remaining device callbacks ignore it: most only log, blood
 * pressure is stored, green-light data is handed to a manager and a reported address starts a
 * connection. Parsed replies are written through the device-info updater or HealthDataStore and
 * announced as EventMessage posts through EventDispatcher. Switch changes persist flags through
 * SpUtils, and the class holds no state beyond handlerType.
 */
package com.dradanor.orunningplus.function.connect

import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import callbacks.AuthCallback
import app.util.BleUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.caltenex.ble.conn.bean.CRPCaloriesCategoryInfo
import com.caltenex.ble.conn.bean.CRPDistanceCategoryInfo
import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo
import com.caltenex.ble.conn.bean.CRPSedentaryReminderPeriodInfo
import com.caltenex.ble.conn.callback.CRPBtAddressCallback
import com.caltenex.ble.conn.callback.CRPDevicePeriodTimeCallback
import com.caltenex.ble.conn.callback.CRPDeviceSedentaryReminderPeriodCallback
import com.caltenex.ble.conn.listener.CRPCaloriesCategoryChangeListener
import com.caltenex.ble.conn.listener.CRPDistanceCategoryChangeListener
import com.google.gson.Gson
import com.moyoung.ble.conn.bean.CRPActionDetailsInfo
import com.moyoung.ble.conn.callback.CRPOtaStateCallback
import com.moyoung.ble.conn.listener.CRPActionDetailsListener
import com.moyoung.ble.conn.listener.CRPBloodPressureChangeListener
import com.moyoung.ble.conn.listener.CRPWearStateChangeListener
import com.moyoung.ble.conn.type.CRPOtaState
import com.moyoung.ble.conn.type.CRPOtaType
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.BandBaseInfo
import com.dradanor.orunningplus.bean.YCHeardResponseData
import com.dradanor.orunningplus.function.googleFit.GoogleFitHelper
import com.dradanor.orunningplus.manager.DeviceInfoUpdater
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.Task
import com.suke.widget.SwitchButton
import com.evmero.protocol.listener.data.ILightDataCallBack
import com.evmero.protocol.listener.data.IMtuChangeListener
import me.DeviceConfig
import data.RealmHolder
import events.EventDispatcher
import event.EventMessage
import permissions.PermissionCallback
import permissions.PermissionDeniedListener
import scope.PermissionScope
import br.SwitchChangeListener
import tasks.InsertCompleteListener
import tasks.ListenerEntry
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * handlerType is the only field. Every when on it has an else branch, so any code without its own
 * case gets that method's else behaviour.
 */
class ConnectCallbackHandler(@JvmField val handlerType: Int) : BaseQuickAdapter.OnItemClickListener,
    PermissionDeniedListener, PermissionCallback, InsertCompleteListener, Task, SwitchChangeListener,
    CRPDeviceSedentaryReminderPeriodCallback, CRPBtAddressCallback,
    CRPDevicePeriodTimeCallback, CRPDistanceCategoryChangeListener, CRPCaloriesCategoryChangeListener,
    CRPOtaStateCallback, CRPActionDetailsListener, CRPBloodPressureChangeListener, CRPWearStateChangeListener,
    ILightDataCallBack, IMtuChangeListener, AuthCallback {

    /**
     * Builds a handler of type 4. No when in this class has a case for 4, so it takes the else
     * branch of onDataResult, onSwitchChanged and run.
     */
    constructor(helper: GoogleFitHelper) : this(4)

    /**
     * Only logs the denied list. No flag or listener changes here, unlike the grant path in
     * onPermissionsResult.
     */
    override fun onPermissionsDenied(scope: PermissionScope, deniedList: ArrayList<String>) {
        LogUtils.info("\u672a\u7533\u8bf7\u7684\u6743\u9650\uff1a $deniedList")
        if (deniedList.size == 1) {
            deniedList.contains("android.permission.READ_PHONE_STATE")
        }
    }

    /**
     * Type 25 is the only branch that checks result. The other branches act on resultMap alone, or
     * on nothing at all.
     */
    override fun onDataResult(resultMap: HashMap<*, *>?, result: Int) {
        when (handlerType) {
            25 -> {
                // A non-zero result or a null map leaves the device record and the events
                // untouched.
                if (result != 0 || resultMap == null) {
                    return
                }
                // The map is turned back into text with toString and read by Gson as BandBaseInfo.
                // bean and its nested fields are handled as nullable, so a missing data block
                // skips both updates below.
                val bean = Gson().fromJson(resultMap.toString(), BandBaseInfo::class.java)
                BleUtils.getPref("", "deviceType")
                // 更新数据库数据
                val model: DeviceInfoModel = ServiceLocator.getSyncManager().getDeviceInfo()
                // 使用安全调用运算符 (?.) 来处理可能为 null 的情况
                if (bean?.data?.deviceBatteryValue?.isNotEmpty() == true) {
                    // Battery path: the record is updated with mode 0, then the value is posted as
                    // an Int, so "85" becomes 85. The string must hold a decimal integer for
                    // toInt, and a null after the check falls back to 0.
                    RealmHolder.db.K(
                        DeviceInfoUpdater(
                            model, bean, 0
                        )
                    )
                    EventDispatcher.getInstance()
                        .dispatch(EventMessage("UPDATE_TYPE_BATTERY", bean.data?.deviceBatteryValue?.toInt() ?: 0))
                }
                if (bean?.data?.deviceVersion?.isNotEmpty() == true) {
                    // The version path fetches the device info again instead of reusing model,
                    // updates it with mode 1, then posts FIRMWARE_CHECK_VERSION_AUTO. Both paths
                    // can run for one reply, battery first.
                    val bean1 = ServiceLocator.getSyncManager().getDeviceInfo()
                    RealmHolder.db.K(
                        DeviceInfoUpdater(
                            bean1, bean, 1
                        )
                    )

                    EventDispatcher.getInstance()
                        .post(EventMessage().apply { type = "FIRMWARE_CHECK_VERSION_AUTO" })
                }

                val batteryValue = bean?.data?.deviceBatteryValue
                val softValue = bean?.data?.deviceVersion
                LogUtils.error("\u3002\u3002\u3002\u7535\u91cf\u83b7\u53d6;deviceBatteryValue=$batteryValue;deviceVersion=$softValue")
            }

            // Neither result nor the map is read: every reply of this type posts update_notifi.
            26 -> {
                LogUtils.error("\u68c0\u6d4b\u6a21\u5f0f\u56de\u8c03\u3002\u3002\u3002\u3002......")
                // 798 is the last command of the YC watch's sync (todayQuery): its answer ends it.
                EventDispatcher.getInstance().post(EventMessage("update_notifi", null))
            }

            27 -> {
                // Type 27 only logs, and only when a map arrived.
                if (resultMap != null) {
                    LogUtils.info("\u8f93\u51faresultMap=$resultMap")
                }
            }

            28 -> {
                LogUtils.error("\u8bfb\u53d6\u624b\u73af\u8fd0\u52a8\u5b9e\u65f6\u6570\u636e\u56de\u8c03\u3002\u3002\u3002\u3002....$result..$resultMap")
            }

            else -> {
                // Every type without its own case, including 4 from the secondary constructor,
                // reads the map as heart-rate history.
                if (resultMap != null) {
                    val bean = Gson().fromJson(resultMap.toString(), YCHeardResponseData::class.java)

                    if (bean != null) {
                        bean.getData()?.let { list ->
                            for (e in list) {
                                // Each entry's start time goes through toString before parsing, so
                                // it can arrive as any type DateUtils accepts in text form.
                                val date: Date =
                                    DateUtils.parseDate(e.heartStartTime.toString())
                                // Each value is stored against its own start time, and
                                // saveDailyValueIfChanged decides whether it is written. An empty
                                // list stores nothing and posts nothing.
                                HealthDataStore.saveDailyValueIfChanged(e.heartValue, date)
                            }
                            // The open today page reloads the heart rate once the rows are stored.
                            if (list.isNotEmpty()) EventDispatcher.getInstance().post(EventMessage("UPDATE_TYPE_HR", list.last().heartValue))
                        }
                    }
                    // When Gson returns null, the log shows null data and no rows are stored.
                    LogUtils.info("\u540c\u6b65\u5386\u53f2\u5fc3\u7387hashMap==$resultMap++\uffe5${bean?.getData()}")
                } else {
                    LogUtils.info("\u540c\u6b65\u5386\u53f2\u5fc3\u7387\u5931\u8d25")
                }
            }
        }
    }

    /**
     * The button argument is ignored. Types 7 to 12 each save isChecked unchanged under their own
     * key.
     */
    override fun onSwitchChanged(button: SwitchButton?, isChecked: Boolean) {
        when (handlerType) {
            7 -> {
                SpUtils.put(isChecked, "IS_SHOW_DISTANCE")
            }

            8 -> {
                SpUtils.put(isChecked, "IS_SHOW_TIME")
            }

            9 -> {
                SpUtils.put(isChecked, "IS_SHOW_HEART")
            }

            10 -> {
                SpUtils.put(isChecked, "IS_SHOW_CALORIES")
            }

            11 -> {
                SpUtils.put(isChecked, "is_gps_notification_open")
            }

            12 -> {
                SpUtils.put(isChecked, "gps_screen_always_on")
            }

            else -> {
                // Every other type saves and applies the inverse. Turning the switch on (true)
                // saves false and disables in-app messages, so the stored flag is true only while
                // the switch is off.
                SpUtils.put(!isChecked, "is_open_in_app_message")
                DeviceConfig.getInstance().setInAppMessageEnabled(!isChecked)
            }
        }
    }

    override fun onPermissionsResult(
        grantedList: ArrayList<String>,
        deniedList: ArrayList<String>,
        allGranted: Boolean
    ) {
        // Only READ_PHONE_STATE in the granted list triggers work. Other granted permissions pass
        // through the loop untouched.
        for (permission in grantedList) {
            when (permission) {
                "android.permission.READ_PHONE_STATE" -> {
                    LogUtils.debug("Permission", "READ_PHONE_STATE are granted")
                    // The flag is set before listener setup, so it stays true even if that setup
                    // throws.
                    DateUtils.hasPhoneStatePermission = true
                    try {
                        // The safe call skips setup when bleService is null. Exceptions are
                        // printed and swallowed, so the loop and the summary log still run.
                        OSportApplication.helper.getGoogleFit()
                            .bleService?.initSmsAndCallListeners()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        if (allGranted) {
            LogUtils.debug("Permission", "All permissions are granted")
        } else {
            LogUtils.debug("Permission", "These permissions are denied: $deniedList")
        }
    }

    /**
     * Only logs. A failed insert passes the task's exception to Log.e so its stack trace is
     * printed.
     */
    override fun onInsertComplete(task: ListenerEntry) {
        if (task.isSuccessful()) {
            LogUtils.debug("GoogleFitHistory", "Data insert was successful!")
        } else {
            Log.e("GoogleFitHistory", "There was a problem inserting the dataset.", task.getException())
        }
    }

    override fun onActionDetails(cRPActionDetailsInfo: CRPActionDetailsInfo) {
        LogUtils.info("CPRRingManager onActionDetails  $cRPActionDetailsInfo  ")
    }

    override fun onAddress(address: String) {
        // On Android, getRemoteDevice throws IllegalArgumentException for a malformed address,
        // which stops the connect, save and bond steps.
        val remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
        LogUtils.info("receiveBTDada: remoteDevice = $remoteDevice address=$address")
        ServiceLocator.getConnectionManager().connectByDevice(
            AppHelper.getContext(), remoteDevice!!
        )

        // The address is saved from the device object after the connect call has been made.
        SpUtils.put(remoteDevice.address, "contact_call_bt_address")
        // The bond is requested only when BLUETOOTH_CONNECT is granted. The connection attempt and
        // the saved address do not depend on it.
        if (ContextCompat.checkSelfPermission(
                AppHelper.getContext(),
                "android.permission.BLUETOOTH_CONNECT"
            ) == PackageManager.PERMISSION_GRANTED) {
            remoteDevice.createBond()
        }
    }

    override fun onBloodPressureChange(systolic: Int, diastolic: Int) {
        LogUtils.info("CPRRingManager onBloodOxygen $systolic $diastolic")
        // Both readings must lie in 1..254. For example, 120 and 80 are saved and posted as
        // "120/80".
        if (systolic in 1..254 && diastolic in 1..254) {
            HealthDataStore.saveBloodPressure(systolic, diastolic)
            EventDispatcher.getInstance().post(EventMessage("update_type_bp_detect_end", "$systolic/$diastolic"))
        } else {
            // A reading of 0 or 255 or more on either side is not stored, and a setup-failure
            // event is posted instead.
            EventDispatcher.getInstance().post(EventMessage().apply { type = "END_TYPE_SETUP_FAILURE" })
        }
    }

    /**
     * History calories are only logged. Nothing is stored or posted.
     */
    override fun onCaloriesCategoryChange(cRPCaloriesCategoryInfo: CRPCaloriesCategoryInfo) {
        val cRPCategoryHistoryDay = cRPCaloriesCategoryInfo.historyDay
        val time_interval = cRPCaloriesCategoryInfo.timeInterval
        val caloriesList = cRPCaloriesCategoryInfo.caloriesList

        LogUtils.info("魔样历史卡路里 $cRPCategoryHistoryDay  $time_interval $caloriesList")
    }

    /**
     * MTU changes are accepted and ignored.
     */
    override fun onChangeMtuLength(mtu: Int) {

    }

    override fun onDfuState(
        cRPOtaState: CRPOtaState,
        cRPOtaType: CRPOtaType
    ) {
        LogUtils.info("onDfuState $cRPOtaState $cRPOtaType")
    }

    /**
     * History distance is only logged, like the calories callback.
     */
    override fun onDistanceCategoryChange(cRPDistanceCategoryInfo: CRPDistanceCategoryInfo) {
        val cRPCategoryHistoryDay = cRPDistanceCategoryInfo.historyDay
        val time_interval = cRPDistanceCategoryInfo.timeInterval
        val distanceList = cRPDistanceCategoryInfo.distanceList

        LogUtils.info("魔样历史距离 $cRPCategoryHistoryDay  $time_interval $distanceList")
    }

    /**
     * The array goes to EvmeroManager as received, null included.
     */
    override fun onGreenLightDataChange(data: IntArray?) {
        EvmeroManager.handleGreenLightData(data)
    }

    /**
     * Item clicks are accepted and ignored.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
    }

    /**
     * The period window is read field by field only for the log line.
     */
    override fun onPeriodTime(periodType: Int, info: CRPPeriodTimeInfo) {
        val startHour = info.startHour
        val startMinute = info.startMinute

        val endHour = info.endHour
        val endMinute = info.endMinute

        LogUtils.info("抬手亮屏时间段 p0 $periodType,startHour $startHour,startMinute $startMinute,endHour $endHour,endMinute $endMinute,$info")
    }

    /**
     * Sedentary settings are only logged. No preference or device state changes.
     */
    override fun onSedentaryReminderPeriod(cRPSedentaryReminderPeriodInfo: CRPSedentaryReminderPeriodInfo) {
        val startHour = cRPSedentaryReminderPeriodInfo.startHour
        val endHour = cRPSedentaryReminderPeriodInfo.endHour
        val period = cRPSedentaryReminderPeriodInfo.period
        val steps = cRPSedentaryReminderPeriodInfo.steps
        LogUtils.info("SedentaryReminder startHour $startHour,endHour $endHour,period $period,steps $steps")
    }

    /**
     * Wear state changes are only logged.
     */
    override fun onWearStateChange(state: Boolean) {
        LogUtils.info("CPRRingManager mCRPWearStateChangeListener $state")
    }

    /**
     * Both branches call sendSportState(2, 0), so every handler type sends the same state when
     * run.
     */
    override fun run() {
        when (handlerType) {
            5 -> {
                ServiceLocator.getDeviceManager().sendSportState(2, 0)
            }

            else -> {
                ServiceLocator.getDeviceManager().sendSportState(2, 0)
            }
        }
    }
}
