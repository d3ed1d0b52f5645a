package wm;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

/**
 * The phone's answer when the watch looks for it: one instance (f), made with the app's context,
 * that rings the phone's ringtone (a).
 */
public final class e {
    public static volatile e f;

    private final Context context;
    private Ringtone ringtone;

    public e(Context context) {
        this.context = context;
    }

    public void a() {
        if (ringtone == null) {
            ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        }
        if (ringtone != null && !ringtone.isPlaying()) {
            ringtone.play();
        }
    }
}
