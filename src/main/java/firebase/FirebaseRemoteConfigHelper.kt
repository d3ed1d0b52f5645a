package firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The app's values from Firebase Remote Config, read by key. */
object FirebaseRemoteConfigHelper {
    @JvmStatic
    fun getString(key: String): String = FirebaseRemoteConfig.getInstance().getString(key) ?: ""

    @JvmStatic
    fun getValueAsString(key: String): String = getString(key)

    @JvmStatic
    fun getInstance(): FirebaseRemoteConfigHelper = this
}
