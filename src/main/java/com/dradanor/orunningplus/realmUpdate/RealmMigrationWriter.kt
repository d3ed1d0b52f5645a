/*
 * Copies records from legacy Realm Java tables into Realm Kotlin models, one table per instance,
 * with the table chosen by the integer kind. invoke dispatches on kind, and each branch follows
 * the same steps: read the legacy rows, build one new model per row, pass each model with the
 * MutableRealm writer to bv.b.c, then clean up and log. Rows are read in one of two ways: either
 * every row through queryAll, or only rows whose migrated field is 0, copied out of a short-lived
 * legacy instance. Cleanup also takes one of two forms: the whole legacy table is deleted after a
 * non-empty read, or each copied row gets migrated set to 1 and then has b() called on it. Kind 9
 * migrates nothing; it only narrows a query, and the heart rate branch hands it in as its filter.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BreastDetectionRecordModel
import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SportHrModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportStepModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.bean.BreastDetectionRecordEntity
import com.dradanor.orunningplus.bean.FixWatchfaceRequestRecord
import com.dradanor.orunningplus.bean.FreshPressureBean
import com.dradanor.orunningplus.bean.GpsBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.LogBean
import com.dradanor.orunningplus.bean.MenstruationBean
import com.dradanor.orunningplus.bean.NewWeatherDataBean
import com.dradanor.orunningplus.bean.RemindBean
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.SportHrBean
import com.dradanor.orunningplus.bean.SportStepBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.UserInfo
import com.dradanor.orunningplus.bean.WeightBean
import com.dradanor.orunningplus.utils.LogUtils
import com.vicpin.krealmextensions.b
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.getRealmInstance
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.queryAll
import io.realm.RealmQuery
import io.realm.kotlin.MutableRealm

/**
 * Migrates one legacy Realm table into the new database, chosen by [kind].
 * Kind 9 is the query filter used when reading heart rate records.
 */
class RealmMigrationWriter(val migrator: RealmMigrator, val kind: Int) : (Any?) -> Unit {

    /**
     * Runs for kind 14. It reads only BPBean rows whose migrated value is 0, builds one BPModel
     * per row, and clears the legacy table only if at least one row was read; an empty read just
     * logs.
     */
    private fun migrateBloodPressure(o: Any?) {
        val writer = o as MutableRealm
        LogUtils.debug(TAG, "开始数据库迁移 -> BPBean")
        val bean = BPBean()
        // use closes the legacy instance when the block ends. copyFromRealm turns the results into
        // detached in-memory objects, which can still be read in the loop below after the instance
        // is closed; managed results would no longer be readable at that point.
        val list = bean.getRealmInstance().use { realm ->
            val query = realm.where(bean.javaClass)
            // RealmQuery.equalTo adds the condition to this same query object, so its return value
            // can be ignored and findAll on the next line still applies it.
            query.equalTo("migrated", 0)
            realm.copyFromRealm(query.findAll())
        }
        for (bean1 in list) {
            val model = BPModel()
            model.mac = bean1.macAddress
            // The date's time value is divided by 1000 with integer division, so 1700000123999
            // becomes 1700000123, and a null date gives 0.
            model.time = bean1.date?.time?.div(1000) ?: 0L
            model.dbp = bean1.dbp
            model.sbp = bean1.sbp
            model.week = bean1.week
            model.isHistory = bean1.isHistory
            bv.b.c(writer, model)
        }
        // deleteAll removes every BPBean row, including any the migrated == 0 filter did not read.
        // It runs only after the loop has finished, so an exception inside the loop leaves the
        // legacy table untouched.
        if (list.isNotEmpty()) {
            BPBean().deleteAll()
            LogUtils.info("血压表迁移完成！")
        } else {
            LogUtils.info("血压表无需迁移！")
        }
    }

