package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The remote settings of the other channels (Firebase Remote Config). */
class DefaultConfigHolder private constructor() {
    fun getConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    companion object {
        private val INSTANCE = DefaultConfigHolder()

        @JvmStatic
        fun getInstance(): DefaultConfigHolder = INSTANCE
    }
}
