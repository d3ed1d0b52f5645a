// Stands in for Firebase components' OptionalProvider (package-private in com.google.firebase.components,
// kept here in the shrinker's package h9): until a provider is given (delegate is still the empty one,
// EMPTY_PROVIDER) the handler waiting for it is kept in handler; get() hands on to the provider given.
package h9;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class OptionalProvider implements Provider {
    /** The empty provider a new optional provider starts with. */
    public static final Provider EMPTY_PROVIDER = () -> null;

    public Deferred.DeferredHandler handler;
    public volatile Provider delegate;

    public OptionalProvider(Deferred.DeferredHandler handler, Provider provider) {
        this.handler = handler;
        this.delegate = provider;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
