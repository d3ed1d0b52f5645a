package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.GoalModel
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.HrvModel
import com.dradanor.db.model.PAIModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.WeightModel
import com.dradanor.db.model.ZdDialElementModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.utils.DateUtils
import data.RealmHolder
import io.realm.kotlin.query.Sort
import java.util.Calendar
import java.util.Date
import kotlin.reflect.KClass

/**
 * The health records the screens read and the watch callbacks write, in the app's database
 * (RealmHolder.db). Records carry their time in seconds; a day runs from 00:00:00 to 23:59:59,
 * a week seven days from the given date, a month from the 1st to its last day. Lists come sorted
 * by time, oldest first; the day's steps, heart rate, blood oxygen, blood pressure and stress lists
 * that the today cards and the step day page read newest first. Queries without a watch address read every watch's records.
 */
class HealthDataStore {
    companion object {
        // ---- ranges in seconds ----

        private fun dayStart(date: Date): Long = DateUtils.getStartOfDay(date).time / 1000

        private fun dayEnd(date: Date): Long = DateUtils.getEndOfDay(date).time / 1000

        private fun weekEnd(date: Date): Long = Calendar.getInstance().run {
            time = DateUtils.getStartOfDay(date)
            add(Calendar.DAY_OF_MONTH, 7)
            timeInMillis / 1000 - 1
        }

        private fun monthStart(date: Date): Long = Calendar.getInstance().run {
            time = DateUtils.getStartOfDay(date)
            set(Calendar.DAY_OF_MONTH, 1)
            timeInMillis / 1000
        }

        private fun monthEnd(date: Date): Long = Calendar.getInstance().run {
            time = DateUtils.getStartOfDay(date)
            set(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.MONTH, 1)
            timeInMillis / 1000 - 1
        }

        private fun <T : Any> find(klass: KClass<T>, query: String, vararg args: Any?): List<T> =
            RealmHolder.db.query(klass, query, *args).sort("time").find()

        /** The records newest first. */
        private fun <T : Any> latestFirst(klass: KClass<T>, query: String, vararg args: Any?): List<T> =
            RealmHolder.db.query(klass, query, *args).sort("time", Sort.DESCENDING).find()

        private fun <T : Any> inRange(klass: KClass<T>, from: Long, to: Long): List<T> =
            find(klass, "time >= $0 AND time <= $1", from, to)

        private fun <T : Any> inRange(klass: KClass<T>, from: Long, to: Long, history: Boolean): List<T> =
            find(klass, "time >= $0 AND time <= $1 AND isHistory == $2", from, to, history)

        private fun <T : Any> inRange(klass: KClass<T>, mac: String?, from: Long, to: Long): List<T> =
            find(klass, "mac == $0 AND time >= $1 AND time <= $2", mac, from, to)

        private fun <T : Any> inRange(klass: KClass<T>, mac: String?, from: Long, to: Long, history: Boolean): List<T> =
            find(klass, "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3", mac, from, to, history)

        /** The bound watch's address, "" without one. */
        private fun boundMac(): String =
            RealmHolder.db.query(DeviceInfoModel::class).find().firstOrNull()?.bleAddress ?: ""

        // ---- steps ----

        /** The day's hourly rows (isHistory) or its total, newest first. */
        @JvmStatic
        fun querySteps(date: Date, isHistory: Boolean): List<StepModel> =
            latestFirst(StepModel::class, "time >= $0 AND time <= $1 AND isHistory == $2", dayStart(date), dayEnd(date), isHistory)

        /** The day totals of the week starting at monday. */
        @JvmStatic
        fun queryWeekSteps(monday: Date): List<StepModel> =
            inRange(StepModel::class, dayStart(monday), weekEnd(monday), false)

        /** The day totals of the date's month. */
        @JvmStatic
        fun queryDaySteps(date: Date): List<StepModel> =
            inRange(StepModel::class, monthStart(date), monthEnd(date), false)

        @JvmStatic
        fun queryHistorySteps(mac: String?, start: Date, end: Date): List<StepModel> =
            inRange(StepModel::class, mac, start.time / 1000, end.time / 1000, true)

        /** Stores the day's total (steps, km, kcal), replacing the one stored for that day. */
        @JvmStatic
        fun saveDailySteps(date: Date, steps: Int, distance: Float, calorie: Float) =
            upsertSteps(dayStart(date), false, steps, distance, calorie)

        @JvmStatic
        fun saveStep(date: Date, steps: Int, distance: Float, calorie: Float) = saveDailySteps(date, steps, distance, calorie)

        @JvmStatic
        fun saveStepData(date: Date, steps: Int, distance: Float, calorie: Float) = saveDailySteps(date, steps, distance, calorie)

        /** Stores the steps of the date's hour, replacing the ones stored for that hour. */
        @JvmStatic
        fun saveCurrentHourSteps(date: Date, steps: Int, distance: Float, calorie: Float) =
            upsertSteps(hourStart(date), true, steps, distance, calorie)

        /** Stores hourly steps given as maps of year, month (1-12), day, hour and step. */
        @JvmStatic
        fun saveStepsHistory(list: List<Map<String, Any?>>) {
            for (item in list) {
                val time = Calendar.getInstance().run {
                    clear()
                    set(item["year"] as Int, (item["month"] as Int) - 1, item["day"] as Int, item["hour"] as Int, 0, 0)
                    timeInMillis / 1000
                }
                upsertSteps(time, true, item["step"] as Int, 0f, 0f)
            }
        }

        private fun hourStart(date: Date): Long = Calendar.getInstance().run {
            time = date
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            timeInMillis / 1000
        }

        private fun upsertSteps(time: Long, isHistory: Boolean, steps: Int, distance: Float, calorie: Float) {
            val mac = boundMac()
            // The watch's history rows (one a mac and time) are kept, and sent on to Google Fit, by its history write.
            if (isHistory) return RealmHolder.db.writeBlocking(StepDataSyncAction(mac, Date(time * 1000), steps, calorie, distance, AppState.deviceInfo))
            RealmHolder.db.writeBlocking {
                val model = query(StepModel::class, "mac == $0 AND time == $1 AND isHistory == $2", mac, time, isHistory)
                    .find().firstOrNull() ?: copyToRealm(StepModel().apply {
                    this.mac = mac
                    this.time = time
                    this.isHistory = isHistory
                })
                model.step = steps
                model.distance = distance
                model.calorie = calorie
            }
        }

        // ---- sleep: the segments of a night (subsection) and the night's total, stored on the day it
        // ends; a sleep day runs from 12:00 the day before to 11:59:59 ----

        private fun nightStart(date: Date): Long = dayStart(date) - 12 * 3600

        private fun nightEnd(date: Date): Long = dayStart(date) + 12 * 3600 - 1

        private fun parseDay(text: String): Date = DateUtils.parseDate(text, DateUtils.getDatePattern())

        @JvmStatic
        fun querySleepModels(date: Date, subsection: Boolean): List<SleepModel> =
            find(SleepModel::class, "time >= $0 AND time <= $1 AND subsection == $2", nightStart(date), nightEnd(date), subsection)

        @JvmStatic
        fun querySleepModels(date: String, subsection: Boolean): List<SleepModel> = querySleepModels(parseDay(date), subsection)

        @JvmStatic
        fun querySleepList(date: Date, subsection: Boolean): List<SleepModel> = querySleepModels(date, subsection)

        @JvmStatic
        fun querySleepSegments(date: Date, subsection: Boolean): List<SleepModel> = querySleepModels(date, subsection)

        @JvmStatic
        fun querySleepByDate(date: Date): List<SleepModel> = querySleepModels(date, false)

        /** The night's total; of several, the one with the most light, deep and REM minutes. */
        @JvmStatic
        fun getLongestSleepSegment(date: Date): SleepModel? =
            querySleepModels(date, false).maxByOrNull { it.light + it.deep + it.rem }

        @JvmStatic
        fun getLongestSleepSegment(date: String): SleepModel? = getLongestSleepSegment(parseDay(date))

        @JvmStatic
        fun queryDateLongestSleepSegment(date: Date): SleepModel? = getLongestSleepSegment(date)

        @JvmStatic
        fun queryTotalSleep(date: Date): SleepModel? = getLongestSleepSegment(date)

        /** The nights' totals of the date's month. */
        @JvmStatic
        fun getSleepForDate(date: Date): List<SleepModel> =
            find(SleepModel::class, "time >= $0 AND time <= $1 AND subsection == false", monthStart(date), monthEnd(date))

        /**
         * Stores one segment of a night: its start, mode (0 awake, 1 light, 2 deep, 3 REM) and
         * minutes. Without a start nothing is stored.
         */
        @JvmStatic
        fun saveSleepPoint(date: Date?, sleepMode: Int, subTime: Int) {
            if (date == null) return
            RealmHolder.db.writeBlocking {
                copyToRealm(SleepModel().apply {
                    mac = boundMac()
                    time = date.time / 1000
                    week = DateUtils.getWeek(date)
                    this.sleepMode = sleepMode
                    this.subTime = subTime
                    subsection = true
                })
            }
        }

        // ---- heart rate ----

        /**
         * The day's readings, synced and measured alike: the pages' flag is the order, oldest first
         * for the day charts (true), latest first for the today cards (false), which show the first.
         */
        @JvmStatic
        fun queryHeartRatesOfDay(mac: String?, date: Date, ascending: Boolean): List<HeartRateModel> =
            inRange(HeartRateModel::class, mac, dayStart(date), dayEnd(date)).let { if (ascending) it else it.asReversed() }

        @JvmStatic
        fun queryHeartRateHistoryOfDay(mac: String?, date: Date): List<HeartRateModel> =
            queryHeartRatesOfDay(mac, date, true)

        @JvmStatic
        fun getHeartRateList(mac: String?, date: Date, ascending: Boolean): List<HeartRateModel> =
            queryHeartRatesOfDay(mac, date, ascending)

        @JvmStatic
        fun getHeartRateList(mac: String?, start: Date, end: Date): List<HeartRateModel> =
            inRange(HeartRateModel::class, mac, start.time / 1000, end.time / 1000)

        @JvmStatic
        fun queryHeartRateHistoryInRange(mac: String?, start: Date, end: Date): List<HeartRateModel> =
            find(HeartRateModel::class, "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true",
                mac, start.time / 1000, end.time / 1000)

        // ---- blood oxygen ----

        /** As [queryHeartRatesOfDay]. */
        @JvmStatic
        fun queryBloodOxygen(mac: String?, date: Date, ascending: Boolean): List<BOModel> =
            inRange(BOModel::class, mac, dayStart(date), dayEnd(date)).let { if (ascending) it else it.asReversed() }

        /** The day's readings, oldest first. */
        @JvmStatic
        fun queryBoByMacAndDate(mac: String?, date: Date, ascending: Boolean): List<BOModel> =
            inRange(BOModel::class, mac, dayStart(date), dayEnd(date))

        @JvmStatic
        fun queryBloodOxygenRange(mac: String?, start: Date, end: Date): List<BOModel> =
            inRange(BOModel::class, mac, start.time / 1000, end.time / 1000)

        /** The week starting at the date. */
        @JvmStatic
        fun queryBloodOxygenForDay(date: Date): List<BOModel> = inRange(BOModel::class, dayStart(date), weekEnd(date))

        /** The date's month. */
        @JvmStatic
        fun queryBloodOxygenByDate(date: Date): List<BOModel> = inRange(BOModel::class, monthStart(date), monthEnd(date))

        // ---- blood pressure ----

        @JvmStatic
        fun queryBloodPressure(mac: String?, date: Date): List<BPModel> =
            latestFirst(BPModel::class, "mac == $0 AND time >= $1 AND time <= $2", mac, dayStart(date), dayEnd(date))

        /** The day's readings, one per time, oldest first. */
        @JvmStatic
        fun getDistinctBpByDay(mac: String?, date: Date): List<BPModel> =
            inRange(BPModel::class, mac, dayStart(date), dayEnd(date)).distinctBy { it.time }

        @JvmStatic
        fun getBpRecordsForDay(date: Date): List<BPModel> = inRange(BPModel::class, dayStart(date), dayEnd(date))

        /** The week that holds the date, from its first day as time_format_week sets it (0 Sunday, 1 Monday, else Saturday). */
        @JvmStatic
        fun getBpRecordsForWeek(date: Date): List<BPModel> {
            val start = when (com.dradanor.orunningplus.utils.SpUtils.getInt("time_format_week", 1)) {
                0 -> DateUtils.weekStartSunday(date)
                1 -> DateUtils.weekStartMonday(date)
                else -> DateUtils.weekStartSaturday(date)
            }
            return inRange(BPModel::class, dayStart(start), weekEnd(start))
        }

        /** The date's month. */
        @JvmStatic
        fun queryBloodPressureByDate(date: Date): List<BPModel> = inRange(BPModel::class, monthStart(date), monthEnd(date))

        // ---- pressure, PAI, HRV, fatigue ----

        @JvmStatic
        fun queryPressure(mac: String?, date: Date): List<PressureModel> =
            latestFirst(PressureModel::class, "mac == $0 AND time >= $1 AND time <= $2", mac, dayStart(date), dayEnd(date))

        /** The day's readings, oldest first. */
        @JvmStatic
        fun queryPressureByDate(mac: String?, date: Date): List<PressureModel> =
            inRange(PressureModel::class, mac, dayStart(date), dayEnd(date))

        /** The date's month. */
        @JvmStatic
        fun queryPressureOfMonth(mac: String?, date: Date): List<PressureModel> =
            inRange(PressureModel::class, mac, monthStart(date), monthEnd(date))

        @JvmStatic
        fun queryPai(mac: String?, date: Date, isHistory: Boolean): List<PAIModel> =
            inRange(PAIModel::class, mac, dayStart(date), dayEnd(date), isHistory)

        @JvmStatic
        fun queryPaiByDate(mac: String?, date: Date, isHistory: Boolean): List<PAIModel> = queryPai(mac, date, isHistory)

        @JvmStatic
        fun queryEmoBreath(mac: String?, date: Date, isHistory: Boolean): List<EmoBreathModel> =
            inRange(EmoBreathModel::class, mac, dayStart(date), dayEnd(date), isHistory)

        @JvmStatic
        fun queryEmoBreathInRange(mac: String?, start: Date, end: Date): List<EmoBreathModel> =
            inRange(EmoBreathModel::class, mac, start.time / 1000, end.time / 1000)

        @JvmStatic
        fun queryHrvOfDay(mac: String?, date: Date, isHistory: Boolean): List<HrvModel> =
            inRange(HrvModel::class, mac, dayStart(date), dayEnd(date), isHistory)

        @JvmStatic
        fun queryHrvInRange(mac: String?, start: Date, end: Date): List<HrvModel> =
            inRange(HrvModel::class, mac, start.time / 1000, end.time / 1000)

        @JvmStatic
        fun queryFatigueByDate(mac: String?, date: Date, isHistory: Boolean): List<FatigueModel> =
            inRange(FatigueModel::class, mac, dayStart(date), dayEnd(date), isHistory)

        @JvmStatic
        fun queryFatigueByRange(mac: String?, start: Date, end: Date): List<FatigueModel> =
            inRange(FatigueModel::class, mac, start.time / 1000, end.time / 1000)

        /** The records of the date's month, from a list already read. */
        @JvmStatic
        fun filterMonth(list: List<FatigueModel>, date: Date): List<FatigueModel> {
            val from = monthStart(date)
            val to = monthEnd(date)
            return list.filter { it.time in from..to }
        }

        // ---- temperature, weight, glucose, body composition, ECG ----

        @JvmStatic
        fun queryDeviceTemps(date: Date, isHistory: Boolean): List<TempModel> =
            inRange(TempModel::class, dayStart(date), dayEnd(date), isHistory)

        @JvmStatic
        fun queryTemperature(date: Date, isHistory: Boolean): List<TempModel> = queryDeviceTemps(date, isHistory)

        @JvmStatic
        fun queryTempModels(date: Date, isHistory: Boolean): List<TempModel> = queryDeviceTemps(date, isHistory)

        @JvmStatic
        fun getTempList(date: Date, isHistory: Boolean): List<TempModel> = queryDeviceTemps(date, isHistory)

        @JvmStatic
        fun queryTempByDate(date: Date): List<TempModel> = inRange(TempModel::class, dayStart(date), dayEnd(date))

        @JvmStatic
        fun getDataByDate(date: Date): List<TempModel> = queryTempByDate(date)

        @JvmStatic
        fun queryWeights(date: Date): List<WeightModel> = inRange(WeightModel::class, dayStart(date), dayEnd(date))

        @JvmStatic
        fun queryWeightByDate(date: Date): List<WeightModel> = queryWeights(date)

        @JvmStatic
        fun queryWeight(date: Date): List<WeightModel> = queryWeights(date)

        @JvmStatic
        fun getBloodGlucoseByDate(date: Date): List<BloodGlucoseModel> =
            inRange(BloodGlucoseModel::class, dayStart(date), dayEnd(date))

        @JvmStatic
        fun getBloodGlucoseList(date: Date): MutableList<BloodGlucoseModel> = getBloodGlucoseByDate(date).toMutableList()

        @JvmStatic
        fun queryBodyComposition(date: Date): List<BodyCompositionModel> =
            inRange(BodyCompositionModel::class, dayStart(date), dayEnd(date))

        @JvmStatic
        fun queryEcg(date: Date): List<ECGModel> = inRange(ECGModel::class, dayStart(date), dayEnd(date))

        @JvmStatic
        fun getEcgList(date: Date): List<ECGModel> = queryEcg(date)

        // ---- sports and GPS ----

        @JvmStatic
        fun querySportsByDate(date: Date): List<SportModel> = inRange(SportModel::class, dayStart(date), dayEnd(date))

        @JvmStatic
        fun getDaySportList(date: Date): List<SportModel> = querySportsByDate(date)

        @JvmStatic
        fun querySportList(date: Date): List<SportModel> = querySportsByDate(date)

        @JvmStatic
        fun querySports(start: Date, end: Date): List<SportModel> = inRange(SportModel::class, start.time / 1000, end.time / 1000)

        /** The points of one workout's track, in order. */
        @JvmStatic
        fun queryGpsById(gpsIndex: Int): List<GpsModel> = find(GpsModel::class, "gpsIndex == $0", gpsIndex)

        /**
         * Stores one point of the phone's track of a workout: where and when, the altitude in m, the
         * distance so far in m, the heart rate and position if known (0 when not) and the duration in s.
         */
        @JvmStatic
        fun saveGpsLocation(gpsIndex: Int, date: Date, lat: Double?, lon: Double?, altitude: Int, distance: Int, heartRate: Int?, duration: Int) {
            RealmHolder.db.writeBlocking {
                copyToRealm(GpsModel().apply {
                    this.gpsIndex = gpsIndex
                    time = date.time / 1000
                    this.lat = lat ?: 0.0
                    this.lon = lon ?: 0.0
                    this.altitude = altitude
                    this.distance = distance
                    this.heartRate = heartRate ?: 0
                    this.duration = duration
                })
            }
        }

        // ---- goal ----

        /** The goal in force on the date: the latest set on or before it, else a new one stored now. */
        @JvmStatic
        fun getOrCreateGoal(date: Date): GoalModel {
            val goals = find(GoalModel::class, "time <= $0", dayEnd(date))
            goals.lastOrNull()?.let { return it }
            return RealmHolder.db.writeBlocking {
                copyToRealm(GoalModel().apply { time = dayStart(date) })
            }
        }

        // ---- watch faces ----

        @JvmStatic
        fun queryDial(dialId: Long): ZdDialModel? =
            RealmHolder.db.query(ZdDialModel::class, "dialId == $0", dialId).find().firstOrNull()

        @JvmStatic
        fun queryDialElements(dialId: Long): List<ZdDialElementModel> =
            RealmHolder.db.query(ZdDialElementModel::class, "dialId == $0", dialId).find()

        // ---- writes from the watch ----

        /** Stores a heart rate read at the given time unless one is stored for that time; true when stored. */
        @JvmStatic
        fun saveDailyValueIfChanged(hrValue: Int, date: Date): Boolean {
            val mac = boundMac()
            val seconds = date.time / 1000
            if (find(HeartRateModel::class, "mac == $0 AND time == $1", mac, seconds).isNotEmpty()) return false
            RealmHolder.db.writeBlocking {
                copyToRealm(HeartRateModel().apply {
                    this.mac = mac
                    this.hrValue = hrValue
                    history = true
                    time = seconds
                    week = DateUtils.getWeek(date)
                })
            }
            return true
        }

        /** Stores the heart rate measured now. */
        @JvmStatic
        fun saveCurrentHeartRate(hrValue: Int) {
            val now = Date()
            RealmHolder.db.writeBlocking {
                copyToRealm(HeartRateModel().apply {
                    mac = boundMac()
                    this.hrValue = hrValue
                    history = false
                    time = now.time / 1000
                    week = DateUtils.getWeek(now)
                })
            }
        }

        private fun storeBloodPressure(sbp: Int, dbp: Int, mac: String, date: Date, isHistory: Boolean) {
            RealmHolder.db.writeBlocking {
                copyToRealm(BPModel().apply {
                    this.mac = mac
                    this.sbp = sbp
                    this.dbp = dbp
                    this.isHistory = isHistory
                    time = date.time / 1000
                    week = DateUtils.getWeek(date)
                })
            }
        }

        /** Stores the blood pressure measured now. */
        @JvmStatic
        fun saveBloodPressure(sbp: Int, dbp: Int) = storeBloodPressure(sbp, dbp, boundMac(), Date(), false)

        @JvmStatic
        fun saveHistoryBloodPressure(date: Date, sbp: Int, dbp: Int) = storeBloodPressure(sbp, dbp, boundMac(), date, true)

        /** Stores a reading unless the watch has one stored for that time; true when stored. */
        @JvmStatic
        fun saveBloodPressureIfAbsent(sbp: Int, dbp: Int, mac: String, date: Date): Boolean {
            if (find(BPModel::class, "mac == $0 AND time == $1", mac, date.time / 1000).isNotEmpty()) return false
            storeBloodPressure(sbp, dbp, mac, date, true)
            return true
        }

        // ---- under the names the ring's and the FitCloud watch's callbacks use ----

        /** The night's sleep record of the day (the longest segment). */
        @JvmStatic
        fun findSleep(date: Date): SleepModel? = queryTotalSleep(date)

        @JvmStatic
        fun saveHeartRate(hrValue: Int) = saveCurrentHeartRate(hrValue)

        @JvmStatic
        fun saveHistoryHeartRate(hrValue: Int, date: Date) = saveDailyValueIfChanged(hrValue, date)

        /** The KeepFit watch's samples: steps of the sample's hour, a heart rate of a time, one measured now. */
        @JvmStatic
        fun saveSteps(date: Date, steps: Int, distance: Float, calorie: Float) = saveCurrentHourSteps(date, steps, distance, calorie)

        @JvmStatic
        fun saveHeartRate(hrValue: Int, date: Date) = saveHistoryHeartRate(hrValue, date)

        @JvmStatic
        fun recordHeartRate(hrValue: Int) = saveCurrentHeartRate(hrValue)

        /**
         * Stores a sport the watch recorded (at [date], its end or start as the watch gives it)
         * unless the bound watch has one stored for that second: type, duration in seconds, steps,
         * distance in km, calories, the three heart rates in the order given (max, min, average),
         * pace in seconds per km. The watch leaves the other figures empty (null).
         */
        @JvmStatic
        fun saveSportRecord(
            date: Date, type: Int, duration: Long, steps: Int, distance: Float, calories: Float,
            maxHeart: Int, minHeart: Int, avgHeart: Int,
            heartArray: Any?, stepArray: Any?, paceArray: Any?, altitudeArray: Any?, location: Any?,
            pace: Int, extra: String, vararg details: Any?
        ) {
            val mac = boundMac()
            val time = date.time / 1000
            RealmHolder.db.writeBlocking {
                if (query(SportModel::class, "mac == $0 AND time == $1", mac, time).find().isNotEmpty()) return@writeBlocking
                copyToRealm(SportModel().apply {
                    this.mac = mac
                    this.time = time
                    startTime = time.toInt()
                    this.week = DateUtils.getWeek(date)
                    sportType = type
                    model = type
                    this.duration = duration
                    step = steps
                    this.distance = distance
                    calorie = calories
                    this.maxHeart = maxHeart
                    this.minHeart = minHeart
                    this.avgHeart = avgHeart
                    avgPace = pace
                    this.extra = extra
                    fromDevice = true
                })
            }
        }

        /**
         * The watch's offline maps as it lists them (0xA6/8: its free space and each map's name and
         * size) replace the maps stored as on the watch for the current device; the free space is
         * kept for the map screen's title.
         */
        @JvmStatic
        fun saveWatchMaps(info: Map<*, *>) {
            val mac = DeviceManager.getCurrentUserId()
            com.dradanor.orunningplus.utils.SpUtils.put(info["remainderSize"] as Int, "map_remainder_size")
            RealmHolder.db.writeBlocking {
                delete(query(com.dradanor.db.model.RegionMapModel::class, "mac == $0 AND isLocalMap == $1", mac, false).find())
                for (item in info["mapInfoList"] as List<*>) {
                    val map = item as Map<*, *>
                    copyToRealm(com.dradanor.db.model.RegionMapModel().apply {
                        this.mac = mac
                        mapId = map["name"] as String
                        mapName = map["name"] as String
                        fileSize = (map["mapSize"] as Int).toLong()
                    })
                }
            }
        }

        /**
         * Replaces the bound watch's alarms (reminders with remind false) with the watch's list:
         * maps of repeat (seven flags, bit 0 first), enable, hour, minute and type. The repeat is
         * stored with its last flag first, the reverse of the turn made when alarms are sent.
         */
        @JvmStatic
        fun saveAlarms(alarms: List<Any?>) {
            val mac = boundMac()
            RealmHolder.db.writeBlocking {
                delete(query(RemindModel::class, "bleMac == \$0 AND remind == \$1", mac, false).find())
                for (item in alarms) {
                    val alarm = item as Map<*, *>
                    val repeat = alarm["repeat"] as String
                    val hour = alarm["hour"] as Int
                    val minute = alarm["minute"] as Int
                    copyToRealm(RemindModel().apply {
                        setBleMac(mac)
                        setRemind(false)
                        setType(alarm["type"] as Int)
                        setEnabled(alarm["enable"] as Boolean)
                        setRepeat(if (repeat.isEmpty()) repeat else repeat.last() + repeat.dropLast(1))
                        setStartHour(hour)
                        setStartMin(minute)
                        setEndHour(hour)
                        setEndMin(minute)
                    })
                }
            }
        }
    }

