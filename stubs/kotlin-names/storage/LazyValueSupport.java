// Stands in for Kotlin reflection's storage helpers: reading a lazily computed value through its
// delegated property.
package storage;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class LazyValueSupport {
    private LazyValueSupport() {
    }

    public static <T> T getValue(Function0<? extends T> value, KProperty<?> property) {
        return value.invoke();
    }
}
