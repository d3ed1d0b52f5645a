// Stands in for Firebase Sessions' component (com.google.firebase.sessions, under its shrunken name
// "i"): o gives the shared session repository.
package com.google.firebase.sessions;

import java.util.function.Supplier;

public class i {
    private final j1_2 repository = new j1_2();
    public final Supplier<Object> o = () -> repository;
}
