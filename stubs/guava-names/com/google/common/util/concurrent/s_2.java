package com.google.common.util.concurrent;

/**
 * Generated name of a shrunk helper class: b compares two values that may be null (null first),
 * as Kotlin's compareValues does, to which it hands on.
 */
public final class s_2 {
    private s_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int b(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
