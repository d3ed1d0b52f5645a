// Stands in for kotlinx.serialization's SerializerCache (shrunk into r00): the serializer of a class.
package r00;

import app.deferred.ValueSerializer;
import kotlin.reflect.KClass;

public interface SerializerCache {
    ValueSerializer serializerFor(KClass<?> type);
}
