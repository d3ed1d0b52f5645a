package com.dradanor.orunningplus.view.superbanner.view

import com.dradanor.db.model.BannerImageModel
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.BannerTextModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.ApiClients
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import data.RealmHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.e0_2
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.kotlin.UpdatePolicy
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The banners of the today pages: the banner record stored from the server. A stored record with
 * banners goes to onBanners; without one, onError is told (with no error).
 */
object BannerHelper {

    @JvmStatic
    fun getTodayBanner(onBanners: (BannerModel) -> Any?, onError: (Any?) -> Any?) {
        val stored = RealmHolder.db.query(BannerModel::class).find().firstOrNull()
        if (stored != null && stored.bannerList.isNotEmpty()) {
            onBanners(stored)
        } else {
            onError(null)
        }
    }

    /**
     * At start-up: asks the app server (remote "otav2_url", as the theme list) for the banners, sending
     * the stored record's digest; an answer with a list replaces the stored record. Then the stored
     * banners that have not expired (epoch seconds) go to done.
     */
    @JvmStatic
    fun init(done: (Any?) -> Unit) {
        val url = DateUtils.getRemoteString("otav2_url")
        if (!AppUtils.isHttpUrl(url)) {
            done(storedBanners())
            return
        }
        val parameters = OSportApplication.commonServerParameter
        val digest = RealmHolder.db.query(BannerModel::class).find().firstOrNull()?.digest ?: ""
        ApiClients.getRetrofit(url).create(BannerService::class.java)
            .requestBanners(parameters.valueMap, parameters.crcValueMap, digest)
            .subscribeOn(Schedulers.io())
            .map { store(JSONObject(it.string())) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ done(storedBanners()) }, { done(storedBanners()) })
    }

    private fun storedBanners(): List<Any?> {
        val now = System.currentTimeMillis() / 1000
        val stored = RealmHolder.db.query(BannerModel::class).find().firstOrNull()
        return stored?.bannerList?.filter { it.bannerExpiration > now } ?: emptyList()
    }

    /** The server's answer: digest, sync interval and the banner list (none when the digest is current). */
    private fun store(answer: JSONObject) {
        val list = answer.optJSONArray("bannerList") ?: return
        val model = BannerModel()
        model.digest = answer.optString("digest")
        model.syncInterval = answer.optInt("syncInterval")
        for (i in 0 until list.length()) {
            val item = list.getJSONObject(i)
            model.bannerList.add(ListBannerModel().apply {
                bannerId = item.optString("bannerId")
                bannerExpiration = item.optLong("bannerExpiration")
                bannerPageName = item.optString("bannerPageName")
                bannerOrder = item.optInt("bannerOrder")
                strings(item.optJSONArray("bannerBackColor")).forEach { bannerBackColor.add(it) }
                bannerBackColorDirection = item.optString("bannerBackColorDirection")
                bannerBackWidth = item.optInt("bannerBackWidth")
                bannerBackHeight = item.optInt("bannerBackHeight")
                bannerPushUrl = item.optString("bannerPushUrl")
                objects(item.optJSONArray("bannerImage")).forEach {
                    bannerImage.add(BannerImageModel().apply { setUrl(it.optString("url")); setPushUrl(it.optString("pushUrl")) })
                }
                objects(item.optJSONArray("bannerText")).forEach {
                    bannerText.add(BannerTextModel().apply { setText(it.optString("text")); setTextColor(it.optString("textColor")) })
                }
            })
        }
        RealmHolder.db.writeBlocking {
            delete(query(BannerModel::class).find())
            copyToRealm(model, UpdatePolicy.ALL)
        }
    }

    private fun strings(array: JSONArray?): List<String> = (0 until (array?.length() ?: 0)).map { array!!.getString(it) }

    private fun objects(array: JSONArray?): List<JSONObject> = (0 until (array?.length() ?: 0)).map { array!!.getJSONObject(it) }
}

/** The app server's banner list: the common parameters and the digest of the banners held. */
interface BannerService {
    @FormUrlEncoded
    @POST("getBanners.php")
    fun requestBanners(
        @FieldMap map: HashMap<String, String>,
        @FieldMap crcMap: HashMap<String, String>,
        @Field("digest") digest: String
    ): e0_2<ResponseBody>
}
