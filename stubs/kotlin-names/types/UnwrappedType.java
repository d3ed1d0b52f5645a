// Stands in for Kotlin reflection's type system (kotlin.reflect.jvm.internal.impl), moved by the shrinker
// into one-word packages; the pieces that the upper-bound eraser uses. A type with no wrapper left around it.
package types;

public abstract class UnwrappedType extends KotlinType {
    @Override
    public UnwrappedType unwrap() {
        return this;
    }
}
