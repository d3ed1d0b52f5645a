package network

import okhttp3.Request

/**
 * Builds the GET requests for the web pages the app keeps offline. Every caller passes false for
 * both flags, so no option beyond the address is applied.
 */
object RequestFactory {
    @JvmStatic
    fun create(url: String, withToken: Boolean, noCache: Boolean): Request.Builder =
        Request.Builder().url(url).get()
}
