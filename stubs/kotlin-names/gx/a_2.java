// Stands in for the Kotlin stdlib's reflective hook for Throwable.addSuppressed under a shrunk name
// (gx.a_2): a is that method, null where the platform lacks it.
package gx;

import java.lang.reflect.Method;

public final class a_2 {
    public static final Method a = find();

    private a_2() {
    }

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
