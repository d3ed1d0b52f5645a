/*
 * Provides one object that stands in for many small callback and factory interfaces, mostly by
 * handing each call on to a static helper or a platform API. The `mode` chosen at construction
 * only changes whether `onSuccess` and `onFailure` log anything. `parseSettings` turns a settings
 * JSON object into `AppSettings`, filling in a default for each optional key. The other overrides
 * keep no state between calls, so they can be called in any order.
 */
package support

import android.content.Context
import android.os.SystemClock
import android.util.Base64
import codec.TextDecoder
import com.google.android.gms.internal.measurement.y3_2
import com.huawei.wisesecurity.kfs.exception.CodecException
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.ResultCallback
import com.dradanor.orunningplus.AppConfig
import app.delegate.DelegateSource
import engine.EngineFactory
import entries.ListenerEntries
import firmware.FirmwareDialogListener
import flags.FeatureFlagData
import functions.Mapper
import io.realm.kotlin.internal.interop.LogCallback
import io.realm.kotlin.internal.interop.j_2
import io.realm.kotlin.internal.y_2
import listener.ClickListener2
import logging.LoggerRegistry
import module.StatusResolver
import module.StatusSource
import plugins.PluginRegistry
import tasks.ListenerEntry
import result.ResultContinuation
import settings.AppSettings
import settings.SettingsTransform
import source.EventSource
import org.json.JSONException
import org.json.JSONObject
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature

class AppHelper(val mode:Int) : Clock,TextDecoder,EngineFactory,ResultContinuation,ResultCallback,Mapper,StatusSource
    ,ClickListener2,LogCallback,SettingsTransform,FirmwareDialogListener {

    private fun onInitStub(){}

    private fun onPauseStub(){}

    private fun onDestroyStub(){}

    private fun onResumeStub(){}

    private fun onReleaseStub(){}

    private fun onResetStub(){}

    // Building from an `AppConfig` ignores the config and always sets `mode` to 15, which falls
    // into the logging `else` branch of `onSuccess` and `onFailure`.
    constructor(config:AppConfig):this(15)

    override fun resolveStatus(
        context: Context?,
        status: String?,
        gotAds: Boolean
    ): Int {
        return StatusResolver.resolve(context,status,gotAds)

    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getSignatureInstance(
        algorithm: String?,
        provider: Provider?
    ): Any {
        // With no provider, the algorithm is looked up across the installed providers; otherwise
        // only the given one is asked. A null `algorithm` throws `NullPointerException` before any
        // lookup.
        return  if (provider == null) {
            Signature.getInstance(algorithm!!)
        }else{
            Signature.getInstance(algorithm!!,provider)
        }
    }

    override fun queryStatus(context: Context?, status: String?): Int {
        return StatusResolver.query(context,status)
    }

    override fun call(input: Any?): Any? {
        // A non-null input that is not an `EventSource` throws `ClassCastException`. The hook
        // lookup runs only for its side effect, and the input comes back unchanged.
        val source=input as EventSource?
        PluginRegistry.instance.getHook()
        return source

    }

    @Throws(JSONException::class)
    override fun parseSettings(
        timeProvider: TimeProvider?,
        settingsJson: JSONObject
    ): AppSettings {
        // `opt*` calls return the default when a key is absent, so only the `features` object
        // below is required.
        val settingsVersion = settingsJson.optInt("settings_version", 0)
        val cacheDuration = settingsJson.optInt("cache_duration", 3600)
        val onDemandUploadRatePerMinute =
            settingsJson.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = settingsJson.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDurationSeconds =
            settingsJson.optInt("on_demand_backoff_step_duration_seconds", 60)

        // Session settings
        val sessionSettings: DelegateSource = if (settingsJson.has("session")) {
            val sessionJson = settingsJson.getJSONObject("session")
            // If the `session` object lacks the key, the cap defaults to 8, the same value the
            // branch without a session object uses.
            DelegateSource(sessionJson.optInt("max_custom_exception_events", 8), 9)
        } else {
            DelegateSource(JSONObject().optInt("max_custom_exception_events", 8), 9)
        }

        // Feature settings
        val featuresJson = settingsJson.getJSONObject("features")
        val collectReports = featuresJson.optBoolean("collect_reports", true)
        val collectAnrs = featuresJson.optBoolean("collect_anrs", false)
        val collectBuildIds = featuresJson.optBoolean("collect_build_ids", false)
        val featureFlagData = FeatureFlagData(collectReports, collectAnrs, collectBuildIds)

        val expiresAtMillis: Long
        // An explicit `expires_at` wins. Otherwise the expiry is now plus the cache duration; with
        // the default 3600 that is 3600 * 1000L = 3,600,000 ms, one hour ahead.
        expiresAtMillis = if (settingsJson.has("expires_at")) {
            settingsJson.optLong("expires_at")
        } else {
            System.currentTimeMillis() + cacheDuration * 1000L
        }
        return AppSettings(
            expiresAtMillis,
            sessionSettings,
            featureFlagData,
            onDemandUploadRatePerMinute,
            onDemandBackoffBase,
            onDemandBackoffStepDurationSeconds
        )
    }

    @Throws(CodecException::class)
    override fun decode(input: String?): ByteArray {
       try {
           // Uses the URL-safe alphabet, so input written with `+` and `/` instead of `-` and `_`
           // fails to decode.
           return Base64.decode(input, Base64.URL_SAFE)
       }catch (e:Exception){
           // Any decoding exception, including a bad-length or bad-character error, is rethrown as
           // `CodecException` so callers only need to handle one type.
           throw CodecException(com.arialyy.aria.core.download.a_2.g(e, y3_2.a("Base64 decode fail : ")))
       }
    }

    override fun getTime(): Long {
        // Time since boot, including deep sleep; it never jumps when the wall clock changes, so it
        // suits measuring intervals.
        return SystemClock.elapsedRealtime()
    }

    override fun completedFuture(result: Void?): ListenerEntry {
        // The `result` argument is ignored; every call returns an entry that is already completed
        // with `true`.
        return ListenerEntries.completed(true)
    }

    override fun onSuccess() {
        // Modes 5, 6 and 7 stay silent. Mode 4 and every other mode log the same success message.
        when(mode){

            4->{

                LogUtils.log("输出删除成功")
            }
            5, 6, 7->{

            }

            else ->{

                LogUtils.log("输出删除成功")
            }
        }

    }

    override fun onFailure()
    {
        // Mirrors `onSuccess`: modes 5 to 7 log nothing, and all other modes log the failure
        // message.
        when(mode){
            4->{

                LogUtils.log("输出删除失败")
            }
            5, 6, 7->{

            }

            else ->{

                LogUtils.log("输出删除失败")
            }
        }
    }

    override fun log(
        level: Short,
        categoryValue: String,
        message: String?
    ) {
        // An unknown category string makes the `!!` throw, so no logger receives the message.
        val logCategory = y_2.a[categoryValue]!!
        val logLevel = y_2.a(j_2.s(level))
        // The message goes to each registered logger in turn, with an empty argument array.
        for (logger in LoggerRegistry.loggers) {
            logger.write(logCategory, logLevel, message, *arrayOfNulls<Any>(0))
        }
    }

    /** The mapping under functions.Mapper's name: the same pass-through as call. */
    override fun apply(value: Any): Any? = call(value)
}
