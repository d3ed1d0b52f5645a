package com.evmero.protocol.listener.data;

/**
 * Stand-in for the evmero watch SDK's listener of the watch's function states.
 */
public interface IDeviceFunctionStatusChangeListener {
    enum DeviceFunction {
    }
}
