// Stands in for the support library's SharedPreferences editor compat under a shrunk name (st.e):
// a is SharedPreferences.Editor.apply, null where the platform lacks it (then commit is used).
package st;

import android.content.SharedPreferences;
import java.lang.reflect.Method;

public final class e {
    public static final Method a = find();

    private e() {
    }

    private static Method find() {
        try {
            return SharedPreferences.Editor.class.getMethod("apply");
        } catch (NoSuchMethodException ex) {
            return null;
        }
    }
}
