// Stand-in for the watch SDK com.sxr.sdk.ble.keepfit, no registry serves it (com.sxr.sdk.ble.keepfit.aidl.ECardInfoItem).
package com.sxr.sdk.ble.keepfit.aidl;

public class ECardInfoItem {
    public int a;
    public String b;
    public String c;
}
