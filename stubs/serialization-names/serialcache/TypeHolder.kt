// Stands in for kotlinx.serialization's KTypeWrapper (shrunk into serialcache): a type as a cache key.
package serialcache

import kotlin.reflect.KType

data class TypeHolder(val type: KType)
