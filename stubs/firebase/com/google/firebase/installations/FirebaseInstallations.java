// Stands in for Firebase Installations' FirebaseInstallations (com.google.firebase.installations):
// getId() gives this installation's ID, a random one made on first ask and kept for the run (no
// Firebase server is asked).
package com.google.firebase.installations;

import java.util.UUID;

import o7.o_2;

public class FirebaseInstallations implements FirebaseInstallationsApi {
    private String id;

    @Override
    public synchronized o_2 getId() {
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
        }
        return new o_2(id, null);
    }
}
