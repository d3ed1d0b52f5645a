// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.CRPBleConnection):
// the connection to the ring; the history days the app asks for are kept in order, and the ring's
// steps, battery and heart rate, as a run sets them, answer the app's asks through its listeners,
// as a measurement the ring finishes does.
package com.moyoung.ble.conn;

import com.moyoung.ble.conn.bean.CRPStepsInfo;
import com.moyoung.ble.conn.listener.CRPBatteryListener;
import com.moyoung.ble.conn.listener.CRPBloodOxygenChangeListener;
import com.moyoung.ble.conn.listener.CRPBloodPressureChangeListener;
import com.moyoung.ble.conn.listener.CRPHrvChangeListener;
import com.moyoung.ble.conn.listener.CRPStressChangeListener;
import com.moyoung.ble.conn.listener.CRPHeartRateChangeListener;
import com.moyoung.ble.conn.listener.CRPStepsChangeListener;

import com.moyoung.ble.conn.type.CRPHistoryDay;
import java.util.ArrayList;
import java.util.List;

public class CRPBleConnection {
    public final List<CRPHistoryDay> requestedStepsDetails = new ArrayList<>();

    /** What the ring holds, as a run sets it: today's steps, its battery (-1 unknown), its last heart rate (0 none). */
    public CRPStepsInfo steps;
    public int battery = -1;
    public int heartRate;

    private CRPStepsChangeListener stepsListener;
    private CRPBatteryListener batteryListener;
    private CRPHeartRateChangeListener heartRateListener;

    public void setStepsChangeListener(CRPStepsChangeListener listener) {
        stepsListener = listener;
    }

    public void setBatteryListener(CRPBatteryListener listener) {
        batteryListener = listener;
    }

    public void setHeartRateChangeListener(CRPHeartRateChangeListener listener) {
        heartRateListener = listener;
    }

    private CRPBloodPressureChangeListener bloodPressureListener;
    private CRPBloodOxygenChangeListener bloodOxygenListener;
    private CRPHrvChangeListener hrvListener;
    private CRPStressChangeListener stressListener;

    public void setBloodPressureChangeListener(CRPBloodPressureChangeListener listener) {
        bloodPressureListener = listener;
    }

    public void setBloodOxygenChangeListener(CRPBloodOxygenChangeListener listener) {
        bloodOxygenListener = listener;
    }

    public void setHrvChangeListener(CRPHrvChangeListener listener) {
        hrvListener = listener;
    }

    public void setStressChangeListener(CRPStressChangeListener listener) {
        stressListener = listener;
    }

    /**
     * The ring finished a measurement of that kind ("bp", "bo", "hrv", "stress") with those
     * values: the listener of that kind hears it (none set, nobody hears it).
     */
    public void measured(String kind, int... values) {
        if (kind.equals("bp") && bloodPressureListener != null) bloodPressureListener.onBloodPressureChange(values[0], values[1]);
        if (kind.equals("bo") && bloodOxygenListener != null) bloodOxygenListener.onBloodOxygen(values[0]);
        if (kind.equals("hrv") && hrvListener != null) hrvListener.onHrv(values[0]);
        if (kind.equals("stress") && stressListener != null) stressListener.onStressChange(values[0]);
    }

    /** Asks for today's steps; the ring answers through the steps listener. */
    public void syncSteps() {
        if (steps != null && stepsListener != null) {
            stepsListener.onCurrentSteps(steps);
        }
    }

    /** Asks for the battery level; the ring answers through the battery listener. */
    public void queryBattery() {
        if (battery >= 0 && batteryListener != null) {
            batteryListener.onBattery(battery);
        }
    }

    /** Asks for the last measured heart rate; the ring answers through the heart rate listener. */
    public void queryLastHeartRate() {
        if (heartRate > 0 && heartRateListener != null) {
            heartRateListener.onHeartRate(heartRate);
        }
    }

    /** Closes the link: the ring is heard through none of the listeners any more. */
    public void close() {
        stepsListener = null;
        batteryListener = null;
        heartRateListener = null;
        bloodPressureListener = null;
        bloodOxygenListener = null;
        hrvListener = null;
        stressListener = null;
    }

    public void queryHistoryStepsDetails(CRPHistoryDay day) {
        requestedStepsDetails.add(day);
    }
}
