// Stands in for a logging library's sink (one-word package after shrinking): where log lines go.
package logsinks;

public interface LogSink {
    void log(String message);
}
