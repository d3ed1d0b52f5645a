// Stand-in for the watch SDK com.manridy.sdk_mrd2019, no registry serves it (com.manridy.sdk_mrd2019.bean.read.SetSportTargetBean).
package com.manridy.sdk_mrd2019.bean.read;

public class SetSportTargetBean {
    private boolean success;
    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
}
