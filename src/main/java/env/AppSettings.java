package env;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** The Google (GMS) back-end: Firebase remote config. */
public final class AppSettings implements ServerManager {
    private static final AppSettings INSTANCE = new AppSettings();

    private FirebaseRemoteConfig remoteConfig;
    private Context context;

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(Context context, boolean debug) {
        remoteConfig = FirebaseRemoteConfig.getInstance();
    }

    @Override
    public void register(Context context) {
        this.context = context.getApplicationContext();
    }
}
