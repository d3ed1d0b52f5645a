package com.dradanor.orunningplus.function.main.sport

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.strava.StravaService
import com.dradanor.orunningplus.utils.ApiClients
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import event.EventMessage
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * IO part of the automatic Strava sharing: each detached sport record not yet on Strava is sent
 * as an activity with the stored token. A record Strava accepts is announced as
 * "STRAVA_SHARE_SUCCESS" with its sportId, on which the main screen marks it shared.
 */
class StravaShareTask(private val records: List<SportModel>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val token = SpUtils.getString("STRAVA_TOKEN", "")
        if (token == "" || token == "null" || token == "null null") return
        val service = ApiClients.getRetrofit("https://www.strava.com").create(StravaService::class.java)
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        for (record in records) {
            try {
                // time is in seconds, distance in kilometres, duration in seconds.
                val response = service.createActivity(
                    "Bearer $token",
                    "Workout",
                    "Workout",
                    format.format(Date(record.time * 1000)),
                    record.duration,
                    record.distance * 1000
                ).execute()
                if (response.isSuccessful) {
                    EventBus.getDefault().post(EventMessage("STRAVA_SHARE_SUCCESS", record.sportId.toInt()))
                } else {
                    LogUtils.log("strava share failed " + response.code())
                }
            } catch (e: Exception) {
                LogUtils.log("strava share failed " + e.message)
            }
        }
    }
}
