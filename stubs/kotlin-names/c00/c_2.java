// Stands in for Kotlin's DurationUnit under the shrunk name c00.c_2: its units, handed on to the
// served kotlin.time.DurationUnit.
package c00;

import kotlin.time.DurationUnit;

public final class c_2 {
    public static final DurationUnit SECONDS = DurationUnit.SECONDS;

    private c_2() {
    }
}
