package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.BpData;

/**
 * Stand-in for the evmero watch SDK's listener.
 */
public interface IBPDetectDataListener {
    void onDataChange(BpData data);
}
