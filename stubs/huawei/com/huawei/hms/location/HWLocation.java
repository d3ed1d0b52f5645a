// Stands in for Huawei's HMS Location Kit HWLocation (com.huawei.hms.location): a fix with its
// coordinates.
package com.huawei.hms.location;

public class HWLocation {
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
