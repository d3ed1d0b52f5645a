// Stands in for Firebase components' Provider: hands out a value when asked.
package deferred;

public interface ValueProvider<T> {
    T get();
}
