// Generated name of kotlinx.serialization's built-in serializers helper: g() gives the nullable
// form of a serializer, handed on to the served BuiltinSerializersKt.getNullable.
package nt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static KSerializer<?> g(Object serializer) {
        return BuiltinSerializersKt.getNullable((KSerializer) serializer);
    }
}
