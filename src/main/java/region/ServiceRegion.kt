package region

import me.DeviceConfig

/** Which services the app's region uses: Huawei's (HMS) or Google's. */
class ServiceRegion private constructor() {
    val useHuaweiServices: Boolean
        get() = DeviceConfig.getInstance().useHms

    /**
     * The dial store's flag for Firebase's remote settings (AppSettings, `g.m`), as the other
     * readers' DeviceConfig.isEnabled: true without Huawei's services, else Huawei's (`g.l`).
     */
    val isEsp: Boolean
        get() = !useHuaweiServices

    companion object {
        private val INSTANCE = ServiceRegion()

        @JvmStatic
        fun getInstance(): ServiceRegion = INSTANCE
    }
}
