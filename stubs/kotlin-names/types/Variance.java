// Stands in for Kotlin reflection's type system (kotlin.reflect.jvm.internal.impl), moved by the shrinker
// into one-word packages; the pieces that the upper-bound eraser uses. The position a type is used in.
package types;

public enum Variance {
    OUT_VARIANCE
}
