// Stands in for a logging library's sink that drops every line (one-word package after shrinking).
package logsinks;

public final class NoOpLogSink implements LogSink {
    public static final NoOpLogSink INSTANCE = new NoOpLogSink();

    private NoOpLogSink() {
    }

    @Override
    public void log(String message) {
    }
}
