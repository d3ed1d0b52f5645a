/*
 * Extension helpers over Realm set operators, Android Bluetooth and views, BouncyCastle key
 * encoding, MAC strings and the messaging notification setup. The set helpers first call the
 * operator's own element methods (l or r, or a native realm_set_clear on the unwrapped pointer)
 * and then pass f() plus one to e. The Bluetooth checks build on getConnectedBluetoothDevices,
 * which never returns null. initNotificationDelegation reads the shared preferences from
 * getMessagingPreferences and the manifest metadata before it starts NotificationDelegationTask.
 * flushSharedSession resolves its repository from the component registry once and caches it in the
 * top-level lateinit field.
 */
package app.utils

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.dispatch.NotificationDelegationTask
import collection.AutoCheckCoroutine
import com.google.android.gms.internal.measurement.y3_2
import com.google.firebase.sessions.i
import com.google.firebase.sessions.j1_2
import com.google.firebase.sessions.s_2
import registry.AppRegistry as ComponentHost
import org.bouncycastle.crypto.util.PrivateKeyInfoFactory
import org.bouncycastle.crypto.util.SubjectPublicKeyInfoFactory
import taskutil.Tasks as CompletedTasks
import org.bouncycastle.crypto.params.AsymmetricKeyParameter
import org.bouncycastle.asn1.ASN1Set
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.e0_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.SetOperator
import tasks.ResultCallback
import java.util.Locale
import kotlin.reflect.KClass
import io.realm.kotlin.UpdatePolicy

/**
 * flushSharedSession fills this on its first call and guards the read with isInitialized, because
 * reading a lateinit before it is assigned throws.
 */
lateinit var sharedSessionRepository: j1_2

public inline fun SetOperator.updateObject(
    child: Any?,
    updatePolicy: UpdatePolicy,
    cache: Map<Any?, Any?>
): Boolean {
    // The also block keeps l's boolean as the return value, so e(f() + 1) runs whether l reported
    // a change or not.
    return l(child, updatePolicy, cache).also {
        e(f() + 1)
    }
}

public inline fun SetOperator.updateCollection(
    child: AutoCheckCoroutine,
    updatePolicy: UpdatePolicy,
    cache: Map<Any?, Any?>
): Boolean {
    // This runs before r, so if it throws, the collection is not touched and e is not called.
    c().v()
    return r(child, updatePolicy, cache).also {
        e(f() + 1)
    }
}

public inline fun updateEachElement(excelights: SetOperator, desired: AutoCheckCoroutine, updatePolicy: UpdatePolicy, cache: Map<Any?, Any?>): Boolean {
    // map runs l on every element before any looks at the results, so no element is skipped after
    // the first true. An empty collection gives false, and a desired that is not Iterable throws
    // ClassCastException.
    return (desired as Iterable<Any?>).map {
        excelights.l(it, updatePolicy, cache)
    }.any { it }
}

public inline fun SetOperator.clearSet() {
    c().v()
    val set = this.a()
    // The native call needs the raw pointer, so the wrapper is cast to LongPointerWrapper and its
    // pointer is read out.
    val setPtr = (set as LongPointerWrapper<*>).`getPtr$cinterop_release`()
    // touches the bindings class so it is initialised before the JNI call
    e0_2.a
    realmcJNI.realm_set_clear(setPtr)
    e(f() + 1)
}

public inline fun Context.getConnectedBluetoothDevices(): List<BluetoothDevice> {
    var devices: List<BluetoothDevice>? = null
    try {
        devices = (this.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).getConnectedDevices(BluetoothProfile.GATT)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // A failed service lookup or a missing permission is only printed, and the caller then gets an
    // empty list rather than null.
    if (devices == null) {
        devices = arrayListOf()
    }
    return devices
}

public inline fun AsymmetricKeyParameter.encryptWithKey(data: ASN1Set): ByteArray? {
    // A public key throws IllegalArgumentException here, before any encoding starts.
    require(this.isPrivate) {
        "public key found"
    }

    // Encoding failures are swallowed and show up only as a null result.
    return try {
        PrivateKeyInfoFactory.createPrivateKeyInfo(this, data).encoded
    } catch (e: Exception) {
        null
    }
}

/**
 * This is the mirror of encryptWithKey: it requires a public key and encodes SubjectPublicKeyInfo,
 * returning null on failure.
 */
public inline fun AsymmetricKeyParameter.concat(): ByteArray? {
    require(!this.isPrivate) {
        "private key found"
    }

    return try {
        SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(this).encoded
    } catch (e: Exception) {
        null
    }
}

/**
 * Returns the bounds of [dest] relative to [target], summing the hit rects while walking up the parents.
 */
public fun getRectRelativeTo(target: View?, dest: View?): Rect {
    if (dest == null || target == null) {
        throw IllegalArgumentException("parent and child can not be null .")
    }
    // The walk stops at the window's decor view when the view lives in an Activity. Otherwise it
    // continues until it reaches target or runs out of parents.
    val root: View? = if (dest.context is Activity) {
        (dest.context as Activity).window.decorView
    } else {
        null
    }
    val result = Rect()
    val temp = Rect()
    if (dest == target) {
        dest.getHitRect(result)
        return result
    }
    var parent: View? = dest
    // Each hit rect is in its parent's coordinates, so adding the left and top of every ancestor
    // up to target turns the child offset into target coordinates.
    while (parent != null && parent !== root && parent !== target) {
        parent!!.getHitRect(temp)
        // Views whose class simple name is NoSaveStateFrameLayout add no offset, although the walk
        // still passes through them.
        if (parent.javaClass.simpleName != "NoSaveStateFrameLayout") {
            result.left += temp.left
            result.top += temp.top
        }
        parent = parent.parent as? View
        // When the next parent sits directly in a ViewPager, the walk jumps straight to the
        // ViewPager, so that page view's offset is never added.
        if (null != parent && parent.parent is ViewPager) {
            parent = parent.parent as View?
        }
    }
    // The size comes from the measured dimensions, so before the first measure pass the rect has
    // zero width and height.
    result.right = result.left + dest.measuredWidth
    result.bottom = result.top + dest.measuredHeight
    return result
}

public fun String?.incrementMacAddress(): String {
    if (TextUtils.isEmpty(this)) {
        return ""
    }
    // For example, "AA:BB:CC:DD:EE:0F" splits into six segments, and the last one, "0F", is parsed
    // as hex 15.
    val macSegments = this!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }
    val lastMacSegmentDecimal = Integer.valueOf(macSegments.get(macSegments.size - 1), 16)
    // The and 0xFF wraps FF to 00 (255 + 1 = 256 becomes 0), and no carry goes into the previous
    // segment.
    var incrementedDecimal = Integer.toHexString((lastMacSegmentDecimal + 1) and 0xFF).uppercase(
        Locale.getDefault()
    )
    // Single hex digits are zero-padded, so 15 + 1 = 16 gives "10", while 0 + 1 gives "1", which
    // becomes "01".
    if (incrementedDecimal.length == 1) {
        incrementedDecimal = "0$incrementedDecimal"
    }
    val incrementedMacSegment = incrementedDecimal
    // The original string keeps everything except its last two characters, so this only works when
    // the last segment is exactly two characters, e.g. "AA:BB:CC:DD:EE:0F" becomes
    // "AA:BB:CC:DD:EE:10".
    return this!!.substring(0, this.length - 2) + incrementedMacSegment
}

