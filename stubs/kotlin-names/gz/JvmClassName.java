// Stands in for Kotlin reflection's JvmClassName, moved by the shrinker into the one-word package
// gz: internalNameByClassId() gives a class id's JVM internal name (slashes between packages).
package gz;

import names.ClassIdentifier;

public final class JvmClassName {
    private JvmClassName() {
    }

    public static String internalNameByClassId(ClassIdentifier classId) {
        return classId.toString();
    }
}
