// Stand-in for the firmware-update SDK com.realsil.sdk, no registry serves it (com.realsil.sdk.dfu.model.DfuConfig).
package com.realsil.sdk.dfu.model;

/** What a firmware update is run with: the device, the image and how to send it. */
public class DfuConfig {
    public String address;
    public String filePath;
    public int otaWorkMode;
    public boolean automaticActiveEnabled = true;
}
