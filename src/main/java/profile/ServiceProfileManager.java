package profile;

import android.content.Context;
import java.util.concurrent.CopyOnWriteArrayList;

/** The one GATT service manager; adapters add their listeners to it. */
public final class ServiceProfileManager {
    public static ServiceProfileManager instance;

    public final Context context;
    public CopyOnWriteArrayList listeners;

    private ServiceProfileManager(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new ServiceProfileManager(context);
        }
    }
}
