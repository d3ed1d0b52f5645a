/*
 * Passes each women-data change unchanged to a static EvmeroManager handler fixed by kind at
 * construction: 0 selects onWomenDataChange and any other value selects onWomenDataRead. No other
 * state is kept.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.IWomenDataListener;
import com.evmero.protocol.model.datas.WomenData;

/**
 * Forwards women data to the {@link EvmeroManager} handler selected by {@code kind}.
 */
public final class WomenDataListener implements IWomenDataListener {
    public final int kind;

    public WomenDataListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onWomenDataChange(WomenData womenData) {
        switch (kind) {
            case 0:
                EvmeroManager.onWomenDataChange(womenData);
                break;
            default:
                EvmeroManager.onWomenDataRead(womenData);
                break;
        }
    }
}
