package config

import com.huawei.agconnect.remoteconfig.AGConnectConfig

/** The remote settings of the Huawei channel (AppGallery Connect's remote configuration). */
class RemoteConfigHolder private constructor() {
    fun getRemoteConfig(): AGConnectConfig = AGConnectConfig.getInstance()

    companion object {
        private val INSTANCE = RemoteConfigHolder()

        @JvmStatic
        fun getInstance(): RemoteConfigHolder = INSTANCE
    }
}
