/*
 * Adapts four callback interfaces onto static EvmeroManager methods, passing the manager given at
 * construction as the first argument so the static handlers act on that instance. Connect state,
 * notify state and server UI info always go to one handler each; only custom UI info depends on
 * mode.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.model.BleGattProfile;
import com.evmero.protocol.listener.base.IConnectResponse;
import com.evmero.protocol.listener.base.INotifyResponse;
import com.evmero.protocol.listener.data.IUIBaseInfoFormCustomListener;
import com.evmero.protocol.listener.data.IUIBaseInfoFormServerListener;
import com.evmero.protocol.model.datas.UIDataCustom;
import com.evmero.protocol.model.datas.UIDataServer;

/**
 * Forwards Evmero UI info, connect and notify callbacks to {@link EvmeroManager}.
 * {@code mode} selects the handler for custom UI info.
 */
public final class EvmeroUiListener implements IUIBaseInfoFormServerListener, IUIBaseInfoFormCustomListener, IConnectResponse, INotifyResponse {

    public final int mode;
    public final EvmeroManager manager;

    public EvmeroUiListener(EvmeroManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public void connectState(int code, BleGattProfile profile, boolean isOADModel) {
        EvmeroManager.onConnectState(manager, code, profile, isOADModel);
    }

    @Override
    public void notifyState(int stateCode) {
        EvmeroManager.onNotifyState(manager, stateCode);
    }

    @Override
    public void onBaseUiInfoFormCustom(UIDataCustom data) {
        // Mode 1 routes custom UI info to onCustomUiInfoChanged; any other mode, 0 included,
        // routes it to onCustomUiInfoRead, so a listener built for connect or notify use still
        // handles custom info this way.
        switch (mode) {
            case 1:
                EvmeroManager.onCustomUiInfoChanged(manager, data);
                break;
            default:
                EvmeroManager.onCustomUiInfoRead(manager, data);
                break;
        }
    }

    @Override
    public void onBaseUiInfoFormServer(UIDataServer data) {
        EvmeroManager.onServerUiInfo(manager, data);
    }
}
