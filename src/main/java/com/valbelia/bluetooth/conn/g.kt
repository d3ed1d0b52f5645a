package com.valbelia.bluetooth.conn

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.view.CommonDialog
import io.realm.RealmQuery
import io.realm.kotlin.internal.a1_2
import io.realm.kotlin.internal.h2_2
import java.util.ArrayList
import java.util.HashMap
import kotlin.reflect.KClass

/**
 * The short names under which the app calls ConnHelper's helpers; each hands on to the helper of
 * the same shape.
 */
object g {
    @JvmStatic
    fun A(builder: StringBuilder, z: Boolean) = ConnHelper.appendAndLog(builder, z)

    @JvmStatic
    fun b(value: Int, sink: HashMap<String, Int>, key: String, first: Int, second: Int): Int =
        ConnHelper.putAndAdd(value, sink, key, first, second)

    @JvmStatic
    fun c(appContext: Any?, resId: Int): Int = ContextCompat.getColor(AppHelper.getContext(), resId)

    @JvmStatic
    fun D(resId: Int, unused: String, dialog: CommonDialog): CommonDialog = ConnHelper.setPositiveButton(resId, unused, dialog)

    @JvmStatic
    fun e(resId: Int, unused: String, dialog: CommonDialog): CommonDialog = ConnHelper.setNegativeButton(resId, unused, dialog)

    @JvmStatic
    fun g(realm: h2_2, klass: KClass<*>, query: String, args: Array<Any?>): Any? =
        ConnHelper.invokeRealmObject(realm, klass, query, args)

    @JvmStatic
    fun h(args: Array<Any?>, size: Int, realm: a1_2, klass: KClass<*>, query: String): Any? =
        ConnHelper.invokeRealmArray(args, size, realm, klass, query)

    @JvmStatic
    /** The bound watch's address, which the callers key its records by (bleMac, mac). */
    fun i(): String = com.dradanor.orunningplus.manager.AppState.macAddress

    @JvmStatic
    fun k(appContext: Any?, resId: Int, key: String): String = ConnHelper.getStringResource(appContext, resId, key)

    @JvmStatic
    fun l(key: String): String = ConnHelper.getDeviceConfigValue(key) ?: ""

    @JvmStatic
    fun m(key: String, unused: String): String = ConnHelper.getSettingAsString(key, unused)

    @JvmStatic
    fun n(first: Int, separator: String, secondSeparator: String, second: Int, third: Int): StringBuilder =
        ConnHelper.buildNumericString(first, separator, secondSeparator, second, third)

    @JvmStatic
    fun o(first: String, second: String, start: Int, end: Int, third: String): StringBuilder =
        ConnHelper.buildMixedString(first, second, start, end, third)

    @JvmStatic
    fun p(realm: h2_2, klass: KClass<*>, query: String, vararg args: Any?): List<*> =
        ConnHelper.invokeRealmList(realm, klass, query, arrayOf(*args))

    @JvmStatic
    fun q(first: Int, second: Int, sink: HashMap<String, Int>, key: String) = ConnHelper.putSum(first, second, sink, key)

    @JvmStatic
    fun r(appContext: Any?, resId: Int, unused: String, textView: TextView) =
        textView.setText(AppHelper.getContext().resources.getString(resId))

    /** The same, for callers that hand the application's companion. */
    @JvmStatic
    fun r(app: com.dradanor.orunningplus.OSportApplication.Companion, resId: Int, unused: String, textView: TextView) =
        textView.setText(app.getContext().resources.getString(resId))

    @JvmStatic
    fun s(query: RealmQuery<*>, unused: String, key: String, defValue: Int, fieldName: String) =
        ConnHelper.queryEqualTo(query, unused, key, defValue, fieldName)

    @JvmStatic
    fun t(realm: h2_2, klass: KClass<*>, query: String, vararg args: Any?) =
        ConnHelper.invokeRealmMutable(realm, klass, query, arrayOf(*args))

    /** t and g for callers holding the write transaction as a MutableRealm (an h2_2 at run time). */
    @JvmStatic
    fun t(realm: io.realm.kotlin.MutableRealm, klass: KClass<*>, query: String, args: Array<Any?>) =
        ConnHelper.invokeRealmMutable(realm as h2_2, klass, query, args)

    @JvmStatic
    fun g(realm: io.realm.kotlin.MutableRealm, klass: KClass<*>, query: String, args: Array<Any?>): Any? =
        g(realm as h2_2, klass, query, args)

    @JvmStatic
    fun u(tag: String, message: String?) = ConnHelper.logDebug(tag, message.toString())

    @JvmStatic
    fun v(tag: String, prefix: String?, collection: String, suffix: String?) =
        ConnHelper.logConcat(tag, prefix.toString(), collection, suffix.toString())

    @JvmStatic
    fun x(prefix: String, t: Throwable) = ConnHelper.logError(prefix, t)

    @JvmStatic
    fun y(tag: String, items: List<*>) = ConnHelper.logArrayList(tag, items)

    @JvmStatic
    fun z(tag: String, items: List<*>?) = ConnHelper.logList(tag, items ?: emptyList<Any?>())
}
