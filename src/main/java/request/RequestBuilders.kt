package request

import com.dradanor.orunningplus.utils.DateUtils
import okhttp3.CacheControl
import okhttp3.Request

/**
 * Starts a request to the app's server at url: with the app's language header when withLanguage
 * is set, and past any cache when noCache is set.
 */
object RequestBuilders {
    @JvmStatic
    fun create(url: String?, withLanguage: Boolean, noCache: Boolean): Request.Builder {
        val builder = Request.Builder().url(url ?: "")
        if (withLanguage) {
            builder.header("Accept-Language", DateUtils.languageCode())
        }
        if (noCache) {
            builder.cacheControl(CacheControl.FORCE_NETWORK)
        }
        return builder
    }
}
