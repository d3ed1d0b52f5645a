// Stands in for Kotlin reflection's type system (kotlin.reflect.jvm.internal.impl), moved by the shrinker
// into one-word packages; the pieces that the upper-bound eraser uses. The eraser's memoized computation, by kind: 24 erases a key's type parameter to its first
// upper bound, or to the attributes' default type when it has none.
package lambdas;

import errors.ErrorType;
import kotlin.jvm.functions.Function1;
import types.ErasureKey;

public final class EraserLambdas implements Function1<Object, Object> {
    private final Object owner;
    private final int kind;

    public EraserLambdas(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        ErasureKey key = (ErasureKey) o;
        if (!key.typeParameter.getUpperBounds().isEmpty()) {
            return key.typeParameter.getUpperBounds().get(0);
        }
        if (key.attributes != null && key.attributes.getDefaultType() != null) {
            return key.attributes.getDefaultType();
        }
        return new ErrorType("Can't compute erased upper bound of type parameter `" + owner + "`");
    }
}
