// Stands in for Google Play services' TaskExecutors (com.google.android.gms.tasks, shrunken to
// o7.h): a runs on the main thread.
package o7;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class h {
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private h() {
    }
}
