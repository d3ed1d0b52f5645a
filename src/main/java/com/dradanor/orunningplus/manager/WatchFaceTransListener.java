/*
 * Turns the callbacks of a watch face transfer into EventBus messages: progress becomes
 * DIAL_SEND_PROGRESS, and completion and error become DIAL_SEND_END with true or false. On
 * completion it also sends the owner's watchFaceId through the owner's connection, read at that
 * moment. Install state and start are only logged.
 */
package com.dradanor.orunningplus.manager;

import com.caltenex.ble.conn.CRPBleConnection;
import com.caltenex.ble.conn.listener.CRPWatchFaceTransListener;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.LogUtils;

import event.EventMessage;

/**
 * Reports watch face transfer progress and result as events.
 */
public final class WatchFaceTransListener implements CRPWatchFaceTransListener {
    public final CrpWatchManager owner;

    public WatchFaceTransListener(CrpWatchManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onInstallStateChange(boolean z) {
        String ls = LogConfig.lineSeparator;
        LogUtils.log("--- CRP  onInstallStateChange");
    }

    @Override
    public final void onTransProgressChanged(int i) {
        String ls = LogConfig.lineSeparator;
        LogUtils.log("onTransProgressChanged " + i);
        org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        // The posted value is the progress plus 100, so a reported 40 arrives as the Integer 140.
        EventMessage eventMessage = new EventMessage("DIAL_SEND_PROGRESS", Integer.valueOf(i + 100));
        eventBus.post(eventMessage);
    }

    @Override
    public final void onTransCompleted() {
        String ls = LogConfig.lineSeparator;
        LogUtils.log("onTransCompleted");
        org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        // Success is posted before the watch face id is sent, so DIAL_SEND_END true arrives even
        // when the connection is null.
        EventMessage eventMessage = new EventMessage("DIAL_SEND_END", Boolean.TRUE);
        eventBus.post(eventMessage);
        CrpWatchManager tls = this.owner;
        CRPBleConnection crpBleConnection = tls.connection;
        if (crpBleConnection != null) {
            // The second argument is true for every completed transfer, and watchFaceId is
            // whatever the owner holds when the transfer finishes.
            crpBleConnection.sendJieliWatchFaceId(tls.watchFaceId, true);
        }
    }

    @Override
    public final void onTransProgressStarting() {
        String ls = LogConfig.lineSeparator;
        LogUtils.log("onTransProgressStarting");
    }

    @Override
    public final void onError(int i) {
        String ls = LogConfig.lineSeparator;
        // The error code goes only into the log; the event carries just false, so subscribers
        // cannot tell one error from another.
        LogUtils.logError("onError " + i);
        LogUtils.log("--- CRP  DIAL_SEND_END  false");
        org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        EventMessage eventMessage = new EventMessage("DIAL_SEND_END", Boolean.FALSE);
        eventBus.post(eventMessage);
    }
}
