// Stands in for Kotlin reflection's type system (kotlin.reflect.jvm.internal.impl), moved by the shrinker
// into one-word packages; the pieces that the upper-bound eraser and the lazy type-parameter resolver use. Makes memoized functions; the debug text names it.
package storage;

import kotlin.jvm.functions.Function1;

public final class StorageManager {
    public final String debugText;

    public StorageManager(String debugText) {
        this.debugText = debugText;
    }

    @SuppressWarnings("unchecked")
    public <K, V> MemoizedFunction<K, V> createMemoizedFunction(Function1<? super K, ? extends V> compute) {
        return new MemoizedFunction<>((Function1<K, V>) compute);
    }

    /** A memoized function whose values may be null (the lazy type-parameter resolver's). */
    public io.realm.kotlin.internal.MemoizedFunctionToNullable createMemoized(Function1<Object, Object> compute) {
        MemoizedFunction<Object, Object> function = new MemoizedFunction<>(compute);
        return function::invoke;
    }
}
