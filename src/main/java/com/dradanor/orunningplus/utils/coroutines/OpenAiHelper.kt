package com.dradanor.orunningplus.utils.coroutines

import com.brinevia.openai.api.exception.AuthenticationException
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.ServiceFactory
import com.dradanor.orunningplus.utils.SpUtils
import d20.e
import res.StringRes
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.DurationUnit
import okio.source
import a.OpenAI
import a0.OpenAIConfig
import s9.Timeout
import v.FileSource
import s.TranscriptionRequest
import s.Transcription
import x.ChatCompletionRequest

object OpenAiHelper {

    val lock by lazy(ServiceFactory(1))
    /**
     * Read once when the object is first used. It holds the stored "open_ai" value, or the default
     * key if nothing is stored. A later change to the stored value only takes effect if apiKey is
     * reassigned.
     */
    var apiKey = run {
        val formStoreKey = SpUtils.getString("open_ai", "")
        formStoreKey.ifEmpty { DateUtils.getDefaultOpenAiKey() }
    }

    /**
     * 发送请求，鉴权失败时返回 null
     * @param prompt 请求内容
     */
    suspend fun chat(prompt: String): Any? {
        // Only authentication failures are swallowed and turned into null. Any other exception
        // reaches the caller.
        try {
            val openAI = OpenAI.create(
                OpenAIConfig(apiKey, Timeout(e.w(60, DurationUnit.SECONDS)))
            )
            val request = ChatCompletionRequest(prompt, 4)
            return openAI.chat.chatCompletion(request)
        } catch (e: AuthenticationException) {
            // 鉴权失败时忽略
        }
        return null
    }

    /**
     * 语音转文本
     * @param path
     */
    suspend fun transcribeFile(path: String): String {
        val file = File(path)
        // Any failure other than cancellation, including a missing or unreadable file, returns the localized network error
        // text instead of throwing. Callers therefore get that text back as if it were a
        // transcript.
        return try {
            file.source().use { source ->
                val fileSource = FileSource(file.name, source)
                val request = TranscriptionRequest(fileSource)
                val openAI = OpenAI.create(
                    OpenAIConfig(apiKey, Timeout(e.w(60, DurationUnit.SECONDS)))
                )
                val transcription: Transcription = openAI.audio.transcription(request)
                transcription.text
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            OSportApplication.getContext().getString(StringRes.network_error)
        }
    }

    /** The helper itself, for the callers that reach it as a class's instance. */
    val instance: OpenAiHelper
        get() = this
}
