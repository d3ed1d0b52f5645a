// Stands in for a logging library's registry (one-word package after shrinking): the one state
// that holds the installed adapter.
package logadapters;

import java.util.concurrent.atomic.AtomicReference;

public final class LoggerRegistry {
    public static final LoggerRegistry state = new LoggerRegistry();

    public final AtomicReference<Object> adapterRef = new AtomicReference<>();

    private LoggerRegistry() {
    }
}
