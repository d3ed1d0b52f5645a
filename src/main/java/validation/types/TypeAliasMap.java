package validation.types;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps each of the eight primitive types to its wrapper class, for example int to Integer.
 * Validators name their target as a class, so a primitive target resolves to the definition made
 * for its wrapper (ConstraintRegistry.resolveTarget reads it before any matching).
 */
public final class TypeAliasMap extends ConcurrentHashMap {
    private final TypeResolver resolver;

    public TypeAliasMap(TypeResolver resolver) {
        this.resolver = resolver;
        put(byte.class, Byte.class);
        put(short.class, Short.class);
        put(int.class, Integer.class);
        put(long.class, Long.class);
        put(float.class, Float.class);
        put(double.class, Double.class);
        put(char.class, Character.class);
        put(boolean.class, Boolean.class);
    }
}
