package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.WomenData;

/**
 * Stand-in for the evmero watch SDK's listener.
 */
public interface IWomenDataListener {
    void onWomenDataChange(WomenData data);
}
