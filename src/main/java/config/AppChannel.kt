package config

import me.DeviceConfig

/** Which store edition the app runs as: the Huawei channel is the one that uses HMS. */
class AppChannel private constructor() {
    val isHuaweiChannel: Boolean
        get() = DeviceConfig.getInstance().useHms

    companion object {
        private val INSTANCE = AppChannel()

        @JvmStatic
        fun getInstance(): AppChannel = INSTANCE
    }
}
