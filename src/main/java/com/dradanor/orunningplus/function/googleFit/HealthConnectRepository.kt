package com.dradanor.orunningplus.function.googleFit

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.BodyTemperatureRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.units.Mass
import androidx.health.connect.client.units.Percentage
import androidx.health.connect.client.units.Pressure
import androidx.health.connect.client.units.Temperature
import appcontext.AppContextHolder
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.manager.HealthDataStore
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Date
import kotlin.reflect.KClass

/**
 * Writes the watch's readings, kept in Realm, to Health Connect. Each write needs the user's write
 * permission for its record type. Members whose coroutine frames are first-commit Java files
 * (HealthConnectRepo*Continuation) carry the Java names those frames call them by.
 */
class HealthConnectRepository {
    val context: Context = AppContextHolder.getInstance().context

    private val client: HealthConnectClient by lazy { HealthConnectClient.getOrCreate(context) }

    /** The write permissions the app asks for. */
    val permissions: Set<String> = setOf(
        HealthPermission.getWritePermission(StepsRecord::class),
        HealthPermission.getWritePermission(HeartRateRecord::class),
        HealthPermission.getWritePermission(BloodPressureRecord::class),
        HealthPermission.getWritePermission(BodyTemperatureRecord::class),
        HealthPermission.getWritePermission(OxygenSaturationRecord::class),
        HealthPermission.getWritePermission(WeightRecord::class)
    )

    val status: HealthConnectStatus
        get() = if (HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_AVAILABLE) {
            HealthConnectStatus.INSTALLED
        } else HealthConnectStatus.NOT_INSTALLED

    init {
        instance = this
    }

    @JvmName("checkAvailability")
    suspend fun hasAllPermissions(permissions: Set<String>): Boolean =
        client.permissionController.getGrantedPermissions().containsAll(permissions)

    /** Whether every one of [permissions] is granted, as the permission screen asks it. */
    suspend fun checkPermissions(permissions: Set<String>): Boolean = hasAllPermissions(permissions)

    /** The client, under the name the settings screen revokes the permissions through. */
    val healthConnectClient: HealthConnectClient?
        get() = client

    @JvmName("readState")
    suspend fun hasPermission(permission: String): Boolean =
        client.permissionController.getGrantedPermissions().contains(permission)

    /** Hour rows (isHistory) cover their hour, day totals their day. */
    suspend fun writeSteps(steps: List<StepModel>) {
        writeRecords(StepsRecord::class, steps.map {
            val start = Instant.ofEpochSecond(it.time)
            val end = start.plusSeconds(if (it.isHistory) 3600L else 24 * 3600L)
            StepsRecord(start, offset(start), end, offset(end), it.step.toLong())
        })
    }

    /** Blood oxygen read between start and end. */
    suspend fun resumeBO(start: ZonedDateTime, end: ZonedDateTime) {
        val rows = HealthDataStore.queryBloodOxygenForDay(Date.from(start.toInstant()))
            .filter { it.time in seconds(start)..seconds(end) && it.bloodOxygen > 0 }
        writeRecords(OxygenSaturationRecord::class, rows.map {
            val time = Instant.ofEpochSecond(it.time)
            OxygenSaturationRecord(time, offset(time), Percentage(it.bloodOxygen.toDouble()))
        })
    }

    /** Blood pressure read between start and end (the batch's first and last, in either order). */
    suspend fun resumeBPM(start: ZonedDateTime, end: ZonedDateTime) {
        val (from, to) = listOf(start, end).sorted()
        val rows = HealthDataStore.getBpRecordsForDay(Date.from(from.toInstant()))
            .filter { it.time in seconds(from)..seconds(to) && it.sbp > 0 && it.dbp > 0 }
        writeRecords(BloodPressureRecord::class, rows.map {
            val time = Instant.ofEpochSecond(it.time)
            BloodPressureRecord(
                time, offset(time),
                Pressure.millimetersOfMercury(it.sbp.toDouble()),
                Pressure.millimetersOfMercury(it.dbp.toDouble())
            )
        })
    }

    /** The heart rate samples taken between start and end, as one record. */
    @JvmName("uploadRecords")
    suspend fun resumeHR(start: ZonedDateTime, end: ZonedDateTime, samples: List<HeartRateRecord.Sample>) {
        writeRecords(HeartRateRecord::class, listOf(
            HeartRateRecord(start.toInstant(), start.offset, end.toInstant(), end.offset, samples.toList())
        ))
    }

    /** Body temperatures of the start's day from start on. */
    suspend fun resume(start: ZonedDateTime) {
        val rows = HealthDataStore.queryTempByDate(Date.from(start.toInstant()))
            .filter { it.time >= seconds(start) && it.tempValue > 0f }
        writeRecords(BodyTemperatureRecord::class, rows.map {
            val time = Instant.ofEpochSecond(it.time)
            BodyTemperatureRecord(time, offset(time), Temperature.celsius(it.tempValue.toDouble()))
        })
    }

    suspend fun writeRecords(type: KClass<out Record>, records: List<Record>) {
        if (records.isEmpty() || !hasPermission(HealthPermission.getWritePermission(type))) return
        client.insertRecords(records)
    }

    private fun seconds(time: ZonedDateTime): Long = time.toEpochSecond()

    private fun offset(time: Instant): ZoneOffset = ZoneId.systemDefault().rules.getOffset(time)

    companion object {
        @Volatile
        private var instance: HealthConnectRepository? = null

        /** The repository the application built, null before it is first read. */
        @JvmStatic
        fun getInstance(): HealthConnectRepository? = instance
    }

    /** The same as status, under the name the main screen reads. */
    val availability: HealthConnectStatus
        get() = status

    /** status, under the name the settings pages read. */
    val healthConnectStatus: HealthConnectStatus
        get() = status

    /**
     * How many of the write permissions the user granted: all of them (six) or fewer, which the
     * main screen stores as the "health_connect" state.
     */
    suspend fun getStatus(): Int =
        client.permissionController.getGrantedPermissions().count { it in permissions }

    /** A weight the user entered: when it was taken and how much, in kg. */
    interface WeightEntry {
        val weightTime: Date
        val weight: Float
    }

    /** The weight just entered on [entry]'s screen, as one weight record. */
    suspend fun syncWeight(entry: WeightEntry) {
        val time = entry.weightTime.toInstant()
        writeRecords(WeightRecord::class, listOf(WeightRecord(time, offset(time), Mass.kilograms(entry.weight.toDouble()))))
    }
}
