// Stands in for Firebase components' deferred handler under the generated name ua.a_2: told once
// the provider it waits for is there (g).
package ua;

public interface a_2 {
    void g(b provider);
}
