/*
 * Adapts the protocol library's alarm listener interface to a static handler, so alarm updates
 * reach EvmeroManager without the library needing a reference to any manager instance.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.IAlarmDataListener;
import com.evmero.protocol.model.datas.AlarmData;

/**
 * Forwards each alarm data update unchanged to EvmeroManager.onAlarmData.
 */
public final class AlarmListener implements IAlarmDataListener {
    public AlarmListener() {
    }

    @Override
    public final void onAlarmDataChangeListener(AlarmData alarmData) {
        EvmeroManager.onAlarmData(alarmData);
    }
}
