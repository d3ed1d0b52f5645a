// Stand-in for the watch SDK com.manridy.sdk_mrd2019, no registry serves it (com.manridy.sdk_mrd2019.bean.read.UnitBean).
package com.manridy.sdk_mrd2019.bean.read;

public class UnitBean {
    private int unit;
    private int tempUnit;
    public int getUnit() { return unit; }
    public void setUnit(int unit) { this.unit = unit; }
    public int getTempUnit() { return tempUnit; }
    public void setTempUnit(int tempUnit) { this.tempUnit = tempUnit; }
}
