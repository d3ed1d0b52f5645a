// Stands in for Google Analytics for Firebase's measurement log (shrunk into app.tasks): a logger a
// level (warn, error, verbose) writing to Android's log; wrap marks a value as safe to log.
package app.tasks;

import android.util.Log;

public class MeasurementLog {
    public final Level warn = new Level(Log.WARN);
    public final Level error = new Level(Log.ERROR);
    public final Level verbose = new Level(Log.VERBOSE);

    public static Object wrap(Object value) {
        return value;
    }

    public static final class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void logArg(Object arg, String message) {
            Log.println(priority, "FA", message + ", " + arg);
        }

        public void logArgs(Object first, String message, Object second) {
            Log.println(priority, "FA", message + ", " + first + ", " + second);
        }

        public void logThreeArgs(String message, Object first, Object second, Object third) {
            Log.println(priority, "FA", message + ", " + first + ", " + second + ", " + third);
        }
    }
}
