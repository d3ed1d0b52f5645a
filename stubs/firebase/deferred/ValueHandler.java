// Stands in for Firebase components' Deferred handler: told once the deferred value's provider is
// available.
package deferred;

public interface ValueHandler {
    void handle(ValueProvider<?> provider);
}
