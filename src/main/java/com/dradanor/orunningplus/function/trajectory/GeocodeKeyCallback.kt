package com.dradanor.orunningplus.function.trajectory

import com.google.gson.Gson
import com.dradanor.orunningplus.bean.WeatherKeyModel
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import app.ble2.BleHelper
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class GeocodeKeyCallback(val callback: (String) -> Unit) : Callback {

    /**
     * A network failure passes an empty value to the callback.
     */
    override fun onFailure(call: Call, e: IOException) {
        BleHelper.logWithValue("请求地理编码key Request failed: ", e.message)
        callback("")
    }

    override fun onResponse(call: Call, response: Response) {
        val jsonResponse = response.body?.string()

        BleHelper.logWithValue("请求地理编码key json返回：", jsonResponse)

        jsonResponse?.takeIf { it.isNotEmpty() }?.let { json ->
            var invoked = false
            try {
                LogUtils.debug("请求地理编码key json返回：$json")
                val gson = Gson()
                val apiResponse = gson.fromJson(json, WeatherKeyModel::class.java)
                LogUtils.debug("请求地理编码key apiResponse：$apiResponse")
                // Any status other than "success" passes an empty value to the callback.
                if (apiResponse.status == "success") {
                    val key = apiResponse.data.owmKey
                    LogUtils.debug("请求地理编码key NetStatus.SUCCESS：***")
                    // A null key throws before the callback runs. An expiry that fails to parse
                    // throws after the callback and after the key is saved. Either way the catch
                    // logs, and passes an empty value if the callback has not run yet.
                    callback.invoke(key!!.also { invoked = true })
                    PreferenceUtils2.put(key, "geocode_key")
                    val expiry = apiResponse.data.expiry.toLong()
                    PreferenceUtils2.put(expiry, "geocode_expiration")
                } else {
                    // 处理错误
                    callback.invoke("")
                }
            } catch (e: Exception) {
                LogUtils.error(e)
                if (!invoked) callback("")
            }
        } ?: run {
           // A null or empty body also passes an empty value.
           callback("")
        }
    }
}
