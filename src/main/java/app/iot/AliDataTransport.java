/*
 * Bluetooth data transport handed to the agent SDK. The int constructor only delegates to the
 * no-argument one.
 */
package app.iot;

import com.alibaba.aliagentsdk.api.IJustDataTransportAliBt;

public final class AliDataTransport extends IJustDataTransportAliBt {
    public AliDataTransport() {}

    public AliDataTransport(int i) {
        this();
    }
}
