package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.IPersonInfoDataListener;
import com.evmero.protocol.model.enums.EOprateStauts;

/**
 * Passes each person-info operation status straight to EvmeroManager.onPersonInfoStatus without
 * filtering.
 */
public final class PersonInfoListener2 implements IPersonInfoDataListener {
    public PersonInfoListener2() {
    }

    @Override
    public final void OnPersoninfoDataChange(EOprateStauts profile) {
        EvmeroManager.onPersonInfoStatus(profile);
    }
}
