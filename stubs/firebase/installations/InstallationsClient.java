// Stand-in for Firebase Installations (FirebaseInstallations) under the shrunk name the app uses:
// no server is asked; the installation id is made here once per run and kept.
package installations;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public final class InstallationsClient implements InstallationsApi {
    private String id;

    @Override
    public synchronized Task<String> getId() {
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
        }
        return new Task<>(id, null);
    }
}
