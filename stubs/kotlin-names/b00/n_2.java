// Stands in for Kotlin's text functions (StringsKt) under their shrunk class name: each hands on to
// the served kotlin.text.StringsKt.
package b00;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    /** contains(other, ignoreCase) */
    public static boolean K(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** first() */
    public static char O(CharSequence text) {
        return StringsKt.first(text);
    }

    /** trim() */
    public static CharSequence r0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
