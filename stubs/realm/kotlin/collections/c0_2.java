// Stand-in for Kotlin's mapOf(vararg pairs) under the generated name kotlin.collections.c0_2.t that
// Realm's compiled models use (written in Java: Kotlin refuses kotlin.* packages).
package kotlin.collections;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

public final class c0_2 {
    private c0_2() {
    }

    public static <K, V> Map<K, V> t(Pair<? extends K, ? extends V>[] pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    @SafeVarargs
    public static <K, V> Map<K, V> t(Pair<? extends K, ? extends V> first, Pair<? extends K, ? extends V>... rest) {
        Map<K, V> map = new LinkedHashMap<>();
        map.put(first.getFirst(), first.getSecond());
        for (Pair<? extends K, ? extends V> pair : rest) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
