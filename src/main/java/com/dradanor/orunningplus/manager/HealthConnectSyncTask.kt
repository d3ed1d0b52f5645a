/*
 * Runs one sync pass over a batch of health readings. The constructor's type decides how samples
 * are read: device history beans, sample models or untyped maps. Readings are offered to a local
 * store, with some branches first dropping non-positive values, and each reading reported as newly
 * stored becomes a Health Connect record appended to the shared healthRecords list. After the
 * local pass a branch posts an EventMessage naming the data kind; if healthRecords then holds
 * anything, it checks availability, the is_open_health_connect preference and INSTALLED status
 * before starting a coroutine that calls the matching repository resume method for the batch's
 * time range. healthRecords is only ever appended to, and run() does not wait for the Health
 * Connect call to finish.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.BodyTemperatureRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.units.Percentage
import androidx.health.connect.client.units.Pressure
import androidx.health.connect.client.units.Temperature
import com.caltenex.ble.conn.bean.CRPHistoryBloodOxygenInfo
import com.caltenex.ble.conn.bean.CRPHistoryBloodPressureInfo
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.googleFit.HealthConnectRepository
import com.dradanor.orunningplus.function.googleFit.HealthConnectStatus
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.Logger.logd
import data.RealmHolder
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import model.BloodPressureSample
import model.OxygenSample
import java.time.ZoneId
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Types 0, 2 and 6 carry blood oxygen, 1, 3 and 4 blood pressure, 5 heart rate, and any other
 * value body temperature. samples must hold the element type that branch casts to, otherwise the
 * cast throws. Whatever the caller already put in healthRecords stays there and counts toward each
 * branch's non-empty check.
 */
