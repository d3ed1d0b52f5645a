// Stands in for Kotlin reflection's JvmClassName, under the shrunk name gz.b: e() gives a class
// id's JVM internal name (slashes between packages).
package gz;

import names.ClassIdentifier;

public final class b {
    private b() {
    }

    public static String e(ClassIdentifier classId) {
        return classId.toString();
    }
}
