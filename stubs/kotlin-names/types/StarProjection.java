// Stands in for Kotlin reflection's type system (kotlin.reflect.jvm.internal.impl), moved by the shrinker
// into one-word packages; the pieces that the upper-bound eraser uses. A star argument for a type parameter; its type is the parameter's first upper bound.
package types;

import descriptors.TypeParameter;

public class StarProjection extends TypeProjection {
    public StarProjection(TypeParameter parameter) {
        super(parameter.getUpperBounds().isEmpty() ? null : parameter.getUpperBounds().get(0));
    }
}
