package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.ICustomSettingDataListener;
import com.evmero.protocol.model.settings.CustomSettingData;

/**
 * Holds no state and passes each setting change straight to the static EvmeroManager handler.
 */
public final class CustomSettingListener implements ICustomSettingDataListener {

    @Override
    public final void OnSettingDataChange(CustomSettingData customSettingData) {
        EvmeroManager.onSettingDataChange(customSettingData);
    }
}
