// Stands in for kotlinx.serialization's SerializerCache (shrunk into r00): the serializer of a class.
package r00;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public interface SerializerCache {
    KSerializer<?> serializerFor(KClass<?> type);
}
