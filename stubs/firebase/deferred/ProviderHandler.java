// Stands in for Firebase components' Deferred.DeferredHandler: told once the deferred value's
// provider is available.
package deferred;

public interface ProviderHandler<T> {
    void onAvailable(ValueProvider<T> provider);
}
