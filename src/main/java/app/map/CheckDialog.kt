package app.map

import android.location.Location
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.Task
import com.google.android.gms.maps.model.LatLng
import tasks.ListenerEntry
import tasks.TaskCompleteListener

/**
 * The map tracker's callbacks, chosen by kind. 0 and 2: the five-minute task scheduled when the GPS
 * service connects and again on every sport data update; when it fires no update came for five
 * minutes, so location listening stops. 1: a remote config fetch ended; on success the device
 * lists are read. 3: the last known location arrived; it becomes the tracker's last point.
 */
class CheckDialog(private val map: GpsTrackerMap, private val kind: Int) : Task, TaskCompleteListener {

    override fun run() {
        LogUtils.debug("GPS 5分钟无数据 停止定位")
        map.stopLocationListen()
    }

    override fun onComplete(task: ListenerEntry) {
        when (kind) {
            1 -> if (task.isSuccessful()) map.logDeviceFilter()
            3 -> {
                val location = if (task.isSuccessful()) task.getResult() as Location? else null
                if (location != null) map.lastLatLng = LatLng(location.latitude, location.longitude)
            }
        }
    }
}

/** The five-minute task under the name the GPS service connection gives it. */
typealias GpsTrackerMapTask = CheckDialog
