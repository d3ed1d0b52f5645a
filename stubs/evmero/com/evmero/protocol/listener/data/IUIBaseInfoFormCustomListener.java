package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.UIDataCustom;

/**
 * Stand-in for the evmero watch SDK's listener.
 */
public interface IUIBaseInfoFormCustomListener {
    void onBaseUiInfoFormCustom(UIDataCustom data);
}
