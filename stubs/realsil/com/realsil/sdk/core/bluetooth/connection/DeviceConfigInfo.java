// Stand-in for the firmware-update SDK com.realsil.sdk, no registry serves it (com.realsil.sdk.core.bluetooth.connection.DeviceConfigInfo).
package com.realsil.sdk.core.bluetooth.connection;

/** The watch's configuration as read from it. */
public class DeviceConfigInfo {
    public int a;
    public int b;
    public int c;
}
