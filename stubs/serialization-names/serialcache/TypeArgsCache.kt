// Stands in for kotlinx.serialization's ParametrizedCacheEntry (shrunk into serialcache): the
// serializers of one class by its type arguments.
package serialcache

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.KSerializer

class TypeArgsCache {
    @JvmField
    val serializers = ConcurrentHashMap<List<TypeHolder>, Result<KSerializer<Any?>?>>()
}
