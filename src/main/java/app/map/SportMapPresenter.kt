package app.map

import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.huawei.hms.maps.model.LatLng

/**
 * The Huawei (HMS) side of the map and cloud services, used where DeviceConfig picks HMS: its
 * remote config (AppGallery Connect) and the conversion of a GeoJSON position to a map point.
 */
class SportMapPresenter {

    /** Huawei's remote config. */
    val config: AGConnectConfig
        get() = AGConnectConfig.getInstance()

    fun getRemoteConfig(): AGConnectConfig = config

    /** A GeoJSON position, [longitude, latitude], as a map point; null when it has no two values. */
    fun listToLatLng(position: List<Double>?): LatLng? {
        if (position == null || position.size < 2) return null
        return LatLng(position[1], position[0])
    }

    companion object {
        @JvmField
        val instance = SportMapPresenter()

        @JvmStatic
        fun getInstance(): SportMapPresenter = instance
    }
}
