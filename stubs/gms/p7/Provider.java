// Stands in for the dependency provider of Play Core (shrunk into p7.Provider): get gives the value.
package p7;

public interface Provider {
    Object get();
}
