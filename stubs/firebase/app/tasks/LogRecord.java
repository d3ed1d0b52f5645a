// Stands in for Google Analytics for Firebase's log (shrunk into app.tasks): its verbose level,
// written to Android's log under "FA".
package app.tasks;

import android.util.Log;

public class LogRecord {
    public final Level verbose = new Level(Log.VERBOSE);

    public static final class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWithArg(Object arg, String message) {
            Log.println(priority, "FA", message + ", " + arg);
        }
    }
}
