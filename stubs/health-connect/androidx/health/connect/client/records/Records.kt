// Stand-in for Health Connect's records (androidx.health.connect:connect-client, not served by the
// registry here): the readings the app hands to Health Connect, each with its time and zone.
package androidx.health.connect.client.records

import androidx.health.connect.client.units.Mass
import androidx.health.connect.client.units.Percentage
import androidx.health.connect.client.units.Pressure
import androidx.health.connect.client.units.Temperature
import java.time.Instant
import java.time.ZoneOffset

interface Record

/**
 * These records check none of their values, while Health Connect's reject bad input such as a
 * start time that is not before the end time.
 */
class StepsRecord(
    val startTime: Instant,
    val startZoneOffset: ZoneOffset?,
    val endTime: Instant,
    val endZoneOffset: ZoneOffset?,
    val count: Long,
) : Record

class HeartRateRecord(
    val startTime: Instant,
    val startZoneOffset: ZoneOffset?,
    val endTime: Instant,
    val endZoneOffset: ZoneOffset?,
    val samples: List<Sample>,
) : Record {
    class Sample(val time: Instant, val beatsPerMinute: Long)
}

class BloodPressureRecord(
    val time: Instant,
    val zoneOffset: ZoneOffset?,
    val systolic: Pressure,
    val diastolic: Pressure,
) : Record

class BodyTemperatureRecord(
    val time: Instant,
    val zoneOffset: ZoneOffset?,
    val temperature: Temperature,
) : Record

class OxygenSaturationRecord(
    val time: Instant,
    val zoneOffset: ZoneOffset?,
    val percentage: Percentage,
) : Record

class WeightRecord(
    val time: Instant,
    val zoneOffset: ZoneOffset?,
    val weight: Mass,
) : Record
