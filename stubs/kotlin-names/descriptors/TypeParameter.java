// Stands in for Kotlin reflection's type system (kotlin.reflect.jvm.internal.impl), moved by the shrinker
// into one-word packages; the pieces that the upper-bound eraser uses. A declared type parameter: its index and upper bounds.
package descriptors;

import types.KotlinType;

import java.util.List;

public class TypeParameter {
    private final int index;
    private final List<KotlinType> upperBounds;

    public TypeParameter(int index, List<KotlinType> upperBounds) {
        this.index = index;
        this.upperBounds = upperBounds;
    }

    public int getIndex() {
        return index;
    }

    public List<KotlinType> getUpperBounds() {
        return upperBounds;
    }
}
