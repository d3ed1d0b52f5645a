// Stands in for Kotlin reflection's type system (kotlin.reflect.jvm.internal.impl), moved by the shrinker
// into one-word packages; the pieces that the upper-bound eraser uses. A type argument.
package types;

public class TypeProjection {
    private final KotlinType type;

    public TypeProjection(KotlinType type) {
        this.type = type;
    }

    public KotlinType getType() {
        return type;
    }
}
