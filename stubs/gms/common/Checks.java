// Stands in for Google Play services' precondition helper: a null argument is rejected.
package common;

public final class Checks {
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
