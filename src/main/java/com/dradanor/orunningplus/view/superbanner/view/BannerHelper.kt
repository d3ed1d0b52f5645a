package com.dradanor.orunningplus.view.superbanner.view

import com.dradanor.db.model.BannerModel
import data.RealmHolder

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

    /** At start-up: the stored record's banners that have not expired (epoch seconds) go to done. */
    @JvmStatic
    fun init(done: (Any?) -> Unit) {
        val now = System.currentTimeMillis() / 1000
        val stored = RealmHolder.db.query(BannerModel::class).find().firstOrNull()
        done(stored?.bannerList?.filter { it.bannerExpiration > now } ?: emptyList<Any?>())
    }
}
