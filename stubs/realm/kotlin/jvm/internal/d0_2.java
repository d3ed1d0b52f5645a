// Stand-in for Kotlin's Reflection under the generated name kotlin.jvm.internal.d0_2 that Realm's
// compiled models call as d0_2.a.b(Class) for a class's KClass (written in Java: Kotlin refuses
// kotlin.* packages).
package kotlin.jvm.internal;

import kotlin.reflect.KClass;

public final class d0_2 {
    public static final d0_2 a = new d0_2();

    private d0_2() {
    }

    public KClass<?> b(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
