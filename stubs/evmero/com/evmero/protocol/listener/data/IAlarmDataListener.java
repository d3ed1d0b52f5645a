package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.AlarmData;

/**
 * Stand-in for the evmero watch SDK's listener.
 */
public interface IAlarmDataListener {
    void onAlarmDataChangeListener(AlarmData data);
}
