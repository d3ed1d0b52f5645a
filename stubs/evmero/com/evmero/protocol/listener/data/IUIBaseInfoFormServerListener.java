package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.UIDataServer;

/**
 * Stand-in for the evmero watch SDK's listener.
 */
public interface IUIBaseInfoFormServerListener {
    void onBaseUiInfoFormServer(UIDataServer data);
}
