package com.evmero.protocol.listener.base;

/**
 * Stand-in for the evmero watch SDK's answer to a write.
 */
public interface IBleWriteResponse {
    void onResponse(int code);
}
