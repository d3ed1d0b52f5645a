// Stands in for Kotlin reflection's type system (kotlin.reflect.jvm.internal.impl), moved by the shrinker
// into one-word packages; the pieces that the upper-bound eraser uses. The options an upper-bound eraser is made with.
package erasure;

public final class ErasureOptions {
}
