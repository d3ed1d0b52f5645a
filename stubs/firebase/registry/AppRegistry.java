// Stand-in for the Firebase app's component registry (FirebaseApp.getInstance().get(type)) under
// the shrunk name the suggestion screen calls: it hands out the components registered here.
package registry;

import installations.InstallationsApi;
import installations.InstallationsClient;

public final class AppRegistry {
    private static final AppRegistry INSTANCE = new AppRegistry();
    private final InstallationsClient installations = new InstallationsClient();
    private final com.google.firebase.sessions.i sessions = new com.google.firebase.sessions.i();

    public static AppRegistry getInstance() {
        return INSTANCE;
    }

    /** The component of that type, or null when none is registered. */
    public Object get(Class<?> type) {
        if (type == InstallationsApi.class || type == InstallationsClient.class) {
            return installations;
        }
        if (type == com.google.firebase.sessions.s_2.class) {
            return sessions;
        }
        return null;
    }
}
