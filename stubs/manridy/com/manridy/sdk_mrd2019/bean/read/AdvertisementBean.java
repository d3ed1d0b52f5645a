// Stand-in for the watch SDK com.manridy.sdk_mrd2019, no registry serves it (com.manridy.sdk_mrd2019.bean.read.AdvertisementBean).
package com.manridy.sdk_mrd2019.bean.read;

public class AdvertisementBean {
    private boolean inquire;
    private int interval;
    private int power_level;
    public boolean isInquire() { return inquire; }
    public void setInquire(boolean inquire) { this.inquire = inquire; }
    public int getInterval() { return interval; }
    public void setInterval(int interval) { this.interval = interval; }
    public int getPower_level() { return power_level; }
    public void setPower_level(int power_level) { this.power_level = power_level; }
}
