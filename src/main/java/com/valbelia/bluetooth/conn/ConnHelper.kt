/*
 * Gathers static helpers exposed as JVM statics: log-line builders, resource and dialog-label
 * lookups, config reads, byte-command framing, and Realm query and delete shortcuts. The class
 * holds no fields. Every resource lookup goes through AppHelper.getContext(), whatever context
 * argument is passed. Config values come from the AppSettings or CacheStore singletons. Many
 * members only forward to a core method such as log, getSettingAsString, dcfGetValue, queryEqualTo
 * or executeRealmCall, so a change there reaches every alias. The only shared mutable state is the
 * AtomicInteger that callers pass to buildSequencedCommand.
 */
package com.valbelia.bluetooth.conn

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valbelia.bluetooth.pkt.FunDo.FunDoPacket
import com.valbelia.bluetooth.utils.Log
import com.valbelia.command.CommandBuilder
import com.valbelia.command.CommandFrame
import com.valbelia.command.Utils
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.them.ThemeTextView
import io.realm.RealmQuery
import io.realm.kotlin.internal.h2_2
import java.util.ArrayList
import java.util.Date
import com.dradanor.orunningplus.manager.AppState
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.TypedRealm
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass
import env.AppSettings
import env.CacheStore

abstract class ConnHelper {
    companion object {
        /**
         * Appends the boolean as "true" or "false" to the caller's builder, which keeps that text
         * afterwards, then logs the whole builder.
         */
        @JvmStatic
        fun appendAndLog(builder: StringBuilder, z: Boolean) {
            builder.append(z)
            LogUtils.log(builder.toString())
        }

        /**
         * Logs the prefix followed by the throwable's toString, which is the class name plus its
         * message, then prints the stack trace to standard error; LogUtils never receives the
         * trace.
         */
        @JvmStatic
        fun logError(prefix: String, t: Throwable) {
            LogUtils.log("$prefix$t")
            t.printStackTrace()
        }

        /**
         * Resolves the colour through the application context from AppHelper; an unknown resId
         * throws Resources.NotFoundException.
         */
        @JvmStatic
        fun getAppColor(appContext: Any?, resId: Int): Int {
            return ContextCompat.getColor(AppHelper.getContext(), resId)
        }

        /**
         * Reads the id from whichever user ServiceLocator reports as current at call time.
         */
        @JvmStatic
        fun getCurrentUserId(): String {
            return ServiceLocator.getInstance().getCurrentUser().getUserId()
        }

        /**
         * Looks up the label from the string resource and returns setPositive's result, so callers
         * can keep chaining dialog calls.
         */
        @JvmStatic
        fun setPositiveButton(resId: Int, unused: String, dialog: CommonDialog): CommonDialog {
            val label = AppHelper.getContext().resources.getString(resId)
            return dialog.setPositive(label)
        }

        @JvmStatic
        fun intToString(value: Int): String {
            return value.toString()
        }

        /**
         * Does the same as setPositiveButton for the negative button, through the dialog's
         * setNegtive.
         */
        @JvmStatic
        fun setNegativeButton(resId: Int, unused: String, dialog: CommonDialog): CommonDialog {
            val label = AppHelper.getContext().resources.getString(resId)
            return dialog.setNegtive(label)
        }

        /**
         * Divides the date's epoch milliseconds by reference as integers, truncating toward zero:
         * a reference of 1000 and a time of 5_500 ms give 5. A reference of 0 throws
         * ArithmeticException, and the result is never null.
         */
        @JvmStatic
        fun timeUnits(reference: Long, date: Date): Long? {
            return date.time / reference
        }

        /**
         * Has two unrelated effects: it stores value under key, replacing any earlier entry, and
         * returns first + second, which wraps on Int overflow. For example, (7, map, "a", 2, 3)
         * leaves a=7 and returns 5.
         */
        @JvmStatic
        fun putAndAdd(value: Int, sink: HashMap<String, Int>, key: String, first: Int, second: Int): Int {
            sink[key] = value
            return first + second
        }

        /**
         * copyOf(size) trims args to size or pads the tail with nulls, so three args with size 2
         * pass only the first two as query arguments; firstOrNull yields null when the chain finds
         * nothing.
         */
        @JvmStatic
        fun invokeRealmArray(args: Array<out Any?>, size: Int, realm: TypedRealm, klass: KClass<*>, query: String): Any? {
            return realm.I(klass, query, *args.copyOf(size)).b().firstOrNull()
        }

        /**
         * Stores the sum under key, overwriting any prior value; the Int sum wraps on overflow.
         */
        @JvmStatic
        fun putSum(first: Int, second: Int, sink: HashMap<String, Int>, key: String) {
            sink[key] = first + second
        }

        /**
         * Reads the saved Int under key from SpUtils, falling back to defValue, and passes
         * fieldName and that value to the query's b; whatever b returns is not handed back.
         */
        @JvmStatic
        fun queryEqualTo(query: RealmQuery<*>, unused: String, key: String, defValue: Int, fieldName: String) {
            val value = SpUtils.get(key, defValue)
            query.b(fieldName, value)
        }

        @JvmStatic
        fun setTextFromResource(appContext: AppHelper, resId: Int, unused: String, textView: ThemeTextView) {
            val text = AppHelper.getContext().resources.getString(resId)
            textView.setText(text)
        }

        /**
         * Runs the Q query with the spread args, passes its b result to M on the same realm, and
         * returns nothing.
         */
        @JvmStatic
        fun invokeRealmMutable(realm: h2_2, klass: KClass<*>, query: String, args: Array<Any?>) {
            realm.M(realm.Q(klass, query, *args).b())
        }

        /**
         * Returns the first result of the same Q chain, or null when it yields nothing.
         */
        @JvmStatic
        fun invokeRealmObject(realm: h2_2, klass: KClass<*>, query: String, args: Array<Any?>): Any? {
            return realm.Q(klass, query, *args).b().firstOrNull()
        }

        /**
         * Writes through LogUtils.print rather than LogUtils.log; a null message appears as the
         * text "null".
         */
        @JvmStatic
        fun logDebug(tag: String, message: String?) {
            LogUtils.print(tag + message)
        }

        /**
         * Appends in the order start, first, second, third, end, which differs from the parameter
         * order: ("a", "b", 1, 2, "c") builds "1abc2". The builder is returned so callers can
         * append more.
         */
        @JvmStatic
        fun buildMixedString(first: String, second: String, start: Int, end: Int, third: String): StringBuilder {
            return StringBuilder().append(start).append(first).append(second).append(third).append(end)
        }

        /**
         * Alternates numbers and separators: (12, ":", "-", 5, 7) builds "12:5-7".
         */
        @JvmStatic
        fun buildNumericString(first: Int, separator: String, secondSeparator: String, second: Int, third: Int): StringBuilder {
            return StringBuilder().append(first).append(separator).append(second).append(secondSeparator).append(third)
        }

        /**
         * Creates a new CommandBuilder on each call and returns its bytes for the type, subtype
         * and payload.
         */
        @JvmStatic
        fun buildCommand(type: Byte, subType: Byte, payload: ByteArray): ByteArray {
            return CommandBuilder().build(type, subType, payload)
        }

        /**
         * getAndIncrement gives this frame the counter's current number and advances the counter
         * atomically, so calls that share one counter get distinct numbers, such as 4 and then 5.
         * The frame bytes come first, followed by the command bytes.
         */
        @JvmStatic
        fun buildSequencedCommand(sequence: AtomicInteger, header: ByteArray, command: ByteArray): ByteArray {
            val frame = CommandFrame.create(sequence.getAndIncrement(), header)
            return Utils.concat(frame, command)
        }

        /**
         * Returns a new FunDoPacket builder with only its type set; callers add the rest before
         * building.
         */
        @JvmStatic
        fun newPacket(type: Int): FunDoPacket.Builder {
            return FunDoPacket.Builder().setType(type)
        }

        /**
         * Appends the stack-trace text to the caller's builder, which keeps it after the call,
         * then writes the result as a warning under tag.
         */
        @JvmStatic
        fun logWarning(tag: String, prefix: StringBuilder, t: Throwable) {
            prefix.append(com.valbelia.bluetooth.utils.Utils.getStackTraceString(t))
            Log.w(tag, prefix.toString())
        }

        /**
         * Float.hashCode is the float's bit pattern, so 0.0f gives 0 and (0.0f, 7, 31) returns
         * 217. -0.0f hashes differently from 0.0f, and large values wrap on Int overflow.
         */
        @JvmStatic
        fun hashCombine(value: Float, offset: Int, multiplier: Int): Int {
            return (value.hashCode() + offset) * multiplier
        }

        /**
         * toList copies the b results into a new list that the caller owns.
         */
        @JvmStatic
        fun invokeRealmList(realm: h2_2, klass: KClass<*>, query: String, args: Array<Any?>): List<*> {
            return realm.Q(klass, query, *args).b().toList()
        }

        /** The same list for a query without arguments. */
        @JvmStatic
        fun invokeRealmList(realm: h2_2, klass: KClass<*>, query: String): List<*> = invokeRealmList(realm, klass, query, arrayOf())

        /**
         * Joins the four strings with no separators before logging.
         */
        @JvmStatic
        fun logConcat(tag: String, prefix: String, collection: String, suffix: String) {
            LogUtils.log(tag + prefix + collection + suffix)
        }

        /**
         * Turns a null from the device config into "", so callers can't tell an unset key from one
         * set to empty.
         */
        @JvmStatic
        fun getDeviceConfigValue(key: String): String {
            return CacheStore.getInstance().getDeviceConfig().getValue(key) ?: ""
        }

        /**
         * Returns the resource text; appContext and key play no part in the lookup.
         */
        @JvmStatic
        fun getStringResource(appContext: Any?, resId: Int, key: String): String {
            return AppHelper.getContext().resources.getString(resId)
        }

        /**
         * Reads the current settings of the AppSettings singleton; the second argument is not
         * passed on.
         */
        @JvmStatic
        fun getSettingAsString(key: String, unused: String): String {
            return AppSettings.getInstance().getSettings().getValueAsString(key)
        }

        @JvmStatic
        fun logArrayList(tag: String, items: List<*>) {
            LogUtils.log(tag + items)
        }

        /**
         * Logs the list's toString after tag; a null list is logged as "null".
         */
        @JvmStatic
        fun logList(tag: String, items: List<*>?) {
            LogUtils.log(tag + items)
        }

        /**
         * Gives invokeRealmArray a typed front. The cast to T is unchecked, so a result of another
         * type fails only where the caller uses it.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> queryFirst(args: Array<Any?>, size: Int, realm: TypedRealm, klass: KClass<T>, query: String): T? =
            invokeRealmArray(args, size, realm, klass, query) as T?

        @JvmStatic
        fun setPositiveText(resId: Int, unused: String, dialog: CommonDialog): CommonDialog = setPositiveButton(resId, unused, dialog)

        @JvmStatic
        fun setNegativeText(resId: Int, unused: String, dialog: CommonDialog): CommonDialog = setNegativeButton(resId, unused, dialog)

        /** The support pages' address from the device config ("support_url"), "" when unset. */
        @JvmStatic
        fun getSupportBaseUrl(): String = getDeviceConfigValue("support_url") ?: ""

        /**
         * Builds the central log line: tag followed by value's toString, with null written as
         * "null". logValue, logMessage, logWithMessage, printLog and logWithList all end here.
         */
        @JvmStatic
        fun log(tag: String, value: Any?) {
            LogUtils.log(tag + value)
        }

        @JvmStatic
        fun logValue(tag: String, value: Any?) = log(tag, value)

        @JvmStatic
        fun logMessage(tag: String, message: String?) = log(tag, message)


        /** The first object of the class that the query finds, null when none. */
        @JvmStatic
        fun <T : Any> queryFirst(realm: TypedRealm, klass: KClass<T>, query: String, vararg args: Any?): T? =
            realm.query(klass, query, *args).first().find()


        /**
         * With the default empty args array, the query runs without arguments.
         */
        @JvmStatic
        fun <T : Any> findFirst(realm: TypedRealm, klass: KClass<T>, query: String, args: Array<Any?> = arrayOf()): T? =
            queryFirst(realm, klass, query, *args)

        /** Deletes the objects of the class that the query finds. */
        @JvmStatic
        fun <T : Any> executeRealmCall(realm: MutableRealm, klass: KClass<T>, query: String, vararg args: Any?) {
            // A MutableRealm exists only inside a Realm write transaction, so callers must run
            // this from one, and the objects found are deleted in that transaction.
            realm.delete(realm.query(klass, query, *args).find())
        }


        @JvmStatic
        fun getColorResource(appContext: Any?, resId: Int): Int = getAppColor(appContext, resId)

        @JvmStatic
        fun getString(appContext: Any?, resId: Int, unused: String): String =
            AppHelper.getContext().resources.getString(resId)

        /** The bound watch's address, "" before one is bound. */
        @JvmStatic
        fun getAddress(): String = AppState.macAddress

        @JvmStatic
        fun getValueAsString(key: String, unused: String): String = getSettingAsString(key, unused)

        /** The device config's value for the key, "" when it has none. */
        @JvmStatic
        fun dcfGetValue(key: String): String = getDeviceConfigValue(key) ?: ""

        // ---- config values: (key, unused) reads the settings, (key) the device config ----

        @JvmStatic
        fun getRemoteConfigString(key: String, unused: String): String = getSettingAsString(key, unused)

        @JvmStatic
        fun getRemoteConfigString(key: String): String = dcfGetValue(key)

        @JvmStatic
        fun getRemoteConfigValue(key: String, unused: String): String = getSettingAsString(key, unused)

        @JvmStatic
        fun getRemoteConfigValue(key: String): String = dcfGetValue(key)

        @JvmStatic
        fun getHuaweiConfigValue(key: String, unused: String): String = getSettingAsString(key, unused)

        @JvmStatic
        fun getRemoteString(key: String, unused: String): String = getSettingAsString(key, unused)

        @JvmStatic
        fun getLocalConfigString(key: String): String = dcfGetValue(key)

        @JvmStatic
        fun getConfigString(key: String): String = dcfGetValue(key)

        // ---- queries and deletes ----

        @JvmStatic
        fun <T : Any> query(realm: TypedRealm, klass: KClass<T>, query: String, vararg args: Any?): List<T> =
            realm.query(klass, query, *args).find()

        /**
         * Spreads the array into the varargs of query, which returns what find() gives.
         */
        @JvmStatic
        fun <T : Any> queryAll(realm: TypedRealm, klass: KClass<T>, query: String, args: Array<Any?>): List<T> =
            query(realm, klass, query, *args)

        @JvmStatic
        fun <T : Any> deleteWhere(realm: MutableRealm, klass: KClass<T>, query: String, vararg args: Any?) =
            executeRealmCall(realm, klass, query, *args)

        @JvmStatic
        fun <T : Any> deleteMatching(realm: MutableRealm, klass: KClass<T>, query: String, vararg args: Any?) =
            executeRealmCall(realm, klass, query, *args)

        /**
         * A vararg Any? parameter compiles to an Object array, so without the JvmName this
         * overload would clash on the JVM with the vararg deleteMatching.
         */
        @JvmStatic
        @JvmName("deleteMatchingArgs")
        fun <T : Any> deleteMatching(realm: MutableRealm, klass: KClass<T>, query: String, args: Array<Any?>) =
            executeRealmCall(realm, klass, query, *args)

        /**
         * Deletes only the query's matches, through executeRealmCall, like the other delete
         * aliases.
         */
        @JvmStatic
        fun <T : Any> deleteAll(realm: MutableRealm, klass: KClass<T>, query: String, args: Array<Any?>) =
            executeRealmCall(realm, klass, query, *args)

        @JvmStatic
        fun <T : Any> deleteByQuery(realm: MutableRealm, klass: KClass<T>, query: String, args: Array<Any?>) =
            executeRealmCall(realm, klass, query, *args)


        /** Narrows the query to the field equal to the stored Int under key (defValue when none). */
        @JvmStatic
        fun equalToSavedValue(query: RealmQuery<*>, unused: String, key: String, defValue: Int, fieldName: String) =
            queryEqualTo(query, unused, key, defValue, fieldName)

        @JvmStatic
        fun equalToStoredInt(query: RealmQuery<*>, unused: String, key: String, defValue: Int, fieldName: String) =
            queryEqualTo(query, unused, key, defValue, fieldName)

        @JvmStatic
        fun filterById(query: RealmQuery<*>, unused: String, key: String, defValue: Int, fieldName: String) =
            queryEqualTo(query, unused, key, defValue, fieldName)

        // ---- the app's context, texts and colours ----

        @JvmStatic
        fun resolveColor(appContext: Any?, resId: Int): Int = getAppColor(appContext, resId)

        /**
         * Accepts any TextView and sets the resource text through the application context;
         * setTextFromResource does the same for a ThemeTextView through its setText.
         */
        @JvmStatic
        fun setText(appContext: Any?, resId: Int, unused: String, textView: TextView) {
            textView.text = AppHelper.getContext().resources.getString(resId)
        }


        /** The bound watch's address, "" before one is bound. */
        @JvmStatic
        fun getDeviceMac(): String = getAddress()

        /** The bound watch's address, which the first commit also calls userId (AppState.macAddress): the watch's records are kept under it. */
        @JvmStatic
        fun getUserId(): String = getAddress()

        // ---- logs ----


        @JvmStatic
        fun logWithMessage(tag: String, message: String?) = log(tag, message)

        @JvmStatic
        fun printLog(tag: String, message: String?) = log(tag, message)

        @JvmStatic
        fun logWithList(tag: String, items: List<*>?) = log(tag, items)

        /**
         * joinToString("") runs the values together with no separator and writes nulls as "null":
         * ("a", 1, null) logs "a1null".
         */
        @JvmStatic
        fun logJoined(vararg values: Any?) {
            LogUtils.log(values.joinToString(""))
        }

        /** The same log line when only the exception's message is at hand. */
        @JvmStatic
        fun logError(prefix: String, message: String?) {
            // Unlike the Throwable overload, this prints no stack trace.
            LogUtils.log(prefix + message)
        }

        /** A colour resource read through the application context (the fallback when another context fails). */
        @JvmStatic
        fun getColor(appContext: Any?, id: Int): Int = ContextCompat.getColor(AppHelper.getContext(), id)

        /**
         * Writes through LogUtils.print, as logDebug does, not through LogUtils.log.
         */
        @JvmStatic
        fun logException(tag: String, message: String?) {
            LogUtils.print(tag + message)
        }

        /** A string resource into a text view (the AGPS state line). */
        @JvmStatic
        fun setStringText(appContext: Any?, resId: Int, unused: String, textView: android.widget.TextView) {
            textView.text = AppHelper.getContext().resources.getString(resId)
        }

        /** A log line of a tag and three values (the device id reset on the privacy screen). */
        @JvmStatic
        fun log(tag: String, first: Any?, second: Any?, third: Any?) {
            // Concatenation starts from the String tag, so each value is appended by its toString,
            // with nulls written as "null".
            LogUtils.log(tag + first + second + third)
        }
    }
}
