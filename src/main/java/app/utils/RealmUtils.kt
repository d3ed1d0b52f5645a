/*
 * Helpers for Realm references (closed checks, closing and reading the version ID through native
 * realmcJNI calls on the unwrapped pointer), plus calendar boundaries of a Date returned as epoch
 * seconds in the default time zone. Logging helpers prefix each message with the calling class,
 * method and line number taken from the stack. invokeStatic calls a declared static method by
 * reflection, taking the parameter types and values from DispatchOperator arguments.
 */
package app.utils

import android.util.Log
import config.DialRecord
import invocation.DispatchOperator
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.e0_2
import io.realm.kotlin.internal.interop.realm_version_id_t
import io.realm.kotlin.internal.interop.realmcJNI
import proto.RequirementHolder
import requirements.RequirementSet
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import java.util.Date
import io.realm.kotlin.VersionId

@JvmField
public var OBFUSCATION_LOGGING: Boolean = false;

public inline fun RequirementHolder.toRequirementSet(): RequirementSet {
    // A zero count returns the shared EMPTY instance instead of building a new set from
    // requirementList.
    return if (requirementCount() == 0) {
        RequirementSet.EMPTY
    } else {
        RequirementSet(this.requirementList())
    }
}

public fun Date.startOfDay(): Long {
    val calendar = Calendar.getInstance().apply {
        time = this@startOfDay
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }
    // Milliseconds are not reset, but the integer division by 1000 drops them anyway, so the
    // result is whole seconds at local midnight.
    return calendar.timeInMillis / 1000
}

public fun Date.endOfDay(): Long {
    val calendar = Calendar.getInstance().apply {
        time = this@endOfDay
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
    }
    return calendar.timeInMillis / 1000
}

public inline fun RealmReference.expectNotClosed() {
    // check throws IllegalStateException, and the message reads the path from the configuration
    // held in g().b_3.
    check(!this.isClosed()) {
        "Realm has been closed and is no longer accessible: ${(this.g().b_3 as DialRecord).path}"
    }
}

public fun RealmReference.closeRealm() {
    this.v()
    val pointer = this.o()
    val realmPtr = (pointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
    // touches the bindings class so it is initialised before the JNI call
    e0_2.a
    realmcJNI.realm_close(realmPtr)
}

public fun Date.startOfMonth(): Long {
    val calendar = Calendar.getInstance().apply {
        time = this@startOfMonth
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    return calendar.timeInMillis / 1000
}

public fun Date.endOfMonth(): Long {
    val calendar = Calendar.getInstance().apply {
        time = this@endOfMonth
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }
    return calendar.timeInMillis / 1000
}

public fun Date.startOfYear(): Long {
    val calendar = Calendar.getInstance().apply {
        time = this@startOfYear
        set(Calendar.MONTH, 0)
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    return calendar.timeInMillis / 1000
}

public fun Date.endOfYear(): Long {
    val calendar = Calendar.getInstance().apply {
        time = this@endOfYear
        set(Calendar.MONTH, Calendar.DECEMBER)
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }
    return calendar.timeInMillis / 1000
}

public fun RealmReference.isRealmClosed(): Boolean {
    val pointer = this.o()
    val realmPtr = (pointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
    // touches the bindings class so it is initialised before the JNI call
    e0_2.a
    return realmcJNI.realm_is_closed(realmPtr)
}

public fun RealmReference.getVersionId(): VersionId {
    this.v()
    val pointer = this.o()
    // This one-element array is the native out-parameter that reports whether a version ID was
    // available.
    val result: BooleanArray = booleanArrayOf(false)
    val versionId = realmcJNI.new_realm_version_id_t()
    // The wrapper takes the newly allocated native version struct as its pointer a, and the native
    // call writes into it.
    val dCachedLong = realm_version_id_t().apply {
        b = true
        a = versionId
    }

    val realmPtr = (pointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
    // touches the bindings class so it is initialised before the JNI call
    e0_2.a
    realmcJNI.realm_get_version_id(realmPtr, result, dCachedLong.a, dCachedLong)

    // The above operation only works within an active read transaction. Otherwise, the
    // version ID will be empty.
    return if (result[0]) {
        val action = dCachedLong.a
        VersionId(realmcJNI.realm_version_id_t_version_get(action, dCachedLong))
    } else {
        throw IllegalStateException("No VersionId was available. Reading the VersionId requires a valid read transaction.")
    }
}

/**
 * True unless [b] is a UTF-8 continuation byte (0x80..0xBF).
 */
public fun isNotContinuationByte(b: Byte): Boolean {
    // Bytes are signed, so 0x80..0xBF are -128..-65. For example, 0xBF (-65) gives false, while
    // 0xC0 (-64) and every ASCII byte give true.
    return b > -65
}

public fun callerTag(): String {
    // Frame 0 is callerTag and frame 1 is logError or logVerbose, so frame 2 is the code that
    // logged. Calling callerTag from anywhere else shifts which frame is reported.
    val callStackFrameCaller = Throwable().getStackTrace()[2]
    val s: String? = callStackFrameCaller.methodName
    val classNameCallStackFrame = callStackFrameCaller.className
    // Only the simple class name is kept, e.g. "app.ui.MainActivity" becomes "MainActivity:
    // onCreate() [42] - ".
    val className = classNameCallStackFrame.substring(classNameCallStackFrame.lastIndexOf('.') + 1)
    val lineNumber = callStackFrameCaller.lineNumber
    return "$className: $s() [$lineNumber] - "
}

public fun logError(message: Serializable) {
    // The same message goes out under two tags, with callerTag evaluated separately for each.
    Log.e("RootBeer", "${callerTag()}$message")
    Log.e("QLog", "${callerTag()}$message")
}

public fun logVerbose(message: String) {
    Log.v("RootBeer", "${callerTag()}$message")
}

@Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
public fun invokeStatic(excelClass: Class<*>, method: String, vararg args: DispatchOperator): Any? = excelClass
    .getDeclaredMethod(
        method,
        *args.map { it.type as Class<*> }.toTypedArray(),
    )
    .invoke(null, *args.map { it.payload }.toTypedArray())
