package request

import com.dradanor.orunningplus.utils.SpUtils
import java.net.URL

/**
 * How a server takes the today-quote requests: 0 as a GET query, any other value as a form POST.
 * The form is kept per server host under "rtq_<host>"; a server not set uses GET.
 */
object RtqRequestHelper {
    @JvmStatic
    fun queryRtqDataValue(url: String): Int {
        val host = runCatching { URL(url).host }.getOrNull() ?: return 0
        return SpUtils.getInt("rtq_$host", 0)
    }

    /** queryRtqDataValue under the name the map requests ask it by. */
    @JvmStatic
    fun typeOf(url: String): Int = queryRtqDataValue(url)

    /** queryRtqDataValue under the name the quote settings ask it by. */
    @JvmStatic
    fun getRequestType(url: String): Int = queryRtqDataValue(url)
}
