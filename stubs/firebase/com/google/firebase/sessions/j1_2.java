// Stands in for Firebase Sessions' shared session repository (com.google.firebase.sessions, under
// its shrunken name "j1_2"): i says whether a session is waiting to be written; b writes it, and
// the stand-in keeps nothing.
package com.google.firebase.sessions;

public class j1_2 {
    public boolean i;

    public void b() {
        i = false;
    }
}