class HealthConnectSyncTask(
    val type: Int,
    val healthRecords: ArrayList<Any>,
    val samples: List<Any>?
) :
    Runnable {

    /**
     * Everything up to the coroutine start runs inline on whatever thread calls run(), including
     * every local store call for the batch.
     */
    override fun run() {
        // Branches never fall through; any type outside 0..6, negatives included, takes the
        // temperature branch at the end.
        when (type) {
            0 -> {
                // A null samples list skips straight to the event post. Records the caller left in
                // healthRecords can still trigger the Health Connect step, where the first/last
                // lookup gives null and no call is made.
                if (samples != null) {
                    // One try wraps the whole loop, so a failing cast, a missing date or a failing
                    // store call stops the remaining samples. Records already appended stay in
                    // healthRecords and are still exported below.
                    try {
                        samples.forEach {
                            val it1 = it as CRPHistoryBloodOxygenInfo
                            // date!! throws on a missing date, which ends the loop through the
                            // catch.
                            val startTime = it1.date!!
                            val bloodOxygen = it1.bo
                            // 实际的保存逻辑
                            val result = if (bloodOxygen <= 0) {
                                false
                            } else {
                                // The device MAC is looked up for each positive reading here,
                                // whereas the blood pressure branches read it once before their
                                // loop.
                                val deviceMac = ServiceLocator.getSyncManager().device.mac
                                val dateInt = DateUtils.dateToInt(startTime)
                                // isSaved starts false. result is whatever element holds once the
                                // K call returns, so the sample counts as stored only if it has
                                // been set to true by then.
                                val isSaved = Ref.BooleanRef()
                                RealmHolder.db.K(
                                    HealthRecordWriter2(deviceMac, bloodOxygen, startTime, isSaved, dateInt)
                                )
                                isSaved.element
                            }
                            logd("isSave==$result ${bloodOxygen}")
                            // A stored value of exactly 1 is kept locally but not exported. For
                            // example, bo 97 stored gives Percentage(97.0), while bo 1 stored
                            // gives no record.
                            if (result && bloodOxygen > 1) {
                                // 将Date转换为ZonedDateTime
                                val instant = startTime.toInstant()
                                // atZone followed by toInstant yields the same instant, so the
                                // system zone has no effect on the record time; zoneOffset is left
                                // null.
                                val zonedDateTime = instant.atZone(ZoneId.systemDefault())
                                healthRecords.add(
                                    OxygenSaturationRecord(
                                        time = zonedDateTime.toInstant(),
                                        percentage = Percentage(bloodOxygen.toDouble()),
                                        zoneOffset = null,
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        logd(e)
                    }
                }

                // Posted whether or not anything was stored, and also after a caught failure, so
                // subscribers to UPDATE_TYPE_BO hear of every pass through this branch.
                EventBus.getDefault().post(EventMessage().apply { this.type = "UPDATE_TYPE_BO" })
                logd("isSave==${healthRecords.isNotEmpty()}")
                // The check covers every record in healthRecords, including ones the caller added,
                // not just those built from this batch.
                if (healthRecords.isNotEmpty()) {
                    try {
                        val isAvailable = DateUtils.isHealthConnectAvailable()
                        logd("isSave==$isAvailable")
                        if (isAvailable) {
                            val healthConnectManager: HealthConnectRepository =
                                OSportApplication.helper.googleFit
                            // Export needs all three gates: Health Connect available, the stored
                            // preference true (false when never set), and repository status
                            // INSTALLED.
                            val isOpen = SpUtils.getBoolean("is_open_health_connect", false)
                            logd("isSave==$isOpen ${healthConnectManager.status == HealthConnectStatus.INSTALLED}")
                            if (isOpen && healthConnectManager.status == HealthConnectStatus.INSTALLED) {
                                // The range comes from the first and last list elements rather
                                // than the earliest and latest dates, so it spans the batch only
                                // when samples is in time order.
                                val first = samples?.firstOrNull() as CRPHistoryBloodOxygenInfo?
                                val last = samples?.lastOrNull() as CRPHistoryBloodOxygenInfo?
                                if (first != null && last != null) {
                                    val startTime = first.date
                                    val endTime = last.date
                                    logd("startTime -》 $startTime")
                                    logd("endTime -》 $endTime")
                                    val instant = startTime.toInstant()
                                    val zonedDateTime = instant.atZone(ZoneId.systemDefault())
                                    val ed = endTime.toInstant().atZone(ZoneId.systemDefault())
                                    // createCoroutine followed by resume(Unit) starts the suspend
                                    // block at once on this thread with no dispatcher; it runs
                                    // until its first suspension and continues wherever the
                                    // repository call resumes it. Its outcome, including any
                                    // exception, goes to the empty completion lambda and is
                                    // dropped, so the catch below only sees failures raised while
                                    // building the range.
                                    suspend {
                                        healthConnectManager.resumeBO(
                                            zonedDateTime,
                                            ed
                                        )
                                    }.createCoroutine(Continuation(EmptyCoroutineContext) {}).resume(Unit)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        logd("Health Connect ERROR: $e")
                    }
                }
            }

            // Blood pressure from device history beans. Unlike the oxygen branches, the try here
            // sits outside the null check and covers the MAC lookup as well.
            1 -> {
                try {
                    // Read once before the loop; if this throws, no sample is processed but the
                    // event below is still posted.
                    val deviceMac = ServiceLocator.getSyncManager().device.mac
                    // A null samples list makes the loop a no-op.
                    samples?.forEach {
                        val it1 = it as CRPHistoryBloodPressureInfo
                        val startTime = it1.date
                        val sbp = it1.sbp
                        val dbp = it1.dbp
                        // 实际的保存逻辑
                        val result = HealthDataStore.saveBloodPressureIfAbsent(
                            sbp, dbp, deviceMac, startTime!!
                        )
                        logd("isSave==$result ${dbp} ${sbp}")
                        // No value check comes before the store call, so zero readings still reach
                        // saveBloodPressureIfAbsent. Export needs a stored result and diastolic
                        // above 1, and systolic is not checked. For example, sbp 120 and dbp 80
                        // stored gives a record of 120.0 over 80.0 mmHg.
                        if (result && dbp > 1) {
                            // 将Date转换为ZonedDateTime
                            val instant = startTime.toInstant()
                            val zonedDateTime = instant.atZone(ZoneId.systemDefault())
                            healthRecords.add(
                                BloodPressureRecord(
                                    time = zonedDateTime.toInstant(),
                                    systolic = Pressure.millimetersOfMercury(sbp.toDouble()),
                                    diastolic = Pressure.millimetersOfMercury(dbp.toDouble()),
                                    zoneOffset = null
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    logd(e)
                }

                // Posted after every pass, including one whose loop ended in the catch.
                EventBus.getDefault().post(EventMessage().apply { this.type = "UPDATE_TYPE_BP" })
                logd("isSave==${healthRecords.isNotEmpty()}")
                if (healthRecords.isNotEmpty()) {
                    try {
                        val isAvailable = DateUtils.isHealthConnectAvailable()
                        logd("isSave==$isAvailable")
                        if (isAvailable) {
                            val healthConnectManager: HealthConnectRepository =
                                OSportApplication.helper.googleFit
                            val isOpen = SpUtils.getBoolean("is_open_health_connect", false)
                            logd("isSave==$isOpen ${healthConnectManager.status == HealthConnectStatus.INSTALLED}")
                            if (isOpen && healthConnectManager.status == HealthConnectStatus.INSTALLED) {
                                // Same first/last rule as the oxygen branch; an empty or null
                                // samples list gives null and skips the call.
                                val first = samples?.firstOrNull() as CRPHistoryBloodPressureInfo?
                                val last = samples?.lastOrNull() as CRPHistoryBloodPressureInfo?
                                if (first != null && last != null) {
                                    val startTime = first.date
                                    val endTime = last.date
                                    logd("startTime -》 $startTime")
                                    logd("endTime -》 $endTime")
                                    val instant = startTime.toInstant()
                                    val zonedDateTime = instant.atZone(ZoneId.systemDefault())
                                    val ed = endTime.toInstant().atZone(ZoneId.systemDefault())
                                    suspend {
                                        // resumeBPM receives only the time range; the records
                                        // collected in healthRecords are not handed to it.
                                        healthConnectManager.resumeBPM(
                                            zonedDateTime,
                                            ed
                                        )
                                    }.createCoroutine(Continuation(EmptyCoroutineContext) {}).resume(Unit)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        logd("Health Connect ERROR: $e")
                    }
                }
            }

            // Same flow as type 0, but samples are OxygenSample models whose timestamp becomes a
            // Date through Date(long), that is, as epoch milliseconds.
            2 -> {
                if (samples != null) {
                    try {
                        samples.forEach {
                            val sample = it as OxygenSample
                            val startTime = Date(sample.timestamp)
                            val bloodOxygen = sample.bloodOxygen
                            // 实际的保存逻辑
                            val result = if (bloodOxygen <= 0) {
                                false
                            } else {
                                val deviceMac = ServiceLocator.getSyncManager().device.mac
                                val dateInt = DateUtils.dateToInt(startTime)
                                // Same isSaved rule as type 0: the reading counts as stored only
                                // if element is true after the call returns.
                                val isSaved = Ref.BooleanRef()
                                RealmHolder.db.K(
                                    HealthRecordWriter2(deviceMac, bloodOxygen, startTime, isSaved, dateInt)
                                )
                                isSaved.element
                            }
                            logd("isSave==$result ${bloodOxygen}")
                            if (result && bloodOxygen > 1) {
                                // 将Date转换为ZonedDateTime
                                val instant = startTime.toInstant()
                                val zonedDateTime = instant.atZone(ZoneId.systemDefault())
                                healthRecords.add(
                                    OxygenSaturationRecord(
                                        time = zonedDateTime.toInstant(),
                                        percentage = Percentage(bloodOxygen.toDouble()),
                                        zoneOffset = null,
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        logd(e)
                    }
                }

                // As in type 0, the event is posted even if the loop ended early.
                EventBus.getDefault().post(EventMessage().apply { this.type = "UPDATE_TYPE_BO" })
                logd("isSave==${healthRecords.isNotEmpty()}")
                if (healthRecords.isNotEmpty()) {
                    try {
                        val isAvailable = DateUtils.isHealthConnectAvailable()
                        logd("isSave==$isAvailable")
                        if (isAvailable) {
                            val healthConnectManager: HealthConnectRepository =
                                OSportApplication.helper.googleFit
                            val isOpen = SpUtils.getBoolean("is_open_health_connect", false)
                            logd("isSave==$isOpen ${healthConnectManager.status == HealthConnectStatus.INSTALLED}")
                            if (isOpen && healthConnectManager.status == HealthConnectStatus.INSTALLED) {
                                val first = samples?.firstOrNull() as OxygenSample?
                                val last = samples?.lastOrNull() as OxygenSample?
                                if (first != null && last != null) {
                                    // Start and end are rebuilt from the first and last models'
                                    // timestamps, so list order decides which one is the start.
                                    val startTime = Date(first.timestamp)
                                    val endTime = Date(last.timestamp)
                                    logd("startTime -》 $startTime")
                                    logd("endTime -》 $endTime")
                                    val instant = startTime.toInstant()
                                    val zonedDateTime = instant.atZone(ZoneId.systemDefault())
                                    val ed = endTime.toInstant().atZone(ZoneId.systemDefault())
                                    suspend {
                                        healthConnectManager.resumeBO(
                                            zonedDateTime,
                                            ed
                                        )
                                    }.createCoroutine(Continuation(EmptyCoroutineContext) {}).resume(Unit)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        logd("Health Connect ERROR: $e")
                    }
                }
            }

            // Same as type 1 with BloodPressureSample models. The date comes from the millisecond
            // timestamp, so no null assertion is needed before the store call.
            3 -> {
                try {
                    val deviceMac = ServiceLocator.getSyncManager().device.mac
                    samples?.forEach {
                        val sample = it as BloodPressureSample
                        val startTime = Date(sample.timestamp)
                        val sbp = sample.sbp
                        val dbp = sample.dbp
                        // 实际的保存逻辑
                        val result = HealthDataStore.saveBloodPressureIfAbsent(
                            sbp, dbp, deviceMac, startTime
                        )
                        logd("isSave==$result ${dbp} ${sbp}")
                        if (result && dbp > 1) {
                            // 将Date转换为ZonedDateTime
                            val instant = startTime.toInstant()
                            val zonedDateTime = instant.atZone(ZoneId.systemDefault())
                            healthRecords.add(
                                BloodPressureRecord(
                                    time = zonedDateTime.toInstant(),
                                    systolic = Pressure.millimetersOfMercury(sbp.toDouble()),
                                    diastolic = Pressure.millimetersOfMercury(dbp.toDouble()),
                                    zoneOffset = null
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    logd(e)
                }

                // Posted after the loop whether it finished or was cut short by the catch.
                EventBus.getDefault().post(EventMessage().apply { this.type = "UPDATE_TYPE_BP" })
                logd("isSave==${healthRecords.isNotEmpty()}")
                if (healthRecords.isNotEmpty()) {
                    try {
                        val isAvailable = DateUtils.isHealthConnectAvailable()
                        logd("isSave==$isAvailable")
                        if (isAvailable) {
                            val healthConnectManager: HealthConnectRepository =
                                OSportApplication.helper.googleFit
                            val isOpen = SpUtils.getBoolean("is_open_health_connect", false)
                            logd("isSave==$isOpen ${healthConnectManager.status == HealthConnectStatus.INSTALLED}")
                            if (isOpen && healthConnectManager.status == HealthConnectStatus.INSTALLED) {
                                // Null or empty samples gives null here and skips the call, as in
                                // type 1.
                                val first = samples?.firstOrNull() as BloodPressureSample?
                                val last = samples?.lastOrNull() as BloodPressureSample?
                                if (first != null && last != null) {
                                    val startTime = Date(first.timestamp)
                                    val endTime = Date(last.timestamp)
                                    logd("startTime -》 $startTime")
                                    logd("endTime -》 $endTime")
                                    val instant = startTime.toInstant()
                                    val zonedDateTime = instant.atZone(ZoneId.systemDefault())
                                    val ed = endTime.toInstant().atZone(ZoneId.systemDefault())
                                    suspend {
                                        healthConnectManager.resumeBPM(
                                            zonedDateTime,
                                            ed
                                        )
                                    }.createCoroutine(Continuation(EmptyCoroutineContext) {}).resume(Unit)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        logd("Health Connect ERROR: $e")
                    }
                }
            }

            // Rows are maps: the date under "date", systolic under "bpmMax" and diastolic under
            // "bpmMin".
            4 -> {
                try {
                    val deviceMac = ServiceLocator.getSyncManager().device.mac
                    (samples as List<Map<String, Any>>).forEach {
                        val startTime = it["date"] as Date
                        val sbp = it["bpmMax"] as Int
                        val dbp = it["bpmMin"] as Int
                        // 实际的保存逻辑
                        val result = HealthDataStore.saveBloodPressureIfAbsent(
                            sbp, dbp, deviceMac, startTime
                        )
                        logd("isSave==$result ${dbp} ${sbp}")
                        if (result && dbp > 1) {
                            // 将Date转换为ZonedDateTime
                            val instant = startTime.toInstant()
                            val zonedDateTime = instant.atZone(ZoneId.systemDefault())
                            healthRecords.add(
                                BloodPressureRecord(
                                    time = zonedDateTime.toInstant(),
                                    systolic = Pressure.millimetersOfMercury(sbp.toDouble()),
                                    diastolic = Pressure.millimetersOfMercury(dbp.toDouble()),
                                    zoneOffset = null
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    logd(e)
                }

                EventBus.getDefault().post(EventMessage().apply { this.type = "UPDATE_TYPE_BP" })
                logd("isSave==${healthRecords.isNotEmpty()}")
                if (healthRecords.isNotEmpty()) {
                    try {
                        val isAvailable = DateUtils.isHealthConnectAvailable()
                        logd("isSave==$isAvailable")
                        if (isAvailable) {
                            val healthConnectManager: HealthConnectRepository =
                                OSportApplication.helper.googleFit
                            val isOpen = SpUtils.getBoolean("is_open_health_connect", false)
                            logd("isSave==$isOpen ${healthConnectManager.status == HealthConnectStatus.INSTALLED}")
                            if (isOpen && healthConnectManager.status == HealthConnectStatus.INSTALLED) {
                                // first() and last() throw NoSuchElementException when samples is
                                // empty but healthRecords was filled by the caller; the catch logs
                                // it and no call is made.
                                val startTime = (samples as List<Map<String, Any>>).first()["date"] as Date
                                val endTime = (samples as List<Map<String, Any>>).last()["date"] as Date
                                logd("startTime -》 $startTime")
                                logd("endTime -》 $endTime")
                                val instant = startTime.toInstant()
                                val zonedDateTime = instant.atZone(ZoneId.systemDefault())
                                val ed = endTime.toInstant().atZone(ZoneId.systemDefault())
                                suspend {
                                    healthConnectManager.resumeBPM(
                                        zonedDateTime,
                                        ed
                                    )
                                }.createCoroutine(Continuation(EmptyCoroutineContext) {}).resume(Unit)
                            }
                        }
                    } catch (e: Exception) {
                        logd("Health Connect ERROR: $e")
                    }
                }
            }

            // No try surrounds this branch's local pass. A null samples list, a row without a Date
            // under "date" or a non-Int "heart" throws out of run() before the event is posted.
            5 -> {
                // The loop walks the sorted copy in the order SortComparator(1) gives, while the
                // range further down uses min and max, so it does not depend on either order.
                val samplesNew = samples!! as List<Map<String?, Any?>>?
                samplesNew!!.sortedWith(SortComparator<Any?>(1)).forEach {
                    val startTime = it["date"] as Date
                    val hr = it["heart"] as Int
                    // saveDailyValueIfChanged decides whether this heart rate counts as new; a
                    // true result with a value above 1 becomes a sample.
                    val result = HealthDataStore.saveDailyValueIfChanged(hr, startTime)
                    val instant = startTime.toInstant()
                    val zonedDateTime = instant.atZone(ZoneId.systemDefault())
                    if (result && hr > 1) {
                        // Heart rate is gathered as HeartRateRecord.Sample entries rather than
                        // whole records; for example, hr 72 gives a Sample of 72 bpm.
                        healthRecords.add(
                            HeartRateRecord.Sample(
                                time = zonedDateTime.toInstant(),
                                beatsPerMinute = hr.toLong()
                            )
                        )
                    }
                }

                // Reached only when the loop above finished without throwing.
                EventBus.getDefault().post(EventMessage().apply { this.type = "UPDATE_TYPE_HR" })
                if (healthRecords.isNotEmpty()) {
                    try {
                        if (DateUtils.isHealthConnectAvailable()) {
                            val healthConnectRepository: HealthConnectRepository =
                                OSportApplication.helper.googleFit
                            val isOpen = SpUtils.getBoolean("is_open_health_connect", false)
                            if (isOpen && healthConnectRepository.status == HealthConnectStatus.INSTALLED) {
                                // samplesNew is still in input order because sortedWith returned a
                                // new list. Start and end here are the earliest and latest dates
                                // among the rows.
                                val start = samplesNew.minOf { it["date"] as Date }
                                // minOf and maxOf throw on an empty list, which can only happen
                                // when samplesNew is empty while the caller filled healthRecords;
                                // the catch logs it.
                                val end = samplesNew.maxOf { it["date"] as Date }
                                logd("startTime -》 $start")
                                logd("endTime -》 $end")
                                val instant = start.toInstant()
                                val startTime = instant.atZone(ZoneId.systemDefault())
                                val endInstant = end.toInstant()
                                val endTime = endInstant.atZone(ZoneId.systemDefault())
                                // Unlike the other branches, collected data is passed on:
                                // filterIsInstance keeps only the HeartRateRecord.Sample entries
                                // of healthRecords, so anything else the caller put there is left
                                // out of resumeHR.
                                suspend {
                                    healthConnectRepository.resumeHR(startTime, endTime, healthRecords.filterIsInstance<HeartRateRecord.Sample>())
                                }.createCoroutine(Continuation(EmptyCoroutineContext) {}).resume(Unit)
                            }
                        }
                    } catch (e: Exception) {
                        logd("Health Connect ERROR: $e")
                    }
                }
            }

            // Map rows with a Date under "date" and an Int under "bo"; otherwise the same as type
            // 0. A null samples list fails the cast inside the try.
            6 -> {
                try {
                    (samples as List<Map<String, Any>>).forEach {
                        val startTime = it["date"] as Date
                        val bloodOxygen = it["bo"] as Int
                        // 实际的保存逻辑
                        val result = if (bloodOxygen <= 0) {
                            false
                        } else {
                            // MAC lookup happens per positive reading, inside the try, so a
                            // failure here ends the loop.
                            val deviceMac = ServiceLocator.getSyncManager().device.mac
                            val dateInt = DateUtils.dateToInt(startTime)
                            val isSaved = Ref.BooleanRef()
                            RealmHolder.db.K(
                                HealthRecordWriter2(deviceMac, bloodOxygen, startTime, isSaved, dateInt)
                            )
                            isSaved.element
                        }
                        logd("isSave==$result ${bloodOxygen}")
                        if (result && bloodOxygen > 1) {
                            // 将Date转换为ZonedDateTime
                            val instant = startTime.toInstant()
                            val zonedDateTime = instant.atZone(ZoneId.systemDefault())
                            healthRecords.add(
                                OxygenSaturationRecord(
                                    time = zonedDateTime.toInstant(),
                                    percentage = Percentage(bloodOxygen.toDouble()),
                                    zoneOffset = null,
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    logd(e)
                }

                // Posted after every pass, with the same meaning as in types 0 and 2.
                EventBus.getDefault().post(EventMessage().apply { this.type = "UPDATE_TYPE_BO" })
                logd("isSave==${healthRecords.isNotEmpty()}")
                if (healthRecords.isNotEmpty()) {
                    try {
                        val isAvailable = DateUtils.isHealthConnectAvailable()
                        logd("isSave==$isAvailable")
                        if (isAvailable) {
                            val healthConnectManager: HealthConnectRepository =
                                OSportApplication.helper.googleFit
                            val isOpen = SpUtils.getBoolean("is_open_health_connect", false)
                            logd("isSave==$isOpen ${healthConnectManager.status == HealthConnectStatus.INSTALLED}")
                            if (isOpen && healthConnectManager.status == HealthConnectStatus.INSTALLED) {
                                // Range from the first and last rows, so list order decides it; an
                                // empty list with records the caller added throws here into the
                                // catch.
                                val startTime = (samples as List<Map<String, Any>>).first()["date"] as Date
                                val endTime = (samples as List<Map<String, Any>>).last()["date"] as Date
                                logd("startTime -》 $startTime")
                                logd("endTime -》 $endTime")
                                val instant = startTime.toInstant()
                                val zonedDateTime = instant.atZone(ZoneId.systemDefault())
                                val ed = endTime.toInstant().atZone(ZoneId.systemDefault())
                                suspend {
                                    healthConnectManager.resumeBO(
                                        zonedDateTime,
                                        ed
                                    )
                                }.createCoroutine(Continuation(EmptyCoroutineContext) {}).resume(Unit)
                            }
                        }
                    } catch (e: Exception) {
                        logd("Health Connect ERROR: $e")
                    }
                }
            }

            else -> {
                // Temperature rows: "temperature" as Double and "timestamp" as Long, where the
                // timestamp may be in seconds or in milliseconds.
                try {
                    // samples!! throws on null. Unlike type 5, this sits inside a try, so the
                    // event below is still posted.
                    samples!!.forEach { temp ->
                        val data = temp as Map<String, Any>
                        val temperature = data["temperature"] as Double
                        // Readings under 1 are skipped per row; return@forEach moves on to the
                        // next element rather than leaving run().
                        if (temperature < 1) return@forEach
                        val timestamp = data["timestamp"] as Long
                        //判断是13还是10位数
                        val length = timestamp.toString().length
                        // Fewer than 13 digits is read as seconds and scaled to milliseconds: a
                        // 10-digit value times 1000 has 13 digits, while a 13-digit value passes
                        // unchanged.
                        val time = if (length < 13) {
                            timestamp * 1000L
                        } else timestamp
                        val date = Date(time)
                        // The local store receives this Float, while the Health Connect record
                        // below is built from the original Double.
                        val temperatureValue = temperature.toFloat()
                        val result = if (temperatureValue <= 0f) {
                            false
                        } else {
                            val deviceMac = ServiceLocator.getSyncManager().device.mac
                            val dateInt = DateUtils.dateToInt(date)
                            val isSaved = Ref.BooleanRef()
                            // Same isSaved rule as the oxygen branches, here with a
                            // SaveTemperatureTransaction passed to K.
                            RealmHolder.db.K(
                                SaveTemperatureTransaction(deviceMac, date, temperatureValue, isSaved, dateInt)
                            )
                            isSaved.element
                        }
                        logd("isSave==$result ${temperature}")
                        if (result && temperature > 1.0) {
                            // 将Date转换为ZonedDateTime
                            val instant = date.toInstant()
                            val zonedDateTime = instant.atZone(ZoneId.systemDefault())
                            // The value is taken as degrees Celsius; for example, 36.5 gives
                            // Temperature.celsius(36.5).
                            healthRecords.add(
                                BodyTemperatureRecord(
                                    time = zonedDateTime.toInstant(),
                                    temperature = Temperature.celsius(temperature),
                                    zoneOffset = null
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    logd(e)
                }

                // Posted after the loop even when it was cut short by the catch.
                EventBus.getDefault().post(EventMessage().apply { this.type = "UPDATE_TYPE_TEMP" })
                logd("isSave==${healthRecords.isNotEmpty()}")
                if (healthRecords.isNotEmpty()) {
                    try {
                        val isAvailable = DateUtils.isHealthConnectAvailable()
                        logd("isSave==$isAvailable")
                        if (isAvailable) {
                            val healthConnectManager: HealthConnectRepository =
                                OSportApplication.helper.googleFit
                            val isOpen = SpUtils.getBoolean("is_open_health_connect", false)
                            logd("isSave==$isOpen ${healthConnectManager.status == HealthConnectStatus.INSTALLED}")
                            if (isOpen && healthConnectManager.status == HealthConnectStatus.INSTALLED) {
                                // Only the first row's timestamp is used, whether or not that row
                                // was stored or skipped. It gets the same seconds-to-milliseconds
                                // rule as the loop, and first() throws on an empty list into the
                                // catch.
                                val data = (samples as List<Map<String, Any>>).first()
                                var time1 = data["timestamp"] as Long
                                time1 = if (time1.toString().length < 13) {
                                    time1 * 1000L
                                } else time1
                                // 将Date转换为ZonedDateTime
                                val startTime = Date(time1)
                                logd("startTime -》 $startTime")
                                val instant = startTime.toInstant()
                                val zonedDateTime = instant.atZone(ZoneId.systemDefault())
                                suspend {
                                    // resume takes a single start time and, unlike the other
                                    // branches, no end time or records.
                                    healthConnectManager.resume(zonedDateTime)
                                }.createCoroutine(Continuation(EmptyCoroutineContext) {}).resume(Unit)
                            }
                        }
                    } catch (e: Exception) {
                        logd("Health Connect ERROR: $e")
                    }
                }
            }
        }
    }
}
