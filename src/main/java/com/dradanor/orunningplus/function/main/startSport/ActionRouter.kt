/*
 * Routes callbacks from many interfaces to one target object. Inside most callbacks, the integer
 * kind chooses what target is cast to and which behaviour runs. An instance therefore works only
 * for callbacks whose kind matches the type it was built with; a mismatched pair fails with a
 * ClassCastException on the first call. onReceive never reads kind and always treats target as a
 * ConnectionListenerHolder: it takes the low byte of each device answer code as a command, stores
 * parsed sport, health and settings data through RealmHolder.db and KctDataStore, and posts
 * EventBus messages. run covers two unbind-timeout paths that clear the pairing and remove
 * Bluetooth bonds, and the companion holds one static matchAction shared by all instances.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat

import com.bumptech.glide.util.Preconditions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.huawei.agconnect.apms.hilog.task.FetchTask
import com.huawei.agconnect.remoteconfig.ConfigValues
import com.valbelia.bluetooth.KCTBluetoothManager
import com.valbelia.command.BLEBluetoothManager
import com.valbelia.command.IReceiveListener
import com.dradanor.db.model.IceModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.advanced.GestureActivity
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity
import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity
import com.dradanor.orunningplus.function.ice.IceActivity
import com.dradanor.orunningplus.function.ice.IceAddActivity
import com.dradanor.orunningplus.function.sharing.AutomaticDataSharingActivity
import com.dradanor.orunningplus.function.sharing.StravaActivity
import com.dradanor.orunningplus.function.sportPush.SportPushActivity
import com.dradanor.orunningplus.function.sportPush.SportPushSeatActivity
import com.dradanor.orunningplus.function.themeColor.DisplaySetThemeActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSaveTrackActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningDetailsActivity
import com.dradanor.orunningplus.function.trajectory.PermissionSettingsDialogListener
import com.dradanor.orunningplus.function.trajectory.DetailsUiTask
import com.dradanor.orunningplus.function.weight.WeightAddActivity
import com.dradanor.orunningplus.function.weight.WeightShowAllActivity
import com.dradanor.orunningplus.function.welcome.UserPhotoFragment
import com.dradanor.orunningplus.manager.UnbindSession
import com.dradanor.orunningplus.manager.UnbindCommandQueue
import com.dradanor.orunningplus.manager.KctAnswer92Consumer
import com.dradanor.orunningplus.manager.KctDataStore
import com.dradanor.orunningplus.manager.WatchReleaseState
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.ServiceLocator
import data.RealmHolder
import com.dradanor.orunningplus.manager.KctFirmwareInfoWrite
import com.dradanor.orunningplus.manager.ConnectionListenerHolder
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener
import com.polidea.rxandroidble3.RxBleDeviceServices
import com.polidea.rxandroidble3.internal.operations.ServiceDiscoveryOperation
import com.suke.widget.SwitchButton

import event.EventMessage
import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import nv.Consumer2
import br.SwitchChangeListener

// One callback object for many screens; kind selects which behaviour applies to target.
class ActionRouter(
    val target: Any,
    val kind: Int
) : Runnable,
    BaseQuickAdapter.OnItemClickListener,
    o7.e,
    SwitchChangeListener,
    BaseQuickAdapter.OnItemChildClickListener,
    com.dradanor.orunningplus.utils.f0_2,
    com.permissionx.guolindev.callback.ForwardToSettingsCallback,
    OnTimeSelectListener,
    IReceiveListener,
    Consumer2,
    com.huawei.hmf.tasks.OnSuccessListener,
    o7.c_2,
    Consumer<Any>,
    h9.d,
    ActivityResultCallback<Uri?> {

    /**
     * Receives the permissions that were refused and must be granted in settings. The dialog text
     * depends only on the first entry, so list must not be empty, because list[0] throws
     * otherwise. A first entry of READ_CALENDAR gets the calendar wording, and every other
     * permission gets the location wording. target is always cast to TrajectoryPlanningActivity
     * here, whatever kind is.
     */
    override fun onForwardToSettings(scope: com.permissionx.guolindev.request.ForwardScope, list: List<String>) {
        com.valbelia.bluetooth.conn.ConnHelper.logArrayList("未申请的权限： ", list)
        val activity = target as TrajectoryPlanningActivity
        val createPermissionDeniedDialog =
            activity.getDialog(
                AppUtils.getStringRes(R.string.reminder),
                if (list[0] == Manifest.permission.READ_CALENDAR)
                    AppUtils.getStringRes(R.string.permission_calendar_custom_description)
                else AppUtils.getStringRes(R.string.permission_location_custom_description)
            )
                .setNegtive_2(AppUtils.getStringRes(R.string.picture_cancel))
                .setPositive_2(AppUtils.getStringRes(R.string.picture_go_setting))
        // The button listener is attached before show, so the first press is already handled by
        // PermissionSettingsDialogListener, which is built with the same activity.
        createPermissionDeniedDialog.setOnClickBottomListener_2(PermissionSettingsDialogListener(activity))
        // The tag manualPermissionDialog names this dialog fragment in the activity's
        // FragmentManager.
        createPermissionDeniedDialog.show(
            activity.supportFragmentManager,
            "manualPermissionDialog"
        )
    }

    /**
     * kind 20 passes the discovered GATT services to ServiceDiscoveryOperation.d. Every other kind
     * treats o as a triggered in-app message and target as FirebaseInAppMessaging. An o of the
     * wrong type for the kind throws ClassCastException.
     */
    override fun accept(o: Any) {
        when (kind) {
            20 -> ServiceDiscoveryOperation.d(target as ServiceDiscoveryOperation, o as RxBleDeviceServices)
            else -> {
                val messageResult = o as com.google.firebase.inappmessaging.model.TriggeredInAppMessage
                val inAppMessaging = target as com.google.firebase.inappmessaging.FirebaseInAppMessaging
                val display = inAppMessaging.fiamDisplay
                // With no display registered, the message is dropped: nothing here queues it or
                // retries later.
                if (display != null) {
                    val message = messageResult.inAppMessage
                    val callbackFactory = inAppMessaging.displayCallbacksFactory
                    // A callbacks object is built for each message from the seven factory fields
                    // plus the message and its triggering event, so every display call gets
                    // callbacks bound to that one message.
                    display.displayMessage(
                        message,
                        pa.n_2(
                            callbackFactory.a,
                            callbackFactory.b,
                            callbackFactory.c,
                            callbackFactory.d,
                            callbackFactory.e,
                            callbackFactory.f,
                            callbackFactory.g,
                            message,
                            messageResult.triggeringEvent
                        )
                    )
                }
            }
        }
    }

    /**
     * kind 5 handles taps inside the push-seat list. Every other kind hands the whole click, view
     * and position included, to DisplaySetThemeActivity.onDisplayThemeItemClick.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            5 -> {
                val sportPushSeatActivity = target as SportPushSeatActivity
                when (view.id) {
                    R.id.bg_iv -> {
                        LogUtils.debug("输出position$position")
                        // Opening a seat passes both the tapped index and the activity's whole
                        // seatIdList, so SportPushActivity gets the list and the entry within it.
                        val intent = Intent(sportPushSeatActivity, SportPushActivity::class.java)
                        intent.putExtra("position", position)
                        intent.putExtra("sportArray", sportPushSeatActivity.seatIdList)

                        sportPushSeatActivity.startActivity(intent)
                    }
                    R.id.iv_del -> {
                        // The delete listener is built with the adapter and the position of this
                        // row. If commonDialog is null, both this call and show are skipped and
                        // the tap does nothing.
                        sportPushSeatActivity.commonDialog?.setOnClickBottomListener_2(
                            com.dradanor.orunningplus.function.sportPush.SeatDeleteDialogListener(adapter, position, sportPushSeatActivity)
                        )

                        sportPushSeatActivity.commonDialog?.show(sportPushSeatActivity.supportFragmentManager, "pushSeatAdapter")
                    }
                }
            }
            else -> {
                val ledActivity = target as DisplaySetThemeActivity

                DisplaySetThemeActivity.onDisplayThemeItemClick(ledActivity, adapter, view, position)
            }
        }
    }


    /**
     * Both branches invoke target as a one-argument function, so kind has no effect here. target
     * must be an (Any?) -> Unit, or the cast throws.
     */
    override fun call(o: Any?) {
        when (kind) {
            0 ->
                (target as (Any?) -> Unit).invoke(o)

            else ->
                (target as (Any?) -> Unit).invoke(o)
        }
    }

    /**
     * kind 24 builds the result through FirebaseInAppMessagingRegistrar.a with t. Every other kind
     * ignores t and returns target itself.
     */
    override fun d(t: com.google.crypto.tink.internal.t_2): Any {
        return when (kind) {
            24 -> FirebaseInAppMessagingRegistrar.a(target as FirebaseInAppMessagingRegistrar, t)
            else -> target
        }
    }


    /**
     * kind 2 starts a sport from the picker list, and kind 15 does nothing. Any other kind opens
     * IceAddActivity for the tapped IceModel.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            2 -> {
                var sportModeType: Int
                val sportItemBean = adapter.getItem(position) as SportItemBean
                LogUtils.debug("选择运动  SportItemBean  $sportItemBean")
                sportModeType = sportItemBean.model
                // Only rows after index 27 get their type remapped, and only when the device is
                // not DEVICE_CRP. Rows 0 to 27 keep their model unchanged.
                if (position > 27) {
                    if (!DeviceManager.isDeviceType("DEVICE_CRP")) {
                        // Map the list's sport type to the type the device expects
                        if (listOf(1, 2, 3, 4, 5, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 50, 51).contains(sportModeType)) {
                            // Example: a model of 12 becomes 31, 50 becomes 14 and 23 becomes -23.
                            // A value outside the list, such as 6, fails the contains check and
                            // stays 6.
                            sportModeType = when (sportModeType) {
                                1 -> 1
                                2 -> 2
                                3 -> 3
                                4 -> 4
                                5 -> 5
                                50 -> 14
                                51 -> 9
                                8 -> 12
                                9 -> 8
                                10 -> 10
                                11 -> 6
                                12 -> 31
                                13 -> 22
                                14 -> 15
                                15 -> 16
                                16 -> 13
                                17 -> 11
                                18 -> 7
                                23 -> -23
                                24 -> 17
                                25 -> 18
                                26 -> 19
                                27 -> 20
                                28 -> 21
                                29 -> 27
                                30 -> 28
                                31 -> 29
                                32 -> 30
                                33 -> 23
                                else -> sportModeType
                            }
                        }
                    }
                }

                // sportModel and selectGps are set before any connection or permission check, so
                // the activity keeps the last tapped choice even when the start is refused.
                val sportSelectModelActivity = target as SportSelectModelActivity
                sportSelectModelActivity.sportModel = sportModeType
                sportSelectModelActivity.selectGps = sportItemBean.isGps


                // Start flow: with no connected device, a toast is shown. A non-GPS sport starts
                // at once. A GPS sport on API 29 or later first needs ACCESS_BACKGROUND_LOCATION;
                // without it, a dialog offering the settings is shown instead of starting.
                if (ServiceLocator.getConnectionManager().isConnected()) {
                    if (sportSelectModelActivity.selectGps) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            if (ContextCompat.checkSelfPermission(sportSelectModelActivity, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                // A sportMode below 1 shows the weak-GPS tips dialog, and
                                // startSportActivity is not called from this branch.
                                if (sportSelectModelActivity.sportMode < 1)
                                    sportSelectModelActivity.showGpsWeakTipsDialog()
                                else {
                                    sportSelectModelActivity.startSportActivity()
                                }
                            } else {
                                // A new dialog is built on every tap that lacks background
                                // location. It is shown under the tag
                                // startGPSBackgroundLocationSport, and its listener gets both the
                                // activity and this same dialog instance.
                                val dialog = CommonDialog()
                                val gpsBackgroundLocationDialog = dialog.setTitle_2(sportSelectModelActivity.getString(R.string.use_location)).setMessage_2(sportSelectModelActivity.getString(R.string.gps_sport_foreground_tips_description)).setNegtive_2(sportSelectModelActivity.getString(R.string.picture_cancel)).setPositive_2(sportSelectModelActivity.getString(R.string.picture_go_setting))
                                gpsBackgroundLocationDialog.setOnClickBottomListener_2(BackgroundLocationSettingsDialogListener(sportSelectModelActivity, gpsBackgroundLocationDialog))
                                gpsBackgroundLocationDialog.show(sportSelectModelActivity.supportFragmentManager, "startGPSBackgroundLocationSport")

                            }
                        } else {
                            // Below API 29 background location is not checked, so GPS sports only
                            // go through the sportMode test.
                            if (sportSelectModelActivity.sportMode < 1)
                                sportSelectModelActivity.showGpsWeakTipsDialog()
                            else {
                                sportSelectModelActivity.startSportActivity()
                            }
                        }
                    } else {
                        sportSelectModelActivity.startSportActivity()
                    }

                } else {
                    // Only the toast is shown; sportModel and selectGps have already been updated
                    // above.
                    com.blankj.utilcode.util.ToastUtils.showShort(R.string.device_state_not_conn)
                }


            }
            15 -> {

                // A row click on the weight list does nothing.
                target as WeightShowAllActivity

            }
            else -> {
                // The row's IceModel id is narrowed to Int and sent under iceAddType. Long.toInt
                // keeps the low 32 bits, so an id beyond the Int range would wrap.
                val iceActivity = target as IceActivity
                val intent = Intent(iceActivity, IceAddActivity::class.java)
                val iceModel = adapter.getItem(position) as IceModel
                LogUtils.debug("输出position===$position++$iceModel")
                intent.putExtra("iceAddType", iceModel.id.toInt())

                iceActivity.startActivity(intent)
            }
        }
    }


    /**
     * Handles every device answer whatever kind is, with target as ConnectionListenerHolder. os
     * must be non-null, because os!! throws, and most branches read os[0], so an empty array
     * throws too. The command is the low byte of code read as a signed byte. For example, code 172
     * gives -84 and code 69 gives 69. Any code whose low byte is 0 goes to the first branch, where
     * the full code is compared.
     */
    override fun onReceive(code: Int, success: Boolean, os: Array<Any?>?) {
        val bleManager = target as ConnectionListenerHolder
        os!!
        val command = code.toByte().toInt()
        // Big-endian bytes of the code, only for the log line
        val codeBytes = ByteArray(4)
        codeBytes[3] = (code and 0xff).toByte()
        codeBytes[2] = (code shr 8 and 0xff).toByte()
        codeBytes[1] = (code shr 16 and 0xff).toByte()
        codeBytes[0] = (code shr 24 and 0xff).toByte()
        LogUtils.debug("receiveBTDada  " + app.util.bytesToHex(codeBytes) + " ")

        // In the zero-low-byte group, 17480192 carries a sport list. 17957376, 17957632 and
        // 17959168 carry temperature data, which is stored below. 17629696 ends a phone call, and
        // every other code is only logged.
        if (command == 0) {
            LogUtils.debug("后续增加指令")
            if (code == 17480192) {
                LogUtils.debug("运动数据返回 BA ")
                // A first element that is an empty String is skipped. Only a List first element is
                // parsed; anything else passes through with no effect.
                if (!(os[0] is String && os[0] == "")) {
                    val first = os[0]
                    if (first is List<*>) {
                        val sportList = first as ArrayList<HashMap<String, Any>>
                        LogUtils.debug("BA运动数据解析  sportList  ${sportList.size}")
                        for (hashMapBraceletSport in sportList) {
                            LogUtils.debug("BA运动数据解析    $hashMapBraceletSport")
                            // Each map must hold these keys with exactly these boxed types: Long
                            // for timestamp, steps, calories, distance and time, and Int for the
                            // heart and pace values. Otherwise the cast throws, and the rest of
                            // the list is not processed.
                            val timestamp = hashMapBraceletSport["timestamp"] as Long
                            var type = hashMapBraceletSport["type"] as Int
                            val step = hashMapBraceletSport["sportStep"] as Long
                            val cal = hashMapBraceletSport["sportCalorie"] as Long
                            val distance = hashMapBraceletSport["sportDistance"] as Long
                            val dura = hashMapBraceletSport["sportTime"] as Long
                            val rateAverage = hashMapBraceletSport["avgHeart"] as Int
                            val rateMax = hashMapBraceletSport["maxHeart"] as Int
                            val rateMin = hashMapBraceletSport["minHeart"] as Int

                            // avgPace goes into the fast-pace slot, minPace into the slow-pace
                            // slot and maxPace into the maximum-cadence slot of saveSportRecord
                            // below.
                            val fastPace = hashMapBraceletSport["avgPace"] as Int
                            val slowPace = hashMapBraceletSport["minPace"] as Int
                            val cadenceMax = hashMapBraceletSport["maxPace"] as Int
                            val hearRateList = hashMapBraceletSport["hearRateList"] as ArrayList<HashMap<String, Any>>?

                            val rateDetails = StringBuilder()
                            // Only positive samples are kept, each followed by a colon. For
                            // example, samples 80, 0 and 95 give 80:95:. A missing list gives an
                            // empty string.
                            if (hearRateList != null)
                                for (hashMapHearRateList in hearRateList) {
                                    val hearRate = hashMapHearRateList["hearRate"] as Int
                                    if (hearRate > 0) {
                                        rateDetails.append(hearRate)
                                        rateDetails.append(":")
                                    }
                                }
                            // Map the device's sport type to the app's sport type
                            type = when (type) {
                                1 -> 1
                                2 -> 2
                                3 -> 3
                                4 -> 4
                                5 -> 5
                                // Example: device type 50 is stored as 14 and type 11 as 6.
                                // Unlisted types such as 6 or 30 pass through unchanged. This
                                // table has no entries for 12, 13 or 23 to 33, which the sport
                                // picker remaps, so those values are kept as received.
                                50 -> 14
                                51 -> 9
                                8 -> 12
                                9 -> 8
                                10 -> 10
                                11 -> 6
                                14 -> 15
                                15 -> 16
                                16 -> 13
                                17 -> 11
                                18 -> 7
                                else -> type
                            }
                            // Distance and calories arrive scaled by 1000, so 2500 becomes 2.5 and
                            // 350000 becomes 350.0. The timestamp is in seconds and is multiplied
                            // by 1000 for Date, so 60 becomes 60000 ms.
                            val distance2 = distance / 1000f
                            val cal2 = cal / 1000f

                            val time = Date(1000 * timestamp)

                            // A record whose scaled calories exceed 1000 (raw above 1000000)
                            // returns from onReceive entirely. That record and every later record
                            // in the same list are not saved.
                            if (cal2 > 1000f)
                                return
                            LogUtils.debug("存储之前应该先转换为显示通用数据")
                            // Metric slots this answer does not carry are passed as null, and
                            // steps are narrowed from Long to Int.
                            KctDataStore.saveSportRecord(
                                time, type, dura, step.toInt(), distance2, cal2, rateMax, rateMin, rateAverage,
                                null, null, null, cadenceMax, slowPace, fastPace, rateDetails.toString(), null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null
                            )
                        }
                    }
                }

            } else if (code != 17957376 && code != 17957632 && code != 17959168) {
                // Only 17629696 acts in this part of the group; any other code outside the
                // temperature set is only logged.
                if (code == 17629696) {
                    LogUtils.debug("挂断电话")
                    com.dradanor.orunningplus.utils.AppUtils2.endCall()
                }
            } else {
                if (!(os[0] is String && os[0] == "")) {
                    val first = os[0]
                    // A Double is one current reading, stored with the current date and its week.
                    // A List is history, and a HashMap is the temperature monitoring settings.
                    if (first is Double) {
                        LogUtils.debug("curr temp return  $first")
                        val temp = first.toFloat()
                        val mac = com.dradanor.orunningplus.manager.AppState.macAddress
                        val date = Date()
                        val week = com.dradanor.orunningplus.utils.DateUtils.getWeek(date)
                        RealmHolder.db.K(
                            com.dradanor.orunningplus.manager.WriteRecordAction(mac, date, temp, week, 2)
                        )
                    } else if (first is List<*>) {
                        val temps = first as List<HashMap<String, Any>>

                        LogUtils.debug("历史体温 history  temp return $temps")

                        val strBu = StringBuffer()
                        for (hashTemp in temps) {
                            val temperature = hashTemp["temperature"] as Double
                            // Readings below 1.0 are skipped before anything is logged or stored,
                            // so zero samples never reach the database.
                            if (temperature < 1.0)
                                continue
                            val timestamp = hashTemp["timestamp"] as Long
                            // History timestamps are in seconds, so 60 becomes Date(60000).
                            val date = Date(timestamp * 1000)

                            val mode = hashTemp["mode"] as Int
                            LogUtils.debug("历史体温返回  $temperature")
                            strBu.append("date: ")
                            strBu.append(com.dradanor.orunningplus.utils.DateUtils.formatDate(date) + "  ")
                            strBu.append("temperature  ")
                            strBu.append("$temperature  ")

                            val temperatureFinal = temperature.toFloat()
                            if (temperatureFinal <= 0f) {
                                continue
                            }
                            val mac = com.dradanor.orunningplus.manager.AppState.macAddress
                            val week = com.dradanor.orunningplus.utils.DateUtils.getWeek(date)
                            // Each valid entry is written on its own, with a new BooleanRef for
                            // each write and the week taken from that entry's own date.
                            RealmHolder.db.K(
                                com.dradanor.orunningplus.manager.KctTempHistoryWrite(mac, date, temperatureFinal, kotlin.jvm.internal.Ref.BooleanRef(), week)
                            )
                        }
                        LogUtils.debug("temp ：  $strBu")
                    } else if (first is HashMap<*, *>) {
                        com.dradanor.orunningplus.function.childAward.LogHelper.logValue("BLE_KEY_READ_SETTING_TEMP  ", first)
                        // The settings map is passed on as it is; its keys are not checked here.
                        KctDataStore.keepTempSetting(
                            os[0] as HashMap<String, Any>
                        )
                    }
                }
            }
        } else if (command == 69) {
            LogUtils.debug("绑定指令返回  " + os[0] + "+com.dradanor.orunningplus")

            // Only an Int first element is acted on. Any other type, or an Int outside 0 to 2,
            // leaves the connection state as it is.
            val first = os[0]
            if (first is Int) {
                var i = first
                val deviceFactory = com.dradanor.orunningplus.utils.AppUtils.getAppPackageName()
                // For two app builds, told apart by the app's package name, a result of 1 is
                // treated as 0, so those builds never take the bound-elsewhere path.
                if (deviceFactory == "com.dradanor.triaclelife" && i == 1) {
                    i = 0
                }
                if (deviceFactory == "com.mitone.active" && i == 1) {
                    i = 0
                }

                when (i) {
                    // bound to another address
                    1 -> {
                        // The address is read first. The BLE link is then dropped, and the device
                        // is unpaired only when that address is non-empty and the adapter is
                        // enabled. CONNECTION_FAILED is posted last in every case.
                        val currDeviceAddress = com.dradanor.orunningplus.manager.AppState.macAddress
                        bleManager.e_2 = null
                        ServiceLocator.getBluetoothManager().disConnect_a2d()

                        if (currDeviceAddress.isNotEmpty()) {
                            // getRemoteDevice throws IllegalArgumentException for a malformed
                            // address, so the stored mac must be a valid Bluetooth address.
                            val mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(currDeviceAddress)
                            if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
                                KCTBluetoothManager.getInstance().unPair(mDevice)
                            }
                        }

                        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("CONNECTION_FAILED", true))
                    }
                    // connected
                    0 -> {
                        LogUtils.debug("--连接成功")

                        // The success state is published before the setup commands, and those
                        // commands are only sent while bleManager still reports a connection.
                        ServiceLocator.getConnectionManager().updateState("CONNECTION_SUCCESS")
                        if (bleManager.isConnected) {
                            bleManager.queryPower()
                            // Setup order: battery query, time set using the saved 12-hour
                            // preference, i(), firmware sync, device-settings request, user info,
                            // today's data, and finally the temperature monitoring settings
                            // request.
                            val timeBytes = BLEBluetoothManager.BLE_COMMAND_a2d_settime_pack(
                                Date(),
                                SpUtils.getBoolean("IS_12HOURFORMAT", false)
                            )
                            bleManager.d(timeBytes)
                            bleManager.i()
                            bleManager.syncFirmData()
                            val braceletSetBytes = BLEBluetoothManager.BLE_COMMAND_a2d_getBraceletSet_pack()
                            bleManager.d(braceletSetBytes)
                            bleManager.saveUserInfo(ServiceLocator.getSyncManager().getCurrentUser())

                            bleManager.todayQuery(Date())
                            val temperatureConfBytes = BLEBluetoothManager.BLE_COMMAND_a2d_getBodyTemperatureMonitoringConf_pack()
                            bleManager.d(temperatureConfBytes)
                        }

                    }
                    // unbound
                    2 -> {
                        // When gn.BluetoothCheck.isUnavailable() holds, the binding is reset locally and BLE disconnected
                        // at once. Otherwise the unbind command is sent, and the follow-up task
                        // runs 1000 ms later on the main thread.
                        if (gn.BluetoothCheck.isUnavailable()) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("CONNECTION_FAILED_RESET", true))
                            DeviceManager.reset()

                            bleManager.disConnectBle()
                        } else {
                            val unbindBytes = BLEBluetoothManager.BLE_COMMAND_a2d_setUnBindDevice_pack()

                            bleManager.d(unbindBytes)

                            val mHandler = Handler(Looper.getMainLooper())
                            mHandler.postDelayed(com.dradanor.orunningplus.function.main.ActionRunnable(bleManager, 4), 1000L)
                        }

                    }
                    else -> {
                    }
                }

            }
        } else if (command == 67) {
            // device answered the unbind command
            LogUtils.debug("设备解绑指令返回")
            // The link is dropped only for a successful answer whose first element is the Int 0.
            // Any other result leaves the connection as it is.
            if (success) {
                val obj = os[0]
                if (obj is Int) {
                    if (obj == 0) {
                        ServiceLocator.getBluetoothManager().disConnect_a2d()
                    }
                }
            }
        } else if (command != -91 && command != -73) {
            when (command) {
                2 -> {
                    val first = os[0]
                    if (first is String) {
                        first == ""
                    }
                }
                // firmware information
                19 -> {
                    if (!(os[0] is String && os[0] == "")) {
                        // The first character of the version is dropped, so V1.0 is stored as 1.0.
                        // A first element that is not a String throws at this cast.
                        val version = (os[0] as String).substring(1)
                        val braceletType = os[1] as Int
                        val platformCode = os[2] as Int
                        val deviceInfo = ServiceLocator.getSyncManager().getDeviceInfo()
                        RealmHolder.db.K(KctFirmwareInfoWrite(platformCode, braceletType, 0, deviceInfo, version))
                        LogUtils.debug(
                            androidx.constraintlayout.core.a_2.r(
                                braceletType, "固件信息返回  version ", version, "  braceletType ", "  platformCode "
                            ).append(platformCode).toString()
                        )
                        // device_support_hr is written only when heart rate is not supported, so a
                        // later device that supports it does not reset the flag here.
                        val supportHeartRate = com.dradanor.orunningplus.utils.KctAnswerUtils.supportsHeartRate(platformCode.toString())
                        if (!supportHeartRate) {
                            SpUtils.putValue(supportHeartRate, "device_support_hr")
                        }
                        // Both events are posted after the firmware row has been handed to
                        // RealmHolder.db.K.
                        val checkVersionEvent = EventMessage()
                        checkVersionEvent.type = "FIRMWARE_CHECK_VERSION_AUTO"
                        org.greenrobot.eventbus.EventBus.getDefault().post(checkVersionEvent)
                        val contactsEvent = EventMessage()
                        contactsEvent.type = "contacts_check_device_support"
                        org.greenrobot.eventbus.EventBus.getDefault().post(contactsEvent)
                    }
                }
                // current steps
                -84 -> {
                    // update_notifi is posted before the empty check, so it is sent even when the
                    // answer carries no step data.
                    val notifyEvent = EventMessage()
                    notifyEvent.type = "update_notifi"
                    org.greenrobot.eventbus.EventBus.getDefault().post(notifyEvent)
                    if (!(os[0] is String && os[0] == "")) {
                        // os must hold steps as Int, then calories as Float, then distance as
                        // Float, in that order.
                        val step = os[0] as Int
                        val cal = os[1] as Float
                        val distance = os[2] as Float
                        LogUtils.debug("接收当前步数   step " + step + "  cal " + cal + " distance " + distance)
                        val date = Date()
                        val mac = com.dradanor.orunningplus.manager.AppState.macAddress
                        // Steps are stored only while a device mac is known. UPDATE_TYPE_STEP
                        // carries the same Date that was used for the record.
                        if (mac.isNotEmpty()) {
                            RealmHolder.db.K(com.dradanor.orunningplus.manager.DailyStepsWriteAction(mac, date, step, distance, cal))
                            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("UPDATE_TYPE_STEP", date))
                        }
                    }
                }
                // real-time heart rate
                -85 -> {
                    if (!(os[0] is String && os[0] == "")) {
                        LogUtils.debug("手环实时心率数据    " + os[0] + " ")
                        // A failed cast or store is only logged, so a bad heart-rate value never
                        // ends onReceive.
                        try {
                            KctDataStore.saveLiveHeartRate(os[0] as Int)
                        } catch (e: Exception) {
                            LogUtils.debug(e.toString())
                        }
                    }
                }
                // real-time blood oxygen
                -78 -> {
                    if (!(os[0] is String && os[0] == "")) {
                        LogUtils.debug("  实时血氧返回     " + os + "[0]")
                        val bloodO = os[0] as Int
                        val mac = com.dradanor.orunningplus.manager.AppState.macAddress
                        // Only positive readings are stored; 0 and negative values are dropped.
                        if (bloodO > 0) {
                            RealmHolder.db.K(
                                com.dradanor.orunningplus.manager.KctLiveReadingWrite(mac, bloodO, 3)
                            )
                        }
                    }
                }
                // blood oxygen history
                -81 -> {
                    // Each entry needs a Date under date and an Int under bo. Entries with bo of 0
                    // or less are skipped.
                    if (!(os[0] is String && os[0] == "")) for (data in os[0] as List<HashMap<String, Any>>) {
                        LogUtils.debug("  历史血氧返回     $data")
                        val date = data["date"] as Date
                        val bo = data["bo"] as Int

                        if (bo > 0) {
                            if (bo > 0) {
                                val mac = com.dradanor.orunningplus.manager.AppState.macAddress
                                val week = com.dradanor.orunningplus.utils.DateUtils.getWeek(date)
                                RealmHolder.db.K(
                                    com.dradanor.orunningplus.manager.HealthRecordWriter2(mac, bo, date, kotlin.jvm.internal.Ref.BooleanRef(), week)
                                )
                            }
                        }
                    }
                }
                69 ->
                    LogUtils.debug("  绑定命令返回处理     " + success)
                32 ->
                    LogUtils.debug("  设置时间命令返回处理     " + success)
                35 ->
                    LogUtils.debug("  用户信息设置返回     " + success)
                39 ->
                    LogUtils.debug("  系统用户设置返回     " + success)
                // device settings
                47 -> {
                    LogUtils.debug("  设备设置信息返回     " + success)
                    // os must hold at least ten elements. Indices 0, 1, 3, 4, 5, 7 and 9 are cast
                    // before any keep call, so a malformed answer throws before any setting is
                    // saved.
                    if (os[0] is String && os[0] == "") {
                        return
                    }
                    val alarmList = os[0] as List<HashMap<String, Any>>
                    val longSitModel = os[1] as HashMap<*, *>
                    val oxygenTime = os[3] as Int
                    val disturbSet = os[4] as HashMap<String, Any>
                    val rateSet = os[5] as HashMap<String, Any>
                    val drinkWaterSet = os[7] as HashMap<String, Any>
                    val leftHandSet = os[9] as HashMap<String, Any>

                    LogUtils.debug("闹钟设置返回   $alarmList")
                    LogUtils.debug("久坐设置返回   $longSitModel")
                    LogUtils.debug("勿扰设置返回   $disturbSet")
                    LogUtils.debug("心率设置返回   $rateSet")
                    LogUtils.debug("喝水设置返回   $drinkWaterSet")
                    LogUtils.debug("手势设置返回   $leftHandSet")

                    // Settings are saved in a fixed order with alarms last. If one keep call
                    // fails, the settings saved before it stay saved.
                    KctDataStore.keepLongSitSetting(longSitModel)

                    KctDataStore.keepDisturbSetting(disturbSet)

                    KctDataStore.keepRateSetting(rateSet)

                    KctDataStore.keepDrinkSetting(drinkWaterSet)

                    KctDataStore.keepHandSetting(leftHandSet)

                    KctDataStore.keepAlarms(alarmList)
                }
                // battery level
                65 -> {
                    if (os[0] is String && os[0] == "") {
                        return
                    }
                    // The battery value is parsed from its text form, so an Int or a numeric
                    // String both work; any other text throws NumberFormatException.
                    LogUtils.debug("接收到电池电量 " + os[0].toString().toInt())
                    // The device info is wrapped in an ObjectRef and written together with the
                    // whole os array.
                    val deviceStore = kotlin.jvm.internal.Ref.ObjectRef<Any>()
                    deviceStore.element = ServiceLocator.getSyncManager().getDeviceInfo()
                    RealmHolder.db.K(
                        com.dradanor.orunningplus.manager.KctDeviceRowWrite(
                            5,
                            deviceStore,
                            os
                        )
                    )
                    // A sticky post keeps the last battery value for subscribers that register
                    // later.
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("UPDATE_TYPE_BATTERY", os[0].toString().toInt()))
                }
                // sport state
                -93 -> {
                    if (os[0] is String && os[0] == "") {
                        return
                    }
                    KctDataStore.postSportState(os[0] as List<HashMap<String, Any>>)
                }
                // sleep data
                -94 -> {
                    if (os[0] is String && os[0] == "") {
                        return
                    }
                    LogUtils.debug("睡眠数据返回  ")
                    // Sleep data is handled only on success. The REM preference is read at this
                    // moment and handed to the consumer together with the device info.
                    if (success) {
                        val deviceStore = ServiceLocator.getSyncManager().getDeviceInfo()

                        val enableRem = SpUtils.getBoolean("sleep_support_rem", false)
                        // Observable.just without a scheduler delivers on the calling thread, so
                        // parsing finishes before onReceive returns. Errors go to KctErrorLogger
                        // instead of being thrown.
                        io.reactivex.rxjava3.core.Observable.just(os)
                            .subscribe(
                                cc.KctSleepAnswerConsumer(
                                    enableRem,
                                    deviceStore
                                ),
                                com.dradanor.orunningplus.manager.KctErrorLogger.instance
                            )
                    }
                }
                -92 -> {
                    if (os[0] is String && os[0] == "") {
                        return
                    }
                    // Runs the same way, synchronously on the calling thread, through
                    // KctAnswer92Consumer.
                    io.reactivex.rxjava3.core.Observable.just(os)
                        .subscribe(KctAnswer92Consumer())
                }
                -74, 37, 40, 100, -110, 33 -> {
                }
                // watch is looking for the phone
                81 -> {
                    LogUtils.debug("手表找手机")
                    val context = OSportApplication.b()
                    // Double-checked locking, so only one wm.ContextSingleton instance is ever created, even if
                    // calls arrive at the same time.
                    if (wm.ContextSingleton.instance == null) {
                        synchronized(wm.ContextSingleton::class.java) {
                            if (wm.ContextSingleton.instance == null) {
                                wm.ContextSingleton.instance = wm.ContextSingleton(context)
                            }
                        }
                    }
                    // a() is called on every find-phone answer, including the one that first
                    // created the instance.
                    wm.ContextSingleton.instance?.a()
                }
                17, 1 -> {
                }
                // open camera
                70 -> {
                    // When n is set, one open-camera answer is consumed: n is cleared and nothing
                    // else happens. When c_2.h() returns true, the answer is also ignored.
                    if (bleManager.n) {
                        bleManager.n = false
                        return
                    }
                    if (com.bumptech.glide.c_2.h()) {
                        return
                    }
                    LogUtils.debug("打开相机指令")
                    com.bumptech.glide.c_2.n(bleManager)
                }
                // take photo
                71 -> {
                    LogUtils.debug("拍照指令")
                    // Take-photo calls the same c_2.n as open-camera, but without the n and h()
                    // checks.
                    com.bumptech.glide.c_2.n(bleManager)
                }
                // close camera
                72 -> {
                    LogUtils.debug("关闭相机指令")
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage(appcontext.AppContextProvider.cameraEvent, "END_CAMERA"))
                }
                else -> {
                    // Commands 6 and 4 are ignored without a log line. Every other command not
                    // matched above is logged as unknown.
                    if (command != 6 && command != 4 && command != 17) {
                        LogUtils.debug("未知命令 " + command + "  " + os)
                    }
                }
            }
        } else {
            // Reached only for commands -91 and -73.
            LogUtils.debug("运动数据返回  ")
            if (!(os[0] is String && os[0] == "")) {
                val first = os[0]
                if (first is HashMap<*, *>) {
                    // The record is stored only when the command succeeded. A list payload goes to
                    // ConnectionListenerHolder.b in either case.
                    if (success) {
                        // Every key read below must be present as an Int, except gpsList, which
                        // may be absent.
                        val sportMap = first as HashMap<String, Any>
                        val year = sportMap["year"] as Int
                        val month = sportMap["month"] as Int
                        val day = sportMap["day"] as Int
                        val hour = sportMap["hour"] as Int
                        val minute = sportMap["minute"] as Int
                        val second = sportMap["second"] as Int
                        var type = sportMap["type"] as Int
                        val sportTime = sportMap["sportTime"] as Int
                        val sportDistance = sportMap["sportDistance"] as Int
                        val sportCalorie = sportMap["sportCalorie"] as Int
                        val sportStep = sportMap["sportStep"] as Int
                        val maxHeart = sportMap["maxHeart"] as Int
                        val avgHeart = sportMap["avgHeart"] as Int
                        val minHeart = sportMap["minHeart"] as Int
                        val maxFrequency = sportMap["maxFrequency"] as Int
                        val avgFrequency = sportMap["avgFrequency"] as Int
                        val minFrequency = sportMap["minFrequency"] as Int
                        val maxPace = sportMap["maxPace"] as Int
                        val avgPace = sportMap["avgPace"] as Int
                        val minPace = sportMap["minPace"] as Int
                        val gpsNumber = sportMap["gpsNumber"] as Int
                        // The date is built as text and then parsed. For example, year Y, month 5,
                        // day 7 and 9:3:2 give padDate applied to Y-5-7, followed by 9:3:2, under
                        // the pattern yyyy-MM-dd HH:mm:ss. A null parse result makes date!! throw
                        // when the record is saved.
                        val gpsList = sportMap["gpsList"] as List<*>?
                        val date = com.dradanor.orunningplus.utils.AppUtils.parseDate(
                            com.dradanor.orunningplus.utils.KctAnswerUtils.padDate("$year-$month-$day") + " " + hour + ":" + minute + ":" + second,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                        LogUtils.debug("运动数据接收  $sportMap")
                        // Map the device's sport type to the app's sport type
                        type = when (type) {
                            1 -> 1
                            2 -> 2
                            3 -> 3
                            4 -> 4
                            5 -> 5
                            50 -> 14
                            51 -> 9
                            8 -> 12
                            9 -> 8
                            10 -> 10
                            11 -> 6
                            14 -> 15
                            15 -> 16
                            16 -> 13
                            17 -> 11
                            18 -> 7
                            else -> type
                        }
                        // Scaled as in the list branch, so a raw distance of 4200 becomes 4.2.
                        // Unlike that branch, there is no calorie limit here, and frequency and
                        // GPS values are stored too.
                        val distance = sportDistance / 1000f
                        val calorie = sportCalorie / 1000f
                        KctDataStore.saveSportRecord(
                            date!!, type, sportTime.toLong(), sportStep, distance, calorie, maxHeart, minHeart, avgHeart,
                            maxFrequency, minFrequency, avgFrequency, maxPace, minPace, avgPace, null, gpsList, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null
                        )
                    }
                } else if (first is List<*>) {
                    // A List payload is passed to ConnectionListenerHolder.b whether or not the
                    // command succeeded.
                    ConnectionListenerHolder.b(first)
                }
            }
        }
    }

    /**
     * kinds 3, 7, 8, 9, 11 and 19 invoke target as a function with the result. Any other kind
     * casts target to FetchTask and o to ConfigValues, then calls FetchTask.a.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            3 -> {
                (target as (Any?) -> Unit).invoke(o)

            }
            7 -> {
                (target as (Any?) -> Unit).invoke(o)
            }
            9 -> {
                (target as (Any?) -> Unit).invoke(o)
            }
            8 -> {
                (target as (Any?) -> Unit).invoke(o)
            }
            11 -> {
                (target as (Any?) -> Unit).invoke(o)
            }
            19 -> {
                (target as (Any?) -> Unit).invoke(o)
            }
            else -> FetchTask.a(target as FetchTask, o as ConfigValues)
        }
    }


    /**
     * target is always a WeightAddActivity here, and a null date throws before M is called.
     */
    override fun onTimeSelect(date: Date?, view: View?) {
        (target as WeightAddActivity).M(date!!)
    }


    /**
     * kind 4 drives the automatic-sharing switch and kind 25 the wrist switch. Any other kind only
     * sets ReminderSetActivity.enabled, without saving it here.
     */
    override fun onSwitchChanged(button: SwitchButton, checked: Boolean) {
        when (kind) {
            4 -> {
                val automaticDataSharingActivity = target as AutomaticDataSharingActivity
                LogUtils.debug("按钮状态改变：$checked  ${automaticDataSharingActivity.deviceInfo}")
                // When a is set, the switch state is saved, and the auto-share event is posted
                // only when the auto-share switch is on and deviceInfo is 1.
                if (automaticDataSharingActivity.a) {
                    SpUtils.putValue(checked, "STRAVA_AUTO_SHARE")
                    if (automaticDataSharingActivity.mBind.root.findViewById<android.widget.CheckBox>(R.id.cb_auto_share).isChecked && automaticDataSharingActivity.deviceInfo == 1) {
                        val event_a2d = EventMessage()
                        event_a2d.type = "STRAVA_OPEN_AUTO_SHARING"
                        org.greenrobot.eventbus.EventBus.getDefault().post(event_a2d)
                    }
                } else if (automaticDataSharingActivity.deviceInfo == 1) {
                    automaticDataSharingActivity.deviceInfo = 2
                    val intent = Intent(automaticDataSharingActivity, StravaActivity::class.java)
                    intent.putExtra("updateStravaFlag", 0)
                    automaticDataSharingActivity.startActivityForResult(intent, 10)
                } else
                    automaticDataSharingActivity.deviceInfo = 1
            }
            25 -> {
                val gestureActivity = target as GestureActivity
                // The flag is kept on the activity and in IS_WRIST before sending. If
                // deviceOperation is null nothing is sent, but the saved value remains.
                gestureActivity.wristEnabled = checked
                SpUtils.putValue(checked, "IS_WRIST")
                val addEdit = ServiceLocator.getConnectionManager()
                val wrist = gestureActivity.wristEnabled
                val sporter = addEdit.deviceOperation
                sporter?.editDialActivity(false, wrist)

            }
            else -> (target as ReminderSetActivity).enabled = checked
        }
    }

    /**
     * On success the result is cast to String and set as feedbackContact. On failure only a log
     * line is written, and feedbackContact is left as it was.
     */
    override fun onInstallationIdResult(task: o7.o_2) {
        if (task.isSuccessful) {
            LogUtils.print(android.util.Log.DEBUG, "Installations", "Installation ID: " + task.result)
            val installationId = task.result as String
            (target as GiveSuggestionActivity).feedbackContact = installationId
        } else {
            LogUtils.print(android.util.Log.DEBUG, "Installations", "Unable to get Installation ID")
        }
    }

    /**
     * A null uri does nothing. Otherwise the uri is turned into a file path through
     * DateUtils.getRealPath before anything is saved.
     */
    override fun onActivityResult(uri: Uri?) {
        if (uri != null) {
            val selectedFilePath = com.dradanor.orunningplus.utils.DateUtils.getRealPath(OSportApplication.b(), uri)

            LogUtils.print(android.util.Log.DEBUG, "PhotoPicker", "Selected URI: $selectedFilePath")
            val userPhotoFragment = target as UserPhotoFragment
            // When no real path is found, imagePath keeps its old value, but name_path is still
            // set and saveAvatar still runs.
            if (selectedFilePath != null) {
                userPhotoFragment.imagePath = selectedFilePath
            }
            SpUtils.putValue(true, "name_path")
            userPhotoFragment.saveAvatar()

            val retriever = com.bumptech.glide.b.b(userPhotoFragment.context)
            // checkNotNull throws when the fragment has no context, before any load is set up.
            Preconditions.checkNotNull(
                userPhotoFragment.context,
                "You cannot start a load on a fragment before it is attached or after it is destroyed"
            )
            // Off the main thread, the load is tied to the application context. On it, the
            // RequestManager is built from the fragment's lifecycle, child fragment manager and
            // visibility, so the load follows the fragment.
            val requestManager = if (Looper.myLooper() != Looper.getMainLooper()) {
                retriever.b(userPhotoFragment.context!!.applicationContext)
            } else {
                if (userPhotoFragment.activity != null) {
                    retriever.c.a(userPhotoFragment.activity)
                }
                val childFragmentManager = userPhotoFragment.childFragmentManager
                val context = userPhotoFragment.context
                val glide = com.bumptech.glide.b.a(context!!.applicationContext)
                retriever.d.y0(
                    context,
                    glide,
                    userPhotoFragment.lifecycle,
                    childFragmentManager,
                    userPhotoFragment.isVisible
                )
            }
            // Loads the selected path into the binding's h view, so getMBind() must not be null at
            // this point.
            requestManager.e(selectedFilePath.toString()).B(userPhotoFragment.getMBind()!!.h)
        }

    }


    /**
     * kind 13 posts DetailsUiTask with 1 to the UI thread, and kind 10 dismisses k if it is
     * showing. kind 17 handles an unbind timeout for UnbindSession, and any other kind handles it
     * for UnbindCommandQueue.
     */
    override fun run() {
        when (kind) {
            13 -> {
                val trajectoryPlanningDetailsActivity = target as TrajectoryPlanningDetailsActivity
                trajectoryPlanningDetailsActivity.runOnUiThread(
                    DetailsUiTask(
                        trajectoryPlanningDetailsActivity,
                        1
                    )
                )
            }
            10 -> {

                val automaticPlanningSaveTrackActivity = target as AutomaticPlanningSaveTrackActivity
                // The dialog is dismissed only while it is showing, so later runs do nothing more.
                if (automaticPlanningSaveTrackActivity.k.isShowing()) {
                    automaticPlanningSaveTrackActivity.k.dismiss()
                }
            }
            17 -> {
                LogUtils.error("startDisconnectTimerTask: 解除绑定指令超时")
                // The pair flag is cleared first. The mac is then read before
                // DeviceManager.reset(), so the bond removal below uses the address held at the
                // time of the timeout.
                SpUtils.putValue(false, "oplayer_device_pair")

                val currDeviceAddress = com.dradanor.orunningplus.manager.AppState.macAddress
                DeviceManager.reset()
                val ieTManager = target as UnbindSession
                LogUtils.debug("address $currDeviceAddress")
                if (currDeviceAddress.isNotEmpty()) {
                    val mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(currDeviceAddress)
                    if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
                        // The bond is removed only for a non-empty address with the adapter
                        // enabled, but markReleased and finish run in every case.
                        bond.BondHelper.removeBondByAddress(mDevice.address)
                    }
                }

                WatchReleaseState.getInstance().markReleased(true)
                ieTManager.finish()
            }
            else -> {
                LogUtils.error("startDisconnectTimerTask: 解除绑定指令超时")
                SpUtils.putValue(false, "oplayer_device_pair")

                val currDeviceAddress = com.dradanor.orunningplus.manager.AppState.macAddress
                DeviceManager.reset()
                // Follows the same timeout steps as kind 17, but target is UnbindCommandQueue. Its
                // pendingCommands and the call-audio bond are cleared as well, while
                // WatchReleaseState and finish are not touched.
                val i5Manager = target as UnbindCommandQueue
                LogUtils.debug("address $currDeviceAddress")
                if (currDeviceAddress.isNotEmpty()) {
                    val mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(currDeviceAddress)
                    if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
                        bond.BondHelper.removeBondByAddress(mDevice.address)
                    }
                }
                // Pending entries in pendingCommands are dropped here, and the UnbindSession path has no matching step.
                i5Manager.pendingCommands.clear()

                // bit 10 of the device function flags marks a separate call-audio Bluetooth address
                if ((SpUtils.getLong("oplayer_device_function_long", 0L) shr 10 and 1L) != 0L) {
                    // Example: flags 1024 have bit 10 set and take this path, while flags 1023 do
                    // not. The saved address is read, then cleared in preferences before its bond
                    // is removed, and an empty value skips the removal.
                    val mainBtAddress = SpUtils.getString("contact_call_bt_address", "")
                    SpUtils.putValue("", "contact_call_bt_address")
                    if (mainBtAddress.isNotEmpty()) {
                        bond.BondHelper.removeBondByAddress(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mainBtAddress).address)
                    }
                }
            }
        }
    }

    /**
     * matchAction is one static, mutable and nullable value shared by every ActionRouter. It
     * starts as a MatchAction built with a new WatchSettingsService when the class is initialised,
     * and can be replaced or set to null from anywhere.
     */
    companion object {
        /** The watch settings, sent through the current link's device operations. */
        @JvmStatic
        var matchAction: MatchAction? = MatchAction(WatchSettingsService())
    }
}
