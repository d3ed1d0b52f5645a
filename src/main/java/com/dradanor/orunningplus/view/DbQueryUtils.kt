package com.dradanor.orunningplus.view

import android.widget.TextView
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogUtils
import io.realm.kotlin.TypedRealm
import java.util.Locale
import kotlin.reflect.KClass

/**
 * Small helpers the screens share: queries over the database with $0.. parameters, the user and
 * bound watch records, log entries, texts joined into a view, strings from the app's resources.
 * The second String argument of the string getters is the name of the checked call; it is unused.
 */
object DbQueryUtils {

    // ---- queries: args holds the values of $0.., size says how many of them the query takes ----

    @JvmStatic
    fun <T : Any> queryList(args: Array<out Any?>, size: Int, realm: TypedRealm, klass: KClass<T>, query: String): List<T> =
        realm.query(klass, query, *args.copyOf(size)).find()

    @JvmStatic
    fun <T : Any> query(args: Array<out Any?>, size: Int, realm: TypedRealm, klass: KClass<T>, query: String): List<T> =
        queryList(args, size, realm, klass, query)

    @JvmStatic
    fun <T : Any> findFirst(args: Array<out Any?>, size: Int, realm: TypedRealm, klass: KClass<T>, query: String): T? =
        queryList(args, size, realm, klass, query).firstOrNull()

    /** The user's record, null before one is stored. */
    @JvmStatic
    fun queryUserInfo(realm: TypedRealm): UserInfoModel? = realm.query(UserInfoModel::class).find().firstOrNull()

    @JvmStatic
    fun findUserInfo(realm: TypedRealm): UserInfoModel? = queryUserInfo(realm)

    @JvmStatic
    fun firstUserInfo(realm: TypedRealm): UserInfoModel? = queryUserInfo(realm)

    // ---- the bound watch (the stored device record) ----

    private fun boundDevice(): DeviceInfoModel? =
        runCatching { data.RealmHolder.db.query(DeviceInfoModel::class).find().firstOrNull() }.getOrNull()

    /** The bound watch's type ("DEVICE_OPLAYER", "DEVICE_CRP"...), "" without one. */
    @JvmStatic
    fun getDeviceType(): String = boundDevice()?.deviceType ?: ""

    @JvmStatic
    fun deviceType(): String = getDeviceType()

    /** The bound watch's address, "" without one. */
    @JvmStatic
    fun getBindMac(): String = boundDevice()?.bleAddress ?: ""

    /** Keys per watch: the bound watch's address. */
    @JvmStatic
    fun getCacheKey(): String = getBindMac()

    @JvmStatic
    fun queryString(): String = getBindMac()

    /** The bound watch's type, under the name the world clock screen syncs by. */
    @JvmStatic
    fun getTag(): String = getDeviceType()

    /** The language of the app's locale ("en", "zh"...). */
    @JvmStatic
    fun getLanguageTag(): String = Locale.getDefault().language

    @JvmStatic
    fun getTypeAbb(): String = getLanguageTag()

    /** The theme's text colour, "" without a theme. */
    @JvmStatic
    fun getGlobalTextColor(): String = LogUtils.getThemeColor()?.globalTextColor ?: ""

    @JvmStatic
    fun getStyleColor(): String = getGlobalTextColor()

    @JvmStatic
    fun getThemeStyle(): String = getGlobalTextColor()

    // ---- log entries: a new entry, then who made the change; the time returned is in ms ----

    @JvmStatic
    fun newLogModel(realm: Any?, name: String): LogModel = LogModel()

    @JvmStatic
    fun createLogModel(realm: Any?, name: String): LogModel = LogModel()

    @JvmStatic
    fun attachUser(model: LogModel, userId: Any?): Long {
        model.userId = userId?.toString()
        return System.currentTimeMillis()
    }

    @JvmStatic
    fun resolveTime(model: LogModel, userId: Any?): Long = attachUser(model, userId)

    @JvmStatic
    fun fillUserAndTime(model: LogModel, userName: String?): Long {
        model.userName = userName
        return System.currentTimeMillis()
    }

