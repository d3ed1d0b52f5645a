// Stands in for Kotlin's duration helpers (toDuration) under the shrunk name d20.e: w() gives a
// length of time in the given unit, as milliseconds.
package d20;

import java.util.concurrent.TimeUnit;

import kotlin.time.DurationUnit;

public final class e {
    private e() {
    }

    public static long w(long value, DurationUnit unit) {
        return TimeUnit.valueOf(unit.name()).toMillis(value);
    }
}
