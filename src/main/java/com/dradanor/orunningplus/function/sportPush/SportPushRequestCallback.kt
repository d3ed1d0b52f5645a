package com.dradanor.orunningplus.function.sportPush

import com.dradanor.db.model.SportPushModel
import com.dradanor.orunningplus.utils.LogUtils
import data.RealmHolder
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * The answer of the sport-push server for one request URL: each sport it lists (under "data", or
 * the whole answer when that is a list) is stored as a SportPushModel of the watch (isZdSport) with
 * the URL it came from, so the next visit reads it from the database instead.
 */
class SportPushRequestCallback(val requestUrl: String) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        LogUtils.error("获取运动项失败 $requestUrl $e")
    }

    override fun onResponse(call: Call, response: Response) {
        val body = response.body?.string()
        if (!response.isSuccessful || body.isNullOrEmpty()) {
            LogUtils.error("获取运动项失败 $requestUrl ${response.code}")
            return
        }
        val text = body.trim()
        val sports: JSONArray = try {
            if (text.startsWith("[")) JSONArray(text) else JSONObject(text).optJSONArray("data") ?: JSONArray()
        } catch (e: JSONException) {
            LogUtils.error("获取运动项失败 $requestUrl $e")
            return
        }
        val models = ArrayList<SportPushModel>()
        for (i in 0 until sports.length()) {
            val sport = sports.optJSONObject(i) ?: continue
            models.add(SportPushModel().apply {
                id = sport.optString("id", "0")
                label = sport.optString("label", "")
                iconUrl = sport.optString("iconUrl", "")
                binUrl = sport.optString("binUrl", "")
                sportUiType = sport.optInt("sportUiType", 0)
                isZdSport = true
                requestBinUrl = requestUrl
            })
        }
        if (models.isNotEmpty()) {
            RealmHolder.db.writeBlocking {
                models.forEach { copyToRealm(it) }
            }
        }
    }
}
