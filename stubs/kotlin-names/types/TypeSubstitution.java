// Stands in for Kotlin reflection's type system (kotlin.reflect.jvm.internal.impl), moved by the shrinker
// into one-word packages; the pieces that the upper-bound eraser uses. The arguments a substitutor puts in place of types, by type constructor.
package types;

import java.util.HashMap;
import java.util.Map;

public class TypeSubstitution {
    private final Map<TypeConstructor, TypeProjection> map = new HashMap<>();

    public TypeSubstitution(Map<TypeConstructor, TypeProjection> map) {
        this.map.putAll(map);
    }

    /** The argument that replaces the type, or null when the type is kept. */
    public TypeProjection get(KotlinType key) {
        return key == null ? null : map.get(key.getConstructor());
    }
}
