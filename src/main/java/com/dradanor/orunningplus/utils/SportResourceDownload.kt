package com.dradanor.orunningplus.utils

import com.dradanor.db.model.SportPushOSDModel
import com.dradanor.db.model.SportPushUrlModel
import com.dradanor.orunningplus.bean.SportPushImageData
import com.google.gson.Gson
import data.RealmHolder
import io.realm.kotlin.ext.query
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * A download of the sport-mode resources that SportResourceCallback starts (its calls read
 * `LogUtils(kind, onDone)`). Kind 8: the sport icons (SportPushImageData JSON) become the icons the
 * pages show and are stored (writeJsonCoroutine). Kind 9: the sport-mode texts shown on the watch
 * (OSD JSON) are stored for the phone's language. The address is then noted on the stored
 * SportPushUrlModel, so it is fetched again only when it changes, and onDone runs.
 */
class SportResourceDownload(private val kind: Int, private val onDone: () -> Any?) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        LogUtils.e("运动资源下载失败：$e")
    }

    override fun onResponse(call: Call, response: Response) {
        val json = response.body?.string()
        if (!response.isSuccessful || json.isNullOrEmpty()) {
            LogUtils.e("运动资源下载失败：${response.code}")
            return
        }
        try {
            if (kind == 8) {
                SportImageCache.sportPushImageData = Gson().fromJson(json, SportPushImageData::class.java)
                runBlocking { writeJsonCoroutine(json) }
            } else {
                val lang = ColorUtils.getLocaleString()
                RealmHolder.db.writeBlocking {
                    delete(query<SportPushOSDModel>("lang == \$0", lang).find())
                    copyToRealm(SportPushOSDModel().apply {
                        this.lang = lang
                        osdJson = json
                    })
                }
                SportImageCache.sportTypeNames = null   // read again from the texts just stored
            }
            RealmHolder.db.writeBlocking {
                query<SportPushUrlModel>().first().find()?.let {
                    if (kind == 8) it.iconUrl = SportImageCache.iconUrl else it.osdUrl = SportImageCache.osdUrl
                }
            }
            onDone()
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }
}
