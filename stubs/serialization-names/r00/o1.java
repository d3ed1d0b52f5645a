// Generated name of kotlinx.serialization's TripleSerializer: the serializers of the first (a),
// second (b_3) and third (c) values.
package r00;

import kotlinx.serialization.KSerializer;

public final class o1 {
    public final KSerializer<?> a;
    public final KSerializer<?> b_3;
    public final KSerializer<?> c;

    public o1(KSerializer<?> a, KSerializer<?> b, KSerializer<?> c) {
        this.a = a;
        this.b_3 = b;
        this.c = c;
    }
}
