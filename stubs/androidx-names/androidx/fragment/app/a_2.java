package androidx.fragment.app;

import android.util.Log;
import java.util.List;

/**
 * Generated name in the Fragment library's package: not the library's own code but small helpers
 * that the shrinker moved here out of the callers (hash steps, list filling with a running index,
 * message building, an error log).
 */
public final class a_2 {
    private a_2() {
    }

    /** One hash step over an int: (hash + value) * factor. */
    public static int b(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    /** One hash step over an object: (hash + value.hashCode()) * factor. */
    public static int d(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    /** Adds the value to the list and returns the index moved on by step. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int e(int value, List list, int index, int step) {
        list.add(value);
        return index + step;
    }

    /** Appends the value and the separator, and returns the index moved on by step. */
    public static int f(StringBuilder sb, int value, String separator, int index, int step) {
        sb.append(value);
        sb.append(separator);
        return index + step;
    }

    /** Appends a, separator, b, tail. */
    public static void v(Object a, Object b, String separator, String tail, StringBuilder sb) {
        sb.append(a);
        sb.append(separator);
        sb.append(b);
        sb.append(tail);
    }

    /** An error log line: message + value under the tag. */
    public static void w(int value, String message, String tag) {
        Log.e(tag, message + value);
    }

    /** Adds the home card of the given kind holding data to the card list (HomeHelper.addCard). */
    @SuppressWarnings("unchecked")
    public static void x(int kind, Object data, java.util.ArrayList cardList) {
        helpers.HomeHelper.addCard(kind, cardList, data);
    }
}
