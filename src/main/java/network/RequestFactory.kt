package network

import okhttp3.Request

/**
 * Requests for the web pages the app keeps offline, under the name MainActivity uses: the same
 * builder as HttpRequestFactory (the address gets the app's common parameters, with the two flags).
 */
object RequestFactory {
    @JvmStatic
    fun create(url: String, status: Boolean, urlToken: Boolean?): Request.Builder =
        HttpRequestFactory.createRequestBuilder(url, status, urlToken)
}
