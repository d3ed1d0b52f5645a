package com.evmero.protocol.model.datas;

/**
 * Stand-in for the evmero watch SDK's battery report.
 */
public class BatteryData {
    /** The level in percent. */
    private int batteryPercent;

    public int getBatteryPercent() {
        return batteryPercent;
    }

    public void setBatteryPercent(int batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    @Override
    public String toString() {
        return "BatteryData [batteryPercent=" + batteryPercent + "]";
    }
}
