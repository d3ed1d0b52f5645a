// Stands in for Firebase Installations' FirebaseInstallationsApi (com.google.firebase.installations):
// the component type the app asks the Firebase app for; FirebaseInstallations is it.
package com.google.firebase.installations;

import o7.o_2;

public interface FirebaseInstallationsApi {
    /** The installation ID, as a task. */
    o_2 getId();
}
