package env;

import android.content.Context;

/**
 * The remote-config and analytics back-end the app runs on: Huawei's ({@link CacheStore}) or
 * Google's ({@link AppSettings}), chosen at start and kept in DeviceConfig.currServerManager.
 */
public interface ServerManager {
    /** Sets up the remote config; debug marks a debuggable build. */
    void init(Context context, boolean debug);

    /** Registers the app with the back-end's analytics. */
    void register(Context context);
}
