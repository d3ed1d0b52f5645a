// Stand-in for the watch SDK com.manridy.sdk_mrd2019, no registry serves it (com.manridy.sdk_mrd2019.bean.read.VitalsOverrideParam).
package com.manridy.sdk_mrd2019.bean.read;

public class VitalsOverrideParam {
    private int vitalsOverride;
    public int getVitalsOverride() { return vitalsOverride; }
    public void setVitalsOverride(int vitalsOverride) { this.vitalsOverride = vitalsOverride; }
}
