package extensions

import android.util.Base64

/** A report field as the feedback server takes it: the text's UTF-8 bytes in Base64, one line. */
fun String?.encodeValue(): String = Base64.encodeToString((this ?: "").toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

/** The same encoding under the name the suggestion screen uses. */
fun String?.stringOf(): String = encodeValue()
