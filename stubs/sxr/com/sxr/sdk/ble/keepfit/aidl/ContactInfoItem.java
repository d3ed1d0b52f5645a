// Stand-in for the watch SDK com.sxr.sdk.ble.keepfit, no registry serves it (com.sxr.sdk.ble.keepfit.aidl.ContactInfoItem).
package com.sxr.sdk.ble.keepfit.aidl;

public class ContactInfoItem {
    public String a;
    public String b;
}
