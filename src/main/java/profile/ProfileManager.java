/*
 * Keeps one instance, built by the first init call; later calls keep the first context, and
 * instance is null before init.
 */
package profile;

import android.content.Context;
import java.util.concurrent.CopyOnWriteArrayList;

/** The one Bluetooth profile manager; adapters add their callbacks to it. */
public final class ProfileManager {
    public static ProfileManager instance;

    public final Context context;
    public CopyOnWriteArrayList managerCallbacks;
    public boolean verbose;

    private ProfileManager(Context context) {
        this.context = context;
    }

    /**
     * Synchronized, so concurrent first calls build only one instance.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new ProfileManager(context);
        }
    }
}
