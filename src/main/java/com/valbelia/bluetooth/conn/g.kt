package com.valbelia.bluetooth.conn

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.AppHelper
import io.realm.kotlin.TypedRealm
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
    fun c(appContext: Any?, resId: Int): Int = ContextCompat.getColor(AppHelper.getContext(), resId)

    @JvmStatic
    fun g(realm: h2_2, klass: KClass<*>, query: String, args: Array<Any?>): Any? =
        ConnHelper.invokeRealmObject(realm, klass, query, args)

    @JvmStatic
    fun h(args: Array<Any?>, size: Int, realm: TypedRealm, klass: KClass<*>, query: String): Any? =
        ConnHelper.invokeRealmArray(args, size, realm, klass, query)

    @JvmStatic
    fun p(realm: h2_2, klass: KClass<*>, query: String, vararg args: Any?): List<*> =
        ConnHelper.invokeRealmList(realm, klass, query, arrayOf(*args))

    @JvmStatic
    fun r(appContext: Any?, resId: Int, unused: String, textView: TextView) =
        textView.setText(AppHelper.getContext().resources.getString(resId))

    /** The same, for callers that hand the application's companion. */
    @JvmStatic
    fun r(app: com.dradanor.orunningplus.OSportApplication.Companion, resId: Int, unused: String, textView: TextView) =
        textView.setText(app.getContext().resources.getString(resId))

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
    fun z(tag: String, items: List<*>?) = ConnHelper.logList(tag, items ?: emptyList<Any?>())
}
