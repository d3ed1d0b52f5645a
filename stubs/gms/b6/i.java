// Stands in for Google Play services' Preconditions (com.google.android.gms.common.internal,
// shrunken to b6.i): h and i check a value is not null, e that a text is not empty.
package b6;

import android.text.TextUtils;

public final class i {
    private i() {
    }

    public static <T> T h(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T i(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static String e(String text) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }
}
