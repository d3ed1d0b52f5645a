/*
 * Routes the integer result of a BLE write to one of eight static EvmeroManager handlers, chosen
 * by the kind passed at construction. The instance keeps no other state, so one object per kind
 * can be reused for any number of writes.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.base.IBleWriteResponse;

/**
 * Forwards a write response to the {@link EvmeroManager} handler selected by {@code kind}.
 */
public final class BleWriteResponseListener implements IBleWriteResponse {

    public final int kind;

    public BleWriteResponseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResponse(int i) {
        switch (kind) {
            case 0:
                EvmeroManager.onWriteResponse(i);
                break;
            case 1:
                EvmeroManager.onWriteResult(i);
                break;
            case 2:
                EvmeroManager.onWriteAck(i);
                break;
            case 3:
                EvmeroManager.onCommandWritten(i);
                break;
            case 4:
                EvmeroManager.onWriteCompleted(i);
                break;
            case 5:
                EvmeroManager.onWriteDone(i);
                break;
            case 6:
                EvmeroManager.onWriteReply(i);
                break;
            // Any kind outside 0 to 6, negative ones included, ends up here, so an unknown kind
            // still reaches onWriteFinished and is not dropped.
            default:
                EvmeroManager.onWriteFinished(i);
                break;
        }
    }
}
