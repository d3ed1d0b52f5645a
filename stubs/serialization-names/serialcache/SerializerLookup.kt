// Stands in for kotlinx.serialization's ParametrizedSerializerCache (shrunk into serialcache): the
// serializer of a class with type arguments, or the failure making it.
package serialcache

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

interface SerializerLookup<T> {
    fun get(key: KClass<Any>, types: List<KType>): Result<KSerializer<T>?>
}
