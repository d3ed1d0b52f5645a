// Stands in for Kotlin's collection functions (CollectionsKt) under their shrunk class name: each hands on
// to the served kotlin.collections.CollectionsKt. Written in Java: Kotlin refuses kotlin.* packages.
package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class n_2 {
    private n_2() {
    }

    /** first() */
    public static <T> T M(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    /** firstOrNull() */
    public static <T> T O(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** last() */
    public static <T> T U(Iterable<? extends T> items) {
        return CollectionsKt.last(items);
    }

    /** firstOrNull() */
    public static <T> T V(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** filterNotNull() */
    public static <T> List<T> e0(Iterable<? extends T> items) {
        return CollectionsKt.filterNotNull(items);
    }

    /** single() */
    public static <T> T g0(Iterable<? extends T> items) {
        return CollectionsKt.single(items);
    }

    /** toIntArray() */
    public static int[] u0(Collection<Integer> items) {
        return CollectionsKt.toIntArray(items);
    }

    /** toList() */
    public static <T> List<T> v0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** toMutableList(), an ArrayList */
    public static <T> ArrayList<T> w0(Iterable<? extends T> items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }
}
