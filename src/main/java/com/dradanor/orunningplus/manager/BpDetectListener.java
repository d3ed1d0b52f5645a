/*
 * Adapts the protocol library's blood-pressure listener interface to a static handler, so
 * detection updates reach EvmeroManager without the library needing any manager instance
 * reference.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.IBPDetectDataListener;
import com.evmero.protocol.model.datas.BpData;

/**
 * Forwards every blood-pressure detection update unchanged to EvmeroManager.onBpDetectData.
 */
public final class BpDetectListener implements IBPDetectDataListener {
    public BpDetectListener() {
    }

    @Override
    public final void onDataChange(BpData bpData) {
        EvmeroManager.onBpDetectData(bpData);
    }
}
