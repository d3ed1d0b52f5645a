// Stands in for Google Play services' precondition helper: a null argument is rejected.
package checks;

public final class Require {
    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
