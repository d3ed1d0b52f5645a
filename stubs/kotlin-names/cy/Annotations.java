// Stands in for Kotlin reflection's Annotations (kotlin.reflect.jvm.internal.impl), moved by the
// shrinker into the one-word package cy: a set of annotations that may be empty.
package cy;

public interface Annotations {
    boolean isEmpty();
}
