package com.dradanor.orunningplus.function.childAward

import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.dradanor.db.model.SleepStateModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.databinding.ActivityGpsSportBinding
import com.dradanor.orunningplus.function.details.limit.LimitWaveFragment
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import com.dradanor.orunningplus.view.them.ThemeTextView
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.utils.LogUtils
import io.realm.kotlin.TypedRealm
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import kotlin.reflect.KClass

/**
 * The helpers of this package's file ChildAwardUtils.kt under the names their callers use, and the
 * queries, logs and lookups beside them. The app argument of some only names the app: the context
 * is always the application's.
 */
object ChildAwardUtils {

    // Logs: the message, then the value.

    @JvmStatic fun logConcat(prefix: String, date: Date?, separator: String?, value: Long) = com.dradanor.orunningplus.function.childAward.logWithDate(prefix, date, separator, value)

    @JvmStatic fun appendAndLog(builder: StringBuilder, text: String?) = com.dradanor.orunningplus.function.childAward.appendAndLog(builder, text)

    @JvmStatic fun logBuilder(builder: StringBuilder, text: String?) = appendAndLog(builder, text)

    /** The first row of the class that the query matches, null for none. */
    @JvmStatic fun findFirst(realm: io.realm.kotlin.internal.h2_2, clazz: KClass<*>, query: String): Any? =
        com.valbelia.bluetooth.conn.ConnHelper.invokeRealmObject(realm, clazz, query, arrayOf())

    @JvmStatic fun logBuilder(builder: StringBuilder, value: Int) = appendAndLog(builder, value.toString())

    @JvmStatic fun log(message: String, date: Date?) = logDate(message, date)

    @JvmStatic fun log(value: Any?, message: String) = logAny(value, message)

    @JvmStatic fun logValue(message: String, date: Date?) = logDate(message, date)

    @JvmStatic fun logValue(value: Any?, message: String) = logAny(value, message)

    @JvmStatic fun logDate(message: String, date: Date?) = com.dradanor.orunningplus.function.childAward.logDate(message, date)

    @JvmStatic fun printLog(message: String, date: Date?) = logDate(message, date)

    @JvmStatic fun logWithDate(message: String, date: Date?) = logDate(message, date)

    @JvmStatic fun logWithPrefix(value: Any?, prefix: String) = logAny(value, prefix)

    @JvmStatic fun continuousDebug(value: Any?, message: String) = logAny(value, message)

    /** Logs the message and the value, and returns the map's entry under the key as text. */
    @JvmStatic
    fun <V> logAndGet(message: String, value: Any?, key: Int, map: Map<String, V>): V? {
        LogUtils.log("$message$value")
        return map[key.toString()]
    }

    @JvmStatic fun <V> getSportName(message: String, value: Any?, key: Int, map: Map<String, V>): V? = logAndGet(message, value, key, map)

    @JvmStatic fun <V> getTypeName(message: String, value: Any?, key: Int, map: Map<String, V>): V? = logAndGet(message, value, key, map)

    @JvmStatic fun <V> resolveTypeName(message: String, value: Any?, key: Int, map: Map<String, V>): V? = logAndGet(message, value, key, map)

    @JvmStatic fun <V> resolveSportTypeName(message: String, value: Any?, key: Int, map: Map<String, V>): V? = logAndGet(message, value, key, map)

    // Dates.

    @JvmStatic
    fun buildCalendar(date: Date, addField: Int, amount: Int, setField: Int, value: Int): Calendar =
        calendarWithOffset(date, addField, amount, setField, value)

    @JvmStatic
    fun calendarAt(date: Date, addField: Int, amount: Int, setField: Int, value: Int): Calendar =
        calendarWithOffset(date, addField, amount, setField, value)

    // The application: permissions, services, strings.

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    @JvmStatic
    fun checkPermission(app: Any, permission: String): Int =
        ContextCompat.checkSelfPermission(AppHelper.getContext(), permission)

    /** The system service of that name; none throws with the message. */
    @JvmStatic
    fun getSystemService(app: Any, name: String, nullMessage: String): Any =
        AppHelper.getContext().getSystemService(name) ?: throw NullPointerException(nullMessage)

    @JvmStatic fun getSystemServiceOrThrow(app: Any, name: String, nullMessage: String): Any = getSystemService(app, name, nullMessage)

    @JvmStatic fun requireSystemService(app: Any, name: String, nullMessage: String): Any = getSystemService(app, name, nullMessage)

    /** Puts the string resource's text into the intent under the key. */
    @JvmStatic
    fun putStringResExtra(app: Any, stringRes: Int, nullMessage: String, intent: Intent, key: String) {
        intent.putExtra(key, AppHelper.getContext().resources.getString(stringRes))
    }

    // Views and screens.

    /** Labels the state with the string resource and returns a new state for the next label. */
    @JvmStatic
    fun nextSleepState(stringRes: Int, model: SleepStateModel): SleepStateModel = setSleepStateText(stringRes, model)

    /** Colours the text with the colour resource and returns the activity's binding. */
    @JvmStatic
    fun applyThemeColor(colorRes: Int, view: ThemeTextView, activity: GpsSportActivity): ActivityGpsSportBinding {
        setColorAndBind(colorRes, view, activity)
        return activity.mBind
    }

    /** Sets the string resource's text and returns the fragment's binding. */
    @JvmStatic
    fun findBinding(fragment: LimitWaveFragment, stringRes: Int, view: ThemeTextView): ViewDataBinding =
        setTextAndBindWave(fragment, stringRes, view)

    // Database: the first object, or all, that the query finds.

    @JvmStatic
    @JvmName("findFirstWithArgs")
    fun <T : Any> findFirst(realm: TypedRealm, clazz: KClass<T>, query: String, args: Array<Any?>): T? =
        realm.query(clazz, query, *args).first().find()

    @JvmStatic
    fun <T : Any> findFirst(realm: TypedRealm, clazz: KClass<T>, query: String, vararg args: Any?): T? =
        realm.query(clazz, query, *args).first().find()

    @JvmStatic
    fun <T : Any> queryFirst(realm: TypedRealm, clazz: KClass<T>, query: String, vararg args: Any?): T? =
        realm.query(clazz, query, *args).first().find()

    /** The same, the query's arguments handed over as one array (the pre-sleep state writes). */
    @JvmStatic
    @JvmName("queryFirstWithArgs")
    fun <T : Any> queryFirst(realm: TypedRealm, clazz: KClass<T>, query: String, args: Array<Any?>): T? =
        realm.query(clazz, query, *args).first().find()

    /**
     * The objects found with the first count args. A count above args.size pads with nulls, and a
     * negative count throws NegativeArraySizeException.
     */
    @JvmStatic
    fun <T : Any> queryList(args: Array<out Any?>, count: Int, realm: TypedRealm, clazz: KClass<T>, query: String): ArrayList<T> =
        ArrayList(realm.query(clazz, query, *Arrays.copyOf(args, count)).find())

    @JvmStatic
    fun <T : Any> query(args: Array<out Any?>, count: Int, realm: TypedRealm, clazz: KClass<T>, query: String): ArrayList<T> =
        queryList(args, count, realm, clazz, query)
}
