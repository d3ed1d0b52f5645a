package com.dradanor.orunningplus.bean;

/**
 * The band's basic information as the Yucheng band reports it (its result map read as JSON): the
 * battery level and the firmware version, both as text.
 */
public class BandBaseInfo {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public String deviceBatteryValue;
        public String deviceVersion;

        public String getDeviceBatteryValue() {
            return deviceBatteryValue;
        }

        public String getDeviceVersion() {
            return deviceVersion;
        }
    }
}
