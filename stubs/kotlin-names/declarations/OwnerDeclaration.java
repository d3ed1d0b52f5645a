// Stands in for Kotlin reflection's Java class loading (kotlin.reflect.jvm.internal.impl.load.java), moved by the shrinker
// into one-word packages; the pieces that the lazy type-parameter resolver uses. A declaration that
// holds type parameters (a class or a function).
package declarations;

public interface OwnerDeclaration {
}
