// Stands in for Kotlin reflection's type system (kotlin.reflect.jvm.internal.impl), moved by the shrinker
// into one-word packages; the pieces that the upper-bound eraser uses. The eraser's lazily made values, by kind: 23 is the error type used when a bound cannot be
// erased, named after the owner.
package descriptors;

import errors.ErrorType;
import kotlin.jvm.functions.Function0;

public final class DescriptorLambdas implements Function0<Object> {
    private final Object owner;
    private final int kind;

    public DescriptorLambdas(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ErrorType("Can't compute erased upper bound of type parameter `" + owner + "`");
    }
}
