/*
 * Turns the status codes of a connection-status callback into the manager's mConnectionState, a
 * log line and, for some codes, a status string on the DeviceStatusManager singleton and an
 * EventBus post. It writes to the manager object passed at construction, so the state seen
 * elsewhere on that manager follows the last callback. Codes other than 1, 16 and 32 fall through
 * the switch and leave the state unchanged.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.LogUtils;
import com.evmero.protocol.listener.base.IABleConnectStatusListener;

import event.EventMessage;

/**
 * Tracks the HBand connection state of a {@link EvmeroManager}.
 */
public final class ConnectStatusListener extends IABleConnectStatusListener {
    public final EvmeroManager manager;

    public ConnectStatusListener(EvmeroManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onConnectStatusChanged(String address, int status) {
        EvmeroManager manager = this.manager;
        // 1 = connecting, 16 = connected, 32 = disconnected
        switch (status) {
            case 1:
                // The stored value comes from the manager's getter, so whatever value the manager
                // defines for connecting is what mConnectionState holds.
                manager.mConnectionState = manager.getSTATE_CONNECTING();
                String ls1 = LogConfig.lineSeparator;
                LogUtils.log("HBand设备STATE_CONNECTING");
                Object tag1 = DeviceManager2.Companion;
                // Only connecting and disconnecting push a status string to DeviceStatusManager;
                // the connected case pushes none.
                DeviceStatusManager.getInstance().updateStatus("CONNECTIONNTING");
                break;
            case 16:
                // On connect only the state and the log change, and no event is posted.
                manager.mConnectionState = manager.getSTATE_CONNECTED();
                String ls2 = LogConfig.lineSeparator;
                LogUtils.log("HBand设备STATE_CONNECTED");
                break;
            case 32:
                // A disconnect also posts evmero_data_synchronization_end, so the sync-end event
                // fires even when the link drops.
                manager.mConnectionState = manager.getSTATE_DISCONNECTED();
                Object tag2 = DeviceManager2.Companion;
                // The status string is updated before the log line and the EventBus post, all on
                // the callback's thread.
                DeviceStatusManager.getInstance().updateStatus("CONNECTION_FAILED_RECONNECT");
                String ls3 = LogConfig.lineSeparator;
                LogUtils.log("HBand设备STATE_DISCONNECTED");
                org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
                EventMessage msg = new EventMessage();
                msg.type = "evmero_data_synchronization_end";
                bus.post(msg);
                break;
        }
    }
}
