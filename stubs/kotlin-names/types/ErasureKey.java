// Stands in for Kotlin reflection's type system (kotlin.reflect.jvm.internal.impl), moved by the shrinker
// into one-word packages; the pieces that the upper-bound eraser uses. The key under which one erasure result is memoized: a type parameter and the attributes.
package types;

import descriptors.TypeParameter;
import erasure.ErasureAttributes;

import java.util.Objects;

public final class ErasureKey {
    public final TypeParameter typeParameter;
    public final ErasureAttributes attributes;

    public ErasureKey(TypeParameter typeParameter, ErasureAttributes attributes) {
        this.typeParameter = typeParameter;
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ErasureKey)) {
            return false;
        }
        ErasureKey other = (ErasureKey) o;
        return typeParameter.equals(other.typeParameter) && Objects.equals(attributes, other.attributes);
    }

    @Override
    public int hashCode() {
        return typeParameter.hashCode() * 31 + Objects.hashCode(attributes);
    }
}
