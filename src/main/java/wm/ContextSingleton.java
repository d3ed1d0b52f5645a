package wm;

import android.content.Context;

/**
 * The app-wide record of the loading dialogs on screen, made once with the application's context:
 * the dialogs report when they are shown and dismissed, and it keeps how many are up.
 */
public final class ContextSingleton {
    public static volatile ContextSingleton instance;

    public final Context context;
    private int showing;
    private boolean started;

    public ContextSingleton(Context context) {
        this.context = context;
    }

    public synchronized void start() {
        started = true;
    }

    public synchronized void onDialogShown() {
        showing++;
    }

    public synchronized void onDialogDismissed() {
        if (showing > 0) {
            showing--;
        }
    }
}
