// Stands in for Kotlin reflection's type system (kotlin.reflect.jvm.internal.impl), moved by the shrinker
// into one-word packages; the pieces that the upper-bound eraser uses. What an erasure runs with: the type parameters already met on the way and the default type.
package erasure;

import descriptors.TypeParameter;
import types.SimpleType;

import java.util.Set;

public final class ErasureAttributes {
    private final Set<TypeParameter> visitedParameters;
    private final SimpleType defaultType;

    public ErasureAttributes(Set<TypeParameter> visitedParameters, SimpleType defaultType) {
        this.visitedParameters = visitedParameters;
        this.defaultType = defaultType;
    }

    public Set<TypeParameter> getVisitedParameters() {
        return visitedParameters;
    }

    public SimpleType getDefaultType() {
        return defaultType;
    }
}
