// Stand-in for the BLE library com.polidea.rxandroidble3, which Maven Central does not serve (com.polidea.rxandroidble3.LogOptions).
package com.polidea.rxandroidble3;

/** How the library logs. */
public class LogOptions {
    public final Integer logLevel;
    public final Integer macAddressLogSetting;
    public final Integer uuidsLogSetting;
    public final Boolean shouldLogAttributeValues;
    public final Boolean shouldLogScannedPeripherals;

    LogOptions(Builder b) {
        this.logLevel = b.logLevel;
        this.macAddressLogSetting = b.macAddressLogSetting;
        this.uuidsLogSetting = b.uuidsLogSetting;
        this.shouldLogAttributeValues = b.shouldLogAttributeValues;
        this.shouldLogScannedPeripherals = b.shouldLogScannedPeripherals;
    }

    public static class Builder {
        Integer logLevel;
        Integer macAddressLogSetting;
        Integer uuidsLogSetting;
        Boolean shouldLogAttributeValues;
        Boolean shouldLogScannedPeripherals;

        public Builder setLogLevel(Integer logLevel) { this.logLevel = logLevel; return this; }
        public Builder setMacAddressLogSetting(Integer setting) { this.macAddressLogSetting = setting; return this; }
        public Builder setUuidsLogSetting(Integer setting) { this.uuidsLogSetting = setting; return this; }
        public Builder setShouldLogAttributeValues(Boolean value) { this.shouldLogAttributeValues = value; return this; }
        public Builder setShouldLogScannedPeripherals(Boolean value) { this.shouldLogScannedPeripherals = value; return this; }

        public LogOptions build() {
            return new LogOptions(this);
        }
    }
}
