// Stands in for Kotlin reflection's Java class loading (kotlin.reflect.jvm.internal.impl.load.java), moved by the shrinker
// into one-word packages; the pieces that the lazy type-parameter resolver uses. Finds the declared type
// parameter of a Java type parameter, or null.
package typeresolve;

import descriptors.TypeParameter;
import javamodel.JavaTypeParam;

public interface TypeParameterLookup {
    TypeParameter lookup(JavaTypeParam javaTypeParameter);
}
