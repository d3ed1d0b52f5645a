package androidx.constraintlayout.core;

import android.util.Log;
import java.util.List;

/**
 * Generated name in ConstraintLayout's core package: not the library's own code but small string
 * and list helpers that the shrinker moved here out of the callers (message building, a debug log,
 * the last items of a list).
 */
public final class a_2 {
    private a_2() {
    }

    /** The message followed by the value: message + value. */
    public static String n(Object value, String message) {
        return message + value;
    }

    /** Appends text, then the char, and returns the whole text. */
    public static String f(char c, String text, StringBuilder sb) {
        sb.append(text);
        sb.append(c);
        return sb.toString();
    }

    /** The item that stands fromEnd places from the end of the list (1: the last one). */
    public static Object e(int fromEnd, List<?> list) {
        return list.get(list.size() - fromEnd);
    }

    /** text from start, less its last cut chars. */
    public static String g(int cut, int start, String text) {
        return text.substring(start, text.length() - cut);
    }

    /** Appends first, separator, second and tail, and returns the whole text. */
    public static String i(Object first, Object second, String separator, String tail, StringBuilder sb) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(tail);
        return sb.toString();
    }

    /** Appends the value and the tail, and returns the whole text. */
    public static String x(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** Appends the value and the tail, and returns the whole text. */
    public static String p(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** A builder holding head, b, middle, a and tail, for the caller to go on appending. */
    public static StringBuilder r(Object a, String head, Object b, String middle, String tail) {
        StringBuilder sb = new StringBuilder(head);
        sb.append(b);
        sb.append(middle);
        sb.append(a);
        sb.append(tail);
        return sb;
    }

    /** A debug log line: message + value under the tag. */
    public static void u(int value, String message, String tag) {
        Log.d(tag, message + value);
    }

    /** Appends a, separator, b, tail. */
    public static void v(Object a, Object b, String separator, String tail, StringBuilder sb) {
        sb.append(a);
        sb.append(separator);
        sb.append(b);
        sb.append(tail);
    }

    /** Appends a, separator, b, tail. */
    public static void y(StringBuilder sb, Object a, String separator, Object b, String tail) {
        sb.append(a);
        sb.append(separator);
        sb.append(b);
        sb.append(tail);
    }

    /** The number followed by the text. */
    public static String j(int value, String text) {
        return value + text;
    }

    /** The five parts joined. */
    public static String C(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
