package network

import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import okhttp3.Request

/**
 * Requests to the app's servers: the address gets the app's common parameters (and their check
 * value) added by AppUtils2.buildServerUrl, with the same two flags.
 */
object HttpRequestFactory {
    @JvmStatic
    fun createRequestBuilder(url: String, status: Boolean, urlToken: Boolean?): Request.Builder =
        Request.Builder().url(AppUtils2.buildServerUrl(url, status, urlToken))

    @JvmStatic
    fun newRequestBuilder(url: String, status: Boolean, urlToken: Boolean?): Request.Builder =
        createRequestBuilder(url, status, urlToken)

    @JvmStatic
    fun buildRequest(url: String, status: Boolean, urlToken: Boolean?): Request.Builder =
        createRequestBuilder(url, status, urlToken)

    /** Whether the text is an http or https address. */
    @JvmStatic
    fun isValidUrl(url: String?): Boolean = AppUtils.isHttpUrl(url)

    /** createRequestBuilder under the name the connect screen asks it by. */
    @JvmStatic
    fun createRequest(url: String, status: Boolean, urlToken: Boolean?): Request.Builder =
        createRequestBuilder(url, status, urlToken)

    /** How the server at the address takes a request: 0 as a GET query, any other value as a form POST. */
    @JvmStatic
    fun requestType(url: String): Int = request.RtqRequestHelper.queryRtqDataValue(url)

    /** requestType under the name the weather request reads it by. */
    @JvmStatic
    fun getUrlType(url: String): Int = requestType(url)
}
