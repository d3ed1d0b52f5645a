// Stands in for Huawei Location Kit's Wi-Fi scan entry (com.huawei.location.nlp.network.request.wifi):
// when it was seen and how strong.
package com.huawei.location.nlp.network.request.wifi;

public class WifiInfo {
    private final long time;
    private final int rssi;

    public WifiInfo(long time, int rssi) {
        this.time = time;
        this.rssi = rssi;
    }

    public long getTime() {
        return time;
    }

    public int getRssi() {
        return rssi;
    }
}
