// Stand-in for the watch SDK com.manridy.sdk_mrd2019, no registry serves it (com.manridy.sdk_mrd2019.bean.read.BpCalibrationBean).
package com.manridy.sdk_mrd2019.bean.read;

public class BpCalibrationBean {
    private int hp;
    private int lp;
    private boolean enable;
    public int getHp() { return hp; }
    public void setHp(int hp) { this.hp = hp; }
    public int getLp() { return lp; }
    public void setLp(int lp) { this.lp = lp; }
    public boolean isEnable() { return enable; }
    public void setEnable(boolean enable) { this.enable = enable; }
}
