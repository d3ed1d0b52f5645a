/*
 * Listens for GPS changes from a CRP connection and reacts to only two of them: a new GPS path
 * triggers a detail query on the owner's connection, and a history path list is only logged. The
 * owner's connection field is read on each callback, so a connection set or cleared later is
 * picked up. The EPO, Hisilicon EPO, location and GPS-location callbacks do nothing.
 */
package com.dradanor.orunningplus.manager;

import com.caltenex.ble.conn.CRPBleConnection;
import com.caltenex.ble.conn.bean.CRPGpsPathInfo;
import com.caltenex.ble.conn.bean.CRPHisiliconEpoInfo;
import com.caltenex.ble.conn.listener.CRPGpsChangeListener;
import com.caltenex.ble.conn.type.CRPEpoType;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.LogUtils;

import java.util.List;

/**
 * Queries the GPS details of a changed path.
 */
public final class GpsPathListener implements CRPGpsChangeListener {
    public final CrpWatchManager owner;

    public GpsPathListener(CrpWatchManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onUpdateEpoChange(CRPEpoType cRPEpoType) {
    }

    @Override
    public final void onLocationChanged(CRPGpsPathInfo.Location location) {
    }

    @Override
    public final void onUpdateHisiliconEpoChange(CRPHisiliconEpoInfo cRPHisiliconEpoInfo) {
    }

    @Override
    public final void onUpdateGpsLocationChange() {
    }

    @Override
    public final void onGpsPathChange(CRPGpsPathInfo cRPGpsPathInfo) {
        String ls = LogConfig.lineSeparator;
        LogUtils.log("onGpsPathChange" + cRPGpsPathInfo);
        // A null path is still logged, as null, but nothing is queried.
        if (cRPGpsPathInfo != null) {
            long time = cRPGpsPathInfo.getTime();
            // If the connection is null, the detail request is skipped.
            CRPBleConnection crpBleConnection = this.owner.connection;
            if (crpBleConnection != null) {
                // The long time is narrowed to int, so values above Integer.MAX_VALUE wrap; for
                // example 4294967297 becomes 1.
                crpBleConnection.queryGpsDetail((int) time);
            }
        }
    }

    @Override
    public final void onHistoryGpsPathChange(List list) {
        String ls = LogConfig.lineSeparator;
        com.valbelia.bluetooth.conn.g.z("onHistoryGpsPathChange", list);
    }
}
