/*
 * Forwards blood-oxygen updates from the protocol library to one of two static EvmeroManager
 * handlers, chosen once by the constructor argument. With 0, updates go to onSpo2hData; with any
 * other value, for example 1 or -1, they go to onSpo2hReading.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.ISpo2hDataListener;
import com.evmero.protocol.model.datas.Spo2hData;

public final class Spo2hDataForwarder implements ISpo2hDataListener {
    public final int switching_field;

    public Spo2hDataForwarder(int switching_field) {
        this.switching_field = switching_field;
    }

    @Override
    public final void onSpO2HADataChange(Spo2hData data) {
        switch (this.switching_field) {
            case 0:
                EvmeroManager.onSpo2hData(data);
                return;
            default:
                EvmeroManager.onSpo2hReading(data);
                return;
        }
    }
}
