// Stand-in for the voice agent SDK com.alibaba.aliagentsdk, no registry serves it (com.alibaba.aliagentsdk.api.IAliAgent).
package com.alibaba.aliagentsdk.api;

import com.alibaba.aliagentsdk.callback.IConnectCallback;

/** The agent: keeps the transport the app gives it and the callback for its connection. */
public class IAliAgent {
    public IJustDataTransportAliBt transport;
    public IConnectCallback connectedCallback;

    public void customBtImpl(IJustDataTransportAliBt transport) {
        this.transport = transport;
    }

    public void setLpConnectedCallback(IConnectCallback callback) {
        this.connectedCallback = callback;
    }
}
