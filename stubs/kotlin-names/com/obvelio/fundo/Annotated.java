// Stands in for Kotlin reflection's Annotated, which the shrinker moved into the package
// com.obvelio.fundo: a declaration that carries annotations.
package com.obvelio.fundo;

public interface Annotated {
    Iterable<?> getAnnotations();
}
