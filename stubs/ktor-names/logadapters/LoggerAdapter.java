// Stands in for a logging library's fallback adapter (one-word package after shrinking): the
// adapter installed when no other was registered.
package logadapters;

public final class LoggerAdapter {
    public static final LoggerAdapter INSTANCE = new LoggerAdapter();

    private LoggerAdapter() {
    }
}
