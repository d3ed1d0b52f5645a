// Stands in for Firebase components' LazySet (package-private in com.google.firebase.components,
// kept here in the shrinker's package h9): providers queue in providers until the values are first
// asked for; from then on (actualSet set) each provider's value goes into actualSet.
package h9;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LazySet {
    public final Set<Provider> providers = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public volatile Set<Object> actualSet;

    /** The values of all providers given so far (made on first use). */
    public synchronized Set<Object> get() {
        if (actualSet == null) {
            actualSet = Collections.newSetFromMap(new ConcurrentHashMap<>());
            for (Provider provider : providers) {
                actualSet.add(provider.get());
            }
            providers.clear();
        }
        return Collections.unmodifiableSet(new HashSet<>(actualSet));
    }
}
