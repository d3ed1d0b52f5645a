package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.AllSetData;

/**
 * Stand-in for the evmero watch SDK's listener.
 */
public interface IAllSetDataListener {
    void onAllSetDataChangeListener(AllSetData data);
}
