package request

import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.UrlConfig
import com.dradanor.orunningplus.utils.coroutines.OpenAiHelper
import okhttp3.CacheControl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Starts the AI assistant's call with the user's question: a streamed chat completion at the AI
 * backend (UrlConfig.getAiChatUrl) whose body holds the question as the user's message, with the
 * app's language header when withLanguage is set, and past any cache when noCache is set.
 */
object RequestBuilders {
    @JvmStatic
    fun create(question: String?, withLanguage: Boolean, noCache: Boolean): Request.Builder {
        val message = JSONObject().put("role", "user").put("content", question ?: "")
        val body = JSONObject().put("model", "gpt-3.5-turbo").put("stream", true)
            .put("messages", JSONArray().put(message))
        val builder = Request.Builder().url(UrlConfig.getAiChatUrl())
            .header("Authorization", "Bearer " + OpenAiHelper.apiKey)
            .post(body.toString().toRequestBody("application/json".toMediaType()))
        if (withLanguage) {
            builder.header("Accept-Language", DateUtils.languageCode())
        }
        if (noCache) {
            builder.cacheControl(CacheControl.FORCE_NETWORK)
        }
        return builder
    }
}
