package com.dradanor.orunningplus.utils

import com.dradanor.db.model.SportPushOSDModel
import com.dradanor.orunningplus.bean.SportPushImageData
import data.RealmHolder
import org.json.JSONObject

/**
 * What the sport-push server sent last: the sport images, the names of the sport types by type
 * number, and the server's address. Pages read them under several names.
 */
object SportImageCache {
    @JvmStatic @get:JvmName("pushImage") @set:JvmName("setPushImage") var sportPushImageData: SportPushImageData? = null
    /** The sports' names by id: the on-watch texts (OSD) stored for the phone's language, read once stored. */
    @JvmStatic @get:JvmName("typeNames") @set:JvmName("setTypeNames") var sportTypeNames: HashMap<String, String>? = null
        get() = field ?: storedNames()?.also { field = it }

    private fun storedNames(): HashMap<String, String>? {
        val json = RealmHolder.db.query(SportPushOSDModel::class, "lang == \$0", ColorUtils.getLocaleString())
            .first().find()?.osdJson
        if (json.isNullOrEmpty() || !json.trim().startsWith("{")) return null
        val texts = JSONObject(json)
        return HashMap<String, String>().apply { texts.keys().forEach { put(it, texts.optString(it)) } }
    }
    @JvmStatic var sportPushUrl: String = ""

    @JvmStatic val data: SportPushImageData? get() = sportPushImageData
    @JvmStatic @get:JvmName("sportImage") val sportImageData: SportPushImageData? get() = sportPushImageData
    @JvmStatic val pushImageData: SportPushImageData? get() = sportPushImageData
    @JvmStatic fun getSportImageData(): SportPushImageData? = sportPushImageData
    @JvmStatic fun getSportPushImageData(): SportPushImageData? = sportPushImageData

    @JvmStatic val currDate: HashMap<String, String>? get() = sportTypeNames
    @JvmStatic val cache: HashMap<String, String>? get() = sportTypeNames
    @JvmStatic @get:JvmName("nameMap") val sportNameMap: HashMap<String, String>? get() = sportTypeNames
    @JvmStatic val typeNameMap: HashMap<String, String>? get() = sportTypeNames
    @JvmStatic val typeName: HashMap<String, String>? get() = sportTypeNames
    @JvmStatic fun getSportNameMap(): HashMap<String, String>? = sportTypeNames
    @JvmStatic fun getSportTypeNames(): HashMap<String, String>? = sportTypeNames

    /** The sport icons by sport id, for the watch's sport slots. */
    @JvmStatic val sportIcons: HashMap<String, String>? get() = sportPushImageData?.abstractImages
    /** The sport names from the server by sport type, as the history's lists read them. */
    @JvmStatic val sportNames: HashMap<String, Any>? get() = sportTypeNames?.let { HashMap<String, Any>(it) }

    /** The sport-push server's navigation, track and live-camera pages, as it sent them last. */
    @JvmStatic var navigationUrl: String = ""
    @JvmStatic var trackUrl: String = ""
    @JvmStatic var liveCameraViewUrl: String = ""

    /** Set while the sport-mode resource request runs (SportResourceUtils). */
    @JvmStatic var isRequesting: Boolean = false

    /**
     * Asks the sport-mode resource server (remote config getSportModeURL_url) for the addresses of
     * the sport icons, the on-watch texts and the sports (SportResourceCallback stores them and
     * fetches what changed); one request at a time.
     */
    @JvmStatic
    fun requestSportResources() {
        val url = DateUtils.getConfigValue("getSportModeURL_url")
        if (isRequesting || !network.HttpRequestFactory.isValidUrl(url)) return
        isRequesting = true
        okhttp3.OkHttpClient().newCall(network.HttpRequestFactory.buildRequest(url, true, false).build())
            .enqueue(SportResourceCallback(app.receivers.ComponentFactory(3), url, false, false))
    }
    /** The sport-mode icons' and on-watch texts' (OSD) addresses the resource server sent last. */
    @JvmStatic var iconUrl: String = ""
    @JvmStatic var osdUrl: String = ""
    /** The sport files' server: the sport-push address the slot screen asks. */
    @JvmStatic var binUrl: String
        get() = sportPushUrl
        set(value) { sportPushUrl = value }
}
