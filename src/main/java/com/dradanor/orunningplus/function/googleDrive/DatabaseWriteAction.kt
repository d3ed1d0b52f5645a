/*
 * Bundles a string value and a numeric type code into one callable for a Realm write or query
 * step, with the type choosing the branch. Most branches cast the argument to MutableRealm and
 * insert, update, delete or look up models keyed by value. Branch 1 and the fallback branch
 * instead cast it to a legacy RealmQuery and add equality filters to it. The result is the managed
 * object copied or found, null when a lookup matches nothing, or Unit, and passing the wrong
 * argument kind for a type throws ClassCastException at the cast.
 */
package com.dradanor.orunningplus.function.googleDrive

import bitmap.DateUtils
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.GoogleDirveSynModel
import com.dradanor.db.model.PrefabDialModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.db.model.SportPushImageUrlModel
import com.dradanor.db.model.SportPushUrlModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.utils.SportImageCache
import io.realm.RealmQuery
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import listing.FileListing as ListUtils
import java.util.Date

class DatabaseWriteAction(val value: String, val type: Int) :
    (Any) -> Any? {
    override fun invoke(arg: Any): Any? {
        return when (type) {
            0 -> {
                val realm = arg as MutableRealm
                // Inserts a new sync record holding only the account, and copyToRealm's managed
                // copy becomes the result.
                realm.copyToRealm(
                    GoogleDirveSynModel().apply {
                        account = value
                    }
                )
            }
            1 -> {
                val query = arg as RealmQuery<*>
                // Adds the filter to the caller's query in place and returns Unit, so the caller
                // has to keep using that same query object.
                query.equalTo("name", value)
                Unit
            }
            2 -> {
                val realm = arg as MutableRealm
                // Each dial model is built here and copied to the realm.
                repeat(6) { index: Int ->
                    realm.copyToRealm(PrefabDialModel().apply {
                        // Index runs from 0 to 5, so the six dials get selectedNumber "1" to "6",
                        // and index 0 gets the background path "crpDial/1.png".
                        selectedNumber = index.plus(1).toString()
                        firstHand = value
                        secondHand = ""
                        thirdHand = ""
                        backDial = "crpDial/${index.plus(1)}.png"
                        forthHand = ""
                        centerImage = ""
                    })
                }
                Unit
            }
            // Read only: returns the first world clock whose name equals value, or null when none
            // matches.
            3 -> (arg as MutableRealm).query<WorldClockModel>(
                "name == $0",
                value
            ).first().find()
            4 -> {
                val realm = arg as MutableRealm
                // Removes only this MAC's reminder texts whose remind flag is false, and rows with
                // remind true are kept.
                realm.delete(
                    realm.query<RemindTextModel>("bleMac == $0 AND remind == $1", value, false).find()
                )
                Unit
            }
            5 -> {
                val realm = arg as MutableRealm
                // Branches 5, 6 and 7 differ only in the reminder type they remove for this MAC
                // (3, 1 and 0), and an empty match deletes nothing.
                realm.delete(realm.query<RemindModel>("bleMac == $0 AND type == $1", value, 3).find())
                Unit
            }
            6 -> {
                val realm = arg as MutableRealm
                realm.delete(realm.query<RemindModel>("bleMac == $0 AND type == $1", value, 1).find())
                Unit
            }
            7 -> {
                val realm = arg as MutableRealm
                realm.delete(realm.query<RemindModel>("bleMac == $0 AND type == $1", value, 0).find())
                Unit
            }
            8 -> {
                val realm = arg as MutableRealm
                // When no device matches, both lets are skipped and the result is null. Otherwise
                // the live object from findLatest gets uploadTime in epoch seconds and uploadCount
                // raised by one, so 4 becomes 5.
                realm.query<DeviceInfoManageModel>(
                    "bleAddress == $0",
                    value
                ).first().find()?.let { realm.findLatest(it) }?.let {
                    it.uploadTime = System.currentTimeMillis() / 1000
                    it.uploadCount = it.uploadCount + 1
                }
            }
            9 -> {
                val realm = arg as MutableRealm
                realm.copyToRealm(
                    DataColorModel().apply {
                        watchDial = "white"
                        reserveBackgroundDial = "white"
                        hourScaleColor = "#ffffff"
                        minuteScaleColor = "#000000"
                        weekTextColor = ""
                        monthTextColor = ""
                        heartRateScaleColor = "#f5f5f5"
                        bloodStain.addAll(ListUtils.of("#ffffff") as Collection<String>)
                        // Hands are black only for the two listed values, and any other value,
                        // including an empty one, gets grey #7f7f7f hands.
                        when (value) {
                            "com.timeproducts.limitsmart",
                            "com.timeproducts.sekondahybrid" -> {
                                hourHand =
                                    "#000000"
                                minuteHand =
                                    "#000000"
                                secondHand =
                                    "#000000"
                            }
                            else -> {
                                hourHand =
                                    "#7f7f7f"
                                minuteHand =
                                    "#7f7f7f"
                                secondHand =
                                    "#7f7f7f"
                            }
                        }
                        calendarBackgroundColor = "#000000"
                        centerColor = "#ffffff"
                        centerDownColor = "#00c996"
                        heartRateCursorUp = "#ffffff"
                        heartRateCursorDown = "#00c996"
                        batteryTextColor = "#000000"
                    }
                )
            }
            10 -> {
                val realm = arg as MutableRealm
                // Updates only the first stored record when one exists; if there is none, the
                // elvis branch inserts a new record holding value.
                realm.query<SportPushImageUrlModel>().first().find()?.apply {
                    imageUrl = value
                }
                    ?: realm.copyToRealm(
                        SportPushImageUrlModel().apply {
                            imageUrl = value
                        }
                    )
                Unit
            }
            11 -> {
                val realm = arg as MutableRealm
                // Clearing every push URL record before the insert leaves exactly one in this
                // transaction, and its other URLs are read from SportImageCache at write time.
                realm.delete(realm.query<SportPushUrlModel>().find())
                realm.copyToRealm(
                    SportPushUrlModel().apply {
                        url = value
                        navigationUrl =
                            SportImageCache.navigationUrl
                        trackUrl = SportImageCache.trackUrl
                        liveCameraViewUrl = SportImageCache.liveCameraViewUrl
                    }
                )
            }
            else -> {
                // Filters by MAC and by today's year, month and day as DateUtils reports them,
                // each taken from a fresh Date.
                val query = arg as RealmQuery<*>
                query.equalTo("macAddress", value)
                query.equalTo("year", DateUtils.getYear(Date()))
                query.equalTo("month", DateUtils.getMonth(Date()))
                query.equalTo("day", DateUtils.getDay(Date()))
                Unit
            }
        }
    }
}
