/*
 * Routes a write or callback through one Function1 object: caseIndex picks a branch of invoke, and
 * primary and secondary carry the values that branch needs. Most branches run inside a Realm write
 * transaction passed in as scope, update the latest version of a managed model or replace stored
 * rows, and let the transaction commit them. A few branches use scope as a DataStore preferences
 * editor, a Boolean, a JSON string or ignore it, and some only fill a caller-owned list or
 * reference. Each branch casts scope, primary and secondary to the types it expects, so a
 * mismatched combination throws ClassCastException.
 */
package com.dradanor.orunningplus.manager

import android.app.Activity
import androidx.datastore.preferences.core.MutablePreferences
import bitutil.BitHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.db.model.LocalDialModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.SporadicNapsModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.bean.WatchfaceCategoryResponse
import com.dradanor.orunningplus.function.goal.GoalActivity
import com.dradanor.orunningplus.function.main.FutureWeatherWriter
import com.dradanor.orunningplus.function.trajectory.TrajectoryTaskRunnable
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.function.weather.NewWeatherAdapter
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity
import com.dradanor.orunningplus.function.welcome.BirthdayFragment
import com.dradanor.orunningplus.function.welcome.UserPhotoFragment
import com.dradanor.orunningplus.function.welcome.WeightFragment
import com.dradanor.orunningplus.service.BleService
import com.dradanor.orunningplus.utils.LogUtils
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm
import com.evmero.protocol.model.datas.BatteryData
import com.evmero.protocol.model.datas.Contact
import data.RealmHolder
import setting.TwoValueSetting
import event.EventMessage
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import org.greenrobot.eventbus.EventBus
import persistence.RealmObjectHelper
import prefs.PreferenceHelper
import uihandler.HandlerHolder
import weather.SaveWeatherAction
import weather.WeatherRepository
import weather.WeatherSelectPresenter
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