public fun Context.initNotificationDelegation() {
    // skip when the proxy notification setup has already run
    val prefs = getMessagingPreferences()
    if (prefs.getBoolean("proxy_notification_initialized", false)) {
        // already initialized, return
        return
    }
    var enableFsd = false
    try {
        val appInfo = applicationContext
            .packageManager
            ?.getApplicationInfo(
                applicationContext.packageName,
                PackageManager.GET_META_DATA
            )
        val metaData = appInfo?.metaData
        // check if the metadata has the field ... if not assume true
        if (metaData?.containsKey("firebase_messaging_notification_delegation_enabled") == true) {
            enableFsd = appInfo!!.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
        } else {
            enableFsd = true
        }
    } catch (e: PackageManager.NameNotFoundException) {
        enableFsd = true
    }

    // NotificationDelegationTask runs only on Android Q and above. Below Q, only an already
    // completed task is created.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // run the task without waiting for completion
        val callback = ResultCallback()
        NotificationDelegationTask(this, enableFsd, callback).run()
    } else {
        CompletedTasks.forResult(null)
    }
}

/**
 * Checks whether a device with the given address is among the connected GATT devices.
 *
 * @param address the bluetooth device mac address
 *
 * @return true if a connected device has that address
 */
public inline fun Context.isBluetoothDeviceConnected(address: String?): Boolean {
    // A null or malformed address returns false without querying the Bluetooth service. Valid
    // addresses are uppercase colon-separated hex, which also matches how device.address is
    // compared by exact string equality.
    if (!BluetoothAdapter.checkBluetoothAddress(address)) {
        return false
    }

    val devices = this.getConnectedBluetoothDevices()
    for (device in devices) {
        if (address == device.address) {
            return true
        }
    }

    return false
}

/**
 * Lazily resolves the shared session repository and triggers it when its flag is set;
 * any failure is ignored.
 */
fun flushSharedSession() {
    try {
        if (!::sharedSessionRepository.isInitialized) {
            // The lookup goes through the registry for s_2, then the o provider. Any failure here,
            // including the casts, is caught below and leaves the field unset, so the next call
            // tries again.
            sharedSessionRepository = (ComponentHost.getInstance().get(s_2::class.java) as i).o.get() as j1_2
        }
        if (sharedSessionRepository.i)
            sharedSessionRepository.b()
    } catch (ex: Exception) {
        // errors are ignored
    }
}

public fun companionOrNull(clazz: KClass<*>): RealmObjectCompanion? {
    // y3_2.c is called twice, and any result that is not a RealmObjectCompanion becomes null.
    val result = if (y3_2.c(clazz) is RealmObjectCompanion) {
        y3_2.c(clazz) as RealmObjectCompanion
    } else {
        null
    }
    return result
}

public fun realmObjectCompanionOf(clazz: KClass<*>): RealmObjectCompanion
{

    val result = companionOrNull(clazz)
    // A missing companion becomes an IllegalStateException that names the class via h().
    if (result == null) {
        throw IllegalStateException("Couldn't find companion object of class '${clazz.h()}'.\n" +
                "A common cause for this is when the `io.realm.kotlin` is not applied to the Gradle module that contains the '${clazz.h()}' class.")
    }
    return result
}

public fun SetOperator.removeAll(elements: Collection<*>): Boolean {
    // The non-short-circuit or still calls remove on every element after the first successful
    // removal. The result is true if any remove returned true, and false for an empty collection.
    return elements.fold(initial = false) { current, element ->
        current or this.remove(element)
    }
}
