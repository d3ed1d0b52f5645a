package com.evmero.protocol.listener.base;

/**
 * Stand-in for the evmero watch SDK's connection state listener.
 */
public abstract class IABleConnectStatusListener {
    public abstract void onConnectStatusChanged(String address, int status);
}
