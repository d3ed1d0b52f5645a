// Generated name of a kotlinx.serialization internal platform helper: g() tells whether a class is
// an interface.
package r00;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class z0_2 {
    private z0_2() {
    }

    public static boolean g(KClass<?> kClass) {
        return JvmClassMappingKt.getJavaClass(kClass).isInterface();
    }
}
