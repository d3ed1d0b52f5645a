// Stands in for Firebase Crashlytics' StackTraceTrimmingStrategy (shrunk into stacktrace).
package stacktrace;

public interface TrimmingStrategy {
    StackTraceElement[] trimStackTrace(StackTraceElement[] elements);
}
