// Stand-in for Kotlin's listOf(vararg elements) under the generated name kotlin.collections.o_2.p
// that Realm's compiled models use, and mutableListOf(vararg elements) as n (written in Java: Kotlin refuses kotlin.* packages).
package kotlin.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class o_2 {
    private o_2() {
    }

    public static <T> List<T> p(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    @SafeVarargs
    public static <T> List<T> p(T first, T... rest) {
        List<T> list = new ArrayList<>();
        list.add(first);
        list.addAll(Arrays.asList(rest));
        return list;
    }

    public static <T> List<T> n(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
