// Stands in for the watch SDK's log entry point: the shared tagged logger.
package logging;

public final class LogManager {
    public static final TagLogger logger = new TagLogger();

    private LogManager() {
    }
}
