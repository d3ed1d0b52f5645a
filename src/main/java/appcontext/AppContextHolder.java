package appcontext;

import android.content.Context;

/**
 * Holds the application's context from attachBaseContext on, for code that has no context of its
 * own.
 */
public final class AppContextHolder {
    public static Context context;
    public static final AppContextHolder instance = new AppContextHolder();

    public static AppContextHolder getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    /** Keeps the base context the application is attached to and hands it back to attach. */
    public static Context wrap(Context base) {
        context = base;
        return base;
    }
}
