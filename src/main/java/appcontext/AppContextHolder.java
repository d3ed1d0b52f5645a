package appcontext;

import android.content.Context;

/**
 * Holds the application's context from attachBaseContext on, for code that has no context of its
 * own.
 */
public final class AppContextHolder {
    public static Context context;
    /** The application, as the startup initializer hands it over. */
    public static Context application;
    public static final AppContextHolder instance = new AppContextHolder();

    public static AppContextHolder getInstance() {
        return instance;
    }

    /** The base context, or the application when attach has not run (as in tests). */
    public Context getContext() {
        return context != null ? context : application;
    }

    /** Keeps the base context the application is attached to and hands it back to attach. */
    public static Context wrap(Context base) {
        context = base;
        return base;
    }

    /** The context now held (getContext), under the name the today detail page asks it by. */
    public Context getCurrentContext() {
        return getContext();
    }
}
