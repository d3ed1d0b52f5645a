package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.IAllSetDataListener;
import com.evmero.protocol.model.datas.AllSetData;

/**
 * Holds no state and forwards every change unchanged to the static EvmeroManager handler.
 */
public final class AllSetDataListener implements IAllSetDataListener {

    @Override
    public final void onAllSetDataChangeListener(AllSetData allSetData) {
        EvmeroManager.onAllSetDataChange(allSetData);
    }
}
