package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.SportData;

/**
 * Stand-in for the evmero watch SDK's listener.
 */
public interface ISportDataListener {
    void onSportDataChange(SportData data);
}
