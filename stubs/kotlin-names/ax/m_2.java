// Stands in for Kotlin's Lazy under the generated name ax.m_2 (what com.bumptech.glide.c_2.l gives):
// getValue() computes the value once, by kotlin.LazyKt's synchronized lazy, and keeps it.
package ax;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class m_2 {
    private final Lazy<?> lazy;

    public m_2(Function0<?> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }

    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
