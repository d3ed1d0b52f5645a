package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.enums.EOprateStauts;

/**
 * Stand-in for the evmero watch SDK's listener.
 */
public interface IPersonInfoDataListener {
    void OnPersoninfoDataChange(EOprateStauts status);
}