    @JvmStatic
    fun stampLog(model: LogModel, userName: String?): Long = fillUserAndTime(model, userName)

    // ---- logging ----

    @JvmStatic
    fun log(message: Any?) = LogUtils.log(message)

    @JvmStatic
    fun logError(prefix: String, t: Throwable) {
        LogUtils.log("$prefix$t")
        t.printStackTrace()
    }

    @JvmStatic
    fun logException(prefix: String, t: Throwable) = logError(prefix, t)

    @JvmStatic
    fun loge(prefix: String, t: Throwable) = logError(prefix, t)

    @JvmStatic
    fun logValues(builder: StringBuilder, value: Any?, last: Any?, label: String) =
        LogUtils.log(builder.append(value).append(label).append(last).toString())

    // ---- strings ----

    @JvmStatic
    fun getString(resId: Int, unused: String): String = AppUtils.getString(resId)

    @JvmStatic
    fun getStringChecked(resId: Int, unused: String): String = AppUtils.getString(resId)

    @JvmStatic
    fun resString(resId: Int, unused: String): String = AppUtils.getString(resId)

    @JvmStatic
    fun getStringById(resId: Int, unused: String): String = AppUtils.getString(resId)

    @JvmStatic
    fun resolveString(resId: Int, unused: String): String = AppUtils.getString(resId)

    // ---- texts joined in order into a view or a builder ----

    @JvmStatic
    fun setJoinedText(a: Any?, b: Any?, c: Any?, d: Any?, view: TextView) {
        view.text = "$a$b$c$d"
    }

    @JvmStatic
    fun setJoinedText(a: Any?, b: Any?, c: Any?, view: TextView) = setRangeText(a, b, c, view)

    @JvmStatic
    fun setEmptyText(a: Any?, b: Any?, c: Any?, d: Any?, view: TextView) = setJoinedText(a, b, c, d, view)

    @JvmStatic
    fun showJoinedText(a: Any?, b: Any?, c: Any?, d: Any?, view: TextView) = setJoinedText(a, b, c, d, view)

    @JvmStatic
    fun setRangeText(a: Any?, b: Any?, c: Any?, view: TextView) {
        view.text = "$a$b$c"
    }

    @JvmStatic
    fun setLabelText(a: Any?, b: Any?, c: Any?, view: TextView) = setRangeText(a, b, c, view)

    @JvmStatic
    fun setTextWithBreak(a: Any?, b: Any?, c: Any?, view: TextView) = setRangeText(a, b, c, view)

    @JvmStatic
    fun setTextContent(a: Any?, b: Any?, c: Any?, view: TextView) = setRangeText(a, b, c, view)

    /** Appends first, separator, second, separator2: 5, 7, "|", "|" gives "5|7|". */
    @JvmStatic
    fun appendPair(first: Any?, second: Any?, separator: String, separator2: String, builder: StringBuilder): StringBuilder =
        builder.append(first).append(separator).append(second).append(separator2)

    /** Records a granted flag and its description under the permission's name: false and " x" give "false x". */
    @JvmStatic
    fun addPermissionDescription(granted: Boolean, description: String, map: HashMap<String, String>, name: String) {
        map[name] = "$granted$description"
    }

    @JvmStatic
    fun putPermissionLine(granted: Boolean, description: String, map: HashMap<String, String>, name: String) =
        addPermissionDescription(granted, description, map, name)

    /** Adds value to the list and returns index + step. */
    @JvmStatic
    fun addAndStep(value: Int, list: MutableList<Int>, index: Int, step: Int): Int {
        list.add(value)
        return index + step
    }

    /** A text of the app's resources. */
    @JvmStatic
    fun getStringRes(resId: Int, unused: String): String = AppUtils.getString(resId)

    /** Logs the prefix and the error, with its stack trace, under the name of the error log callers. */
    @JvmStatic
    fun log(prefix: String, t: Throwable) = logError(prefix, t)

    @JvmStatic
    fun record(prefix: String, t: Throwable) = logError(prefix, t)
}
