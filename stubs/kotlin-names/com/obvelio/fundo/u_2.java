// Stands in for Kotlin reflection's Annotated, under the shrunk name com.obvelio.fundo.u_2: a
// declaration that carries annotations.
package com.obvelio.fundo;

public interface u_2 {
    Iterable<?> getAnnotations();
}
