// Stands in for Firebase Analytics' task posted when the measurement service connection changes.
package measurement;

public class ServiceConnectionTask {
    public final Object connection;

    public ServiceConnectionTask(Object connection) {
        this.connection = connection;
    }
}
