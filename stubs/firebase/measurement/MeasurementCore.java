// Stands in for Firebase Analytics' measurement core (the shrunk holder of its components): the
// context, the worker thread, the logger, the state, the config, the trackers and the upload
// scheduler. Analytics keep nothing: the components only run what is posted to them.
package measurement;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public class MeasurementCore {
    public final Context context;
    public final Worker worker = new Worker();
    public final Logger logger = new Logger();
    public final State state = new State();
    public final Config config = new Config();
    public final ActivityTracker tracker;
    public final SessionTracker sessionTracker;
    public final Utils utils = new Utils();
    public final UploadScheduler uploadScheduler = new UploadScheduler();
    private final ServiceClient serviceClient;

    public MeasurementCore(Context context) {
        this.context = context;
        this.tracker = new ActivityTracker(this);
        this.sessionTracker = new SessionTracker(this);
        this.serviceClient = new ServiceClient(this);
    }

    public ServiceClient client() {
        return serviceClient;
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkWorker(Worker worker) {
        check(worker);
    }

    public static void checkLogger(Logger logger) {
        check(logger);
    }

    public static void checkState(State state) {
        check(state);
    }

    public static void checkTracker(SessionTracker tracker) {
        check(tracker);
    }

    public static void checkUtils(Utils utils) {
        check(utils);
    }

    public static void checkScheduler(UploadScheduler scheduler) {
        check(scheduler);
    }

    /** Runs what is posted to it on the caller's thread. */
    public static class Worker {
        public void post(Runnable task) {
            task.run();
        }

        public void checkOnWorker() {
        }
    }

    /** One level of the measurement log, on android.util.Log. */
    public static class LogChannel {
        private final int priority;

        LogChannel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            android.util.Log.println(priority, "FA", message);
        }

        public void logValue(Object value, String message) {
            log(message + ", " + value);
        }

        public void logValues(Object first, String message, Object second) {
            log(message + ", " + first + ", " + second);
        }
    }

    public static class Logger {
        public final LogChannel error = new LogChannel(android.util.Log.ERROR);
        public final LogChannel info = new LogChannel(android.util.Log.INFO);
        public final LogChannel debug = new LogChannel(android.util.Log.DEBUG);
        public final LogChannel verbose = new LogChannel(android.util.Log.VERBOSE);
    }

    public static class State {
        /** Whether the app was last seen going to the background. */
        public final AtomicBoolean backgroundFlag = new AtomicBoolean();
    }

    public static class Config {
        public String appId;
        public Object provider;

        public boolean isSessionTimerDisabled() {
            return false;
        }

        public boolean isEnabled(String appId, MeasurementFlags.Flag<Boolean> flag) {
            return flag.get(null);
        }

        public long getLong(String appId, MeasurementFlags.Flag<Long> flag) {
            return flag.get(null);
        }
    }

    public static class Utils {
        /** The version of the measurement service on the phone; none runs here. */
        public int serviceVersion() {
            return 0;
        }

        public boolean matchesPackage(String packageName, String appId) {
            return packageName != null && packageName.equals(appId);
        }
    }

    /** Keeps the last batch upload asked for. */
    public static class UploadScheduler {
        public long scheduledLatency = -1;

        public void scheduleBatchUpload(long latencyMillis) {
            this.scheduledLatency = latencyMillis;
        }
    }
}
