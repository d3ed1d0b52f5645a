package firebase

import com.huawei.agconnect.remoteconfig.AGConnectConfig

/** The app's values from Huawei's remote config (AppGallery Connect), read by key. */
object AgcRemoteConfig {
    @JvmStatic
    fun getInstance(): AgcRemoteConfig = this

    @JvmStatic
    fun getValueAsString(key: String): String = AGConnectConfig.getInstance().getValueAsString(key) ?: ""

    @JvmStatic
    fun getString(key: String): String = getValueAsString(key)
}
