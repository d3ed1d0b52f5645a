// Stands in for a SharedPreferences editor compat (the package is the shrinker's): applyMethod is
// SharedPreferences.Editor.apply, null where the platform lacks it (then commit is used).
package st;

import android.content.SharedPreferences;
import java.lang.reflect.Method;

public final class SharedPreferencesCompat {
    public static final Method applyMethod = find();

    private SharedPreferencesCompat() {
    }

    private static Method find() {
        try {
            return SharedPreferences.Editor.class.getMethod("apply");
        } catch (NoSuchMethodException ex) {
            return null;
        }
    }
}
