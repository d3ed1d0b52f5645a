package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.settings.CustomSettingData;

/**
 * Stand-in for the evmero watch SDK's listener.
 */
public interface ICustomSettingDataListener {
    void OnSettingDataChange(CustomSettingData data);
}
