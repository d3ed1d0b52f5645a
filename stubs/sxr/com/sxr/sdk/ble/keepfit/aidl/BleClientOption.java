// Stand-in for the watch SDK com.sxr.sdk.ble.keepfit, no registry serves it (com.sxr.sdk.ble.keepfit.aidl.BleClientOption).
package com.sxr.sdk.ble.keepfit.aidl;

public class BleClientOption {
    public UserProfile a;
    public DeviceProfile b;

    public BleClientOption(UserProfile userProfile, DeviceProfile deviceProfile) {
        this.a = userProfile;
        this.b = deviceProfile;
    }
}
