// Stands in for Realm's RealmLog (moved by the shrinker into the one-word package logging): the
// loggers that each log line goes to; a run or test adds its own.
package logging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LoggerRegistry {
    public static final List<Logger> loggers = new CopyOnWriteArrayList<>();

    private LoggerRegistry() {
    }

    public interface Logger {
        void write(Object category, Object level, String message, Object... args);
    }
}
