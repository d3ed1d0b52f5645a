// Stands in for Kotlin reflection's Java class loading (kotlin.reflect.jvm.internal.impl.load.java), moved by the shrinker
// into one-word packages; the pieces that the lazy type-parameter resolver uses. A Java class or
// method that declares type parameters.
package ownermodel;

import java.util.List;

import javamodel.JavaTypeParam;

public interface TypeParamOwner {
    List<JavaTypeParam> getTypeParameters();
}
