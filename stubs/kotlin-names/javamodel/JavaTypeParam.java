// Stands in for Kotlin reflection's Java class loading (kotlin.reflect.jvm.internal.impl.load.java), moved by the shrinker
// into one-word packages; the pieces that the lazy type-parameter resolver uses. A type parameter as the
// Java class file declares it.
package javamodel;

public interface JavaTypeParam {
}
