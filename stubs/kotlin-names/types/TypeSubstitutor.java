// Stands in for Kotlin reflection's type system (kotlin.reflect.jvm.internal.impl), moved by the shrinker
// into one-word packages; the pieces that the upper-bound eraser uses. Puts a substitution's arguments in place of the types it covers.
package types;

public class TypeSubstitutor {
    private final TypeSubstitution substitution;

    public TypeSubstitutor(TypeSubstitution substitution) {
        this.substitution = substitution;
    }

    public TypeSubstitution getSubstitution() {
        return substitution;
    }

    public KotlinType substitute(KotlinType type, Variance variance) {
        TypeProjection replacement = substitution.get(type);
        return replacement != null ? replacement.getType() : type;
    }
}
