// Generated name of kotlinx.serialization's NullableSerializer in the shrunk code: the serializer
// given, taking null too; hands on to the served library's nullable serializer.
package r00;

import app.deferred.a_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class w0_2 implements a_2 {
    private final KSerializer<Object> nullable;

    @SuppressWarnings("unchecked")
    public w0_2(a_2 serializer) {
        this.nullable = (KSerializer<Object>) (KSerializer<?>) BuiltinSerializersKt.getNullable(serializer);
    }

    @Override
    public p00.g getDescriptor() {
        return p00.h.of(nullable.getDescriptor());
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        nullable.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return nullable.deserialize(decoder);
    }
}
