// Stands in for Firebase Installations' FirebaseInstallations (com.google.firebase.installations,
// shrunken to va.c_2): c() gives this installation's ID, a random one made on first ask and kept
// for the run (no Firebase server is asked).
package va;

import java.util.UUID;

import o7.o_2;

public class c_2 implements d {
    private String id;

    @Override
    public synchronized o_2 c() {
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
        }
        return new o_2(id, null);
    }
}
