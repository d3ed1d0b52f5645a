// Stands in for Firebase Analytics' measurement component base: a part of the core that must be
// initialized once and used on the worker thread.
package measurement;

public class Component {
    public final Object host;
    private boolean initialized;

    public Component(Object host) {
        this.host = host;
    }

    public void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void checkOnWorker() {
    }
}
