package com.dradanor.orunningplus.function.details.ixbeBexDetails

import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Observer of a request, by kind: 1 = the sport page's Strava token refresh (the new tokens are
 * stored for the automatic sharing); 3 = a subscriber's batch read, whose outcome is only logged.
 */
class IxbeBexListener(val target: Any, val kind: Int) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: Any) {
        when (kind) {
            1 -> {
                val json = t as JsonObject
                LogUtils.log("strava refresh token $json")
                if (json.has("access_token")) {
                    SpUtils.put(json.get("access_token").asString, "STRAVA_TOKEN")
                }
                if (json.has("refresh_token")) {
                    SpUtils.put(json.get("refresh_token").asString, "REFRESH_TOKEN")
                }
            }
            else -> LogUtils.log("batch read $t")
        }
    }

    override fun onError(e: Throwable) {
        LogUtils.log("IxbeBexListener $kind onError $e")
    }

    override fun onComplete() {
    }
}