    /**
     * Runs for kind 15. queryAll reads every SportHrBean row, with no migrated filter, and the
     * fields are copied one to one with no conversion or defaults.
     */
    private fun migrateSportHeartRate(o: Any?) {
        val writer = o as MutableRealm
        LogUtils.debug(TAG, "开始数据库迁移 -> SportHrBean")
        val list = SportHrBean().queryAll()
        for (bean in list) {
            val model = SportHrModel()
            model.index = bean.index
            model.startTime = bean.startTime
            model.consumeTime = bean.consumeTime
            model.value = bean.value
            bv.b.c(writer, model)
        }
        // The table is cleared only when the read returned rows, the same as the other
        // delete-based branches.
        if (list.isNotEmpty()) {
            SportHrBean().deleteAll()
            LogUtils.info("运动心率表迁移完成！")
        } else {
            LogUtils.info("运动心率表无需迁移！")
        }
    }

    /**
     * Runs for kind 16 and follows the same filtered-read, copy, then delete pattern as the blood
     * pressure method.
     */
    private fun migrateStep(o: Any?) {
        val writer = o as MutableRealm
        LogUtils.debug(TAG, "开始数据库迁移 -> StepBean")
        val bean = StepBean()
        val list = bean.getRealmInstance().use { realm ->
            val query = realm.where(bean.javaClass)
            query.equalTo("migrated", 0)
            realm.copyFromRealm(query.findAll())
        }
        for (bean1 in list) {
            val model = StepModel()
            model.mac = bean1.macAddress
            model.step = bean1.step
            // Unlike the blood pressure branch, date is read here without a safe call, and its
            // time value is still divided by 1000.
            model.time = bean1.date.time / 1000
            model.calorie = bean1.calorie
            model.distance = bean1.distance
            model.isHistory = bean1.isHistory
            bv.b.c(writer, model)
        }
        if (list.isNotEmpty()) {
            StepBean().deleteAll()
            LogUtils.info("步数表迁移完成！")
        } else {
            LogUtils.info("步数表无需迁移！")
        }
    }

    /**
     * Runs for kind 17. It reads unmigrated RemindBean rows and gives each nullable setting a
     * default before copying it.
     */
    private fun migrateRemind(o: Any?) {
        val writer = o as MutableRealm
        LogUtils.debug(TAG, "开始数据库迁移 -> RemindBean")
        val bean = RemindBean()
        val list = bean.getRealmInstance().use { realm ->
            val query = realm.where(bean.javaClass)
            query.equalTo("migrated", 0)
            realm.copyFromRealm(query.findAll())
        }
        for (bean1 in list) {
            val model = RemindModel()
            model.remind = bean1.remind
            // Each ?: replaces a null legacy value: numbers fall back to 0 and the text fields
            // bleMac and repeat fall back to an empty string. For example, a reminder with a null
            // endHour is written with endHour 0.
            model.type = bean1.type ?: 0
            model.bleMac = bean1.bleMac ?: ""
            model.interval = bean1.interval ?: 0
            model.repeat = bean1.repeat ?: ""
            model.startHour = bean1.startHour ?: 0
            model.endHour = bean1.endHour ?: 0
            model.startMinute = bean1.startMinute ?: 0
            model.endMinute = bean1.endMinute ?: 0
            // remind and open are copied as they are, with no default.
            model.open = bean1.open
            model.threshold = bean1.threshold ?: 0
            bv.b.c(writer, model)
        }
        if (list.isNotEmpty()) {
            RemindBean().deleteAll()
            LogUtils.info("提醒表迁移完成！")
        } else {
            LogUtils.info("提醒表无需迁移！")
        }
    }

