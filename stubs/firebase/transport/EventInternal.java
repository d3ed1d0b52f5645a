// Stands in for Google's data transport EventInternal: one event as the store keeps it.
package transport;

import java.util.Map;

/**
 * Equality here is identity, unlike the value equality of the library's generated class.
 */
public final class EventInternal {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;
    public final Integer productId;
    public final String pseudonymousId;
    public final byte[] experimentIdsClear;
    public final byte[] experimentIdsEncrypted;

    EventInternal(EventInternalBuilder builder) {
        transportName = builder.transportName;
        code = builder.code;
        payload = builder.payload;
        eventMillis = builder.eventMillis;
        uptimeMillis = builder.uptimeMillis;
        metadata = builder.metadata;
        productId = builder.productId;
        pseudonymousId = builder.pseudonymousId;
        experimentIdsClear = builder.experimentIdsClear;
        experimentIdsEncrypted = builder.experimentIdsEncrypted;
    }

    public String getTransportName() {
        return transportName;
    }

    public Integer getCode() {
        return code;
    }

    public EncodedPayload getPayload() {
        return payload;
    }

    public long getEventMillis() {
        return eventMillis;
    }

    public long getUptimeMillis() {
        return uptimeMillis;
    }

    /**
     * Gives the stored map itself, where the library wraps it in an unmodifiable view.
     */
    public Map<String, String> getMetadata() {
        return metadata;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getPseudonymousId() {
        return pseudonymousId;
    }

    public byte[] getExperimentIdsClear() {
        return experimentIdsClear;
    }

    public byte[] getExperimentIdsEncrypted() {
        return experimentIdsEncrypted;
    }
}
