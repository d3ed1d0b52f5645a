package wm;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

/**
 * The app-wide record of the loading dialogs on screen, made once with the application's context:
 * the dialogs report when they are shown and dismissed, and it keeps how many are up. When the
 * watch looks for the phone, it rings the phone's ringtone (a).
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

    private Ringtone ringtone;

    public synchronized void a() {
        if (ringtone == null) {
            ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        }
        if (ringtone != null && !ringtone.isPlaying()) {
            ringtone.play();
        }
    }
}
