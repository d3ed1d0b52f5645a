package database

import data.RealmHolder
import io.realm.kotlin.Realm
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.Sort
import welcome.WelcomeHelper

/** The app's database and the small queries some screens run through it. */
object DbUtils {
    @JvmStatic
    val db: Realm
        get() = RealmHolder.db

    /** The query's rows sorted by time. */
    @JvmStatic
    fun <T : Any> findSorted(query: RealmQuery<T>, order: Sort): List<T> = WelcomeHelper.queryList(query, order)

    /** Whether the bound watch is of this device type, such as "DEVICE_OPLAYER". */
    @JvmStatic
    fun isDeviceType(type: String): Boolean = WelcomeHelper.isDeviceType(type)
}
