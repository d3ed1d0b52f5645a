// Stands in for Kotlin's text functions (StringsKt, the JVM string part) under their shrunk class
// name: each hands on to the served kotlin.text.StringsKt.
package b00;

import kotlin.text.StringsKt;

public final class v_2 {
    private v_2() {
    }

    /** replace(oldValue, newValue), case-sensitive. */
    public static String H(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
