// Stands in for Play Core's service connection manager (com.google.android.play.core.internal,
// moved by the shrinker into the one-word package remote): its logger and the handler that
// connection events are posted to; it keeps the bound service's binder.
package remote;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

public class DownloadCoroutine {
    public final Logger logger = new Logger("PlayCore");
    public IBinder service;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }

    /** Play Core's log: a tag and String.format messages. */
    public static final class Logger {
        private final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void info(String format, Object... args) {
            Log.i(tag, String.format(format, args));
        }
    }
}
