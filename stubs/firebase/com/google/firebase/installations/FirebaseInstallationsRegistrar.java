// Stands in for Firebase's FirebaseInstallationsRegistrar (com.google.firebase.installations): the
// installation ID is made on this machine, once.
package com.google.firebase.installations;

import java.util.UUID;

public class FirebaseInstallationsRegistrar {
    private static final String ID = UUID.randomUUID().toString();

    /** The installations component: the ID of this install. */
    public static Object a(Object container) {
        return ID;
    }
}
