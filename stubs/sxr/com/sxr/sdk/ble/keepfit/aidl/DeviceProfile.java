// Stand-in for the watch SDK com.sxr.sdk.ble.keepfit, no registry serves it (com.sxr.sdk.ble.keepfit.aidl.DeviceProfile).
package com.sxr.sdk.ble.keepfit.aidl;

/** The watch's display and wear settings, sent with a BleClientOption. */
public class DeviceProfile {
    public boolean a;
    public boolean b;
    public boolean c;
    public int d;
    public int e;
    public int f;
    public int g;
    public boolean h;
    public boolean i;
    public int j;
    public int k;
}
