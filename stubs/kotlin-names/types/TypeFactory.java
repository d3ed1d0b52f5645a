// Stands in for Kotlin reflection's type system (kotlin.reflect.jvm.internal.impl), moved by the shrinker
// into one-word packages; the pieces that the upper-bound eraser uses. Builds types from others.
package types;

import java.util.ArrayList;
import java.util.List;

public final class TypeFactory {
    private TypeFactory() {
    }

    /** The type with its arguments replaced; annotations and the flags are not kept here. */
    public static SimpleType replaceArguments(SimpleType type, List<? extends TypeProjection> arguments,
                                              Object annotations, int flags) {
        return new SimpleType(type.getConstructor(), new ArrayList<TypeProjection>(arguments));
    }

    /** A flexible type between the bounds, or the lower bound when both are the same. */
    public static UnwrappedType flexibleType(SimpleType lowerBound, SimpleType upperBound) {
        return lowerBound == upperBound ? lowerBound : new FlexibleType(lowerBound, upperBound);
    }

    /** The type with the enhancement of the origin carried over; no enhancement is kept here. */
    public static UnwrappedType inheritEnhancement(UnwrappedType type, KotlinType origin) {
        return type;
    }
}
