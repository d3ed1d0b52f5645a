// Stands in for the Kotlin stdlib's reflective hook for Throwable.addSuppressed (its private
// ReflectThrowable, moved by the shrinker into the one-word package gx): addSuppressed is that
// method, null where the platform lacks it.
package gx;

import java.lang.reflect.Method;

public final class ReflectThrowable {
    public static final Method addSuppressed = find();

    private ReflectThrowable() {
    }

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
