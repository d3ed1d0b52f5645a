// Stands in for the Kotlin standard library's argument checks (moved by the shrinker into the
// package checks): a size or count that must not be negative.
package checks;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static int requireNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " must be non-negative, but was " + value);
        }
        return value;
    }
}