    /** The user's fatigue records (stored under the user's id, as the watch writes them) as last loaded by [loadData]. */
    private var fatigueData: List<FatigueModel> = emptyList()

    fun loadData() {
        fatigueData = find(FatigueModel::class, "mac == \$0", com.dradanor.orunningplus.manager.AppState.macAddress)
    }

    fun getFatigueData(): List<FatigueModel> {
        if (fatigueData.isEmpty()) loadData()
        return fatigueData
    }

    /**
     * Stores a night's totals (minutes light, deep, awake and REM, and the watch's sleep state) as
     * the day's summary row of the bound watch, in place of an earlier one for that day.
     */
    fun saveDailySleep(date: Date, light: Int, deep: Int, sober: Int, state: Int, rem: Int) {
        val mac = boundMac()
        RealmHolder.db.writeBlocking {
            delete(query(SleepModel::class, "mac == \$0 AND time >= \$1 AND time <= \$2 AND subsection == false",
                mac, dayStart(date), dayEnd(date)).find())
            copyToRealm(SleepModel().apply {
                this.mac = mac
                time = date.time / 1000
                week = DateUtils.getWeek(date)
                sleepMode = state
                this.light = light
                this.deep = deep
                this.sober = sober
                this.rem = rem
                subsection = false
            })
        }
    }
}
