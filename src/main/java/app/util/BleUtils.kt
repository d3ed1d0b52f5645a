/*
 * Provides top-level helpers for preferences kept in the private "ycblespinfo" SharedPreferences
 * file, reached through the global appContext. appContext must be assigned before any preference
 * helper runs. The generic putPref and getPref pick a typed accessor from the runtime type of the
 * value or default. The fixed-key getters and setters use known keys and write with commit. The
 * file also holds a compat wrapper for suppressed exceptions, hex conversion, alert creation, and
 * compiler-descriptor helpers that walk supertypes and rebuild value parameters.
 */
package app.util

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import com.tapadoo.alerter.Alert
import java.lang.ref.WeakReference

/**
 * Reading this before assignment throws UninitializedPropertyAccessException.
 */
lateinit var appContext:Context

fun Throwable.addSuppressedCompat(exception: Throwable) {
    // The identity check skips self-suppression, which Throwable.addSuppressed rejects with
    // IllegalArgumentException. A null SDK version takes the direct call, and a null reflected
    // method makes the older path do nothing.
    if (this !== exception) {
        val sdkVersion: Int? = hx.ReflectSdkVersion.sdkVersion
        // Older SDK versions go through the reflectively looked-up method
        if (sdkVersion != null && sdkVersion < 19) {
            gx.ReflectThrowable.addSuppressed?.invoke(this, exception)
        } else {
            addSuppressed(exception)
        }
    }
}

fun throwIfNull(value: Any?, message: String?) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * Values of any other type are stored as their toString() text. getPref cannot read those back,
 * because a default of such a type is returned without a lookup.
 */
