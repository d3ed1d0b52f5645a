/*
 * Adapts the protocol library's battery listener interface to a static handler, so battery updates
 * reach EvmeroManager without the library needing a reference to any manager instance.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.IBatteryDataListener;
import com.evmero.protocol.model.datas.BatteryData;

/**
 * Forwards each battery data update unchanged to EvmeroManager.onBatteryData.
 */
public final class BatteryListener implements IBatteryDataListener {
    public BatteryListener() {
    }

    @Override
    public final void onDataChange(BatteryData batteryData) {
        EvmeroManager.onBatteryData(batteryData);
    }
}
