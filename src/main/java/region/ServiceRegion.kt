package region

import me.DeviceConfig

/** Which services the app's region uses: Huawei's (HMS) or Google's. */
class ServiceRegion private constructor() {
    val useHuaweiServices: Boolean
        get() = DeviceConfig.getInstance().useHms

    /** useHuaweiServices under the name the dial store reads it by (HMS remote settings). */
    val isEsp: Boolean
        get() = useHuaweiServices

    companion object {
        private val INSTANCE = ServiceRegion()

        @JvmStatic
        fun getInstance(): ServiceRegion = INSTANCE
    }
}
