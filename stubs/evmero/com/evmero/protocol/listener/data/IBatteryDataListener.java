package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.BatteryData;

/**
 * Stand-in for the evmero watch SDK's listener.
 */
public interface IBatteryDataListener {
    void onDataChange(BatteryData data);
}