fun putPref(any: Any, key: String){
    val sp = appContext.getSharedPreferences("ycblespinfo", Context.MODE_PRIVATE)
    val edit = sp.edit()
    when(any){
        is String -> edit.putString(key,any)
        is Int -> edit.putInt(key,any)
        is Boolean -> edit.putBoolean(key,any)
        is Float -> edit.putFloat(key,any)
        is Long -> edit.putLong(key,any)
        else -> edit.putString(key,any.toString())
    }
    // Use apply() when it could be looked up, otherwise fall back to commit()
    try {
        // If no apply method was found, or invoking it throws, control falls through to a
        // synchronous commit().
        val applyMethod = st.SharedPreferencesCompat.applyMethod
        if (applyMethod != null) {
            applyMethod.invoke(edit)
            return
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    edit.commit()
}
/**
 * The runtime type of default chooses the getter, and a null default or one of another type is
 * returned without reading the file. If the stored value has a different type, SharedPreferences
 * throws ClassCastException.
 */
fun getPref(default:Any?, key:String):Any?{
    with(appContext.getSharedPreferences("ycblespinfo", Context.MODE_PRIVATE)){
        return when(default){
            is String -> getString(key,default)
            is Int -> getInt(key,default)
            is Boolean -> getBoolean(key,default)
            is Float -> getFloat(key,default)
            is Long -> getLong(key,default)
            else -> default
        }
    }
}
fun removePref(key: String){
    var edit = appContext.getSharedPreferences("ycblespinfo", Context.MODE_PRIVATE).edit()
    edit.remove(key)
    // Use apply() when it could be looked up, otherwise fall back to commit()
    try {
        val applyMethod = st.SharedPreferencesCompat.applyMethod
        if (applyMethod != null) {
            applyMethod.invoke(edit)
            return
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    edit.commit()
}
fun getBindedName():String?{
    val sp = appContext.getSharedPreferences("ycblespinfo", Context.MODE_PRIVATE)
    // Returns "" when no name has been saved.
    return sp.getString("ycble_bindedname","")
}
fun getChipScheme():Int{
    val sp = appContext.getSharedPreferences("ycblespinfo", Context.MODE_PRIVATE)
    // Returns 0 when no scheme has been saved.
    return sp.getInt("chipScheme",0)
}
/**
 * Unlike putPref, the setters below always write synchronously with commit().
 */
fun setChipScheme(scheme:Int){
    val sp = appContext.getSharedPreferences("ycblespinfo", Context.MODE_PRIVATE)
    val edit = sp.edit()
    edit.putInt("chipScheme",scheme)
    edit.commit()
}
fun setBindedName(name:String){
    val sp = appContext.getSharedPreferences("ycblespinfo", Context.MODE_PRIVATE)
    val edit = sp.edit()
    edit.putString("ycble_bindedname",name)
    edit.commit()
}
fun setBloodSugarVersion(string: String){
    val sp = appContext.getSharedPreferences("ycblespinfo", Context.MODE_PRIVATE)
    val edit = sp.edit()
    edit.putString("ycble_blood_sugar_version",string)
    edit.commit()
}
fun getBindedMac():String?{
    val sp = appContext.getSharedPreferences("ycblespinfo", Context.MODE_PRIVATE)
    return sp.getString("ycble_bindedmac","")
}
fun setBindedMac(mac:String){
    val sp = appContext.getSharedPreferences("ycblespinfo", Context.MODE_PRIVATE)
    val edit = sp.edit()
    edit.putString("ycble_bindedmac",mac)
    edit.commit()
}
fun startDownloadTask(groupSize:Int, urls: HashMap<*, *>?, fileName:String, watchFaceIndex:Int, dirPath: String){
    // Passes every argument through unchanged.
    com.arialyy.aria.core.download.a_2.o(groupSize,urls,fileName,watchFaceIndex,dirPath)
}
fun createAlert(activity: FragmentActivity?): io.ktor.client.plugins.logging.MultiModeHolder {
    // A null activity fails with IllegalArgumentException.
    require(activity != null) { "Activity cannot be null!" }
    //Remove all the other alerts from the view
    val multiModeCallback = io.ktor.client.plugins.logging.MultiModeHolder(4, false)
    val decorView = activity.window?.decorView
    if (decorView is ViewGroup) {
        for (i in 0..decorView.childCount) {
            val view = if (decorView.getChildAt(i) is Alert) decorView.getChildAt(i) as Alert else null
            // A child is faded only if it is an Alert that still has a window token, meaning it is
            // attached.
            if (view != null && view.windowToken != null) {
                ViewCompat.animate(view)
                    .alpha(0.0f).withEndAction(ir.b(view, 2))
            }
        }
    }
    // Keeping only a weak reference stops this static field from holding the activity alive.
    io.ktor.client.plugins.logging.MultiModeHolder.c = WeakReference(activity)
    multiModeCallback.b_3 = Alert(activity)
    return multiModeCallback
}

@Throws(IllegalArgumentException::class)
fun hexToBytes(string: String): ByteArray {
    // Each byte needs two characters, so an odd length is rejected before any parsing. An empty
    // string yields an empty array.
    if (string.length % 2 != 0) {
        throw IllegalArgumentException("Expected a string of even length")
    }
    val length = string.length / 2
    val byteArray = ByteArray(length)
    for (i in 0 until length) {
        val c = string[i * 2]
        val c2 = string[i * 2 + 1]
        val digit = Character.digit(c, 16)
        val digit2 = Character.digit(c2, 16)
        if (digit == -1 || digit2 == -1) {
            throw IllegalArgumentException("input is not hexadecimal")
        }
        val index = i.toInt()
        // The high digit times 16 plus the low digit gives the byte. Character.digit accepts
        // either case, so "0aFF" becomes 10 and then 255, which is stored as the signed byte -1.
        byteArray[index] = (digit * 16 + digit2).toByte()
    }
    return byteArray
}
fun bytesToHex(bytes: ByteArray): String {
    val c = "0123456789abcdef".toCharArray()
    val cArr = CharArray(bytes.size * 2)
    for (i in bytes.indices) {
        // Masking with 255 turns a signed byte into 0..255, so -1 becomes 255 and is written as
        // "ff". The output is always lowercase with two characters per byte.
        val toInt = bytes[i].toInt() and 255
        val i2 = i * 2
        cArr[i2] = c[toInt/16]
        cArr[i2 + 1] = c[toInt%16]
    }
    return StringBuilder(cArr.size).apply { append(cArr) }.toString()
}

// Walks up the supertypes to the nearest class or enum class whose scope is an oy.LazyJavaStaticClassScope
fun findClassDeclaration(classDescriptor: ay.ClassDescriptor): oy.LazyJavaStaticClassScope? {
    // Only the first supertype that is a class or enum class is followed, and Any and interfaces
    // are skipped. If there is none, the result is null; otherwise the search recurses from that
    // superclass until a matching static scope appears.
    val iterator = classDescriptor.defaultType.constructor.supertypes.iterator()
    var superClass: ay.ClassDescriptor? = null
    while (iterator.hasNext()) {
        val type = iterator.next() as pz.KotlinType
        if (xx.KotlinBuiltIns.isAny(type)) {
            continue
        }
        val declaration = type.constructor.declarationDescriptor
        if (bz.DescriptorUtils.isKindOf(declaration, ay.ClassKind.CLASS) || bz.DescriptorUtils.isKindOf(declaration, ay.ClassKind.ENUM_CLASS)) {
            superClass = declaration as ay.ClassDescriptor
            break
        }
    }
    if (superClass == null) {
        return null
    }
    val scope = superClass.staticScope
    return if (scope is oy.LazyJavaStaticClassScope) {
        scope
    } else {
        findClassDeclaration(superClass)
    }
}

fun copyValueParameters(
    types: List<pz.KotlinType>,
    oldValueParameters: Collection<ey.ValueParameterDescriptorImpl>,
    owner: ay.CallableDescriptor
): ArrayList<ey.ValueParameterDescriptorImpl> {
    // zip stops at the shorter input, so extra types or extra old parameters are dropped. Each new
    // parameter takes the new type and owner but keeps the old index, annotations, name, flags and
    // source. Its vararg element type is recomputed from the new type only when the old parameter
    // was a vararg.
    return types.zip(oldValueParameters).mapTo(ArrayList()) { (type, old) ->
        ey.ValueParameterDescriptorImpl(
            owner,
            null,
            old.index,
            (old as com.obvelio.fundo.Annotated).annotations,
            (old as ey.DeclarationDescriptorImpl).name,
            type,
            old.declaresDefaultValue(),
            old.isCrossinline,
            old.isNoinline,
            if (old.varargElementType != null) fz.DescriptorUtilsKt.getModule(owner).builtIns.getArrayElementType(type) else null,
            (old as ey.DeclarationDescriptorNonRootImpl).source
        )
    }
}
