package com.evmero.protocol.listener.data;

/**
 * Stand-in for the evmero watch SDK's listener.
 */
public interface IMtuChangeListener {
    void onChangeMtuLength(int mtu);
}
