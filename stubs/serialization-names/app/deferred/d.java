// Generated name of kotlinx.serialization's PolymorphicSerializer in the shrunk code: the base
// class (a) whose subclasses it serializes.
package app.deferred;

import kotlin.reflect.KClass;

public final class d {
    public final KClass<?> a;

    public d(KClass<?> a) {
        this.a = a;
    }
}
