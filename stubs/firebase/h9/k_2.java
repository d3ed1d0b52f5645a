// Stands in for Firebase components' lazy set under the generated name h9.k_2: providers queue in
// a until the values are first asked for; from then on (b set) each provider's value goes into b.
package h9;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class k_2 {
    public final Set<ua.b> a = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public volatile Set<Object> b;

    /** The values of all providers given so far (made on first use). */
    public synchronized Set<Object> get() {
        if (b == null) {
            b = Collections.newSetFromMap(new ConcurrentHashMap<>());
            for (ua.b provider : a) {
                b.add(provider.get());
            }
            a.clear();
        }
        return Collections.unmodifiableSet(new HashSet<>(b));
    }
}
