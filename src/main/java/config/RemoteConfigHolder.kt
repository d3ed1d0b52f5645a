package config

import com.huawei.agconnect.remoteconfig.AGConnectConfig

/** The remote settings of the Huawei channel (AppGallery Connect's remote configuration). */
class RemoteConfigHolder private constructor() {
    fun getRemoteConfig(): AGConnectConfig = AGConnectConfig.getInstance()

    /** getRemoteConfig under the name the weather request reads it by. */
    fun getConfig(): AGConnectConfig = getRemoteConfig()

    companion object {
        private val INSTANCE = RemoteConfigHolder()

        @JvmStatic
        fun getInstance(): RemoteConfigHolder = INSTANCE
    }
}
