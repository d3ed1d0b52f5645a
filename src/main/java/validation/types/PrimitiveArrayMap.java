/*
 * Pairs each of the eight primitive classes with its one-dimensional array class, such as
 * int.class with int[].class, so TypeResolver can turn a primitive array component into an
 * array-class key.
 */
package validation.types;

import java.util.concurrent.ConcurrentHashMap;

public final class PrimitiveArrayMap extends ConcurrentHashMap {
    private final TypeResolver resolver;

    public PrimitiveArrayMap(TypeResolver resolver) {
        this.resolver = resolver;
        put(byte.class, byte[].class);
        put(short.class, short[].class);
        put(int.class, int[].class);
        put(long.class, long[].class);
        put(float.class, float[].class);
        put(double.class, double[].class);
        put(char.class, char[].class);
        put(boolean.class, boolean[].class);
    }
}
