// Stands in for Firebase Analytics' connection to the measurement service, held by its client.
package measurement;

public class MeasurementServiceConnection {
    public final ServiceClient client;

    public MeasurementServiceConnection(ServiceClient client) {
        this.client = client;
    }
}
