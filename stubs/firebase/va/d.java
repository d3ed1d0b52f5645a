// Stands in for Firebase Installations' FirebaseInstallationsApi (com.google.firebase.installations,
// shrunken to va.d): the component type the app asks the Firebase app (a9.g) for; va.c_2 is it.
package va;

import o7.o_2;

public interface d {
    /** The installation ID, as a task. */
    o_2 c();
}
