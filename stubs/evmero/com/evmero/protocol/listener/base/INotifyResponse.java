package com.evmero.protocol.listener.base;

/**
 * Stand-in for the evmero watch SDK's listener.
 */
public interface INotifyResponse {
    void notifyState(int state);
}
