package com.evmero.protocol.listener.base;

import com.inuker.bluetooth.library.model.BleGattProfile;

/**
 * Stand-in for the evmero watch SDK's answer to a connection: its code, the watch's GATT profile
 * and whether the watch is in upgrade mode.
 */
public interface IConnectResponse {
    void connectState(int code, BleGattProfile profile, boolean isOadModel);
}
