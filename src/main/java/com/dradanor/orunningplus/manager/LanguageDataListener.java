package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.ILanguageDataListener;
import com.evmero.protocol.model.datas.LanguageData;

/**
 * Holds no state and forwards every language change to the static EvmeroManager handler.
 */
public final class LanguageDataListener implements ILanguageDataListener {

    @Override
    public final void onLanguageDataChange(LanguageData languageData) {
        EvmeroManager.onLanguageDataChange(languageData);
    }
}