// Realm write blocks and callbacks; caseIndex selects the block, primary and secondary are its captured values
class RealmWriteBlock(
    @JvmField val caseIndex: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : Function1<Any?, Any?> {
    /**
     * Returns the value of the chosen branch: usually Unit, or the result of a let or run, which
     * is null when findLatest finds no live object. Unknown caseIndex values fall through to the
     * watchface branch, which needs a WatchfaceCategoryResponse in primary.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? = when (caseIndex) {
            // Copies the name, MAC, firmware version and sync time from the DeviceInfoManageModel
            // into the stored device and marks it connected with auto-connect off.
            0 -> {
                val call = scope as MutableRealm
                val config = primary as RequestConfig
                LogUtils.debug("device:   " + config.deviceInfo)
                // deviceInfo must be non-null or the !! throws; if the object no longer exists in
                // the realm, findLatest yields null and nothing is written.
                call.findLatest(config.deviceInfo!!)?.let { hit ->
                    val deviceInfoManageModel = secondary as DeviceInfoManageModel
                    hit.setDeviceName(deviceInfoManageModel.getDeviceName())
                    hit.setMac(deviceInfoManageModel.getMac())
                    hit.setFirmwareVersion(deviceInfoManageModel.getFirmwareVersion())
                    hit.setSyncTime(deviceInfoManageModel.getSyncTime())
                    hit.setConnected(true)
                    hit.setAutoConnect(false)
                }
            }
            // Replaces any nap stored under the same time key with the given model, so one nap
            // exists per time value.
            1 -> {
                val call = scope as MutableRealm
                val ref = primary as kotlin.jvm.internal.Ref.LongRef
                // Every matching row is deleted before the insert, so an existing key is not left
                // duplicated.
                call.delete(call.query(SporadicNapsModel::class, "time == $0", ref.element))
                call.copyToRealm(secondary as SporadicNapsModel)
                Unit
            }
            // Same replace as the previous branch, but the key comes from a Date; it is stored in
            // seconds, so 90,000 ms becomes time 90.
            2 -> {
                val call = scope as MutableRealm
                val oneDate = primary as Date
                call.delete(call.query(SporadicNapsModel::class, "time == $0", oneDate.time / 1000))
                call.copyToRealm(secondary as SporadicNapsModel)
            }
            // Clears this device's type 1 reminders before optionally writing a new one from the
            // map.
            3 -> {
                val call = scope as MutableRealm
                val mac = primary as String
                // The delete runs before the interval check, so an interval below 10 leaves the
                // device with no type 1 reminder at all.
                call.delete(call.query(RemindModel::class, "bleMac == $0 AND type == $1", mac, 1).find())
                // Each key must be present with the right type; a missing key or wrong type makes
                // the cast throw and aborts the transaction.
                val infoMap = secondary as HashMap<String, Any?>
                val isRemind = infoMap["enable"] as Boolean
                val startHour = infoMap["startHour"] as Int
                val startMin = infoMap["startMin"] as Int
                val endHour = infoMap["endHour"] as Int
                val endMin = infoMap["endMin"] as Int
                val interval = infoMap["interval"] as Int
                if (interval < 10) {
                    Unit
                } else {
                    // enabled is always true, repeat is empty and status 0; only remind, the start
                    // and end times and the interval come from the map.
                    val remindModel = RemindModel().apply {
                        setBleMac(mac)
                        setEnabled(true)
                        setType(1)
                        setRemind(isRemind)
                        setStartHour(startHour)
                        setStartMin(startMin)
                        setEndHour(endHour)
                        setEndMin(endMin)
                        setRepeat("")
                        setInterval(interval)
                        setStatus(0)
                    }
                    call.copyToRealm(remindModel)
                    Unit
                }
            }
            // Converts every reminder of this device whose remind flag is false into an FcAlarm
            // and appends it to the caller's list in query order.
            4 -> {
                val call = scope as MutableRealm
                val macDesc = primary as String
                val remindList = call.query(RemindModel::class, "bleMac == $0 AND remind == $1", macDesc, false).find()
                val unsentRemindList = secondary as ArrayList<FcAlarm>
                remindList.forEachIndexed { index, it ->
                    val alarmPlus = FcAlarm(0)
                    // a gets the position in the query result, so the first matching reminder gets
                    // 0.
                    alarmPlus.a = index
                    alarmPlus.h = it.getStartHour()
                    alarmPlus.e = it.getEndHour()
                    alarmPlus.f = it.getEndMin()
                    // With no stored repeat the pattern defaults to seven ones; a stored pattern
                    // is rotated left by one, e.g. "0111110" becomes "1111100".
                    var rePeatArr = "1111111".toCharArray()
                    // moves the first repeat flag to the end
                    it.getRepeat()?.takeIf { stored -> stored.isNotEmpty() }?.let { repeat ->
                        rePeatArr = (repeat.substring(1) + repeat.substring(0, 1)).toCharArray()
                    }
                    // Each '1' at index i toggles bit i of a value that starts at 0, and each
                    // index is visited once, so the bit ends up set; "1111100" gives bits 0 to 4,
                    // i.e. 31.
                    var mRepeat = 0
                    for (i in rePeatArr.indices) {
                        if (rePeatArr[i].toString() == "1") {
                            mRepeat = if (BitHelper.isBitSet(mRepeat, i)) {
                                BitHelper.setBit(mRepeat, i, false)
                            } else {
                                BitHelper.setBit(mRepeat, i, true)
                            }
                        }
                    }
                    alarmPlus.g = mRepeat
                    LogUtils.debug(" it.repeat  " + it.getRepeat())
                    LogUtils.debug("rePeatArr  $rePeatArr")
                    LogUtils.debug("mRepeat  $mRepeat")
                    LogUtils.debug("snedremind  ${alarmPlus.toString()}")
                    // The list is owned by the caller, who reads the alarms once the transaction
                    // has run.
                    unsentRemindList.add(alarmPlus)
                }
                Unit
            }
            // Stores the first element of the array as the sleep day count; it must parse as an
            // Int or toInt throws.
            5 -> {
                val infoCall = scope as MutableRealm
                val infoHolder = primary as kotlin.jvm.internal.Ref.ObjectRef<DeviceInfoModel>
                infoCall.findLatest(infoHolder.element)?.let { model ->
                    val sleepProgressList = secondary as Array<*>
                    model.setSleepDays(sleepProgressList[0]!!.toString().toInt())
                }
            }
            // Deletes every stored contact, then writes a fresh copy of each entry in the given
            // list.
            6 -> {
                val writeRealm = scope as MutableRealm
                writeRealm.delete(writeRealm.query(ContactModel::class, "TRUEPREDICATE").find())
                val allTopContacts = primary as ArrayList<ContactModel>
                val stringRef = secondary as kotlin.jvm.internal.Ref.ObjectRef<String>
                // stringRef.element is overwritten for each contact, so after the loop it holds
                // the last contact's name, or is unchanged for an empty list.
                allTopContacts.forEach { oldContact ->
                    val newContact = ContactModel().apply {
                        stringRef.element = oldContact.getName()
                        setNumber(oldContact.getNumber())
                        setNameText(oldContact.getNameText())
                        setType(oldContact.getType())
                        setFlag(oldContact.getFlag())
                        setExtra(oldContact.getExtra())
                    }
                    writeRealm.copyToRealm(newContact)
                }
                Unit
            }
            // Looks up the managed device with this BLE address and, if one exists, sets its sync
            // flag to the manager's device name.
            7 -> {
                val writeOldDeviceInfo = scope as MutableRealm
                val address = primary as String
                writeOldDeviceInfo.query(DeviceInfoManageModel::class, "bleAddress == $0", address).first().find()?.let { it ->
                    writeOldDeviceInfo.findLatest(it)?.setSyncFlag((secondary as BleDeviceManager).deviceName)
                }
            }
            // Updates the dial info in place when target is already managed; otherwise builds a
            // new object from target's fields and inserts it.
            8 -> {
                val dialTransaction = scope as MutableRealm
                val target = primary as ZdDialInfoModel
                val isPersisted = RealmObjectHelper.isPersisted(target)
                val dialSetup = secondary as TwoValueSetting
                if (isPersisted) {
                    dialTransaction.findLatest(target)?.run {
                        screenType = dialSetup.screenType
                        dialWidth = dialSetup.width
                        dialHeight = dialSetup.height
                    }
                } else {
                    // An unmanaged target cannot be passed to findLatest, so its values are copied
                    // field by field into a new model for copyToRealm.
                    val zdDialInfoModel = ZdDialInfoModel().apply {
                        mac = target.mac
                        dialId = target.dialId
                        dialCount = target.dialCount
                        dialCustomizeCount = target.dialCustomizeCount
                        dialPrefabCount = target.dialPrefabCount
                        dialCustomizeList = target.dialCustomizeList
                        dialPrefabList = target.dialPrefabList
                        screenType = target.screenType

                        // The screen type, width and height from dialSetup are applied after the
                        // copy, so they win over target's values.
                        screenType = dialSetup.screenType
                        dialWidth = dialSetup.width
                        dialHeight = dialSetup.height
                    }
                    dialTransaction.copyToRealm(zdDialInfoModel)
                }
            }
            // Saves the built-up history text on the latest version of the device record.
            9 -> {
                val dbCall = scope as MutableRealm
                val deviceInfo = primary as DeviceInfoModel
                dbCall.findLatest(deviceInfo)?.setHistory((secondary as StringBuilder).toString())
            }
            // Sets sleep days from the byte array: when byte 0 equals 19, byte 1 times 10, else 0;
            // e.g. [19, 7] gives 70 and [5, 7] gives 0.
            10 -> {
                val sleepCall = scope as MutableRealm
                val infoHolder = primary as kotlin.jvm.internal.Ref.ObjectRef<DeviceInfoModel>
                sleepCall.findLatest(infoHolder.element)?.let { model ->
                    val charList = secondary as ByteArray
                    model.setSleepDays((if (charList[0].toInt() == 19) charList[1].toInt() else 0) * 10)
                }
            }
            // Hands the transaction to EvmeroManager.writeBattery, which receives the device
            // model, the battery data and the open realm.
            11 -> {
                val batteryData = secondary as BatteryData
                val writeRealm = scope as MutableRealm
                EvmeroManager.writeBattery(primary as DeviceInfoModel, batteryData, writeRealm)
            }
            // Hands the transaction to EvmeroManager.writeDeviceInfo, with the manager itself as
            // the value source.
            12 -> {
                val evmeroManager = secondary as EvmeroManager
                val writeRealm = scope as MutableRealm
                EvmeroManager.writeDeviceInfo(primary as DeviceInfoModel, evmeroManager, writeRealm)
            }
            // Replaces all stored contacts with the phone numbers and names of the given list.
            13 -> {
                val writeRealm = scope as MutableRealm
                writeRealm.delete(writeRealm.query(ContactModel::class, "TRUEPREDICATE").find())
                val allContacts = primary as List<Contact>
                // With an empty list all stored contacts are still deleted, but
                // setEvmeroContactList is never called.
                allContacts.forEachIndexed { index, it ->
                    val contactModel = ContactModel().apply {
                        setNumber(allContacts[index].phoneNumber)
                        setNameText(allContacts[index].name)
                    }
                    writeRealm.copyToRealm(contactModel)
                    (secondary as EvmeroManager).setEvmeroContactList(allContacts.toCollection(ArrayList()))
                    LogUtils.debug("保存手表联系成功==$allContacts")
                }
                Unit
            }
            // Inserts a new firmware update record stamped with the service's current update time
            // and marked checked.
            14 -> {
                val writeRealm = scope as MutableRealm
                val firmwareUpdateTimeModel = FirmwareUpdateTimeModel()
                val service = primary as BleService
                val firmwareResponse = secondary as FirmVersionBean
                firmwareUpdateTimeModel.apply {
                    setUpdateTime(service.getDeviceState().getUpdateTime())
                    isChecked = true
                    // When the response has no data, each text field is stored as an empty string
                    // instead of null.
                    setFilePath(firmwareResponse.getData()?.getFilePath() ?: "")
                    setVersion(firmwareResponse.getData()?.getVersion() ?: "")
                    setWhatsNew(firmwareResponse.getData()?.getWhatsnew() ?: "")
                    setFirmwareId(firmwareResponse.getData()?.getFirmwareId() ?: "")
                }
                writeRealm.copyToRealm(firmwareUpdateTimeModel)
            }
            // Refreshes an existing firmware record with the response data; nothing is written if
            // that record is gone from the realm.
            15 -> {
                val writeRealm = scope as MutableRealm
                val firmwareDownloadModel = primary as FirmwareUpdateTimeModel
                writeRealm.findLatest(firmwareDownloadModel)?.run {
                    isChecked = true
                    val firmwareResponse = secondary as FirmVersionBean
                    setFilePath(firmwareResponse.getData()?.getFilePath() ?: "")
                    setVersion(firmwareResponse.getData()?.getVersion() ?: "")
                    setWhatsNew(firmwareResponse.getData()?.getWhatsnew() ?: "")
                    setFirmwareId(firmwareResponse.getData()?.getFirmwareId() ?: "")
                }
            }
            // Writes the sleep goal, given in hours, as minutes: 8 becomes 480.
            16 -> {
                val dbCall = scope as MutableRealm
                val invokeObject = dbCall.query(UserInfoModel::class, "TRUEPREDICATE").first().find()
                val intRef = secondary as kotlin.jvm.internal.Ref.IntRef
                val activity = primary as GoalActivity
                // Edits in place only when some user row exists and the activity's model is
                // managed; otherwise a new model is written.
                if (invokeObject != null && RealmObjectHelper.isPersisted(activity.userInfoModel)) {
                    dbCall.findLatest(activity.userInfoModel)?.setSleepGoal(intRef.element * 60)
                } else {
                    UserInfoModel().apply {
                        setUserId(activity.userInfoModel.getId())
                        setSleepGoal(intRef.element * 60)
                    }.let {
                        // UpdatePolicy.ALL replaces a stored object with the same primary key
                        // instead of failing, so the fallback also works when a row exists.
                        dbCall.copyToRealm(it, UpdatePolicy.ALL)
                    }
                }
            }
            // Runs inside a DataStore edit: the string is stored under PreferenceHelper.KEY and
            // the editor is then passed to persist; the null return is the edit block's result.
            17 -> {
                val dataStore = scope as MutablePreferences
                val preferenceHelper = primary as PreferenceHelper
                val string = secondary as String
                dataStore.set(PreferenceHelper.KEY, string)
                preferenceHelper.persist(dataStore, string)
                null
            }
            // Slide-menu callback: scope says whether the menu opened, and the adapter records
            // that state.
            18 -> {
                val isOpen = scope as Boolean
                val touchHolder = primary as NewWeatherAdapter
                touchHolder.hasSlideMenu = isOpen
                if (isOpen) {
                    val holder = secondary as BaseViewHolder
                    // Only when opening is the row's view recorded as the open item; the item view
                    // must be a LeftDeleteView or the cast throws.
                    touchHolder.openedItem = holder.itemView as LeftDeleteView
                    holder.adapterPosition
                }
                Unit
            }
            // Sets the caller's flag so an entry can be operated on only if it is not the one
            // currently sent as weather.
            19 -> {
                val newWeatherDataModel = secondary as NewWeatherDataModel
                val canOperate = primary as kotlin.jvm.internal.Ref.BooleanRef
                canOperate.element = !newWeatherDataModel.isCurrentSendWeather
                Unit
            }
            // Saves the first entry of the list, which must not be empty, reusing the id of a
            // stored non-GPS entry for the same city.
            20 -> {
                val call = scope as MutableRealm
                val weatherDataModelList = primary as List<NewWeatherDataModel>
                weatherDataModelList.first().apply {
                    val valueRealm = call.query(NewWeatherDataModel::class, "cityId == $0 AND isGps == $1", cityId, false).first().find()
                    if (valueRealm != null) {
                        // No stored match gives id = cityId + 1, so city 101 is saved with id 102.
                        id = valueRealm.id
                    } else {
                        id = cityId + 1
                    }
                    call.copyToRealm(this)
                }
                // Reads every weather row after the insert, so the displayed list includes the new
                // entry.
                val modelList = call.query(NewWeatherDataModel::class, "TRUEPREDICATE").find().toList()
                val presenter = secondary as WeatherSelectPresenter
                val view = presenter.view
                // If the presenter has no view attached, the data is saved but nothing is shown.
                if (view != null) {
                    val weatherList = WeatherSelectPresenter.toDisplayList(modelList)
                    val activity: Activity = view as WeatherSelectActivity
                    // Views must be touched on the main thread, so the display update runs through
                    // runOnUiThread.
                    activity.runOnUiThread(TrajectoryTaskRunnable(24, weatherList, activity))
                }
                Unit
            }
            // Handles switching from oldModel to newWeatherDataModel: a different city loses its
            // GPS and current-send flags.
            21 -> {
                val dbCall = scope as MutableRealm
                val oldModel = primary as NewWeatherDataModel
                val oldWeatherDataModel = dbCall.findLatest(oldModel)
                val newWeatherDataModel = secondary as NewWeatherDataModel
                if (oldWeatherDataModel != null && oldWeatherDataModel.cityId != newWeatherDataModel.cityId) {
                    oldWeatherDataModel.isGps = false
                    oldWeatherDataModel.isCurrentSendWeather = false
                }

                // Different cities delete every stored row for the new city, e.g. old 5 and new 7
                // delete all rows with cityId 7; the same city deletes every GPS row.
                if (oldModel.cityId != newWeatherDataModel.cityId) {
                    dbCall.delete(dbCall.query(NewWeatherDataModel::class, "cityId == $0", newWeatherDataModel.cityId).find())
                } else {
                    dbCall.delete(dbCall.query(NewWeatherDataModel::class, "isGps == $0", true).find())
                }
                Unit
            }
            // Success callback for a future weather request: scope is the response JSON, written
            // with a blocking realm write before the repository saves it.
            22 -> {
                val jsonStr = scope as String
                LogUtils.debug("未来天气请求成功 -》$jsonStr")
                val db = RealmHolder.db
                val newWeatherDataModel = secondary as NewWeatherDataModel
                // writeBlocking returns only after the write commits, so saveWeather runs after
                // the database holds the JSON.
                db.writeBlocking(FutureWeatherWriter(newWeatherDataModel, jsonStr, 1))
                (primary as WeatherRepository).saveWeather(newWeatherDataModel, jsonStr)
                Unit
            }
            // Stores the weather JSON for the model, then saves it in the activity's repository
            // and posts an update_weather event.
            23 -> {
                val jsonStr = scope as String
                val newWeatherDataModel = primary as NewWeatherDataModel
                LogUtils.debug("发送天气回调  " + RealmObjectHelper.isPersisted(newWeatherDataModel))
                // A managed model is updated through the writer; an unmanaged one is copied into a
                // new model carrying the JSON and written as a new row.
                if (RealmObjectHelper.isPersisted(newWeatherDataModel)) {
                    val db = RealmHolder.db
                    db.writeBlocking(FutureWeatherWriter(newWeatherDataModel, jsonStr, 2))
                } else {
                    // The copy takes every listed field of the source and sets futureWeatherJson
                    // to the received string.
                    val newWeatherData = NewWeatherDataModel().apply {
                        id = newWeatherDataModel.id
                        cityId = newWeatherDataModel.cityId
                        cityName = newWeatherDataModel.cityName
                        isCurrentSendWeather = newWeatherDataModel.isCurrentSendWeather
                        isGps = newWeatherDataModel.isGps
                        isFuture = newWeatherDataModel.isFuture
                        showGpsWeather = newWeatherDataModel.showGpsWeather

                        time = newWeatherDataModel.time
                        latitude = newWeatherDataModel.latitude
                        longitude = newWeatherDataModel.longitude
                        weatherCode = newWeatherDataModel.weatherCode
                        currTemp = newWeatherDataModel.currTemp
                        maxTemp = newWeatherDataModel.maxTemp
                        minTemp = newWeatherDataModel.minTemp

                        futureWeatherJson = jsonStr
                        hourlyWeatherList = newWeatherDataModel.hourlyWeatherList
                    }
                    val db = RealmHolder.db
                    db.writeBlocking(SaveWeatherAction(newWeatherData, 3))
                }
                val activity = secondary as WeatherSelectActivity
                activity.repository.saveWeather(newWeatherDataModel, jsonStr)
                // Listeners get the original model object, not the copy written in the unmanaged
                // case.
                EventBus.getDefault().post(EventMessage("update_weather", newWeatherDataModel))
                Unit
            }
            // Cancels the pending runnable if it is still queued on the holder's handler.
            24 -> {
                val handlerHolder = primary as HandlerHolder
                handlerHolder.handler.removeCallbacks(secondary as TrajectoryTaskRunnable)
                Unit
            }
            25 -> {
                val call = scope as MutableRealm
                val fragment = primary as BirthdayFragment
                // Stores the birthday in seconds, so 86,400,000 ms becomes 86,400; a null time
                // stores 0.
                call.findLatest(fragment.userInfoModel)?.let { model ->
                    val intTime = secondary as Long?
                    model.setBirthday(if (intTime != null) intTime / 1000 else 0L)
                }
            }
            // Resets the profile to fixed defaults, keeping only the birthday, which is converted
            // from milliseconds to seconds or 0 when null.
            26 -> {
                val call = scope as MutableRealm
                val userInfo = primary as kotlin.jvm.internal.Ref.ObjectRef<UserInfoModel>

                call.findLatest(userInfo.element)?.run {
                    headPath = ""
                    gender = 1
                    nickName = ""
                    val birthTime = secondary as Long?
                    birthday = if (birthTime != null) birthTime / 1000 else 0L
                    weight = 60f
                    height = 170f
                    targetWeight = 100f
                    targetWeightMin = 60f
                    stepGoal = 7000
                    distanceGoal = 5
                    calorieGoal = 350.0
                    sleepGoal = 480
                }
            }
            // Saves the chosen photo path and the gender and nickname currently held by the
            // fragment.
            27 -> {
                val call = scope as MutableRealm
                val fragment = primary as UserPhotoFragment
                call.findLatest(fragment.userInfoModel)?.run {
                    val photoPath = secondary as String
                    setHeadPath(photoPath)
                    gender = fragment.gender
                    nickName = fragment.nickname
                }
            }
            // Saves the weight held in the float reference; nothing is written if the user record
            // no longer exists.
            28 -> {
                val call = scope as MutableRealm
                val fragment = primary as WeightFragment
                call.findLatest(fragment.userInfoModel)?.let { model ->
                    val floatRef = secondary as kotlin.jvm.internal.Ref.FloatRef
                    model.setWeight(floatRef.element)
                }
            }
            else -> {
                // Converts every watchface of every category into an unmanaged LocalDialModel and
                // appends the results to the caller's list.
                val response = primary as WatchfaceCategoryResponse
                response.data?.forEach { categoryItem ->
                    categoryItem.watchfaceList?.map {
                        LocalDialModel().apply {
                            val watchfaceId = it.id
                            // ids like "ID_xx<8 hex digits>..." are converted to a decimal dial id
                            val dialId = if (watchfaceId != null && watchfaceId.contains("ID_")) {
                                // After "ID_", characters 2 to 9 are read as hex, e.g.
                                // "ID_ab0000001Fxy" gives "31"; a shorter id or non-hex digits
                                // there throws.
                                watchfaceId.split("ID_")[1].substring(2, 10).toLong(16)
                                    .toString()
                            } else it.id
                            setDialId(dialId)
                            setAdapterId(it.adapterID)
                            setDialName(it.dialName)
                            setDialSize(it.dialSize)
                            setDialPreviewPath(it.dialPreviewPath)
                            setFilePath(it.filePath)
                            setAppDescribe(it.appDescribe.toString())
                            setCategory(categoryItem.category)
                        }
                    }?.let { (secondary as ArrayList<LocalDialModel>).addAll(it) }
                }
            }
        }
}
