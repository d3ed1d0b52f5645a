// Stands in for Google Analytics for Firebase's session controller (shrunk into app.tasks): what an
// activity resume or pause (ActivityStateTask) updates: the session timer, the pause waiting to run
// (pauseDispatcher, on handler), whether the app was paused, and the engagement tracker.
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import app.dispatch2.ActionDispatcher;
import io.ktor.http.r0_2;

public class SessionController {
    public final AppMeasurementHost host;
    public final SessionManager2 sessionTimer = new SessionManager2(this);
    public boolean wasPaused;
    public final ActionDispatcher pauseDispatcher = new ActionDispatcher(this);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final r0_2 foregroundTracker = new r0_2();

    public SessionController(AppMeasurementHost host) {
        this.host = host;
        foregroundTracker.b_3 = this;
    }

    /** The stand-in has no worker thread of its own: any thread will do. */
    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }
}
