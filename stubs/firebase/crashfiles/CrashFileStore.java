// Stands in for Firebase Crashlytics' FileStore (shrunk into crashfiles): the folder its files go to.
package crashfiles;

import java.io.File;

public class CrashFileStore {
    public final File filesDir;

    public CrashFileStore(File filesDir) {
        this.filesDir = filesDir;
    }
}
