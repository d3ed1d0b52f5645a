package com.dradanor.orunningplus.manager

import connection.ConnectStateListener

/**
 * The YC watch's link states as [WatchDeviceManager] takes them: kind 0 follows the coarse state
 * (0 connected, 1 disconnected), kind 1 the link's own states (10 connected, 6 disconnected).
 * Each change becomes the connection state the screens show; once the link is up, the watch's data
 * is asked for (the first sync after binding, and each reconnect's).
 */
class DeviceCallback(val owner: WatchDeviceManager, val kind: Int) : ConnectStateListener {
    override fun onStateChanged(state: Int) {
        val connected = if (kind == 0) state == 0 else state == 10
        val disconnected = if (kind == 0) state == 1 else state == 6
        if (connected) {
            owner.connectionState = state
            // The watch's row records the connection (the address it connected with, under which
            // the synced readings are kept), as the other link does (DeviceRealmTransaction 1).
            data.RealmHolder.db.K(DeviceRealmTransaction(AppState.deviceInfo, AppState.macAddress, 1))
            DeviceManager2.instance.updateState("CONNECTION_SUCCESS")
            // Asked on the main thread once this answer is done with (the queue ends its handling
            // by dropping its head).
            if (kind == 1) android.os.Handler(android.os.Looper.getMainLooper()).post { DeviceManager2.instance.syncData(java.util.Date()) }
        } else if (disconnected) {
            owner.connectionState = state
            DeviceManager2.instance.updateState("CONNECTION_FAILED")
        }
    }
}
