// Stand-in for the watch SDK com.sxr.sdk.ble.keepfit, no registry serves it (com.sxr.sdk.ble.keepfit.aidl.SmsRspInfoItem).
package com.sxr.sdk.ble.keepfit.aidl;

public class SmsRspInfoItem {
    public int a;
    public String b;
}
