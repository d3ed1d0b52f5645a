package location

import android.os.Looper
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Location of the running Huawei GPS sport: the screen hands over its fused client, request and
 * callback once the location settings are satisfied, and startLocationUpdates starts the updates on
 * the main looper. gpsSignalLevel (0 to 3) is the signal level SatelliteSignalListener computes.
 */
class HmsLocationManager private constructor() {
    var fusedLocationClient: FusedLocationProviderClient? = null
    var locationRequest: LocationRequest? = null
    var locationCallback: LocationCallback? = null
    var gpsSignalLevel = 0

    suspend fun startLocationUpdates() {
        val client = fusedLocationClient ?: return
        val request = locationRequest ?: return
        val callback = locationCallback ?: return
        withContext(Dispatchers.Main) {
            client.requestLocationUpdates(request, callback, Looper.getMainLooper())
        }
    }

    companion object {
        private val instance = HmsLocationManager()

        @JvmStatic
        fun getInstance(): HmsLocationManager = instance
    }
}
