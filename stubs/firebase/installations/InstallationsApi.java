// Stand-in for Firebase Installations' API type (FirebaseInstallationsApi) under the shrunk name
// the app uses.
package installations;

import com.google.android.gms.tasks.Task;

public interface InstallationsApi {
    /** This app installation's id. */
    Task<String> getId();
}
