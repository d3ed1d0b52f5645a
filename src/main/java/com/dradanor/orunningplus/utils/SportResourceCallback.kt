/*
 * Handles the HTTP reply to a request for sport-mode resource links. A successful JSON object is
 * parsed into SportUrlBean, and its icon, OSD and BIN links are stored in SportResourceUtils. The
 * OSD and icon links are compared with the first SportPushUrlModel in RealmHolder's database, and
 * a download starts for each one that changed or whose update is forced. The payload is then
 * written with DatabaseWriteAction code 11, and the current time in seconds and the current device
 * name go to preferences. Either outcome clears SportResourceUtils.isRequesting so a new request
 * can start.
 */
package com.dradanor.orunningplus.utils

import app.receivers.ComponentFactory
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.dradanor.db.model.SportPushUrlModel
import com.dradanor.orunningplus.bean.SportUrlBean
import com.dradanor.orunningplus.function.googleDrive.DatabaseWriteAction
import com.dradanor.orunningplus.manager.ServiceLocator
import data.RealmHolder
import network.HttpRequestFactory
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.IOException

class SportResourceCallback(
    private val listener: ComponentFactory,
    private val payload: String,
    private val forceOsdUpdate: Boolean,
    private val forceIconUpdate: Boolean
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        LogUtils.e("请求失败：$e")
        SportResourceUtils.isRequesting = false
    }

    override fun onResponse(call: Call, response: Response) {
        // Cleared before parsing, so a parse or database failure below cannot leave the flag set.
        SportResourceUtils.isRequesting = false
        val body = response.body
        if (body != null) {
            LogUtils.d("SportResourceUtils", "请求成功！-！")
            try {
                val json = body.string()
                // A JSON array or primitive is skipped without logging; malformed JSON throws and
                // reaches the catch.
                if (JsonParser.parseString(json).isJsonObject) {
                    LogUtils.d("SportResourceUtils", "请求运动链接：$json")
                    val bean = Gson().fromJson(json, SportUrlBean::class.java)
                    LogUtils.d("SportResourceUtils", "请求返回结果：" + bean.getSportModeICON_url)
                    LogUtils.d("SportResourceUtils", "请求返回结果：" + bean.getSportModeBIN_url)
                    LogUtils.d("SportResourceUtils", "请求返回结果：" + bean.getSportModeOSD_url)
                    // Missing links are stored as empty strings rather than null.
                    SportResourceUtils.iconUrl = bean.getSportModeICON_url ?: ""
                    SportResourceUtils.osdUrl = bean.getSportModeOSD_url ?: ""
                    SportResourceUtils.binUrl = bean.getSportModeBIN_url ?: ""
                    val model = RealmHolder.db.query(SportPushUrlModel::class, "TRUEPREDICATE").find().firstOrNull()
                    val osdChanged: Boolean
                    val iconChanged: Boolean
                    // With no stored model both files count as changed, so both downloads start;
                    // with a model, only links that differ from it trigger a download.
                    if (model != null) {
                        osdChanged = model.osdUrl != SportResourceUtils.osdUrl
                        iconChanged = model.iconUrl != SportResourceUtils.iconUrl
                    } else {
                        iconChanged = true
                        osdChanged = true
                    }
                    if (forceOsdUpdate || osdChanged) {
                        val builder = HttpRequestFactory.buildRequest(SportResourceUtils.osdUrl, true, false)
                        // The OSD result goes to LogUtils(9, listener), while the icon below uses
                        // LogUtils(8, …) with the do-nothing LazyValueFactory(0).
                        OkHttpClient().newCall(builder.build()).enqueue(LogUtils(9, listener))
                    }
                    if (forceIconUpdate || iconChanged) {
                        val iconUrl = SportResourceUtils.iconUrl
                        val onDone = LazyValueFactory(0)
                        val builder = HttpRequestFactory.buildRequest(iconUrl, true, false)
                        OkHttpClient().newCall(builder.build()).enqueue(LogUtils(8, onDone))
                    }
                    // Runs even when no download started, and blocks this OkHttp callback thread
                    // until the write completes.
                    RealmHolder.db.writeBlocking(DatabaseWriteAction(payload, 11))
                    // Whole seconds, truncated: for example, 12,345 ms becomes 12.
                    val seconds = System.currentTimeMillis() / 1000
                    PreferenceUtils.put(seconds, "sport_mode_shielding_time")
                    val deviceName = ServiceLocator.getInstance().getCurrentDevice().getName()
                    PreferenceUtils.put(deviceName, "sport_model_device")
                }
            } catch (e: Exception) {
                // Any failure in parsing, the database or preferences is logged and swallowed;
                // isRequesting is already false by this point.
                LogUtils.e(e)
            }
        }
    }
}
