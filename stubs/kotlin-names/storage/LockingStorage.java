// Stands in for Kotlin reflection's LockBasedStorageManager (shrunk into storage): makes memoized
// functions whose values may be null; the debug text names it.
package storage;

import kotlin.jvm.functions.Function1;

public final class LockingStorage {
    public final String debugText;

    public LockingStorage(String debugText) {
        this.debugText = debugText;
    }

    @SuppressWarnings("unchecked")
    public <K, V> MemoizedFunction<K, V> memoizeNullable(Function1<? super K, ? extends V> compute) {
        return new MemoizedFunction<>((Function1<K, V>) compute);
    }
}
