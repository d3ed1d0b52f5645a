// Stand-in for Health Connect's permissions (androidx.health.connect:connect-client, not served by
// the registry here): the permission string that writing one record type needs.
package androidx.health.connect.client.permission

import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.BodyTemperatureRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import kotlin.reflect.KClass

/**
 * Only six record types map to a write permission here, and any other, such as DistanceRecord,
 * throws; Health Connect's own class has a write permission for each of its record types.
 */
class HealthPermission private constructor() {
    companion object {
        private const val WRITE_PREFIX = "android.permission.health.WRITE_"

        @JvmStatic
        fun getWritePermission(recordType: KClass<out Record>): String {
            val name = when (recordType) {
                StepsRecord::class -> "STEPS"
                HeartRateRecord::class -> "HEART_RATE"
                BloodPressureRecord::class -> "BLOOD_PRESSURE"
                BodyTemperatureRecord::class -> "BODY_TEMPERATURE"
                OxygenSaturationRecord::class -> "OXYGEN_SATURATION"
                WeightRecord::class -> "WEIGHT"
                else -> throw IllegalArgumentException("Given recordType is not valid : $recordType")
            }
            return WRITE_PREFIX + name
        }
    }
}
