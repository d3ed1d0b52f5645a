// Stands in for Firebase Analytics' activity tracker: whether the app is in the background and
// the timer of the current session.
package measurement;

import java.util.TimerTask;

public class ActivityTracker extends Component {
    public boolean backgrounded;
    public final SessionTimer sessionTimer = new SessionTimer();

    public ActivityTracker(MeasurementCore core) {
        super(core);
    }

    /** The engagement time of the session, recorded when the app leaves the foreground. */
    public static class SessionTimer {
        public long recordedElapsed;
        public final TimerTask task = new TimerTask() {
            @Override
            public void run() {
            }
        };

        public boolean record(boolean forced, boolean sendNow, long elapsedMillis) {
            this.recordedElapsed = elapsedMillis;
            return true;
        }
    }
}
