// Stands in for Firebase components' Provider under the generated name ua.b: hands out the
// component's value when asked (get).
package ua;

public interface b {
    Object get();
}
