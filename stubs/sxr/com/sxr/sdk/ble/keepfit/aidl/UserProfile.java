// Stand-in for the watch SDK com.sxr.sdk.ble.keepfit, no registry serves it (com.sxr.sdk.ble.keepfit.aidl.UserProfile).
package com.sxr.sdk.ble.keepfit.aidl;

/** The wearer's profile as the watch takes it. */
public class UserProfile {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
}
