// Stands in for Kotlin reflection's type system (kotlin.reflect.jvm.internal.impl), moved by the shrinker
// into one-word packages; the pieces that the upper-bound eraser uses. A function that computes each key's value once and keeps it.
package storage;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MemoizedFunction<K, V> implements Function1<K, V> {
    private final Function1<K, V> compute;
    private final Map<K, V> values = new HashMap<>();

    MemoizedFunction(Function1<K, V> compute) {
        this.compute = compute;
    }

    @Override
    public synchronized V invoke(K key) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        V value = compute.invoke(key);
        values.put(key, value);
        return value;
    }
}
