// Stands in for Firebase's component factory under the generated name h9.d: the registrar's
// factory object that builds a component from the container it is given (d).
package h9;

public interface d {
    Object d(com.google.crypto.tink.internal.t_2 container);
}
