package com.evmero.protocol.listener.base;

/**
 * Stand-in for the evmero watch SDK's answer of its service server.
 */
public interface IUpdateSdkResponse {
    void response(int code, String data);
}
