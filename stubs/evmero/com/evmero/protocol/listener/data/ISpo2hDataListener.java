package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.Spo2hData;

/**
 * Stand-in for the evmero watch SDK's listener.
 */
public interface ISpo2hDataListener {
    void onSpO2HADataChange(Spo2hData data);
}
