package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.SleepPrecisionData;

/**
 * Stand-in for the evmero watch SDK's listener.
 */
public interface ISleepDataListener {
    void onSleepDataChange(String day, SleepPrecisionData data);
}
