package app.utils

import kotlin.reflect.KClass

/** The class's simple name, under the generated name (h) the Realm helpers in AppUtils read. */
internal fun KClass<*>.h(): String? = simpleName
