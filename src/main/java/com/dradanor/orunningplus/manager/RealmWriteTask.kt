/*
 * Performs one of three Realm writes inside a write transaction, chosen by the integer type: it
 * copies a triathlon bean into a new SportTriathlonModel, marks a weather record as the one
 * currently sent, or updates an existing remind record from a presenter. The instance is the write
 * block, so invoke receives the MutableRealm. With the generic constructor, the meaning of
 * subject, holder, text and number depends on type. The second constructor fixes type 2 for
 * reminders. The casts on subject and holder assume the caller supplied the objects that match the
 * type.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportTriathlonModel
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.LogUtils
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref
import app.reminder.ReminderTimePresenter
import triathlon.TriathlonBean
import util.ModelUtil

class RealmWriteTask: Function1<MutableRealm, Any?> {
    // 0: triathlon, 1: weather, otherwise: remind
    val type: Int
    /**
     * Cast according to type: a TriathlonBean, the weather model to mark as current, or an
     * ObjectRef holding the RemindModel to update.
     */
    val subject: Any?
    val holder: Any?
    val text: String
    /**
     * Stored as basicSportId for triathlon, used as the base of a new gps weather id, or passed to
     * the presenter's per-type getters and stored as the remind type.
     */
    val number: Int

    constructor(
        subject: Any?,
        holder: Any?,
        text: String,
        number: Int,
        type: Int
    ) {
        this.type = type
        this.subject = subject
        this.holder = holder
        this.text = text
        this.number = number
    }

    /**
     * Any type other than 0 or 1 takes the remind branch, and 2 is used here; bleMac is stored in
     * text and stepEventCount in number.
     */
    constructor(
        remindRef: Ref.ObjectRef<RemindModel?>,
        bleMac: String,
        reminderTimePresenter: ReminderTimePresenter,
        stepEventCount: Int
    ) {
        this.type = 2
        this.subject = remindRef
        this.text = bleMac
        this.holder = reminderTimePresenter
        this.number = stepEventCount
    }

    /**
     * Returns the managed SportTriathlonModel for type 0 and Unit for weather; for reminders it
     * returns Unit, or null when the record has no latest version in this transaction.
     */
    override fun invoke(realm: MutableRealm): Any? {
        when (type) {
            0 -> {
                // tri
                val triBean = subject as TriathlonBean
                val sportModel = holder as SportModel
                val ln = LogConfig.lineSeparator
                LogUtils.log("保存新运动铁人三项：${triBean}")
                val tri = SportTriathlonModel()
                tri.sportId = sportModel.sportId
                tri.sportType = text
                tri.heartRate = triBean.heartRate
                tri.basicSportId = number
                tri.calorie = triBean.calorie
                tri.dis = triBean.dis
                tri.duration = triBean.duration
                tri.runningPace = triBean.runningPace
                tri.steps = triBean.steps
                tri.cadence = triBean.cadence
                tri.swimPace = triBean.swimPace
                tri.swimSpl = triBean.swimSpl
                tri.swimStrokeRate = triBean.swimStrokeRate
                tri.totalStrokes = triBean.totalStrokes
                tri.speed = triBean.speed
                tri.cycPace = triBean.cycPace
                tri.cycCadence = triBean.cycCadence
                tri.altitudeClimb = triBean.altitudeClimb
                tri.tranModel = triBean.tranModel
                tri.tran1 = triBean.tran1
                tri.tran1Dur = triBean.tran1Dur
                tri.tran2 = triBean.tran2
                tri.tran2Dur = triBean.tran2Dur
                tri.poolStatus = triBean.poolStatus
                tri.sport1 = triBean.sport1
                tri.dur1 = triBean.dur1
                tri.sport2 = triBean.sport2
                tri.dur2 = triBean.dur2
                tri.sport3 = triBean.sport3
                tri.dur3 = triBean.dur3
                tri.cycleCount = triBean.cycleCount
                tri.tran3 = triBean.tran3
                tri.tran3Dur = triBean.tran3Dur
                tri.sport4 = triBean.sport4
                // With UpdatePolicy.ERROR the copy throws rather than overwriting when an object
                // with the same primary key is already stored.
                return realm.copyToRealm(tri, UpdatePolicy.ERROR)
            }
            1 -> {
                // save weather
                val currentWeather = subject as NewWeatherDataModel
                // Unchecked cast; only index 0 of this list is written, at the end of the branch.
                val realmWeatherModelList = holder as ArrayList<NewWeatherDataModel>
                // 旧的发送天气: isCurrentSendWeather = false
                val oldFindSingle: NewWeatherDataModel? = ChildAwardUtils.findFirst(
                    realm,
                    NewWeatherDataModel::class,
                    "isCurrentSendWeather == $0",
                    true
                )
                // findLatest gives this transaction's live version of the queried object so its
                // flag can be cleared; if no record was flagged, nothing is cleared.
                oldFindSingle?.apply {
                    // 将旧的状态设为 false
                    val fIndex = realm.findLatest(this)
                    fIndex?.isCurrentSendWeather = false
                }
                // check sending model if in realm
                val isRealmSendModel = ModelUtil.isManaged(currentWeather)
                // A managed model is edited in place through its latest version; an unmanaged one
                // is copied field by field into a fresh object that is inserted.
                if (isRealmSendModel) {
                    // realm model
                    realm.findLatest(currentWeather)?.apply {
                        isCurrentSendWeather = true
                        futureWeatherJson = this@RealmWriteTask.text
                        // unsaved gps weather: id = number + 1
                        if (currentWeather.isGps && currentWeather.id == -1) {
                            // A gps record still carrying id -1 gets number + 1, e.g. number 5
                            // gives id 6.
                            this.id = this@RealmWriteTask.number + 1
                        }
                    }
                } else {
                    // not realm model
                    val sWeatherFind = NewWeatherDataModel().apply {
                        // unsaved gps weather: id = number + 1
                        if (currentWeather.isGps && currentWeather.id == -1) {
                            this.id = this@RealmWriteTask.number + 1
                        } else {
                            this.id = currentWeather.id
                        }
                        this.cityId = currentWeather.cityId
                        this.cityName = currentWeather.cityName
                        this.isCurrentSendWeather = true
                        this.isGps = currentWeather.isGps
                        this.isFuture = currentWeather.isFuture
                        this.showGpsWeather = currentWeather.showGpsWeather
                        this.time = currentWeather.time
                        this.latitude = currentWeather.latitude
                        this.longitude = currentWeather.longitude
                        this.weatherCode = currentWeather.weatherCode
                        this.currTemp = currentWeather.currTemp
                        this.maxTemp = currentWeather.maxTemp
                        this.minTemp = currentWeather.minTemp
                        this.futureWeatherJson = this@RealmWriteTask.text
                        this.hourlyWeatherList = currentWeather.hourlyWeatherList
                    }
                    // 删除旧数据
                    oldFindSingle?.let { realm.delete(it) }
                    // 存入realm
                    realm.copyToRealm(sWeatherFind, UpdatePolicy.ERROR)
                }
                // 赋值
                // A managed instance is frozen here; its latest version was updated above.
                if (!isRealmSendModel) {
                    // Mirrors the stored flag and forecast json onto the caller's unmanaged
                    // object; its gps id becomes 0 here, while the stored copy received number +
                    // 1.
                    currentWeather.isCurrentSendWeather = true
                    currentWeather.futureWeatherJson = text
                    if (currentWeather.isGps && currentWeather.id == -1) {
                        currentWeather.id = 0
                    }
                }
                // ArrayList.set needs an existing element at index 0, so an empty list throws
                // IndexOutOfBoundsException after the realm changes were made.
                realmWeatherModelList[0] = currentWeather
                return Unit
            }
            else -> {
                val remindRef = subject as Ref.ObjectRef<RemindModel?>
                val reminderTimePresenter = holder as ReminderTimePresenter
                // The !! throws if the ref holds null, so element must be set before the write
                // runs.
                val existing = remindRef.element!!
                // If the record was deleted, findLatest yields null, nothing is written and invoke
                // returns null.
                return realm.findLatest(existing)?.run {
                    this.bleMac = this@RealmWriteTask.text
                    this.issend = true
                    this.enable = reminderTimePresenter.currentModel?.enable ?: false
                    this.days = reminderTimePresenter.repeatDays
                    // number selects the reminder type whose start, end, frequency and duration
                    // values the presenter returns.
                    this.startHour = reminderTimePresenter.valueForType(this@RealmWriteTask.number)
                    this.endHour = reminderTimePresenter.secondForType(this@RealmWriteTask.number)
                    this.frequency = reminderTimePresenter.hourForType(this@RealmWriteTask.number)
                    this.duration = reminderTimePresenter.minuteForType(this@RealmWriteTask.number)
                    // Falls back to 30 when the presenter has no current model; enable falls back
                    // to false in the same case.
                    this.persistDuration = reminderTimePresenter.currentModel?.persistDuration ?: 30
                    this.maxDuration = reminderTimePresenter.maxValue
                    this.type = this@RealmWriteTask.number
                    Unit
                }
            }
        }
    }
}
