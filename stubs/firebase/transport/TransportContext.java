// Stands in for Google's data transport TransportContext: the back-end events go to, their
// priority and the back-end's extras.
package transport;

import priority.DeliveryPriority;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final DeliveryPriority priority;

    public TransportContext(String backendName, byte[] extras, DeliveryPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public String getBackendName() {
        return backendName;
    }

    public byte[] getExtras() {
        return extras;
    }

    public DeliveryPriority getPriority() {
        return priority;
    }
}
