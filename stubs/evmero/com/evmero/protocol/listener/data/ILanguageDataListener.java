package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.LanguageData;

/**
 * Stand-in for the evmero watch SDK's listener.
 */
public interface ILanguageDataListener {
    void onLanguageDataChange(LanguageData data);
}
