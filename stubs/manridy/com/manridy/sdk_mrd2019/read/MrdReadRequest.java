// Stand-in for the watch SDK com.manridy.sdk_mrd2019, no registry serves it (com.manridy.sdk_mrd2019.read.MrdReadRequest).
package com.manridy.sdk_mrd2019.read;

/** One frame read from the watch: what it holds, its status and its values as JSON. */
public class MrdReadRequest {
    private int status;
    private MrdReadEnum mrdReadEnum = MrdReadEnum.Default;
    private String json;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public MrdReadEnum getMrdReadEnum() { return mrdReadEnum; }
    public void setMrdReadEnum(MrdReadEnum mrdReadEnum) { this.mrdReadEnum = mrdReadEnum; }
    public String getJson() { return json; }
    public void setJson(String json) { this.json = json; }
}
