// Stand-in for the watch SDK com.manridy.sdk_mrd2019, no registry serves it (com.manridy.sdk_mrd2019.bean.send.MrdHeartBloodAlert).
package com.manridy.sdk_mrd2019.bean.send;

public class MrdHeartBloodAlert {
    private final boolean heartAlert;
    private final boolean bloodAlert;
    private final int heartMax;
    private final int bloodMax;

    public MrdHeartBloodAlert(boolean heartAlert, boolean bloodAlert, int heartMax, int bloodMax) {
        this.heartAlert = heartAlert;
        this.bloodAlert = bloodAlert;
        this.heartMax = heartMax;
        this.bloodMax = bloodMax;
    }

    public boolean isHeartAlert() { return heartAlert; }
    public boolean isBloodAlert() { return bloodAlert; }
    public int getHeartMax() { return heartMax; }
    public int getBloodMax() { return bloodMax; }
}