    /**
     * One instance handles one legacy table, chosen by kind. Every kind except 9 expects o to be
     * the MutableRealm writer and throws ClassCastException for anything else. Any kind not listed below,
     * including values outside 0 to 17, falls through to the sleep table.
     */
    override fun invoke(o: Any?) {
        // A local copy of the constructor's migrator, used only to build the kind 9 filter
        // instance in branch 3.
        val migrator = this.migrator
        // Kinds 14 to 17 run the same steps as the inline branches but live in the private methods
        // above; every other value outside 0 to 17 reaches the sleep branch.
        when (kind) {
            0 -> {
                val writer = o as MutableRealm
                LogUtils.debug(TAG, "开始数据库迁移 -> MenstruationBean")
                // Kind 0 reads every menstruation row with queryAll and applies no migrated
                // filter.
                val list = MenstruationBean().queryAll()
                for (bean in list) {
                    val model = MenstruationModel()
                    model.name = bean.name ?: ""
                    model.watchRemind = bean.watchRemind
                    model.isOpen = bean.isOpen
                    model.period = bean.period
                    // Each date field in this branch goes through the same ?.time?.div(1000) ?: 0L
                    // chain, so a null date is stored as 0 and a value of 1500 becomes 1.
                    model.lastTimeMenstruation = bean.lastTimeMenstruation?.time?.div(1000) ?: 0L
                    model.startreminder = bean.startreminder
                    model.periodMenstruation = bean.periodMenstruation
                    model.endTime = bean.endTime
                    model.endHour = bean.endHour
                    model.endMinute = bean.endMinute
                    model.pregnancyLastTimeMenstruation =
                        bean.pregnancyLastTimeMenstruation?.time?.div(1000) ?: 0L
                    model.pregnancyWatchRemind = bean.pregnancyWatchRemind
                    model.pregnancyIsOpen = bean.pregnancyIsOpen
                    model.pregnancyDueDate = bean.pregnancyDueDate?.time?.div(1000) ?: 0L
                    model.pregnancyDueDateReminder = bean.pregnancyDueDateReminder
                    model.pregnancyReminder = bean.pregnancyReminder?.time?.div(1000) ?: 0L
                    model.pregnancyEndTime = bean.pregnancyEndTime
                    model.pregnancyEndHour = bean.pregnancyEndHour
                    model.pregnancyEndMinute = bean.pregnancyEndMinute
                    bv.b.c(writer, model)
                }
                if (list.isNotEmpty()) {
                    // The whole menstruation table is removed only after a non-empty read.
                    MenstruationBean().deleteAll()
                    LogUtils.info("生理周期表迁移完成！")
                } else {
                    LogUtils.info("生理周期表无需迁移！")
                }
            }
            // Kind 1 reads unmigrated sport rows. Instead of deleting the table, it flags each row
            // as it goes.
            1 -> {
                val writer = o as MutableRealm
                LogUtils.debug(TAG, "开始数据库迁移 -> SportBean")
                val bean = SportBean()
                val list = bean.getRealmInstance().use { realm ->
                    val query = realm.where(bean.javaClass)
                    query.equalTo("migrated", 0)
                    realm.copyFromRealm(query.findAll())
                }
                for (bean1 in list) {
                    val model = SportModel()
                    model.time = bean1.date?.time?.div(1000) ?: 0L
                    model.id = bean1.id
                    model.mac = bean1.macAddress
                    model.step = bean1.step
                    model.deviceType = bean1.deviceType
                    model.model = bean1.model
                    model.sportTime = bean1.sportTime
                    model.distance = bean1.distance
                    model.calories = bean1.calories
                    model.location = bean1.location
                    model.week = bean1.week

                    model.maxHeart = bean1.maxHeart
                    model.avgHeart = bean1.avgHeart
                    model.minHeart = bean1.minHeart
                    // Pace and frequency may be null in the legacy row and default to 0, while the
                    // heart values above are copied with no default.
                    model.maxPace = bean1.maxPace ?: 0
                    model.avgPace = bean1.avgPace ?: 0
                    model.minPace = bean1.minPace ?: 0
                    model.maxFrequency = bean1.maxFrequency ?: 0
                    model.avgFrequency = bean1.avgFrequency ?: 0
                    model.minFrequency = bean1.minFrequency ?: 0

                    // The array fields are carried over as the same strings, with null becoming an
                    // empty string.
                    model.heartArray = bean1.heartArray ?: ""
                    model.altitudeArray = bean1.altitudeArray ?: ""
                    bv.b.c(writer, model)
                    // The flag is set on the detached copy, so it changes nothing stored until it
                    // is written back; b() is called right after. If the flag of 1 is stored, the
                    // migrated == 0 filter skips this row on a later run.
                    bean1.migrated = 1
                    bean1.b()
                }
                // No deleteAll runs in this branch, so the result only decides which message is
                // logged.
                if (list.isNotEmpty()) {
                    LogUtils.info("运动表迁移完成！")
                } else {
                    LogUtils.info("运动表无需迁移！")
                }
            }
            // Kind 2 uses the filtered read for blood oxygen and deletes the whole table after a
            // non-empty read.
            2 -> {
                val writer = o as MutableRealm
                LogUtils.debug(TAG, "开始数据库迁移 -> BOBean")
                val bean = BOBean()
                val list = bean.getRealmInstance().use { realm ->
                    val query = realm.where(bean.javaClass)
                    query.equalTo("migrated", 0)
                    realm.copyFromRealm(query.findAll())
                }
                for (bean1 in list) {
                    val model = BOModel()
                    model.time = bean1.date?.time?.div(1000) ?: 0L
                    model.mac = bean1.macAddress
                    model.isHistory = bean1.isHistory
                    model.week = bean1.week
                    model.bloodOxygen = bean1.bloodOxygen
                    bv.b.c(writer, model)
                }
                if (list.isNotEmpty()) {
                    BOBean().deleteAll()
                    LogUtils.info("血氧表迁移完成！")
                } else {
                    LogUtils.info("血氧表无需迁移！")
                }
            }
            3 -> {
                val writer = o as MutableRealm
                LogUtils.debug(TAG, "开始数据库迁移 -> HeartRateBean")
                // The filter is a second instance of this class with kind 9. Its invoke adds
                // migrated == 0 to the query, so every unmigrated heart rate row is read before the
                // table is cleared.
                val list = HeartRateBean().query(RealmMigrationWriter(migrator, 9))
                // Each heart rate row maps heartrate to hrValue and isHistory to history.
                for (bean in list) {
                    val model = HeartRateModel()
                    // date is used without a safe call here, and its time value is divided by
                    // 1000.
                    model.time = bean.date.time / 1000
                    model.mac = bean.macAddress
                    model.history = bean.isHistory
                    model.week = bean.week
                    model.hrValue = bean.heartrate
                    bv.b.c(writer, model)
                }
                if (list.isNotEmpty()) {
                    HeartRateBean().deleteAll()
                    LogUtils.info("心率表迁移完成！")
                } else {
                    LogUtils.info("心率表无需迁移！")
                }
            }
            // Kind 4 handles weight. Like kind 1, it flags rows with migrated and calls b()
            // instead of deleting the table.
            4 -> {
                val writer = o as MutableRealm
                LogUtils.debug(TAG, "开始数据库迁移 -> WeightBean")
                val bean = WeightBean()
                val list = bean.getRealmInstance().use { realm ->
                    val query = realm.where(bean.javaClass)
                    query.equalTo("migrated", 0)
                    realm.copyFromRealm(query.findAll())
                }
                for (bean1 in list) {
                    val model = WeightModel()
                    model.time = bean1.date?.time?.div(1000) ?: 0L
                    // A null mac becomes an empty string here, whereas the blood pressure and step
                    // branches copy macAddress unchanged.
                    model.mac = bean1.macAddress ?: ""
                    model.weight = bean1.weightValue
                    model.week = bean1.week
                    bv.b.c(writer, model)
                    // The same flag-then-b() step as kind 1, applied to the detached weight copy.
                    bean1.migrated = 1
                    bean1.b()
                }
                if (list.isNotEmpty()) {
                    LogUtils.info("体重表迁移完成！")
                } else {
                    LogUtils.info("体重表无需迁移！")
                }
            }
            // Kind 5 reads every breast detection record with queryAll and copies the reminder
            // date parts field by field, with no conversion.
            5 -> {
                val writer = o as MutableRealm
                LogUtils.debug(TAG, "开始数据库迁移 -> BreastDetectionRecordEntity")
                val list = BreastDetectionRecordEntity().queryAll()
                for (entity in list) {
                    val model = BreastDetectionRecordModel()
                    model.isOpen = entity.isOpen
                    model.monthlyReminder = entity.monthlyReminder
                    model.year = entity.year
                    model.month = entity.month
                    model.day = entity.day
                    model.hour = entity.hour
                    model.minute = entity.minute
                    bv.b.c(writer, model)
                }
                if (list.isNotEmpty()) {
                    BreastDetectionRecordEntity().deleteAll()
                    LogUtils.info("乳房检测记录表迁移完成！")
                } else {
                    LogUtils.info("乳房检测记录表无需迁移！")
                }
            }
            // Kind 6 uses the filtered read for GPS points and fills null numeric fields with 0.
            6 -> {
                val writer = o as MutableRealm
                LogUtils.debug(TAG, "开始数据库迁移 -> GpsBean")
                val bean = GpsBean()
                val list = bean.getRealmInstance().use { realm ->
                    val query = realm.where(bean.javaClass)
                    query.equalTo("migrated", 0)
                    realm.copyFromRealm(query.findAll())
                }
                for (bean1 in list) {
                    val model = GpsModel()
                    model.time = bean1.date?.time?.div(1000) ?: 0L
                    model.distance = bean1.distance ?: 0
                    model.gpsIndex = bean1.gpsIndex ?: 0
                    model.height = bean1.height ?: 0
                    // A missing coordinate is stored as 0.0 rather than causing the row to be
                    // skipped, so a point with null lat and lon is written at 0.0, 0.0.
                    model.lat = bean1.lat ?: 0.0
                    model.lon = bean1.lon ?: 0.0
                    model.pace = bean1.pace ?: 0
                    bv.b.c(writer, model)
                }
                if (list.isNotEmpty()) {
                    GpsBean().deleteAll()
                    LogUtils.info("GPS表迁移完成！")
                } else {
                    LogUtils.info("GPS表无需迁移！")
                }
            }
            // Kind 7 handles records whose time field is a plain number rather than a date object.
            7 -> {
                val writer = o as MutableRealm
                LogUtils.debug(TAG, "开始数据库迁移 -> FixWatchfaceRequestRecord")
                val record = FixWatchfaceRequestRecord()
                val list = record.getRealmInstance().use { realm ->
                    val query = realm.where(record.javaClass)
                    query.equalTo("migrated", 0)
                    realm.copyFromRealm(query.findAll())
                }
                for (record1 in list) {
                    val model = FixWatchfaceRequestRecordModel()
                    // The number is divided directly, so 1700000123999 becomes 1700000123; digest
                    // falls back to an empty string when null.
                    model.time = record1.time / 1000
                    model.mac = record1.mac
                    model.jsonStr = record1.jsonStr
                    model.digest = record1.digest ?: ""
                    bv.b.c(writer, model)
                }
                if (list.isNotEmpty()) {
                    FixWatchfaceRequestRecord().deleteAll()
                    LogUtils.info("表盘请求间隔表迁移完成！")
                } else {
                    LogUtils.info("表盘请求间隔表无需迁移！")
                }
            }
            // Kind 8 mirrors the sport heart rate method, but copies step and distance instead of
            // a single value.
            8 -> {
                val writer = o as MutableRealm
                LogUtils.debug(TAG, "开始数据库迁移 -> SportStepBean")
                val list = SportStepBean().queryAll()
                for (bean in list) {
                    val model = SportStepModel()
                    model.index = bean.index
                    model.startTime = bean.startTime
                    model.consumeTime = bean.consumeTime
                    model.step = bean.step
                    model.distance = bean.distance
                    bv.b.c(writer, model)
                }
                if (list.isNotEmpty()) {
                    SportStepBean().deleteAll()
                    LogUtils.info("运动步数表迁移完成！")
                } else {
                    LogUtils.info("运动步数表无需迁移！")
                }
            }
            // Kind 9 only adds a condition to the query it is given and returns. It does not
            // write, read rows or log.
            9 -> {
                // Heart rate records are read unmigrated
                val query = o as RealmQuery<*>
                query.equalTo("migrated", 0)
            }
            // Kind 10 handles pressure with the filtered read and the per-row flag step, never
            // deleting the table.
            10 -> {
                val writer = o as MutableRealm
                LogUtils.debug(TAG, "开始数据库迁移 -> FreshPressureBean")
                val bean = FreshPressureBean()
                val list = bean.getRealmInstance().use { realm ->
                    val query = realm.where(bean.javaClass)
                    query.equalTo("migrated", 0)
                    realm.copyFromRealm(query.findAll())
                }
                for (bean1 in list) {
                    val model = PressureModel()
                    model.mac = bean1.macAddress ?: ""
                    // pressureValue is copied into value, and mac and time get the usual
                    // empty-string and 0 defaults.
                    model.time = bean1.date?.time?.div(1000) ?: 0L
                    model.value = bean1.pressureValue
                    bv.b.c(writer, model)
                    // The flag is set on the detached copy before b() is called, as in kinds 1 and
                    // 4.
                    bean1.migrated = 1
                    bean1.b()
                }
                if (list.isNotEmpty()) {
                    LogUtils.info("压力表迁移完成！")
                } else {
                    LogUtils.info("压力表无需迁移！")
                }
            }
            // Kind 11 handles weather the same way as kind 10: a filtered read, then the per-row
            // flag step.
            11 -> {
                val writer = o as MutableRealm
                LogUtils.debug(TAG, "开始数据库迁移 -> NewWeatherDataBean")
                val bean = NewWeatherDataBean()
                val list = bean.getRealmInstance().use { realm ->
                    val query = realm.where(bean.javaClass)
                    query.equalTo("migrated", 0)
                    realm.copyFromRealm(query.findAll())
                }
                for (bean1 in list) {
                    val model = NewWeatherDataModel()
                    // id is copied as is, so the new model keeps the legacy record's id value.
                    model.id = bean1.id
                    model.time = bean1.date?.time?.div(1000) ?: 0L
                    model.isGps = bean1.isGps
                    model.cityId = bean1.cityId
                    model.cityName = bean1.cityName ?: ""
                    model.latitude = bean1.latitude
                    model.longitude = bean1.longitude
                    model.currTemp = bean1.currTemp
                    model.minTemp = bean1.minTemp
                    model.maxTemp = bean1.maxTemp
                    model.weatherCode = bean1.weatherCode
                    bv.b.c(writer, model)
                    bean1.migrated = 1
                    bean1.b()
                }
                if (list.isNotEmpty()) {
                    LogUtils.info("天气表迁移完成！")
                } else {
                    LogUtils.info("天气表无需迁移！")
                }
            }
            // Kind 12 uses the filtered read for user info and deletes the whole table after a
            // non-empty read.
            12 -> {
                val writer = o as MutableRealm
                LogUtils.debug(TAG, "开始数据库迁移 -> UserInfo")
                val info = UserInfo()
                val list = info.getRealmInstance().use { realm ->
                    val query = realm.where(info.javaClass)
                    query.equalTo("migrated", 0)
                    realm.copyFromRealm(query.findAll())
                }
                for (info1 in list) {
                    val model = UserInfoModel()
                    model.name = info1.name ?: ""
                    model.iconPath = info1.iconPath ?: ""
                    model.gender = info1.gender ?: 0
                    // birthday uses the same date-to-number chain as the other branches, so a null
                    // birthday is stored as 0.
                    model.birthday = info1.birthday?.time?.div(1000) ?: 0L
                    model.weight = info1.weight
                    model.height = info1.height
                    model.bloodPressure = info1.bloodPressure ?: ""
                    model.stepGoal = info1.stepGoal
                    model.distanceGoal = info1.distanceGoal
                    model.caloriesGoal = info1.caloriesGoal
                    model.sleepGoal = info1.sleepGoal
                    model.latitude = info1.latitude
                    model.longitude = info1.longitude
                    model.walkingStride = info1.walkingStride
                    model.runningStride = info1.runningStride
                    bv.b.c(writer, model)
                }
                if (list.isNotEmpty()) {
                    UserInfo().deleteAll()
                    LogUtils.info("表盘请求间隔表迁移完成！")
                } else {
                    LogUtils.info("表盘请求间隔表无需迁移！")
                }
            }
            // Kind 13 reads every log row with queryAll and applies no migrated filter.
            13 -> {
                val writer = o as MutableRealm
                LogUtils.debug(TAG, "开始数据库迁移 -> LogBean")
                val list = LogBean().queryAll()
                for (bean in list) {
                    val model = LogModel()
                    model.userName = bean.userName ?: ""
                    // date is a number here, so it is divided directly: 1500 becomes 1.
                    model.time = bean.date / 1000
                    model.eventType = bean.eventType ?: ""
                    model.oldValue = bean.oldValue ?: ""
                    model.newValue = bean.newValue ?: ""
                    model.desc = bean.desc ?: ""
                    bv.b.c(writer, model)
                }
                if (list.isNotEmpty()) {
                    LogBean().deleteAll()
                    LogUtils.info("log记录表迁移完成！")
                } else {
                    LogUtils.info("log记录表无需迁移！")
                }
            }
            // Each private method does its own cast of o to MutableRealm.
            14 -> migrateBloodPressure(o)
            15 -> migrateSportHeartRate(o)
            16 -> migrateStep(o)
            17 -> migrateRemind(o)
            else -> {
                // The fallback branch migrates sleep records with the filtered read.
                val writer = o as MutableRealm
                LogUtils.debug(TAG, "开始数据库迁移 -> SleepBean")
                val bean = SleepBean()
                val list = bean.getRealmInstance().use { realm ->
                    val query = realm.where(bean.javaClass)
                    query.equalTo("migrated", 0)
                    realm.copyFromRealm(query.findAll())
                }
                for (bean1 in list) {
                    val model = SleepModel()
                    // The same date chain as elsewhere, so a null date becomes 0.
                    model.time = bean1.date?.time?.div(1000) ?: 0L
                    model.mac = bean1.macAddress
                    model.week = bean1.week
                    model.sleepMode = bean1.sleepMode
                    model.deep = bean1.deep
                    model.light = bean1.light
                    model.subTime = bean1.subTime
                    model.sober = bean1.sober
                    model.subsection = bean1.subsection
                    bv.b.c(writer, model)
                }
                if (list.isNotEmpty()) {
                    // first() would throw on an empty list, but this line runs only after a
                    // non-empty read. deleteAll acts on the whole SleepBean table, not just that
                    // one row.
                    list.first().deleteAll()
                    LogUtils.info("睡眠表迁移完成！")
                } else {
                    LogUtils.info("睡眠表无需迁移！")
                }
            }
        }
    }

    companion object {
        /**
         * This tag is passed only to the debug calls; the info calls log without it.
         */
        private const val TAG = "RealmDB"
    }

}
