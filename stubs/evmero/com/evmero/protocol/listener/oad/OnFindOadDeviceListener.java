package com.evmero.protocol.listener.oad;

import com.evmero.protocol.model.enums.ECPUPlatform;
import com.evmero.protocol.model.enums.ECpuType;

/**
 * Stand-in for the evmero watch SDK's listener of a watch found in upgrade mode.
 */
public interface OnFindOadDeviceListener {
    void findOadDevice(String mac, ECpuType cpuType);
    void findOadDevice(String mac, ECPUPlatform platform);
}
